/*
 * Wraps the favourite and wrong-answer question endpoints of ApiService2 for a classroom: listing
 * questions with a parameter map, listing their types, and deleting one entry. Each method sets
 * service before its call, so one instance builds its client once and reuses it for every later
 * request.
 */
package app.exam;

import app.api.ApiService2;
import app.network.ApiClient;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.ExamMyQuestionBean;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.ExamMyQuestionTypeBean;
import com.google.gson.JsonObject;

import java.util.Map;

import io.reactivex.Observable;

public class ExamMyQuestionApi {

    public ApiService2 service;

    public final ApiService2 getService() {
        if (service != null) return service;
        return ApiClient.createInstance()
                .createPrimaryService(ApiService2.class);
    }

    /**
     * Calls the same service method as ExamTestpaperApi.deleteFavouriteQuestion.
     */
    public Observable<JsonObject> deleteFavouriteQuestion(int id) {
        service = getService();
        return service.deleteFavouriteQuestion(id);
    }

    /**
     * Passes both id and qid through in that order.
     */
    public Observable<JsonObject> deleteIncorrectQuestion(int id, int qid) {
        service = getService();
        return service.deleteIncorrectQuestion(id, qid);
    }

    /**
     * The params map is passed through untouched, so any query keys come from the caller.
     */
    public Observable<ExamMyQuestionBean> getIncorrectQuestions(int id, Map params) {
        service = getService();
        return service.getClassroomIncorrectQuestions(id, params);
    }

    public Observable<ExamMyQuestionTypeBean> getIncorrectQuestionTypes(int id) {
        service = getService();
        return service.getClassroomIncorrectQuestionTypes(id);
    }

    public Observable<ExamMyQuestionBean> getFavouriteQuestions(int id, Map params) {
        service = getService();
        return service.getClassroomFavouriteQuestions(id, params);
    }

    public Observable<ExamMyQuestionTypeBean> getFavouriteQuestionTypes(int id) {
        service = getService();
        return service.getClassroomFavouriteQuestionTypes(id);
    }
}
