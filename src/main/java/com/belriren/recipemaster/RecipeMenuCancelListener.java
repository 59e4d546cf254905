package com.belriren.recipemaster;

import android.content.DialogInterface;

/**
 * This class is mainly used to close the alert dialog
 * Nothing to do; the dialog already closes when the button is clicked.
 */
class RecipeMenuCancelListener implements DialogInterface.OnClickListener {

    final RecipeMenuItemList activity;

    RecipeMenuCancelListener(RecipeMenuItemList activity) {
        this.activity = activity;
    }


    /**
     * Does nothing; the click itself closes the dialog, with no further action.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        /**
         * Action listener for the 'Cancel' option
         * */

    }
}
