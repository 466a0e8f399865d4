/*
 * Opens the summary and homework comment screens straight from intents and checks what they show
 * once the Backend rule has answered. The summary screen loads by lesson room id and shows the
 * teacher passed in the intent. It must close its loading dialog both when the load succeeds and
 * when the server sends back only a message. The homework comment screen is reached through its
 * companion start method, so the intent that method builds is the one the screen reads.
 */
package com.ralronex.consultation;

import static com.ralronex.consultation.Consult.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralronex.consultation.api.TeacherInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import host.Backend;

/** The consultation summary and the teacher's homework comment. */
@RunWith(RobolectricTestRunner.class)
public class SummaryTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Passed as an intent extra, so TeacherInfo must be Serializable or Parcelable for putExtra to
     * accept it.
     */
    private final TeacherInfo teacher = new TeacherInfo(71, "林老师", "家庭治疗方向，从业十二年", "");

    @Before
    public void setUp() {
        Consult.setUp(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        Consult.tearDown();
    }

    @Test
    public void theSummaryOfALessonRoomShowsUnderItsTeacher() throws Exception {
        Activity a = Consult.open(Robolectric.buildActivity(SummaryActivity.class, new Intent()
                .putExtra("key_lesson_room_id", 6001).putExtra("key_teacher_info", teacher)));
        // One summary request goes out for the lesson room id taken from the 6001 extra.
        assertEquals(1, backend.requests("/api/teacherConsult/lessonRoom/6001/consultSummary").size());
        assertEquals("林老师", text(a.getWindow().getDecorView(), R.id.teacherName));
        assertEquals(View.VISIBLE, a.findViewById(R.id.teacherIntroduction).getVisibility());
        assertTrue(text(a.getWindow().getDecorView(), R.id.summaryContentTv).startsWith("本次咨询梳理了家庭沟通"));
        // The loading dialog shown during the request is dismissed once the summary has arrived.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aRoomWithoutSummaryToastsTheServersMessageAndClosesTheLoadingDialog() {
        // There is no teacher extra here; room 6002 has no summary on the backend, so the server's
        // message is toasted and the content stays empty.
        Activity a = Consult.open(Robolectric.buildActivity(SummaryActivity.class, new Intent()
                .putExtra("key_lesson_room_id", 6002)));
        assertEquals("暂无咨询总结", Consult.toast());
        assertEquals("", text(a.getWindow().getDecorView(), R.id.summaryContentTv));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theHomeworkCommentOpensWithTheCommentAndTeacher() {
        Activity host = Consult.open(Robolectric.buildActivity(Activity.class));
        // start runs against a plain activity only to capture the intent it builds, and that
        // intent then opens the real screen.
        HomeworkCommentActivity.Companion.start(host, "完成得很认真。", teacher);
        Intent sent = shadowOf(host).getNextStartedActivity();
        Activity a = Consult.open(Robolectric.buildActivity(HomeworkCommentActivity.class, sent));
        View root = a.getWindow().getDecorView();
        // The layout is shared with the summary screen; here the title and the tag both read the
        // homework comment label.
        assertEquals("作业评价", text(root, R.id.title));
        assertEquals("作业评价", text(root, R.id.summaryTag));
        assertEquals("完成得很认真。", text(root, R.id.summaryContentTv));
        assertEquals("林老师", text(root, R.id.teacherName));
    }
}
