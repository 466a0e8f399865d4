/*
 * Produces zero-filled audio buffers at a steady pace without opening any device. startRecording
 * sizes the buffer and stores the rate and channel count to report, and each read blocks until the
 * next tick of a delayMs schedule before filling the caller's buffer. Device, routing and session
 * methods do nothing or return fixed values.
 */
package com.baijiayun.audio;

import android.media.AudioDeviceInfo;
import android.media.AudioRouting;
import android.os.Handler;

import java.nio.ByteBuffer;

class VloudFakeAudioRecord implements WebRtcAudioRecord.IAudioRecordWrap {

    private int delayMs;
    private int audioFormat;
    private int sampleRate;
    private int channels;
    private byte[] emptyBytes;

    /**
     * Time at which the previous read was due on the ideal schedule; 0 means no read has happened
     * yet.
     */
    private long preIdealTimestamp;

    public VloudFakeAudioRecord(int delayMs, int audioFormat) {
        this.delayMs = delayMs;
        this.audioFormat = audioFormat;
        this.preIdealTimestamp = 0;
    }

    @Override
    public void stopRecording() {

    }

    @Override
    public int getSampleRate() {
        return sampleRate;
    }

    @Override
    public int getAudioFormat() {
        return audioFormat;
    }

    @Override
    public int getChannelCount() {
        return channels;
    }

    @Override
    public Boolean getAudioSourceMatchingRecordingSession() {
        return null;
    }

    @Override
    public int getSessionId() {
        return -1;
    }

    @Override
    public void addOnRoutingChangedListener(AudioRouting.OnRoutingChangedListener listener, Handler handler) {

    }

    @Override
    public void removeOnRoutingChangedListener(AudioRouting.OnRoutingChangedListener listener) {

    }

    @Override
    public boolean setPreferredDevice(AudioDeviceInfo audioDeviceInfo) {
        return true;
    }

    @Override
    public AudioDeviceInfo getPreferredDevice() {
        return null;
    }

    @Override
    public AudioDeviceInfo getRoutedDevice() {
        return null;
    }

    @Override
    public void stop() {

    }

    @Override
    public int read(ByteBuffer audioBuffer, int sizeInBytes) {
        // pace reads to one buffer per delayMs
        long currentTimestamp = System.currentTimeMillis();
        // Example with delayMs 10: the first read at 1000 gives a negative sleep and sets the
        // schedule to 1000. A read at 1003 sleeps 7 and moves it to 1010, and a read at 1012
        // sleeps 8, waking at 1020.
        long sleepMs = delayMs - (currentTimestamp - preIdealTimestamp);
        if (preIdealTimestamp == 0) {
            preIdealTimestamp = currentTimestamp;
        } else {
            // Advances from the previous due time rather than from now, so oversleeping on one
            // read is absorbed by the next instead of drifting.
            preIdealTimestamp += delayMs;
        }
        // When the caller is already behind schedule, sleepMs is zero or negative and the read
        // returns at once to catch up.
        if (sleepMs > 0) {
            try {
                Thread.sleep(sleepMs);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // sizeInBytes is ignored: the whole array is written from position 0. audioBuffer
        // therefore needs room for the bufferSizeInBytes given at start, and a read before
        // startRecording fails on the null array.
        audioBuffer.clear();
        // send empty audio data
        audioBuffer.put(emptyBytes);
        return emptyBytes.length;
    }

    @Override
    public boolean startRecording(int sampleRate, int channels, int bufferSizeInBytes, AudioDeviceInfo audioDeviceInfo) {
        this.sampleRate = sampleRate;
        this.channels = channels;
        // Java zero-fills the new array, which is allocated once per start and reused by every
        // read.
        emptyBytes = new byte[bufferSizeInBytes];

        return true;
    }
}
