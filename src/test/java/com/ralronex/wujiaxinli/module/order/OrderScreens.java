package com.ralronex.wujiaxinli.module.order;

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
 * What the order tests share: the app's start as these screens need it (config, routes, a signed-in
 * user), opening screens the way their callers do and closing them after, and waiting for the
 * backend stand-in's answers.
 */
class OrderScreens {

    private final List<ActivityController<?>> opened = new ArrayList<>();

    void setUp() {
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
    void tearDown() {
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        opened.clear();
    }

    <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c.get();
    }

    static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        idle();
        assertTrue("condition not met", condition.getAsBoolean());
    }

    /** A user's tap (the pay buttons drop taps that come within 600 ms of the last). */
    static void tap(View v) {
        RapidCallGuard.getInstance().lastCallTime = 0;
        v.performClick();
        idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The text of the latest toast (ToastUtils shows it in a view of its own). */
    static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null || t.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        TextView tv = t.getView().findViewById(com.ralronex.wujiaxinli.R.id.tv_toast);
        return tv != null ? tv.getText().toString() : ShadowToast.getTextOfLatestToast();
    }
}
