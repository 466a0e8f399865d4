/*
 * Drives a device camera through the android.hardware.Camera API and renders its preview into the
 * SurfaceTexture of a CameraTextureManager. Opening releases any current camera, opens one by
 * index (or the first front-facing one), checks permission, sets the preview size, format, focus,
 * fps and other parameters, then starts the preview with a display orientation matched to the
 * screen rotation. Switching cameras advances the index and queues the reopen on the
 * GLEventPipeline. Tap-to-focus maps a touch point into camera area coordinates. Torch methods
 * toggle the flash mode. Opening, releasing and rotation run under cameraLock.
 */
package com.gensee.camera;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.util.Size;
import android.view.Surface;

import com.gensee.pipline.GLEventPipeline;
import com.gensee.texture.CameraTextureManager;
import com.gensee.util.ResourceUtil;
import com.gensee.utils.GenseeLog;

import java.util.ArrayList;
import java.util.List;

/**
 * @hide
 */
public class Camera1Impl extends BaseCamera {
    /**
     * Filled by Camera.getCameraInfo for the index being opened, and read later by
     * setCameraDisplayOrientation. It therefore has to describe the camera in mCamera.
     */
    private Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
    private Camera mCamera;
    private CameraTextureManager textureManager;
    private GLEventPipeline pipeline;
    /**
     * Created on the first focusOnTouch and refilled with one area on each tap; setFocusParameters
     * applies it.
     */
    private ArrayList<Camera.Area> mFocusArea;
    private boolean mFocusAreaSupported;
    private boolean mMeteringAreaSupported;
    private ArrayList<Camera.Area> mMeteringArea;

    /**
     * Leaves textureManager and pipeline unset; the public constructor is the one that assigns
     * them before other methods dereference them.
     */
    private Camera1Impl() {
    }

    /**
     * Maps a point in a w x h image to the camera's -1000..1000 area space and builds a square of
     * 300 * coefficient units around it. For x=540, y=960, w=1080, h=1920 and coefficient 1, the
     * centre is (0,0) and the rect is (-150,-150,150,150). A tap at x=0 gives left -1150, clamped
     * to -1000, and right -850.
     */
    private Rect calculateTapArea(double x, double y, float coefficient, int w, int h) {
        int focusAreaSize = 300;
        int areaSize = Float.valueOf(focusAreaSize * coefficient).intValue();
        int centerX = (int) (x / w * 2000 - 1000);
        int centerY = (int) (y / h * 2000 - 1000);

        int left = clamp(centerX - areaSize / 2, -1000, 1000);
        int top = clamp(centerY - areaSize / 2, -1000, 1000);

        RectF rectF = new RectF(left, top, clamp(centerX + areaSize / 2, -1000, 1000), clamp(centerY + areaSize / 2, -1000, 1000));
        GenseeLog.i(TAG, "calculateTapArea rectF=" + rectF);

        return new Rect(Math.round(rectF.left), Math.round(rectF.top), Math.round(rectF.right), Math.round(rectF.bottom));
    }

    /**
     * A null supported list counts as not supported.
     */
    private boolean isSupported(String value, List<String> supported) {
        return supported != null && supported.contains(value);
    }


    private void openCameraAndPreview() {
        // Any open camera is fully released before the texture is refreshed and a new camera is
        // opened.
        stopPreview();
        textureManager.updateTexture();
        textureManager.surfaceTexture.setOnFrameAvailableListener(onFrameAvailableListener);
        // The camera is opened before the permission check. If the check fails, the opened camera
        // is released in the else branch.
        if (openCameraWithIndex() && checkCameraPermission()) {
            prepare();
            textureManager.updateLocation(previewWidth, previewHeight, videoParam.width, videoParam.height);
            startPreview();
        } else {
            stopPreview();
            // stopPreview has just cleared mCamera unless releasing threw, so in that normal case
            // the permission listener is called.
            if (onCameraPermissionListener != null && mCamera == null) {
                onCameraPermissionListener.onCameraPermission();
            }
        }
    }

