/*
 * Declares the app's HTTP endpoints as a Retrofit interface; each method returns an RxJava
 * Observable that emits the parsed response. Retrofit builds each request from the annotations:
 * @Path values fill URL placeholders, @Query and @QueryMap add URL parameters, and @Field or
 * @FieldMap become a form body. @PartMap and @Part make a multipart body, and @Body is serialized
 * as JSON. Response shapes differ: some are wrapped in BaseEntity, some are bare beans, and some
 * are untyped Gson JsonObject or map values, so each caller must read the shape its method
 * declares. The interface holds no state. Related calls, such as creating and then reading a live
 * ticket, are tied together only by the URL paths they share.
 */
package app.api;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.base.bean.BaseErrorEntity;
import com.weldemex.commonlib.bean.UserBean;
import com.weldemex.commonlib.base.bean.PointBean;
import com.weldemex.kuozhi.cuour.module.classroom.bean.CityBean;
import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomLessonBean;
import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomVideoCourse;
import com.weldemex.kuozhi.cuour.module.classroom.bean.NPSTeacherBean;
import com.weldemex.kuozhi.cuour.module.classroom.bean.VideoPoints;
import com.weldemex.kuozhi.cuour.module.course.bean.GiveCourseListBean;
import com.weldemex.kuozhi.cuour.module.editphone.bean.CheckPhoneBean;
import com.weldemex.kuozhi.cuour.module.editphone.bean.CheckUserBean;
import com.weldemex.kuozhi.cuour.module.editphone.bean.RepeatPhoneBean;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.ExamClassResultBean;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.ExamListBean;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.ExamMyQuestionBean;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.ExamMyQuestionTypeBean;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.ExamTestpaperResultBean;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.PointVideoBean;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.TestpaperResult;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean.FreeCourseBean;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean.FreeCourseDtlChapterBean;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean.FreeCourseDtlDocBean;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean.FreeCourseDtlMediaBean;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaCatalogBean;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaCountBean;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaHomeBean;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaListBean;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaModeBean;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaMyQuestionBean;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaTestPaperBean;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.module.homeLiveCourse.bean.LiveCourseBean;
import com.weldemex.kuozhi.cuour.module.homeNews.bean.NewsBean;
import com.weldemex.kuozhi.cuour.module.homeNews.bean.NewsDetailBean;
import com.weldemex.kuozhi.cuour.module.norsaren.bean.IsShowBean;
import com.weldemex.kuozhi.cuour.module.norsaren.bean.ReciteWordsIndexBean;
import com.weldemex.kuozhi.cuour.module.norsaren.bean.ReviewWordDate;
import com.weldemex.kuozhi.cuour.module.norsaren.bean.ReviewWordDayDate;
import com.weldemex.kuozhi.cuour.module.norsaren.bean.SelectionBooksListBean;
import com.weldemex.kuozhi.cuour.module.norsaren.bean.TeamCurrentStatusBean;
import com.weldemex.kuozhi.cuour.module.norsaren.bean.TeamListBean;
import com.weldemex.kuozhi.cuour.module.norsaren.bean.WordDayShareBean;
import com.weldemex.kuozhi.cuour.module.norsaren.bean.WordRemindInfoBean;
import com.weldemex.kuozhi.cuour.module.homewordlist.bean.ChapterWordBookBean;
import com.weldemex.kuozhi.cuour.module.homewordlist.bean.DayPlanWordBookAllBean;
import com.weldemex.kuozhi.cuour.module.homewordlist.bean.DayPlanWordBookBean;
import com.weldemex.kuozhi.cuour.module.homewordlist.bean.WordBookChapterList;
import com.weldemex.kuozhi.cuour.module.homewordteam.bean.TeamPageBean;
import com.weldemex.kuozhi.cuour.module.main.bean.AdvisoryBean;
import com.weldemex.kuozhi.cuour.module.main.bean.AppUpdateInfoBean;
import com.weldemex.kuozhi.cuour.module.mainHome.bean.BannerBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.CourseLinkBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.CourseLiveBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.HistoryLearnBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonFileBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonItemBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LiveBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.MyCourseBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.PublicCourseLessonItemBean;
import com.weldemex.kuozhi.cuour.module.mainMine.bean.AuthState;
import com.weldemex.kuozhi.cuour.module.mainMine.bean.PhoneNumberBean;
import com.weldemex.kuozhi.cuour.module.myCoupon.bean.MyCouponBean;
import com.weldemex.kuozhi.cuour.module.myExpress.bean.ExpressBean;
import com.weldemex.kuozhi.cuour.module.myOrder.bean.MyOrderBean;
import com.weldemex.kuozhi.cuour.module.myReceipt.bean.ReceiptBean;
import com.weldemex.kuozhi.cuour.module.notice.bean.MessageBean;
import com.weldemex.kuozhi.cuour.module.notice.bean.RedPointShowBean;
import com.weldemex.kuozhi.cuour.module.signIn.bean.CodeSmsBean;
import com.weldemex.kuozhi.cuour.module.signIn.bean.OneKeyLoginResult;
import com.weldemex.kuozhi.cuour.module.sort.bean.MainSortBean;
import com.weldemex.kuozhi.cuour.module.zxing.bean.QRCodeVideoUrlBean;
import com.weldemex.kuozhi.cuour.module.zxing.bean.ZXingQuestionBean;
import com.google.gson.JsonObject;
import com.google.gson.internal.LinkedTreeMap;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Paths that start with "/" resolve from the host root and drop any path segment in the Retrofit
 * base URL. Paths without it are appended under that base path, so changing the base URL's path
 * affects only the second group.
 */
