/*
 * Scales a view up to 1.1 times over 150 ms, and back to its normal size over 150 ms.
 */
package com.baijiayun.liveuibase.utils;

import android.view.View;

/** The focus zoom of the TV-mode widgets. */
public class AnimationUtil {
    private static final float ZOOM = 1.1f;

    private AnimationUtil() {
    }

    public static void zoomIn(View view) {
        view.animate().scaleX(ZOOM).scaleY(ZOOM).setDuration(150).start();
    }

    public static void zoomOut(View view) {
        view.animate().scaleX(1f).scaleY(1f).setDuration(150).start();
    }
}
