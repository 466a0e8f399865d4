/*
 * When a call this caller started ends with zero or fewer seconds left, the evaluation page is
 * opened with the order id as a string.
 */
package com.ralronex.wujiaxinli.module.trtc.service;

import com.alibaba.android.arouter.launcher.ARouter;

public class ConfiderCallerService extends BaseCallerService {

    @Override
    public void onCallEnded(int orderId, int callSeconds, int remainSeconds) {
        //处理挂断后的业务逻辑
        if (remainSeconds <= 0) {
            //跳转评价页面
            ARouter.getInstance().build("/wujia/listener/evaluate").
                    withString("orderId", String.valueOf(orderId)).
                    navigation(this);
        }
    }
}
