/* Stand-in for the live-class provider's GPU image filters (OpenGL; not served): called members only, no GL. */
package com.baijiayun.gpuimage;

/** Smooths and whitens skin. */
public class GPUImageBeautifyFilter extends GPUImageFilter {
    private float beautyLevel;
    private float whitenessLevel;

    public void setBeautyLevel(float level) {
        beautyLevel = level;
    }

    public void setWhitenessLevel(float level) {
        whitenessLevel = level;
    }

    public float getBeautyLevel() {
        return beautyLevel;
    }

    public float getWhitenessLevel() {
        return whitenessLevel;
    }
}
