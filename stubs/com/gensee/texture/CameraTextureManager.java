package com.gensee.texture;

import android.graphics.SurfaceTexture;

import com.gensee.egl.Egl;

/**
 * Stand-in for the live-class provider's camera texture (a GPU device): the SurfaceTexture the
 * camera previews into, its EGL context, and the framebuffer the camera frame is copied to at the
 * output size.
 */
public class CameraTextureManager extends TextureManager {

    private final int[] frameBuffer = new int[1];
    private final int[] frameBufferTexture = new int[1];
    private final int[] cameraTexture = new int[1];
    private int outputWidth;
    private int outputHeight;
    private boolean textureInit;

    /** Makes the camera's SurfaceTexture and EGL context, once. */
    public void updateTexture() {
        if (textureInit) {
            return;
        }
        egl = new Egl(">>Camera<<");
        egl.initEGL(null, null);
        egl.makeCurrent();
        cameraTexture[0] = 1;
        surfaceTexture = new SurfaceTexture(cameraTexture[0]);
        texture = new NormalTexture(cameraTexture);
        texture.name = "Camera Texture";
        frameBuffer[0] = 1;
        frameBufferTexture[0] = 2;
        textureInit = true;
    }

    public boolean isTextureInit() {
        return textureInit;
    }

    public void setOutputSize(int width, int height) {
        outputWidth = width;
        outputHeight = height;
    }

    public int[] getFrameBuffer() {
        return frameBuffer;
    }

    public int[] getFrameBufferTexture() {
        return frameBufferTexture;
    }

    @Override
    public void draw(float[] mtx) {
        if (texture != null) {
            texture.draw(mtx);
        }
    }

    @Override
    public void updateLocation(int previewWidth, int previewHeight, int outputWidth, int outputHeight) {
        setOutputSize(outputWidth, outputHeight);
    }

    @Override
    public void release() {
        super.release();
        textureInit = false;
    }
}
