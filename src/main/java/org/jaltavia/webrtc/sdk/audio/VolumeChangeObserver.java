/*
 * Watches the system volume-changed broadcast and reports changes of the music and voice-call
 * streams to one listener. registerReceiver installs a fresh VolumeBroadcastReceiver in place of
 * any earlier one. unregisterReceiver removes it and also drops the listener, so the listener must
 * be set again after registering anew. The receiver holds the observer only weakly and remembers
 * the last volume per stream, reporting a broadcast only when that stream's value differs from the
 * last one seen. Volume queries go straight to AudioManager.
 */
package org.jaltavia.webrtc.sdk.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class VolumeChangeObserver {
    public static final String EXTRA_PREV_VOLUME_STREAM_VALUE = "android.media.EXTRA_PREV_VOLUME_STREAM_VALUE";
    public static final String EXTRA_VOLUME_STREAM_VALUE = "android.media.EXTRA_VOLUME_STREAM_VALUE";
    private static final String EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE";
    private static final String EXTRA_VOLUME_STREAM_TYPE_ALIAS = "android.media.EXTRA_VOLUME_STREAM_TYPE_ALIAS";
    private static final String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";

    private final AudioManager audioManager;
    private final Context context;
    private boolean registerd;
    private VolumeBroadcastReceiver volumeBroadcastReceiver;
    private VolumeChangeListener volumeChangeListener;

    /**
     * The AudioManager comes from the application context; receivers are registered on the context
     * given here.
     */
    public VolumeChangeObserver(Context context) {
        this.context = context;
        this.audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public int getCurrentVolumeByType(int streamType) {
        // -1 signals that no AudioManager was available.
        return audioManager != null ? audioManager.getStreamVolume(streamType) : -1;
    }

    public int getMaxVolumeByType(int streamType) {
        return audioManager != null ? audioManager.getStreamMaxVolume(streamType) : 15;
    }

    public VolumeChangeListener getVolumeChangeListener() {
        return volumeChangeListener;
    }

    public void registerReceiver() {
        // Re-registering first removes the old receiver so that only one stays active; a failure
        // there is printed and ignored.
        if (registerd) {
            try {
                context.unregisterReceiver(volumeBroadcastReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A new receiver starts with an empty history, so the first broadcast per stream after
        // registering is always reported.
        volumeBroadcastReceiver = new VolumeBroadcastReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(VOLUME_CHANGED_ACTION);
        context.registerReceiver(volumeBroadcastReceiver, filter);
        registerd = true;
    }

    public void setVolumeChangeListener(VolumeChangeListener volumeChangeListener) {
        this.volumeChangeListener = volumeChangeListener;
    }

    public void unregisterReceiver() {
        if (registerd) {
            try {
                context.unregisterReceiver(volumeBroadcastReceiver);
                // Clearing happens only if unregistering succeeded; if it throws, the receiver and
                // listener stay set and registerd stays true.
                volumeBroadcastReceiver.clear();
                volumeBroadcastReceiver = null;
                volumeChangeListener = null;
                registerd = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public interface VolumeChangeListener {
        void onVolumeChanged(int volumeType, int currentVolume, int preVolume);
    }

    public static class VolumeBroadcastReceiver extends BroadcastReceiver {
        private Map<Integer, Integer> streamVolume;
        /**
         * Weak so that the registered receiver does not keep the observer alive; once it is
         * collected, broadcasts are ignored.
         */
        private final WeakReference<VolumeChangeObserver> volumeChangeObserver;

        public VolumeBroadcastReceiver(VolumeChangeObserver observer) {
            this.volumeChangeObserver = new WeakReference<>(observer);
            streamVolume = new HashMap<>();
        }

        /**
         * Returns false only when the stream's stored volume equals the new one; otherwise it
         * stores the new value and returns true. With an empty history, music broadcasts of 5, 5,
         * 6 notify, skip, then notify.
         */
        private boolean shouldNotify(int streamType, int volume) {
            if (streamVolume.containsKey(streamType) && streamVolume.get(streamType) == volume) {
                return false;
            } else {
                streamVolume.put(streamType, volume);
            }
            return true;
        }

        public void clear() {
            streamVolume.clear();
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Every broadcast is handed to PushAutoTrackHelper before any filtering.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if (VOLUME_CHANGED_ACTION.equals(intent.getAction())) {
                int streamType = intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1);
                // Other stream types, such as ring or alarm, are ignored and do not update the
                // history.
                if (streamType == AudioManager.STREAM_MUSIC || streamType == AudioManager.STREAM_VOICE_CALL) {
                    VolumeChangeObserver volumeChangeObserver = this.volumeChangeObserver.get();
                    if (volumeChangeObserver != null) {
                        VolumeChangeListener volumeChangeListener = volumeChangeObserver.getVolumeChangeListener();
                        if (volumeChangeListener != null) {
                            // Missing extras read as -1; a current value of -1 is tracked and
                            // reported like any other.
                            int currentVolume = intent.getIntExtra(EXTRA_VOLUME_STREAM_VALUE, -1);
                            int preVolume = intent.getIntExtra(EXTRA_PREV_VOLUME_STREAM_VALUE, -1);
                            // The history only changes while a listener is set, since shouldNotify
                            // runs after the listener check.
                            if (shouldNotify(streamType, currentVolume)) {
                                volumeChangeListener.onVolumeChanged(streamType, currentVolume, preVolume);
                            }
                        }
                    }
                }
            }

        }
    }
}
