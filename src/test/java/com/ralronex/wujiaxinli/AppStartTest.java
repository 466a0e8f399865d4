package com.ralronex.wujiaxinli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.BroadcastReceiver;
import android.os.Looper;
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

import com.ralronex.wujiaxinli.commonlib.BaseApplication;
import com.ralronex.wujiaxinli.commonlib.MemoryDataCache;
import com.ralronex.wujiaxinli.commonlib.utils.Const;
import com.ralronex.wujiaxinli.module.RalroNexApplication;
import com.ralronex.wujiaxinli.module.meditation.utils.MusicBroadCastReceiverHelper;
import app.util.PrefsManager;
import com.ralronex.wujiaxinli.commonlib.view.point.PointLayout;
import com.ralronex.wujiaxinli.module.start.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

import static org.robolectric.Shadows.shadowOf;

/** The program's start: the Application's start-up, the consent it waits for, the first-run guide. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationStartsTheAppsServices() {
        Context ctx = RuntimeEnvironment.getApplication();
        assertEquals(QbxlApplicationKt.class, ctx.getClass());
        assertSame(ctx, AppConfig.getContext());
        // The start runs through the second Application's own start-up: what the old code reads.
        assertSame(ctx, RalroNexApplication.app);
        assertSame(ctx, BaseApplication.getBaseApp());
        // The router is initialised (with the route tables in the build): its services resolve.
        assertNotNull(ARouter.getInstance().navigation(AutowiredService.class));
        // Before the privacy consent the push, call and live-class kits wait.
        assertTrue(PendingActionGate.getInstance().pending.size() > 0);
    }

    @Test
    public void privacyConsentRunsTheHeldBackStartUp() {
        QbxlApplicationKt app = (QbxlApplicationKt) RuntimeEnvironment.getApplication();
        PendingActionGate gate = PendingActionGate.getInstance();
        keepOnlyThisStartsWork(gate);
        ShadowSettings.setCanDrawOverlays(true);
        // Before the consent the app's front/back watch (RalroNexApplication.initSDK) is not on.
        List<String> actions = new ArrayList<>();
        BroadcastReceiver receiver = MusicBroadCastReceiverHelper.getInstance()
                .registerBroadCastReceiver(app, (c, intent) -> actions.add(intent.getAction()), null);
        openAndCloseAScreen();
        assertTrue(actions.isEmpty());

        gate.grant(app);

        assertTrue(gate.pending.isEmpty());
        assertSame(app, LiveRoomLauncher.application);
        // Overlay and notifications both allowed: the permission flag the mine page shows is set.
        assertTrue(MemoryDataCache.isPermissionOpen);
        // The audio player's float window follows the app to the foreground and back.
        openAndCloseAScreen();
        assertEquals(List.of("ACTION_RESUME_AUDIO_FLOAT_WINDOW", "ACTION_RESTORE_AUDIO_FLOAT_WINDOW"), actions);
        MusicBroadCastReceiverHelper.getInstance().unRegisterBroadCastReceiver(app, receiver);
        // The push kit's device token reaches the call kit (its first three characters are the vendor's).
        AliasManager.INSTANCE.onDeviceTokenReceived("HW-token-7");
        assertEquals("token-7", CallManager.offlinePushToken);
    }

    /**
     * The gate is one per process: only this start's held-back work stays (earlier tests'
     * applications left theirs in it): RalroNexApplication's initSDK, then QbxlApplicationKt's.
     */
    private static void keepOnlyThisStartsWork(PendingActionGate gate) {
        List<Function0<Unit>> mine = new ArrayList<>(gate.pending.subList(gate.pending.size() - 2, gate.pending.size()));
        gate.pending.clear();
        gate.pending.addAll(mine);
    }

    private static void openAndCloseAScreen() {
        Robolectric.buildActivity(SplashActivity.class).setup().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theFirstRunGuideShowsItsPagesAndSkipClosesIt() {
        Context ctx = RuntimeEnvironment.getApplication();
        // opened as the main screen's consent step opens it (MainScreenTest)
        Intent launch = new Intent(ctx, SplashActivity.class);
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
