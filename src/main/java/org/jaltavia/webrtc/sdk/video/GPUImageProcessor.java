/*
 * Adds GPU beauty filtering to texture frames on the capture path. The constructor builds the
 * vertex and texture coordinate buffers and a filter group that runs an OES input filter and then
 * a beautify filter. IBeautyObserver callbacks switch filtering on or off and set the beauty and
 * whiteness levels. processorVideoFrame first lets an optional listener replace the frame, then
 * draws texture frames into an offscreen framebuffer sized to the frame. Capture stop frees the GL
 * objects, and capture start rebuilds them through init(). All other buffer types pass through
 * unchanged.
 */
package org.jaltavia.webrtc.sdk.video;

import android.opengl.GLES20;
import android.os.Handler;

import com.baijiayun.RendererCommon;
import com.baijiayun.TextureBufferImpl;
import com.baijiayun.VideoFrame;
import com.baijiayun.YuvConverter;
import com.baijiayun.gpuimage.FrameBuffer;
import com.baijiayun.gpuimage.GPUImageBeautifyFilter;
import com.baijiayun.gpuimage.GPUImageFilterGroup;
import com.baijiayun.gpuimage.GPUImageOesInputFilter;
import com.baijiayun.gpuimage.OpenGlUtils;
import com.baijiayun.gpuimage.TextureRotationUtil;
import com.baijiayun.bjyutils.log.LogUtil;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * 美颜效果实现类
 */
public class GPUImageProcessor implements VloudVideoProcessor, IBeautyObserver {
    private static final String TAG = "GPUImageProcessor";

    /**
     * Direct buffers in native byte order at 4 bytes per float, so GL can read the coordinates
     * straight from memory.
     */
    private final FloatBuffer cubeBuffer;
    private final FloatBuffer textureBuffer;
    private YuvConverter yuvConverter;
    /**
     * Stops init() from building a second filter group. release() clears it so the next capture
     * start rebuilds the group.
     */
    private boolean isInit;
    /**
     * Shared by processorVideoFrame and stop(), so teardown cannot run during a draw.
     */
    private final Object startLock = new Object();
    /**
     * Written by onEnabled and read first without the lock, then checked again under it.
     */
    private boolean enableVpp;

    /**
     * Handed to every output TextureBufferImpl together with yuvConverter.
     */
    private Handler toI420Handler;

    /**
     * Size the framebuffer was last allocated for. release() resets it to 0 so the next frame
     * allocates again.
     */
    private int frameWidth;
    private int frameHeight;
    private FrameBuffer frameBuffer;
    private IVideoFrameListener videoFrameListener;
    private GPUImageBeautifyFilter beautifyFilter;
    private GPUImageFilterGroup gpuImageGroup;

