/*
 * Runs classroom screens under Robolectric against the Backend rule, signed in as student 20001
 * unless a test clears the session. setUp points RxJava's io scheduler at the trampoline so
 * background loads run inline, and idle then advances the main looper so delayed posts land before
 * the assertions. The helpers classroom, course and lesson open the detail, video course and
 * lesson screens with the needed extras and idle once. Tests check tab order and content, routes
 * and started intents, empty and error states, and the lesson player's end-of-lesson and
 * question-point flows.
 */
package com.weldemex.kuozhi.cuour.module.classroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.weldemex.commonlib.bean.UserBean;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.Screens;
import com.weldemex.kuozhi.cuour.module.Wait;
import com.weldemex.kuozhi.cuour.module.classroom.ui.ClassroomDetailActivity;
import com.weldemex.kuozhi.cuour.module.classroom.ui.ClassroomVideoCourseActivity;
import com.weldemex.kuozhi.cuour.module.classroom.ui.ClassroomVideoCourseDetailActivity;
import com.weldemex.kuozhi.cuour.module.classroom.ui.fragment.ClassroomDetailFragment;
import com.weldemex.kuozhi.cuour.module.classroom.ui.fragment.ClassroomDetailLiveFragment;
import com.weldemex.kuozhi.cuour.module.classroom.ui.fragment.ClassroomLessonVideoFragment;
import com.weldemex.kuozhi.cuour.module.videoAndAudio.LessonVideoPlayerFragment;
import com.weldemex.live.LiveActivity;
import com.weldemex.videoplayer.Players;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.AppConfig;
import app.dialog2.AiQuestionDialog;
import app.session.UserSession;
import app.util.ThrottleUtils;
import app.util.ToastUtils;
import host.Backend;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import model.BjyUserInfo;

/** A classroom: its tabs, its video courses' lessons, and a lesson played. */
@RunWith(RobolectricTestRunner.class)
public class ClassroomTest {

