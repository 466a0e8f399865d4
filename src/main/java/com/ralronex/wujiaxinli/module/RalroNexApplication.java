/*
 * Application entry point that starts process-wide services and exposes itself through the static
 * app field. onCreate sets up per-process WebView storage, the router and cached config, then
 * hands initSDK to the consent gate, so the phone listener, TRTC, push, front/back tracking,
 * StatService and CrashReport start only after agreement. initSDK does main-process-only work
 * (front/back broadcasts, the permission flag) and starts StatService and crash reporting on a
 * background Looper thread. Other members log in to TRTC when a token is stored, save the user,
 * and lazily create one shared media caching proxy that getProxy reaches through app.
 */
package com.ralronex.wujiaxinli.module;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mobstat.StatService;
import com.danikula.videocache.HttpProxyCacheServer;
import com.igexin.sdk.IUserLoggerInterface;
import com.igexin.sdk.PushManager;
import com.ralronex.wujiaxinli.BuildConfig;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.BaseApplication;
import com.ralronex.wujiaxinli.commonlib.MemoryDataCache;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import app.http.ApiException;
import subscriber2.CommonSubscriber;
import com.ralronex.wujiaxinli.commonlib.refresh.RefreshConfig;
import com.ralronex.wujiaxinli.commonlib.utils.AppFrontBackHelper;
import com.ralronex.wujiaxinli.commonlib.utils.ProcessUtils;
import app.session.PendingActionGate;
import app.util.DensityUtil;
import app.util5.UserPrefs;
import com.ralronex.wujiaxinli.commonlib.utils.TRTCUtils;
import com.ralronex.wujiaxinli.module.listener.model.ListenerIntroductionDetailModel;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;
import com.ralronex.wujiaxinli.module.meditation.utils.MusicBroadCastReceiverHelper;
import com.ralronex.wujiaxinli.module.trtc.PhoneStatuesManager;
import com.ralronex.wujiaxinli.module.trtc.TRTCManager;
import com.tencent.bugly.crashreport.CrashReport;

import kotlin.Unit;
import permission.FloatWindowPermission;
import route.RouteTables;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/***
 * module：应用入口
 */
public class RalroNexApplication extends BaseApplication {

    private static final String TAG = "RalroNexApplication";
    /**
     * Set in onCreate before any initializer runs; getProxy dereferences it, so it must not be
     * called before onCreate.
     */
    public static RalroNexApplication app;

    /**
     * Reset to false in onTerminate; no other code in this class reads or writes it.
     */
    public static boolean IS_CLOSE_MSG_FLOAT_LAYOUT = false;

    private AppFrontBackHelper mAppFrontBackHelper;

    @Override
    public void onCreate() {
        super.onCreate();

        Log.e(TAG, "@@@@@ application onCreate()");
        // Published before the initializers below, so code they reach can use
        // RalroNexApplication.app.
        app = this;

        // WebView.setDataDirectorySuffix exists only from API 28; initWebView repeats the check,
        // so it stays guarded if called from elsewhere.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            initWebView();
        }

        initRouter();

        // Cached config values are loaded only in the main process; secondary processes skip this.
        if (ProcessUtils.isMainProcess(this)) {
            UserPrefs.loadCachedConfigValue(getBaseContext());
        }

        // SDKs start here only if the stored agreement flag is already true. Otherwise the
        // privacy-consent gate runs initSDK when the user agrees.
        PendingActionGate.getInstance().runOrDefer(this, null, () -> {
            initSDK();
            return Unit.INSTANCE;
        });

