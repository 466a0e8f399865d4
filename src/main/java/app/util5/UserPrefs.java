/*
 * Keeps the signed-in user's profile and flags in the private 'user' SharedPreferences file and
 * drives logout. loadUser and saveUser map a UserBean to and from the key fields, while the typed
 * get and put helpers read and write single keys. Login state is judged only by a non-empty token,
 * and role JSON is derived from the stored user type and order-receive flag. logoutAndNavigate
 * unbinds the push alias, resets audio and call state, clears the stored profile and session, and
 * may send the user to the login screen.
 */
package app.util5;

import app.util.ToastUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.AppConfig;
import app.proxy.CacheFlags;
import app.session.UserSession;
import broadcast.BroadcastHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;
import com.ralronex.wujiaxinli.module.order.bean.OrderByAcceptUserBean;

import org.greenrobot.eventbus.EventBus;

import analytics.sensors.AnalyticsTracker;
import push.AliasManager;
import call.CallManager;
import event.EventMessage;
import route.RoutePaths;

import org.json.JSONException;
import org.json.JSONObject;

public class UserPrefs {

    /**
     * Key names shared by loadUser, saveUser and clearUserPrefs; they are mutable statics, so
     * reassigning one changes where all of them read and write.
     */
    public static String userIdKey = "userId";
    public static String userTokenKey = "userToken";
    public static String nicknameKey = "nickname";
    public static String userTypeKey = "user_type";
    public static String userIconKey = "user_icon";
    public static String userServeStatusKey = "user_serve_status";
    public static String isPutRecordKey = "is_put_record";
    public static String inviteUrlKey = "invite_url";
    public static String userBirthdayKey = "user_birthday";
    public static String imUserKey = "im_user";
    public static String imTokenKey = "im_token";
    public static String easeImUserKey = "ease_im_user";
    public static String easeImTokenKey = "ease_im_token";
    public static String mobileKey = "mobile";
    public static String mobileAesKey = "mobile_aes";
    public static String memberLeverKey = "member_lever";
    public static String memberOverdueStatusKey = "member_overdue_status";
    public static String memberValidityKey = "member_validity";
    public static String orderReceiveKey = "order_receive";
    public static String listenerWelcomeKey = "listener_setting_welcome_fun";
    public static String listenerTimeLineKey = "listener_setting_time_line_fun";
    public static String auditPassKey = "audit_pass";
    public static String showLearnCenterKey = "show_learn_center";

    /**
     * Held in memory only: it is 0 until loadCachedConfigValue or setCachedConfigValue runs, and
     * getCachedConfigValue never reads storage.
     */
    public static int cachedConfigValue = 0;

    public static int getCachedConfigValue() {
        return cachedConfigValue;
    }

    public static void setCachedConfigValue(int cachedConfigValue) {
        UserPrefs.cachedConfigValue = cachedConfigValue;
    }

    /**
     * Both listener toggles default to true when never written, and clearUserPrefs does not remove
     * them, so they persist across logout.
     */
    public static boolean isListenerWelcomeEnabled() {
        return getUserBoolean(AppConfig.getContext(), listenerWelcomeKey, true);
    }

    public static boolean isListenerTimeLineEnabled() {
        return getUserBoolean(AppConfig.getContext(), listenerTimeLineKey, true);
    }

    public static void setListenerWelcomeEnabled(boolean enabled) {
        putUserBoolean(AppConfig.getContext(), listenerWelcomeKey, enabled);
    }

    public static void setListenerTimeLineEnabled(boolean enabled) {
        putUserBoolean(AppConfig.getContext(), listenerTimeLineKey, enabled);
    }

    /**
     * Missing keys come back as 0 or an empty string, so a logged-out user loads as a UserBean
     * with id 0 and an empty token rather than as null.
     */
    public static UserBean loadUser(Context context) {
        UserBean userBean = new UserBean();
        SharedPreferences sp = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        userBean.setUserId(sp.getInt(userIdKey, 0));
        userBean.setUserIcon(sp.getString(userIconKey, ""));
        userBean.setUserNickname(sp.getString(nicknameKey, ""));
        userBean.setUserToken(sp.getString(userTokenKey, ""));
        userBean.setUserType(sp.getInt(userTypeKey, 0));
        userBean.setIsPutRecord(sp.getInt(isPutRecordKey, 0));
        userBean.setInviteUrl(sp.getString(inviteUrlKey, ""));
        userBean.setUserBirthday(sp.getString(userBirthdayKey, ""));
        userBean.setImUser(sp.getString(imUserKey, ""));
        userBean.setImToken(sp.getString(imTokenKey, ""));
        userBean.setHuanxinImUser(sp.getString(easeImUserKey, ""));
        userBean.setHuanxinToken(sp.getString(easeImTokenKey, ""));
        userBean.setMobileAes(sp.getString(mobileAesKey, ""));
        userBean.setMobile(sp.getString(mobileKey, ""));
        userBean.setMemberLever(sp.getInt(memberLeverKey, 0));
        userBean.setMemberOverdueStatus(sp.getInt(memberOverdueStatusKey, 0));
        userBean.setMemberValidity(sp.getString(memberValidityKey, ""));
        userBean.setOrderReceive(sp.getInt(orderReceiveKey, 0));
        userBean.setAuditPass(sp.getInt(auditPassKey, 0));
        userBean.setShowStudyCenter(sp.getInt(showLearnCenterKey, 0));

        return userBean;
    }

