/*
 * Handles the incoming side of a listener call. onCreate stops ListenerCallerService, and each
 * start puts the service in the foreground. After hang-up, when time is used up, it sends the user
 * either to the conclusion page or to the evaluation page, depending on their user type and role
 * in the order.
 */
package com.ralronex.wujiaxinli.module.trtc.service;

import android.content.Intent;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;

import app.AppConfig;
import com.ralronex.wujiaxinli.commonlib.utils.ForegroundUtils;
import app.util5.UserPrefs;

//被叫 倾听者前台服务
public class ListenerCalledService extends BaseCalledService {

    @Override
    public void onCreate() {
        super.onCreate();

        try {
            stopService(new Intent(this, ListenerCallerService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        ForegroundUtils.setForeground(this);
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Nothing happens while time remains or without userInfo. Type 0 always goes to the conclusion
     * page and type 2 to the evaluation page. Type 1 compares the stored user id with the order's
     * teacher and student ids. Any other type, or an id matching neither, opens no page.
     */
    @Override
    public void onCallEnded(int orderId, int callSeconds, int remainSeconds) {
        //处理挂断后的业务逻辑
        if (userInfo == null) {
            return;
        }
        if (remainSeconds > 0) {
            return;
        }

        if(userInfo.getUserType() == 0) {
            // The conclusion page gets the id from orderInfo, while the evaluation paths use the
            // orderId argument.
            navigateToConclusion(orderInfo.getOrderId());
        }
        else if(1 == (userInfo.getUserType()))
        {
            int currentUserId = UserPrefs.getUserInt(AppConfig.getContext(), UserPrefs.userIdKey);
            // A stored id of 0 is treated as unreadable, so it is logged and no page is opened.
            if(0 == currentUserId)
            {
                Log.e(logTag, "currentUserId get fail");
            }
            else
            {
                if(currentUserId == orderInfo.getTeaUserId())
                {
                    navigateToConclusion(orderInfo.getOrderId());
                }
                else if (currentUserId == orderInfo.getStuUserId())
                {
                    navigateToEvaluate(orderId);
                }

            }

        }
        else if(userInfo.getUserType() == 2)
        {
            navigateToEvaluate(orderId);
        }
    }

    public final void navigateToConclusion(int orderId) {
        // roleType 1 is passed along with the order id as an int.
        ARouter.getInstance().build("/wujia/mine/listener/conclusion").
                withInt("roleType", 1).
                withInt("orderId", orderId).
                navigation(this);
    }

    public final void navigateToEvaluate(int orderId) {
        ARouter.getInstance().build("/wujia/listener/evaluate").
                withString("orderId", String.valueOf(orderId)).
                navigation(this);
    }


}
