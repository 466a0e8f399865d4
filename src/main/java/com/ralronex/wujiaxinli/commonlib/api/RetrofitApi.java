/*
 * Declares the app's server endpoints for Retrofit, which builds an implementation where each
 * method sends one HTTP request and returns an RxJava Observable that issues it only when
 * subscribed. Arguments marked @Query go into the URL, a @FieldMap becomes form-encoded body
 * fields (with null keys or values rejected), and a @Body object is serialized by the configured
 * converter. Null @Query values are left out of the URL. Most replies are parsed into BaseEntity
 * with a typed payload, while getSearchHot returns its bean directly. Paths start with a slash, so
 * they resolve from the base URL's host root.
 */
package com.ralronex.wujiaxinli.commonlib.api;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.common.utils.oss.bean.OssData;
import com.ralronex.wujiaxinli.module.archives.bean.DictionaryInfoResponse;
import com.ralronex.wujiaxinli.module.archives.bean.SkilledFieldResponse;
import com.ralronex.wujiaxinli.module.archives.bean.UpdateProfileRequestBean;
import com.ralronex.wujiaxinli.module.guide.bean.SubjectBean;
import com.ralronex.wujiaxinli.module.homemessage.bean.MessageListResponse;
import com.ralronex.wujiaxinli.module.homemessage.bean.MessageTypeResponse;
import com.ralronex.wujiaxinli.module.homemine.bean.CommonProblemsResponse;
import com.ralronex.wujiaxinli.module.listener.bean.ChatRecordInfoBean;
import com.ralronex.wujiaxinli.module.listener.bean.CouponResponse;
import com.ralronex.wujiaxinli.module.listener.bean.TeacherCommentResponse;
import com.ralronex.wujiaxinli.module.login.bean.CodeSmsBean;
import com.ralronex.wujiaxinli.module.login.bean.TeacherImInfoResponse;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeInfoBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeInfoBeanV2;
import com.ralronex.wujiaxinli.module.mainhome.bean.PopInfoBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.PopSaveResultBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.ralronex.wujiaxinli.module.meditation.bean.CommentListResultBean;
import com.ralronex.wujiaxinli.module.meditation.bean.CourseListResultBean;
import com.ralronex.wujiaxinli.module.meditation.bean.TeacherListResultBean;
import com.ralronex.wujiaxinli.module.myachievements.bean.AchivevementsResponse;
import com.ralronex.wujiaxinli.module.mycollection.bean.CollectionListResultBean;
import com.ralronex.wujiaxinli.module.mycontent.bean.ArticleListResponse;
import com.ralronex.wujiaxinli.module.mycontent.bean.EssayDetailRequestBean;
import com.ralronex.wujiaxinli.module.mycontent.bean.EssayDetailResponse;
import com.ralronex.wujiaxinli.module.mycontent.bean.EssayListRequestBean;
import com.ralronex.wujiaxinli.module.mycontent.bean.WriteEssayRequestBean;
import com.ralronex.wujiaxinli.module.mycoupon.bean.CouponListResultBean;
import com.ralronex.wujiaxinli.module.mytask.bean.TaskResponse;
import com.ralronex.wujiaxinli.module.order.bean.ConsultOrderDetailResponse;
import com.ralronex.wujiaxinli.module.order.bean.ConsultOrderListResponse;
import com.ralronex.wujiaxinli.module.order.bean.CreateOrderResultBean;
import com.ralronex.wujiaxinli.module.order.bean.ListenOrderDetailResponse;
import com.ralronex.wujiaxinli.module.order.bean.ListenerQuestionLog;
import com.ralronex.wujiaxinli.module.order.bean.OrderByAcceptUserBean;
import com.ralronex.wujiaxinli.module.order.bean.OrderCommentRequestBean;
import com.ralronex.wujiaxinli.module.order.bean.OrderDetailRequestBean;
import com.ralronex.wujiaxinli.module.order.bean.OrderListRequestBean;
import com.ralronex.wujiaxinli.module.order.bean.OrderListResponse;
import com.ralronex.wujiaxinli.module.order.bean.SupervisionQuestionLog;
import com.ralronex.wujiaxinli.module.order.bean.TeacherProduceResultBean;
import com.ralronex.wujiaxinli.module.order.bean.TeacherUseCouponResultBean;
import com.ralronex.wujiaxinli.module.our.bean.AppVersionResponse;
import com.ralronex.wujiaxinli.module.our.bean.FeedbackRequestBean;
import com.ralronex.wujiaxinli.module.our.bean.FeedbackTypeResponse;
import com.ralronex.wujiaxinli.module.search.bean.SearchHotBean;
import com.ralronex.wujiaxinli.module.trtc.bean.QueryOrderInfoByRoomResponse;
import com.ralronex.wujiaxinli.module.trtc.bean.QueryUserInfoByImIdResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit 接口定义
 */
