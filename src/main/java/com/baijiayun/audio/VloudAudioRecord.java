/*
 * Wraps an Android AudioRecord for the WebRTC capture path. startRecording creates the record on
 * first use, applies any preferred device and audio effects, and starts capture. It then schedules
 * a check 100 ms later that compares the system's active recording configurations with this
 * record. The audioRecord field is shared state: it is non-null only between a successful
 * initRecording and releaseAudioResources, and most accessors log and return a neutral value while
 * it is null. Callbacks hear about init and start failures, device creation and conflicts with
 * other apps' recordings. stopRecording cancels the pending check and releases effects and the
 * record, while stop only halts capture.
 */
package com.baijiayun.audio;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioRecordingConfiguration;
import android.media.AudioRouting;
import android.os.Build;
import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.baijiayun.bjyutils.log.LogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.jaltavia.webrtc.sdk.BRTCUtils;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreLogLevel;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreLogModuleTag;

/**
 * One instance can run several capture cycles. After stopRecording clears the record, the next
 * startRecording builds a new one from the sample rate, channels and buffer size given at that
 * call.
 */
class VloudAudioRecord implements WebRtcAudioRecord.IAudioRecordWrap {

    private static final String TAG = "VloudAudioRecord";

    /**
     * Multiplier on the platform minimum buffer size, so the record always gets at least twice the
     * minimum.
     */
    private static final int BUFFER_SIZE_FACTOR = 2;

    private final Context context;
    private final ScheduledExecutorService executor;
    private final AudioManager audioManager;
    /**
     * Fixed at construction and reused for every record this instance creates. audioFormat is the
     * encoding passed to both getMinBufferSize and the builder.
     */
    private final int audioSource;
    private final int audioFormat;

    @Nullable
    private final JavaAudioDeviceModule.AudioRecordErrorCallback errorCallback;
    @Nullable
    private final JavaAudioDeviceModule.AudioRecordStateCallback stateCallback;
    @Nullable
    private AudioRecord audioRecord;
    /**
     * Handle to the pending delayed verification task. It is replaced on each start and cancelled
     * by stopRecording or by a newer schedule.
     */
    @Nullable
    private ScheduledFuture<String> future;

    /**
     * Three-valued result of verifyAudioConfig: null until the delayed check has run, and reset to
     * null whenever a record is created or released. It is written by the task on the executor
     * thread, which is why it is held in an AtomicReference.
     */
    private final AtomicReference<Boolean> audioSourceMatchesRecordingSessionRef = new AtomicReference<>();

    private WebRtcAudioEffects effects;

    /**
     * Delay in milliseconds between a successful start and the verification task.
     */
    private static final int CHECK_REC_STATUS_DELAY_MS = 100;

    public VloudAudioRecord(Context context, ScheduledExecutorService scheduler, AudioManager audioManager, int audioSource, int audioFormat,
                            @Nullable JavaAudioDeviceModule.AudioRecordErrorCallback errorCallback,
                            @Nullable JavaAudioDeviceModule.AudioRecordStateCallback stateCallback, WebRtcAudioEffects effects) {
        this.context = context;
        this.executor = scheduler;
        this.audioManager = audioManager;
        this.audioSource = audioSource;
        this.audioFormat = audioFormat;
        this.errorCallback = errorCallback;
        this.stateCallback = stateCallback;
        this.effects = effects;
    }

    /**
     * Throws through an explicit statement, so it fires whether or not JVM assertions are enabled.
     */
    private static void assertTrue(boolean condition) {
        if (!condition) {
            throw new AssertionError("Expected condition to be true");
        }
    }

    /**
     * Any count other than 1, including 0 or 3, maps to stereo.
     */
    private int channelCountToConfiguration(int channels) {
        return (channels == 1 ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO);
    }

