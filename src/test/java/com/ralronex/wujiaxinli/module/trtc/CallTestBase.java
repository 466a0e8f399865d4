package com.ralronex.wujiaxinli.module.trtc;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.hyphenate.easecallkit.EaseCallKit;
import com.ralronex.call.push.PushConfig;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;
import com.tencent.liteav.trtccalling.TUICallingImpl;
import com.tencent.liteav.trtccalling.ui.base.Status;
import com.tencent.qcloud.tuicore.TUILogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.AppConfig;
import app.call.CallHelper;
import app.util5.UserPrefs;
import call.CallManager;
import host.Backend;
import route.LostRoutes;

/**
 * A signed-in user with both call accounts (the chat-call kit and the Tencent calling kit), as the
 * app's start leaves them; the services and screens a test opens end with it.
 */
public abstract class CallTestBase {

    @Rule
    public Backend backend = new Backend();

    protected Application app;

    private final List<ServiceController<?>> services = new ArrayList<>();
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void signIn() {
        app = RuntimeEnvironment.getApplication();
        AppConfig.initDefault(app);
        LostRoutes.init(app);
        // the phone's ringtone, which an incoming call plays
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(
                org.robolectric.shadows.util.DataSource.toDataSource(app, android.provider.Settings.System.DEFAULT_RINGTONE_URI),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(30000, 0));
        signInAs(10001, 0, "u10001", "e10001");
    }

    /** Saves the user as the app's sign-in does and logs both call accounts in (CallManager.loginIm). */
    protected void signInAs(int userId, int userType, String imUser, String easeImUser) {
        UserBean user = new UserBean();
        user.setUserId(userId);
        user.setUserToken("token-" + userId);
        user.setUserType(userType);
        user.setImUser(imUser);
        user.setImToken("sig-" + imUser);
        user.setHuanxinImUser(easeImUser);
        user.setHuanxinToken("etoken-" + easeImUser);
        UserPrefs.saveUser(app, user);
        CallManager.initTuiLogin(app);
        CallHelper.getInstance().init2(app, new PushConfig.Builder(app).build(), false, true);
        CallManager.loginIm(app);
    }

    @After
    public void endAll() {
        for (ServiceController<?> c : services) {
            c.destroy();
        }
        for (ActivityController<?> c : screens) {
            c.pause().stop().destroy();
        }
        EaseCallKit.getInstance().endCall("test over");
        TUICallingImpl.sharedInstance(app).hangup();
        Status.mCallStatus = Status.CALL_STATUS.NONE;
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected <T extends Service> T startService(Class<T> cls, Intent intent) {
        ServiceController<T> c = Robolectric.buildService(cls, intent).create().startCommand(0, 1);
        services.add(c);
        return c.get();
    }

    protected <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        screens.add(c);
        return c.get();
    }

    /** The next service the app asked to start, or null. */
    protected Intent nextStartedService() {
        return shadowOf(app).getNextStartedService();
    }

    protected Intent nextStartedActivity() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** Lets the main thread's clock run on (timers, delayed posts). */
    protected static void pass(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Waits for the backend round trips (io thread, then the main thread). */
    protected static void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(what, condition.getAsBoolean());
    }

    /** The parameters of the last request that reached the backend at this path, or null. */
    protected JsonObject lastRequest(String path) {
        com.google.gson.JsonArray all = backend.requestsQuietly(path);
        return all.size() == 0 ? null : all.get(all.size() - 1).getAsJsonObject().getAsJsonObject("params");
    }

    /** The text of the last toast the app showed (its toasts carry their own text view). */
    protected static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        return t == null ? null : ((android.widget.TextView) t.getView().findViewById(com.ralronex.wujiaxinli.R.id.tv_toast)).getText().toString();
    }

    protected static boolean stopped(Service service) {
        return shadowOf(service).isStoppedBySelf();
    }
}
