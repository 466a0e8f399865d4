/*
 * Exposes a native real-time media engine to Java as static methods that share one native instance
 * pointer and several native callback handles. Calls are meant to follow this sequence:
 * loadNativeLibrary, createNativeInstance, initBRTCCore, then room and media calls, and finally
 * unInitBRTCCore and destroyNativeInstance. Most wrappers call checkNativeExists first and throw
 * once the pointer is zero. Audio-device settings go into a shared media option object, which is
 * handed to native code at initialisation. Error reports, log reports and data-channel sends are
 * queued on a background handler thread that exists only while initialisation is in effect.
 */
package org.jaltavia.webrtc.sdk;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.baijiayun.CalledByNative;
import com.baijiayun.ContextUtils;
import com.baijiayun.EglBase;
import com.baijiayun.JniCommon;
import com.baijiayun.NativeLibrary;
import com.baijiayun.VideoSink;
import com.baijiayun.audio.AudioRoutingController;
import com.baijiayun.audio.JavaAudioDeviceModule;
import com.baijiayun.bjyutils.log.LogUtil;

import org.jaltavia.webrtc.sdk.bean.BRTCCoreAudioFrameCallback;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreAudioMusicParam;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreAudioQuality;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreGlobalConfig;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreLogLevel;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreMusicPlayObserver;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreNetworkQosParam;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreVTParams;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreVideoEncParam;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreVideoRotation;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreVideoStreamType;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreWaterMarkSrcType;
import org.jaltavia.webrtc.sdk.bean.FieldTrialConfig;

/**
 *  BRTCCore 核心调用函数
 */
public class BRTCCoreService {

    private static final String TAG = "BRTCCoreService";
    /**
     *  dataChannel数据上报线程
     */
    private static HandlerThread dcThread;
    /**
     * Posts work onto dcThread's looper. Both fields are set together in initBRTCCore and cleared
     * together in stopLogReportThread, and postDcTask treats a null in either as having no thread.
     */
    private static Handler dcHandler;

    /**
     * Written only under initLock, from the result of nativeInitialize or by unInitBRTCCore. It
     * gates whether the setup and teardown blocks run.
     */
    private static boolean initialized = false;

    /**
     * Address of the native engine instance, where zero means none exists. createNativeInstance
     * sets it, destroyNativeInstance clears it, and checkNativeExists turns zero into an
     * IllegalStateException.
     */
    private static long nativeBRTCCorePointer = 0;
    /**
     * This field and the five below hold handles returned by native setters for Java callback
     * objects, with zero meaning nothing is registered. Every nonzero handle is released through
     * JniCommon.nativeReleaseRef and then reset to zero.
     */
    private static long nativeBRTCCoreCallback = 0;
    private static long nativeBRTCCoreVTCallback = 0;
    private static long nativeDeviceMetricsProvider = 0;
    private static long nativeBRTCLogCallback = 0;
    private static long nativeBRTCAudioFrameCallback = 0;
    private static long nativeBRTCCoreMusicPlayObserver = 0;

    /**
     * These default objects are what actually gets registered with native code. The public setters
     * only hand the caller's listener to them, so a listener can be swapped without registering
     * natively again.
     */
    private static final BRTCCoreDefaultCallbackListener defaultCallbackListener
            = new BRTCCoreDefaultCallbackListener();
    private static final BRTCCoreDefaultLogCallback defaultLogCallback
            = new BRTCCoreDefaultLogCallback();
    private static final BRTCCoreDefaultAudioFrameCallback defaultAudioFrameCallback
            = new BRTCCoreDefaultAudioFrameCallback();
    /**
     * Serialises initBRTCCore and unInitBRTCCore, so the report thread and media option are set up
     * or torn down by one caller at a time.
     */
    private static final Object initLock = new Object();
    /**
     * Receives the SDK version in initBRTCCore and is then passed to nativeInitialize.
     */
    private static final BRTCCoreGlobalConfig globalConfig = new BRTCCoreGlobalConfig();
    /**
     * Holds audio-device and decoder settings written by many public setters without any native
     * call. It is initialised in initBRTCCore before being passed to nativeInitialize, and
     * uninitialised on failure or in unInitBRTCCore.
     */
    private static final BRTCCoreMediaOption mediaOption = new BRTCCoreMediaOption();
    private static final VloudBeautyManager beautyManager = new VloudBeautyManager();


    /**
     * Throws so that no instance can be made, even through reflection; everything is reached
     * through static members.
     */
    private BRTCCoreService(){
        throw new IllegalStateException("BRTCCoreService class");
    }

