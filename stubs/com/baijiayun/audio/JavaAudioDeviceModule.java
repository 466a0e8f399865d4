/* Stand-in for the audio devices of the live-class provider's WebRTC fork (native; not served): called members only, no native code. */
package com.baijiayun.audio;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;

import com.baijiayun.ContextUtils;

/**
 * The microphone and speaker as the engine drives them. Its state (mutes, volumes, the output
 * route, the audio mode) goes to the platform's AudioManager where it has one; recording reports
 * start and stop to the state callback but captures nothing: there is no audio device here.
 */
public class JavaAudioDeviceModule implements AudioDeviceModule {

    public enum AudioRecordStartErrorCode {
        AUDIO_RECORD_START_EXCEPTION,
        AUDIO_RECORD_START_STATE_MISMATCH
    }

    public enum AudioTrackStartErrorCode {
        AUDIO_TRACK_START_EXCEPTION,
        AUDIO_TRACK_START_STATE_MISMATCH
    }

    public interface AudioRecordErrorCallback {
        void onWebRtcAudioRecordInitError(String errorMessage);

        void onWebRtcAudioRecordStartError(AudioRecordStartErrorCode errorCode, String errorMessage);

        void onWebRtcAudioRecordError(String errorMessage);
    }

    public interface AudioTrackErrorCallback {
        void onWebRtcAudioTrackInitError(String errorMessage);

        void onWebRtcAudioTrackStartError(AudioTrackStartErrorCode errorCode, String errorMessage);

        void onWebRtcAudioTrackError(String errorMessage);

        void onWebRtcAudioTrackRun();
    }

    public interface AudioRecordStateCallback {
        void onWebRtcAudioRecordStart();

        void onWebRtcAudioRecordStop();

        void onAudioRecordConflict(int conflictAppId);

        void onAudioRecordDeviceCreated();

        void onAudioRecordSilenced();

        void onAudioRecordSilenceCancelled();
    }

    public interface AudioTrackStateCallback {
        void onWebRtcAudioTrackStart();

        void onWebRtcAudioTrackStop();

        void onWebRtcAudioTrackCreated(int state, String deviceName);

        void onWebRtcAudioTrackPaused();

        void onWebRtcAudioTrackResumed();
    }

    public interface AudioRouteStateCallback {
        void onAudioRouteChanged(AudioRoutingController.AudioRoute route);
    }

    /** Audio that was recorded (PCM). */
    public static class AudioSamples {
        private final int audioFormat;
        private final int channelCount;
        private final int sampleRate;
        private final byte[] data;

        public AudioSamples(int audioFormat, int channelCount, int sampleRate, byte[] data) {
            this.audioFormat = audioFormat;
            this.channelCount = channelCount;
            this.sampleRate = sampleRate;
            this.data = data;
        }

        public int getAudioFormat() {
            return audioFormat;
        }

        public int getChannelCount() {
            return channelCount;
        }

        public int getSampleRate() {
            return sampleRate;
        }

        public byte[] getData() {
            return data;
        }
    }

    public interface SamplesReadyCallback {
        void onWebRtcAudioRecordSamplesReady(AudioSamples samples);
    }

    public static class Builder {
        private int audioSource;
        private int outputSampleRate = -1;
        private int inputSampleRate = -1;
        private SamplesReadyCallback samplesReadyCallback;
        private AudioRecordErrorCallback audioRecordErrorCallback;
        private AudioTrackErrorCallback audioTrackErrorCallback;
        private AudioRecordStateCallback audioRecordStateCallback;
        private AudioTrackStateCallback audioTrackStateCallback;

        public Builder setAudioSource(int audioSource) {
            this.audioSource = audioSource;
            return this;
        }

        public Builder setOutputSampleRate(int rate) {
            outputSampleRate = rate;
            return this;
        }

        public Builder setInputSampleRate(int rate) {
            inputSampleRate = rate;
            return this;
        }

        public Builder setSamplesReadyCallback(SamplesReadyCallback callback) {
            samplesReadyCallback = callback;
            return this;
        }

        public Builder setAudioRecordErrorCallback(AudioRecordErrorCallback callback) {
            audioRecordErrorCallback = callback;
            return this;
        }

        public Builder setAudioTrackErrorCallback(AudioTrackErrorCallback callback) {
            audioTrackErrorCallback = callback;
            return this;
        }

        public Builder setAudioRecordStateCallback(AudioRecordStateCallback callback) {
            audioRecordStateCallback = callback;
            return this;
        }

        public Builder setAudioTrackStateCallback(AudioTrackStateCallback callback) {
            audioTrackStateCallback = callback;
            return this;
        }

        /**
         * These three setters ignore their argument in this stub; in WebRTC's builder they choose
         * whether the platform's echo canceller, noise suppressor and gain control are used.
         */
        public Builder setUseHardwareAcousticEchoCanceler(boolean use) {
            return this;
        }

        public Builder setUseHardwareNoiseSuppressor(boolean use) {
            return this;
        }

