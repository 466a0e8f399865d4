/*
 * Keeps one process-wide manager that lazily builds and initializes an AudioRoutingController from
 * a weakly held Context, then starts or stops its monitoring. setContext has to come first: it
 * stores the Context and fetches the AudioManager, and until then initController logs an error so
 * enable and disable do nothing. The controller is handed audioRouteEvents, which puts the shared
 * AudioManager into communication mode, answers true to isAutoRequestAudioFocus and forwards
 * controller log messages to Logcat. dispose stops and releases the controller and clears the
 * field, so the next enable or disable builds a new one.
 */
package com.baijiayun.blive.audio;

import android.content.Context;
import android.media.AudioManager;
import android.util.Log;

import java.lang.ref.WeakReference;

public class AudioRouteManager {
    private static final String TAG = "AudioRouteManager";
    /**
     * Held weakly so this long-lived singleton does not keep the Context alive; a Context that has
     * been collected is treated like one never set.
     */
    private WeakReference<Context> context;
    private AudioRoutingController audioRoutingController;
    private AudioManager audioManager;

    private static AudioRouteManager instance = null;

    private final AudioRoutingController.AudioRouteEvents audioRouteEvents = new AudioRoutingController.AudioRouteEvents() {
        private static final String TAG = "BLiveAudioRoute";

        @Override
        public void updateAudioMode() {
            if (audioManager != null) {
                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            }
        }

        @Override
        public boolean isAutoRequestAudioFocus() {
            return true;
        }

        @Override
        public void onAudioRouteLog(AudioRoutingController.AudioRouteLogLevel logLevel, String message) {
            switch (logLevel) {
                case DEBUG:
                    Log.d(TAG, message);
                    break;
                case INFO:
                    Log.i(TAG, message);
                    break;
                case ERROR:
                    Log.e(TAG, message);
                    break;
                default:
                    break;
            }
        }
    };

    private AudioRouteManager() {

    }

    public static AudioRouteManager getInstance() {
        if (instance == null) {
            instance = new AudioRouteManager();
        }
        return instance;
    }

    private boolean initController() {
        if (context == null || context.get() == null) {
            Log.e(TAG, "Have not set valid Context, please check");
            return false;
        }
        if (audioRoutingController == null) {
            Log.i(TAG, "Create AudioRoutingController");
            audioRoutingController = new AudioRoutingController(context.get(), audioRouteEvents);
        }
        // Also re-runs initialize on an existing controller whenever isInited reports false,
        // passing the AudioManager that setContext fetched.
        if (!audioRoutingController.isInited()) {
            Log.i(TAG, "Initialize AudioRoutingController");
            audioRoutingController.initialize(audioManager);
        }
        return true;
    }

    public void disable() {
        Log.i(TAG, "Disable AudioRouteManager");
        // Because this goes through initController, disabling a manager that was never enabled
        // still creates and initializes a controller before stopping its monitoring.
        if (initController()) {
            audioRoutingController.stopMonitoring();
        }
    }

    public void dispose() {
        Log.i(TAG, "Dispose AudioRouteManager");
        if (audioRoutingController != null) {
            Log.i(TAG, "Dispose AudioRoutingController");
            audioRoutingController.stopMonitoring();
            audioRoutingController.dispose();
            // Cleared so that initController creates a new controller instead of reusing the
            // disposed one.
            audioRoutingController = null;
        }
    }

    public void enable() {
        Log.i(TAG, "Enable AudioRouteManager");
        if (initController()) {
            audioRoutingController.startMonitoring();
        }
    }

    public void setContext(Context context) {
        if (context != null) {
            this.context = new WeakReference<>(context);
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }
    }
}
