/*
 * Forwards question calls to an ApiService2 that getApi creates once through createPrimaryService
 * and reuses afterwards; each method returns the service's Observable without changing its
 * arguments.
 */
package peldaRio;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaMyQuestionBean;

import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;

import app.api.ApiService2;
import app.network.ApiClient;

/**
 * Same forwarding pattern as EllaRiaQuestionApi, with raw Map params for the list calls.
 */
public class EllaRiaQuestionQueryApi {
    public ApiService2 api ;
    public final ApiService2 getApi() {
        if (api != null) {
            return api;
        } else {
            api = ApiClient.createInstance().createPrimaryService(ApiService2.class);
            return api;
        }
    }
    /**
     * The id array goes to deleteIncorrectQuestions in a single call.
     */
    public Observable<BaseEntity<LinkedHashMap>> loadQuestionsByIds(Integer [] ids){
        api = getApi();
        return api.deleteIncorrectQuestions(ids);
    }
    /**
     * The id array goes to deleteFavoriteQuestions in a single call.
     */
    public Observable<BaseEntity<LinkedHashMap>> loadQuestionSummaries(Integer [] ids){
        api = getApi();
        return api.deleteFavoriteQuestions(ids);
    }
    /**
     * The untyped map is passed to getIncorrectQuestions as it is, so no key or value types are
     * checked here.
     */
    public Observable<BaseEntity<EllaRiaMyQuestionBean>> loadMyQuestions(Map params){
        api = getApi();
        return api.getIncorrectQuestions(params);
    }
    /**
     * Likewise, the untyped map goes straight to getFavoriteQuestions.
     */
    public Observable<BaseEntity<EllaRiaMyQuestionBean>> loadMyQuestionList(Map params){
        api = getApi();
        return api.getFavoriteQuestions(params);
    }
}