    /**
     * Returns true when mCamera holds an opened camera.
     */
    private boolean openCameraWithIndex() {
        boolean ret = false;
        GenseeLog.i("openCameraWithIndex, cameraIndex = " + cameraIndex);

        // An explicit index is used as given. With -1, a single camera is opened at index 0 and
        // cameraIndex stays -1. Otherwise the first front-facing camera that opens is used and its
        // index is recorded.
        if (cameraIndex != -1) {
            Camera.getCameraInfo(cameraIndex, cameraInfo);
            mCamera = openCamera(cameraIndex);
        } else {
            int cameraCount = Camera.getNumberOfCameras();
            if (cameraCount == 1) {
                Camera.getCameraInfo(0, cameraInfo);
                mCamera = openCamera(0);
            } else {
                for (int camIdx = 0; camIdx < cameraCount; ++camIdx) {
                    Camera.getCameraInfo(camIdx, cameraInfo);

                    if (Camera.CameraInfo.CAMERA_FACING_FRONT == cameraInfo.facing) {
                        mCamera = openCamera(camIdx);
                        if (mCamera != null) {
                            cameraIndex = camIdx;
                            break;
                        }
                    }
                }
            }
        }
        GenseeLog.d(TAG, "initCamera mCamera = " + mCamera);
        if (mCamera != null) {
            ret = true;
        }
        return ret;
    }

