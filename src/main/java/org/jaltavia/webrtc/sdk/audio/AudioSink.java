package org.jaltavia.webrtc.sdk.audio;

import java.nio.ByteBuffer;

/** Receives the local microphone's audio (PCM) from LocalAudioDataPipe. */
public interface AudioSink {
    void onData(ByteBuffer audioData, int bitsPerSample, int sampleRate, int numberOfChannels, int audioFormat);
}
