/*
 * Builds MagicIndicator tab titles from a list of CollectionTabBean. Each title inflates a custom
 * layout holding a name and an arc view, and restyles itself through the title change callbacks. A
 * click updates the indicator directly, then moves the ViewPager2 if there is one. setData swaps
 * the list that getCount and getTitleView read, but it triggers no refresh itself.
 */
package app.mycollection.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.view.ArcIndicatorView;
import com.ralronex.wujiaxinli.module.mycollection.bean.CollectionTabBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CollectionTabAdapter extends CommonNavigatorAdapter {
    /**
     * Owned list, filled by copying in setData so later changes to the caller's list do not reach
     * the tabs.
     */
    public List<CollectionTabBean> tabs;
    public Context context;
    public ViewPager2 viewPager;
    public MagicIndicator indicator;

    public CollectionTabAdapter(Context context, MagicIndicator indicator, ViewPager2 viewPager) {
        this.tabs = new ArrayList<>();
        this.context = context;
        this.indicator = indicator;
        this.viewPager = viewPager;

    }


    @Override
    public int getCount() {
        return tabs.size();
    }


    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        //自定义布局
        View customLayout = LayoutInflater.from(context).inflate(R.layout.magic_indicator_adapter_collection_title, null);
        TextView titleTv = customLayout.findViewById(R.id.tv_name);
        ArcIndicatorView indicatorView = customLayout.findViewById(R.id.aiv);
        // The index must fall within tabs, so getCount and this list have to stay in step.
        titleTv.setText(tabs.get(index).getName());
        commonPagerTitleView.setContentView(customLayout);
        // Text size stays 15 in both styles, so only colour, weight and the arc's visibility
        // change between them.
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            // Applies grey, regular weight and hides the arc view.
            @Override
            public void a(int index, int totalCount) {
                titleTv.setTextSize(15);
                titleTv.setTextColor(CollectionTabAdapter.this.context.getResources().getColor(R.color.color_898D89));
                titleTv.setTypeface(Typeface.DEFAULT);
                indicatorView.setVisibility(View.GONE);
            }

            // Applies red, bold and shows the arc view.
            @Override
            public void c(int index, int totalCount) {
                titleTv.setTextSize(15);
                titleTv.setTextColor(CollectionTabAdapter.this.context.getResources().getColor(R.color.color_F45B63));
                titleTv.setTypeface(Typeface.DEFAULT_BOLD);
                indicatorView.setVisibility(View.VISIBLE);
            }

            // Left empty, so nothing animates in between; styling changes only through a and c.
            @Override
            public void d(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }

            @Override
            public void b(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }
        });
        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackClick(v);
                // Driving the indicator directly restyles the titles at once, and still works when
                // viewPager is null.
                indicator.onPageSelected(index);
                // An offset of 0 at the clicked index places the navigator exactly on that tab.
                indicator.onPageScrolled(index, 0, 0);
                // viewPager comes from the constructor and may be null, so the page is switched
                // only when one was given.
                if (viewPager != null) {
                    viewPager.setCurrentItem(index);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return commonPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // No separate indicator is supplied; the arc view inside each title marks the tab instead.
        return null;
    }

    public void setData(List<CollectionTabBean> courseTypeList) {
        // Clearing first makes this a full replacement rather than an append.
        tabs.clear();
        tabs.addAll(courseTypeList);
    }

}
