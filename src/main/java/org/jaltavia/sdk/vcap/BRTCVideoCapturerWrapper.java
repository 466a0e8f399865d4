/*
 * Base for video capturers that feed frames into a natively created video source. The constructor
 * asks the subclass for its ID and creates a SurfaceTextureHelper on a "CaptureThread" that shares
 * the core EGL context. It wraps the native source in a VideoSource with a DefaultVideoProcessor
 * and keeps it in an AtomicReference. Subclasses implement startCapture and stopCapture and report
 * through proxyCaptureObserver, which tracks the started flag and relays each event to the
 * source's own observer until destroy clears the reference.
 */
package org.jaltavia.sdk.vcap;

import android.content.Context;

import com.baijiayun.CapturerObserver;
import com.baijiayun.SurfaceTextureHelper;
import com.baijiayun.VideoFrame;
import com.baijiayun.VideoSource;
import com.baijiayun.bjyutils.log.LogUtil;

import java.util.concurrent.atomic.AtomicReference;

import org.jaltavia.webrtc.sdk.BRTCCoreService;
import org.jaltavia.webrtc.sdk.video.DefaultVideoProcessor;

public abstract class BRTCVideoCapturerWrapper {
    private final static String TAG = "VideoCapturerWrapper";

    protected String capturerUniqueId = "CapturerUniqueId";
    protected AtomicReference<VideoSource> videoSource;
    protected Context context;
    protected SurfaceTextureHelper surfaceTextureHelper;
    protected DefaultVideoProcessor defaultVideoProcessor;
    protected boolean isCaptureStarted;
    /**
     * Each callback checks the reference first, so events that arrive after destroy are dropped
     * instead of reaching a disposed source; the started flag is still updated.
     */
    protected final CapturerObserver proxyCaptureObserver = new CapturerObserver() {
        @Override
        public void onCapturerStarted(boolean success) {
            isCaptureStarted = success;
            if (videoSource.get() != null) {
                videoSource.get().getCapturerObserver().onCapturerStarted(success);
            }
        }

        @Override
        public void onCapturerStopped() {
            isCaptureStarted = false;
            if (videoSource.get() != null) {
                videoSource.get().getCapturerObserver().onCapturerStopped();
            }
        }

        @Override
        public void onFrameCaptured(VideoFrame frame) {
            if (videoSource.get() != null) {
                videoSource.get().getCapturerObserver().onFrameCaptured(frame);
            }
        }

        @Override
        public void onFrameCaptured(VideoFrame frame, boolean drop) {
            if (videoSource.get() != null) {
                videoSource.get().getCapturerObserver().onFrameCaptured(frame, drop);
            }
        }
    };

    /**
     * 创建采集所需的 SurfaceTextureHelper 与 VideoSource
     *
     * @param context
     * @param isScreenCapture
     */
    public BRTCVideoCapturerWrapper(Context context, boolean isScreenCapture) {
        this.context = context;
        // Runs inside the base constructor, before any field initializers of the subclass have
        // run, so an override must not rely on subclass fields.
        createUniqueId();

        surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", BRTCCoreService.getEglBaseContext());

        long videoSourceNativePtr = BRTCCoreService.createVideoSource(isScreenCapture);
        videoSource = new AtomicReference<>(new VideoSource(videoSourceNativePtr));
        defaultVideoProcessor = new DefaultVideoProcessor();
        videoSource.get().setVideoProcessor(defaultVideoProcessor);
        LogUtil.i(TAG, "New VideoCapturerWrapper created: " + capturerUniqueId);
    }

    /**
     * A second call finds null in the reference and does nothing.
     */
    public void destroy() {
        if (videoSource != null && videoSource.get() != null) {
            videoSource.get().dispose();
            videoSource.set(null);
        }
    }

    /**
     * Equality and hash code stay identity-based, as in Object.
     */
    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    public String getCapturerUniqueId() {
        return capturerUniqueId;
    }

    /**
     * Reads through the reference, so it needs a source that destroy has not yet released.
     */
    public long getNativeVideoSourcePointer() {
        return videoSource.get().getNativeVideoSourcePointer();
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    /**
     * 用于生成唯一ID
     */
    public abstract void createUniqueId();

    /**
     * 初始化，如果有组件需要初始化
     */
    public void init() {

    }

    public boolean isCaptureStarted() {
        return isCaptureStarted;
    }

    public abstract void startCapture(int width, int height, int fps);

    public abstract void stopCapture();


}
