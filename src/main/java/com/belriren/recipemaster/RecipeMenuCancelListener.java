package com.belriren.recipemaster;

import android.content.DialogInterface;

/**
 * Nothing to do; the dialog already closes when the button is clicked.
 */
class RecipeMenuCancelListener implements DialogInterface.OnClickListener {

    final RecipeMenuItemList activity;

    RecipeMenuCancelListener(RecipeMenuItemList activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        /**
         * Action listener for the 'Cancel' option
         * */

    }
}
