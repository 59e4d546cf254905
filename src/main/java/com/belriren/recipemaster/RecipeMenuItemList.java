package com.belriren.recipemaster;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.af;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * List activity showing the recipe items for the key passed in its intent.
 */

public class RecipeMenuItemList extends android.support.v7.a.f implements 
android.support.v7.widget.c {
	
	/**
	 * Database access is opened and closed around each read instead of being held open for the
	 * activity's life.
	 */
	RecipeDao dbHelper;
	
	/**
	 * Comes from the intent's "item_key" extra and selects the recipes in showRecipes.
	 */
	String itemKey;
	
	private RecipeMenuAdapter adapter;
	
	/**
	 * Holds RecipeItem objects in row order; index i is row i.
	 */
	ArrayList recipes;

	/**
	 * Used by the list's adapter, check boxes and click listener: mode and searchMode are 0 while
	 * the category's recipes are shown and 1 while search results are; the check lists hold one
	 * entry a row.
	 */
	RecipeDao listDao, recipeDao;
	ArrayList itemNames, checkedStates, checkedFlags, selectedIngredients;
	ArrayList<String> ingredients;
	int mode = 0, searchMode = 0;
	String searchText;
	
	private ListView listView;
	
	/**
	 * noNetwork is 1 when the device was offline at creation and 0 otherwise; it is set only in
	 * onCreate.
	 */
	int pendingCount = 0  , reloadCount = 0 , noNetwork = 0;
	
	private Parcelable listState = null;
	
	AdView adView = null;
	AdRequest adRequest;

	
	
	
 /**
  * Called from both onCreate and onResume, and each call builds and loads a new request.
  */
 private void setupAds()  {
	 
	 adView= (AdView) findViewById(R.id.adView2);
	 adRequest= new AdRequest.Builder ().build();
	 adView.loadAd(adRequest);
	 
  }

	static Bitmap roundBitmap(Bitmap bmp) {
		return RecipeAdapter.roundBitmap(bmp);
	}

	ListAdapter getItemAdapter() {
		return getListView().getAdapter();
	}

	/**
	 * Shows the category's recipes, with each row's ingredients and no row checked.
	 */
	void showRecipes() {
		// Both modes are reset first, so clearing the search box returns to the category view.
		mode = 0;
		searchMode = 0;
		dbHelper = new RecipeDao(this);
		dbHelper.open();
		recipes = dbHelper.getRecipesByItem(itemKey);
		checkedFlags = new ArrayList();
		ingredients = new ArrayList<String>();
		selectedIngredients = new ArrayList();
		for (Object recipe : recipes) {
			// Each recipe needs its own details query, and each cursor is closed before the next
			// one opens. ingredients and checkedFlags grow in step with recipes, so the same index
			// serves all three.
			Cursor details = dbHelper.getRecipeDetails(((RecipeItem) recipe).getName());
			ingredients.add(details.getString(details.getColumnIndex(RecipeDatabaseHelper.ingredientsColumn)));
			details.close();
			checkedFlags.add(0);
		}
		// Closed before the adapter is built; the adapter only reads the lists filled above.
		dbHelper.close();
		// A new adapter on every call, so every row starts unchecked again.
		adapter = new RecipeMenuAdapter(this, this, R.layout.row_recipemenuitemlist, recipes);
		listView.setAdapter(adapter);
	}

	/**
	 * The list view is looked up lazily and cached after the first lookup.
	 */
	protected ListView getListView() {
		if (listView == null) {
			listView = (ListView) findViewById(android.R.id.list);
		}
		return listView;
	}
	
	/**
	 * Main activity entry point, which is called when the activity is created.
	 * Additionally, loads the recipe items of the given key from the database and shows them using the custom Adapter. 
	 * 
	 * @param savedInstanceState The Bundle used to retrive the state of the activity.
	 */
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recipemenuitemlist);

	
		
		// Get adView and load it with an ad request.
		setupAds();
		recipes = new ArrayList();
		

		listView = (ListView) findViewById(R.id.list);
		
		// Checking network connection
			if (!((Controller) getApplicationContext()).isOnline())
				noNetwork = 1;
           
			/* With a network connection, leave room at the bottom of the listview for the ad. */
			if (noNetwork == 0) {
			      RelativeLayout.LayoutParams params = new 
			      RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, 
			      RelativeLayout.LayoutParams.WRAP_CONTENT );
			      // The 70 pixel bottom margin keeps the last rows from sitting under the ad;
			      // offline there is no such margin.
			      params.setMargins(0, 0, 0, 70);
			      listView.setLayoutParams(params);
			 
			}
		
			
		/* Enabling back navigation on the action bar. */
		 f().a(true);
		
		// Get the item key from the intent.
		if (getIntent().getExtras() != null) {

			// If the intent carries no extras, itemKey stays null and is passed as null to the
			// database query.
			itemKey = getIntent().getExtras().getString("item_key");
			
			 
		}
          
		
		/* Gradient divider for the ListView. */
		int color[]= new int[]{0 , 0xFFA0D51A ,0};   
		// The divider is transparent at both ends and solid only in the middle.
		GradientDrawable gradientDrawable = new   
		GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.RIGHT_LEFT,color);  

		getListView().setDivider(gradientDrawable);    
		getListView().setDividerHeight(2); 
		
		
		listView.setDividerHeight(2);
		// Retrieving all the data from the database.
		showRecipes();
		// Set after the first showRecipes. Later calls only swap the adapter, so this listener
		// stays.
		listView.setOnItemClickListener(new RecipeItemClickListener(this));
		
		
		
	}

    /**
     * Create the menus for the action bar.
     * 
     * @param menu
     * @return Boolean
     */
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it
		// is present.
		getMenuInflater().inflate(R.menu.mm, menu);
		((SearchView) menu.findItem(R.id.action_search_itemlist).getActionView()).setOnQueryTextListener(this);
		return super.onCreateOptionsMenu(menu);
	}

	 
	 /**
	  * adView is released after super.onDestroy(); setupAds runs in onCreate, so adView is set by
	  * the time this runs.
	  */
	 @Override
		protected void onDestroy() {
			 
			super.onDestroy();
		 
			
			// Release the AdView.
				 adView.a();
		}

	/**
	 * Method which is called whenever a item on the Options menu is selected.
	 * 
	 * @param item The menu item that was selected.
	 * @return  False if the interaction is not handled.
	 */
	 
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		boolean flag = false;
		// Update shows the dialog and still passes the item on to super.
		switch (item.getItemId()) {
			
		 
		    case R.id.menu_r_update:
				
			showUpdateDialog();
			flag = super.onOptionsItemSelected(item);
			break;
		 
	/* Back Navigation for the action bar. */
		    
		    case android.R.id.home:
				
			Intent upIntent = new Intent(this,
						RecipeMenuItemList.class);
				// If the parent task must be recreated, af.b is used to navigate up to it; either
				// way this activity finishes and the item counts as handled.
				if (af.a(this, upIntent)) {
					af.b(this, upIntent);
					finish();
					flag = true;
				}
				else  {
					finish();
					flag = true;
				}
				
				break;
	 
	/* Search item. */
				
			case R.id.action_search_itemlist:
				// The SearchView's query listener does the searching; the menu item itself only
				// counts as handled.
				flag = true;
				break;

		 default:
			 flag = super.onOptionsItemSelected(item);
				break;
				
		  
		}
		return flag;
	}
	
	
	@Override
	protected void onRestoreInstanceState(Bundle state) {
	super.onRestoreInstanceState(state);
	// The list position saved under "liststate" is held until onResume, where it is applied after
	// the adapter is reset.
	listState = state.getParcelable("liststate");
	}

	
	
	@Override
	protected void onResume() {
		// onResume also runs straight after onCreate, so on first start the recipes are loaded
		// twice.
		super.onResume();
		
		
	 // Ads and the list are reloaded on every resume, so recipes downloaded elsewhere appear when
	 // the user returns here.
	 setupAds();
		
		reloadCount = 0;
		showRecipes();
		if ( listState != null )
			getListView().onRestoreInstanceState(listState);
			// The saved state is cleared on every resume, not only when it is applied, so it is
			// used at most once.
			listState = null;
	}