    // JNI
    private static native long nativeCreateBRTCCoreInstance();
    private static native void nativeDestroyBRTCCoreInstance();
    /**
     * The native setters returning long give back a handle to the Java object passed in, which the
     * Java side keeps in a field and must later release with JniCommon.nativeReleaseRef. Int
     * results from the view, role and mute natives are dropped by the wrappers below.
     */
    private static native long nativeSetCallback(BRTCCoreCallbackListener callback);
    private static native long nativeSetDeviceMetricsProvider(BRTCCoreDeviceMetrics provider);
    private static native void nativeSetLogLevel(int level);
    private static native long nativeSetLogCallback(BRTCCoreLogCallback callback);
    private static native long nativeSetAudioFrameCallback(BRTCCoreAudioFrameCallback callback);
    private static native boolean nativeInitialize(BRTCCoreGlobalConfig config, BRTCCoreMediaOption option);
    private static native void nativeUnInitialize();
    private static native void nativeEnterRoom(BRTCCoreRoomParams params);
    private static native void nativeExitRoom();
    private static native int nativeSwitchRole(int role);
    private static native void nativeStartLocalAudio(int quality);
    private static native void nativeEnableFakeAudioSourcePlay(boolean enable);
    private static native void nativeStopLocalAudio();
    private static native int nativeStartLocalPreview(long nativeVideoView, long nativeRenderer);
    private static native void nativeStopLocalPreview();
    private static native void nativeStartScreenCapture(int type, BRTCCoreVideoEncParam param, long nativeVideoView, long nativeRenderer);
    private static native void nativePauseScreenCapture();
    private static native void nativeResumeScreenCapture();
    private static native void nativeStopScreenCapture();
    private static native int nativeStartRemoteView(String userId, int type, long nativeVideoView);
    private static native int nativeStopRemoteView(String userId, int type);
    private static native void nativeMuteLocalAudio(boolean mute);
    private static native void nativeMuteAllRemoteAudio(boolean mute);
    private static native void nativeMuteRemoteAudio(String userId, boolean mute);
    private static native void nativeMuteLocalVideo(int type, boolean mute);
    private static native int nativeMuteRemoteVideoStream(String userId, int type, boolean mute);
    private static native int nativeMuteAllRemoteVideoStreams(boolean mute);
    private static native void nativeStopAllRemoteView();
    private static native int nativeSetDefaultStreamRecvMode(boolean auto_recv_audio, boolean auto_recv_video);
    private static native void nativeSetVideoEncoderParam(BRTCCoreVideoEncParam param);
    private static native void nativeSetVideoEncoderMirror(boolean mirror);
    private static native void nativeSetVideoEncoderRotation(BRTCCoreVideoRotation rotation);
    private static native void nativeStartPlayMusic(BRTCCoreAudioMusicParam param);
    private static native void nativeStopPlayMusic(int id);
    private static native void nativePausePlayMusic(int id);
    private static native void nativeResumePlayMusic(int id);
    private static native void nativeSetAllMusicVolume(int value);
    private static native void nativeSetMusicPlayoutVolume(int id, int value);
    private static native void nativeSetMusicPublishVolume(int id, int value);
    private static native void nativeSetMusicPitch(int id, float value);
    private static native void nativeSetMusicSpeedRate(int id, float value);
    private static native void nativeSetMusicScratchSpeedRate(int id, float value);
    private static native long nativeSetMusicObserver(int id, BRTCCoreMusicPlayObserver observer);
    private static native void nativeSetVideoMuteImage(byte []data, int len, int frame_rate, int bitrate);
    private static native void nativeSetSubStreamEncoderParam(BRTCCoreVideoEncParam param);
    private static native void nativeSetRemoteVideoStreamType(String userID, int type);
    private static native void nativeEnableSmallVideoStream(boolean enable, BRTCCoreVideoEncParam smallVideoEncParam);
    private static native int nativeUpdateVideoSource(int type, long videoSource);
    private static native long nativeRequestVT(BRTCCoreVTParams params, BRTCCoreVTCallbackListener callback);
    private static native void nativeSetVideoSvcEnable(boolean enable, int type);
    private static native void nativeSetAudioCaptureVolume(int volume);
    private static native int nativeGetAudioCaptureVolume();
    private static native void nativeSetAudioPlayoutVolume(int volume);
    private static native int nativeGetAudioPlayoutVolume();
    private static native void nativeSetVideoFallbackEnable(boolean enable);
    private static native void nativeEnableAudioVolumeEvaluation(int interval, boolean enable_vad);
    private static native int nativeCreateDataChannel();
    private static native void nativeDestroyDataChannel();
    private static native int nativeSendDataByDC(String data);
    private static native boolean nativeSendCustomCmdMsg(int id, byte[] msg, int msgLen, boolean reliable, boolean ordered);
    private static native boolean nativeSendSEIMsg(byte[] data, int repeat_count, int data_len);
    private static native void nativeSeekMusicToPosInTime(int id, long pts);
    private static native long nativeGetMusicCurrentPosInMS(int id);
    private static native long nativeGetMusicDurationInMS(String path);
    private static native void nativeSetRemoteAudioVolume(String userId, int volume);
    private static native void nativeSetVoiceCaptureVolume(int volume);
    private static native void nativeEnableVoiceEarMonitor(boolean enable);
    private static native void nativeSetVoiceEarMonitorVolume(int volume);
    private static native void nativeSetVoicePitch(float pitch);
    private static native void nativeSetWaterMark(int type, byte []data, int source_type, int len, int frame_rate,
                                        float x, float y, float scale, boolean visible);
    private static native int nativeSdkErrorReport(int code, String version, String msg);
    private static native int nativeSendLogReport(String content, int level, int elapse);
    private static native void nativeCallExperimentalAPI(String jsonStr);
    private static native void nativeSetNetworkQosParam(BRTCCoreNetworkQosParam param);

