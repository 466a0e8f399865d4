/*
 * Connects in-process senders and receivers of music-player and audio-float-window events through
 * LocalBroadcastManager. A caller registers a receiver, which is either supplied or built around a
 * BroadcastListener, sends bare action intents, and later unregisters the same receiver instance.
 * Every registration uses the same fixed action filter, so an action sent through sendAction
 * reaches these receivers only if that filter lists it.
 */
package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import listener.BroadcastListener;

public class BroadcastHelper {

    /**
     * Created by getInstance on its first call; later calls return this same object.
     */
    public static BroadcastHelper instance;

    public static BroadcastHelper getInstance() {
        if (instance == null) {
            instance = new BroadcastHelper();
        }
        return instance;
    }

    /**
     * Builds a new filter on each call, holding the eighteen action names that receivers
     * registered here will get; an action missing from this list is never delivered to them.
     */
    public IntentFilter getActionFilter() {
        IntentFilter filter = new IntentFilter();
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

    /**
     * Returns the receiver that was actually registered, which the caller must keep for
     * unregisterReceiver. When receiver is null, a new one is made that forwards each intent to
     * listener. A supplied receiver is registered as it is, and listener is then ignored. A null
     * context throws RuntimeException.
     */
    public BroadcastReceiver registerReceiver(final Context context, final BroadcastListener listener, BroadcastReceiver receiver) {
        if (context == null) {
            throw new RuntimeException("context is null");
        }
        if (receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                // The tracking hook runs before the listener for every delivered intent, even when
                // listener is null.
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                    if (listener != null) {
                        listener.onReceive(context, intent);
                    }
                }
            };
        }
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, getActionFilter());
        return receiver;
    }

    /**
     * The intent carries only the action, with no extras, and is delivered only inside this
     * process.
     */
    public void sendAction(Context context, String action) {
        if (context == null) {
            throw new RuntimeException("context is null");
        }
        Intent intent = new Intent(action);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        if (context == null) {
            throw new RuntimeException("context is null");
        }
        // A null receiver is skipped without error, so this can be called even if registration
        // never happened.
        if (receiver != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
        }
    }
}
