/*
 * Robolectric tests drive the password sign-in page, the one-key page's fallback, its protocol
 * link and the password-recovery screen against a Backend rule that records each request by path.
 * Each test fills fields, clicks, and then checks the latest toast, the params the screen sent,
 * the user session and whether the activity is finishing. setUp resets the process-wide session,
 * toast text and click throttle so one test's state cannot leak into the next, and closeScreens
 * closes every opened screen afterwards. A test that clicks twice zeroes the throttle's last click
 * time again before its second click.
 */
package com.weldemex.kuozhi.cuour.module.signIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.gson.JsonObject;
import com.ralronex.common.verification.VerificationCodeDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.Screens;
import com.weldemex.kuozhi.cuour.module.Wait;
import com.weldemex.kuozhi.cuour.module.signIn.ui.RecoverPwdActivity;
import com.weldemex.kuozhi.cuour.module.signIn.ui.SignInActivity;
import com.weldemex.kuozhi.cuour.module.signIn.ui.fragment.ProtocolClickSpan;
import com.weldemex.kuozhi.cuour.module.signIn.ui.fragment.SignInByOneKeyFragment;
import com.weldemex.kuozhi.cuour.module.signIn.ui.fragment.SignInByPwdFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.AppConfig;
import app.crypto.Xxtea;
import app.endpoint.ApiUrls;
import app.login.ClickThrottle;
import app.login3.OneKeyLoginManager;
import app.session.UserSession;
import app.util.ToastUtils;
import host.Backend;
import route.LostRoutes;

