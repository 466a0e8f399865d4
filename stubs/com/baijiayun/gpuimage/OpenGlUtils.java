/* Stand-in for the live-class provider's GPU image filters (OpenGL; not served): called members only, no GL. */
package com.baijiayun.gpuimage;

public final class OpenGlUtils {
    /** A square covering the viewport, as two triangles of a strip. */
    public static final float[] CUBE = {
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f,
    };

    private OpenGlUtils() {
    }
}
