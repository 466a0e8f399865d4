/*
 * Does the same sizing as BitmapViewTarget, but for an animated GIF: the first frame's dimensions
 * decide the view size, then the GifDrawable itself is shown and started.
 */
package emoticon;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import app.util.DensityUtil;

public class DrawableViewTarget extends SimpleTarget<GifDrawable> {

    public final ImageView imageView;
    public final int widthDp;
    public final int heightDp;

    public DrawableViewTarget(ImageView imageView, int widthDp, int heightDp) {
        super();
        this.imageView = imageView;

        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    @Override
    public void onResourceReady(@NonNull GifDrawable resource, @Nullable @org.jetbrains.annotations.Nullable Transition<? super GifDrawable> transition) {
        // 抓取第一帧
        Bitmap bitmap = resource.getFirstFrame();

        // 没有第一帧
        if (bitmap == null) {
            // Without a first frame nothing is sized or shown, and the view keeps what it
            // displayed before.
            return;
        }

        int[] size = new int[]{bitmap.getWidth(), bitmap.getHeight()};

        // widthDp in pixels is the largest allowed side and heightDp the smallest; for example, a
        // 200×100 frame with bounds 100 and 40 becomes 100×50.
        ImageSizeUtil.scaleToBounds(size, DensityUtil.dipToPx(imageView.getContext(), widthDp), DensityUtil.dipToPx(imageView.getContext(), heightDp));

        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = size[0];
        params.height = size[1];

        imageView.setLayoutParams(params);

        imageView.setImageDrawable(resource);
        // Playback is started only after the drawable is set on the view.
        resource.start();
    }
}
