/* Stand-in for the live-class provider's RTC engine (its GL video renderer; native, not served): called members only. */
package org.jaltavia.webrtc.sdk;

import android.content.Context;
import android.view.SurfaceView;

import com.baijiayun.EglRenderer;
import com.baijiayun.RendererCommon;
import com.baijiayun.VideoFrame;
import com.baijiayun.VideoSink;

/**
 * The surface a user's video is drawn on. There is no GL here: it counts the frames it is given
 * and reports the first one and size changes to its events, but draws nothing.
 */
public class BRTCSurfaceViewRenderer extends SurfaceView implements VideoSink {
    private RendererCommon.RendererEvents events;
    private String resourceName = "";
    private final EglRenderer.EglRenderState renderState = new EglRenderer.EglRenderState();
    private boolean mirror;
    private boolean mirrorVertically;
    private boolean preview;
    private RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FIT;
    private int frameWidth;
    private int frameHeight;
    private int frameRotation;
    private boolean released = true;

    public BRTCSurfaceViewRenderer(Context context) {
        super(context);
    }

    public void init(RendererCommon.RendererEvents rendererEvents, String name) {
        events = rendererEvents;
        resourceName = name == null ? "" : name;
        released = false;
        renderState.state = EglRenderer.EglRenderState.INITIALIZED;
    }

    public void release() {
        released = true;
        renderState.state = EglRenderer.EglRenderState.RELEASED;
    }

    @Override
    public void onFrame(VideoFrame frame) {
        if (released) {
            return;
        }
        renderState.frames++;
        renderState.state = EglRenderer.EglRenderState.RENDERING;
        boolean first = frameWidth == 0;
        if (frame.getRotatedWidth() != frameWidth || frame.getRotatedHeight() != frameHeight
                || frame.getRotation() != frameRotation) {
            frameWidth = frame.getRotatedWidth();
            frameHeight = frame.getRotatedHeight();
            frameRotation = frame.getRotation();
            if (events != null) {
                if (first) {
                    events.onFirstFrameRendered();
                }
                events.onFrameResolutionChanged(frameWidth, frameHeight, frameRotation);
            }
        }
    }

    public EglRenderer.EglRenderState getRenderState() {
        return renderState;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void clearImage() {
    }

    public void setIsPreview(boolean isPreview) {
        preview = isPreview;
    }

    @Override
    public boolean isPreview() {
        return preview;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void setMirrorVertically(boolean mirrorVertically) {
        this.mirrorVertically = mirrorVertically;
    }

    public boolean isMirror() {
        return mirror;
    }

    public boolean isMirrorVertically() {
        return mirrorVertically;
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
        this.scalingType = scalingType;
    }

    public RendererCommon.ScalingType getScalingType() {
        return scalingType;
    }
}
