/*
 * Tests MainActivity, the education module's shell: which tabs and fragments it shows for the
 * saved subject and the app type, tab switching, pageType handling in new and first intents,
 * choosing a subject in the sort drawer, the update prompt, and the mine tab's rows. setUp routes
 * RxJava's io scheduler to the trampoline, so background work runs on the calling thread, and
 * saves subject "11" in the config prefs. tearDown closes the screens, resets those prefs and the
 * Rx hooks, and clears the user. Tests that switch AppConfig.appType to "yhj" restore the defaults
 * in a finally block.
 */
package com.weldemex.kuozhi.cuour.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.weldemex.kuozhi.cuour.module.Screens;
import com.weldemex.kuozhi.cuour.module.main.ui.MainActivity;
import com.weldemex.kuozhi.cuour.module.mainHome.ui.MainHomeFragment;
import com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment.MainLearnFragment;
import com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment.MainLearnFragmentYHJ;
import com.weldemex.kuozhi.cuour.module.mainMine.ui.fragment.MainMineFragment;
import com.weldemex.kuozhi.cuour.module.myOrder.ui.MyOrderActivity;
import com.weldemex.kuozhi.cuour.module.signIn.ui.SignInActivity;
import com.weldemex.commonlib.bean.UserBean;
import com.weldemex.kuozhi.R;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.AppConfig;
import app.session.UserSession;
import app.util.PrefsManager;
import host.Backend;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import update.UpdateAppActivity;

/** The education module's main screen: its tabs by the chosen subject, and the update check. */
@RunWith(RobolectricTestRunner.class)
public class EduMainTest {

    @Rule
    public Backend backend = new Backend();

