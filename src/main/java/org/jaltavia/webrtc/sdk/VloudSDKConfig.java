/*
 * Holds process-wide static settings for the WebRTC stack: logging levels and destinations,
 * hardware video acceleration, a shared local audio pipe and extra field-trial strings. Callers
 * set values through the setters and then call initLog, which reads them once to turn on debug
 * output, a rotating file sink or an injected logger. Later setter calls do not change logging
 * until initLog runs again. getFieldTrials joins fixed trials, the fallback choice and queued
 * entries into one string. unInitLog tears the logging down again.
 */
package org.jaltavia.webrtc.sdk;

import com.baijiayun.CallSessionFileRotatingLogSink;
import com.baijiayun.Loggable;
import com.baijiayun.Logging;
import com.baijiayun.bjyutils.log.LogUtil;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

import org.jaltavia.webrtc.sdk.audio.LocalAudioDataPipe;
import org.jaltavia.webrtc.sdk.bean.FieldTrialConfig;

class VloudSDKConfig {

    private static boolean mVideoHwAcceleration = true;
    /**
     * Entries are appended verbatim and in call order, so each must already end with its own
     * slash; duplicates are kept.
     */
    private static List<String> fieldTrialList = new LinkedList<>();
    private static Logging.Severity level = Logging.Severity.LS_ERROR;
    private static String storagePath;
    private static int storageMaxSize;
    private static Logging.Severity storageLevel = Logging.Severity.LS_ERROR;
    private static CallSessionFileRotatingLogSink mCallSessionFileRotatingLogSink;
    private static Loggable loggable;
    private static Logging.Severity loggableLevel = Logging.Severity.LS_ERROR;
    /**
     * Built when the class is initialized, so its worker thread starts on the first use of this
     * class.
     */
    private static final LocalAudioDataPipe localAudioPipe = new LocalAudioDataPipe();
    /**
     * Boxed so that null can mean the setter was never called, which leaves the adaptation trial
     * out of the string entirely.
     */
    private static Boolean mVideoFallbackEnable;

    public static void addFieldTrials(String s) {
        fieldTrialList.add(s);
    }

    /**
     * 初始化日志
     */
    public static void initLog() {
        // Debug output is enabled only when no custom logger was set before this call.
        if (VloudSDKConfig.loggable == null) {
            Logging.enableLogToDebugOutput(level);
        }
        if (storagePath != null) {
            // Timestamps and thread names are switched on only together with file logging.
            Logging.enableLogTimeStamps();
            Logging.enableLogThreads();
            mCallSessionFileRotatingLogSink = new CallSessionFileRotatingLogSink(storagePath, storageMaxSize, storageLevel);
        }
        if (loggable != null) {
            Logging.injectLoggable(loggable, loggableLevel);
        }
    }

    /**
     * Each trial is written as name/group/ with nothing between trials; e.g. fallback false plus
     * setOpusEncodeRedundancy(0.5f) yields
     * "WebRTC-MediaTekH264/Enabled/WebRTC-SpsPpsIdrIsH264Keyframe/Enabled/Brtc-UserControlVideoAdaption/Disabled/Vloud-OpusEncodeRedundancy/0.5/".
     */
    public static String getFieldTrials() {
        StringBuilder trialString = new StringBuilder();

        trialString.append("WebRTC-MediaTekH264").append("/").append("Enabled").append("/");
        trialString.append("WebRTC-SpsPpsIdrIsH264Keyframe").append("/").append("Enabled").append("/");

        LogUtil.d("mVideoFallbackEnable", "mVideoFallbackEnable: " + mVideoFallbackEnable);
        if (mVideoFallbackEnable == null) {
            LogUtil.d("mVideoFallbackEnable", "mVideoFallbackEnable is null, user don`t use interface-setVideoFallback(Boolean)");
        } else if (mVideoFallbackEnable.equals(false)) {
            trialString.append("Brtc-UserControlVideoAdaption").append("/").append("Disabled").append("/");
        } else {
            trialString.append("Brtc-UserControlVideoAdaption").append("/").append("Enabled").append("/");
        }

        for (String trialItem : fieldTrialList) {
            trialString.append(trialItem);
        }

        return trialString.toString();
    }

    public static LocalAudioDataPipe getLocalAudioPipe() {
        return localAudioPipe;
    }

    public static boolean isVideoHwAcceleration() {
        return mVideoHwAcceleration;
    }

    public static void setLoggable(Loggable loggable, Logging.Severity level) {
        VloudSDKConfig.loggable = loggable;
        VloudSDKConfig.loggableLevel = level;
    }

    /**
     * 设置日志级别
     *
     * @param level 日志输出级别
     */
    public static void setLoggingLevel(Logging.Severity level) {
        VloudSDKConfig.level = level;
    }

    /**
     * 指定日志存储路径和大小
     *
     * @param dirPath 路径
     * @param maxSize 最大大小
     */
    public static void setLoggingStoragePath(String dirPath, int maxSize, Logging.Severity level) {
        // mkdir creates only the last path element; the path, size and level are stored whatever
        // its outcome and take effect only at the next initLog.
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdir();
        }

        VloudSDKConfig.storagePath = dirPath;
        VloudSDKConfig.storageMaxSize = maxSize;
        VloudSDKConfig.storageLevel = level;
    }

    public static void setOpusEncodeRedundancy(float ratio) {
        // The float uses Java's default text form, so 0.5f becomes "0.5"; each call adds another
        // entry rather than replacing an earlier one.
        fieldTrialList.add("Vloud-OpusEncodeRedundancy" + "/" + ratio + "/");
    }

    public static void setVideoAdapter(FieldTrialConfig.VideoLowQualityType type) {
        fieldTrialList.add("Vloud-DegradationPreference" + "/" + type.name() + "/");
    }

    public static void setVideoFallbackEnable(Boolean videoFallbackEnable) {
        mVideoFallbackEnable = videoFallbackEnable;
    }

    public static void setVideoHwAcceleration(boolean b) {
        mVideoHwAcceleration = b;

    }

    public static void unInitLog() {
        if (mCallSessionFileRotatingLogSink != null) {
            mCallSessionFileRotatingLogSink.dispose();
            mCallSessionFileRotatingLogSink = null;
        }
        // setLoggable must be called again before the next initLog to put a logger back in place.
        if (loggable != null) {
            loggable = null;
            Logging.deleteInjectedLoggable();
        }

        // Trials and acceleration go back to their defaults here, while logging levels, the
        // storage path and the fallback choice persist into the next initLog.
        fieldTrialList.clear();
        mVideoHwAcceleration = true;
    }

    private VloudSDKConfig() {
        // Throws so that no instance can be made even by reflection; every member is static.
        throw new IllegalStateException("VloudSDKConfig should be used directly");
    }
}
