/*
 * Runs an Android camera2 device so that its preview frames land in the SurfaceTexture held by a
 * CameraTextureManager. doOpenCamera prepares the texture and calls _doOpenCamera, which picks a
 * preview size and opens the device on a private HandlerThread. The device, session and capture
 * callbacks then build a preview request, start a session and set a repeating request with a frame
 * rate and focus mode. mCameraDevice, mCaptureSession and mPreviewBuilder are shared between
 * caller threads and callbacks under cameraLock. Two semaphores keep an open and a release from
 * overlapping. Touch focus, torch and camera switching all rebuild the repeating request from the
 * same builder.
 */
package com.gensee.camera;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.MeteringRectangle;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import com.gensee.texture.CameraTextureManager;
import com.gensee.util.ResourceUtil;
import com.gensee.utils.GenseeLog;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;

/**
 * 采集Camera数据
 *
 */

public class Camera2Impl extends BaseCamera {

    private static final int CAMERA2_DO_SWITCH_CAMERA = 10000000;
    private static final int CAMERA2_RELEASE_CAMERA = 10000001;
    private static final int CAMERA2_OPEN_CAMERA = 10000002;

    /**
     * Set only in onOpened and cleared on release, disconnect or error; most methods treat null
     * here as "no live camera" and return early.
     */
    private CameraDevice mCameraDevice;
    private CameraCaptureSession mCaptureSession;
    /**
     * Single builder reused for every repeating request, so settings such as torch mode or focus
     * regions stay in effect until something overwrites them.
     */
    private CaptureRequest.Builder mPreviewBuilder;
    private HandlerThread mBackgroundThread;
    private Handler mBackgroundHandler;
    private CameraManager cameraManager;
    private SurfaceTexture mSurfaceTexture;
    private CameraTextureManager textureManager;

    /**
     * Both locks start with one permit; an open or a release must hold both before it touches the
     * device.
     */
    private final Semaphore mCameraOpenLock = new Semaphore(1);
    private final Semaphore mCameraCloseLock = new Semaphore(1);
    /**
     * True from the moment openCamera is called until a device callback or a failed open clears
     * it; while it is set, further open calls return at once.
     */
    private boolean isCameraOpening;
    /**
     * Characteristics of the camera opened last. They are kept after release and are still read by
     * the flash, focus and switch queries.
     */
    private CameraCharacteristics characteristics;
    /**
     * Full sensor area, used by focusOnTouch as the crop region when the request has none.
     */
    private Rect mActiveArraySize;
    /**
     * Set when a touch-focus trigger is sent and cleared by the first locked AF result, so one
     * touch restores continuous focus only once.
     */
    private boolean mAfPending;

    private Camera2Impl() {
    }

    /**
     * The background thread is started here and nowhere else in this class, so once release() has
     * stopped it the instance does not get a new one.
     */
    public Camera2Impl(CameraTextureManager textureManager) {
        this.textureManager = textureManager;
        startBackgroundThread();
    }

    /**
     * Device callbacks run on mBackgroundHandler. Opened, disconnected and error each release both
     * semaphores that _doOpenCamera took; onClosed returns the close lock that _releaseCamera took.
     * Each clears isCameraOpening, so the next open or release can go ahead whatever the result was.
     */
    private CameraDevice.StateCallback deviceStateCallback
            = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(CameraDevice camera) {
            GenseeLog.i(TAG, "onOpened camera = " + camera);
            // Held while the builder and session are created, so focus, flash and release calls
            // see either no device or a device with its builder.
            synchronized (cameraLock) {
                mCameraDevice = camera;
                try {
                    mPreviewBuilder = mCameraDevice.createCaptureRequest(
                            CameraDevice.TEMPLATE_PREVIEW);
                    List<Surface> surfaces = new ArrayList<Surface>();

                    // The texture is read at open time rather than cached earlier, because
                    // doOpenCamera calls updateTexture just before opening. If it is null, the
                    // session is created with an empty surface list and no preview target.
                    mSurfaceTexture = textureManager.surfaceTexture;
                    if (null != mSurfaceTexture) {
                        Surface surface = new Surface(mSurfaceTexture);
                        mPreviewBuilder.addTarget(surface);
                        surfaces.add(surface);
                    } else {
                        GenseeLog.w(TAG, "mSurfaceTexture is null");
                    }

                    // Session creation is asynchronous; the preview only starts later in
                    // onConfigured on mBackgroundHandler.
                    mCameraDevice.createCaptureSession(surfaces,
                            sessionStateCallback, mBackgroundHandler);
                } catch (Exception e) {
                    GenseeLog.e(TAG, "createCaptureRequest previewBuilder CameraAccessException=" + e);
                }
            }
            // Both permits are returned here, after the session request rather than after it is
            // configured. A release that was waiting can therefore run while configuration is
            // still pending, and the null-device check in onConfigured then ignores the late
            // session.
            mCameraOpenLock.release();
            mCameraCloseLock.release();

            // Reports success even when building the request threw above, because the catch only
            // logs.
            if (onCameraInfoListener != null) {
                onCameraInfoListener.onCameraOpen(true);
            }

            isCameraOpening = false;
        }

