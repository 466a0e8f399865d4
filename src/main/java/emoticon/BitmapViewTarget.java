/*
 * Glide target that, when a bitmap arrives, resizes the ImageView's layout params to a fitted size
 * from ImageSizeUtil.scaleToBounds and then shows the bitmap. The three fields are set once and
 * read on every delivery.
 */
package emoticon;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import app.util.DensityUtil;

public class BitmapViewTarget extends SimpleTarget<Bitmap> {

    public final ImageView imageView;
    public final int widthDp;
    public final int heightDp;

    public BitmapViewTarget(ImageView imageView, int widthDp, int heightDp) {
        super();
        this.imageView = imageView;

        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable @org.jetbrains.annotations.Nullable Transition<? super Bitmap> transition) {
        int[] size = new int[]{resource.getWidth(), resource.getHeight()};

        // widthDp, converted to pixels, is passed as the largest allowed side and heightDp as the
        // smallest; size is changed in place, so afterwards it holds the fitted width and height.
        ImageSizeUtil.scaleToBounds(size, DensityUtil.dipToPx(imageView.getContext(), widthDp), DensityUtil.dipToPx(imageView.getContext(), heightDp));

        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = size[0];
        params.height = size[1];

        imageView.setLayoutParams(params);

        imageView.setImageBitmap(resource);
    }
}
