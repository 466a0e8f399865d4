/*
 * Handles the server's reply to a special-line request from BaseCallerService.requestSpecialLine.
 * On failure it only tells the other side that the voice call goes on ringing. On success it
 * announces the transfer, ends the voice call and stops the owning service.
 */
package com.ralronex.wujiaxinli.module.trtc.service;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.trtc.bean.SpecialLinePassBean;

import app.AppConfig;
import app.http.ApiException;
import app.util.ToastUtils;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import call.CallManager;

import subscriber2.CommonSubscriber;

public class SpecialLineTransferObserver extends CommonSubscriber<BaseEntity<Object>> {
    private BaseCallerService callerService;

    public SpecialLineTransferObserver(BaseCallerService callerService) {
        this.callerService = callerService;
    }

    @Override
    public void onFailure(ApiException apiException) {

       // The voice call and the service are left untouched, so calling continues.
       CallManager.notifyCallTarget("专线暂时无法接通，语音通话将继续为您呼叫");
    }
    @Override
    public void onSuccess(BaseEntity<Object> objectBaseEntity) {
        // Posts event code 10087 carrying the caller's order id. The voice call is then ended with
        // a reason and stopSelf is called, so no call record is submitted.
        EventBus.getDefault().post(new EventMessage<>(new SpecialLinePassBean(callerService.orderId + "", true), 10087));
        //调取接口成功后就主动挂断电话
        ToastUtils.showShortToast(AppConfig.getContext(), objectBaseEntity.getMsg());
        CallManager.endCallWithReason("转专线主动挂断");
        callerService.stopSelf();
    }
}
