/*
 * Runs the mine tab fragment inside a bare AppCompatActivity and checks it against the Backend
 * rule's server. Each test either leaves the user a guest or saves a user through UserPrefs, and
 * may first rewrite the server's listener profile with serverCopy. It then opens the tab with
 * openTab and lets the tab's delayed load run with afterASecond. Finally it checks views, the
 * requests the backend recorded, started intents, or the postcards that the two LostRoutes classes
 * collect for unmatched routes. setUp and tearDown bracket every test, so routes, the saved user,
 * the RxJava io scheduler and the opened activities never leak from one test into the next.
 */
package com.ralronex.wujiaxinli.module.homemine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.homemine.view.MineHeaderView;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.util5.UserPrefs;
import host.Backend;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import route.LostRoutes;

/** The mine tab as the main screen shows it: a guest's sign-in entry, a user's and a listener's functions. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    /**
     * As a JUnit rule it wraps each test; tests read its recorded requests by path and post to its
     * url().
     */
    @Rule
    public Backend backend = new Backend();

    private Application app;
    /**
     * Every activity controller created here; tearDown drives each one through pause, stop and
     * destroy, so no tab from an earlier test keeps running.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The login package keeps its own static list of lost postcards. It is cleared here, or
        // lostPath could report a route left over from an earlier test.
        LostRoutes.init(app);
        com.ralronex.wujiaxinli.module.login.LostRoutes.lost.clear();
        // With the saved user cleared, each test starts as a guest unless it saves a user before
        // openTab.
        UserPrefs.clearUserPrefs(app);
        // Work subscribed on the io scheduler then runs inline on the calling thread, so network
        // results are delivered before the looper is idled again.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Removes the io hook so later test classes in the same JVM get the real scheduler back.
        RxJavaPlugins.reset();
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
    }

    private MainMineFragmentV2 openTab() {
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme has to be set before setup runs onCreate, because AppCompat views inflated
        // there need an AppCompat theme.
        c.get().setTheme(R.style.AppTheme);
        opened.add(c);
        // setup drives the activity through create, start, resume and visible, so the fragment
        // below attaches to a resumed host.
        AppCompatActivity host = c.setup().get();
        MainMineFragmentV2 tab = MainMineFragmentV2.newInstance();
        // commitNow adds the fragment synchronously, so tab.getView() is non-null as soon as
        // openTab returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }

    /** The tab loads the user and the banners a second after it shows. */
    private static void afterASecond() {
        // Advances the paused main looper's simulated clock by two seconds, running every task due
        // in that window; this covers the one-second delay with a margin and costs no real time,
        // unlike Thread.sleep.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * The path of the last route no table answered: two test tables name a degrade service, and
     * arouter hands the postcard to whichever registered last.
     */
    private static String lostPath() {
        Postcard p = lost();
        // Returns null when neither list holds a postcard.
        return p == null ? null : p.getPath();
    }

    private static Postcard lost() {
        List<Postcard> login = com.ralronex.wujiaxinli.module.login.LostRoutes.lost;
        // The login list wins whenever it is non-empty, and its newest postcard is taken; only
        // otherwise is LostRoutes.last() from the route package used.
        return !login.isEmpty() ? login.get(login.size() - 1) : LostRoutes.last();
    }

    private static List<String> rowTitles(ViewGroup rows) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Relies on every row holding a function3_text TextView. The titles keep child order,
            // so indexOf on a title gives that row's child index.
            out.add(((TextView) rows.getChildAt(i).findViewById(R.id.function3_text)).getText().toString());
        }
        return out;
    }

    @Test
    public void aGuestSeesTheSignInEntryAndAFunctionAsksForSignIn() throws Exception {
        MainMineFragmentV2 tab = openTab();
        View root = tab.getView();
        MineHeaderView header = root.findViewById(R.id.mine_header_view);
        // A guest's header shows the sign-in label in place of a nickname.
        assertEquals("登录/注册", header.userName.getText().toString());
        ViewGroup rows = root.findViewById(R.id.mine_3_container);
        // A guest gets seven function rows, and the collection row is one of them.
        assertEquals(7, rows.getChildCount());
        assertTrue(rowTitles(rows).contains("我的收藏"));

        // The delayed load runs first, so it cannot interleave with the tap's handling.
        afterASecond();
        // a tap within 600 ms of the last one (in real time, the process over) is dropped
        Thread.sleep(700);
        // Feedback is a function that needs a signed-in user, so a guest's tap leads to sign-in.
        root.findViewById(R.id.func_feedback).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // sign-in opens: its screen where a table in this run has its route, else the lost route
        Intent next = shadowOf(app).getNextStartedActivity();
        // When no activity start was recorded, the path of the unmatched route is used instead;
        // the assertion message prints whichever was found.
        String opened = next != null ? next.getComponent().getClassName() : lostPath();
        assertTrue(opened, "com.ralronex.wujiaxinli.module.login.LoginActivity".equals(opened) || "/wujia/login".equals(opened));
    }

    @Test
    public void aSignedInUserOpensTheirCollection() throws Exception {
        UserBean user = new UserBean();
        user.setUserId(10001);
        user.setUserToken("p-token-10001");
        user.setUserNickname("小倾");
        user.setUserType(0);
        // The user is saved before openTab, so the tab builds its views for a signed-in user.
        UserPrefs.saveUser(app, user);
        MainMineFragmentV2 tab = openTab();
        View root = tab.getView();
        MineHeaderView header = root.findViewById(R.id.mine_header_view);
        ViewGroup rows = root.findViewById(R.id.mine_3_container);
        Thread.sleep(700); // the app drops a tap within 600 ms of the last
        // If the collection row were missing, indexOf would give -1 and getChildAt(-1) would
        // return null.
        rows.getChildAt(rowTitles(rows).indexOf("我的收藏")).performClick();
        // The collection route shows up as lost, so the tap reached the router with that path.
        assertEquals("/wujia/mine/mycollection", lostPath());
        // Checked without afterASecond, so the "ID:" label comes from the user saved locally,
        // built from id 10001.
        assertEquals("ID:10001", header.userIdText.getText().toString());
    }

    @Test
    public void aListenerSeesTheirFunctionsAndIsAskedToSetAPrice() throws Exception {
        // The profile is changed before the tab opens, so the getUserInfo answer a second later
        // carries isService=0.
        serverCopy("isService=0");
        UserBean user = new UserBean();
        user.setUserId(10001);
        user.setUserToken("p-token-10001");
        user.setUserType(1);
        UserPrefs.saveUser(app, user);
        MainMineFragmentV2 tab = openTab();
        View root = tab.getView();
        afterASecond();

        // the server's copy of the user (a listener whose audit passed, no service price yet)
        assertEquals(1, backend.requests("/user/getUserInfo").size());
        // No nickname was saved locally, so "小倾" can only come from the server's answer.
        assertEquals("小倾", ((MineHeaderView) root.findViewById(R.id.mine_header_view)).userName.getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.mine_listener_funcs).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.func_notification).getVisibility());
        // For a listener the listener functions show, the notification entry is hidden and the
        // generic row container is left empty.
        assertEquals(0, ((ViewGroup) root.findViewById(R.id.mine_3_container)).getChildCount());
        assertEquals(1, backend.requests("/user/getUserGainStatus").size());
        // The price prompt is a child fragment of the tab, so it is looked up in the tab's child
        // fragment manager.
        assertTrue(tab.getChildFragmentManager().findFragmentByTag("set_service_price") != null);
    }

    @Test
    public void aListenerWhoSavedAPriceIsNotAskedForOne() throws Exception {
        serverCopy("isService=0");
        signIn(app, 10001, 1);
        java.util.Map<String, Integer> level = new java.util.HashMap<>();
        level.put("goodsId", 301);
        level.put("priceId", 33);
        // Saves goods 301 at price id 33 through the app's repository; blockingFirst waits for the
        // first emission, so the price is on the server before the tab opens.
        new goods.GoodsRepo().saveGoodsPrice(java.util.Collections.singletonList(level)).blockingFirst();
        MainMineFragmentV2 tab = openTab();
        afterASecond();
        assertEquals(1, backend.requests("/user/getUserInfo").size());
        // The profile still says isService=0, yet no prompt appears, so the tab's decision rests
        // on the saved price as well.
        assertTrue(tab.getChildFragmentManager().findFragmentByTag("set_service_price") == null);
    }

    /** The server's copy of the listener changed (/listener/updateProfile) to these form fields. */
    private void serverCopy(String form) throws Exception {
        // Posts straight to the backend with HttpURLConnection, outside the app's network stack.
        // The form string is sent exactly as given, so it must already be form-encoded.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(backend.url() + "/listener/updateProfile").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(form.getBytes());
        // getResponseCode sends the request and waits for the reply; a status other than 200 fails
        // the test at once.
        assertEquals(200, c.getResponseCode());
    }

    private static UserBean signIn(Application app, int id, int type) {
        UserBean user = new UserBean();
        user.setUserId(id);
        // The token is derived from the id, for example id 10003 gives "p-token-10003". No
        // nickname is set, so any name shown later comes from the server.
        user.setUserToken("p-token-" + id);
        user.setUserType(type);
        UserPrefs.saveUser(app, user);
        return user;
    }

    @Test
    public void aNicknameChangeIsKeptForThatUserOnly() throws Exception {
        signIn(app, 10003, 0);
        ActivityController<com.ralronex.wujiaxinli.module.speaker.SpeakerModifyNicknameActivity> edit =
                Robolectric.buildActivity(com.ralronex.wujiaxinli.module.speaker.SpeakerModifyNicknameActivity.class);
        opened.add(edit);
        // submitNickname is called on the activity directly, without typing into its views; the
        // idle below runs the response callbacks.
        edit.setup().get().submitNickname("小林的新名字");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, backend.requests("/user/editUserIconAndNickname").size());

        // the mine tab shows the server's copy of the user: the new name for them
        signIn(app, 10003, 0);
        MainMineFragmentV2 tab = openTab();
        afterASecond();
        assertEquals("小林的新名字", ((MineHeaderView) tab.getView().findViewById(R.id.mine_header_view)).userName.getText().toString());

        // and not for another user
        signIn(app, 10001, 1);
        MainMineFragmentV2 other = openTab();
        afterASecond();
        // User 10001 still gets the server's "小倾", so the edit changed only user 10003's profile.
        assertEquals("小倾", ((MineHeaderView) other.getView().findViewById(R.id.mine_header_view)).userName.getText().toString());
    }

    @Test
    public void aRestingListenerWhoCanServeIsAskedForNotificationsThenForTheOfficialAccount() throws Exception {
        // the server's copy: a service price set, the listener resting, the official account not followed
        serverCopy("isService=1&userServeStatus=0&isFollow=0");
        UserBean user = new UserBean();
        user.setUserId(10001);
        user.setUserToken("p-token-10001");
        user.setUserType(1);
        UserPrefs.saveUser(app, user);
        android.app.NotificationManager notifications = (android.app.NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        // The shadow NotificationManager reports notifications as disabled, which sends the status
        // tap to the notice dialog.
        shadowOf(notifications).setNotificationsEnabled(false);
        MainMineFragmentV2 tab = openTab();
        afterASecond();
        // These dialogs belong to the activity's fragment manager, not the tab's child manager.
        androidx.fragment.app.FragmentManager fm = tab.getActivity().getSupportFragmentManager();

        Thread.sleep(700); // the app drops a tap within 600 ms of the last
        tab.getView().findViewById(R.id.user_status_civ).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        com.ralronex.wujiaxinli.module.dialog.NoticeOpenDialog notice =
                (com.ralronex.wujiaxinli.module.dialog.NoticeOpenDialog) fm.findFragmentByTag("NoticeOpenDialog");
        // Confirming the notice leads to the access control web page and dismisses the notice.
        notice.confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the access control page: its screen where a table in this run has its route, else the lost route
        Intent access = shadowOf(app).getNextStartedActivity();
        // The page's address is read from the intent's "url" extra, or from the extras bundle of
        // the lost postcard.
        String url = access != null ? access.getStringExtra("url") : lost().getExtras().getString("url");
        assertTrue(url, url.endsWith("/cashback/appAccessControl"));
        assertTrue(fm.findFragmentByTag("NoticeOpenDialog") == null);

        // With notifications on, the next tap passes the notice step and reaches the official
        // account step.
        shadowOf(notifications).setNotificationsEnabled(true);
        Thread.sleep(700); // the app drops a tap within 600 ms of the last
        tab.getView().findViewById(R.id.user_status_civ).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        com.ralronex.wujiaxinli.module.dialog.BindOfficialAccountDialog bind =
                (com.ralronex.wujiaxinli.module.dialog.BindOfficialAccountDialog) fm.findFragmentByTag("BindOfficialAccountDialog");
        bind.closeView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fm.findFragmentByTag("BindOfficialAccountDialog") == null);
        // Closing the bind dialog shows no status chooser, so the chooser is gated on following
        // the account.
        assertTrue(fm.findFragmentByTag("MineUserStatusView") == null);

        // once followed, the resting listener gets the status choice, to take orders again
        serverCopy("isFollow=1");
        // A new tab is opened so the changed profile is fetched again.
        MainMineFragmentV2 followed = openTab();
        afterASecond();
        Thread.sleep(700);
        followed.getView().findViewById(R.id.user_status_civ).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The status chooser appears only now that the profile says the listener follows the
        // account.
        assertTrue(followed.getActivity().getSupportFragmentManager().findFragmentByTag("MineUserStatusView") != null);
    }
}