public interface RetrofitApi {

    /**
     * 提交评论信息
     *
     * @param orderId
     * @param serviceLevel
     * @param serviceComment
     * @return
     */
    @GET("/order/createComment")
    Observable<BaseEntity> createComment(@Query("orderId") String orderId,
                                         @Query("serviceLevel") String serviceLevel,
                                         @Query("serviceComment") String serviceComment);

    /**
     * 创建订单
     *
     * @param orderType 订单类型 1->课程商品 2->心理咨询
     * @param payType   支付方式 1->微信支付(app) 2->支付宝支付(app) 3->预付费 4->银联支付(app)
     * @param sourceId  来源id orderType为1时sourceId是课程id，orderType为2时sourceId是老师id
     * @param couponId  优惠券id
     * @return
     */
    @GET("/order/createOrder")
    Observable<BaseEntity> createOrder(@Query("orderType") String orderType,
                                       @Query("payType") String payType,
                                       @Query("sourceId") String sourceId,
                                       @Query("couponId") String couponId);

    /**
     * 创建订单
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/order/createOrderV2")
    Observable<BaseEntity<CreateOrderResultBean>> createOrderV2(@FieldMap Map<String, String> map);

    /**
     * 编辑收藏信息(取消或者提交)
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/user/editCollectionInfo")
    Observable<BaseEntity> editCollectionInfo(@FieldMap Map<String, String> map);

    /**
     * 修改老师在线状态
     *
     * @param teacherStatus
     * @return
     */
    @GET("/user/editTeacherStatus")
    Observable<BaseEntity> editTeacherStatus(@Query("teacherStatus") String teacherStatus);

    /**
     * 编辑用户信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/user/editUserInfo")
    Observable<BaseEntity> editUserInfo(@FieldMap Map<String, String> map);

    /**
     * 添加点赞
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/course/editUserPraise")
    Observable<BaseEntity<Object>> editUserPraise(@FieldMap Map<String, String> map);

    /**
     * 反馈想要回答的问题
     */
    @POST("/listener/feedbackQuestion")
    Observable<BaseEntity> feedbackQuestion(@Query("userId") String userId,
                                            @Body FeedbackRequestBean requestBean);

    /**
     * 获取聊天老师im信息
     *
     * @param orderId
     * @return
     */
    @GET("/order/getCallInfoByOrder")
    Observable<BaseEntity<TeacherImInfoResponse>> getCallInfoByOrder(@Query("orderId") String orderId);

    /**
     * 是否能够拨打老师的电话
     *
     * @param teacherId
     * @return
     */
    @GET("/order/getCanCallInfo")
    Observable<BaseEntity<TeacherImInfoResponse>> getCanCallInfo(@Query("teacherId") String teacherId);

    /**
     * App聊天数据API
     *
     * @param map
     * @return
     */
    @POST("/message/getChatRecordInfo")
    @FormUrlEncoded
    Observable<BaseEntity<ChatRecordInfoBean>> getChatRecordInfo(@FieldMap Map<String, String> map);

    /**
     * 大图栏目列表
     *
     * @param map
     * @return
     */
    @POST("/home/getColumnList")
    @FormUrlEncoded
    Observable<BaseEntity<HomeInfoBean>> getColumnList(@FieldMap Map<String, String> map);

    /**
     * 大图专栏分类列表
     *
     * @return
     */
    @POST("/home/getColumnType")
    Observable<BaseEntity<List<HomeInfoBean.KingListBean>>> getColumnTabs();

    /**
     * 课程类目
     *
     * @param map
     * @return
     */
    @POST("/course/getCommonTag")
    @FormUrlEncoded
    Observable<BaseEntity<List<SubjectBean>>> getCommonTag(@FieldMap Map<String, String> map);

    /**
     * 技能专长
     *
     * @return
     */
    @GET("/listener/getCommonTags")
    Observable<BaseEntity<List<SubjectBean>>> getCommonTags();

    /**
     * 预咨询的详情
     *
     * @return
     */
    @POST("/order/getConsultOrderInfo")
    Observable<BaseEntity<ConsultOrderDetailResponse>> getConsultOrderInfo(@Query("orderId") String orderId);

    /**
     * 预咨询列表
     *
     * @return
     */
    @POST("/order/getConsultOrderList")
    @FormUrlEncoded
    Observable<BaseEntity<ConsultOrderListResponse>> getConsultOrderList(@FieldMap Map<String, String> map);

