package com.weldemex.live.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baijiayun.livecore.models.launch.LPEnterRoomNative;
import com.baijiayun.livecore.wrapper.impl.LPVideoView;

/**
 * Video view whose watermark handling does nothing, so the watermark is never shown.
 */
public class MyBjyLPVideoVIew extends LPVideoView {
    public MyBjyLPVideoVIew(@NonNull Context context) {
        super(context);
    }

    public MyBjyLPVideoVIew(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyBjyLPVideoVIew(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Left empty so the watermark passed in is never applied.
     */
    @Override
    public void setWaterMark(LPEnterRoomNative.LPWaterMark waterMark) {
    }

    /**
     * Always hides the watermark view, whatever visibility is requested.
     */
    @Override
    public void setWaterMarkVisibility(int visibility) {
        if (ivWaterMark != null) {
            ivWaterMark.setVisibility(GONE);
        }
    }
}
