/*
 * Wraps a Context to register two notification channels and to cancel notifications by id.
 * createNotificationChannels registers a high-importance message channel and a low-importance
 * download channel through a lazily fetched NotificationManager. The static cancelNotification
 * works without an instance, taking the system service from AppConfig's context instead.
 */
package com.weldemex.commonlib.util;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import app.AppConfig;

import com.weldemex.commonlib.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class NotificationUtil extends ContextWrapper {

    public NotificationManager notificationManager;
    public Context context;

    @Retention(RetentionPolicy.SOURCE)
    public @interface NotificationType {
    }

    public NotificationUtil(Context base) {
        super(base);
        this.context = base;
    }

    /**
     * 取消通知
     */
    public static void cancelNotification(int id) {
        NotificationManager notificationManager = (NotificationManager) AppConfig.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(id);
    }


    /**
     * TargetApi only silences lint. NotificationChannel exists from API 26, so callers must check
     * Build.VERSION.SDK_INT before calling this. The two channels share badge, vibration, light
     * and colour settings and differ only in id, name and importance; IMPORTANCE_LOW plays no
     * sound.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public void createNotificationChannels() {
        NotificationChannel normalChannel = new NotificationChannel("cuour_channel_1", "消息通知", NotificationManager.IMPORTANCE_HIGH);
        normalChannel.setShowBadge(true);
        normalChannel.enableVibration(true);
        normalChannel.enableLights(true);
        normalChannel.setLightColor(getColor(R.color.es_green));
        getNotificationManager().createNotificationChannel(normalChannel);

        NotificationChannel downloadChannel = new NotificationChannel("cuour_channel_2", "下载通知", NotificationManager.IMPORTANCE_LOW);
        downloadChannel.setShowBadge(true);
        downloadChannel.enableVibration(true);
        downloadChannel.enableLights(true);
        downloadChannel.setLightColor(getColor(R.color.es_green));
        getNotificationManager().createNotificationChannel(downloadChannel);
    }

    /**
     * Fetches the service on first use and reuses it afterwards.
     */
    public final NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }
}
