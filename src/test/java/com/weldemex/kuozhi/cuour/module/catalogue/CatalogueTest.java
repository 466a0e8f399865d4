/*
 * Checks the hot-class list, a class page and its payment WebView under Robolectric against the
 * Backend rule. Setup clears the user session, so each test starts as a guest unless it calls
 * signIn, and registers the test on the default EventBus. onEvent then collects every posted
 * message type into posted. Screens are opened through Screens and awaited with Wait.until.
 * Results are read from views, recorded requests, the latest toast and the route LostRoutes
 * recorded last. Teardown unregisters from the bus, closes every screen and clears the session
 * again.
 */
package com.weldemex.kuozhi.cuour.module.catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.weldemex.commonlib.bean.UserBean;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.Screens;
import com.weldemex.kuozhi.cuour.module.Wait;
import com.weldemex.kuozhi.cuour.module.homeHotClass.ui.HomeHotClassDetailActivity;
import com.weldemex.kuozhi.cuour.module.homeHotClass.ui.HomeHotClassListActivity;
import com.weldemex.kuozhi.cuour.module.homeHotClass.ui.WebViewPayActivity;
import com.weldemex.kuozhi.cuour.module.homeHotClass.ui.fragment.HotClassDtlExplainFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.AppConfig;
import app.nps.LoadingDialog;
import app.session.UserSession;
import app.util.PrefsManager;
import event.EventMessage;
import host.Backend;
import route.LostRoutes;

