package android.support.v4.app;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the support library's Up navigation helper (obfuscated name kept): hands on to
 * the framework's Activity methods.
 */
public class af {

    /** Whether navigating up must recreate the parent's task. */
    public static boolean a(Activity activity, Intent upIntent) {
        return activity.shouldUpRecreateTask(upIntent);
    }

    /** Navigates up to the given intent. */
    public static void b(Activity activity, Intent upIntent) {
        activity.navigateUpTo(upIntent);
    }
}
