/*
 * Wraps the class-detail request of ApiService2. The service is built from ApiClient's primary
 * service on first use and kept in a public field for reuse.
 */
package app.remote;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;

import app.api.ApiService2;
import app.network.ApiClient;

import io.reactivex.Observable;

public class ClassDetailApi {

    public ApiService2 service;

    /**
     * Returns the field if it is set; otherwise it creates a new service without storing it.
     */
    public final ApiService2 getService() {
        if (service != null) {
            return service;
        }
        return ApiClient.createInstance().createPrimaryService(ApiService2.class);
    }

    public Observable<BaseEntity<ClassInfoBean>> loadClassDetail(int classId) {
        service = getService();
        return service.getClassDetail(classId);
    }
}
