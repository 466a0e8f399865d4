/*
 * Connects the app to the IM and audio-calling SDKs. init runs only in the main process and must
 * come first: it starts the IM SDK with the debug or release app ID, logs the user out when kicked
 * offline or when the signature expires, and registers lifecycle callbacks that report foreground
 * and background switches to the offline push service. login signs in with the stored IM token and
 * routes incoming invitations to a service chosen by user type. Once sign-in succeeds, it also
 * applies the float-window flag, the profile and any cached push token. The static
 * mOfflinePushToken lets a push token that arrives before sign-in be applied later.
 */
package com.ralronex.wujiaxinli.module.trtc;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.ralronex.wujiaxinli.BuildConfig;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import app.http.ApiException;
import subscriber2.CommonSubscriber;
import com.ralronex.wujiaxinli.commonlib.utils.ForegroundUtils;
import com.ralronex.wujiaxinli.commonlib.utils.ProcessUtils;
import com.ralronex.wujiaxinli.module.order.model.OrderModel;
import com.ralronex.wujiaxinli.module.trtc.bean.QueryUserInfoByImIdResponse;
import com.ralronex.wujiaxinli.module.trtc.service.ConfiderCalledService;
import com.ralronex.wujiaxinli.module.trtc.service.ListenerCalledService;
import com.ralronex.wujiaxinli.module.trtc.service.SupervisonCalledService;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.liteav.basic.UserModel;
import com.tencent.liteav.basic.UserModelManager;
import com.tencent.liteav.trtccalling.TUICalling;
import com.tencent.liteav.trtccalling.TUICallingImpl;
import com.tencent.liteav.trtccalling.model.impl.base.CallingInfoManager;
import com.tencent.liteav.trtccalling.model.util.BrandUtil;
import com.tencent.qcloud.tuicore.TUILogin;