    /**
     * Unlike the other handle-returning natives, this one's result is passed straight to the
     * caller of createNativeVideoSink and is not stored here.
     */
    private static native long nativeCreateVideoSink(VideoSink videoSink);

    /**
     * The stream type is sent as its native index, and the int returned by native code is ignored.
     */
    public static void UpdateVideoSource(BRTCCoreVideoStreamType type, long videoSource){
        checkNativeExists();
        nativeUpdateVideoSource(type.getNativeIndex(), videoSource);
    }
    /**
     * Needs no native instance, because the string is only handed to VloudSDKConfig;
     * getAllFieldTrails reads VloudSDKConfig.getFieldTrials.
     */
    public static void addFieldTrials(String FieldTrails){
        VloudSDKConfig.addFieldTrials(FieldTrails);
    }

    /**
     * Only recorded in mediaOption; there is no instance check and no native call.
     */
    public static void addVideoDecoderLimitInfo(String mimeType, int videoDecoderLimit){
        mediaOption.addVideoDecoderLimitInfo(mimeType, videoDecoderLimit);
    }

    public static void callExperimentalAPI(String jsonStr){
        checkNativeExists();
        nativeCallExperimentalAPI(jsonStr);
    }

    /**
     * Tests only the pointer and not initialized, so wrappers called after createNativeInstance
     * but before a successful initBRTCCore still reach native code.
     */
    private static void checkNativeExists(){
        if(nativeBRTCCorePointer == 0L){
            throw new IllegalStateException("nativeBRTCCorePointer is invalid");
        }
    }

    /**
     * Returns the native result code unchanged; destroyDataChannel is the counterpart call.
     */
    public static int createDataChannel() {
        checkNativeExists();
        return nativeCreateDataChannel();
    }
    /**
     * Returns false without trying to create an instance when the library is not loaded. An
     * existing pointer is reused, so a second call after success skips creation and returns true.
     * The result is true exactly when a nonzero pointer is held.
     */
    public static boolean createNativeInstance(){
        if(!NativeLibrary.isLoaded()) {
            return false;
        }
        if(nativeBRTCCorePointer == 0L) {
            nativeBRTCCorePointer = nativeCreateBRTCCoreInstance();
        }
        return nativeBRTCCorePointer != 0L;
    }
    /**
     * The returned handle is not stored or released by this class, so it stays the caller's
     * responsibility.
     */
    public static long createNativeVideoSink(VideoSink videoSink){
        checkNativeExists();
        return nativeCreateVideoSink(videoSink);
    }

    /**
     * Delegated to mediaOption with no instance check.
     */
    public static long createVideoSource(boolean isScreencast){
        return mediaOption.createVideoSource(isScreencast);
    }
    public static void destroyDataChannel(){
        checkNativeExists();
        nativeDestroyDataChannel();
    }

    /**
     * exitRoom must run first, while the pointer is still nonzero, because it calls
     * checkNativeExists. Calling this when no instance exists therefore throws before anything is
     * torn down. The pointer is zeroed before the native destroy, so any wrapper called afterwards
     * throws instead of reaching native code.
     */
    public static void destroyNativeInstance() {
        exitRoom();
        nativeBRTCCorePointer = 0L;
        nativeDestroyBRTCCoreInstance();
        // The log callback is stopped only when a handle was registered, which pairs it with the
        // start() that initBRTCCore makes together with registration.
        if(nativeBRTCLogCallback != 0L) {
            JniCommon.nativeReleaseRef(nativeBRTCLogCallback);
            nativeBRTCLogCallback = 0L;

            defaultLogCallback.stop();
        }
        // The core, log and audio-frame handles are released here and not in unInitBRTCCore. They
        // therefore survive an uninitialise, and the zero checks in initBRTCCore stop a later
        // initialisation from registering them twice.
        if(nativeBRTCCoreCallback != 0L) {
            JniCommon.nativeReleaseRef(nativeBRTCCoreCallback);
            nativeBRTCCoreCallback = 0L;
        }
        if(nativeBRTCAudioFrameCallback != 0L){
            JniCommon.nativeReleaseRef(nativeBRTCAudioFrameCallback);
            nativeBRTCAudioFrameCallback = 0L;
        }
    }
    /**
     * The interval and VAD flag go to native code unchanged, with no range check here.
     */
    public static void enableAudioVolumeEvaluation(int interval, boolean enable_vad){
        checkNativeExists();
        nativeEnableAudioVolumeEvaluation(interval, enable_vad);
    }
    /**
     * Like the other mediaOption forwarders, this neither needs nor checks the native instance, so
     * it can be called before createNativeInstance.
     */
    public static void enableAutoRequestAudioFocus(boolean enable){
        mediaOption.enableAutoRequestAudioFocus(enable);
    }

