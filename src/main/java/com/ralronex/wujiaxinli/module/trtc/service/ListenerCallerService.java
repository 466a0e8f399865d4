/*
 * Caller side of a listener call. onCreate stops ListenerCalledService so only one role runs. Once
 * time is used up, the page opened depends on whether the call was started with an order string.
 */
package com.ralronex.wujiaxinli.module.trtc.service;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

public class ListenerCallerService extends BaseCallerService {

    @Override
    public void onCallEnded(int orderId, int callSeconds, int remainSeconds) {
        //处理挂断后的业务逻辑
        if (remainSeconds <=0) {

            // A non-empty orderIdString means the call was started with an order string and leads
            // to the conclusion page. Starting by teacher id alone leads to the evaluation page.
            if (!TextUtils.isEmpty(orderIdString)) {
                navigateToConclusion(orderId);
            }
            else {
                navigateToEvaluate(orderId);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        try {
            stopService(new Intent(this, ListenerCalledService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //跳转评价页面
    private void navigateToEvaluate(int orderId) {
        ARouter.getInstance().build("/wujia/listener/evaluate").
                withString("orderId", String.valueOf(orderId)).
                navigation(this);
    }

    private void navigateToConclusion(int orderId) {
        ARouter.getInstance().build("/wujia/mine/listener/conclusion").
                withInt("orderId", orderId).
                withInt("roleType", 1).
                navigation(this);
    }

}
