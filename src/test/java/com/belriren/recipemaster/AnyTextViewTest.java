/*
 * Checks that the recipe row's title view takes its font from TypefaceLoader's cache, and that two
 * inflations share one Typeface object. It also checks that a font name with no file keeps the
 * platform default, logs under "Recipe Master" and adds nothing to the cache.
 */
package com.belriren.recipemaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.example.typeface_master.AnyTextView;
import com.example.typeface_master.TypefaceLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AnyTextViewTest {

    /**
     * Inflates a new row layout on each call, so two calls give two separate views.
     */
    private static TextView rowTitle(Activity activity) {
        return (TextView) LayoutInflater.from(activity).inflate(R.layout.row_recipemenuitemlist, null)
                .findViewById(R.id.textView_row_list_item_list);
    }

    @Test
    public void rowTitleGetsTheNamedFontLoadedOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Typeface font = rowTitle(activity).getTypeface();
        assertNotNull(font);
        // The cache is keyed by the font file name that the layout names.
        assertSame(font, TypefaceLoader.typefaceCache.get("solaimanlipinormal.ttf"));
        // A second, separate view gets the very same object, which shows the font was loaded once
        // and then served from the cache.
        assertSame(font, rowTitle(activity).getTypeface());
    }

    @Test
    public void missingFontKeepsTheDefaultAndIsNotCached() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView plain = new TextView(activity);
        AnyTextView view = new AnyTextView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.typeface, "missing.ttf").build());
        // A plain TextView supplies the default typeface to compare against.
        assertSame(plain.getTypeface(), view.getTypeface());
        // get(0) relies on this being the first entry logged under that tag during the test.
        assertEquals("Typeface not found: missing.ttf", ShadowLog.getLogsForTag("Recipe Master").get(0).msg);
        assertFalse(TypefaceLoader.typefaceCache.containsKey("missing.ttf"));
    }
}
