/*
 * Connects two call stacks: the TUICalling/V2TIM SDK and the CallHelper chat backend. All of its
 * state is static and shared: orderId, offlinePushToken and the listener's lastRoomId. Call state
 * is published through EventBus as numeric event codes. The expected order is initTuiLogin and
 * registerActivityCallbacks first, then loginIm, which logs into both stacks and installs both
 * listeners. A caller starts a call with startOrderCall or startAudioCall, which store orderId.
 * The token request that follows reads orderId once and clears it. A push token set before login
 * is cached and registered again once the V2TIM login succeeds.
 */
package call;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.login.bean.RTCRoomInfo;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;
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
import com.tencent.liteav.trtccalling.TUICalling;
import com.tencent.liteav.trtccalling.TUICallingImpl;
import com.tencent.liteav.trtccalling.model.impl.UserModel;
import com.tencent.liteav.trtccalling.model.impl.base.CallingInfoManager;
import com.tencent.liteav.trtccalling.model.util.BrandUtil;
import com.tencent.liteav.trtccalling.ui.base.Status;
import com.tencent.qcloud.tuicore.TUILogin;

import java.util.HashMap;

import app.AppConfig;

import org.greenrobot.eventbus.EventBus;

import env.AppEnvironment;

import env.Environment2;

import event.EventMessage;

import app.http.ApiException;

import app.call.CallHelper;
import app.call.CallListener;
import app.call.TokenCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.ralronex.wujiaxinli.commonlib.utils.ForegroundUtils;

import org.json.JSONObject;

import app.repository2.ServiceRepository;

import subscriber2.CommonSubscriber;

import app.proxy.UserSyncManager;

import order.OrderRepository;

import com.ralronex.wujiaxinli.commonlib.utils.ProcessUtils;
import app.util.ToastUtils;
import app.util5.UserPrefs;

public class CallManager {

    public static String TAG = "jq.f";

    /**
     * Each table holds twelve entries. Indexes 0 to 5 are the production ids and indexes 6 to 11
     * the test ids, in the order of the brand checks in getOfflinePushBusinessId. An entry of -1
     * means no registration for that brand.
     */
    public static int[] psyBusinessIds = {24726, 24727, 24728, 24729, 24730, 36436, 28126, 28127, 28128, 28129, 28130, 36435};
    public static int[] syktBusinessIds = {32283, 32284, 32286, 32285, -1, -1, 32276, 32277, 32280, 32279, -1, -1};
    public static int[] syxtBusinessIds = {32608, 32609, 32606, 32607, -1, -1, 32612, 32613, 32610, 32611, -1, -1};
    public static int[] yhjBusinessIds = {38470, 38373, 38488, 38459, -1, -1, 38469, 38374, 38489, 38458, -1, -1};

    /**
     * Cached by setOfflinePushToken so that loginIm can register it again after a later login.
     */
    public static String offlinePushToken;
    public static String offlinePushChannelId = "timcall";

    /**
     * Set when a call starts and cleared right after a token request reads it, so each order id
     * goes with at most one request.
     */
    public static String orderId;

