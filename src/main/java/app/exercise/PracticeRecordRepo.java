/*
 * Exposes two ApiService2 endpoints, closing an order by id and fetching practice records, and
 * returns their Observables with no scheduling added.
 */
package app.exercise;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.myexercise.bean.PracticeRecordParseBean;

import app.remote2.ApiService2;

import io.reactivex.Observable;

import http.ServiceFactory;

public class PracticeRecordRepo {

    public ApiService2 api;

    /**
     * Creates a new service from ServiceFactory while api is null; both request methods store the
     * result in api, so later calls reuse that instance.
     */
    public final ApiService2 getApi() {
        return api == null ? ServiceFactory.getInstance().create(ApiService2.class) : api;
    }

    public Observable<BaseEntity<Object>> closeOrder(String orderId) {
        api = getApi();
        return api.closeOrder(orderId);
    }

    public Observable<BaseEntity<PracticeRecordParseBean>> getPracticeRecords() {
        api = getApi();
        return api.getPracticeRecord();
    }
}
