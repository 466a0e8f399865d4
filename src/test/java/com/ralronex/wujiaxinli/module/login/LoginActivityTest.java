/*
 * Robolectric tests that drive LoginActivity and its code and password fragments against the
 * Backend rule, then check the requests sent, the user stored in UserPrefs, the routes LostRoutes
 * records and whether the screen finishes. setUp makes IO-scheduled Rx work run inline, so a tap's
 * request and response finish before the next assertion, and idle() drains what the main looper
 * still holds. Each activity is opened through open(), which keeps its controller so tearDown can
 * take every screen down and restore the Rx schedulers.
 */
package com.ralronex.wujiaxinli.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.igexin.sdk.PushManager;
import com.ralronex.common.verification.VerificationCodeDialog;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;
import com.ralronex.wujiaxinli.module.login.ui.SignInByCodeFragment;
import com.ralronex.wujiaxinli.module.login.ui.SignInByPwdFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

import static com.ralronex.wujiaxinli.module.login.LostRoutes.idle;
import static com.ralronex.wujiaxinli.module.login.LostRoutes.tap;
import static com.ralronex.wujiaxinli.module.login.LostRoutes.toast;

import app.service.OneKeyLoginService;
import app.util5.UserPrefs;
import bridge.PlayStatusObserver;
import host.Backend;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import route.RoutePaths;

