/*
 * Static helpers for permission checks and for logging that writes a message both to the local log
 * and to a report channel. reportAndLogout sends to the WebRTC Logging report. reportAndLogout2
 * wraps a single module tag into an array for reportAndLogout3, which sends a tagged report
 * through BRTCCoreService.
 */
package org.jaltavia.webrtc.sdk;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.baijiayun.Logging;
import com.baijiayun.bjyutils.log.LogUtil;

import org.jaltavia.webrtc.sdk.bean.BRTCCoreLogLevel;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreLogModuleTag;

public class BRTCUtils {
    /**
     * Throws, so even a reflective call cannot create an instance.
     */
    private BRTCUtils() {
        throw new IllegalStateException("BRTCUtils class");
    }

    /**
     * True only when the permission is currently granted; both checks use ContextCompat.
     */
    public static boolean hasCameraPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasMicPhonePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * A severity outside the four listed cases skips the local log, but the message is still
     * reported.
     */
    public static void reportAndLogout(Logging.Severity sev, String debugTag, String message) {
        switch (sev) {
            case LS_VERBOSE:
                LogUtil.v(debugTag, message);
                break;
            case LS_INFO:
                LogUtil.i(debugTag, message);
                break;
            case LS_WARNING:
                LogUtil.w(debugTag, message);
                break;
            case LS_ERROR:
                LogUtil.e(debugTag, message);
                break;
            default:
        }
        Logging.report(sev, debugTag, message);
    }

    public static void reportAndLogout2(String debugTag, BRTCCoreLogLevel logLevel, BRTCCoreLogModuleTag logTag, String message) {
        final BRTCCoreLogModuleTag[] logModuleTags = new BRTCCoreLogModuleTag[1];
        logModuleTags[0] = logTag;
        reportAndLogout3(debugTag, logLevel, logModuleTags, message);
    }


    /**
     * The local log gets the bare message. The report gets the message prefixed with the
     * human-readable tag text and carries all tags merged by combine().
     */
    public static void reportAndLogout3(String debugTag, BRTCCoreLogLevel logLevel, BRTCCoreLogModuleTag[] logModuleTags, String message) {
        String humanReadableTag = BRTCCoreLogModuleTag.toHumanReading(logModuleTags);
        switch (logLevel) {
            case VERBOSE:
                LogUtil.v(debugTag, message);
                break;
            case INFO:
                LogUtil.i(debugTag, message);
                break;
            case WARNING:
                LogUtil.w(debugTag, message);
                break;
            case ERROR:
                LogUtil.e(debugTag, message);
                break;
            default:
        }
        BRTCCoreService.sendLogReport(humanReadableTag + message, logLevel, BRTCCoreLogModuleTag.combine(logModuleTags));
    }
}
