/*
 * Supplies notice Observables from ApiService2. getService returns the field if it is set, and
 * otherwise builds one through ApiClient. Each fetch method stores that result, so later calls
 * reuse the same service.
 */
package app.model;

import com.weldemex.kuozhi.cuour.module.notice.bean.MessageBean;
import com.google.gson.JsonObject;

import java.util.Map;

import io.reactivex.Observable;

import app.api.ApiService2;
import app.network.ApiClient;

public class MessageRepository {

    public ApiService2 service;

    public final ApiService2 getService() {
        if (service != null) return service;
        return ApiClient.createInstance().createQuaternaryService(ApiService2.class);
    }

    public Observable<MessageBean> fetchMessages(Map data) {
        service = getService();
        return service.getNoticeList(data);
    }

    public Observable<JsonObject> fetchJsonObject(Map data) {
        service = getService();
        return service.enterNoticeList(data);
    }
}
