/*
 * Shows one recipe, found by the "itemname" extra: its name, its picture and one text view that
 * holds either the ingredients or the directions, depending on the selected action-bar tab.
 * onCreate copies every field out of a single cursor into the views and tabTexts before closing
 * it. The tab listener then only indexes tabTexts by tab position, so the order of the tabs must
 * match the order of the array.
 */
package com.belriren.recipemaster;

import android.app.ActionBar;
import android.app.Activity;
import android.app.FragmentTransaction;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Recipe screen: the recipe's name and picture, and its ingredients and directions on two tabs of
 * the action bar.
 */
public class TabFragment extends Activity implements ActionBar.TabListener {

	/**
	 * Index 0 holds the ingredients and index 1 the directions, the same positions as the two
	 * tabs.
	 */
	String[] tabTexts;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabfragment);

		RecipeDao dao = new RecipeDao(this);
		dao.open();
		// The cursor is read without being moved, so it must arrive already positioned on the
		// recipe's row.
		Cursor recipe = dao.getRecipeDetails(getIntent().getStringExtra("itemname"));
		TextView name = (TextView) findViewById(R.id.recipe_name);
		name.setText(recipe.getString(recipe.getColumnIndex(RecipeDatabaseHelper.itemListColumn)));
		tabTexts = new String[] {
				recipe.getString(recipe.getColumnIndex(RecipeDatabaseHelper.ingredientsColumn)),
				recipe.getString(recipe.getColumnIndex(RecipeDatabaseHelper.directionsColumn)) };
		// decodeByteArray returns null for bytes it cannot decode, which leaves the picture empty.
		byte[] picture = recipe.getBlob(recipe.getColumnIndex(RecipeDatabaseHelper.imageColumn));
		((ImageView) findViewById(R.id.recipe_picture))
				.setImageBitmap(BitmapFactory.decodeByteArray(picture, 0, picture.length));
		// Closed only after every needed column has been copied out.
		recipe.close();
		dao.close();
		name.setTypeface(TypefaceHolder.typeface);
		((TextView) findViewById(R.id.recipe_text)).setTypeface(TypefaceHolder.typeface);

		ActionBar bar = getActionBar();
		bar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		// Adding the first tab in tab mode selects it, so onTabSelected fills the text with the
		// ingredients during onCreate. For that reason tabTexts must be set before these lines.
		bar.addTab(bar.newTab().setText("Ingredients").setTabListener(this));
		bar.addTab(bar.newTab().setText("Directions").setTabListener(this));
	}

	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
		((TextView) findViewById(R.id.recipe_text)).setText(tabTexts[tab.getPosition()]);
	}

	/**
	 * Nothing to undo: the next selected tab overwrites the text.
	 */
	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}

	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}
}
