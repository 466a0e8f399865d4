/*
 * Robolectric tests for the question-bank screens that lead to and from the paper, run against the
 * Backend rule, with navigation captured by LostRoutes. Each test opens one screen or fragment
 * with the extras its caller would pass, waits for its data, and checks what it shows. It then
 * taps an entry and checks the path and extras of the route that was asked for. Where the next
 * screen matters, the test opens it itself from those extras. Classroom 5, course 7 with lesson
 * 70, course 8 with lesson 80, and question 1001 recur across the tests, matching the values the
 * paper tests use.
 */
package com.weldemex.kuozhi.cuour.module.cyvaRel;

import static com.weldemex.kuozhi.cuour.module.cyvaRel.Exams.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.android.material.tabs.TabLayout;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.Screens;
import com.weldemex.kuozhi.cuour.module.Wait;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.QuestionType;
import com.weldemex.kuozhi.cuour.module.cyvaRel.ui.ExamCatalogActivity;
import com.weldemex.kuozhi.cuour.module.cyvaRel.ui.ExamErrorSubmitActivity;
import com.weldemex.kuozhi.cuour.module.cyvaRel.ui.ExamList_1_Activity;
import com.weldemex.kuozhi.cuour.module.cyvaRel.ui.ExamList_2_Activity;
import com.weldemex.kuozhi.cuour.module.cyvaRel.ui.ExamMyQuestionDtlActivity;
import com.weldemex.kuozhi.cuour.module.cyvaRel.ui.ExamMyQuestionListActivity;
import com.weldemex.kuozhi.cuour.module.cyvaRel.ui.ExamSubjectActivity;
import com.weldemex.kuozhi.cuour.module.cyvaRel.ui.fragment.ExamHomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.AppConfig;
import host.Backend;
import route.LostRoutes;

/** The question bank around the paper: its home, subjects, chapters, a paper's summary, error reports, the wrong-answer book. */
@RunWith(RobolectricTestRunner.class)
public class ExamScreensTest {