        public Builder setUseHardwareAutomaticGainControl(boolean use) {
            return this;
        }

        public JavaAudioDeviceModule createAudioDeviceModule() {
            return new JavaAudioDeviceModule(this);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * These three return a fixed false in this stub; WebRTC's module asks the platform whether the
     * effect is available on the device.
     */
    public static boolean isBuiltInAcousticEchoCancelerSupported() {
        return false;
    }

    public static boolean isBuiltInAutomaticGainControlSupported() {
        return false;
    }

    public static boolean isBuiltInNoiseSuppressorSupported() {
        return false;
    }

    private final Builder config;
    private final AudioManager audioManager;
    private AudioRouteStateCallback routeStateCallback;
    private AudioRoutingController.AudioRoute route = AudioRoutingController.AudioRoute.Speakerphone;
    private int microphoneVolume = 100;
    private int speakerVolume = 100;
    private boolean recording;
    private boolean useLegacyAudioTrack;
    private boolean autoRequestAudioFocus = true;
    private AudioDeviceInfo preferredInputDevice;

    private JavaAudioDeviceModule(Builder builder) {
        config = builder;
        Context context = ContextUtils.getApplicationContext();
        audioManager = context == null ? null : (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void preInitializeAudioRecord() {
        if (config.audioRecordStateCallback != null) {
            config.audioRecordStateCallback.onAudioRecordDeviceCreated();
        }
    }

    public void setUseLegacyAudioTrack(boolean useLegacyAudioTrack) {
        this.useLegacyAudioTrack = useLegacyAudioTrack;
    }

    public void updateAudioMode(int audioMode) {
        if (audioManager != null) {
            audioManager.setMode(audioMode);
        }
    }

    public void setPreferredInputDevice(AudioDeviceInfo deviceInfo) {
        preferredInputDevice = deviceInfo;
    }

    public void enableAutoRequestAudioFocus(boolean enable) {
        autoRequestAudioFocus = enable;
    }

    @Override
    public long getNativeAudioDeviceModulePointer() {
        // Gives 0 here because no native module exists; WebRTC's module creates its native audio
        // device module and returns its address.
        return 0;
    }

    @Override
    public void release() {
        // Only switches the recording state off in this stub; WebRTC's release frees the native
        // audio device module.
        setAudioRecordEnable(false);
    }

    @Override
    public void setSpeakerMute(boolean mute) {
        if (audioManager != null) {
            // Mutes the voice-call stream through the system AudioManager here, whereas WebRTC's
            // module mutes its own audio output and leaves the system volume alone.
            audioManager.adjustStreamVolume(AudioManager.STREAM_VOICE_CALL,
                    mute ? AudioManager.ADJUST_MUTE : AudioManager.ADJUST_UNMUTE, 0);
        }
    }

    @Override
    public void setMicrophoneMute(boolean mute) {
        if (audioManager != null) {
            // Sets the system-wide microphone mute here, whereas WebRTC's module mutes only the
            // samples its own recorder delivers.
            audioManager.setMicrophoneMute(mute);
        }
    }

    @Override
    public void setMicrophoneVolume(int volume) {
        microphoneVolume = volume;
    }

    @Override
    public void setSpeakerVolume(int volume) {
        speakerVolume = volume;
    }

    @Override
    public int getMicrophoneVolume() {
        return microphoneVolume;
    }

    @Override
    public int getSpeakerVolume(boolean dynamic) {
        return speakerVolume;
    }

    @Override
    public void setAudioRoute(AudioRoutingController.AudioRoute newRoute) {
        route = newRoute;
        setSpeakerPhoneOn(newRoute == AudioRoutingController.AudioRoute.Speakerphone);
        if (routeStateCallback != null) {
            routeStateCallback.onAudioRouteChanged(newRoute);
        }
    }

    @Override
    public AudioRoutingController.AudioRoute getCurrentAudioRoute() {
        return route;
    }

    @Override
    public void setAudioRouteStateCallback(AudioRouteStateCallback callback) {
        routeStateCallback = callback;
    }

    @Override
    public void setSpeakerPhoneOn(boolean on) {
        if (audioManager != null) {
            audioManager.setSpeakerphoneOn(on);
        }
    }

    @Override
    public void setSystemVolumeType(int volumeType) {
        WebRtcAudioTrack.setAudioTrackUsageAttribute(volumeType);
    }

    @Override
    public void setAudioRecordEnable(boolean enable) {
        if (recording == enable) {
            return;
        }
        recording = enable;
        if (config.audioRecordStateCallback != null) {
            if (enable) {
                config.audioRecordStateCallback.onWebRtcAudioRecordStart();
            } else {
                config.audioRecordStateCallback.onWebRtcAudioRecordStop();
            }
        }
    }

    /** The recording format the engine asks for; 16-bit PCM. */
    public int getRecordAudioFormat() {
        return AudioFormat.ENCODING_PCM_16BIT;
    }
}
