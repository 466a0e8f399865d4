/*
 * Exposes three RxJava requests, for class detail, course material and lesson material, through
 * one API service. Each fetch first stores the result of getService in the field, so ApiClient is
 * asked only once per repository unless the field is set back to null.
 */
package app.repository;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonFileBean;
import com.google.gson.internal.LinkedTreeMap;

import app.api.ApiService2;
import app.network.ApiClient;
import io.reactivex.Observable;

public class ClassRepository  {

    public ApiService2 service;

    public final ApiService2 getService(){
        if (this.service != null) {
            return  this.service;
        }
        return ApiClient.createInstance().createPrimaryService(ApiService2.class);
    }

    public Observable<BaseEntity<ClassInfoBean>> fetchClassDetail(int classId) {
        service = getService();
        return service.getClassDetail(classId);
    }

    /**
     * Returns Gson's untyped tree map instead of a typed bean, so callers read the fields by key.
     */
    public Observable<LinkedTreeMap> fetchClassStats(int classId, int courseId) {
        service = getService();
        return service.getCourseMaterial(
                classId,
                courseId
        );
    }

    public Observable<LessonFileBean> fetchLessonFile(int detailId) {
        service = getService();
        return service.getLessonMaterial(detailId);
    }
}
