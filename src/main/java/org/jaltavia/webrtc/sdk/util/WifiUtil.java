/*
 * A process-wide singleton that turns the current Wi-Fi RSSI into a level from 0 to 4, using
 * WifiManager.calculateSignalLevel with five levels.
 */
package org.jaltavia.webrtc.sdk.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/** The strength of the Wi-Fi signal, 0 (none) to 4. */
public final class WifiUtil {
    private static WifiUtil instance;
    private final WifiManager wifiManager;

    private WifiUtil(Context context) {
        // The application context is used, so the singleton does not keep the first caller's
        // Context, such as an Activity.
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public static synchronized WifiUtil getInstance(Context context) {
        if (instance == null) {
            instance = new WifiUtil(context);
        }
        return instance;
    }

    @SuppressLint("MissingPermission")
    @SuppressWarnings("deprecation")
    public int getWifiStrength() {
        // Wi-Fi switched off or no WifiManager both give 0, the same as no signal.
        if (wifiManager == null || !wifiManager.isWifiEnabled()) {
            return 0;
        }
        WifiInfo info = wifiManager.getConnectionInfo();
        return info == null ? 0 : WifiManager.calculateSignalLevel(info.getRssi(), 5);
    }
}
