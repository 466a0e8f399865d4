/*
 * Runs a phone-number login flow from one process-wide instance. On construction it starts a
 * network probe, sends init and log requests, and registers a local broadcast receiver; later
 * calls to preLogin, getLoginToken and getMobileCode pass through one of four lazily created
 * helper clients, chosen by operatorType and the ct channel setting. dispatchResult sends each
 * request as message 10001 to a background HandlerThread, which performs the HTTP call (over a
 * cellular Network when one is granted) and posts the request with its response as message 10002
 * to the main-thread handler. Results and events return as MAIN_ACTION broadcasts carrying an
 * integer "code" extra, and the receiver updates shared state such as preLoginResult and
 * operatorType. Flags such as preFetching, preLoginPending, pendingLogin and pendingMobileCode let
 * callers ask for a token or code before pre-fetch finishes; code 40215 replays those calls.
 */
package cc.linkedme.linkaccount;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Network;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import cc.linkedme.linkaccount.task.util.RequestCache;
import cc.linkedme.linkaccount.task.util.DeviceContext;
import cc.linkedme.linkaccount.task.util.BaseRequest;
import cc.linkedme.linkaccount.task.util.RequestFactory;
import cc.linkedme.linkaccount.task.util.BaseResponse;
import cc.linkedme.linkaccount.request.RequestSlots;
import cc.linkedme.linkaccount.request.AccurateIdRequest;
import cc.linkedme.linkaccount.request.TaskTypesKt;
import cc.linkedme.linkaccount.callback.AccurateResultListener;
import cc.linkedme.linkaccount.callback.TokenResult;
import cc.linkedme.linkaccount.callback.TokenResultListener;
import cc.linkedme.linkaccount.token.CtAuthClient;
import cc.linkedme.linkaccount.token.CmccAuthClient;
import cc.linkedme.linkaccount.token.TokenManager;
import cc.linkedme.linkaccount.token.OperatorAuth;
import cc.linkedme.linkaccount.token.AccessCodeEntry;
import cc.linkedme.linkaccount.token.ResultDispatcher;
import cc.linkedme.linkaccount.config.OperatorFailInfo;
import cc.linkedme.linkaccount.config.LinkConfig;
import cc.linkedme.linkaccount.lifecycle.ActivityStateMonitor;
import cc.linkedme.linkaccount.util.NetworkMonitor;
import cc.linkedme.linkaccount.util.NetworkCallback;
import cc.linkedme.linkaccount.util.Logger;
import cc.linkedme.linkaccount.util.ReportBuilder;
import cc.linkedme.linkaccount.util.DeviceInfo;
import cc.linkedme.linkaccount.util.NetworkUtils;
import cc.linkedme.linkaccount.util.ProtocolKeys;
import cc.linkedme.linkaccount.v4.aid.CommonIdHelper;
import cc.linkedme.linkaccount.v4.aid.CommonIdObtainListener;
import cc.linkedme.linkaccount.v4.content.LocalBroadcastManager;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.Semaphore;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only one instance is meant to exist per process. The constructor publishes itself in
 * currentInstance, and getInstance(Context, String) creates the instance lazily under a
 * class-level lock.
 */
public class LinkAccount {
    public static final String TAG = LinkAccount.class.getName();
    // SDK单例
    private static volatile LinkAccount currentInstance = null;
    /**
     * getVersion returns this value, and the 40220 operator-check log sends it as sdk_version.
     */
    public static final String SDK_VERSION = "1.0.52";

    /**
     * Set to true when a deferred pre-fetch is resolved, either through broadcast 40210 or through
     * reportOperatorFailure, so the 5-second watchdog posted by checkPreLoginReady stays silent.
     */
    private boolean timeoutCleared = false;
    /**
     * Makes sure reportLaunchLog runs at most once per instance when broadcast 40212 arrives.
     */
    private boolean authLogSent = false;
    /**
     * Holds the last value from validateDeadline, so it stays within 2000 to 8000 ms after the
     * first public call. Helper requests reuse it, and so do the replays at broadcast 40215.
     */
    private int timeoutMs = 5000;
    /**
     * 0 means the operator is unknown, and 1, 2 and 3 pick a helper. The value is read from
     * NetworkUtils, overwritten by the operator type in the pre-login result, reset to 0 by
     * reportOperatorFailure, and re-read after operator refresh tasks.
     */
    private int operatorType = 0;
    private boolean lifecycleRegistered = false;
    /**
     * Set to true at the start of doPreFetch. Case 0 of doPreFetch clears it, and otherwise
     * broadcast 40215 does. While it is true, getLoginToken and getMobileCode only record that
     * they are pending.
     */
    private boolean preFetching = false;
    /**
     * True while preLogin is waiting for an app key or a known operator. Broadcast 40210,
     * reportOperatorFailure or a later successful checkPreLoginReady clears it.
     */
    private boolean preLoginPending = false;
    private AuthUIConfig authUiConfig;
    /**
     * Records that getLoginToken should run again once broadcast 40215 reports a successful
     * pre-fetch.
     */
    private boolean pendingLogin = false;
    /**
     * Same as pendingLogin, but for getMobileCode.
     */
    private boolean pendingMobileCode = false;
    /**
     * Only the probe thread sets this, once a probe request returns HTTP 200, and nothing in this
     * class resets it. The dispatchResult fallback timer and checkPreLoginReady read it.
     */
    private boolean networkConnected = false;
    /**
     * Set once an init request is handed to the worker while the network is up. checkPreLoginReady
     * retries initSdk only while this is still false.
     */
    private boolean initSdkSuccess = false;
    /**
     * Delay in milliseconds before operatorType is re-read after an operator refresh task gets a
     * cellular network. A value of 0 or less re-reads it at once.
     */
    private int simCardChangedExpire = 0;
    private Context context;
    private RequestCache cache;
    private Semaphore cacheLock;
    /**
     * Performs the actual POST and GET calls on the worker thread inside handlePreFetchResult.
     */
    private DeviceContext requester;
    private String appKey;
    /**
     * Receives every success and failure notice. getAccurateId replaces it, and checkPreLoginEnv
     * installs a no-op listener when preLogin runs without one.
     */
    private TokenResultListener tokenListener;
    /**
     * The four helper fields start as null. The obtain* methods fill them on first use, so always
     * reach them through those methods.
     */
    private TokenManager cmHelper;
    private CmccAuthClient cmccHelper;
    private OperatorAuth cuHelper;
    private CtAuthClient ctHelper;
    /**
     * Filled by broadcast 40201. A non-null value means a pre-fetch produced a number;
     * getLoginToken and getMobileCode use it as their gate, and 40206 and 40214 read it.
     */
    private AccessCodeEntry preLoginResult;
    /**
     * Reused across 40220 failure reports and reset before each one, so it holds the error of only
     * one operator at a time.
     */
    private OperatorFailInfo operatorResult;
    /**
     * Static, so every instance shares it. Its single thread runs the OAID lookup and every
     * reportLoginLog job off the caller's thread.
     */
    private static final ScheduledThreadPoolExecutor executor = (ScheduledThreadPoolExecutor) Executors.newScheduledThreadPool(1);
    private CommonIdHelper commonIdHelper;
    /**
     * Processes message 10001 on workThread, so network calls stay off the main thread.
     */
    private Handler workHandler;
    /**
     * Processes message 10002 on the main looper. It also runs the delayed runnables, such as the
     * 5-second watchdog and the delayed reports.
     */
    private Handler mainHandler;
    private HandlerThread workThread;

