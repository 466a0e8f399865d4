/*
 * Wraps Glide so callers can load a URL into an ImageView with one call, with each method choosing
 * its own placeholder, error image, priority, crop and disk caching. Most methods follow one
 * shape: an empty or null url loads a local drawable directly; otherwise RequestOptions are built,
 * and the request starts only when LifecycleUtils.isContextAlive(context) returns true.
 * loadBitmapScaledToWidth instead takes the bitmap itself and resizes the view to keep its aspect
 * ratio.
 */
package app.util5;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.ralronex.wujiaxinli.R;

import image.RoundCornerTransform;

public class ImageLoader {
    /**
     * With an empty url the given drawable is shown as is, except that shape_solid_red_radius38 is
     * swapped for test_recommend_list; that load skips the isContextAlive check. A real url gets a
     * circle crop, test_recommend_list while loading, the given drawable on error, and
     * DiskCacheStrategy.NONE, so nothing is read from or written to the disk cache.
     */
    public static void loadCircleImage(Context context, @DrawableRes int radius, String url, ImageView iv) {
        if (TextUtils.isEmpty(url)) {
            if (R.drawable.shape_solid_red_radius38 == radius) {
                radius = R.mipmap.test_recommend_list;
            }
            Glide.with(context).load(radius).into(iv);
        } else {
            com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions().placeholder(R.mipmap.test_recommend_list).error(radius)
                    .priority(com.bumptech.glide.Priority.HIGH).transform(new com.bumptech.glide.load.resource.bitmap.CircleCrop()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
            if (LifecycleUtils.isContextAlive(context)) {
                Glide.with(context).load(url).apply(requestOptions).into(iv);
            }
        }
    }

    /**
     * Same as loadCircleImage, but no disk cache strategy is set, so Glide's default caching
     * applies.
     */
    public static void loadCircleImageNoCache(Context context, @DrawableRes int radius, String url, ImageView iv) {
        if (TextUtils.isEmpty(url)) {
            if (R.drawable.shape_solid_red_radius38 == radius) {
                radius = R.mipmap.test_recommend_list;
            }
            Glide.with(context).load(radius).into(iv);
        } else {
            com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions().placeholder(R.mipmap.test_recommend_list).error(radius)
                    .priority(com.bumptech.glide.Priority.HIGH).transform(new com.bumptech.glide.load.resource.bitmap.CircleCrop());
            if (LifecycleUtils.isContextAlive(context)) {
                Glide.with(context).load(url).apply(requestOptions).into(iv);
            }
        }
    }


    /**
     * One drawable serves as the empty-url image, the placeholder and the error image; roundRadius
     * is the corner radius in pixels handed to RoundedCorners.
     */
    public static void loadRoundedImage(Context context, @DrawableRes int radius, String url, ImageView iv, int roundRadius) {
        if (TextUtils.isEmpty(url)) {
            Glide.with(context).load(radius).into(iv);
        } else {
            // CenterCrop runs before RoundedCorners, so the corners are cut on the already cropped
            // bitmap and line up with the view's edges.
            com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions().placeholder(radius).error(radius).priority(com.bumptech.glide.Priority.HIGH)
                    .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(roundRadius));
            if (LifecycleUtils.isContextAlive(context)) {
                Glide.with(context).load(url).apply(requestOptions).into(iv);
            }
        }
    }

