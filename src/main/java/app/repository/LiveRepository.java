/*
 * Fetches live courses with query parameters supplied by the caller, as an RxJava Observable. The
 * API service is reused once fetchLiveList has cached it.
 */
package app.repository;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LiveBean;

import java.util.Map;

import app.api.ApiService2;
import app.network.ApiClient;
import io.reactivex.Observable;

/**
 *    直播
 */
public class LiveRepository {

    public ApiService2 service;

    public final ApiService2 getService(){
        if (this.service != null) {
            return this.service;
        }
        return ApiClient.createInstance().createPrimaryService(ApiService2.class);
    }

    /**
     * Sends the map unchanged, unlike the home-screen call, which adds a source value.
     */
    public Observable<BaseEntity<LiveBean>> fetchLiveList(Map<String, String> params) {
        service = getService();
        return service.getLiveCourses(params);
    }
}
