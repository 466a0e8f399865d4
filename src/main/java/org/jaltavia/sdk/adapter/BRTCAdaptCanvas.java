package org.jaltavia.sdk.adapter;

import android.content.Context;
import android.widget.FrameLayout;

import org.jaltavia.sdk.BRTCVideoView;

/**
 * The view the app gives the engine for a user's video: a FrameLayout (getView) that the app lays
 * out, into which the engine puts the canvas that draws the video (getCanvas).
 */
public class BRTCAdaptCanvas extends BRTCVideoView {
    private BRTCVideoView canvas;

    public BRTCAdaptCanvas(Context context) {
        super(context);
        init();
    }

    @Override
    public void init() {
        if (view == null) {
            view = new FrameLayout(getContext());
        }
    }

    public BRTCVideoView getCanvas() {
        return canvas;
    }

    public void setCanvas(BRTCVideoView canvas) {
        this.canvas = canvas;
    }
}
