/*
 * Shared set-up for the family-class tests: installs a signed-in user in two stores, runs RxJava
 * IO work in place, registers routes, and opens activities and fragments. It keeps the controllers
 * of everything it opens for tearDown. setUp must run before a test opens anything and tearDown
 * after it, so that the scheduler override and the opened screens do not reach the next test. The
 * other helpers advance the main looper, tap views, and read texts and toasts.
 */
package com.ralronex.ktfamilybc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralronex.wujiaxinli.module.login.bean.UserBean;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.AppConfig;
import app.util.ToastUtils;
import app.session.UserSession;
import app.util5.UserPrefs;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import route.LostRoutes;
import route.RouteTables;

/** The family-class tests' set-up: a signed-in parent, routes, requests answered in order. */
public final class Family {

    /**
     * Holds the controllers of every activity opened through open, hosts included; tearDown
     * pauses, stops and destroys them.
     */
    public static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private Family() {
    }

    public static void setUp(Application app) {
        AppConfig.initDefault(app);
        ToastUtils.minIntervalMillis = 0;
        // IO-scheduled work runs on the calling thread at once, so requests finish within the
        // test's own idle calls; RxJavaPlugins.reset in tearDown undoes this.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Two users are stored: the login bean 10001 through UserPrefs and the session bean 20001
        // through UserSession. Tests see both ids and both tokens in requests and urls.
        UserBean user = new UserBean();
        user.setUserId(10001);
        user.setUserToken("p-token-10001");
        UserPrefs.saveUser(app, user);
        com.weldemex.commonlib.bean.UserBean session = new com.weldemex.commonlib.bean.UserBean();
        session.setId(20001);
        session.setToken("k-token-20001");
        UserSession.INSTANCE.saveUser(session);
        // Registers the test route table, then starts LostRoutes, whose last() the tests read to
        // see where a tap navigated.
        RouteTables.register(RouteTables.PREFIX + "Root$$familytest");
        LostRoutes.init(app);
        // Drops controllers left over from a test whose tearDown did not run.
        OPENED.clear();
    }

    public static void tearDown() {
        for (ActivityController<?> c : OPENED) {
            // Pause, stop, then destroy is the lifecycle order back down from resumed.
            c.pause().stop().destroy();
        }
        OPENED.clear();
        RxJavaPlugins.reset();
    }

    public static <T extends android.app.Activity> T open(ActivityController<T> c) {
        // Recorded before setup, so the controller is still destroyed in tearDown if setup throws
        // part-way.
        OPENED.add(c);
        // setup takes the activity through create, start and resume and makes it visible.
        T a = c.setup().get();
        idle();
        return a;
    }

    /** A plain host activity showing the fragment, as the app's tab pager would. */
    public static FragmentActivity host(Fragment fragment) {
        FragmentActivity host = open(Robolectric.buildActivity(FragmentActivity.class));
        // commitNow adds the fragment synchronously, so its views exist when host returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return host;
    }

    public static void idle() {
        // Five rounds of 400 ms advance the main looper by 2000 ms in all, running posted and
        // delayed tasks; work posted during one round runs in a later round.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        }
    }

    public static void tap(View v) {
        v.performClick();
        idle();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        // A toast with no custom view is read through Robolectric's latest toast text; otherwise
        // the text comes from tv_toast in the custom view.
        if (t == null || t.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) t.getView().findViewById(com.ralronex.wujiaxinli.R.id.tv_toast)).getText().toString();
    }

    /** The texts of a view tree, in order (for lists and banners). */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so hidden labels
        // never appear in the list.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Pre-order traversal: a view's own text comes before its children's texts, which follow
        // left to right.
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }
}
