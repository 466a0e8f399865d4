/*
 * Static helpers that wire MagicIndicator tab strips to ViewPager or ViewPager2 pages and build
 * the project's two tab styles. The bind methods register page-change callbacks that push page
 * events into an indicator or into a RecyclerView tab adapter. The setup methods create a
 * CommonNavigator whose adapter builds one ColorTransitionPagerTitleView per title, supplies no
 * indicator line, and attaches a click handler that switches the ViewPager without animation.
 * setupTabs is the adjustable style with adjust mode turned off.
 */
package com.ralronex.wujiaxinli.commonlib.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.mainhome.adapter.SpeakTabAdapterV3;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import app.util.DensityUtil;

import tracking.ClickTrackAspect;

/**
 * 帮助使用MagicIndicator的工具类
 * <p>
 * 封装了一些常用的页面指示器和项目中使用的样式
 */
public class MagicIndicatorHelper {

    //region ViewPager和ViewPager2扩展
    //绑定ViewPager和MagicIndicator
    public static void bindViewPager(MagicIndicator indicator, ViewPager viewPager) {
        // The library helper targets the classic ViewPager; ViewPager2 needs the manual forwarding
        // in bindViewPager2.
        ViewPagerHelper.bind(indicator, viewPager);
    }

    //绑定ViewPager2和MagicIndicator
    public static void bindViewPager2(MagicIndicator indicator, ViewPager2 viewPager2) {
        // All three page events are forwarded unchanged so the indicator tracks scrolling as well
        // as selection; each call registers another callback and none is removed here.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }
        });
    }

    //ViewPager2切换页面时同步选中RecyclerView中的tab
    public static void bindRecyclerView(RecyclerView recyclerView, SpeakTabAdapterV3 speakTabAdapterV3, ViewPager2 mViewPager2) {

        mViewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Marks the new page's tab, redraws every row with a full data-set refresh, and
                // scrolls the list so the selected tab is on screen.
                speakTabAdapterV3.setSelectedPosition(position);
                speakTabAdapterV3.notifyDataSetChanged();
                recyclerView.scrollToPosition(position);
            }
        });

    }


    //endregion

    //可点击的Tabs，即没有指示线条
    public static void setupClickableTabs(Context context, MagicIndicator magicIndicator,
                                          ViewPager viewPager, String[] tabTitles,
                                          OnTabClickListener listener) {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {

                // These overrides only call super, so selection styling comes from the base class
                // alone.
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context) {

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        super.onDeselected(index, totalCount);
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        super.onSelected(index, totalCount);
                    }
                };

                titleView.setNormalColor(context.getResources().getColor(R.color.color_C1C2C6));
                // Normal and selected colours use the same resource, so selecting a tab does not
                // change its colour in this style.
                titleView.setSelectedColor(context.getResources().getColor(R.color.color_C1C2C6));
                int padding = DensityUtil.dp2px(context, 10);
                // The last tab gets triple right padding; with the 10dp base that is 10dp left and
                // 30dp right, while other tabs get 10dp on each side.
                if (index == getCount() - 1) {
                    titleView.setPadding(padding, 0, padding * 3, 0);
                } else {
                    titleView.setPadding(padding, 0, padding, 0);
                }
                titleView.setTextSize(12);

                titleView.setText(tabTitles[index]);

                // Without a ViewPager no click handler is set, so the OnTabClickListener is never
                // called either.
                if (viewPager != null) {
                    titleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            ClickTrackAspect.trackClick(v);
                            // false switches pages without smooth scrolling; the listener is told
                            // the index only after setCurrentItem returns.
                            viewPager.setCurrentItem(index, false);
                            if (listener != null) {
                                listener.onTabClick(index);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }

                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no indicator line is drawn under the titles.
                return null;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
    }

    //可调整到指定宽度Tabs
    public static void setupAdjustableTabs(Context context, MagicIndicator magicIndicator,
                                           ViewPager viewPager, boolean adjustMode, String[] tabTitles) {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setSkimOver(true);
        // In adjust mode the navigator spreads the titles evenly over its width instead of letting
        // them scroll.
        commonNavigator.setAdjustMode(adjustMode);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {

                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context) {

                    // Deselected tabs drop back to 12sp regular text and selected ones grow to
                    // 16sp bold, on top of the colour blend from the base class.
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        super.onDeselected(index, totalCount);
                        setTextSize(12);
                        setTypeface(Typeface.DEFAULT);
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        super.onSelected(index, totalCount);
                        setTextSize(16);
                        setTypeface(Typeface.DEFAULT_BOLD);
                    }
                };

                titleView.setNormalColor(context.getResources().getColor(R.color.color_C1C2C6));
                titleView.setSelectedColor(context.getResources().getColor(R.color.color_323C32));
                int padding = DensityUtil.dp2px(context, 10);
                if (index == getCount() - 1) {
                    titleView.setPadding(padding, 0, padding * 3, 0);
                } else {
                    titleView.setPadding(padding, 0, padding, 0);
                }

                // Every title starts at 16sp bold and only shrinks once onDeselected runs for it.
                titleView.setTextSize(16);
                titleView.setTypeface(Typeface.DEFAULT_BOLD);

                titleView.setText(tabTitles[index]);

                if (viewPager != null) {
                    titleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            ClickTrackAspect.trackClick(v);
                            // Only the page switch happens here; this style takes no tab-click
                            // listener.
                            viewPager.setCurrentItem(index, false);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }

                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
    }


    public static void setupTabs(Context context, MagicIndicator magicIndicator,
                                 ViewPager viewPager, String[] tabTitles) {
        // Same as the adjustable style with adjust mode off, so titles keep their own widths.
        setupAdjustableTabs(context, magicIndicator, viewPager, false, tabTitles);
    }

    /**
     * Receives the tapped index from setupClickableTabs after the ViewPager has been moved to that
     * page.
     */
    public interface OnTabClickListener {

        void onTabClick(int index);

    }

}