import app.AppConfig;
import app.util.ToastUtils;
import app.util5.UserPrefs;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TRTCManager {
    private static String TAG = TRTCManager.class.getName();

    // IM SDKAppID of the debug build (placeholder)
    private static final int SDK_APP_ID_TEST = 0;
    // IM SDKAppID of the release build (placeholder)
    private static final int SDK_APP_ID = 0;

    /**
     * Per-brand business IDs that getBusinessId returns and setOfflinePushConfig sends along with
     * the push token.
     */
    private static int MI_BUZID = 24726;
    private static int HW_BUZID = 24727;
    private static int OPPO_BUZID = 24728;
    private static int VIVO_BUZID = 24729;
    private static int MZ_BUZID = 24730;
    /**
     * Channel ID that startCallSomeone applies before placing each call.
     */
    private static String OPPO_CHANNEL_ID = "timcall";
    /**
     * Last token given to setOfflinePushConfig, kept even while logged out so a successful login
     * can register it again.
     */
    private static String mOfflinePushToken;


    /**
     * Returning early outside the main process keeps the SDK setup and lifecycle callbacks to a
     * single registration per app.
     */
    public static void init(Context applicationContext) {
        if (!ProcessUtils.isMainProcess(applicationContext)) {
            return;
        }
        V2TIMSDKConfig config = new V2TIMSDKConfig();
        config.setLogLevel(3);
        // BuildConfig.DEBUG chooses which app ID the SDK starts with.
        TUILogin.init(applicationContext.getApplicationContext(), BuildConfig.DEBUG ? SDK_APP_ID_TEST : SDK_APP_ID, config, new V2TIMSDKListener() {
                    @Override
                    public void onKickedOffline() {
                        Log.i(TAG, "onKickedOffline");
                        UserPrefs.logout(true);

                    }

                    @Override
                    public void onUserSigExpired() {
                        Log.i(TAG, "onUserSigExpired");
                        // An expired signature logs out and navigates away, then tells the user to
                        // sign in again.
                        UserPrefs.logoutAndNavigate(false, true);
                        ToastUtils.showShortToast(AppConfig.getContext(), "您登录的账号已过期，请重新登录");


                    }
                }
        );
        // Passes the application context because initActivityLifecycle casts it to Application.
        initActivityLifecycle(applicationContext.getApplicationContext());
    }

    /**
     * 登录 TRTC 服务器并设置来电监听
     */
    public static void login(final Context context, String userId, String nickName, String userAvatar, boolean enableFloatWindow) {
        // Returns without doing anything in secondary processes or for an empty ID. Otherwise
        // userId is written to both phone and userId on the shared UserModel, and the model is
        // saved before signing in.
        if (!ProcessUtils.isMainProcess(context)) {
            return;
        }
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        UserModelManager userModelManager = UserModelManager.getInstance();
        UserModel userModel = userModelManager.getUserModel();
        userModel.phone = userId;
        userModel.userId = userId;
        // The IM signature the server issued with the user (as CallManager.loginIm signs in).
        userModel.userSig = UserPrefs.loadUser(context).getImToken();
        //保存登录信息
        userModelManager.setUserModel(userModel);
        // Sign-in completes asynchronously; the calling listener below is set immediately, without
        // waiting for this callback.
        TUILogin.login(userModel.userId, userModel.userSig, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                Log.i(TAG, "TUILogin login error code=" + code + " msg=" + desc);
            }

            @Override
            public void onSuccess() {
                Log.i(TAG, "TUILogin login success");
                TUICallingImpl.sharedInstance(context.getApplicationContext()).enableFloatWindow(enableFloatWindow);
                setSelfInfo(nickName, userAvatar);
                // setOfflinePushConfig returns early while logged out, so a token cached before
                // sign-in is only registered through this call.
                if (!TextUtils.isEmpty(mOfflinePushToken)) {
                    setOfflinePushConfig(mOfflinePushToken);
                }
            }
        });
        TUICallingImpl.sharedInstance(context).setCallingListener(new TUICalling.TUICallingListener() {
            @Override
            public boolean shouldShowOnCallView() {
                return true;
            }

            @Override
            public void onCallStart(String[] userIds, TUICalling.Type type, TUICalling.Role role, View view) {
                //call start
            }

            @Override
            public void onCallEnd(String[] userIds, TUICalling.Type type, TUICalling.Role role, long totalTime) {

            }

            @Override
            public void onCallEvent(TUICalling.Event event, TUICalling.Type type, TUICalling.Role role, String errMsg) {

            }

            @Override
            public void onInvited(String sender, int roomId) {
                // 收到邀请，自定义来电界面
                Intent intent = null;
                // User types 0, 1 and 2 each start a different service. Any other value leaves
                // intent null, and the invitation starts nothing.
                switch (UserPrefs.loadUser(AppConfig.getContext()).getUserType()) {
                    case 0:
                        intent = new Intent(AppConfig.getContext(), ConfiderCalledService.class);
                        break;
                    case 1:
                        intent = new Intent(AppConfig.getContext(), ListenerCalledService.class);
                        break;
                    case 2:
                        intent = new Intent(AppConfig.getContext(), SupervisonCalledService.class);
                        break;
                }
                if (intent != null) {
                    // Hands the caller's IM ID and the room ID to the started service.
                    intent.putExtra("called_im_user_id", sender);
                    intent.putExtra("room_id", roomId);
                    ForegroundUtils.invokeService(AppConfig.getContext(), intent);
                }
            }

            @Override
            public void onGetTripUserInfo(String userId, CallingInfoManager.UserCallback callback) {
                // When the calling SDK asks for a caller's profile, the request is answered by a
                // backend lookup.
                TRTCManager.getUserInfoByIm(userId, callback);
            }
        });

    }

    /**
     * Sends the nickname and avatar as the signed-in user's profile; the outcome is only logged.
     */
    private static void setSelfInfo(String nickname, String faceUrl) {
        final V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
        v2TIMUserFullInfo.setNickname(nickname);
        v2TIMUserFullInfo.setFaceUrl(faceUrl);
        V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new V2TIMCallback() {

            @Override
            public void onSuccess() {//设置自己资料成功
                Log.i(TAG, "SetSelfInfo success");
            }

            @Override
            public void onError(int code, String desc) {//设置自己资料失败
                Log.i(TAG, "SetSelfInfo onError code:" + code + ", desc:" + desc);
            }
        });
    }

    /**
     * True only while the SDK reports the logged-in status; doForeground, doBackground and
     * setOfflinePushConfig check it before acting.
     */
    public static boolean isLogin() {
        return V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED;
    }

    /**
     * 退出登陆
     */
    public static void logout() {
        // mOfflinePushToken is left set, so the next successful login registers that token again.
        TUILogin.logout(new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                Log.i(TAG, "logout error");
            }

            @Override
            public void onSuccess() {
                Log.i(TAG, "logout success");
            }
        });
    }


    /**
     * An empty userId places no call. Otherwise the push channel ID is set, then an audio call
     * goes to the single given user in roomId.
     */
    public static void startCallSomeone(Context context, String userId, int roomId) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        TUICallingImpl.sharedInstance(context).setOfflinePushOppoChannelId(OPPO_CHANNEL_ID);
        //call
        TUICalling.Type callType = TUICalling.Type.AUDIO;
        TUICallingImpl.sharedInstance(context).call(new String[]{userId}, callType, roomId);
    }


    /**
     * doForeground
     * <p>
     * 应用切到前台时，回调 doForeground 接口告知腾讯云后台
     */
    public static void doForeground() {
        // Foreground reports are skipped while logged out, because the push service needs a
        // signed-in user.
        if (!isLogin()) {
            return;
        }
        V2TIMManager.getOfflinePushManager().doForeground(new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                Log.e(TAG, "doForeground err = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess() {
                Log.i(TAG, "doForeground success");
            }
        });
    }

    /**
     * doBackground
     * <p>
     * 应用切到后台时，回调 doBackground 接口告知腾讯云后台
     */
    public static void doBackground() {
        if (!isLogin()) {
            return;
        }
        // Like doForeground, this only reaches the push service while logged in; errors are only
        // logged.
        V2TIMManager.getOfflinePushManager().doBackground(0, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                Log.e(TAG, "doBackground err = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess() {
                Log.i(TAG, "doBackground success");
            }
        });
    }

    /**
     * Used both for fresh tokens and by login to re-send the cached one. For example, a token that
     * arrives before sign-in is stored, logged and dropped here, then applied again in login's
     * success callback.
     */
    public static void setOfflinePushConfig(String token) {
        // Stored before the login check so the token survives the early return.
        mOfflinePushToken = token;
        if (!isLogin()) {
            Log.d(TAG, "setOfflinePushToken \u672a\u767b\u5f55\uff0c\u7b49\u5f85\u767b\u5f55\u540e\u518d\u6b21\u8bbe\u7f6e token");
            return;
        }
        // An unrecognized device brand yields -1, and then no push config is sent.
        final int businessId = getBusinessId();
        if (businessId == -1) {
            return;
        }
        Log.d(TAG, "setOfflinePushToken businessId = " + businessId);
        V2TIMOfflinePushConfig config = new V2TIMOfflinePushConfig(businessId, token);
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(config, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                Log.d(TAG, "setOfflinePushToken err code = " + code + " desc=" + desc);
            }

            @Override
            public void onSuccess() {
                Log.d(TAG, "setOfflinePushToken success");
            }
        });
    }

    /**
     * Counts started activities minus stopped ones to detect when the whole app enters or leaves
     * the foreground.
     */
    private static void initActivityLifecycle(Context application) {
        ((Application) application).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // The count and the flag persist across callbacks, because one anonymous object
            // handles every activity.
            private int foregroundActivities = 0;
            private boolean isChangingConfiguration;

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Example: A starts (count 1, foreground reported), B starts (2), A stops (1), B
                // stops (0, background reported). On rotation, stop leaves 0 with the flag set, so
                // no background report is sent; the restart at 1 also skips the foreground report,
                // then clears the flag.
                foregroundActivities++;
                if (foregroundActivities == 1 && !isChangingConfiguration) {
                    // 应用切到前台 处理相关逻辑
                    doForeground();
                }
                isChangingConfiguration = false;
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                foregroundActivities--;
                // Read before the zero check so a stop caused by a configuration change does not
                // count as leaving the app.
                isChangingConfiguration = activity.isChangingConfigurations();
                if (foregroundActivities == 0 && !isChangingConfiguration) {
                    // 应用切到后台 处理相关逻辑
                    doBackground();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    /**
     * Brands are checked in a fixed order and the first match wins; any other brand returns -1.
     */
    private static int getBusinessId() {
        if (BrandUtil.isBrandXiaoMi()) {
            return MI_BUZID;
        } else if (BrandUtil.isBrandHuawei()) {
            return HW_BUZID;
        } else if (BrandUtil.isBrandOppo()) {
            return OPPO_BUZID;
        } else if (BrandUtil.isBrandVivo()) {
            return VIVO_BUZID;
        } else if (BrandUtil.isBrandMeizu()) {
            return MZ_BUZID;
        }
        return -1;
    }

    /**
     * Runs the backend request on the io scheduler and delivers the result on the main thread. The
     * callback receives the avatar and nickname from the response plus the requested userId.
     */
    private static void getUserInfoByIm(String userId, final CallingInfoManager.UserCallback userCallback) {
        new OrderModel().getUserInfoByIm(userId).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {

        }).observeOn(AndroidSchedulers.mainThread()).doOnTerminate(() -> {

        }).subscribe(new CommonSubscriber<BaseEntity<QueryUserInfoByImIdResponse>>() {
            @Override
            public void onSuccess(BaseEntity<QueryUserInfoByImIdResponse> response) {
                // A success response with no data calls neither callback method.
                QueryUserInfoByImIdResponse data = response.getData();
                if (userCallback != null && data != null) {
                    com.tencent.liteav.trtccalling.model.impl.UserModel model = new com.tencent.liteav.trtccalling.model.impl.UserModel();
                    model.userAvatar = data.getUserIcon();
                    model.userName = data.getUserNickname();
                    model.userId = userId;
                    userCallback.onSuccess(model);
                }
            }

            @Override
            public void onFailure(ApiException e) {
                if (userCallback != null) {
                    // Failures reach the calling SDK as code -1 with the exception's display
                    // message.
                    userCallback.onFailed(-1, e.getDisplayMessage());
                }
            }
        });

    }

}
