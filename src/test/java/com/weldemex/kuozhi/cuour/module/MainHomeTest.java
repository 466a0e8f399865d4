/*
 * Robolectric tests for the education home page, opened as MainHomeActivity, whose
 * main_home_fragment_container holds the MainHomeFragment under test. Backend is a JUnit rule
 * whose requests and requestsQuietly return what the page sent to a given path, each as JSON with
 * a params object, so tests both wait on those paths and inspect the sent values. The chosen
 * category lives in the config prefs: setUp clears it, chooseCategory sets id 11, and two tests
 * set id 21 directly, and the two ids lead to different rows. Asynchronous loads are awaited with
 * Wait.until and a named condition before asserting. tearDown closes the screens and clears the
 * saved user, so a sign-in cannot carry over.
 */
package com.weldemex.kuozhi.cuour.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.weldemex.commonlib.bean.UserBean;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean.FreeCourseBean;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.module.homeLiveCourse.bean.LiveCourseBean;
import com.weldemex.kuozhi.cuour.module.mainHome.MainHomeActivity;
import com.weldemex.kuozhi.cuour.module.mainHome.ui.MainHomeFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.AppConfig;
import app.session.UserSession;
import app.util.PrefsManager;
import host.Backend;

/** The education home page (/weldemex/main/home): its sections for the chosen category. */
@RunWith(RobolectricTestRunner.class)
public class MainHomeTest {

