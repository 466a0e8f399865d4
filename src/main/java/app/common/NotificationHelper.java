package app.common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import app.AppConfig;

/**
 * Starts the app's foreground services and gives them the app's one notification channel.
 */
public class NotificationHelper {

    public static final String DEFAULT_CHANNEL_ID = "wujia_default";

    /** Starts the service the intent names; from API 26 as a foreground service. */
    public static void startForegroundCompat(Intent intent) {
        ContextCompat.startForegroundService(AppConfig.getContext(), intent);
    }

    /** The default channel, not yet registered: the caller sets it up and creates it. */
    public static NotificationChannel createDefaultChannel() {
        Context context = AppConfig.getContext();
        return new NotificationChannel(DEFAULT_CHANNEL_ID, context.getApplicationInfo().loadLabel(context.getPackageManager()),
                NotificationManager.IMPORTANCE_LOW);
    }
}
