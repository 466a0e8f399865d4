/*
 * Exercises the carrier one-key login kit under Robolectric. setUp installs the default app
 * config, runs RxJava io work on the calling thread, sets the signing prefix and secret, and
 * grants phone permissions. Each test then shapes the emulated TelephonyManager and either drives
 * a pre-login through OneKeyLoginManager or opens LoginAuthActivity directly, checking the failure
 * result, the config the kit fetched, or the auth page's views. The kit lives for the whole
 * process, so tearDown waits for its one-time config fetch before it resets keys, Rx hooks,
 * screens and the user session.
 */
package cc.linkedme.linkaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.Screens;
import com.weldemex.kuozhi.cuour.module.Wait;
import com.weldemex.kuozhi.cuour.module.main.ui.MainActivity;
import com.weldemex.kuozhi.cuour.module.signIn.ui.SignInActivity;
import com.weldemex.kuozhi.cuour.module.signIn.ui.fragment.SignInByPwdFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.AppConfig;
import cc.linkedme.linkaccount.config.LinkConfig;
import app.login3.FailedLoginResult;
import app.login3.LoginResult;
import app.login3.OneKeyLoginManager;
import app.session.UserSession;
import host.Backend;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The carrier one-key kit under the app's one-key login. The carriers' gateways are not here, so
 * the kit reports its failure and the app falls back to the password/SMS sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class OneKeyKitTest {

    /**
     * JUnit applies this rule around every test method in the class.
     */
    @Rule
    public Backend backend = new Backend();

    private Application app;
    /**
     * Only the auth-page test assigns this, which is why tearDown null-checks it before driving
     * the lifecycle down.
     */
    private ActivityController<LoginAuthActivity> authPage;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppConfig.initDefault(app);
        // The trampoline scheduler runs io-scheduled work on the calling thread, so the kit's
        // requests finish in the order the test issues them; tearDown undoes this with
        // RxJavaPlugins.reset.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // The first test expects this prefix back as LinkConfig's app key, so it is the value the
        // kit sends as its app key.
        AppConfig.AppSignKeys.signPrefix = "kit-app-key";
        AppConfig.AppSignKeys.signSecret = "kit-secret";
        // INTERNET is granted on install; the phone state as the user allowed it.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void tearDown() {
        // The kit lives for the process: let its start-up config (asked once) arrive before the next test.
        if (LinkAccount.getCurrentInstance() != null) {
            // The wait runs only when a kit instance exists, because only then can its config
            // request still be in flight.
            Wait.until("the kit's config", () -> "cu-api-1".equals(LinkConfig.getInstance(app).getUnicomApiKey()));
        }
        if (authPage != null) {
            // The page is taken down before Screens.closeAll so its destroy runs while the rest of
            // the test's screens are still open.
            authPage.pause().stop().destroy();
        }
        Screens.closeAll();
        // Both signing values go back to empty strings so the next test starts without this test's
        // keys.
        AppConfig.AppSignKeys.signPrefix = "";
        AppConfig.AppSignKeys.signSecret = "";
        RxJavaPlugins.reset();
        UserSession.INSTANCE.clearUser();
    }

    /** A China Unicom SIM with mobile data on (the carrier's gateway is still not reachable here). */
    private void unicomSim() {
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_READY);
        // Sets the operator code the kit reads to choose a carrier; the SIM must also be ready and
        // data enabled for the kit to get as far as the carrier step.
        shadowOf(tm).setSimOperator("46001");
        shadowOf(tm).setDataEnabled(true);
    }

    /** The pre-login as the one-key page's view model asks it, with its listener. */
    private List<LoginResult> preLogin() {
        List<LoginResult> results = new ArrayList<>();
        // The listener is a Kotlin function type, so the Java lambda has to return Unit.INSTANCE
        // explicitly.
        OneKeyLoginManager.INSTANCE.preLogin2(r -> {
            results.add(r);
            return kotlin.Unit.INSTANCE;
        });
        // Polls until the listener has added at least one result; callers read only index 0.
        Wait.until("the kit's answer", () -> !results.isEmpty());
        return results;
    }

    @Test
    public void thePreLoginRunsThroughTheKitToTheCarrierFailsAndTheSignInOffersPasswords() {
        unicomSim();
        // The education main screen starts the pre-login; the one-key page asks again with its listener.
        Screens.open(MainActivity.class);
        List<LoginResult> results = preLogin();

        // The cast throws ClassCastException, failing the test, if the kit ever reports success
        // here.
        FailedLoginResult failed = (FailedLoginResult) results.get(0);
        assertEquals(10005, failed.getCode());
        assertEquals("预取号失败", failed.getMessage());
        // After a failed pre-login the manager keeps no cached result for the one-key page to
        // reuse.
        assertNull(OneKeyLoginManager.INSTANCE.getPreLoginResult());
        // The kit asked its server (the stand-in, by the app.backend setting) for the app's carrier ids.
        assertEquals("kit-app-key", LinkConfig.getInstance(app).getAppKey());
        assertEquals("cu-api-1", LinkConfig.getInstance(app).getUnicomApiKey());

        // With no pre-login result, the sign-in screen has to open on the password fragment.
        SignInActivity signIn = Screens.open(SignInActivity.class);
        Fragment shown = signIn.getSupportFragmentManager().findFragmentById(R.id.fl_signin_container);
        assertTrue(shown instanceof SignInByPwdFragment);
    }

    @Test
    public void withoutASimTheKitRefusesThePreLogin() {
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // The SIM is absent and unicomSim is not called, so the kit refuses the request before it
        // reaches any carrier code.
        shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        List<LoginResult> results = preLogin();

        FailedLoginResult failed = (FailedLoginResult) results.get(0);
        assertEquals(10015, failed.getCode());
        assertEquals("SIM卡未安装或未就绪", failed.getMessage());
    }

    /**
     * Depth-first search that checks the root itself first and returns the first TextView whose
     * text contains the substring, or null when none does.
     */
    private static TextView textView(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theAuthPageShowsTheNumberAsksForConsentAndOpensTheCarrierTerms() {
        unicomSim();
        // Creating the kit instance here means tearDown will also wait for its config fetch.
        LinkAccount.getInstance(app, "kit-app-key");
        // What the kit starts once a pre-login has given the masked number.
        Intent intent = new Intent(app, LoginAuthActivity.class)
                .putExtra("mobile", "186****0001")
                .putExtra("operatorType", 2);
        // setup() moves the activity through create, start, resume and visible, so its views are
        // laid out when they are queried.
        authPage = Robolectric.buildActivity(LoginAuthActivity.class, intent).setup();
        LoginAuthActivity page = authPage.get();
        View root = page.getWindow().getDecorView();
        // The masked number passed in the intent extra must appear somewhere in the window.
        assertTrue(textView(root, "186****0001") != null);

        CheckBox consent = page.findViewById(R.id.linkaccount_privacy_checkbox);
        assertTrue(!consent.isChecked());
        // Clicking login while the consent box is unchecked only shows a toast and leaves the
        // button enabled.
        page.findViewById(R.id.linkaccount_login_btn).performClick();
        assertEquals("请先同意条款", ShadowToast.getTextOfLatestToast());
        assertTrue(page.findViewById(R.id.linkaccount_login_btn).isEnabled());

        TextView privacy = page.findViewById(R.id.linkaccount_privacy_textview);
        Spanned text = (Spanned) privacy.getText();
        // The span is looked up at the first character of the terms text, and the first
        // ClickableSpan there is the one clicked.
        int at = text.toString().indexOf("联通统一认证服务条款");
        assertTrue(at >= 0);
        text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(privacy);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof cc.linkedme.linkaccount.token.PrivacyDialog);
        assertTrue(dialog.isShowing());
        // The dialog's WebView must have loaded the carrier terms page that the span links to.
        assertEquals("https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true",
                shadowOf(((cc.linkedme.linkaccount.token.PrivacyDialog) dialog).webView).getLastLoadedUrl());
    }
}