    /**
     * Runs only on Android N or later and only with a record present. It checks each active
     * configuration owned by a different session id and warns for any that uses a conflicting
     * source.
     */
    private void checkActiveRecordingSessions() {
        if (audioRecord != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            List<AudioRecordingConfiguration> configurations = audioManager.getActiveRecordingConfigurations();
            if (!configurations.isEmpty()) {
                int mySessionId = audioRecord.getAudioSessionId();
                Iterator iterator = configurations.iterator();

                // The outer loop body runs once: the inner loop walks every configuration, and
                // then the return ends the method.
                while(true) {
                    while(iterator.hasNext()) {
                        AudioRecordingConfiguration config = (AudioRecordingConfiguration)iterator.next();
                        int sessionSource = config.getClientAudioSource();
                        // Only clients on source 1 or 7 count as conflicts; clients on any other
                        // source are ignored.
                        boolean srcMatch = sessionSource == 1 || sessionSource == 7;
                        if (config.getClientAudioSessionId() != mySessionId && srcMatch) {
                            BRTCUtils.reportAndLogout2(TAG, BRTCCoreLogLevel.WARNING, BRTCCoreLogModuleTag.LM_ADM, "App (ClientAudioSessionId=" + config.getClientAudioSessionId() + ") is using audio source(type=" + sessionSource + ") before us(AudioSessionId=" + mySessionId + ", current Android version is " + android.os.Build.VERSION.SDK_INT + ", total configs: " + configurations.size());
                            // The conflict callback fires only below Android Q (API 29). From Q
                            // on, the conflict is only reported in the log.
                            if (stateCallback != null && android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                stateCallback.onAudioRecordConflict(sessionSource);
                            }
                        }
                    }

                    return;
                }
            }
        }

    }

    /**
     * Two devices match only when both their id and their type are equal.
     */
    @TargetApi(24)
    private static boolean checkDeviceMatch(AudioDeviceInfo currentDevice, AudioDeviceInfo preferredDevice) {
        return currentDevice.getId() == preferredDevice.getId() && currentDevice.getType() == preferredDevice.getType();
    }

    /**
     * Builds with the plain constructor, passing the same five values that the builder variant
     * uses.
     */
    private static AudioRecord createAudioRecordOnLowerThanM(int audioSource, int sampleRate, int channelConfig, int audioFormat,
                                                             int bufferSizeInBytes) {
        LogUtil.d(TAG, "createAudioRecordOnLowerThanM");
        return new AudioRecord(audioSource, sampleRate, channelConfig, audioFormat, bufferSizeInBytes);
    }

    /**
     * Describes the encoding, rate and channel mask through an AudioFormat.Builder. The builder
     * can throw IllegalArgumentException or UnsupportedOperationException, and initRecording
     * catches both.
     */
    @TargetApi(23)
    private static AudioRecord createAudioRecordOnMOrHigher(int audioSource, int sampleRate, int channelConfig, int audioFormat,
                                                            int bufferSizeInBytes) {
        LogUtil.d(TAG, "createAudioRecordOnMOrHigher");
        return (new AudioRecord.Builder())
                .setAudioSource(audioSource)
                .setAudioFormat((new AudioFormat.Builder())
                .setEncoding(audioFormat)
                .setSampleRate(sampleRate)
                .setChannelMask(channelConfig).build())
                .setBufferSizeInBytes(bufferSizeInBytes)
                .build();
    }

    /**
     * Returns true at once when a record already exists, so the sampleRate, channels,
     * bufferSizeInBytes and audioDeviceInfo of a repeated call are ignored. On each failure it
     * reports the error before releasing, so the report can still log the configurations of the
     * half-built record.
     */
    private boolean initRecording(int sampleRate, int channels, int bufferSizeInBytes, AudioDeviceInfo audioDeviceInfo) {
        if (audioRecord != null) {
            LogUtil.w(TAG, "Try to initRecording but audioRecord is not null, may be already init!");
            return true;
        }

        int channelConfig = channelCountToConfiguration(channels);
        int minBufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
        // Either negative value means getMinBufferSize rejected this rate, channel and encoding
        // combination.
        if (minBufferSize == -1 || minBufferSize == -2) {
            reportVloudAudioRecordInitError("AudioRecord.getMinBufferSize failed: " + minBufferSize);
            return false;
        }

        LogUtil.d(TAG, "AudioRecord.getMinBufferSize: " + minBufferSize);
        // Example: a minimum of 3840 bytes and a request of 1920 give max(7680, 1920) = 7680. A
        // request of 10000 would win instead.
        int bufferSize = Math.max(minBufferSize * BUFFER_SIZE_FACTOR, bufferSizeInBytes);
        LogUtil.d(TAG, "bufferSizeInBytes: " + bufferSize);

        try {
            audioRecord = createAudioRecordOnMOrHigher(audioSource, sampleRate, channelConfig, audioFormat, bufferSize);
            // Clears any earlier verification result so that it can never describe an older
            // record.
            audioSourceMatchesRecordingSessionRef.set(null);
            // The device is applied before capture starts, and the boolean result of
            // setPreferredDevice is not checked.
            if (audioDeviceInfo != null) {
                setPreferredDevice(audioDeviceInfo);
            }
        } catch (IllegalArgumentException | UnsupportedOperationException e) {
            reportVloudAudioRecordInitError("AudioRecord ctor error: " + e.getMessage());
            releaseAudioResources();
            return false;
        }

        // A record can be built without throwing and still not reach STATE_INITIALIZED. That case
        // goes through the same report-and-release path as a constructor failure.
        if (audioRecord != null && audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
            if (effects != null) {
                // Effects are bound to the session id, which is only meaningful once the record is
                // initialized.
                effects.enable(audioRecord.getAudioSessionId());
            }

            logMainParameters();
            logMainParametersExtended();

            WebRtcAudioUtils.reportRecordingAudioState(TAG, audioManager);
            WebRtcAudioUtils.reportAudioDeviceInfo(TAG, audioManager);
            WebRtcAudioUtils.reportSelectedDeviceInfo(TAG, audioRecord);

            if (stateCallback != null) {
                stateCallback.onAudioRecordDeviceCreated();
            }

            // Runs after the device-created callback, so listeners see the creation before any
            // conflict.
            checkActiveRecordingSessions();

            return true;
        } else {
            reportVloudAudioRecordInitError("Failed to create a new AudioRecord instance");
            releaseAudioResources();
            return false;
        }
    }

