/*
 * Builds and owns the native media pieces a WebRTC core needs on Android: an audio device module,
 * native audio encoder and decoder factories, video encoder and decoder factories, and a shared
 * EGL context. The echo, noise and gain setters, the legacy-track and pre-created-record options
 * and the decoder limits only record values. initialize() reads those values once, under a
 * class-wide lock, to build everything, so they must be set before it runs. Native code then pulls
 * the results through the @CalledByNative getters, and the audio pass-through methods forward to
 * the module while it exists. unInitialize() releases the audio module, the native factory
 * references and the core threads owner, after which initialize() can build them again.
 */
package org.jaltavia.webrtc.sdk;

import android.media.AudioDeviceInfo;
import android.media.MediaRecorder;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baijiayun.AudioDecoderFactoryFactory;
import com.baijiayun.AudioEncoderFactoryFactory;
import com.baijiayun.BuiltinAudioDecoderFactoryFactory;
import com.baijiayun.BuiltinAudioEncoderFactoryFactory;
import com.baijiayun.CalledByNative;
import com.baijiayun.DefaultVideoDecoderFactory;
import com.baijiayun.DefaultVideoEncoderFactory;
import com.baijiayun.EglBase;
import com.baijiayun.EglBaseFactory;
import com.baijiayun.JniCommon;
import com.baijiayun.SoftwareVideoDecoderFactory;
import com.baijiayun.SoftwareVideoEncoderFactory;
import com.baijiayun.VideoDecoderFactory;
import com.baijiayun.VideoEncoderFactory;
import com.baijiayun.audio.AudioDeviceModule;
import com.baijiayun.audio.AudioRoutingController;
import com.baijiayun.audio.JavaAudioDeviceModule;
import com.baijiayun.audio.WebRtcAudioTrack;
import com.baijiayun.bjyutils.log.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jaltavia.webrtc.sdk.audio.AudioErrorHandler;
import org.jaltavia.webrtc.sdk.audio.AudioStateHandler;

public class BRTCCoreMediaOption {
    private static final String TAG = "BRTCCoreMediaOption";
    /**
     * Static, so one lock guards initialize, unInitialize and EGL creation across every instance
     * of this class.
     */
    private static final Object executeLock = new Object();
    /**
     * True between a successful initialize() and the next unInitialize(); keeps each of them from
     * running twice in a row.
     */
    private boolean initialized;
    private EglBase rootEglBase;
    private AudioEncoderFactoryFactory audioEncoderFactory = new BuiltinAudioEncoderFactoryFactory();
    private AudioDecoderFactoryFactory audioDecoderFactory = new BuiltinAudioDecoderFactoryFactory();
    private VideoEncoderFactory videoEncoderFactory;
    private VideoDecoderFactory videoDecoderFactory;
    private AudioDeviceModule audioDeviceModule;
    /**
     * Native handles returned by the factory-factories in initialize(); zero before it runs and
     * after unInitialize() releases them.
     */
    private long nativeAudioEncoderFactory;
    private long nativeAudioDecoderFactory;
    /**
     * Handed in by native code through setCoreThreadsOwnerPointer, used by createVideoSource and
     * freed in unInitialize().
     */
    private long nativeCoreThreadsOwner;
    /**
     * Build.MODEL values for which initialize() forces the MIC audio source instead of
     * VOICE_COMMUNICATION; List.contains matches them exactly and case-sensitively.
     */
    private List<String> AUDIO_SOURCE_EXCEPTION_MODELS = new ArrayList<>(Arrays.asList("SM-G9500","SM-G9810","SM-T720", "ELS-AN00"));

    /**
     * Pairs a MANUFACTURER_MODEL string with a sample rate that replaces the default rate on that
     * device.
     */
    public static class SpecialDeviceSampleRateInfo {
        public final String modelName;
        public final int sampleRate;

        public SpecialDeviceSampleRateInfo(String modelName, int sampleRate) {
            this.modelName = modelName;
            this.sampleRate = sampleRate;
        }
    }

    /**
     * -1 leaves the rate choice to the audio device module; a matching entry in the special lists
     * replaces it.
     */
    private int overrideOutputSampleRate = -1;
    private int overrideInputSampleRate = -1;

