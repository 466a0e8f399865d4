package com.weldemex.kuozhi.cuour.base.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hands the lesson-video download service's status broadcasts (action
 * android.intent.action.DOWNLOAD_STATUS, extra "lesson_id") to a screen; registered at run time.
 */
public class DownloadStatusReceiver extends BroadcastReceiver {

    public static final String ACTION = "android.intent.action.DOWNLOAD_STATUS";

    private final OnStatusListener listener;

    public DownloadStatusReceiver(OnStatusListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener != null && ACTION.equals(intent.getAction())) {
            listener.onStatus(intent);
        }
    }

    public interface OnStatusListener {
        void onStatus(Intent intent);
    }
}
