/*
 * Used as a Glide bitmap transformation. transform crops the image, then paints the crop through a
 * clamped bitmap shader inside a rounded-rect path, so pixels outside the rounded corners stay
 * transparent. The four constructor values decide both the drawing and the cache identity;
 * updateDiskCacheKey, equals and hashCode are all derived from the same fields.
 */
package image;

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

/**
 * Glide transformation: centre-crops the image (to the given size, else to the target's) and
 * rounds the corners that the corner type names.
 */
public class RoundCornerTransform extends BitmapTransformation {

    public enum CornerType {
        ALL, TOP, BOTTOM, LEFT, RIGHT
    }

    /**
     * Corner radius in pixels of the cropped bitmap, used for both the x and the y radius.
     */
    private final float radius;
    private final CornerType cornerType;
    /**
     * A value of 0 or less means the size Glide passes to transform is used instead.
     */
    private final int width;
    private final int height;

    public RoundCornerTransform(Context context, float radius, CornerType cornerType) {
        this(context, radius, cornerType, 0, 0);
    }

    public RoundCornerTransform(Context context, float radius, CornerType cornerType, int width, int height) {
        this.radius = radius;
        // Null becomes ALL, so cornerType is never null and hashCode's ordinal call cannot fail.
        this.cornerType = cornerType == null ? CornerType.ALL : cornerType;
        this.width = width;
        this.height = height;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Each side falls back on its own. For example, width 200 and height 0 with a 300x400
        // target crops to 200x400.
        int w = width > 0 ? width : outWidth;
        int h = height > 0 ? height : outHeight;
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, w, h);
        // ARGB_8888 with alpha is needed so the area outside the path can stay transparent.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float r = radius;
        // Each corner gets r or 0. For example, TOP with radius 12 rounds top-left and top-right
        // by 12 and leaves the bottom corners square.
        float tl = 0, tr = 0, br = 0, bl = 0;
        switch (cornerType) {
            case TOP: tl = tr = r; break;
            case BOTTOM: bl = br = r; break;
            case LEFT: tl = bl = r; break;
            case RIGHT: tr = br = r; break;
            default: tl = tr = br = bl = r; break;
        }
        Path path = new Path();
        // The array holds x,y radius pairs in the order top-left, top-right, bottom-right,
        // bottom-left.
        path.addRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()),
                new float[]{tl, tl, tr, tr, br, br, bl, bl}, Path.Direction.CW);
        canvas.drawPath(path, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Includes every field that changes the output, so differently configured instances never
        // share disk cache entries; for example "image.RoundCornerTransform12.0TOP0x0".
        messageDigest.update(("image.RoundCornerTransform" + radius + cornerType + width + "x" + height).getBytes());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundCornerTransform)) return false;
        RoundCornerTransform t = (RoundCornerTransform) o;
        return t.radius == radius && t.cornerType == cornerType && t.width == width && t.height == height;
    }

    @Override
    public int hashCode() {
        // radius*1000 is truncated, so radii that differ by less than 0.001 hash alike; equals
        // still tells them apart.
        return (int) (radius * 1000) * 31 + cornerType.ordinal() * 17 + width * 7 + height;
    }
}