    private List<SpecialDeviceSampleRateInfo> specialOutputSampleRateInfoList = new ArrayList<>();
    private List<SpecialDeviceSampleRateInfo> specialInputSampleRateInfoList = new ArrayList<>();

    private AudioErrorHandler audioErrorHandler = new AudioErrorHandler();
    private AudioStateHandler audioStateHandler = new AudioStateHandler();

    /**
     * Appends the built-in entry, then compares each entry with Build.MANUFACTURER + "_" +
     * Build.MODEL, ignoring case. The first match sets the input override; with no match it stays
     * -1. Each call appends another copy of the entry, which leaves the result unchanged because
     * the first match wins.
     */
    private void checkInputSampleRate() {
        SpecialDeviceSampleRateInfo specialMeizuM1822Info = new SpecialDeviceSampleRateInfo("Meizu_M1822", 16000);
        specialInputSampleRateInfoList.add(specialMeizuM1822Info);
        String deviceName = Build.MANUFACTURER + "_" + Build.MODEL;
        for (SpecialDeviceSampleRateInfo info : specialInputSampleRateInfoList) {
            if (info.modelName.compareToIgnoreCase(deviceName) == 0) {
                overrideInputSampleRate = info.sampleRate;
                break;
            }
        }
    }

    /**
     * Matches the same way as checkInputSampleRate but for the output rate: a match on the
     * built-in entry sets 44100, otherwise the override stays -1.
     */
    private void checkOutputSampleRate() {
        SpecialDeviceSampleRateInfo specialVivoV2054aInfo = new SpecialDeviceSampleRateInfo("vivo_V2054A", 44100);
        specialOutputSampleRateInfoList.add(specialVivoV2054aInfo);
        String deviceName = Build.MANUFACTURER + "_" + Build.MODEL;
        for (SpecialDeviceSampleRateInfo info : specialOutputSampleRateInfoList) {
            if (info.modelName.compareToIgnoreCase(deviceName) == 0) {
                overrideOutputSampleRate = info.sampleRate;
                break;
            }
        }
    }

    /**
     * Resolves the sample rate overrides, then builds the Java audio device module from the
     * current flags. mToggleAudioSource picks MIC over VOICE_COMMUNICATION, and the AEC, NS and
     * AGC flags choose hardware effects. One AudioErrorHandler and one AudioStateHandler serve
     * both record and track, so the callback setters below can swap the app's callbacks without
     * rebuilding the module.
     */
    private AudioDeviceModule createADM() {
        checkOutputSampleRate();
        checkInputSampleRate();
        return JavaAudioDeviceModule.builder()
                .setAudioSource(mToggleAudioSource ? MediaRecorder.AudioSource.MIC : MediaRecorder.AudioSource.VOICE_COMMUNICATION)
                .setOutputSampleRate(overrideOutputSampleRate)
                .setInputSampleRate(overrideInputSampleRate)
                .setSamplesReadyCallback(VloudSDKConfig.getLocalAudioPipe())
                .setAudioRecordErrorCallback(audioErrorHandler)
                .setAudioTrackErrorCallback(audioErrorHandler)
                .setAudioTrackStateCallback(audioStateHandler)
                .setAudioRecordStateCallback(audioStateHandler)
                .setUseHardwareAcousticEchoCanceler(mAEC)
                .setUseHardwareNoiseSuppressor(mNS)
                .setUseHardwareAutomaticGainControl(mAGC)
                .createAudioDeviceModule();
    }

    /**
     * Creates the shared EGL base lazily under the lock. It tries an EGL14 base first, then the
     * generic factory if that threw or returned null. If the last attempt failed, the error is
     * logged and rootEglBase stays null, so the next call tries again; callers must handle a null
     * result.
     */
    private @Nullable EglBase getRootEglBase() {
        synchronized (executeLock) {
            if (rootEglBase == null) {
                final int[] configAttributes = EglBase.CONFIG_PLAIN;
                EglBase eglBase = null;
                RuntimeException error;
                try {
                    eglBase = EglBaseFactory.createEgl14(configAttributes, "BRTCEglBase");
                    error = null;
                } catch (RuntimeException e) {
                    error = e;
                }
                // Fall back to the generic EGL implementation
                if (eglBase == null) {
                    try {
                        eglBase = EglBaseFactory.create(configAttributes);
                        error = null;
                    } catch (RuntimeException e2) {
                        error = e2;
                    }
                }
                // error reflects only the last attempt, so a successful fallback clears an EGL14
                // failure.
                if (error != null) {
                    LogUtil.e(TAG, "Failed to create EglBase: " + error);
                } else {
                    rootEglBase = eglBase;
                }
            }

        }
        return rootEglBase;
    }

