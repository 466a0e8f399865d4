/*
 * Wraps one list request on ApiClient's primary ApiService2.
 */
package v8;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean.FreeCourseBean;

import java.util.Map;

import app.api.ApiService2;
import app.network.ApiClient;
import io.reactivex.Observable;

/** The free course list request. */
public class FreeCourseApi {

    /**
     * The service is obtained anew on each call, and params reaches getFreeCourses unchanged, so
     * any paging or filters are the caller's to add.
     */
    public Observable<BaseEntity<FreeCourseBean>> getFreeCourses(Map<String, String> params) {
        return ApiClient.createInstance().createPrimaryService(ApiService2.class).getFreeCourses(params);
    }
}