    @Rule
    public Backend backend = new Backend();

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppConfig.initDefault(app);
        // Route requests are recorded rather than carried out; each test reads them back through
        // LostRoutes.last().
        LostRoutes.init(app);
    }

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    @Test
    public void theClassQuestionBankShowsItsCountsAndOpensItsPractice() {
        FragmentActivity host = Screens.open(FragmentActivity.class);
        ExamHomeFragment home = new ExamHomeFragment();
        Bundle args = new Bundle();
        args.putInt("classroomId", 5);
        home.setArguments(args);
        // commitNow attaches the fragment at once, so its views are there for the wait that
        // follows.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        Wait.until("the counts", () -> "120".equals(home.topicTotalText.getText().toString()));
        assertEquals("76", home.rightPercentText.getText().toString());
        // The statistics request path carries the classroom id 5 from the fragment's arguments.
        assertEquals("/api_v2/classroom/5/new_statistics", backend.requestsQuietly("/api_v2/classroom/5/new_statistics").get(0).getAsJsonObject().get("path").getAsString());
        assertEquals(View.GONE, home.pointEntry.getVisibility());

        // one practice course: straight to its chapters
        home.practiceEntry.performClick();
        assertEquals("/weldemex/exam/list_1", LostRoutes.last().getPath());
        // The practice course's id 7 is the one the chapter list is opened with in the next test.
        assertEquals(7, LostRoutes.last().getExtras().getInt("id"));
        // two real-exam courses: the subject picker first
        home.imitateEntry.performClick();
        // The subject route is kept, because later taps overwrite LostRoutes.last() before the
        // picker is opened from these extras.
        Postcard subjects = LostRoutes.last();
        assertEquals("/weldemex/exam/subject", subjects.getPath());
        home.myErrorLayout.performClick();
        assertEquals("/weldemex/exam/my_question/list", LostRoutes.last().getPath());
        assertTrue(LostRoutes.last().getExtras().getBoolean("isMyError"));

        ExamSubjectActivity picker = Screens.open(ExamSubjectActivity.class, new Intent(app, ExamSubjectActivity.class).putExtras(subjects.getExtras()));
        RecyclerView list = picker.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        // idle runs before the row is looked up, so findViewHolderForAdapterPosition has a bound
        // row to return.
        idle();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("/weldemex/exam/list_2", LostRoutes.last().getPath());
        // Tapping the second subject routes to list_2 with that course's id, 9.
        assertEquals(9, LostRoutes.last().getExtras().getInt("id"));
    }

    @Test
    public void chaptersOpenAPaperToAnswerOrTheReportOfAFinishedOne() {
        ExamList_1_Activity a = Screens.open(ExamList_1_Activity.class, new Intent(app, ExamList_1_Activity.class).putExtra("id", 7).putExtra("title", "章节练习"));
        ExpandableListView chapters = a.findViewById(R.id.expand_list);
        // Waits for both chapters; the toolbar shows the title extra as given.
        Wait.until("the chapters", () -> chapters.getExpandableListAdapter().getGroupCount() == 2);
        assertEquals("章节练习", a.toolbarTitle.getText().toString());
        // a tap on the chapter's row opens it
        chapters.performItemClick(chapters.getExpandableListAdapter().getGroupView(0, false, null, chapters),
                chapters.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(0)), 0);
        idle();
        assertTrue(chapters.isGroupExpanded(0));
        // Child 1 of chapter 0 is a finished paper, so its status reads view_report.
        View row = chapters.getExpandableListAdapter().getChildView(0, 1, false, null, chapters);
        assertEquals(app.getString(R.string.view_report), ((TextView) row.findViewById(R.id.tv_status)).getText().toString());

        // The same row view is passed for both clicks; the route is chosen by flat position. Child
        // 0 opens the paper with do_type 4 and lesson 70, and child 1 opens the report of result
        // 299.
        chapters.performItemClick(row, chapters.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0)), 0);
        assertEquals("/weldemex/exam/testpaper", LostRoutes.last().getPath());
        assertEquals(4, LostRoutes.last().getExtras().getInt("do_type"));
        assertEquals(70, LostRoutes.last().getExtras().getInt("lesson_id"));
        chapters.performItemClick(row, chapters.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 1)), 0);
        assertEquals("/weldemex/exam/report", LostRoutes.last().getPath());
        assertEquals(299, LostRoutes.last().getExtras().getInt("testpaperResultId"));
    }

    @Test
    public void aRealExamPaperShowsItsSummaryAndStartsClosedBook() {
        ExamCatalogActivity a = Screens.open(ExamCatalogActivity.class, new Intent(app, ExamCatalogActivity.class)
                .putExtra("title", "2023 年卷一").putExtra("course_id", 8).putExtra("lesson_id", 80).putExtra("mediaId", 88).putExtra("do_type", 4));
        TextView types = a.findViewById(R.id.tv_typenum);
        Wait.until("the summary", () -> types.getText().length() > 0);
        // One question of each of the six types, a total of 12.0 and 30 minutes: the same
        // six-question paper the paper tests answer.
        assertEquals("单选题1道,多选题1道,判断题1道,填空题1道,问答题1道,材料题1道", types.getText().toString());
        assertEquals("总分12.0分", ((TextView) a.findViewById(R.id.tv_score)).getText().toString());
        assertEquals("30分钟", ((TextView) a.findViewById(R.id.tv_time)).getText().toString());

        // tv_close starts the paper closed book: isOpenBook 0 and is_real_question true. The
        // catalog then finishes.
        a.findViewById(R.id.tv_close).performClick();
        Postcard asked = LostRoutes.last();
        assertEquals("/weldemex/exam/testpaper", asked.getPath());
        assertEquals(0, asked.getExtras().getInt("isOpenBook"));
        assertTrue(asked.getExtras().getBoolean("is_real_question"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void anErrorReportSendsTheChosenKindAndTheDescription() throws Exception {
        ExamErrorSubmitActivity a = Screens.open(ExamErrorSubmitActivity.class, new Intent(app, ExamErrorSubmitActivity.class)
                .putExtra("id", 1003).putExtra("type", QuestionType.determine).putExtra("title", "水在标准大气压下 100 度沸腾。"));
        a.findViewById(R.id.tv_error_title).performClick();
        Dialog kinds = ShadowDialog.getLatestDialog();
        // Confirming the kind picker without moving it gives have_typos.
        kinds.findViewById(R.id.tv_select).performClick();
        assertEquals(app.getString(R.string.have_typos), ((TextView) a.findViewById(R.id.tv_error_title)).getText().toString());
        ((EditText) a.findViewById(R.id.et_error_content)).setText("沸腾写错了");
        // The counter counts the description's characters: 沸腾写错了 is 5 of a 200 maximum.
        assertEquals("5/200", ((TextView) a.findViewById(R.id.tv_num)).getText().toString());

        a.findViewById(R.id.tv_submit).performClick();
        Wait.until("the report", a::isFinishing);
        com.google.gson.JsonObject sent = backend.requests("/api/question_error_report/add").get(0).getAsJsonObject().getAsJsonObject("params");
        assertEquals("1003", sent.get("questionId").getAsString());
        // The report text joins the chosen kind and the description with a full-width comma;
        // questionId is the id extra 1003.
        assertEquals("有错别字，沸腾写错了", sent.get("report").getAsString());
    }

    @Test
    public void aWrongAnswerIsRemovedFromTheBookBySwipingItsRow() throws Exception {
        ExamMyQuestionListActivity a = Screens.open(ExamMyQuestionListActivity.class, new Intent(app, ExamMyQuestionListActivity.class).putExtra("id", 5).putExtra("isMyError", true));
        TabLayout tabs = a.findViewById(R.id.tl_titles);
        RecyclerView rows = a.findViewById(R.id.swipe_listview);
        // Waits for the adapter count and for a laid-out child, since the child's width and
        // position drive the swipe.
        Wait.until("the rows", () -> rows.getAdapter().getItemCount() == 1 && rows.getChildCount() == 1);
        assertEquals(2, tabs.getTabCount());
        assertEquals("单选题", tabs.getTabAt(0).getText().toString());
        View row = rows.getChildAt(0);
        assertEquals("1 + 1 = ?", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());

        row.findViewById(R.id.item_child).performClick();
        assertEquals("/weldemex/exam/my_question/detail", LostRoutes.last().getPath());

        // The swipe starts 80% across the row at its mid-height and moves left by half the row's
        // width; it opens the row's popup menu.
        Exams.swipe(rows, row.getWidth() * 0.8f, row.getTop() + row.getHeight() / 2f, -row.getWidth() / 2f, 0, 6);
        PopupWindow menu = org.robolectric.Shadows.shadowOf(app).getLatestPopupWindow();
        assertNotNull(menu);
        assertTrue(menu.isShowing());
        // The remove action is the first child of the popup's LinearLayout.
        TextView remove = (TextView) ((LinearLayout) menu.getContentView()).getChildAt(0);
        assertEquals(app.getString(R.string.remove), remove.getText().toString());
        remove.performClick();
        Wait.until("the removal", () -> rows.getAdapter().getItemCount() == 0);
        assertFalse(menu.isShowing());
        // Removing sends a DELETE to the path naming classroom 5 and question 1001, empties the
        // list and closes the menu.
        assertEquals("DELETE", backend.requests("/api_v2/classroom/5/incorrect_question/1001").get(0).getAsJsonObject().get("method").getAsString());

        // the book no longer holds it
        ExamMyQuestionListActivity again = Screens.open(ExamMyQuestionListActivity.class, new Intent(app, ExamMyQuestionListActivity.class).putExtra("id", 5).putExtra("isMyError", true));
        // The new screen's request makes two list requests in all; idle then lets its result apply
        // before the count is read.
        Wait.until("the second list", () -> backend.requestsQuietly("/api_v2/classroom/5/incorrect_question").size() == 2);
        idle();
        assertEquals(0, ((RecyclerView) again.findViewById(R.id.swipe_listview)).getAdapter().getItemCount());
    }

    @Test
    public void aRealExamListOpensTheSummaryOfAPaperNotYetBegun() {
        ExamList_2_Activity a = Screens.open(ExamList_2_Activity.class, new Intent(app, ExamList_2_Activity.class).putExtra("id", 8));
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // Two papers; the first row's title is checked, and the second paper has not been begun.
        Wait.until("the papers", () -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertEquals("2023 年真题", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        View paper = list.getChildAt(1);
        assertEquals(app.getString(R.string.start_exam1), ((TextView) paper.findViewById(R.id.tv_status)).getText().toString());
        // A paper not yet begun opens the catalog summary rather than the paper, with lesson 80
        // and do_type 4.
        paper.findViewById(R.id.item_child).performClick();
        assertEquals("/weldemex/exam/catalog", LostRoutes.last().getPath());
        assertEquals(80, LostRoutes.last().getExtras().getInt("lesson_id"));
        assertEquals(4, LostRoutes.last().getExtras().getInt("do_type"));
    }

    @Test
    public void aWrongAnswerOpenedFromTheBookIsReportedOrRemoved() throws Exception {
        ExamMyQuestionDtlActivity a = Screens.open(ExamMyQuestionDtlActivity.class, new Intent(app, ExamMyQuestionDtlActivity.class)
                .putExtra("position", 0).putExtra("id", 5).putExtra("questionType", QuestionType.single_choice).putExtra("isMyError", true));
        // The detail screen loads the book for classroom 5 and the single-choice type; position 0
        // picks question 1001.
        Wait.until("the question", () -> a.questions.size() == 1 && a.questions.get(0).getId() == 1001);
        assertEquals(app.getString(R.string.my_error_detail), a.titleView.getText().toString());
        a.errorSubmitView.performClick();
        assertEquals("/weldemex/exam/error_submit", LostRoutes.last().getPath());
        // The error report route carries this question's id, 1001.
        assertEquals(1001, LostRoutes.last().getExtras().getInt("id"));

        // Removing from the detail screen sends the same DELETE as the swipe and then closes the
        // screen.
        a.removeLayout.performClick();
        Wait.until("the removal", a::isFinishing);
        assertEquals("DELETE", backend.requests("/api_v2/classroom/5/incorrect_question/1001").get(0).getAsJsonObject().get("method").getAsString());
    }
}
