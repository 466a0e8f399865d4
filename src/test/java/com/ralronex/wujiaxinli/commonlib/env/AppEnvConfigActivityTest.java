/*
 * Checks the environment setup screen. The host label shows the current Environment2, and a wheel
 * dialog picks a new one. Only the save button writes the choice to ApiUrls, starts the package's
 * launch activity and kills the process. setUp initialises the config and the environment store
 * and forces ONLINE. tearDown closes the opened screens and resets both, so a picked environment
 * does not carry into the next test.
 */
package com.ralronex.wujiaxinli.commonlib.env;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Process;
import android.widget.TextView;

import com.ralronex.wujiaxinli.R;
import com.weldemex.kuozhi.cuour.module.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;

import app.AppConfig;
import app.endpoint.ApiUrls;
import app.env.EnvironmentStore;
import env.Environment2;
import picker.Views;

/** The counselling app's environment switch: the host picked on the wheel is kept, and save restarts on it. */
@RunWith(RobolectricTestRunner.class)
public class AppEnvConfigActivityTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppConfig.initDefault(app);
        // The store is initialised with true here and initialised again with false in tearDown.
        EnvironmentStore.INSTANCE.init(app, true);
        ApiUrls.setEnvironment(Environment2.ONLINE);
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        ApiUrls.setEnvironment(Environment2.ONLINE);
        EnvironmentStore.INSTANCE.init(app, false);
    }

    @Test
    public void pickedHostIsSavedAndTheAppRestarts() {
        AppEnvConfigActivity a = Screens.open(AppEnvConfigActivity.class);
        TextView host = a.findViewById(R.id.api_host_config);
        assertEquals("域名配置:ONLINE", host.getText().toString());

        host.performClick();
        // The picker is the latest dialog shown; its items are found by their text inside its
        // window's decor view.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertNotNull(Views.withText(sheet.getWindow().getDecorView(), "请选择域名"));
        Views.withText(sheet.getWindow().getDecorView(), "TEST").performClick();
        Views.withText(sheet.getWindow().getDecorView(), "确定").performClick();
        // Idling the main looper lets the dialog finish closing before it is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(sheet.isShowing());
        assertEquals("域名配置:TEST", host.getText().toString());
        // nothing is kept before save
        assertEquals(Environment2.ONLINE, ApiUrls.currentEnvironment());

        // Save is the step that commits the choice: only now does the environment change, and then
        // the launch intent is started and the process is killed, both as recorded by Robolectric
        // shadows.
        a.findViewById(R.id.api_env_config_save).performClick();
        assertEquals(Environment2.TEST, ApiUrls.currentEnvironment());
        Intent restart = shadowOf(a).getNextStartedActivity();
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(), restart.getComponent());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void cancellingThePickerKeepsTheHost() {
        AppEnvConfigActivity a = Screens.open(AppEnvConfigActivity.class);
        TextView host = a.findViewById(R.id.api_host_config);
        host.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // An item is chosen and then the picker is cancelled; the label must stay on ONLINE.
        Views.withText(sheet.getWindow().getDecorView(), "PRE").performClick();
        Views.withText(sheet.getWindow().getDecorView(), "取消").performClick();
        assertEquals("域名配置:ONLINE", host.getText().toString());
    }
}
