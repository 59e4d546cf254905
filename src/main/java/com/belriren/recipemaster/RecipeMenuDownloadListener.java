package com.belriren.recipemaster;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * This class is mainly used to fetch data from web when all list of value get from DB
 * Opens the download screen only if the Controller reports a connection.
 */
class RecipeMenuDownloadListener implements DialogInterface.OnClickListener {

    final RecipeMenuItemList activity;

    /**
     * The activity's application context must be a Controller, or the cast in onClick fails.
     */
    RecipeMenuDownloadListener(RecipeMenuItemList activity) {
        this.activity = activity;
    }

    /**
     * Used to listen for the click event on the 'Download' option
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Starts the download screen only when online; otherwise an error dialog is shown and
        // nothing is fetched.
        Controller controller = (Controller) activity.getApplicationContext();
        if (!controller.isOnline()) {
            controller.showDialog(activity, "Internet Connection Error", "Please connect to working Internet connection", false);
        }else {
            Intent i = new Intent(activity, DownloadRecipe.class);
            activity.startActivity(i);
        }
    }
}