/** Signing in on the login screen: by phone and SMS code (after the graphic check), by password. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Serves the sign-in calls; requests(path) returns what each call to that path sent, and the
     * tests read its "params" object.
     */
    @Rule
    public Backend backend = new Backend();

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        LostRoutes.setUp(app);
        // Routes to the login screen are then recorded as "/wujia/login", which the password test
        // expects as the only route after LoginManager asks for a sign-in.
        RoutePaths.loginPath = "/wujia/login";
        // With trampoline, work subscribed on the IO scheduler runs on the calling thread, so
        // backend answers are handled before tap or idle returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    /**
     * Every controller that open() started, kept so tearDown can pause, stop and destroy its
     * activity after each test.
     */
    private final java.util.List<org.robolectric.android.controller.ActivityController<?>> opened = new java.util.ArrayList<>();

    private <T extends android.app.Activity> T open(org.robolectric.android.controller.ActivityController<T> c) {
        opened.add(c);
        // setup() runs the activity through create, start and resume before it is returned.
        return c.setup().get();
    }

    @After
    public void tearDown() {
        // Clears the trampoline handler so later tests get the normal IO scheduler.
        RxJavaPlugins.reset();
        for (org.robolectric.android.controller.ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
    }

    /** The page of the graphic check reports a passed check, as its script does. */
    private static void passGraphicCheck(VerificationCodeDialog dialog) {
        // The dialog's WebView holds a JavaScript interface under "native_nav"; calling
        // verifyResult here has the same effect as the page's script, and the two ids come back as
        // captchaId and captchaData in the getCode request.
        PlayStatusObserver page = (PlayStatusObserver) shadowOf(dialog.webView).getJavascriptInterface("native_nav");
        page.verifyResult("captcha-1", "slide-120");
        idle();
    }

    @SuppressWarnings("unchecked")
    private static Set<String> boundAliases() throws Exception {
        // Reads the declared "aliases" field of the PushManager singleton through reflection, so a
        // test can see which aliases were bound after sign-in.
        Field f = PushManager.class.getDeclaredField("aliases");
        f.setAccessible(true);
        return (Set<String>) f.get(PushManager.getInstance());
    }

    @Test
    public void signInByCodeStoresTheUserBindsTheAliasAndOpensHome() throws Exception {
        // Started first so the alias bound after sign-in lands on the same singleton that
        // boundAliases reads.
        PushManager.getInstance().initialize(app);
        LoginActivity a = open(Robolectric.buildActivity(LoginActivity.class));
        idle();
        // Fragment 0 of the activity is the code sign-in page and fragment 1 is the password page.
        SignInByCodeFragment f = (SignInByCodeFragment) a.fragments.get(0);

        f.mobileEdit.setText("13800000000");
        f.sendCodeView.performClick();
        idle();
        // The graphic check is added to the fragment's child manager, tagged with the dialog's
        // simple class name.
        VerificationCodeDialog check = (VerificationCodeDialog) f.getChildFragmentManager()
                .findFragmentByTag(VerificationCodeDialog.class.getSimpleName());
        passGraphicCheck(check);

        JsonObject sent = backend.requests("/user/getCode").get(0).getAsJsonObject().getAsJsonObject("params");
        assertEquals("captcha-1", sent.get("captchaId").getAsString());
        assertEquals("slide-120", sent.get("captchaData").getAsString());
        assertEquals("1", sent.get("codeType").getAsString());
        assertEquals("13800000000", sent.get("phone").getAsString());
        assertEquals(a.getString(R.string.send_code_success), toast());
        // After the code is sent successfully, the send-code view stays disabled.
        assertFalse(f.sendCodeView.isEnabled());

        f.codeEdit.setText("1234");
        // Clicking the agreement layout gives consent; without it sign-in is refused and nothing
        // is sent, as the refusal test shows.
        a.agreementLayout.performClick();
        tap(f.signInButton);

        // a listener with a record: stored, then sent to complete the archive first
        assertEquals("p-token-10001", UserPrefs.getUserString(a, UserPrefs.userTokenKey));
        assertEquals(Collections.singletonList("/wujia/module/createArchives"), LostRoutes.paths());
        assertFalse(a.isFinishing());

        // Request code 1001 with RESULT_OK stands for the archive screen returning done, which
        // lets sign-in carry on.
        a.onActivityResult(1001, Activity.RESULT_OK, null);
        // Advances the main looper clock two seconds so delayed posts run, among them the step
        // that opens home and finishes the screen.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);

        assertEquals(a.getString(R.string.signin_success), toast());
        assertEquals(10001, UserPrefs.getUserInt(a, UserPrefs.userIdKey));
        assertTrue(boundAliases().contains("10001"));
        // LostRoutes.paths() keeps every route in order, so home comes after the archive route.
        assertEquals(Arrays.asList("/wujia/module/createArchives", "/wujia/main"), LostRoutes.paths());
        assertTrue(a.isFinishing());
    }

    @Test
    public void signInByPasswordFromAnotherScreenAnswersItsCaller() throws Exception {
        UserBean[] signedIn = new UserBean[1];
        // With no stored user, the login call records a route to the login screen, and the user
        // callback fires once sign-in ends.
        LoginManager.getInstance().login("my_info", user -> signedIn[0] = user, null);
        assertEquals(Collections.singletonList("/wujia/login"), LostRoutes.paths());
        // The extras of that recorded intent are copied into the one that starts the activity, so
        // the screen signs in on behalf of the caller.
        Intent asked = new Intent(app, LoginActivity.class).putExtras(LostRoutes.lost.get(0).getExtras());

        LoginActivity a = open(Robolectric.buildActivity(LoginActivity.class, asked));
        idle();
        SignInByPwdFragment f = (SignInByPwdFragment) a.fragments.get(1);
        f.mobileEdit.setText("13800000001");
        f.pwdEdit.setText("abc123");
        // Eleven digits and a six-character password enable the button; with five characters it
        // stays disabled, as the refusal test checks.
        assertTrue(f.signInButton.isEnabled());
        a.agreementLayout.performClick();
        tap(f.signInButton);

        JsonObject sent = backend.requests("/user/loginUser").get(0).getAsJsonObject().getAsJsonObject("params");
        // Password sign-in sends loginType "1".
        assertEquals("1", sent.get("loginType").getAsString());
        assertEquals(10002, signedIn[0].getUserId());
        assertEquals("p-token-10002", UserPrefs.getUserString(a, UserPrefs.userTokenKey));
        // asked from a screen: no home opens, the caller carries on
        assertEquals(Collections.singletonList("/wujia/login"), LostRoutes.paths());
        assertTrue(a.isFinishing());
        // the finished screen leaves no loading dialog open
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            assertFalse(d instanceof app.nps.LoadingDialog && d.isShowing());
        }
    }

    @Test
    public void aChangedPasswordSignsInAndTheOldOneNoLonger() throws Exception {
        UserBean visitor = new UserBean();
        visitor.setUserId(10002);
        visitor.setUserToken("p-token-10002");
        visitor.setMobile("13800000001");
        // A signed-in user is stored so the change screen has a user and mobile number to act for.
        UserPrefs.saveUser(app, visitor);
        com.ralronex.wujiaxinli.module.account.UpdatePwdActivity change =
                open(Robolectric.buildActivity(com.ralronex.wujiaxinli.module.account.UpdatePwdActivity.class));
        change.passwordEdit.setText("newpass1");
        change.codeEdit.setText("1234");
        // The click handler is called directly with a null view.
        change.onUpdate(null);
        idle();
        assertEquals("修改成功", toast());
        // Prefs are cleared so the login screen starts signed out and the token checked below can
        // only come from the new sign-in.
        UserPrefs.clearUserPrefs(app);

        LoginActivity a = open(Robolectric.buildActivity(LoginActivity.class));
        idle();
        SignInByPwdFragment f = (SignInByPwdFragment) a.fragments.get(1);
        f.mobileEdit.setText("13800000001");
        f.pwdEdit.setText("abc123");
        a.agreementLayout.performClick();
        tap(f.signInButton);
        // The old password is refused and nothing is stored, so the same button is tapped again
        // with the new one.
        assertEquals("密码错误", toast());
        f.pwdEdit.setText("newpass1");
        tap(f.signInButton);
        assertEquals("p-token-10002", UserPrefs.getUserString(a, UserPrefs.userTokenKey));
    }

    @Test
    public void malformedPhoneMissingConsentAndWrongCodeAreRefused() throws Exception {
        LoginActivity a = open(Robolectric.buildActivity(LoginActivity.class));
        idle();
        SignInByCodeFragment f = (SignInByCodeFragment) a.fragments.get(0);

        // A number starting with 2 fails the format check, so no graphic check is added.
        f.mobileEdit.setText("23800000000");
        f.sendCodeView.performClick();
        idle();
        assertEquals(a.getString(R.string.mobile_format_error), toast());
        assertNull(f.getChildFragmentManager().findFragmentByTag(VerificationCodeDialog.class.getSimpleName()));

        f.mobileEdit.setText("13800000000");
        f.codeEdit.setText("1234");
        tap(f.signInButton);
        assertEquals("请阅读同意用户协议", toast());
        // Without consent the refusal happens before any request is sent.
        assertEquals(0, backend.requests("/user/loginUser").size());

        a.agreementLayout.performClick();
        // The backend refuses "0000", so no user is stored and the screen stays open.
        f.codeEdit.setText("0000");
        tap(f.signInButton);
        assertEquals("验证码错误", toast());
        assertFalse(UserPrefs.isLoggedIn());
        assertFalse(a.isFinishing());

        f.codeEdit.setText("");
        // An empty code disables the button again.
        assertFalse(f.signInButton.isEnabled());
        SignInByPwdFragment p = (SignInByPwdFragment) a.fragments.get(1);
        p.mobileEdit.setText("13800000001");
        p.pwdEdit.setText("abc12");
        assertFalse(p.signInButton.isEnabled());
    }

    @Test
    public void oneKeyLoginIsNotAvailableHereSoTheCodeLoginStays() {
        // the carrier SDK set up as the app's start does, after the consent
        auth.login.PhoneAuthManager.getInstance().setSdkInfo("sdk-key");
        auth.login.PhoneAuthManager.getInstance().init(app);
        LoginActivity a = open(Robolectric.buildActivity(LoginActivity.class));
        idle();
        assertNotNull(OneKeyLoginService.INSTANCE.getService());
        // After init, the one-key service resolves to the Ali implementation.
        assertSame(com.alimobile.auth.AliOnekeyLoginServiceImpl.class, OneKeyLoginService.INSTANCE.getService().getClass());

        a.oneKeyLoginView.performClick();
        idle();

        assertEquals("请打开数据流量以使用一键登录功能！", toast());
        assertFalse(a.isFinishing());
        // Page 0 is still shown, so the code sign-in stays the active page.
        assertEquals(0, a.viewPager.getCurrentItem());
    }
}
