/* Stand-in for the live-class provider's WebRTC fork (relocated org.webrtc, native; not served): called members only, no native code. */
package com.baijiayun;

import android.content.Context;

/** The capturer used without camera permission: it starts and stops but never captures. */
public class VloudFakeCameraCapturer implements CameraVideoCapturer {
    private CapturerObserver observer;

    @Override
    public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context context, CapturerObserver capturerObserver) {
        observer = capturerObserver;
    }

    @Override
    public void startCapture(int width, int height, int framerate) {
        if (observer != null) {
            observer.onCapturerStarted(true);
        }
    }

    @Override
    public void stopCapture() {
        if (observer != null) {
            observer.onCapturerStopped();
        }
    }

    @Override
    public void changeCaptureFormat(int width, int height, int framerate) {
    }

    @Override
    public void dispose() {
        stopCapture();
    }

    @Override
    public boolean isScreencast() {
        return false;
    }

    @Override
    public void switchCamera(CameraSwitchHandler switchEventsHandler) {
        if (switchEventsHandler != null) {
            switchEventsHandler.onCameraSwitchError("No camera.");
        }
    }

    @Override
    public void switchCamera(CameraSwitchHandler switchEventsHandler, String name) {
        switchCamera(switchEventsHandler);
    }

    @Override
    public boolean isCameraTorchSupported() {
        return false;
    }

    @Override
    public boolean enableTorch(boolean enable) {
        return false;
    }

    @Override
    public boolean isCameraZoomSupported() {
        return false;
    }

    @Override
    public float getCameraZoomMaxRatio() {
        return 1f;
    }

    @Override
    public void setZoom(int ratio) {
    }

    @Override
    public boolean isAutoFocusEnable() {
        return false;
    }

    @Override
    public int enableCameraAutoFocus(boolean enable) {
        return -1;
    }

    @Override
    public int setCameraFocusPosition(int x, int y) {
        return -1;
    }

    @Override
    public void setForceOrientation(int orientation) {
    }
}