    /**
     * A zero pointer is logged but still stored, so createVideoSource would then pass zero to
     * native code.
     */
    @CalledByNative
    public void setCoreThreadsOwnerPointer(long nativeCoreThreadsOwner) {
        if (nativeCoreThreadsOwner == 0) {
            LogUtil.e(TAG, "Invalid BRTC core threads owner pointer!");
        }
        this.nativeCoreThreadsOwner = nativeCoreThreadsOwner;
    }

    /**
     * Does not create the EGL base; returns null until initialize() has built it on the hardware
     * path.
     */
    public @Nullable EglBase.Context getEglBaseContext() {
        return rootEglBase != null ? rootEglBase.getEglBaseContext() : null;
    }

    @CalledByNative
    public @Nullable VideoEncoderFactory getVideoEncoderFactory() {
        return videoEncoderFactory;
    }

    @CalledByNative
    public @Nullable VideoDecoderFactory getVideoDecoderFactory() {
        return videoDecoderFactory;
    }

    /**
     * Returns 0 when no module exists, that is, before initialize() or after unInitialize().
     */
    @CalledByNative
    public long getAudioDeviceModulePointer() {
        return audioDeviceModule != null ? audioDeviceModule.getNativeAudioDeviceModulePointer() : 0;
    }

    @CalledByNative
    public long getAudioEncoderFactoryPointer() {
        return nativeAudioEncoderFactory;
    }

    @CalledByNative
    public long getAudioDecoderFactoryPointer() {
        return nativeAudioDecoderFactory;
    }

    private boolean mToggleAudioSource;

    public void setToggleAudioSource(boolean toggle) {
        mToggleAudioSource = toggle;
    }

    private boolean useLegacyAudioTrack;
    private boolean isPreCreateAudioRecord;

    private boolean mAEC;
    private boolean mNS = true;
    private boolean mAGC = true;

    /**
     * Builds everything once; later calls only log and return true until unInitialize() runs. The
     * audio source, legacy track, pre-created record and hardware-effect flags take effect only if
     * set before this point.
     */
    public boolean initialize() {
        synchronized (executeLock) {
            LogUtil.i(TAG, "initialize BRTCCoreMediaOption(" + initialized + ")");
            if (!initialized) {
                // A listed model overrides whatever setToggleAudioSource chose and forces MIC.
                if (AUDIO_SOURCE_EXCEPTION_MODELS.contains(Build.MODEL)) {
                    mToggleAudioSource = true;
                }
                audioDeviceModule = createADM();
                // Pre-initializing the record is optional; the legacy-track choice is pushed to
                // the module on every initialize.
                if (isPreCreateAudioRecord) {
                    ((JavaAudioDeviceModule) audioDeviceModule).preInitializeAudioRecord();
                }
                ((JavaAudioDeviceModule) audioDeviceModule).setUseLegacyAudioTrack(useLegacyAudioTrack);
                nativeAudioEncoderFactory = audioEncoderFactory.createNativeAudioEncoderFactory();
                nativeAudioDecoderFactory = audioDecoderFactory.createNativeAudioDecoderFactory();
                // On the hardware path both video factories share the root EGL context, which is
                // null if EGL creation failed. The decoder factory gets the pixel limit from
                // setVideoDecoderWHLimit and, for each key, the instance limit from
                // addVideoDecoderLimitInfo.
                if (VloudSDKConfig.isVideoHwAcceleration()) {
                    EglBase eglBase = getRootEglBase();
                    EglBase.Context eglBaseContext = eglBase != null ? eglBase.getEglBaseContext() : null;
                    videoEncoderFactory = new DefaultVideoEncoderFactory(
                            eglBaseContext,
                            true,
                            true);
                    videoDecoderFactory = new DefaultVideoDecoderFactory(
                            eglBaseContext, videoDecoderMixPixelLimit);
                    // Only limits added before initialize() reach the decoder factory; entries
                    // added later are not applied to it.
                    for (Map.Entry<String, Integer> info : videoDecoderMaxInstanceLimitInfo.entrySet()) {
                        ((DefaultVideoDecoderFactory)videoDecoderFactory).setMaxHardwareDecoderLimit(info.getKey(), info.getValue());
                    }
                } else {
                    // Without hardware acceleration no EGL context is created and software codecs
                    // are used.
                    videoEncoderFactory = new SoftwareVideoEncoderFactory();
                    videoDecoderFactory = new SoftwareVideoDecoderFactory();
                }
                initialized = true;
            }
        }
        return initialized;
    }

