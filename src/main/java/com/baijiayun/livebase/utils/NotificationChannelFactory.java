/*
 * Wraps the NotificationChannel constructor, passing the id, name and importance through
 * unchanged.
 */
package com.baijiayun.livebase.utils;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.os.Build;

/** Makes the notification channels of the kit's services. */
public final class NotificationChannelFactory {
    private NotificationChannelFactory() {
    }

    /**
     * NotificationChannel exists only from Android O, so callers must check the SDK level before
     * calling this.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public static NotificationChannel createChannel(String id, String name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
