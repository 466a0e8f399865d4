/*
 * Drives the free-course, public live lesson, PPT lesson and text lesson screens under Robolectric
 * against the Backend rule, which answers their API calls and records each request by path. Every
 * test opens screens through Screens, polls with Wait.until until the asynchronous load lands, and
 * then checks views, the last route captured by LostRoutes, or stored preferences. setUp must run
 * before any screen opens, because it initialises AppConfig and LostRoutes and empties the
 * preference files the free-course detail reads. closeScreens tears every screen down after each
 * test. Several tests close and reopen a screen to show that a chosen lesson or a reservation
 * outlives the first screen.
 */
package com.weldemex.kuozhi.cuour.module.catalogue;

import static com.weldemex.kuozhi.cuour.module.catalogue.CatalogueTest.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.weldemex.kuozhi.cuour.module.Screens;
import com.weldemex.kuozhi.cuour.module.Wait;
import com.weldemex.kuozhi.cuour.module.course.ui.PPTLessonActivity;
import com.weldemex.kuozhi.cuour.module.course.ui.TextLessonActivity;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.ui.HomeFreeCourseDetailActivity;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.ui.HomeFreeCourseListActivity;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.ui.fragment.FreeCourseDtlChapterFragment;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.ui.fragment.FreeCourseDtlDocFragment;
import com.weldemex.kuozhi.cuour.module.homeLiveCourse.ui.HomeLiveCourseDetailActivity;
import com.weldemex.kuozhi.cuour.util.biz.TaskRecordHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import app.AppConfig;
import app.util.PrefsManager;
import host.Backend;
import route.LostRoutes;

