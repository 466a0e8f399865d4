/*
 * Holds one block of audio from native code: the constructor copies the sample bytes and stores
 * the length, sample rate, channel count and timestamp, which the getters return unchanged.
 */
package org.jaltavia.webrtc.sdk.bean;

import com.baijiayun.CalledByNative;

public class BRTCCoreAudioFrame {
    private byte[] audioData;
    private int length;
    private int sampleRate;
    private int channel;
    private long timestamp;
    @CalledByNative
    public BRTCCoreAudioFrame(byte[] data, int length, int sampleRate, int channel, long timestamp) {
        // The copy is sized by data.length rather than the length argument, so the whole incoming
        // array is copied, and a null data array throws NullPointerException.
        audioData = new byte[data.length];
        System.arraycopy(data, 0, audioData, 0, data.length);
        this.length = length;
        this.sampleRate = sampleRate;
        this.channel = channel;
        this.timestamp = timestamp;
    }

    public byte[] getAudioData() {
        return audioData;
    }

    public int getChannel() {
        return channel;
    }

    public int getLength() {
        return length;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
