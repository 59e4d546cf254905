/*
 * Keeps the activity's per-row selection state in step with one row's checkbox. Each listener is
 * bound to a fixed row position. Checking the box marks that position true and 1 and adds the
 * row's ingredient to selectedIngredients. Unchecking marks it false and 0 and removes that
 * ingredient.
 */
package com.belriren.recipemaster;

import android.widget.CompoundButton;

class RecipeMenuCheckListener implements CompoundButton.OnCheckedChangeListener {
	
	private final int position;
	
	final RecipeMenuAdapter owner;
	
	RecipeMenuCheckListener(RecipeMenuAdapter adapter, int position) {
		owner=adapter;
		this.position = position;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			owner.activity.checkedStates.set(position, true);
			owner.activity.checkedFlags.set(position, 1);
			String ingredient = owner.activity.ingredients.get(position);
			owner.activity.selectedIngredients.add(ingredient);
		} 
		else {
			owner.activity.checkedStates.set(position, false);
			owner.activity.checkedFlags.set(position, 0);
			String ingredient = owner.activity.ingredients.get(position);
			owner.activity.selectedIngredients.remove(ingredient);
		}
	}

}
