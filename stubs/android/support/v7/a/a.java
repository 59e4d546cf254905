package android.support.v7.a;

import android.app.ActionBar;

/**
 * Stand-in for the support library's action bar (obfuscated name kept): hands on to the
 * framework's ActionBar.
 */
public class a {

    private final ActionBar bar;

    a(ActionBar bar) {
        this.bar = bar;
    }

    /** Shows or hides Up on the bar. */
    public void a(boolean showUp) {
        bar.setDisplayHomeAsUpEnabled(showUp);
    }
}
