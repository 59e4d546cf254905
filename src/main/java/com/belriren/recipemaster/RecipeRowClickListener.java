/*
 * Opens TabFragment for a tapped row. The itemname extra comes from the row's title text, not from
 * a stored position, so it stays right after the row view is recycled.
 */
package com.belriren.recipemaster;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

class RecipeRowClickListener implements View.OnClickListener {

    final RecipeAdapter adapter;

    RecipeRowClickListener(RecipeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(final View view) {
        String itemName = ((TextView) view.findViewById(R.id.textView_row_list_item_list)).getText().toString();
        Intent intent = new Intent(adapter.activity, TabFragment.class);
        intent.putExtra("itemname", itemName);
        adapter.activity.startActivity(intent);
    }
}
