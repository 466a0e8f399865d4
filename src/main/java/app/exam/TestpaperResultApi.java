/*
 * Fetches test paper info by id through ApiService2, using a client built with the token header
 * option.
 */
package app.exam;

import app.api.ApiService2;
import app.network.ApiClient;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.TestpaperResult;

import io.reactivex.Observable;

public class TestpaperResultApi {

    public ApiService2 service;

    public final ApiService2 getService() {
        if (service != null) return service;
        // Among the exam API classes here, only this one builds its client with
        // withUseTokenHeader.
        return ApiClient.createInstance()
                .withUseTokenHeader()
                .createPrimaryService(ApiService2.class);
    }

    public Observable<TestpaperResult> getTestpaperResult(int id) {
        service = getService();
        return service.getTestpaperInfo(id);
    }
}
