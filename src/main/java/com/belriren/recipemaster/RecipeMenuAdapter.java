/*
 * ArrayAdapter over RecipeItem rows for RecipeMenuItemList. Each row's check state lives in the
 * activity's checkedStates list, and the constructor resets it to one false per item. getView
 * inflates a row the first time it is needed, and only then reopens the database to reload the
 * activity's itemNames when mode is 0. Checkbox changes go to RecipeMenuCheckListener.
 */
package com.belriren.recipemaster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

class RecipeMenuAdapter extends ArrayAdapter {

    final RecipeMenuItemList activity;

    Context context;
    ArrayList items;

    public RecipeMenuAdapter(RecipeMenuItemList activity, Context context, int textViewResourceId, ArrayList objects) {
        super(context, textViewResourceId, objects);
        this.activity = activity;
        this.items = objects;
        this.context = context;

        // Replaces any earlier list, so building a new adapter unchecks every row.
        this.activity.checkedStates = new ArrayList(items.size());
        for (int i = 0; i < items.size(); i++) {
            this.activity.checkedStates.add(false);
        }
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        RecipeMenuViewHolder viewHolder;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.row_recipemenuitemlist, parent, false);
            viewHolder = new RecipeMenuViewHolder();

            // Runs only when a new row view is inflated; binding a recycled view skips this query.
            activity.listDao = new RecipeDao(context);
            activity.listDao.open();

            if(activity.mode==0){
                activity.itemNames = activity.listDao.getItemListNames(activity.itemKey);
            }

            activity.listDao.close();

            viewHolder.title = (TextView) convertView.findViewById(R.id.textView_row_list_item_list);
            viewHolder.thumbnail = (ImageView) convertView.findViewById(R.id.imageView_row_list);
            viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox_list_db);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (RecipeMenuViewHolder) convertView.getTag();
            // Detaches the old listener so the setChecked below does not write into checkedStates
            // for the view's previous position.
            viewHolder.checkBox.setOnCheckedChangeListener(null);
        }
        RecipeItem recipeItem = (RecipeItem) items.get(position);
        viewHolder.checkBox.setFocusable(false);
        viewHolder.checkBox.setChecked((boolean) activity.checkedStates.get(position));
        viewHolder.checkBox.setOnCheckedChangeListener(new RecipeMenuCheckListener(this, position));
        viewHolder.title.setText(recipeItem.getName());
        byte[] profileImage = recipeItem.getImage();
        Bitmap bitmap = BitmapFactory.decodeByteArray(profileImage, 0, profileImage.length);
        // roundBitmap is the activity's; a null bitmap from undecodable bytes gives no picture.
        viewHolder.thumbnail.setImageBitmap(RecipeMenuItemList.roundBitmap(bitmap));
        return convertView;
    }

}
