/*
 * Builds the collection screen's tabs from a list that MyCollectionViewModel loads. initView wires
 * the ViewPager2 and the MagicIndicator, initViewModel observes the tab list, and initData asks
 * for it. Each delivered list then refills both the tab strip and the pages through showTabs.
 */
package com.ralronex.wujiaxinli.module.mycollection;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.module.login.interfaces.PageNeedLogin;
import com.ralronex.wujiaxinli.module.mycollection.adapter.CollectionNavigatorAdapter;
import com.ralronex.wujiaxinli.module.mycollection.adapter.CollectionViewPagerAdapter;
import com.ralronex.wujiaxinli.module.mycollection.bean.CollectionTabBean;
import com.ralronex.wujiaxinli.module.mycollection.vm.MyCollectionViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.List;

/**
 * My collection: one tab per kind of teacher the user can collect (listeners; a listener also
 * sees supervisors), each a page of the collected teachers.
 */
@PageNeedLogin
@Route(path = "/wujia/mine/mycollection")
public class MyCollectionActivity extends BaseToolbarActivity {

    public MagicIndicator magicIndicator;
    public ViewPager2 viewPager;
    public CollectionNavigatorAdapter navigatorAdapter;
    public CollectionViewPagerAdapter pagerAdapter;
    public MyCollectionViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collection;
    }

    @Override
    protected void initView() {
        setToolbarTitle("我的收藏");
        magicIndicator = findViewById(R.id.magic_indicator);
        viewPager = findViewById(R.id.view_pager);
        pagerAdapter = new CollectionViewPagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        navigatorAdapter = new CollectionNavigatorAdapter(this, magicIndicator, viewPager);
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        navigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(navigator);
        // The indicator gets page changes only through this callback, so a swipe moves its
        // highlight here; scroll offsets are not passed on, so the highlight moves when a page is
        // selected rather than during the drag.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }
        });
    }

    @Override
    protected void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(MyCollectionViewModel.class);
        viewModel.mDataList.observe(this, this::showTabs);
    }

    @Override
    protected void initData() {
        viewModel.getCollectionTabList();
    }

    private void showTabs(List<CollectionTabBean> tabs) {
        // Both adapters get the same list, so tab i's title names page i; notifyDataSetChanged
        // makes the navigator rebuild its titles.
        navigatorAdapter.setDataList(tabs);
        navigatorAdapter.notifyDataSetChanged();
        pagerAdapter.setData(tabs, true);
        // With one tab, or none, the strip is hidden, since there is nothing to switch between.
        magicIndicator.setVisibility(tabs.size() > 1 ? android.view.View.VISIBLE : android.view.View.GONE);
    }
}
