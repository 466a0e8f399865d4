/* Stand-in for the live-class provider's WebRTC fork (relocated org.webrtc, native; not served): called members only, no native code. */
package com.baijiayun;

import android.content.Context;
import android.os.Handler;

/**
 * A camera of the device as the enumerators open it. Its events (opening, opened, started,
 * stopped, closed, switched) are reported as a camera reports them; no frames come: the device
 * gives none here.
 */
class DeviceCameraCapturer implements CameraVideoCapturer {
    private final CameraEnumerator enumerator;
    private final CameraEventsHandler events;
    private String cameraName;
    private Handler handler;
    private CapturerObserver observer;
    private boolean capturing;

    DeviceCameraCapturer(CameraEnumerator enumerator, String cameraName, CameraEventsHandler events) {
        this.enumerator = enumerator;
        this.cameraName = cameraName;
        this.events = events;
    }

    @Override
    public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context context, CapturerObserver capturerObserver) {
        handler = surfaceTextureHelper.getHandler();
        observer = capturerObserver;
    }

    @Override
    public void startCapture(int width, int height, int framerate) {
        // Width, height and rate are ignored here, and no frame ever reaches the observer, so
        // onFirstFrameAvailable is never called. A WebRTC camera capturer opens the device at the
        // closest supported format and passes each frame to onFrameCaptured.
        handler.post(() -> {
            if (capturing) {
                return;
            }
            capturing = true;
            if (events != null) {
                events.onCameraOpening(cameraName);
                events.onCameraOpened(cameraName);
            }
            observer.onCapturerStarted(true);
        });
    }

    @Override
    public void stopCapture() {
        handler.post(() -> {
            if (!capturing) {
                return;
            }
            capturing = false;
            observer.onCapturerStopped();
            if (events != null) {
                events.onCameraClosed();
            }
        });
    }

    /**
     * Empty in this stub, so the requested size and rate are ignored; WebRTC's CameraCapturer
     * restarts capture with the new format, stopping and then starting again.
     */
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
        handler.post(() -> {
            String[] names = enumerator.getDeviceNames();
            if (names.length < 2) {
                if (switchEventsHandler != null) {
                    switchEventsHandler.onCameraSwitchError("No camera to switch to.");
                }
                return;
            }
            int i = java.util.Arrays.asList(names).indexOf(cameraName);
            cameraName = names[(i + 1) % names.length];
            if (switchEventsHandler != null) {
                switchEventsHandler.onCameraSwitchDone(cameraName, enumerator.isFrontFacing(cameraName));
            }
        });
    }

    @Override
    public void switchCamera(CameraSwitchHandler switchEventsHandler, String name) {
        handler.post(() -> {
            if (!java.util.Arrays.asList(enumerator.getDeviceNames()).contains(name)) {
                if (switchEventsHandler != null) {
                    switchEventsHandler.onCameraSwitchError("No camera " + name + ".");
                }
                return;
            }
            cameraName = name;
            if (switchEventsHandler != null) {
                switchEventsHandler.onCameraSwitchDone(cameraName, enumerator.isFrontFacing(cameraName));
            }
        });
    }

    // The device's flash, zoom and focus controls are not reachable here: none is supported.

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
