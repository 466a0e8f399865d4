/*
 * Hosts the coupon screen: a tab strip over a pager with three coupon lists, for unused, used and
 * expired coupons, each in its own fragment. initView finds the tab strip and the pager. initData
 * then builds the titles and fragments in matching order, gives them to the pager adapter and
 * links the tabs to the pager. initData uses viewPager and tabLayout, so initView must have run
 * first.
 */
package com.weldemex.kuozhi.cuour.module.myCoupon.ui;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.commonlib.view.ESNoViewPager;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.myCoupon.ui.fragment.MyCouponExpiredFragment;
import com.weldemex.kuozhi.cuour.module.myCoupon.ui.fragment.MyCouponUnusedFragment;
import com.weldemex.kuozhi.cuour.module.myCoupon.ui.fragment.MyCouponUsedFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import app.adapter.CoursePagerAdapter;

@Route(path = "/weldemex/mine/mycoupon")
public class MyCouponActivity extends BaseToolbarActivity {

    public TabLayout tabLayout;
    public ESNoViewPager viewPager;

    public List<Fragment> fragments = new ArrayList<>();
    public String[] titles;

    @Override
    public int getLayoutId() {
        return R.layout.kt_activity_my_coupon;
    }

    @Override
    public void initData() {
        // Titles line up by index with the fragments added below: 0 is unused, 1 is used and 2 is
        // expired. Reordering one list without the other mislabels the tabs.
        titles = new String[]{getResources().getString(R.string.unused), getResources().getString(R.string.used), getResources().getString(R.string.expired)};
        MyCouponUnusedFragment tabTaskFragment = new MyCouponUnusedFragment();
        MyCouponUsedFragment tabReDataFragment = new MyCouponUsedFragment();
        MyCouponExpiredFragment tabStuDataFragment = new MyCouponExpiredFragment();


        fragments.add(tabTaskFragment);
        fragments.add(tabReDataFragment);
        fragments.add(tabStuDataFragment);


        CoursePagerAdapter coursePagerAdapter = new CoursePagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(coursePagerAdapter);
        // With three pages, a limit of two keeps both other pages in memory from any position.
        // Switching tabs therefore never destroys and recreates another tab's fragment view.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void initView() {
        updateTitle(getResources().getString(R.string.my_coupon));
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
    }


}
