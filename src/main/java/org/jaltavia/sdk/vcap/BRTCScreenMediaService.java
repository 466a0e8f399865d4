/*
 * Turns a screen-capture permission result into a MediaProjection while running as a foreground
 * service. A caller starts it with an intent that carries an int extra "code" and a parcelable
 * Intent extra "data". onStartCommand promotes the service to the foreground with the notification
 * from createNotification, asks the system MediaProjectionManager for the projection, and hands
 * the result, possibly null, to the VirtualDisplayHelper singleton. Binding is not supported.
 */
package org.jaltavia.sdk.vcap;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.IBinder;

import com.baijiayun.VirtualDisplayHelper;
import com.baijiayun.livebase.utils.NotificationChannelFactory;
import com.baijiayun.bjyutils.log.LogUtil;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * 录屏后台服务，用于录屏时申请MediaProjection
 */
public class BRTCScreenMediaService extends Service {
    private static final String TAG = "BRTCScreenMediaService";
    private final String NOTIFICATION_CHANNEL_ID = "com.baijiayun.brtc..MediaService";
    private final String NOTIFICATION_CHANNEL_NAME = "com.baijiayun.brtc.channel_name";
    private final String NOTIFICATION_CHANNEL_DESC = "com.baijiayun.brtc.channel_desc";

    /**
     * From Android O a notification needs a channel, so one is registered at high importance
     * before the builder uses its ID; older versions build the notification without a channel.
     */
    public Notification createNotification() {

        Notification.Builder notificationBuilder = new Notification.Builder(this);

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel =
                NotificationChannelFactory.createChannel(
                    NOTIFICATION_CHANNEL_ID,
                    NOTIFICATION_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);
            notificationBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
        }

        return notificationBuilder.build();
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing true also removes the notification posted by startForeground.
        stopForeground(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Placed first so the tracking hook sees every start command, including ones that end
        // early below.
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        int resultCode = intent.getIntExtra("code", -1);
        Intent data = intent.getParcelableExtra("data");
        LogUtil.i(TAG, "onStartCommand code: " + resultCode + ", data: " + data);
        // Without the permission result no projection can be made, so the service stops itself and
        // START_NOT_STICKY keeps the system from restarting it.
        if (data == null) {
            stopSelf();
            return Service.START_NOT_STICKY;
        }

        try {
            // From Android Q the media projection type is declared when entering the foreground;
            // both branches use notification ID 1.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(1, createNotification(),
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
            } else {
                startForeground(1, createNotification());
            }
        } catch (Throwable throwable) {
            LogUtil.e(TAG, "startForegroundService error: " + throwable);
        }

        MediaProjection mediaProjection = null;
        MediaProjectionManager mediaProjectionManager =
            (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
        try {
            // A failure here, like one in startForeground above, is only logged; mediaProjection
            // then stays null and that null is still handed to VirtualDisplayHelper.
            mediaProjection = mediaProjectionManager.getMediaProjection(resultCode, data);
        } catch (Throwable throwable) {
            LogUtil.e(TAG, "getMediaProjection error: " + throwable);
        }
        LogUtil.i(TAG, "Got media projection: " + mediaProjection);

        VirtualDisplayHelper.getInstance().setMediaProjection(mediaProjection);

        return START_NOT_STICKY;
    }
}
