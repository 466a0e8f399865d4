/*
 * Hosts a tab strip and a ViewPager2 of coupon pages that are kept in step both ways, with a title
 * chosen by the source type from the launching intent. The tab list comes from the activity-scoped
 * CircleType view model: initData subscribes to tabList and seeds it with zero counts, and the
 * child fragments later push their counts into the same model. Tapping a tab moves the pager, and
 * swiping a page checks the matching tab.
 */
package com.ralronex.wujiaxinli.module.mycoupon;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.view.CouponTabLayout;
import com.ralronex.wujiaxinli.module.login.interfaces.PageNeedLogin;
import com.ralronex.wujiaxinli.module.mycoupon.bean.CouponTabBean;

import pager.CouponPagerAdapter;
import coupon.CircleType;

import java.util.List;

/**
 * @Description: 我的优惠劵
 */
@PageNeedLogin
@Route(path = "/wujia/mine/mycoupon")
public class MyCouponActivity extends BaseToolbarActivity {
    public CouponTabLayout tabLayout;
    public ViewPager2 viewPager;
    public CouponPagerAdapter pagerAdapter;
    public CircleType viewModel;
    /**
     * Read from the "source_type" intent extra, and 0 when that extra is absent. The value 1
     * selects the practice-coupon title.
     */
    public int sourceType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_coupon;
    }

    private void initSourceType() {
        if (getIntent() != null) {
            sourceType = getIntent().getIntExtra("source_type", 0);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Read before super.onCreate so sourceType is already set if the base onCreate runs
        // initView, which branches on it.
        initSourceType();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initStatusBar() {
        setDefaultStatusBar();
    }

    @Override
    public void initData() {
        observeTabs();
        // Seeds the tabs with two zero counts before any fragment reports its own. viewModel must
        // already have been assigned in initView.
        viewModel.updateTabCounts(new Integer[]{0, 0}, sourceType);
    }

    private void observeTabs() {
        viewModel.tabList.observe(this, new Observer<List<CouponTabBean>>() {
            @Override
            public void onChanged(List<CouponTabBean> couponTabBeans) {
                if (tabLayout != null)
                    tabLayout.setDataAndNotify(couponTabBeans);
                // The pager is rebuilt from the same list that fills the tab strip.
                pagerAdapter.updateTabs(couponTabBeans, true);
            }
        });
    }

    @Override
    public void initView() {
        if (sourceType == 1) {
            setToolbarTitle("我的练习券");
        } else {
            setToolbarTitle("我的优惠券");
        }
        tabLayout = findViewById(R.id.ctl);
        viewPager = findViewById(R.id.viewpager);
        // The activity scope makes this the same instance that the coupon list fragments reach
        // through getActivity().
        viewModel = ViewModelProviders.of(this).get(CircleType.class);
        pagerAdapter = new CouponPagerAdapter(this);

        viewPager.setAdapter(pagerAdapter);
        // Keeps the tab strip in step with swipes; the reverse direction is wired in
        // setupTabListener.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (tabLayout != null)
                    tabLayout.setPositionChecked(position);
            }
        });

        setupTabListener();
    }

    public final void setupTabListener() {
        tabLayout.setmTabSelectedListener(new CouponTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                if (viewPager != null)
                    viewPager.setCurrentItem(position);
            }
        });
    }

}
