package com.ralronex.wujiaxinli.module.mycoupon.vm;

import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.module.mycoupon.bean.CouponTabBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券中心 tab的viewmodel
 * 可用和不可用
 */
public class MyCouponViewModel extends BaseViewModel<CouponTabBean> {

    public void getCouponTabList(Integer[] countArray) {
        // Needs both counts; a null or short array leaves the existing tabs untouched.
        if (countArray == null ||countArray.length < 2){
            return;
        }
        // A fresh list, so a list observers already hold is never changed in place.
        List<CouponTabBean> liveDataList = new ArrayList<>();
        // Tab codes "0" and "1" are the couponType values sent to the server.
        liveDataList.add(new CouponTabBean("可用优惠券 ("+countArray[0]+")", "0"));
        liveDataList.add(new CouponTabBean("不可用优惠券 ("+countArray[1]+")", "1"));
        mDataList.postValue(liveDataList);
    }

}
