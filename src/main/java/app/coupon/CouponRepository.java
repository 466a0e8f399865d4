/*
 * Returns the coupon list as an RxJava Observable from ApiService2.getMyCoupons, passing the given
 * map through unchanged.
 */
package app.coupon;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.myCoupon.bean.MyCouponBean;

import java.util.Map;

import io.reactivex.Observable;

import app.api.ApiService2;
import app.network.ApiClient;

public class CouponRepository {
    public ApiService2 service;

    public final ApiService2 getService() {
        if (service != null) {
            return service;
        } else {
            // Builds a new service without storing it; fetchCoupons stores the result, so later
            // fetches reuse that service.
            return ApiClient.createInstance().createPrimaryService(ApiService2.class);
        }
    }

    public Observable<BaseEntity<MyCouponBean>> fetchCoupons(Map map) {
        service = getService();
        return service.getMyCoupons(map);
    }
}
