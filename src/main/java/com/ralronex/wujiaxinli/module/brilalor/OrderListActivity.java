/*
 * Shows orders split into tabs in a ViewPager2 with a MagicIndicator tab strip. initView reads the
 * order status from the intent, sets the title, and creates the view model, pager adapter and
 * navigator. initData then observes the tab list and asks the view model to build tabs for that
 * status. It relies on fields that initView sets, so it must run after initView. Each emitted list
 * feeds both the navigator and the pager adapter.
 */
package com.ralronex.wujiaxinli.module.brilalor;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.utils.MagicIndicatorHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.ralronex.wujiaxinli.module.login.interfaces.PageNeedLogin;
import com.ralronex.wujiaxinli.module.brilalor.bean.OrderPassInfo;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import adapter.OrderNavigatorAdapter;
import adapter.OrderPagerAdapter;

import brilalor.OrderPassViewModel;

/**
 * The page requires login and is reached through the order-list route.
 */
@PageNeedLogin
@Route(path = "/wujia/mine/orderlist")
public class OrderListActivity extends BaseToolbarActivity {

    public int orderStatus;
    public MagicIndicator magicIndicator;
    public ViewPager2 viewPager;
    public OrderPassViewModel viewModel;
    public OrderPagerAdapter pagerAdapter;
    public OrderNavigatorAdapter navigatorAdapter;

    private void readIntentData() {
        if (null != getIntent()) {
            // A missing "data" extra leaves orderStatus at 0, which selects the unfinished-orders
            // title.
            orderStatus = getIntent().getIntExtra("data", 0);
        }
    }

    private void observeOrders() {
        viewModel.listData.observe(this, new Observer<List<OrderPassInfo>>() {
            @Override
            public void onChanged(List<OrderPassInfo> passInfos) {
                // The tab strip shows only when there are at least two tabs. With zero or one tab
                // it is hidden.
                magicIndicator.setVisibility(passInfos.size() > 1 ? View.VISIBLE : View.GONE);
                navigatorAdapter.setData(passInfos);
                navigatorAdapter.refresh();
                pagerAdapter.setData(passInfos, true);
                if (passInfos.size() > 1) {
                    // Moving to page 1 and back to 0 fires page-change callbacks for the bound
                    // indicator and lands on the first tab.
                    viewPager.setCurrentItem(1);
                    viewPager.setCurrentItem(0);
                }
            }
        });
    }

    private void initNavigator() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdjustMode(true);
        // The navigator adapter gets both the indicator and the pager, so it can act on either
        // when a tab is chosen.
        navigatorAdapter = new OrderNavigatorAdapter(this, magicIndicator, viewPager);
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // Links the indicator to the ViewPager2's page changes, so the selected tab follows the
        // visible page.
        MagicIndicatorHelper.bindViewPager2(magicIndicator, viewPager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    public void initData() {
        observeOrders();
        // The observer is registered before the request, so the tab list produced for this status
        // reaches it.
        viewModel.buildDateTabs(orderStatus);
    }

    @Override
    public void initView() {
        readIntentData();
        // Status values other than 0 and 1 leave the toolbar title unset.
        switch(orderStatus) {
            case 0:
                setToolbarTitle("未完成订单");
                break;
            case 1:
                setToolbarTitle("已完成订单");
                break;
            default:
                break;
        }
        magicIndicator = findViewById(R.id.magic_indicator);
        viewPager = findViewById(R.id.viewpager);
        viewModel = ViewModelProviders.of(this).get(OrderPassViewModel.class);
        pagerAdapter = new OrderPagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        initNavigator();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initStatusBar() {
        setDefaultStatusBar();
    }
}
