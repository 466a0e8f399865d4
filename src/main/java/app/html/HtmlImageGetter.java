/*
 * Loads each image referenced by HTML passed to Html.fromHtml and shows it inside a TextView.
 * getDrawable returns a PlaceholderDrawable at once, showing a loading bitmap, and starts a Glide
 * load either from inline base64 data or from a URL. When the load finishes, the callback resizes
 * the bitmap with fitBitmap, stores it in the placeholder, resizes the placeholder's bounds and
 * re-sets the TextView's text so it lays out again. If the load fails, a failure bitmap is stored
 * instead. The context and textView fields are shared by the loader, the placeholder and
 * fitBitmap.
 */
package app.html;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.weldemex.commonlib.R;

import app.util.DensityUtil;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import app.endpoint.ApiUrls;

public class HtmlImageGetter implements Html.ImageGetter {
    public TextView textView;
    public Context context;

    public HtmlImageGetter(Context context, TextView textView) {
        this.textView = textView;
        this.context = context;
    }

    @Override
    public Drawable getDrawable(String url) {
        // Created before the load starts so that both callbacks write into the same object that
        // the ImageSpan already holds.
        PlaceholderDrawable placeholderDrawable = new PlaceholderDrawable();
        if (url.startsWith("data:image\\/png;base64,")) {
            try {
                // Removes the prefix and decodes the rest as base64; an IllegalArgumentException
                // from bad data is caught below, and the placeholder then keeps showing the
                // loading bitmap.
                byte[] decode = Base64.decode(url.replace("data:image\\/png;base64,", ""), Base64.DEFAULT);
                Glide.with(context).asBitmap()
                        .load(decode)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                try {
                                    resource = fitBitmap(resource);
                                    placeholderDrawable.resultBitmap = resource; // 设置加载后的 Bitmap
                                    placeholderDrawable.setBounds(0, 0, resource.getWidth(), resource.getHeight());
                                    // Setting the same text again makes the TextView measure
                                    // again, so the new bounds take effect; without it the span
                                    // keeps the loading image's size.
                                    textView.setText(textView.getText());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                // The failure image's own pixel size becomes the bounds, so it is
                                // drawn unscaled.
                                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.html_image_fail);
                                placeholderDrawable.resultBitmap = bitmap; // 设置失败后的 Bitmap
                                placeholderDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                                textView.setText(textView.getText());
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                // the bitmap stays with the placeholder drawable
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (!url.startsWith("http")) {
                // Relative sources get the API base prepared, e.g. "/img/a.png" becomes
                // ApiUrls.mainUrl() + "/img/a.png"; anything starting with "http", including
                // "https", is left as is.
                url = ApiUrls.mainUrl() + url;
            }
            String finalUrl = url;
            try {
                Glide.with(context)
                        .asBitmap()
                        .load(finalUrl)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                                try {
                                    resource = fitBitmap(resource);
                                    placeholderDrawable.resultBitmap = resource; // 设置加载后的 Bitmap
                                    placeholderDrawable.setBounds(0, 0, resource.getWidth(), resource.getHeight());
                                    textView.setText(textView.getText());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.html_image_fail);
                                placeholderDrawable.resultBitmap = bitmap; // 设置失败后的 Bitmap
                                placeholderDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                                textView.setText(textView.getText());
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                // the bitmap stays with the placeholder drawable
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Returned before Glide finishes, so the caller first lays out the loading bitmap's size.
        return placeholderDrawable;
    }

    /**
     * Inner class because its constructor reads the outer context; the bounds follow whichever
     * bitmap it currently shows.
     */
    public class PlaceholderDrawable extends BitmapDrawable {
        public Bitmap loadingBitmap;  // 加载中显示的 Bitmap
        public Bitmap resultBitmap;

        public PlaceholderDrawable() {
            loadingBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.html_image_loading);
            // The initial size is the loading bitmap's, until a callback replaces the bitmap and
            // bounds.
            setBounds(0, 0, loadingBitmap.getWidth(), loadingBitmap.getHeight());
        }

        @Override
        public void draw(Canvas canvas) {
            super.draw(canvas);
            // resultBitmap stays null until a success or failure callback sets it; either bitmap
            // is drawn at the bounds' origin.
            if (resultBitmap == null) {
                canvas.drawBitmap(loadingBitmap, 0, 0, new Paint());
            } else {
                canvas.drawBitmap(resultBitmap, 0, 0, new Paint());
            }
        }
    }

    // 获取适合屏幕的图片
    public final Bitmap fitBitmap(Bitmap bitmap1) {
        DisplayMetrics Dm = context.getResources().getDisplayMetrics();
        // The target width is the screen width less 24dp on each side, replaced by the TextView's
        // own width once it has been laid out.
        float Width_Dm = Dm.widthPixels - DensityUtil.dp2px(context, 24) * 2;
        int width_text = textView.getWidth();
        if (width_text > 0) {
            Width_Dm = width_text;
        }
        Bitmap bitmap_new = bitmap1;
        if (bitmap1.getWidth() < Width_Dm) {
            // A bitmap narrower than the target is first passed to scaleBitmap with factor density
            // - 1, e.g. 2 on a density-3 screen.
            bitmap_new = DensityUtil.scaleBitmap(bitmap1, Dm.density - 1, 0);
        }
        float Width_bitmap = bitmap_new.getWidth();
        bitmap_new.getHeight();
        if (Width_bitmap > Width_Dm) {
            // The result is then narrowed to the target by the ratio, e.g. a target of 1000 and a
            // width of 1200 give a factor of about 0.833.
            return DensityUtil.scaleBitmap(bitmap_new, Width_Dm / Width_bitmap, 0);
        }
        return bitmap_new;
    }
}