    /**
     * The order of steps matters. currentInstance is set before any request is built, mainHandler
     * exists before scheduleDelayedReport posts to it, and workHandler exists before initSdk,
     * because dispatchResult silently drops requests while workHandler is null.
     */
    public LinkAccount(Context context, String appKey) {
        this.context = context;
        this.appKey = appKey;
        // The start-up requests made below read the instance through getInstance().
        currentInstance = this;
        // Started first so networkConnected can become true while the rest of the setup runs;
        // dispatchResult's fallback path waits on that flag.
        startNetworkProbe();
        this.cache = RequestCache.getInstance(context);
        this.cacheLock = new Semaphore(1);
        this.requester = new DeviceContext(this.context);
        createMainHandler();
        // Always null in a fresh instance, so each construction starts its own LKME_THREAD.
        if (workThread == null) {
            workThread = new HandlerThread("LKME_THREAD");
            workThread.start();
            createWorkHandler(this.workThread.getLooper());
        }
        // Registered before initSdk so the receiver is already listening when later broadcasts
        // such as 40210 or 40215 arrive.
        registerReceiver2(this.context);
        initSdk();
        // Always false in a new instance. The cast requires context to be an Application object,
        // which is why createInstance passes the application context.
        if (!lifecycleRegistered) {
            registerLifecycle((Application) context);
        }
        scheduleDelayedReport();
        // The OAID is fetched only when LinkConfig reports the stored value as expired. The
        // callback stores the new value asynchronously, so getAccurateId may still read the old
        // one.
        if (executor != null && LinkConfig.getInstance(getContext()).isOaidExpired()) {
            // OAID
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    commonIdHelper = CommonIdHelper.getInstance();
                    commonIdHelper.getOAID(getContext(), new CommonIdObtainListener() {
                        @Override
                        public void OnIdObtain(String oaid) {
                            Logger.debug("oaid: " + oaid);
                            LinkConfig.getInstance(getContext()).setOaid(oaid);
                        }
                    });
                }
            });
        }
        // Login log type 0 marks construction. The channel is worked out when the executor runs
        // the job, not at this call.
        reportLoginLog(0);
    }

    /**
     * An empty key reports error 10003 in scene 3 and returns null. The key is used only when the
     * instance is first created, so a later call with a different key still gets the original
     * appKey.
     */
    public static LinkAccount getInstance(Context context, String key) {
        if (TextUtils.isEmpty(key)) {
            Logger.reportSceneError(10003, 3, "LinkAccount Key 不可为空", null);
            return null;
        }
        if (currentInstance == null) {
            synchronized (LinkAccount.class) {
                if (currentInstance == null) {
                    currentInstance = createInstance(context, key);
                }
            }
        }
        // Runs on every call, so the stored context always becomes the application context of the
        // latest caller.
        currentInstance.context = context.getApplicationContext();
        return currentInstance;
    }

    /**
     * Public, so a direct call builds a second instance, and that instance's constructor
     * overwrites currentInstance.
     */
    public static LinkAccount createInstance(Context context, String key) {
        return new LinkAccount(context.getApplicationContext(), key);
    }

    // 供请求回调使用
    public static LinkAccount getCurrentInstance() {
        // Can return null before construction; unlike getInstance(), it reports no error.
        return currentInstance;
    }

    /**
     * Reports error 10001 and returns null when no instance has been created yet.
     */
    @TargetApi(14)
    public static LinkAccount getInstance() {
        if (currentInstance == null) {
            Logger.reportError(10001, "", null);
        }
        return currentInstance;
    }

    /**
     * Five seconds after construction, refreshes DeviceInfo and then sends a device log through
     * dispatchResult.
     */
    private void scheduleDelayedReport() {
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                DeviceInfo.getInstance(getContext()).refresh();
                BaseRequest androidLogTask = RequestFactory.createDeviceLogRequest(new JSONObject(), getContext());
                // Every request built in this class passes the same isInvalid/shouldSkip test
                // before it is dispatched; a request that fails the test is simply not sent.
                if (!androidLogTask.isInvalid() && !androidLogTask.shouldSkip(getContext())) {
                    dispatchResult(androidLogTask);
                }
            }
        }, 5000);
    }

    /**
     * Sends the init request with the app key. checkPreLoginReady calls this again while no app
     * key is stored and init has not yet succeeded.
     */
    private void initSdk() {
        JSONObject params = new JSONObject();
        try {
            params.putOpt(ProtocolKeys.Key.APP_KEY.getKey(), appKey);
            BaseRequest task = RequestFactory.createInitRequest(params, context);
            if (!task.isInvalid() && !task.shouldSkip(context)) {
                dispatchResult(task);
            }
        } catch (JSONException e) {
            // A JSON failure is reported as error 10003 in scene 3, and no init request is sent.
            Logger.reportSceneError(10003, 3, "", e);
        }
    }

    /**
     * Sets the delay, in milliseconds, that the worker uses after an operator refresh task before
     * operatorType is re-read.
     */
    public void setSimCardChangedExpire(int deadline) {
        simCardChangedExpire = deadline;
    }

    /**
     * Forwards the same flag to Logger and to c_2.setDebugMode.
     */
    public void setDebug(boolean isDebug) {
        Logger.setDebug(isDebug);
        com.cmic.gen.sdk.auth.c_2.setDebugMode(isDebug);
    }

    /**
     * Steps run in this order: login log 1, the environment check for scene 0, the timeout clamp,
     * a possible deferral in checkPreLoginReady, and then either an immediate pre-fetch or a
     * 5-second delayed one.
     */
    public void preLogin(int timeout) {
        reportLoginLog(1);
        if (!checkPreLoginEnv(0)) {
            return;
        }
        // Example: a timeout of 1500 is stored as 2000, and 9000 is stored as 8000.
        timeoutMs = validateDeadline(timeout);
        // true means checkPreLoginReady has either reported a failure or scheduled a deferred
        // pre-fetch, so nothing more happens here.
        if (checkPreLoginReady()) {
            return;
        }
        // Always true on devices whose manufacturer is not oppo. On oppo it is false while mobile
        // data is on and cellular use is not yet allowed, which delays the pre-fetch.
        if (ensureMobileNetwork()) {
            Logger.info("已连接移动网络，开始预取号");
            doPreFetch();
            return;
        }
        Logger.debug("oppo 手机未连接移动网络，延迟预登录");
        // Only onFinish matters, so this is a 5-second delay. CountDownTimer binds to the calling
        // thread's Looper, so preLogin must run on a Looper thread when this branch is taken.
        CountDownTimer timer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                doPreFetch();
            }
        };
        timer.start();
    }

    /**
     * Returns false, so the pre-fetch goes ahead, only when an app key is stored and the operator
     * is known. Otherwise it may retry init, marks the pre-login as pending, and arms a 5-second
     * watchdog.
     */
    private boolean checkPreLoginReady() {
        operatorType = NetworkUtils.getOperatorType(context);
        if (!TextUtils.isEmpty(LinkConfig.getInstance(context).getAppKey()) && operatorType != 0) {
            preLoginPending = false;
            return false;
        }
        Logger.info("延迟预取号, 状态值，initSdkSuccess：" + initSdkSuccess + "，networkConnected：" + networkConnected);
        // The init retry happens only while no app key is stored and init has not succeeded. If
        // the probe has not yet reached the network, the call fails at once with 10005.
        if (TextUtils.isEmpty(LinkConfig.getInstance(context).getAppKey()) && !initSdkSuccess) {
            if (!networkConnected) {
                Logger.info("初始化SDK失败，直接返回");
                ResultDispatcher.notifyFailureDefault(10005, 0, tokenListener, "无网络访问，请延迟预取号");
                return true;
            }
            Logger.info("再次尝试初始化SDK");
            initSdk();
        }
        preLoginPending = true;
        timeoutCleared = false;
        // After 5 seconds, if neither 40210 nor reportOperatorFailure has set timeoutCleared, the
        // watchdog reports 10005 while the operator is still 0. If operatorType became non-zero in
        // the meantime, it returns without reporting.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Logger.info("延迟预取号超时结果：operatorType:" + operatorType + ",clearTimeout:" + timeoutCleared);
                if (!timeoutCleared) {
                    if (operatorType != 0) {
                        return;
                    }
                    Logger.info("无法确定当前运营商");
                    ResultDispatcher.notifyFailureDefault(10005, 0, tokenListener, "无法确定当前运营商，请延迟预取号");
                }
            }
        }, 5000);
        return true;
    }

    /**
     * preFetching is set before anything else, and operatorType is re-read so that a SIM change
     * since the last read takes effect. The switch then sends the pre-fetch to the helper that
     * matches the operator.
     */
    private void doPreFetch() {
        preFetching = true;
        operatorType = NetworkUtils.getOperatorType(context);
        if (!checkOperatorBanned(10005, 0)) {
            Logger.info("开始预取号流程，operatorType: " + operatorType);
            switch (operatorType) {
                case 3:
                    // For operator 3, a ct channel of "CM" (compared without case) sends the
                    // request to the cmHelper client; any other value, null included, uses the
                    // ctHelper client.
                    if (!"CM".equalsIgnoreCase(LinkConfig.getInstance(context).getCtChannel())) {
                        if (obtainCtHelper() == null) {
                            return;
                        }
                        obtainCtHelper().requestPreLogin2(tokenListener, timeoutMs);
                        return;
                    }
                    if (obtainCmHelper() == null) {
                        return;
                    }
                    obtainCmHelper().requestPreGetMobile(tokenListener, timeoutMs);
                    return;
                case 2:
                    if (obtainCuHelper() == null) {
                        return;
                    }
                    obtainCuHelper().requestLogin(tokenListener, timeoutMs);
                    return;
                case 1:
                    if (obtainCmccHelper() == null) {
                        return;
                    }
                    obtainCmccHelper().requestPreGetMobile(tokenListener, timeoutMs);
                    return;
                case 0:
                    // This is the only case where this method clears preFetching itself. Every
                    // other case waits for broadcast 40215.
                    preFetching = false;
                    Logger.info("无法确定当前运营商");
                    ResultDispatcher.notifyFailureDefault(10005, 0, tokenListener, "无法确定当前运营商");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Touches the connection only on devices whose manufacturer is oppo. Any exception makes it
     * return true, so the pre-fetch goes ahead at once.
     */
    private boolean ensureMobileNetwork() {
        try {
            if (!Build.MANUFACTURER.equalsIgnoreCase("oppo")) {
                return true;
            }
            LinkConfig cfg = LinkConfig.getInstance(context);
            boolean isMobile = DeviceInfo.getInstance(context).isMobileDataOn();
            // 已连接WIFI且尚未允许蜂窝网络时，断开WIFI尝试切换到移动网络
            if (isMobile && NetworkUtils.isWifiConnected(context) && !cfg.isAllowCellular() && context.checkCallingOrSelfPermission("android.permission.CHANGE_WIFI_STATE") == PackageManager.PERMISSION_GRANTED) {
                // this.getApplicationContext() returns the stored context field.
                final WifiManager wifiManager = (WifiManager) this.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                wifiManager.disconnect();
                // 切换完成后需要访问与2/4G相关的接口，判断是否切换成功
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        HttpURLConnection conn = null;
                        try {
                            URL uls = new URL("https://probe.example/");
                            conn = (HttpURLConnection) uls.openConnection();
                            int code = conn.getResponseCode();
                            if (code == HttpURLConnection.HTTP_OK) {
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // 切换成功，允许使用蜂窝网络
                                        LinkConfig.getInstance(getContext()).setAllowCellular(true);
                                    }
                                });
                            }
                        } catch (Exception e) {
                            Logger.logError(e);
                        } finally {
                            if (conn != null) {
                                conn.disconnect();
                            }
                            // 切回WIFI
                            wifiManager.reassociate();
                        }
                    }
                });
                thread.start();
            }
            // allowCellular is updated asynchronously, so a first call that starts the Wi-Fi
            // switch still returns false. Example: mobile data is on and allowCellular is false,
            // so this returns false and preLogin waits 5 seconds.
            boolean allow = true;
            if (isMobile && !cfg.isAllowCellular()) {
                allow = false;
            }
            return allow;
        } catch (Exception e) {
            Logger.logError(e);
            return true;
        }
    }

    /**
     * When no pre-fetch is running and none is pending, the method either starts one (with
     * pendingLogin set so 40215 replays this call) or goes on to the login step with the stored
     * result. Otherwise it only sets pendingLogin.
     */
    public void getLoginToken(int timeout) {
        reportLoginLog(2);

        if (!checkPreLoginEnv(1)) {
            return;
        }
        timeoutMs = validateDeadline(timeout);
        if (!preFetching && !preLoginPending) {
            if (preLoginResult == null) {
                pendingLogin = true;
                // Passes the raw timeout, which preLogin clamps again.
                preLogin(timeout);
            } else if (!checkOperatorBanned(10006, 1)) {
                if (operatorType == 0) {
                    Logger.info("无法确定当前运营商");
                    ResultDispatcher.notifyFailureDefault(10006, 1, tokenListener, "无法确定当前运营商");
                    return;
                }
                LinkConfig cfg = LinkConfig.getInstance(context);
                // When cacheWhite is set and the default auth activity is not used, the login runs
                // through broadcast 40206 to this class's own receiver instead of opening
                // LoginAuthActivity.
                if (cfg.isCacheWhite() && !cfg.isUseDefaultAuthActivity()) {
                    Intent intent = new Intent();
                    intent.setAction("cc.linkedme.linkaccount.MAIN_ACTION");
                    intent.putExtra("code", 40206);
                    // getInstance().getApplicationContext() returns the context field of
                    // currentInstance.
                    LocalBroadcastManager.getInstance(getInstance().getApplicationContext()).sendBroadcast(intent);
                    return;
                }
                Intent intent = new Intent(context, LoginAuthActivity.class);
                // NEW_TASK is needed because the context is an application context and not an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("mobile", preLoginResult.getMobile());
                intent.putExtra("operatorType", preLoginResult.getOperatorType());
                context.startActivity(intent);
            }
        } else {
            pendingLogin = true;
        }
    }

    public void setTokenResultListener(TokenResultListener listener) {
        tokenListener = listener;
    }

    /**
     * Works only on a stored pre-fetch result and never starts a pre-fetch itself. During a
     * pre-fetch it defers until 40215; with no result it fails with 10011 in scene 2.
     */
    public void getMobileCode(int timeout) {
        if (!checkPreLoginEnv(2)) {
            return;
        }
        timeoutMs = validateDeadline(timeout);
        if (preFetching) {
            pendingMobileCode = true;
            return;
        } else if (preLoginResult == null) {
            ResultDispatcher.notifyFailureDefault(10011, 2, tokenListener, "");
            return;
        }
        if (checkOperatorBanned(10007, 2)) {
            return;
        }
        switch (operatorType) {
            case 0:
                Logger.info("无法确定当前运营商");
                ResultDispatcher.notifyFailureDefault(10007, 2, tokenListener, "无法确定当前运营商");
                break;
            case 1:
                // The operator 1 helper, and the cmHelper path under operator 3, receive no
                // timeout. The other helpers get timeoutMs.
                if (obtainCmccHelper() != null) {
                    obtainCmccHelper().requestMobileAuth(tokenListener);
                }
                break;
            case 2:
                if (obtainCuHelper() != null) {
                    obtainCuHelper().requestAuthCode(tokenListener, timeoutMs);
                }
                break;
            case 3:
                if (!"CM".equalsIgnoreCase(LinkConfig.getInstance(context).getCtChannel())) {
                    if (obtainCtHelper() != null) {
                        obtainCtHelper().requestMobileAuth(tokenListener, timeoutMs);
                    }
                } else if (obtainCmHelper() != null) {
                    obtainCmHelper().requestMobileAuth(tokenListener);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Replaces tokenListener for good, so a listener set earlier stops receiving results. A
     * successful pre-fetch then sends the mobile number and stored OAID in an AccurateIdRequest;
     * 3000 ms already lies inside the clamp range.
     */
    public void getAccurateId(final AccurateResultListener accurateListener) {
        setTokenResultListener(new TokenResultListener() {
            @Override
            public void onSuccess(int code, TokenResult tokenResult, String extra) {
                // A success callback whose code is not 0 does nothing, so accurateListener is not
                // called in that case.
                if (code == 0) {
                    try {
                        JSONObject params = new JSONObject();
                        params.putOpt(ProtocolKeys.Key.APP_KEY.getKey(), appKey);
                        params.putOpt(ProtocolKeys.Key.INSENSITIVE_NUMBER.getKey(), tokenResult.getMobile());
                        LinkConfig cfg = LinkConfig.getInstance(getContext());
                        String oaid = cfg.getOaid();
                        params.putOpt(ProtocolKeys.Key.OAID.getKey(), oaid);
                        AccurateIdRequest task = (AccurateIdRequest) RequestFactory.createAccurateIdRequest(getContext(), params);
                        task.setListener(accurateListener);
                        if (!task.isInvalid() && !task.shouldSkip(getContext())) {
                            dispatchResult(task);
                        } else if (accurateListener != null) {
                            accurateListener.accurateId("", "网络连接错误");
                        }
                    } catch (Exception e2) {
                        if (accurateListener != null) {
                            accurateListener.accurateId("", "Json解析异常");
                        }
                    }
                }
            }

            @Override
            public void onFailed(int errorCode, String extra) {
                if (accurateListener != null) {
                    accurateListener.accurateId("", extra);
                }
            }
        });
        preLogin(3000);
    }

    /**
     * The checks run in order, and the first failure reports its own code: permissions 10015,
     * mobile data 10019, connectivity 10018. The scene identifies the caller: 0 preLogin, 1
     * getLoginToken, 2 getMobileCode.
     */
    private boolean checkPreLoginEnv(int scene) {
        if (!NetworkUtils.hasPermissions(context)) {
            Logger.reportSceneError(10015, scene, "", null);
            return false;
        } else if (!NetworkUtils.isMobileDataEnabled(context)) {
            Logger.reportSceneError(10019, scene, "", null);
            return false;
        } else if (!NetworkUtils.isNetworkConnected(context)) {
            Logger.reportSceneError(10018, scene, "", null);
            return false;
        } else if (tokenListener == null) {
            // Only preLogin may go ahead without a listener. It installs a no-op listener that
            // stays in place, so later calls pass this check but their results are dropped until
            // setTokenResultListener is called.
            if (scene != 0) {
                Logger.reportError(10008, "", null);
                return false;
            }
            tokenListener = new TokenResultListener() {
                @Override
                public void onSuccess(int code, TokenResult tokenResult, String extra) {
                }

                @Override
                public void onFailed(int errorCode, String extra) {
                }
            };
        }
        return true;
    }

    /**
     * Returns true after notifying tokenListener when the current operator is disabled. The
     * fall-through gives this trace: operator 1 checks the Cm, Cu and Ct switches; operator 2
     * checks Cu and Ct; operator 3 checks only Ct; 0 or any other value returns false.
     */
    private boolean checkOperatorBanned(int errorCode, int scene) {
        LinkConfig cfg = LinkConfig.getInstance(context);
        switch (operatorType) {
            case 1:
                if (cfg.isDalCm()) {
                    Logger.info("该应用移动运营商已被禁用，请联系商务同学～");
                    ResultDispatcher.notifyFailure(errorCode, scene, tokenListener, "该应用移动运营商已被禁用，请联系商务同学～", operatorType);
                    return true;
                }
                // 移动也要检查联通和电信的禁用开关
            case 2:
                if (cfg.isDalCu()) {
                    Logger.info("该应用联通运营商已被禁用，请联系商务同学～");
                    ResultDispatcher.notifyFailure(errorCode, scene, tokenListener, "该应用联通运营商已被禁用，请联系商务同学～", operatorType);
                    return true;
                }
                break;
            case 3:
                break;
            default:
                return false;
        }
        if (!cfg.isDalCt()) {
            return false;
        }
        Logger.info("该应用电信运营商已被禁用，请联系商务同学～");
        ResultDispatcher.notifyFailure(errorCode, scene, tokenListener, "该应用电信运营商已被禁用，请联系商务同学～", operatorType);
        return true;
    }

    /**
     * The thread polls the probe URL until an HTTP 200 response sets networkConnected. Each round
     * takes up to 500 ms to connect and then sleeps 500 ms, and the thread ends after the first
     * success.
     */
    private void startNetworkProbe() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection urlcon = null;
                while (!networkConnected) {
                    try {
                        URL url = new URL("https://probe.example/");
                        urlcon = (HttpURLConnection) url.openConnection();
                        urlcon.setConnectTimeout(500);
                        int code = urlcon.getResponseCode();
                        if (code == HttpURLConnection.HTTP_OK) {
                            networkConnected = true;
                        }
                    } catch (Throwable e) {
                        Logger.logError(e);
                    } finally {
                        if (urlcon != null) {
                            urlcon.disconnect();
                        }
                    }
                    Logger.debug("networkConnected is " + networkConnected);
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        Logger.logError(e);
                    }
                }
            }
        }).start();
    }

    /**
     * The receiver switches on the "code" extra of each MAIN_ACTION local broadcast. Some of these
     * broadcasts come from this class itself, such as 40206 from getLoginToken and 40210 from
     * handlePreFetchResult.
     */
    private void registerReceiver2(Context context) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            // 根据发送广播时传递过来的code值分发事件
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                // Hands the broadcast to the analytics library's auto-track helper before the code
                // is handled.
                PushAutoTrackHelper.onBroadcastReceiver(this, receiverContext, intent);
                if (intent != null) {
                    // An intent without a code extra reads as -1 and falls through to the default
                    // case, which ignores it.
                    switch (intent.getIntExtra("code", -1)) {
                        case 40201:
                            // 40201 stores the pre-fetch result, tells the auth activity about the
                            // number through invalidAuthActivity, and adopts the operator type
                            // from the result whenever it differs from the current one.
                            preLoginResult = (AccessCodeEntry) intent.getParcelableExtra("broad_object");
                            if (preLoginResult != null) {
                                Logger.debug("预取号结果数据：" + preLoginResult.toString());
                                invalidAuthActivity();
                                if (operatorType == 0 || operatorType != preLoginResult.getOperatorType()) {
                                    operatorType = preLoginResult.getOperatorType();
                                }
                            }
                            break;
                        case 40203:
                            // 40203, 40204 and 40205 map to failures 10010, 10011 and 10012 in
                            // scene 1.
                            ResultDispatcher.notifyFailureDefault(10010, 1, tokenListener, "");
                            break;
                        case 40204:
                            ResultDispatcher.notifyFailureDefault(10011, 1, tokenListener, "");
                            break;
                        case 40205:
                            ResultDispatcher.notifyFailureDefault(10012, 1, tokenListener, "");
                            break;
                        case 40206:
                            // 40206 runs the final login through the helper for operatorType.
                            // Operator 2 needs the access code from preLoginResult.
                            if (operatorType == 1) {
                                if (obtainCmccHelper() != null) {
                                    obtainCmccHelper().requestLoginAuth(tokenListener);
                                }
                                break;
                            }
                            if (operatorType == 2) {
                                if (obtainCuHelper() != null) {
                                    obtainCuHelper().requestLoginForType(preLoginResult.getAccessCode(), tokenListener, timeoutMs);
                                }
                                break;
                            }
                            if (operatorType == 3) {
                                if (!"CM".equalsIgnoreCase(LinkConfig.getInstance(getContext()).getCtChannel())) {
                                    if (obtainCtHelper() != null) {
                                        obtainCtHelper().requestLogin(tokenListener, timeoutMs);
                                    }
                                    break;
                                }
                                if (obtainCmHelper() != null) {
                                    obtainCmHelper().requestLoginAuth(tokenListener);
                                }
                            }
                            break;
                        case 40207: {
                            // 40207 passes on a failure given in extras, with 10000 and scene 3 as
                            // the defaults when those extras are missing.
                            int anInt = intent.getIntExtra("broad_arg1", 10000);
                            int int1 = intent.getIntExtra("broad_arg2", 3);
                            String msg = intent.getStringExtra("broad_object");
                            ResultDispatcher.notifyFailureDefault(anInt, int1, tokenListener, msg);
                            break;
                        }
                        case 40210:
                            // 40210 acts only while a pre-login is pending. It sets timeoutCleared
                            // so the 5-second watchdog stays silent, then starts the pre-fetch.
                            if (preLoginPending) {
                                preLoginPending = false;
                                timeoutCleared = true;
                                doPreFetch();
                            }
                            break;
                        case 40211:
                            // 40211 sends the app-info, domain-ip and fact requests in that order.
                            // A JSON failure while building an earlier one skips the ones after
                            // it.
                            try {
                                JSONObject tentFactJson = new JSONObject();
                                tentFactJson.putOpt(ProtocolKeys.Key.APP_KEY.getKey(), appKey);
                                BaseRequest tentFactTask = RequestFactory.createAppInfoRequest(tentFactJson, getContext());
                                if (!tentFactTask.isInvalid() && !tentFactTask.shouldSkip(getContext())) {
                                    dispatchResult(tentFactTask);
                                }

                                JSONObject domainIpFactJson = new JSONObject();
                                domainIpFactJson.putOpt(ProtocolKeys.Key.APP_KEY.getKey(), appKey);
                                BaseRequest domainIpFactTask = RequestFactory.createDomainIpRequest(domainIpFactJson, getContext());
                                if (!domainIpFactTask.isInvalid() && !domainIpFactTask.shouldSkip(getContext())) {
                                    dispatchResult(domainIpFactTask);
                                }

                                JSONObject factJson = new JSONObject();
                                factJson.putOpt(ProtocolKeys.Key.APP_KEY.getKey(), appKey);
                                BaseRequest factTask = RequestFactory.createFactRequest(getContext(), factJson);
                                if (!factTask.isInvalid() && !factTask.shouldSkip(getContext())) {
                                    dispatchResult(factTask);
                                }
                            } catch (JSONException e2) {
                                Logger.reportSceneError(10003, 3, "", e2);
                            }
                            break;
                        case 40212: {
                            // 40212 sends an app log with type 2, then at most one launch log per
                            // instance, and only while LinkConfig reports the feature enabled and
                            // the app list due.
                            JSONObject launchJson = new JSONObject();
                            try {
                                launchJson.putOpt(ProtocolKeys.Key.APP_KEY.getKey(), appKey);
                                launchJson.put(ProtocolKeys.Key.LOG_TYPE.getKey(), 2);
                                BaseRequest launchTask = RequestFactory.createAppLogRequest(getContext(), launchJson);
                                if (!launchTask.isInvalid() && !launchTask.shouldSkip(getContext())) {
                                    dispatchResult(launchTask);
                                }
                            } catch (JSONException e) {
                                Logger.debug(e.getMessage());
                            }
                            if (LinkConfig.getInstance(getContext()).isEnabled()
                                    && LinkConfig.getInstance(getContext()).isAppListDue()
                                    && !authLogSent) {
                                reportLaunchLog();
                                authLogSent = true;
                            }
                            break;
                        }
                        case 40213:
                            // 40213 waits 5 seconds, sends an app log with type 1, and then
                            // collects app and device info.
                            mainHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    JSONObject outsideCheckPubInfoJSON = new JSONObject();
                                    try {
                                        outsideCheckPubInfoJSON.putOpt(ProtocolKeys.Key.APP_KEY.getKey(), appKey);
                                        outsideCheckPubInfoJSON.put(ProtocolKeys.Key.LOG_TYPE.getKey(), 1);
                                        BaseRequest androidLogTask = RequestFactory.createAppLogRequest(getContext(), outsideCheckPubInfoJSON);
                                        if (!androidLogTask.isInvalid() && !androidLogTask.shouldSkip(getContext())) {
                                            dispatchResult(androidLogTask);
                                        }
                                        DeviceInfo.getInstance(getContext()).collectAppInfo(getContext());
                                        DeviceInfo.getInstance(getContext()).collectDeviceInfo(getContext());
                                    } catch (JSONException e) {
                                        Logger.debug(e.getMessage());
                                    }
                                }
                            }, 5000);
                            break;
                        case 40214:
                            try {
                                // 40214 sends the access type and token from the extras together
                                // with the pre-fetched mobile number, so it depends on an earlier
                                // 40201.
                                JSONObject jSONObjectJson = new JSONObject();
                                jSONObjectJson.putOpt(ProtocolKeys.Key.APP_KEY.getKey(), appKey);
                                String launchEvent = intent.getStringExtra("broad_arg1");
                                String token = intent.getStringExtra("broad_object");
                                jSONObjectJson.put(ProtocolKeys.Key.ACCESS_TYPE.getKey(), launchEvent);
                                jSONObjectJson.put(ProtocolKeys.Key.ACCESS_TOKEN.getKey(), token);
                                jSONObjectJson.put(ProtocolKeys.Key.MOBILE.getKey(), preLoginResult.getMobile());
                                BaseRequest task = RequestFactory.createAuthTokenRequest(getContext(), jSONObjectJson);
                                if (!task.isInvalid() && !task.shouldSkip(getContext())) {
                                    dispatchResult(task);
                                }
                            } catch (JSONException e) {
                                Logger.debug(e.getMessage());
                            }
                            break;
                        case 40215:
                            // 40215 ends a pre-fetch. On success it allows cellular use and
                            // replays any deferred getLoginToken and getMobileCode with the stored
                            // timeout. Both pending flags are then cleared whether or not the
                            // pre-fetch succeeded.
                            preFetching = false;
                            if (intent.getBooleanExtra("broad_arg1", false)) {
                                LinkConfig.getInstance(getContext()).setAllowCellular(true);
                                if (pendingLogin) {
                                    getLoginToken(timeoutMs);
                                }
                                if (pendingMobileCode) {
                                    getMobileCode(timeoutMs);
                                }
                            }
                            pendingLogin = false;
                            pendingMobileCode = false;
                            break;
                        case 40216:
                            Logger.reportSceneError(10015, 3, "", null);
                            break;
                        case 40217:
                            Logger.reportSceneError(10016, 3, "", null);
                            break;
                        case 40220:
                            try {
                                JSONObject outsideCheckPubInfoJSON = new JSONObject();
                                // The timestamp is formatted with the device's default locale and
                                // time zone.
                                outsideCheckPubInfoJSON.putOpt("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis()));
                                outsideCheckPubInfoJSON.putOpt("brand", DeviceInfo.getInstance(getInstance().getApplicationContext()).getBrand());
                                outsideCheckPubInfoJSON.putOpt("model", DeviceInfo.getInstance(getInstance().getApplicationContext()).getModel());
                                outsideCheckPubInfoJSON.putOpt("sdk_version", getInstance().getVersion());
                                outsideCheckPubInfoJSON.putOpt("app_name", NetworkUtils.getAppName());
                                outsideCheckPubInfoJSON.putOpt("app_version", DeviceInfo.getInstance(getInstance().getApplicationContext()).getAppVersion());
                                outsideCheckPubInfoJSON.putOpt("log_type", "0");
                                outsideCheckPubInfoJSON.putOpt("status", intent.getIntExtra("broad_arg1", -1));
                                String outsideProvider = intent.getStringExtra("broad_object");
                                outsideCheckPubInfoJSON.putOpt("log_info", outsideProvider);
                                // broad_object must be JSON. Invalid JSON throws here, and the
                                // Throwable catch drops the whole 40220 log.
                                JSONObject json = new JSONObject(outsideProvider);
                                int abilityType = json.optInt("abilityType", 3);
                                int listenerHash = json.optInt("listenerHash");
                                // abilityType 1 or 2 records the error for one operator and
                                // reports it with biz type 6 or 7 respectively. A missing
                                // abilityType defaults to 3, which skips this block.
                                if (abilityType == 1 || abilityType == 2) {
                                    String error = json.optString("result", "");
                                    int operator = json.optInt("operatorType", 0);
                                    if (operatorResult == null) {
                                        operatorResult = new OperatorFailInfo();
                                    } else {
                                        operatorResult.reset();
                                    }
                                    // An operator outside 1 to 3 leaves all three error fields
                                    // cleared after the reset.
                                    switch (operator) {
                                        case 1:
                                            operatorResult.setCmErrorInfo(error);
                                            break;
                                        case 2:
                                            operatorResult.setCuErrorInfo(error);
                                            break;
                                        case 3:
                                            operatorResult.setCtErrorInfo(error);
                                    }
                                    int action = 6;
                                    if (abilityType == 2) {
                                        action = 7;
                                    }
                                    reportOperatorFailure(action, 2);
                                }
                                // -1 stands for "no listener". When the listener's hash matches
                                // listenerHash, abilityType 0 adds login log 3 and abilityType 1
                                // adds login log 4.
                                int listener = -1;
                                if (tokenListener != null) {
                                    listener = tokenListener.hashCode();
                                }
                                if (listener != -1 && listener == listenerHash && abilityType == 0) {
                                    reportLoginLog(3);
                                }
                                if (listener != -1 && listener == listenerHash && abilityType == 1) {
                                    reportLoginLog(4);
                                }
                                // The operator-check log is sent for every 40220 that gets this
                                // far, whatever the abilityType.
                                BaseRequest androidLogTask = RequestFactory.createOperatorCheckLogRequest(getInstance().getApplicationContext(), outsideCheckPubInfoJSON);
                                if (!androidLogTask.isInvalid() && !androidLogTask.shouldSkip(getContext())) {
                                    dispatchResult(androidLogTask);
                                }
                            } catch (Throwable ignored) {
                            }
                            break;
                        case 40221:
                            try {
                                // 40221 refreshes only the domain-ip request, unlike 40211.
                                JSONObject domainIpFactJson = new JSONObject();
                                domainIpFactJson.putOpt(ProtocolKeys.Key.APP_KEY.getKey(), appKey);
                                BaseRequest domainIpFactTask = RequestFactory.createDomainIpRequest(domainIpFactJson, getContext());
                                if (!domainIpFactTask.isInvalid() && !domainIpFactTask.shouldSkip(getContext())) {
                                    dispatchResult(domainIpFactTask);
                                }
                            } catch (JSONException e2) {
                                Logger.reportSceneError(10003, 3, "", e2);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("cc.linkedme.linkaccount.MAIN_ACTION");
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
    }

    private void reportIfNeeded(BaseRequest operatorFailInfo) {
        if (!operatorFailInfo.isInvalid() && !operatorFailInfo.shouldSkip(context)) {
            dispatchResult(operatorFailInfo);
        }
    }

    private void flushCachedRequest() {
        try {
            cacheLock.acquire();
            if (cache.getSize() > 0) {
                BaseRequest request = cache.peek();
                cacheLock.release();
                if (request != null) {
                    dispatchResult(request);
                } else {
                    cache.remove((BaseRequest) null);
                }
            } else {
                cacheLock.release();
            }
        } catch (Exception e) {
            Logger.debug(e.getMessage());
        }
    }

    /**
     * Drops the request while workHandler is null. With a live connection the request goes to the
     * worker at once; otherwise a 6-second timer waits for the probe flag. Init requests mark
     * initSdkSuccess only at the moment they are actually handed over.
     */
    private void dispatchResult(final BaseRequest taskParam) {
        if (workHandler == null) {
            return;
        }
        if (NetworkUtils.isNetworkConnected(context)) {
            if (TaskTypesKt.isSdkInitTask(taskParam)) {
                // 网络可用时发出的初始化请求，标记SDK初始化成功
                Logger.info("网络正常：initSdkSuccess:" + initSdkSuccess);
                initSdkSuccess = true;
            }
            Message msg = workHandler.obtainMessage(10001, taskParam);
            workHandler.sendMessage(msg);
            return;
        }
        // 网络不可用时等待探测结果后再发出
        if (Looper.myLooper() == null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    dispatchResult(taskParam);
                }
            });
            return;
        }
        // The timer ticks every 2 seconds, and the first tick that sees networkConnected sends the
        // request; sent stops the real onFinish from sending it again. Example: the probe succeeds
        // at 3 s, and the tick at about 4 s sends the request. If the probe never succeeds within
        // 6 s, the request is not sent.
        CountDownTimer timer = new CountDownTimer(6000, 2000) {
            private boolean sent = false;

            @Override
            public void onTick(long millisUntilFinished) {
                if (networkConnected) {
                    onFinish();
                }
            }

            @Override
            public void onFinish() {
                if (networkConnected && !sent) {
                    sent = true;
                    if (TaskTypesKt.isSdkInitTask(taskParam)) {
                        Logger.info("网络正常：initSdkSuccess::" + initSdkSuccess);
                        initSdkSuccess = true;
                    }
                    Message msg = workHandler.obtainMessage(10001, taskParam);
                    workHandler.sendMessage(msg);
                }
            }
        };
        timer.start();
    }

    /**
     * Runs on the worker thread. It performs the request's HTTP call with a 10-second timeout,
     * using the given Network when it is non-null, and posts the request and response as message
     * 10002 to the main handler.
     */
    private void handlePreFetchResult(Network network, BaseRequest result) {
        if (result.isPost()) {
            // A config request is skipped when the stored config already has the app key, all
            // three ids, and a key equal to this.appKey; broadcast 40210 is sent instead.
            // forceUpdateAppInfo forces one real request and is then cleared.
            if (TaskTypesKt.isConfigRequest(result)) {
                LinkConfig cfg = LinkConfig.getInstance(context);
                if (!cfg.isForceUpdateAppInfo()) {
                    String appKey = cfg.getAppKey();
                    String mobileAuthId = cfg.getCmAppId();
                    String aUid = cfg.getCuClientId();
                    String telecomAppId = cfg.getCtAppId();
                    if (!TextUtils.isEmpty(appKey) && !TextUtils.isEmpty(mobileAuthId) && !TextUtils.isEmpty(aUid) && !TextUtils.isEmpty(telecomAppId) && this.appKey.equals(appKey)) {
                        Intent intent = new Intent();
                        intent.setAction("cc.linkedme.linkaccount.MAIN_ACTION");
                        intent.putExtra("code", 40210);
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                        return;
                    }
                } else {
                    cfg.setForceUpdateAppInfo(false);
                }
            }

            // Operator error logs and business logs record the route they used: network_type 0
            // over the granted cellular Network, 1 otherwise.
            if (TaskTypesKt.isOperatorErrorLogTask(result) || TaskTypesKt.isBizLogReportTask(result)) {
                try {
                    JSONObject param = result.getParams();
                    if (network != null) {
                        param.put("network_type", 0);
                    } else {
                        param.put("network_type", 1);
                    }
                } catch (Exception e) {
                }
            }

            RequestSlots childTaskHandle = new RequestSlots();
            childTaskHandle.setRequest(result);
            BaseResponse response = requester.post(network, result.getUrl(), result.getParams(), result.getUrl(), 10000);
            childTaskHandle.setResponse(response);
            Message msg2 = mainHandler.obtainMessage(10002, childTaskHandle);
            mainHandler.sendMessage(msg2);
        } else {
            RequestSlots childTaskHandle = new RequestSlots();
            childTaskHandle.setRequest(result);
            BaseResponse response = requester.get(result.getQuery(), result.getUrl(), result.getPath(), 10000, Logger.isDebug());
            childTaskHandle.setResponse(response);
            Message msg2 = mainHandler.obtainMessage(10002, childTaskHandle);
            mainHandler.sendMessage(msg2);
        }
    }

    /**
     * Handles only message 10001. Each request goes either straight to handlePreFetchResult on the
     * default route or through a cellular Network request first; every failure path falls back to
     * the default route.
     */
    private void createWorkHandler(Looper looper) {
        if (workHandler == null) {
            workHandler = new Handler(looper) {
                @Override
                public void handleMessage(Message message) {
                    if (message.what == 10001) {
                        try {
                            final BaseRequest task = (BaseRequest) message.obj;
                            // Verify tasks are dropped unless work mode is on. Their body is
                            // converted with ReportBuilder.fromHex before it is sent.
                            if (TaskTypesKt.isVerifyTask(task)) {
                                // 检查开关，未开启则不处理
                                if (!LinkConfig.getInstance(getContext()).isWorkMode()) {
                                    return;
                                }
                                task.setBody(ReportBuilder.fromHex(task.getBody()));
                            }
                            // Requests that do not need cellular, and any request while mobile
                            // data is off, use the default route at once.
                            if (!task.requiresCellular() || !NetworkUtils.isMobileDataEnabled(getContext())) {
                                handlePreFetchResult(null, task);
                                return;
                            }
                            try {
                                NetworkMonitor.getInstance(getInstance().getApplicationContext()).requestCellular(new NetworkCallback() {
                                    @Override
                                    public void onAvailable(Network network) {
                                        // An operator refresh task sends nothing. It only re-reads
                                        // operatorType, either now or after simCardChangedExpire
                                        // ms on the main handler.
                                        if (!task.isOperatorRefresh()) {
                                            handlePreFetchResult(network, task);
                                        } else {
                                            if (simCardChangedExpire <= 0) {
                                                operatorType = NetworkUtils.getOperatorType(getContext());
                                                return;
                                            }
                                            mainHandler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    operatorType = NetworkUtils.getOperatorType(getContext());
                                                }
                                            }, simCardChangedExpire);
                                        }
                                    }

                                    @Override
                                    public void onUnavailable() {
                                        handlePreFetchResult(null, task);
                                    }
                                });
                            } catch (Exception e) {
                                handlePreFetchResult(null, task);
                            }
                        } catch (Exception e) {
                            Logger.logError(e);
                        }
                    }
                }
            };
        }
    }

    /**
     * Handles message 10002 on the main thread. A null response is ignored, and a 200 response
     * goes to the request's own onResponse together with the current instance.
     */
    public void createMainHandler() {
        mainHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == 10002) {
                    try {
                        RequestSlots childTaskHandle = (RequestSlots) message.obj;
                        BaseRequest task = childTaskHandle.getRequest();
                        BaseResponse response = childTaskHandle.getResponse();
                        if (response != null) {
                            switch (response.getStatusCode()) {
                                case 200:
                                    task.onResponse(response, getCurrentInstance());
                                    break;
                                default:
                                    Logger.info((response.getStatusCode()) + response.getMessage());
                                    // Among non-200 responses, only domain-ip and config-info
                                    // requests notify the listener, with failure 10000 in scene 3
                                    // and a message made of the status followed by the response
                                    // message.
                                    if (task.getPath().contains(ProtocolKeys.TaskType.DOMAIN_IP.getPath())
                                            || task.getPath().contains(ProtocolKeys.TaskType.CONFIG_INFO.getPath())) {
                                        ResultDispatcher.notifyFailureDefault(10000, 3, tokenListener, response.getStatusCode() + response.getMessage());
                                        break;
                                    }
                                    break;
                            }
                        }
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                }
            }
        };
    }

    /**
     * Registers an ActivityStateMonitor. Errors about missing methods or classes leave
     * lifecycleRegistered false in place of crashing.
     */
    @TargetApi(14)
    private void registerLifecycle(Application application) {
        try {
            ActivityStateMonitor activityLifecycleCallbacks = new ActivityStateMonitor();
            application.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
            application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
            lifecycleRegistered = true;
        } catch (NoSuchMethodError e2) {
            lifecycleRegistered = false;
        } catch (NoClassDefFoundError e3) {
            lifecycleRegistered = false;
        }
    }

    /**
     * Sends an app log with type 0. The 40212 branch calls it at most once per instance.
     */
    private void reportLaunchLog() {
        JSONObject params = new JSONObject();
        try {
            params.putOpt(ProtocolKeys.Key.APP_KEY.getKey(), appKey);
            params.put(ProtocolKeys.Key.LOG_TYPE.getKey(), 0);
            BaseRequest task = RequestFactory.createAppLogRequest(context, params);
            if (!task.isInvalid() && !task.shouldSkip(context)) {
                dispatchResult(task);
            }
        } catch (JSONException e2) {
            Logger.debug(e2.getMessage());
        }
    }

    /**
     * With logType 1 it goes on only after every operator error is recorded; if a pre-login is
     * still pending, it then ends the wait with failure 10005 and resets operatorType to 0. Only
     * the operator errors that are present are sent.
     */
    private void reportOperatorFailure(int bizType, int logType) {
        try {
            OperatorFailInfo info = operatorResult;
            if (info != null) {
                if (logType == 1) {
                    boolean allFailed = info.checkAllErrorsRecorded();
                    Logger.info("allFailed:" + allFailed);
                    if (!allFailed) {
                        return;
                    }
                    if (preLoginPending) {
                        timeoutCleared = true;
                        preLoginPending = false;
                        operatorType = 0;
                        ResultDispatcher.notifyFailureDefault(10005, 0, tokenListener, "无法确定当前运营商，请延迟预取号");
                    }
                }
                JSONObject params = new JSONObject();
                params.put("app_key", getAppKey());
                params.put("biz_type", bizType);
                params.put("log_type", logType);
                if (operatorResult.getCmErrorInfo() != null) {
                    params.put("cm", operatorResult.getCmErrorInfo());
                }
                if (operatorResult.getCuErrorInfo() != null) {
                    params.put("cu", operatorResult.getCuErrorInfo());
                }
                if (operatorResult.getCtErrorInfo() != null) {
                    params.put("ct", operatorResult.getCtErrorInfo());
                }
                BaseRequest task = RequestFactory.createOperatorFailRequest(context, params);
                if (!task.isInvalid() && !task.shouldSkip(context)) {
                    dispatchResult(task);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The job runs on the shared executor, and operatorType is read when the job runs. Example:
     * operator 3 is reported as channel 1, and an unknown operator as channel 100.
     */
    private void reportLoginLog(final int logType) {
        if (executor != null) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    JSONObject params = new JSONObject();
                    try {
                        // 上报的渠道编号与operatorType不同
                        int channel;
                        switch (operatorType) {
                            case 1:
                                channel = 0;
                                break;
                            case 2:
                                channel = 2;
                                break;
                            case 3:
                                channel = 1;
                                break;
                            default:
                                channel = 100;
                                break;
                        }
                        params.putOpt(ProtocolKeys.Key.APP_KEY.getKey(), appKey);
                        params.putOpt(ProtocolKeys.Key.LOG_TYPE.getKey(), logType);
                        params.putOpt("channel", channel);
                        BaseRequest task = RequestFactory.createLoginLogRequest(getContext(), params);
                        if (!task.isInvalid() && !task.shouldSkip(getContext())) {
                            dispatchResult(task);
                        }
                    } catch (JSONException e) {
                        Logger.debug(e.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Tells the auth activity the current number and operator through LOGIN_ACTION with code
     * 40218. It reads preLoginResult, so it must not run before a result is stored.
     */
    public void invalidAuthActivity() {
        Intent intent = new Intent();
        intent.setAction("cc.linkedme.linkaccount.LOGIN_ACTION");
        intent.putExtra("mobile", preLoginResult.getMobile());
        intent.putExtra("operatorType", preLoginResult.getOperatorType());
        intent.putExtra("code", 40218);
        LocalBroadcastManager.getInstance(getInstance().getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Clamps the timeout to between 2000 and 8000 ms. Example: 500 becomes 2000, 5000 stays 5000,
     * and 12000 becomes 8000.
     */
    private int validateDeadline(int timeout) {
        int range = 2000;
        if (timeout >= 2000) {
            range = 8000;
            if (timeout <= 8000) {
                range = timeout;
            }
        }
        return range;
    }

    /**
     * Forwards to LinkConfig.disableReport.
     */
    public void disableSdCard() {
        LinkConfig.getInstance(context).disableReport();
    }

    /**
     * Forwards to LinkConfig.disableRecord.
     */
    public void disableWifiBssid() {
        LinkConfig.getInstance(context).disableRecord();
    }

    /**
     * Forwards to LinkConfig.disableEnabled. The 40212 branch checks isEnabled before sending the
     * launch log.
     */
    public void disableAppList() {
        LinkConfig.getInstance(context).disableEnabled();
    }

    /**
     * Returns the stored context field, which getInstance sets to the latest caller's application
     * context.
     */
    public Context getApplicationContext() {
        return context;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getVersion() {
        return SDK_VERSION;
    }

    private Context getContext() {
        return context;
    }

    /**
     * The obtain* methods create their helper from the stored context on first use and then reuse
     * it.
     */
    private CmccAuthClient obtainCmccHelper() {
        if (cmccHelper == null) {
            cmccHelper = CmccAuthClient.getInstance(context);
        }
        return cmccHelper;
    }

    private TokenManager obtainCmHelper() {
        if (cmHelper == null) {
            cmHelper = TokenManager.getInstance(context);
        }
        return cmHelper;
    }

    private OperatorAuth obtainCuHelper() {
        if (cuHelper == null) {
            cuHelper = OperatorAuth.getInstance(context);
        }
        return cuHelper;
    }

    private CtAuthClient obtainCtHelper() {
        if (ctHelper == null) {
            ctHelper = CtAuthClient.getInstance(context);
        }
        return ctHelper;
    }

    private void disableMobileSwitch() {
        LinkConfig.getInstance(context).setLcDisabled(false);
    }

    private void enableMobileSwitch() {
        LinkConfig.getInstance(context).setLcDisabled(true);
    }

    /**
     * Builds a default AuthUIConfig on first access when none has been set.
     */
    public AuthUIConfig getAuthUiConfig() {
        if (authUiConfig == null) {
            authUiConfig = new AuthUIConfig.Builder().create();
        }
        return authUiConfig;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        this.authUiConfig = config;
    }

    /**
     * When set, getLoginToken always opens LoginAuthActivity, even if cacheWhite is set.
     */
    public void useDefaultAuthActivity(boolean value) {
        LinkConfig.getInstance(context).setUseDefaultAuthActivity(value);
    }

    /**
     * Sends code 40208 on LOGIN_ACTION, not MAIN_ACTION, so this class's own receiver does not
     * handle it.
     */
    public void closeLoadingView() {
        Intent intent = new Intent();
        intent.setAction("cc.linkedme.linkaccount.LOGIN_ACTION");
        intent.putExtra("code", 40208);
        LocalBroadcastManager.getInstance(getInstance().getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Sends code 40202 on LOGIN_ACTION for the auth activity's receiver.
     */
    public void quitAuthActivity() {
        Intent intent = new Intent();
        intent.setAction("cc.linkedme.linkaccount.LOGIN_ACTION");
        intent.putExtra("code", 40202);
        LocalBroadcastManager.getInstance(getInstance().getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Releases the NetworkMonitor singleton that the worker uses to request cellular networks.
     */
    public void destroy() {
        NetworkMonitor.getInstance(getApplicationContext()).release();
    }
}