    //加载图片
    public static void loadImageWithPlaceholder(Context context, @DrawableRes int resourceId, String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            Glide.with(context).load(resourceId).into(imageView);
        } else {
            com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions().placeholder(resourceId).error(resourceId).priority(com.bumptech.glide.Priority.HIGH);
            if (LifecycleUtils.isContextAlive(context)) {
                Glide.with(context).load(url).apply(requestOptions).into(imageView);
            }
        }
    }

    //加载图片
    public static void loadImageWithListener(Context context, @DrawableRes int resourceId, String url, ImageView imageView, int radius, RoundCornerTransform.CornerType cornerType) {
        if (TextUtils.isEmpty(url)) {
            Glide.with(context).load(resourceId).into(imageView);
        } else {
            com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions().placeholder(resourceId).error(resourceId).priority(com.bumptech.glide.Priority.HIGH)
                    .optionalTransform(new RoundCornerTransform(context, radius, cornerType));
            if (LifecycleUtils.isContextAlive(context)) {
                Glide.with(context).load(url).apply(requestOptions).into(imageView);
            }
        }
    }

    //加载图片
    public static void loadBitmapScaledToWidth(Context context, ImageView imageView, int targetWidth, String url) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                        int originalWidth = bitmap.getWidth();
                        int originalHeight = bitmap.getHeight();
                        // Height follows the source aspect ratio with integer division: a 540x300
                        // bitmap with targetWidth 1080 gives 1080*300/540 = 600.
                        int targetHeight = targetWidth * originalHeight / originalWidth;
                        // The view must already have layout params; both sizes are overwritten,
                        // and setLayoutParams triggers a new layout pass.
                        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                        layoutParams.height = targetHeight;
                        layoutParams.width = targetWidth;
                        imageView.setLayoutParams(layoutParams);
                        //load into ImageView
                        imageView.setImageBitmap(bitmap);
                    }
                });

    }

    /**
     * Uses img_banner_default_bg for an empty url and while loading, and DiskCacheStrategy.NONE,
     * so the banner is never stored in or read from the disk cache.
     */
    public static void loadBannerImage(Context context, String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            Glide.with(context).load(R.drawable.img_banner_default_bg).into(imageView);
        } else {
            com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions().priority(com.bumptech.glide.Priority.HIGH)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
            if (LifecycleUtils.isContextAlive(context)) {
                // The placeholder is set on the builder; apply(requestOptions) only adds priority
                // and cache strategy, so the placeholder is kept.
                Glide.with(context).load(url).placeholder(R.drawable.img_banner_default_bg).apply(requestOptions).into(imageView);
            }
        }
    }

    /**
     * Differs from loadBannerImage only in DiskCacheStrategy.ALL, which keeps both the downloaded
     * data and the decoded result on disk.
     */
    public static void loadBannerImageFullRes(Context context, String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            Glide.with(context).load(R.drawable.img_banner_default_bg).into(imageView);
        } else {
            com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions().priority(com.bumptech.glide.Priority.HIGH)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
            if (LifecycleUtils.isContextAlive(context)) {
                Glide.with(context).load(url).placeholder(R.drawable.img_banner_default_bg).apply(requestOptions).into(imageView);
            }
        }
    }

    /**
     * Here the error image is separate from the placeholder; an empty url shows the placeholder
     * and gets the same center crop only on the url path.
     */
    public static void loadPlaceholderImage(Context context, @DrawableRes int placeholder, @DrawableRes int errorHolder, String url, ImageView iv) {
        if (TextUtils.isEmpty(url)) {
            Glide.with(context).load(placeholder).into(iv);
        } else {
            com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions().placeholder(placeholder).error(errorHolder).priority(com.bumptech.glide.Priority.HIGH)
                    .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop());
            if (LifecycleUtils.isContextAlive(context)) {
                Glide.with(context).load(url).apply(requestOptions).into(iv);
            }
        }
    }

    /**
     * requestOptions supplies the placeholder and error image; the crop options add the center
     * crop.
     */
    public static void loadCroppedImage(Context context, @DrawableRes int placeholder, String url, ImageView iv) {
        // There is no empty-url branch: the url goes to Glide as given.
        com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions()
                .placeholder(placeholder)
                .error(placeholder)
                .priority(com.bumptech.glide.Priority.HIGH);
        com.bumptech.glide.request.RequestOptions cropImageOptions = com.bumptech.glide.request.RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.CenterCrop());
        // When isContextAlive returns false nothing is requested, and the view keeps whatever it
        // already shows.
        if (LifecycleUtils.isContextAlive(context)) {
            Glide.with(context).load(url).apply(requestOptions).apply(cropImageOptions).into(iv);
        }
    }

}
