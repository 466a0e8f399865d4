/*
 * Exposes two ApiService2 calls as Observables: one updates the teacher status and one fetches the
 * list of common problems.
 */
package app.problem;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.homemine.bean.CommonProblemsResponse;

import java.util.List;

import io.reactivex.Observable;

import http.ServiceFactory;

import app.remote2.ApiService2;

public class ProblemRepository {

    public ApiService2 api;

    public final ApiService2 getApi() {
        // Returns the cached service or a new one; callers store the result in api, so the service
        // is created once and reused after that.
        return api != null ? api : ServiceFactory.getInstance().create(ApiService2.class);
    }

    public Observable<BaseEntity> editTeacherStatus(String teacherStatus) {
        api = getApi();
        return api.editTeacherStatus(teacherStatus);
    }

    public Observable<BaseEntity<List<CommonProblemsResponse>>> loadCommonProblems() {
        api = getApi();
        return api.getProblemInfo();
    }
}
