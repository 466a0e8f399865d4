/*
 * Covers one test paper's lifecycle through ApiService2: start, restart, submit and finish an
 * examination, read its result, and add or remove favourite questions. Each method assigns service
 * before its call, so the client is built on the first request and reused by the rest. Parameter
 * maps pass through unchanged.
 */
package app.exam;

import app.api.ApiService2;
import app.network.ApiClient;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.ExamTestpaperResultBean;
import com.google.gson.JsonObject;
import com.google.gson.internal.LinkedTreeMap;

import java.util.Map;

import io.reactivex.Observable;

public class ExamTestpaperApi {

    public ApiService2 service;

    public final ApiService2 getService() {
        if (service != null) return service;
        return ApiClient.createInstance()
                .createPrimaryService(ApiService2.class);
    }

    public Observable<JsonObject> deleteFavouriteQuestion(int id) {
        service = getService();
        return service.deleteFavouriteQuestion(id);
    }

    public Observable<JsonObject> finishExamination(Map<String, Object> params) {
        service = getService();
        return service.finishExamination(params);
    }

    /**
     * The response comes back as Gson's raw LinkedTreeMap rather than a typed bean.
     */
    public Observable<LinkedTreeMap> getTestFavorite(int id) {
        service = getService();
        return service.getTestFavorite(id);
    }

    /**
     * Uses the same getExaminationResult endpoint as ExamTestpaperResultApi.
     */
    public Observable<ExamTestpaperResultBean> getTestpaperResult(int id) {
        service = getService();
        return service.getExaminationResult(id);
    }

    /**
     * Returns the same result type as startExamination.
     */
    public Observable<ExamTestpaperResultBean> restartExamination(Map<String, Object> params) {
        service = getService();
        return service.restartExamination(params);
    }

    public Observable<JsonObject> addFavouriteQuestion(int id, int qid) {
        service = getService();
        return service.addFavouriteQuestion(id, qid);
    }

    public Observable<JsonObject> submitExamination(Map<String, Object> params) {
        service = getService();
        return service.submitExamination(params);
    }

    public Observable<ExamTestpaperResultBean> startExamination(Map<String, Object> params) {
        service = getService();
        return service.startExamination(params);
    }
}
