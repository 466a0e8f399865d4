/*
 * Fetches a classroom's exam statistics through ApiService2, passing the class id and query map
 * through unchanged.
 */
package app.exam;

import app.api.ApiService2;
import app.network.ApiClient;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.ExamClassResultBean;

import java.util.Map;

import io.reactivex.Observable;

public class ExamClassResultApi {

    public ApiService2 service;

    /**
     * Does not store what it builds. The caller assigns service, so the first request builds the
     * client and later ones reuse it.
     */
    public final ApiService2 getService() {
        if (service != null) return service;
        return ApiClient.createInstance()
                .createPrimaryService(ApiService2.class);
    }

    public Observable<ExamClassResultBean> getExamClassResult(int classId, Map<String, String> map) {
        service = getService();
        return service.getClassroomStatistics(classId, map);
    }
}
