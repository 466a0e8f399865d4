/*
 * Acts as a video sink that reacts only to the first frame. It records that frame's rotated size,
 * then on the main thread logs the visible area of the linked canvas's view and warns when that
 * area is empty. Finally it passes the size and the canvas to the callback; later frames are
 * ignored.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import android.graphics.Rect;

import com.baijiayun.VideoFrame;
import com.baijiayun.VideoSink;
import com.baijiayun.bjyutils.log.LogUtil;

import java.lang.ref.WeakReference;

import org.jaltavia.sdk.BRTCVideoView;
import org.jaltavia.sdk.adapter.BRTCAdaptCanvas;
import org.jaltavia.sdk.utils.HandlerManager;

public class FirstRenderListener implements VideoSink {
    private static final String TAG = "FirstRenderListener";

    private boolean isCalled = false;
    private final RenderCallback callback;
    /**
     * Held weakly and cleared after the callback, so this sink does not keep the canvas reachable.
     */
    private WeakReference<BRTCAdaptCanvas> canvas;

    public FirstRenderListener(RenderCallback callback, BRTCAdaptCanvas canvas) {
        this.callback = callback;
        if (canvas != null) {
            this.canvas = new WeakReference<>(canvas);
        }
    }

    @Override
    public void onFrame(VideoFrame videoFrame) {
        if (!isCalled) {
            // Set before posting, so frames that arrive while the task is pending do not post
            // again.
            isCalled = true;
            // Rotated sizes swap width and height for 90 or 270 degrees; a 640x480 frame rotated
            // 90 reports 480x640.
            final int width = videoFrame.getRotatedWidth();
            final int height = videoFrame.getRotatedHeight();
            HandlerManager.instance().runTaskOnMainThread(() -> {
                if (canvas != null && canvas.get() != null) {
                    BRTCVideoView videoView = (BRTCVloudCanvas) canvas.get().getCanvas();
                    if (videoView != null) {
                        final Rect viewRect = new Rect();
                        videoView.getView().getGlobalVisibleRect(viewRect);
                        LogUtil.i(TAG, videoView.getAttachedName() + " first frame decoded, surface view(" + videoView.getView().hashCode() + ") visible rect: " + viewRect);
                        if (viewRect.isEmpty() || viewRect.width() == 0 || viewRect.height() == 0) {
                            LogUtil.w(TAG, "!!! Video frame may be looks black since visible rect is empty");
                        }
                    }
                }
                // Called even if the canvas is gone, with null passed in its place.
                callback.onFrameSize(width, height, canvas != null ? canvas.get() : null);
                canvas = null;
            });
        }
    }

    @Override
    public boolean isPreview() {
        return false;
    }

}
