package com.ralronex.consultation.api;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.google.gson.JsonObject;

import os.q_2;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit endpoints for teacher consultations. Every call returns a q_2 stream that the caller
 * subscribes to.
 */
public interface RetrofitApi {

    @GET("/api/teacherConsult/isHasClassroom" )
    q_2<JsonObject> hasClassroom();

    @GET("/api/teacherConsult/todayLessons" )
    q_2<TodayLessons> todayLessons();

    @GET("/api/teacherConsult/classrooms" )
    q_2<MyConsultation> myConsultations();

    /**
     * This path has no leading slash, unlike the others. Retrofit therefore resolves it against
     * the base URL's path instead of the host root.
     */
    @GET("api/classroom/{id}")
    q_2<BaseEntity<ClassInfoBean>> getClassDetail(@Path("id") int classroomId);

    /**
     * masterUserId is sent as a query parameter next to the classroom path id. Both are plain
     * ints, so a missing value goes out as 0.
     */
    @GET("/api/teacherConsult/classroom/{classroomId}/liveLessons")
    q_2<ConsultationDetail> getConsultationDetail(@Path("classroomId") int classroomId,
                                                  @Query("masterUserId") int masterUserId);

    @GET("/api/teacherConsult/lessonRoom/{lessonRoomId}/consultSummary")
    q_2<Summary> getSummary(@Path("lessonRoomId") int lessonRoomId);

    @GET("/api/teacherConsult/lessonRoom/{lessonRoomId}/homeworkList")
    q_2<HomeworkList> getHomeworkList(@Path("lessonRoomId") int lessonRoomId);

    @GET("/api/teacherConsult/lessonRoom/{lessonRoomId}/evaluateList")
    q_2<ExamList> getExamList(@Path("lessonRoomId") int lessonRoomId);
}