public interface ApiService2 {

    /**
     * A POST with no parameters sends an empty body. The reply's data is read as TeamPageBean
     * inside the BaseEntity wrapper.
     */
    @POST("/words_api/teamPage")
    Observable<BaseEntity<TeamPageBean>> getTeamPage();

    /**
     * Retrofit throws IllegalArgumentException for a null field map or a null key or value, before
     * any request is sent. Because the payload type is Object, Gson yields generic maps, lists or
     * primitives.
     */
    @FormUrlEncoded
    @POST("api/verify_identity")
    Observable<BaseEntity<Object>> verifyIdentity(@FieldMap Map<String, String> params);

    /**
     * type is URL-encoded into one path segment. A null categoryId drops the query parameter
     * instead of sending an empty one.
     */
    @GET("api/Decorations/{type}/FreeCourses")
    Observable<BaseEntity<FreeCourseBean>> getDecorationFreeCourses(@Path("type") String type,
                                                                    @Query("categoryId") String id);

    /**
     * classroomId is a primitive int, so it can never be null. Every entry in params is appended
     * as a query parameter, in the map's iteration order.
     */
    @GET("api/me/classroom/{classroomId}/newLessons")
    Observable<BaseEntity<ClassroomLessonBean>> getClassroomNewLessons(
            @Path("classroomId") int classroomId,
            @QueryMap Map<String, String> params
    );

    /**
     * Builds exactly the same request and response type as getClassroomNewLessons, so the two are
     * interchangeable at the HTTP level.
     */
    @GET("api/me/classroom/{classroomId}/newLessons")
    Observable<BaseEntity<ClassroomLessonBean>> getClassroomLessonList(
            @Path("classroomId") int classroomId,
            @QueryMap Map<String, String> params
    );

    /**
     * The map is posted as a form body. An empty map still produces a valid, empty form body.
     */
    @FormUrlEncoded
    @POST("/words_api/dayPlanLearnWord")
    Observable<BaseEntity<DayPlanWordBookBean>> learnDayPlanWords(
            @FieldMap Map<String, String> params
    );

    /**
     * Object values are sent as their toString text, so an Integer 12 becomes "12". The reply is
     * parsed straight into ExamTestpaperResultBean, with no BaseEntity wrapper, the same as
     * restartExamination and getExaminationResult.
     */
    @FormUrlEncoded
    @POST("api_v2/examination_start")
    Observable<ExamTestpaperResultBean> startExamination(@FieldMap Map<String, Object> params);

    /**
     * Parsed straight into ExamMyQuestionTypeBean without BaseEntity.
     * getClassroomFavouriteQuestionTypes returns the same type for the favourite list.
     */
    @GET("api_v2/classroom/{classroomId}/incorrect_question/types")
    Observable<ExamMyQuestionTypeBean> getClassroomIncorrectQuestionTypes(@Path("classroomId") int classroomId);

    /**
     * Every entry in options is added to the URL, so callers control paging and filtering keys
     * entirely through the map.
     */
    @GET("api/me/coupons")
    Observable<BaseEntity<MyCouponBean>> getMyCoupons(@QueryMap Map<String, String> options);

    @GET("api/complaint_phone")
    Observable<BaseEntity<PhoneNumberBean>> getComplaintPhone();

    /**
     * The raw BaseEntity leaves its type parameter unset, so nothing about the payload is checked
     * at compile time.
     */
    @FormUrlEncoded
    @POST("/words_api/relieveTeam")
    Observable<BaseEntity> relieveTeam(@FieldMap Map<String, String> params);

    /**
     * Same response type and path shape as the incorrect-question types call, with a different
     * last-but-one segment.
     */
    @GET("api_v2/classroom/{classroomId}/favourite_question/types")
    public Observable<ExamMyQuestionTypeBean> getClassroomFavouriteQuestionTypes(
            @Path("classroomId") int classroomId
    );


    /**
     * All filtering for the list comes from the query map. No path placeholders are involved.
     */
    @GET("api/freeCourses")
    Observable<BaseEntity<FreeCourseBean>> getFreeCourses(@QueryMap Map<String, String> params);

    @GET("api/categoryTree/course")
    Observable<BaseEntity<MainSortBean>> getCourseCategoryTree();

    /**
     * POST without fields; the request body is empty.
     */
    @POST("/words_api/getWordsIndex")
    Observable<BaseEntity<ReciteWordsIndexBean>> getReciteWordsIndex();

    /**
     * The reply is a bare CheckPhoneBean. changeMobile parses into the same type.
     */
    @FormUrlEncoded
    @POST("/api/users/verified_mobile_sms_code")
    Observable<CheckPhoneBean> verifyMobileSmsCode(@FieldMap Map<String, String> params);

