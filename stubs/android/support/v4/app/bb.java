package android.support.v4.app;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the support library's task stack builder (obfuscated name kept): hands on to the
 * framework's TaskStackBuilder.
 */
public class bb {

    private final TaskStackBuilder builder;

    private bb(Context context) {
        builder = TaskStackBuilder.create(context);
    }

    public static bb a(Context context) {
        return new bb(context);
    }

    /** Adds the intent on top of the stack. */
    public bb a(Intent intent) {
        builder.addNextIntent(intent);
        return this;
    }

    /** Pending intent that starts the stack. */
    public PendingIntent a(int requestCode, int flags) {
        return builder.getPendingIntent(requestCode, flags);
    }
}