/**
 * Free courses (list, the detail with its chapter tree, slides and player), a public live
 * lesson's page with its reservation, and the PPT and text lessons.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseTest {

    /**
     * A fresh Backend for each test; requests(path) returns what it received on that path, each
     * entry a JSON object whose "params" member holds the fields the app sent.
     */
    @Rule
    public Backend backend = new Backend();

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppConfig.initDefault(app);
        LostRoutes.init(app);
        // Clearing the last-task and free-course-record preferences makes every test start with no
        // remembered lesson, so the detail opens on its first lesson unless a test stores another
        // one itself.
        PrefsManager.getInstance(app).getPrefs(PrefsManager.lastTaskName).clear();
        PrefsManager.getInstance(app).getPrefs(PrefsManager.freeCourseRecordName).clear();
    }

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    /**
     * Builds the detail intent with the extras the list route carries. The study count "5200" is
     * sent here, yet the page later shows 5321, so the shown count is not this extra taken
     * unchanged.
     */
    private Intent freeCourse(int courseId) {
        return new Intent(app, HomeFreeCourseDetailActivity.class).putExtra("courseId", courseId)
                .putExtra("courseName", "教育学入门").putExtra("cover", "").putExtra("studyNum", "5200");
    }

    @Test
    public void freeCourseListOpensACourse() {
        HomeFreeCourseListActivity a = Screens.open(HomeFreeCourseListActivity.class);
        // Two adapter items mean the first page has arrived; clicking position 0 before that would
        // hit an empty list.
        Wait.until("the first page", () -> a.adapter.getItemCount() == 2);
        // The click calls the adapter's listener directly with a null view, so no rows need to be
        // laid out; the route it asks for is read back from LostRoutes instead of a started
        // screen.
        a.adapter.getOnItemClickListener().onItemClick(a.adapter, null, 0);
        Postcard asked = LostRoutes.last();
        assertEquals("/weldemex/free_course_detail", asked.getPath());
        assertEquals(401, asked.getExtras().getInt("courseId"));
        assertEquals("教育学入门", asked.getExtras().getString("courseName"));
        assertEquals("5200", asked.getExtras().getString("studyNum"));
    }

    @Test
    public void freeCoursePlaysTheFirstLessonShowsItsSlidesAndRemembersTheChosenOne() throws Exception {
        HomeFreeCourseDetailActivity a = Screens.open(HomeFreeCourseDetailActivity.class, freeCourse(401));
        FreeCourseDtlChapterFragment chapters = (FreeCourseDtlChapterFragment) a.fragments.get(0);
        FreeCourseDtlDocFragment docs = (FreeCourseDtlDocFragment) a.fragments.get(1);
        Wait.until("the first lesson's video", () -> shadowOf(a.videoView).getVideoURIString() != null);
        assertEquals("https://video.example/free/4101.mp4", shadowOf(a.videoView).getVideoURIString());
        assertEquals("5321人学习", a.studyNumView.getText().toString());
        assertEquals(3, chapters.adapter.getGroupCount());
        assertTrue(chapters.expandList.isGroupExpanded(0));

        // the first lesson's courseware is shown on the second tab
        Wait.until("the slides", () -> docs.adapter.getData().size() == 3);
        // The adapter counts one item more than its three slides, so the count checked here is 4,
        // not 3.
        assertEquals(4, docs.adapter.getItemCount());
        assertEquals(View.GONE, docs.emptyLayout.getVisibility());

        // the user picks the next lesson: it plays, has no slides, and is kept as the last one
        chapters.expandList.performItemClick(null, 2, 0);
        // Flat position 2 in the click above is the second child of the expanded group 0: row 0 is
        // the group itself and row 1 its first lesson. That makes it lesson 4102, and waiting for
        // its URL shows the switch happened.
        Wait.until("the second lesson's video", () -> "https://video.example/free/4102.mp4".equals(shadowOf(a.videoView).getVideoURIString()));
        assertEquals(3, docs.emptyLayout.getErrorState());
        // The chosen lesson id is stored under the key TaskRecordHelper.formatLessonId builds from
        // course 401; the 0 default would show if nothing had been stored.
        assertEquals(4102, PrefsManager.getInstance(app).getPrefs(PrefsManager.lastTaskName).getInt(TaskRecordHelper.formatLessonId(401), 0));

        // opened again, the course starts from that lesson
        Screens.closeAll();
        // Reopening with the same intent reads that stored key, so the course starts on 4102
        // rather than on its first lesson.
        HomeFreeCourseDetailActivity again = Screens.open(HomeFreeCourseDetailActivity.class, freeCourse(401));
        Wait.until("the last lesson's video", () -> "https://video.example/free/4102.mp4".equals(shadowOf(again.videoView).getVideoURIString()));
        // lastMediaRequest returns the highest requested id, so this shows 4102 was fetched and
        // 4103 was not, whether or not 4101 was fetched as well.
        assertEquals("/api/freeCourse/401/taskMedia/4102", lastMediaRequest());
    }

    /**
     * Scans the three lesson ids in ascending order and keeps the last one the Backend saw a media
     * request for. The result is the highest requested id, not the latest in time: if both 4101
     * and 4102 were fetched it returns the 4102 path, and it returns null if none was.
     */
    private String lastMediaRequest() throws Exception {
        String last = null;
        for (String task : Arrays.asList("4101", "4102", "4103")) {
            if (backend.requests("/api/freeCourse/401/taskMedia/" + task).size() > 0) {
                last = "/api/freeCourse/401/taskMedia/" + task;
            }
        }
        return last;
    }

    @Test
    public void theEndOfALessonPlaysTheNextChaptersFirstLesson() {
        HomeFreeCourseDetailActivity a = Screens.open(HomeFreeCourseDetailActivity.class, freeCourse(401));
        FreeCourseDtlChapterFragment chapters = (FreeCourseDtlChapterFragment) a.fragments.get(0);
        Wait.until("the first lesson's video", () -> shadowOf(a.videoView).getVideoURIString() != null);
        // Setting lessonIndex to 1 by hand puts the cursor on chapter 0's second lesson, so the
        // completion below has to cross into the next chapter.
        chapters.lessonIndex = 1;
        // The completion listener is called directly with a null MediaPlayer, so the handler has
        // to work without its argument. It moves to chapter 1, lesson 0, which is lesson 4103.
        shadowOf(a.videoView).getOnCompletionListener().onCompletion(null);
        Wait.until("the next chapter's lesson", () -> "https://video.example/free/4103.mp4".equals(shadowOf(a.videoView).getVideoURIString()));
        assertEquals(1, chapters.chapterIndex);
        assertEquals(0, chapters.lessonIndex);
    }

    @Test
    public void aCourseWithoutChaptersShowsTheEmptyState() {
        // Course 499 has no chapters on the backend; the chapter fragment reaches error state 3
        // and no video URI is ever set.
        HomeFreeCourseDetailActivity a = Screens.open(HomeFreeCourseDetailActivity.class, freeCourse(499));
        FreeCourseDtlChapterFragment chapters = (FreeCourseDtlChapterFragment) a.fragments.get(0);
        Wait.until("the empty chapters", () -> chapters.emptyLayout.getErrorState() == 3);
        assertEquals(null, shadowOf(a.videoView).getVideoURIString());
    }

    @Test
    public void liveLessonPageReservesTheLessonAndKeepsIt() throws Exception {
        // Course 61 and lesson 603 pick the live lesson. The page fetches it and fills lessonItem,
        // which the wait below checks.
        Intent open = new Intent(app, HomeLiveCourseDetailActivity.class).putExtra("courseId", 61).putExtra("lessonId", 603);
        HomeLiveCourseDetailActivity a = Screens.open(HomeLiveCourseDetailActivity.class, open);
        Wait.until("the lesson", () -> a.lessonItem != null);
        assertEquals("立即预约", a.reserveText.getText().toString());
        assertTrue(a.reserveText.isEnabled());
        assertFalse(a.timeText.getText().toString().isEmpty());
        // The lesson's description goes into the WebView through loadDataWithBaseURL, so the test
        // inspects the last data loaded that way.
        assertTrue(shadowOf(a.webView).getLastLoadDataWithBaseURL().data.contains("结构化面试答辩的常见问题"));

        // The click sends one request to /api/reservations with the lesson id as targetId and
        // "liveOpenClass" as targetType. The button then turns disabled and changes its label.
        a.reserveText.performClick();
        Wait.until("the reservation", () -> !a.reserveText.isEnabled());
        assertEquals("已预约", a.reserveText.getText().toString());
        assertEquals("预约成功", lastToast());
        com.google.gson.JsonObject sent = backend.requests("/api/reservations").get(0).getAsJsonObject().getAsJsonObject("params");
        assertEquals("603", sent.get("targetId").getAsString());
        assertEquals("liveOpenClass", sent.get("targetType").getAsString());

        Screens.closeAll();
        // A new screen from the same intent fetches the lesson again; the Backend now reports it
        // as reserved, so the button starts disabled.
        HomeLiveCourseDetailActivity again = Screens.open(HomeLiveCourseDetailActivity.class, open);
        Wait.until("the lesson", () -> again.lessonItem != null);
        assertEquals("已预约", again.reserveText.getText().toString());
        assertFalse(again.reserveText.isEnabled());
    }

    @Test
    public void aLiveLessonThatIsGoneShowsTheEmptyState() {
        // Lesson 699 is unknown to the backend: the page reaches error state 3 and lessonItem
        // stays null.
        Intent open = new Intent(app, HomeLiveCourseDetailActivity.class).putExtra("courseId", 60).putExtra("lessonId", 699);
        HomeLiveCourseDetailActivity a = Screens.open(HomeLiveCourseDetailActivity.class, open);
        Wait.until("the empty state", () -> a.emptyLayout.getErrorState() == 3);
        assertEquals(null, a.lessonItem);
    }

    @Test
    public void pptLessonPagesThroughItsSlidesAndGoesFullScreen() {
        ArrayList<String> slides = new ArrayList<>(Arrays.asList("https://img.example/1.png", "https://img.example/2.png", "https://img.example/3.png"));
        PPTLessonActivity a = Screens.open(PPTLessonActivity.class, new Intent(app, PPTLessonActivity.class).putStringArrayListExtra("list", slides));
        // The counter is one-based over the total: page 0 shows "1/3", and setCurrentItem(2) below
        // makes it "3/3".
        assertEquals("1/3", a.pageCounter.getText().toString());
        a.viewPager.setCurrentItem(2);
        assertEquals("3/3", a.pageCounter.getText().toString());
        // The full-screen button requests landscape orientation and hides the toolbar layout.
        a.screenButton.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, a.getRequestedOrientation());
        assertEquals(View.GONE, a.findToolbarLayout().getVisibility());
    }

    @Test
    public void pptLessonWithoutSlidesSaysSo() {
        // Without the "list" extra the page shows a toast and never gives the ViewPager an
        // adapter.
        PPTLessonActivity a = Screens.open(PPTLessonActivity.class, new Intent(app, PPTLessonActivity.class));
        assertEquals("该课时暂无课件", lastToast());
        assertEquals(null, a.viewPager.getAdapter());
    }

    @Test
    public void textLessonShowsItsTitleAndText() {
        // The title goes to the toolbar and the HTML content to the WebView, where it is found
        // again in the last loadDataWithBaseURL data.
        Intent open = new Intent(app, TextLessonActivity.class).putExtra("title", "第一课").putExtra("content", "<p>课文内容</p>");
        TextLessonActivity a = Screens.open(TextLessonActivity.class, open);
        assertEquals("第一课", a.toolbarTitle.getText().toString());
        assertTrue(shadowOf(a.webView).getLastLoadDataWithBaseURL().data.contains("<p>课文内容</p>"));
    }
}
