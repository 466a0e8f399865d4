/*
 * Opens JSWebViewActivity under Robolectric on a bridge page taken from the test resources, then
 * plays the page's side of each call. Prompt messages are JSON objects carrying an action and an
 * optional body, sent through the WebChromeClient's onJsPrompt. The JavaScript objects native_nav,
 * native_base_information and native_permission are reached by reflection. Each prompt answer is
 * caught through its JsPromptResult, and LostRoutes records routed postcards and toasts and runs
 * pending work on idle. UserPrefs stands for the login state, and PayManager carries a payment
 * between the page and the pay route. The activity and PayManager are torn down after every test,
 * so each test starts from a fresh screen.
 */
package com.ralronex.wujiaxinli.module.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralronex.wujiaxinli.commonlib.view.PageStatuesLayout;
import com.ralronex.wujiaxinli.module.login.LoginManager;
import com.ralronex.wujiaxinli.module.login.LostRoutes;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.endpoint.ApiUrls;
import app.pay.PayManager;
import app.util5.UserPrefs;
import route.RoutePaths;

/**
 * The hybrid web screen as its callers open it (url, title, show_title), with a page the test
 * ships, and the page's calls into the app: the prompt bridge (BridgeHandlerCommon's actions) and
 * the JavaScript objects (native_nav, native_base_information, native_permission).
 */
@RunWith(RobolectricTestRunner.class)
public class JSWebViewActivityTest {

