/*
 * Follows the app from launcher to recipe list to recipe screen: it taps the second category and
 * then its first recipe. It then checks the recipe name, the ingredients shown on the default tab,
 * and the shared app typeface on the text. Finally it checks that selecting the second tab swaps
 * the text to the directions.
 */
package com.belriren.recipemaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TabFragmentTest {

    @Test
    public void recipeTapShowsIngredientsThenDirectionsInTheAppFont() {
        Host.network(true);
        RecipeMenuList menu = Host.launch();
        // Row 1 is Sweets, whose first recipe is Kheer.
        shadowOf(menu.getListView()).performItemClick(1);
        RecipeMenuItemList list = Robolectric.buildActivity(RecipeMenuItemList.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        shadowOf((ListView) list.findViewById(R.id.list)).performItemClick(0);
        Intent tap = shadowOf(list).getNextStartedActivity();
        // TabFragment starts with the exact intent the tap produced, which carries "itemname".
        TabFragment recipe = Robolectric.buildActivity(TabFragment.class, tap).setup().get();

        assertEquals("Kheer", ((TextView) recipe.findViewById(R.id.recipe_name)).getText().toString());
        TextView shown = (TextView) recipe.findViewById(R.id.recipe_text);
        assertEquals("Rice, milk, sugar, cardamom", shown.getText().toString());
        assertNotNull(TypefaceHolder.typeface);
        // The text view uses the same object TypefaceHolder holds, as set in onCreate.
        assertSame(TypefaceHolder.typeface, shown.getTypeface());
        ActionBar bar = recipe.getActionBar();
        // The first tab is selected once the tabs are created.
        assertEquals("Ingredients", bar.getSelectedTab().getText());
        // Selecting position 1 calls onTabSelected, which shows tabTexts[1], the directions.
        bar.selectTab(bar.getTabAt(1));
        assertEquals("Directions", bar.getSelectedTab().getText());
        assertEquals("Simmer the rice in milk until thick, add sugar and cardamom.", shown.getText().toString());
    }
}
