/*
 * Wraps the home-screen network calls. Each load method gets an ApiService2 from getApi, which
 * builds it once with createDefaultService and keeps it in the api field, then returns the
 * service's Observable unchanged. loadTopicModes differs: it builds a separate primary service on
 * every call and never touches the cached field.
 */
package homeApi;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean.FreeCourseBean;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaModeBean;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.module.homeLiveCourse.bean.LiveCourseBean;
import com.weldemex.kuozhi.cuour.module.homeNews.bean.NewsBean;
import com.weldemex.kuozhi.cuour.module.mainHome.bean.BannerBean;

import java.util.Map;

import io.reactivex.Observable;

import app.api.ApiService2;
import app.network.ApiClient;

public class HomeDataApi {
    /**
     * Public and filled lazily; any non-null value placed here, from inside or outside the class,
     * is what getApi hands out from then on.
     */
    public ApiService2 api ;
    public final ApiService2 getApi() {
        if (api != null) {
            return api;
        } else {
            api = ApiClient.createInstance().createDefaultService(ApiService2.class);
            return api;
        }
    }


    public Observable<BaseEntity<BannerBean>> loadBanners(String token,String key){
        // Reassigning api from getApi only changes anything on the first call, while the field is
        // still null.
        api = getApi();
        return api.getDecorationPosters(token,key);
    }

    public Observable<BaseEntity<FreeCourseBean>> loadFreeCourses(String token,String key){
        api = getApi();
        return api.getDecorationFreeCourses(token,key);
    }

    public Observable<BaseEntity<EllaRiaModeBean>> loadTopicModes(int id){
        // Uses createPrimaryService instead of the default service, and creates it anew on every
        // call without storing it in api.
        return ApiClient.createInstance().createPrimaryService(ApiService2.class).getExamMode(id);
    }

    public Observable<BaseEntity<ClassInfoBean>> loadClassInfo(String token,String key){
        api = getApi();
        return api.getDecorationClassrooms(token,key);
    }
    public Observable<BaseEntity<LiveCourseBean>> loadLiveCourses(String token, Map<String,String> params){
        api = getApi();
        return api.getNewOpenCourses(token,params);
    }
    public Observable<BaseEntity<NewsBean>> loadNews(Map<String,String> params){
        api = getApi();
        return api.getArticles(params);
    }

    public Observable<BaseEntity<LiveCourseBean>> loadLiveCourseList(Map<String,String> params){
        api = getApi();
        return api.reserveCourse(params);
    }
}