    private void prepare() {
        try {
            Camera.Parameters p = mCamera.getParameters();
            List<Camera.Size> previewSizeList = p.getSupportedPreviewSizes();
            List<Size> sizeList = new ArrayList<>();
            if (previewSizeList != null) {
                // Walks the list backwards so that removing an entry does not shift the indices
                // still to be visited. Sizes whose longer side is under 300 are dropped, e.g.
                // 176x144, while 320x240 is kept. sizeList ends up in reverse order, which decides
                // ties in getOptimalPreviewSize2.
                for (int i = previewSizeList.size() - 1; i >= 0; i--) {
                    final Camera.Size supportedSize = previewSizeList.get(i);
                    int max = Math.max(supportedSize.width, supportedSize.height);
                    if (max < 300) {
                        GenseeLog.d(TAG, "Supported w = " + supportedSize.width + " h = " + supportedSize.height + "(size too small, remove this)");
                        previewSizeList.remove(supportedSize);
                    } else {
                        sizeList.add(new Size(supportedSize.width, supportedSize.height));
                        GenseeLog.d(TAG, "Supported w = " + supportedSize.width + " h = " + supportedSize.height);
                    }
                }
            }

            // An empty sizeList makes this null, and the dereference below then throws into the
            // catch, which releases the camera.
            Size optimalSize = getOptimalPreviewSize2(sizeList);
            previewWidth = optimalSize.getWidth();
            previewHeight = optimalSize.getHeight();
            p.setPreviewSize(optimalSize.getWidth(), optimalSize.getHeight());
            notifyPreviewSize();

            List<Integer> formats = p.getSupportedPreviewFormats();
            // NV21 is used when offered, otherwise YV12.
            if (formats.contains(ImageFormat.NV21)) {
                p.setPreviewFormat(ImageFormat.NV21);
            } else {
                p.setPreviewFormat(ImageFormat.YV12);
            }

            GenseeLog.d(TAG, "preview optimalSize w =  " + optimalSize.getWidth() + " h = " + optimalSize.getHeight());

            List<String> wbModes = p.getSupportedWhiteBalance();
            if (wbModes != null && wbModes.contains(Camera.Parameters.WHITE_BALANCE_AUTO)) {
                p.setWhiteBalance(Camera.Parameters.WHITE_BALANCE_AUTO);
            }

            List<String> flshModes = p.getSupportedFlashModes();
            if (flshModes != null && flshModes.contains(Camera.Parameters.FLASH_MODE_AUTO)) {
                p.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
            }

            List<String> scnModes = p.getSupportedSceneModes();
            if (scnModes != null && scnModes.contains(Camera.Parameters.SCENE_MODE_AUTO)) {
                p.setSceneMode(Camera.Parameters.SCENE_MODE_AUTO);
            }

            List<String> focusModes = p.getSupportedFocusModes();
            if (focusModes != null) {
                if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                    p.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    p.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                    p.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                }
            }

            List<int[]> fpsRanges = p.getSupportedPreviewFpsRange();
            if (fpsRanges == null) {
                GenseeLog.e(TAG, "getSupportedPreviewFpsRange == null");
                fpsRanges = new ArrayList<>();
            }

            int fpsMin = 0;
            int fpsMax = 0;

            // prefer the range containing BASE_FPS with the smallest max, then the min closest to BASE_FPS
            for (int i = 0; i < fpsRanges.size(); i++) {
                int[] range = fpsRanges.get(i);
                int min = range[0];
                int max = range[1];
                if (BASE_FPS < min || BASE_FPS > max) {
                    continue;
                }
                if (fpsMin > 0 && fpsMax > 0) {
                    if (max == fpsMax) {
                        if (Math.abs(min - BASE_FPS) >= Math.abs(fpsMin - BASE_FPS)) {
                            continue;
                        }
                    } else if (max > fpsMax) {
                        continue;
                    }
                }

                fpsMin = min;
                fpsMax = max;
            }

            // If no range contains 30000, the device's default fps range is left in place.
            if (fpsMin > 0 && fpsMax > 0) {
                p.setPreviewFpsRange(fpsMin, fpsMax);
                GenseeLog.i(TAG, "camera fps fpsMin = " + fpsMin + " fpsMax = " + fpsMax);
            }

            if (p.isAutoExposureLockSupported()) {
                p.setAutoExposureLock(false);
            }

            if (p.isVideoStabilizationSupported()) {
                p.setVideoStabilization(true);
            }

            // All parameter changes are applied in this single call; any exception above skips it
            // and releases the camera.
            mCamera.setParameters(p);
        } catch (Exception e) {
            stopPreview();
            GenseeLog.e(TAG, "openCamera fail");
            GenseeLog.e(TAG, e);
        }

    }


    /**
     * Relies on the support flags and area lists that focusOnTouch prepared just before. It turns
     * the flash off as well.
     */
    private void setFocusParameters() {
        Camera.Parameters params = mCamera.getParameters();
        params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        if (mFocusAreaSupported) {
            params.setFocusAreas(mFocusArea);
        }
        if (mMeteringAreaSupported) {
            params.setMeteringAreas(mMeteringArea);
        }
        mCamera.setParameters(params);
    }

    private void startPreview() {
        GenseeLog.i(TAG, "startPreview()");
        // The orientation is set before the preview starts. mPreviewRunning becomes true only when
        // startPreview returns without an exception; on failure the camera is released.
        calculateRotate();
        try {
            mCamera.setPreviewTexture(textureManager.surfaceTexture);
            mCamera.startPreview();
            mPreviewRunning = true;
        } catch (Exception ex) {
            ex.printStackTrace();
            releaseCamera();
            GenseeLog.e("startPreview Exception e:" + ex);
        }
    }


    /**
     * Releases the camera entirely, not just the preview, and clears mCamera so later calls return
     * at once. If a step throws, mCamera keeps its old value.
     */
    private void stopPreview() {
        if (mCamera == null) {
            return;
        }
        try {
            synchronized (cameraLock) {
                mCamera.setPreviewCallback(null);
                mCamera.setPreviewTexture(null);
                mCamera.stopPreview();
                mCamera.release();
                mCamera = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            GenseeLog.e(TAG, "stopPreview exception=" + ex.getMessage());
        }
    }

    @Override
    public void calculateRotate() {
        synchronized (cameraLock) {
            setCameraDisplayOrientation(mCamera);
        }
    }

    @Override
    public void doCameraSwitch() {

        int cameraCount = Camera.getNumberOfCameras();
        if (cameraCount < 2) {
            GenseeLog.w("this device can't switch camera,getNumberOfCameras=" + cameraCount);
            return;
        }

        // Cycles through the cameras, e.g. index 1 of 2 goes to 0, and -1 goes to 0.
        cameraIndex = ((cameraIndex + 1) % cameraCount);
        // The reopen runs later on the pipeline, while the new index is saved right away, before
        // the camera has actually reopened.
        pipeline.queueEvent(new Runnable() {
            @Override
            public void run() {
                openCameraAndPreview();
            }
        });
        if (iVideoCoreInterface != null) {
            iVideoCoreInterface.saveCameraId(cameraIndex);
        }
    }

    @Override
    public void doCloseCamera() {
        stopPreview();
    }

    @Override
    public void doOpenCamera() {
        GenseeLog.i(TAG, "doOpenCamera");
        // An already open camera only has its orientation refreshed; otherwise the full
        // open-and-preview path runs.
        if (mCamera != null) {
            calculateRotate();
        } else {
            openCameraAndPreview();
        }
    }

    @Override
    public void focusOnTouch(double x, double y, int areaW, int areaH, int imgW, int imgH) {
        Camera.Parameters parameters = mCamera.getParameters();
        mFocusAreaSupported = parameters.getMaxNumFocusAreas() > 0 && isSupported(Camera.Parameters.FOCUS_MODE_AUTO, parameters.getSupportedFocusModes());

        mMeteringAreaSupported = parameters.getMaxNumMeteringAreas() > 0;
        if (mFocusArea == null) {
            mFocusArea = new ArrayList<>();
            mFocusArea.add(new Camera.Area(new Rect(), 1));
            mMeteringArea = new ArrayList<>();
            mMeteringArea.add(new Camera.Area(new Rect(), 1));
        }
        Rect focusRect = calculateTapArea(x, y, 1f, imgW, imgH);
        Rect meteringRect = calculateTapArea(x, y, 1.5f, imgW, imgH);

        mCamera.cancelAutoFocus();
        mFocusArea.clear();
        mFocusArea.add(new Camera.Area(focusRect, 800));
        mMeteringArea.clear();
        mMeteringArea.add(new Camera.Area(meteringRect, 800));
        try {
            // The current focus mode is captured so the autofocus callback can restore it. Macro
            // is written to this parameters object but sent to the camera only when supported.
            final String currentFocusMode = parameters.getFocusMode();
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_MACRO);
            if (isSupported(Camera.Parameters.FOCUS_MODE_MACRO, parameters.getSupportedFocusModes())) {
                mCamera.setParameters(parameters);
            }
            // setFocusParameters reads a fresh Parameters object from the camera, so the areas are
            // added to whatever was just applied.
            setFocusParameters();
            mCamera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                    if (onCameraInfoListener != null) {
                        onCameraInfoListener.onManualFocus(success);
                    }
                    Camera.Parameters params = camera.getParameters();
                    params.setFocusMode(currentFocusMode);
                    camera.setParameters(params);
                }
            });
        } catch (Exception ex) {
            GenseeLog.e(TAG, "autoFocus exception e.msg = " + ex.getMessage());
        }
    }

    @Override
    public boolean isCameraSwitchEnable() {
        int cameraCount = Camera.getNumberOfCameras();
        return cameraCount > 1;
    }

    @Override
    public boolean isSupportFlashOnOrOff() {
        // Works on a local copy of mCamera. If reading the parameters throws, mCamera is cleared
        // and false is returned.
        Camera camera = mCamera;
        if(camera == null){
            return false;
        }
        Camera.Parameters parameters = null;
        try {
            parameters = camera.getParameters();
        } catch (Exception e) {
            parameters = null;
            mCamera = null;
        }
        if (parameters == null) {
            return false;
        }
        List<String> flashModeList = parameters.getSupportedFlashModes();
        if (flashModeList == null) {
            return false;
        }
        // Support here means the torch flash mode is offered.
        if (flashModeList.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isSupportFocusAuto() {
        synchronized (cameraLock) {
            if (mCamera == null) {
                return false;
            }
            Camera.Parameters parameters = mCamera.getParameters();
            return isSupported(Camera.Parameters.FOCUS_MODE_AUTO, parameters.getSupportedFocusModes());
        }
    }


    /**
     * Camera.open throwing, for example when the camera is busy, yields null. The listener is told
     * about the result either way, together with the shared cameraInfo, which the caller has
     * filled for camIdx.
     */
    public Camera openCamera(int camIdx) {
        synchronized (cameraLock) {
            Camera camera = null;
            try {
                GenseeLog.i("openCamera 4 index = " + camIdx);
                camera = Camera.open(camIdx);
                setCameraDisplayOrientation(camera);
            } catch (RuntimeException re) {
                re.printStackTrace();
                GenseeLog.w(TAG, "openCamera " + re.toString());
            }

            GenseeLog.i("openCamera index = " + camIdx + " camera = " + (camera == null ? "null" : camera.toString()));
            if (onCameraInfoListener != null) {
                onCameraInfoListener.onCameraInfo(camera, cameraInfo, camIdx);
                onCameraInfoListener.onCameraOpen(camera != null);
            }
            return camera;
        }

    }

    @Override
    public void release() {
        // Unlike releaseCamera, this also clears both preview flags, so isPreviewing turns false.
        stopPreview();
        mBeginPreviewRunning = false;
        mPreviewRunning = false;
    }

    @Override
    public void releaseCamera() {
        stopPreview();
    }

    /**
     * Takes the screen rotation from the context, cast to Activity. For a front camera with
     * orientation 270 at rotation 90, (270+90)%360 = 0, then mirrored to (360-0)%360 = 0. For a
     * back camera with orientation 90 at rotation 0, the result is 90.
     */
    public void setCameraDisplayOrientation(Camera camera) {

        if (cameraInfo == null || camera == null) {
            GenseeLog.e("setCameraDisplayOrientation fail!");
            return;
        }
        int rotation = ((Activity) ResourceUtil.getIns().getContext()).getWindowManager().getDefaultDisplay()
                .getRotation();

        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }

        int result = 0;
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (cameraInfo.orientation + degrees) % 360;
            result = (360 - result) % 360; // compensate the mirror
        } else { // back-facing
            result = (cameraInfo.orientation - degrees + 360) % 360;
        }
        camera.setDisplayOrientation(result);
    }

    @Override
    public void setOutputSize(int w, int h) {
        textureManager.setOutputSize(w, h);
    }

    @Override
    public void switchFlashOnOrOff(boolean onOrOff) {
        Camera camera = mCamera;
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (parameters == null) {
            return;
        }
        List<String> flashModeList = parameters.getSupportedFlashModes();
        if (flashModeList == null) {
            return;
        }
        String flashMode = parameters.getFlashMode();
        // The flash mode is written only when it differs from the current one and the device lists
        // the target mode; otherwise nothing changes.
        if (onOrOff == true) {
            if (Camera.Parameters.FLASH_MODE_TORCH.equals(flashMode) == false && flashModeList.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                mCamera.setParameters(parameters);
            }
        } else {
            if (Camera.Parameters.FLASH_MODE_OFF.equals(flashMode) == false && flashModeList.contains(Camera.Parameters.FLASH_MODE_OFF)) {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                mCamera.setParameters(parameters);
            }
        }
    }

    public Camera1Impl(CameraTextureManager textureManager) {
        this.textureManager = textureManager;
        // The pipeline is the shared GLEventPipeline instance on which doCameraSwitch queues the
        // reopen.
        pipeline = GLEventPipeline.getInstance();
    }
}
