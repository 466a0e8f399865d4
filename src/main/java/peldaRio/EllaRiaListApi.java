/*
 * Loads an EllaRia list: loadList hands its string map unchanged to getSpecialExams on the
 * ApiService2 that getApi creates once through createPrimaryService and afterwards reuses from the
 * public api field.
 */
package peldaRio;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaListBean;

import java.util.Map;

import io.reactivex.Observable;

import app.api.ApiService2;
import app.network.ApiClient;

public class EllaRiaListApi {
    public ApiService2 api ;
    public final ApiService2 getApi() {
        if (api != null) {
            return api;
        } else {
            api = ApiClient.createInstance().createPrimaryService(ApiService2.class);
            return api;
        }
    }
    public Observable<BaseEntity<EllaRiaListBean>> loadList(Map<String,String> params){
        api = getApi();
        return api.getSpecialExams(params);
    }
}
