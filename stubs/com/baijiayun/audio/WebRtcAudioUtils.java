/* Stand-in for the audio devices of the live-class provider's WebRTC fork (native; not served): called members only, no native code. */
package com.baijiayun.audio;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

/** Names and log lines of the audio state. */
public final class WebRtcAudioUtils {
    private WebRtcAudioUtils() {
    }

    public static void logAudioState(String tag, Context context, AudioManager audioManager) {
        // Logs only the mode, speakerphone and microphone mute on one line and ignores the
        // context, whereas WebRTC's helper also logs device, volume and audio device details.
        Log.d(tag, "mode: " + audioManager.getMode() + ", speaker: " + audioManager.isSpeakerphoneOn()
                + ", mic muted: " + audioManager.isMicrophoneMute());
    }

    public static void reportRecordingAudioState(String tag, AudioManager audioManager) {
        Log.d(tag, "recording configurations: " + audioManager.getActiveRecordingConfigurations().size());
    }

    public static void reportAudioDeviceInfo(String tag, AudioManager audioManager) {
        for (AudioDeviceInfo d : audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS)) {
            Log.d(tag, "input device: " + deviceTypeToString(d.getType()));
        }
    }

    public static void reportSelectedDeviceInfo(String tag, AudioRecord audioRecord) {
        AudioDeviceInfo d = audioRecord.getRoutedDevice();
        Log.d(tag, "routed device: " + (d == null ? "none" : deviceTypeToString(d.getType())));
    }

    public static String audioSourceToString(int source) {
        switch (source) {
            case MediaRecorder.AudioSource.DEFAULT: return "DEFAULT";
            case MediaRecorder.AudioSource.MIC: return "MIC";
            case MediaRecorder.AudioSource.VOICE_COMMUNICATION: return "VOICE_COMMUNICATION";
            case MediaRecorder.AudioSource.VOICE_RECOGNITION: return "VOICE_RECOGNITION";
            case MediaRecorder.AudioSource.CAMCORDER: return "CAMCORDER";
            default: return "SOURCE " + source;
        }
    }

    public static String audioEncodingToString(int encoding) {
        switch (encoding) {
            case AudioFormat.ENCODING_PCM_8BIT: return "PCM_8BIT";
            case AudioFormat.ENCODING_PCM_16BIT: return "PCM_16BIT";
            case AudioFormat.ENCODING_PCM_FLOAT: return "PCM_FLOAT";
            default: return "ENCODING " + encoding;
        }
    }

    public static String deviceTypeToString(int type) {
        switch (type) {
            case AudioDeviceInfo.TYPE_BUILTIN_MIC: return "BUILTIN_MIC";
            case AudioDeviceInfo.TYPE_BUILTIN_SPEAKER: return "BUILTIN_SPEAKER";
            case AudioDeviceInfo.TYPE_BUILTIN_EARPIECE: return "BUILTIN_EARPIECE";
            case AudioDeviceInfo.TYPE_WIRED_HEADSET: return "WIRED_HEADSET";
            case AudioDeviceInfo.TYPE_WIRED_HEADPHONES: return "WIRED_HEADPHONES";
            case AudioDeviceInfo.TYPE_BLUETOOTH_SCO: return "BLUETOOTH_SCO";
            case AudioDeviceInfo.TYPE_BLUETOOTH_A2DP: return "BLUETOOTH_A2DP";
            case AudioDeviceInfo.TYPE_USB_DEVICE: return "USB_DEVICE";
            case AudioDeviceInfo.TYPE_USB_HEADSET: return "USB_HEADSET";
            default: return "TYPE " + type;
        }
    }
}
