package com.belriren.recipemaster;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import example.recipes.RecipeServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part, for the tests and the start: names the networks, starts the recipe server
 * stand-in, launches the app and waits for background work.
 */
final class Host {

    /** Online names the host's networks (Robolectric leaves their type names null); offline has none. */
    static void network(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!online) {
            // No active network is what the app treats as offline.
            shadowOf(cm).setActiveNetworkInfo(null);
        }
        // Every network gets a name, even offline: "WIFI" for Wi-Fi and "MOBILE" for every other
        // type.
        for (NetworkInfo info : cm.getAllNetworkInfo()) {
            ReflectionHelpers.setField(info, "mTypeName",
                    info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
        }
    }

    /** Starts the recipe server stand-in and points the download at it. */
    static RecipeServer startServer() throws Exception {
        // Port 0 lets the system pick a free port, so runs don't clash.
        RecipeServer server = new RecipeServer(0);
        // The URLs are static and must be set before DownloadRecipe starts; they stay set for
        // later tests in the same run.
        DownloadRecipe.categoryUrl = server.url("category/category_json.php");
        DownloadRecipe.itemListUrl = server.url("itemlist_json.php");
        DownloadRecipe.itemDetailsUrl = server.url("itemdetails_json.php");
        return server;
    }

    static RecipeMenuList launch() {
        return Robolectric.buildActivity(RecipeMenuList.class).setup().get();
    }

    /** Runs the main looper until the activity finishes, for at most 20 s. */
    static void idleUntilFinishing(Activity activity) throws InterruptedException {
        // The 20 s cap lets a stuck download fail the assertions instead of hanging the run.
        long deadline = System.currentTimeMillis() + 20000;
        while (!activity.isFinishing() && System.currentTimeMillis() < deadline) {
            // The sleep gives the background work time to post to the main looper between idles.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
