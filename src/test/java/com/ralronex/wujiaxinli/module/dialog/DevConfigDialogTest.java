/*
 * Shows DevConfigDialog on a bare activity and checks its two states. When password validation is
 * requested, only the password input is visible. Without it, the options container shows with
 * official users checked, and checking test users writes 1 under testFlagStatusKey in the config
 * prefs file and closes the dialog.
 */
package com.ralronex.wujiaxinli.module.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.FragmentActivity;

import com.ralronex.wujiaxinli.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.AppConfig;
import app.util5.PrefKeys;
import app.util5.SearchHistoryPrefs;

/** The developer settings dialog: the password gate and the test-flag choice it keeps. */
@RunWith(RobolectricTestRunner.class)
public class DevConfigDialogTest {

    private ActivityController<FragmentActivity> controller;
    private SearchHistoryPrefs prefs;

    @Before
    public void setUp() {
        AppConfig.initDefault(RuntimeEnvironment.getApplication());
        // The flag is reset to 0 in the config file before each test, so the default radio button
        // and the value read afterwards do not depend on an earlier test.
        prefs = SearchHistoryPrefs.getInstance(RuntimeEnvironment.getApplication()).useFile(SearchHistoryPrefs.configFileName);
        prefs.putInt3(PrefKeys.testFlagStatusKey, 0);
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().setTheme(R.style.AppTheme);
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    private DevConfigDialog show(boolean validatePassword) {
        DevConfigDialog dialog = DevConfigDialog.newInstance(validatePassword);
        // Restart is turned off before showing, and the transaction and main looper are flushed so
        // the dialog's views exist on return.
        dialog.setRestartEnabled(false);
        dialog.show(controller.get().getSupportFragmentManager(), "dev");
        controller.get().getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void withoutARecentPasswordOnlyThePasswordFieldShows() {
        DevConfigDialog dialog = show(true);
        assertEquals(View.VISIBLE, dialog.passwordInput.getVisibility());
        assertEquals(View.GONE, dialog.checkContainer.getVisibility());
    }

    @Test
    public void choosingTestUsersKeepsTheFlag() {
        DevConfigDialog dialog = show(false);
        assertEquals(View.VISIBLE, dialog.checkContainer.getVisibility());
        assertTrue(((RadioButton) dialog.environmentGroup.findViewById(R.id.rb_official_users)).isChecked());

        dialog.environmentGroup.check(R.id.rb_test_users);
        // Idling runs the check-change handling before the stored flag and the dialog's state are
        // read.
        ShadowLooper.idleMainLooper();

        assertEquals(1, prefs.getInt(PrefKeys.testFlagStatusKey, 0));
        assertFalse(dialog.isAdded());
    }
}
