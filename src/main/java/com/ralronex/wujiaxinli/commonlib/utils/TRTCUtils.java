/*
 * Logs the saved user into TRTCManager with the user's IM id, nickname and icon, and does nothing
 * when no login token is stored, so calling it before sign-in or after logout has no effect.
 */
package com.ralronex.wujiaxinli.commonlib.utils;

import android.text.TextUtils;

import app.AppConfig;
import app.util5.UserPrefs;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;
import com.ralronex.wujiaxinli.module.trtc.TRTCManager;

public class TRTCUtils {

    /**
     * 执行TCIM登录
     */
    public static void doTRTCLogin() {
        String token = UserPrefs.getUserString(AppConfig.getContext(), UserPrefs.userTokenKey);
        UserPrefs.loadUser(AppConfig.getContext()).getUserType();
        if (!TextUtils.isEmpty(token)) {
            UserBean user = UserPrefs.loadUser(AppConfig.getContext());
            TRTCManager.login(AppConfig.getContext(), user.getImUser(), user.getUserNickname(), user.getUserIcon(), true);
        }
    }
}
