/* Stand-in for the live-class provider's GPU image filters (OpenGL; not served): called members only, no GL. */
package com.baijiayun.gpuimage;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

/** Filters run one after another. */
public class GPUImageFilterGroup extends GPUImageFilter {
    private final List<GPUImageFilter> filters = new ArrayList<>();
    private float[] textureTransform;

    public void addFilter(GPUImageFilter filter) {
        filters.add(filter);
    }

    public void setTextureTransform(float[] matrix) {
        textureTransform = matrix;
    }

    @Override
    public void ifNeedInit() {
        super.ifNeedInit();
        for (GPUImageFilter f : filters) {
            f.ifNeedInit();
        }
    }

    @Override
    public void onOutputSizeChanged(int width, int height) {
        super.onOutputSizeChanged(width, height);
        for (GPUImageFilter f : filters) {
            f.onOutputSizeChanged(width, height);
        }
    }

    @Override
    public void draw(int textureId, int frameBufferId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
        for (GPUImageFilter f : filters) {
            f.draw(textureId, frameBufferId, cubeBuffer, textureBuffer);
        }
    }

    @Override
    public void destroy() {
        for (GPUImageFilter f : filters) {
            f.destroy();
        }
        super.destroy();
    }
}
