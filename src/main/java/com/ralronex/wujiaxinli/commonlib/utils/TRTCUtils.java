package com.ralronex.wujiaxinli.commonlib.utils;

import android.text.TextUtils;

import com.ralronex.wujiaxinli.module.RalroNexApplication;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;
import com.ralronex.wujiaxinli.module.trtc.TRTCManager;

public class TRTCUtils {

    /**
     * 执行TCIM登录
     */
    public static void doTRTCLogin() {
        // Login runs only when a token is stored; with an empty token nothing happens and no error
        // is reported.
        String token = AppUserInfoUtil.getUserInfo(RalroNexApplication.app, AppUserInfoUtil.USER_TOKEN);
        AppUserInfoUtil.getUserBean(RalroNexApplication.app).getUserType();
        if (!TextUtils.isEmpty(token)) {
            UserBean user = AppUserInfoUtil.getUserBean(RalroNexApplication.app);
            // Logs in with the IM account from the stored user bean, not with the token itself.
            TRTCManager.login(RalroNexApplication.app, user.getImUser(), user.getUserNickname(), user.getUserIcon(), true);
        }
    }
}