    /**
     * Order matters here: app callbacks are detached first, then the module is released, then the
     * native references are dropped. Each handle is zeroed so the getters return 0 afterwards. The
     * video factories and the EGL base are left as they are.
     */
    public void unInitialize() {
        synchronized (executeLock) {
            if (initialized) {
                LogUtil.i(TAG, "unInitialize BRTCCoreMediaOption");
                setRecordStateCallback(null);
                setRecordErrorCallback(null);
                setTrackErrorCallback(null);
                setTrackStateCallback(null);
                if (audioDeviceModule != null) {
                    audioDeviceModule.release();
                    audioDeviceModule = null;
                }
                JniCommon.nativeReleaseRef(nativeAudioEncoderFactory);
                nativeAudioEncoderFactory = 0;
                JniCommon.nativeReleaseRef(nativeAudioDecoderFactory);
                nativeAudioDecoderFactory = 0;
                nativeFreeCoreThreadsOwner(nativeCoreThreadsOwner);
                nativeCoreThreadsOwner = 0;
                initialized = false;
            }
        }
    }

    public void setMicrophoneMute(boolean mute) {
        if (audioDeviceModule != null) {
            audioDeviceModule.setMicrophoneMute(mute);
        }
    }

    public void setSpeakerMute(boolean mute) {
        if (audioDeviceModule != null) {
            audioDeviceModule.setSpeakerMute(mute);
        }
    }

    public void setMicrophoneVolume(int volume) {
        if (audioDeviceModule != null) {
            audioDeviceModule.setMicrophoneVolume(volume);
        }
    }

    public void setSpeakerVolume(int volume) {
        if (audioDeviceModule != null) {
            audioDeviceModule.setSpeakerVolume(volume);
        }
    }

    /**
     * Returns 0 without a module, while getSpeakerVolume returns -1 in the same case.
     */
    public int getMicrophoneVolume() {
        if (audioDeviceModule != null) {
            return audioDeviceModule.getMicrophoneVolume();
        }
        return 0;
    }

    public int getSpeakerVolume(boolean dynamic) {
        if (audioDeviceModule != null) {
            return audioDeviceModule.getSpeakerVolume(dynamic);
        }
        return -1;
    }

    public void setAudioRoute(AudioRoutingController.AudioRoute audioRoute) {
        if (audioDeviceModule != null) {
            audioDeviceModule.setAudioRoute(audioRoute);
        }
    }

    /**
     * Without a module, reports Speakerphone as the route.
     */
    public AudioRoutingController.AudioRoute getCurrentAudioRoute() {
        if (audioDeviceModule != null) {
            return audioDeviceModule.getCurrentAudioRoute();
        }
        return AudioRoutingController.AudioRoute.Speakerphone;
    }

    /**
     * Like the other pass-through methods, this does nothing without a module.
     */
    public void setAudioRouteStateCallback(JavaAudioDeviceModule.AudioRouteStateCallback routeStateCallback) {
        if (audioDeviceModule != null) {
            audioDeviceModule.setAudioRouteStateCallback(routeStateCallback);
        }
    }

    public void setSpeakerPhoneOn(boolean on) {
        if (audioDeviceModule != null) {
            audioDeviceModule.setSpeakerPhoneOn(on);
        }
    }

    /**
     * Mode update, preferred input and audio focus need methods that only JavaAudioDeviceModule
     * has, so they check the type; instanceof is false for null.
     */
    public void updateAudioMode(int audioMode) {
        if (audioDeviceModule instanceof JavaAudioDeviceModule) {
            ((JavaAudioDeviceModule) audioDeviceModule).updateAudioMode(audioMode);
        }
    }

