/*
 * Checks the launcher in four areas: category rows with counts in Bengali digits, the tap that
 * opens a category, rows whose pictures do not decode, and the Back dialog's two buttons both
 * online and offline. A stored "Rated" must skip that dialog. backThenClick presses Back, clicks
 * one dialog button and idles the main looper so the click's work finishes before the assertions.
 */
package com.belriren.recipemaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class RecipeMenuListTest {

    private static void backThenClick(RecipeMenuList menu, int button) {
        menu.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startListsBundledCategoriesWithBengaliCountsAndTapOpensOne() {
        Host.network(true);
        RecipeMenuList menu = Host.launch();
        ListView list = menu.getListView();
        assertEquals("Curries (৩)",
                ((TextView) list.getChildAt(0).findViewById(R.id.textView_row_list_item_list1)).getText().toString());
        assertEquals("Sweets (২)",
                ((TextView) list.getChildAt(1).findViewById(R.id.textView_row_list_item_list1)).getText().toString());

        // The tapped row's category name travels as "item_key".
        shadowOf(list).performItemClick(1);
        Intent started = shadowOf(menu).getNextStartedActivity();
        assertEquals(RecipeMenuItemList.class.getName(), started.getComponent().getClassName());
        assertEquals("Sweets", started.getStringExtra("item_key"));
    }

    /** Native graphics: the legacy shadow decodes any bytes. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void picturesThatDoNotDecodeLeaveTheirRowsWithoutImage() {
        Host.network(true);
        RecipeMenuList menu = Host.launch();
        RecipeDao dao = new RecipeDao(menu);
        dao.open();
        // The category picture is text bytes and the recipe picture is an empty array, so neither
        // can decode.
        dao.insertCategory("<html>".getBytes(), "Drinks");
        dao.insertRecipe(new byte[0], "Drinks", "Lassi", "Curd, sugar", "Whisk.");
        dao.close();

        // A new launcher reads the categories again in onResume and so picks up the inserted one.
        menu = Host.launch();
        View row = menu.getListView().getChildAt(1);
        // Drinks counts its single recipe as ১.
        assertEquals("Drinks (১)", ((TextView) row.findViewById(R.id.textView_row_list_item_list1)).getText().toString());
        // createIconBitmap passes a null picture through, so the row shows no bitmap and the list
        // still loads.
        assertNull(((BitmapDrawable) ((ImageView) row.findViewById(R.id.imageView_row_list1)).getDrawable()).getBitmap());

        shadowOf(menu.getListView()).performItemClick(1);
        RecipeMenuItemList list = Robolectric.buildActivity(RecipeMenuItemList.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        row = ((ListView) list.findViewById(R.id.list)).getChildAt(0);
        assertEquals("Lassi", ((TextView) row.findViewById(R.id.textView_row_list_item_list)).getText().toString());
        // The recipe list also shows the row, without an image.
        assertNull(((BitmapDrawable) ((ImageView) row.findViewById(R.id.imageView_row_list)).getDrawable()).getBitmap());
    }

    @Test
    public void rateOfflineShowsErrorAndStoresNothingAndExitFinishes() {
        Host.network(false);
        RecipeMenuList menu = Host.launch();
        // Rate while offline shows the error, stores nothing and leaves the launcher open.
        backThenClick(menu, AlertDialog.BUTTON_POSITIVE);
        assertEquals("Internet Connection Error",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertNull(menu.getPreferences(Context.MODE_PRIVATE).getString("israted", null));
        assertFalse(menu.isFinishing());

        // Exit finishes the launcher.
        backThenClick(menu, AlertDialog.BUTTON_NEGATIVE);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void rateOnlineStoresRatedOpensMarketAndThenBackAsksNoMore() {
        Host.network(true);
        RecipeMenuList menu = Host.launch();
        backThenClick(menu, AlertDialog.BUTTON_POSITIVE);
        // Rate while online stores "Rated", opens the app's market page and finishes.
        assertEquals("Rated", menu.getPreferences(Context.MODE_PRIVATE).getString("israted", null));
        Intent market = shadowOf(menu).getNextStartedActivity();
        assertEquals("market://details?id=com.belriren.recipemaster", market.getDataString());
        assertTrue(menu.isFinishing());

        // getPreferences is kept per activity class, so a new launcher sees the stored "Rated".
        RecipeMenuList again = Host.launch();
        ShadowAlertDialog.reset();
        again.onBackPressed();
        // After the reset, a null latest dialog proves Back showed none and went straight to
        // finish.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(again.isFinishing());
    }
}
