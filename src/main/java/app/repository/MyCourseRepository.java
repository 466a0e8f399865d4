/*
 * Fetches the getMyCourses result as an RxJava Observable. The API service is created on the first
 * fetch and kept in the field for later calls.
 */
package app.repository;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.MyCourseBean;

import app.api.ApiService2;
import app.network.ApiClient;
import io.reactivex.Observable;

public class MyCourseRepository {
    public ApiService2 service;

    public final ApiService2 getService() {
        if (this.service != null) {
            return this.service;
        }
        return ApiClient.createInstance().createPrimaryService(ApiService2.class);
    }

    public Observable<BaseEntity<MyCourseBean>> fetchMyCourses(){
        service = getService();
        return service.getMyCourses();
    }
}
