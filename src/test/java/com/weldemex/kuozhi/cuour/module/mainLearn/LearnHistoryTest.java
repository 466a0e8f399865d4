/*
 * Drives the learning-history screen through Robolectric against the Backend rule, reaching it
 * either from the learning tab's history icon or from a postcard built for a page index. setUp
 * gives each test the same start: the Rx IO scheduler is replaced by trampoline so requests run on
 * the subscribing thread, the throttle and toast state are reset, and a user is saved in
 * UserSession. tearDown closes the opened screens, clears the user and restores Rx. Rows are read
 * by forcing a measure and layout on the list, and clicks are followed by waiting on requests,
 * toasts, started activities or the last captured route.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.commonlib.bean.UserBean;
import com.weldemex.commonlib.view.dialog.SureTitleDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.Screens;
import com.weldemex.kuozhi.cuour.module.Wait;
import com.weldemex.kuozhi.cuour.module.classroom.ui.ClassroomVideoCourseDetailActivity;
import com.weldemex.kuozhi.cuour.module.cyvaRel.ui.ExamTestpaperActivity;
import com.weldemex.kuozhi.cuour.module.mainLearn.adapter.LearnHistoryLiveAdapter;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.HistoryLearnBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.ui.LearnHistoryActivity;
import com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment.LearnHistoryLiveFragment;
import com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment.LearnHistoryQuestionFragment;
import com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment.LearnHistoryVideoFragment;
import com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment.MainLearnFragment;
import com.weldemex.live.PlaybackActivity;
import com.weldemex.videoplayer.Players;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.AppConfig;
import app.session.UserSession;
import app.util.ThrottleUtils;
import app.util.ToastUtils;
import host.Backend;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import model.BjyUserInfo;
import route.LostRoutes;

/** Learning history from the learning tab: the live, video and question pages, what a row opens, a played lesson, a handed-in paper. */
@RunWith(RobolectricTestRunner.class)
public class LearnHistoryTest {

    @Rule
    public Backend backend = new Backend();

    @Before
    public void setUp() {
        AppConfig.initDefault(RuntimeEnvironment.getApplication());
        LostRoutes.init(RuntimeEnvironment.getApplication());
        // With trampoline, IO-scheduled work runs on the thread that subscribes, so replies are
        // handled without a background pool.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // The static last-click time is zeroed so the first click here is not compared with a
        // click from an earlier test.
        ThrottleUtils.lastTime = 0;
        // The remembered toast text is cleared so toast state from an earlier test does not carry
        // over.
        ToastUtils.lastText = "";
        // Default user for the history lists; the played-lesson and hand-in tests replace it with
        // another id and token before reading the history.
        UserBean user = new UserBean();
        user.setId(9001);
        user.setToken("t-9001");
        user.setNickname("小林");
        UserSession.INSTANCE.saveUser(user);
    }

    @After
    public void tearDown() {
        // Undoes setUp so the next test starts with no open screens, no user and no trampoline
        // handler.
        Screens.closeAll();
        UserSession.INSTANCE.clearUser();
        RxJavaPlugins.reset();
    }

    /** The history screen as a caller opens it: its route's postcard, with the page it asks for. */
    private static LearnHistoryActivity open(Postcard postcard) {
        // Fails fast if the caller routed elsewhere, because only the postcard's extras, not its
        // path, are carried into the intent.
        assertEquals("/weldemex/learn/learnhistory", postcard.getPath());
        // The postcard's extras, such as the page int, become the activity's intent extras, so the
        // screen reads its page as it would when routed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LearnHistoryActivity.class)
                .putExtras(postcard.getExtras());
        return Screens.open(LearnHistoryActivity.class, intent);
    }

    /**
     * Page indices match the fragments list order the tests cast into: 0 live, 1 video, 2
     * questions.
     */
    private static Postcard historyPage(int page) {
        return new Postcard("/weldemex/learn/learnhistory", "weldemex").withInt("page", page);
    }

    private static View row(RecyclerView list, int position) {
        // A RecyclerView has no child views until measured and laid out; an exact 1080 by 4000 box
        // is tall enough for the few rows here, so getChildAt(position) matches the adapter
        // position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getChildAt(position);
    }

