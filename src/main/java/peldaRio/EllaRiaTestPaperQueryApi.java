/*
 * Groups test-paper calls on one ApiService2 that getApi builds once with createPrimaryService and
 * reuses afterwards; every method forwards its arguments unchanged and returns the service's
 * Observable.
 */
package peldaRio;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaTestPaperBean;

import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;

import app.api.ApiService2;
import app.network.ApiClient;

public class EllaRiaTestPaperQueryApi {
    public ApiService2 api ;
    public final ApiService2 getApi() {
        if (api != null) {
            return api;
        } else {
            api = ApiClient.createInstance().createPrimaryService(ApiService2.class);
            return api;
        }
    }
    public Observable<BaseEntity<EllaRiaTestPaperBean>> loadTestPapers(int id,Map<String,String> params){
        api = getApi();
        return api.getSpecialExamResult(id,params);
    }
    /**
     * Passes id and type to deleteExamFavorite.
     */
    public Observable<BaseEntity<LinkedHashMap>> loadQuestionPage(int id,int type){
        api = getApi();
        return api.deleteExamFavorite(id,type);
    }
    /**
     * The map goes to submitSpecialExamResult, and the reply comes back as a raw LinkedHashMap
     * payload.
     */
    public Observable<BaseEntity<LinkedHashMap>> loadSummary(Map<String,String> params){
        api = getApi();
        return api.submitSpecialExamResult(params);
    }
    /**
     * Passes type and the map to addExamFavorite.
     */
    public Observable<BaseEntity<LinkedHashMap>> loadQuestionsByType(int type,Map<String,String> params){
        api = getApi();
        return api.addExamFavorite(type,params);
    }
    /**
     * The untyped map is forwarded to getMyExamResults with no checks on its keys or values.
     */
    public Observable<BaseEntity<EllaRiaTestPaperBean>> loadTestPaperList(Map params){
        api = getApi();
        return api.getMyExamResults(params);
    }
}
