/*
 * Exercises the signed-in account screens against the Backend rule. setUp saves a user with id
 * 10001 and a phone number, and routes RxJava's io scheduler onto the calling thread so that
 * requests finish within tap and idle. Screens are opened through open, so that tearDown can
 * pause, stop and destroy each one and then reset the RxJava hooks. LostRoutes records route paths
 * and toasts, and the tests read these back.
 */
package com.ralronex.wujiaxinli.module.account;

import static com.ralronex.wujiaxinli.module.login.LostRoutes.idle;
import static com.ralronex.wujiaxinli.module.login.LostRoutes.tap;
import static com.ralronex.wujiaxinli.module.login.LostRoutes.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.ralronex.common.verification.VerificationCodeDialog;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.dialog.LogOffDialog;
import com.ralronex.wujiaxinli.module.dialog.LogOutDialog;
import com.ralronex.wujiaxinli.module.dialog.ProtocolDialog;
import com.ralronex.wujiaxinli.module.login.LostRoutes;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;
import com.ralronex.wujiaxinli.module.mycontent.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import app.session.PendingActionGate;
import app.util5.UserPrefs;
import bridge.PlayStatusObserver;
import host.Backend;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** The account screens of a signed-in user: account settings, password change, settings, consent. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    @Rule
    public Backend backend = new Backend();

    private Application application;

    @Before
    public void setUp() {
        application = RuntimeEnvironment.getApplication();
        LostRoutes.setUp(application);
        // The trampoline scheduler runs io work at once on the current thread, so results and
        // toasts are ready by the next assertion; RxJavaPlugins.reset in tearDown undoes it.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        UserBean user = new UserBean();
        user.setUserId(10001);
        user.setUserToken("p-token-10001");
        user.setMobile("13800000000");
        user.setMobileAes("yhKv+h4LqP3Fe+1mzmImIQ==");
        // Saving this user signs them in for every screen below; its id and mobile reappear in the
        // assertions.
        UserPrefs.saveUser(application, user);
    }

    /**
     * Controllers of every screen opened through open, destroyed after each test.
     */
    private final java.util.List<org.robolectric.android.controller.ActivityController<?>> opened = new java.util.ArrayList<>();

    private <T extends android.app.Activity> T open(org.robolectric.android.controller.ActivityController<T> c) {
        opened.add(c);
        // setup() takes the screen through create, start and resume before it is returned.
        return c.setup().get();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        for (org.robolectric.android.controller.ActivityController<?> c : opened) {
            // Every opened controller is destroyed, including those whose screen has already
            // finished.
            c.pause().stop().destroy();
        }
    }

    @Test
    public void accountSettingsShowTheAccountAndLogOffAsks() {
        AccountSettingActivity a = open(Robolectric.buildActivity(AccountSettingActivity.class));
        assertEquals("10001", ((TextView) a.findViewById(R.id.userIdTv)).getText().toString());
        assertEquals("13800000000", ((TextView) a.findViewById(R.id.phoneNumTv)).getText().toString());

        tap(a.findViewById(R.id.tv_update_pwd));
        // The tap only records the route path in LostRoutes, which the test compares.
        assertEquals(Collections.singletonList("/wujia/mine/accountPwd"), LostRoutes.paths());

        tap(a.findViewById(R.id.tv_logoff));
        // The dialog is looked up by the tag it is shown under, its simple class name.
        LogOffDialog dialog = (LogOffDialog) a.getSupportFragmentManager().findFragmentByTag(LogOffDialog.class.getSimpleName());
        assertEquals(a.getString(R.string.account_log_off_title), dialog.protocolTitleText.getText().toString());
        // Confirming shows the log-off toast and removes the dialog from the fragment manager.
        tap(dialog.confirmButton);
        assertEquals(a.getString(R.string.account_log_off_toast), toast());
        assertNull(a.getSupportFragmentManager().findFragmentByTag(LogOffDialog.class.getSimpleName()));
    }

    @Test
    public void passwordChangeSendsTheCodeThenTheNewPassword() throws Exception {
        UpdatePwdActivity a = open(Robolectric.buildActivity(UpdatePwdActivity.class));
        assertEquals("13800000000", a.mobileTv.getText().toString());

        tap(a.sendCodeTv);
        VerificationCodeDialog check = (VerificationCodeDialog) a.getSupportFragmentManager()
                .findFragmentByTag(VerificationCodeDialog.class.getSimpleName());
        ((PlayStatusObserver) shadowOf(check.webView).getJavascriptInterface("native_nav")).verifyResult("captcha-2", "slide-80");
        idle();
        // The first getCode request carries codeType 4 and the saved phone; afterwards the send
        // button is disabled.
        JsonObject code = backend.requests("/user/getCode").get(0).getAsJsonObject().getAsJsonObject("params");
        assertEquals("4", code.get("codeType").getAsString());
        assertEquals("13800000000", code.get("phone").getAsString());
        assertFalse(a.sendCodeTv.isEnabled());

        a.passwordEdit.setText("abc12");
        // onUpdate checks input locally first: a 5-character password fails the 6-character
        // minimum, then an empty code fails; neither sends editUserInfo, as the zero count shows.
        a.onUpdate(null);
        assertEquals("密码不能小于6位", toast());
        a.passwordEdit.setText("abc123");
        a.onUpdate(null);
        assertEquals("请输入验证码", toast());
        assertEquals(0, backend.requests("/user/editUserInfo").size());

        a.codeEdit.setText("0000");
        // With code 0000 the request goes out, the error is toasted and the screen stays open.
        a.onUpdate(null);
        idle();
        assertEquals("验证码错误", toast());
        assertFalse(a.isFinishing());

        a.codeEdit.setText("1234");
        a.onUpdate(null);
        idle();
        // Index 1, because the 0000 attempt was request 0; the second request carries editType 3
        // and the new password as info.
        JsonObject sent = backend.requests("/user/editUserInfo").get(1).getAsJsonObject().getAsJsonObject("params");
        assertEquals("3", sent.get("editType").getAsString());
        assertEquals("abc123", sent.get("info").getAsString());
        assertEquals("修改成功", toast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void logOutAsksThenSignsTheUserOut() {
        SettingActivity a = open(Robolectric.buildActivity(SettingActivity.class));
        tap(a.findViewById(R.id.accountSettingLyt));
        assertEquals(Collections.singletonList("/wujia/mine/accountSetting"), LostRoutes.paths());

        tap(a.findViewById(R.id.tv_logout));
        LogOutDialog dialog = (LogOutDialog) a.getSupportFragmentManager().findFragmentByTag(LogOutDialog.class.getSimpleName());
        // Cancel leaves the user signed in and the screen open; the confirm below signs the user
        // out and finishes the screen.
        tap(dialog.cancelButton);
        assertTrue(UserPrefs.isLoggedIn());
        assertFalse(a.isFinishing());

        tap(a.findViewById(R.id.tv_logout));
        tap(dialog.confirmButton);
        assertFalse(UserPrefs.isLoggedIn());
        assertTrue(a.isFinishing());
    }

    @Test
    public void privacyConsentRunsTheHeldBackStartUp() {
        // A new gate is made and installed as the shared instance, so it holds only this test's
        // action; until consent, runOrDefer keeps the action pending.
        PendingActionGate gate = new PendingActionGate();
        boolean[] started = new boolean[1];
        gate.runOrDefer(application, null, () -> {
            started[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        PendingActionGate.instance = gate;
        boolean[] confirmed = new boolean[1];
        FragmentActivity host = open(Robolectric.buildActivity(FragmentActivity.class));
        ProtocolDialog dialog = new ProtocolDialog().setListener(new ProtocolDialog.OnProtocolActionListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                confirmed[0] = true;
            }
        });
        dialog.show(host.getSupportFragmentManager(), "protocol");
        idle();
        assertNotNull(dialog.contentTv.getText());

        // Cancelling grants nothing and runs nothing.
        tap(dialog.cancelTv);
        assertFalse(gate.isGranted(application));
        assertFalse(started[0]);

        // Confirming calls the listener, marks the application as granted and runs the deferred
        // action.
        tap(dialog.sureTv);
        assertTrue(confirmed[0]);
        assertTrue(gate.isGranted(application));
        assertTrue(started[0]);
    }
    @Test
    public void thePhoneNumberScreenShowsItsTitleAndBackClosesIt() {
        UpdatePhoneNumberActivity a = open(Robolectric.buildActivity(UpdatePhoneNumberActivity.class));
        assertEquals("修改手机号", ((TextView) a.findViewById(R.id.titleTv)).getText().toString());
        a.onNavigationClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void theAgreementShowsItsTitleAndTheCloseButtonShutsIt() {
        FragmentActivity host = open(Robolectric.buildActivity(FragmentActivity.class));
        com.ralronex.wujiaxinli.module.dialog.AgreementDialog dialog = new com.ralronex.wujiaxinli.module.dialog.AgreementDialog(host);
        // The fields are filled in before show(); the title the test expects is the one given by
        // titleResId.
        dialog.activity = host;
        dialog.titleResId = R.string.app_name;
        dialog.assetName = "agreement.txt";
        dialog.show();
        assertEquals(host.getString(R.string.app_name), ((TextView) dialog.findViewById(R.id.titleTv)).getText().toString());
        tap(dialog.findViewById(R.id.closeImg));
        assertFalse(dialog.isShowing());
    }
}
