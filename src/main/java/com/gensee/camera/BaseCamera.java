/*
 * Base for the camera implementations, holding the preview state, the chosen camera index, the
 * video parameters and the listeners that subclasses report to. A caller first passes a VideoParam
 * through setParams, which stores the core interface, sets the output size and picks the camera
 * index. open() and close() then delegate to the subclass's doOpenCamera and doCloseCamera. The
 * two preview-size helpers choose among a device's supported sizes using the requested width and
 * height. The camera id is kept in step with the core interface through getCameraId and
 * saveCameraId.
 */
package com.gensee.camera;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.os.Process;
import android.util.Size;

import com.gensee.util.ResourceUtil;
import com.gensee.utils.GenseeLog;
import com.gensee.videoparam.IVideoCoreInterface;
import com.gensee.videoparam.VideoParam;
import com.gensee.view.ILocalVideoView;

import java.util.List;

/**
 * @hide
 */
public abstract class BaseCamera implements ICamera{
    /**
     * Uses the runtime class, so logs from a subclass carry the subclass's name.
     */
    protected final String TAG = getClass().getSimpleName();
    /**
     * Monitor that subclasses synchronize on while opening, releasing or rotating the camera.
     */
    protected final Object cameraLock = new Object();
    /**
     * Compared with Configuration.ORIENTATION_LANDSCAPE in notifyPreviewSize to decide whether
     * width and height are swapped for the listener.
     */
    protected int orientation;
    protected int previewWidth;
    protected int previewHeight;
    protected int cameraIndex;
    /**
     * Set by the subclass once the camera preview has actually started; isPreviewing also needs
     * mBeginPreviewRunning, which setParams sets.
     */
    protected boolean mPreviewRunning;
    protected boolean mBeginPreviewRunning;
    protected VideoParam videoParam;
    /**
     * Frame rate in the thousandths-of-a-frame unit that camera fps ranges use, so 30000 means 30
     * fps.
     */
    protected final int BASE_FPS = 30 * 1000;

    protected IVideoCoreInterface iVideoCoreInterface;
    protected SurfaceTexture.OnFrameAvailableListener onFrameAvailableListener;

    protected ILocalVideoView.OnCameraInfoListener onCameraInfoListener;
    protected ILocalVideoView.OnCameraPermissionListener onCameraPermissionListener;
    protected CameraImplCallback cameraImplCallback;


    /**
     * With no context it returns false without calling the listener; only a refused CAMERA
     * permission triggers onCameraPermission before returning false.
     */
    public boolean checkCameraPermission() {
        Context context = ResourceUtil.getIns().getContext();
        if (context == null) {
            GenseeLog.w(TAG, "checkCameraPermission context = null");
            return false;
        }
        int permission = context.checkPermission(Manifest.permission.CAMERA, Process.myPid(), Process.myUid());
        if (permission != PackageManager.PERMISSION_GRANTED) {
            if (onCameraPermissionListener != null) {
                onCameraPermissionListener.onCameraPermission();
            }
            GenseeLog.w(TAG, "checkCameraPermission camera permission not granted, onCameraPermissionListener is " + onCameraPermissionListener);
            return false;
        }
        return true;
    }


    /**
     * Bounds value to [min, max], e.g. clamp(1200, -1000, 1000) gives 1000 and clamp(-1150, -1000,
     * 1000) gives -1000.
     */
    public int clamp(int value, int min, int max) {
        return value > max ? max : (value < min ? min : value);
    }

    public abstract void setOutputSize(int w, int h);

    public abstract void calculateRotate();

    public abstract void doCloseCamera();

    public abstract void doOpenCamera();


    public abstract void focusOnTouch(double x, double y, int areaW, int areaH, int targetW, int targetH);

    public abstract boolean isCameraSwitchEnable();

    @Override
    public void close() {
        GenseeLog.i(TAG, "camera close start");
        // The index is reset and -1 is stored through saveCameraId before the camera is released;
        // mPreviewRunning is cleared only after doCloseCamera returns.
        cameraIndex = -1;
        mBeginPreviewRunning = false;
        if (iVideoCoreInterface != null) {
            iVideoCoreInterface.saveCameraId(cameraIndex);
        }
        doCloseCamera();
        mPreviewRunning = false;
    }

    /**
     * Keeps sizes whose width covers videoParam.height and whose height covers videoParam.width,
     * then takes the one with the smallest area. For a 640x480 request, 1280x720 and 1920x1080
     * qualify but 640x480 does not, so 1280x720 is chosen. If nothing qualifies, the result is
     * 0x0.
     */
    public Size getOptimalPreviewSize(List<Size> sizes) {
        int maxWidth = 0;

        int maxHeight = 0;

        for (Size tmpSize : sizes) {
            if (tmpSize.getWidth() >= videoParam.height && tmpSize.getHeight() >= videoParam.width) {
                // The first qualifying size is always taken because the product is still 0. After
                // that, only a strictly smaller area replaces it.
                if (tmpSize.getWidth() * tmpSize.getHeight() >= maxWidth * maxHeight && maxWidth * maxHeight != 0) {
                    continue;
                }
                maxWidth = tmpSize.getWidth();
                maxHeight = tmpSize.getHeight();
            }
        }
        return new Size(maxWidth, maxHeight);
    }


