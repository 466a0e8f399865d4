/*
 * Drives the environment-switch screen under Robolectric. setUp pins the static ApiUrls
 * environment to ONLINE and starts EnvironmentStore in its switchable mode, and tearDown puts both
 * back, so a saved TEST choice cannot leak into later tests in the same JVM. The single test opens
 * the screen through Screens and picks TEST from the bottom sheet behind the domain row. Picking
 * changes only the row's label; pressing save is what sets the API environment, starts the
 * package's launch activity again with FLAG_ACTIVITY_CLEAR_TOP and kills the current process.
 */
package com.weldemex.commonlib.env;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.weldemex.commonlib.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import app.AppConfig;
import com.weldemex.kuozhi.cuour.module.Screens;
import app.endpoint.ApiUrls;
import app.env.EnvironmentStore;
import env.Environment2;

/** The API environment switch: the picked environment is kept and the app starts again on it. */
@RunWith(RobolectricTestRunner.class)
public class AppEnvConfigActivityTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppConfig.initDefault(app);
        // a build that lets the environment be switched (test mode) reads the saved choice
        EnvironmentStore.INSTANCE.init(app, true);
        // The first assertion expects the label to name ONLINE, so the environment is set here
        // rather than left as a previous test set it.
        ApiUrls.setEnvironment(Environment2.ONLINE);
    }

    @After
    public void tearDown() {
        ApiUrls.setEnvironment(Environment2.ONLINE);
        // Passing false puts the store back into its non-switchable mode; setUp passes true each
        // time, so every test starts from the same store state.
        EnvironmentStore.INSTANCE.init(app, false);
    }

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    @Test
    public void pickedEnvironmentIsSavedAndTheAppRestarts() {
        AppEnvConfigActivity a = Screens.open(AppEnvConfigActivity.class);
        TextView domain = a.findViewById(R.id.api_host_config);
        assertEquals("域名配置:ONLINE", domain.getText().toString());

        domain.performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        // The sheet's design_bottom_sheet container holds one child whose children are the rows,
        // and the next assertion checks that there is exactly one row per Environment2 constant.
        ViewGroup rows = (ViewGroup) ((ViewGroup) sheet.findViewById(com.google.android.material.R.id.design_bottom_sheet)).getChildAt(0);
        assertEquals(Environment2.values().length, rows.getChildCount());
        // Rows follow enum order, so the TEST row sits at index TEST.ordinal(); its text is the
        // constant's name.
        TextView test = (TextView) rows.getChildAt(Environment2.TEST.ordinal());
        assertEquals("TEST", test.getText().toString());
        test.performClick();
        assertEquals("域名配置:TEST", domain.getText().toString());
        // Picking a row only updates the label; ApiUrls still reports ONLINE until save is
        // pressed.
        assertEquals(Environment2.ONLINE, ApiUrls.currentEnvironment());

        a.findViewById(R.id.api_env_config_save).performClick();
        assertEquals(Environment2.TEST, ApiUrls.currentEnvironment());
        // getNextStartedActivity returns the Intent the screen passed to startActivity, and its
        // component must match the package's launch intent.
        Intent restart = shadowOf(a).getNextStartedActivity();
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(), restart.getComponent());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // ShadowProcess records killProcess calls instead of ending the JVM, so wasKilled confirms
        // that the restart also ends the current process.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
