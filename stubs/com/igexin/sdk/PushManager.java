/*
 * Stand-in for the Getui push SDK's entry (the SDK is not served; it talks to the vendor's push
 * server): initialize registers this device under a client id, aliases are bound to and unbound
 * from it, and the notification switches are the system's. The client id and the messages the
 * server pushes (push, the server's side) reach the app through the service it declares under
 * GTIntentService.ACTION_MESSAGE; a debug logger set by the app gets the SDK's log lines. Only
 * the members the app calls, and push.
 */
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.igexin.sdk.message.GTTransmitMessage;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class PushManager {

    private static PushManager instance;

    private String clientId;
    private final Set<String> aliases = new LinkedHashSet<>();
    private int badgeNum;
    private IUserLoggerInterface debugLogger;

    public static synchronized PushManager getInstance() {
        if (instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    public void initialize(Context context) {
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            log("registered, clientid = " + clientId);
            deliver(context, new Intent().putExtra(GTIntentService.EXTRA_EVENT, GTIntentService.EVENT_CLIENT_ID)
                    .putExtra(GTIntentService.EXTRA_CLIENT_ID, clientId));
        }
    }

    /**
     * The push server's side: sends a pass-through message to this device. It reaches the app
     * only once initialize has registered the device; false when it did not.
     */
    public boolean push(Context context, String payload) {
        if (clientId == null) {
            return false;
        }
        String id = UUID.randomUUID().toString();
        GTTransmitMessage message = new GTTransmitMessage(null, id, id,
                payload.getBytes(StandardCharsets.UTF_8), context.getPackageName(), clientId);
        return deliver(context, new Intent().putExtra(GTIntentService.EXTRA_EVENT, GTIntentService.EVENT_TRANSMIT)
                .putExtra(GTIntentService.EXTRA_MESSAGE, message));
    }

    /** Starts the app's message service with the event; false when the app declares none. */
    private boolean deliver(Context context, Intent event) {
        Intent query = new Intent(GTIntentService.ACTION_MESSAGE).setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(query, 0);
        if (services.isEmpty()) {
            return false;
        }
        event.setClassName(context.getPackageName(), services.get(0).serviceInfo.name);
        context.startService(event);
        return true;
    }

    /** The SDK's log lines go to the logger from now on. */
    public void setDebugLogger(Context context, IUserLoggerInterface logger) {
        debugLogger = logger;
    }

    private void log(String line) {
        if (debugLogger != null) {
            debugLogger.log(line);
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
