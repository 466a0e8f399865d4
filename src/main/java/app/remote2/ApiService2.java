/*
 * Declares, for Retrofit, the HTTP calls the app makes to its backend. Retrofit builds an
 * implementation of the interface at runtime, and each call turns one method's annotations and
 * arguments into a single request, with the path, form fields, query string or body taken from
 * those annotations. Each method returns an RxJava Observable typed to the parsed response, and
 * every method except getSearchHot wraps that response in BaseEntity. The methods share no state,
 * and the interface imposes no order between calls. Every path begins with a slash, so Retrofit
 * resolves it against the root of the base URL's host rather than appending it to any path the
 * base URL carries.
 */
package app.remote2;

import com.ralronex.common.utils.oss.bean.OssData;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.ai.bean.AiQuestion;
import com.ralronex.wujiaxinli.module.archives.bean.DictionaryInfoResponse;
import com.ralronex.wujiaxinli.module.archives.bean.UpdateProfileRequestBean;
import com.ralronex.wujiaxinli.module.archives.bean.UpdateProfileResponse;
import com.ralronex.wujiaxinli.module.guide.bean.SubjectBean;
import com.ralronex.wujiaxinli.module.homemessage.bean.MessageListResponse;
import com.ralronex.wujiaxinli.module.homemine.bean.CommonProblemsResponse;
import com.ralronex.wujiaxinli.module.income.bean.GoodsPriceParseBean;
import com.ralronex.wujiaxinli.module.listener.bean.ChatInfoBean;
import com.ralronex.wujiaxinli.module.listener.bean.ChatRecordInfoBean;
import com.ralronex.wujiaxinli.module.listener.bean.CouponResponse;
import com.ralronex.wujiaxinli.module.listener.bean.OfflineSettingBean;
import com.ralronex.wujiaxinli.module.listener.bean.PhoneLineResultBean;
import com.ralronex.wujiaxinli.module.listener.bean.QuickReplyBean;
import com.ralronex.wujiaxinli.module.listener.bean.ReplyBean;
import com.ralronex.wujiaxinli.module.listener.bean.TeacherCommentResponse;
import com.ralronex.wujiaxinli.module.listener.bean.WelcomeResponseBean;
import com.ralronex.wujiaxinli.module.login.bean.CodeSmsBean;
import com.ralronex.wujiaxinli.module.login.bean.RTCRoomInfo;
import com.ralronex.wujiaxinli.module.login.bean.ReceiveAndroidInfoBean;
import com.ralronex.wujiaxinli.module.login.bean.TeacherImInfoResponse;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeInfoBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeInfoBeanV3;
import com.ralronex.wujiaxinli.module.mainhome.bean.PopInfoBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.PopSaveResultBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.SearchResultBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.UnAnswerTipsBean;
import com.ralronex.wujiaxinli.module.meditation.bean.CommentListResultBean;
import com.ralronex.wujiaxinli.module.meditation.bean.CourseListResultBean;
import com.ralronex.wujiaxinli.module.meditation.bean.FilterCondition;
import com.ralronex.wujiaxinli.module.meditation.bean.TeacherListResultBean;
import com.ralronex.wujiaxinli.module.mycollection.bean.CollectionListResultBean;
import com.ralronex.wujiaxinli.module.mycontent.bean.ArticleListResponse;
import com.ralronex.wujiaxinli.module.mycontent.bean.EssayDetailRequestBean;
import com.ralronex.wujiaxinli.module.mycontent.bean.EssayDetailResponse;
import com.ralronex.wujiaxinli.module.mycontent.bean.EssayListRequestBean;
import com.ralronex.wujiaxinli.module.mycontent.bean.WriteEssayRequestBean;
import com.ralronex.wujiaxinli.module.mycoupon.bean.CouponListResultBean;
import com.ralronex.wujiaxinli.module.mycourse.bean.MyCourseBean;
import com.ralronex.wujiaxinli.module.myexercise.bean.PracticeRecordParseBean;
import com.ralronex.wujiaxinli.module.torvatra.bean.TorvaTraBean;
import com.ralronex.wujiaxinli.module.torvatra.bean.PageBean;
import com.ralronex.wujiaxinli.module.mytask.bean.TaskResponse;
import com.ralronex.wujiaxinli.module.mytask.bean.UserGainStatusBean;
import com.ralronex.wujiaxinli.module.order.bean.CheckOrderPayOkResultBean;
import com.ralronex.wujiaxinli.module.order.bean.ConsultOrderDetailResponse;
import com.ralronex.wujiaxinli.module.order.bean.ConsultOrderListResponse;
import com.ralronex.wujiaxinli.module.order.bean.CreateOrderResultBean;
import com.ralronex.wujiaxinli.module.order.bean.FirstUnPayOrderResultBean;
import com.ralronex.wujiaxinli.module.order.bean.ListenOrderDetailResponse;
import com.ralronex.wujiaxinli.module.order.bean.OrderByAcceptUserBean;
import com.ralronex.wujiaxinli.module.order.bean.OrderCommentRequestBean;
import com.ralronex.wujiaxinli.module.order.bean.OrderCommentTag;
import com.ralronex.wujiaxinli.module.order.bean.OrderConclusion;
import com.ralronex.wujiaxinli.module.order.bean.OrderCountResultBean;
import com.ralronex.wujiaxinli.module.order.bean.OrderDetailRequestBean;
import com.ralronex.wujiaxinli.module.order.bean.OrderListRequestBean;
import com.ralronex.wujiaxinli.module.order.bean.OrderListResponse;
import com.ralronex.wujiaxinli.module.order.bean.SupervisionQuestionLog;
import com.ralronex.wujiaxinli.module.order.bean.TeacherPackageParseBean;
import com.ralronex.wujiaxinli.module.order.bean.TeacherProduceResultBean;
import com.ralronex.wujiaxinli.module.order.bean.TeacherUseCouponResultBean;
import com.ralronex.wujiaxinli.module.our.bean.AppVersionResponse;
import com.ralronex.wujiaxinli.module.our.bean.ComplainType;
import com.ralronex.wujiaxinli.module.our.bean.FeedbackRequestBean;
import com.ralronex.wujiaxinli.module.our.bean.FeedbackTypeResponse;
import com.ralronex.wujiaxinli.module.our.bean.RefundCauseGroup;
import com.ralronex.wujiaxinli.module.search.bean.SearchHotBean;
import com.ralronex.wujiaxinli.module.trtc.bean.QueryOrderInfoByRoomResponse;
import com.ralronex.wujiaxinli.module.trtc.bean.QueryUserInfoByImIdResponse;
import com.ralronex.wujiaxinli.module.vip.bean.MemberLevelParseBean;
import com.ralronex.wujiaxinli.module.vip.bean.VipRecordListResponse;
import com.ralronex.wujiaxinli.module.vip.bean.VipResultBean;
import com.ralronex.wujiaxinli.module.brilalor.bean.BoardOrderResultBean;
import com.ralronex.wujiaxinli.module.brilalor.bean.BrowsingRecordResultBean;
import com.ralronex.wujiaxinli.module.brilalor.bean.BrilaLorResultBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService2 {

    @FormUrlEncoded
    @POST("/home/getColumnList")
    Observable<BaseEntity<HomeInfoBean>> getColumnList(@FieldMap Map<String, String> map);

    /**
     * The map's keys are the only field names the server sees, so their spelling must match what
     * the endpoint reads.
     */
    @FormUrlEncoded
    @POST("/message/getChatRecordInfo")
    Observable<BaseEntity<ChatRecordInfoBean>> getChatRecordInfo(@FieldMap Map<String, String> map);

    /**
     * The int orderId is always written to the query string, even when it is zero. Unlike a boxed
     * or String parameter, it can never be omitted.
     */
    @GET("/order/getCommentTag")
    Observable<BaseEntity<OrderCommentTag>> getOrderCommentTag(@Query("orderId") int orderId);

    @GET("/listener/getPracticeRecord")
    Observable<BaseEntity<PracticeRecordParseBean>> getPracticeRecord();

    /**
     * Every value is sent in the URL query string of a GET, where Retrofit percent-encodes it. A
     * null String argument drops its key, while the ints userId, orderId, chooseTeacher and
     * commendTeacher are always present.
     */
    @GET("/order/createComment")
    Observable<BaseEntity<String>> createOrderComment(
            @Query("userId") int userId,
            @Query("orderId") int orderId,
            @Query("serviceLevel") String serviceLevel,
            @Query("serviceComment") String serviceComment,
            @Query("commentTag") String commentTag,
            @Query("chooseTeacher") int chooseTeacher,
            @Query("commendTeacher") int commendTeacher
    );

    /**
     * The raw BaseEntity leaves the payload type unstated, so callers can rely only on
     * BaseEntity's own fields. Both int arguments are always sent.
     */
    @GET("/order/finishAnswerTask")
    Observable<BaseEntity> finishAnswerTask(@Query("orderId") int orderId, @Query("handleType") int handleType);

    /**
     * A POST with no body annotation, so Retrofit sends an empty request body.
     */
    @POST("/user/listenerUnBindWeChat")
    Observable<BaseEntity> unbindListenerWeChat();

    @GET("/home/getShowPopupList")
    Observable<BaseEntity<List<PopInfoBean>>> getShowPopupList();

    @GET("/listener/getCommonTags")
    Observable<BaseEntity<List<SubjectBean>>> getCommonTags();

    @GET("/listener/getIntroductory")
    Observable<BaseEntity<List<ReplyBean>>> getIntroductory();

    /**
     * Parses into the same List<PopInfoBean> as getShowPopupList, so one item type serves both
     * popup sources.
     */
    @GET("/message/getMessagePopup")
    Observable<BaseEntity<List<PopInfoBean>>> getMessagePopup();

    @GET("/order/getFirstUnPayOrder")
    Observable<BaseEntity<FirstUnPayOrderResultBean>> getFirstUnPayOrder();

    /**
     * Form fields built from single parameters: orderId is always sent, while a null refundReason
     * or refundMark is left out of the form rather than sent as an empty value.
     */
    @FormUrlEncoded
    @POST("/order/beginOrderRefund")
    Observable<BaseEntity> beginOrderRefund(
            @Field("orderId") int orderId,
            @Field("refundReason") String refundReason,
            @Field("refundMark") String refundMark
    );

    /**
     * Parses into CreateOrderResultBean, the type getPayInfoByOrder also returns, so the same code
     * can read both responses.
     */
    @FormUrlEncoded
    @POST("/order/createOrderV2")
    Observable<BaseEntity<CreateOrderResultBean>> createOrderV2(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/message/saveChatInfo")
    Observable<BaseEntity> saveChatInfo(@FieldMap Map<String, String> map);

    /**
     * orderId is a String here, unlike the int used by getOrderCommentTag. A null String removes
     * the orderId key entirely rather than sending it empty.
     */
    @GET("/order/closeOrder")
    Observable<BaseEntity<Object>> closeOrder(
            @Query("orderId") String orderId
    );

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/usefulWord/wordDelete/byId")
    Observable<BaseEntity> deleteUsefulWordsById(@Body List<Integer> idList);

    /**
     * Map<String, Object> lets the body carry mixed value types. The converter decides how each
     * value is written, so only types it can serialize belong in the map.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/listener/searchTeacherByBehavior")
    Observable<BaseEntity<List<TeacherInfoBean>>> searchTeacherByBehavior(
            @Body Map<String, Object> map);

    @GET("/user/getUserGainStatus")
    Observable<BaseEntity<UserGainStatusBean>> getUserGainStatus();

    /**
     * The Java name spells PayInfo while the path keeps getPayinfoByOrder. Only the annotation's
     * string reaches the server, so the method can be renamed but the path must stay as it is.
     */
    @FormUrlEncoded
    @POST("/order/getPayinfoByOrder")
    Observable<BaseEntity<CreateOrderResultBean>> getPayInfoByOrder(@FieldMap Map<String, String> map);

    /**
     * Combines a userId query parameter with a WriteEssayRequestBean body. With no Content-Type
     * header declared, the body's media type comes from the converter.
     */
    @POST("/listener/writeEssay")
    Observable<BaseEntity> writeEssay(
            @Query("userId") String userId,
            @Body WriteEssayRequestBean body
    );

    /**
     * pid is a boxed Integer, so passing null leaves it out of the query string, while the
     * primitives page and pageSize are always sent.
     */
    @GET("/usefulWord/wordPage")
    Observable<BaseEntity<PageBean<QuickReplyBean>>> getUsefulWordPage(
            @Query("pid") Integer pid,
            @Query("page") int page, // 页码
            @Query("pageSize") int pageSize // 每页数量
    );

    /**
     * Same shape as writeEssay: userId goes in the URL and the request bean becomes the converted
     * body.
     */
    @POST("/listener/feedbackQuestion")
    Observable<BaseEntity> feedbackQuestion(
            @Query("userId") String userId,
            @Body FeedbackRequestBean body
    );

    /**
     * The Java name and the path are spelled differently. The server sees only the annotation
     * string, so that string must not be changed to match the method name.
     */
    @GET("/listener/getTeacherCallSatus")
    Observable<BaseEntity<UnAnswerTipsBean>> getTeacherCallStatus();

    /**
     * The list is sent as a header-forced JSON body. setIntroductory takes the same
     * List<Map<String, Integer>> shape, so the converter writes both the same way.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/order/saveTeacherPrice")
    Observable<BaseEntity<Object>> saveTeacherPrice(@Body List<Map<String, Integer>> list);

    /**
     * BaseEntity<Object> gives the payload no declared structure, so callers must inspect whatever
     * the converter builds for an untyped target.
     */
    @FormUrlEncoded
    @POST("/callphone/getBeginCallPhone")
    Observable<BaseEntity<Object>> getBeginCallPhone(@FieldMap Map<String, String> map);

    @GET("/listener/appFeedback")
    Observable<BaseEntity<List<FeedbackTypeResponse>>> getAppFeedbackTypes();

    /**
     * Like closeOrder, this is a GET keyed only by a String orderId, and a null id sends the
     * request with no orderId parameter.
     */
    @GET("/order/confirmOrder")
    Observable<BaseEntity<Object>> confirmOrder(
            @Query("orderId") String orderId
    );

    @FormUrlEncoded
    @POST("/listener/getTeacherListTag")
    Observable<BaseEntity<FilterCondition>> getTeacherListTag(@FieldMap Map<String, String> map);

    /**
     * A null dictionaryType leaves the query key out, and the request then goes to the path with
     * no parameters.
     */
    @GET("/home/getDictionaryInfo")
    Observable<BaseEntity<List<DictionaryInfoResponse>>> getDictionaryInfo(
            @Query("dictionaryType") String dictionaryType
    );

    @FormUrlEncoded
    @POST("/order/checkOrderPayOk")
    Observable<BaseEntity<CheckOrderPayOkResultBean>> checkOrderPayOk(@FieldMap Map<String, String> map);

    /**
     * Parses into UserBean, the same type getUserInfo returns, so a login result and a plain
     * profile fetch share one model.
     */
    @FormUrlEncoded
    @POST("/user/loginUser")
    Observable<BaseEntity<UserBean>> loginUser(@FieldMap Map<String, String> map);

    @GET("/statistics/receiveAndroidInfo")
    Observable<BaseEntity<ReceiveAndroidInfoBean>> getReceiveAndroidInfo();

    /**
     * This returns a PageBean page of TorvaTraBean items. The paging keys go inside the map rather
     * than as typed parameters.
     */
    @FormUrlEncoded
    @POST("/evaluate/getRecordInfo")
    Observable<BaseEntity<PageBean<TorvaTraBean>>> getEvaluateRecordPage(@FieldMap Map<String, String> map);

    @GET("/user/beginChatByTeacher")
    Observable<BaseEntity<Object>> beginChatByTeacher(
            @Query("teacherId") String teacherId
    );

    @FormUrlEncoded
    @POST("/order/getTeacherUseCoupon")
    Observable<BaseEntity<TeacherUseCouponResultBean>> getTeacherUseCoupon(@FieldMap Map<String, String> map);

    @GET("/user/schoolRegisterUser")
    Observable<BaseEntity<Object>> schoolRegisterUser();

    @FormUrlEncoded
    @POST("/message/getMessageInfoList")
    Observable<BaseEntity<MessageListResponse>> getMessageInfoList(@FieldMap Map<String, String> map);

    /**
     * userId goes in the URL and the OrderListRequestBean in the converted body. No JSON header is
     * set, so the converter chooses the media type.
     */
    @POST("/listener/orderList")
    Observable<BaseEntity<OrderListResponse>> getListenerOrderList(
            @Query("userId") String userId,
            @Body OrderListRequestBean body
    );

    /**
     * Unlike saveOfflineTime, this declares no Content-Type header, so the converter's own media
     * type is used for the map body.
     */
    @POST("/evaluate/saveHdQuesAnswer")
    Observable<BaseEntity<Object>> saveHdQuestionAnswer(
            @Body Map<String, Object> map);

    /**
     * Another form-encoded login whose response is parsed into UserBean, like loginUser.
     */
    @FormUrlEncoded
    @POST("/user/loginByAliToken")
    Observable<BaseEntity<UserBean>> loginByAliToken(@FieldMap Map<String, String> map);

    /**
     * The header forces JSON for a body built from a mixed-type map, the same pattern as
     * submitUserComplaint.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/listener/saveOfflineTime")
    Observable<BaseEntity<Object>> saveOfflineTime(@Body Map<String, Object> map);

    @GET("/order/getOrderCoupon")
    Observable<BaseEntity<CouponResponse>> getOrderCoupon(
            @Query("teacherId") String teacherId
    );

    /**
     * A fixed GET with no arguments. The paged calls under the same /board prefix are
     * getBoardOrderPage and getBrowsingHistoryPage.
     */
    @GET("/board/get")
    Observable<BaseEntity<BrilaLorResultBean>> getBrilaLor();

    @GET("/user/editTeacherStatus")
    Observable<BaseEntity> editTeacherStatus(
            @Query("teacherStatus") String teacherStatus
    );

    /**
     * The only method whose Observable emits a bare SearchHotBean instead of a BaseEntity, so
     * BaseEntity handling does not apply to its response. It is also a POST with no body
     * annotation and goes out with an empty body.
     */
    @POST("/home/getSearchHot")
    Observable<SearchHotBean> getSearchHot();

    /**
     * All arguments are query parameters on a POST, so goodsId and appVersion travel in the URL
     * and the body is empty.
     */
    @POST("/course/getGoodsCourseInfo")
    Observable<BaseEntity<CourseBean>> getGoodsCourseInfo(
            @Query("goodsId") String goodsId,
            @Query("appVersion") String appVersion
    );

    @GET("/course/userBmNoPayCourse")
    Observable<BaseEntity<CourseBean>> getUserBmNoPayCourse(
            @Query("goodsId") String goodsId,
            @Query("bmType") String bmType
    );

    /**
     * The int reasonType is always sent, zero included.
     */
    @GET("/order/getNewRefundReason")
    Observable<BaseEntity<List<RefundCauseGroup>>> getNewRefundReasons(
            @Query("reasonType") int reasonType
    );

    /**
     * Five String query values on a GET. Each null one is dropped, and the rest are
     * percent-encoded into the URL.
     */
    @GET("/order/supervisorSaveQuestion")
    Observable<BaseEntity> saveSupervisorQuestion(
            @Query("orderId") String orderId,
            @Query("content") String content,
            @Query("analysis") String analysis,
            @Query("process") String process,
            @Query("remarks") String remarks
    );

    /**
     * The method name lacks the V2 suffix, but the server is called at getTeacherInfoV2 because
     * only the annotation path is used.
     */
    @FormUrlEncoded
    @POST("/listener/getTeacherInfoV2")
    Observable<BaseEntity<TeacherInfoBean>> getTeacherInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/course/getGoodsMeditationList")
    Observable<BaseEntity<CourseListResultBean>> getGoodsMeditationList(@FieldMap Map<String, String> map);

    @GET("/user/getUserGradeInfo")
    Observable<BaseEntity<MemberLevelParseBean>> getUserGradeInfo();

    /**
     * The payload is parsed straight into Map<String, String>, so the keys callers can read are
     * whatever the server sends, with no typed bean in between.
     */
    @GET("/user/getListenerBindWeChatInfo")
    Observable<BaseEntity<Map<String, String>>> getListenerWeChatInfo();

    /**
     * Icon and name are changed in one GET. Passing null for either removes that key, so the
     * server receives only the other.
     */
    @GET("/user/editUserIconAndNickname")
    Observable<BaseEntity> editUserIconAndNickname(
            @Query("userIcon") String userIcon,
            @Query("userName") String userName
    );

    @FormUrlEncoded
    @POST("/course/publishCourseComment")
    Observable<BaseEntity<Object>> publishCourseComment(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/course/getCourseCommentList")
    Observable<BaseEntity<CommentListResultBean>> getCourseCommentList(@FieldMap Map<String, String> map);

    /**
     * userId is a String query value, so a null one leaves the request without it.
     */
    @GET("/listener/getOssAuthority")
    Observable<BaseEntity<OssData>> getOssAuthority(
            @Query("userId") String userId
    );

    @FormUrlEncoded
    @POST("/user/getCode")
    Observable<BaseEntity<CodeSmsBean>> getSmsCode(@FieldMap Map<String, String> map);

    /**
     * teacherId is an int here and always sent, while every other teacherId query parameter in
     * this interface is a String that disappears when null.
     */
    @GET("/listener/getRecommendTeacher")
    Observable<BaseEntity<TeacherInfoBean>> getRecommendTeacher(
            @Query("teacherId") int teacherId
    );

    /**
     * Parses into TeacherImInfoResponse keyed by teacherId, while getCallInfoByOrder returns the
     * same type keyed by orderId.
     */
    @GET("/order/getCanCallInfo")
    Observable<BaseEntity<TeacherImInfoResponse>> getCanCallInfo(
            @Query("teacherId") String teacherId
    );

    @GET("/service/getOrderSummary")
    Observable<BaseEntity<OrderConclusion>> getOrderSummary(
            @Query("orderId") String orderId
    );

    /**
     * The int provider is always sent. The four String values, callTime included, are sent as
     * given, so any formatting of the time is up to the caller.
     */
    @GET("/order/saveCallInfo")
    Observable<BaseEntity> saveCallInfo(
            @Query("callType") String callType,
            @Query("orderId") String orderId,
            @Query("roomId") String roomId,
            @Query("callTime") String callTime,
            @Query("provider") int provider
    );

    @GET("/callphone/getPhoneLine")
    Observable<BaseEntity<PhoneLineResultBean>> getPhoneLine();

    /**
     * A POST carrying only the type query parameter, so Retrofit sends an empty body.
     */
    @POST("/home/getShowTag")
    Observable<BaseEntity<List<SubjectBean>>> getShowTags(@Query("type") String type);

    /**
     * getUserCollectionMetals, getUserCollectionTeachers and getUserCollectionCourses all post to
     * /user/getUserCollection and differ only in the item type of CollectionListResultBean. The
     * response is parsed as the type of whichever method is called, so the caller must pick the
     * method that matches what the form map requests.
     */
    @FormUrlEncoded
    @POST("/user/getUserCollection")
    Observable<BaseEntity<CollectionListResultBean<TorvaTraBean>>> getUserCollectionMetals(@FieldMap Map<String, String> map);

    @POST("/listener/orderComment")
    Observable<BaseEntity> submitOrderComment(
            @Query("userId") String userId,
            @Body OrderCommentRequestBean body
    );

    @FormUrlEncoded
    @POST("/listener/sendNoticeToTeacher")
    Observable<BaseEntity<Object>> sendNoticeToTeacher(@FieldMap Map<String, String> map);

    /**
     * The int provider is always sent and imId only when it is non-null. getImToken takes the same
     * provider int.
     */
    @GET("/user/getUserInfoByIm")
    Observable<BaseEntity<QueryUserInfoByImIdResponse>> getUserInfoByIm(
            @Query("imId") String imId,
            @Query("provider") int provider
    );

    @GET("/user/problemInfo")
    Observable<BaseEntity<List<CommonProblemsResponse>>> getProblemInfo();

    /**
     * A POST with tagId only in the query string and an empty body.
     */
    @POST("/user/userEditTag")
    Observable<BaseEntity<Object>> editUserTag(@Query("tagId") String tagId);

    @FormUrlEncoded
    @POST("/course/editUserPraise")
    Observable<BaseEntity<Object>> editCoursePraise(@FieldMap Map<String, String> map);

    @GET("/order/getOrderByRoomId")
    Observable<BaseEntity<QueryOrderInfoByRoomResponse>> getOrderByRoomId(@Query("roomId") String roomId);

    /**
     * Raw BaseEntity with four String query values on a GET, and any value passed as null is left
     * out. For example, a null couponId leaves only orderType, payType and sourceId in the URL.
     */
    @GET("/order/createOrder")
    Observable<BaseEntity> createOrder(
            @Query("orderType") String orderType,
            @Query("payType") String payType,
            @Query("sourceId") String sourceId,
            @Query("couponId") String couponId
    );

    @GET("/listener/teacherTask")
    Observable<BaseEntity<TaskResponse>> getTeacherTask(
            @Query("userId") String userId
    );

    /**
     * A single form field. A null welcome is omitted, which leaves the form body empty.
     */
    @FormUrlEncoded
    @POST("/listener/saveTeacherWelcome")
    Observable<BaseEntity<Object>> saveTeacherWelcome(
            @Field("welcome") String welcome
    );

    @FormUrlEncoded
    @POST("/order/getConsultOrderList")
    Observable<BaseEntity<ConsultOrderListResponse>> getConsultOrderList(@FieldMap Map<String, String> map);

    /**
     * PageBean is the same page wrapper returned for useful words and evaluate records, here
     * holding MyCourseBean items.
     */
    @FormUrlEncoded
    @POST("/course/getUserCourseRecord")
    Observable<BaseEntity<PageBean<MyCourseBean>>> getUserCourseRecord(@FieldMap Map<String, String> map);

    @GET("/listener/getTeacherWelcome")
    Observable<BaseEntity<WelcomeResponseBean>> getTeacherWelcome();

    @FormUrlEncoded
    @POST("/user/getUserCoupon")
    Observable<BaseEntity<CouponListResultBean>> getUserCoupons(@FieldMap Map<String, String> map);

    @GET("/usermember/getMemberInfo")
    Observable<BaseEntity<VipResultBean>> getMemberInfo();

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/listenerBindWeChat")
    Observable<BaseEntity> bindListenerWeChat(@Body Map<String, String> map);

    @FormUrlEncoded
    @POST("/course/getVideoToken")
    Observable<BaseEntity<String>> getVideoToken(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/getUserInfo")
    Observable<BaseEntity<UserBean>> getUserInfo(@FieldMap Map<String, String> map);

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/usefulWord/wordCreateOrEdit")
    Observable<BaseEntity> createOrEditUsefulWord(@Body Map<String, Object> map);

    @GET("/user/getComplainType")
    Observable<BaseEntity<List<ComplainType>>> getComplainTypes(
            @Query("userId") String userId
    );

    /**
     * The payload is parsed straight into a string map rather than a typed bean.
     */
    @GET("/order/transferOrder")
    Observable<BaseEntity<Map<String, String>>> transferOrder(
            @Query("orderId") String orderId
    );

    @GET("/listener/teacherSendOrderNotice")
    Observable<BaseEntity<Object>> sendTeacherOrderNotice(
            @Query("goodsId") String goodsId,
            @Query("studentTxIm") String studentTxIm
    );

    /**
     * userId goes in the query string and the OrderDetailRequestBean in the converted body, with
     * the converter choosing the media type.
     */
    @POST("/listener/orderDetail")
    Observable<BaseEntity<ListenOrderDetailResponse>> getListenerOrderDetail(
            @Query("userId") String userId,
            @Body OrderDetailRequestBean body
    );

    @POST("/listener/saveProfileV2")
    Observable<BaseEntity<UpdateProfileResponse>> saveProfile(
            @Query("userId") String userId,
            @Body UpdateProfileRequestBean body
    );

    @GET("/user/report/popup/event")
    Observable<BaseEntity<Object>> reportPopupEvent();

    @FormUrlEncoded
    @POST("/order/getTeacherProduct")
    Observable<BaseEntity<TeacherProduceResultBean>> getTeacherProduct(@FieldMap Map<String, String> map);

    /**
     * Two form fields built from parameters. A null content is dropped from the form rather than
     * sent empty.
     */
    @FormUrlEncoded
    @POST("/service/saveOrderSummary")
    Observable<BaseEntity> saveOrderSummary(
            @Field("orderId") String orderId,
            @Field("content") String content
    );

    @FormUrlEncoded
    @POST("/listener/getTeacherList")
    Observable<BaseEntity<TeacherListResultBean>> getTeacherList(@FieldMap Map<String, String> map);

    /**
     * Reuses HomeInfoBean's nested KingListBean type, just as getMessageBanners reuses
     * HomeInfoBean.BannerListBean.
     */
    @POST("/home/getColumnType")
    Observable<BaseEntity<List<HomeInfoBean.KingListBean>>> getColumnTypes();

    @FormUrlEncoded
    @POST("/user/getUserCollection")
    Observable<BaseEntity<CollectionListResultBean<TeacherInfoBean>>> getUserCollectionTeachers(@FieldMap Map<String, String> map);

    @GET("/order/getCallInfoByOrder")
    Observable<BaseEntity<TeacherImInfoResponse>> getCallInfoByOrder(
            @Query("orderId") String orderId
    );

    @FormUrlEncoded
    @POST("/user/editCollectionInfo")
    Observable<BaseEntity> editCollectionInfo(@FieldMap Map<String, String> map);

    @GET("/order/getSupervisorQuestion")
    Observable<BaseEntity<SupervisionQuestionLog>> getSupervisorQuestion(
            @Query("orderId") String orderId
    );

    @FormUrlEncoded
    @POST("/usermember/getMemberRecord")
    Observable<BaseEntity<VipRecordListResponse>> getMemberRecord(@FieldMap Map<String, String> map);

    /**
     * The path is spelled savePopupClike while the Java name says Click. The server sees only the
     * annotation string.
     */
    @GET("/home/savePopupClike")
    Observable<BaseEntity<PopSaveResultBean>> savePopupClick(@Query("popupId") String popupId);

    @FormUrlEncoded
    @POST("/course/saveCourseLearn")
    Observable<BaseEntity<Object>> saveCourseLearn(@FieldMap Map<String, String> map);

    @GET("/message/sendTeacherInfo")
    Observable<BaseEntity<Object>> sendTeacherInfo(@Query("teacherId") String teacherId);

    /**
     * All four values are ints and always sent, so a zero page or tabNum reaches the server as an
     * explicit 0.
     */
    @GET("/board/orderPage")
    Observable<BaseEntity<BoardOrderResultBean>> getBoardOrderPage(
            @Query("type") int type,
            @Query("tabNum") int tabNum,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    @GET("/order/getOrderCount")
    Observable<BaseEntity<OrderCountResultBean>> getOrderCount(
            @Query("type") String type
    );

    @FormUrlEncoded
    @POST("/home/getHomeSearchInfo")
    Observable<BaseEntity<SearchResultBean>> getHomeSearchInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/user/editUserInfo")
    Observable<BaseEntity> editUserInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/home/getSearchInfoList")
    Observable<BaseEntity<List<TeacherInfoBean>>> getSearchInfoList(@FieldMap Map<String, String> map);

    @POST("/listener/essayDetail")
    Observable<BaseEntity<EssayDetailResponse>> getEssayDetail(
            @Query("userId") String userId,
            @Body EssayDetailRequestBean body
    );

    /**
     * oneTag and showCourse are query parameters on a POST. With no body annotation, the request
     * body is empty.
     */
    @POST("/home/getNewHomeInfoV4")
    Observable<BaseEntity<HomeInfoBeanV3>> getNewHomeInfoV4(
            @Query("oneTag") String oneTag,
            @Query("showCourse") String showCourse
    );

    /**
     * orderId travels in the URL of a POST that has no body annotation, so the body is empty.
     */
    @POST("/order/getConsultOrderInfo")
    Observable<BaseEntity<ConsultOrderDetailResponse>> getConsultOrderInfo(
            @Query("orderId") String orderId
    );

    /**
     * Same header-forced JSON list shape as saveTeacherPrice.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/listener/setIntroductory")
    Observable<BaseEntity<Object>> setIntroductory(@Body List<Map<String, Integer>> list);

    @FormUrlEncoded
    @POST("/user/getUserCollection")
    Observable<BaseEntity<CollectionListResultBean<CourseBean>>> getUserCollectionCourses(@FieldMap Map<String, String> map);

    /**
     * page and pageSize are ints, so both are always present in the URL.
     */
    @GET("/board/browsingHistoryPage")
    Observable<BaseEntity<BrowsingRecordResultBean>> getBrowsingHistoryPage(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("/message/getMessageBanner")
    Observable<BaseEntity<List<HomeInfoBean.BannerListBean>>> getMessageBanners();

    /**
     * All IM ids travel in the single imids form field, so the caller must pack them into one
     * string. A null string omits the only field and leaves the form body empty.
     */
    @FormUrlEncoded
    @POST("/user/getNewUserByImids")
    Observable<BaseEntity<List<ChatInfoBean>>> getNewUserByImIds(@Field("imids") String ids);

    @FormUrlEncoded
    @POST("/user/getTeacherComment")
    Observable<BaseEntity<TeacherCommentResponse>> getTeacherComment(@FieldMap Map<String, String> map);

    @GET("/order/closeUnPayOrder")
    Observable<BaseEntity<Object>> closeUnPayOrder(
            @Query("orderId") String orderId
    );

    @GET("/order/getGoodsPrice")
    Observable<BaseEntity<GoodsPriceParseBean>> getGoodsPrice();

    @GET("/listener/subscribeTeacherStatus")
    Observable<BaseEntity<Object>> subscribeTeacherStatus(@Query("teacherId") String teacherId);

    /**
     * No Content-Type header is declared, so the converter chooses the media type for this map
     * body.
     */
    @POST("/evaluate/getQuestionnaireInfoByGoodsid")
    Observable<BaseEntity<AiQuestion>> getQuestionnaireInfo(@Body Map<String, Object> map);

    /**
     * The Java parameter is named type, but the query key the server sees is appType.
     */
    @GET("/listener/appVersion")
    Observable<BaseEntity<AppVersionResponse>> getAppVersion(@Query("appType") String type);

    @GET("/listener/getOfflineTime")
    Observable<BaseEntity<OfflineSettingBean>> getOfflineTime(@Query("userId") String userId);

    @POST("/listener/essayList")
    Observable<BaseEntity<ArticleListResponse>> getEssayList(@Query("userId") String userId, @Body EssayListRequestBean body);

    /**
     * As in createOrderComment, userId is an int and always sent. Every other userId parameter in
     * this interface is a String.
     */
    @GET("/listener/saveAliasName")
    Observable<BaseEntity<Object>> saveAliasName(
            @Query("userId") int userId,
            @Query("aliasName") String aliasName
    );

    @FormUrlEncoded
    @POST("/order/getOrderByAcceptUser")
    Observable<BaseEntity<OrderByAcceptUserBean>> getOrderByAcceptUser(@FieldMap Map<String, String> map);

    /**
     * The header fixes JSON in UTF-8 for a mixed-type map body.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/user/userComplaintV2")
    Observable<BaseEntity> submitUserComplaint(@Body Map<String, Object> map);

    /**
     * The Java parameter is named teacher, but only the annotation value names it on the wire, as
     * teacherId.
     */
    @GET("/order/getTeacherRelatedVoiceProduct")
    Observable<BaseEntity<TeacherPackageParseBean>> getTeacherRelatedVoiceProduct(@Query("teacherId") String teacher);

    /**
     * replaceNumber and type are ints and always sent. excludeId is omitted when it is null.
     */
    @GET("/listener/recommendUserTeacher")
    Observable<BaseEntity<List<TeacherInfoBean>>> recommendUserTeacher(
            @Query("replaceNumber") int replaceNumber,
            @Query("excludeId") String excludeId,
            @Query("type") int type
    );

    /**
     * A POST with only query parameters, so the body is empty. The int provider is always sent,
     * and a null userId, roomCode or orderId is left out of the URL.
     */
    @POST("/user/get/im/token")
    Observable<BaseEntity<RTCRoomInfo>> getImToken(
            @Query("userId") String userId,
            @Query("provider") int provider,
            @Query("roomCode") String roomCode,
            @Query("orderId") String orderId
    );
}
