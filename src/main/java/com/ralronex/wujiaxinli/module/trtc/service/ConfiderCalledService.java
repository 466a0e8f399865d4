/*
 * Handles the incoming side of a confider call on top of BaseCalledService. onCreate stops
 * ConfiderCallerService so the caller and called roles do not run together. Each start puts the
 * service in the foreground before the base start logic. After hang-up it opens the evaluation
 * page once no time remains.
 */
package com.ralronex.wujiaxinli.module.trtc.service;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

import com.ralronex.wujiaxinli.commonlib.utils.ForegroundUtils;

//被叫 倾诉者
public class ConfiderCalledService extends BaseCalledService {


    @Override
    public void onCreate() {
        super.onCreate();
        try {
            stopService(new Intent(this, ConfiderCallerService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        ForegroundUtils.setForeground(this);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCallEnded(int orderId, int callSeconds, int remainSeconds) {
        //处理挂断后的业务逻辑
        if (userInfo == null) {
            // Without userInfo from the base class, no page is opened at all.
            return;
        }

        // Zero or negative remaining seconds mean the session is used up.
        if (remainSeconds <= 0) {
            //跳转评价页面
            ARouter.getInstance().build("/wujia/listener/evaluate").
                    withString("orderId", String.valueOf(orderId)).
                    navigation(this);
        }
    }

}
