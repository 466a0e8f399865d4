/*
 * Wraps the in-process LocalBroadcastManager so music playback screens can register for a fixed
 * set of player actions, broadcast one of those actions, and unregister later. A caller registers
 * first and keeps the returned receiver, because unregistering needs that same object. sendAction
 * reaches only receivers whose filter lists the action. The helper keeps no state besides its
 * single instance, and each public method throws a RuntimeException when given a null context.
 */
package com.ralronex.wujiaxinli.module.meditation.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ralronex.wujiaxinli.module.meditation.interfaces.MusicBroadCastCallBack;

public class MusicBroadCastReceiverHelper {

    private static MusicBroadCastReceiverHelper instance;

    /**
     * Creates the instance lazily on the first call and returns that same object on every later
     * call.
     */
    public static MusicBroadCastReceiverHelper getInstance() {
        if (instance == null) {
            instance = new MusicBroadCastReceiverHelper();
        }
        return instance;
    }

    private MusicBroadCastReceiverHelper() {
    }

    /**
     * When a receiver is passed in, it is registered as is and the callback is ignored. Only when
     * it is null is a new receiver built; that receiver forwards every matching intent to the
     * callback, or drops the intent when the callback is null. Either way the registered receiver
     * is returned, so the caller can unregister it later.
     */
    public BroadcastReceiver registerBroadCastReceiver(Context context, final MusicBroadCastCallBack musicBroadCastCallBack, BroadcastReceiver broadcastReceiver) {
        if (context == null) {
            throw new RuntimeException("context is null");
        }
        BroadcastReceiver br = broadcastReceiver;
        if (broadcastReceiver == null) {
            br = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (musicBroadCastCallBack != null) {
                        musicBroadCastCallBack.onMusicStatuesChange(context, intent);
                    }
                }
            };
        }
        LocalBroadcastManager.getInstance(context).registerReceiver(br, getIntentFilter());
        return br;
    }

    /**
     * A null receiver is skipped quietly rather than passed to the manager.
     */
    public void unRegisterBroadCastReceiver(Context context, BroadcastReceiver broadcastReceiver) {
        if (context == null) {
            throw new RuntimeException("context is null");
        }
        if (context != null && broadcastReceiver != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(broadcastReceiver);
        }
    }

    /**
     * The intent carries only the action string and no extras, so listeners learn of the event
     * from the action alone.
     */
    public void sendAction(Context context, String action) {
        if (context == null) {
            throw new RuntimeException("context is null");
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(action));
    }

    /**
     * The filter is built anew on each registration and lists 18 action strings. An action sent
     * through sendAction that is not among them reaches none of the receivers registered here.
     */
    private IntentFilter getIntentFilter() {
        final IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_MUSIC_STATUS_CHANGE_START");
        filter.addAction("ACTION_MUSIC_STATUS_CHANGE_PAUSE");
        filter.addAction("ACTION_MUSIC_STATUS_CHANGE_PRE");
        filter.addAction("ACTION_MUSIC_STATUS_CHANGE_NEXT");
        filter.addAction("ACTION_MUSIC_STATUS_CHANGE_SEEK");
        filter.addAction("ACTION_MUSIC_STATUS_CHANGE_RESUME");
        filter.addAction("ACTION_MUSIC_STATUS_CHANGE_STOP");
        filter.addAction("ACTION_MUSIC_STATUS_PROGRESS_CHANGE");
        filter.addAction("ACTION_MUSIC_SET_PLAY_SPEED");
        filter.addAction("ACTION_MUSIC_SEEK_COMPLETE");
        filter.addAction("ACTION_MUSIC_HAS_NEXT_OR_PRE_DATA");
        filter.addAction("ACTION_SHOW_AUDIO_FLOAT_WINDOW");
        filter.addAction("ACTION_HIDE_AUDIO_FLOAT_WINDOW");
        filter.addAction("ACTION_RESTORE_AUDIO_FLOAT_WINDOW");
        filter.addAction("ACTION_RESUME_AUDIO_FLOAT_WINDOW");
        filter.addAction("ACTION_RESET_AUDIO_PLAYER");
        filter.addAction("ACTION_MUSIC_PLAY_COMPLETE");
        filter.addAction("ACTION_MUSIC_STATUS_ERROR");
        return filter;
    }
}
