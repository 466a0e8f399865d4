/*
 * Starts services and briefly promotes a running service to the foreground with a silent
 * notification that is withdrawn one second later. invokeService tries a plain startService and,
 * only if that throws on API 26 or later, tags the intent with the from-foreground extra and calls
 * startForegroundService. setForeground, when handed an intent, goes foreground only if that extra
 * equals "true" ignoring case, so a service started the plain way skips the notification.
 * Exceptions in both paths are printed and swallowed.
 */
package com.ralronex.wujiaxinli.commonlib.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.ralronex.wujiaxinli.R;

public class ForegroundUtils {

    public static final String KEY_FROM_FOREGROUND_SERVICE = "from_foreground_service";
    public static final String VALUE_FROM_FOREGROUND_SERVICE_TRUE = "true";

    /**
     * Each caller passes its own notification id; Android treats posts with the same id as one
     * notification, and these values are all distinct.
     */
    public static final int FOREGROUND_CONFIDER_CALLER_NOTIFY_ID = 0x00FFFFFB;
    public static final int FOREGROUND_CONFIDER_CALLED_NOTIFY_ID = 0x01000000;

    public static final int FOREGROUND_LISTENER_CALLER_NOTIFY_ID = 0x00FFFFFD;
    public static final int FOREGROUND_LISTENER_CALLED_NOTIFY_ID = 0x00FFFFFC;

    public static final int FOREGROUND_SUPERVISON_CALLED_NOTIFY_ID = 0x00FFFFFE;
    public static final int FOREGROUND_SUPERVISON_CALLER_NOTIFY_ID = 0x00FFFFFF;
    public static final int FOREGROUND_DEFAULT_NOTIFY_ID = 0x00FFFFFA;
    public static final int FOREGROUND_MUSIC_SERVICE_NOTIFY_ID = 200000001;

    public static void setForeground(Service context){
        // A null intent skips the extra check, so this overload always tries to go foreground.
        setForeground(context,null);
    }

    public static void setForeground(Service context, Intent intent){
       setForeground(context,intent,FOREGROUND_DEFAULT_NOTIFY_ID);
    }

    public static void setForeground(final Service context, final Intent intent, int Notify_ID){
        try{
            if (intent != null){
                String key = intent.getStringExtra(KEY_FROM_FOREGROUND_SERVICE);
                if (TextUtils.isEmpty(key) || !VALUE_FROM_FOREGROUND_SERVICE_TRUE.equalsIgnoreCase(key)){
                    return;
                }
            }
            String CHANNEL_ONE_ID = "notify";//随便设置一个通知ID
            String CHANNEL_ONE_NAME = "notify";//随便设置一个通道名称

            // SDK_INT above N_MR1 means API 26 or later, where a notification needs a channel;
            // creating a channel whose id already exists does not add a second one.
            if(Build.VERSION.SDK_INT>Build.VERSION_CODES.N_MR1){
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ONE_ID,
                            CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_HIGH);
                    // Lights, vibration and sound are all turned off, so the brief notification
                    // does not alert the user.
                    notificationChannel.enableLights(false);
                    notificationChannel.enableVibration(false);
                    notificationChannel.setSound(null, null);
                    notificationManager.createNotificationChannel(notificationChannel);
                }
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ONE_ID)
                    .setSmallIcon(R.drawable.ic_long_push_notify)
                    .setVibrate(null).setSound(null).setLights(0, 0, 0).setChannelId(CHANNEL_ONE_ID);
            final Notification notification = builder.build();

            try{
                // A failed startForeground is only printed; the stop below is still scheduled.
                context.startForeground(Notify_ID,notification);
            }catch (Exception e){
                e. printStackTrace();
            }
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one, such as the main thread; otherwise the constructor throws and the
            // outer catch swallows it after startForeground has already run.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(context != null ){
                        try{
                            // Passing true also removes the notification, so it shows for about
                            // one second.
                            context.stopForeground(true);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            }, 1000);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    public static void invokeService(Context context, Intent intent){
        try{
            context.startService(intent);
        }catch (Exception e){
            e.printStackTrace();
            try{
                // Below API 26 a failed startService is not retried.
                if(Build.VERSION.SDK_INT>Build.VERSION_CODES.N_MR1){
                    intent.putExtra(KEY_FROM_FOREGROUND_SERVICE, VALUE_FROM_FOREGROUND_SERVICE_TRUE);
                    context.startForegroundService(intent);
                }
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }
}
