package com.ralronex.wujiaxinli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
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
