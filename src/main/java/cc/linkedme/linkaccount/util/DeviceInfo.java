/*
 * Reads device, app and network facts on demand from Build, Settings, the PackageManager, Runtime
 * and NetworkUtils, and keeps no values between calls. getInstance, which from also calls, returns
 * one shared instance. collectAppInfo and collectDeviceInfo copy the app version and the device id
 * into LinkConfig. Where a read can fail, the methods that check for it return an empty string, 0
 * or an empty JSON value instead of null.
 */
package cc.linkedme.linkaccount.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.DisplayMetrics;

import org.json.JSONArray;
import org.json.JSONObject;

import java.security.MessageDigest;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The device and app facts the kit's requests and reports carry, read from the system. Phone
 * identifiers (IMEI, IMSI, serial) are not readable by apps on current Android: they read as
 * empty; the device id is the Android id.
 */
public class DeviceInfo {
    private static DeviceInfo instance;
    private final Context context;

    public DeviceInfo(Context context) {
        // Keeps the application context when there is one, so the shared instance does not hold on
        // to an activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * The first caller's context builds the instance, and later contexts have no effect. The
     * public constructor makes separate instances that do not share this one.
     */
    public static synchronized DeviceInfo getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceInfo(context);
        }
        return instance;
    }

    public static DeviceInfo from(Context context) {
        return getInstance(context);
    }

    /** Reads again what may have changed (nothing is cached but the instance). */
    public void refresh() {
    }

    public void collectAppInfo(Context context) {
        // Stores the version name in LinkConfig, so an app without a version name stores an empty
        // string.
        LinkConfig().setAppVersion(getAppVersion());
    }

    public void collectDeviceInfo(Context context) {
        LinkConfig().setDeviceId(getDeviceId());
    }

    private cc.linkedme.linkaccount.config.LinkConfig LinkConfig() {
        return cc.linkedme.linkaccount.config.LinkConfig.getInstance(context);
    }

    public String getAndroidId() {
        // A null from the settings provider becomes an empty string.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public String getDeviceId() {
        return getAndroidId();
    }

    public String getImei() {
        return "";
    }

    public String getImsi() {
        return "";
    }

    public String getBrand() {
        return Build.BRAND;
    }

    public String getModel() {
        return Build.MODEL;
    }

    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getCpuAbi() {
        // The first entry is the device's preferred ABI. An empty list gives an empty string.
        return Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
    }

    public int getCpuCount() {
        return Runtime.getRuntime().availableProcessors();
    }

    public long getTotalMemory() {
        // maxMemory is the most heap this process may use, not the device's RAM.
        return Runtime.getRuntime().maxMemory();
    }

    public String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public String getCountry() {
        return Locale.getDefault().getCountry();
    }

    public String getTimeZone() {
        return TimeZone.getDefault().getID();
    }

    public DisplayMetrics getDisplayMetrics() {
        return context.getResources().getDisplayMetrics();
    }

    public boolean isEmulator() {
        // True only when the build fingerprint starts with generic or contains robolectric. Any
        // other device, emulated or not, gives false.
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("robolectric");
    }

    public String getUserAgent() {
        String ua = System.getProperty("http.agent");
        return ua == null ? "" : ua;
    }

    /** Milliseconds since the device started. */
    public String getBootTime() {
        // Subtracts the milliseconds elapsed since boot from the current wall-clock time, which
        // gives the epoch time at boot. For example, now 1,000,000 with 400,000 elapsed gives
        // 600,000.
        return String.valueOf(System.currentTimeMillis() - SystemClock.elapsedRealtime());
    }

    /**
     * Returns null when the package manager does not know this package, and each caller turns that
     * null into an empty string or 0.
     */
    private PackageInfo packageInfo(int flags) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public String getAppName() {
        return String.valueOf(context.getPackageManager().getApplicationLabel(context.getApplicationInfo()));
    }

    public String getAppVersion() {
        return getAppVersionName();
    }

    public String getAppVersionName() {
        PackageInfo info = packageInfo(0);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public int getAppVersionCode() {
        PackageInfo info = packageInfo(0);
        return info == null ? 0 : info.versionCode;
    }

    /** The install channel: the app's "CHANNEL" meta-data, else empty. */
    public String getChannel() {
        try {
            android.os.Bundle meta = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // Any meta-data type is read as text, so an integer value 100 gives "100".
            Object channel = meta == null ? null : meta.get("CHANNEL");
            return channel == null ? "" : String.valueOf(channel);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** MD5 (hex, upper case) of the app's signing certificate. */
    public String getSignMd5() {
        PackageInfo info = packageInfo(PackageManager.GET_SIGNATURES);
        // Missing package info or missing signatures give an empty string.
        if (info == null || info.signatures == null || info.signatures.length == 0) {
            return "";
        }
        try {
            // Only the first certificate is used. Its 16-byte digest becomes 32 upper-case hex
            // digits, two per byte, e.g. byte 0x0A gives 0A.
            Signature sig = info.signatures[0];
            byte[] digest = MessageDigest.getInstance("MD5").digest(sig.toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public boolean isMobileDataOn() {
        return NetworkUtils.isMobileDataEnabled(context);
    }

    /** The network type (ConnectivityManager numbering), -1 without network; connected only if asked. */
    public int getNetworkState(boolean connectedOnly) {
        // With connectedOnly false, the type is returned even when nothing is connected.
        if (connectedOnly && !NetworkUtils.isNetworkConnected(context)) {
            return -1;
        }
        return NetworkUtils.getNetworkType(context);
    }

    public JSONObject getRuntimeInfo() {
        JSONObject info = new JSONObject();
        // A failed put is swallowed, so the object may lack keys but is always returned.
        try {
            info.put("sdk_int", Build.VERSION.SDK_INT);
            info.put("free_memory", Runtime.getRuntime().freeMemory());
        } catch (Exception ignored) {
        }
        return info;
    }

    /** Wi-Fi and radio details are not collected: empty values. */
    public String getWifiConnection() {
        return "";
    }

    public JSONArray getWifiList() {
        return new JSONArray();
    }

    public int getSignalStrength(Context context) {
        return 0;
    }

    public int getWifiState(Context context) {
        // Uses the context passed in, not the stored one: 1 when Wi-Fi is connected, else 0.
        return NetworkUtils.isWifiConnected(context) ? 1 : 0;
    }

    public String getProxy() {
        String host = System.getProperty("http.proxyHost");
        // Only the http.proxyHost system property is read, without a port. An empty string means
        // it is unset.
        return host == null ? "" : host;
    }

    public JSONArray getSensorInfo() {
        return new JSONArray();
    }
}