    /**
     * Returns the latest Toast's text from its custom view's tv_toast, or null when no toast was
     * shown; the cast assumes the toast carries that layout.
     */
    static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        return t == null ? null : ((TextView) t.getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theLearningTabOpensHistoryAndALiveReplayOpensItsPlaybackRoom() throws Exception {
        // A bare FragmentActivity hosts the learning tab so its history icon can be clicked as in
        // the app.
        FragmentActivity host = Screens.open(FragmentActivity.class);
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new MainLearnFragment()).commitNow();
        // The icon click navigates by route; LostRoutes.last() hands that postcard to open(),
        // which launches the history screen from it.
        host.findViewById(R.id.icon_history).performClick();
        LearnHistoryActivity a = open(LostRoutes.last());

        assertEquals(0, a.viewPager.getCurrentItem());
        LearnHistoryLiveFragment live = (LearnHistoryLiveFragment) a.fragments.get(0);
        // The live history holds two rows: the replay checked here at position 0 and an expired
        // class's lesson at position 1.
        Wait.until("the live history", () -> live.adapter.getData().size() == 2);
        View replay = row(live.recyclerView, 0);
        assertEquals("教育学直播回放", text(replay, R.id.tv_live_name));
        assertEquals("继续学习", text(replay, R.id.tv_study_type));
        assertEquals("直播出勤 ：32分钟", text(replay, R.id.tv_live_work));
        assertEquals("45%", text(replay, R.id.tv_percent));

        // The study-type label acts as the row's button; one request for classroom 301 and one for
        // lesson 7302 are made before the playback activity starts.
        replay.findViewById(R.id.tv_study_type).performClick();
        Wait.until("the replay room", () -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(1, backend.requests("/api/classroom/301").size());
        Intent room = shadowOf(a).getNextStartedActivity();
        assertEquals(PlaybackActivity.class.getName(), room.getComponent().getClassName());
        // The room id in the serialized BjyUserInfo extra ties the started room to this replay.
        assertEquals(30002L, ((BjyUserInfo) room.getSerializableExtra("arg_room_enter_param")).getRoomId());
        assertEquals(1, backend.requests("/api/lessons/7302").size());
    }

    @Test
    public void aRowThatShowedALiveLessonSaysNotStartedForALaterOne() {
        // The adapter is exercised without the screen: one holder is created and two beans are
        // bound into it in turn, so the second bind must overwrite the first one's label.
        LearnHistoryLiveAdapter adapter = new LearnHistoryLiveAdapter(new ArrayList<>());
        BaseViewHolder row = adapter.onCreateViewHolder(new FrameLayout(Screens.open(FragmentActivity.class)), 0);
        // Times are seconds since the epoch: the first bean began 600 s ago and ends in 3000 s, so
        // now falls inside it; the second starts a day (86400 s) ahead.
        long now = System.currentTimeMillis() / 1000;
        HistoryLearnBean live = new HistoryLearnBean();
        live.setStartTime(now - 600);
        live.setEndTime(now + 3000);
        adapter.convert(row, live);
        assertEquals("正在直播", text(row.itemView, R.id.tv_today_live_type));

        HistoryLearnBean later = new HistoryLearnBean();
        later.setStartTime(now + 86400);
        later.setEndTime(now + 90000);
        adapter.convert(row, later);
        assertEquals("未开始", text(row.itemView, R.id.tv_today_live_type));
    }

    @Test
    public void aRowThatShowedAMindMapSaysSynopsisForAPlainOne() {
        LearnHistoryLiveAdapter adapter = new LearnHistoryLiveAdapter(new ArrayList<>());
        BaseViewHolder row = adapter.onCreateViewHolder(new FrameLayout(Screens.open(FragmentActivity.class)), 0);
        HistoryLearnBean mindMap = new HistoryLearnBean();
        mindMap.setStartTime(System.currentTimeMillis() / 1000 + 86400);
        mindMap.setSummary("导图");
        // summary_type 1 gives the mind-map label; rebinding the same bean with 0 must switch the
        // label back to the plain synopsis.
        mindMap.setSummary_type(1);
        adapter.convert(row, mindMap);
        assertEquals("思维导图", text(row.itemView, R.id.tv_introduction));

        mindMap.setSummary_type(0);
        adapter.convert(row, mindMap);
        assertEquals("简介", text(row.itemView, R.id.tv_introduction));
    }

    @Test
    public void anExpiredClassStopsItsLessonWithANote() throws Exception {
        // Page 0 is the live history; its second row belongs to the class the backend answers as
        // expired.
        LearnHistoryActivity a = open(historyPage(0));
        LearnHistoryLiveFragment live = (LearnHistoryLiveFragment) a.fragments.get(0);
        Wait.until("the live history", () -> live.adapter.getData().size() == 2);
        View expired = row(live.recyclerView, 1);
        // a replay not made yet, in a class whose progress is not shown
        assertEquals("正在生成", text(expired, R.id.tv_study_type));
        assertEquals(View.GONE, expired.findViewById(R.id.tv_homework).getVisibility());

        // Tapping the row body (view_linear) still checks classroom 502 first; the expired answer
        // ends the flow with a toast, so lesson 7303 is never requested and no activity starts.
        expired.findViewById(R.id.view_linear).performClick();
        Wait.until("the class check", () -> backend.requests("/api/classroom/502").size() == 1);
        // Polled because the toast appears only after the classroom reply is handled.
        Wait.until("the note", () -> "班级已过期".equals(toast()));
        assertTrue(backend.requests("/api/lessons/7303").isEmpty());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void aVideoOpensItsCourseAtThatLesson() throws Exception {
        // the classroom's video list opens history at its video page
        LearnHistoryActivity a = open(historyPage(1));
        // Page extra 1 selects the video page in the view pager.
        assertEquals(1, a.viewPager.getCurrentItem());
        LearnHistoryVideoFragment video = (LearnHistoryVideoFragment) a.fragments.get(1);
        Wait.until("the video history", () -> video.adapter.getData().size() == 1);
        View lesson = row(video.recyclerView, 0);
        assertEquals("教育学第一讲", text(lesson, R.id.tv_course_title));
        assertEquals("再次学习", text(lesson, R.id.tv_study_type));
        // The last-played time is shown as year-month-day hour:minute.
        assertEquals("最后观看时间：2024-03-01 20:15", text(lesson, R.id.tv_last_play_time));

        // Clicking the video row routes to the course detail; the captured postcard is checked
        // rather than a started activity, with course, classroom and lesson ids in its extras.
        lesson.performClick();
        Wait.until("the course page", () -> LostRoutes.last() != null);
        Postcard course = LostRoutes.last();
        assertEquals("/weldemex/classroom/videoCourse/detail", course.getPath());
        assertEquals(401, course.getExtras().getInt("courseId"));
        assertEquals(301, course.getExtras().getInt("classroomId"));
        assertEquals(701, course.getExtras().getInt("lessonId"));
    }

    @Test
    public void aLessonTheStudentPlaysComesFirstInTheirVideoHistory() throws Exception {
        // Another user than setUp's, so the video history read below is this student's own list.
        UserBean student = new UserBean();
        student.setId(20001);
        student.setToken("k-token-20001");
        UserSession.INSTANCE.saveUser(student);
        // The course page opens at lesson 702 of course 401 in classroom 301.
        ClassroomVideoCourseDetailActivity lesson = Screens.open(ClassroomVideoCourseDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClassroomVideoCourseDetailActivity.class)
                        .putExtra("courseId", 401).putExtra("lessonId", 702).putExtra("classroomId", 301));
        Wait.until("the player", () -> lesson.videoPlayerFragment != null);
        // Once the player is prepared and playing, the history must put lesson two ahead of lesson
        // one, along with its course package name.
        Players.prepared(lesson.videoPlayerFragment);
        Players.play(3);

        LearnHistoryVideoFragment video = (LearnHistoryVideoFragment) open(historyPage(1)).fragments.get(1);
        Wait.until("the video history", () -> video.adapter.getData().size() == 2);
        assertEquals("教育学第二讲", text(row(video.recyclerView, 0), R.id.tv_course_title));
        assertEquals("教育学精讲", text(row(video.recyclerView, 0), R.id.tv_course_package));
        assertEquals("教育学第一讲", text(row(video.recyclerView, 1), R.id.tv_course_title));
    }

    @Test
    public void aPractisedPaperOpensItsLessonEvenWhenItHasNoClass() throws Exception {
        // Page 2 is the question history: row 0 is a paper in progress at 3 of 6, row 1 a finished
        // one whose label offers the report.
        LearnHistoryActivity a = open(historyPage(2));
        LearnHistoryQuestionFragment question = (LearnHistoryQuestionFragment) a.fragments.get(2);
        Wait.until("the question history", () -> question.adapter.getData().size() == 2);
        assertEquals("3/6", text(row(question.recyclerView, 0), R.id.tv_question_proportion));
        assertEquals("继续学习", text(row(question.recyclerView, 0), R.id.tv_study_type));
        View finished = row(question.recyclerView, 1);
        assertEquals("查看报告", text(finished, R.id.tv_study_type));

        // a course's paper: no class answers (404), and the paper's report still opens
        finished.performClick();
        Wait.until("the report", () -> LostRoutes.last() != null);
        // The classroom lookup is still made exactly once before the route to the exam report,
        // which carries the paper's result id 402.
        assertEquals(1, backend.requests("/api/classroom/452").size());
        Postcard report = LostRoutes.last();
        assertEquals("/weldemex/exam/report", report.getPath());
        assertEquals(402, report.getExtras().getInt("testpaperResultId"));
    }

    @Test
    public void aPaperTheStudentHandsInComesFirstInTheirQuestionHistoryWithItsCount() throws Exception {
        UserBean student = new UserBean();
        student.setId(20001);
        student.setToken("k-token-20001");
        UserSession.INSTANCE.saveUser(student);
        // The title given here later shows as the history row's name.
        ExamTestpaperActivity paper = Screens.open(ExamTestpaperActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExamTestpaperActivity.class)
                        .putExtra("title", "教育学章节练习").putExtra("course_id", 451).putExtra("lesson_id", 7411).putExtra("mediaId", 88));
        Wait.until("the paper", () -> paper.findViewById(R.id.quetion_choice_group) != null);
        ((ViewGroup) paper.findViewById(R.id.quetion_choice_group)).getChildAt(1).performClick();
        paper.findViewById(R.id.ll_finish).performClick();
        // questions left: "交卷" hands it in anyway
        Wait.until("the questions-left dialog", () -> paper.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SureTitleDialog));
        // The dialog's hand-in action sits on its tv_cancel view.
        paper.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SureTitleDialog).findFirst().get()
                .getView().findViewById(R.id.tv_cancel).performClick();
        // Waits for one call to the finish endpoint so the hand-in is recorded before the history
        // is opened.
        Wait.until("the hand-in", () -> backend.requests("/api_v2/examination_finish").size() == 1);

        LearnHistoryQuestionFragment question = (LearnHistoryQuestionFragment) open(historyPage(2)).fragments.get(2);
        Wait.until("the question history", () -> question.adapter.getData().size() == 2);
        View handedIn = row(question.recyclerView, 0);
        assertEquals("教育学章节练习", text(handedIn, R.id.tv_question_name));
        // 1/6 is the single answered question out of six.
        assertEquals("1/6", text(handedIn, R.id.tv_question_proportion));
        assertEquals("查看报告", text(handedIn, R.id.tv_study_type));
        assertEquals("沟通技巧测验", text(row(question.recyclerView, 1), R.id.tv_question_name));

        // another student's list is her own
        student.setId(20003);
        student.setToken("k-token-20003");
        UserSession.INSTANCE.saveUser(student);
        LearnHistoryQuestionFragment hers = (LearnHistoryQuestionFragment) open(historyPage(2)).fragments.get(2);
        Wait.until("her question history", () -> hers.adapter.getData().size() == 1);
        // Her one paper stands at 2 of 6, untouched by the hand-in above.
        assertEquals("2/6", text(row(hers.recyclerView, 0), R.id.tv_question_proportion));
    }
}
