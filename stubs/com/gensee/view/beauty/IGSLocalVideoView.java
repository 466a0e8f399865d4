package com.gensee.view.beauty;

import android.hardware.Camera;

import com.gensee.videoparam.IVideoCoreInterface;
import com.gensee.videoparam.OnVideoHardEncodeDataCallback;
import com.gensee.view.ILocalVideoView;

/**
 * Stand-in for the live-class provider's local video view interface: what the video core asks of
 * a view that captures the local camera.
 */
public interface IGSLocalVideoView extends ILocalVideoView {

    boolean open(Object videoParams, IVideoCoreInterface videoCore);

    boolean close();

    void release();

    void setVideoSize(int width, int height);

    void forceKeyFrame();

    boolean isCameraSwitchEnable();

    void doCameraSwitch();

    boolean isSupportFlashOnOrOff();

    boolean isSupportFocusAuto();

    void focusOnTouch(double x, double y, int finalX, int finalY, int viewWidth, int viewHeight);

    void switchFlashOnOrOff(boolean isOpen);

    void reOpenCamera();

    boolean isHolderCreated();

    Camera getCamera();

    void setOrientation(int orientation);

    int getOrientation();

    void setBitRate(int bitRate);

    void setFps(int fps);

    void setOnCameraInfoListener(OnCameraInfoListener listener);

    void setVideoCore(IVideoCoreInterface videoCore);

    void setOnCameraPermissionListener(OnCameraPermissionListener listener);

    void setHardEncode(boolean isHardEncode);

    boolean isVideoHardEncode();

    void setHardEncodeDataCallback(OnVideoHardEncodeDataCallback callback);
}
