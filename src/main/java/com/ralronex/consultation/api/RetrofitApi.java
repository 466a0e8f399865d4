/*
 * Declares the GET endpoints of the teacher consultation feature as Retrofit methods returning
 * RxJava Observables, with path and query values taken from the int arguments.
 */
package com.ralronex.consultation.api;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RetrofitApi {

    /**
     * Returns a raw JsonObject, so callers read its fields by name.
     */
    @GET("/api/teacherConsult/isHasClassroom" )
    Observable<JsonObject> hasClassroom();

    @GET("/api/teacherConsult/todayLessons" )
    Observable<TodayLessons> todayLessons();

    @GET("/api/teacherConsult/classrooms" )
    Observable<MyConsultation> myConsultations();

    /**
     * Without a leading slash this path resolves against the base URL's path, while the others
     * resolve from the host root.
     */
    @GET("api/classroom/{id}")
    Observable<BaseEntity<ClassInfoBean>> getClassDetail(@Path("id") int classroomId);

    /**
     * getConsultationDetail(12, 34) requests
     * /api/teacherConsult/classroom/12/liveLessons?masterUserId=34.
     */
    @GET("/api/teacherConsult/classroom/{classroomId}/liveLessons")
    Observable<ConsultationDetail> getConsultationDetail(@Path("classroomId") int classroomId,
                                                  @Query("masterUserId") int masterUserId);

    @GET("/api/teacherConsult/lessonRoom/{lessonRoomId}/consultSummary")
    Observable<Summary> getSummary(@Path("lessonRoomId") int lessonRoomId);

    @GET("/api/teacherConsult/lessonRoom/{lessonRoomId}/homeworkList")
    Observable<HomeworkList> getHomeworkList(@Path("lessonRoomId") int lessonRoomId);

    @GET("/api/teacherConsult/lessonRoom/{lessonRoomId}/evaluateList")
    Observable<ExamList> getExamList(@Path("lessonRoomId") int lessonRoomId);
}
