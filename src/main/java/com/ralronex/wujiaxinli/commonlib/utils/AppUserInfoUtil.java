/*
 * Persists the signed-in user's profile in the private SharedPreferences file named user and
 * rebuilds it as a UserBean. Login state means a non-empty stored token. Writes go through
 * Editor.apply: the in-memory values change at once and the disk write happens asynchronously. The
 * three logout methods all log out of TRTC and then call removeUserInfo. They differ in whether
 * they first require a login, whether they reset the audio player and open a fresh login task, and
 * which toast they show. A separate in-memory test-entry flag is loaded from the config
 * preferences.
 */
package com.ralronex.wujiaxinli.commonlib.utils;

import app.util.PrefsManager;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.wujiaxinli.commonlib.route.RouteConstants;
import com.ralronex.wujiaxinli.module.RalroNexApplication;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;
import com.ralronex.wujiaxinli.module.meditation.utils.MusicBroadCastReceiverHelper;
import com.ralronex.wujiaxinli.module.trtc.TRTCManager;

public class AppUserInfoUtil {

    private static final String FILE_NAME = "user";

    //属性key
    public static String USER_ID = "userId";
    public static String USER_TOKEN = "userToken";
    public static String USER_AVATAR = "avatar";
    public static String USER_NICKNAME = "nickname";
    public static String USER_VERIFIED_MOBILE = "verified_mobile";
    public static String USER_MOBILE = "pure_mobile";
    public static String USER_REGTIMESTR = "reg_time_str";
    public static String USER_TYPE = "user_type";
    public static String USER_ICON = "user_icon";
    public static String USER_SERVE_STATUS = "user_serve_status";
    public static String IS_PUT_RECORD = "is_put_record";
    public static String COUPON_NUM = "coupon_num";
    public static String INVITE_URL = "invite_url";
    public static String APPLE_ICON = "apple_icon";
    public static String USER_BIRTHDAY = "user_birthday";
    public static String IM_USER = "im_user";
    /**
     * Display mobile number, stored under its own key apart from USER_MOBILE.
     */
    public static String MOBILE = "mobile";

    //显示测试登录和开发页面入口状态，0不显示，1显示
    private static int showTestStatues = 0;

    /**
     * Returns the cached flag, which stays 0 until initShowTestStatues or setShowTestStatues runs
     * in this process.
     */
    public static int getShowTestStatues() {
        return showTestStatues;
    }

    /**
     * Changes only the in-memory value; nothing is written, so the next initShowTestStatues
     * restores the stored value.
     */
    public static void setShowTestStatues(int testStatues) {
        showTestStatues = testStatues;
    }

    //从本地初始化这个显示测试登录和开发页面入口状态
    public static int initShowTestStatues(Context context) {
        PrefsManager spUtils = PrefsManager.getInstance(context).getPrefs(PrefsManager.configPrefsName);
        // The flag comes from the config preferences, not the user file, so removeUserInfo leaves
        // it intact. A missing key gives 0.
        showTestStatues = spUtils.getInt(Const.SP_TEST_FLAG_STATUES, 0);
        return showTestStatues;
    }

    //保存用户信息
    public static void saveUserInfo(Context context, UserBean userResult) {
        // Some keys written here are not read back by getUserBean. Avatar, verified mobile,
        // registration time and serve status are stored but can only be reached through
        // getUserInfo or getUserInfoWithInt.
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putInt(USER_ID, userResult.getUserId());
        edit.putString(USER_TOKEN, userResult.getUserToken());
        edit.putString(USER_AVATAR, userResult.getSmallAvatar());
        edit.putString(USER_NICKNAME, userResult.getUserNickname());
        edit.putString(USER_VERIFIED_MOBILE, userResult.getVerifiedMobile());
        edit.putString(USER_MOBILE, userResult.getPureMobile());
        edit.putString(USER_REGTIMESTR, userResult.getRegTimeStr());
        edit.putInt(USER_TYPE, userResult.getUserType());
        edit.putInt(IS_PUT_RECORD, userResult.getIsPutRecord());
        edit.putString(USER_ICON, userResult.getUserIcon());
        edit.putInt(USER_SERVE_STATUS, userResult.getUserServeStatus());
        edit.putInt(COUPON_NUM, userResult.getCouponNum());
        edit.putString(APPLE_ICON, userResult.getAppleIcon());
        edit.putString(INVITE_URL, userResult.getInviteUrl());
        edit.putString(USER_BIRTHDAY, userResult.getUserBirthday());
        edit.putString(IM_USER, userResult.getImUser());
        // Display mobile, kept apart from the pure number stored under USER_MOBILE.
        edit.putString(MOBILE, userResult.getMobile());
        // apply returns before the disk write finishes. A read right after still sees the new
        // values, because the in-memory map is updated first.
        edit.apply();
    }

