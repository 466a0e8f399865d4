/*
 * Requests one page of the user's coupons of a given type. It uses a RetrofitApi client that
 * ServiceFactory.create builds on first use and that is cached for later calls.
 */
package com.ralronex.wujiaxinli.module.mycoupon.model;

import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import http.ServiceFactory;
import com.ralronex.wujiaxinli.commonlib.network.base.IModel;
import com.ralronex.wujiaxinli.module.mycoupon.bean.CouponListResultBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class MyCouponModel implements IModel {

    private RetrofitApi api;

    private RetrofitApi ApiInstance() {
        if (api != null) {
            return api;
        }
        api = ServiceFactory.getInstance().create(RetrofitApi.class);
        return api;
    }

    /**
     * 获取优惠券列表
     * couponType 0可用 1不可用
     */
    public Observable<BaseEntity<CouponListResultBean>> getUserCoupon(String couponType, int page, int pageSize) {
        // Page and size are sent as strings, e.g. page 1 and pageSize 20 become "1" and "20", and
        // the coupon type goes through as given.
        Map<String, String> params = new HashMap<>();
        params.put("couponType",couponType);
        params.put("page",page + "");
        params.put("pageSize",pageSize + "");
        return ApiInstance().getUserCoupon(params);
    }
}