    /**
     * id fills the path and params adds query parameters. getMyExamResults parses into the same
     * EllaRiaTestPaperBean.
     */
    @GET("api/plugins/specialExam/me/examResult/{id}")
    Observable<BaseEntity<EllaRiaTestPaperBean>> getSpecialExamResult(@Path("id") int id, @QueryMap Map<String, String> params);

    /**
     * The reply is parsed directly into RepeatPhoneBean, not wrapped in BaseEntity.
     */
    @FormUrlEncoded
    @POST("/api/users/verified_repeat_mobile")
    Observable<RepeatPhoneBean> checkRepeatMobile(@FieldMap Map<String, String> params);

    /**
     * Returns an untyped JsonObject, so callers read fields by name, and a renamed server field
     * shows up only at runtime.
     */
    @FormUrlEncoded
    @POST("/api/notice/enterNoticeList")
    Observable<JsonObject> enterNoticeList(@FieldMap Map<String, String> params);

    /**
     * Writes the settings that getWordRemindInfo reads back through a separate POST with no
     * fields.
     */
    @FormUrlEncoded
    @POST("/words_api/setRemindInfo")
    Observable<BaseEntity<JsonObject>> setRemindInfo(@FieldMap Map<String, String> params);

    /**
     * Values are converted with toString like the other examination calls. The reply is an untyped
     * JsonObject.
     */
    @FormUrlEncoded
    @POST("api_v2/examination_finish")
    Observable<JsonObject> finishExamination(@FieldMap Map<String, Object> params);

    /**
     * GET with a query map. getChapterWordLists uses a different path but parses into the same
     * ChapterWordBookBean.
     */
    @GET("/words_api/chapterLearnWord")
    Observable<BaseEntity<ChapterWordBookBean>> getChapterLearnWords(@QueryMap Map<String, String> params);

    /**
     * The nested raw BaseEntity means the inner payload's type is also left unchecked.
     */
    @FormUrlEncoded
    @POST("/words_api/exchangeTeamMate")
    Observable<BaseEntity<BaseEntity>> exchangeTeamMate(@FieldMap Map<String, String> params);

    /**
     * mobile is URL-encoded as one path segment, so a value such as "a/b" is sent as "a%2Fb" and
     * is not split into two segments. The other form values come from params.
     */
    @FormUrlEncoded
    @POST("api/users/{mobile}/smsResetPasswords")
    Observable<BaseEntity<CodeSmsBean>> sendResetPasswordSms(@Path("mobile") String mobile, @FieldMap Map<String, String> params);

    /**
     * The encrypt string becomes a single path segment. Any "/" or "%" in it is percent-encoded.
     */
    @GET("/api/short_learn/scan_code_play_video/{encrypt}")
    Observable<PointVideoBean> getScanCodeVideo(@Path("encrypt") String encrypt);

    /**
     * A single form field from a primitive int, so the body always carries a testId value.
     */
    @FormUrlEncoded
    @POST("mapi_v2/Lesson/getTestpaperInfo")
    Observable<TestpaperResult> getTestpaperInfo(@Field("testId") int testId);

    /**
     * Removes a favourite by both question and exam id in the path. addExamFavorite posts to the
     * same prefix without the exam segment.
     */
    @DELETE("api/plugins/specialExam/questions/{questionId}/favorites/{examId}")
    Observable<BaseEntity<LinkedHashMap>> deleteExamFavorite(@Path("questionId") int questionId,
                                                             @Path("examId") int examId);

    /**
     * A null device is omitted from the form, so the request then goes out with an empty body. The
     * reply is untyped JsonObject.
     */
    @FormUrlEncoded
    @POST("api/openCourse/{courseId}/live/{lessonId}/live_tickets")
    Observable<JsonObject> createOpenCourseLiveTicket(@Path("courseId") int courseId,
                                                      @Path("lessonId") int lessonId,
                                                      @Field("device") String device);

    /**
     * The ticket segment addresses a resource under the same live_tickets collection that
     * createLessonLiveTicket posts to.
     */
    @GET("api/lessons/{lessonId}/live_tickets/{ticket}")
    Observable<JsonObject> getLiveTicket(@Path("lessonId") int lessonId, @Path("ticket") String ticket);

    /**
     * POST with no fields, parsed directly into ExpressBean.
     */
    @POST("/api/express_list")
    Observable<ExpressBean> getExpressList();

    @GET("api_v2/examination_result/{id}")
    Observable<ExamTestpaperResultBean> getExaminationResult(@Path("id") int id);

    @FormUrlEncoded
    @POST("/words_api/unmatchRecord")
    Observable<BaseEntity<BaseEntity>> reportUnmatchRecord(@FieldMap Map<String, String> params);

    /**
     * Unlike the classroom lesson calls, courseId is a String and no query map is sent, but the
     * reply has the same ClassroomLessonBean type.
     */
    @GET("/api/me/videoCourse/{courseId}/lessons")
    public Observable<BaseEntity<ClassroomLessonBean>> getVideoCourseLessons(
            @Path("courseId") String courseId
    );

