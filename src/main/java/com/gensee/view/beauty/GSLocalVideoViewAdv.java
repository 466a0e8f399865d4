/*
 * Shows the local camera preview in a TextureView and passes nearly every camera and encoding call
 * to a CameraProvider created at construction. The view's SurfaceTexture lifecycle is forwarded to
 * that provider. open stores the video parameters at once and posts the actual camera start to the
 * UI thread. The resource helper is attached to the view's context at creation and again whenever
 * the surface appears, and it is detached when the surface is destroyed.
 */
package com.gensee.view.beauty;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.TextureView;

import com.gensee.camera.CameraProvider;
import com.gensee.util.ResourceUtil;
import com.gensee.utils.GenseeLog;
import com.gensee.videoparam.IVideoCoreInterface;
import com.gensee.videoparam.OnVideoHardEncodeDataCallback;
import com.gensee.view.ILocalVideoView;

public class GSLocalVideoViewAdv extends TextureView implements IGSLocalVideoView, TextureView.SurfaceTextureListener {

    private static final String TAG = "GSLocalVideoView";

    /**
     * Kept only in this view and never passed to the camera provider, unlike bitrate and fps.
     */
    private int orientation;
    private CameraProvider cameraProvider;

    public GSLocalVideoViewAdv(Context context) {
        this(context, null);
    }

    public GSLocalVideoViewAdv(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GSLocalVideoViewAdv(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    /**
     * Registers the view as its own SurfaceTexture listener, so the lifecycle callbacks below
     * reach the provider.
     */
    private void init() {
        ResourceUtil.getIns().attachCtx(getContext());
        setSurfaceTextureListener(this);
        cameraProvider = CameraProvider.create();
    }

    public void setVideoDataPng(Bitmap png) {
        cameraProvider.setVideoDataPng(png);
    }

    public void setVideoDataPng(Bitmap png, int left, int top, int width, int height) {
        cameraProvider.setVideoDataPng(png, left, top, width, height);
    }

    /**
     * Parameters and the video core go to the provider on the calling thread, while showing the
     * view and opening the camera are posted to the UI thread, where visibility changes must be
     * made. Returns false whatever the outcome.
     */
    @Override
    public boolean open(final Object videoParams, IVideoCoreInterface videoCore) {
        GenseeLog.i("");

        if (cameraProvider != null) {
            cameraProvider.setVideoParams(videoParams, videoCore);
        }
        // 在主线程中显示视图并打开摄像头
        post(new Runnable() {
            @Override
            public void run() {
                if (VISIBLE != getVisibility()) {
                    setVisibility(VISIBLE);
                }

                if (cameraProvider != null) {
                    cameraProvider.open();
                }
            }
        });
        return false;
    }


    @Override
    public boolean close() {
        cameraProvider.close();
        return false;
    }

    @Override
    public void release() {
        cameraProvider.release();
    }

    @Override
    public void setVideoSize(int circleScreenWidth, int circleScreenHeight) {
        cameraProvider.setVideoSize(getContext(), circleScreenWidth, circleScreenHeight);
    }

    @Override
    public void forceKeyFrame() {
        cameraProvider.forceKeyFrame();
    }

    @Override
    public boolean isCameraSwitchEnable() {
        return cameraProvider.isCameraSwitchEnable();
    }

    @Override
    public void doCameraSwitch() {
        cameraProvider.doCameraSwitch();
    }

    @Override
    public boolean isSupportFlashOnOrOff() {
        return cameraProvider.isSupportFlashOnOrOff();
    }

    @Override
    public boolean isSupportFocusAuto() {
        return cameraProvider.isSupportFocusAuto();
    }

    @Override
    public void focusOnTouch(double x, double y, int finalX, int finalY, int userViewWidth, int userViewHeight) {
        cameraProvider.focusOnTouch(x, y, finalX, finalY, userViewWidth, userViewHeight);
    }

    @Override
    public void switchFlashOnOrOff(boolean isOpen) {
        cameraProvider.switchFlashOnOrOff(isOpen);
    }

    @Override
    public void reOpenCamera() {
        cameraProvider.reOpenCamera();
    }

    /**
     * Frame updates need no handling here.
     */
    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture arg0) {

    }

    /**
     * Re-attaching the context covers a surface recreated after an earlier
     * onSurfaceTextureDestroyed detached it.
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        GenseeLog.i(TAG, "onSurfaceTextureAvailable width=" + width + ",height=" + height);
        ResourceUtil.getIns().attachCtx(getContext());
        cameraProvider.onSurfaceTextureAvailable(surface, width, height);
    }

    /**
     * Returning false tells TextureView not to release the SurfaceTexture itself after this
     * callback.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        GenseeLog.i(TAG, "onSurfaceTextureDestroyed");
        cameraProvider.onSurfaceTextureDestroyed();
        ResourceUtil.getIns().detachCtx();

        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        GenseeLog.i(TAG, "onSurfaceTextureSizeChanged width=" + width + ",height=" + height);
        cameraProvider.onSurfaceTextureSizeChanged(surface, width, height);
    }

    /**
     * Always false, and getCamera always returns null, so callers cannot reach a Camera object
     * through this view and must use the provider-backed methods instead.
     */
    @Override
    public boolean isHolderCreated() {
        return false;
    }

    @Override
    public Camera getCamera() {
        return null;
    }

    @Override
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    @Override
    public int getOrientation() {
        return this.orientation;
    }

    /**
     * Bitrate and fps take effect in the provider; setOrientation above changes only this view's
     * field.
     */
    @Override
    public void setBitRate(int bitRate) {
        cameraProvider.setBitRate(bitRate);
    }

    @Override
    public void setFps(int fps) {
        cameraProvider.setFps(fps);
    }

    @Override
    public void setOnCameraInfoListener(ILocalVideoView.OnCameraInfoListener onCameraInfoListener) {
        cameraProvider.setOnCameraInfoListener(onCameraInfoListener);
    }

    @Override
    public void setVideoCore(IVideoCoreInterface videoCore) {
        if (cameraProvider != null) {
            cameraProvider.setVideoCore(videoCore);
        }
    }

    @Override
    public void setOnCameraPermissionListener(ILocalVideoView.OnCameraPermissionListener listener) {
        cameraProvider.setOnCameraPermissionListener(listener);
    }

    @Override
    public void setHardEncode(boolean isHardEncode) {
        cameraProvider.setHardEncode(isHardEncode);
    }

    @Override
    public boolean isVideoHardEncode() {
        return cameraProvider.getHardEncode();
    }

    @Override
    public void setHardEncodeDataCallback(OnVideoHardEncodeDataCallback encodeDataCallback) {
        cameraProvider.setHardEncodeDataCallback(encodeDataCallback);
    }

    public void switchBeauty(boolean isOpen) {
        cameraProvider.setBeauty(isOpen);
    }
}