    public static void enableFakeAudioSourcePlay(boolean enable){
        checkNativeExists();
        nativeEnableFakeAudioSourcePlay(enable);
    }
    public static void enablePreCreateAudioRecord(boolean enable){
        mediaOption.enablePreCreateAudioRecord(enable);
    }
    /**
     * The small-stream parameters are passed as given, whether enable is true or false.
     */
    public static void enableSmallVideoStream(boolean enable, BRTCCoreVideoEncParam smallVideoParam){
        checkNativeExists();
        nativeEnableSmallVideoStream(enable, smallVideoParam);
    }
    public static void enableVoiceEarMonitor(boolean enable) {
        checkNativeExists();
        nativeEnableVoiceEarMonitor(enable);
    }

    /**
     * If no instance exists, checkNativeExists throws before freeRoomResources runs, so the room
     * handles are kept in that case.
     */
    public static void exitRoom() {
        checkNativeExists();
        nativeExitRoom();
        freeRoomResources();
    }

    /**
     * Public and without an instance check; exitRoom and unInitBRTCCore both call it. Each handle
     * is released only when nonzero and then zeroed, so a repeated call leaves the handles
     * untouched, but the local audio pipe is disposed on every call.
     */
    public static void freeRoomResources(){
        VloudSDKConfig.getLocalAudioPipe().dispose();
        if(nativeBRTCCoreVTCallback != 0L) {
            JniCommon.nativeReleaseRef(nativeBRTCCoreVTCallback);
            nativeBRTCCoreVTCallback = 0L;
        }
        // Zeroing this handle lets setDeviceMetricsProvider register again, because it only
        // registers while the field is zero.
        if(nativeDeviceMetricsProvider != 0L) {
            JniCommon.nativeReleaseRef(nativeDeviceMetricsProvider);
            nativeDeviceMetricsProvider = 0L;
        }

        if(nativeBRTCCoreMusicPlayObserver != 0L) {
            JniCommon.nativeReleaseRef(nativeBRTCCoreMusicPlayObserver);
            nativeBRTCCoreMusicPlayObserver = 0L;
        }
    }
    /**
     * Reads VloudSDKConfig directly and needs no native instance.
     */
    public static String getAllFieldTrails(){
        return VloudSDKConfig.getFieldTrials();
    }
    public static int getAudioCaptureVolume(){
        checkNativeExists();
        return nativeGetAudioCaptureVolume();
    }
    public static int getAudioPlayoutVolume(){
        checkNativeExists();
        return nativeGetAudioPlayoutVolume();
    }

    /**
     * Read by native code; returns the handle last stored by setMusicObserver, or zero once
     * released.
     */
    @CalledByNative
    public static long getBRTCCoreMusicPlayObserverPointer(){
        return nativeBRTCCoreMusicPlayObserver;
    }
    /**
     * Lets native code read the current instance pointer, which is zero before
     * createNativeInstance and after destroyNativeInstance.
     */
    @CalledByNative
    public static long getBRTCCorePointer() {
        return nativeBRTCCorePointer;
    }
    /**
     * Lets native code read the handle of the latest requestRoomInfo callback, which is zero after
     * freeRoomResources.
     */
    @CalledByNative
    public static long getBRTCCoreVTCallbackPointer(){
        return nativeBRTCCoreVTCallback;
    }
    public static VloudBeautyManager getBeautyManager(){
        return beautyManager;
    }

    public static AudioRoutingController.AudioRoute getCurrentAudioRoute(){
        return mediaOption.getCurrentAudioRoute();
    }

    public static EglBase.Context getEglBaseContext(){
        return mediaOption.getEglBaseContext();
    }
    public static int getMicrophoneVolume(){
        return mediaOption.getMicrophoneVolume();
    }
    /**
     * Returns whatever position the native player reports for that music id.
     */
    public static long getMusicCurrentPosInMS(int id){
        checkNativeExists();
        return nativeGetMusicCurrentPosInMS(id);
    }

    /**
     * @param path - 音乐文件的路径，如果音效文件是在线音乐，filePath则为网络地址
     * @return - 音乐时长（毫秒）
     */
    public static long getMusicDurationInMS(String path){
        checkNativeExists();
        return nativeGetMusicDurationInMS(path);
    }
    public static int getSpeakerVolume(boolean isVideoCall){
        return mediaOption.getSpeakerVolume(isVideoCall);
    }

