/*
 * Forwards question calls to one ApiService2 that getApi builds once with createPrimaryService and
 * then reuses. Each method passes its arguments on unchanged and returns the service's Observable.
 * The calls taking ids, an id with a type, or a type with a map come back as a raw LinkedHashMap
 * payload, while the two map-only methods return EllaRiaMyQuestionBean.
 */
package peldaRio;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaMyQuestionBean;

import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;

import app.api.ApiService2;
import app.network.ApiClient;

public class EllaRiaQuestionApi {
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
     * Sends the whole id array in a single deleteIncorrectQuestions call.
     */
    public Observable<BaseEntity<LinkedHashMap>> loadQuestionsByIds(Integer [] ids){
        api = getApi();
        return api.deleteIncorrectQuestions(ids);
    }
    /**
     * Sends the whole id array to deleteFavoriteQuestions.
     */
    public Observable<BaseEntity<LinkedHashMap>> loadQuestionSummaries(Integer [] ids){
        api = getApi();
        return api.deleteFavoriteQuestions(ids);
    }
    /**
     * Passes id and type to deleteExamFavorite.
     */
    public Observable<BaseEntity<LinkedHashMap>> loadQuestionPage(int id,int type){
        api = getApi();
        return api.deleteExamFavorite(id,type);
    }

    /**
     * The map goes to getIncorrectQuestions; loadMyQuestionList below sends the same kind of map
     * to getFavoriteQuestions.
     */
    public Observable<BaseEntity<EllaRiaMyQuestionBean>> loadMyQuestions(Map<String,String> params){
        api = getApi();
        return api.getIncorrectQuestions(params);
    }
    public Observable<BaseEntity<EllaRiaMyQuestionBean>> loadMyQuestionList(Map<String,String> params){
        api = getApi();
        return api.getFavoriteQuestions(params);
    }
    /**
     * Passes type and the map to addExamFavorite.
     */
    public Observable<BaseEntity<LinkedHashMap>> loadQuestionsByType(int type,Map<String,String> params){
        api = getApi();
        return api.addExamFavorite(type,params);
    }
}
