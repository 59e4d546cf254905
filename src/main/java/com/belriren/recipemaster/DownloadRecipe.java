/*
 * ListActivity that, when created, checks for a network through the Controller application.
 * Offline, it shows an error dialog. Online, it sets up the database objects and a list click
 * listener, then starts a DownloadRecipeTask given this activity. showDownloadNotification posts a
 * notification saying how many items were downloaded, and its intent targets RecipeMenuList.
 */
package com.belriren.recipemaster;

import android.app.ListActivity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ap;
import android.support.v4.app.bb;

import java.util.ArrayList;

import org.json.JSONArray;

public class DownloadRecipe extends ListActivity {

	RecipeApiClient parser = new RecipeApiClient();
	ProgressDialog progressDialog;
	int downloadCount = 0;
	byte[] imageData = null;
	byte[] thumbnailData = null; 


	JSONArray categoryArray = null;
	JSONArray itemArray = null;
	JSONArray detailsArray = null;

	int orientation;
	

	/**
	 * Public static and not final, so other code can read or replace these endpoints at run time.
	 */
	public static String categoryUrl = "http://recipes.example/android/recipemaster/category/category_json.php";
	public static String itemListUrl = "http://recipes.example/android/recipemaster/itemlist_json.php";
	public static String itemDetailsUrl = "http://recipes.example/android/recipemaster/itemdetails_json.php";

	 RecipeDao recipeDao;
	 RecipeDatabaseHelper databaseHelper;
	 
	 
	 ArrayList items;

	public void showDownloadNotification(int count) {
		String text = "No recent items for download";
		// A count of zero or less keeps the no-items text; 5 gives "5 items of Recipe downloaded."
		if (count > 0) {
			text = count + " items of Recipe downloaded.";
		}
		ap mBuilder = new ap(this);
		mBuilder.a(R.drawable.icon);
		mBuilder.a(getString(R.string.app_name));
		mBuilder.b(text);
		mBuilder.c("Download Complete");
		mBuilder.a(true);

		// Creates an explicit intent for an Activity in your app
		Intent resultIntent = new Intent(this, RecipeMenuList.class);

		// The stack builder object will contain an artificial back stack for
		// the started Activity.
		bb stackBuilder = bb.a(this);

		// Adds the Intent that starts the Activity to the top of the stack
		stackBuilder.a(resultIntent);
		mBuilder.a(stackBuilder.a(0, PendingIntent.FLAG_UPDATE_CURRENT));
		NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

		// Builds the notification and issues it.
		mNotificationManager.notify(1, mBuilder.a());
	}

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			
			setContentView(R.layout.downloaditems);
			
			// checking for internet connection
			if (!((Controller) getApplicationContext()).isOnline()) {
				 
			
					((Controller) getApplicationContext()).showDialog(DownloadRecipe.this, "Internet Connection Error",
							"Please connect to working Internet connection",
							false);
				
					
				} else {
				
	      
		            // Created only when online, so offline these fields and items stay null.
		            recipeDao = new RecipeDao(this);
					databaseHelper = new RecipeDatabaseHelper(this);
					items = new ArrayList();
					getListView().setOnItemClickListener(
							new FinishOnItemClickListener(DownloadRecipe.this));
					
					
					DownloadRecipeTask downloadTask= new DownloadRecipeTask(this);
					
					downloadTask.execute();
					
			}
	      }  
}
