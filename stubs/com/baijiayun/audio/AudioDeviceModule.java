/* Stand-in for the audio devices of the live-class provider's WebRTC fork (native; not served): called members only, no native code. */
package com.baijiayun.audio;

/** The engine's microphone and speaker. */
public interface AudioDeviceModule {
    long getNativeAudioDeviceModulePointer();

    void release();

    void setSpeakerMute(boolean mute);

    void setMicrophoneMute(boolean mute);

    void setMicrophoneVolume(int volume);

    void setSpeakerVolume(int volume);

    int getMicrophoneVolume();

    int getSpeakerVolume(boolean dynamic);

    void setAudioRoute(AudioRoutingController.AudioRoute route);

    AudioRoutingController.AudioRoute getCurrentAudioRoute();

    void setAudioRouteStateCallback(JavaAudioDeviceModule.AudioRouteStateCallback callback);

    void setSpeakerPhoneOn(boolean on);

    void setSystemVolumeType(int volumeType);

    void setAudioRecordEnable(boolean enable);
}
