/*
 * Draws a shared GL texture onto a display SurfaceTexture through its own Egl context, scaled to
 * the view by center-crop or center-inside. The constructor or updateTexture sets up the Egl for
 * the surface and wraps the input texture in a single NormalTexture. updateLocation then computes
 * quad corners for the view and output sizes and hands them to that texture, and draw renders it
 * with the given matrix.
 */
package com.gensee.texture;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;

import com.gensee.egl.Egl;
import com.gensee.utils.GenseeLog;

public class ScreenTextureManager extends TextureManager {

    /**
     * Read on each updateLocation call, so a change takes effect only at the next one.
     */
    public ScaleType scaleType = ScaleType.CENTER_CROP;

    /**
     * The Egl is made current on the calling thread; with a non-null surface, a null inputTexture
     * makes init throw.
     */
    public ScreenTextureManager(SurfaceTexture surfaceTexture,int[] inputTexture, EGLContext context) {
        this.surfaceTexture = surfaceTexture;
        init(surfaceTexture,inputTexture, context);
        updateInputTexture(inputTexture);
    }

    public enum ScaleType{
        CENTER_CROP,CENTER_INSIDE
    }

    // Fills the vertex positions for the current scale type and the matching texture coordinates.
    private void calculateLocation(int divX, int diyY, int width, int height, float[] location, float[] textureLocation) {

        GenseeLog.i("calculateLocation() viewWidth = [" + divX + "], viewHeight = [" + diyY + "], outputWidth = [" + width + "], outputHeight = [" + height + "], location = [" + location + "], textureLocation = [" + textureLocation + "]");

        float sLeft = 0F, sRight = 0F, sTop = 0F, sBottom = 0F;

        // CENTER_CROP scales by the larger ratio so the quad covers the view and its overflow past
        // ±1 is cut off. E.g. view 1080x1920, output 1280x720: scale = max(0.84375, 2.667) =
        // 2.667, (int)(1280*2.667) = 3413, sLeft = -3413/1080 ≈ -3.16, sBottom = -1920/1920 = -1.
        if (scaleType == ScaleType.CENTER_CROP) {
            float scale = Math.max(divX / (float) width, diyY / (float) height);
            sLeft = -(int) (width * scale) / (float) divX;
            sRight = -sLeft;
            sBottom = -(int) (height * scale) / (float) diyY;
            sTop = -sBottom;
        } else if (scaleType == ScaleType.CENTER_INSIDE) {
            float viewWidth = divX;
            float viewHeight = diyY;
            float radio = (float) width / (float) height;
            // CENTER_INSIDE shrinks whichever view side is too long for the output aspect, leaving
            // bars. E.g. view 1000x1000, output 1280x720: radio = 1.778, 1.0 is not larger, so
            // diyY = (int)(1000/1.778) = 562, giving sLeft = -1 and sBottom = -0.562.
            if (viewWidth / viewHeight > radio) {
                divX = (int) (viewHeight * radio);
            } else {
                diyY = (int) (viewWidth / radio);
            }
            // Divides by the saved view sizes, since divX or diyY was just overwritten.
            sLeft = -divX / viewWidth;
            sRight = -sLeft;

            sBottom = -diyY / viewHeight;
            sTop = -sBottom;
        }

        GenseeLog.i("screen left=" + sLeft + ",right=" + sRight + ",bottom=" + sBottom + ",top=" + sTop);

        // Corner order is bottom-left, bottom-right, top-left, top-right; the fixed 0..1
        // coordinates below follow the same order, so the whole texture maps onto the quad.
        float texCoors[] = {
                sLeft, sBottom,
                sRight, sBottom,
                sLeft, sTop,
                sRight, sTop
        };

        float price[] = {
                0F, 0F,
                1F, 0F,
                0F, 1F,
                1F, 1F
        };

        // Both output arrays need room for 8 floats.
        System.arraycopy(texCoors, 0, location, 0, texCoors.length);
        System.arraycopy(price, 0, textureLocation, 0, price.length);

    }

    private void init(SurfaceTexture surfaceTexture, int[] inputTexture, EGLContext eglContext) {
        if (surfaceTexture != null) {
            // The Egl of an earlier surface is released before the new one replaces it.
            if (egl != null) {
                egl.release();
            }
            egl = new Egl(">>Screen<<");
            egl.initEGL(surfaceTexture, eglContext);
            egl.makeCurrent();
            // The check runs after the new Egl is already current, so a null texture throws with
            // that context in place.
            if (inputTexture == null) {
                throw new RuntimeException("textureId can not be null");
            }
            // The NormalTexture is built only once; later calls with a new surface keep it and
            // only reset its name.
            if (texture == null) {
                texture = new NormalTexture(inputTexture);
            }
            texture.name = "Screen Texture";
        } else {
            // With a null surface the existing Egl and texture stay as they were.
            GenseeLog.e("Egl create failed");
        }
    }


    @Override
    public void draw(float[] mtx) {
        if (texture == null) {
            GenseeLog.e("Render failed. Texture is null");
            return;
        }
        texture.draw(mtx);
    }

    @Override
    public void updateLocation(int textureWidth, int textureHeight, int outputWidth, int outputHeight) {
        float[] labelLocation = new float[8];
        float[] textureLocation = new float[8];
        calculateLocation(textureWidth, textureHeight, outputWidth, outputHeight, labelLocation, textureLocation);
        // Argument order is texture coordinates first, vertex positions second.
        texture.updateLocation(textureLocation,labelLocation);
    }

    public void updateTexture(SurfaceTexture surfaceTexture, int[] inputTexture, EGLContext eglContext) {
        // Reference comparison: the Egl is rebuilt only for a different SurfaceTexture instance,
        // while the input texture is updated on every call.
        if (this.surfaceTexture != surfaceTexture) {
            this.surfaceTexture = surfaceTexture;
            init(surfaceTexture, inputTexture, eglContext);
        }
        updateInputTexture(inputTexture);
    }

    private float getCoordinate(float coordinate) {
        // Returns 1 minus the coordinate, except that 0 stays 0.
        return 0F != coordinate ? 1.0F - coordinate : coordinate;
    }

}
