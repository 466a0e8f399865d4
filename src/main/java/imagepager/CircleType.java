/*
 * Pager adapter that builds each page on demand as a bare ImageView filling the container and
 * loads its URL through GlideUtils. The pager removes the view again when it discards the page,
 * and the view itself serves as the page's key.
 */
package imagepager;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import app.util.GlideUtils;

/**
 * Pages of the full-screen image viewer: one image per page, fitted to the screen; a tap on an
 * image closes the viewer through the finish listener.
 */
public class CircleType extends PagerAdapter {

    public interface OnFinishListener {
        void onFinish();
    }

    /**
     * The caller's array is kept as given, not copied; its length is the page count.
     */
    private final String[] images;
    private final OnFinishListener finishListener;

    public CircleType(String[] images, OnFinishListener finishListener) {
        this.images = images;
        this.finishListener = finishListener;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page's own view as the key, so an identity comparison is
        // enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView image = new ImageView(container.getContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setTag(images[position]);
        GlideUtils.loadUrl(container.getContext(), 0, images[position], image);
        image.setOnClickListener(v -> {
            // With no listener, a tap does nothing.
            if (finishListener != null) {
                finishListener.onFinish();
            }
        });
        container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return image;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the ImageView returned by instantiateItem, so the cast holds.
        container.removeView((View) object);
    }
}
