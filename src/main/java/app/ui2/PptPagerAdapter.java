/*
 * Pages a list of image sources through a ViewPager, with each page a zoomable PhotoView filled by
 * Glide. The page view itself is the key object returned from instantiateItem. That is why
 * isViewFromObject compares by identity and destroyItem can cast the object back to a View to
 * remove it. Each page shows a progress view and keeps its PhotoView disabled until the bitmap
 * arrives.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.baijiayun.livebase.widgets.view.photoview.PhotoView;
import com.weldemex.kuozhi.R;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class PptPagerAdapter extends PagerAdapter {
    public List<String> images;
    public Context context;
    public PptPagerAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
    }
    @Override
    public int getCount() {
        // images must be non-null; the page count is its current size.
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public View instantiateItem(ViewGroup container, final int position) {
        final View pagerView = LayoutInflater.from(context).inflate(R.layout.item_ppt_lesson, container, false);

        final PhotoView photoView = (PhotoView) pagerView.findViewById(R.id.ppt_lesson_image);
            // Kept disabled until onResourceReady delivers the bitmap and re-enables it.
            photoView.setEnabled(false);

           // Skips Glide's disk cache, so only the memory cache can spare a new load; the image is
           // center-cropped and requested at HIGH priority.
           RequestOptions options = new RequestOptions().centerCrop().priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(context).asBitmap().load(images.get(position)).apply(options).into(
                        new SimpleTarget<Bitmap>() {
                            @Override
                            @SuppressLint("NewApi")
                            public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> glideAnimation) {
                                // Hides this page's own progress view, found again through
                                // pagerView so each page clears only its own indicator.
                                pagerView.findViewById(R.id.ppt_lesson_progress).setVisibility(View.GONE);
                                photoView.setEnabled(true);
                                photoView.setImageBitmap(resource);
                            }

                        }

        );
        // Width and height of -1 equal MATCH_PARENT, so the page fills the pager.
        container.addView(pagerView, -1, -1);
        return pagerView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


}