    /**
     * 课程评论
     *
     * @param map
     * @return
     */
    @POST("/course/getCourseCommentList")
    @FormUrlEncoded
    Observable<BaseEntity<CommentListResultBean>> getCourseCommentList(@FieldMap Map<String, String> map);

    /**
     * 栏目详情
     *
     * @param id
     * @return
     */
    @POST("/course/getCourseInfo")
    Observable<BaseEntity<CourseBean>> getCourseInfo(@Query("courseId") String id);

    /**
     * 获取诉求对应分类的内容
     *
     * @return
     */
    @GET("/home/getDictionaryInfo")
    Observable<BaseEntity<List<DictionaryInfoResponse>>> getDictionaryInfo(@Query("dictionaryType") String dictionaryType);

    /**
     * 获取首页配置
     *
     * @return
     */
    @Deprecated
    @POST("/home/getHomeInfo")
    Observable<BaseEntity<HomeInfoBean>> getHomeInfo();

    /**
     * 获取首页配置
     *
     * @return
     */
    @POST("/home/getHomeInfoV2")
    Observable<BaseEntity<HomeInfoBean>> getHomeInfoV2();

    /**
     * 冥想列表
     *
     * @param map
     * @return
     */
    @POST("/course/getMeditationList")
    @FormUrlEncoded
    Observable<BaseEntity<CourseListResultBean>> getMeditationList(@FieldMap Map<String, String> map);

    /**
     * 首页消息、咨询、购买
     *
     * @return
     */
    @POST("/message/getMessageInfoList")
    @FormUrlEncoded
    Observable<BaseEntity<MessageListResponse>> getMessageInfoList(@FieldMap Map<String, String> map);

    /**
     * 获取首页消息顶部类型
     *
     * @return
     */
    @POST("/message/getMessageTypeList")
    Observable<BaseEntity> getMessageTypeList();

    /**
     * 获取消息列表
     *
     * @return
     */
    @POST("/message/getMessageTypeList")
    @FormUrlEncoded
    Observable<BaseEntity<List<MessageTypeResponse>>> getMessageTypeList(@FieldMap Map<String, String> map);

    /**
     * 查询是否需要修复用户信息
     */
    @POST("/user/getNeedFixInfo")
    Observable<BaseEntity<Object>> getNeedFixInfo();

    /**
     * 获取新版首页配置
     */
    @POST("/home/getNewHomeInfoV2")
    Observable<BaseEntity<HomeInfoBeanV2>> getNewHomeInfoV2(@Query("oneTag") String oneTag);


    /**
     * 获取订单
     *
     * @param map
     * @return
     */
    @POST("/order/getOrderByAcceptUser")
    @FormUrlEncoded
    Observable<BaseEntity<OrderByAcceptUserBean>> getOrderByAcceptUser(@FieldMap Map<String, String> map);

    /**
     * 获取订单信息
     *
     * @param roomId
     * @return
     */
    @GET("/order/getOrderByRoomId")
    Observable<BaseEntity<QueryOrderInfoByRoomResponse>> getOrderByRoomId(@Query("roomId") String roomId);


    /**
     * 获取咨询老师优惠券数据
     *
     * @param teacherId
     * @return
     */
    @GET("/order/getOrderCoupon")
    Observable<BaseEntity<CouponResponse>> getOrderCoupon(@Query("teacherId") String teacherId);

    /**
     * 查询订单详情
     *
     * @param userId
     * @param requestBean
     * @return
     */
    @POST("/listener/orderDetail")
    Observable<BaseEntity<ListenOrderDetailResponse>> getOrderDetail(@Query("userId") String userId,
                                                                     @Body OrderDetailRequestBean requestBean);

    /**
     * 查询订单列表
     *
     * @param userId
     * @param requestBean
     * @return
     */
    @POST("/listener/orderList")
    Observable<BaseEntity<OrderListResponse>> getOrderList(@Query("userId") String userId,
                                                           @Body OrderListRequestBean requestBean);

    /**
     * 获取上传文件权限
     *
     * @param userId
     * @return
     */
    @GET("/listener/getOssAuthority")
    Observable<BaseEntity<OssData>> getOssAuthority(@Query("userId") String userId);

    /**
     * 搜索首页接口
     *
     * @return
     */
    @POST("/home/getSearchHot")
    Observable<SearchHotBean> getSearchHot();

    /**
     * 获取搜索结果
     *
     * @param map
     * @return
     */
    @POST("/home/getSearchInfoList")
    @FormUrlEncoded
    Observable<BaseEntity<List<TeacherInfoBean>>> getSearchInfoList(@FieldMap Map<String, String> map);

