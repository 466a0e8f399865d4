/*
 * Caller side of a supervision call. onCreate stops SupervisonCalledService so only one role runs.
 */
package com.ralronex.wujiaxinli.module.trtc.service;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

//主叫 督导
public class SupervisonCallerService extends BaseCallerService {

    /**
     * Opens the problem-record page after 900 or more call seconds, or once no time remains.
     */
    @Override
    public void onCallEnded(int orderId, int callSeconds, int remainSeconds) {
        //处理挂断后的业务逻辑
        if (callSeconds >= 60 * 15 || remainSeconds <= 0) {
            ARouter.getInstance().build("/wujia/mine/supervision/problemrecord").
                    withInt("orderId", orderId).
                    navigation(this);
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();

        try {
            stopService(new Intent(this, SupervisonCalledService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
