package com.hyphenate.easeim.modules.view.ui.widget.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for the chat UI module's zoomable photo view (not served): a plain image view, without
 * pinch zoom.
 */
public class EasePhotoView extends AppCompatImageView {
    public EasePhotoView(Context context) {
        super(context);
    }

    public EasePhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
