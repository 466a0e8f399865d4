package app.util5;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.b_2;
import com.ralronex.wujiaxinli.R;

import am.ImageOptions;

public class ImageLoader {
    public static void loadCircleImage(Context context, @DrawableRes int radius, String url, ImageView iv) {
        if (TextUtils.isEmpty(url)) {
            // When there is no URL, this one round drawable is swapped for the default image
            // before loading.
            if (R.drawable.shape_solid_red_radius38 == radius) {
                radius = R.mipmap.test_recommend_list;
            }
            b_2.u(context).n(radius).G0(iv);
        } else {
            m4.h_2 requestOptions = new m4.h_2().c0(R.mipmap.test_recommend_list).j(radius)
                    .e0(com.bumptech.glide.g_2.HIGH).p0(new d4.m_2()).g(w3.j_2.b);
            // Loads are skipped for a dead context. The empty-URL branch does not check this.
            if (LifecycleUtils.isContextAlive(context)) {
                b_2.u(context).p(url).a(requestOptions).G0(iv);
            }
        }
    }

    public static void loadCircleImageNoCache(Context context, @DrawableRes int radius, String url, ImageView iv) {
        if (TextUtils.isEmpty(url)) {
            if (R.drawable.shape_solid_red_radius38 == radius) {
                radius = R.mipmap.test_recommend_list;
            }
            b_2.u(context).n(radius).G0(iv);
        } else {
            m4.h_2 requestOptions = new m4.h_2().c0(R.mipmap.test_recommend_list).j(radius)
                    .e0(com.bumptech.glide.g_2.HIGH).p0(new d4.m_2());
            if (LifecycleUtils.isContextAlive(context)) {
                b_2.u(context).p(url).a(requestOptions).G0(iv);
            }
        }
    }


    /**
     * Here radius is the drawable used as placeholder and error image. roundRadius is the corner
     * size.
     */
    public static void loadRoundedImage(Context context, @DrawableRes int radius, String url, ImageView iv, int roundRadius) {
        if (TextUtils.isEmpty(url)) {
            b_2.u(context).n(radius).G0(iv);
        } else {
            m4.h_2 requestOptions = new m4.h_2().c0(radius).j(radius).e0(com.bumptech.glide.g_2.HIGH)
                    .r0(new d4.k(), new d4.f0_2(roundRadius));
            if (LifecycleUtils.isContextAlive(context)) {
                b_2.u(context).p(url).a(requestOptions).G0(iv);
            }
        }
    }

    //加载图片
    public static void loadImageWithPlaceholder(Context context, @DrawableRes int resourceId, String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            b_2.u(context).n(resourceId).G0(imageView);
        } else {
            m4.h_2 requestOptions = new m4.h_2().c0(resourceId).j(resourceId).e0(com.bumptech.glide.g_2.HIGH);
            if (LifecycleUtils.isContextAlive(context)) {
                b_2.u(context).p(url).a(requestOptions).G0(imageView);
            }
        }
    }

    //加载图片
    public static void loadImageWithListener(Context context, @DrawableRes int resourceId, String url, ImageView imageView, int radius, ImageOptions.LoadListener glideLoadListener) {
        if (TextUtils.isEmpty(url)) {
            b_2.u(context).n(resourceId).G0(imageView);
        } else {
            m4.h_2 requestOptions = new m4.h_2().c0(resourceId).j(resourceId).e0(com.bumptech.glide.g_2.HIGH)
                    .a0(new ImageOptions(context, radius, glideLoadListener));
            if (LifecycleUtils.isContextAlive(context)) {
                b_2.u(context).p(url).a(requestOptions).G0(imageView);
            }
        }
    }

    //加载图片
    public static void loadBitmapScaledToWidth(Context context, ImageView imageView, int targetWidth, String url) {
        // Not guarded by isContextAlive, unlike the other loaders.
        b_2.u(context)
                .b()
                .N0(url)
                .D0(new n4.i_2<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable o4.b_2<? super Bitmap> transition) {
                        int originalWidth = bitmap.getWidth();
                        int originalHeight = bitmap.getHeight();
                        // Keeps the aspect ratio: a 1000x500 bitmap at width 300 gives height 150.
                        // Multiplying first avoids losing precision to integer division.
                        int targetHeight = targetWidth * originalHeight / originalWidth;
                        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                        layoutParams.height = targetHeight;
                        layoutParams.width = targetWidth;
                        imageView.setLayoutParams(layoutParams);
                        //load into ImageView
                        imageView.setImageBitmap(bitmap);
                    }
                });

    }

    public static void loadBannerImage(Context context, String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            b_2.u(context).n(R.drawable.img_banner_default_bg).G0(imageView);
        } else {
            // Differs from loadBannerImageFullRes only in the disk-cache strategy.
            m4.h_2 requestOptions = new m4.h_2().e0(com.bumptech.glide.g_2.HIGH)
                    .g(w3.j_2.b);
            if (LifecycleUtils.isContextAlive(context)) {
                b_2.u(context).p(url).c0(R.drawable.img_banner_default_bg).a(requestOptions).G0(imageView);
            }
        }
    }

    public static void loadBannerImageFullRes(Context context, String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            b_2.u(context).n(R.drawable.img_banner_default_bg).G0(imageView);
        } else {
            m4.h_2 requestOptions = new m4.h_2().e0(com.bumptech.glide.g_2.HIGH)
                    .g(w3.j_2.a);
            if (LifecycleUtils.isContextAlive(context)) {
                b_2.u(context).p(url).c0(R.drawable.img_banner_default_bg).a(requestOptions).G0(imageView);
            }
        }
    }

    public static void loadPlaceholderImage(Context context, @DrawableRes int placeholder, @DrawableRes int errorHolder, String url, ImageView iv) {
        if (TextUtils.isEmpty(url)) {
            b_2.u(context).n(placeholder).G0(iv);
        } else {
            m4.h_2 requestOptions = new m4.h_2().c0(placeholder).j(errorHolder).e0(com.bumptech.glide.g_2.HIGH)
                    .p0(new d4.k());
            if (LifecycleUtils.isContextAlive(context)) {
                b_2.u(context).p(url).a(requestOptions).G0(iv);
            }
        }
    }

    /**
     * requestOptions is built but never applied. Only the crop options reach the request, so no
     * placeholder is shown.
     */
    public static void loadCroppedImage(Context context, @DrawableRes int placeholder, String url, ImageView iv) {
        m4.h_2 requestOptions = new m4.h_2()
                .c0(placeholder)
                .j(placeholder)
                .e0(com.bumptech.glide.g_2.HIGH);
        m4.h_2 cropImageOptions = m4.h_2.t0(new d4.k());
        if (LifecycleUtils.isContextAlive(context)) {
            b_2.u(context).p(url).a(cropImageOptions).G0(iv);
        }
    }

}
