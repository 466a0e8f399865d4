package com.gensee.texture.sticker;

import android.graphics.Bitmap;
import android.graphics.RectF;

/**
 * Stand-in for the live-class provider's sticker base (GPU): an image quad drawn over a video
 * frame, with its place in clip space and the output and view sizes it was placed for. Binding and
 * drawing have no GPU to reach; the last bound bitmap's size is kept.
 */
public abstract class BaseSticker {

    protected final String TAG = getClass().getSimpleName();
    public String name;
    protected int[] textures;
    protected int outputWidth;
    protected int outputHeight;
    protected int viewWidth;
    protected int viewHeight;
    protected float[] position = new float[8];
    protected float[] texCoordinate = new float[8];
    protected float[] outputPosition;
    protected float[] outputTexCoordinate;
    private int boundWidth;
    private int boundHeight;

    public BaseSticker(int[] textures) {
        this.textures = textures;
    }

    public void init() {
    }

    public abstract RectF getRect();

    public abstract void draw(float[] mvpMatrix);

    public abstract void updateSize(int outputWidth, int outputHeight, int viewWidth, int viewHeight);

    protected void bindTexture(Bitmap bitmap) {
        boundWidth = bitmap.getWidth();
        boundHeight = bitmap.getHeight();
    }

    protected void updateLocation(float[] texCoordinate, float[] position) {
        this.texCoordinate = texCoordinate;
        this.position = position;
    }

    protected void active() {
    }

    protected void draw() {
    }

    protected void inactive() {
    }
}
