/*
 * Builds one list row per category, showing the category name, its item count from the database
 * and an icon decoded from the category's stored image bytes. The constructor puts the item list
 * and context onto the owning activity. getView then reads both back from that activity, so the
 * adapter and the activity share the same list.
 */
package com.belriren.recipemaster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

class RecipeMenuAdapter2 extends ArrayAdapter<CategoryItem> {
	
	final RecipeMenuList menu;

	public RecipeMenuAdapter2(RecipeMenuList activity, Context context,
			int textViewResourceId, ArrayList<CategoryItem> objects) {
		super(context, textViewResourceId, objects);
		menu = activity;
		menu.categoryItems = objects;
		menu.context=context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		if (v == null) {
			LayoutInflater vi = (LayoutInflater) menu.context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(R.layout.row_recipemenulist, parent, false);
		}
		TextView title = (TextView) v.findViewById(R.id.textView_row_list_item_list1);
		ImageView image = (ImageView) v.findViewById(R.id.imageView_row_list1);
		// The database is opened and closed around each row's count query, so every row that is
		// drawn repeats this open and close pair.
		menu.database.open();
		CategoryItem item = menu.categoryItems.get(position);
		
		// The count is looked up by category name, then formatted by the activity before it goes
		// into the title.
		String count = String.valueOf(menu.database.countItems(item.getName()));
		count = menu.formatCount(count);
		title.setText(item.getName() + " (" + count + ")");
		title.setTextColor(Color.BLACK);
	
		menu.database.close();
		
		byte[] imageByteArray =  item.getImage();
		// getImage must not return null here, because its length is read directly.
		Bitmap b= BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.length);
		
		image.setImageBitmap(RecipeMenuList.createIconBitmap(b));
		
		return v;
	}

}
