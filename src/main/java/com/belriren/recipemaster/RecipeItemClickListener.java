/*
 * On a tap, reloads the activity's item-list names from the database. It uses the item_key extra
 * when mode is 0 and the search prefix when searchMode is 1. It then opens TabFragment with the
 * name at the tapped position as the itemname extra.
 */
package com.belriren.recipemaster;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class RecipeItemClickListener implements AdapterView.OnItemClickListener {

    final RecipeMenuItemList activity;

    RecipeItemClickListener(RecipeMenuItemList activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(final AdapterView parent, View view, int position, long id) {

        activity.recipeDao = new RecipeDao(activity);
        activity.recipeDao.open();
        if (activity.mode == 0) {
            activity.itemNames = activity.recipeDao.getItemListNames(activity.getIntent().getExtras().getString("item_key"));
        }
        // Checked after mode, so a search result replaces the item-key list when both conditions
        // hold.
        if (activity.searchMode == 1) {
            activity.itemNames = activity.recipeDao.searchItemLists(activity.searchText);
        }
        activity.recipeDao.close();

        // The id equals the position, so selectedRow is position.
        final int selectedRow = (int) activity.getItemAdapter().getItemId(position);
        final String itemName = (String) activity.itemNames.get(selectedRow);

        Intent i = new Intent(activity, TabFragment.class);
        i.putExtra("itemname", itemName);
        activity.startActivity(i);
    }
}