        RefreshConfig.setDefaultConfig();
    }

    //在同意隐私政策后初始化sdk
    public void initSDK() {
        /*注册电话状态监听*/
        PhoneStatuesManager.getInstance().registerPhoneListener(true);
        /*初始化rtc*/
        TRTCManager.init(this);
        /*初始化推送，离线推送*/
        PushManager.getInstance().initialize(this);

        if (BuildConfig.DEBUG) {
            PushManager.getInstance().setDebugLogger(this, new IUserLoggerInterface() {
                @Override
                public void log(String s) {
                    Log.i("PUSH_LOG", s);
                }
            });
        }

        // Front/back tracking and the permission flag are set up only in the main process, while
        // the phone listener, TRTC and push calls above run in every process that reaches initSDK.
        if (ProcessUtils.isMainProcess(getBaseApp())) {  //主进程

            // The helper is created on the first initSDK call and reused afterwards; register is
            // still called on each call.
            if (mAppFrontBackHelper == null) {   //监听app状态
                mAppFrontBackHelper = new AppFrontBackHelper();
            }
            // Each transition sends one audio float window action: resume when the app comes to
            // the front, restore when it goes to the back.
            mAppFrontBackHelper.register(this, new AppFrontBackHelper.OnAppStatusListener() {
                @Override
                public void onFront() { //App处于前台

                    MusicBroadCastReceiverHelper.getInstance().sendAction(RalroNexApplication.this, "ACTION_RESUME_AUDIO_FLOAT_WINDOW");
                }

                @Override
                public void onBack() {   //App处于后台

                    MusicBroadCastReceiverHelper.getInstance().sendAction(RalroNexApplication.this, "ACTION_RESTORE_AUDIO_FLOAT_WINDOW");
                }
            });

            // Cleared first so it ends true only when both checks pass; for example, a granted
            // float window with notifications disabled leaves it false.
            MemoryDataCache.isPermissionOpen = false;
            //权限更新
            if (FloatWindowPermission.isGranted(getBaseApp())
                    && PushManager.getInstance().areNotificationsEnabled(this)) {
                MemoryDataCache.isPermissionOpen = true;
            }
        }

        // StatService and crash reporting start off the calling thread at background priority;
        // Looper.prepare gives this thread a message queue before those calls.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //启动android线程，设置prio优先级
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                Looper.prepare();

                if (BuildConfig.DEBUG) {
                    StatService.setDebugOn(true); //开启百度调试日志
                }

                // The channel is read once from manifest metadata and shared by StatService and
                // CrashReport; it is null if the package lookup fails.
                final String wujiaChannel = getChannel();
                StatService.setAuthorizedState(RalroNexApplication.this, true);
                StatService.setAppChannel(RalroNexApplication.this, wujiaChannel, true);
                StatService.start(RalroNexApplication.this);

                // Crash reporting is set up only in non-debug builds, with device model and
                // channel set before initCrashReport.
                if (!BuildConfig.DEBUG) {
                    CrashReport.setDeviceModel(RalroNexApplication.this, Build.MODEL);
                    CrashReport.setAppChannel(RalroNexApplication.this, wujiaChannel);

                    String buglyAppId = getResources().getString(R.string.bugly_app_id);
                    com.tencent.bugly.crashreport.CrashReport.initCrashReport(getApplicationContext(), buglyAppId, true);
                }
                // loop blocks here, keeping the thread alive to process messages posted to its
                // Looper.
                Looper.loop();
                Looper.myLooper().quit(); //退出当前线程中的消息循环
            }
        }).start();
    }

    private String getChannel() {
        String wujiaChannel = null;
        try {
            ApplicationInfo appInfo = getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            // Reads the WUJIA_CHANNEL metadata entry as text; on NameNotFoundException the method
            // returns null instead.
            wujiaChannel = appInfo.metaData.get("WUJIA_CHANNEL").toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return wujiaChannel;
    }

    /**
     * 用户已登录时查询用户信息并登录TRTC
     */
    public void loginTimIfUserLoginStateValidity() {
        String token = UserPrefs.getUserString(app, UserPrefs.userTokenKey);
        UserBean mUserBean = UserPrefs.loadUser(app);
        // An empty or missing token means no one is logged in, so no request is made.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        // User info is fetched on the io scheduler and delivered on the main thread, where a
        // successful response triggers TRTCUtils.doTRTCLogin.
        new ListenerIntroductionDetailModel()
                .queryUserInfo(String.valueOf(mUserBean.getUserId()))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                }).observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {

                }).subscribe(new CommonSubscriber<BaseEntity<UserBean>>() {
            @Override
            public void onSuccess(BaseEntity<UserBean> response) {
                TRTCUtils.doTRTCLogin();
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    //初始化阿里路由
    private void initRouter() {
        // Router logging and debug mode are switched on only when DensityUtil.isDebug is true;
        // ARouter needs both set before init.
        if (DensityUtil.isDebug(this)) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        // Route tables are registered before ARouter.init runs.
        RouteTables.registerAll();
        ARouter.init(this);
    }

    private void initWebView() {
        // 该方法需要在使用WebView前调用，如果需要单独给":web"进程WebView指定目录可在此设置。
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(this);
            // Android P and later do not let processes share one WebView data directory, so any
            // process whose name differs from the package name gets its own, suffixed with that
            // name, and the main process keeps the default.
            if (!getApplicationContext().getPackageName().equals(processName)) {//判断不等于默认进程名称
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    /**
     * 存储用户信息到本地并赋值
     */
    public void saveToken(UserBean userBean) {
        // A null or empty token becomes an empty string, so token is never null after this call.
        this.token = userBean.getUserToken() != null && !"".equals(userBean.getUserToken()) ? userBean.getUserToken() : "";

        UserPrefs.saveUser(getBaseContext(), userBean);
        UserPrefs.getUserString(getBaseContext(), UserPrefs.userTokenKey);
    }

    /**
     * Finds this process's name by matching its pid among the running app processes; returns null
     * for a null context or when no entry matches.
     */
    public String getProcessName(Context context) {
        if (context == null) return null;

        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }

    @Override
    public void onTerminate() {
        // Android calls onTerminate only in emulated environments, so on real devices this reset
        // does not run.
        IS_CLOSE_MSG_FLOAT_LAYOUT = false;
        super.onTerminate();
    }

    //----------------------------music------------------------
    private HttpProxyCacheServer mProxy;

    /**
     * Builds the proxy on the first call and returns the same instance afterwards.
     */
    public static HttpProxyCacheServer getProxy() {
        RalroNexApplication app = RalroNexApplication.app;
        return app.mProxy == null ? (app.mProxy = app.newProxy()) : app.mProxy;
    }

    private HttpProxyCacheServer newProxy() {
        return new HttpProxyCacheServer(this);
    }
}