    /**
     * Returns null for a null list. The first pass takes sizes at least as large as the request
     * with a width/height ratio within 0.05 of the target. For a 640x480 request, 1280x720 is
     * skipped by ratio, and 640x480 beats 960x720 on height difference.
     */
    public Size getOptimalPreviewSize2(List<Size> sizes) {
        if (sizes == null) {
            return null;
        }

        Size optimalSize = null;

        double minDiff = Double.MAX_VALUE;

        int targetHeight = videoParam.height;
        int targetWidth = videoParam.width;
        double targetRatio = (double) targetWidth / (double) targetHeight;

        //差值最小且比例接近系数符合要求
        for (Size size : sizes) {
            if (size.getWidth() < targetWidth || size.getHeight() < targetHeight) {
                continue;
            }
            double ratio = (double) size.getWidth() / (double) size.getHeight();
            if (Math.abs(ratio - targetRatio) > 0.05) {
                continue;
            }
            // The strict comparison keeps the earlier size when two sizes have the same height
            // difference.
            if (Math.abs(size.getHeight() - targetHeight) < minDiff) {
                optimalSize = size;
                minDiff = Math.abs(size.getHeight() - targetHeight);
            }
        }
        //差值最小
        if (optimalSize == null) {
            minDiff = Double.MAX_VALUE;
            for (Size size : sizes) {
                if (Math.abs(size.getHeight() - targetHeight) < minDiff) {
                    optimalSize = size;
                    minDiff = Math.abs(size.getHeight() - targetHeight);
                }
            }
        }

        return optimalSize;
    }

    public boolean isPreviewing() {
        return mBeginPreviewRunning && mPreviewRunning;
    }

    /**
     * The listener gets width first in landscape and swapped values otherwise; the implementation
     * callback always gets the raw preview width and height.
     */
    public void notifyPreviewSize() {
        if (onCameraInfoListener != null) {
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                onCameraInfoListener.onPreviewSize(previewWidth, previewHeight);
            } else {
                onCameraInfoListener.onPreviewSize(previewHeight, previewWidth);
            }
        }
        if (cameraImplCallback != null) {
            cameraImplCallback.onPreviewSize(previewWidth, previewHeight);
        }
    }

    @Override
    public void open() {
        GenseeLog.i(TAG, "start open camera 1");
        doOpenCamera();
    }

    public void setCameraImplCallback(CameraImplCallback cameraImplCallback) {
        this.cameraImplCallback = cameraImplCallback;
    }

    public void setOnCameraInfoListener(ILocalVideoView.OnCameraInfoListener onCameraInfoListener) {
        this.onCameraInfoListener = onCameraInfoListener;
    }

    public void setOnCameraPermissionListener(ILocalVideoView.OnCameraPermissionListener onCameraPermissionListener) {
        this.onCameraPermissionListener = onCameraPermissionListener;
    }

    public void setOnFrameAvailableListener(SurfaceTexture.OnFrameAvailableListener onFrameAvailableListener) {
        this.onFrameAvailableListener = onFrameAvailableListener;
    }

    @Override
    public void setParams(Object params, IVideoCoreInterface iVideoCoreInterface) {
        // The interface is stored before setVideoParam so that it can read and save the camera id.
        // Params of any other type leave the video state untouched.
        this.iVideoCoreInterface = iVideoCoreInterface;
        if (params instanceof VideoParam) {
            GenseeLog.i("videocapture open start");
            setVideoParam((VideoParam) params);
            mBeginPreviewRunning = true;
        }
    }

    public void setPreviewSize(int w, int h) {
        this.previewWidth = w;
        this.previewHeight = h;
    }

    public void setVideoParam(VideoParam videoParam) {
        this.videoParam = videoParam;
        // Falls back to a 320x240 output size when videoParam is null.
        setOutputSize(videoParam == null ? 320 : videoParam.width, videoParam == null ? 240 : videoParam.height);
        if (iVideoCoreInterface != null) {
            // An id already held by the core interface takes precedence; only when it is -1 is the
            // index from videoParam used and saved back.
            int camera = iVideoCoreInterface.getCameraId();
            if (camera == -1) {
                cameraIndex = videoParam.cameraIndex;
                iVideoCoreInterface.saveCameraId(cameraIndex);
            } else {
                cameraIndex = camera;
            }
        } else {
            cameraIndex = videoParam.cameraIndex;
        }
    }

    public interface CameraImplCallback {
        void onPreviewSize(int previewWidth, int previewHeight);
    }

}
