/*
 * Two Robolectric tests for developer mode. setUp initialises AppConfig and gives the application
 * to LostRoutes, whose last() records where a screen navigated. The first test shows
 * SettingPwdDialog on a bare FragmentActivity and enters a wrong, then a right, password. A wrong
 * password must raise an error toast, keep the dialog and navigate nowhere; the right one must
 * dismiss the dialog and route to the developer page. The second test opens DeveloperModeActivity,
 * taps the environment-number row and checks the chooser's title, its four values and its starting
 * index.
 */
package com.weldemex.kuozhi.cuour.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.common.dialog.DeveloperModeChangeNumer;
import com.weldemex.kuozhi.cuour.common.dialog.SettingPwdDialog;
import com.weldemex.kuozhi.cuour.module.mainMine.ui.DeveloperModeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.AppConfig;
import route.LostRoutes;

/** Developer mode: a password, then the environment-number chooser. */
@RunWith(RobolectricTestRunner.class)
public class DeveloperModeTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppConfig.initDefault(app);
        LostRoutes.init(app);
    }

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    @Test
    public void onlyTheRightPasswordOpensDeveloperMode() {
        FragmentActivity host = Screens.open(FragmentActivity.class);
        SettingPwdDialog dialog = new SettingPwdDialog();
        dialog.showFragment(host.getSupportFragmentManager());
        // The dialog's view exists only after the queued show transaction has run, so getView()
        // below would otherwise be null.
        ShadowLooper.idleMainLooper();
        EditText input = dialog.getView().findViewById(R.id.edit_text);

        input.setText("2");
        dialog.getView().findViewById(R.id.btn_right).performClick();
        // The error toast uses a custom view; its text is read from tv_toast rather than from the
        // toast's message.
        assertEquals("密码错误", ((android.widget.TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
        assertTrue(dialog.isAdded());
        assertEquals(null, LostRoutes.last());

        input.setText("1");
        dialog.getView().findViewById(R.id.btn_right).performClick();
        // Dismissal is also queued, so isAdded() becomes false only after this idle.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
        assertEquals("/weldemex/mine_set/developer", LostRoutes.last().getPath());
    }

    @Test
    public void theEnvironmentRowOpensTheNumberWheel() {
        DeveloperModeActivity a = Screens.open(DeveloperModeActivity.class);
        assertEquals("开发者模式", a.toolbarTitle.getText().toString());
        a.findViewById(R.id.ll_change_host_num).performClick();
        ShadowLooper.idleMainLooper();

        // by type: showFragment's queued remove runs after show() has tagged the dialog and clears the tag
        DeveloperModeChangeNumer dialog = (DeveloperModeChangeNumer) a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DeveloperModeChangeNumer).findFirst().orElse(null);
        assertNotNull(dialog);
        assertEquals("选择环境号", dialog.titleText.getText().toString());
        // The choices are exactly the strings "0" to "3", in this order, and the wheel starts on
        // the first.
        assertEquals(List.of("0", "1", "2", "3"), dialog.values);
        assertEquals(0, dialog.valueWheel.getSelectedIndex());
    }
}
