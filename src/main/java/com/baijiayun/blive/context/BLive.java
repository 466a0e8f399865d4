package com.baijiayun.blive.context;

import android.content.Context;
import android.graphics.Bitmap;

import com.baijiayun.blive.listener.BLiveListener;
import com.baijiayun.blive.player.BLiveRtmpEventObserver;
import com.baijiayun.blive.player.BLiveView;

import org.jaltavia.sdk.BRTCAudioEffectManager;
import org.jaltavia.sdk.BRTCBeautyManager;
import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCDeviceManager;
import org.jaltavia.sdk.BRTCListener;
import org.jaltavia.sdk.BRTCLogListener;
import org.jaltavia.sdk.BRTCVideoView;

/**
 * Public entry point of the SDK; instances come only from sharedInstance, which delegates to
 * BLiveImpl.
 */
public abstract class BLive {

    /**
     * SDK 版本号
     */
    static public String getSDKVersion() {
        // Hard-coded; must be updated by hand with each SDK release.
        return "3.2.12";
    }

    /**
     * 获取单例对象
     *
     * @return BLive 实例
     */
    static public BLive sharedInstance(Context cxt) {
        return BLiveImpl.Companion.sharedInstance(cxt);
    }

    /**
     * 销毁单例对象
     */
    static public void destroySharedInstance() {
        BLiveImpl.Companion.destroySharedInstance();
    }

    /**
     * 进入房间
     *
     * @param enterRoomParams 进房相关参数
     */
    public abstract void enterRoom(BLiveDef.BLiveParams enterRoomParams);

    /**
     * 退出房间
     */
    public abstract void exitRoom();

    /**
     * 切换角色
     *
     * @param role 目标角色，主播还是观众
     */
    public abstract void switchRole(BLiveDef.BLiveRoleType role);

    /**
     * 开始显示本地视频
     *
     * @param isFrontCamera 是否为前置摄像头
     * @param rootView      承载视频画面的控件
     */
    public abstract void startLocalPreview(boolean isFrontCamera, BRTCVideoView rootView);

    /**
     * 开始播放远端视频
     *
     * @param userId     远端用户 ID
     * @param streamType 指定要观看的是主路画面还是辅路画面
     * @param renderView 承载视频的控件
     */
    public abstract BLiveError startRemoteView(String userId,
                                               BRTCDef.BRTCVideoStreamType streamType,
                                               BRTCVideoView renderView);


    /**
     * 开启或关闭所有远端视频流的播放
     *
     * @param isMuteAll 是否停止播放所有远端流
     */
    public abstract void muteAllRemoteVideoStreams(boolean isMuteAll);

    /**
     * 开启或关闭指定远端用户某一路视频流的播放
     *
     * @param userId     远端用户 ID
     * @param streamType 视频流类型
     * @param isMute     是否停止播放
     */
    public abstract void muteRemoteVideoStream(String userId, BRTCDef.BRTCVideoStreamType streamType, boolean isMute);

    /**
     * 停止播放远端视频
     *
     * @param stopPlay   userId的用户
     * @param streamType 指定要观看的是主路画面还是辅路画面
     */
    public abstract void stopRemoteView(String stopPlay, BRTCDef.BRTCVideoStreamType streamType);

    /**
     * 更新远端视频的渲染控件
     *
     * @param userId   用户 ID
     * @param view     播放 UI
     * @param newSteam 指定要调整的具体流
     */
    public abstract void updateRemoteView(String userId, BRTCVideoView view, BRTCDef.BRTCVideoStreamType newSteam);

    /**
     * 暂停/恢复 本地视频流发布
     *
     * @param isMute 是否暂停
     */
    public abstract BLiveError muteLocalVideo(boolean isMute);

    /**
     * 开始音频采集并上行
     *
     * @param quality 声音音质
     */
    public abstract void startLocalAudio(BRTCDef.BRTCAudioQuality quality);

    /**
     * 停止麦克风采集且停止音频上行
     */
    public abstract void stopLocalAudio();

    /**
     * 暂停/恢复 本地音频流发布
     *
     * @param isMute 是否静音
     */
    public abstract BLiveError muteLocalAudio(boolean isMute);

    /**
     * 停止显示本地视频画面
     */
    public abstract void stopLocalPreview();

    /**
     * 静音/取消静音远端用户的音频
     *
     * @param userId 要静音的远端用户的ID
     * @param isMute 是否静音
     */
    public abstract void muteRemoteAudio(String userId, boolean isMute);

    /**
     * 是否静音所有人的声音
     *
     * @param isMuteAll 是否全部静音
     */
    public abstract void muteAllRemoteAudio(boolean isMuteAll);

