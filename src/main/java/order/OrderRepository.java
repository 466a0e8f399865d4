/*
 * Thin data-access layer for order, payment, comment, supervision and call-session endpoints. Each
 * method obtains the ApiService2, sometimes builds a String-to-String parameter map, and returns
 * the service's Observable without subscribing. Threading, subscription and error handling are
 * therefore left to the caller. The service is created by ServiceFactory and cached in the field
 * by the assignment at the top of each request method.
 */
package order;

import android.text.TextUtils;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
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
import com.ralronex.wujiaxinli.module.trtc.bean.QueryOrderInfoByRoomResponse;
import com.ralronex.wujiaxinli.module.trtc.bean.QueryUserInfoByImIdResponse;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

import http.ServiceFactory;

import app.remote2.ApiService2;

public class OrderRepository {
    /**
     * Null until the first request method runs, because getService alone never stores its result.
     */
    public ApiService2 service;

    /**
     * Returns the cached service if there is one, and otherwise a newly created one that is not
     * stored. Calling this directly, before any request method has run, therefore creates a new
     * service on each call.
     */
    public final ApiService2 getService() {
        if (service != null) {
            return service;
        }
        return ServiceFactory.getInstance().create(ApiService2.class);
    }

    public Observable<BaseEntity<OrderCountResultBean>> getOrderCount(String type) {
        service = getService();
        return service.getOrderCount(type);
    }


    public Observable<BaseEntity<ListenOrderDetailResponse>> getListenOrderDetail(String userId, OrderDetailRequestBean bean) {
        service = getService();
        return service.getListenerOrderDetail(userId, bean);
    }

    public Observable<BaseEntity<OrderListResponse>> getOrderList(String userId, OrderListRequestBean bean) {
        service = getService();
        return service.getListenerOrderList(userId, bean);
    }

    /**
     * The id goes in a one-entry map under "orderId", not as a path or single argument.
     */
    public Observable<BaseEntity<CheckOrderPayOkResultBean>> checkOrderPaid(String orderId) {
        service = getService();
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        return service.checkOrderPayOk(params);
    }

    /**
     * The repository method name differs from the endpoint it calls, closeUnPayOrder.
     */
    public Observable<BaseEntity<Object>> cancelOrder(String orderId) {
        service = getService();
        return service.closeUnPayOrder(orderId);
    }

    public Observable<BaseEntity<Object>> confirmOrder(String orderId) {
        service = getService();
        return service.confirmOrder(orderId);
    }

    /**
     * All seven values are passed to the service in the same order; submitOrderComment, by
     * contrast, sends a request bean.
     */
    public Observable<BaseEntity<String>> createOrderComment(int userId, int orderId, String serviceLevel, String serviceComment, String commentTag, int chooseTeacher, int commendTeacher) {
        service = getService();
        return service.createOrderComment(userId, orderId, serviceLevel, serviceComment, commentTag, chooseTeacher, commendTeacher);
    }

    /**
     * payType, sourceId and goodId are always put, even when null. couponId, firstOrder and
     * inviteMsgId are added only when TextUtils.isEmpty is false, so both null and "" are left
     * out. androidScheme is added whenever it is non-null, even if it is empty. Example: couponId
     * "" and androidScheme "" give a map of payType, sourceId, goodId and androidScheme.
     */
    public Observable<BaseEntity<CreateOrderResultBean>> createOrder(String payType, String sourceId, String goodId, String couponId, String firstOrder, String androidScheme, String inviteMsgId) {
        service = getService();
        Map<String, String> params = new HashMap<>();
        params.put("payType", payType);
        params.put("sourceId", sourceId);
        params.put("goodId", goodId);
        if (!TextUtils.isEmpty(couponId)) {
            params.put("couponId", couponId);
        }
        if (!TextUtils.isEmpty(firstOrder)) {
            params.put("firstOrder", firstOrder);
        }
        if (!TextUtils.isEmpty(inviteMsgId)) {
            params.put("inviteMsgId", inviteMsgId);
        }
        if (androidScheme != null) {
            params.put("androidScheme", androidScheme);
        }
        return service.createOrderV2(params);
    }

    /**
     * choiceType is sent as text by string concatenation; for example, 2 becomes "2".
     */
    public Observable<BaseEntity<TeacherProduceResultBean>> getTeacherProduce(String teacherId, int choiceType) {
        service = getService();
        Map<String,String> params = new HashMap<>();
        params.put("teacherId", teacherId);
        params.put("choiceType", ""+choiceType);
        return service.getTeacherProduct(params);
    }

    public Observable<BaseEntity<TeacherUseCouponResultBean>> getTeacherCouponUse(String teacherId, String goodId) {
        service = getService();
        Map<String, String> params = new HashMap<>();
        params.put("teacherId", teacherId);
        params.put("goodId", goodId);
        return service.getTeacherUseCoupon(params);
    }