    /**
     * Listener installed on TUICallingImpl by loginIm. It answers the SDK's requests for user
     * info, room tokens and busy state, and turns call ends and incoming invitations into EventBus
     * events and called-service starts.
     */
    public static TUICalling.TUICallingListener callingListener = new TUICalling.TUICallingListener() {

        // Shared by every call on this listener. It starts as "0", so a call that ends before any
        // token request posts "0" as its room.
        public String lastRoomId = "0";

        @Override
        public void onCallStart(String[] userIds, TUICalling.Type type, TUICalling.Role role, View localView) {

        }

        @Override
        public void onCallEnd(String[] userIds, TUICalling.Type type, TUICalling.Role role, long totalTime) {
            EventBus.getDefault().post(new EventMessage<>(lastRoomId, 10023));

        }

        @Override
        public void onCallEvent(TUICalling.Event event, TUICalling.Type type, TUICalling.Role role, String msg) {

        }

        @Override
        public void onGetTripUserInfo(String user, CallingInfoManager.UserCallback userCallback) {
            queryUserInfo(user, userCallback);
        }

        @Override
        public boolean shouldShowOnCallView() {
            return true;
        }

        // Only failure is handled: it shows a toast and hangs up through CallHelper. A successful
        // response is ignored. The provider argument 0 is what separates this request from
        // imListener's, which passes 1.
        @Override
        public void getRtcToken(String userId, String roomId) {
            lastRoomId = roomId;
            int myUserId = UserPrefs.getUserInt(AppConfig.getContext(), UserPrefs.userIdKey);

            ServiceRepository serviceRepository = new ServiceRepository();
            serviceRepository.getRtcRoom("" + myUserId, 0, roomId, getOrderId())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> onRequestStart(disposable))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(() -> onRequestEnd())
                    .subscribe(new CommonSubscriber<BaseEntity<RTCRoomInfo>>() {
                        @Override
                        public void onFailure(ApiException e) {
                            Toast.makeText(AppConfig.getContext(), "获取通话token失败", Toast.LENGTH_LONG).show();
                            endCallWithReason("获取通话token失败 " + e.getErrorMessage());
                        }

                        @Override
                        public void onSuccess(BaseEntity<RTCRoomInfo> response) {
                        }
                    });
            // This runs as soon as the request is subscribed, not when it finishes. The order id
            // was already read as an argument above, so clearing it here cannot change this
            // request. It only keeps later requests from reusing the id.
            setOrderId(null);
        }

        @Override
        public void onInvited(String sponsor, int callType) {
            // The call type is passed where a room id is expected, as a string, and tagged with
            // provider 0.
            onInvitedCall(sponsor, String.valueOf(callType), 0);
        }

