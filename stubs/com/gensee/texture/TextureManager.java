package com.gensee.texture;

import android.graphics.SurfaceTexture;

import com.gensee.egl.Egl;

/**
 * Stand-in for the live-class provider's base of a surface with its EGL context and the quad drawn
 * on it (a GPU device).
 */
public abstract class TextureManager {

    public SurfaceTexture surfaceTexture;
    public Egl egl;
    public NormalTexture texture;

    public abstract void draw(float[] mtx);

    public abstract void updateLocation(int width, int height, int outputWidth, int outputHeight);

    public void updateInputTexture(int[] inputTexture) {
        if (texture != null) {
            texture.textureId = inputTexture;
        }
    }

    public void release() {
        if (egl != null) {
            egl.release();
            egl = null;
        }
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
        texture = null;
    }
}
