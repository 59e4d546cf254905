/*
 * Downloads categories, item lists and recipe details, and stores whatever is new in the local
 * database through the activity's recipeDao. onPreExecute encodes a fallback JPEG, locks the
 * current screen orientation and shows a progress dialog that cannot be cancelled. doInBackground
 * then does all network and insert work, leaving JSON arrays and image bytes in the activity's
 * fields. onPostExecute closes the dialog, reports downloadCount and finishes the activity.
 * Existing category names and item lists are not inserted again.
 */
package com.belriren.recipemaster;

import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

class DownloadRecipeTask extends AsyncTask<Void, Void, Void> {

    final DownloadRecipe activity;

    DownloadRecipeTask(DownloadRecipe activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Holds the orientation read in onPreExecute so the screen does not rotate while the
        // download runs.
        if(activity.orientation==Configuration.ORIENTATION_LANDSCAPE){
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // The category request sends no parameters.
        List requestParams = new ArrayList();
        RecipeApiClient jsonParser = new RecipeApiClient();
        // A null result skips all work, and onPostExecute still runs with downloadCount unchanged.
        JSONObject json = jsonParser.request(activity.categoryUrl, "GET", requestParams);
        Log.d("All MenuItem: ", String.valueOf(json));
        if (json != null) {
            try {
                // Each element needs CategoryName and CategoryImage. A missing key throws
                // JSONException, which ends every loop below but keeps the rows already inserted.
                activity.categoryArray = json.getJSONArray("products");
                for (int i = 0; i < activity.categoryArray.length(); i++) {
                    JSONObject c = activity.categoryArray.getJSONObject(i);
                    String category = c.getString("CategoryName");
                    String itemImage = c.getString("CategoryImage");
                    // The database is opened again for each category before the count query.
                    activity.recipeDao.open();
                    int count = activity.recipeDao.countCategory(category);

                    // Only a category name with no stored row is inserted. Its image bytes come
                    // from fetchImage, and a null result falls back to the thumbnail encoded in
                    // onPreExecute.
                    if (count == 0) {
                        Log.d("Item", "Inserted Menu Item :" + category);
                        activity.imageData = jsonParser.fetchImage(itemImage);
                        if (activity.imageData == null) {
                            activity.imageData = activity.thumbnailData;
                        }
                        activity.recipeDao.insertCategory(activity.imageData, category);
                        // Cleared so that a later insert cannot pick up this picture.
                        activity.imageData = null;
                    } else {
                        Log.d("dd", "Not Inserted Menu Item :" + category);
                    }

                    // The item-list request carries no category, so the same list is fetched and
                    // walked once for each category.
                    List itemListParams = new ArrayList();
                    JSONObject itemListJson = jsonParser.request(activity.itemListUrl, "GET", itemListParams);

                    if (itemListJson != null) {
                        activity.itemArray = itemListJson.getJSONArray("products");
                        for (int j = 0; j < activity.itemArray.length(); j++) {
                            JSONObject itemListObject = activity.itemArray.getJSONObject(j);
                            String itemListName = itemListObject.getString("itemlist");
                            int itemListCount = activity.recipeDao.countItemList(itemListName);
                            // Details are requested only for an item list with no recipe rows yet.
                            // A list that already has, say, 3 rows is skipped, so running the task
                            // again does not duplicate recipes.
                            if (itemListCount == 0) {
                                List detailsParams = new ArrayList();
                                detailsParams.add(new BasicNameValuePair("itemlist", itemListName));
                                // Sends the item-list name as the itemlist form field. The
                                // response's products array holds that list's recipes.
                                JSONObject detailsJson = jsonParser.request(activity.itemDetailsUrl, "POST", detailsParams);
                                if (detailsJson != null) {
                                    activity.detailsArray = detailsJson.getJSONArray("products");
                                    for (int k = 0; k < activity.detailsArray.length(); k++) {
                                        JSONObject detailObject = activity.detailsArray.getJSONObject(k);
                                        String item = detailObject.getString("item");
                                        String itemlist = detailObject.getString("itemlist");
                                        String ingredients = detailObject.getString("ingridients");
                                        String directions = detailObject.getString("directions");
                                        String picture = detailObject.getString("picture");
                                        activity.imageData = jsonParser.fetchImage(picture);
                                        if (activity.imageData == null) {
                                            activity.imageData = activity.thumbnailData;
                                        }
                                        Log.d("ItemList", "Inserted Menu ItemList :" + itemlist);
                                        activity.recipeDao.insertRecipe(activity.imageData, item, itemlist, ingredients, directions);
                                        // Counts each inserted recipe. For example, two new item
                                        // lists with 3 and 2 recipes give 5, the number the
                                        // notification shows.
                                        activity.downloadCount = activity.downloadCount + 1;
                                        activity.imageData = null;
                                    }
                                } else {
                                    Log.d("dd", "Not Inserted Menu Item :" + category);
                                }
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                // Parse errors are only printed. The task still returns, so the dialog closes and
                // the activity finishes.
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // Runs on the UI thread, as onPostExecute does, so finishLoading can touch the dialog and
        // the activity.
        finishLoading(result);
    }

    protected void finishLoading(Void result) {
        super.onPostExecute(result);
        if(activity.orientation==Configuration.ORIENTATION_LANDSCAPE){
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Needs the dialog created in onPreExecute. The notification is shown before the activity
        // finishes.
        activity.progressDialog.dismiss();
        activity.showDownloadNotification(activity.downloadCount);
        activity.finish();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // This drawable, encoded at JPEG quality 100, is stored for any category or recipe whose
        // picture could not be fetched.
        BitmapDrawable drawable = (BitmapDrawable) activity.getResources().getDrawable(R.drawable.test);
        Bitmap image = drawable.getBitmap();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        activity.thumbnailData = stream.toByteArray();
        // Read once here. doInBackground and finishLoading reuse this value instead of reading the
        // configuration again.
        activity.orientation = activity.getResources().getConfiguration().orientation;
        if(activity.orientation==Configuration.ORIENTATION_LANDSCAPE){
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setMessage("Loading recipes. Please wait...");
        activity.progressDialog.setIndeterminate(false);
        // Cannot be cancelled, so it stays open until finishLoading dismisses it.
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
    }
}
