/*
 * Drives local camera capture through one render thread. A camera backend, picked at construction,
 * feeds a shared texture manager, and GLRender draws each frame. FramePreEncoder then reads the
 * drawn frame back at the output size. Read-back frames arrive in onSendDataReady and go to a
 * hardware encoder or, as raw data, to the video core, depending on the hard-encode flag. Camera
 * open, close, switch and release run as tasks passed to render.post rather than on the caller's
 * thread. Sizes, fps, bit rate and callbacks set beforehand are kept in fields and applied when
 * open() builds the render, the frame encoder and the hardware encoder.
 */
package com.gensee.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import com.gensee.common.RTSharedPref;
import com.gensee.encoder.FramePreEncoder;
import com.gensee.pipline.GLEventPipeline;
import com.gensee.render.GLRender;
import com.gensee.texture.CameraTextureManager;
import com.gensee.texture.filter.BaseFilter;
import com.gensee.texture.filter.NormalFilter;
import com.gensee.util.ResourceUtil;
import com.gensee.utils.GenseeLog;
import com.gensee.videoparam.IVideoCoreInterface;
import com.gensee.videoparam.OnVideoHardEncodeDataCallback;
import com.gensee.videoparam.VideoParam;
import com.gensee.view.ILocalVideoView;
import com.gensee.view.VideoHardEncoded;

/**
 * Serves as three listeners at once: the camera's frame listener, FramePreEncoder's read-back
 * callback, and the backend callback that reports the actual preview size.
 */
public class CameraProvider implements SurfaceTexture.OnFrameAvailableListener, FramePreEncoder.SendDataReadyCallback, BaseCamera.CameraImplCallback {
    private static final String TAG = "CameraProvider";
    private BaseCamera cameraImpl;
    private FramePreEncoder frameEncoder;
    private VideoParam mSendVideoParam;
    private IVideoCoreInterface iVideoCoreInterface;
    private SurfaceTexture screenTexture;
    private GLRender render;
    private CameraTextureManager cameraTextureManager;
    private BaseFilter filter;
    private int viewWidth;
    private int viewHeight;
    /**
     * Preview size, set by setPreviewSize or replaced by the size the camera reports in
     * onPreviewSize; it is passed to render.start.
     */
    private int previewW;
    private int previewH;
    /**
     * Size of the frames handed to FramePreEncoder and the hardware encoder; it stays zero until
     * setVideoParams receives a VideoParam.
     */
    private int outputWidth = 0;
    private int outputHeight = 0;

    private VideoHardEncoded mVideoHardEncoded;
    private int mFps;
    private int mBitRate;
    private boolean isHardEncoded;
    private OnVideoHardEncodeDataCallback dataCallback;
    /**
     * Last size given to setVideoSize, kept so that setVideoCore can pass it to a core attached
     * later.
     */
    private int requireW;
    private int requireH;

    public static CameraProvider create() {
        return new CameraProvider();
    }

    private CameraProvider() {
        filter = new NormalFilter();
        cameraTextureManager = new CameraTextureManager();
        // Camera2 is chosen only when every camera id is non-blank and no camera reports the
        // legacy hardware level; otherwise, or when the context is null, Camera1 is used.
        if (isCamera2FullSupport(ResourceUtil.getIns().getContext())) {
            cameraImpl = new Camera2Impl(cameraTextureManager);
        } else {
            cameraImpl = new Camera1Impl(cameraTextureManager);
        }
        cameraImpl.setOnFrameAvailableListener(this);
        cameraImpl.setCameraImplCallback(this);
        render = new GLRender(cameraTextureManager, filter);
    }

    /**
     * Builds the hardware encoder only if none exists, from the output size, fps, bit rate and
     * data callback held at that moment. Later changes reach it only through the setters that
     * forward to a live encoder.
     */
    private void initHardEncoder() {
        if (mVideoHardEncoded == null) {
            mVideoHardEncoded = new VideoHardEncoded(outputWidth, outputHeight, iVideoCoreInterface);
            mVideoHardEncoded.setVideoCore(iVideoCoreInterface);
            mVideoHardEncoded.setHardEncodeDataCallback(dataCallback);
            mVideoHardEncoded.setBitRate(mBitRate);
            mVideoHardEncoded.setFps(mFps);
            mVideoHardEncoded.start();
        }
    }

