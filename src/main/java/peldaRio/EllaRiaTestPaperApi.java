/*
 * Loads EllaRia test paper data: loadTestPapers passes the id and the string map to
 * getSpecialExamResult on an ApiService2 that getApi creates once through createPrimaryService and
 * then reuses.
 */
package peldaRio;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaTestPaperBean;

import java.util.Map;

import io.reactivex.Observable;

import app.api.ApiService2;
import app.network.ApiClient;

public class EllaRiaTestPaperApi {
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
}
