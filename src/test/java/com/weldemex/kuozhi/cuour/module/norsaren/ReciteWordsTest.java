/*
 * Drives the word tab fragment inside a bare FragmentActivity under Robolectric, with the Backend
 * rule answering its requests and LostRoutes recording navigation so a test can read the last
 * route's path and extras. setUp makes RxJava io work run inline, and idle advances the main
 * looper so loads and posted UI work finish before the assertions. Tests check the rendered plan,
 * where the start button and the team entry lead for a signed-in user and for a guest, the share
 * and extra-amount dialogs and the requests they send, and the Friday notification prompt.
 * tearDown undoes each piece of global state a test may change, so no test sees what another left
 * behind.
 */
package com.weldemex.kuozhi.cuour.module.norsaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.weldemex.commonlib.bean.UserBean;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.common.dialog.ShareWordDialog;
import com.weldemex.kuozhi.cuour.common.dialog.WordHomeNoticeDialog;
import com.weldemex.kuozhi.cuour.module.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import app.AppConfig;
import app.util.PrefsManager;
import app.session.UserSession;
import host.Backend;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import route.LostRoutes;

/** The word tab: today's plan of the chosen book, starting to learn, and the study team entry. */
@RunWith(RobolectricTestRunner.class)
public class ReciteWordsTest {

    /**
     * JUnit runs this rule around each test; tests read the requests it recorded under a path,
     * each carrying a "params" JSON object.
     */
    @Rule
    public Backend backend = new Backend();

    @Before
    public void setUp() {
        // Config is set up on the Robolectric application before any screen opens and reads it.
        AppConfig.initDefault(RuntimeEnvironment.getApplication());
        // Starts route recording, so LostRoutes.last returns the page a click navigated to instead
        // of opening it.
        LostRoutes.init(RuntimeEnvironment.getApplication());
        // With the io scheduler swapped for trampoline, work subscribed on io runs synchronously
        // on the calling thread, so a response is handled inside the click or idle that started it
        // and not on a thread the test never waits for.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    /**
     * Captured when the test instance is built, before a test sets its own default zone, so
     * tearDown can put back the zone that was in force.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void tearDown() {
        // Closes the activities opened through Screens so the next test starts with none.
        Screens.closeAll();
        TimeZone.setDefault(zone);
        // Stores false under wordBookFridayShow so the next test does not start from the value
        // this one left in preferences.
        PrefsManager.getInstance(RuntimeEnvironment.getApplication()).getPrefs(PrefsManager.configNewPrefsName)
                .putBoolean(AppConfig.wordBookFridayShow, false);
        // Signs out; the guest test relies on no user being left in the session.
        UserSession.INSTANCE.clearUser();
        // Removes the trampoline handler set in setUp, so other test classes get the normal io
        // scheduler.
        RxJavaPlugins.reset();
    }

    private static void idle() {
        // Advances the main looper clock by 1.2 s in four 300 ms steps, running each task and
        // delayed callback that falls due, including ones posted by earlier tasks in the same
        // pass.
        for (int i = 0; i < 4; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static FragmentActivity showTab() {
        // The fragment goes into the activity's content view with commitNow, so its view exists
        // when the transaction returns; the idle then lets the first load and its rendering
        // finish.
        FragmentActivity host = Screens.open(FragmentActivity.class);
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new ReciteWordsFragment()).commitNow();
        idle();
        return host;
    }

    private static String text(FragmentActivity a, int id) {
        // Throws ClassCastException if the id names a view that is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void signIn() {
        // The token saved here is the one the learning page URL must carry, so the two strings
        // have to match.
        UserBean user = new UserBean();
        user.setId(20001);
        user.setToken("k-token-20001");
        UserSession.INSTANCE.saveUser(user);
    }

    @Test
    public void todaysPlanShowsAndStartOpensTheLearningPageForNewWords() {
        signIn();
        FragmentActivity a = showTab();

        assertEquals("L2", text(a, R.id.tv_user_word_level));
        assertEquals("初级学者", text(a, R.id.tv_user_level_text));
        assertEquals("四级核心词汇", text(a, R.id.tv_checkout_word_book));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_day_plan_view).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_chapter_view).getVisibility());
        assertEquals("30", text(a, R.id.tv_plan_learn_word));
        assertEquals("12", text(a, R.id.tv_plan_reload_word));
        assertEquals("开始背词", text(a, R.id.tv_start_study));