    //保存用户信息中指定字段的值
    public static void saveUserInfoAttributeStr(Context context, String keyName, String keyValue) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        // The put method must match how the key is later read. A string stored under an int key
        // such as USER_ID makes getUserInfoWithInt throw ClassCastException.
        edit.putString(keyName, keyValue);
        edit.apply();
    }

    //保存用户信息中指定字段的值
    public static void saveUserInfoAttributeInt(Context context, String keyName, int keyValue) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putInt(keyName, keyValue);
        edit.apply();
    }

    //保存isPutRecord字段是否已经填写信息的状态
    public static void saveUserIsPutRecord(Context context, int putStatues) {
        saveUserInfoAttributeInt(context, IS_PUT_RECORD, putStatues);
    }

    //判断用户是否登录
    public static boolean isLogin(Context context) {
        // Only the token decides login: a stored user id without a token still counts as logged
        // out.
        return !TextUtils.isEmpty(getUserInfo(context, USER_TOKEN));
    }

    //判断用户是否登录
    public static boolean isLogin() {
        // Same check, using the application's base context for callers that hold no Context.
        return !TextUtils.isEmpty(getUserInfo(RalroNexApplication.getBaseApp(), USER_TOKEN));
    }


    //获取用户登录信息中指定字段的值
    public static String getUserInfo(Context context, String keyValue) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // A missing key returns the supplied default rather than null.
        return sp.getString(keyValue, "");
    }

    public static int getUserInfoWithInt(Context context, String keyValue) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // A missing int key returns -1 here, while getUserBean defaults ints to 0, so the two
        // disagree for an absent user id.
        return sp.getInt(keyValue, -1);
    }


    //获取用户登录信息
    public static UserBean getUserBean(Context context) {
        // Builds a new bean on each call from the current file contents.
        UserBean userBean = new UserBean();
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        userBean.setUserId(sp.getInt(USER_ID, 0));
        userBean.setUserIcon(sp.getString(USER_ICON, ""));
        userBean.setUserNickname(sp.getString(USER_NICKNAME, ""));
        userBean.setUserToken(sp.getString(USER_TOKEN, ""));
        userBean.setUserType(sp.getInt(USER_TYPE, 0));
        userBean.setIsPutRecord(sp.getInt(IS_PUT_RECORD, 0));
        userBean.setAppleIcon(sp.getString(APPLE_ICON, ""));
        userBean.setCouponNum(sp.getInt(COUPON_NUM, 0));
        userBean.setInviteUrl(sp.getString(INVITE_URL, ""));
        userBean.setUserBirthday(sp.getString(USER_BIRTHDAY, ""));
        userBean.setImUser(sp.getString(IM_USER, ""));
        // Pure and display mobile numbers are read from their own keys.
        userBean.setPureMobile(sp.getString(USER_MOBILE, ""));
        userBean.setMobile(sp.getString(MOBILE, ""));

        return userBean;
    }


    //移除用户信息
    public static void removeUserInfo(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        // IS_PUT_RECORD is not in this list, so that value stays in the file after every logout
        // path.
        edit.remove(USER_ID);
        edit.remove(USER_TOKEN);
        edit.remove(USER_AVATAR);
        edit.remove(USER_NICKNAME);
        edit.remove(USER_VERIFIED_MOBILE);
        edit.remove(USER_MOBILE);
        edit.remove(USER_REGTIMESTR);
        edit.remove(USER_REGTIMESTR);
        edit.remove(USER_TYPE);
        edit.remove(USER_ICON);
        edit.remove(USER_SERVE_STATUS);
        edit.remove(COUPON_NUM);
        edit.remove(APPLE_ICON);
        edit.remove(INVITE_URL);
        edit.remove(USER_BIRTHDAY);
        edit.remove(IM_USER);
        edit.remove(MOBILE);
        edit.apply();
    }


    public static void logoutWithOutJump(boolean kickedOffline) {
        // Returns early when no token is stored, so repeated calls do nothing. Unlike logout, it
        // neither resets the audio player nor opens the login page.
        if (!isLogin(RalroNexApplication.app)) return;
        TRTCManager.logout();
        removeUserInfo(RalroNexApplication.app);
        if (kickedOffline) {
            ToastUtil.shortToast(RalroNexApplication.app, "您的账号在其它设备登录");
        }
    }

    public static void logout(boolean kickedOffline) {
        if (!isLogin(RalroNexApplication.app)) return;
        // The audio player is reset before the data is removed. The login page then opens in a new
        // task that clears the back stack, with isStartMainActivity set to true.
        MusicBroadCastReceiverHelper.getInstance().sendAction(RalroNexApplication.app, "ACTION_RESET_AUDIO_PLAYER");
        TRTCManager.logout();
        removeUserInfo(RalroNexApplication.app);
        ARouter.getInstance()
                .build(RouteConstants.LOGIN_PAGE)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .withBoolean("isStartMainActivity", true)
                .navigation(RalroNexApplication.app);
        if (kickedOffline) {
            ToastUtil.shortToast(RalroNexApplication.app, "您的账号在其它设备登录");
        }
    }

    public static void logoutExpire(boolean kickedOffline) {
        // There is no login guard, so this clears data and opens login even when no token is
        // stored. Its toast reports an expired login rather than a sign-in on another device.
        TRTCManager.logout();
        removeUserInfo(RalroNexApplication.app);
        ARouter.getInstance()
                .build(RouteConstants.LOGIN_PAGE)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .withBoolean("isStartMainActivity", true)
                .navigation(RalroNexApplication.app);
        if (kickedOffline) {
            ToastUtil.shortToast(RalroNexApplication.app, "您登录的账号已过期，请重新登录");
        }
    }

}
