/*
 * Wraps one AudioTrack and forwards each call to it, turning any NullPointerException raised by
 * the forwarded call into a log line and a fallback result. The fallback is -1 for int getters and
 * writes, null for device getters, and nothing for void calls. The track is supplied at
 * construction and cleared only by release, after which every forwarded call takes the null
 * branch. No call order is enforced here: play, pause, stop and write go straight to the track.
 */
package com.baijiayun.audio;

import android.media.AudioDeviceInfo;
import android.media.AudioRouting;
import android.media.AudioTrack;
import android.os.Handler;

import androidx.annotation.RequiresApi;

import com.baijiayun.bjyutils.log.LogUtil;

import java.nio.ByteBuffer;

public class IAudioTrackWrap {

    /**
     * Holds the wrapped track; it can be null if the constructor was given null, and it is set to
     * null by release.
     */
    AudioTrack audioTrack;
    static final String TAG = "IAudioTrackWrap";

    /**
     * Stores the reference without checking it, so a null track is accepted here and only reported
     * when a method is called.
     */
    public IAudioTrackWrap(AudioTrack audioTrack){
        this.audioTrack = audioTrack;
    }

    @RequiresApi
    public void addOnRoutingChangedListener(AudioRouting.OnRoutingChangedListener listener, Handler handler) {
        try {
            audioTrack.addOnRoutingChangedListener(listener, handler);
        } catch (NullPointerException e){
            LogUtil.e(TAG, "audioTrack is null!!!");
        }
    }

    public int getAudioFormat() {
        try {
            return audioTrack.getAudioFormat();
        }catch (NullPointerException e){
            LogUtil.e(TAG, "audioTrack is null!!!");
            // -1 is the shared fallback for int getters; it sits outside the track's own
            // play-state and state constants, so it marks a missing track there.
            return -1;
        }
    }

    public int getAudioSessionId() {
        try{
            return audioTrack.getAudioSessionId();
        }catch (NullPointerException e){
            LogUtil.e(TAG, "audioTrack is null!!!");
            return -1;
        }
    }

    @RequiresApi
    public int getBufferCapacityInFrames() {
        try{
            return audioTrack.getBufferCapacityInFrames();
        }catch (NullPointerException e){
            LogUtil.e(TAG, "audioTrack is null!!!");
            return -1;
        }
    }

    @RequiresApi
    public int getBufferSizeInFrames() {
        try{
            return audioTrack.getBufferSizeInFrames();
        }catch (NullPointerException e){
            LogUtil.e(TAG, "audioTrack is null!!!");
            return -1;
        }
    }

    public int getChannelCount() {
        try{
            return audioTrack.getChannelCount();
        }catch (NullPointerException e){
            LogUtil.e(TAG, "audioTrack is null!!!");
            return -1;
        }
    }

    public int getPlayState() {
        try{
            return audioTrack.getPlayState();
        }catch (NullPointerException e){
            LogUtil.e(TAG, "audioTrack is null!!!");
            // With no track this returns -1, which is none of PLAYSTATE_STOPPED (1), PAUSED (2) or
            // PLAYING (3).
            return -1;
        }
    }
    public int getPlaybackHeadPosition() {
        try{
            return audioTrack.getPlaybackHeadPosition();
        }catch (NullPointerException e){
            LogUtil.e(TAG, "audioTrack is null!!!");
            return -1;
        }
    }

    public int getPlaybackRate() {
        try{
            return audioTrack.getPlaybackRate();
        }catch (NullPointerException e){
            LogUtil.e(TAG, "audioTrack is null!!!");
            return -1;
        }
    }

    @RequiresApi
    public AudioDeviceInfo getPreferredDevice() {
        try{
            return audioTrack.getPreferredDevice();
        }catch (NullPointerException e){
            LogUtil.e(TAG, "audioTrack is null!!!");
            // A null return can come either from a missing track or from the track itself, and
            // callers cannot tell which.
            return null;
        }
    }

    @RequiresApi
    public AudioDeviceInfo getRoutedDevice()
    {
        try{
            return audioTrack.getRoutedDevice();
        }catch (NullPointerException e){
            LogUtil.e(TAG, "audioTrack is null!!!");
            return null;
        }
    }

    public int getSampleRate()
    {
        try{
            return audioTrack.getSampleRate();
        }catch (NullPointerException e){
            LogUtil.e(TAG, "audioTrack is null!!!");
            return -1;
        }
    }

    public int getState()
    {
        try{
            return audioTrack.getState();
        }catch (NullPointerException e){
            LogUtil.e(TAG, "audioTrack is null!!!");
            // -1 differs from STATE_UNINITIALIZED (0) and STATE_INITIALIZED (1), so callers
            // comparing against those constants see neither.
            return -1;
        }
    }

    public int getStreamType()
    {
        try{
            return audioTrack.getStreamType();
        }catch (NullPointerException e){
            LogUtil.e(TAG, "audioTrack is null!!!");
            return -1;
        }
    }

    @RequiresApi
    public int getUnderrunCount()
    {
        try{
            return audioTrack.getUnderrunCount();
        }catch (NullPointerException e){
            LogUtil.e(TAG, "audioTrack is null!!!");
            return -1;
        }
    }

    public void pause()
    {
        try{
            audioTrack.pause();
        }catch (NullPointerException e){
            LogUtil.e(TAG, "audioTrack is null!!!");
        }
    }

    public void play()
    {
        try{
            audioTrack.play();
        }catch (NullPointerException e){
            LogUtil.e(TAG, "audioTrack is null!!!");
        }
    }

    public void release()
    {
        try{
            // On a second call the field is already null, so this line throws first; the
            // assignment is skipped and only the log line results.
            audioTrack.release();
            // Clearing the field after release sends every later forwarded call down the null
            // branch instead of into a released track.
            this.audioTrack = null;
        }catch (NullPointerException e){
            LogUtil.e(TAG, "audioTrack is null!!!");
        }
    }

    @RequiresApi
    public void removeOnRoutingChangedListener(AudioRouting.OnRoutingChangedListener listener)
    {
        try{
            audioTrack.removeOnRoutingChangedListener(listener);
        }catch (NullPointerException e){
            LogUtil.e(TAG, "audioTrack is null!!!");
        }
    }

    @RequiresApi
    public void setBufferSizeInFrames(int bufferSizeInFrames)
    {
        try{
            audioTrack.setBufferSizeInFrames(bufferSizeInFrames);
        }catch (NullPointerException e){
            LogUtil.e(TAG, "audioTrack is null!!!");
        }
    }

    public void stop()
    {
        try{
            audioTrack.stop();
        }catch (NullPointerException e){
            LogUtil.e(TAG, "audioTrack is null!!!");
        }
    }

    public int write(ByteBuffer audioData, int sizeInBytes, int writeMode)
    {
        try{
            // The ByteBuffer variant takes a write mode (blocking or non-blocking) and returns the
            // number of bytes written or a negative code. Any NullPointerException from this call,
            // not only one caused by a null field, reaches the catch.
            return audioTrack.write(audioData,  sizeInBytes,  writeMode);
        }catch (NullPointerException e){
            LogUtil.e(TAG, "audioTrack is null!!!");
            return -1;
        }
    }

    public int write(byte[] audioData, int offsetInBytes, int sizeInBytes)
    {
        try {
            // The -1 fallback has the same value as AudioTrack.ERROR, so a missing track and that
            // error code both read as the same failure.
            return audioTrack.write(audioData, offsetInBytes, sizeInBytes);
        } catch (NullPointerException e) {
            LogUtil.e(TAG, "audioTrack is null!!!");
            return -1;
        }
    }
}
