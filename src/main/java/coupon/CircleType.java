package coupon;

import androidx.lifecycle.ViewModel;

import com.ralronex.wujiaxinli.commonlib.event.NoStickyLiveData;
import com.ralronex.wujiaxinli.module.mycoupon.bean.CouponTabBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The coupon centre's tabs: usable and unusable coupons (practice vouchers when the page is
 * opened with source type 1), each with its count. The lists report the counts they load.
 */
public class CircleType extends ViewModel {

    public NoStickyLiveData<List<CouponTabBean>> tabList = new NoStickyLiveData<>();

    /** counts[0] usable, counts[1] unusable; fewer than two counts leave the tabs as they are. */
    public void updateTabCounts(Integer[] counts, int sourceType) {
        if (counts == null || counts.length < 2) {
            return;
        }
        String kind = sourceType == 1 ? "练习券" : "优惠券";
        List<CouponTabBean> tabs = new ArrayList<>();
        // Tab codes "0" and "1" are the couponType values sent to the server.
        tabs.add(new CouponTabBean("可用" + kind + " (" + counts[0] + ")", "0"));
        tabs.add(new CouponTabBean("不可用" + kind + " (" + counts[1] + ")", "1"));
        tabList.setValue(tabs);
    }
}
