/*
 * Shared set-up for the consultation tests. setUp signs in user 20001, clears throttles, makes
 * RxJava io work run on the calling thread and registers the route table. open records each
 * controller in OPENED so that tearDown can pause, stop and destroy it before signing out. The
 * helpers idle, tap, row, text, texts and toast read the UI after the main looper has run posted
 * and delayed work. setUp must run before anything is opened, and tearDown after the test, or
 * OPENED carries controllers from one test into the next.
 */
package com.ralronex.consultation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;


import app.AppConfig;
import app.session.UserSession;
import app.util.ThrottleUtils;
import app.util.ToastUtils;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import route.LostRoutes;
import route.RouteTables;

/**
 * The consultation tests' set-up: a signed-in user (the master of classroom 501), the
 * consultation route group, requests answered in order.
 */
public final class Consult {

    /**
     * Tests pass this id as the master user id to see the page as its master.
     */
    public static final int USER_ID = 20001;
    /**
     * Static, so it is cleared in both setUp and tearDown.
     */
    public static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private Consult() {
    }

    public static void setUp(Application app) {
        AppConfig.initDefault(app);
        // A zero interval lets every toast show rather than being dropped for following one too
        // soon.
        ToastUtils.minIntervalMillis = 0;
        // a lesson tap in an earlier test must not swallow this test's as a double tap
        ThrottleUtils.lastTime = 0;
        // Trampoline runs io-scheduled requests on the calling thread, so their answers apply in
        // order during idle.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        com.weldemex.commonlib.bean.UserBean session = new com.weldemex.commonlib.bean.UserBean();
        session.setId(USER_ID);
        session.setToken("k-token-20001");
        UserSession.INSTANCE.saveUser(session);
        // Registers the route group under RouteTables.PREFIX; LostRoutes.init records navigations
        // so that tests can read LostRoutes.last().
        RouteTables.register(RouteTables.PREFIX + "Root$$consulttest");
        LostRoutes.init(app);
        OPENED.clear();
    }

    public static void tearDown() {
        for (ActivityController<?> c : OPENED) {
            c.pause().stop().destroy();
        }
        OPENED.clear();
        UserSession.INSTANCE.clearUser();
        RxJavaPlugins.reset();
    }

    public static <T extends Activity> T open(ActivityController<T> c) {
        OPENED.add(c);
        // The controller is recorded before setup, so tearDown still closes it if setup throws;
        // idle then lets the page's posted loads finish.
        T a = c.setup().get();
        idle();
        return a;
    }

    /** A plain host activity showing the fragment, as the app's tab host would. */
    public static FragmentActivity host(Fragment fragment) {
        FragmentActivity host = open(Robolectric.buildActivity(FragmentActivity.class));
        // commitNow attaches the fragment at once, before idle runs its posted work.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return host;
    }

    /** The list laid out on a large screen, and its row at position. */
    public static View row(RecyclerView list, int position) {
        // A height of 20000 pixels lets every row of these lists be laid out, so
        // getChildAt(position) matches the adapter position; a shorter list would leave later rows
        // out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.getChildAt(position);
    }

    public static void idle() {
        // Five steps of 400 ms move the main looper two seconds, running delayed posts in time
        // order.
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
        // A toast without a custom view falls back to the plain toast text; one with a view is
        // read from its tv_toast text.
        if (t == null || t.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) t.getView().findViewById(com.ralronex.wujiaxinli.R.id.tv_toast)).getText().toString();
    }

    /** The visible texts of a view tree, in order. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A view that is not VISIBLE is skipped together with all its children, and the rest are
        // collected depth first.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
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
