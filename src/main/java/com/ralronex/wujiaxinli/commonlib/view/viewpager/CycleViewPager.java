/*
 * Runs a banner carousel: a ViewPager and a row of dots, both created in the constructor. setData
 * copies the banners, builds one dot per banner, installs a new BannerAdapter and moves to the
 * first real banner. realPosition maps each page to a banner for the adapter, the dots and clicks.
 * When padded (looping allowed and more than one banner), the page listener jumps off a padding
 * copy once scrolling stops. startLoop and pauseLoop post and cancel turnRunnable on this view;
 * detaching from the window also cancels it.
 */
package com.ralronex.wujiaxinli.commonlib.view.viewpager;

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

import com.bumptech.glide.Glide;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeInfoBean;

import java.util.ArrayList;
import java.util.List;

import app.util.DensityUtil;

/**
 * The banner carousel: one image per banner, a row of dots for the current one, and, when looping
 * is on, a turn to the next banner every few seconds while the loop runs. Looping pads the pages
 * with a copy of the last banner in front and of the first behind, so the swipe wraps around.
 */
public class CycleViewPager extends FrameLayout {

    public interface OnBannerClickListener {
        void onBannerClick(HomeInfoBean.BannerListBean bean, int position, View view);
    }

    /**
     * DELAY_MILLIS is the wait in milliseconds before the first turn after startLoop and between
     * later turns.
     */
    public static final long DELAY_MILLIS = 3000L;

    public ViewPager viewPager;
    public LinearLayout indicatorLayout;
    public final List<HomeInfoBean.BannerListBean> banners = new ArrayList<>();
    public OnBannerClickListener listener;
    /**
     * canLoop allows padding and automatic turns, while looping is set only by startLoop and
     * pauseLoop. A turn happens only when both are true.
     */
    public boolean canLoop = true;
    public boolean looping = false;
    public int indicatorChecked = R.drawable.shape_home_banner_dot_checked;
    public int indicatorNormal = R.drawable.shape_home_banner_dot_normal;
    public float indicatorMarginDp = 3f;

    public final Runnable turnRunnable = new Runnable() {
        @Override
        public void run() {
            // The runnable reposts itself only while all three conditions hold. Once one fails the
            // chain ends, and only startLoop starts it again.
            if (looping && canLoop && banners.size() > 1) {
                // In padded mode a turn from the last real banner lands on the trailing copy. With
                // 3 banners (pages 0 to 4), page 3 turns to page 4, and the idle handler below
                // then jumps to page 1.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                postDelayed(this, DELAY_MILLIS);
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
                // Dots are indexed by banner, not by page, so a padding copy lights the dot of the
                // banner it copies.
                updateIndicator(realPosition(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Settled on a padding copy: jump without animation to the banner it copies.
                if (state == ViewPager.SCROLL_STATE_IDLE && isPadded()) {
                    int current = viewPager.getCurrentItem();
                    if (current == 0) {
                        // Page 0 copies the last banner, which sits at page n, so the jump is to
                        // banners.size(). The trailing copy, page n + 1, goes back to page 1.
                        viewPager.setCurrentItem(banners.size(), false);
                    } else if (current == banners.size() + 1) {
                        viewPager.setCurrentItem(1, false);
                    }
                }
            }
        });
    }

    public void setIndicatorDrawables(int checked, int normal) {
        indicatorChecked = checked;
        indicatorNormal = normal;
    }

    public void setmIndicatorMargin(float marginDp) {
        indicatorMarginDp = marginDp;
    }

    /**
     * canLoop is read by isPadded and therefore decides the page count and the start page. Set it
     * before setData so that the start page chosen there matches.
     */
    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public boolean isPadded() {
        return canLoop && banners.size() > 1;
    }

    /** The banner a page shows. */
    public int realPosition(int page) {
        if (!isPadded()) {
            return page;
        }
        int n = banners.size();
        // Page 0 is a copy, so the index is shifted by one and wrapped; adding n first keeps
        // Java's remainder from going negative. With n = 3, page 0 gives ((-1 % 3) + 3) % 3 = 2,
        // and page 4 gives (3 % 3 + 3) % 3 = 0.
        return ((page - 1) % n + n) % n;
    }

    public void setData(List<HomeInfoBean.BannerListBean> list, OnBannerClickListener listener) {
        this.listener = listener;
        banners.clear();
        if (list != null) {
            banners.addAll(list);
        }
        // The old dots are removed so that the dot count always equals the new banner count.
        indicatorLayout.removeAllViews();
        for (int i = 0; i < banners.size(); i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int margin = DensityUtil.dp2px(getContext(), indicatorMarginDp);
            lp.setMargins(margin, 0, margin, 0);
            indicatorLayout.addView(dot, lp);
        }
        // The dots show only when there is more than one banner to step through.
        indicatorLayout.setVisibility(banners.size() > 1 ? VISIBLE : GONE);
        // A fresh adapter is set on each call, so the page count and the pages follow the new
        // list.
        viewPager.setAdapter(new BannerAdapter());
        // In padded mode page 1 holds banner 0, because page 0 is the leading copy.
        viewPager.setCurrentItem(isPadded() ? 1 : 0, false);
        // Dot 0 is marked directly, since both start pages show banner 0.
        updateIndicator(0);
    }

    public void updateIndicator(int current) {
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            ((ImageView) indicatorLayout.getChildAt(i)).setImageResource(i == current ? indicatorChecked : indicatorNormal);
        }
    }

    public void startLoop() {
        looping = true;
        // Any pending turn is removed first, so repeated startLoop calls keep a single chain
        // instead of stacking runnables.
        removeCallbacks(turnRunnable);
        postDelayed(turnRunnable, DELAY_MILLIS);
    }

    public void pauseLoop() {
        looping = false;
        removeCallbacks(turnRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching cancels the pending turn but leaves looping as it was. Turns resume only after
        // startLoop is called again.
        removeCallbacks(turnRunnable);
    }

    public class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // The padded count is n + 2 for the two copies. An empty list gives 0 pages.
            return isPadded() ? banners.size() + 2 : banners.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's object is its ImageView itself, which is also what destroyItem removes.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int page) {
            // The bean comes from realPosition, so a copy page shows its banner's image and
            // reports that banner's index on a click.
            final int position = realPosition(page);
            final HomeInfoBean.BannerListBean bean = banners.get(position);
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Glide shows the default banner background while loading and if the load fails.
            Glide.with(imageView).load(bean.getBannerImg())
                    .placeholder(R.drawable.img_banner_default_bg)
                    .error(R.drawable.img_banner_default_bg)
                    .into(imageView);
            imageView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onBannerClick(bean, position, v);
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