    @Rule
    public Backend backend = new Backend();

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppConfig.initDefault(app);
        route.LostRoutes.init(app);
        // the prefs helper outlives a test's application: start each test with no category chosen
        PrefsManager prefs = PrefsManager.getInstance(app).getPrefs(PrefsManager.configPrefsName);
        prefs.putString(AppConfig.sortId, "");
        prefs.putString(AppConfig.sortName, "");
        // Leaving splashSortBg false is what lets the category hint show in
        // withoutACategoryNothingIsAsked.
        prefs.putBoolean(AppConfig.splashSortBg, false);
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        UserSession.INSTANCE.clearUser();
    }

    private void chooseCategory() {
        PrefsManager prefs = PrefsManager.getInstance(app).getPrefs(PrefsManager.configPrefsName);
        // Id 11 is what the news request must carry as categoryId, and the name is what the page
        // title shows.
        prefs.putString(AppConfig.sortId, "11");
        prefs.putString(AppConfig.sortName, "小学教资");
    }

    private MainHomeFragment open() {
        MainHomeActivity a = Screens.open(MainHomeActivity.class);
        // The fragment is found by its container id; if it were missing, the cast would give null
        // and the first field access would fail.
        return (MainHomeFragment) a.getSupportFragmentManager().findFragmentById(R.id.main_home_fragment_container);
    }

    private void waitForSections(MainHomeFragment f) {
        // All four conditions must hold before asserting: the three adapters have rows and the
        // news has arrived. Waiting on only one could leave the others still loading.
        Wait.until("the home sections", () -> f.freeCourseAdapter.getItemCount() > 0
                && f.ellaRiaAdapter.getItemCount() > 0 && f.publicCourseAdapter.getItemCount() > 0
                && f.newsEntity != null);
    }

    @Test
    public void showsTheSectionsOfTheChosenCategory() throws Exception {
        chooseCategory();
        MainHomeFragment f = open();
        waitForSections(f);

        assertEquals("小学教资", f.titleText.getText().toString());
        assertEquals(1, f.freeCourseAdapter.getItemCount());
        assertEquals(1, f.ellaRiaAdapter.getItemCount());
        assertEquals(1, f.publicCourseAdapter.getItemCount());
        assertEquals(View.VISIBLE, f.freeCourseLayout.getVisibility());
        assertEquals(View.VISIBLE, f.ellaRiaLayout.getVisibility());
        assertEquals(View.VISIBLE, f.liveCourseLayout.getVisibility());
        // no hot classes come back for this subject, so their section stays hidden; the posters
        // show in the sykt app only
        Wait.until("the hot classes", () -> !backend.requestsQuietly("/api/decorations/mobile/classroom").isEmpty());
        // The hot-class request is awaited by its path, then the looper runs, so its empty answer
        // is applied before hotClassLayout is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, f.hotClassLayout.getVisibility());
        assertEquals(View.GONE, f.bannerLayout.getVisibility());
        // the news ticker runs through the first page's titles
        assertEquals(View.VISIBLE, f.newsLayout.getVisibility());
        assertEquals(2, f.marqueeView.getChildCount());
        assertEquals("报考指南：今年的考试时间", ((TextView) f.marqueeView.getChildAt(0)).getText().toString());
        // The first request to /api/articles shows the news was asked for category 11 with page
        // size 3.
        JsonObject news = backend.requests("/api/articles").get(0).getAsJsonObject().getAsJsonObject("params");
        assertEquals("11", news.get("categoryId").getAsString());
        assertEquals("3", news.get("pageSize").getAsString());

        // a news title opens its article
        f.marqueeView.getChildAt(1).performClick();
        assertEquals("/weldemex/news_detail", route.LostRoutes.last().getPath());
        // The child at index 1 leads to article 502, so each ticker entry opens its own article,
        // not the first one.
        assertEquals(502, route.LostRoutes.last().getExtras().getInt("id"));
    }

    @Test
    public void reservingAPublicCourseReloadsTheList() throws Exception {
        chooseCategory();
        MainHomeFragment f = open();
        waitForSections(f);
        LiveCourseBean course = (LiveCourseBean) f.publicCourseAdapter.getItem(0);
        // The first public course must start unreserved for the reservation to be meaningful.
        assertTrue(!course.isReserve());

        f.reserveLiveClass(course);
        // Two NewOpenCourses requests mean the first load plus the reload after reserving, which
        // is how the test knows the reservation round-trip has finished.
        Wait.until("the reservation", () -> backend.requestsQuietly("/api/Decorations/mobile/NewOpenCourses").size() == 2);
        JsonObject sent = backend.requests("/api/reservations").get(0).getAsJsonObject().getAsJsonObject("params");
        // The reservation names the course by its id, 603, and uses the target type liveOpenClass.
        assertEquals("603", sent.get("targetId").getAsString());
        assertEquals("liveOpenClass", sent.get("targetType").getAsString());
        Wait.until("the toast", () -> ShadowToast.getLatestToast() != null);
        // tv_toast is taken from the commonlib R class, because the toast layout comes from that
        // library.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.ralronex.wujiaxinli.R.id.tv_toast);
        assertEquals(app.getString(R.string.reserve_success), toast.getText().toString());
    }

    @Test
    public void withoutACategoryNothingIsAsked() throws Exception {
        MainHomeFragment f = open();
        shadowOf(Looper.getMainLooper()).idle();
        // With no category chosen, the page must send no article request and show no free courses.
        assertEquals(0, backend.requests("/api/articles").size());
        assertEquals(0, f.freeCourseAdapter.getItemCount());
        // the category hint shows until the category button has been used once
        assertEquals(View.VISIBLE, f.sortBgIcon.getVisibility());
    }

    @Test
    public void theCategoryButtonOpensTheDrawerAndDropsTheHint() {
        EduShellTest.Events events = new EduShellTest.Events();
        EventBus.getDefault().register(events);
        try {
            MainHomeFragment f = open();
            f.sortIcon.performClick();
            // Tapping the category button posts an EventMessage with code 1001 and stores
            // splashSortBg as true, so the hint stays hidden from then on.
            assertTrue(events.codes.contains(1001));
            assertEquals(View.GONE, f.sortBgIcon.getVisibility());
            assertTrue(PrefsManager.getInstance(app).getPrefs(PrefsManager.configPrefsName)
                    .getBoolean(AppConfig.splashSortBg, false));
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    @Test
    public void aQuestionBankAsksAGuestToSignInAndOpensForAUser() throws Exception {
        chooseCategory();
        MainHomeFragment f = open();
        waitForSections(f);

        // a guest gets the sign-in prompt and no mode request
        f.ellaRiaAdapter.getOnItemClickListener().onItemClick(f.ellaRiaAdapter, null, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(f.sureTitleDialog.isAdded());
        assertNull(f.selectedEllaRia);

        UserBean user = new UserBean();
        user.setId(20001);
        user.setToken("k-token-20001");
        // Saving a user turns the same call into a signed-in request; tearDown clears this user
        // again.
        UserSession.INSTANCE.saveUser(user);
        f.ellaRiaAdapter.getOnItemClickListener().onItemClick(f.ellaRiaAdapter, null, 0);
        // the bank's description is open (isDescOpen 1): its catalogue comes first
        Wait.until("the catalogue", () -> route.LostRoutes.last() != null
                && "/weldemex/free_topic/catalog".equals(route.LostRoutes.last().getPath()));
        // The catalogue route receives the bank's id, 401, as examId.
        assertEquals(401, route.LostRoutes.last().getExtras().getInt("examId"));
    }

    @Test
    public void anotherSubjectGetsItsOwnRows() throws Exception {
        // Only the id is set here, so these tests do not check the title.
        PrefsManager.getInstance(app).getPrefs(PrefsManager.configPrefsName).putString(AppConfig.sortId, "21");
        MainHomeFragment f = open();
        // For category 21, the wait also requires the question-bank and live-course sections to be
        // hidden, so the assertions run on the fully loaded page for that subject.
        Wait.until("the home sections", () -> f.freeCourseAdapter.getItemCount() > 0 && f.newsEntity != null
                && f.ellaRiaLayout.getVisibility() == View.GONE && f.liveCourseLayout.getVisibility() == View.GONE);
        assertEquals("心理学基础", ((FreeCourseBean) f.freeCourseAdapter.getItem(0)).getTitle());
        assertEquals(503, f.newsEntity.getData().getArticles().get(0).getId());
    }

    @Test
    public void theSubjectsHotClassesShow() {
        PrefsManager.getInstance(app).getPrefs(PrefsManager.configPrefsName).putString(AppConfig.sortId, "21");
        MainHomeFragment f = open();
        // Exactly one hot class is expected for category 21, the class with id 302.
        Wait.until("the hot classes", () -> f.hotClassAdapter.getItemCount() == 1);
        assertEquals(View.VISIBLE, f.hotClassLayout.getVisibility());
        assertEquals(302, ((ClassInfoBean) f.hotClassAdapter.getItem(0)).getId());
    }
}
