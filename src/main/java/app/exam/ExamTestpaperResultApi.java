/*
 * Reads the result of one answer record through the getExaminationResult endpoint, building
 * ApiService2 on first use.
 */
package app.exam;

import app.api.ApiService2;
import app.network.ApiClient;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.ExamTestpaperResultBean;

import io.reactivex.Observable;

public class ExamTestpaperResultApi {

    public ApiService2 service;

    /**
     * The built client is kept only because getTestpaperResultDetail assigns it to service.
     */
    public final ApiService2 getService() {
        if (service != null) return service;
        return ApiClient.createInstance()
                .createPrimaryService(ApiService2.class);
    }

    public Observable<ExamTestpaperResultBean> getTestpaperResultDetail(int answerRecordId) {
        service = getService();
        return service.getExaminationResult(answerRecordId);
    }
}
