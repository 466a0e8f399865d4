/*
 * Supplies placeholder drawables for images inside a TextView's text and fills them in
 * asynchronously with Glide. loadDrawable returns an empty drawable at once; when the load
 * finishes, the callback sizes it from containerWidth and sets the TextView's own text again so
 * the layout picks up the new bounds. GIFs go through GifDrawableWrapper, whose frame
 * invalidations are forwarded to this object and end in textView.invalidate(); other images are
 * scaled into a ScaledBitmapDrawable.
 */
package emoticon;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 1. 支持图片加载
 * 2. 支持GIF加载
 */
public class HtmlImageGetter implements Drawable.Callback {
    /**
     * Every load callback and invalidateDrawable read this; once it is set to null, later
     * callbacks and invalidations do nothing.
     */
    public TextView textView;
    public final float containerWidth;
    /**
     * Multiplier on containerWidth that gives the width of non-GIF images.
     */
    public float scale = 1.5f;
    /**
     * Multiplier on containerWidth that gives both sides of the square box a GIF is drawn in.
     */
    public float gifScale = 1.5f;

    public HtmlImageGetter(TextView textView, float containerWidth) {
        this.textView = textView;
        this.containerWidth = containerWidth;
    }


    /**
     * 根据配置的最大宽度，生成新的bitmap
     */
    public final Bitmap scaleBitmap(Bitmap originBitmap, float containerWidth) {
        int originWidth = originBitmap.getWidth();
        int originHeight = originBitmap.getHeight();

        // The width is forced to containerWidth * scale whether that shrinks or enlarges the
        // source, and the height keeps the aspect ratio: a 200×100 source with containerWidth 100
        // and scale 1.5 becomes 150×75.
        float maxWidth = containerWidth * scale;

        //图片宽高
        float finalImgWidth = maxWidth;
        float finalImgHeight = finalImgWidth * originHeight / originWidth;

        Matrix matrix = new Matrix();

        matrix.postScale(
                finalImgWidth / originWidth,
                finalImgHeight / originHeight);
        // With a matrix, createBitmap returns a new scaled bitmap; passing true filters while
        // scaling.
        return Bitmap.createBitmap(
                originBitmap,
                0,
                0,
                originWidth,
                originHeight,
                matrix,
                true);
    }


    /**
     * Returns at once with a drawable whose bounds are still empty, so the image takes no space
     * until its load completes. The choice between GIF and bitmap depends only on the url ending
     * in lowercase ".gif".
     */
    public Drawable loadDrawable(String url) {
        if (url.endsWith(".gif")) {
            //gif图片，修改TextView中的图片大小
            final GifDrawableWrapper gifDrawableWrapper = new GifDrawableWrapper();

            Glide.with(textView.getContext())
                    .asGif()
                    .load(url)
                    .into(new SimpleTarget<GifDrawable>() {
                        @Override
                        public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
                            if (textView == null) {
                                return;
                            }
                            // A GIF is boxed in a square of containerWidth * gifScale per side
                            // whatever its aspect ratio, for example 100 × 1.5 gives 150×150. Both
                            // the GIF and the wrapper get these bounds, so the reserved space and
                            // the drawn area match.
                            Rect bounds = new Rect(0, 0, (int) (containerWidth * gifScale), (int) (containerWidth * gifScale));
                            resource.setBounds(bounds);
                            gifDrawableWrapper.setBounds(bounds);
                            gifDrawableWrapper.setGifDrawable(resource);
                            // The wrapper passes the GIF's invalidations to this object; without a
                            // callback it drops them and the frames would not reach the TextView.
                            gifDrawableWrapper.setCallback(HtmlImageGetter.this);
                            resource.setLoopCount(GifDrawable.LOOP_FOREVER);
                            resource.start();
                            textView.invalidate();
                            // Setting the same text again makes the TextView measure its image
                            // spans with the new bounds; invalidate alone only redraws.
                            textView.setText(textView.getText());
                        }
                    });
            return gifDrawableWrapper;
        } else {
            //普通图片,使用Glide加載
            final ScaledBitmapDrawable scaledBitmapDrawable = new ScaledBitmapDrawable();
            Glide.with(textView.getContext())
                    .asBitmap()
                    .load(url)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (textView == null) {
                                return;
                            }
                            // The drawable's bounds take the scaled bitmap's size, so the text
                            // reserves exactly that space.
                            scaledBitmapDrawable.bitmap = scaleBitmap(resource, containerWidth);
                            scaledBitmapDrawable.setBounds(0, 0, scaledBitmapDrawable.bitmap.getWidth(), scaledBitmapDrawable.bitmap.getHeight());
                            textView.invalidate();
                            textView.setText(textView.getText());
                        }
                    });
            return scaledBitmapDrawable;
        }
    }

    @Override
    public void invalidateDrawable(@NonNull Drawable drawable) {
        if (textView != null) {
            textView.invalidate();
        }
    }

    @Override
    public void scheduleDrawable(@NonNull Drawable drawable, @NonNull Runnable runnable, long l) {
        //不动
    }

    @Override
    public void unscheduleDrawable(@NonNull Drawable drawable, @NonNull Runnable runnable) {
        //不动
    }

    /**
     * Drawable that is created empty and gets its scaled bitmap later through the public field
     * from the load callback.
     */
    public static class ScaledBitmapDrawable extends BitmapDrawable {
        public Bitmap bitmap;

        @Override
        public void draw(Canvas canvas) {
            super.draw(canvas);
            //叠加到View的画布
            if (null != bitmap) {
                // The scaled bitmap is drawn at the canvas origin with this drawable's paint,
                // after super.draw.
                canvas.drawBitmap(bitmap, 0, 0, getPaint());
            }
        }
    }

    /**
     * Stands in for a GifDrawable that has not loaded yet, then passes drawing, alpha, colour
     * filter and opacity to it and relays the GIF's callback events to its own callback.
     */
    public static class GifDrawableWrapper extends Drawable implements Drawable.Callback {
        public GifDrawable gifDrawable;

        public void setGifDrawable(GifDrawable gifDrawable) {
            // Detaching the previous GIF stops it from invalidating through this wrapper; the new
            // gifDrawable must not be null.
            if (this.gifDrawable != null) {
                this.gifDrawable.setCallback(null);
            }
            gifDrawable.setCallback(this);
            this.gifDrawable = gifDrawable;
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (gifDrawable != null) {
                gifDrawable.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int i) {
            if (gifDrawable != null) {
                gifDrawable.setAlpha(i);
            }
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            if (gifDrawable != null) {
                gifDrawable.setColorFilter(colorFilter);
            }
        }

        @Override
        public int getOpacity() {
            // PixelFormat.UNKNOWN is returned until a GIF is set.
            return gifDrawable != null ? gifDrawable.getOpacity() : PixelFormat.UNKNOWN;
        }

        @Override
        public void invalidateDrawable(@NonNull Drawable drawable) {
            // Events are dropped while this wrapper has no callback, which holds until the load
            // callback sets HtmlImageGetter as its callback.
            if (getCallback() != null) {
                getCallback().invalidateDrawable(drawable);
            }
        }

        @Override
        public void scheduleDrawable(@NonNull Drawable drawable, @NonNull Runnable runnable, long l) {
            if (getCallback() != null) {
                getCallback().scheduleDrawable(drawable, runnable, l);
            }
        }

        @Override
        public void unscheduleDrawable(@NonNull Drawable drawable, @NonNull Runnable runnable) {
            if (getCallback() != null) {
                getCallback().unscheduleDrawable(drawable, runnable);
            }
        }
    }
}