    /**
     * Returns false without side effects when no instance exists. Otherwise, under initLock, the
     * setup block runs only while initialized is false, so a repeated call after success just
     * returns true.
     */
    public static boolean initBRTCCore(String version) {
        synchronized (initLock) {
            LogUtil.i(TAG, "initBRTCCore(" + initialized + ", BRTCCore version: 3.2.3004");
            if (nativeBRTCCorePointer == 0L) {
                Log.w(TAG, "Warning: BRTCCore has not been created, cannot initialize global environment");
                return false;
            }
            if (!initialized) {
                // The report thread and its handler are created before mediaOption and native
                // initialisation, and postDcTask accepts tasks from this point on.
                dcThread = new HandlerThread("BRTCLogReportThread");
                dcThread.start();
                dcHandler = new Handler(dcThread.getLooper());
                
                // mediaOption must be initialised before nativeInitialize receives it below; the
                // failure branch then undoes this.
                mediaOption.initialize();
                globalConfig.setSdkVersion(version);

                // initialized takes the native result. If nativeInitialize returns false, the
                // report thread is stopped and the media option uninitialised, while the callbacks
                // are still registered. A later call then repeats this block.
                initialized = nativeInitialize(globalConfig, mediaOption);
                if (!initialized) {
                    stopLogReportThread();
                    mediaOption.unInitialize();
                }

                // The zero checks keep a retry, or a re-initialisation after unInitBRTCCore, from
                // registering a second handle, because these handles are released only in
                // destroyNativeInstance.
                if (nativeBRTCCoreCallback == 0L) {
                    nativeBRTCCoreCallback = nativeSetCallback(defaultCallbackListener);
                }

                if (nativeBRTCLogCallback == 0L) {
                    // start() runs only together with a new registration, which pairs it with the
                    // single stop() in destroyNativeInstance.
                    defaultLogCallback.start();
                    nativeBRTCLogCallback = nativeSetLogCallback(defaultLogCallback);
                }

                if(nativeBRTCAudioFrameCallback == 0L){
                    nativeBRTCAudioFrameCallback = nativeSetAudioFrameCallback(defaultAudioFrameCallback);
                }
            }
        }
        // Read after the lock is released; it reflects this call's native result or an earlier
        // success that skipped the setup block.
        return initialized;
    }

    public static boolean isInitialized(){
        return initialized;
    }
    public static boolean isNativeLibraryLoaded(){
        return NativeLibrary.isLoaded();
    }

    /**
     * Only the instance pointer is checked, so joining does not itself require initBRTCCore to
     * have succeeded.
     */
    public static void joinRoom(BRTCCoreRoomParams params) {
        checkNativeExists();
        nativeEnterRoom(params);
    }

    /**
     * ContextUtils is initialised before the library load is attempted. When the library is
     * already loaded, both steps are skipped and the given context is not applied. The return
     * value is the load state after the attempt.
     */
    public static boolean loadNativeLibrary(Context applicationContext){
        if(!NativeLibrary.isLoaded()) {
            ContextUtils.initialize(applicationContext);
            NativeLibrary.initialize(new NativeLibrary.DefaultLoader(), "brtccore_so");
        }
        return NativeLibrary.isLoaded();
    }

    public static void muteAllRemoteAudio(boolean mute){
        checkNativeExists();
        nativeMuteAllRemoteAudio(mute);
    }
    /**
     * The int returned by nativeMuteAllRemoteVideoStreams is discarded.
     */
    public static void muteAllRemoteVideo(boolean mute){
        checkNativeExists();
        nativeMuteAllRemoteVideoStreams(mute);
    }
    public static void muteLocalAudio(boolean mute){
        checkNativeExists();
        nativeMuteLocalAudio(mute);
    }
    public static void muteLocalVideo(BRTCCoreVideoStreamType type, boolean mute){
        checkNativeExists();
        nativeMuteLocalVideo(type.getNativeIndex(), mute);
    }
    public static void muteRemoteAudio(String userID, boolean mute){
        checkNativeExists();
        nativeMuteRemoteAudio(userID, mute);
    }

    /**
     * The stream type is sent as its native index, and the native int result is discarded.
     */
    public static void muteRemoteVideo(String userId, BRTCCoreVideoStreamType type, boolean mute){
        checkNativeExists();
        nativeMuteRemoteVideoStream(userId, type.getNativeIndex(), mute);
    }

    /**
     * Read by native code to obtain the audio frame callback handle, which is zero before
     * initBRTCCore registers it and after destroyNativeInstance.
     */
    @CalledByNative
    public static long nativeBRTCAudioFrameCallback() {
        return nativeBRTCAudioFrameCallback;
    }
    public static void pausePlayMusic(int id){
        checkNativeExists();
        nativePausePlayMusic(id);
    }
    public static void pauseScreenCapture(){
        checkNativeExists();
        nativePauseScreenCapture();
    }

    /**
     * Drops the task silently when the report thread was never started, has been stopped or is no
     * longer alive. Reports and data-channel sends made before initBRTCCore or after
     * unInitBRTCCore are lost rather than queued. Queued tasks run one at a time in posting order.
     */
    private static void postDcTask(Runnable task) {
        if (dcHandler == null || dcThread == null || !dcThread.isAlive()) {
            return;
        }
        dcHandler.post(task);
    }

    /**
     * The instance check runs on the caller's thread, while the native report runs later on the
     * report thread. Null strings are replaced before crossing into native code:
     * reportSdkError(code, null, "x") sends an empty version and "x".
     */
    public static void reportSdkError(int code, String version, String msg){
        checkNativeExists();
        postDcTask(() -> {
            String finalVersion = version;
            String finalMsg = msg;
            if (finalVersion == null) {
                finalVersion = "";
            }
            if (finalMsg == null) {
                finalMsg = "";
            }
            nativeSdkErrorReport(code, finalVersion, finalMsg);
        });
    }
    /**
     * A new request replaces the stored handle, so only the latest callback's handle is ever
     * exposed to native code through getBRTCCoreVTCallbackPointer.
     */
    public static void requestRoomInfo(BRTCCoreVTParams params, BRTCCoreVTCallbackListener callback){
        checkNativeExists();
        // Each request releases the previous handle before storing the new one. The most recent
        // handle is freed in freeRoomResources().
        if(nativeBRTCCoreVTCallback != 0L) {
            JniCommon.nativeReleaseRef(nativeBRTCCoreVTCallback);
            nativeBRTCCoreVTCallback = 0L;
        }
        nativeBRTCCoreVTCallback = nativeRequestVT(params, callback);
    }

