package android.support.v7.a;

import android.app.Activity;

/**
 * Stand-in for the support library's action-bar activity (obfuscated name kept): a framework
 * Activity whose f() gives its action bar.
 */
public class f extends Activity {

    public a f() {
        return new a(getActionBar());
    }
}