    /**
     * Returns false for a null context, for an empty id list, on the first blank id or
     * legacy-level camera, and on any thrown error. A null hardware level fails to unbox and is
     * caught here, so it also gives false.
     */
    private boolean isCamera2FullSupport(Context context) {
        if (context == null) {
            return false;
        }
        try {
            CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            String[] cameraIds = cameraManager.getCameraIdList();
            boolean fullSupport = false;
            if (cameraIds.length != 0) {
                fullSupport = true;
                for (String cameraId : cameraIds) {
                    if (cameraId == null || cameraId.trim().isEmpty()) {
                        fullSupport = false;
                        break;
                    }
                    CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
                    int supportLevel = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
                    GenseeLog.i(TAG, "camera2 supportLevel=" + supportLevel);
                    // any legacy-level camera disables the camera2 path
                    if (supportLevel == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
                        fullSupport = false;
                        break;
                    }
                }
            }

            GenseeLog.i(TAG, "isCamera2FullSupport = " + fullSupport);
            return fullSupport;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Stores the requested size for later setVideoCore calls and forwards it to the current core
     * if one is set. It then always passes the size to the camera as the preview size.
     */
    public void setVideoSize(Context context, int requireW, int requireH) {
        this.requireW = requireW;
        this.requireH = requireH;
        if (iVideoCoreInterface != null) {
            iVideoCoreInterface.setVideoSize(context, requireW, requireH);
        }
        cameraImpl.setPreviewSize(requireW, requireH);
    }

    /**
     * Only sets the flag. open() acts on it by building or releasing the hardware encoder, while
     * onSendDataReady checks it on every frame, so in hard mode frames are dropped until an
     * encoder exists.
     */
    public void setHardEncode(boolean isHardEncode) {
        GenseeLog.d(TAG, "setHardEncode isHardEncode " + isHardEncode);
        isHardEncoded = isHardEncode;
    }

    public boolean getHardEncode() {
        return isHardEncoded;
    }

    /**
     * Turns the param to landscape, keeps it if either side exceeds the saved setting (default
     * 320x240), and otherwise uses the saved size. Example: 480x640 becomes 640x480, and since 640
     * > 320 the output is 640x480; 240x320 becomes 320x240, exceeds neither side, and falls back
     * to the saved 320x240.
     */
    private void resetPreviewWH(VideoParam videoParam) {
        if (null == videoParam) {
            return;
        }
        int paramWidth = videoParam.width;
        int paramHeight = videoParam.height;

        if (paramWidth < paramHeight) {
            int tmp = paramWidth;
            paramWidth = paramHeight;
            paramHeight = tmp;
        }

        int userSettingWidth = 0;
        int userSettingHeight = 0;
        if (RTSharedPref.getIns() != null) {
            userSettingWidth = RTSharedPref.getIns().getInt("save.video.width", 320);
            userSettingHeight = RTSharedPref.getIns().getInt("save.video.height", 240);
        }

        GenseeLog.d(TAG, "setVideoParam param.width = " + videoParam.width + " param.height = " + videoParam.height
                + " userSettingWidth = " + userSettingWidth + " userSettingHeight = " + userSettingHeight);
        if (paramWidth > userSettingWidth || paramHeight > userSettingHeight) {
            outputWidth = paramWidth;
            outputHeight = paramHeight;
        } else {
            outputWidth = userSettingWidth;
            outputHeight = userSettingHeight;
        }
    }

    /**
     * Records the core first, then, for a VideoParam, sets the output size from it before passing
     * the param and core to the camera backend.
     */
    public void setVideoParams(Object param, IVideoCoreInterface core) {
        iVideoCoreInterface = core;

        if (param instanceof VideoParam) {
            VideoParam videoParam = (VideoParam) param;
            resetPreviewWH(videoParam);
            outputWidth = ((VideoParam) param).width;
            outputHeight = ((VideoParam) param).height;
        }

        cameraImpl.setParams(param, core);
    }

    /**
     * Pushes the size last given to setVideoSize to the new core, using the context held by
     * ResourceUtil; before any setVideoSize call that size is 0x0.
     */
    public void setVideoCore(IVideoCoreInterface core) {
        iVideoCoreInterface = core;
        if (iVideoCoreInterface != null) {
            iVideoCoreInterface.setVideoSize(ResourceUtil.getIns().getContext(), requireW, requireH);
        }
    }

    public void setPreviewSize(Context context, int width, int height) {
        GenseeLog.i(TAG, "setPreviewSize width = " + width + " height = " + height);
        previewW = width;
        previewH = height;
        cameraImpl.setPreviewSize(width, height);
    }

    public void focusOnTouch(double x, double y, int viewWidth, int viewHeight,
                             int previewWidth, int previewHeight) {
        cameraImpl.focusOnTouch(x, y, viewWidth, viewHeight, previewWidth, previewHeight);
    }

    public void setOnCameraPermissionListener(ILocalVideoView.OnCameraPermissionListener onCameraPermissionListener) {
        cameraImpl.setOnCameraPermissionListener(onCameraPermissionListener);
    }

    /**
     * Runs on the render thread, as open, close and release do.
     */
    public void doCameraSwitch() {
        render.post(new Runnable() {
            @Override
            public void run() {
                cameraImpl.doCameraSwitch();
            }
        });
    }

    public boolean isCameraSwitchEnable() {
        return cameraImpl.isCameraSwitchEnable();
    }

    public boolean isSupportFlashOnOrOff() {
        return cameraImpl.isSupportFlashOnOrOff();
    }

    public void switchFlashOnOrOff(boolean enable) {
        cameraImpl.switchFlashOnOrOff(enable);
    }

    public boolean isSupportFocusAuto() {
        return cameraImpl.isSupportFocusAuto();
    }

    /**
     * Does nothing unless hard encoding is on and open() has built an encoder.
     */
    public void forceKeyFrame() {
        if (mVideoHardEncoded != null && isHardEncoded) {
            mVideoHardEncoded.forceKeyFrame();
        }
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        render.onFrameAvailable();

        render.post(new Runnable() {
            @Override
            public void run() {
                frameEncoder.onFrameAvailable(outputWidth, outputHeight);
            }
        });
    }

    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    /**
     * Stores the surface and its size for open(). Only when the camera is already previewing does
     * this method reopen the camera and rebind the surface.
     */
    public void onSurfaceTextureAvailable(final SurfaceTexture surface, int width, int height) {
        screenTexture = surface;
        viewWidth = width;
        viewHeight = height;
        if (cameraImpl.isPreviewing()) {
            render.post(new Runnable() {
                @Override
                public void run() {
                    cameraImpl.open();
                    render.updateSurfaceTexture(surface);
                }
            });
        }
    }

    /**
     * Releases only the camera device when the view's surface goes away; the render and the
     * encoders are not touched here.
     */
    public void onSurfaceTextureDestroyed() {
        render.post(new Runnable() {
            @Override
            public void run() {
                cameraImpl.releaseCamera();
            }
        });
    }


    /**
     * In hard mode, an existing encoder gets a key-frame request and a missing one is built. In
     * soft mode, any encoder is released so frames go to the core instead.
     */
    public void open() {
        if (isHardEncoded) {
            if (mVideoHardEncoded != null) {
                GenseeLog.d("videocapture forceKeyFrame");
                mVideoHardEncoded.forceKeyFrame();
            } else {
                initHardEncoder();
            }
        } else {
            if (mVideoHardEncoded != null) {
                mVideoHardEncoded.release();
                mVideoHardEncoded = null;
            }
        }
        render.post(new Runnable() {
            @Override
            public void run() {
                cameraImpl.open();
                // A render that is already initialised only needs the surface rebound. Otherwise
                // it starts only once a surface has arrived, using the stored view, preview and
                // output sizes.
                if (render.isRenderInit) {
                    render.updateSurfaceTexture(screenTexture);
                } else if (screenTexture != null) {
                    render.start(screenTexture, viewWidth, viewHeight, previewW, previewH, outputWidth, outputHeight);
                    render.updateSize(outputWidth, outputHeight);
                }

                // The frame encoder is built once, on the render thread, from the render's
                // framebuffer texture and the shared EGL context, using the output size at that
                // moment.
                if (frameEncoder == null) {

                    frameEncoder = new FramePreEncoder(render.getFrameBufferTexture(),
                            cameraTextureManager.egl.eglContext, outputWidth, outputHeight);
                }

                // Registered again on every open so that read-back frames reach onSendDataReady.
                frameEncoder.setSendDataReadyCallback(CameraProvider.this);
            }
        });
    }

    public void close() {
        GenseeLog.i(TAG, "close start");
        // Any live hard encoder is released here, whatever the current encode mode.
        if (mVideoHardEncoded != null) {
            mVideoHardEncoded.release();
            mVideoHardEncoded = null;
        }

        // With join status 1 the core is told to save camera id -1; in every other case, including
        // a null RTSharedPref, only a warning is logged.
        if (RTSharedPref.getIns() != null && RTSharedPref.getIns().getInt("KEY_JOIN_STATUS", 0) == 1) {
            if (iVideoCoreInterface != null) {
                iVideoCoreInterface.saveCameraId(-1);
            }
        } else {
            GenseeLog.w(TAG, "no switch camera index, RTSharePref getIns is null");
        }

        render.post(new Runnable() {
            @Override
            public void run() {
                cameraImpl.close();
            }
        });
    }

    /**
     * Kept for encoders built later and passed straight to a live one.
     */
    public void setHardEncodeDataCallback(OnVideoHardEncodeDataCallback onVideoHardEncodeDataCallback) {
        dataCallback = onVideoHardEncodeDataCallback;
        if (mVideoHardEncoded != null) {
            mVideoHardEncoded.setHardEncodeDataCallback(onVideoHardEncodeDataCallback);
        }
    }

    public void setOnCameraInfoListener(ILocalVideoView.OnCameraInfoListener cameraInfoListener) {
        cameraImpl.setOnCameraInfoListener(cameraInfoListener);
    }

    /**
     * Reopens only the camera on the render thread, leaving the render, the encoders and the
     * surface as they are.
     */
    public void reOpenCamera() {
        render.post(new Runnable() {
            @Override
            public void run() {
                cameraImpl.open();
            }
        });
    }

    public void setBeauty(boolean enable) {
        render.setBeauty(enable);
    }

    public void setVideoDataPng(Bitmap bitmap) {
        render.setVideoDataPng(bitmap);
    }

    public void setVideoDataPng(Bitmap bitmap, int width, int height, int locationX, int locationY) {
        render.setVideoDataPng(bitmap, width, height, locationX, locationY);
    }

    /**
     * The callback and the core are cleared at once, so frames still arriving are dropped on both
     * the hard and the soft path. The camera, texture manager, frame encoder and render are then
     * freed inside the posted task, which ends by quitting GLEventPipeline.
     */
    public void release() {
        dataCallback = null;
        iVideoCoreInterface = null;
        if (mVideoHardEncoded != null) {
            mVideoHardEncoded.release();
            mVideoHardEncoded = null;
        }
        // If posting throws, the error is only logged, and none of the camera or GL objects are
        // released.
        try {
            render.post(new Runnable() {
                @Override
                public void run() {
                    cameraImpl.release();
                    cameraTextureManager.release();
                    cameraTextureManager = null;
                    if (frameEncoder != null) {
                        frameEncoder.release();
                    }
                    render.release();
                    GLEventPipeline.getInstance().quit();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            GenseeLog.e(TAG, "release exception=" + e);
        }
    }

    /**
     * Stored for the next hardware encoder and forwarded to a live one.
     */
    public void setFps(int pFps) {
        GenseeLog.d(TAG, "setFps fps = " + pFps + " encoder = " + mVideoHardEncoded);
        mFps = pFps;
        if (mVideoHardEncoded != null) {
            mVideoHardEncoded.setFps(pFps);
        }
    }

    /**
     * Stored for the next hardware encoder and forwarded to a live one.
     */
    public void setBitRate(int pBitRate) {
        GenseeLog.d(TAG, "setBitRate bitRate = " + pBitRate + " encoder = " + mVideoHardEncoded);
        mBitRate = pBitRate;
        if (mVideoHardEncoded != null) {
            mVideoHardEncoded.setBitRate(pBitRate);
        }
    }

    @Override
    public void onSendDataReady(byte[] data, int width, int height) {
        if (null == mSendVideoParam) {
            mSendVideoParam = new VideoParam();
        }
        mSendVideoParam.width = width;
        mSendVideoParam.height = height;
        mSendVideoParam.bitCount = 125000;
        mSendVideoParam.fmt = 16;
        if (isHardEncoded) {
            if (mVideoHardEncoded != null) {
                mVideoHardEncoded.sendEncodeFrame(data, width, height, 0);
            }
        } else if (iVideoCoreInterface != null) {
            iVideoCoreInterface.sendVideoData(data, mSendVideoParam);
        }
    }

    @Override
    public void onPreviewSize(int width, int height) {
        previewW = width;
        previewH = height;
    }
}
