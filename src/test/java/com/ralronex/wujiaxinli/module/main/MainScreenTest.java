/*
 * Launches MainActivity under Robolectric the way the launcher would and checks what its start,
 * tabs and start-up dialogs do, with the Backend rule answering and recording requests. setUp
 * prepares the app config and route tables through LostRoutes.setUp, adds the family test table
 * and trampolines io work so requests complete inside looper idles. It also clears the saved user,
 * records privacy consent and marks the splash as shown. Tests build the activity with start() or
 * directly and keep its controller so tearDown can destroy it. Routes whose screens are not in the
 * build are checked through the postcards in LostRoutes.lost. tearDown clears the consent, the
 * user and the RxJava hooks again.
 */
package com.ralronex.wujiaxinli.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.app.NotificationManager;
import android.content.Context;
import android.provider.Settings;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.fragment.app.Fragment;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.utils.Const;
import com.ralronex.wujiaxinli.module.dialog.HomePopDialog;
import com.ralronex.wujiaxinli.module.dialog.ProtocolDialog;
import com.ralronex.wujiaxinli.module.dialog.PushOpenDialogV2;
import com.ralronex.wujiaxinli.module.dialog.TeacherRecommend2Dialog;
import com.ralronex.wujiaxinli.module.homemessage.MainMessageFragment;
import com.ralronex.wujiaxinli.module.homemine.MainMineFragmentV2;
import com.ralronex.wujiaxinli.module.login.LostRoutes;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;
import com.ralronex.wujiaxinli.module.mainhome.MainHomeFragmentV3;
import com.ralronex.wujiaxinli.module.meditation.MeditationIndexFragment;
import com.ralronex.wujiaxinli.module.start.SplashActivity;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.imsdk.v2.V2TIMSDKListener;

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
import java.util.List;

import app.session.PendingActionGate;
import app.util.PrefsManager;
import app.util5.UserPrefs;
import host.Backend;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import route.RouteTables;

