/* Stand-in for the live-class provider's GPU image filters (OpenGL; not served): called members only, no GL. */
package com.baijiayun.gpuimage;

/** A GL frame buffer with its texture; without GL the ids stay 0. */
public class FrameBuffer {
    private final int width;
    private final int height;

    public FrameBuffer(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void init() {
    }

    public int getFrameBufferId() {
        return 0;
    }

    public int getTextureId() {
        return 0;
    }

    public void destroy() {
    }
}