    public static void saveUser(Context context, UserBean user) {
        SharedPreferences sp = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(userIdKey, user.getUserId());
        // The token is written only when non-empty, so saving a profile that lacks a token keeps
        // the stored one and the user stays logged in.
        if (!TextUtils.isEmpty(user.getUserToken())) {
            editor.putString(userTokenKey, user.getUserToken());
        }
        editor.putString(nicknameKey, user.getUserNickname());
        editor.putInt(userTypeKey, user.getUserType());
        editor.putInt(isPutRecordKey, user.getIsPutRecord());
        editor.putString(userIconKey, user.getUserIcon());
        editor.putInt(userServeStatusKey, user.getUserServeStatus());
        editor.putString(inviteUrlKey, user.getInviteUrl());
        editor.putString(userBirthdayKey, user.getUserBirthday());
        editor.putString(imUserKey, user.getImUser());
        editor.putString(imTokenKey, user.getImToken());
        editor.putString(easeImUserKey, user.getHuanxinImUser());
        editor.putString(easeImTokenKey, user.getHuanxinToken());
        editor.putString(mobileKey, user.getMobile());
        editor.putString(mobileAesKey, user.getMobileAes());
        editor.putInt(memberLeverKey, user.getMemberLever());
        editor.putInt(memberOverdueStatusKey, user.getMemberOverdueStatus());
        editor.putString(memberValidityKey, user.getMemberValidity());
        editor.putInt(orderReceiveKey, user.getOrderReceive());
        editor.putInt(auditPassKey, user.getAuditPass());
        editor.putInt(showLearnCenterKey, user.getShowStudyCenter());
        // apply updates the in-memory preferences at once and writes to disk asynchronously, so a
        // loadUser right after sees the new values.
        editor.apply();
    }