/** The start: the launcher's main screen, its five tabs, the login its message and learn tabs ask for. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Each recorded request is a JSON object whose "params" member holds what the screen sent;
     * tests read them with requests(path), oldest first.
     */
    @Rule
    public Backend backend = new Backend();

    private Application app;
    /**
     * Set by start() and by tests that build the activity themselves; tearDown destroys whatever
     * is held here, so a test that destroys it early must set it to null or rebuild it.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Clears LostRoutes.lost as its last step, so each test sees only the routes it caused.
        LostRoutes.setUp(app);
        RouteTables.register(RouteTables.PREFIX + "Root$$familytest");
        // Io-scheduled work runs on the calling thread, so a request and its answer finish inside
        // the idle() that follows a tap or a start.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        UserPrefs.clearUserPrefs(app);
        // Consent already recorded, so no privacy dialog blocks the screen; the two privacy tests
        // clear these prefs to bring it back.
        PendingActionGate.prefs(app).edit().putBoolean(Const.SP_PROTOCOL_SHOW, true).apply();
        // Splash marked as shown so the start opens no first-run guide; the accepting test sets it
        // back to false.
        PrefsManager.getInstance(app).getPrefs(PrefsManager.configPrefsName).putBoolean(Const.SP_SPLASH_SHOWN, true);
    }

    @After
    public void tearDown() {
        // A null controller means the test already destroyed the activity. Idling first lets
        // posted work run before the lifecycle goes down.
        if (controller != null) {
            idle();
            controller.pause().stop().destroy();
        }
        PendingActionGate.prefs(app).edit().clear().apply();
        UserPrefs.clearUserPrefs(app);
        RxJavaPlugins.reset();
    }

    private static void idle() {
        // Runs everything posted to the main looper that falls due within the next two seconds of
        // looper time, including delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Starts what the launcher starts. */
    private MainActivity start() {
        // The launcher intent must resolve to exactly one activity, and it must be MainActivity; a
        // second launcher entry or a different one fails the test here, before any UI is built.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        assertEquals(1, found.size());
        assertEquals(MainActivity.class.getName(), found.get(0).activityInfo.name);
        // setup() takes the activity through create, start, resume and visible.
        controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        idle();
        return controller.get();
    }

    /** Runs posted work and draws a few frames, so the drawer's slide comes to rest. */
    private static void settle(MainActivity a) {
        View decor = a.getWindow().getDecorView();
        // Each side is at least 1 pixel because createBitmap rejects a zero width or height, which
        // a decor that was never laid out has.
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), android.graphics.Bitmap.Config.ARGB_8888));
        // Six rounds of 300 ms give 1.8 s of looper time, and each round is followed by a draw so
        // frame-driven animation work gets a frame.
        for (int frame = 0; frame < 6; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            decor.draw(canvas);
        }
    }

    private static Fragment shown(MainActivity a) {
        // Looks up the page by the tag "f" plus the pager's current item, for example "f2" when
        // item 2 is showing; null if no fragment carries that tag.
        return a.getSupportFragmentManager().findFragmentByTag("f" + a.viewPager.getCurrentItem());
    }

    private static void tap(MainActivity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /**
     * Stores a signed-in user, id 10001, in the user prefs; it must run before start() because the
     * screens read the user while they start.
     */
    private void signIn() {
        UserBean user = new UserBean();
        user.setUserId(10001);
        user.setUserToken("p-token-10001");
        UserPrefs.saveUser(app, user);
    }

    @Test
    public void theLauncherShowsTheMainScreenAndEachTabShowsItsPage() {
        signIn();
        MainActivity a = start();
        assertTrue(shown(a) instanceof MainHomeFragmentV3);

        tap(a, R.id.rl_tab_teacher);
        assertTrue(shown(a) instanceof MeditationIndexFragment);
        // The tapped tab's container is marked selected.
        assertTrue(a.findViewById(R.id.rl_tab_teacher).isSelected());
        // the learn tab shows only for a user with the study centre, which 10001 has not
        assertEquals(View.GONE, a.findViewById(R.id.rl_tab_learn).getVisibility());
        tap(a, R.id.rl_tab_message);
        assertTrue(shown(a) instanceof MainMessageFragment);
        tap(a, R.id.rl_tab_mine);
        assertTrue(shown(a) instanceof MainMineFragmentV2);
        // Moving to another tab clears the selected state of the one left behind.
        assertFalse(a.findViewById(R.id.rl_tab_teacher).isSelected());
        tap(a, R.id.rl_tab_home);
        assertTrue(shown(a) instanceof MainHomeFragmentV3);
        assertTrue(a.findViewById(R.id.rl_tab_home).isSelected());
    }

    @Test
    public void aPushTappedOpensItsPageWhenTheAppStartsOrIsBroughtBack() {
        // The push arrives as JSON in the launch intent's "ext" extra; its screen is not in the
        // build, so the route taken is read from the last lost postcard.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName())
                .putExtra("ext", "{\"entity\":{\"eventType\":1,\"messageType\":36}}");
        controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        idle();
        assertEquals("/wujia/mine/vip", LostRoutes.lost.get(LostRoutes.lost.size() - 1).getPath());

        // newIntent hands a second push to the already running activity, the case of the app being
        // brought back, and the newest lost postcard must follow it.
        controller.newIntent(new Intent().putExtra("ext", "{\"entity\":{\"eventType\":1,\"messageType\":106}}"));
        idle();
        assertEquals("/wujia/meditationindex", LostRoutes.lost.get(LostRoutes.lost.size() - 1).getPath());
    }

    @Test
    public void signedOutTheMessageAndLearnTabsAskForLoginFirst() {
        // No signIn here, so the user prefs hold no user.
        MainActivity a = start();
        tap(a, R.id.rl_tab_message);
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_tab_learn).getVisibility());
        tap(a, R.id.rl_tab_learn);
        // Neither guarded tab switches the pager, which stays on item 0.
        assertEquals(0, a.viewPager.getCurrentItem());
        assertFalse(a.findViewById(R.id.rl_tab_message).isSelected());
        // One login route per guarded tap, in tap order.
        assertEquals(java.util.Arrays.asList("/wujia/login", "/wujia/login"), LostRoutes.paths());
        // The first login postcard carries the page code of the message tab under
        // "login_parent_page_code".
        assertEquals("msg", LostRoutes.lost.get(0).getExtras().getString("login_parent_page_code"));

        tap(a, R.id.rl_tab_mine);
        assertTrue(shown(a) instanceof MainMineFragmentV2);
        // With no user the unread badge stays hidden.
        assertEquals(View.GONE, a.findViewById(R.id.tv_unread_msg_count).getVisibility());
    }

    @Test
    public void withoutConsentThePrivacyDialogComesFirstAndRefusingCloses() {
        // Clearing the gate's prefs removes the consent setUp stored, so the start shows
        // ProtocolDialog.
        PendingActionGate.prefs(app).edit().clear().apply();
        MainActivity a = start();
        ProtocolDialog dialog = (ProtocolDialog) a.getSupportFragmentManager().findFragmentByTag("ProtocolDialog");
        assertNotNull(dialog);
        dialog.cancelTv.performClick();
        idle();
        // Refusing finishes the activity and leaves consent not granted.
        assertTrue(a.isFinishing());
        assertFalse(PendingActionGate.getInstance().isGranted(app));
    }

    @Test
    public void acceptingThePrivacyDialogKeepsTheConsentAndOpensTheFirstRunGuideOnce() {
        PendingActionGate.prefs(app).edit().clear().apply();
        // With the splash not yet shown, accepting must start SplashActivity, checked below
        // through the next started intent.
        PrefsManager.getInstance(app).getPrefs(PrefsManager.configPrefsName).putBoolean(Const.SP_SPLASH_SHOWN, false);
        MainActivity a = start();
        ProtocolDialog dialog = (ProtocolDialog) a.getSupportFragmentManager().findFragmentByTag("ProtocolDialog");
        dialog.sureTv.performClick();
        idle();
        assertTrue(PendingActionGate.getInstance().isGranted(app));
        assertFalse(a.isFinishing());
        Intent guide = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), guide.getComponent().getClassName());
    }

    @Test
    public void theMessageTabsBadgeCountsTheChatMessagesNotRead() {
        // Both callbacks ignore their results; the chat calls below need a callback, and the test
        // only reads the badge.
        V2TIMCallback quiet = new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        };
        V2TIMValueCallback<V2TIMMessage> sent = new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
            }

            @Override
            public void onError(int code, String desc) {
            }
        };
        V2TIMManager im = V2TIMManager.getInstance();
        // Initialises the chat SDK with an empty SDK listener before the logins that follow.
        im.initSDK(1400000001, new V2TIMSDKListener() {
        });
        // a listener wrote twice to the user, whom the app signs in to the chat as u10001
        im.login("u20002", "sig", quiet);
        // Two messages from u20002 leave two unread for u10001, which is why the badge must read
        // "2".
        im.sendC2CTextMessage("在吗", "u10001", sent);
        im.sendC2CTextMessage("想预约明天", "u10001", sent);
        // The sender logs out before signIn, leaving the chat login to the app's start.
        im.logout(null);
        signIn();

        MainActivity a = start();
        TextView badge = a.findViewById(R.id.tv_unread_msg_count);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("2", badge.getText().toString());
        // the chat server lives as long as the test JVM: the two conversations go again
        controller.pause().stop().destroy();
        // Null keeps tearDown from destroying this activity a second time.
        controller = null;
        // Each side deletes its own copy of the conversation while logged in as that side; the
        // conversation id is "c2c_" plus the other user's id.
        im.login("u10001", "sig", quiet);
        V2TIMManager.getConversationManager().deleteConversation("c2c_u20002", quiet);
        im.login("u20002", "sig", quiet);
        V2TIMManager.getConversationManager().deleteConversation("c2c_u10001", quiet);
        im.logout(null);
    }

    @Test
    public void theHomePagesSubjectButtonOpensTheDrawerAndClosingItShutsIt() {
        MainActivity a = start();
        // The drawer must start closed; the subject button lives in the shown home fragment's
        // view.
        DrawerLayout drawer = a.findViewById(R.id.dl);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        shown(a).requireView().findViewById(R.id.cl_choose_subject).performClick();
        settle(a);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        a.findViewById(R.id.cl_close).performClick();
        settle(a);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void onlyADebuggableBuildMarksTheScreenAsTestMode() {
        // With the default application flags no mark is shown; the first activity is destroyed
        // before the second start.
        assertEquals(0, testModeMarks(start()));
        controller.pause().stop().destroy();
        // Sets the debuggable flag on the application info the app reads; the finally block clears
        // it again, even when the assertion fails, so later tests see a non-debuggable app.
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        try {
            assertEquals(1, testModeMarks(start()));
        } finally {
            app.getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        }
    }

    private static int testModeMarks(MainActivity a) {
        // Counts direct children of the decor view that are view groups whose first child is an
        // ImageView created from img_test_mode; a mark placed deeper in the hierarchy is not
        // counted.
        ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
        int marks = 0;
        for (int i = 0; i < decor.getChildCount(); i++) {
            View child = decor.getChildAt(i);
            if (child instanceof ViewGroup && ((ViewGroup) child).getChildAt(0) instanceof ImageView
                    && shadowOf(((ImageView) ((ViewGroup) child).getChildAt(0)).getDrawable()).getCreatedFromResId() == R.drawable.img_test_mode) {
                marks++;
            }
        }
        return marks;
    }

    @Test
    public void aListenerWhoMustFileAProfileIsSentToItAtStart() {
        // A user with user type 1 and record flag 1, which the start must send to the archive
        // screen.
        UserBean user = new UserBean();
        user.setUserId(10002);
        user.setUserToken("p-token-10002");
        user.setUserType(1);
        user.setIsPutRecord(1);
        UserPrefs.saveUser(app, user);
        start();
        // The path list is the assertion message, so a failure shows where the start went instead.
        assertTrue(LostRoutes.paths().toString(), LostRoutes.paths().contains("/wujia/module/createArchives"));
        // The index of the first archive path picks its postcard, whose extras carry the user's id
        // as teacherId and isFirstCreate as true.
        android.os.Bundle extras = LostRoutes.lost.get(LostRoutes.paths().indexOf("/wujia/module/createArchives")).getExtras();
        assertEquals(10002, extras.getInt("teacherId"));
        assertTrue(extras.getBoolean("isFirstCreate"));
    }

    @Test
    public void theServersHomePopupShowsAtStartAndItsImageFollowsItsLink() throws Exception {
        // the pop-up is shown once per run of the app
        java.lang.reflect.Field shownOnce = mainhome.popup.RatingStep.class.getDeclaredField("shown");
        // Resets the static "shown" field of RatingStep by reflection, so the popup shows even if
        // an earlier test in the same JVM already showed it.
        shownOnce.setAccessible(true);
        shownOnce.setBoolean(null, false);
        UserBean user = new UserBean();
        user.setUserId(10003);
        user.setUserToken("p-token-10003");
        UserPrefs.saveUser(app, user);
        MainActivity a = start();
        HomePopDialog pop = (HomePopDialog) a.getSupportFragmentManager().findFragmentByTag("HomePopDialog");
        assertNotNull(pop);
        // Jump type 2 is the one whose image leads to the coupon page asserted below.
        assertEquals(2, pop.popInfo.getJumpType());
        pop.popImage.performClick();
        idle();
        assertTrue(LostRoutes.paths().toString(), LostRoutes.paths().contains("/wujia/mine/mycoupon"));
        // The coupon route carries source_type 2, and the popup is gone from the fragment manager
        // after the tap.
        assertEquals(2, LostRoutes.lost.get(LostRoutes.paths().indexOf("/wujia/mine/mycoupon")).getExtras().getInt("source_type"));
        assertNull(a.getSupportFragmentManager().findFragmentByTag("HomePopDialog"));
    }

    @Test
    public void withNotificationsOffTheStartAsksToTurnThemOn() {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Turns notifications off on Robolectric's shadow notification manager; the last line
        // turns them back on for later tests.
        shadowOf(nm).setNotificationsEnabled(false);
        MainActivity a = start();
        PushOpenDialogV2 ask = (PushOpenDialogV2) a.getSupportFragmentManager().findFragmentByTag("PushOpenDialogV2");
        assertNotNull(ask);
        ask.confirmView.performClick();
        idle();
        Intent settings = shadowOf(app).getNextStartedActivity();
        // Confirming starts the system's app notification settings action.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        shadowOf(nm).setNotificationsEnabled(true);
    }
    @Test
    public void aPendingTeacherRecommendationShowsAtStartAndItsConfideButtonOpensTheOrderPage() throws Exception {
        // A pending popup code of 101 set before start; the recommendation request must carry it
        // as teacherId.
        mainhome.popup.TeacherRecommendPopupPresenter.Companion.setPendingPopupCode(101);
        UserBean user = new UserBean();
        user.setUserId(10003);
        user.setUserToken("p-token-10003");
        UserPrefs.saveUser(app, user);
        MainActivity a = start();
        TeacherRecommend2Dialog rec = (TeacherRecommend2Dialog) a.getSupportFragmentManager().findFragmentByTag("TeacherRecommend2Dialog");
        assertNotNull(rec);
        // The first recorded recommendation request, read from its params.
        assertEquals("101", backend.requests("/listener/getRecommendTeacher").get(0).getAsJsonObject()
                .getAsJsonObject("params").get("teacherId").getAsString());
        assertEquals("王老师", rec.nicknameView.getText().toString());
        // The confide button must route to the order page and dismiss the dialog.
        rec.getView().findViewById(R.id.dialog_rec2_confide).performClick();
        idle();
        assertTrue(LostRoutes.paths().toString(), LostRoutes.paths().contains("/wujia/ordersubmit"));
        assertNull(a.getSupportFragmentManager().findFragmentByTag("TeacherRecommend2Dialog"));
    }
}
