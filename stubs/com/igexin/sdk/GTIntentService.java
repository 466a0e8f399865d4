/*
 * Stand-in for the Getui push SDK's message service (the SDK is not served): the app subclasses
 * it and declares the subclass in its manifest under ACTION_MESSAGE. PushManager starts that
 * service with what the push server sends (the device's client id, a pass-through message) and
 * onStartCommand hands each to its callback.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends Service {

    /** The intent action the app's subclass is declared under in the manifest. */
    public static final String ACTION_MESSAGE = "com.igexin.sdk.action.service.message";
    static final String EXTRA_EVENT = "gt_event";
    static final String EXTRA_CLIENT_ID = "gt_client_id";
    static final String EXTRA_MESSAGE = "gt_message";
    static final String EVENT_CLIENT_ID = "client_id";
    static final String EVENT_TRANSMIT = "transmit";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String event = intent.getStringExtra(EXTRA_EVENT);
            if (EVENT_CLIENT_ID.equals(event)) {
                onReceiveClientId(this, intent.getStringExtra(EXTRA_CLIENT_ID));
            } else if (EVENT_TRANSMIT.equals(event)) {
                onReceiveMessageData(this, (GTTransmitMessage) intent.getSerializableExtra(EXTRA_MESSAGE));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public abstract void onReceiveServicePid(Context context, int pid);

    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
    }

    public abstract void onReceiveClientId(Context context, String clientid);

    public void onReceiveDeviceToken(Context context, String token) {
    }

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage message);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage message);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);
}
