package com.ralronex.wujiaxinli.module.pay;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ralronex.wujiaxinli.module.login.bean.UserBean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.AppConfig;
import app.pay.PayManager;
import app.util.ToastUtils;
import app.util5.RapidCallGuard;
import app.util5.UserPrefs;
import route.LostRoutes;

/**
 * What the payment tests share: the app's start as these screens need it (config, routes, a
 * signed-in user, no pay in progress), opening screens the way their callers do and closing them
 * after, and waiting for the backend stand-in's answers.
 */
public class PayScreens {

    private final List<ActivityController<?>> opened = new ArrayList<>();

    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppConfig.initDefault(app);
        ToastUtils.minIntervalMillis = 0;
        LostRoutes.init(app);
        UserBean user = new UserBean();
        user.setUserId(20001);
        user.setUserToken("token-20001");
        UserPrefs.saveUser(app, user);
        PayManager.getInstance().reset();
        PayManager.getInstance().lastPayTime = 0;
    }

    /** Screens register with the app's event bus: each test's screens end with it. */
    public void tearDown() {
        for (ActivityController<?> c : opened) {
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        opened.clear();
        PayManager.getInstance().reset();
    }

    public <T extends Activity> ActivityController<T> start(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c;
    }

    public <T extends Activity> T open(Class<T> cls, Intent intent) {
        return start(cls, intent).get();
    }

    public static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper's clock run on (delayed posts). */
    public static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        idle();
        assertTrue("condition not met", condition.getAsBoolean());
    }

    /** A user's tap (some buttons drop taps that come within 600 ms of the last). */
    public static void tap(View v) {
        RapidCallGuard.getInstance().lastCallTime = 0;
        v.performClick();
        idle();
    }

    public static String text(Activity a, int id) {
        return text(a.findViewById(id));
    }

    public static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** The text of the latest toast (ToastUtils shows it in a view of its own). */
    public static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null || t.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        TextView tv = t.getView().findViewById(com.ralronex.wujiaxinli.R.id.tv_toast);
        return tv != null ? tv.getText().toString() : ShadowToast.getTextOfLatestToast();
    }
}
