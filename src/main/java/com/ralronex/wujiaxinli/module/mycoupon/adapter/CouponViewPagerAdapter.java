/*
 * Supplies one CouponListFragment per tab, passing that tab's coupon type so each page lists its
 * own coupons.
 */
package com.ralronex.wujiaxinli.module.mycoupon.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.ralronex.wujiaxinli.commonlib.base.BaseFragmentStateAdapter;
import com.ralronex.wujiaxinli.module.mycoupon.CouponListFragment;
import com.ralronex.wujiaxinli.module.mycoupon.bean.CouponTabBean;

public class CouponViewPagerAdapter extends BaseFragmentStateAdapter<CouponTabBean> {

    public CouponViewPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public CouponViewPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        // position indexes mDataList directly, so the list must already hold an entry for every
        // position the pager asks for.
        return CouponListFragment.newInstance(mDataList.get(position).getCouponType());
    }
}
