/*
 * A text view with only the standard constructors, so it can be created in code or inflated from
 * layout XML, with or without a default style attribute.
 */
package com.baijiayun.videoplayer.ui.subtitle;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The line of subtitle shown over the video. */
public class SubtitleView extends AppCompatTextView {

    public SubtitleView(Context context) {
        super(context);
    }

    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SubtitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
