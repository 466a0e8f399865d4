/*
 * Builds the order module's server requests and returns RxJava Observables from a shared
 * RetrofitApi without subscribing to them, so the caller subscribes. Every public method first
 * stores ApiInstance() into the api field, so the service is created on the first call and reused
 * for later calls on the same instance. Methods either pass their arguments and request beans
 * straight through, or pack String arguments into a HashMap of named parameters before calling the
 * matching api method.
 */
package com.ralronex.wujiaxinli.module.order.model;

import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import http.ServiceFactory;
import com.ralronex.wujiaxinli.commonlib.network.base.IModel;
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
import com.ralronex.wujiaxinli.module.trtc.bean.QueryOrderInfoByRoomResponse;
import com.ralronex.wujiaxinli.module.trtc.bean.QueryUserInfoByImIdResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class OrderModel implements IModel {
    /**
     * Stays null until the first public method runs, then holds the service for later calls.
     */
    private RetrofitApi api;

    /**
     * Returns the cached api when it is set, otherwise asks ServiceFactory for a new RetrofitApi.
     * Callers store the result back in api, which is what makes the cache stick.
     */
    private RetrofitApi ApiInstance() {
        return api != null ? api : ServiceFactory.getInstance().create(RetrofitApi.class);
    }

    /**
     * 咨询订单列表
     */
    public Observable<BaseEntity<ConsultOrderListResponse>> getConsultOrderList(String messageCategory, String orderTpe, String page, String pageSize) {
        api = ApiInstance();
        Map<String, String> params = new HashMap<>();

        // The map keys are the names sent to the server, and orderTpe goes out as "type". So
        // arguments ("1", "2", "1", "20") send messageCategory=1, type=2, page=1, pageSize=20.
        params.put("messageCategory", messageCategory);
        params.put("page", page);
        params.put("type", orderTpe);
        params.put("pageSize", pageSize);

        return api.getConsultOrderList(params);
    }

    /**
     * 订单列表
     */
    public Observable<BaseEntity<OrderListResponse>> getOrderList(String url, OrderListRequestBean listRequestBean) {
        api = ApiInstance();
        // The caller chooses the endpoint through url, and the bean is passed on unchanged.
        return api.getOrderList(url, listRequestBean);
    }

    /**
     * 订单详情
     */

    public Observable<BaseEntity<ListenOrderDetailResponse>> getOrderDetail(String url, OrderDetailRequestBean detailRequestBean) {
        api = ApiInstance();
        return api.getOrderDetail(url, detailRequestBean);

    }

    /**
     * 咨询订单详情
     */
    public Observable<BaseEntity<ConsultOrderDetailResponse>> getConsultOrderInfo(String orderId) {
        api = ApiInstance();
        return api.getConsultOrderInfo(orderId);
    }

    /**
     * 订单评论
     */
    public Observable<BaseEntity> queryOrderComment(String url, OrderCommentRequestBean commentRequestBean) {
        api = ApiInstance();
        return api.queryOrderComment(url, commentRequestBean);

    }


    /**
     * 提交倾听反馈信息
     */
    public Observable<BaseEntity> submitListenQuestionLog(String url, ListenerQuestionLog requestBean) {
        api = ApiInstance();
        return api.submitListenQuestionLog(url, requestBean);
    }

    /**
     * 通过im_id获取用户信息
     */
    public Observable<BaseEntity<QueryUserInfoByImIdResponse>> getUserInfoByIm(String imId) {
        api = ApiInstance();
        return api.getUserInfoByIm(imId);
    }

    /**
     * 查询倾听反馈日志
     */
    public Observable<BaseEntity<ListenerQuestionLog>> queryListenQuestionLog(int orderId) {
        api = ApiInstance();
        // The int id becomes its decimal string, e.g. 42 becomes "42", before it is passed to the
        // api.
        return api.queryListenQuestionLog("" + orderId);
    }

    /**
     * Sends order id, rating and text as given; rate stays a String, so any number formatting is
     * the caller's job.
     */
    public Observable<BaseEntity> createComment(String orderId, String rate, String content) {
        api = ApiInstance();
        return api.createComment(orderId, rate, content);
    }

    /**
     * 督导提交问题分析及改进
     */
    public Observable<BaseEntity> supervisorSaveQuestion(String orderId, String question, String analysis, String process, String remark) {
        api = ApiInstance();
        return api.supervisorSaveQuestion(orderId, question, analysis, process, remark);
    }

    /**
     * 督导获取问题改进
     */
    public Observable<BaseEntity<SupervisionQuestionLog>> querySupervisorQuestion(int orderId) {
        api = ApiInstance();
        // Same int-to-String conversion as queryListenQuestionLog.
        return api.querySupervisorQuestion("" + orderId);
    }

    /**
     * 通过房间号获取订单对象
     */
    public Observable<BaseEntity<QueryOrderInfoByRoomResponse>> getOrderByRoomId(String roomId) {
        api = ApiInstance();
        return api.getOrderByRoomId(roomId);
    }

    /**
     * 通过接单人ID获取订单
     */
    public Observable<BaseEntity<OrderByAcceptUserBean>> getOrderByAcceptUser(String acceptId) {
        api = ApiInstance();
        Map<String, String> params = new HashMap<>();

        // The id is wrapped in a single-entry map keyed "acceptId" rather than passed as a bare
        // argument.
        params.put("acceptId", acceptId);
        return api.getOrderByAcceptUser(params);
    }

    public Observable<BaseEntity<TeacherProduceResultBean>> getTeacherProduct(String teacherId) {
        api = ApiInstance();
        Map<String, String> params = new HashMap<>();

        params.put("teacherId", teacherId);
        return api.getTeacherProduct(params);

    }

    public Observable<BaseEntity<TeacherUseCouponResultBean>> getTeacherUseCoupon(String teacherId, String goodId) {
        api = ApiInstance();
        Map<String, String> params = new HashMap<>();

        // Both ids go out in one map, with the good id under the singular key "goodId", as in
        // createOrderV2.
        params.put("teacherId", teacherId);
        params.put("goodId", goodId);
        return api.getTeacherUseCoupon(params);
    }

    public Observable<BaseEntity<CreateOrderResultBean>> createOrderV2(String payType, String orderAuthorId, String goodsId, String couponId) {
        api = ApiInstance();
        Map<String, String> params = new HashMap<>();

        params.put("payType", payType);
        // orderAuthorId is sent under the key "sourceId" and goodsId under "goodId". A null
        // couponId is still put into the map, since HashMap accepts null values.
        params.put("sourceId", orderAuthorId);
        params.put("goodId", goodsId);
        params.put("couponId", couponId);

        return api.createOrderV2(params);
    }
}