    /**
     * Both type and categoryId are path segments here, while the other decoration calls send the
     * category as a query parameter.
     */
    @GET("api/Decorations/{type}/posters/{categoryId}")
    Observable<BaseEntity<BannerBean>> getDecorationPosters(@Path("type") String type,
                                                            @Path("categoryId") String categoryId);

    /**
     * Same ticket-creation form as the open-course variant, keyed only by lesson id.
     */
    @FormUrlEncoded
    @POST("api/lessons/{lessonId}/live_tickets")
    Observable<JsonObject> createLessonLiveTicket(@Path("lessonId") int lessonId,
                                                  @Field("device") String device);

    @GET("api/liveCourses")
    Observable<BaseEntity<LiveBean>> getLiveCourses(@QueryMap Map<String, String> params);

    /**
     * Parsed straight into ExamClassResultBean. The classroom id is in the path, and the other
     * options are in the query map.
     */
    @GET("api_v2/classroom/{classroomId}/new_statistics")
    Observable<ExamClassResultBean> getClassroomStatistics(@Path("classroomId") int classroomId,
                                                           @QueryMap Map<String, String> params);

    /**
     * Same Object-map form handling as startExamination, and the same bare result type.
     */
    @FormUrlEncoded
    @POST("api_v2/examination_restart")
    Observable<ExamTestpaperResultBean> restartExamination(@FieldMap Map<String, Object> params);

