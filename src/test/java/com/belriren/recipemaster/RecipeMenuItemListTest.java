/*
 * Drives the recipe list screen for one category. The tests cover row titles, a tap that opens
 * TabFragment, checkboxes that collect ingredients, the search filter, the download menu item with
 * its dialog, and Up. openCurries taps the launcher's first row and starts the screen with the
 * exact intent that tap produced. The list therefore holds whatever the first category contains:
 * three recipes.
 */
package com.belriren.recipemaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class RecipeMenuItemListTest {

    /** Taps the category on the launcher and starts the screen it asks for. */
    private static RecipeMenuItemList openCurries() {
        // The launcher prepares the database and supplies the category whose tap yields the
        // intent.
        RecipeMenuList menu = Host.launch();
        shadowOf(menu.getListView()).performItemClick(0);
        Intent intent = shadowOf(menu).getNextStartedActivity();
        return Robolectric.buildActivity(RecipeMenuItemList.class, intent).setup().get();
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.textView_row_list_item_list)).getText().toString();
    }

    private static String openedRecipe(RecipeMenuItemList list, int position) {
        // A tap on a row position must start TabFragment. The recipe name it carries under
        // "itemname" is returned for comparison.
        shadowOf((ListView) list.findViewById(R.id.list)).performItemClick(position);
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(TabFragment.class.getName(), started.getComponent().getClassName());
        return started.getStringExtra("itemname");
    }

    @Test
    public void listsTheCategorysRecipesAndTapOpensOne() {
        Host.network(true);
        RecipeMenuItemList list = openCurries();
        ListView view = (ListView) list.findViewById(R.id.list);
        // Online the list gets a bottom margin of 70. The offline test below expects 0, so the
        // margin follows connectivity.
        assertEquals(70, ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).bottomMargin);
        assertEquals(3, view.getAdapter().getCount());
        assertEquals("Chana Masala", title(view.getChildAt(0)));
        assertEquals("Chicken Curry", title(view.getChildAt(1)));
        assertEquals("Dal Tadka", title(view.getChildAt(2)));
        assertEquals("Dal Tadka", openedRecipe(list, 2));
    }

    @Test
    public void checksFollowTheirRowsAndKeepTheirIngredients() {
        Host.network(true);
        RecipeMenuItemList list = openCurries();
        ListView view = (ListView) list.findViewById(R.id.list);
        View first = view.getChildAt(0);
        // Both row views are taken before any click, so the recycling checks below can hand them
        // back to the adapter.
        View third = view.getChildAt(2);
        ((CheckBox) first.findViewById(R.id.checkBox_list_db)).performClick();
        ((CheckBox) third.findViewById(R.id.checkBox_list_db)).performClick();
        ((CheckBox) first.findViewById(R.id.checkBox_list_db)).performClick();

        // The first row was checked and then unchecked, which removed its ingredients. Only the
        // third row's ingredients remain.
        assertEquals(Arrays.asList("Red lentils, cumin, garlic, ghee"), list.selectedIngredients);
        // One 0/1 flag per position gives the net state after the three clicks.
        assertEquals(Arrays.asList(0, 0, 1), list.checkedFlags);
        // The third row's view recycled for the first row, then the first row's for the third.
        View rebound = view.getAdapter().getView(0, third, view);
        // The rebound checkbox follows the position it is bound to, not the state of the view it
        // came from.
        assertFalse(((CheckBox) rebound.findViewById(R.id.checkBox_list_db)).isChecked());
        rebound = view.getAdapter().getView(2, first, view);
        assertTrue(((CheckBox) rebound.findViewById(R.id.checkBox_list_db)).isChecked());
        // checkedStates holds the same net state as booleans.
        assertEquals(Arrays.asList(false, false, true), list.checkedStates);
    }

    @Test
    public void searchListsMatchingNamesOpensTheTappedOneAndEmptyBoxShowsCategory() {
        Host.network(true);
        RecipeMenuItemList list = openCurries();
        SearchView search = (SearchView) shadowOf(list).getOptionsMenu()
                .findItem(R.id.action_search_itemlist).getActionView();
        // Setting the query without submitting still filters the list, which leaves the two recipe
        // names containing "Ch".
        search.setQuery("Ch", false);
        ListView view = (ListView) list.findViewById(R.id.list);
        assertEquals(2, view.getAdapter().getCount());
        // While filtering, the adapter's items are the recipe names themselves.
        assertEquals("Chana Masala", view.getAdapter().getItem(0));
        // Position 1 of the filtered list opens Chicken Curry, so taps are resolved against the
        // filtered rows, not the full list.
        assertEquals("Chicken Curry", openedRecipe(list, 1));

        search.setQuery("", false);
        // An empty query returns to mode 0, the full category listing, where position 2 is again
        // Dal Tadka.
        assertEquals(0, list.mode);
        assertEquals(3, view.getAdapter().getCount());
        assertEquals("Dal Tadka", openedRecipe(list, 2));
    }

    @Test
    public void downloadYesOnlineOpensDownloadAndUpFinishes() {
        Host.network(true);
        RecipeMenuItemList list = openCurries();
        // The update item only asks first, with a dialog.
        shadowOf(list).clickMenuItem(R.id.menu_r_update);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Want to Download more Recipes ?", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the work posted by the click run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DownloadRecipe.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        // Up from this screen finishes it.
        shadowOf(list).clickMenuItem(android.R.id.home);
        assertTrue(list.isFinishing());
    }

    @Test
    public void downloadYesOfflineShowsErrorAndNoDoesNothing() {
        Host.network(false);
        RecipeMenuItemList list = openCurries();
        // Offline the list keeps no bottom margin.
        assertEquals(0, ((ViewGroup.MarginLayoutParams) list.findViewById(R.id.list).getLayoutParams()).bottomMargin);
        shadowOf(list).clickMenuItem(R.id.menu_r_update);
        // No closes the dialog without starting anything.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(list).getNextStartedActivity());

        shadowOf(list).clickMenuItem(R.id.menu_r_update);
        // Yes while offline shows the connection error instead of starting DownloadRecipe.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Internet Connection Error",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertNull(shadowOf(list).getNextStartedActivity());
    }
}
