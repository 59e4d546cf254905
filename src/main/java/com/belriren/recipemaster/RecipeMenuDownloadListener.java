package com.belriren.recipemaster;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * Opens the download screen only if the Controller reports a connection.
 */
class RecipeMenuDownloadListener implements DialogInterface.OnClickListener {

    final RecipeMenuItemList activity;

    RecipeMenuDownloadListener(RecipeMenuItemList activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Controller controller = (Controller) activity.getApplicationContext();
        if (!controller.isOnline()) {
            controller.showDialog(activity, "Internet Connection Error", "Please connect to working Internet connection", false);
        }else {
            Intent i = new Intent(activity, DownloadRecipe.class);
            activity.startActivity(i);
        }
    }
}
