package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/**
 * Stand-in for the support library's notification builder (obfuscated name kept): each member
 * hands on to the framework's Notification.Builder.
 */
public class ap {

    private final Notification.Builder builder;

    public ap(Context context) {
        builder = new Notification.Builder(context);
    }

    /** Small icon. */
    public ap a(int icon) {
        builder.setSmallIcon(icon);
        return this;
    }

    /** Title. */
    public ap a(CharSequence title) {
        builder.setContentTitle(title);
        return this;
    }

    /** Text. */
    public ap b(CharSequence text) {
        builder.setContentText(text);
        return this;
    }

    /** Ticker. */
    public ap c(CharSequence ticker) {
        builder.setTicker(ticker);
        return this;
    }

    /** Auto-cancel. */
    public ap a(boolean autoCancel) {
        builder.setAutoCancel(autoCancel);
        return this;
    }

    /** Content intent. */
    public ap a(PendingIntent intent) {
        builder.setContentIntent(intent);
        return this;
    }

    /** Builds the notification. */
    public Notification a() {
        return builder.build();
    }
}
