/* Stand-in for the live-class provider's GPU image filters (OpenGL; not served): called members only, no GL. */
package com.baijiayun.gpuimage;

import java.nio.FloatBuffer;

/** One GL filter pass; without GL it draws nothing. */
public class GPUImageFilter {
    protected int outputWidth;
    protected int outputHeight;
    private boolean initialized;

    public void ifNeedInit() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void onOutputSizeChanged(int width, int height) {
        outputWidth = width;
        outputHeight = height;
    }

    public void draw(int textureId, int frameBufferId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
    }

    public void destroy() {
        initialized = false;
    }
}