/** Hot classes: the paged list, a class's page (explanation, buy page, join) and its H5 payment. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

    @Rule
    public Backend backend = new Backend();

    private Application app;
    /**
     * JUnit makes a new instance for each test method, so this list holds only the event types
     * posted during the current test.
     */
    private final List<Integer> posted = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppConfig.initDefault(app);
        LostRoutes.init(app);
        UserSession.INSTANCE.clearUser();
        // Registration must come before any screen opens, or events posted while a class page
        // loads would be missed by the waits on posted.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        Screens.closeAll();
        UserSession.INSTANCE.clearUser();
    }

    /**
     * With EventBus's default thread mode this runs on whichever thread posts the message.
     */
    @Subscribe
    public void onEvent(EventMessage message) {
        posted.add(message.getType());
    }

    /**
     * Reads a TextView's text by id under a row or screen; the cast fails if the id names a view
     * of another type.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String lastToast() {
        // Toasts here carry a custom view, so the text is read from its tv_toast child; if no
        // toast has been shown yet this throws a NullPointerException.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    private static void signIn() {
        // Saves a user with id 20001 and token k-token-20001; the buy test expects this token
        // inside the payment address.
        UserBean user = new UserBean();
        user.setId(20001);
        user.setToken("k-token-20001");
        UserSession.INSTANCE.saveUser(user);
    }

    @Test
    public void hotClassListShowsTheSubjectsClassesAndOpensOne() throws Exception {
        // Subject 11 is stored before opening, and the first classrooms request must carry it as
        // categoryId.
        PrefsManager.getInstance(app).getPrefs(PrefsManager.configPrefsName).putString(AppConfig.sortId, "11");
        HomeHotClassListActivity a = Screens.open(HomeHotClassListActivity.class);
        Wait.until("the first page", () -> a.listAdapter.getItemCount() == 2);
        assertEquals("11", backend.requests("/api/classrooms").get(0).getAsJsonObject().getAsJsonObject("params").get("categoryId").getAsString());
        assertEquals(View.GONE, a.emptyLayout.getVisibility());

        // Measuring with a zero spec (unspecified, size 0) and laying out at 1080 by 1920 makes
        // the layout manager create the first rows, so findViewByPosition can return them.
        a.recyclerView.measure(0, 0);
        a.recyclerView.layout(0, 0, 1080, 1920);
        View row = a.recyclerView.getLayoutManager().findViewByPosition(0);
        assertEquals("教师资格证全程班", text(row, R.id.tv_hotClass_name));
        // The price is expected as the plain float text 1599.0, and only the first class shows its
        // tv_type1 tag.
        assertEquals("1599.0", text(row, R.id.tv_hotClass_price));
        assertEquals("直播答疑", text(row, R.id.tv_type1));
        assertTrue(a.recyclerView.getLayoutManager().findViewByPosition(1).findViewById(R.id.tv_type1).getVisibility() != View.VISIBLE);

        // the next page is empty: the list keeps its rows
        a.pageIndex = 2;
        // pageIndex is set to 2 and page 2 is asked for by hand; the second recorded request shows
        // it was sent, the idle delivers its answer, and the count staying 2 shows an empty page
        // keeps the earlier rows.
        a.presenter.searchClassInfo(java.util.Map.of("categoryId", "11", "pageIndex", "2", "pageSize", "15"));
        Wait.until("the second page", () -> backend.requests("/api/classrooms").size() == 2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(2, a.listAdapter.getItemCount());

        // Tapping position 1 must route to the class page with that class's id, 303.
        a.listAdapter.getOnItemClickListener().onItemClick(a.listAdapter, row, 1);
        Postcard asked = LostRoutes.last();
        assertEquals("/weldemex/hot_class_detail", asked.getPath());
        assertEquals(303, asked.getExtras().getInt("id"));
    }

    @Test
    public void hotClassListShowsOnlyTheClassesOfTheSubjectChosen() throws Exception {
        PrefsManager.getInstance(app).getPrefs(PrefsManager.configPrefsName).putString(AppConfig.sortId, "21");
        HomeHotClassListActivity a = Screens.open(HomeHotClassListActivity.class);
        // The condition needs both exactly one classrooms request and exactly one row, so a second
        // request or a class from another subject makes the test fail or time out.
        Wait.until("the subject's classes", () -> backend.requestsQuietly("/api/classrooms").size() == 1 && a.listAdapter.getItemCount() == 1);
        a.recyclerView.measure(0, 0);
        a.recyclerView.layout(0, 0, 1080, 1920);
        assertEquals("心理咨询师精讲班", text(a.recyclerView.getLayoutManager().findViewByPosition(0), R.id.tv_hotClass_name));
    }

    @Test
    public void hotClassPageExplainsTheClassAndSendsAGuestToSignIn() {
        HomeHotClassDetailActivity a = Screens.open(HomeHotClassDetailActivity.class,
                new Intent(app, HomeHotClassDetailActivity.class).putExtra("id", 301));
        // Waits for both the class info and an event of type 31 on the bus, so the checks below
        // run only after both have happened.
        Wait.until("the class", () -> a.getClassInfo() != null && posted.contains(31));

        // For a guest the join button reads 立即购买 and the main WebView loads the class's buy page.
        // The explanation fragment shows the title, both prices with ¥ and two decimals, the buyer
        // count and the intro HTML.
        assertEquals("立即购买", a.joinButton.getText().toString());
        assertEquals(View.VISIBLE, a.joinButton.getVisibility());
        assertEquals("https://learnsite.example/classroom/301/buy", shadowOf(a.webView).getLastLoadedUrl());
        HotClassDtlExplainFragment explain = (HotClassDtlExplainFragment) a.getSupportFragmentManager().findFragmentById(R.id.fragment_explain);
        assertEquals("教师资格证全程班", explain.titleView.getText().toString());
        assertEquals("¥1599.00", explain.nowPriceView.getText().toString());
        assertEquals("¥1999.00", explain.oldPriceView.getText().toString());
        assertEquals("1280人已购买", explain.peopleNumView.getText().toString());
        assertTrue(shadowOf(explain.webView).getLastLoadDataWithBaseURL().data.contains("笔试面试全程辅导"));

        // With no user in the session, the join tap routes to sign-in instead of to payment.
        a.joinButton.performClick();
        assertEquals("/weldemex/signin", LostRoutes.last().getPath());
    }

    @Test
    public void aSignedInUserBuysAClassOrGoesToLearnOne() {
        signIn();
        HomeHotClassDetailActivity buy = Screens.open(HomeHotClassDetailActivity.class,
                new Intent(app, HomeHotClassDetailActivity.class).putExtra("id", 303));
        Wait.until("the class", () -> buy.getClassInfo() != null);
        // For a signed-in user, class 303 routes to webview_pay with its id and an address ending
        // in buyClassroom with the class id and the session token.
        buy.joinButton.performClick();
        Postcard pay = LostRoutes.last();
        assertEquals("/weldemex/webview_pay", pay.getPath());
        assertEquals(303, pay.getExtras().getInt("id"));
        assertTrue(pay.getExtras().getString("url"), pay.getExtras().getString("url").endsWith("/buyClassroom?classroomId=303&token=k-token-20001"));

        HomeHotClassDetailActivity joined = Screens.open(HomeHotClassDetailActivity.class,
                new Intent(app, HomeHotClassDetailActivity.class).putExtra("id", 302));
        Wait.until("the class", () -> joined.getClassInfo() != null);
        // Class 302 is expected to be already joined: its button reads 去学习 and routes to the main
        // screen's learnCenter page.
        assertEquals("去学习", joined.joinButton.getText().toString());
        joined.joinButton.performClick();
        Postcard learn = LostRoutes.last();
        assertEquals("/weldemex/main", learn.getPath());
        assertEquals("learnCenter", learn.getExtras().getString("pageType"));
    }

    @Test
    public void theClassPageShowsItsLoadingAndHidesItOnceLoaded() {
        HomeHotClassDetailActivity a = Screens.open(HomeHotClassDetailActivity.class,
                new Intent(app, HomeHotClassDetailActivity.class).putExtra("id", 301));
        Wait.until("the class", () -> a.getClassInfo() != null);
        // The latest dialog must be the LoadingDialog shown while the class loaded, and by now it
        // must be dismissed.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog);
        assertFalse(loading.isShowing());
    }

    @Test
    public void aKeyOtherThanBackLeavesTheClassPageOpen() {
        HomeHotClassDetailActivity a = Screens.open(HomeHotClassDetailActivity.class,
                new Intent(app, HomeHotClassDetailActivity.class).putExtra("id", 301));
        Wait.until("the class", () -> a.getClassInfo() != null);
        // Only the ACTION_DOWN of a volume key is dispatched, and the page must still be running
        // afterwards.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(a.isFinishing());
    }

    @Test
    public void aClassThatIsGoneLeavesTheJoinButtonWaiting() {
        HomeHotClassDetailActivity a = Screens.open(HomeHotClassDetailActivity.class,
                new Intent(app, HomeHotClassDetailActivity.class).putExtra("id", 999));
        // Class 999 is refused: both its request and a toast are awaited, the toast must read
        // 班级不存在, no class info is kept and the join button stays hidden. Tapping the button anyway
        // only toasts a wait message.
        Wait.until("the refusal", () -> backend.requests("/api/classroom/999").size() == 1 && ShadowToast.getLatestToast() != null);
        assertEquals("班级不存在", lastToast());
        assertNull(a.getClassInfo());
        assertEquals(View.GONE, a.joinButton.getVisibility());
        a.joinButton.performClick();
        assertEquals("请稍等，网络慢", lastToast());
    }

    @Test
    public void paymentCallbackReturnsToTheLearningCentreOrStaysOnFailure() {
        Intent open = new Intent(app, WebViewPayActivity.class)
                .putExtra("url", "https://learnsite.example/buyClassroom/301").putExtra("id", 301);
        WebViewPayActivity a = Screens.open(WebViewPayActivity.class, open);
        assertEquals("https://learnsite.example/buyClassroom/301", shadowOf(a.webView).getLastLoadedUrl());
        // The client is taken from the WebView shadow and called with URLs directly, so each URL
        // is judged without being loaded first.
        WebViewPayActivity.PayWebClient client = (WebViewPayActivity.PayWebClient) shadowOf(a.webView).getWebViewClient();

        // wxpayCallback?0 is consumed, toasts 购买失败 and leaves the payment screen open.
        assertTrue(client.shouldOverrideUrlLoading(a.webView, "https://learnsite.example/wxpayCallback?0"));
        assertEquals("购买失败", lastToast());
        assertFalse(a.isFinishing());

        // wxpayCallback?1 is also consumed; after the idle, the test expects a 购买成功 toast, a route
        // to learnCenter and an event of type 32 on the bus.
        assertTrue(client.shouldOverrideUrlLoading(a.webView, "https://learnsite.example/wxpayCallback?1"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("购买成功", lastToast());
        Postcard back = LostRoutes.last();
        assertEquals("/weldemex/main", back.getPath());
        assertEquals("learnCenter", back.getExtras().getString("pageType"));
        assertTrue(posted.contains(32));

        // any other page is loaded here, with the site as referrer
        assertTrue(client.shouldOverrideUrlLoading(a.webView, "https://learnsite.example/order/9"));
        assertEquals("https://learnsite.example/order/9", shadowOf(a.webView).getLastLoadedUrl());
        // The shadow keeps the extra headers of the last loadUrl call, and they must include
        // Referer.
        assertNotNull(shadowOf(a.webView).getLastAdditionalHttpHeaders().get("Referer"));
    }

    @Test
    public void leavingThePaymentAsksFirst() {
        Intent open = new Intent(app, WebViewPayActivity.class)
                .putExtra("url", "https://learnsite.example/buyClassroom/301").putExtra("id", 301);
        WebViewPayActivity a = Screens.open(WebViewPayActivity.class, open);
        // Back does not finish the screen at once; after the idle, the fragment manager must hold
        // a SureTitleDialog asking whether to leave the order.
        a.onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        com.weldemex.commonlib.view.dialog.SureTitleDialog dialog = null;
        // The loop keeps the last SureTitleDialog found, and stays null if none was added.
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.weldemex.commonlib.view.dialog.SureTitleDialog) {
                dialog = (com.weldemex.commonlib.view.dialog.SureTitleDialog) f;
            }
        }
        assertNotNull(dialog);
        assertEquals("确认离开支付订单？", dialog.titleView.getText().toString());
        assertFalse(a.isFinishing());
        // In this dialog the cancel button is the one that finishes the payment screen.
        dialog.cancelButton.performClick();
        assertTrue(a.isFinishing());
    }
}