    public Observable<BaseEntity<FirstUnPayOrderResultBean>> getFirstUnPaidOrder() {
        service = getService();
        return service.getFirstUnPayOrder();
    }

    /**
     * The int id is turned into text before the call; for example, 15 becomes "15".
     */
    public Observable<BaseEntity<OrderConclusion>> getOrderConclusion(int orderId) {
        service = getService();
        return service.getOrderSummary(orderId+"");
    }

    /**
     * Returns an untyped BaseEntity, so callers get no typed payload.
     */
    public Observable<BaseEntity> saveOrderSummary(String orderId, String content) {
        service = getService();
        return service.saveOrderSummary(orderId, content);
    }

    /**
     * The five strings are passed in this exact order to the supervisor-question endpoint.
     */
    public Observable<BaseEntity> submitQuestionLog(String orderId, String questionType, String questionStatus, String questionResult, String questionSummary) {
        service = getService();
        return service.saveSupervisorQuestion(orderId,questionType,questionStatus,questionResult,questionSummary);
    }

    /**
     * The same int-to-text conversion as getOrderConclusion is used before the call.
     */
    public Observable<BaseEntity<SupervisionQuestionLog>> getSupervisionLog(int orderId) {
        service = getService();
        return service.getSupervisorQuestion(orderId+"");
    }

    public Observable<BaseEntity<TeacherPackageParseBean>> getTeacherPackage(String teacherId) {
        service = getService();
        return service.getTeacherRelatedVoiceProduct(teacherId);
    }

    /**
     * All four values are sent as strings as given; page and pageSize are not parsed or checked
     * here.
     */
    public Observable<BaseEntity<ConsultOrderListResponse>> getConsultOrderList(String messageCategory, String type, String page, String pageSize) {
        service = getService();
        Map<String, String> params = new HashMap<>();
        params.put("messageCategory", messageCategory);
        params.put("page", page);
        params.put("type", type);
        params.put("pageSize", pageSize);
        return service.getConsultOrderList(params);
    }

    public Observable<BaseEntity<ConsultOrderDetailResponse>> getConsultOrderDetail(String orderId) {
        service = getService();
        return service.getConsultOrderInfo(orderId);
    }

    /**
     * androidScheme follows the same non-null rule as createOrder, and payType and orderId are
     * always put. The response reuses CreateOrderResultBean.
     */
    public Observable<BaseEntity<CreateOrderResultBean>> payOrder(String payType, String orderId, String androidScheme) {
        service = getService();
        Map<String, String> params = new HashMap<>();
        if (androidScheme != null) {
            params.put("androidScheme", androidScheme);
        }
        params.put("payType", payType);
        params.put("orderId", orderId);
        return service.getPayInfoByOrder(params);
    }

    public Observable<BaseEntity<OrderByAcceptUserBean>> getOrderByAcceptUser(String acceptId, String bizSourceApp) {
        service = getService();
        Map<String, String> params = new HashMap<>();
        params.put("acceptId", acceptId);
        params.put("bizSourceApp", bizSourceApp);
        return service.getOrderByAcceptUser(params);
    }

    public Observable<BaseEntity<QueryOrderInfoByRoomResponse>> getOrderInfoByRoom(String roomId) {
        service = getService();
        return service.getOrderByRoomId(roomId);
    }

    /**
     * Calls the same endpoint as getUserInfoByImIdAndType with provider fixed at 0.
     */
    public Observable<BaseEntity<QueryUserInfoByImIdResponse>> getUserInfoByImId(String imId) {
        service = getService();
        return service.getUserInfoByIm(imId, 0);
    }

    public Observable<BaseEntity<QueryUserInfoByImIdResponse>> getUserInfoByImIdAndType(String imId, int provider) {
        service = getService();
        return service.getUserInfoByIm(imId, provider);
    }

    public Observable<BaseEntity<OrderCommentTag>> getCommentTags(int orderId) {
        service = getService();
        return service.getOrderCommentTag(orderId);
    }

    public Observable<BaseEntity> submitOrderComment(String userId, OrderCommentRequestBean bean) {
        service = getService();
        return service.submitOrderComment(userId, bean);
    }

    /**
     * The payload comes back as a plain string map rather than a dedicated bean.
     */
    public Observable<BaseEntity<Map<String, String>>> transferOrder(String orderId) {
        service = getService();
        return service.transferOrder(orderId);
    }

    public Observable<BaseEntity<Object>> sendTeacherOrderNotice(String goodsId, String studentTxIm) {
        service = getService();
        return service.sendTeacherOrderNotice(goodsId, studentTxIm);
    }

}