    public GPUImageProcessor(Handler toI420Handler) {
        this.toI420Handler = toI420Handler;
        //setup GPUImage
        cubeBuffer = ByteBuffer.allocateDirect(OpenGlUtils.CUBE.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        // Rewinds to position 0 after the put, so GL reads from the first coordinate.
        cubeBuffer.put(OpenGlUtils.CUBE).position(0);
        textureBuffer = ByteBuffer.allocateDirect(TextureRotationUtil.TEXTURE_NO_ROTATION.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        textureBuffer.put(TextureRotationUtil.TEXTURE_NO_ROTATION).position(0);
        yuvConverter = new YuvConverter();
        init();
    }

    private void init() {
        // After stop() the converter is gone, so no filter group is built again.
        if (isInit || yuvConverter == null) {
            return;
        }
        LogUtil.d(TAG, "init");
        gpuImageGroup = new GPUImageFilterGroup();
        gpuImageGroup.addFilter(new GPUImageOesInputFilter());
        beautifyFilter = new GPUImageBeautifyFilter();
        gpuImageGroup.addFilter(beautifyFilter);
        isInit = true;
    }

    /**
     * Draws the OES texture through the filter group into an offscreen framebuffer and wraps that
     * texture as a new RGB frame. It returns the input frame unchanged when the filter group has
     * been released.
     */
    private VideoFrame processTextureFrame(final VideoFrame videoFrame) {
        if (gpuImageGroup == null) {
            return videoFrame;
        }

        TextureBufferImpl videoFrameBuffer = (TextureBufferImpl) videoFrame.getBuffer();
        // Example: when frames change from 640x480 to 1280x720, the old framebuffer is destroyed,
        // a 1280x720 one is created, and the filters learn the new output size. Frames of an
        // unchanged size reuse the same framebuffer.
        if (frameWidth != videoFrameBuffer.getWidth() || frameHeight != videoFrameBuffer.getHeight()) {
            frameWidth = videoFrameBuffer.getWidth();
            frameHeight = videoFrameBuffer.getHeight();
            gpuImageGroup.onOutputSizeChanged(frameWidth, frameHeight);
            if (frameBuffer != null) {
                frameBuffer.destroy();
            }
            frameBuffer = new FrameBuffer(frameWidth, frameHeight);
            frameBuffer.init();
        }

        // The input's texture transform is passed to the filters so the OES texture is sampled the
        // way the capturer laid it out.
        gpuImageGroup.setTextureTransform(
                RendererCommon.convertMatrixFromAndroidGraphicsMatrix(videoFrameBuffer.getTransformMatrix()));
        gpuImageGroup.draw(videoFrameBuffer.getTextureId(), frameBuffer.getFrameBufferId(), cubeBuffer, textureBuffer);
        GLES20.glFinish();//for safe

        // The output wraps frameBuffer's single texture, so each new draw overwrites the image an
        // earlier output frame points to. The input's transform matrix is carried over unchanged.
        VideoFrame.TextureBuffer outBuffer = new TextureBufferImpl(frameWidth,
                frameHeight,
                VideoFrame.TextureBuffer.Type.RGB,
                frameBuffer.getTextureId(),
                videoFrameBuffer.getTransformMatrix(),
                toI420Handler,
                yuvConverter,
                null);
        return new VideoFrame(outBuffer, videoFrame.getRotation(), videoFrame.getTimestampNs());
    }

    /**
     * Frees the filter group and framebuffer, then clears the size and init state so later frames
     * start from scratch.
     */
    private void release() {
        LogUtil.d(TAG, "release");
        if (gpuImageGroup != null) {
            gpuImageGroup.destroy();
            gpuImageGroup = null;
        }
        if (frameBuffer != null) {
            frameBuffer.destroy();
            frameBuffer = null;
        }
        frameWidth = 0;
        frameHeight = 0;
        isInit = false;
    }

    public YuvConverter getYuvConverter() {
        return yuvConverter;
    }

    @Override
    public void onBeautyLevelUpdated(float value) {
        LogUtil.d(TAG, "set beauty level: " + value);
        if (beautifyFilter != null) {
            beautifyFilter.setBeautyLevel(value);
        }
    }

    @Override
    public void onCapturerStarted(boolean success) {
        // Rebuilds the filter group after an earlier onCapturerStopped released it.
        init();
        if (gpuImageGroup != null) {
            gpuImageGroup.ifNeedInit();
        }
        if (videoFrameListener != null) {
            videoFrameListener.onCapturerStarted(success);
        }
    }

    @Override
    public void onCapturerStopped() {
        if (videoFrameListener != null) {
            // The listener is told before the GL objects are freed.
            videoFrameListener.onCapturerStopped();
        }
        release();
    }

    @Override
    public void onEnabled(boolean value) {
        LogUtil.d(TAG, "set enabled: " + value);
        enableVpp = value;
    }

    @Override
    public void onWhitenessLevelupdated(float value) {
        LogUtil.d(TAG, "set whiteness level: " + value);
        if (beautifyFilter != null) {
            beautifyFilter.setWhitenessLevel(value);
        }
    }

    @Override
    public VideoFrame processorVideoFrame(VideoFrame inputFrame) {
        // The listener may swap the frame even while filtering is off. Its result is what this
        // method returns or filters.
        if (videoFrameListener != null) {
            inputFrame = videoFrameListener.onProcessVideoFrame(inputFrame);
        }
        // Fast path that skips the lock when filtering is off. The flag is checked again inside
        // the lock because stop() can clear it in between.
        if (!enableVpp) {
            return inputFrame;
        }
        synchronized (startLock) {
            if (enableVpp) {
                if (inputFrame.getBuffer() instanceof VideoFrame.TextureBuffer) {
                    return processTextureFrame(inputFrame);
                }
            }
        }
        return inputFrame;
    }

    public void setVideoFrameListener(IVideoFrameListener videoFrameListener) {
        this.videoFrameListener = videoFrameListener;
    }

    @Override
    public void start() {

    }

    /**
     * Runs under the same lock as frame processing, so GL resources are not released during a
     * draw. The converter and handler are not recreated, so init() builds no filter group after
     * this and frames pass on unfiltered.
     */
    @Override
    public void stop() {
        synchronized (startLock) {
            enableVpp = false;
            release();
            toI420Handler = null;
            yuvConverter = null;
        }
    }
}
