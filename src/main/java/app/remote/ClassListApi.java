/*
 * Wraps the classroom-list request. ApiService2 is created from ApiClient's default service (not
 * the primary one) on first use and reused afterwards.
 */
package app.remote;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;

import java.util.Map;

import app.api.ApiService2;
import app.network.ApiClient;

import io.reactivex.Observable;

public class ClassListApi {

    public ApiService2 service;

    public final ApiService2 getService() {
        if (service != null) {
            return service;
        }
        return ApiClient.createInstance().createDefaultService(ApiService2.class);
    }

    /**
     * options is a raw Map passed straight to getClassrooms, and the service is stored so later
     * calls skip creation.
     */
    public Observable<BaseEntity<ClassInfoBean>> loadClassList(Map options) {
        service = getService();
        return service.getClassrooms(options);
    }
}
