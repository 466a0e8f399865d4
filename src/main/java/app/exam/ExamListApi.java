/*
 * Loads the exam list for one class id through ApiService2.
 */
package app.exam;

import app.api.ApiService2;
import app.network.ApiClient;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.ExamListBean;

import io.reactivex.Observable;

public class ExamListApi {

    public ApiService2 service;

    /**
     * The client is built on the first request, and getExamList2 assigns it to service for reuse.
     */
    public final ApiService2 getService() {
        if (service != null) return service;
        return ApiClient.createInstance()
                .createPrimaryService(ApiService2.class);
    }

    public Observable<ExamListBean> getExamList2(int classId) {
        service = getService();
        return service.getExamList(classId);
    }
}