    /**
     * 设置播放音量
     *
     * @param volume 播放音量
     */
    public abstract void setAudioPlayoutVolume(int volume);

    /**
     * 获取播放音量
     *
     * @return 当前音量大小
     */
    public abstract int getAudioPlayoutVolume();

    /**
     * 设置麦克风采集音量
     *
     * @param volume 用于控制音频采集的音量
     */
    public abstract void setAudioCaptureVolume(int volume);

    /**
     * 获取麦克风采集音量
     *
     * @return 当前采集音量
     */
    public abstract int getAudioCaptureVolume();

    /**
     * 显示仪表盘
     *
     * @param isShow 是否显示
     */
    public abstract void setConsoleEnabled(boolean isShow);


    /**
     * 视频截图
     */
    public abstract void snapShotVideo(String userId, BRTCDef.BRTCVideoStreamType streamType, BRTCListener.BRTCSnapShotListener listener);


    /**
     * 设置远端视频的渲染参数
     *
     * @param userId
     * @param streamType
     * @param params
     */
    public abstract void setRemoteRenderParams(String userId, BRTCDef.BRTCVideoStreamType streamType, BRTCDef.BRTCRenderParams params);

    /**
     * 设置本地视频的渲染参数
     */
    public abstract void setLocalRenderParams(BRTCDef.BRTCRenderParams params);

    /**
     * 获取设备管理对象
     */
    public abstract BRTCDeviceManager getDeviceManager();

    /**
     * 发送SEI消息
     *
     * @param data - 待发送的数据
     * @param repeatCount - 数据的发送次数
     */
    public abstract boolean sendSEIMsg(byte[] data, int repeatCount);

    /**
     * 发送自定义信令
     *
     * @param command - 自定义命令字
     * @param msg     - 待发送的数据
     * @param reliable - true为使用可靠方式发送，false为使用非可靠方式发送
     * @param ordered  - true为使用有序方式发送，false为使用无序方式发送
     */
    public abstract boolean sendCustomCmdMsg(int command, byte[] msg, boolean reliable, boolean ordered);

    /**
     * 默认收取音视频流
     */
    public abstract void setDefaultStreamRecvMode(boolean isAutoRecvAudio, boolean isAutoRecvVideo);


    /**
     * 获取美颜管理对象
     */
    public abstract BRTCBeautyManager getBeautyManager();



    /**
     * 设置视频编码参数
     *
     * @param param 视频编码参数
     */
    public abstract void setVideoEncoderParam(BRTCDef.BRTCVideoEncParam param);

    /**
     * 设置网络质量控制参数
     *
     * @param param 网络质量参数
     */
    public abstract void setNetworkQosParam(BRTCDef.BRTCNetworkQosParam param);

    /**
     * 设置编码画面的镜像
     *
     * @param localVideoMirrorType 是否镜像
     */
    public abstract void setVideoEncoderMirror(boolean localVideoMirrorType);

    /**
     * 开启大小双路编码
     *
     * @param enable - 是否开启小流
     * @param smallVideoEncParam - 低清晰度流的分辨率、码率、帧率设置
     */
    public abstract int enableEncSmallVideoStream(boolean enable, BRTCDef.BRTCVideoEncParam smallVideoEncParam);

    /**
     * 选定观看画面
     *
     * @param userId 对应的远端用户 ID
     * @param type   画面类型
     */
    public abstract int setRemoteVideoStreamType(String userId, BRTCDef.BRTCVideoStreamType type);


    /**
     * 设置重力感应模式
     *
     * @param gsenSorMode 采集方向模式
     */
    public abstract void setGSensorMode(BRTCDef.BRTCGSensorMode gsenSorMode);

    /**
     * 设置视频编码的旋转角度
     *
     * @param rotation 旋转角度
     */
    public abstract void setVideoEncoderRotation(BRTCDef.BRTCVideoRotation rotation);

    /**
     * 开始混流转码
     */
    public abstract void startMixTranscode(BLiveDef.MixStreamParams params);

    /**
     * 停止混流转码
     */
    public abstract void stopMixTranscode(String mixStreamId);

    /**
     * 混流旁路直播停流
     * @param rtmpUrl 完整RTMP地址
     */
    public abstract void stopMixStream(String rtmpUrl);

    /**
     * 混流旁路直播停流
     *
     * @param mixStreamId 混流串流Id
     * @param rtmpUrl     CDN standby url
     */
    public abstract void stopMixStream(String mixStreamId, String rtmpUrl);

