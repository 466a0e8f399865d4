/*
 * Builds the tab titles for a MagicIndicator over the collection pages. Each tab is a
 * CommonPagerTitleView holding an inflated layout with a name label and an ArcIndicatorView, and
 * the selection callbacks restyle the label and show the arc only on the selected tab. A tab click
 * updates the indicator directly and then moves the ViewPager2. The tab list comes from
 * setDataList.
 */
package com.ralronex.wujiaxinli.module.mycollection.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.view.ArcIndicatorView;
import com.ralronex.wujiaxinli.module.mycollection.bean.CollectionTabBean;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class CollectionNavigatorAdapter extends CommonNavigatorAdapter {

    /**
     * Owned by the adapter: setDataList copies into it, so later additions or removals on the
     * caller's list do not reach getCount or getTitleView.
     */
    private List<CollectionTabBean> mDataList = new ArrayList<>();
    private Context mContext;
    private MagicIndicator magic_indicator;
    private ViewPager2 viewPager;
    public CollectionNavigatorAdapter(Context context, MagicIndicator magic_indicator, ViewPager2 viewPager) {
        this.mContext = context;
        this.magic_indicator = magic_indicator;
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        // load custom layout
        View customLayout = LayoutInflater.from(context).inflate(R.layout.magic_indicator_adapter_collection_title, null);
        TextView tv_name = customLayout.findViewById(R.id.tv_name);
        ArcIndicatorView indicatorView = customLayout.findViewById(R.id.aiv);
        // index must be below getCount(), so the list has to be set before the navigator asks for
        // titles.
        tv_name.setText(mDataList.get(index).getName());
        commonPagerTitleView.setContentView(customLayout);

        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

            @Override
            public void onSelected(int index, int totalCount) {
                // The text size is the same in both states; only colour, weight and arc visibility
                // mark the selected tab.
                tv_name.setTextSize(15f);
                tv_name.setTextColor(mContext.getResources().getColor(R.color.color_F45B63));
                tv_name.setTypeface(Typeface.DEFAULT_BOLD);
                indicatorView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                tv_name.setTextSize(15f);
                tv_name.setTextColor(mContext.getResources().getColor(R.color.color_898D89));
                tv_name.setTypeface(Typeface.DEFAULT);
                indicatorView.setVisibility(View.GONE);
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            }

        });
        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both indicator calls run before the pager moves, so the clicked title restyles
                // and the indicator settles on it with zero offset even when viewPager is null.
                magic_indicator.onPageSelected(index);
                magic_indicator.onPageScrolled(index, 0f, 0);

                if (viewPager != null) {
                    viewPager.setCurrentItem(index);
                }

            }
        });
        return commonPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // No separate indicator is drawn under the titles; the arc inside each title marks the
        // selection instead.
        return null;
    }

    /**
     * Replaces the contents but does not itself refresh the navigator. Passing null fails at
     * addAll.
     */
    public void setDataList(List<CollectionTabBean> mDataList) {
        this.mDataList.clear();
        this.mDataList.addAll(mDataList);
    }

}
