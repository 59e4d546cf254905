/*
 * Application subclass that, before any activity starts, loads a font from the app's assets into
 * the static TypefaceHolder.typeface field. Activities reach its two helpers by casting
 * getApplicationContext(): an OK-only alert dialog and a connectivity check.
 */
package com.belriren.recipemaster;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Controller extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		loadFont();
	}

// This method loads the font from assets to the typeface.
		private void loadFont() {
		    TypefaceHolder.typeface = Typeface.createFromAsset( getAssets(),"fonts/solaimanlipinormal.ttf");   
		}
		
	/**
	 * A null isok shows the dialog with no icon; true picks the success icon and false the fail
	 * one.
	 */
	public void showDialog(Context context, String title, String message,
			Boolean isok) {
		AlertDialog alertDialog = new AlertDialog.Builder(context).create();

		// Setting Dialog Title
		alertDialog.setTitle(title);

		// Setting Dialog Message
		alertDialog.setMessage(message);

		// Setting Icon to Dialog
		if (isok != null)
			alertDialog.setIcon((isok) ? R.drawable.success : R.drawable.fail);

		// Setting OK Button
		alertDialog.setButton("OK", new ControllerClickListener(this));

		// Showing Alert Message
		alertDialog.show();
	}

	public boolean isOnline() {
		boolean haveConnectedWifi = false;
		boolean haveConnectedMobile = false;

		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo[] netInfo = cm.getAllNetworkInfo();
		for (NetworkInfo ni : netInfo) {
			// Only networks whose type name is WIFI or MOBILE, in any letter case, count; a
			// connected network of another type leaves the result false.
			if (ni.getTypeName().equalsIgnoreCase("WIFI"))
				if (ni.isConnected())
					haveConnectedWifi = true;
			if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
				if (ni.isConnected())
					haveConnectedMobile = true;
		}
		return haveConnectedWifi || haveConnectedMobile;
	}

}
