/*
 * Lays out king entries as swipeable pages of up to ten, with a row of dot indicators along the
 * bottom. updateKings stores the list in the pager adapter, returns to the first page and rebuilds
 * one dot per page. Each page is a KingPageView built on demand from a slice of up to ten entries.
 * Selecting a page repaints the dots so that only the current one uses the selected drawable. Set
 * the click listener before calling updateKings, because each page copies the listener when it is
 * created.
 */
package com.ralronex.wujiaxinli.module.mainhome.king;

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

import com.ralronex.wujiaxinli.R;
import app.util.DensityUtil;
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeInfoBean;

import java.util.ArrayList;
import java.util.List;

public class KingView extends FrameLayout {

    /**
     * Declared as float so that the division in getCount is not integer division and can round up.
     */
    private static final float PAGE_LIMIT = 10;

    private ViewPager mViewPager;
    private KingPageView.OnKingClickListener mListener;

    public KingView(Context context) {
        super(context);
        initView();
    }

    public KingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public KingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private LinearLayout mIndicatorContainer;

    private void initView() {
        mViewPager = new ViewPager(getContext());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicatorContainer = new LinearLayout(getContext());
        mIndicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams indicatorLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        indicatorLp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        indicatorLp.bottomMargin = DensityUtil.dp2px(getContext(), 10f);
        addView(mIndicatorContainer, indicatorLp);
        mKingPageAdapter = new KingPageAdapter();
        mViewPager.setAdapter(mKingPageAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The adapter must hold the new list before getCount is read to size the dot array. A null
     * list keeps the old entries, and the dots are still rebuilt for that old page count.
     */
    public void updateKings(List<HomeInfoBean.KingListBean> kingData) {
        mKingPageAdapter.updateKings(kingData);
        mViewPager.setCurrentItem(0);
        mIndicatorContainer.removeAllViews();
        mIndicators = new ImageView[mKingPageAdapter.getCount()];
        for (int i = 0; i < mKingPageAdapter.getCount(); i++) {
            mIndicators[i] = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            int margins = DensityUtil.dp2px(getContext(), 1.5f);
            lp.setMargins(margins, 0, margins, 0);
            mIndicators[i].setLayoutParams(lp);
            mIndicatorContainer.addView(mIndicators[i]);
        }
        // Paints the first dot as selected, to match page 0 set above.
        updateIndicator(0);
    }

    private KingPageAdapter mKingPageAdapter;
    private ImageView[] mIndicators;

    /**
     * Resets every dot to the normal drawable, then marks the current one; the length check skips
     * the marking when there are no pages, as with an empty list, which gives zero dots.
     */
    private void updateIndicator(int curPosition) {
        for (int i = 0; i < mIndicators.length; i++) {
            mIndicators[i].setBackgroundResource(R.drawable.home_king_point_normal);
        }
        if (mIndicators.length > curPosition) {
            mIndicators[curPosition].setBackgroundResource(R.drawable.home_king_point_sel);
        }
    }

    public void setOnKingClickListener(KingPageView.OnKingClickListener listener) {
        mListener = listener;
    }

    /**
     * Keeps its own copy of the entries, and builds pages fresh for each position instead of
     * reusing them.
     */
    private class KingPageAdapter extends PagerAdapter {

        private List<HomeInfoBean.KingListBean> kingList = new ArrayList<>();
        public void updateKings(List<HomeInfoBean.KingListBean> kingData) {
            if (kingData != null) {
                kingList.clear();
                kingList.addAll(kingData);
                notifyDataSetChanged();
            }
        }

        @Override
        public int getCount() {
            // Rounds up so that a partial last page still counts: 23 entries give ceil(2.3) = 3
            // pages, and 0 entries give 0.
            return (int) Math.ceil(kingList.size() / PAGE_LIMIT);

        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public View instantiateItem(@NonNull ViewGroup container, final int pageIndex) {
            // Takes entries pageIndex*10 through pageIndex*10+9 and stops at the end of the list;
            // with 23 entries, page 2 gets indices 20 to 22.
            ArrayList<HomeInfoBean.KingListBean> pageKingData = new ArrayList<>();
            for (int i = 0; i < PAGE_LIMIT; i++) {
                int index = pageIndex * 10 + i;
                if (index >= kingList.size()) {
                    break;
                }
                pageKingData.add(kingList.get(pageIndex * 10 + i));
            }
            KingPageView kingPageView = new KingPageView(container.getContext());
            kingPageView.setKingData(pageKingData);
            // The listener is copied into the page now, so a page created before
            // setOnKingClickListener keeps the earlier value.
            kingPageView.setOnKingClickListener(mListener);
            container.addView(kingPageView);
            return kingPageView;
        }

        /**
         * Returning POSITION_NONE makes notifyDataSetChanged destroy and recreate every page, so
         * the pages always reflect the current list.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
