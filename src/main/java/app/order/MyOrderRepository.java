/*
 * Fetches orders through an API service kept in the public orderApi field; getOrderApi returns
 * that field when set and only otherwise creates a new service, so later queries reuse the first
 * one.
 */
package app.order;

import app.api.ApiService2;
import app.network.ApiClient;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.myOrder.bean.MyOrderBean;

import java.util.Map;

import io.reactivex.Observable;

public class MyOrderRepository {
    public ApiService2 orderApi;

    public Observable<BaseEntity<MyOrderBean>> queryOrders(Map params) {
        orderApi = getOrderApi();
        return orderApi.getMyOrders(params);
    }

    public final ApiService2 getOrderApi() {
        if (orderApi != null) {
            return orderApi;
        }
        return ApiClient.createInstance().createPrimaryService(ApiService2.class);
    }
}
