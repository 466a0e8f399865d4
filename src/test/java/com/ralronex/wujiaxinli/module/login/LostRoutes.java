package com.ralronex.wujiaxinli.module.login;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.service.DegradeService;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import app.AppConfig;
import app.util.ToastUtils;
import route.RouteTables;

/**
 * The login tests' set-up and their view of navigation: routes whose screens are not in the build
 * yet (main, archives) arrive here through arouter's degrade service, with their postcards.
 */
public class LostRoutes implements DegradeService {

    public static final List<Postcard> lost = new ArrayList<>();

    @Override
    public void onLost(Context context, Postcard postcard) {
        lost.add(postcard);
    }

    @Override
    public void init(Context context) {
    }

    /** The paths navigated to that found no screen, in order. */
    public static List<String> paths() {
        List<String> out = new ArrayList<>();
        for (Postcard p : lost) {
            out.add(p.getPath());
        }
        return out;
    }

    public static void idle() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** A user's tap, after a pause (the sign-in buttons drop taps that come within 600 ms). */
    public static void tap(android.view.View v) {
        app.util5.RapidCallGuard.getInstance().lastCallTime = 0;
        v.performClick();
        idle();
    }

    /** The text of the latest toast (ToastUtils shows it in a view of its own). */
    public static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null || t.getView() == null) {
            return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        }
        return ((android.widget.TextView) t.getView().findViewById(com.ralronex.wujiaxinli.R.id.tv_toast)).getText().toString();
    }

    /** What the app's start sets up that these screens use: config and routes. */
    public static void setUp(Application app) {
        AppConfig.initDefault(app);
        ToastUtils.minIntervalMillis = 0;
        RouteTables.registerAll();
        RouteTables.register(RouteTables.PREFIX + "Root$$logintest");
        RouteTables.register(RouteTables.PREFIX + "Providers$$logintest");
        ARouter.init(app);
        route.LostRoutes.hideScreenGroups();
        lost.clear();
    }
}
