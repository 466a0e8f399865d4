/*
 * Declares the Retrofit endpoint interface for classrooms, the learning circle (posts, comments,
 * likes, complaints, unread messages) and morning-reading notices. Each method returns an RxJava
 * Observable; no request is sent until it is subscribed. Every response except hasPublishCircle is
 * wrapped in BaseEntity. List endpoints page in one of two ways: by a string cursor (the last
 * circle or comment id already shown) plus pageSize, or, for unread messages, by page number plus
 * pageSize. Posting a circle and sending a comment send a JSON body built from a Map; every other
 * endpoint sends only path or query values.
 */
package api;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CircleApi {

    /**
     * 获取班级列表
     */
    @GET("/api/qb/myClassrooms")
    Observable<BaseEntity<List<BCClass>>> getMyClassrooms();

    /**
     * This is a POST with no body and no parameters, so the server must work out the evaluation
     * list from the request alone; the result is a single HomeData, not a list.
     */
    @POST("/api/courses/evaluateLists")
    Observable<BaseEntity<HomeData>> getEvaluateLists();

    /**
     * Returns the same List<BCClass> type as getMyClassrooms, but reads it from the /api/bc path
     * instead of /api/qb, so callers pick the endpoint, not the parser.
     */
    @GET("/api/bc/myClassrooms")
    Observable<BaseEntity<List<BCClass>>> getBcMyClassrooms();

    /**
     * 获取班级详情
     */
    @GET("api/classroom/{id}")
    Observable<BaseEntity<ClassInfo>> getClassDetail(@Path("id") int id);

    /**
     * Both ids are required ints; Retrofit never leaves out a primitive query, so a 0 passed here
     * is sent as turnId=0 rather than dropped.
     */
    @GET("/api/bc/turnModules")
    Observable<BaseEntity<TurnDetail>> getTurnModules(@Query("turnId") int turnId,
                                               @Query("classroomId") int classroomId);

    /**
     * 获取班圈列表
     *
     * @param classId        班级id
     * @param lastCircleId   开始数据id
     * @param pageSize       数据量
     * @param circleShowType 展示类型
     */
    @GET("/honor-api/learncircle/getCircleList")
    Observable<BaseEntity<ListPage<CircleItem>>> getCircleList(@Query("classId") int classId,
                                                        @Query("lastCircleId") String lastCircleId,
                                                        @Query("pageSize") int pageSize,
                                                        @Query("onlyMine") int circleShowType);

    /**
     * 圈子-获取未读消息总数
     */
    @GET("/honor-api/learncircle/message/getUnReadCount")
    Observable<BaseEntity<UnreadMessageInfo>> getUnReadCount();

    /**
     * 圈子-获取未读消息
     */
    @GET("/honor-api/learncircle/message/getUnReadMessage")
    Observable<BaseEntity<ListPage<UnreadMessage>>> getUnReadMessage(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 圈子-标记已读
     *
     * @param userIds    相关用户id
     * @param messageIds 消息id
     */
    @GET("/honor-api/learncircle/message/userReadMessage")
    Observable<BaseEntity<UnreadMessageInfo>> markMessageRead(@Query("userId") String userIds, @Query("messageIds") String messageIds);

    /**
     * 根据id获取圈子内容
     *
     * @param circleId 圈子id
     */
    @GET("/honor-api/learncircle/getCircleInfo")
    Observable<BaseEntity<CircleItem>> getCircleInfo(@Query("circleId") int circleId);

    /**
     * 获取圈子评论列表
     *
     * @param circleId           圈子id
     * @param lastCircleCommentId 开始数据id
     * @param pageSize           数据量
     */
    @GET("/honor-api/learncircle/getCircleCommentList")
    Observable<BaseEntity<ListPage<CommentItem>>> getCircleCommentList(@Query("circleId") int circleId,
                                                                @Query("lastCircleCommentId") String lastCircleCommentId,
                                                                @Query("pageSize") int pageSize);

    /**
     * 获取我的评论列表
     *
     * @param lastCircleId 开始数据id
     * @param pageSize     数据量
     */
    @GET("/honor-api/learncircle/getMineCircleCommentList")
    Observable<BaseEntity<ListPage<CommentItem>>> getMineCircleCommentList(@Query("lastCircleCommentId") String lastCircleId,
                                                                    @Query("pageSize") int pageSize);

    /**
     * 获取晨读推送类型
     */
    @GET("/honor-api/learnmorning/getUserNoticeType")
    Observable<BaseEntity<List<NoticeChannelStatus>>> getUserNoticeType();

    /**
     * 设置晨读推送类型
     */
    @POST("/honor-api/learnmorning/changeNoticeType")
    Observable<BaseEntity<List<NoticeChannelStatus>>> changeNoticeType(@Query("noticeTypeId") int noticeTypeId,
                                                                @Query("noticeStatus") int noticeStatus);
    /**
     * 设置晨读推送时间
     */
    @GET("/honor-api/learnmorning/saveOrUpdateTime")
    Observable<BaseEntity<ListPage<CommentItem>>> saveOrUpdateTime(@Query("noticeTime") String noticeTime,
                                                            @Query("classId") int classId,
                                                            @Query("turnId") int turnId);

    /**
     * Takes the same classId and turnId pair that saveOrUpdateTime sends, so both refer to one
     * class round's morning-reading task.
     */
    @GET("/honor-api/learnmorning/getMorningTaskInfo")
    Observable<BaseEntity<MorningInfo>> getMorningTaskInfo(@Query("classId") int classId,
                                                    @Query("turnId") int turnId);

    /**
     * 投诉
     *
     * @param complaintType 投诉类型
     * @param complaintId   对象id
     * @param content       投诉内容
     */
    @GET("/honor-api/learncircle/complaintCircle")
    Observable<BaseEntity<Object>> complaintCircle(@Query("complaintType") int complaintType,
                                            @Query("complaintId") int complaintId,
                                            @Query("content") String content);

    /**
     * 是否已有发布信息
     *
     * @param turnId     轮次id
     * @param targetId   目标id
     * @param lessonId   课程id
     * @param taskDay    第几天打卡
     * @param commitType 提交圈子信息类型
     */
    @GET("/honor-api/learncircle/getUserHaveCircle")
    Observable<JsonObject> hasPublishCircle(@Query("turnId") int turnId,
                                     @Query("targetId") int targetId,
                                     @Query("lessonId") int lessonId,
                                     @Query("taskDay") String taskDay,
                                     @Query("circleType") int commitType);

    /**
     * 发布说说，打卡
     *
     * @param params 圈子信息
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/honor-api/learncircle/uploadInfo")
    Observable<BaseEntity<Object>> uploadInfo(@Body Map<String, Object> params);

    /**
     * 删除评论
     */
    @GET("/honor-api/learncircle/delteCircleComment")
    Observable<BaseEntity<Object>> deleteCircleComment(@Query("circleCommentId") int circleInfoId);

    /**
     * 删除说说
     */
    @GET("/honor-api/learncircle/delteCircle")
    Observable<BaseEntity<Object>> deleteCircle(@Query("circleId") int circleId);

    /**
     * 发送评论
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/honor-api/learncircle/sendCircleComment")
    Observable<BaseEntity<Object>> sendCircleComment(@Body Map<String, Object> params);

    /**
     * 点赞功能
     *
     * @param circleId     圈子id
     * @param praiseStatus 点赞状态
     */
    @GET("/honor-api/learncircle/setCirclePraise")
    Observable<BaseEntity<Object>> setCirclePraise(@Query("circleId") int circleId,
                                            @Query("praiseStatus") int praiseStatus);
}