    /**
     * PATCH with a form body. The parameter named idenfity fills the {identify} placeholder,
     * because Retrofit matches by the annotation value, not by the Java name.
     */
    @FormUrlEncoded
    @PATCH("api/users/{identify}/passwords/mobile")
    Observable<BaseEntity<UserBean>> changeMobilePassword(@Path("identify") String idenfity,
                                                          @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/reservations")
    Observable<BaseEntity<LiveCourseBean>> reserveCourse(@FieldMap Map<String, String> params);

    /**
     * device goes in the query string. getOpenCourseReplay is the same pattern for open-course
     * lessons.
     */
    @GET("api/lessons/{lessonId}/replay")
    public Observable<JsonObject> getLessonReplay(
            @Path("lessonId") int lessonId,
            @Query("device") String device
    );

    /**
     * type fills the path, and every other option comes from the query map.
     */
    @GET("api/Decorations/{type}/NewOpenCourses")
    Observable<BaseEntity<LiveCourseBean>> getNewOpenCourses(
            @Path("type") String type,
            @QueryMap Map<String, String> params
    );

    @GET("api/me/orders")
    Observable<BaseEntity<MyOrderBean>> getMyOrders(@QueryMap Map<String, String> options);


    /**
     * getIncorrectQuestions returns the same EllaRiaMyQuestionBean through a different path.
     */
    @GET("api/plugins/specialExam/questionFavors")
    Observable<BaseEntity<EllaRiaMyQuestionBean>> getFavoriteQuestions(
            @QueryMap Map<String, String> params
    );

    /**
     * Month-day plan data is requested with a form POST, not a GET.
     */
    @FormUrlEncoded
    @POST("/words_api/dayPlanMonthDay")
    Observable<BaseEntity<ReviewWordDayDate>> getDayPlanMonthDays(
            @FieldMap Map<String, String> params
    );

    /**
     * The token segment addresses a ticket under the collection that createOpenCourseLiveTicket
     * posts to, for the same course and lesson ids.
     */
    @GET("api/openCourse/{courseId}/live/{lessonId}/live_tickets/{token} ")
    Observable<JsonObject> getOpenCourseLiveTicket(@Path("courseId") int courseId,
                                                   @Path("lessonId") int lessonId,
                                                   @Path("token") String token);

    /**
     * All exam-mode filters come from the query map. getExamMode fetches a single mode by id in
     * the path.
     */
    @GET("api/plugins/specialExam/examModes")
    public Observable<BaseEntity<EllaRiaModeBean>> getExamModes(
            @QueryMap Map<String, String> parmas
    );

    @POST("/words_api/getRemindInfo")
    Observable<BaseEntity<WordRemindInfoBean>> getWordRemindInfo();

    /**
     * Form values from params go with the question id in the path. The reply's data is read as a
     * generic LinkedHashMap.
     */
    @FormUrlEncoded
    @POST("api/plugins/specialExam/questions/{questionId}/favorites")
    Observable<BaseEntity<LinkedHashMap>> addExamFavorite(@Path("questionId") int questionId,
                                                          @FieldMap Map<String, String> params);

    @GET("api/plugins/specialExam/examMode/{id}")
    public Observable<BaseEntity<EllaRiaModeBean>> getExamMode(
            @Path("id") int id
    );

    /**
     * Form POST whose reply is an untyped JsonObject.
     */
    @FormUrlEncoded
    @POST("/api/notice/userOpenDetail")
    public Observable<JsonObject> getUserOpenDetail(@FieldMap Map<String, String> params);

    @GET("/api/me/info")
    Observable<BaseEntity<CheckUserBean>> getCurrentUserInfo();

    /**
     * lessonId is sent as a query parameter, not a path segment, and the reply is the bare
     * LessonFileBean.
     */
    @GET("mapi_v2/Lesson/getLessonMaterial")
    Observable<LessonFileBean> getLessonMaterial(@Query("lessonId") int lessonId);

    /**
     * Two primitive form fields, so both ids are always sent. deleteFavouriteQuestion removes the
     * entry by question id alone.
     */
    @FormUrlEncoded
    @POST("api_v2/me/favourite_question")
    public Observable<JsonObject> addFavouriteQuestion(
            @Field("testpaperId") int testpaperId,
            @Field("questionId") int questionId
    );

    @GET("api/plugins/specialExam/questionIncorrects")
    Observable<BaseEntity<EllaRiaMyQuestionBean>> getIncorrectQuestions(
            @QueryMap Map<String, String> params
    );

    /**
     * The reply is a bare JSON array parsed into List<CityBean>. A null provinceId omits the
     * parameter.
     */
    @GET("city/select/list")
    Observable<List<CityBean>> getCityList(@Query("provinceId") String provinceId);

    @FormUrlEncoded
    @POST("/words_api/checkBooks")
    Observable<BaseEntity> checkBooks(@FieldMap Map<String, String> params);

    /**
     * The reply's data is NPSTeacherBean. saveAssistantScore is the form POST under the same
     * /api/nps prefix.
     */
    @GET("/api/nps/isPopup")
    Observable<BaseEntity<NPSTeacherBean>> checkNpsPopup(
            @QueryMap Map<String, String> params
    );

    @FormUrlEncoded
    @POST("/words_api/getChapterList")
    Observable<BaseEntity<WordBookChapterList>> getChapterList(@FieldMap Map<String, String> params);

    /**
     * Combines two maps: queryParams go into the URL and bodyParams go into the form body, so the
     * same key can appear in both places.
     */
    @FormUrlEncoded
    @POST("api/userCenters")
    Observable<BaseEntity<UserBean>> getUserCenter(@QueryMap Map<String, String> queryParams, @FieldMap Map<String, String> bodyParams);

    /**
     * Form POST that returns the same EllaRiaTestPaperBean type as getSpecialExamResult.
     */
    @FormUrlEncoded
    @POST("api/plugins/specialExam/me/examResult")
    Observable<BaseEntity<EllaRiaTestPaperBean>> getMyExamResults(
            @FieldMap Map<String, String> params
    );

    @POST("/words_api/teamCurrentStatus")
    Observable<BaseEntity<TeamCurrentStatusBean>> getTeamCurrentStatus();


    /**
     * Form fields decide what the SMS is for. The reply's data is CodeSmsBean, as for
     * sendResetPasswordSms.
     */
    @FormUrlEncoded
    @POST("api/smsCenters")
    Observable<BaseEntity<CodeSmsBean>> sendSms(@FieldMap Map<String, String> params);

    /**
     * The fixed hls_encryption=1 stays in the template and classroomId is appended after it.
     * Lesson 7 with "3" gives api/lessons/7?hls_encryption=1&classroomId=3, and a null value
     * leaves only the fixed parameter. The Java parameter is called courseId, but it is sent as
     * classroomId.
     */
    @GET("api/lessons/{lessonId}?hls_encryption=1")
    Observable<LessonItemBean> getLessonItem(@Path("lessonId") int lessonId,
                                             @Query("classroomId") String courseId);

    @GET("api/classrooms")
    Observable<BaseEntity<ClassInfoBean>> getClassrooms(@QueryMap Map<String, String> params);

    /**
     * Form POST parsed straight into QRCodeVideoUrlBean.
     */
    @FormUrlEncoded
    @POST("/api_v2/get_question_video_url")
    Observable<QRCodeVideoUrlBean> getQuestionVideoUrl(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/api/me/dietitianCourseLink")
    Observable<BaseEntity<CourseLinkBean>> getDietitianCourseLink(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/words_api/setDayPlan")
    Observable<BaseEntity<JsonObject>> setDayPlan(@FieldMap Map<String, String> params);

    /**
     * Single classroom id in the path. The reply's data is ClassroomVideoCourse.
     */
    @GET("api/classroom/{classroomId}/newVideoCourse")
    public Observable<BaseEntity<ClassroomVideoCourse>> getClassroomVideoCourse(
            @Path("classroomId") int classroomId
    );

    @FormUrlEncoded
    @POST("/words_api/getShareDayPlanInfo")
    Observable<BaseEntity<WordDayShareBean>> getShareDayPlanInfo(@FieldMap Map<String, String> params);

    /**
     * The reply is parsed into BaseErrorEntity rather than BaseEntity.
     */
    @FormUrlEncoded
    @POST("/api/nps/saveAssistantScore")
    Observable<BaseErrorEntity> saveAssistantScore(@FieldMap Map<String, String> params);

    /**
     * Exam listing filters come only from the query map.
     */
    @GET("api/plugins/specialExam/exams")
    Observable<BaseEntity<EllaRiaListBean>> getSpecialExams(
            @QueryMap Map<String, String> params
    );

    /**
     * The reply's data is FreeCourseDtlDocBean. getCourseTaskMedia uses the same two ids for the
     * media variant.
     */
    @GET("api/courses/{courseId}/tasks/{taskId}")
    public Observable<BaseEntity<FreeCourseDtlDocBean>> getCourseTask(
            @Path("courseId") int courseId,
            @Path("taskId") int taskId
    );

    /**
     * Although the parameter is named orderBy, every entry is sent as a query parameter, with
     * values converted via toString.
     */
    @GET("api_v2/classroom/{classroomId}/incorrect_question")
    public Observable<ExamMyQuestionBean> getClassroomIncorrectQuestions(
            @Path("classroomId") int classroomId,
            @QueryMap Map<String, Object> orderBy
    );

    /**
     * Object values in the form are sent as their toString text. The reply is parsed into
     * OneKeyLoginResult.
     */
    @FormUrlEncoded
    @POST(" api/oneclicklogin/getToken")
    Observable<OneKeyLoginResult> getOneClickLoginToken(
            @FieldMap Map<String, Object> params
    );

    @FormUrlEncoded
    @POST("/words_api/urgeRecord")
    Observable<BaseEntity<BaseEntity>> urgeRecord(@FieldMap Map<String, String> params);

    /**
     * The ids[] query parameter is repeated once per element, so {4, 9} yields two ids[]
     * parameters. Null elements are skipped, and a null array adds none.
     */
    @DELETE("api/plugins/specialExam/questionFavor/batch")
    Observable<BaseEntity<LinkedHashMap>> deleteFavoriteQuestions(@Query("ids[]") Integer[] ids);

    /**
     * Single classroom by id. getClassrooms and getMyClassrooms return the same ClassInfoBean type
     * for lists.
     */
    @GET("api/classroom/{id}")
    Observable<BaseEntity<ClassInfoBean>> getClassDetail(@Path("id") int id);

    /**
     * Parsed straight into ExamListBean, keyed by course id in the path.
     */
    @GET("api_v2/course/{courseId}/tests")
    Observable<ExamListBean> getExamList(@Path("courseId") int courseId);

    @GET("api/me/classrooms")
    Observable<BaseEntity<ClassInfoBean>> getMyClassrooms();

    /**
     * device is sent as a query parameter, and the reply is an untyped JsonObject.
     */
    @GET("api/open_course_lessons/{lessonId}/replay")
    Observable<JsonObject> getOpenCourseReplay(@Path("lessonId") int lessonId,
                                               @Query("device") String device);

    @Multipart
    @POST("api/users/{type}/infos")
    Observable<BaseEntity<UserBean>> uploadUserInfo(@Path("type") String type, @PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

    /**
     * Same decoration pattern as the others, with the category in the query string.
     */
    @GET("api/decorations/{type}/classroom")
    Observable<BaseEntity<ClassInfoBean>> getDecorationClassrooms(@Path("type") String type, @Query("categoryId") String id);

    /**
     * Integer values are written as decimal text in the query string.
     */
    @GET("/words_api/getTeamLists")
    Observable<BaseEntity<TeamListBean>> getTeamLists(
            @QueryMap Map<String, Integer> params
    );

    /**
     * Same path as uploadUserInfo, but the fields are sent form-encoded, with Object values
     * converted via toString.
     */
    @FormUrlEncoded
    @POST("api/users/{type}/infos")
    Observable<BaseEntity<UserBean>> updateUserInfo(@Path("type") String type, @FieldMap Map<String, Object> map);

    @GET("api/me/course")
    Observable<BaseEntity<MyCourseBean>> getMyCourses();

    @GET("api/decorations/mobile/consultations")
    Observable<BaseEntity<AdvisoryBean>> getConsultations();

    /**
     * The reply is declared as a plain String, not a bean.
     */
    @POST("mapi_v2/User/logout")
    Observable<String> logout();

    /**
     * Both ids are strings placed in the path. The reply is parsed directly into PointBean.
     */
    @GET("/api/short_learn/{courseId}/get_lists/{lessonId}")
    Observable<PointBean> getShortLearnLists(
            @Path("courseId") String courseId,
            @Path("lessonId") String lessonId
    );

    /**
     * Form POST parsed straight into ZXingQuestionBean.
     */
    @FormUrlEncoded
    @POST("/api_v2/qrcode_question")
    Observable<ZXingQuestionBean> getQrCodeQuestion(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/questionReport")
    Observable<BaseEntity<LinkedHashMap>> reportQuestion(@FieldMap Map<String, String> params);

    /**
     * Joining reports through BaseErrorEntity, while createTeam and relieveTeam return raw
     * BaseEntity.
     */
    @FormUrlEncoded
    @POST("/words_api/joinTeam")
    public Observable<BaseErrorEntity> joinTeam(@FieldMap Map<String,String> params);


    @POST("/api/invoice_list")
    Observable<ReceiptBean> getInvoiceList();

    /**
     * Reads the certification state. saveUserCert, below, writes it as a JSON body instead of a
     * form.
     */
    @GET("/honor-api/user-cert/get")
    Observable<BaseEntity<AuthState>> getUserCert();

    @FormUrlEncoded
    @POST("/words_api/dayPlanWordList")
    Observable<BaseEntity<DayPlanWordBookAllBean>> getDayPlanWordList(@FieldMap Map<String, String> params);

    /**
     * courseId and type fill the path, and the remaining options go in the query map.
     */
    @GET("api/freeCourse/{courseId}/item/{type}/withLessons")
    Observable<BaseEntity<FreeCourseDtlChapterBean>> getFreeCourseChapters(
            @Path("courseId") int courseId,
            @Path("type") String type,
            @QueryMap Map<String, String> params
    );

    /**
     * The payload is declared as a String inside BaseEntity.
     */
    @GET("api/mp/qrCode/unlimit")
    Observable<BaseEntity<String>> getMiniProgramQrCode(
            @QueryMap Map<String, String> params
    );

    /**
     * Same HistoryLearnBean type as getStudyHistory, under a sub-path.
     */
    @GET("api/historyStudy/testPapter")
    Observable<BaseEntity<HistoryLearnBean>> getTestPaperHistory(
            @QueryMap Map<String, String> params
    );

    /**
     * courseId is sent as a query parameter from a primitive int.
     */
    @GET("api/me/newCourse")
    Observable<BaseEntity<GiveCourseListBean>> getNewCourses(@Query("courseId") int courseId);

    //企业认证-保存
    @Headers("Content-Type: application/json;charset=UTF-8")     //需要添加头部信息，参数形式是json格式
    @POST("/honor-api/user-cert/save")
    public Observable<BaseEntity<Object>> saveUserCert(
            @Body Map<String, Object> map
    );

    /**
     * GET counterpart with the same response type as getChapterLearnWords.
     */
    @GET("/words_api/chapterWordLists")
    Observable<BaseEntity<ChapterWordBookBean>> getChapterWordLists(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/words_api/dayPlanReviewDate")
    Observable<BaseEntity<ReviewWordDate>> getDayPlanReviewDates(@FieldMap Map<String, String> params);

    @GET("api/historyStudy")
    Observable<BaseEntity<HistoryLearnBean>> getStudyHistory(@QueryMap Map<String, String> params);

    /**
     * POST with both ids as string path segments and no body fields.
     */
    @POST("api/openCourse/{courseId}/live/{lessonId}/report")
    Observable<JsonObject> reportOpenCourseLive(@Path("courseId") String courseId, @Path("lessonId") String lessonId);

    /**
     * The reply is a Gson LinkedTreeMap, so callers read entries by key.
     */
    @GET("api/course/{courseId}/material/{fileId}")
    public Observable<LinkedTreeMap> getCourseMaterial(
            @Path("courseId") int courseId,
            @Path("fileId") int fileId
    );

    /**
     * type is a primitive int form field. The reply is parsed directly into AppUpdateInfoBean.
     */
    @FormUrlEncoded
    @POST("mapi_v2/School/getClientVersion")
    Observable<AppUpdateInfoBean> getClientVersion(@Field("type") int type);
    //题库统计

    @GET("api/plugins/specialExam/me/examStatistic/{categoryId}")
    public Observable<BaseEntity<EllaRiaCountBean>> getExamStatistic(
            @Path("categoryId") int categoryId
    );

    /**
     * Both ids go in the query string. The reply's data is VideoPoints.
     */
    @GET("api/quetion/videoInteract/getLessonQuestionLists")
    public Observable<BaseEntity<VideoPoints>> getVideoInteractQuestions(
            @Query("courseId") int courseId,
            @Query("lessonId") int lessonId
    );

    /**
     * Same URL as getLessonItem with scheduleId appended after classroomId. A null scheduleId
     * makes the request identical to getLessonItem.
     */
    @GET("api/lessons/{lessonId}?hls_encryption=1")
    Observable<LessonItemBean> getLessonItemForSchedule(@Path("lessonId") int lessonId,
                                             @Query("classroomId") String courseId,@Query("scheduleId") String scheduleId);

    /**
     * The reply is the bare NewsDetailBean. getArticles returns the list wrapped in BaseEntity.
     */
    @GET("api/articles/{id}")
    public Observable<NewsDetailBean> getArticleDetail(
            @Path("id") int id
    );

    @GET("api/plugins/specialExam/exam/{id}")
    public Observable<BaseEntity<EllaRiaCatalogBean>> getSpecialExamDetail(
            @Path("id") int id
    );

    /**
     * Removes one incorrect question, with both the classroom and question ids in the path.
     */
    @DELETE("api_v2/classroom/{classroomId}/incorrect_question/{questionId}")
    Observable<JsonObject> deleteIncorrectQuestion(@Path("classroomId") int classroomId, @Path("questionId") int questionId);

    /**
     * Form values from params. The reply's data is read as a generic LinkedHashMap.
     */
    @FormUrlEncoded
    @POST("api/plugins/specialExam/examResult")
    Observable<BaseEntity<LinkedHashMap>> submitSpecialExamResult(
            @FieldMap Map<String, String> params
    );

    /**
     * Object-map form whose values are converted via toString.
     */
    @FormUrlEncoded
    @POST("api/question_error_report/add")
    Observable<JsonObject> addQuestionErrorReport(
            @FieldMap Map<String, Object> params
    );

    @FormUrlEncoded
    @POST("/api/lesson_collection_learn_log")
    Observable<JsonObject> logLessonCollectionLearn(
            @FieldMap Map<String, String> params
    );

    @GET("api/articles")
    public Observable<BaseEntity<NewsBean>> getArticles(
            @QueryMap Map<String, String> params
    );


    /**
     * Shares the api_v2/examination_ prefix with start, restart and finish, and uses the same
     * Object-map form handling.
     */
    @FormUrlEncoded
    @POST("api_v2/examination_submit")
    Observable<JsonObject> submitExamination(@FieldMap Map<String, Object> params);

    /**
     * POST with no fields, parsed straight into RedPointShowBean.
     */
    @POST("/api/notice/redPointTotal")
    Observable<RedPointShowBean> getRedPointTotal();

    /**
     * The category is sent as a query parameter, with type in the path.
     */
    @GET("api/Decorations/{type}/exams")
    Observable<BaseEntity<EllaRiaHomeBean>> getDecorationExams(@Path("type") String type,
                                                                 @Query("categoryId") String id);

    @DELETE("api_v2/me/favourite_question/{questionId}")
    Observable<JsonObject> deleteFavouriteQuestion(@Path("questionId") int questionId);

    @FormUrlEncoded
    @POST("/words_api/editLearnChapter")
    Observable<BaseEntity> editLearnChapter(@FieldMap Map<String, String> params);

    /**
     * Same id pair as getCourseTask, but under a freeCourse path and typed as media.
     */
    @GET("api/freeCourse/{courseId}/taskMedia/{taskId}")
    public Observable<BaseEntity<FreeCourseDtlMediaBean>> getCourseTaskMedia(
            @Path("courseId") int courseId,
            @Path("taskId") int taskId
    );

    @FormUrlEncoded
    @POST("/api/notice/noticeList")
    Observable<MessageBean> getNoticeList(@FieldMap Map<String, String> params);

    /**
     * The parameter named ticket is sent as the userKey query value.
     */
    @GET("/api/openCourse/{courseId}/live/{lessonId}/hudong")
    Observable<PublicCourseLessonItemBean> getOpenCourseInteraction(
            @Path("courseId") String courseId,
            @Path("lessonId") String lessonId,
            @Query("userKey") String ticket
    );

    @FormUrlEncoded
    @POST("/api/users/change_mobile")
    Observable<CheckPhoneBean> changeMobile(@FieldMap Map<String, String> params);

    /**
     * POST with no body. The raw BaseEntity leaves the payload type unchecked.
     */
    @POST("/words_api/createTeam")
    public Observable<BaseEntity> createTeam();

    /**
     * The data field is a JSON array read into a List of CourseLiveBean.
     */
    @GET("/api/classroom/live_lessons/today_live_list")
    Observable<BaseEntity<List<CourseLiveBean>>> getTodayLiveList(
            @QueryMap Map<String, String> params
    );

    @GET("api/openCourses")
    Observable<BaseEntity<LiveCourseBean>> getOpenCourses(@QueryMap Map<String, String> params);

    /**
     * The reply is a Gson LinkedTreeMap keyed by field name.
     */
    @GET("api/test/{testId}/favorite")
    public Observable<LinkedTreeMap> getTestFavorite(
            @Path("testId") int testId
    );

    /**
     * Same repeated ids[] encoding as deleteFavoriteQuestions.
     */
    @DELETE("api/plugins/specialExam/questionIncorrect/batch")
    Observable<BaseEntity<LinkedHashMap>> deleteIncorrectQuestions(@Query("ids[]") Integer[] ids);

    /**
     * The Java parameter videoId fills the {vodeoId} placeholder, because Retrofit matches on the
     * annotation value.
     */
    @GET("/api/mba_prestudy_ability_video_url/{vodeoId}")
    Observable<PointVideoBean> getPrestudyAbilityVideoUrl(@Path("vodeoId") String videoId);

    /**
     * Three string path segments plus form fields from params. Each path value is encoded as a
     * single segment.
     */
    @FormUrlEncoded
    @POST("/api/mba_prestudy_report_user_play/{classroomId}/{userId}/{videoId}")
    Observable<BaseEntity> reportPrestudyPlay(
            @Path("classroomId") String classroomId,
            @Path("userId") String userId,
            @Path("videoId") String videoId,
            @FieldMap Map<String, String> params
    );

    @POST("/words_api/getBooksList")
    public Observable<BaseEntity<SelectionBooksListBean>> getBooksList();

    /**
     * Every entry in the map is sent as a query parameter, regardless of the orderBy name.
     */
    @GET("api_v2/classroom/{classroomId}/favourite_question")
    public Observable<ExamMyQuestionBean> getClassroomFavouriteQuestions(
            @Path("classroomId") int classroomId,
            @QueryMap Map<String, Object> orderBy
    );

    /**
     * userId is a string path segment. The reply is an untyped JsonObject.
     */
    @GET("/api/user/class/study/report/{userId}")
    Observable<JsonObject> getUserStudyReport(@Path("userId") String userId);
    
    /**
     * Integer map values are sent as decimal text in the form body.
     */
    @FormUrlEncoded
    @POST("/words_api/isShowLesson")
    Observable<BaseEntity<IsShowBean>> checkLessonShown(@FieldMap Map<String, Integer> params);


}
