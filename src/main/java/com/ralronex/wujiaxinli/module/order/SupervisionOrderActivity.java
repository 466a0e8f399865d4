/*
 * Shows a supervisor's orders as a three-page ViewPager of SupervisionOrderListFragment instances
 * under a one-row tab strip, with a feedback shortcut in the toolbar. initView builds the pages
 * and attaches the pager, then calls setupIndicatorAndPager, which links tab taps and page swipes
 * through setSelectedPosition so the highlight and the page index stay equal. No counts are
 * fetched: initData is empty, so every tab keeps the 0 it was created with.
 */
package com.ralronex.wujiaxinli.module.order;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.module.order.adapter.IndicatorAdapter;
import com.ralronex.wujiaxinli.module.order.bean.IndicatorBean;
import com.ralronex.wujiaxinli.module.order.ui.SupervisionOrderListFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import app.adapter.FragmentListPagerAdapter;
import tracking.ClickTrackAspect;

/**
 * 督导订单管理页面
 */
@Route(path = "/wujia/mine/supervision/order")
public class SupervisionOrderActivity extends BaseToolbarActivity {

    public ViewPager viewPager;
    public RecyclerView recyclerView;

    public IndicatorAdapter indicatorAdapter;
    public FragmentListPagerAdapter fragmentAdapter;
    public ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        setToolbarTitle("督导订单");

        recyclerView = findViewById(R.id.rv_indicator);
        viewPager = findViewById(R.id.viewpager);
        // With three pages, a limit of 3 keeps every page alive once it has been created, so
        // switching tabs does not recreate a list.
        viewPager.setOffscreenPageLimit(3);
        fragmentAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);

        // Each page is the same fragment class, told apart only by its "type" argument. Here the
        // values are 0, 1 and 2 in page order, equal to the tab positions.
        Bundle allBundle = new Bundle();
        allBundle.putInt("type", 0);

        Bundle unfinishBundle = new Bundle();
        unfinishBundle.putInt("type", 1);

        Bundle completedBundle = new Bundle();
        completedBundle.putInt("type", 2);


        Fragment allFragment = new SupervisionOrderListFragment();
        allFragment.setArguments(allBundle);

        Fragment unfinishFragment = new SupervisionOrderListFragment();
        unfinishFragment.setArguments(unfinishBundle);

        Fragment completedFragment = new SupervisionOrderListFragment();
        completedFragment.setArguments(completedBundle);


        // The list is filled before setAdapter, so the pager finds three pages at once. List order
        // is the page order that the tabs address by position.
        fragments.add(allFragment);
        fragments.add(unfinishFragment);
        fragments.add(completedFragment);


        viewPager.setAdapter(fragmentAdapter);
        setupIndicatorAndPager();

        findViewById(R.id.iv_feed_back).setVisibility(View.VISIBLE);

        // Records the click for analytics, then routes to the feedback screen through ARouter
        // using the activity context.
        findViewById(R.id.iv_feed_back).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                ARouter.getInstance().build("/wujia/mine/feedback").navigation(mContext);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    private void setupIndicatorAndPager() {
        ArrayList<IndicatorBean> indicatorList = new ArrayList<>();

        indicatorList.add(new IndicatorBean("全部", 0));
        indicatorList.add(new IndicatorBean("未完成", 0));


        indicatorList.add(new IndicatorBean("已结束", 0));


        // The span count equals the number of tabs, so the three tabs share one row of equal-width
        // cells. Tabs and pages must match one to one, since a tap passes its position straight to
        // setCurrentItem.
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(this, indicatorList.size());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        indicatorAdapter = new IndicatorAdapter(indicatorList);
        // On a tap, the tab is highlighted and redrawn, then the pager moves. When the page
        // changes, onPageSelected repeats the same selection, so a tap and a swipe leave identical
        // state.
        indicatorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                indicatorAdapter.setSelectedPosition(position);
                indicatorAdapter.notifyDataSetChanged();
                viewPager.setCurrentItem(position);
            }
        });

        recyclerView.setAdapter(indicatorAdapter);


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                indicatorAdapter.setSelectedPosition(i);
                indicatorAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

}
