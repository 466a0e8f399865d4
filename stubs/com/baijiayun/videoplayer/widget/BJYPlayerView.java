package com.baijiayun.videoplayer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.baijiayun.videoplayer.render.AspectRatio;

/**
 * Stand-in (player core): the view a player draws its video in. No frames are drawn; the view
 * keeps how the video fits it and which renderer it would use.
 */
public class BJYPlayerView extends FrameLayout {
    private AspectRatio aspectRatio = AspectRatio.AspectRatio_FIT_PARENT;
    private int renderType;

    public BJYPlayerView(Context context) {
        super(context);
    }

    public BJYPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectRatio getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public int getRenderType() {
        return renderType;
    }

    /** 0: a surface view, 1: a texture view. */
    public void setRenderType(int renderType) {
        this.renderType = renderType;
    }
}