/*
	 * Save the ListView state so it can be restored later.
	 */
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
			super.onSaveInstanceState(outState);
 
			// Also kept in the field, so a resume without recreation still restores the position
			// after showRecipes replaces the adapter.
			listState =  getListView().onSaveInstanceState();
			// This key must match the one read in onRestoreInstanceState.
			outState.putParcelable("liststate", listState);
	}
 
	/**
	 * Lists the recipe names that start with the search text; an emptied box shows the category's
	 * recipes again.
	 */
	@Override
	public boolean onQueryTextChange(String newText) {
		if (newText.length() == 0) {
			showRecipes();
			return true;
		}
		searchText = newText;
		searchMode = 1;
		mode = 1;
		recipeDao = new RecipeDao(this);
		recipeDao.open();
		itemNames = recipeDao.searchItemLists(searchText);
		recipeDao.close();
		// Search results are a plain list of names with no check boxes; recipes and checkedFlags
		// keep the category's contents meanwhile.
		listView.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, itemNames));
		return true;
	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		// Submitting behaves exactly like typing the same text.
		return onQueryTextChange(query);
	}

	/**
	 * Shows a dialog asking whether more recipes should be downloaded.
	 */
	
	
	public void showUpdateDialog() {
		AlertDialog.Builder adb = new AlertDialog.Builder(this);
		// Set the Alert Dialog title
		adb.setTitle("Want to Download more Recipes ?");
		adb.setIcon(R.drawable.icon);
		adb.setPositiveButton("Yes",
				new RecipeMenuDownloadListener(this));
		   
		adb.setNegativeButton("No",
				new RecipeMenuCancelListener(this));
		adb.create().show();
	}

}
