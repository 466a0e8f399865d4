/*
 * Tracks which audio output routes are present by counting devices per route, keyed by the
 * platform device id so no device is counted twice. initialize seeds the counts from the current
 * outputs and registers a platform callback on the main looper. From then on, a report goes to the
 * controller only when a route gains its first device or loses its last one. Reports are skipped
 * while the controller callback is null, so it can be set at any time. dispose unregisters the
 * platform callback and clears all counts, after which isDeviceAvaliable returns false for every
 * route.
 */
package com.baijiayun.blive.audio;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The audio outputs the device has (Android 6.0 and later), kept up to date by the platform's
 * device callback: each output plugged in or out is reported to the controller.
 */
@TargetApi(Build.VERSION_CODES.M)
class AudioDeviceInventoryMorHigher implements AudioRoutingController.AudioDeviceInventory {
    private final AudioManager audioManager;
    /** How many devices of each route are there (two Bluetooth profiles count as two). */
    private final Map<AudioRoutingController.AudioRoute, Integer> available =
            new EnumMap<>(AudioRoutingController.AudioRoute.class);
    private AudioRoutingController.AudioDeviceChangedCallback callback;
    private AudioDeviceCallback deviceCallback;
    /** Ids of the devices already counted in {@link #available}. */
    private final Set<Integer> deviceIds = new HashSet<>();

    AudioDeviceInventoryMorHigher(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Maps a platform device type to a route. Both Bluetooth profiles share one route, and any
     * type not listed maps to UNKNOWN, which add never counts.
     */
    static AudioRoutingController.AudioRoute routeOf(int type) {
        switch (type) {
            case AudioDeviceInfo.TYPE_WIRED_HEADSET:
                return AudioRoutingController.AudioRoute.HEADSET;
            case AudioDeviceInfo.TYPE_WIRED_HEADPHONES:
                return AudioRoutingController.AudioRoute.HEADSET_ONLY;
            case AudioDeviceInfo.TYPE_BLUETOOTH_SCO:
            case AudioDeviceInfo.TYPE_BLUETOOTH_A2DP:
                return AudioRoutingController.AudioRoute.HEADSET_BLUETOOTH;
            case AudioDeviceInfo.TYPE_BUILTIN_EARPIECE:
                return AudioRoutingController.AudioRoute.EARPIECE;
            case AudioDeviceInfo.TYPE_BUILTIN_SPEAKER:
                return AudioRoutingController.AudioRoute.SPEAKERPHONE;
            case AudioDeviceInfo.TYPE_USB_DEVICE:
                return AudioRoutingController.AudioRoute.USB_DEVICE;
            case AudioDeviceInfo.TYPE_USB_HEADSET:
                return AudioRoutingController.AudioRoute.USB_HEADSET;
            case AudioDeviceInfo.TYPE_HDMI:
                return AudioRoutingController.AudioRoute.HDMI;
            case AudioDeviceInfo.TYPE_AUX_LINE:
                return AudioRoutingController.AudioRoute.AUX_DIGITAL;
            default:
                return AudioRoutingController.AudioRoute.UNKNOWN;
        }
    }

    @Override
    public void initialize() {
        available.clear();
        deviceIds.clear();
        for (AudioDeviceInfo d : audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            // getDevices with the outputs flag returns only sinks, so no isSink check is needed
            // here; nothing is reported to the controller while seeding.
            if (deviceIds.add(d.getId())) {
                add(routeOf(d.getType()));
            }
        }
        deviceCallback = new AudioDeviceCallback() {
            @Override
            public void onAudioDevicesAdded(AudioDeviceInfo[] added) {
                for (AudioDeviceInfo d : added) {
                    // Input devices are skipped, and an id already in deviceIds has been counted
                    // before.
                    if (d.isSink() && deviceIds.add(d.getId())) {
                        AudioRoutingController.AudioRoute route = routeOf(d.getType());
                        if (add(route) && callback != null) {
                            callback.onAudioDeviceChanged(true, route);
                        }
                    }
                }
            }

            @Override
            public void onAudioDevicesRemoved(AudioDeviceInfo[] removed) {
                for (AudioDeviceInfo d : removed) {
                    if (d.isSink() && deviceIds.remove(d.getId())) {
                        AudioRoutingController.AudioRoute route = routeOf(d.getType());
                        if (remove(route) && callback != null) {
                            callback.onAudioDeviceChanged(false, route);
                        }
                    }
                }
            }
        };
        // The platform also reports already connected devices to a newly registered callback.
        // Their ids are already in deviceIds from the loop above, so they are neither counted
        // again nor reported.
        audioManager.registerAudioDeviceCallback(deviceCallback, new Handler(Looper.getMainLooper()));
    }

    /** True when the route had no device before. */
    private boolean add(AudioRoutingController.AudioRoute route) {
        if (route == AudioRoutingController.AudioRoute.UNKNOWN) {
            return false;
        }
        Integer n = available.get(route);
        available.put(route, n == null ? 1 : n + 1);
        // Example: a Bluetooth SCO device and an A2DP device give HEADSET_BLUETOOTH a count of 2,
        // and only the first add returns true and is reported.
        return n == null;
    }

    /** True when the route has no device left. */
    private boolean remove(AudioRoutingController.AudioRoute route) {
        Integer n = available.get(route);
        if (n == null) {
            return false;
        }
        // Continuing the example, removing one device leaves 1 and returns false. Removing the
        // other drops the key and returns true, so the route's loss is reported once.
        if (n <= 1) {
            available.remove(route);
            return true;
        }
        available.put(route, n - 1);
        return false;
    }

    @Override
    public boolean isDeviceAvaliable(AudioRoutingController.AudioRoute route) {
        // A key is present only while its count is at least 1, because remove deletes it at zero.
        return available.containsKey(route);
    }

    @Override
    public void setAudioDeviceChangeCallback(AudioRoutingController.AudioDeviceChangedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void dispose() {
        if (deviceCallback != null) {
            audioManager.unregisterAudioDeviceCallback(deviceCallback);
            deviceCallback = null;
        }
        available.clear();
        deviceIds.clear();
    }
}
