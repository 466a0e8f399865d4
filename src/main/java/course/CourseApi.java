/*
 * Builds request parameters for course, comment, teacher, video and study-progress calls and hands
 * them to ApiService2, returning the RxJava Observable that each service method gives back. Every
 * method first stores getApi() in the api field, so the service made by ServiceFactory on the
 * first call is reused by later calls on the same CourseApi. Numeric arguments become strings with
 * + "" because every map is Map<String, String>; for example page 2 is sent as "2".
 */
package course;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.ralronex.wujiaxinli.module.meditation.bean.CommentListResultBean;
import com.ralronex.wujiaxinli.module.meditation.bean.CourseListResultBean;
import com.ralronex.wujiaxinli.module.meditation.bean.FilterCondition;
import com.ralronex.wujiaxinli.module.meditation.bean.TeacherListResultBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.AppConfig;
import http.ServiceFactory;
import app.remote2.ApiService2;
import io.reactivex.Observable;
import app.util.DensityUtil;

public class CourseApi {
    /**
     * Null until the first request; each method sets it from getApi() and it is kept afterwards.
     */
    public ApiService2 api;

    /**
     * Returns the stored service when present, otherwise asks ServiceFactory for a new
     * ApiService2; it does not store the result itself, so each caller assigns it to api.
     */
    public final ApiService2 getApi() {

        return api != null ? api : ServiceFactory.getInstance().create(ApiService2.class);
    }

    public Observable<BaseEntity<Object>> praiseComment(int commentId, int status) {

        // commentId 15 with status 1 is sent as the strings "15" and "1" under the keys commentId
        // and praiseStatus.
        Map<String, String> params = new HashMap<>();
        params.put("commentId", commentId + "");
        params.put("praiseStatus", status + "");

        api = getApi();
        return api.editCoursePraise(params);
    }

    public Observable<BaseEntity<FilterCondition>> getCourseFilter(int contentType, int tag) {

        Map<String, String> params = new HashMap<>();
        params.put("contentType", contentType + "");
        // The tag number is sent under the key haneTwoTag, and the request goes to
        // getTeacherListTag.
        params.put("haneTwoTag", tag + "");

        api = getApi();
        return api.getTeacherListTag(params);
    }

    public Observable<BaseEntity<CommentListResultBean>> getCourseComments(String courseId, int page, int size) {

        Map<String, String> params = new HashMap<>();
        params.put("courseId", courseId);
        params.put("page", page + "");
        params.put("pageSize", size + "");

        api = getApi();
        return api.getCourseCommentList(params);
    }

    public Observable<BaseEntity<CourseBean>> getCourseDetail(String courseId) {

        api = getApi();
        // The course id and the value of DensityUtil.getVersionName for the app context go as two
        // separate arguments, not as a map.
        return api.getGoodsCourseInfo(courseId, DensityUtil.getVersionName(AppConfig.getContext()));
    }

    public Observable<BaseEntity<CourseListResultBean>> getCourseList(String tagId, String type,
                                                                      String tagLevel, int page, int size) {

        Map<String, String> params = new HashMap<>();
        params.put("tagId", tagId);
        params.put("categoryType", type);
        // Server keys differ from the parameter names: type goes as categoryType and tagLevel as
        // tagLevle; null strings are put into the HashMap as they are.
        params.put("tagLevle", tagLevel);
        params.put("page", page + "");
        params.put("pageSize", size + "");

        api = getApi();
        return api.getGoodsMeditationList(params);
    }

    public Observable<BaseEntity<TeacherListResultBean>> getTeacherList(String tagId, int orderReceive, String tagLevel,
                                                                        int sortType, int priceType, int gender,
                                                                        int page, int size, List<Integer> exclude) {
        Map<String, String> params = new HashMap<>();
        params.put("tagId", tagId);
        params.put("orderReceive", orderReceive + "");
        params.put("tagLevle", tagLevel);
        params.put("sortType", sortType + "");
        params.put("priceType", priceType + "");
        params.put("gender", gender + "");
        params.put("page", page + "");
        params.put("pageSize", size + "");
        // exclude must not be null; an empty list sends no excludeIds key at all.
        if (!exclude.isEmpty()) {
            // Strips brackets and spaces from the list's text, so for a standard list such as
            // ArrayList, [3, 15, 42] is sent as 3,15,42.
            String excludeIds = exclude.toString().replace("[","").replace("]", "")
                    .replace(" ", "");
            params.put("excludeIds", excludeIds);
        }

        api = getApi();
        return api.getTeacherList(params);
    }

    public Observable<BaseEntity<String>> getVideoUrl(String videoId) {
        Map<String, String > params = new HashMap<>();
        params.put("videoId", videoId);
        api = getApi();
        return api.getVideoToken(params);
    }

    public Observable<BaseEntity<Object>> postComment(String courseId, String content) {
        Map<String, String> params = new HashMap<>();
        params.put("courseId", courseId);
        params.put("content", content);
        api = getApi();
        return api.publishCourseComment(params);
    }

    public Observable<BaseEntity<Object>> reportStudyProgress(int courseId, int courseChapterId,
                                                              int progress, int totalProgress) {
        Map<String, String> params = new HashMap<>();
        params.put("courseId", courseId + "");
        // The chapter id goes as twoChapterId, progress as beginTime and totalProgress as endTime.
        params.put("twoChapterId", courseChapterId + "");
        params.put("beginTime", progress + "");
        params.put("endTime", totalProgress + "");
        api = getApi();
        return api.saveCourseLearn(params);
    }

    public Observable<BaseEntity<CourseBean>> getCourseDetailByCode(String courseId, String code) {
        api = getApi();
        // Course id and code are passed straight to getUserBmNoPayCourse with no map.
        return api.getUserBmNoPayCourse(courseId, code);
    }
}