    public static void resumePlayMusic(int id){
        checkNativeExists();
        nativeResumePlayMusic(id);
    }
    public static void resumeScreenCapture(){
        checkNativeExists();
        nativeResumeScreenCapture();
    }

    /**
     * dst is widened from int to the long position that the native seek takes.
     */
    public static void seekMusicToPosInTime(int id, int dst){
        checkNativeExists();
        nativeSeekMusicToPosInTime(id, dst);
    }
    /**
     * msgLen is passed separately and is not compared with msg.length here; the boolean result
     * comes straight from native code.
     */
    public static boolean sendCustomCmdMsg(int id, byte[] msg, int msgLen, boolean reliable, boolean ordered){
        checkNativeExists();
        return nativeSendCustomCmdMsg(id, msg, msgLen, reliable, ordered);
    }

    /**
     * Returns 0 whether the task was queued or dropped, so the native send result never reaches
     * the caller.
     */
    public static int sendDataByDC(String data) {
        checkNativeExists();
        // The pointer is checked again on the report thread, and the send is skipped there if
        // the instance has been cleared in the meantime.
        postDcTask(() -> {
            if (nativeBRTCCorePointer == 0L) {
                return;
            }
            nativeSendDataByDC(data);
        });
        return 0;
    }

    /**
     * Unlike reportSdkError and sendDataByDC, this makes no check on the caller's thread;
     * checkNativeExists runs inside the task, so any exception it throws is raised on the report
     * thread. The log level is sent as its native index.
     */
    public static void sendLogReport(String version, BRTCCoreLogLevel logLevel, int type){
        postDcTask(() -> {
            checkNativeExists();
            nativeSendLogReport(version, logLevel.getNativeIndex(), type);
        });
    }
    public static boolean sendSEIMsg(byte[] data, int repeat_count, int data_len){
        checkNativeExists();
        return nativeSendSEIMsg(data, repeat_count, data_len);
    }

    public static void setAcousticEchoCanceler(boolean enable){
        mediaOption.setAcousticEchoCanceler(enable);
    }

    public static void setAllMusicVolume(int volume){
        checkNativeExists();
        nativeSetAllMusicVolume(volume);
    }

    public static void setAudioCaptureVolume(int volume){
        checkNativeExists();
        nativeSetAudioCaptureVolume(volume);
    }

    /**
     * Only hands the listener to the already registered default audio frame callback, with no
     * native call, so it can be used before initialisation.
     */
    public static void setAudioFrameCallback(BRTCCoreAudioFrameCallback callback){
        defaultAudioFrameCallback.registerListener(callback);
    }
    public static void setAudioPlayoutVolume(int volume){
        checkNativeExists();
        nativeSetAudioPlayoutVolume(volume);
    }
    public static void setAudioRoute(AudioRoutingController.AudioRoute route){
        mediaOption.setAudioRoute(route);
    }
    public static void setAudioRouteStateCallback(JavaAudioDeviceModule.AudioRouteStateCallback callback){
        mediaOption.setAudioRouteStateCallback(callback);
    }

    public static void setAutomaticGainControl(boolean enable){
        mediaOption.setAutomaticGainControl(enable);
    }

    /**
     * Sets the listener inside the default callback that initBRTCCore registers, so it may be
     * called before or after initialisation.
     */
    public static void setBRTCCoreCallbackListener(BRTCCoreCallbackListener listener){
        defaultCallbackListener.setListener(listener);
    }
    public static int setDefaultStreamRecvMode(boolean autoRecvAudio, boolean autoRecvVideo){
        checkNativeExists();
        return nativeSetDefaultStreamRecvMode(autoRecvAudio, autoRecvVideo);
    }
    /**
     * The first provider wins. While a handle is held, later providers are ignored without notice
     * until freeRoomResources releases it.
     */
    public static void setDeviceMetricsProvider(BRTCCoreDeviceMetrics provider){
        checkNativeExists();
        if(nativeDeviceMetricsProvider == 0L) {
            nativeDeviceMetricsProvider = nativeSetDeviceMetricsProvider(provider);
        }
    }

