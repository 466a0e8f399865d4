/*
 * Offers two RxJava requests, study history and test-paper history. Both take query parameters
 * built by the caller and share one API service, which is created on the first fetch and cached.
 */
package app.repository;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.HistoryLearnBean;

import java.util.Map;

import app.api.ApiService2;
import app.network.ApiClient;
import io.reactivex.Observable;

public class HistoryLearnRepository {

    public ApiService2 service;
    public final ApiService2 getService(){
        if (this.service != null) {
            return this.service;
        }
        return ApiClient.createInstance().createPrimaryService(ApiService2.class);
    }

    public Observable<BaseEntity<HistoryLearnBean>> fetchHistory(Map<String, String> params) {
        service = getService();
        return service.getStudyHistory(params);
    }

    /**
     * Calls the test-paper history endpoint, which is separate from the study history that
     * fetchHistory reads.
     */
    public Observable<BaseEntity<HistoryLearnBean>>  fetchHistoryPage(Map<String, String> params) {
        service = getService();
        return service.getTestPaperHistory(params);
    }
}
