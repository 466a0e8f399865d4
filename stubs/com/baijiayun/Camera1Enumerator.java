/* Stand-in for the live-class provider's WebRTC fork (relocated org.webrtc, native; not served): called members only, no native code. */
package com.baijiayun;

import android.hardware.Camera;

import java.util.ArrayList;
import java.util.List;

/** The device's cameras through the Camera1 API. */
@SuppressWarnings("deprecation")
public class Camera1Enumerator implements CameraEnumerator {
    private final boolean captureToTexture;

    public Camera1Enumerator() {
        this(true);
    }

    public Camera1Enumerator(boolean captureToTexture) {
        this.captureToTexture = captureToTexture;
    }

    @Override
    public String[] getDeviceNames() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            names.add(name(i));
        }
        return names.toArray(new String[0]);
    }

    private static String name(int index) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(index, info);
        String facing = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? "front" : "back";
        return "Camera " + index + ", Facing " + facing + ", Orientation " + info.orientation;
    }

    @Override
    public boolean isFrontFacing(String deviceName) {
        return deviceName.contains("Facing front");
    }

    @Override
    public boolean isBackFacing(String deviceName) {
        return deviceName.contains("Facing back");
    }

    @Override
    public List<CameraEnumerationAndroid.CaptureFormat> getSupportedFormats(String deviceName) {
        List<CameraEnumerationAndroid.CaptureFormat> formats = new ArrayList<>();
        // This stub lists these two sizes at 15 to 30 fps for every camera without opening it,
        // unlike WebRTC, which reads the sizes and frame rates the camera reports.
        formats.add(new CameraEnumerationAndroid.CaptureFormat(640, 480, 15, 30));
        formats.add(new CameraEnumerationAndroid.CaptureFormat(1280, 720, 15, 30));
        return formats;
    }

    @Override
    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        return new DeviceCameraCapturer(this, deviceName, eventsHandler);
    }
}