    private Application app;
    private PrefsManager prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppConfig.initDefault(app);
        // With the trampoline, io work runs at once on the calling thread, so its results are in
        // place when the looper is idled.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        prefs = PrefsManager.getInstance(app).getPrefs(PrefsManager.configPrefsName);
        // Subject "11" is what gives the home tab its "免费体验" label below.
        prefs.putString(AppConfig.sortId, "11");
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        // Resets the subject and both flags, so a message tab or page type set by one test does
        // not show in the next.
        prefs.putString(AppConfig.sortId, "");
        prefs.putInt(AppConfig.showQbMessage, 0);
        prefs.putInt(AppConfig.showPageType, 0);
        RxJavaPlugins.reset();
        UserSession.INSTANCE.clearUser();
    }

    private MainActivity open(Intent intent) {
        MainActivity screen = Screens.open(MainActivity.class, intent);
        // Runs work posted with a delay of up to 500 ms before the test reads the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return screen;
    }

    @Test
    public void theShellOpensOnTheCourseHomeAndSwitchesTabs() {
        MainActivity screen = open(null);
        assertTrue(screen.homeTab.isSelected());
        assertNotNull(screen.homeFragment);
        assertTrue(screen.homeFragment instanceof MainHomeFragment);
        assertEquals("免费体验", screen.homeTab.tvTabText.getText().toString());
        // With showQbMessage left at 0 the message tab stays hidden.
        assertEquals(View.GONE, screen.messageTab.getVisibility());

        screen.learnTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.learnTab.isSelected());
        assertFalse(screen.homeTab.isSelected());
        assertTrue(screen.learnFragment instanceof MainLearnFragment);
        // Switching tabs hides the home fragment rather than removing it.
        assertTrue(screen.homeFragment.isHidden());
    }

    @Test
    public void aSubjectChosenInTheDrawerChangesTheHomeTab() {
        MainActivity screen = open(null);
        screen.homeFragment.getView().findViewById(R.id.ic_txt_sort).performClick();
        com.weldemex.kuozhi.cuour.module.Wait.until("the subjects", () -> screen.sortFragment.rightAdapter.getItemCount() == 5);
        androidx.recyclerview.widget.RecyclerView right = screen.sortFragment.rightRecycler;
        // A RecyclerView creates no view holders until it is measured and laid out; without this,
        // findViewHolderForAdapterPosition would return null.
        right.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        right.layout(0, 0, 800, 2000);
        // Position 2 is a subject entry; choosing it relabels the home tab "背单词".
        right.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item_child).performClick();   // 中学教资
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("背单词", screen.homeTab.tvTabText.getText().toString());
    }

    @Test
    public void aSubjectWithMessagesShowsTheTabAndAPayResultOpensTheLearnCentre() {
        // A subject flagged with messages makes the message tab visible.
        prefs.putInt(AppConfig.showQbMessage, 1);
        MainActivity screen = open(null);
        assertEquals(View.VISIBLE, screen.messageTab.getVisibility());
        // the pay page goes back to the running main screen with the learn centre
        screen.onNewIntent(new Intent(app, MainActivity.class).putExtra("pageType", "learnCenter"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.learnTab.isSelected());
        // Any other pageType leaves the selected tab as it was.
        screen.onNewIntent(new Intent(app, MainActivity.class).putExtra("pageType", "other"));
        assertTrue(screen.learnTab.isSelected());
    }

    @Test
    public void openedForTheLearnCentreItShowsTheLearnTab() {
        // The same extra on the first intent opens straight on the learn tab.
        MainActivity screen = open(new Intent(app, MainActivity.class).putExtra("pageType", "learnCenter"));
        assertTrue(screen.learnTab.isSelected());
        assertFalse(screen.homeTab.isSelected());
    }

    @Test
    public void theYhjHomeOpensTheSortDrawerFromItsTitleBar() {
        // The "yhj" app type swaps in the homeFragmentYhj and learnFragmentYhj fragments.
        AppConfig.appType = "yhj";
        // The subscriber collects posted event codes; it is registered before the screen opens and
        // unregistered in finally, so it does not outlive this test.
        com.weldemex.kuozhi.cuour.module.EduShellTest.Events events = new com.weldemex.kuozhi.cuour.module.EduShellTest.Events();
        org.greenrobot.eventbus.EventBus.getDefault().register(events);
        try {
            MainActivity screen = open(null);
            assertTrue(screen.homeFragmentYhj.isAdded());
            screen.homeFragmentYhj.getView().findViewById(R.id.icTxtSort).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // The title bar's sort tap posts code 1001 and adds the sort drawer.
            assertTrue(events.codes.contains(1001));
            assertTrue(screen.sortFragment.isAdded());
        } finally {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(events);
            AppConfig.initDefault(app);
        }
    }

    @Test
    public void theYhjLearnTabReloadsItsClassesOnPullToRefresh() throws Exception {
        AppConfig.appType = "yhj";
        UserBean user = new UserBean();
        user.setId(20001);
        user.setToken("k-token-20001");
        UserSession.INSTANCE.saveUser(user);
        try {
            MainActivity screen = open(null);
            screen.learnTab.performClick();
            MainLearnFragmentYHJ learn = screen.learnFragmentYhj;
            com.weldemex.kuozhi.cuour.module.Wait.until("the classes", () -> learn.adapter != null && learn.adapter.getData().size() == 2);
            // The classroom requests are counted first, so the refresh must add exactly one more.
            int asked = backend.requests("/api/me/classrooms").size();
            learn.refreshLayout.autoRefresh();
            // Three seconds lets the refresh finish and return the layout to its idle None state.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals(asked + 1, backend.requests("/api/me/classrooms").size());
            assertEquals(RefreshState.None, learn.refreshLayout.getState());
        } finally {
            AppConfig.initDefault(app);
        }
    }

    @Test
    public void aNewerVersionOnTheServerAsksToUpdate() {
        open(null);
        // Opening may start several activities; the loop skips them until the update prompt's
        // intent appears.
        Intent asked = shadowOf(app).getNextStartedActivity();
        while (!UpdateAppActivity.class.getName().equals(asked.getComponent().getClassName())) {
            asked = shadowOf(app).getNextStartedActivity();
        }
        // The prompt is opened with the exact intent the shell started.
        UpdateAppActivity prompt = Screens.open(UpdateAppActivity.class, asked);
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("版本更新", shadowOf(dialog).getTitle().toString());
        assertEquals("重要更新", shadowOf(dialog).getMessage().toString());
        // not forced: a cancel, and the update tap hands the apk on and closes the prompt
        assertEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertTrue(shadowOf(dialog).isCancelable());

        // The update button starts an ACTION_VIEW intent for the apk address and dismisses the
        // dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent install = shadowOf(prompt).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("https://dl.example/app-9.9.9.apk", install.getDataString());
        assertFalse(dialog.isShowing());
    }

    /**
     * Set by mineRowOpens, so a test can still read the mine fragment after the helper returns.
     */
    private MainActivity screen;

    /** Taps a row of the mine tab and returns the screen it starts. */
    private String mineRowOpens(int row) {
        // Each call opens a fresh main screen and switches it to the mine tab.
        screen = open(null);
        screen.mineTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.mineFragment instanceof MainMineFragment);
        // Drops the activities started while opening, such as the update prompt, so the next
        // started activity comes from the row tap.
        shadowOf(app).clearNextStartedActivities();
        screen.mineFragment.getView().findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theMineTabShowsTheUserAndARowOpensItsScreen() {
        UserBean user = new UserBean();
        user.setId(20001);
        user.setToken("k-token-20001");
        user.setNickname("学员小吴");
        UserSession.INSTANCE.saveUser(user);
        // Signed in, the order row opens the order list and the name view shows the saved
        // nickname.
        assertEquals(MyOrderActivity.class.getName(), mineRowOpens(R.id.tv_mine_order));
        assertEquals("学员小吴", screen.mineFragment.nameView.getText().toString());
    }

    @Test
    public void signedOutAMineRowAsksForSignInFirst() {
        // With no user saved, the coupon row opens sign-in instead of its own screen.
        assertEquals(SignInActivity.class.getName(), mineRowOpens(R.id.tv_mine_coupon));
    }
}
