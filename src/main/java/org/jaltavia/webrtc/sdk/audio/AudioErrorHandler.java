/*
 * Implements both audio error callback interfaces of JavaAudioDeviceModule and relays each event
 * unchanged to a record or a track target set later. Record events go to one target and track
 * events to the other. While a target is null its events are dropped, so the handler can be given
 * to the audio module before any listener exists, and listeners can be swapped afterwards.
 */
package org.jaltavia.webrtc.sdk.audio;

import com.baijiayun.audio.JavaAudioDeviceModule;

public class AudioErrorHandler implements JavaAudioDeviceModule.AudioRecordErrorCallback, JavaAudioDeviceModule.AudioTrackErrorCallback {


    /**
     * Target for the three record error events; may be null.
     */
    private JavaAudioDeviceModule.AudioRecordErrorCallback recordErrorCallback;
    /**
     * Target for the track error events and the track-run notice; may be null.
     */
    private JavaAudioDeviceModule.AudioTrackErrorCallback trackErrorCallback;

    public AudioErrorHandler() {
    }

    @Override
    public void onWebRtcAudioRecordError(String s) {
        if (recordErrorCallback != null) {
            recordErrorCallback.onWebRtcAudioRecordError(s);
        }
    }

    @Override
    public void onWebRtcAudioRecordInitError(String s) {
        if (recordErrorCallback != null) {
            recordErrorCallback.onWebRtcAudioRecordInitError(s);
        }
    }

    @Override
    public void onWebRtcAudioRecordStartError(JavaAudioDeviceModule.AudioRecordStartErrorCode errorCode, String s) {
        if (recordErrorCallback != null) {
            recordErrorCallback.onWebRtcAudioRecordStartError(errorCode, s);
        }
    }

    @Override
    public void onWebRtcAudioTrackError(String s) {
        if (trackErrorCallback != null) {
            trackErrorCallback.onWebRtcAudioTrackError(s);
        }
    }

    @Override
    public void onWebRtcAudioTrackInitError(String s) {
        if (trackErrorCallback != null) {
            trackErrorCallback.onWebRtcAudioTrackInitError(s);
        }
    }

    @Override
    public void onWebRtcAudioTrackRun() {
        // Relayed through the track target like the error events, so it is lost when no track
        // callback is set.
        if (trackErrorCallback != null) {
            trackErrorCallback.onWebRtcAudioTrackRun();
        }
    }

    @Override
    public void onWebRtcAudioTrackStartError(JavaAudioDeviceModule.AudioTrackStartErrorCode errorCode, String s) {
        if (trackErrorCallback != null) {
            trackErrorCallback.onWebRtcAudioTrackStartError(errorCode, s);
        }
    }

    /**
     * Replaces any earlier target; passing null silences record errors from then on.
     */
    public void setRecordErrorCallback(JavaAudioDeviceModule.AudioRecordErrorCallback recordErrorCallback) {
        this.recordErrorCallback = recordErrorCallback;
    }

    public void setTrackErrorCallback(JavaAudioDeviceModule.AudioTrackErrorCallback trackErrorCallback) {
        this.trackErrorCallback = trackErrorCallback;
    }
}
