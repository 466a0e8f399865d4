package util;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** Whether the in-app banner for a new chat message is held back. */
public class MessageBannerUtils {

    /** Held back while the user has turned the app's notifications off. */
    public static boolean isSuppressed(Context context) {
        return context == null || !NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
