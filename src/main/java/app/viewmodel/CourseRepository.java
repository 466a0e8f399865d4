/*
 * Supplies the course Observables from CircleApi, creating the service through ApiClient on first
 * use and reusing it after that.
 */
package app.viewmodel;

import com.weldemex.commonlib.base.bean.BaseEntity;

import java.util.List;

import io.reactivex.Observable;

import api.BCClass;
import api.CircleApi;
import api.ClassInfo;
import api.MorningInfo;
import api.TurnDetail;

import app.AppConfig;
import app.network.ApiClient;

public class CourseRepository {

    public CircleApi service;

    public final CircleApi getService() {
        return service != null ? service
                : ApiClient.createInstance().createPrimaryService(CircleApi.class);
    }

    public Observable<BaseEntity<List<BCClass>>> getCourses() {
        service = getService();
        // The classroom list comes from getMyClassrooms when AppConfig.isPsy is true and from
        // getBcMyClassrooms otherwise.
        if (AppConfig.isPsy()) {
            return service.getMyClassrooms();

        } else {
            return service.getBcMyClassrooms();
        }
    }

    public Observable<BaseEntity<TurnDetail>> fetchLessonDetail(int lessonId, int courseId) {
        // Assigning inside the expression caches the service before the call is made.
        return (service = getService()).getTurnModules(lessonId, courseId);
    }

    public Observable<BaseEntity<MorningInfo>> fetchLessonExtra(int lessonId, int courseId) {
        // getMorningTaskInfo takes the course id first, so the ids are passed in the reverse of
        // this method's order.
        return (service = getService()).getMorningTaskInfo(courseId, lessonId);
    }

    public Observable<BaseEntity<ClassInfo>> fetchClassDetail(int courseId) {
        return (service = getService()).getClassDetail(courseId);
    }
}