        // The plan is not yet done, so start opens the web page with type 1 and a URL holding book
        // 11, do_type=1 and the session token.
        a.findViewById(R.id.tv_start_study).performClick();
        Postcard page = LostRoutes.last();
        assertEquals("/weldemex/webview/word", page.getPath());
        assertEquals(1, page.getExtras().getInt("type"));
        assertTrue(page.getExtras().getString("url"),
                page.getExtras().getString("url").contains("wordLearning.html?words_book_id=11&do_type=1&token=k-token-20001&additional=0"));
    }

    @Test
    public void theTeamEntryOpensThePageOfTheTeamsStatus() {
        signIn();
        FragmentActivity a = showTab();
        // The team entry goes through a request before it navigates, hence the idle before the
        // route is read.
        a.findViewById(R.id.view_learn).performClick();
        idle();
        Postcard page = LostRoutes.last();
        // the stand-in answers status 4: the team is still being formed
        assertEquals("/weldemex/home/word/organize/team", page.getPath());
        assertEquals(4, page.getExtras().getInt("status"));
    }

    @Test
    public void aGuestWhoStartsIsSentToSignIn() {
        // No signIn here, and tearDown cleared the session after the last test, so the tab runs as
        // a guest.
        FragmentActivity a = showTab();
        a.findViewById(R.id.tv_start_study).performClick();
        assertEquals("/weldemex/signin", LostRoutes.last().getPath());
    }

    @Test
    public void sharingTheDayPlanAsksForItsCardAndOffersIt() throws Exception {
        signIn();
        FragmentActivity a = showTab();
        a.findViewById(R.id.iv_word_plan_share).performClick();
        idle();
        // The first getShareDayPlanInfo request carries the id of the book the tab loaded, 11,
        // read back as a string.
        assertEquals("11", backend.requests("/words_api/getShareDayPlanInfo").get(0).getAsJsonObject().getAsJsonObject("params").get("book_id").getAsString());
        // Picks the share dialog whose view exists; get throws NoSuchElementException if none was
        // shown.
        ShareWordDialog share = (ShareWordDialog) a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ShareWordDialog && f.getView() != null).findFirst().get();
        share.getView().findViewById(R.id.tv_cancel).performClick();
        idle();
        // After cancel no ShareWordDialog is left in the manager, so cancel removes the dialog
        // rather than only hiding it.
        assertTrue(a.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof ShareWordDialog));
    }
    private static <T> T dialog(FragmentActivity a, Class<T> type) {
        // Returns the first fragment of the given type whose view exists; it is used for the tab
        // fragment as well as for dialogs, and throws NoSuchElementException when none matches.
        return type.cast(a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> type.isInstance(f) && f.getView() != null).findFirst().get());
    }

    @Test
    public void onceTodaysPlanIsDoneStartAsksForAnExtraAmount() throws Exception {
        signIn();
        FragmentActivity a = showTab();
        ReciteWordsFragment tab = dialog(a, ReciteWordsFragment.class);
        // the server's answer once today's plan is learnt (day plan status 2)
        tab.wordIndex.getDay_plan().setStatus(2);
        com.weldemex.commonlib.base.bean.BaseEntity<com.weldemex.kuozhi.cuour.module.norsaren.bean.ReciteWordsIndexBean> done =
                new com.weldemex.commonlib.base.bean.BaseEntity<>();
        done.setData(tab.wordIndex);
        tab.onReciteWordsIndex(done);
        assertEquals("加量学习", text(a, R.id.tv_start_study));

        a.findViewById(R.id.tv_start_study).performClick();
        idle();
        com.weldemex.kuozhi.cuour.common.dialog.AddWordDialog ask = dialog(a, com.weldemex.kuozhi.cuour.common.dialog.AddWordDialog.class);
        // Picking view2 sets the title to 10 words, and that same 10 goes to setDayPlan with type
        // 2, where a new plan in the make-plan screen is sent with type 1.
        ask.getView().findViewById(R.id.view2).performClick();
        assertEquals("加量学习10词", ask.titleText.getText().toString());
        ask.getView().findViewById(R.id.tv_start_study).performClick();
        idle();
        com.google.gson.JsonObject sent = backend.requests("/words_api/setDayPlan").get(0).getAsJsonObject().getAsJsonObject("params");
        assertEquals("11", sent.get("words_book_id").getAsString());
        assertEquals("10", sent.get("words_num").getAsString());
        assertEquals("2", sent.get("type").getAsString());
    }

    @Test
    public void afterLeavingTheAppTheExtraAmountSentIsTheOneShown() throws Exception {
        signIn();
        FragmentActivity a = showTab();
        ReciteWordsFragment tab = dialog(a, ReciteWordsFragment.class);
        tab.wordIndex.getDay_plan().setStatus(2);
        com.weldemex.commonlib.base.bean.BaseEntity<com.weldemex.kuozhi.cuour.module.norsaren.bean.ReciteWordsIndexBean> done =
                new com.weldemex.commonlib.base.bean.BaseEntity<>();
        done.setData(tab.wordIndex);
        tab.onReciteWordsIndex(done);
        a.findViewById(R.id.tv_start_study).performClick();
        idle();
        com.weldemex.kuozhi.cuour.common.dialog.AddWordDialog ask = dialog(a, com.weldemex.kuozhi.cuour.common.dialog.AddWordDialog.class);
        ask.getView().findViewById(R.id.view3).performClick();

        // the user switches to another app and comes back, then starts
        android.app.Instrumentation phone = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        // Stops, restarts and starts the activity in that order, as leaving the app and coming
        // back would; the dialog stays open and its pick is sent afterwards.
        phone.callActivityOnStop(a);
        phone.callActivityOnRestart(a);
        phone.callActivityOnStart(a);
        idle();
        ask.getView().findViewById(R.id.tv_start_study).performClick();
        idle();
        String sent = backend.requests("/words_api/setDayPlan").get(0).getAsJsonObject().getAsJsonObject("params").get("words_num").getAsString();
        // Compares the sent amount with the title shown rather than with a fixed number, so the
        // check holds for whatever amount view3 picks.
        assertEquals(ask.titleText.getText().toString(), "加量学习" + sent + "词");
    }

    @Test
    public void onAFridayWithNotificationsOffTheTabAsksToTurnThemOn() {
        // a zone whose offset makes it Friday noon now (Calendar reads the real clock in the default
        // zone), half a day from either end of the Friday; 1970-01-02 was a Friday
        long week = 7 * 24 * 3600 * 1000L;
        // Worked numbers: week is 604,800,000 ms and fridayNoon 129,600,000 ms; floorMod gives an
        // offset in [0, week) with now + offset equal to fridayNoon modulo a week, so local time
        // lands on a Friday at noon, and since week is below Integer.MAX_VALUE the int cast cannot
        // overflow.
        long fridayNoon = 36 * 3600 * 1000L;
        TimeZone.setDefault(new SimpleTimeZone((int) Math.floorMod(fridayNoon - System.currentTimeMillis(), week), "Friday"));
        // Turns app notifications off in the shadow NotificationManager, the other condition the
        // prompt needs besides the Friday.
        shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(false);
        FragmentActivity a = showTab();

        WordHomeNoticeDialog notice = dialog(a, WordHomeNoticeDialog.class);
        // The right button opens the app's notification settings with its package as
        // EXTRA_APP_PACKAGE and removes the notice, so isAdded is false.
        notice.getView().findViewById(R.id.tv_right).performClick();
        idle();
        Intent settings = shadowOf(a).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(a.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        assertFalse(notice.isAdded());
    }
}
