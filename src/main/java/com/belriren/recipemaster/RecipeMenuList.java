package com.belriren.recipemaster;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Launcher: lists the recipe categories with their recipe counts and icons; Back asks to rate the
 * app until it has been rated.
 */
public class RecipeMenuList extends ListActivity {

	static final int ICON_SIZE = 64;

	ArrayList<CategoryItem> categoryItems;
	Context context;
	RecipeDao database;

	/**
	 * The bundled database is copied on first start.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs in onCreate, before onResume first opens the database to read categories.
		new RecipeDatabaseHelper(this).prepareDatabase();
	}

	/**
	 * Categories are read again on every resume, so downloaded ones appear.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		database = new RecipeDao(this);
		database.open();
		ArrayList<CategoryItem> categories = database.getCategories();
		database.close();
		setListAdapter(new RecipeMenuAdapter2(this, this, R.layout.row_recipemenulist, categories));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Intent i = new Intent(this, RecipeMenuItemList.class);
		i.putExtra("item_key", categoryItems.get(position).getName());
		startActivity(i);
	}

	/**
	 * The count with its digits written as Bengali digits, the script of the app's font.
	 */
	String formatCount(String count) {
		StringBuilder bengali = new StringBuilder();
		for (char c : count.toCharArray()) {
			// Every digit maps to the Bengali digit of the same value, and other characters pass
			// through. For example, "12" becomes U+09E7 U+09E8.
			bengali.append(Character.isDigit(c) ? (char) ('\u09E6' + Character.digit(c, 10)) : c);
		}
		return bengali.toString();
	}

	/**
	 * The picture scaled to a square icon; null, for a picture that did not decode, gives null.
	 */
	static Bitmap createIconBitmap(Bitmap picture) {
		if (picture == null) return null;
		// Both sides are forced to 64, so the aspect ratio is not kept: a 128x64 picture is
		// squeezed to 64x64.
		return Bitmap.createScaledBitmap(picture, ICON_SIZE, ICON_SIZE, true);
	}

	@Override
	public void onBackPressed() {
		// Only the exact value "Rated" skips the dialog; a missing key reads as null and shows it.
		// getPreferences is private to this activity.
		if ("Rated".equals(getPreferences(MODE_PRIVATE).getString("israted", null))) {
			finish();
			return;
		}
		AlertDialog.Builder adb = new AlertDialog.Builder(this);
		adb.setTitle("Rate Recipe Master");
		adb.setMessage("If you enjoy the recipes, please rate the app.");
		adb.setPositiveButton("Rate", new RateDialogClickListener(this));
		adb.setNegativeButton("Exit", new ExitDialogClickListener(this));
		adb.create().show();
	}
}
