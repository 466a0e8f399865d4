/*
 * Loads images into image views with Glide. Every entry point first returns at once on a null
 * view. The url overloads show the placeholder while loading, and loadUrl and loadUrlRounded also
 * keep it when loading fails. The resource and image overloads pass straight to the url or
 * resource loaders.
 */
package app.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading for the screens, through Glide: a url or a resource into an image view, with a
 * placeholder shown until it comes (and kept when it fails).
 */
public class GlideUtils {

    public static void loadUrl(Context context, int placeholder, String url, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    /**
     * CenterCrop fills the view before RoundedCorners, so the corners are cut on the cropped
     * picture. The radius is raised to at least 1 because RoundedCorners needs a radius above 0.
     */
    public static void loadUrlRounded(Context context, int placeholder, String url, ImageView imageView, int radiusPx) {
        if (imageView == null) {
            return;
        }
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder)
                        .transform(new CenterCrop(), new RoundedCorners(Math.max(1, radiusPx))))
                .into(imageView);
    }

    /**
     * The context comes from the view itself. A placeholder of 0 means none is shown, while the
     * error resource is always applied.
     */
    public static void loadUrlWithPlaceholders(ImageView imageView, int errorRes, int placeholder, String url) {
        if (imageView == null) {
            return;
        }
        RequestOptions options = new RequestOptions().error(errorRes);
        if (placeholder != 0) {
            options = options.placeholder(placeholder);
        }
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }

    /** A drawable resource (a GIF plays) over the placeholder. */
    public static void loadResource(Context context, int placeholder, int resId, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        Glide.with(context).load(resId).apply(new RequestOptions().placeholder(placeholder)).into(imageView);
    }

    public static void loadResource(Context context, int placeholder, String url, ImageView imageView) {
        // A String overload, so this is the same as loadUrl.
        loadUrl(context, placeholder, url, imageView);
    }

    public static void loadImage(Context context, int placeholder, int resId, ImageView imageView) {
        loadResource(context, placeholder, resId, imageView);
    }
}
