/* Stand-in for the audio devices of the live-class provider's WebRTC fork (native; not served): called members only, no native code. */
package com.baijiayun.audio;

import android.media.AudioDeviceInfo;
import android.media.AudioRouting;
import android.os.Handler;

import java.nio.ByteBuffer;

/** The engine's microphone; the recorders (a real one and a silent one) plug in through IAudioRecordWrap. */
public class WebRtcAudioRecord {

    public interface IAudioRecordWrap {
        int read(ByteBuffer audioBuffer, int sizeInBytes);

        boolean startRecording(int sampleRate, int channels, int bufferSizeInBytes, AudioDeviceInfo audioDeviceInfo);

        Boolean getAudioSourceMatchingRecordingSession();

        int getSampleRate();

        int getChannelCount();

        int getAudioFormat();

        int getSessionId();

        void addOnRoutingChangedListener(AudioRouting.OnRoutingChangedListener listener, Handler handler);

        void removeOnRoutingChangedListener(AudioRouting.OnRoutingChangedListener listener);

        boolean setPreferredDevice(AudioDeviceInfo audioDeviceInfo);

        AudioDeviceInfo getPreferredDevice();

        AudioDeviceInfo getRoutedDevice();

        void stopRecording();

        void stop();
    }
}
