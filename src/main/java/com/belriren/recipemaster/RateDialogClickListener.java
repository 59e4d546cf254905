/*
 * Responds to a dialog button by checking the connection first. When offline, it shows an error
 * dialog and leaves the activity open. When online, it saves the "israted" preference, opens the
 * app's store page and finishes the activity.
 */
package com.belriren.recipemaster;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class RateDialogClickListener implements DialogInterface.OnClickListener{
	
	final RecipeMenuList menu;
	
	RateDialogClickListener(RecipeMenuList activity)
	{
		menu=activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Controller con=(Controller) menu.getApplicationContext();
		boolean isInternetPresent =con.isOnline();

		if (!isInternetPresent) {
			con.showDialog(menu,
					"Internet Connection Error",
					"Please connect to working Internet connection", false);
		} else {
			// commit writes synchronously, so the flag is stored before the activity finishes.
			menu.getPreferences(Context.MODE_PRIVATE).edit().putString("israted", "Rated").commit();
			dialog.dismiss();
			menu.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=" + menu.getPackageName())));
			menu.finish();
		}
	}

}
