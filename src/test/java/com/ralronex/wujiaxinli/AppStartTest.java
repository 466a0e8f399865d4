package com.ralronex.wujiaxinli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.AutowiredService;
import app.AppConfig;
import app.player.LiveRoomLauncher;
import app.session.PendingActionGate;
import call.CallManager;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import push.AliasManager;
import androidx.viewpager.widget.ViewPager;

import com.ralronex.wujiaxinli.commonlib.utils.Const;
import app.util.PrefsManager;
import com.ralronex.wujiaxinli.commonlib.view.point.PointLayout;
import com.ralronex.wujiaxinli.module.start.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The program's start: the manifest's launcher activity comes up and shows its screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationStartsTheAppsServices() {
        Context ctx = RuntimeEnvironment.getApplication();
        assertEquals(QbxlApplicationKt.class, ctx.getClass());
        assertSame(ctx, AppConfig.getContext());
        // The router is initialised (with the route tables in the build): its services resolve.
        assertNotNull(ARouter.getInstance().navigation(AutowiredService.class));
        // Before the privacy consent the push, call and live-class kits wait.
        assertTrue(PendingActionGate.getInstance().pending.size() > 0);
    }

    @Test
    public void privacyConsentRunsTheHeldBackStartUp() {
        QbxlApplicationKt app = (QbxlApplicationKt) RuntimeEnvironment.getApplication();
        PendingActionGate gate = PendingActionGate.getInstance();
        // The gate is one per process: only this start's held-back work stays (earlier tests'
        // applications left theirs in it).
        List<Function0<Unit>> mine = new ArrayList<>(gate.pending.subList(gate.pending.size() - 1, gate.pending.size()));
        gate.pending.clear();
        gate.pending.addAll(mine);

        gate.grant(app);

        assertTrue(gate.pending.isEmpty());
        assertSame(app, LiveRoomLauncher.application);
        // The push kit's device token reaches the call kit (its first three characters are the vendor's).
        AliasManager.INSTANCE.onDeviceTokenReceived("HW-token-7");
        assertEquals("token-7", CallManager.offlinePushToken);
    }

    @Test
    public void launcherShowsTheGuidePagesAndSkipClosesIt() {
        Context ctx = RuntimeEnvironment.getApplication();
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        Activity a = c.get();
        ViewPager pager = a.findViewById(R.id.jazzy_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, ((PointLayout) a.findViewById(R.id.pointlayout)).getChildCount());
        assertEquals(ctx.getString(R.string.splash_title_1), ((TextView) a.findViewById(R.id.tv_1)).getText().toString());

        a.findViewById(R.id.splash_skip).performClick();

        assertTrue(a.isFinishing());
        assertTrue(PrefsManager.getInstance(ctx).getPrefs(PrefsManager.configPrefsName).getBoolean(Const.SP_SPLASH_SHOWN, false));
        c.pause().stop().destroy();
    }
}
