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
    public ApiService2 service;

    public final ApiService2 getService() {
        if (service != null) {
            return service;
        }
        return ServiceFactory.getInstance().create(ApiService2.class);
    }

    public Observable<BaseEntity<OrderCountResultBean>> getOrderCount(String str) {
        service = getService();
        return service.getOrderCount(str);
    }


    public Observable<BaseEntity<ListenOrderDetailResponse>> getListenOrderDetail(String str, OrderDetailRequestBean bean) {
        service = getService();
        return service.getListenerOrderDetail(str, bean);
    }

    public Observable<BaseEntity<OrderListResponse>> getOrderList(String str, OrderListRequestBean bean) {
        service = getService();
        return service.getListenerOrderList(str, bean);
    }

    public Observable<BaseEntity<CheckOrderPayOkResultBean>> checkOrderPaid(String str) {
        service = getService();
        Map<String, String> params = new HashMap<>();
        params.put("orderId", str);
        return service.checkOrderPayOk(params);
    }

    public Observable<BaseEntity<Object>> cancelOrder(String str) {
        service = getService();
        return service.closeUnPayOrder(str);
    }

    public Observable<BaseEntity<Object>> deleteOrder(String str) {
        service = getService();
        return service.confirmOrder(str);
    }

    public Observable<BaseEntity<String>> createOrderToken(int i, int i2, String str, String str2, String str3, int i3, int i4) {
        service = getService();
        return service.createOrderComment(i, i2, str, str2, str3, i3, i4);
    }

    public Observable<BaseEntity<CreateOrderResultBean>> createOrder(String str, String str2, String str3, String str4, String str5, String str6, String str7) {
        service = getService();
        Map<String, String> params = new HashMap<>();
        params.put("payType", str);
        params.put("sourceId", str2);
        params.put("goodId", str3);
        if (!TextUtils.isEmpty(str4)) {
            params.put("couponId", str4);
        }
        if (!TextUtils.isEmpty(str5)) {
            params.put("firstOrder", str5);
        }
        if (!TextUtils.isEmpty(str7)) {
            params.put("inviteMsgId", str7);
        }
        if (str6 != null) {
            params.put("androidScheme", str6);
        }
        return service.createOrderV2(params);
    }

    public Observable<BaseEntity<TeacherProduceResultBean>> getTeacherProduce(String str, int i) {
        service = getService();
        Map<String,String> params = new HashMap<>();
        params.put("teacherId", str);
        params.put("choiceType", ""+i);
        return service.getTeacherProduct(params);
    }

    public Observable<BaseEntity<TeacherUseCouponResultBean>> getTeacherCouponUse(String str, String str2) {
        service = getService();
        Map<String, String> params = new HashMap<>();
        params.put("teacherId", str);
        params.put("goodId", str2);
        return service.getTeacherUseCoupon(params);
    }

    public Observable<BaseEntity<FirstUnPayOrderResultBean>> getFirstUnPaidOrder() {
        service = getService();
        return service.getFirstUnPayOrder();
    }

    public Observable<BaseEntity<OrderConclusion>> getOrderConclusion(int i) {
        service = getService();
        return service.getOrderSummary(i+"");
    }

    public Observable<BaseEntity> updateOrderStatus(String str, String summaryStatus) {
        service = getService();
        return service.saveOrderSummary(str, summaryStatus);
    }

    public Observable<BaseEntity> submitQuestionLog(String orderId, String questionType, String questionStatus, String questionResult, String questionSummary) {
        service = getService();
        return service.saveSupervisorQuestion(orderId,questionType,questionStatus,questionResult,questionSummary);
    }

    public Observable<BaseEntity<SupervisionQuestionLog>> getSupervisionLog(int i) {
        service = getService();
        return service.getSupervisorQuestion(i+"");
    }

    public Observable<BaseEntity<TeacherPackageParseBean>> getTeacherPackage(String str) {
        service = getService();
        return service.getTeacherRelatedVoiceProduct(str);
    }

    public Observable<BaseEntity<ConsultOrderListResponse>> getConsultOrderList(String str, String str2, String str3, String str4) {
        service = getService();
        Map<String, String> params = new HashMap<>();
        params.put("messageCategory", str);
        params.put("page", str3);
        params.put("type", str2);
        params.put("pageSize", str4);
        return service.getConsultOrderList(params);
    }

    public Observable<BaseEntity<ConsultOrderDetailResponse>> getConsultOrderDetail(String str) {
        service = getService();
        return service.getConsultOrderInfo(str);
    }

    public Observable<BaseEntity<CreateOrderResultBean>> payOrder(String str, String str2, String str3) {
        service = getService();
        Map<String, String> params = new HashMap<>();
        if (str3 != null) {
            params.put("androidScheme", str3);
        }
        params.put("payType", str);
        params.put("orderId", str2);
        return service.getPayInfoByOrder(params);
    }

    public Observable<BaseEntity<OrderByAcceptUserBean>> getOrderByAcceptUser(String str, String str2) {
        service = getService();
        Map<String, String> params = new HashMap<>();
        params.put("acceptId", str);
        params.put("bizSourceApp", str2);
        return service.getOrderByAcceptUser(params);
    }

    public Observable<BaseEntity<QueryOrderInfoByRoomResponse>> getOrderInfoByRoom(String str) {
        service = getService();
        return service.getOrderByRoomId(str);
    }

    public Observable<BaseEntity<QueryUserInfoByImIdResponse>> getUserInfoByImId(String str) {
        service = getService();
        return service.getUserInfoByIm(str, 0);
    }

    public Observable<BaseEntity<QueryUserInfoByImIdResponse>> getUserInfoByImIdAndType(String str, int i) {
        service = getService();
        return service.getUserInfoByIm(str, i);
    }

    public Observable<BaseEntity<OrderCommentTag>> getCommentTags(int i) {
        service = getService();
        return service.getOrderCommentTag(i);
    }

    public Observable<BaseEntity> submitOrderComment(String str, OrderCommentRequestBean bean) {
        service = getService();
        return service.submitOrderComment(str, bean);
    }

    public Observable<BaseEntity<Map<String, String>>> getOrderExtras(String str) {
        service = getService();
        return service.transferOrder(str);
    }

    public Observable<BaseEntity<Object>> queryOrderStatus(String str, String str2) {
        service = getService();
        return service.sendTeacherOrderNotice(str, str2);
    }

}
