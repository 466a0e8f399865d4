/*
 * Fetches EllaRia count data by id: loadCount passes the id to getExamStatistic on an ApiService2
 * that getApi builds once with createPrimaryService and then reuses from the public api field.
 */
package peldaRio;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaCountBean;

import io.reactivex.Observable;

import app.api.ApiService2;
import app.network.ApiClient;

public class EllaRiaCountApi {
    public ApiService2 api;

    public final ApiService2 getApi() {
        if (api != null) {
            return api;
        } else {
            api = ApiClient.createInstance().createPrimaryService(ApiService2.class);
            return api;
        }
    }
    public Observable<BaseEntity<EllaRiaCountBean>> loadCount(int id){
        api = getApi();
        return api.getExamStatistic(id);
    }
}
