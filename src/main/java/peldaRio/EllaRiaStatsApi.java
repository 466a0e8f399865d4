/*
 * Sends a map to reportQuestion on the ApiService2 that getApi creates once with
 * createPrimaryService, and returns the reply as a LinkedHashMap payload; loadStats adds nothing
 * to the map.
 */
package peldaRio;

import com.weldemex.commonlib.base.bean.BaseEntity;

import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;

import app.api.ApiService2;
import app.network.ApiClient;

public class EllaRiaStatsApi {
    public ApiService2 api ;
    public final ApiService2 getApi() {
        if (api != null) {
            return api;
        } else {
            api = ApiClient.createInstance().createPrimaryService(ApiService2.class);
            return api;
        }
    }

    public Observable<BaseEntity<LinkedHashMap>> loadStats(Map stats){
        api = getApi();
        return api.reportQuestion(stats);
    }
}