    private Application app;
    private String page;
    /**
     * Kept so tearDown can destroy whichever activity the test built.
     */
    private ActivityController<JSWebViewActivity> controller;
    private JSWebViewActivity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        LostRoutes.setUp(app);
        // The login action routes here, and loginFromThePageAnswersOnceTheUserHasSignedIn checks
        // for this path.
        RoutePaths.loginPath = "/wujia/login";
        // The page URL points at the bundled test resource, and the loaded URL must start with it.
        page = getClass().getResource("/web/bridge.html").toString();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // Destroying the activity ends its WebView, and the reset clears whatever order or
            // result a test left in the shared PayManager.
            controller.pause().stop().destroy();
        }
        PayManager.getInstance().reset();
    }

    private void open(boolean showTitle, String title) {
        Intent intent = new Intent(app, JSWebViewActivity.class).putExtra("url", page)
                .putExtra("show_title", showTitle).putExtra("title", title);
        // setup() runs create, start, resume and visible, and idle then runs work the screen
        // posted.
        controller = Robolectric.buildActivity(JSWebViewActivity.class, intent).setup();
        activity = controller.get();
        LostRoutes.idle();
    }

    /** The page-state layout the screen lays over the page (loading, errors). */
    private PageStatuesLayout pageState() {
        // Only the direct children of the content view are searched, and null means no status
        // layout was laid over the page.
        android.view.ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof PageStatuesLayout) {
                return (PageStatuesLayout) content.getChildAt(i);
            }
        }
        return null;
    }

    private WebView systemView() {
        // The screen's webView wraps a platform WebView, which the Robolectric shadow inspects.
        return (WebView) activity.webView.getView();
    }

    private WebChromeClient chrome() {
        return shadowOf(systemView()).getWebChromeClient();
    }

    /** What the page's prompt(message) gets back (null until the app answers). */
    private static final class Reply {
        /**
         * Every completion of the prompt result is appended, a null answer included, so the list
         * size tells how many times the app answered.
         */
        final List<String> answers = new ArrayList<>();

        String last() {
            // Returns null both for no answer and for a null answer, so the tests check
            // answers.size where the two must be told apart.
            return answers.isEmpty() ? null : answers.get(answers.size() - 1);
        }
    }

    private Reply prompt(String message) {
        Reply reply = new Reply();
        // The receiver runs when the app completes the result and records its string answer.
        JsPromptResult result = new JsPromptResult(r -> reply.answers.add(((JsPromptResult) r).getStringResult()));
        // true means the app took the prompt, and idle lets answers that were posted for later
        // arrive before the caller reads them.
        assertTrue(chrome().onJsPrompt(systemView(), page, message, "", result));
        LostRoutes.idle();
        return reply;
    }

    private static Object callJs(Object bridge, String method, String in) throws Exception {
        // getMethod finds only a public method that takes one String, and the annotation check
        // ensures the method is one a page could call.
        Method m = bridge.getClass().getMethod(method, String.class);
        assertTrue(m.isAnnotationPresent(android.webkit.JavascriptInterface.class));
        return m.invoke(bridge, in);
    }

    private void logIn() {
        UserBean user = new UserBean();
        user.setUserId(10001);
        user.setUserToken("token-10001");
        // Stores user 10001 and its token in the prefs, which the bridge actions read at the time
        // of each call.
        UserPrefs.saveUser(app, user);
    }

    @Test
    public void opensThePageWithTheAppsParametersAndTitleAndTellsThePageItIsShown() {
        controller = Robolectric.buildActivity(JSWebViewActivity.class, new Intent(app, JSWebViewActivity.class)
                .putExtra("url", page).putExtra("show_title", true).putExtra("title", "测评"));
        // Built without resume, so the first load can be checked before resume loads the
        // pageAppear call.
        activity = controller.create().start().get();

        String loaded = shadowOf(systemView()).getLastLoadedUrl();
        // The loaded URL is the page followed by "?&platform=android&statusBarHeight=" and the
        // height, and its cookie carries ENV=.
        assertTrue(loaded, loaded.startsWith(page + "?&platform=android&statusBarHeight="));
        assertTrue(android.webkit.CookieManager.getInstance().getCookie(loaded).contains("ENV="));
        assertEquals(View.VISIBLE, activity.findViewById(com.ralronex.wujiaxinli.R.id.top_layout).getVisibility());

        controller.resume();
        assertTrue(shadowOf(systemView()).getLastLoadedUrl().contains("naEventDispatchFunction('pageAppear')"));

        chrome().onReceivedTitle(systemView(), "Bridge page");
        // With show_title and a title given, the page's own title does not replace the one from
        // the intent.
        assertEquals("测评", activity.getTitleView().getText().toString());
        chrome().onProgressChanged(systemView(), 60);
        // At 60 the status layout is in STATUES_ERROR_LOAD, and 100 hides it.
        assertEquals(PageStatuesLayout.STATUES_ERROR_LOAD, pageState().getErrorState());
        chrome().onProgressChanged(systemView(), 100);
        assertEquals(View.GONE, pageState().getVisibility());
    }

    @Test
    public void withoutATitleBarThePagesOwnTitleIsNotShownAndBackLeavesTheScreen() {
        open(false, null);
        assertEquals(View.GONE, activity.findViewById(com.ralronex.wujiaxinli.R.id.top_layout).getVisibility());
        chrome().onReceivedTitle(systemView(), "Bridge page");
        assertEquals("", activity.getTitleView().getText().toString());

        // Back with no page history finishes the screen.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void thePageAsksTheAppThroughThePromptBridge() {
        open(false, null);
        assertEquals("{\"orgCode\":\"qingban\"}", prompt("{\"action\":\"getOrgCode\",\"body\":{}}").last());
        // isLogin is answered 0 now and 1 after logIn without reopening the screen, since the
        // prefs are read at each call.
        assertEquals("{\"isLogin\":0}", prompt("{\"action\":\"isLogin\"}").last());

        logIn();
        JSONObject token = JSON.parseObject(prompt("{\"action\":\"getUserToken\"}").last());
        assertEquals("token-10001", token.getString("userToken"));
        assertEquals(10001, token.getIntValue("userId"));
        assertEquals("{\"isLogin\":1}", prompt("{\"action\":\"isLogin\"}").last());

        // showToast answers success at once, and the toast recorded is "~已保存~".
        assertEquals("{\"code\":1,\"msg\":\"success\"}", prompt("{\"action\":\"showToast\",\"body\":{\"showMsg\":\"已保存\"}}").last());
        assertEquals("~已保存~", LostRoutes.toast());

        prompt("{\"action\":\"closeView\"}");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void thePagesShareOpensTheWeChatSheetWhichClosesOnSharing() {
        open(false, null);
        assertEquals("{\"code\":1,\"msg\":\"success\"}", prompt("{\"action\":\"doShare\",\"body\":{\"title\":\"倾听\","
                + "\"description\":\"d\",\"linkUrl\":\"https://h5.example/s\",\"thumbUrl\":\"\"}}").last());
        com.ralronex.wujiaxinli.module.dialog.WXShareDialog sheet = (com.ralronex.wujiaxinli.module.dialog.WXShareDialog)
                activity.getSupportFragmentManager().findFragmentByTag("WXShareDialog");
        sheet.wechatLayout.performClick();
        LostRoutes.idle();
        assertFalse(sheet.isAdded());
    }

    @Test
    public void aRequestNoHandlerTakesOrThatIsNotJsonIsAnsweredWithoutCrashing() {
        open(false, null);
        Reply unknown = prompt("{\"action\":\"noSuchAction\",\"business\":\"shop\"}");
        // An unknown action is answered exactly once, with null.
        assertEquals(1, unknown.answers.size());
        assertNull(unknown.last());

        // A message that is not JSON is answered with code -1.
        JSONObject broken = JSON.parseObject(prompt("not json").last());
        assertEquals(-1, broken.getIntValue("code"));

        // Each action checks its body by its own rule: an empty routePath gives -1, a
        // checkPosition of -1 gives code 2, and an unknown pageType gives code 0.
        assertEquals("{\"code\":-1,\"msg\":\"routePath is null\"}",
                prompt("{\"action\":\"nativeRoute\",\"body\":{\"routePath\":\"\"}}").last());
        assertEquals("{\"code\":2,\"msg\":\"非法的checkPosition\"}",
                prompt("{\"action\":\"openVipPage\",\"body\":{\"checkPosition\":-1}}").last());
        assertEquals("{\"code\":0,\"msg\":\"未知的pageType\"}",
                prompt("{\"action\":\"openListPage\",\"body\":{\"pageType\":\"shop_list\"}}").last());
    }

    @Test
    public void loginFromThePageAnswersOnceTheUserHasSignedIn() {
        open(false, null);
        Reply reply = prompt("{\"action\":\"login\",\"body\":{\"requestPageCode\":\"7\"}}");
        // When the user is signed out, login answers nothing yet and routes to the login path,
        // passing requestPageCode as the string extra login_parent_page_code.
        assertTrue(reply.answers.isEmpty());
        Postcard login = LostRoutes.lost.get(LostRoutes.lost.size() - 1);
        assertEquals("/wujia/login", login.getPath());
        assertEquals("7", login.getExtras().getString("login_parent_page_code"));

        logIn();
        // onLogin completes the pending prompt, which gets loginState 1 and the stored token.
        LoginManager.getInstance().onLogin(UserPrefs.loadUser(app));
        JSONObject answer = JSON.parseObject(reply.last());
        assertEquals(1, answer.getIntValue("loginState"));
        assertEquals("token-10001", answer.getString("userToken"));

        Reply signedIn = prompt("{\"action\":\"login\"}");
        // When the user is already signed in, login is answered at once with the token.
        assertEquals("token-10001", JSON.parseObject(signedIn.answers.get(0)).getString("userToken"));
    }

    @Test
    public void thePageOpensOtherPagesByRoute() {
        open(false, null);
        prompt("{\"action\":\"openWebPage\",\"body\":{\"url\":\"https://h5.example/a\",\"showTitle\":true}}");
        Postcard web = LostRoutes.lost.get(LostRoutes.lost.size() - 1);
        assertEquals("/wujia/jswebview", web.getPath());
        assertEquals("https://h5.example/a", web.getExtras().getString("url"));
        // openWebPage routes to the web screen itself, passing url and show_title from the body's
        // showTitle.
        assertTrue(web.getExtras().getBoolean("show_title"));

        prompt("{\"action\":\"nativeRoute\",\"body\":{\"routePath\":\"/wujia/mine/coupon?id=3\"}}");
        // The route path is matched without its query, so "/wujia/mine/coupon?id=3" opens
        // /wujia/mine/coupon.
        assertEquals("/wujia/mine/coupon", LostRoutes.lost.get(LostRoutes.lost.size() - 1).getPath());

        prompt("{\"action\":\"openSystemBrowser\",\"body\":{\"url\":\"https://h5.example/b\"}}");
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // openSystemBrowser starts an ACTION_VIEW intent whose data is the given URL.
        assertEquals("https://h5.example/b", browser.getDataString());
    }

    @Test
    public void payingFromThePageAnswersWithThePaymentsOutcome() {
        open(false, null);
        JSONObject missing = JSON.parseObject(prompt("{\"action\":\"orderPay\",\"body\":{\"price\":990,\"sourceId\":\"5\"}}").last());
        assertEquals(-1, missing.getIntValue("code"));
        // Without goodsId the order is refused at once with code -1.
        assertEquals("goodsId 不可为空", missing.getString("msg"));

        Reply paid = prompt("{\"action\":\"orderPay\",\"body\":{\"price\":990,\"sourceId\":\"5\",\"goodsId\":\"12\",\"payChannel\":1}}");
        // A complete order is not answered yet; it routes to the pay page and turns a price of 990
        // into 9.9.
        assertTrue(paid.answers.isEmpty());
        assertEquals("/wujia/mine/commonpay", LostRoutes.lost.get(LostRoutes.lost.size() - 1).getPath());
        assertEquals("12", PayManager.getInstance().getPayParams().getGoodsId());
        assertEquals(9.9, PayManager.getInstance().getPayParams().getPrice(), 0.001);

        // The same Reply gets each result, so after code 1000 the last answer is code 0 用户取消, and
        // after code 0000 it is code 1 支付成功.
        PayManager.getInstance().notifyPayResult("order-1", "1000", "");
        assertEquals("{\"code\":0,\"msg\":\"用户取消\"}", paid.last());
        PayManager.getInstance().notifyPayResult("order-1", "0000", "");
        assertEquals("{\"code\":1,\"msg\":\"支付成功\"}", paid.last());
    }

    @Test
    public void uploadingAPictureThatTheUserDoesNotPickAnswersCancelled() {
        open(false, null);
        Reply reply = prompt("{\"action\":\"uploadPicture\",\"body\":{\"uploadPath\":\"h5/avatar\"}}");
        // uploadPicture first shows the picker sheet, tagged with its simple class name, and
        // answers only when the sheet goes away.
        assertTrue(reply.answers.isEmpty());
        androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(com.ralronex.wujiaxinli.module.dialog.BottomPicSelectedDialog.class.getSimpleName());
        sheet.dismiss();
        LostRoutes.idle();
        // Dismissing the sheet without a pick answers -1 with 取消选择.
        JSONObject answer = JSON.parseObject(reply.last());
        assertEquals(-1, answer.getIntValue("code"));
        assertEquals("取消选择", answer.getString("msg"));
    }

    @Test
    public void permissionStatusAndSettingsPages() {
        open(false, null);
        JSONObject status = JSON.parseObject(prompt("{\"action\":\"appPermissionStatus\"}").last());
        // The status answer carries a key for each permission type the page can ask about.
        assertTrue(status.containsKey("type_notification"));
        assertTrue(status.containsKey("type_suspension_window"));

        assertEquals("{\"code\":1,\"msg\":\"success\"}",
                prompt("{\"action\":\"appPermissionSetting\",\"body\":{\"type\":\"type_notification\"}}").last());
        // The notification settings screen is started from the application, so it is read from the
        // application's shadow and not the activity's.
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
    }

    @Test
    public void thePagesJavaScriptObjectsAnswerFromTheApp() throws Exception {
        open(false, null);
        Object info = shadowOf(systemView()).getJavascriptInterface("native_base_information");
        JSONObject loggedOut = JSON.parseObject((String) callJs(info, "getUserLoginInfo", "{}"));
        // The code comes back as the string "200", and data.isLogin is false before logIn.
        assertEquals("200", loggedOut.getString("code"));
        assertFalse(loggedOut.getJSONObject("data").getBooleanValue("isLogin"));
        logIn();
        JSONObject user = JSON.parseObject((String) callJs(info, "getUserInformation", "{}"));
        assertEquals("token-10001", user.getJSONObject("data").getString("userToken"));

        Object nav = shadowOf(systemView()).getJavascriptInterface("native_nav");
        // An unknown class gives "500", while the web screen's own class gives "200" and starts it
        // with the url extra.
        JSONObject missing = JSON.parseObject((String) callJs(nav, "openNative", "{\"androidClassName\":\"com.example.NoSuchActivity\"}"));
        assertEquals("500", missing.getString("code"));
        JSONObject opened = JSON.parseObject((String) callJs(nav, "openNative",
                "{\"androidClassName\":\"" + JSWebViewActivity.class.getName() + "\",\"url\":\"https://h5.example/c\"}"));
        assertEquals("200", opened.getString("code"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://h5.example/c", next.getStringExtra("url"));

        Object permission = shadowOf(systemView()).getJavascriptInterface("native_permission");
        // An unknown type gives "404", and a body with no type gives "500".
        assertEquals("404", JSON.parseObject((String) callJs(permission, "jump2AuthorizationPage", "{\"type\":\"type_unknown\"}")).getString("code"));
        assertEquals("500", JSON.parseObject((String) callJs(permission, "jump2AuthorizationPage", "{}")).getString("code"));
        callJs(nav, "close", "{}");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void thePageOpensOnlyTheScreensMeantForIt() throws Exception {
        open(false, null);
        Object nav = shadowOf(systemView()).getJavascriptInterface("native_nav");
        JSONObject about = JSON.parseObject((String) callJs(nav, "openNative", "{\"androidClassName\":\"com.ralronex.wujiaxinli.module.our.AboutOurActivity\"}"));
        // AboutOurActivity is refused with "404", and no activity is started.
        assertEquals("404", about.getString("code"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void thePageLoadsOnlyTheAppsOwnHostsInPlace() throws Exception {
        open(false, null);
        Object nav = shadowOf(systemView()).getJavascriptInterface("native_nav");
        String own = ApiUrls.psyUrl("/evaluation.html");
        // openWebView of type 1 accepts the app's own host with "200" and refuses any other host
        // with "500".
        assertEquals("200", JSON.parseObject((String) callJs(nav, "openWebView", "{\"webviewType\":\"1\",\"url\":\"" + own + "\"}")).getString("code"));
        assertEquals("500", JSON.parseObject((String) callJs(nav, "openWebView", "{\"webviewType\":\"1\",\"url\":\"https://other.example/a.html\"}")).getString("code"));
        LostRoutes.idle();
        // After idle, the last load is the own-host URL, so the refused URL never loaded.
        assertEquals(own, shadowOf(systemView()).getLastLoadedUrl());
    }
}
