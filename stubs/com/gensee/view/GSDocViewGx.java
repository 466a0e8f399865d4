package com.gensee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * Stand-in for the live-class provider's shared-document surface (slides and whiteboard drawn by
 * its engine). No document engine runs here, so the surface stays empty.
 */
public class GSDocViewGx extends SurfaceView {

    public GSDocViewGx(Context context) {
        super(context);
    }

    public GSDocViewGx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
