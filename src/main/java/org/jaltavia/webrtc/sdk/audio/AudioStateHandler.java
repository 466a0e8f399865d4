/*
 * Relays the audio device module's record and track state events to two optional listeners, so the
 * module keeps one fixed callback object while the real listeners are attached, replaced or
 * removed later. Record events, including conflict and silence notices and device creation, go to
 * the record listener; track events go to the track listener. Every method passes its arguments
 * through unchanged and does nothing while the matching listener is null. Events raised before a
 * listener is set are neither queued nor replayed.
 */
package org.jaltavia.webrtc.sdk.audio;

import com.baijiayun.audio.JavaAudioDeviceModule;

public class AudioStateHandler implements JavaAudioDeviceModule.AudioRecordStateCallback, JavaAudioDeviceModule.AudioTrackStateCallback {
    private JavaAudioDeviceModule.AudioRecordStateCallback audioRecordStateCallback;
    private JavaAudioDeviceModule.AudioTrackStateCallback audioTrackStateCallback;

    public AudioStateHandler() {
    }


    @Override
    public void onAudioRecordConflict(int conflictAppId) {
        if (audioRecordStateCallback != null) {
            audioRecordStateCallback.onAudioRecordConflict(conflictAppId);
        }
    }

    @Override
    public void onAudioRecordDeviceCreated() {
        if (audioRecordStateCallback != null) {
            audioRecordStateCallback.onAudioRecordDeviceCreated();
        }
    }

    @Override
    public void onAudioRecordSilenceCancelled() {
        if (audioRecordStateCallback != null) {
            audioRecordStateCallback.onAudioRecordSilenceCancelled();
        }
    }

    @Override
    public void onAudioRecordSilenced() {
        if (audioRecordStateCallback != null) {
            audioRecordStateCallback.onAudioRecordSilenced();
        }
    }

    @Override
    public void onWebRtcAudioRecordStart() {
        if (audioRecordStateCallback != null) {
            audioRecordStateCallback.onWebRtcAudioRecordStart();
        }
    }

    @Override
    public void onWebRtcAudioRecordStop() {
        if (audioRecordStateCallback != null) {
            audioRecordStateCallback.onWebRtcAudioRecordStop();
        }
    }

    @Override
    public void onWebRtcAudioTrackCreated(int state, String deviceName) {
        if (audioTrackStateCallback != null) {
            audioTrackStateCallback.onWebRtcAudioTrackCreated(state, deviceName);
        }
    }

    @Override
    public void onWebRtcAudioTrackPaused() {
        if (audioTrackStateCallback != null) {
            audioTrackStateCallback.onWebRtcAudioTrackPaused();
        }
    }

    @Override
    public void onWebRtcAudioTrackResumed() {
        if (audioTrackStateCallback != null) {
            audioTrackStateCallback.onWebRtcAudioTrackResumed();
        }
    }

    @Override
    public void onWebRtcAudioTrackStart() {
        if (audioTrackStateCallback != null) {
            audioTrackStateCallback.onWebRtcAudioTrackStart();
        }
    }

    @Override
    public void onWebRtcAudioTrackStop() {
        if (audioTrackStateCallback != null) {
            audioTrackStateCallback.onWebRtcAudioTrackStop();
        }
    }

    /**
     * A replaced listener receives the next event; null stops record-state forwarding.
     */
    public void setAudioRecordStateCallback(JavaAudioDeviceModule.AudioRecordStateCallback audioRecordStateCallback) {
        this.audioRecordStateCallback = audioRecordStateCallback;
    }

    /**
     * A replaced listener receives the next event; null stops track-state forwarding.
     */
    public void setAudioTrackStateCallback(JavaAudioDeviceModule.AudioTrackStateCallback audioTrackStateCallback) {
        this.audioTrackStateCallback = audioTrackStateCallback;
    }

}
