/* Stand-in for the live-class provider's GPU image filters (OpenGL; not served): called members only, no GL. */
package com.baijiayun.gpuimage;

public final class TextureRotationUtil {
    /** Texture coordinates for OpenGlUtils.CUBE, unrotated. */
    public static final float[] TEXTURE_NO_ROTATION = {
            0.0f, 0.0f,
            1.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 1.0f,
    };

    private TextureRotationUtil() {
    }
}
