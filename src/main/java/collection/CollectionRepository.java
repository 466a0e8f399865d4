/*
 * Builds the query parameters for a user's collected courses, metals and teachers and forwards
 * each request to ApiService2. All three loaders use the same paging keys and return the service's
 * Observable without subscribing to it.
 */
package collection;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.ralronex.wujiaxinli.module.mycollection.bean.CollectionListResultBean;
import com.ralronex.wujiaxinli.module.torvatra.bean.TorvaTraBean;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

import app.remote2.ApiService2;

import http.ServiceFactory;

public class CollectionRepository {
    /**
     * Returns the cached service when one is set and otherwise creates a new one from
     * ServiceFactory. Callers store the result in api, so creation happens once per repository
     * unless api is reset to null.
     */
    public final ApiService2 getApi() {
        return api != null ? api : ServiceFactory.getInstance().createService(ApiService2.class);
    }

    public ApiService2 api;

    public Observable<BaseEntity<CollectionListResultBean<CourseBean>>> loadCourseCollections(String type, int page, int size) {
        // Numbers are sent as decimal strings, so page 2 with size 20 becomes "2" and "20".
        Map<String, String> params = new HashMap();
        params.put("colType", type);
        params.put("page", "" + page);
        params.put("pageSize", "" + size);
        return (api = getApi()).getUserCollectionCourses(params);
    }

    public Observable<BaseEntity<CollectionListResultBean<TorvaTraBean>>> loadMetalCollections(String type, int page, int size) {
        Map<String, String> params = new HashMap();
        params.put("colType", type);
        params.put("page", "" + page);
        params.put("pageSize", "" + size);
        return (api = getApi()).getUserCollectionMetals(params);
    }

    public Observable<BaseEntity<CollectionListResultBean<TeacherInfoBean>>> loadTeacherCollections(String type, int page, int size) {
        Map<String, String> params = new HashMap();
        params.put("colType", type);
        params.put("page", "" + page);
        params.put("pageSize", "" + size);
        return (api = getApi()).getUserCollectionTeachers(params);
    }
}