    public static void putUserBoolean(Context context, String key, Boolean value) {
        SharedPreferences sp = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void putUserInt(Context context, String key, int value) {
        SharedPreferences sp = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void putUserString(Context context, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static String getUserString(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        return sp.getString(key, "");
    }

    public static boolean getUserBoolean(Context context, String key, Boolean defaultValue) {
        SharedPreferences sp = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        return sp.getBoolean(key, defaultValue);
    }

    /**
     * Defaults to -1 rather than 0, so an absent int key can be told apart from a stored 0.
     */
    public static int getUserInt(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        return sp.getInt(key, -1);
    }

    /**
     * User type 0 maps to express, and any other type is split by whether it receives orders; type
     * 1 with orderReceive true gives listener_take_order.
     */
    public static String getUserRole(int userType, boolean orderReceive) {
        if (userType == 0) {
            return "express";
        } else {
            if (orderReceive) {
                return "listener_take_order";
            } else {
                return "listener_practice";
            }
        }
    }

    /**
     * A null context or bean yields an empty JSONObject, and the other user's order-receive flag
     * counts as true only when it equals 1.
     */
    public static JSONObject buildOrderRoleJson(Context context, OrderByAcceptUserBean orderByAcceptUserBean) {
        if (context != null && orderByAcceptUserBean != null) {
            return buildRoleJson(
                    context,
                    orderByAcceptUserBean.getAcceptUserId(),
                    orderByAcceptUserBean.getAcceptUserType(),
                    orderByAcceptUserBean.getOrderReceive() == 1
            );
        } else {
            return new JSONObject();
        }
    }

    public static JSONObject buildRoleJson(Context context, int theOtherUserId, int theOtherUserType, boolean theOtherOrderReceiveStatus) {
        // Without a stored token the result is an empty object, so role fields are filled only for
        // a logged-in user.
        if (context != null && hasLoginToken(context)) {
            final UserBean user = loadUser(context);

            JSONObject roleInfo = new JSONObject();
            try {
                roleInfo.putOpt("s_im_user_role", getUserRole(user.getUserType(), user.getOrderReceive() == 1));
                roleInfo.putOpt("s_the_other_user_id", theOtherUserId);
                roleInfo.putOpt("s_the_other_user_role", getUserRole(theOtherUserType, theOtherOrderReceiveStatus));

            } catch (JSONException e) {
                // A JSONException is rethrown unchecked, so callers need not handle a checked
                // exception.
                throw new RuntimeException(e);
            }

            return roleInfo;
        } else {
            return new JSONObject();
        }
    }

    /**
     * Same check as hasLoginToken, but using the application context from AppConfig.
     */
    public static boolean isLoggedIn() {
        String userToken = getUserString(AppConfig.getContext(), userTokenKey);
        return !TextUtils.isEmpty(userToken);
    }


    public static boolean hasLoginToken(Context context) {
        String userToken = getUserString(context, userTokenKey);
        return !TextUtils.isEmpty(userToken);
    }

    /**
     * Analytics logout runs before the keys are removed. Only the listed profile keys go; other
     * keys in the same file, such as the listener toggles, are kept.
     */
    public static void clearUserPrefs(Context context) {
        AnalyticsTracker.logout();
        SharedPreferences sp = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(userIdKey);
        editor.remove(userTokenKey);
        editor.remove(nicknameKey);
        editor.remove(userTypeKey);
        editor.remove(userIconKey);
        editor.remove(userServeStatusKey);
        editor.remove(inviteUrlKey);
        editor.remove(userBirthdayKey);
        editor.remove(imUserKey);
        editor.remove(imTokenKey);
        editor.remove(easeImUserKey);
        editor.remove(easeImTokenKey);
        editor.remove(mobileAesKey);
        editor.remove(mobileKey);
        editor.remove(memberLeverKey);
        editor.remove(memberOverdueStatusKey);
        editor.remove(memberValidityKey);
        editor.remove(orderReceiveKey);
        editor.remove(auditPassKey);
        editor.remove(showLearnCenterKey);
        editor.apply();
    }

    public static boolean isMemberValid() {
        final int memberLever = UserPrefs.getUserInt(
                AppConfig.getContext(),
                UserPrefs.memberLeverKey
        );
        final int memberOverdueStatus = UserPrefs.getUserInt(
                AppConfig.getContext(),
                UserPrefs.memberOverdueStatusKey
        );

        // Both values must be exactly 1, and absent keys read as -1, so a user who never saved
        // membership data is not valid.
        return memberLever == 1 && memberOverdueStatus == 1;
    }

    @SuppressLint("WrongConstant")
    public static void logout(boolean tip) {

        // Always navigates to the login screen after logging out.
        logoutAndNavigate(tip, true);
    }

    @SuppressLint("WrongConstant")
    public static void logoutAndNavigate(boolean tip, boolean navigate) {
        // Resets the shared override flag to null as the first step of logout.
        CacheFlags.overrideEnabled = null;

        // The user id must be read before clearUserPrefs removes it; afterwards getUserInt would
        // return -1 and the wrong alias would be unbound.
        final int userId = getUserInt(AppConfig.getContext(), UserPrefs.userIdKey);
        AliasManager.INSTANCE.unbindAlias(
                AppConfig.getContext(),
                String.valueOf(userId)
        );

        BroadcastHelper.getInstance().sendAction(AppConfig.getContext(), "ACTION_RESET_AUDIO_PLAYER");
        CallManager.logout();
        // Stored prefs and the in-memory session are both cleared before navigation, so the login
        // screen opens with no user stored.
        clearUserPrefs(AppConfig.getContext());
        UserSession.instance.clearUser();
        if (navigate) {
            // FLAG_ACTIVITY_NEW_TASK is required to start an activity from the application
            // context, and CLEAR_TASK drops the old back stack; the back button is requested only
            // when no tip is shown.
            ARouter.getInstance().build(RoutePaths.loginPath)
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .withBoolean("isStartMainActivity", true)
                    .withBoolean("is_with_back_btn", !tip)
                    .navigation(AppConfig.getContext());
        }
        // The tip toast tells the user the account was logged in on another device.
        if (tip) {
            ToastUtils.showShortToast(AppConfig.getContext(), "您的账号在其它设备登录");
        }

        // Posts event code 21 on the default EventBus after all cleanup, whether or not navigation
        // happened.
        EventBus.getDefault().post(new EventMessage<>(21));
    }

    public static void saveIsPutRecord(Context context, int isPutRecord) {
        putUserInt(context, UserPrefs.isPutRecordKey, isPutRecord);
    }

    /**
     * Reads the flag from the config file of SearchHistoryPrefs, defaulting to 0, and caches it in
     * cachedConfigValue for getCachedConfigValue.
     */
    public static int loadCachedConfigValue(Context context) {
        cachedConfigValue = SearchHistoryPrefs.getInstance(context)
                .useFile(SearchHistoryPrefs.configFileName)
                .getInt(PrefKeys.testFlagStatusKey, 0);
        return cachedConfigValue;
    }

}
