/*
 * Opens a consultation's detail page for a classroom id and a master user id against the recording
 * backend, then reads the lesson list and the lists nested in its rows. Each test gets Consult's
 * set-up and tear-down, and open passes both ids as intent extras. With master id 20001, the
 * signed-in user, a lesson's test and report icons show; with 9100 they are gone. Tapping those
 * icons loads a lesson's sub-list once, and its entries open pages through LostRoutes or an
 * activity intent.
 */
package com.ralronex.consultation;

import static com.ralronex.consultation.Consult.row;
import static com.ralronex.consultation.Consult.tap;
import static com.ralronex.consultation.Consult.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.Backend;
import route.LostRoutes;

/** A consultation's page: teacher and progress, its lessons, and under a lesson its tests, homework and report. */
@RunWith(RobolectricTestRunner.class)
public class ConsultationDetailTest {

    @Rule
    public Backend backend = new Backend();

    @Before
    public void setUp() {
        Consult.setUp(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        Consult.tearDown();
    }

    /**
     * The page reads both ids from these two extras.
     */
    private static Activity open(int classroomId, int masterUserId) {
        return Consult.open(Robolectric.buildActivity(ConsultationDetailActivity.class, new Intent()
                .putExtra("key_classroom_id", classroomId).putExtra("key_master_user_id", masterUserId)));
    }

    @Test
    public void thePageShowsTheTeacherTheProgressAndTheLessons() throws Exception {
        Activity a = open(501, 20001);
        View root = a.getWindow().getDecorView();
        // Both ids go out as params of the lesson-list request for classroom 501.
        assertEquals("501", backend.requests("/api/teacherConsult/classroom/501/liveLessons").get(0)
                .getAsJsonObject().getAsJsonObject("params").get("classroomId").getAsString());
        assertEquals("20001", backend.requests("/api/teacherConsult/classroom/501/liveLessons").get(0)
                .getAsJsonObject().getAsJsonObject("params").get("masterUserId").getAsString());
        assertEquals("林老师", text(root, R.id.teacherName));
        // Progress shows as done over total, here 3 of 10.
        assertEquals("3/10", text(root, R.id.processTv));
        RecyclerView lessons = a.findViewById(R.id.recyclerView);
        assertEquals(3, lessons.getAdapter().getItemCount());

        // row measures and lays the list out again on each call, so rows are read fresh after
        // every tap.
        View first = row(lessons, 0);
        assertEquals("第一次预约", text(first, R.id.lessonTitle));
        assertEquals("已结束", text(first, R.id.actionBtn));
        RecyclerView members = first.findViewById(R.id.memberRecyclerView);
        assertEquals(3, members.getAdapter().getItemCount());
        assertEquals("爸爸已出席", text(row(members, 0), R.id.memberState));
        assertEquals("妈妈未出席", text(row(members, 1), R.id.memberState));
        // the user is this consultation's master: the lesson's tests, homework and report show
        assertEquals(View.VISIBLE, first.findViewById(R.id.testIv).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.summaryIv).getVisibility());

        assertEquals("已请假", text(row(lessons, 1), R.id.actionBtn));
        View upcoming = row(lessons, 2);
        assertEquals("即将开始", text(upcoming, R.id.actionBtn));
        assertEquals(View.VISIBLE, upcoming.findViewById(R.id.extraStatus).getVisibility());
    }

    @Test
    public void aStudentSeesNoTeacherEntriesAndAnUpcomingLessonToJoin() {
        // 9100 is not the signed-in user, so the page shows the student's view.
        Activity a = open(501, 9100);
        RecyclerView lessons = a.findViewById(R.id.recyclerView);
        View first = row(lessons, 0);
        assertEquals(View.GONE, first.findViewById(R.id.testIv).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.summaryIv).getVisibility());
        assertEquals("可参与", text(row(lessons, 2), R.id.actionBtn));
    }

    @Test
    public void anExpiredConsultationClosesItsPage() {
        // The backend answers classroom 502 as expired; the page shows a toast and finishes.
        Activity a = open(502, 9100);
        assertEquals("您的咨询已过期", Consult.toast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void testsAndHomeworkOpenUnderALessonOneAtATime() throws Exception {
        Activity a = open(501, 20001);
        RecyclerView lessons = a.findViewById(R.id.recyclerView);
        // The first tap fetches the evaluation list for lesson room 6001, once.
        tap(row(lessons, 0).findViewById(R.id.testIv));
        assertEquals(1, backend.requests("/api/teacherConsult/lessonRoom/6001/evaluateList").size());
        RecyclerView sub = row(lessons, 0).findViewById(R.id.testRecyclerView);
        assertEquals(View.VISIBLE, sub.getVisibility());
        assertEquals("家庭功能评定", text(row(sub, 0), R.id.examTitle));
        assertEquals("看报告", text(row(sub, 0), R.id.gotoTest));
        assertEquals("去测评", text(row(sub, 1), R.id.gotoTest));
        tap(row(sub, 1).findViewById(R.id.gotoTest));
        String url = LostRoutes.last().getExtras().getString("url");
        // The test's URL carries the evaluation id, the goods id and the task id of the second
        // entry.
        assertTrue(url, url.contains("evaluation?id=412&goodsId=412&ziXunTaskId=9202"));

        tap(row(lessons, 0).findViewById(R.id.homeworkIv));
        assertEquals(1, backend.requests("/api/teacherConsult/lessonRoom/6001/homeworkList").size());
        sub = row(lessons, 0).findViewById(R.id.testRecyclerView);
        assertEquals("看结果", text(row(sub, 0), R.id.gotoTest));
        assertEquals("去做题", text(row(sub, 1), R.id.gotoTest));
        assertEquals(View.GONE, row(sub, 1).findViewById(R.id.gotoComment).getVisibility());
        tap(row(sub, 0).findViewById(R.id.gotoComment));
        Intent comment = shadowOf(a).getNextStartedActivity();
        assertEquals(HomeworkCommentActivity.class.getName(), comment.getComponent().getClassName());
        assertEquals("完成得很认真，注意倾听的部分还可以多练。", comment.getStringExtra("key_lesson_room_id"));

        // the open one again: closed; the lists were kept, nothing is fetched again
        tap(row(lessons, 0).findViewById(R.id.homeworkIv));
        assertEquals(View.GONE, row(lessons, 0).findViewById(R.id.testRecyclerView).getVisibility());
        tap(row(lessons, 0).findViewById(R.id.testIv));
        // Still one request: reopening the tests uses the list already kept.
        assertEquals(1, backend.requests("/api/teacherConsult/lessonRoom/6001/evaluateList").size());
    }

    @Test
    public void aLessonsReportOpensItsWebPage() {
        Activity a = open(501, 20001);
        tap(row(a.findViewById(R.id.recyclerView), 0).findViewById(R.id.summaryIv));
        assertEquals("/wujia/jswebview", LostRoutes.last().getPath());
        String url = LostRoutes.last().getExtras().getString("url");
        // The report URL carries the lesson room, schedule and sequence of the first lesson.
        assertTrue(url, url.contains("consultReport?lessonRoomId=6001&scheduleId=8001&seq=1"));
    }
}
