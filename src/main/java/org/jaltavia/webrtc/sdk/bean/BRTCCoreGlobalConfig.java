/*
 * Answers native code's queries about the device and the SDK build. It returns a device string
 * taken from android.os.Build, fixed user-agent and codec labels, and a version string that joins
 * the value given to setSdkVersion with a fixed core version. It also reports whether the platform
 * offers built-in echo cancelling, gain control and noise suppression.
 */
package org.jaltavia.webrtc.sdk.bean;

import android.os.Build;

import com.baijiayun.CalledByNative;
import com.baijiayun.audio.JavaAudioDeviceModule;

public class BRTCCoreGlobalConfig {
    private final String openglVersion = "";
    private final String userAgent = "BRTC_Android_UA";
    private final String hardCodecInfo = "BuiltIn";

    private String appVersion;

    public BRTCCoreGlobalConfig() {
    }

    @CalledByNative
    public String getDeviceInfo() {
        // For example, manufacturer M, model X, release 13 and SDK level 33 give
        // M_X/Android_13(33).
        return Build.MANUFACTURER + "_" + Build.MODEL + "/Android_" + Build.VERSION.RELEASE
                + "(" + Build.VERSION.SDK_INT + ")";
    }

    @CalledByNative
    public String getHardCodecInfo() {
        return hardCodecInfo;
    }

    @CalledByNative
    public String getOpenglVersion() {
        return this.openglVersion;
    }

    @CalledByNative
    public String getUserAgent() {
        return this.userAgent;
    }

    @CalledByNative
    public String getVersion() {
        try {
            String version = "3.2";
            // If setSdkVersion was never called, appVersion is null, isEmpty throws, and the catch
            // returns an empty string; with appVersion "1.0" the result is 1.0__3.2.3004.
            if (appVersion.isEmpty()) {
                return version + ".3004";
            }
            return appVersion + "__" + version + ".3004";
        } catch (Exception e) {
            return "";
        }
    }

    @CalledByNative
    public boolean isSupportBuiltInAEC() {
        return JavaAudioDeviceModule.isBuiltInAcousticEchoCancelerSupported();
    }

    @CalledByNative
    public boolean isSupportBuiltInAGC() {
        return JavaAudioDeviceModule.isBuiltInAutomaticGainControlSupported();
    }

    @CalledByNative
    public boolean isSupportBuiltInNS() {
        return JavaAudioDeviceModule.isBuiltInNoiseSuppressorSupported();
    }

    public void setSdkVersion(String version) {
        appVersion = version;
    }
}
