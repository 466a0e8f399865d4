/*
 * Shows supervision records as four swipeable pages, each a ConsultOrderListFragment given a
 * "type" string from "0" to "3", with a one-row indicator grid that follows the ViewPager and also
 * drives it. The tabs are set up once in initView, where the feedback icon is also shown. This
 * screen loads no counts of its own and does not listen for events or payments.
 */
package com.ralronex.wujiaxinli.module.order;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.module.order.adapter.IndicatorAdapter;
import com.ralronex.wujiaxinli.module.order.bean.IndicatorBean;
import com.ralronex.wujiaxinli.module.order.ui.ConsultOrderListFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import app.adapter.FragmentListPagerAdapter;
import tracking.ClickTrackAspect;

@Route(path = "/wujia/mine/listener/consultorder")
public class ListenerConsultOrderActivity extends BaseToolbarActivity {

    /**
     * Pages in tab order; it must match the four labels in initIndicator, because a tab position
     * is used directly as the page index.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public ViewPager viewPager;
    public FragmentListPagerAdapter pagerAdapter;
    public RecyclerView indicatorRecycler;
    public IndicatorAdapter indicatorAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    public void initView() {
        setToolbarTitle("督导记录");
        indicatorRecycler = (RecyclerView)findViewById(R.id.rv_indicator);
        viewPager = (ViewPager)findViewById(R.id.viewpager);
        // With four pages and a limit of 4, every page stays within range, so switching tabs keeps
        // all fragments alive.
        viewPager.setOffscreenPageLimit(4);
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(),fragments);
        // Here "1" is the unfinished list, "2" unevaluated and "3" finished, a different mapping
        // from the five-tab order screen, where "1" is unpaid.
        Bundle allOrder = new Bundle();
        allOrder.putString("type","0");
        Bundle unFinishOrder = new Bundle();
        unFinishOrder.putString("type","1");
        Bundle unEvaluateOrder = new Bundle();
        unEvaluateOrder.putString("type","2");
        Bundle finishOrder = new Bundle();
        finishOrder.putString("type","3");
        Fragment allOrderListFragment = new ConsultOrderListFragment();
        allOrderListFragment.setArguments(allOrder);
        Fragment unFinishFragment = new ConsultOrderListFragment();
        unFinishFragment.setArguments(unFinishOrder);
        Fragment unEvaluateFragment = new ConsultOrderListFragment();
        unEvaluateFragment.setArguments(unEvaluateOrder);
        // Holds the finished list and is added last, matching the "已结束" tab at position 3.
        Fragment eddFragment = new ConsultOrderListFragment();
        eddFragment.setArguments(finishOrder);
        fragments.add(allOrderListFragment);
        fragments.add(unFinishFragment);
        fragments.add(unEvaluateFragment);
        fragments.add(eddFragment);
        viewPager.setAdapter(pagerAdapter);
        initIndicator();
        // Shows the feedback icon; each click is passed to both click trackers and then opens the
        // feedback route.
        findViewById(R.id.iv_feed_back).setVisibility(View.VISIBLE);
        findViewById(R.id.iv_feed_back).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                ARouter.getInstance().build("/wujia/mine/feedback").navigation(mContext);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Builds four tabs with counts of 0; the span count equals the list size, so all tabs fit in
     * one row.
     */
    private void initIndicator(){
        ArrayList<IndicatorBean> list = new ArrayList<>();
        list.add(new IndicatorBean("全部",0));
        list.add(new IndicatorBean("未完成",0));
        list.add(new IndicatorBean("未评价",0));
        list.add(new IndicatorBean("已结束",0));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,list.size());
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        indicatorRecycler.setLayoutManager(gridLayoutManager);
        indicatorAdapter = new IndicatorAdapter(list);
        indicatorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap highlights the tab and moves the pager; the page listener below updates
                // the highlight when the user swipes.
                indicatorAdapter.setSelectedPosition(position);
                indicatorAdapter.notifyDataSetChanged();
                viewPager.setCurrentItem(position);
            }
        });
        indicatorRecycler.setAdapter(indicatorAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                indicatorAdapter.setSelectedPosition(position);
                indicatorAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
