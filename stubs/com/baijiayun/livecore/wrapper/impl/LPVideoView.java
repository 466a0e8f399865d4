/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.wrapper.impl;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livecore.models.launch.LPEnterRoomNative;

/**
 * Where a remote stream is shown. The stand-in has no media engine, so it shows which stream it
 * plays (the player sets it) on a dark frame.
 */
public class LPVideoView extends FrameLayout {
    protected ImageView ivWaterMark;
    private final TextView label;
    private LPConstants.LPAspectRatio aspectRatio = LPConstants.LPAspectRatio.Fit;
    private LPConstants.LPVideoViewType viewType = LPConstants.LPVideoViewType.SURFACE_VIEW;
    private boolean zOrderMediaOverlay;

    public LPVideoView(Context context) {
        this(context, null);
    }

    public LPVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LPVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.parseColor("#263238"));
        label = new TextView(context);
        label.setTextColor(Color.WHITE);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        ivWaterMark = new ImageView(context);
        ivWaterMark.setVisibility(GONE);
        addView(ivWaterMark, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    /** Shows the stream (a media id) this view plays, or nothing. */
    public void showStream(String mediaId) {
        label.setText(mediaId == null ? "" : mediaId);
    }

    public void setViewType(LPConstants.LPVideoViewType viewType) {
        this.viewType = viewType;
    }

    public LPConstants.LPVideoViewType getViewType() {
        return viewType;
    }

    public void setAspectRatio(LPConstants.LPAspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public LPConstants.LPAspectRatio getAspectRatio() {
        return aspectRatio;
    }

    public void setZOrderMediaOverlay(boolean overlay) {
        this.zOrderMediaOverlay = overlay;
    }

    public boolean isZOrderMediaOverlay() {
        return zOrderMediaOverlay;
    }

    public void setWaterMark(LPEnterRoomNative.LPWaterMark waterMark) {
        if (waterMark != null && waterMark.url != null) ivWaterMark.setVisibility(VISIBLE);
    }

    public void setWaterMarkVisibility(int visibility) {
        ivWaterMark.setVisibility(visibility);
    }
}
