/*
 * Stand-in for the Getui push SDK's entry (the SDK is not served; it talks to the vendor's push
 * server): initialize registers this device under a client id, aliases are bound to and unbound
 * from it, and the notification switches are the system's. Only the members the app calls.
 */
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class PushManager {

    private static PushManager instance;

    private String clientId;
    private final Set<String> aliases = new LinkedHashSet<>();
    private int badgeNum;

    public static synchronized PushManager getInstance() {
        if (instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    public void initialize(Context context) {
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
        }
    }

    /** Null until initialize has registered the device. */
    public String getClientid(Context context) {
        return clientId;
    }

    public boolean bindAlias(Context context, String alias, String sn) {
        return clientId != null && alias != null && aliases.add(alias);
    }

    public boolean unBindAlias(Context context, String alias, boolean isSeft) {
        return aliases.remove(alias);
    }

    public boolean areNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public boolean isPushTurnedOn(Context context) {
        return clientId != null;
    }

    public void openNotification(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public boolean setBadgeNum(Context context, int num) {
        badgeNum = num;
        return true;
    }
}
