/*
 * Holds the application and the debug flag, and opens the live or playback screens with the user
 * and lesson models passed as intent extras. init must run first. It stores the application that
 * DownloadManager2 reads when its instance is built, and it configures the live and player SDKs.
 * It also installs a global RxJava error handler, resumes pending downloads and starts the VOD
 * download manager.
 */
package app.player;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.baijiayun.BJYPlayerSDK;
import com.baijiayun.bjyutils.log.LPLogger;
import com.baijiayun.groupclassui.InteractiveClassUI;
import com.baijiayun.livebase.network.alilog.AliYunLogHelper;
import com.baijiayun.livecore.LiveSDK;
import com.weldemex.live.LiveActivity;
import com.weldemex.live.PlaybackActivity;

import io.reactivex.plugins.RxJavaPlugins;

import model.BjyLiveConfig;
import model.BjyUserInfo;

import app.convert.ModelConvertersKt;
import app.download2.VodDownloadManager;

public class LiveRoomLauncher {

    /**
     * Set by init, and read by the DownloadManager2 constructor, so it must be set before that
     * class is first used.
     */
    public static Application application;
    public static boolean debug;

    public static void enterLive(Context context, BjyUserInfo userInfo, BjyLiveConfig liveConfigParam) {
        // Live type 3 (the interactive small class) is opened through the interactive class UI
        if (liveConfigParam.getLiveType() == 3) {
            InteractiveClassUI.enterRoom(context, ModelConvertersKt.toEnterRoomModel(userInfo));
        } else {
            // Uses the same extra keys as enterPlayback.
            Intent intent = new Intent(context, LiveActivity.class);
            intent.putExtra("arg_room_enter_param", userInfo);
            intent.putExtra("arg_lesson_param", liveConfigParam);
            context.startActivity(intent);
        }
    }

    public static void enterPlayback(Context context, BjyUserInfo userInfo, BjyLiveConfig liveConfigParam) {
        Intent intent = new Intent(context, PlaybackActivity.class);
        intent.putExtra("arg_room_enter_param", userInfo);
        intent.putExtra("arg_lesson_param", liveConfigParam);
        context.startActivity(intent);
    }

    public static void init(Application application, boolean isDebug) {
        // Stored first, because the DownloadManager2.getInstance call below builds its instance
        // from this field.
        LiveRoomLauncher.application = application;
        LiveRoomLauncher.debug = isDebug;
        LiveSDK.customEnvironmentPrefix = "YOUR_CUSTOM_DOMAIN";
        LiveSDK.skipNetworkCheck = true;
        LPLogger.enable = isDebug;
        LiveSDK.init(application);
        new BJYPlayerSDK.Builder(application).setDevelopMode(debug).setCustomDomain("YOUR_CUSTOM_DOMAIN").setEncrypt(true).build();
        // Errors that RxJava cannot deliver go to the error log here instead of to the default
        // handler, which would crash the app.
        RxJavaPlugins.setErrorHandler(LiveRoomLauncher::logRxError);

        // Resumes each download that is not finished or cancelled at startup, attaching the shared
        // listener.
        DownloadManager2.getInstance().startAll();
        VodDownloadManager.getInstance().init(application, isDebug);
    }

    public static boolean isDebug() {
        return debug;
    }

    /**
     * Sends the full stack trace, as text, to the SDK's error log helper.
     */
    public static void logRxError(Throwable throwable) throws Exception {
        AliYunLogHelper.getInstance().addErrorLog("RxJava全局异常捕获：" + Log.getStackTraceString(throwable));
    }
}
