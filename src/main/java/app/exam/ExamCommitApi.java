/*
 * Sends a question error report through ApiService2, passing the parameter map through unchanged.
 */
package app.exam;

import app.api.ApiService2;
import app.network.ApiClient;
import com.google.gson.JsonObject;

import java.util.Map;

import io.reactivex.Observable;

public class ExamCommitApi {

    public ApiService2 service;

    /**
     * Stores nothing itself. Because addQuestionErrorReport assigns the result to service, the
     * client is built only once.
     */
    public final ApiService2 getService() {
        if (service != null) return service;
        return ApiClient.createInstance()
                .createPrimaryService(ApiService2.class);
    }

    public Observable<JsonObject> addQuestionErrorReport(Map params) {
        service = getService();
        return service.addQuestionErrorReport(params);
    }
}
