/*
 * Builds request parameters for course, comment, praise, tag, meditation-list, learning-record and
 * teacher-list calls, and returns the RetrofitApi Observables. Every value is put into a
 * String-to-String map. Nothing here subscribes, so the caller decides when and on which scheduler
 * each request runs.
 */
package com.ralronex.wujiaxinli.module.meditation.model;

import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.network.ApiUtil;
import com.ralronex.wujiaxinli.commonlib.network.base.IModel;
import com.ralronex.wujiaxinli.module.guide.bean.SubjectBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.ralronex.wujiaxinli.module.meditation.bean.CommentListResultBean;
import com.ralronex.wujiaxinli.module.meditation.bean.CourseListResultBean;
import com.ralronex.wujiaxinli.module.meditation.bean.TeacherListResultBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseModel implements IModel {

    /**
     * Cached API client, filled the first time any request method assigns the result of
     * ApiInstance.
     */
    private RetrofitApi api;

    /**
     * Returns the cached client if one exists, otherwise creates one from ApiUtil. Every public
     * method stores the result back into api, so later calls reuse that instance.
     */
    private RetrofitApi ApiInstance() {
        if (api != null) {
            return api;
        } else {
            return ApiUtil.getInstance().create(RetrofitApi.class);
        }
    }

    public Observable<BaseEntity<CourseBean>> getCourseInfo(String courseId) {
        api = ApiInstance();
        return api.getCourseInfo(courseId);
    }

    public Observable<BaseEntity<CommentListResultBean>> getCourseCommentList(String id, int page, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("courseId", id);
        // Ints become strings by concatenation; for example, page 2 and pageSize 10 are sent as
        // "2" and "10".
        params.put("page", "" + page);
        params.put("pageSize", "" + pageSize);
        api = ApiInstance();
        return api.getCourseCommentList(params);
    }

    public Observable<BaseEntity<Object>> editUserPraise(int id, int praiseStatus) {
        Map<String, String> params = new HashMap<>();
        // The int comment id and praise status are stringified the same way, for example commentId
        // 15 becomes "15".
        params.put("commentId", "" + id);
        params.put("praiseStatus", "" + praiseStatus);
        api = ApiInstance();
        return api.editUserPraise(params);
    }

    /**
     * Sends an empty parameter map; the tag list needs no arguments.
     */
    public Observable<BaseEntity<List<SubjectBean>>> getCommonTag() {
        Map<String, String> params = new HashMap<>();
        api = ApiInstance();
        return api.getCommonTag(params);
    }

    /**
     * Same tagId/page/pageSize layout as getTeacherList; only the endpoint differs.
     */
    public Observable<BaseEntity<CourseListResultBean>> getMeditationList(String tagId, int page, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("tagId", tagId);
        params.put("page", "" + page);
        params.put("pageSize", "" + pageSize);
        api = ApiInstance();
        return api.getMeditationList(params);
    }

    public Observable<BaseEntity<Object>> publishCourseComment(String courseId, String replyContent) {
        Map<String, String> params = new HashMap<>();
        // courseId and content are passed as given, without conversion.
        params.put("courseId", courseId);//课程ID
        params.put("content", replyContent);
        api = ApiInstance();
        return api.publishCourseComment(params);
    }

    /**
     * Records one learning session: the course, the second-level chapter, and begin and end times.
     * All four are ints turned into strings.
     */
    public Observable<BaseEntity<Object>> saveCourseLearn(int courseId,//课程ID
                                                          int twoChapterId,//二级章节ID
                                                          int beginTime,//开始学习时间
                                                          int endTime) {//结束学习时间
        Map<String, String> params = new HashMap<>();
        params.put("courseId", "" + courseId);
        params.put("twoChapterId", "" + twoChapterId);
        params.put("beginTime", "" + beginTime);
        params.put("endTime", "" + endTime);
        api = ApiInstance();
        return api.saveCourseLearn(params);
    }

    /**
     * Paged teacher query, filtered by tag id, with the same parameter keys as the meditation
     * list.
     */
    public Observable<BaseEntity<TeacherListResultBean>> getTeacherList(String tagId, int page, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("tagId", tagId);
        params.put("page", "" + page);
        params.put("pageSize", "" + pageSize);
        api = ApiInstance();
        return api.getTeacherList(params);
    }
}
