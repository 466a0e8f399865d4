/*
 * Builds the network requests for the teacher detail and ordering flows. Each method either packs
 * its arguments into a string map or passes them directly to a RetrofitApi method. It then returns
 * the resulting RxJava Observable without subscribing to it, so the caller chooses the threading
 * and when the request runs. The API proxy is created lazily and kept in api for reuse.
 */
package com.ralronex.wujiaxinli.module.listener.model;

import com.ralronex.wujiaxinli.commonlib.api.RetrofitApi;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import http.ServiceFactory;
import com.ralronex.wujiaxinli.commonlib.network.base.IModel;
import com.ralronex.wujiaxinli.module.listener.bean.CouponResponse;
import com.ralronex.wujiaxinli.module.listener.bean.TeacherCommentResponse;
import com.ralronex.wujiaxinli.module.login.bean.TeacherImInfoResponse;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class ListenerIntroductionDetailModel implements IModel {

    /**
     * This field is null until the first request; each public method assigns the result of
     * ApiInstance() to it, so the proxy is created once per model.
     */
    private RetrofitApi api;

    public ListenerIntroductionDetailModel(){

    }

    /**
     * Returns the cached proxy when there is one; otherwise it creates a new proxy from
     * ServiceFactory, which the calling method then stores in api.
     */
    private RetrofitApi ApiInstance() {
        if (api != null){
            return api;
        }
        return ServiceFactory.getInstance().create(RetrofitApi.class);
    }

    public Observable<BaseEntity<TeacherInfoBean>> queryTeacherInfo(String teacherId){
        // The map keys are the server's parameter names; a null teacherId is stored as a null
        // value, which HashMap allows.
        Map<String , String> params = new HashMap<>();
        params.put("teacherId" , teacherId);
        api = ApiInstance();
        return api.getTeacherInfo(params);
    }

    /**
     * Sends the id under the same teacherId key as queryTeacherInfo, but the response is parsed as
     * a UserBean.
     */
    public Observable<BaseEntity<UserBean>> queryUserInfo(String teacherId){
        Map<String , String> params = new HashMap<>();
        params.put("teacherId" , teacherId);
        api = ApiInstance();
        return api.getUserInfo(params);
    }

    public Observable<BaseEntity<TeacherCommentResponse>> queryTeacherComment(String teacherId , String page , String pageSize){
        Map<String , String> params = new HashMap<>();
        params.put("teacherId" , teacherId);
        params.put("page" , page);
        params.put("pageSize" , pageSize);
        api = ApiInstance();
        return api.getTeacherComment(params);
    }

    public Observable<BaseEntity> editCollectionInfo(String colType, String colStatus, String sourceId){
        Map<String , String> params = new HashMap<>();
        params.put("colType" , colType);
        params.put("colStatus" , colStatus);
        params.put("sourceId" , sourceId);
        api = ApiInstance();
        return api.editCollectionInfo(params);
    }

    /**
     * From here on, the arguments go to the API as separate parameters rather than as a map.
     */
    public Observable<BaseEntity<CouponResponse>> getOrderCoupon(String teacherId){
        api = ApiInstance();
        return api.getOrderCoupon(teacherId);
    }

    public Observable<BaseEntity> createOrder(String orderType , String payType, String sourceId , String couponId){
        api = ApiInstance();
        return api.createOrder(orderType , payType , sourceId , couponId);
    }

    public Observable<BaseEntity<TeacherImInfoResponse>> getCanCallInfo(String teacherId){
        api = ApiInstance();
        return api.getCanCallInfo(teacherId);
    }

    public Observable<BaseEntity<TeacherImInfoResponse>> getCallInfoByOrder(String orderId){
        api = ApiInstance();
        return api.getCallInfoByOrder(orderId);
    }

    public Observable<BaseEntity> saveCallInfo(String callType , String orderId , String roomId , String callTime){
        api = ApiInstance();
        return api.saveCallInfo(callType , orderId , roomId , callTime);
    }

    public Observable<BaseEntity> userComplaint(String teacherId, String compReson){
        api = ApiInstance();
        return api.userComplaint(teacherId , compReson);
    }
}