    public static void setLogCallback(BRTCCoreLogCallback logCallback){
        defaultLogCallback.setLogListener(logCallback);
    }
    /**
     * The raw int goes to native code unchecked, whereas sendLogReport maps a BRTCCoreLogLevel to
     * its native index.
     */
    public static void setLogLevel(int logLevel){
        checkNativeExists();
        nativeSetLogLevel(logLevel);
    }
    public static void setMicrophoneMute(boolean mute){
        mediaOption.setMicrophoneMute(mute);
    }
    public static void setMicrophoneVolume(int volume){
        mediaOption.setMicrophoneVolume(volume);
    }
    public static void setMusicObserver(int id, BRTCCoreMusicPlayObserver observer){
        checkNativeExists();
        // The stored handle is replaced on every call, whatever the music id, and the previous
        // observer's reference is released first.
        if(nativeBRTCCoreMusicPlayObserver != 0L) {
            JniCommon.nativeReleaseRef(nativeBRTCCoreMusicPlayObserver);
            nativeBRTCCoreMusicPlayObserver = 0L;
        }
        nativeBRTCCoreMusicPlayObserver = nativeSetMusicObserver(id, observer);
    }
    public static void setMusicPitch(int id, float pitch){
        checkNativeExists();
        nativeSetMusicPitch(id, pitch);
    }
    public static void setMusicPlayoutVolume(int id, int volume){
        checkNativeExists();
        nativeSetMusicPlayoutVolume(id, volume);
    }
    public static void setMusicPublishVolume(int id, int volume){
        checkNativeExists();
        nativeSetMusicPublishVolume(id, volume);
    }
    public static void setMusicScratchSpeedRate(int id, float value){
        checkNativeExists();
        nativeSetMusicScratchSpeedRate(id, value);
    }
    public static void setMusicSpeedRate(int id, float value){
        checkNativeExists();
        nativeSetMusicSpeedRate(id, value);
    }
    public static void setNetworkQosParam(BRTCCoreNetworkQosParam param){
        checkNativeExists();
        nativeSetNetworkQosParam(param);
    }
    public static void setNoiseSuppressor(boolean enable){
        mediaOption.setNoiseSuppressor(enable);
    }
    /**
     * Stored in VloudSDKConfig with no instance check.
     */
    public static void setOpusEncodeRedundancy(float redundancy_factor){
        VloudSDKConfig.setOpusEncodeRedundancy(redundancy_factor);
    }
    /**
     * Returns mediaOption's result unchanged.
     */
    public static int setPreferredAudioInput(AudioDeviceInfo audioDeviceInfo){
        return mediaOption.setPreferredAudioInput(audioDeviceInfo);
    }
    public static void setRecordErrorCallback(JavaAudioDeviceModule.AudioRecordErrorCallback callback)
    {
        mediaOption.setRecordErrorCallback(callback);
    }
    public static void setRecordStateCallback(JavaAudioDeviceModule.AudioRecordStateCallback callback)
    {
        mediaOption.setRecordStateCallback(callback);
    }

    public static void setRemoteAudioVolume(String userId, int volume){
        checkNativeExists();
        nativeSetRemoteAudioVolume(userId, volume);
    }
    public static void setRemoteVideoStreamType(String userId, BRTCCoreVideoStreamType type){
        checkNativeExists();
        nativeSetRemoteVideoStreamType(userId, type.getNativeIndex());
    }
    public static void setSpeakerMute(boolean mute){
        mediaOption.setSpeakerMute(mute);
    }
    public static void setSpeakerPhoneOn(boolean on){
        mediaOption.setSpeakerPhoneOn(on);
    }
    public static void setSpeakerVolume(int volume){
        mediaOption.setSpeakerVolume(volume);
    }
    public static void setSubStreamEncoderParam(BRTCCoreVideoEncParam param){
        checkNativeExists();
        nativeSetSubStreamEncoderParam(param);
    }
    public static void setSystemVolumeType(int systemVolumeType){
        mediaOption.setSystemVolumeType(systemVolumeType);
    }
    public static void setToggleAudioSource(boolean toggleAudioSource){
        mediaOption.setToggleAudioSource(toggleAudioSource);
    }
    public static void setTrackErrorCallback(JavaAudioDeviceModule.AudioTrackErrorCallback callback){
        mediaOption.setTrackErrorCallback(callback);
    }
    public static void setTrackStateCallback(JavaAudioDeviceModule.AudioTrackStateCallback callback){
        mediaOption.setTrackStateCallback(callback);
    }
    public static void setVideoAdapter(FieldTrialConfig.VideoLowQualityType type){
        VloudSDKConfig.setVideoAdapter(type);
    }
    /**
     * Recorded in mediaOption, separately from the per-mime limits that addVideoDecoderLimitInfo
     * stores.
     */
    public static void setVideoDecoderWHLimit(int  max_width, int max_height){
        mediaOption.setVideoDecoderWHLimit(max_width, max_height);
    }
    public static void setVideoEncoderMirror(boolean isMirror){
        checkNativeExists();
        nativeSetVideoEncoderMirror(isMirror);
    }
    public static void setVideoEncoderParam(BRTCCoreVideoEncParam param){
        checkNativeExists();
        nativeSetVideoEncoderParam(param);
    }
    public static void setVideoEncoderRotation(BRTCCoreVideoRotation rotation){
        checkNativeExists();
        nativeSetVideoEncoderRotation(rotation);
    }
    /**
     * The flag is written to both VloudSDKConfig and the native instance. Because the instance
     * check comes first, a missing instance leaves both unchanged.
     */
    public static void setVideoFallbackEnable(boolean enable){
        checkNativeExists();
        VloudSDKConfig.setVideoFallbackEnable(enable);
        nativeSetVideoFallbackEnable(enable);
    }
    /**
     * len, frame rate and bitrate pass straight to native code; len is not compared with
     * data.length here.
     */
    public static void setVideoMuteImage(byte []data, int len, int frame_rate, int bitrate){
        checkNativeExists();
        nativeSetVideoMuteImage(data, len, frame_rate, bitrate);
    }
    public static void setVideoSvcEnable(boolean enable, BRTCCoreVideoStreamType type){
        checkNativeExists();
        nativeSetVideoSvcEnable(enable, type.getNativeIndex());
    }
    public static void setVoiceCaptureVolume(int volume) {
        checkNativeExists();
        nativeSetVoiceCaptureVolume(volume);
    }
    public static void setVoiceEarMonitorVolume(int volume) {
        checkNativeExists();
        nativeSetVoiceEarMonitorVolume(volume);
    }
    public static void setVoicePitch(float pitch) {
        checkNativeExists();
        nativeSetVoicePitch(pitch);
    }

