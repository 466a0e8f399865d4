/*
 * Builds one CouponListFragment per tab from the tab list that BaseFragmentStateAdapter holds.
 * Each fragment gets the tab's coupon type and the source type taken from MyCouponActivity.
 */
package pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.ralronex.wujiaxinli.commonlib.base.BaseFragmentStateAdapter;
import com.ralronex.wujiaxinli.module.mycoupon.CouponListFragment;
import com.ralronex.wujiaxinli.module.mycoupon.MyCouponActivity;
import com.ralronex.wujiaxinli.module.mycoupon.bean.CouponTabBean;

import java.util.List;

/** One coupon list per tab: the tab's coupon type, with the page's source type. */
public class CouponPagerAdapter extends BaseFragmentStateAdapter<CouponTabBean> {

    private final int sourceType;

    public CouponPagerAdapter(@NonNull MyCouponActivity activity) {
        super(activity);
        // sourceType is copied once here, so later changes to the activity's field do not reach
        // fragments created afterwards.
        sourceType = activity.sourceType;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // position indexes mDataList directly and must be below the current tab count.
        return CouponListFragment.newInstance(mDataList.get(position).getCouponType(), sourceType);
    }

    public void updateTabs(List<CouponTabBean> tabs, boolean notify) {
        setData(tabs, notify);
    }
}