        @Override
        public boolean isOtherBusy() {
            // TUICalling counts as busy when a CallHelper call is active. imListener checks the
            // TUICalling status in the other direction, so a call on either stack blocks incoming
            // calls on the other.
            return CallHelper.getInstance().isCallActive();
        }

    };


    /**
     * Listener installed on CallHelper by loginChatService. It maps that backend's call start,
     * end, error, invitation and token events onto EventBus, toasts and the shared helpers.
     */
    public static CallListener imListener = new CallListener() {
        @Override
        public void onCallStart(String fromHuanXinImUserId, String roomId) {
            EventBus.getDefault().post(new EventMessage<>(10022));
        }

        @Override
        public void onCallEnded(String fromHuanXinImUserId, String roomId) {
            EventBus.getDefault().post(new EventMessage<>(roomId, 10023));
        }

        @Override
        public void onCallError2(int code, String message) {
            ToastUtils.showShortToast(AppConfig.getContext(), message);
        }

        @Override
        public void onReceivedCall2(String fromUserHuanXinImUserId, String roomId, JSONObject ext) {
            // Invitations from this backend reach the called service with room_provider 2.
            onInvitedCall(fromUserHuanXinImUserId, roomId, 2);
        }

        @Override
        public void onTokenExpired() {
            onUserSigExpired2();
        }

        @Override
        public void onGenerateToken2(String userId, String roomId, final TokenCallback callback) {
            int myUserId = UserPrefs.getUserInt(AppConfig.getContext(), UserPrefs.userIdKey);

            ServiceRepository serviceRepository = new ServiceRepository();
            // Same room request as getRtcToken, but with provider 1, and the result goes back
            // through the TokenCallback. The order id is consumed the same way.
            serviceRepository.getRtcRoom("" + myUserId, 1, roomId, getOrderId())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> onRequestStart(disposable))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(() -> onRequestEnd())
                    .subscribe(new CommonSubscriber<BaseEntity<RTCRoomInfo>>() {
                        @Override
                        public void onFailure(ApiException e) {
                            if (callback != null) {
                                callback.onGetTokenError(-1, e.getErrorMessage());
                            }
                        }

                        @Override
                        public void onSuccess(BaseEntity<RTCRoomInfo> response) {
                            if (callback != null) {
                                // Passes both the token and the user id from the returned room
                                // info to CallHelper.
                                callback.onSetToken(response.getData().getToken(), response.getData().getUserId());
                            }
                        }
                    });
            setOrderId(null);
        }

        @Override
        public boolean isOtherBusy() {
            return Status.mCallStatus != Status.CALL_STATUS.NONE;
        }
    };


    /**
     * Empty hooks run by doOnSubscribe and doOnTerminate on every request here. They declare
     * throws Exception so they fit RxJava's Consumer and Action lambdas.
     */
    public static void onRequestStart(Disposable d) throws Exception {

    }

    public static void onRequestEnd() throws Exception {

    }

    public static String getTag() {
        return TAG;
    }

    public static String getOfflinePushToken() {
        return offlinePushToken;
    }

    public static String getOrderId() {
        return orderId;
    }

    public static void setOrderId(String OrderId) {
        orderId = OrderId;
    }

    public static void queryUserInfo(String userID, CallingInfoManager.UserCallback userCallback) {
        fetchUserInfo(userID, userCallback);
    }

    public static void onInvitedCall(String imUserId, String roomId, int from) {
        startCalledService(imUserId, roomId, from);
    }

    /**
     * UserSig 过期时刷新用户信息
     */
    public static void onUserSigExpired2() {
        refreshUserSig();
    }

    /**
     * Refreshes only while a login token is stored, and passes no completion callback, so the
     * caller does not learn the outcome.
     */
    public static void refreshUserSig() {
        int myUserId = UserPrefs.getUserInt(AppConfig.getContext(), UserPrefs.userIdKey);
        if (UserPrefs.hasLoginToken(AppConfig.getContext())) {
            UserSyncManager.INSTANCE.refreshUser(myUserId, null);
        }
    }

    /**
     * 退出登录
     */
    public static void logout() {
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, such as the main thread. IM logout follows the hang-up after 500 ms.
        endCallWithReason("退出登录");
        new Handler().postDelayed(() -> logoutIm(), 500);
    }

    /**
     * 更新腾讯呼叫界面的个人信息
     *
     * @param userName    用户昵称
     * @param userIconUrl 用户头像URL
     */
    public static void updateSelfInfo(String userName, String userIconUrl) {
        setSelfInfo2(userName, userIconUrl);
    }

    /**
     * 设置消息推送的厂商ID
     *
     * @param token 推送token
     */
    public static void setOfflinePushToken(String token) {
        // The token always goes to CallHelper and into the cache. V2TIM registration happens only
        // when V2TIM is logged in and the device maps to a business id other than -1.
        CallHelper.getInstance().uploadPushToken(token);
        offlinePushToken = token;
        if (!isImLoggedIn()) {
            Log.d(TAG, "setOfflinePushToken 未登录，等待登录后再次设置 token");
            return;
        }
        int businessId = getOfflinePushBusinessId();
        if (businessId == -1) return;
        Log.d(TAG, "setOfflinePushToken businessId = " + businessId + ", token:" + token);
        V2TIMOfflinePushConfig config = new V2TIMOfflinePushConfig(businessId, token);
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(config, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                Log.d(getTag(), "setOfflinePushToken err code = " + code + " desc=" + desc);
            }

            @Override
            public void onSuccess() {
                Log.d(getTag(), "setOfflinePushToken success");
            }
        });
    }

    /**
     * 应用退到后台
     */
    public static void onAppBackground() {
        // CallHelper is always told. The TUICalling and V2TIM offline push updates are skipped
        // while V2TIM is logged out.
        CallHelper.getInstance().onAppBackground();
        if (!isImLoggedIn()) return;
        TUICallingImpl.sharedInstance(AppConfig.getContext()).doBackground();
        V2TIMManager.getOfflinePushManager().doBackground(0, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                Log.e(getTag(), "doBackground err = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess() {
                Log.i(getTag(), "doBackground success");
            }
        });

    }

    /**
     * 应用回到前台
     */
    public static void onAppForeground() {
        // Mirrors onAppBackground: CallHelper is notified unconditionally, the V2TIM side only
        // when logged in.
        CallHelper.getInstance().onAppForeground();
        if (!isImLoggedIn()) return;
        TUICallingImpl.sharedInstance(AppConfig.getContext()).doForeground();
        V2TIMManager.getOfflinePushManager().doForeground(new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                Log.e(getTag(), "doForeground err = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess() {
                Log.i(getTag(), "doForeground success");
            }
        });
    }

    /**
     * 获取当前厂商的离线推送 businessId
     */
    public static int getOfflinePushBusinessId() {
        // The app type picks an id table, and the first matching brand check picks the entry, with
        // a +6 offset in the test environment. Example: app type "sykt" in test on the second
        // brand check gets syktBusinessIds[7] = 32277.
        int businessIndex;
        boolean isTest = AppEnvironment.getEnvironment() == Environment2.TEST;
        switch (AppConfig.getAppType()) {
            case "psy":
                businessIndex = 0;
                break;
            case "sykt":
                businessIndex = 1;
                break;
            case "syxt":
                businessIndex = 2;
                break;
            case "yhj":
                // Index 4 has no case below, so "yhj" and every unrecognised app type (index -1)
                // both fall to the default branch and use yhjBusinessIds.
                businessIndex = 4;
                break;
            default:
                businessIndex = -1;
                break;
        }

        int[] businessIds;

        switch (businessIndex) {
            case 0:
                businessIds = CallManager.psyBusinessIds;
                break;
            case 1:
                businessIds = CallManager.syktBusinessIds;
                break;
            case 2:
                businessIds = CallManager.syxtBusinessIds;
                break;
            default:
                businessIds = CallManager.yhjBusinessIds;
                break;
        }
        // From here the variable holds the result. If no brand check matches, it stays -1 and
        // setOfflinePushToken skips registration.
        businessIndex = -1;//-1表示不注册
        if (BrandUtil.isBrandXiaoMi()) { //小米离线推送
            businessIndex = isTest ? businessIds[6] : businessIds[0];

        } else if (BrandUtil.isBrandHuawei()) { //华为离线推送
            businessIndex = isTest ? businessIds[7] : businessIds[1];

        } else if (BrandUtil.isBrandOppo()) { //Oppo离线推送
            businessIndex = isTest ? businessIds[8] : businessIds[2];

        } else if (BrandUtil.isBrandVivo()) { //Vivo离线推送
            businessIndex = isTest ? businessIds[9] : businessIds[3];

        } else if (BrandUtil.isBrandMeizu()) { //魅族离线推送
            businessIndex = isTest ? businessIds[10] : businessIds[4];

        } else if (BrandUtil.isBrandHonor()) { //荣耀Honor离线推送
            businessIndex = isTest ? businessIds[11] : businessIds[5];
        }

        return businessIndex;
    }

    /**
     * 登录环信和腾讯呼叫信令服务
     */
    public static void loginIm(Context context) {
        // Runs only in the main process, so secondary processes never log in.
        if (!ProcessUtils.isMainProcess(context)) return;
        UserBean userBean = UserPrefs.loadUser(context);
        Log.d(TAG, "IM login imUser:" + userBean.getImUser()
                + ", eImUser:" + userBean.getHuanxinImUser()
        );
        // Runs before the TUICalling step. It returns quietly when the chat credentials are
        // missing and swallows login exceptions, so the V2TIM login below still runs.
        loginChatService(userBean.getHuanxinImUser(), userBean.getHuanxinToken(),
                userBean.getUserNickname(), userBean.getUserIcon());

        if (!TextUtils.isEmpty(userBean.getImUser()) && !TextUtils.isEmpty(userBean.getImToken())) {
            // The listener is installed even when the same user is already logged in, so SDK
            // callbacks keep reaching this class.
            TUICallingImpl.sharedInstance(context).setCallingListener(callingListener);
            // V2TIM 登录
            if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED
                    && TextUtils.equals(userBean.getImUser(), V2TIMManager.getInstance().getLoginUser())) {
                Log.i(TAG, "腾讯：当前用户已登录");
            } else {
                TUILogin.login(userBean.getImUser(), userBean.getImToken(), new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        Log.i(getTag(), "TUILogin login success");

                        // 启用悬浮窗
                        TUICallingImpl.sharedInstance(context.getApplicationContext()).enableFloatWindow(true);

                        updateSelfInfo(userBean.getUserNickname(), userBean.getUserIcon());
                        // Registers a push token that arrived before login, since
                        // setOfflinePushToken returned early then.
                        if (!TextUtils.isEmpty(getOfflinePushToken())) {
                            setOfflinePushToken(getOfflinePushToken());
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        Log.i(getTag(), "TUILogin login error code=" + code + " msg=" + desc);
                    }
                });
            }
        }
    }

    /**
     * 登出
     */
    public static void logoutIm() {
        // CallHelper logout runs first. The TUILogin logout result is only logged by
        // LogoutCallback.
        CallHelper.getInstance().logout();

        TUILogin.logout(new LogoutCallback());
    }

    /**
     * 启动被叫服务
     */
    public static void startCalledService(String callerUserId, String roomId, int from) {
        // This event is posted before the user type is checked, so it fires even when no service
        // gets started.
        EventBus.getDefault().post(new EventMessage<>(10096));

        Intent intent = null;
        int userType = UserPrefs.loadUser(AppConfig.getContext()).getUserType();
        // Types 0, 1 and 2 each map to a called-service class. Any other type leaves the intent
        // null, and nothing is started.
        switch (userType) {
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
            // room_provider records where the invitation came from: 0 for callingListener, where
            // room_id holds the call type, and 2 for imListener.
            intent
                    .putExtra("called_im_user_id", callerUserId)
                    .putExtra("room_id", roomId)
                    .putExtra("room_provider", from);
            ForegroundUtils.invokeService(AppConfig.getContext(), intent);
        }
    }

    /**
     * Both values go to V2TIM as given, and the result is only logged.
     */
    public static void setSelfInfo2(final String nickname, final String avatarUrl) {
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.setNickname(nickname);
        info.setFaceUrl(avatarUrl);
        V2TIMManager.getInstance().setSelfInfo(info, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.i(getTag(), "SetSelfInfo success");
            }

            @Override
            public void onError(int code, String desc) {
                Log.i(getTag(), "SetSelfInfo onError code:" + code + ", desc:" + desc);
            }
        });
    }

    /**
     * 挂断当前呼叫
     */
    public static void endCallWithReason(String msg) {
        // The EventBus event is posted before the hang-up, and the hang-up goes through CallHelper
        // only.
        EventBus.getDefault().post(new EventMessage<>(10024));
        CallHelper.getInstance().hangUp(msg);
    }

    public static void notifyCallTarget(final String imUserId) {
        EventBus.getDefault().post(new EventMessage<>(imUserId, 10085));
        CallHelper.getInstance().showTips2(imUserId);
    }

    /**
     * 开始呼叫
     */
    public static void startOrderCall(Context context, String imUserId, String orderId) {
        // 发送呼叫信息
        if (!CallHelper.getInstance().isImLoggedIn()) {
            ToastUtils.showShortToast(AppConfig.getContext(), "呼叫失败登录状态异常");
            return;
        }
        // Stored so the next token request can send it. The same id also travels to the callee in
        // the ext map.
        CallManager.orderId = orderId;
        HashMap<String, Object> ext = new HashMap<>();
        ext.put("orderId", orderId);
        CallHelper.getInstance().startSingleCall2(context, imUserId, ext);
    }

    /**
     * 开始呼叫
     */
    public static void startAudioCall(Context context, String imUserId, String orderId) {
        // An empty target returns with no feedback and leaves orderId unchanged.
        if (TextUtils.isEmpty(imUserId)) return;

        CallManager.orderId = orderId;
        // The channel id comes from the static offlinePushChannelId and is set before every call.
        TUICallingImpl.sharedInstance(context).setOfflinePushOppoChannelId(offlinePushChannelId);
        TUICalling.Type callType = TUICalling.Type.AUDIO;
        String userId = imUserId;
        String[] userIds = {userId};
        TUICallingImpl.sharedInstance(context).call(userIds, callType, 0);
    }

    public static void initTuiLogin(Context context) {
        if (!ProcessUtils.isMainProcess(context)) return;
        V2TIMSDKConfig v2TIMSDKConfig = new V2TIMSDKConfig();
        // The environment picks both the SDK log level and the constant passed to TUILogin.init.
        // Only the test environment gets the first option of each.
        boolean isTest = AppEnvironment.getEnvironment() == Environment2.TEST;
        v2TIMSDKConfig.setLogLevel(isTest ? 3 : 6);
        TUILogin.init(context.getApplicationContext(),
                isTest ? 1400696380 : 1400617058,
                v2TIMSDKConfig, new V2TIMSDKListener() {
                    @Override
                    public void onUserSigExpired() {
                        Log.i(getTag(), "onUserSigExpired");
                        onUserSigExpired2();
                    }

                    @Override
                    public void onKickedOffline() {
                        Log.i(getTag(), "onKickedOffline");
                        // Being kicked offline by V2TIM logs out the whole app user through
                        // UserPrefs.
                        UserPrefs.logout(true);
                    }
                });
    }

    /**
     * The context must be the Application; any other Context fails the cast with
     * ClassCastException. The counter and flag live in this one callback object.
     */
    public static void registerActivityCallbacks(Context context) {
        ((Application) context).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public int startedActivities = 0;
            public boolean changingConfigurations;

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Example rotation: the stop sets the flag and drops the count from 1 to 0, so no
                // background is reported. The restart raises the count to 1 but sees the flag set,
                // so no foreground is reported. Then the flag is cleared.
                if (++startedActivities == 1 && !changingConfigurations) {
                    onAppForeground();
                }
                changingConfigurations = false;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Stopping the last started activity counts as going to the background, except
                // during a configuration change. The flag recorded here stops the matching
                // restart from counting as a foreground.
                changingConfigurations = activity.isChangingConfigurations();
                if (--startedActivities == 0 && !changingConfigurations) {
                    onAppBackground();
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }
        });
    }

    // 查询是否处于通话中
    public static boolean isInCall() {
        // True if either stack reports a connected call: TUICalling status ACCEPT or CallHelper
        // answered.
        return Status.mCallStatus == Status.CALL_STATUS.ACCEPT || CallHelper.getInstance().isCallAnswered();
    }

    // 查询是否处于呼叫中
    public static boolean isCallBusy() {
        // Broader than isInCall. Any TUICalling status other than NONE, or any active CallHelper
        // call, counts.
        return Status.mCallStatus != Status.CALL_STATUS.NONE || CallHelper.getInstance().isCallActive();
    }

    // 当前IMSDK是否已登录
    public static boolean isImLoggedIn() {
        // Reflects V2TIM only. CallHelper's login is checked separately, as in startOrderCall.
        return V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED;
    }

    public static void fetchUserInfo(String imUserId, CallingInfoManager.UserCallback userCallback) {
        // Looks up with type 0, and maps the response's icon and nickname onto a UserModel for the
        // SDK.
        new OrderRepository().getUserInfoByImIdAndType(imUserId, 0)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onRequestStart(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> onRequestEnd())
                .subscribe(new CommonSubscriber<BaseEntity<QueryUserInfoByImIdResponse>>() {
                    @Override
                    public void onFailure(ApiException e) {
                        if (userCallback != null) {
                            userCallback.onFailed(-1, e.getErrorMessage());
                        }
                    }

                    @Override
                    public void onSuccess(BaseEntity<QueryUserInfoByImIdResponse> response) {
                        QueryUserInfoByImIdResponse data = response.getData();
                        // When the data is null the callback gets a failure.
                        if (userCallback != null && data == null) {
                            userCallback.onFailed(-1, "user info is empty");
                        } else if (userCallback != null) {
                            UserModel model = new UserModel();
                            model.userAvatar = data.getUserIcon();
                            model.userName = data.getUserNickname();
                            // The id comes from the query, not the response, so the SDK receives
                            // the same id it asked about.
                            model.userId = imUserId;
                            userCallback.onSuccess(model);
                        }
                    }
                });
    }

    public static void loginChatService(String userId, String userSign, String userNickName, String userAvatar) {
        // Requires both id and signature. Without them the chat listener is not installed either.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userSign)) return;
        // The listener is set before login so that events raised during login are delivered.
        CallHelper.getInstance().setCallListener(imListener);
        try {
            CallHelper.getInstance().login(userId, userSign, userNickName, userAvatar);
        } catch (Exception e) {
            e.printStackTrace();
            Log.i(TAG, "环信：登录 " + e.getMessage());
        }
    }
}
