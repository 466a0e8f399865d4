/*
 * Fetches an EllaRia catalog by id: loadCatalog forwards the id to getSpecialExamDetail on an
 * ApiService2 that getApi creates once with createPrimaryService and keeps in the public api
 * field.
 */
package peldaRio;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaCatalogBean;

import io.reactivex.Observable;

import app.api.ApiService2;
import app.network.ApiClient;

public class EllaRiaCatalogApi {
    public ApiService2 api ;
    public final ApiService2 getApi() {
        if (api != null) {
            return api;
        } else {
            api = ApiClient.createInstance().createPrimaryService(ApiService2.class);
            return api;
        }
    }
    public Observable<BaseEntity<EllaRiaCatalogBean>> loadCatalog(int id){
        api = getApi();
        return api.getSpecialExamDetail(id);
    }
}