    /**
     * 首页弹窗信息
     *
     * @return
     */
    @GET("/home/getShowInfo")
    Observable<BaseEntity<PopInfoBean>> getShowInfo();

    /**
     * 首页入口预加载分类
     *
     * @param type
     * @return
     */
    @POST("/home/getShowTag")
    Observable<BaseEntity<List<SubjectBean>>> getShowTag(@Query("type") String type);

    /**
     * 技能专长
     *
     * @return
     */
    @GET("/listener/skilledField")
    Observable<BaseEntity<List<SkilledFieldResponse>>> getSkilledField();

    /**
     * 老师评价
     *
     * @return
     */
    @POST("/user/getTeacherComment")
    @FormUrlEncoded
    Observable<BaseEntity<TeacherCommentResponse>> getTeacherComment(@FieldMap Map<String, String> map);

    /**
     * 获取老师详情v2
     *
     * @param map
     * @return
     */
    @POST("/listener/getTeacherInfoV2")
    @FormUrlEncoded
    Observable<BaseEntity<TeacherInfoBean>> getTeacherInfo(@FieldMap Map<String, String> map);

    /**
     * 咨询老师列表
     *
     * @param map
     * @return
     */
    @POST("/listener/getTeacherList")
    @FormUrlEncoded
    Observable<BaseEntity<TeacherListResultBean>> getTeacherList(@FieldMap Map<String, String> map);

    /**
     * Posts the caller's map as form fields, sending its keys and values unchanged, and parses the
     * reply's payload into TeacherProduceResultBean.
     */
    @POST("/order/getTeacherProduct")
    @FormUrlEncoded
    Observable<BaseEntity<TeacherProduceResultBean>> getTeacherProduct(@FieldMap Map<String, String> map);

    /**
     * Same form-post pattern as the call above, with the reply's payload parsed into
     * TeacherUseCouponResultBean.
     */
    @POST("/order/getTeacherUseCoupon")
    @FormUrlEncoded
    Observable<BaseEntity<TeacherUseCouponResultBean>> getTeacherUseCoupon(@FieldMap Map<String, String> map);

    /**
     * 我的-收藏
     *
     * @return
     */
    @POST("/user/getUserCollection")
    @FormUrlEncoded
    Observable<BaseEntity<CollectionListResultBean>> getUserCollection(@FieldMap Map<String, String> map);

    /**
     * 优惠券接口
     *
     * @param map
     * @return
     */
    @POST("/user/getUserCoupon")
    @FormUrlEncoded
    Observable<BaseEntity<CouponListResultBean>> getUserCoupon(@FieldMap Map<String, String> map);

    /**
     * 获取成就
     *
     * @return
     */
    @GET("/user/getUserGain")
    Observable<BaseEntity<AchivevementsResponse>> getUserGain();

    /**
     * 获取用户信息
     *
     * @param map
     * @return
     */
    @POST("/user/getUserInfo")
    @FormUrlEncoded
    Observable<BaseEntity<UserBean>> getUserInfo(@FieldMap Map<String, String> map);

    /**
     * 通过im获取用户信息
     *
     * @param imId
     * @return
     */
    @GET("/user/getUserInfoByIm")
    Observable<BaseEntity<QueryUserInfoByImIdResponse>> getUserInfoByIm(@Query("imId") String imId);

    /**
     * 课程评论
     *
     * @param map
     * @return
     */
    @POST("/course/publishCourseComment")
    @FormUrlEncoded
    Observable<BaseEntity<Object>> publishCourseComment(@FieldMap Map<String, String> map);

    /**
     * 获取app反馈的类型
     *
     * @return
     */
    @GET("/listener/appFeedback")
    Observable<BaseEntity<List<FeedbackTypeResponse>>> queryAppFeedbackType();

    /**
     * 检查app版本
     *
     * @return
     */
    @GET("/listener/appVersion")
    Observable<BaseEntity<AppVersionResponse>> queryAppVersion(@Query("appType") String appType);

    /**
     * 获取诉求对应文章详情
     *
     * @param requestBean
     * @return
     */
    @POST("/listener/essayDetail")
    Observable<BaseEntity<EssayDetailResponse>> queryEssayDetail(@Query("userId") String userId,
                                                                 @Body EssayDetailRequestBean requestBean);

    /**
     * 获取诉求对应文章列表
     *
     * @param requestBean
     * @return
     */
    @POST("/listener/essayList")
    Observable<BaseEntity<ArticleListResponse>> queryEssayList(@Query("userId") String userId,
                                                               @Body EssayListRequestBean requestBean);

