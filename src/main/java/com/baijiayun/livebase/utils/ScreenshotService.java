package com.baijiayun.livebase.utils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Foreground service that holds the screen-capture grant (result code and intent of the system's
 * capture prompt) while the screen is shared.
 */
public class ScreenshotService extends Service {
    public static int resultCode;
    public static Intent data;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }
}
