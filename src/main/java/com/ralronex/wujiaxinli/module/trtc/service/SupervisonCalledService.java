/*
 * Handles the incoming side of a supervision call. onCreate stops SupervisonCallerService, and
 * each start puts the service in the foreground. After hang-up it may open the problem-record
 * page, then sets a static flag in the calling UI's Status class.
 */
package com.ralronex.wujiaxinli.module.trtc.service;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.liteav.trtccalling.ui.base.Status;

import com.ralronex.wujiaxinli.commonlib.utils.ForegroundUtils;

//被叫 督导
public class SupervisonCalledService extends BaseCalledService {

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            stopService(new Intent(this, SupervisonCallerService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        ForegroundUtils.setForeground(this);
        return super.onStartCommand(intent, flags, startId);
    }


    //处理挂断后的业务逻辑
    @Override
    public void onCallEnded(int orderId, int callSeconds, int remainSeconds) {

        // 60 * 15 is 900 seconds. A 900 s call with time left still opens the page, and so does an
        // 850 s call with no time left, but an 850 s call with time left does not.
        if (callSeconds >= 60 * 15 || remainSeconds <= 0) {
            ARouter.getInstance().build("/wujia/mine/supervision/problemrecord").
                    withInt("orderId", orderId).
                    navigation(this);
        }
        // Set after every hang-up, whether or not the page was opened.
        Status.IS_SPEAKER_OR_SUPER_CALLED = true;
    }

}
