/*
 * Shows a paged screen whose tabs come from MyMetalViewModel. initView builds the pager, its
 * adapter and the tab indicator, and initData subscribes to the view model's tab list before
 * asking it to load. Each tab list that arrives is given to both the indicator's adapter and the
 * pager's adapter, so both are driven by the same list.
 */
package com.ralronex.wujiaxinli.module.torvatra;

import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.utils.MagicIndicatorHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.ralronex.wujiaxinli.module.login.interfaces.PageNeedLogin;
import com.ralronex.wujiaxinli.module.torvatra.bean.TabBean;

import java.util.List;

import pager.TorvaTraPagerAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;

import pager.TorvaTraNavigatorAdapter;

import viewmodel.MyMetalViewModel;

@PageNeedLogin
@Route(path = "/wujia/mine/metal")
public class TorvaTraActivity extends BaseToolbarActivity {

    public MagicIndicator magicIndicator;
    public ViewPager2 viewPager;

    public MyMetalViewModel viewModel;
    public TorvaTraPagerAdapter pagerAdapter;
    public TorvaTraNavigatorAdapter navigatorAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_multiple_page;
    }

    /**
     * Depends on initView having run first, because viewModel and navigatorAdapter are created
     * there and are used immediately.
     */
    @Override
    public void initData() {
        observeTabs();
        viewModel.loadData();
    }

    @Override
    public void initView() {
        setToolbarTitle(getString(R.string.my_metal));

        magicIndicator = findViewById(R.id.magic_indicator);

        viewPager = findViewById(R.id.viewpager);
        // Keeps up to two pages on each side of the current one alive, so neighbouring tabs are
        // not rebuilt on every swipe.
        viewPager.setOffscreenPageLimit(2);
        viewModel = ViewModelProviders.of(this).get(MyMetalViewModel.class);
        pagerAdapter = new TorvaTraPagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);


        // Must come after viewPager is assigned, because both the navigator adapter and the
        // binding helper receive it.
        initMagicIndicator();

        View toolbar = findViewById(R.id.toolbar_layout);
        toolbar.setBackgroundColor(Color.WHITE);
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
    }

    private void observeTabs() {
        viewModel.tabList.observe(this, new Observer<List<TabBean>>() {
            @Override
            public void onChanged(List<TabBean> tabBeans) {
                // With one tab or none, the indicator is hidden and only the pager remains
                // visible.
                magicIndicator.setVisibility(tabBeans.size() > 1 ? View.VISIBLE : View.GONE);
                navigatorAdapter.setTabList(tabBeans);
                navigatorAdapter.notifyDataSetChanged();
                pagerAdapter.setTabs(tabBeans, true);
                // switch pages once so the first page is shown for the new tabs
                if (tabBeans.size() > 1) {
                    viewPager.setCurrentItem(1);
                    viewPager.setCurrentItem(0);
                }
            }
        });
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);

        commonNavigator.setSkimOver(true);
        // Adjust mode spreads the tabs across the indicator's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        navigatorAdapter = new TorvaTraNavigatorAdapter(this, magicIndicator, viewPager);
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        MagicIndicatorHelper.bindViewPager2(magicIndicator, viewPager);
    }

}