/** Sign-in (/weldemex/signin): password sign-in, the one-key page's fallback, password recovery. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * The tests read what each screen sent to this backend by request path, and its replies decide
     * the login token and the refusals.
     */
    @Rule
    public Backend backend = new Backend();

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppConfig.initDefault(app);
        LostRoutes.init(app);
        // Without this, a user saved by an earlier test would already count as logged in and the
        // login waits would pass at once.
        UserSession.INSTANCE.clearUser();
        ToastUtils.lastText = "";
        // Zeroed so the first click in each test is measured against zero rather than an earlier
        // test's click time.
        ClickThrottle.getInstance().lastClickTime = 0;
    }

    /** The latest toast, once the main looper has shown what was posted. */
    private static String toast() {
        // Toasts are posted to the main looper, so it is idled first; otherwise the latest toast
        // can still be an older one or null.
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.Toast t = ShadowToast.getLatestToast();
        // The text is read from the app's own toast layout (tv_toast) rather than from the Toast
        // itself; null when no toast has been shown yet.
        return t == null ? null : ((TextView) t.getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    private static String param(JsonObject request, String name) {
        // Reads one field of the request body's "params" object; an absent "params" or field ends
        // in an exception, which fails the test.
        return request.getAsJsonObject("params").get(name).getAsString();
    }

    private static Fragment shown(SignInActivity a) {
        // Whichever fragment fills the container at this moment tells which sign-in mode the page
        // is in.
        return a.getSupportFragmentManager().findFragmentById(R.id.fl_signin_container);
    }

    @Test
    public void passwordSignInSendsTheEncryptedPasswordAndKeepsTheUser() throws Exception {
        SignInActivity a = Screens.open(SignInActivity.class);
        // No carrier pre-login here (the one-key keys are empty): the host falls back to passwords.
        assertNull(OneKeyLoginManager.INSTANCE.getPreLoginResult());
        SignInByPwdFragment f = (SignInByPwdFragment) shown(a);
        f.mobileInput.setText("13800000000");
        f.passwordInput.setText("123456");
        // An 11-digit mobile with a 6-character password is enough to enable the button; the next
        // test shows 5 characters are not.
        assertTrue(f.signInButton.isEnabled());

        f.signInButton.performClick();
        assertEquals("请先勾选同意「用户服务协议」", toast());
        // With the agreement unchecked the click only toasts, and no request reaches the backend.
        assertEquals(0, backend.requestsQuietly("/api/userCenters").size());

        a.agreementCheck.setChecked(true);
        ClickThrottle.getInstance().lastClickTime = 0;
        f.signInButton.performClick();
        // Both conditions are needed: the session must hold the user and the screen must close
        // itself after success.
        Wait.until("the sign-in", () -> UserSession.INSTANCE.isLoggedIn() && a.isFinishing());
        JsonObject sent = backend.requests("/api/userCenters").get(0).getAsJsonObject();
        assertEquals("passwordtwo", param(sent, "type"));
        // The password is encrypted together with the mobile appended, "123456" + "13800000000",
        // using the main host as the key, and sent as hex.
        assertEquals(Xxtea.encryptToHex("123456" + "13800000000", ApiUrls.mainHost()), param(sent, "encrypt_password"));
        // Only the signature's length is checked, 32 characters, not its value.
        assertEquals(32, param(sent, "sign").length());
        // The token comes from the backend's reply and is kept in the session.
        assertEquals("k-token-20001", UserSession.INSTANCE.getToken());
    }

    @Test
    public void aRefusedPasswordIsShownAndAShortOneCannotBeSent() {
        SignInActivity a = Screens.open(SignInActivity.class);
        SignInByPwdFragment f = (SignInByPwdFragment) shown(a);
        a.agreementCheck.setChecked(true);
        f.mobileInput.setText("13800000000");
        f.passwordInput.setText("12345");
        // Five characters keep the button disabled; changing to six characters below enables it
        // again.
        assertFalse(f.signInButton.isEnabled());
        // A password the backend refuses, so the reply is an error instead of a token.
        f.passwordInput.setText("654321");
        f.signInButton.performClick();
        Wait.until("the refusal", () -> "账号或密码错误".equals(toast()));
        assertFalse(UserSession.INSTANCE.isLoggedIn());
        // After a refusal the user stays logged out and the page stays open for another try.
        assertFalse(a.isFinishing());
    }

    @Test
    public void oneKeyPageSwitchesToPasswordsAndItsBackCloses() {
        SignInActivity a = Screens.open(SignInActivity.class);
        // commitNow attaches the one-key fragment synchronously, so shown(a) finds it straight
        // away.
        a.getSupportFragmentManager().beginTransaction().replace(R.id.fl_signin_container, new SignInByOneKeyFragment()).commitNow();
        SignInByOneKeyFragment oneKey = (SignInByOneKeyFragment) shown(a);
        // Without the agreement checked, the one-key button toasts the same reminder as the
        // password page.
        oneKey.requireView().findViewById(R.id.one_key_login).performClick();
        assertEquals("请先勾选同意「用户服务协议」", toast());

        oneKey.requireView().findViewById(R.id.one_key_login_type_other).performClick();
        // The "other" entry replaces the one-key fragment in the same container with the password
        // fragment.
        assertTrue(shown(a) instanceof SignInByPwdFragment);

        a.getSupportFragmentManager().beginTransaction().replace(R.id.fl_signin_container, new SignInByOneKeyFragment()).commitNow();
        // On a fresh one-key fragment, its toolbar back closes the whole activity rather than only
        // the fragment.
        shown(a).requireView().findViewById(R.id.one_key_toolbar_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void protocolLinkOpensItsPageTitledWithoutBrackets() {
        SignInActivity a = Screens.open(SignInActivity.class);
        SignInByOneKeyFragment oneKey = new SignInByOneKeyFragment();
        a.getSupportFragmentManager().beginTransaction().replace(R.id.fl_signin_container, oneKey).commitNow();
        // The span is built with a bracketed title and clicked directly, standing for a tap on the
        // agreement text.
        new ProtocolClickSpan("《用户服务协议》", "https://host.example/userProtocol.html", oneKey).onClick(new TextView(a));
        Postcard asked = LostRoutes.last();
        assertEquals("/weldemex/webview", asked.getPath());
        // The bracket marks around the title are removed before it becomes the web page's title.
        assertEquals("用户服务协议", asked.getExtras().getString("title"));
        assertEquals("https://host.example/userProtocol.html", asked.getExtras().getString("url"));
    }

    @Test
    public void recoverPasswordBySmsCodeBehindTheCaptcha() throws Exception {
        RecoverPwdActivity a = Screens.open(RecoverPwdActivity.class);
        a.mobileEdit.setText("1380000");
        // A 7-digit mobile keeps the send-code button disabled.
        assertFalse(a.sendCodeButton.isEnabled());
        a.mobileEdit.setText("13800000000");
        a.codeEdit.setText("1234");
        a.pwdEdit.setText("newpass1");
        a.signInButton.performClick();
        // Confirming before any code has been requested gives the code error, even with a code
        // typed in.
        assertEquals(app.getString(R.string.code_error), toast());

        ClickThrottle.getInstance().lastClickTime = 0;
        // Sending a code first opens a captcha dialog; no SMS request is made until the dialog
        // hands back a result.
        a.sendCodeButton.performClick();
        VerificationCodeDialog captcha = a.verificationCodeDialog;
        // Hands the dialog a solved captcha, after which the screen asks the backend for the reset
        // SMS.
        captcha.dispatchResult("captcha-1", "slide-data");
        // The screen keeps the token from the SMS reply for the later reset request.
        Wait.until("the code", () -> "reset-token-1".equals(a.smsToken));
        JsonObject sms = backend.requests("/api/users/13800000000/smsResetPasswords").get(0).getAsJsonObject();
        assertEquals("captcha-1", param(sms, "captchaId"));
        // The send button stays disabled once a code has been sent.
        assertFalse(a.sendCodeButton.isEnabled());

        ClickThrottle.getInstance().lastClickTime = 0;
        a.signInButton.performClick();
        Wait.until("the new password", a::isFinishing);
        JsonObject reset = backend.requests("/api/users/13800000000/passwords/mobile").get(0).getAsJsonObject();
        // Unlike sign-in, the new password is encrypted on its own, with no mobile appended.
        assertEquals(Xxtea.encryptToHex("newpass1", ApiUrls.mainHost()), param(reset, "encrypt_password"));
        assertEquals(app.getString(R.string.update_pwd_success), toast());
    }

    @Test
    public void aWrongSmsCodeKeepsTheRecoveryOpen() {
        RecoverPwdActivity a = Screens.open(RecoverPwdActivity.class);
        a.mobileEdit.setText("13800000000");
        // Setting the SMS token directly skips the captcha and SMS steps, so only the code check
        // is tested.
        a.smsToken = "reset-token-1";
        // A code the backend refuses on the reset request.
        a.codeEdit.setText("9999");
        a.pwdEdit.setText("newpass1");
        a.signInButton.performClick();
        Wait.until("the refusal", () -> "验证码错误".equals(toast()));
        assertFalse(a.isFinishing());
    }
}