    /**
     * Returns 0 after forwarding to the module, and -1 when no JavaAudioDeviceModule exists.
     */
    public int setPreferredAudioInput(@NonNull AudioDeviceInfo preferredDeviceInfo) {
        if (audioDeviceModule instanceof JavaAudioDeviceModule) {
            ((JavaAudioDeviceModule) audioDeviceModule).setPreferredInputDevice(preferredDeviceInfo);
            return 0;
        } else {
            return -1;
        }
    }

    /**
     * Without a module, the value goes to WebRtcAudioTrack's static usage attribute instead of
     * being dropped.
     */
    public void setSystemVolumeType(int volumeType) {
        if (audioDeviceModule != null) {
            audioDeviceModule.setSystemVolumeType(volumeType);
        } else {
            WebRtcAudioTrack.setAudioTrackUsageAttribute(volumeType);
        }
    }

    public void useLegacyAudioTrack(boolean useLegacyAudioTrack) {
        this.useLegacyAudioTrack = useLegacyAudioTrack;
    }

    public void enablePreCreateAudioRecord(boolean preCreateAudioRecord) {
        this.isPreCreateAudioRecord = preCreateAudioRecord;
    }

    /**
     * These setters change the callbacks held inside the shared handlers, so they work before or
     * after initialize(); unInitialize() passes null to each.
     */
    public void setRecordStateCallback(@Nullable JavaAudioDeviceModule.AudioRecordStateCallback stateCallback) {
        audioStateHandler.setAudioRecordStateCallback(stateCallback);
    }

    public void setRecordErrorCallback(@Nullable JavaAudioDeviceModule.AudioRecordErrorCallback errorCallback) {
        audioErrorHandler.setRecordErrorCallback(errorCallback);
    }

    public void setTrackStateCallback(@Nullable JavaAudioDeviceModule.AudioTrackStateCallback stateCallback) {
        audioStateHandler.setAudioTrackStateCallback(stateCallback);
    }

    public void setTrackErrorCallback(@Nullable JavaAudioDeviceModule.AudioTrackErrorCallback errorCallback) {
        audioErrorHandler.setTrackErrorCallback(errorCallback);
    }

    /**
     * Turns recording on in the existing module; does nothing before initialize().
     */
    public void startLocalAudio() {
        if (audioDeviceModule != null) {
            audioDeviceModule.setAudioRecordEnable(true);
        }
    }

    public void stopLocalAudio() {
        if (audioDeviceModule != null) {
            audioDeviceModule.setAudioRecordEnable(false);
        }
    }

    /**
     * Read only by createADM, so a change applies from the next initialize().
     */
    public void setAcousticEchoCanceler(boolean useHardwareAec) {
        mAEC = useHardwareAec;
    }

    public void setNoiseSuppressor(boolean useHardwareNs) {
        mNS = useHardwareNs;
    }

    public void setAutomaticGainControl(boolean useHardwareAgc) {
        mAGC = useHardwareAgc;
    }

    public void enableAutoRequestAudioFocus(boolean enable) {
        if (audioDeviceModule instanceof JavaAudioDeviceModule) {
            ((JavaAudioDeviceModule) audioDeviceModule).enableAutoRequestAudioFocus(enable);
        }
    }

    private int videoDecoderMixPixelLimit;
    private ConcurrentHashMap<String, Integer> videoDecoderMaxInstanceLimitInfo = new ConcurrentHashMap<>();

    /**
     * Stores the area passed to the hardware decoder factory on the next initialize(); for
     * example, 1280 by 720 gives 921600.
     */
    public void setVideoDecoderWHLimit(int videoWidth, int videoHeight) {
        videoDecoderMixPixelLimit = videoWidth * videoHeight;
    }

    /**
     * Keys are manufacturer strings; a repeated key replaces its earlier limit.
     */
    public void addVideoDecoderLimitInfo(String manufacturer, int limit) {
        if (videoDecoderMaxInstanceLimitInfo != null) {
            videoDecoderMaxInstanceLimitInfo.put(manufacturer, limit);
        }
    }

    private static native long nativeCreateVideoSource(boolean isScreenCast, long nativeCoreThreadsOwner);
    private static native void nativeFreeCoreThreadsOwner(long nativeCoreThreadsOwner);

    /**
     * Passes the core threads owner set by native code, which is zero before it is set and after
     * unInitialize().
     */
    public long createVideoSource(boolean isScreenCast) {
        return nativeCreateVideoSource(isScreenCast, nativeCoreThreadsOwner);
    }
}