    /**
     * Both enums are mapped to native indices, the stream type by getNativeIndex and the source
     * type by getTypeIndex. Position, scale and visibility pass through unchanged.
     */
    public static void setWaterMark(BRTCCoreVideoStreamType type, byte []data, BRTCCoreWaterMarkSrcType typeSrc,
                                    int len, int frame_rate, float x, float y, float scale, boolean visible){
        checkNativeExists();
        nativeSetWaterMark(type.getNativeIndex(), data, typeSrc.getTypeIndex(), len, frame_rate,
                x, y, scale, visible);
    }

    /**
     * mediaOption starts local audio before the instance check, so with no instance its audio has
     * already been started when the exception is thrown.
     */
    public static void startLocalAudio(BRTCCoreAudioQuality audioQuality) {
        mediaOption.startLocalAudio();
        checkNativeExists();
        nativeStartLocalAudio(audioQuality.getNativeIndex());
    }

    /**
     * The native int result is dropped; the view and renderer values are passed as given.
     */
    public static void startLocalPreview(long videoView, long renderer){
        checkNativeExists();
        nativeStartLocalPreview(videoView, renderer);
    }

    public static void startPlayMusic(BRTCCoreAudioMusicParam param){
        checkNativeExists();
        nativeStartPlayMusic(param);
    }

    public static void startRemoteView(String userId, BRTCCoreVideoStreamType type, long videoView) {
        checkNativeExists();
        nativeStartRemoteView(userId, type.getNativeIndex(), videoView);
    }

    public static void startScreenCapture(BRTCCoreVideoStreamType type, BRTCCoreVideoEncParam param, long nativeVideoView, long renderer){
        checkNativeExists();
        nativeStartScreenCapture(type.getNativeIndex(), param, nativeVideoView, renderer);
    }

    public static void stopAllRemoteView() {
        checkNativeExists();
        nativeStopAllRemoteView();
    }

    /**
     * As in startLocalAudio, mediaOption acts before the instance check, so its audio stops even
     * when the call then throws.
     */
    public static void stopLocalAudio() {
        mediaOption.stopLocalAudio();
        checkNativeExists();
        nativeStopLocalAudio();
    }

    public static void stopLocalPreview(){
        checkNativeExists();
        nativeStopLocalPreview();
    }

    /**
     * quitSafely lets messages already due run and then ends the looper. The join waits up to 2000
     * ms for the thread to finish. Clearing both fields afterwards makes postDcTask drop every
     * later task.
     */
    private static void stopLogReportThread() {
        if (dcThread != null) {
            dcThread.quitSafely();
        }
        try {
            // If the waiting thread is interrupted, the report thread itself is interrupted, and
            // the fields are still cleared below.
            dcThread.join(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
            dcThread.interrupt();
        }
        dcThread = null;
        dcHandler = null;
    }
    public static void stopPlayMusic(int id){
        checkNativeExists();
        nativeStopPlayMusic(id);
    }
    public static void stopRemoteView(String userId, BRTCCoreVideoStreamType type){
        checkNativeExists();
        nativeStopRemoteView(userId, type.getNativeIndex());
    }
    public static void stopScreenCapture(){
        checkNativeExists();
        nativeStopScreenCapture();
    }

    /**
     * The role is sent as its role index, and the int returned by native code is ignored.
     */
    public static void switchRole(BRTCCoreRoomParams.BRTCCoreRoleType role){
        checkNativeExists();
        nativeSwitchRole(role.getRoleIndex());
    }

    /**
     * Does nothing unless initialised. The report thread is stopped before nativeUnInitialize
     * runs, and room resources and mediaOption are torn down afterwards. The core, log and
     * audio-frame callback handles stay registered until destroyNativeInstance.
     */
    public static void unInitBRTCCore() {
        synchronized(initLock) {
            if (initialized) {
                LogUtil.i(TAG, "unInitBRTCCore");
                stopLogReportThread();
                nativeUnInitialize();
                freeRoomResources();
                mediaOption.unInitialize();
                
                initialized = false;
            }
        }
    }

    /**
     * Forwarded to mediaOption with no instance check.
     */
    public static void updateAudioMode(int audioMode){
        mediaOption.updateAudioMode(audioMode);
    }

    public static void useLegacyAudioTrack(boolean useLegacyAudioTrack){
        mediaOption.useLegacyAudioTrack(useLegacyAudioTrack);
    }
}
