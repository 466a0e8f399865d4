package com.gensee.view;

import android.hardware.Camera;

/**
 * Stand-in for the live-class provider's local-camera view contract: the listeners its camera
 * code reports to.
 */
public interface ILocalVideoView {

    interface OnCameraInfoListener {
        void onCameraInfo(Camera camera, Camera.CameraInfo info, int cameraIndex);

        void onCameraOpen(boolean success);

        void onManualFocus(boolean success);

        void onPreviewSize(int width, int height);
    }

    interface OnCameraPermissionListener {
        void onCameraPermission();
    }
}