    /**
     * 设置 BLive SDK 打印 Log 的等级
     *
     * @param level Log 级别
     */
    public abstract void setLogLevel(BRTCDef.BRTCLogLevel level);

    /**
     * 设置日志目录
     *
     * @param path 日志目录路径
     */
    public abstract void setLogDirPath(String path);

    /**
     * 设置 BLive SDK 日志回调接口
     *
     * @param callback 日志回调接口
     */
    public abstract void setLogListener(BRTCLogListener callback);

    /**
     * 设置事件回调
     *
     * @param callbackListener
     */
    public abstract void setListener(BLiveListener callbackListener);

    /**
     * 设置 RTMP 引擎事件观察者
     *
     * @param observer 事件观察者
     */
    public abstract void setRtmpEngineObserver(BLiveRtmpEventObserver observer);

    /**
     * 设置音频数据回调
     *
     * @param listener 音频帧回调
     */
    public abstract void setAudioFrameListener(BRTCListener.BRTCAudioFrameListener listener);

    /**
     * 设置本地视频处理回调
     *
     * @param pixelFormat
     * @param bufferType
     * @param listener    视频帧回调
     */
    public abstract int setLocalVideoProcessListener(int pixelFormat, int bufferType, BRTCListener.BRTCVideoFrameListener listener);

    /**
     * 获取音效管理工具对象
     */
    public abstract BRTCAudioEffectManager getAudioEffectManager();

    /**
     * 开始屏幕分享
     *
     * @param streamType  视频流类型
     * @param view        预览控件
     * @param encParam    编码参数
     * @param shareParams 屏幕分享参数
     */
    public abstract void startScreenCapture(int streamType, BRTCVideoView view, BRTCDef.BRTCVideoEncParam encParam,
                                            BRTCDef.BRTCScreenShareParams shareParams);

    /**
     * Pauses the current screen capture started by startScreenCapture.
     */
    public abstract void pauseScreenCapture();

    /**
     * Resumes a screen capture paused by pauseScreenCapture.
     */
    public abstract void resumeScreenCapture();

    /**
     * 停止屏幕分享
     */
    public abstract void stopScreenCapture();

    /**
     * Overload of stopScreenCapture taking an extra flag whose effect is decided by the
     * implementation.
     */
    public abstract void stopScreenCapture(boolean flag);

    /**
     * Passes a JSON string straight to the implementation for features not covered by typed
     * methods.
     */
    public abstract void callExperimentalAPI(String jsonStr);

    /**
     * Switches the pure WebRTC mode that isPureWebrtc reports.
     */
    public abstract void setPureWebrtc(boolean isOpen);

    /**
     * Reports the mode last set with setPureWebrtc.
     */
    public abstract boolean isPureWebrtc();

    /**
     * Chooses which system volume type the SDK uses for audio.
     */
    public abstract void setSystemVolumeType(BRTCDef.BRTCSystemVolumeType type);

    /**
     * 播放混流
     */
    public abstract void playMixStream(BLiveView pkPlayGLSLSurfaceView, String playUrl,
                                       String taskId,
                                       boolean isAudioOnly, boolean isNeedMixed);

    /**
     * Overload without a play URL; the stream is identified by taskId alone, and hasVideo takes
     * the place of isAudioOnly with the opposite meaning.
     */
    public abstract void playMixStream(BLiveView pkPlayGLSLSurfaceView, String taskId,
                                       boolean isNeedMixed,
                                       boolean hasVideo);

    /**
     * 开始检测音量大小
     *
     * @param interval 回调的时间间隔，单位为毫秒（ms）
     */
    public abstract void enableAudioVolumeEvaluation(int interval);

    /**
     * 设置水印
     *
     * @param watermarkPath 水印图片
     * @param streamType    编码视频流类型
     * @param xOffset       左上角 x 坐标
     * @param yOffset       左上角 y 坐标
     * @param scale         缩放大小
     * @param alpha         透明度
     */
    public abstract void setWatermark(Bitmap watermarkPath, int streamType, float xOffset, float yOffset, float scale, float alpha);

    /**
     * 设置暂停视频时显示的画面图片
     *
     * @param watermarkPath 闲置时画面图片
     * @param switchSec     等待时间
     */
    public abstract void setVideoMuteImage(Bitmap watermarkPath, int switchSec);

    /**
     * 设置远端用户的播放音量
     *
     * @param volume 音量大小
     */
    public abstract void setRemoteAudioVolume(String userId, int volume);

    /**
     * 设置音频路由
     *
     * @param isUseSpeaker 音频路由
     */
    public abstract void setAudioRoute(BRTCDef.BRTCAudioRoute isUseSpeaker);
}
