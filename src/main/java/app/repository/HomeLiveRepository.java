/*
 * Gathers the home-screen requests for live courses, the user's classrooms and today's live list
 * as RxJava Observables. All of them run over one API service that is cached in the field on the
 * first fetch.
 */
package app.repository;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.CourseLiveBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LiveBean;

import java.util.List;
import java.util.Map;

import app.api.ApiService2;
import app.network.ApiClient;
import io.reactivex.Observable;

public class HomeLiveRepository {
    public ApiService2 service;


    public final ApiService2  getService() {
        if (this.service != null) {
            return this.service;
        }
        return ApiClient.createInstance().createPrimaryService(ApiService2.class);
    }

    /**
     * Changes the caller's map by setting source to 1 before sending. The map must be mutable, and
     * any existing source value is overwritten.
     */
    public Observable<BaseEntity<LiveBean>> fetchLiveBroadcasts(Map<String, String> params) {
        service = getService();
        params.put("source", "1");
        return service.getLiveCourses(
               params
        );
    }

    public Observable<BaseEntity<ClassInfoBean>> fetchClassInfo() {
        service = getService();
        return service.getMyClassrooms();
    }

    public Observable<BaseEntity<List<CourseLiveBean>>> fetchCourseLives(Map<String, String> params) {
        service = getService();
        return service.getTodayLiveList(params);

    }
}