        @Override
        public void onDisconnected(CameraDevice camera) {
            mCameraOpenLock.release();
            mCameraCloseLock.release();
            GenseeLog.i(TAG, "onDisconnected camera = " + camera);
            // The device is closed and dropped here, so a later release finds it null and gives
            // the close permit back itself.
            camera.close();
            mCameraDevice = null;
            isCameraOpening = false;
        }

        @Override
        public void onClosed(CameraDevice camera) {
            super.onClosed(camera);
            // Returns the close permit that _releaseCamera kept when it closed a live device,
            // which lets the next open proceed.
            mCameraCloseLock.release();
            GenseeLog.i(TAG, "onClosed camera = " + camera);
            isCameraOpening = false;
        }

        @Override
        public void onError(CameraDevice camera, int error) {
            mCameraOpenLock.release();
            mCameraCloseLock.release();
            GenseeLog.w(TAG, "onError camera = " + camera + " error = " + error);
            camera.close();
            mCameraDevice = null;
            isCameraOpening = false;
            if (onCameraInfoListener != null) {
                onCameraInfoListener.onCameraOpen(false);
            }
        }

    };

    /**
     * Session-level callbacks for the preview session created in onOpened; they also run on
     * mBackgroundHandler.
     */
    private CameraCaptureSession.StateCallback sessionStateCallback
            = new CameraCaptureSession.StateCallback() {
        @Override
        public void onConfigured(CameraCaptureSession session) {
            synchronized (cameraLock) {
                // A release that ran before configuration finished has already set the device to
                // null, so the session is not adopted.
                if (null == mCameraDevice) {
                    return;
                }
                GenseeLog.i(TAG, "onConfigured session = " + session.toString());
                mCaptureSession = session;
                try {
                    Range<Integer>[] fpsRanges = characteristics.get(
                            CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
                    // Picks a range that contains 30 fps (see getSuitableFps); when none can be
                    // chosen, the request keeps the frame rate from the preview template.
                    Range<Integer> suitFps = getSuitableFps(fpsRanges);
                    if (null != suitFps) {
                        mPreviewBuilder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, suitFps);
                    } else {
                        GenseeLog.e(TAG, " Get SuiteFps Error!");
                    }

                    // Continuous-video focus is set only when the camera lists it; otherwise the
                    // template's AF mode stays.
                    int[] afs = characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
                    for (int af : afs) {
                        if (af == CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO) {
                            mPreviewBuilder.set(CaptureRequest.CONTROL_AF_MODE,
                                    CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO);
                        }
                    }

                    // Starts the steady preview stream. sessionCaptureCallback sees every frame
                    // result from this request.
                    mCaptureSession.setRepeatingRequest(mPreviewBuilder.build(),
                            sessionCaptureCallback, mBackgroundHandler);
                    mPreviewRunning = true;
                    calculateRotate();
                } catch (CameraAccessException cameraAccessException) {
                    GenseeLog.e(TAG, "setRepeatingRequest cameraAccessException");
                    mPreviewRunning = false;
                    // Releasing from inside the callback is possible here because onOpened has
                    // already handed back both permits.
                    _releaseCamera();
                }
            }
        }


        @Override
        public void onConfigureFailed(CameraCaptureSession session) {
            GenseeLog.w(TAG, "onConfigureFailed session = " + session.toString());
        }
    };

    /**
     * Frame callback for the normal preview stream; its only work is freeing result metadata on
     * releases before Android R.
     */
    private CameraCaptureSession.CaptureCallback sessionCaptureCallback =
            new CameraCaptureSession.CaptureCallback() {
                @Override
                public void onCaptureStarted(CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
                    super.onCaptureStarted(session, request, timestamp, frameNumber);
                }

                @Override
                public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
                    super.onCaptureCompleted(session, request, result);
                    // On Android R and later each result is left alone; on earlier releases every
                    // completed result goes through recycle.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        return;
                    }
                    recycle(result);
                }
            };

    /**
     * Callback attached only to the repeating request sent by focusOnTouch. It watches the AF
     * state until focus locks, then switches back to continuous focus.
     */
    private CameraCaptureSession.CaptureCallback mAfCaptureCallback = new
            CameraCaptureSession.CaptureCallback() {

                // Both partial and total results are passed in, so the locked state may be seen
                // more than once for one touch; mAfPending keeps the restore from running again.
                private void process(CaptureResult result) {
                    if (null == mCameraDevice || null == mCaptureSession || null == mPreviewBuilder) {
                        return;
                    }
                    Integer afState = result.get(CaptureResult.CONTROL_AF_STATE);
                    if (null == afState) {
                        return;
                    }

                    GenseeLog.d(TAG, "mAfCaptureCallback afState = " + afState);

                    // FOCUSED_LOCKED and NOT_FOCUSED_LOCKED both end the touch cycle; the listener
                    // is told which of the two it was.
                    if (CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED == afState || CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED == afState) {
                        synchronized (cameraLock) {
                            // The state is checked again under the lock, because a release or a
                            // second touch may have changed it since the first check.
                            if (!mAfPending || null == mCaptureSession || null == mPreviewBuilder) {
                                return;
                            }
                            mAfPending = false;

                            // Undoes focusOnTouch's one-shot settings: AF back to continuous
                            // video, AF trigger cancelled, precapture idle and AE on. The metering
                            // regions set by the touch are left in the builder.
                            mPreviewBuilder.set(CaptureRequest.CONTROL_AF_MODE,
                                    CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_VIDEO);
                            mPreviewBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER,
                                    CameraMetadata.CONTROL_AF_TRIGGER_CANCEL);
                            mPreviewBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER,
                                    CameraMetadata.CONTROL_AE_PRECAPTURE_TRIGGER_IDLE);
                            mPreviewBuilder.set(CaptureRequest.CONTROL_AE_MODE, CameraMetadata.CONTROL_AE_MODE_ON);

                            try {
                                if (onCameraInfoListener != null) {
                                    onCameraInfoListener.onManualFocus(CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED == afState);
                                }
                                // The restored request is sent with no callback, so this AF
                                // callback stops receiving results after the cycle ends.
                                mCaptureSession.setRepeatingRequest(mPreviewBuilder.build(), null, mBackgroundHandler);
                            } catch (CameraAccessException e) {
                                GenseeLog.e(TAG, "setRepeatingRequest failed, errMsg: " + e.getMessage());
                            }
                        }

                    }

                }


                @Override
                public void onCaptureProgressed(CameraCaptureSession session, CaptureRequest request, CaptureResult partialResult) {
                    process(partialResult);
                }

                @Override
                public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
                    process(result);
                }

            };

    /**
     * Opens the camera given by cameraIndex. Both semaphores are taken here and are given back by
     * whichever device callback fires (opened, disconnected or error), or by the catch
     * block if the open never got under way. isCameraOpening makes a repeated call a no-op until
     * one of those callbacks clears it.
     */
    private void _doOpenCamera() {
        // The flag is set just before openCamera, so it also blocks a second open while the device
        // callback is still pending.
        if (isCameraOpening) {
            GenseeLog.i(TAG, "_doCameraOpen cameradevice have opened");
            return;
        }
        calculateRotate();
        boolean cameraPermission = checkCameraPermission();
        if (!cameraPermission) {
            if (onCameraPermissionListener != null) {
                onCameraPermissionListener.onCameraPermission();
            }
            return;
        }
        try {
            GenseeLog.i(TAG, "_doCameraOpen begin open cameraIndex=" + cameraIndex);
            // These acquires block the calling thread while a previous open or release still holds
            // a permit. For example, after closing a live device, the close permit only comes back
            // through onClosed.
            mCameraOpenLock.acquire();
            GenseeLog.i(TAG, "_doCameraOpen get Semaphore cameraopenlock success");
            mCameraCloseLock.acquire();
            GenseeLog.i(TAG, "_doCameraOpen get Semaphore cameracloselock success");
            // The camera id is the decimal text of cameraIndex, e.g. index 1 opens the camera with
            // id "1".
            cameraManager = (CameraManager) ResourceUtil.getIns().getContext().getSystemService(Context.CAMERA_SERVICE);
            characteristics = cameraManager.getCameraCharacteristics(cameraIndex + "");

            int hardwareLevel = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
            GenseeLog.w(TAG, "camera2 feature support hardwarelevel = " + hardwareLevel);

            // Stored for focusOnTouch, which falls back to it when the request has no crop region.
            mActiveArraySize = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);

            StreamConfigurationMap configs = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            Size[] outputSizes = configs.getOutputSizes(SurfaceTexture.class);
            List<Size> sizes = null;

            if (outputSizes != null) {
                sizes = new ArrayList<Size>();
                for (int i = 0; i < outputSizes.length; i++) {
                    Size size = outputSizes[i];
                    // A size is dropped only when both sides are under 300, e.g. 176x144 is
                    // removed but 320x240 stays. If the map returns null, a null list is passed
                    // on.
                    if (Math.max(size.getWidth(), size.getHeight()) < 300) {
                        GenseeLog.i(TAG, "Supported w = " + size.getWidth() + " h = " + size.getHeight() + "(size too small, remove this)");
                    } else {
                        GenseeLog.i(TAG, "Supported w = " + size.getWidth() + " h = " + size.getHeight());
                        sizes.add(size);
                    }
                }
            }
            // getOptimalPreviewSize2 comes from BaseCamera; its result becomes previewWidth and
            // previewHeight, which doOpenCamera and focusOnTouch read afterwards.
            Size suiteSize = getOptimalPreviewSize2(sizes);
            GenseeLog.i(TAG, "getOptimalPreviewSize suiteSize widht = " + suiteSize.getWidth() + " height = " + suiteSize.getHeight());
            previewWidth = suiteSize.getWidth();
            previewHeight = suiteSize.getHeight();
            // The buffer size is set before opening, so the Surface created in onOpened delivers
            // frames of the chosen size.
            if (null != textureManager) {
                textureManager.surfaceTexture.setDefaultBufferSize(suiteSize.getWidth(), suiteSize.getHeight());
            }
            notifyPreviewSize();
            GenseeLog.i(TAG, "Get Suite Preview fbv width = " + suiteSize.getWidth() + " height = " + suiteSize.getHeight());
            GenseeLog.i(TAG, "openCamera cameraIndex = " + cameraIndex);
            isCameraOpening = true;
            // The result is asynchronous: one of the device callbacks returns the permits, and the
            // catch below returns them only when the open fails before this point or openCamera
            // itself throws.
            cameraManager.openCamera(cameraIndex + "", deviceStateCallback, mBackgroundHandler);
        } catch (Exception e) {
            mCameraOpenLock.release();
            mCameraCloseLock.release();
            isCameraOpening = false;
            e.printStackTrace();
            GenseeLog.e(TAG, "doCameraOpen exception message = " + e.getMessage());
        }
    }

    /**
     * Takes both permits, closes the session and device under cameraLock, and clears the shared
     * fields. For a live device the close permit stays held until onClosed; for no device it is
     * returned at once.
     */
    private void _releaseCamera() {
        try {
            // Blocks while an open is still in flight, since the open holds both permits until its
            // device callback runs.
            mCameraOpenLock.acquire();
            mCameraCloseLock.acquire();
            synchronized (cameraLock) {

                if (null != mCaptureSession) {
                    mCaptureSession.close();
                }

                // Closing is asynchronous, so the close permit is not released here; onClosed
                // releases it.
                if (null != mCameraDevice) {
                    GenseeLog.i(TAG, "videocapture releaseCamera camera not null");
                    mCameraDevice.close();
                } else {
                    mCameraCloseLock.release();
                    GenseeLog.i(TAG, "videocapture releaseCamera camera null");
                }
                mCaptureSession = null;
                mCameraDevice = null;
                isCameraOpening = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            GenseeLog.e(TAG, "_releaseCamera Exception=" + e);
        } finally {
            // The open permit is released on every path, including when an acquire or close threw.
            mCameraOpenLock.release();
        }
    }

    @Override
    public void setOutputSize(int width, int height) {
        textureManager.setOutputSize(width, height);
    }

    /**
     * Returns the clockwise rotation between sensor and display in degrees. E.g. a back camera
     * with sensor 90 on a display rotated 90 gives (90-90+360)%360 = 0, and at rotation 0 it gives
     * 90.
     */
    public int getCameraDisplayOrientation(Activity activity,
                                           CameraCharacteristics characteristics) {
        int rotation = activity.getWindowManager().getDefaultDisplay()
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

        Integer result = null;
        // For a front camera, e.g. sensor 270 and display 90: (270+90)%360 = 0, then (360-0)%360 =
        // 0.
        if (characteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT) {
            // compensate the mirror
            result = (characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) + degrees) % 360;
            result = (360 - result) % 360;
        } else { // back-facing
            result = (characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) - degrees + 360) % 360;
        }
        return result;
    }

    /**
     * Reflection handles cached for the whole process, looked up on first use and reused by every
     * instance.
     */
    static Method sTargetMethod;
    static Field sTargetField;

    @SuppressLint("SoonBlockedPrivateApi")
    private void recycle(TotalCaptureResult result) {
        try {
            if (null == sTargetField) {
                sTargetField = result.getClass().getSuperclass().getDeclaredField("mResults");
                sTargetField.setAccessible(true);
            }

            if (null == sTargetMethod) {
                Class<?> aClass = Class.forName("android.hardware.camera2.impl.CameraMetadataNative");
                sTargetMethod = aClass.getDeclaredMethod("close");
                sTargetMethod.setAccessible(true);
            }

            // Both handles were set above, so this call needs no null checks; an exception thrown
            // by close arrives as InvocationTargetException.
            sTargetMethod.invoke(sTargetField.get(result));
        } catch (NoSuchFieldException targetException) {

            targetException.printStackTrace();
        } catch (InvocationTargetException targetException) {

            targetException.printStackTrace();
        } catch (NoSuchMethodException targetException) {

            targetException.printStackTrace();
        } catch (IllegalAccessException targetException) {

            targetException.printStackTrace();
        } catch (ClassNotFoundException targetException) {

            targetException.printStackTrace();
        }
    }

    /**
     * Chooses, among ranges that contain 30, the one with the lowest upper bound, and on a tie the
     * lower bound nearest 30. E.g. [15,30], [30,30], [7,60]: [15,30] is taken first, [30,30]
     * replaces it (|0| < |15|), and [7,60] loses on its upper bound, giving [30,30].
     */
    private Range<Integer> getSuitableFps(Range<Integer>[] fpsRanges) {
        int fpsMin = 0;
        int fpsMax = 0;
        if (null != fpsRanges && fpsRanges.length > 0) {
            for (Range<Integer> range : fpsRanges) {
                // Any range that does not include 30 fps is skipped, e.g. [15,24] or [60,120].
                if (30 < range.getLower() || 30 > range.getUpper()) {
                    continue;
                }

                // A zero bound means "nothing chosen yet". A chosen range with lower bound 0, such
                // as [0,30], is therefore later treated as unset and can be replaced.
                if (fpsMin <= 0 || fpsMax <= 0) {
                    fpsMin = range.getLower();
                    fpsMax = range.getUpper();
                } else {
                    if (range.getUpper() < fpsMax) {
                        fpsMin = range.getLower();
                        fpsMax = range.getUpper();
                    } else if (range.getUpper() == fpsMax) {
                        if (Math.abs(range.getLower() - 30) < Math.abs(fpsMin - 30)) {
                            fpsMin = range.getLower();
                            fpsMax = range.getUpper();
                        }
                    }
                }
            }

        }
        if (fpsMin > 0 && fpsMax > 0) {
            GenseeLog.i(TAG, "camera fps fpsMin = " + fpsMin + " fpsMax = " + fpsMax);

            return new Range<Integer>(fpsMin, fpsMax);

        } else {
            GenseeLog.w(TAG, "camera suitable fps not found");
        }
        // Fallback when no range contained 30: the first range the camera lists, or null for a
        // missing or empty array.
        if (null != fpsRanges && fpsRanges.length > 0) {
            return fpsRanges[0];
        } else {
            return null;
        }
    }

    /**
     * All camera callbacks and repeating requests in this class are dispatched on this thread's
     * handler.
     */
    private void startBackgroundThread() {
        if (null == mBackgroundThread) {
            mBackgroundThread = new HandlerThread("CameraBackground");
            mBackgroundThread.start();
            mBackgroundHandler = new Handler(mBackgroundThread.getLooper());
        }
    }

    /**
     * quitSafely lets queued callbacks finish, and join waits for the thread. The handler is
     * cleared only when join succeeds, so an interrupt leaves both fields set.
     */
    private void stopBackgroundThread() {
        if (null != mBackgroundThread) {
            mBackgroundThread.quitSafely();
            try {
                mBackgroundThread.join();
                mBackgroundThread = null;
                mBackgroundHandler = null;
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void calculateRotate() {
    }

    @Override
    public void doCameraSwitch() {
        int cameraCount = 0;
        // The manager is set by an earlier open or by isCameraSwitchEnable; without it, switching
        // does nothing.
        if (cameraManager == null) {
            GenseeLog.w(TAG, "_doSwitchCamera cameraManager==null");
            return;
        }
        try {
            cameraCount = cameraManager.getCameraIdList().length;
        } catch (CameraAccessException e) {
            GenseeLog.e(TAG, "do camera switch ids length failure");
        }
        // Switching needs at least two camera ids; if listing ids threw, the count stays 0 and the
        // method returns here.
        if (cameraCount < 2) {
            GenseeLog.w(TAG, "this divice can't switch camera");
            return;
        }

        GenseeLog.d(TAG, "cameraIdList size = " + cameraCount);
        // 关闭预览
        _releaseCamera();

        // Runs after the release, which has closed the device but kept characteristics, so the
        // facing of the camera just closed can still be read below.
        CameraManager systemService = (CameraManager) ResourceUtil.getIns().getContext().getSystemService(Context.CAMERA_SERVICE);

        Integer facingCur = null;

        try {
            String[] cameraIdList = systemService.getCameraIdList();
            for (String index : cameraIdList) {
                if (TextUtils.equals(index, cameraIndex + "")) {
                    // The characteristics are those of the last opened camera, not looked up for
                    // this id; the id check only confirms that cameraIndex is still listed.
                    facingCur = characteristics.get(CameraCharacteristics.LENS_FACING);
                    break;
                }
            }

            // The target is the opposite facing; when the current facing is unknown, the front
            // camera is chosen.
            int facingNext = CameraCharacteristics.LENS_FACING_FRONT;
            if (facingCur != null) {
                if (CameraCharacteristics.LENS_FACING_FRONT == facingCur) {
                    facingNext = CameraCharacteristics.LENS_FACING_BACK;
                } else {
                    facingNext = CameraCharacteristics.LENS_FACING_FRONT;
                }
            }
            // 获取CameraCharacteristics
            for (int index = 0; index < systemService.getCameraIdList().length; index++) {
                // Ids are formed from the loop index as "0", "1", ... up to the id count, and the
                // first camera with the wanted facing and a stream map is chosen. If none matches,
                // cameraIndex keeps its old value and the same camera reopens.
                CameraCharacteristics cc = systemService.getCameraCharacteristics(index + "");
                // 确保摄像头有 StreamConfigurationMap.
                StreamConfigurationMap streamConfigurationMap = cc
                        .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                if (streamConfigurationMap == null) {
                    continue;
                }
                Integer facing = cc.get(CameraCharacteristics.LENS_FACING);
                if (facing == null) {
                    continue;
                }
                if (facing == facingNext) {
                    cameraIndex = index;
                    break;
                }
            }
        } catch (CameraAccessException e) {
            GenseeLog.e(TAG, "CameraAccessException e" + e);
            e.printStackTrace();
        }

        // The chosen index is saved through iVideoCoreInterface after the open call returns,
        // whether or not the open succeeded.
        _doOpenCamera();
        if (iVideoCoreInterface != null) {
            iVideoCoreInterface.saveCameraId(cameraIndex);
        }
    }

    @Override
    public void doOpenCamera() {
        // updateTexture must run first so that the texture read here and in onOpened is current;
        // the listener delivers each new frame to the base class.
        textureManager.updateTexture();
        textureManager.surfaceTexture.setOnFrameAvailableListener(onFrameAvailableListener);
        _doOpenCamera();
        // _doOpenCamera sets previewWidth and previewHeight before the asynchronous open, so this
        // normally uses the new size. If the open returned early (no permission, or already
        // opening), the values from the previous open are used.
        textureManager.updateLocation(previewWidth, previewHeight, videoParam.width, videoParam.height);
    }

    @Override
    public boolean isCameraSwitchEnable() {
        try {
            cameraManager = (CameraManager) ResourceUtil.getIns().getContext().getSystemService(Context.CAMERA_SERVICE);
            String[] cameraIdList = cameraManager.getCameraIdList();
            // Returns true when at least one camera id is listed, while doCameraSwitch itself
            // needs two. It also replaces cameraManager, which doCameraSwitch relies on.
            return cameraIdList != null && cameraIdList.length > 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean isSupportFlashOnOrOff() {
        if (characteristics != null) {
            // Reads the characteristics of the last opened camera; it returns false before any
            // open.
            return characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        }
        return false;
    }

    @Override
    public boolean isSupportFocusAuto() {
        synchronized (cameraLock) {
            if (characteristics != null) {
                int[] afModes = characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
                if (afModes == null || afModes.length <= 0) {
                    return false;
                }
                for (int af : afModes) {
                    GenseeLog.d(TAG, "isSupportFocusAuto af = " + af);
                    // Only CONTROL_AF_MODE_AUTO counts here, because focusOnTouch switches the
                    // request to that mode when it triggers focus.
                    if (af == CameraCharacteristics.CONTROL_AF_MODE_AUTO) {
                        return true;
                    }
                }
                return false;
            } else {
                return false;
            }
        }
    }

    @Override
    public void focusOnTouch(double x, double y, int differenceEx, int mCameraId, int width, int height) {
        int tempPreviewWidth = previewWidth;
        int tempPreviewHeight = previewHeight;
        // The default display orientation is 0 when orientation is 2 and 90 otherwise. It is
        // replaced by the computed camera-to-display rotation when the context is an Activity.
        int displayOrientation = 2 == orientation ? 0 : 90;
        Context context = ResourceUtil.getIns().getContext();
        if (context != null) {
            if (context instanceof Activity) {
                displayOrientation = getCameraDisplayOrientation((Activity) context, characteristics);
            } else {
                displayOrientation = 2 == orientation ? 0 : 90;
            }
        }
        // swap width and height
        if (displayOrientation == 90 || displayOrientation == 270) {
            // At 90 or 270 degrees the preview is shown upright, so its sides are swapped before
            // the touch point is mapped, e.g. 1280x720 becomes 720x1280.
            tempPreviewWidth = previewHeight;
            tempPreviewHeight = previewWidth;
        }

        double scale = 0.0f;

        double diffW = 0.0f;
        double diffH = 0.0f;
        // diffW数值代表缩放后的宽和原来宽的差值
        if (tempPreviewHeight * width > tempPreviewWidth * height) {
            // Fits the preview into the view, with the axis that overflows cropped evenly on both
            // sides. E.g. preview 720x1280 in view 1080x1800: 1280*1080 > 720*1800, so scale = 1.5
            // and diffH = (1280-1200)/2 = 40.
            scale = width * 1.0 / tempPreviewWidth;
            diffH = (tempPreviewHeight - height / scale) / 2;
        } else {
            scale = height * 1.0 / tempPreviewHeight;
            diffW = (tempPreviewWidth - width / scale) / 2;
        }
        // Converts view coordinates to preview pixels; with the numbers above, a touch at (540,
        // 900) becomes (360, 640).
        x = x / scale + diffW;
        y = y / scale + diffH;
        // Rotates back into sensor orientation: at 90 the point (360, 640) becomes (640, 720-360)
        // = (640, 360), the centre of a 1280x720 preview.
        if (displayOrientation == 90) {
            // 对焦的x是长的，y是短的
            double tmp = x;
            x = y;
            y = previewHeight - tmp;
        } else if (displayOrientation == 270) {
            double tmp = x;
            x = previewWidth - y;
            y = tmp;
        }

        // Before any open there is no request to edit, so the listener is told focusing failed.
        if (null == mPreviewBuilder) {
            if (onCameraInfoListener != null) {
                onCameraInfoListener.onManualFocus(false);
            }
            return;
        }
        // The request's crop region is preferred; the full active array is the fallback when the
        // request sets none.
        Rect cropRegion = mPreviewBuilder.get(CaptureRequest.SCALER_CROP_REGION);
        if (cropRegion == null) {
            GenseeLog.e(TAG, "can't get crop region");
            cropRegion = mActiveArraySize;
        }
        int activeWidth = cropRegion.width();
        int activeHeight = cropRegion.height();
        // now cropRegion maps to preview display
        // the preview display maps to the scaled active region
        double wRatio = 1.0f;
        double hRatio = 1.0f;
        diffW = 0.0f;
        diffH = 0.0f;
        // diffW数值代表缩放后的宽和原来宽的差值
        if (previewHeight * activeWidth > previewWidth * activeHeight) {
            // Maps preview pixels onto the crop region, keeping aspect ratio and centring the
            // mismatch. E.g. crop 4000x3000 and preview 1280x720: 720*4000 < 1280*3000, so the
            // ratio is 3.125 and diffH = (3000-2250)/2 = 375.
            wRatio = activeHeight * 1.0 / previewHeight;
            hRatio = wRatio;
            diffW = (activeWidth - previewWidth * wRatio) / 2.0;
        } else {
            hRatio = activeWidth * 1.0 / previewWidth;
            wRatio = hRatio;
            diffH = (activeHeight - previewHeight * hRatio) / 2.0;
        }

        // 对应到屏幕上的点
        double screenX = x * wRatio + diffW + cropRegion.left;
        // With the numbers above, the point (640, 360) becomes (2000, 1500) in crop coordinates,
        // before adding the crop offset.
        double screenY = y * hRatio + diffH + cropRegion.top;

        Rect tmpRect = new Rect();
        // 根据点生成矩形的数据
        tmpRect.left = (int) (screenX - cropRegion.width() * 0.05);
        // The focus box extends 5% of the crop size on each side of the point, e.g. 2000±200 by
        // 1500±150 on a 4000x3000 crop.
        tmpRect.right = (int) (screenX + cropRegion.width() * 0.05);
        tmpRect.top = (int) (screenY - cropRegion.height() * 0.05);
        tmpRect.bottom = (int) (screenY + cropRegion.height() * 0.05);
        // 截取区域
        tmpRect.left = clamp(tmpRect.left, 0, cropRegion.width());
        // Each edge is limited to 0 through the crop width or height.
        tmpRect.right = clamp(tmpRect.right, 0, cropRegion.width());
        tmpRect.top = clamp(tmpRect.top, 0, cropRegion.height());
        tmpRect.bottom = clamp(tmpRect.bottom, 0, cropRegion.height());

        GenseeLog.d(TAG, " rect left = " + tmpRect.left + " right = " + tmpRect.right + " top = " + tmpRect.top + " bottom = " + tmpRect.bottom);
        // The device and session are checked again under the lock, since a release may have run
        // while the rectangle was being computed.
        synchronized (cameraLock) {
            if (null == mCameraDevice || null == mCaptureSession || null == mPreviewBuilder) {
                if (onCameraInfoListener != null) {
                    onCameraInfoListener.onManualFocus(false);
                }
                return;
            }
            // The same rectangle with weight 1000 is used for both focus and exposure metering.
            mPreviewBuilder.set(CaptureRequest.CONTROL_AF_REGIONS, new MeteringRectangle[]{
                    new MeteringRectangle(tmpRect, 1000)
            });

            mPreviewBuilder.set(CaptureRequest.CONTROL_AE_REGIONS, new MeteringRectangle[]{
                    new MeteringRectangle(tmpRect, 1000)
            });

            // One-shot AF and an AE precapture trigger; mAfCaptureCallback later cancels these and
            // returns to continuous video focus.
            mPreviewBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO);
            mPreviewBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_START);
            mPreviewBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CameraMetadata.CONTROL_AE_PRECAPTURE_TRIGGER_START);
            // Set before the request is sent, so that the first locked result seen by
            // mAfCaptureCallback finds the pending flag.
            mAfPending = true;
            try {
                // Replaces the preview request and its callback; results now go to
                // mAfCaptureCallback instead of sessionCaptureCallback.
                mCaptureSession.setRepeatingRequest(mPreviewBuilder.build(), mAfCaptureCallback, mBackgroundHandler);
            } catch (CameraAccessException e) {
                GenseeLog.e(TAG, "setRepeatingRequest failed, " + e.getMessage());
            }
        }
    }

    @Override
    public void switchFlashOnOrOff(boolean on) {
        synchronized (cameraLock) {
            if (null == mPreviewBuilder || null == mCaptureSession) {
                GenseeLog.w(TAG, "switchFlashOnOrOff return");
                return;
            }
            if (on) {
                // Torch mode keeps the flash lit for as long as this repeating request runs,
                // rather than firing it per capture.
                mPreviewBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
            } else {
                mPreviewBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
            }

            try {
                // Sent with no callback, so this request also replaces whichever capture callback
                // the previous repeating request had.
                mCaptureSession.setRepeatingRequest(mPreviewBuilder.build(),
                        null, mBackgroundHandler);
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void release() {
        // Only stops the background thread; the camera itself is closed through doCloseCamera or
        // releaseCamera.
        stopBackgroundThread();
    }

    @Override
    public void doCloseCamera() {
        // doCloseCamera and releaseCamera both run the same release.
        _releaseCamera();
    }

    @Override
    public void releaseCamera() {
        _releaseCamera();
    }
}
