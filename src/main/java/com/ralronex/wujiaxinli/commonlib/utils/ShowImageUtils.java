/*
 * Loads images with Glide into an ImageView or into the background of a layout, with variants that
 * differ in placeholder and error image, crop or corner transform, and disk caching. Variants that
 * set DiskCacheStrategy.NONE fetch the URL again instead of reading Glide's disk cache, while the
 * WithCache variants keep Glide's default caching. URL loads run only when
 * ActivityUtil.validContext(context) is true; where a method first checks for an empty URL, it
 * loads a bundled resource straight away without that check. The bitmap variants use a custom
 * target so the result can become a background or hide its view on failure.
 */
package com.ralronex.wujiaxinli.commonlib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ralronex.wujiaxinli.R;

public class ShowImageUtils {
    public static void showImageView(Context context, int errorimg, String url, ImageView imgeview) {
        if(TextUtils.isEmpty(url)){
            // An empty or null URL loads the bundled list image directly, skipping the
            // validContext check used for network loads.
            Glide.with(context).load(R.mipmap.test_recommend_list).into(imgeview);
        }else {
            // The bundled list image stays as placeholder while loading; with no disk cache every
            // call downloads the URL again.
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.test_recommend_list).priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            if (ActivityUtil.validContext(context)) {
                Glide.with(context).load(url).apply(options).into(imgeview);
            }
        }
    }

    public static void showImageViewWithCache(Context context, int errorimg, String url, ImageView imgeview) {
        if(TextUtils.isEmpty(url)){
            Glide.with(context).load(R.mipmap.test_recommend_list).into(imgeview);
        }else {
            // Same as the no-cache variant except that Glide's default disk caching is kept, so a
            // URL shown before can load from disk.
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.test_recommend_list).priority(Priority.HIGH);
            if (ActivityUtil.validContext(context)) {
                Glide.with(context).load(url).apply(options).into(imgeview);
            }
        }
    }

    public static void showImageView(Context context, String url, ImageView imgeview) {
        if(TextUtils.isEmpty(url)){
            // The banner default image doubles as the empty-URL image and, below, the placeholder.
            Glide.with(context).load(R.drawable.img_banner_default_bg).into(imgeview);
        }else {
            RequestOptions options = new RequestOptions().priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            if (ActivityUtil.validContext(context)) {
                Glide.with(context).load(url).placeholder(R.drawable.img_banner_default_bg).apply(options).into(imgeview);
            }
        }
    }

    public static void showImageViewWithCache(Context context, String url, ImageView imgeview) {
        if(TextUtils.isEmpty(url)){
            Glide.with(context).load(R.drawable.img_banner_default_bg).into(imgeview);
        }else {
            // The only difference from the method above is that Glide's disk cache stays on.
            RequestOptions options = new RequestOptions().priority(Priority.HIGH);
            if (ActivityUtil.validContext(context)) {
                Glide.with(context).load(url).placeholder(R.drawable.img_banner_default_bg).apply(options).into(imgeview);
            }
        }
    }

    public static void showRoundImageView(Context context, int errorimg, String url, ImageView imgeview) {
        if (TextUtils.isEmpty(url)){
            int resource = errorimg;
            // With no URL the error image is shown, except that the red rounded shape resource is
            // swapped for the list image.
            if(R.drawable.shape_solid_red_radius38 == errorimg){
                resource = R.mipmap.test_recommend_list;
            }
            Glide.with(context).load(resource).into(imgeview);
        }else {
            // CircleCrop cuts the loaded bitmap to a circle; the list image shows while loading
            // and the error image replaces it if the load fails.
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.test_recommend_list).error(errorimg).
                    priority(Priority.HIGH).transform(new CircleCrop()).diskCacheStrategy(DiskCacheStrategy.NONE);
            if (ActivityUtil.validContext(context)) {
                Glide.with(context).load(url).apply(options).into(imgeview);
            }
        }
    }

    public static void showRoundImageViewWithCache(Context context, int errorimg, String url, ImageView imgeview) {
        if (TextUtils.isEmpty(url)){
            int resource = errorimg;
            if(R.drawable.shape_solid_red_radius38 == errorimg){
                resource = R.mipmap.test_recommend_list;
            }
            Glide.with(context).load(resource).into(imgeview);
        }else {
            // Same circle crop as showRoundImageView, with Glide's default disk caching kept.
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.test_recommend_list).error(errorimg).
                    priority(Priority.HIGH).transform(new CircleCrop());
            if (ActivityUtil.validContext(context)) {
                Glide.with(context).load(url).apply(options).into(imgeview);
            }
        }
    }

    public static void showImageView(Context context, int errorimg, String url, ImageView imgeview, int round) {
        RequestOptions options = new RequestOptions().placeholder(errorimg).error(errorimg).priority(Priority.HIGH);
        // RoundedCorners takes its radius in pixels, and disk caching is turned off for this
        // request.
        RequestOptions options1 = RequestOptions.bitmapTransform(new RoundedCorners(round)).diskCacheStrategy(DiskCacheStrategy.NONE);
        if (ActivityUtil.validContext(context)) {
            Glide.with(context).load(url).apply(options1).into(imgeview);
        }
    }

    public static void showImageViewCenterCrop(Context context, int errorimg, String url, ImageView imgeview) {
        RequestOptions options = new RequestOptions().placeholder(errorimg).error(errorimg).priority(Priority.HIGH);
        // CenterCrop scales the image to fill the view and trims the overflow.
        RequestOptions options1 = RequestOptions.bitmapTransform(new CenterCrop());
        if (ActivityUtil.validContext(context)) {
            Glide.with(context).load(url).apply(options1).into(imgeview);
        }
    }

    public static void showImageViewWithCache(Context context, int errorimg, String url, ImageView imgeview, int round) {
        if(TextUtils.isEmpty(url)){
            // An empty URL shows the error image as is, without the crop and corners used for
            // network images.
            Glide.with(context).load(errorimg).into(imgeview);
        }else {
            // Transforms run in the order given: CenterCrop first fills the view's shape, then
            // RoundedCorners rounds that cropped bitmap, so the corners land on the visible edges;
            // the radius is in pixels.
            RequestOptions options = new RequestOptions().placeholder(errorimg)
                    .error(errorimg).priority(Priority.HIGH).transform(new CenterCrop(), new RoundedCorners(round));

            if (ActivityUtil.validContext(context)) {
                Glide.with(context).load(url).apply(options).into(imgeview);
            }
        }
    }

    public static void showDrawableImageView(Context context, int errorimg, int resource, ImageView imgeview) {
        RequestOptions options = new RequestOptions().placeholder(errorimg).error(errorimg).priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        if (ActivityUtil.validContext(context)) {
            // Loads a bundled resource id rather than a URL, with the error image as both
            // placeholder and fallback.
            Glide.with(context).load(resource).apply(options).into(imgeview);
        }
    }

    public static void showImageViewGone(final Context context, final ImageView imageView, String url) {
        RequestOptions options = new RequestOptions().priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        if (ActivityUtil.validContext(context)) {
            // asBitmap makes the target receive a Bitmap, which is then wrapped by hand instead of
            // being set by Glide.
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(options)
                    .into(new SimpleTarget<Bitmap>() {//这里SimpleTarget指定泛型为Bitmap
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // The view is made visible on success because an earlier failed load
                            // on the same view may have hidden it.
                            imageView.setVisibility(View.VISIBLE);
                            BitmapDrawable bd = new BitmapDrawable(context.getResources(), resource);
                            imageView.setImageDrawable(bd);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            // GONE takes the view out of layout, so the space it used collapses
                            // when the image cannot load.
                            imageView.setVisibility(View.GONE);
                        }
                    });
        }
    }

    public static void showImageView(final Context context, int errorimg, String url, final RelativeLayout bgLayout) {
        RequestOptions options = new RequestOptions().error(errorimg).priority(Priority.HIGH)
                .placeholder(errorimg).diskCacheStrategy(DiskCacheStrategy.NONE);
        if (ActivityUtil.validContext(context)) {
            // The placeholder only reaches onLoadStarted, which this target does not override, so
            // the background is not changed while loading.
            Glide.with(context)
                    .asBitmap()//强制指定加载静态图片
                    .load(url)
                    .apply(options)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // Wrapping the Bitmap with the context's resources gives the drawable
                            // the display's density.
                            BitmapDrawable bd = new BitmapDrawable(context.getResources(), resource);
                            bgLayout.setBackground(bd);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            // errorDrawable comes from error(errorimg), so a failed load sets that
                            // image as the background.
                            bgLayout.setBackground(errorDrawable);
                        }
                    });
        }
    }

    /**
     * Same as the RelativeLayout variant, setting the LinearLayout's background.
     */
    public static void showImageView(final Context context, int errorimg, String url, final LinearLayout bgLayout) {
        RequestOptions options = new RequestOptions().error(errorimg).priority(Priority.HIGH)
                .placeholder(errorimg).diskCacheStrategy(DiskCacheStrategy.NONE);
        if (ActivityUtil.validContext(context)) {
            Glide.with(context)
                    .asBitmap()//强制指定加载静态图片
                    .load(url)
                    .apply(options)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            BitmapDrawable bd = new BitmapDrawable(context.getResources(), resource);
                            bgLayout.setBackground(bd);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            bgLayout.setBackground(errorDrawable);
                        }
                    });
        }
    }

    /**
     * Same as the RelativeLayout variant, setting the FrameLayout's background.
     */
    public static void showImageView(final Context context, int errorimg, String url, final FrameLayout frameBg) {
        RequestOptions options = new RequestOptions().error(errorimg).priority(Priority.HIGH)
                .placeholder(errorimg).diskCacheStrategy(DiskCacheStrategy.NONE);
        if (ActivityUtil.validContext(context)) {
            Glide.with(context)
                    .asBitmap()//强制指定加载静态图片
                    .load(url)
                    .apply(options)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            BitmapDrawable bd = new BitmapDrawable(context.getResources(), resource);
                            frameBg.setBackground(bd);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            frameBg.setBackground(errorDrawable);
                        }
                    });
        }
    }
}
