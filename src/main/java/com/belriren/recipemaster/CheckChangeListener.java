/*
 * Mirrors a row checkbox into the adapter's two parallel lists: checking stores true and 1 at the
 * row's position, unchecking stores false and 0.
 */
package com.belriren.recipemaster;

import android.widget.CompoundButton;

class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    final RecipeAdapter adapter;

    /**
     * Fixed when the listener is made; RecipeAdapter.getView sets a fresh listener on each bind.
     */
    private final int position;

    CheckChangeListener(RecipeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            adapter.checkedItems.set(position, true);
            adapter.checkedValues.set(position, 1);
        } else {
            adapter.checkedItems.set(position, false);
            adapter.checkedValues.set(position, 0);
        }
    }
}
