/*
 * Binds RecipeItem objects to rows showing a name, a rounded thumbnail and a checkbox. Check state
 * is kept per position in two parallel lists, checkedItems (booleans) and checkedValues (0 or 1).
 * The constructor sizes both, CheckChangeListener updates them, and getView reads checkedItems
 * back so recycled rows show the right state. Tapping a row opens TabFragment through
 * RecipeRowClickListener.
 */
package com.belriren.recipemaster;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is mainly responsible to show all item list stored in database
 */
public class RecipeAdapter extends BaseAdapter {

    /**
     * Used to get the inflater and, by RecipeRowClickListener, to start the detail screen.
     */
    Activity activity;

    private List            items;
    private LayoutInflater  inflater;

    /**
     * Both lists are filled once from items.size(), so they match the rows only while the item
     * list keeps that length.
     */
    ArrayList checkedItems;
    ArrayList checkedValues = new ArrayList();

    public RecipeAdapter(Activity activity, List items){
        this.activity = activity;
        this.items    = items;

        this.checkedItems = new ArrayList(items.size());
        for (int i = 0; i < items.size(); i++) {
            checkedItems.add(false);
        }
        // One 0 per row, matching checkedItems. Three items give [false, false, false] and [0, 0,
        // 0].
        for (int i = 0; i < items.size(); i++) {
            checkedValues.add(i, 0);
        }

    }

    /**
     * Returns a new ARGB_8888 bitmap of the same size, with the source drawn only inside a rounded
     * rectangle of radius 200 px; null, for a picture that did not decode, gives null.
     */
    public static Bitmap roundBitmap(Bitmap bmp) {
        if (bmp == null) return null;
        Bitmap output = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(),
                Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(output);

        // Only where this fill lands matters: the SRC_IN draw below keeps bitmap pixels only where
        // the rounded rectangle was painted.
        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bmp.getWidth(), bmp.getHeight());
        final RectF rectF = new RectF(rect);
        final float roundPx = 200;

        paint.setAntiAlias(true);
        // Clears the canvas to fully transparent, so pixels outside the rounded rectangle stay
        // see-through.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bmp, rect, rect, paint);

        return output;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        RecipeViewHolder viewHolder;

        // Fetched on the first bind and kept for later rows.
        if(inflater == null)
            inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (convertView == null) {
          // Inflated with no parent, so the root's layout parameters from the layout file are not
          // applied.
          convertView = inflater.inflate(R.layout.row_recipemenuitemlist, null);
          viewHolder = new RecipeViewHolder();
          viewHolder.title     = (TextView) convertView.findViewById(R.id.textView_row_list_item_list);
          viewHolder.thumbnail = (ImageView)convertView.findViewById(R.id.imageView_row_list);
          viewHolder.checkBox  = (CheckBox)convertView.findViewById(R.id.checkBox_list_db);
          convertView.setTag(viewHolder);
        } else{
            viewHolder = (RecipeViewHolder) convertView.getTag();
            // Detaches the old listener before setChecked below. Otherwise restoring the state
            // would fire it and write into the position this view showed before.
            viewHolder.checkBox.setOnCheckedChangeListener(null);
        }

        RecipeItem recipeItem = (RecipeItem) items.get(position);
        viewHolder.title.setText(recipeItem.getName());

        byte[] profileImage = recipeItem.getImage();
        // decodeByteArray returns null for bytes that are not an image, and roundBitmap passes
        // that null on, leaving the thumbnail empty.
        Bitmap bitmap = BitmapFactory.decodeByteArray(profileImage, 0, profileImage.length);
        viewHolder.thumbnail.setImageBitmap(roundBitmap(bitmap));

        // The click listener reads the row's title when tapped, so it needs no position.
        convertView.setOnClickListener(new RecipeRowClickListener(this));

        // Keeps the checkbox from taking focus away from the row.
        viewHolder.checkBox.setFocusable(false);
        viewHolder.checkBox.setChecked((boolean) checkedItems.get(position));
        viewHolder.checkBox.setOnCheckedChangeListener(new CheckChangeListener(this,  position));

        convertView.setBackgroundResource(R.drawable.list_selector);

        return convertView;
    }
}
