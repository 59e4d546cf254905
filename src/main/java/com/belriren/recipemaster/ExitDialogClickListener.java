/*
 * Finishes the RecipeMenuList activity when any button of the dialog is clicked, ignoring which
 * button.
 */
package com.belriren.recipemaster;

import android.content.DialogInterface;

class ExitDialogClickListener implements DialogInterface.OnClickListener{

	final RecipeMenuList menu;
	
	ExitDialogClickListener(RecipeMenuList activity)
	{
		menu=activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		menu.finish();
	}
}
