/*
 * Stand-in for the Tencent chat UI kit (TUIChat is not served): a Glide transformation that crops
 * an image to a size and rounds the corners a CornerType names.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class TUIGlideRoundedCornersTransform extends BitmapTransformation {

    public enum CornerType {
        ALL, LEFT, RIGHT, TOP, BOTTOM
    }

    private final float radius;
    private final CornerType cornerType;
    private final int width;
    private final int height;

    public TUIGlideRoundedCornersTransform(Context context, float radius, CornerType cornerType, int width, int height) {
        this.radius = radius;
        this.cornerType = cornerType;
        this.width = width;
        this.height = height;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int w = width > 0 ? width : outWidth;
        int h = height > 0 ? height : outHeight;
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, w, h);
        Bitmap out = pool.get(w, h, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(cropped, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        boolean tl = cornerType == CornerType.ALL || cornerType == CornerType.LEFT || cornerType == CornerType.TOP;
        boolean tr = cornerType == CornerType.ALL || cornerType == CornerType.RIGHT || cornerType == CornerType.TOP;
        boolean br = cornerType == CornerType.ALL || cornerType == CornerType.RIGHT || cornerType == CornerType.BOTTOM;
        boolean bl = cornerType == CornerType.ALL || cornerType == CornerType.LEFT || cornerType == CornerType.BOTTOM;
        float[] radii = {tl ? radius : 0, tl ? radius : 0, tr ? radius : 0, tr ? radius : 0,
                br ? radius : 0, br ? radius : 0, bl ? radius : 0, bl ? radius : 0};
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, w, h), radii, Path.Direction.CW);
        new Canvas(out).drawPath(path, paint);
        return out;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("TUIGlideRoundedCornersTransform" + radius + cornerType + width + height).getBytes());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TUIGlideRoundedCornersTransform)) {
            return false;
        }
        TUIGlideRoundedCornersTransform t = (TUIGlideRoundedCornersTransform) o;
        return t.radius == radius && t.cornerType == cornerType && t.width == width && t.height == height;
    }

    @Override
    public int hashCode() {
        return ("TUIGlideRoundedCornersTransform" + radius + cornerType + width + height).hashCode();
    }
}