    /**
     * 查询倾听师问题
     *
     * @param orderId
     * @return
     */
    @GET("/listener/orderQuestionLogDetail")
    Observable<BaseEntity<ListenerQuestionLog>> queryListenQuestionLog(@Query("orderId") String orderId);

    /**
     * 发表评论
     *
     * @param userId
     * @param requestBean
     * @return
     */
    @POST("/listener/orderComment")
    Observable<BaseEntity> queryOrderComment(@Query("userId") String userId, @Body OrderCommentRequestBean requestBean);

    /**
     * 常见问题
     *
     * @return
     */
    @GET("/user/problemInfo")
    Observable<BaseEntity<List<CommonProblemsResponse>>> queryProblemInfo();

    /**
     * 查询督导问题
     *
     * @param orderId
     * @return
     */
    @GET("/order/getSupervisorQuestion")
    Observable<BaseEntity<SupervisionQuestionLog>> querySupervisorQuestion(@Query("orderId") String orderId);

    /**
     * 获取老师任务
     *
     * @return
     */
    @GET("/listener/teacherTask")
    Observable<BaseEntity<TaskResponse>> queryTeacherTask(@Query("userId") String userId);

    /**
     * 通话状态上报，例如视频通话、语音通话
     *
     * @param callType 1->语音对话 2->视频对话
     * @param orderId  订单id
     * @param roomId   房间id
     * @param callTime 时长 秒
     * @return
     */
    @GET("/order/saveCallInfo")
    Observable<BaseEntity> saveCallInfo(@Query("callType") String callType,
                                        @Query("orderId") String orderId,
                                        @Query("roomId") String roomId,
                                        @Query("callTime") String callTime);

    /**
     * 保存聊天信息
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/message/saveChatInfo")
    Observable<BaseEntity> saveChatInfo(@FieldMap Map<String, String> map);

    /**
     * 保存用户课程学习
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/course/saveCourseLearn")
    Observable<BaseEntity<Object>> saveCourseLearn(@FieldMap Map<String, String> map);

    /**
     * 打开首页弹窗
     *
     * @return
     */
    @GET("/home/saveOpenShowInfo")
    Observable<BaseEntity<PopSaveResultBean>> saveOpenShowInfo(@Query("showType") String showType, @Query("showId") String showId);

    /**
     * 保存老师信息V2
     *
     * @param requestBean
     * @return
     */
    @POST("/listener/saveProfileV2")
    Observable<BaseEntity> saveProfileV2(@Query("userId") String userId, @Body UpdateProfileRequestBean requestBean);

    /**
     * 获取验证码接口
     *
     * @param map
     * @return
     */
    @POST("/user/getCode")
    @FormUrlEncoded
    Observable<BaseEntity<CodeSmsBean>> sendCode(@FieldMap Map<String, String> map);

    /**
     * 登录接口
     *
     * @param map
     * @return
     */
    @POST("/user/loginUser")
    @FormUrlEncoded
    Observable<BaseEntity<UserBean>> signIn(@FieldMap Map<String, String> map);

    /**
     * 提交倾听师问题记录
     */
    @POST("/listener/orderQuestionLog")
    Observable<BaseEntity> submitListenQuestionLog(@Query("userId") String userId, @Body ListenerQuestionLog requestBean);

    /**
     * 督导保存问题
     *
     * @param orderId
     * @param content
     * @param analysis
     * @param process
     * @param remarks
     * @return
     */
    @GET("/order/supervisorSaveQuestion")
    Observable<BaseEntity> supervisorSaveQuestion(@Query("orderId") String orderId,
                                                  @Query("content") String content,
                                                  @Query("analysis") String analysis,
                                                  @Query("process") String process,
                                                  @Query("remarks") String remarks);

    /**
     * 更新老师信息
     */
    @POST("/listener/updateProfile")
    Observable<BaseEntity> updateProfile(@Query("userId") String userId, @Body UpdateProfileRequestBean requestBean);

    /**
     * 投诉老师
     *
     * @param teacherId
     * @param info
     * @return
     */
    @GET("/user/userComplaint")
    Observable<BaseEntity> userComplaint(@Query("teacherId") String teacherId, @Query("info") String info);

    /**
     * 设置想要聊得标签
     *
     * @return
     */
    @POST("/user/userEditTag")
    Observable<BaseEntity<Object>> userEditTag(@Query("tagId") String tagId);

    /**
     * 发表文章
     *
     * @param requestBean
     * @return
     */
    @POST("/listener/writeEssay")
    Observable<BaseEntity> writeEssay(@Query("userId") String userId, @Body WriteEssayRequestBean requestBean);
}
