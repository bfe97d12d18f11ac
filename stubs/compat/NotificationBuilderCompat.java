/* Stand-in for AndroidX NotificationCompat.Builder under the name and fields the app's code
   uses; build() hands them to the real builder. */
package compat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

public final class NotificationBuilderCompat {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    /** Holds the icon, ticker text and flags until build(). */
    public final Notification notification = new Notification();
    public PendingIntent contentIntent;
    public CharSequence contentText;
    public int priority;
    public int visibility;
    public RemoteViews contentView;
    public RemoteViews bigContentView;

    public NotificationBuilderCompat(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public static CharSequence limitLength(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    /**
     * Only the icon, ticker, intent, text, priority, visibility, custom views and the auto-cancel
     * and ongoing flags are passed on; other flags or fields set on notification are dropped,
     * unlike the library builder.
     */
    public Notification build() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setTicker(notification.tickerText)
                .setContentIntent(contentIntent)
                .setContentText(contentText)
                .setPriority(priority)
                .setVisibility(visibility)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        if (contentView != null) {
            builder.setCustomContentView(contentView);
        }
        if (bigContentView != null) {
            builder.setCustomBigContentView(bigContentView);
        }
        return builder.build();
    }
}
