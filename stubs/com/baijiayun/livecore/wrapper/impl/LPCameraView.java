/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.wrapper.impl;

import android.content.Context;
import android.util.AttributeSet;

/** The local camera preview. The stand-in has no camera: it shows a plain frame. */
public class LPCameraView extends LPVideoView {
    public LPCameraView(Context context) {
        super(context);
    }

    public LPCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
