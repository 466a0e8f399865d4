/*
 * Checks where a chosen subject goes. The first-run SubjectChooseActivity writes a guest's pick or
 * skip into the config prefs file and makes no /user/userEditTag request. DrawerSubjectFragment,
 * for a saved user, starts on the server's flagged subject, posts the tapped one and also stores
 * it locally. Each test builds its own screen and idles the main looper to run posted work. It
 * then reads the prefs file and the requests the Backend rule recorded.
 */
package com.ralronex.wujiaxinli.module.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;
import com.ralronex.wujiaxinli.module.mainhome.ui.DrawerSubjectFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.AppConfig;
import app.util5.PrefKeys;
import app.util5.SearchHistoryPrefs;
import app.util5.UserPrefs;
import host.Backend;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Subject (interest tag) choice: the first-run page keeps a guest's choice on the device; the
 * main screen's drawer sends a logged-in user's choice to the server and marks the server's one.
 */
@RunWith(RobolectricTestRunner.class)
public class SubjectChooseTest {

    @Rule
    public Backend backend = new Backend();

    private Application app;
    private ActivityController<?> controller;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppConfig.initDefault(app);
        // Trampoline runs Rx io and main-thread work inline on the calling thread, so a request
        // and its result handling finish before the looper idles and the asserts read state.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        UserPrefs.clearUserPrefs(app);
        prefs().putInt3(PrefKeys.subjectChooseIdKey, -1);
        prefs().putBoolean3(PrefKeys.subjectChooseShownKey, false);
    }

    @After
    public void tearDown() {
        // JUnit makes a fresh instance per test, so controller stays null when a test failed
        // before building its activity.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        UserPrefs.clearUserPrefs(app);
        // Resetting the plugins undoes the trampoline handlers so they do not carry into other
        // test classes run in the same JVM.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private SearchHistoryPrefs prefs() {
        // setUp's seeds and every assertion go through this one prefs file.
        return SearchHistoryPrefs.getInstance(app).useFile(SearchHistoryPrefs.configFileName);
    }

    private static RecyclerView layOut(RecyclerView rv) {
        // A spec of 0 (unspecified mode, size 0) followed by a 1080 by 1920 layout makes the list
        // bind its rows; without it findViewHolderForAdapterPosition returns null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    @Test
    public void guestPicksASubjectKeptOnTheDeviceOnly() throws Exception {
        ActivityController<SubjectChooseActivity> c = Robolectric.buildActivity(SubjectChooseActivity.class).setup();
        controller = c;
        ShadowLooper.idleMainLooper();
        RecyclerView rv = layOut(c.get().findViewById(R.id.rv));
        assertEquals(4, rv.getAdapter().getItemCount());
        TextView title = rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_title);
        assertEquals("亲子教育", title.getText().toString());

        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Advancing the main looper clock by 500 ms lets delayed tasks run before the prefs and
        // the finishing state are checked.
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);

        assertEquals(3, prefs().getInt(PrefKeys.subjectChooseIdKey, -1));
        assertTrue(prefs().getBoolean(PrefKeys.subjectChooseShownKey, false));
        assertTrue(c.get().isFinishing());
        assertEquals(0, backend.requests("/user/userEditTag").size());
    }

    @Test
    public void skipKeepsNoSubject() {
        ActivityController<SubjectChooseActivity> c = Robolectric.buildActivity(SubjectChooseActivity.class).setup();
        controller = c;
        c.get().findViewById(R.id.tv_skip).performClick();
        // setUp seeded -1, which is also getInt's fallback, so reading 0 shows the skip wrote 0
        // rather than leaving the key untouched.
        assertEquals(0, prefs().getInt(PrefKeys.subjectChooseIdKey, -1));
        assertTrue(c.get().isFinishing());
    }

    @Test
    public void drawerSendsALoggedInUsersChoiceToTheServer() throws Exception {
        UserBean user = new UserBean();
        user.setUserId(10001);
        user.setUserToken("s-token-10001");
        UserPrefs.saveUser(app, user);
        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller = c;
        c.get().setTheme(R.style.AppTheme);
        DrawerSubjectFragment drawer = new DrawerSubjectFragment();
        // A one-element array lets the lambda record the chosen id, since a local captured by a
        // lambda must be effectively final.
        int[] chosen = {0};
        drawer.setListener(id -> chosen[0] = id);
        // commitNow attaches the drawer synchronously, so its adapter and list exist before the
        // looper is idled for its load.
        c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, drawer).commitNow();
        ShadowLooper.idleMainLooper();
        // The server's flagged subject is the one marked.
        assertEquals(2, drawer.adapter.selectedId);

        RecyclerView rv = layOut(drawer.recyclerView);
        rv.findViewHolderForAdapterPosition(3).itemView.performClick();
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);

        assertEquals(4, chosen[0]);
        // The first recorded request's params carry tagId "4", the same id the listener got for
        // adapter position 3.
        assertEquals("4", backend.requests("/user/userEditTag").get(0).getAsJsonObject()
                .getAsJsonObject("params").get("tagId").getAsString());
        assertEquals(4, prefs().getInt(PrefKeys.subjectChooseIdKey, -1));
    }
}
