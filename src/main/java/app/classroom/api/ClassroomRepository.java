/*
 * Wraps the classroom network calls as RxJava Observables built from ApiClient services. The city,
 * lesson, video-course and form calls share one ApiService2 held in api, while fetchJson goes
 * through IApiService instead.
 */
package app.classroom.api;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.classroom.bean.CityBean;
import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomLessonBean;
import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomVideoCourse;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import app.api.ApiService2;
import app.network.ApiClient;

import io.reactivex.Observable;

import api.IApiService;

/**
 * Caches the classroom service in api after its first use; the agreement service in fetchJson is
 * built again on every call.
 */
public class ClassroomRepository {

  public ApiService2 api;

  /**
   * getApi does not store what it builds; each fetch method assigns the result to api itself.
   * Because api is public, a null set from outside makes the next call build a fresh service.
   */
  public final ApiService2 getApi() {
    if (api != null) return api;
    return ApiClient.createInstance().createPrimaryService(ApiService2.class);
  }

  /**
   * The map is passed to the agreement service unchanged, along with the uc value.
   */
  public Observable<JsonObject> fetchJson(String uc, Map<String, String> date) {
    return ApiClient.createInstance().createPrimaryService(IApiService.class).setAgreement(uc,
            date);
  }

  public Observable<List<CityBean>> fetchCities(String cityId) {
    return (api = getApi()).getCityList(cityId);
  }

  public Observable<BaseEntity<ClassroomLessonBean>> fetchLessons(int courseId,
                                                           Map<String, String> date) {
    return (api = getApi()).getClassroomNewLessons(courseId, date);
  }

  public Observable<BaseEntity<ClassroomLessonBean>> fetchLessonPage(int courseId,
                                                              Map<String, String> params) {
    return (api = getApi()).getClassroomLessonList(courseId, params);
  }

  public Observable<BaseEntity<ClassroomVideoCourse>> fetchVideoCourse(int courseId) {
    return (api = getApi()).getClassroomVideoCourse(courseId);
  }

  /**
   * submitForm sends the params to verifyIdentity.
   */
  public Observable<BaseEntity<Object>> submitForm(Map<String, String> params) {
    return (api = getApi()).verifyIdentity(params);
  }

}
