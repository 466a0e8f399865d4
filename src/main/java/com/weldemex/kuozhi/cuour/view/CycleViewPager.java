/*
 * Puts a ViewPager and a bottom-centred row of dot ImageViews in one FrameLayout. setPages fills
 * the shared posters list, rebuilds the dots and installs a new PosterAdapter, whose page count
 * and page-to-poster mapping read that list through isPadded and realPosition. The constructor's
 * page listener moves the checked dot and, when scrolling stops on a padding copy, jumps to the
 * matching real page. The automatic turn is a self-reposting runnable that runs only while the
 * view is attached.
 */
package com.weldemex.kuozhi.cuour.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.mainHome.bean.BannerBean;

import java.util.ArrayList;
import java.util.List;

import app.util.DensityUtil;
import app.util.GlideUtils;

/**
 * The education home's poster carousel: one image per poster, a row of dots for the current one,
 * and a turn to the next poster every delay milliseconds while it is on screen. With two or more
 * posters the pages are padded with a copy of the last poster in front and of the first behind,
 * so a swipe wraps around.
 */
public class CycleViewPager extends FrameLayout {

    public interface OnBannerClickListener {
        void onBannerClick(BannerBean bean, int position, View view);
    }

    public ViewPager viewPager;
    public LinearLayout indicatorLayout;
    public final List<BannerBean> posters = new ArrayList<>();
    public OnBannerClickListener listener;
    /**
     * Read at each posting, so setDelay applies from the next turn onward.
     */
    public int delay = 3000;

    /**
     * Turns one page forward with animation and reposts itself; below two posters it does not
     * repost, so the chain stops. A turn from the last real page lands on the trailing copy, which
     * the idle handler then swaps for page 1.
     */
    public final Runnable turnRunnable = new Runnable() {
        @Override
        public void run() {
            if (isPadded()) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                postDelayed(this, delay);
            }
        }
    };

    public CycleViewPager(@NonNull Context context) {
        this(context, null);
    }

    public CycleViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        lp.bottomMargin = DensityUtil.dp2px(context, 8);
        addView(indicatorLayout, lp);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The page number counts the leading copy, so it is mapped to a poster index
                // before the dot is chosen.
                updateIndicator(realPosition(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Settled on a padding copy: jump without animation to the poster it copies.
                if (state == ViewPager.SCROLL_STATE_IDLE && isPadded()) {
                    int current = viewPager.getCurrentItem();
                    // With three posters (pages 0 to 4), stopping on page 0 jumps to page 3 and
                    // stopping on page 4 jumps to page 1; false skips the animation so the swap is
                    // not seen.
                    if (current == 0) {
                        viewPager.setCurrentItem(posters.size(), false);
                    } else if (current == posters.size() + 1) {
                        viewPager.setCurrentItem(1, false);
                    }
                }
            }
        });
    }

    /** Milliseconds between two automatic turns. */
    public void setDelay(int delay) {
        this.delay = delay;
    }

    /**
     * With one poster or none there are no copies, no dots and no turning.
     */
    public boolean isPadded() {
        return posters.size() > 1;
    }

    /** The poster a page shows. */
    public int realPosition(int page) {
        if (!isPadded()) {
            return page;
        }
        int n = posters.size();
        return ((page - 1) % n + n) % n;
    }

    /**
     * The list's items are copied into posters, and null counts as empty; the listener is read at
     * click time rather than captured by each page.
     */
    public void setPages(List<BannerBean> list, OnBannerClickListener listener) {
        this.listener = listener;
        posters.clear();
        if (list != null) {
            posters.addAll(list);
        }
        indicatorLayout.removeAllViews();
        for (int i = 0; i < posters.size(); i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int margin = DensityUtil.dp2px(getContext(), 3);
            lp.setMargins(margin, 0, margin, 0);
            indicatorLayout.addView(dot, lp);
        }
        indicatorLayout.setVisibility(isPadded() ? VISIBLE : GONE);
        viewPager.setAdapter(new PosterAdapter());
        // When padded, page 1 is the first real poster, matching the dot checked just below.
        viewPager.setCurrentItem(isPadded() ? 1 : 0, false);
        updateIndicator(0);
        // Any pending turn is cancelled first so repeated calls never run two chains; a detached
        // view is started later by onAttachedToWindow.
        removeCallbacks(turnRunnable);
        if (isPadded() && isAttachedToWindow()) {
            postDelayed(turnRunnable, delay);
        }
    }

    public void updateIndicator(int current) {
        // Every child is an ImageView added by setPages, so the cast holds.
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            ((ImageView) indicatorLayout.getChildAt(i)).setImageResource(i == current
                    ? R.drawable.shape_home_banner_dot_checked : R.drawable.shape_home_banner_dot_normal);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Cleared first so attaching after a setPages post does not start a second chain.
        removeCallbacks(turnRunnable);
        if (isPadded()) {
            postDelayed(turnRunnable, delay);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(turnRunnable);
    }

    public class PosterAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // One extra page at each end for the copies.
            return isPadded() ? posters.size() + 2 : posters.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int page) {
            final int position = realPosition(page);
            final BannerBean bean = posters.get(position);
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Every page, copy or real, gets its own ImageView and its own load; a click reports
            // the real poster index from realPosition, not the page number.
            GlideUtils.loadUrl(container.getContext(), R.color.es_bg, bean.getSrc(), imageView);
            imageView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onBannerClick(bean, position, v);
                }
            });
            container.addView(imageView);
            // The view itself is the page key, hence the identity check in isViewFromObject and
            // the cast in destroyItem.
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