    @Rule
    public Backend backend = new Backend();

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppConfig.initDefault(app);
        // The trampoline runs io work synchronously on the calling thread, so loads finish within
        // the looper idling; tearDown resets it so the handler does not carry over to other test
        // classes.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Zero interval is needed because aClassroomNotJoinedOrUnknownShowsNoTabs reads two toasts
        // shown in quick succession.
        ToastUtils.minIntervalMillis = 0;
        ThrottleUtils.lastTime = 0;
        UserBean user = new UserBean();
        user.setId(20001);
        // This token reappears in the test page URL the MBA pre-study test checks.
        user.setToken("k-token-20001");
        UserSession.INSTANCE.saveUser(user);
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        UserSession.INSTANCE.clearUser();
        RxJavaPlugins.reset();
    }

    /**
     * Advances the main looper four times by 300 ms, 1200 ms in all, so work posted with a delay
     * during one step can still run in a later one.
     */
    private static void idle() {
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
    }

    /**
     * Uses the custom tv_toast view when the latest toast has one, and otherwise Robolectric's
     * recorded toast text; the view id comes from the R class of the com.ralronex.wujiaxinli
     * package.
     */
    private static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null || t.getView() == null) return ShadowToast.getTextOfLatestToast();
        return ((TextView) t.getView().findViewById(com.ralronex.wujiaxinli.R.id.tv_toast)).getText().toString();
    }

    /**
     * Opens the detail screen for the classroom id, idles, and returns whatever fragment sits in
     * fragmentContainer, or null if none is attached.
     */
    private ClassroomDetailFragment classroom(int id) {
        ClassroomDetailActivity screen = Screens.open(ClassroomDetailActivity.class,
                new Intent(app, ClassroomDetailActivity.class).putExtra("id", id));
        idle();
        return (ClassroomDetailFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    @Test
    public void aJoinedClassroomOpensOnItsVideoTabWithItsCourses() {
        ClassroomDetailFragment detail = classroom(302);
        assertEquals("心理咨询师精讲班", ((ClassroomDetailActivity) detail.getActivity()).toolbarTitle.getText().toString());
        // no live lessons: video first, then live, questions, files
        assertEquals(4, detail.viewPager.getAdapter().getCount());
        Fragment first = detail.fragments.get(0);
        assertTrue(first instanceof ClassroomLessonVideoFragment);
        ClassroomLessonVideoFragment videos = (ClassroomLessonVideoFragment) first;
        // The video courses load asynchronously, so the test waits for a non-empty list before
        // reading the first title.
        Wait.until("the video courses", () -> videos.items != null && !videos.items.isEmpty());
        assertEquals("心理咨询技能精讲", videos.items.get(0).getTitle());
        assertEquals("咨询关系的建立", videos.lastLessonTitleView.getText().toString());
    }

    @Test
    public void signedOutAClassroomOpensItsTabs() {
        UserSession.INSTANCE.clearUser();
        ClassroomDetailFragment detail = classroom(302);
        assertEquals(4, detail.viewPager.getAdapter().getCount());
        // Signed out, the second tab's fragment is still attached.
        assertTrue(detail.fragments.get(1).isAdded());
    }

    @Test
    public void aLiveLessonTappedInTheLiveTabOpensItsRoom() throws Exception {
        ClassroomDetailFragment detail = classroom(302);
        ClassroomDetailLiveFragment live = (ClassroomDetailLiveFragment) detail.fragments.get(1);
        RecyclerView list = live.getView().findViewById(R.id.recycler_live);
        // measure(0, 0) passes UNSPECIFIED specs and layout then gives fixed bounds, so row
        // holders exist for findViewHolderForAdapterPosition.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        // The tap asks /api/lessons/7301 with classroomId 302. The next started intent targets
        // LiveActivity, with a BjyUserInfo for room 30001 under "arg_room_enter_param".
        assertEquals("302", backend.requests("/api/lessons/7301").get(0)
                .getAsJsonObject().getAsJsonObject("params").get("classroomId").getAsString());
        Intent room = shadowOf(detail.getActivity()).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(30001L, ((BjyUserInfo) room.getSerializableExtra("arg_room_enter_param")).getRoomId());
    }

    @Test
    public void aClassOfferingMbaPreStudyOpensItsTestPageFromTheLiveTab() {
        // This test reads LostRoutes.last(), and setUp does not initialise LostRoutes, so it does
        // so here before the screen opens.
        route.LostRoutes.init(app);
        ClassroomDetailLiveFragment live = (ClassroomDetailLiveFragment) classroom(302).fragments.get(1);
        View button = live.getView().findViewById(R.id.bg_mba_pre);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        assertEquals("/weldemex/webview/mba_study", route.LostRoutes.last().getPath());
        // The URL is the app.backend system property followed by the test page path, carrying
        // classroom 302 and the signed-in token.
        assertEquals(System.getProperty("app.backend") + "/goschoolTest.html?classroomId=302&token=k-token-20001",
                route.LostRoutes.last().getExtras().getString("url"));
    }

    @Test
    public void theStudentsOwnClassFromTheirListsOpensOnItsLiveTab() {
        ClassroomDetailFragment detail = classroom(301);
        assertEquals(4, detail.viewPager.getAdapter().getCount());
        // For classroom 301 the live fragment, not the video one, is the first tab.
        assertTrue(detail.fragments.get(0) instanceof ClassroomDetailLiveFragment);
    }

    @Test
    public void aClassroomNotJoinedOrUnknownShowsNoTabs() {
        // Classroom 303 is not joined and 999 does not exist. Each shows its own toast, reaches
        // the error state and never gets a pager adapter.
        ClassroomDetailFragment notJoined = classroom(303);
        assertEquals("暂未加入该班级", toast());
        assertEquals(EmptyLayout.ICONSTATE_ERROR, notJoined.emptyLayout.getErrorState());
        assertNull(notJoined.viewPager.getAdapter());

        ClassroomDetailFragment unknown = classroom(999);
        assertEquals("班级不存在", toast());
        assertEquals(EmptyLayout.ICONSTATE_ERROR, unknown.emptyLayout.getErrorState());
        assertNull(unknown.viewPager.getAdapter());
    }

    /**
     * The classroom id goes in as an int and the course id as a string, under "classroomId" and
     * "course_id".
     */
    private ClassroomVideoCourseActivity course(int classroomId, String courseId) {
        ClassroomVideoCourseActivity screen = Screens.open(ClassroomVideoCourseActivity.class,
                new Intent(app, ClassroomVideoCourseActivity.class)
                        .putExtra("classroomId", classroomId).putExtra("course_id", courseId));
        idle();
        return screen;
    }

    @Test
    public void aVideoCourseListsItsChaptersWithTheFirstOpen() {
        ClassroomVideoCourseActivity screen = course(302, "461");
        assertEquals(2, screen.lessonAdapter.getGroupCount());
        assertTrue(screen.expandableList.isGroupExpanded(0));
        // Task 1 of the first lesson group is the second lesson of chapter 1.
        assertEquals("倾听与共情", screen.lessons.get(0).getTasks().get(1).getTitle());
    }

    @Test
    public void aVideoCourseWithoutLessonsOrClassroomIsEmpty() throws Exception {
        assertEquals(EmptyLayout.ICONSTATE_EMPTY, course(302, "999").emptyLayout.getErrorState());
        // The count is taken after the first screen, so only the second screen could change it.
        // Equal counts show that classroom id 0 sends no new-lessons request, yet the screen still
        // ends empty.
        int asked = backend.requests("/api/me/classroom/0/newLessons").size();
        assertEquals(EmptyLayout.ICONSTATE_EMPTY, course(0, "461").emptyLayout.getErrorState());
        assertEquals(asked, backend.requests("/api/me/classroom/0/newLessons").size());
    }

    /**
     * Fixes course 461 and classroom 302; loadChapter decides whether the chapter list is
     * requested too, and the refusal test passes false.
     */
    private ClassroomVideoCourseDetailActivity lesson(int lessonId, boolean loadChapter) {
        ClassroomVideoCourseDetailActivity screen = Screens.open(ClassroomVideoCourseDetailActivity.class,
                new Intent(app, ClassroomVideoCourseDetailActivity.class)
                        .putExtra("courseId", 461).putExtra("lessonId", lessonId).putExtra("classroomId", 302)
                        .putExtra("classroomName", "心理咨询师精讲班").putExtra("loadChapter", loadChapter));
        idle();
        return screen;
    }

    @Test
    public void aLessonChosenInTheChaptersPlays() {
        ClassroomVideoCourseDetailActivity screen = lesson(7601, true);
        assertEquals("咨询关系的建立", screen.courseNameView.getText().toString());
        Wait.until("the player", () -> screen.getSupportFragmentManager().findFragmentById(R.id.task_container) != null);
        LessonVideoPlayerFragment player = (LessonVideoPlayerFragment) screen.getSupportFragmentManager().findFragmentById(R.id.task_container);
        // Players.prepared and Players.play drive the player fragment from the test; the
        // fragment's lessonId is checked only once it is prepared.
        Players.prepared(player);
        assertEquals(7601, player.lessonId);
        assertTrue(screen.hasClassroomLesson);

        // at its end: replay, and the next lesson of the chapter
        Players.play(70);
        // At the end both the replay and the next views show. Clicking next loads 7602's title and
        // a new player fragment, on which the next view is hidden.
        assertEquals(View.VISIBLE, screen.replayView.getVisibility());
        assertEquals(View.VISIBLE, screen.nextVideoView.getVisibility());
        screen.nextVideoView.performClick();
        idle();
        assertEquals("倾听与共情", screen.courseNameView.getText().toString());
        Wait.until("the next player", () -> screen.videoPlayerFragment != null && screen.videoPlayerFragment.lessonId == 7602);
        assertEquals(View.GONE, screen.nextVideoView.getVisibility());
    }

    @Test
    public void aQuestionPointStopsTheLessonUntilItIsAnswered() {
        ClassroomVideoCourseDetailActivity screen = lesson(7602, true);
        Wait.until("the player", () -> screen.videoPlayerFragment != null && screen.videoPlayerFragment.lessonId == 7602);
        LessonVideoPlayerFragment player = screen.videoPlayerFragment;
        Players.prepared(player);
        // Playback at 6 reaches a question point, which shows the AiQuestionDialog with its
        // question and pauses the lesson.
        Players.play(6);
        AiQuestionDialog question = player.pointDialog;
        assertTrue(question != null && question.isShowing());
        assertEquals("共情的第一步是什么？", question.subTitleView.getText().toString());

        RecyclerView options = question.optionView;
        options.measure(0, 0);
        options.layout(0, 0, 1080, 600);
        // Option rows exist only after the measure and layout above. Clicking the option at
        // position 1 records is_do 2 on the point.
        options.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.optionContainer).performClick();
        assertEquals(2, question.point.getIs_do());
        // Tapping the answer tips and idling dismisses the dialog, and the player's pointDialog is
        // cleared to null.
        question.findViewById(R.id.answerCorrectTips).performClick();
        idle();
        assertNull(player.pointDialog);
    }

    @Test
    public void aLessonTheServerRefusesShowsItsMessageAndNoPlayer() {
        // Lesson 7902 is refused by the server, so its message shows as a toast and no fragment is
        // attached to task_container.
        ClassroomVideoCourseDetailActivity screen = lesson(7902, false);
        assertEquals("课时不存在", toast());
        assertNull(screen.getSupportFragmentManager().findFragmentById(R.id.task_container));
    }
}