    /**
     * Returns false only for an empty list. Otherwise it serializes every configuration into a
     * JSON array under activeConfigs, with mySessionId at the root, and reports it at INFO level
     * tagged with errorPos.
     */
    @TargetApi(24)
    private static boolean logActiveRecordingConfigs(int mySessionId, List<AudioRecordingConfiguration> configurations, String errorPos) {
        if (configurations.isEmpty()) {
            return false;
        } else {
            JsonObject rootJson = new JsonObject();
            rootJson.addProperty("mySessionId", mySessionId);
            Iterator iterator = configurations.iterator();

            JsonArray configArray = new JsonArray();
            while(iterator.hasNext()) {
                AudioRecordingConfiguration config = (AudioRecordingConfiguration)iterator.next();
                JsonObject configJson = new JsonObject();
                configJson.addProperty("sessionId", config.getClientAudioSessionId());
                configJson.addProperty("source", WebRtcAudioUtils.audioSourceToString(config.getClientAudioSource()));
                // isClientSilenced exists only from Android Q on, so older devices omit the field.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    configJson.addProperty("isSilenced", config.isClientSilenced());
                }

                AudioDeviceInfo device = config.getAudioDevice();
                if (device != null) {
                    // Device name, type and id are recorded only for input devices.
                    if (device.isSource()) {
                        configJson.addProperty("deviceName", device.getProductName().toString());
                        configJson.addProperty("deviceType", WebRtcAudioUtils.deviceTypeToString(device.getType()));
                        configJson.addProperty("deviceId", device.getId());
                    }
                }
                AudioFormat clientFormat = config.getClientFormat();
                if (clientFormat != null) {
                    JsonObject clientFormatJson = new JsonObject();
                    clientFormatJson.addProperty("ChannelCount", clientFormat.getChannelCount());
                    clientFormatJson.addProperty("Encoding", WebRtcAudioUtils.audioEncodingToString(clientFormat.getEncoding()));
                    clientFormatJson.addProperty("SampleRate", clientFormat.getSampleRate());
                    configJson.add("clientFormat", clientFormatJson);
                }

                AudioFormat audioFormat = config.getFormat();
                if (audioFormat != null) {
                    JsonObject audioFormatJson = new JsonObject();
                    audioFormatJson.addProperty("ChannelCount", audioFormat.getChannelCount());
                    audioFormatJson.addProperty("Encoding", WebRtcAudioUtils.audioEncodingToString(audioFormat.getEncoding()));
                    audioFormatJson.addProperty("SampleRate", audioFormat.getSampleRate());
                    configJson.add("format", audioFormatJson);
                }

                configArray.add(configJson);
            }
            rootJson.add("activeConfigs", configArray);
            if (configArray.size() > 0) {
                Gson gson = new Gson();
                String msg = gson.toJson(rootJson);
                BRTCUtils.reportAndLogout2(TAG, BRTCCoreLogLevel.INFO, BRTCCoreLogModuleTag.LM_ADM, "logActiveRecordingConfigs(" + errorPos + "): " + msg);
            }
            return true;
        }
    }

    /**
     * Needs a non-null record; it is only called from initRecording after the state check has
     * passed.
     */
    private void logMainParameters() {
        LogUtil.i(TAG, "AudioRecord: source: " + this.audioRecord.getAudioSource() + ", format: " + this.audioRecord.getAudioFormat() + ", session ID: " + this.audioRecord.getAudioSessionId()+ ", channels: " + this.audioRecord.getChannelCount() + ", sample rate: " + this.audioRecord.getSampleRate());
    }

    @TargetApi(23)
    private void logMainParametersExtended() {
        LogUtil.d(TAG, "AudioRecord: buffer size in frames: " + this.audioRecord.getBufferSizeInFrames());
    }

    /**
     * Returns the number of active recording sessions. It returns 0 below Android N or with no
     * record, and in those cases nothing is logged or verified. With verifyAudioConfig true and at
     * least one session, it stores the result in audioSourceMatchesRecordingSessionRef, and the
     * count check meets verifyAudioConfig's non-empty precondition.
     */
    @TargetApi(24)
    private int logRecordingConfigurations(AudioRecord record, boolean verifyAudioConfig, String errorMsg) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            LogUtil.w(TAG, "AudioManager#getActiveRecordingConfigurations() requires N or higher");
            return 0;
        } else if (record == null) {
            return 0;
        } else {
            List<AudioRecordingConfiguration> configurations = audioManager.getActiveRecordingConfigurations();
            int numActiveRecordingSessions = configurations.size();
            LogUtil.d(TAG, "Number of active recording sessions: " + numActiveRecordingSessions);
            if (numActiveRecordingSessions > 0) {
                logActiveRecordingConfigs(record.getAudioSessionId(), configurations, errorMsg);
                if (verifyAudioConfig) {
                    audioSourceMatchesRecordingSessionRef.set(verifyAudioConfig(record.getAudioSource(), record.getAudioSessionId(), record.getFormat(), record.getRoutedDevice(), configurations));
                }
            }
            return numActiveRecordingSessions;
        }
    }

    /**
     * Repeat calls are harmless: a second call finds audioRecord null and only clears the
     * verification result again.
     */
    private void releaseAudioResources() {
        LogUtil.d(TAG, "releaseAudioResources");
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
        audioSourceMatchesRecordingSessionRef.set(null);
    }


    /**
     * Logs with the current record, which the callers still hold at this point. The error callback
     * runs last, after all logging.
     */
    private void reportVloudAudioRecordInitError(String errorMessage) {
        BRTCUtils.reportAndLogout2(TAG, BRTCCoreLogLevel.ERROR, BRTCCoreLogModuleTag.LM_ADM, "Init recording error: " + errorMessage);
        WebRtcAudioUtils.logAudioState(TAG, context, audioManager);
        logRecordingConfigurations(audioRecord, false, "reportVloudAudioRecordInitError");
        if (errorCallback != null) {
            errorCallback.onWebRtcAudioRecordInitError(errorMessage);
        }

    }

    /**
     * Does not release the record, so after a failed start the record stays in place until
     * stopRecording.
     */
    private void reportVloudAudioRecordStartError(JavaAudioDeviceModule.AudioRecordStartErrorCode errorCode, String errorMessage) {
        BRTCUtils.reportAndLogout2(TAG, BRTCCoreLogLevel.ERROR, BRTCCoreLogModuleTag.LM_ADM, "Start recording error: " + errorCode + ". " + errorMessage);
        WebRtcAudioUtils.logAudioState(TAG, context, audioManager);
        logRecordingConfigurations(audioRecord, false, "reportVloudAudioRecordStartError");
        if (errorCallback != null) {
            errorCallback.onWebRtcAudioRecordStartError(errorCode, errorMessage);
        }

    }

    /**
     * Captures the record passed in, and the task compares it by identity with the field when it
     * runs, so a record released or replaced within the delay is skipped. Any earlier task still
     * pending is cancelled first, leaving only the newest one queued. Below Android N nothing is
     * scheduled and the verification result stays null.
     */
    private void scheduleLogRecordingConfigurationsTask(AudioRecord audioRecord) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LogUtil.d(TAG, "scheduleLogRecordingConfigurationsTask");
            Callable<String> callable = () -> {
                if (this.audioRecord == audioRecord) {
                    logRecordingConfigurations(audioRecord, true, "scheduleLogRecordingConfigurationsTask");
                } else {
                    LogUtil.d(TAG, "audio record has changed");
                }
                return "Scheduled task is done";
            };
            if (future != null && !future.isDone()) {
                future.cancel(true);
            }

            future = executor.schedule(callable, CHECK_REC_STATUS_DELAY_MS, TimeUnit.MILLISECONDS);
        }

    }

    /**
     * Precondition: the list is non-empty, otherwise an AssertionError is thrown. Passes if any
     * configuration matches our source, session, client encoding, rate and masks, has a usable
     * device-side format, and, when a device is requested, is routed to it.
     */
    @TargetApi(24)
    private static boolean verifyAudioConfig(int audioSource, int audioSessionId, AudioFormat audioFormat,
                                             AudioDeviceInfo requestedAudioDevice, List<AudioRecordingConfiguration> configurationList) {
        // An empty list throws AssertionError before any iteration.
        assertTrue(!configurationList.isEmpty());
        Iterator iterator = configurationList.iterator();

        AudioRecordingConfiguration config;
        AudioDeviceInfo device;
        // The loop keeps going while a configuration fails to match, so the first match returns
        // true, and running out of configurations returns false.
        do {
            if (!iterator.hasNext()) {
                LogUtil.e(TAG, "Verify AudioRecord Config: FAILED");
                return false;
            }

            config = (AudioRecordingConfiguration)iterator.next();
            // Configurations with no device are skipped before any format is read. Because &&
            // binds tighter than ||, a device-side format is rejected for its channels only when
            // both the channel mask and the index mask are 0.
            device = config.getAudioDevice();
        } while(device == null || config.getClientAudioSource() != audioSource || config.getClientAudioSessionId() != audioSessionId || config.getClientFormat().getEncoding() != audioFormat.getEncoding() || config.getClientFormat().getSampleRate() != audioFormat.getSampleRate() || config.getClientFormat().getChannelMask() != audioFormat.getChannelMask() || config.getClientFormat().getChannelIndexMask() != audioFormat.getChannelIndexMask() || config.getFormat().getEncoding() == 0 || config.getFormat().getSampleRate() <= 0 || config.getFormat().getChannelMask() == 0 && config.getFormat().getChannelIndexMask() == 0 || (requestedAudioDevice != null && !checkDeviceMatch(device, requestedAudioDevice)));

        LogUtil.i(TAG, "Verify AudioRecord Config: PASS");
        return true;

    }

    /**
     * Needs a record from a successful startRecording; if audioRecord is null this throws
     * NullPointerException. Returns the byte count from AudioRecord.read, or its negative error
     * code.
     */
    @Override
    public int read(ByteBuffer audioBuffer, int sizeInBytes) {
        return audioRecord.read(audioBuffer, sizeInBytes);
    }

    @Override
    public boolean startRecording(int sampleRate, int channels, int bufferSizeInBytes, AudioDeviceInfo audioDeviceInfo) {
        BRTCUtils.reportAndLogout2(TAG, BRTCCoreLogLevel.INFO, BRTCCoreLogModuleTag.LM_ADM, "VloudAudioRecord.startRecording");
        if (!initRecording(sampleRate, channels, bufferSizeInBytes, audioDeviceInfo)) {
            return false;
        } else {
            // Skips the start when the record is already capturing, which happens when
            // initRecording found an existing record still running.
            if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                try {
                    LogUtil.d(TAG, "Call AudioRecord.startRecording");
                    audioRecord.startRecording();

                    // startRecording can return without throwing yet leave the state unchanged, so
                    // the state is read again.
                    if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                        reportVloudAudioRecordStartError(JavaAudioDeviceModule.AudioRecordStartErrorCode.AUDIO_RECORD_START_STATE_MISMATCH, "AudioRecord.startRecording failed - incorrect state: " + audioRecord.getRecordingState());
                        return false;
                    }
                } catch (IllegalStateException e) {
                    reportVloudAudioRecordStartError(JavaAudioDeviceModule.AudioRecordStartErrorCode.AUDIO_RECORD_START_EXCEPTION, "AudioRecord.startRecording failed: " + e.getMessage());
                    return false;
                }
            }

            // Verification is scheduled even when recording was already running, and it replaces
            // any check still pending.
            scheduleLogRecordingConfigurationsTask(audioRecord);
            return true;
        }
    }

    /**
     * Returns null before the delayed check has run or after a release. Otherwise it returns the
     * last true or false from verifyAudioConfig.
     */
    @Override
    public Boolean getAudioSourceMatchingRecordingSession() {
        return audioSourceMatchesRecordingSessionRef.get();
    }

    @Override
    public int getSampleRate() {
        if (audioRecord == null) {
            LogUtil.e(TAG, "getSampleRate failed: audioRecord is null!");
            return 0;
        } else {
            return audioRecord.getSampleRate();
        }
    }

    @Override
    public int getChannelCount() {
        if (audioRecord == null) {
            LogUtil.e(TAG, "getChannelCount failed: audioRecord is null!");
            return 0;
        } else {
            return audioRecord.getChannelCount();
        }
    }

    @Override
    public int getAudioFormat() {
        if (audioRecord == null) {
            LogUtil.e(TAG, "getAudioFormat failed: audioRecord is null!");
            return 0;
        } else {
            return audioRecord.getAudioFormat();
        }
    }

    /**
     * Returns -1 without a record, whereas the other getters return 0 or null.
     */
    @Override
    public int getSessionId() {
        if (audioRecord != null) {
            return audioRecord.getAudioSessionId();
        }
        return -1;
    }

    @Override
    @RequiresApi(api = 21)
    public AudioDeviceInfo getRoutedDevice() {
        if (audioRecord == null) {
            LogUtil.e(TAG, "getRoutedDevice failed: audioRecord is null!");
            return null;
        } else {
            return audioRecord.getRoutedDevice();
        }
    }

    @Override
    @RequiresApi(api = 21)
    public void addOnRoutingChangedListener(AudioRouting.OnRoutingChangedListener listener, Handler handler) {
        if (audioRecord == null) {
            LogUtil.e(TAG, "addOnRoutingChangedListener failed: audioRecord is null!");
        } else {
            audioRecord.addOnRoutingChangedListener(listener, handler);
        }
    }

    @Override
    @RequiresApi(api = 21)
    public void removeOnRoutingChangedListener(AudioRouting.OnRoutingChangedListener listener) {
        if (audioRecord == null) {
            LogUtil.e(TAG, "removeOnRoutingChangedListener failed: audioRecord is null!");
        } else {
            audioRecord.removeOnRoutingChangedListener(listener);
        }
    }

    /**
     * Returns false without a record, so a device chosen before capture has to go through
     * startRecording instead.
     */
    @Override
    @TargetApi(23)
    @RequiresApi(api = 21)
    public boolean setPreferredDevice(AudioDeviceInfo audioDeviceInfo) {
        LogUtil.d(TAG, "setPreferredDevice " + (audioDeviceInfo != null ? audioDeviceInfo.getId() : null));
        if (audioRecord != null) {
            return audioRecord.setPreferredDevice(audioDeviceInfo);
        } else {
            return false;
        }
    }

    @Override
    @RequiresApi(api = 21)
    public AudioDeviceInfo getPreferredDevice() {
        if (audioRecord == null) {
            LogUtil.e(TAG, "getPreferredDevice failed: audioRecord is null!");
            return null;
        } else {
            return audioRecord.getPreferredDevice();
        }
    }

    /**
     * Cancels the pending check before releasing, so a waiting task does not run against the
     * record being torn down. Effects are released before the record whose session they were
     * enabled on.
     */
    @Override
    public void stopRecording() {
        BRTCUtils.reportAndLogout2(TAG, BRTCCoreLogLevel.INFO, BRTCCoreLogModuleTag.LM_ADM, "VloudAudioRecord.stopRecording");
        if (future != null) {
            if (!future.isDone()) {
                future.cancel(true);
            }

            future = null;
        }

        if (effects != null) {
            effects.release();
        }

        releaseAudioResources();
    }

    /**
     * Halts capture but keeps the record, its session and the verification result. A later
     * startRecording finds the record and restarts it without rebuilding it.
     */
    @Override
    public void stop() {
        if (audioRecord == null) {
            LogUtil.e(TAG, "stop failed: audioRecord is null!");
        } else {
            audioRecord.stop();
        }
    }
}
