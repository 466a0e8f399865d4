/* Stand-in for the live-class provider's WebRTC fork (relocated org.webrtc, native; not served): called members only, no native code. */
package com.baijiayun;

/** A camera as a video capturer. */
public interface CameraVideoCapturer extends VideoCapturer {

    interface CameraEventsHandler {
        void onCameraError(String errorDescription);

        void onCameraDisconnected();

        void onCameraFreezed(String errorDescription);

        void onCameraOpening(String cameraName);

        void onFirstFrameAvailable();

        void onCameraOpened(String cameraName);

        void onCameraClosed();
    }

    interface CameraSwitchHandler {
        void onCameraSwitchDone(String cameraName, boolean isFrontCamera);

        void onCameraSwitchError(String errorDescription);
    }

    void switchCamera(CameraSwitchHandler switchEventsHandler);

    void switchCamera(CameraSwitchHandler switchEventsHandler, String cameraName);

    boolean isCameraTorchSupported();

    boolean enableTorch(boolean enable);

    boolean isCameraZoomSupported();

    float getCameraZoomMaxRatio();

    void setZoom(int ratio);

    boolean isAutoFocusEnable();

    /** 0 when done, -1 when the camera can't. */
    int enableCameraAutoFocus(boolean enable);

    /** 0 when done, -1 when the camera can't. */
    int setCameraFocusPosition(int x, int y);

    void setForceOrientation(int orientation);
}
