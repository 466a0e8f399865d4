/*
 * Drives the free question bank's screens under Robolectric. Each test opens an activity through
 * Screens, waits with Wait.until for its data to arrive from the Backend rule, and then reads the
 * activity's views and fields. It checks results in one of three ways: the last route postcard
 * kept by LostRoutes, the requests the backend received, or a toast. The signed-in user lives in
 * the UserSession singleton, and both setUp and closeScreens clear it, so every test begins signed
 * out. Tests that need a user call signIn just before the step that depends on it.
 */
package com.weldemex.kuozhi.cuour.module.homeEllaRia;

import static com.weldemex.kuozhi.cuour.module.homeEllaRia.FreeTopicPaperTest.dialog;
import static com.weldemex.kuozhi.cuour.module.homeEllaRia.FreeTopicPaperTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.gson.JsonObject;
import com.weldemex.commonlib.bean.UserBean;
import com.weldemex.commonlib.view.dialog.SureTitleDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.Screens;
import com.weldemex.kuozhi.cuour.module.Wait;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaQuestionTypeBean;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.ui.EllaRiaCatalogActivity;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.ui.EllaRiaErrorSubmitActivity;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.ui.EllaRiaList_1_Activity;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.ui.EllaRiaList_2_Activity;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.ui.EllaRiaMainActivity;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.ui.EllaRiaMyQuestionDtlActivity;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.ui.EllaRiaMyQuestionListActivity;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.view.BaseQuestionMyErrorWidget;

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
import app.session.UserSession;
import host.Backend;
import route.LostRoutes;

/**
 * The free question bank's other screens: the mode picker, the two exam lists, the paper summary,
 * the error report, and the wrong-answer book with its question pages.
 */
@RunWith(RobolectricTestRunner.class)
public class FreeTopicScreensTest {

    /**
     * Fake server for every screen in this class; tests read back what it received for a path
     * through requests and requestsQuietly, taking each entry's "params" object as the sent
     * fields.
     */
    @Rule
    public Backend backend = new Backend();

    private Application app;

    @Before
    public void setUp() {
        // AppConfig and LostRoutes both take the application, so they must be set up before any
        // screen opens; LostRoutes.last is then read for the path and extras of each navigation.
        app = RuntimeEnvironment.getApplication();
        AppConfig.initDefault(app);
        LostRoutes.init(app);
        // Cleared here as well as after each test, so a user saved by an earlier test class cannot
        // make a signed-out check pass or fail by chance.
        UserSession.INSTANCE.clearUser();
    }

    @After
    public void closeScreens() {
        // Closes every screen the test opened, so none of them carries into the next test.
        Screens.closeAll();
        UserSession.INSTANCE.clearUser();
    }

    /**
     * Saves a user with an id and a token; the mode picker test calls it between two identical
     * taps to compare the signed-out route with the signed-in one.
     */
    private static void signIn() {
        UserBean user = new UserBean();
        user.setId(20001);
        user.setToken("k-token-20001");
        UserSession.INSTANCE.saveUser(user);
    }

    /**
     * Casts the found view to TextView, so an id that is missing or not a text view fails the test
     * with an exception rather than a wrong value.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theModePickerShowsTheCountsAndOpensAModeByItsShowType() {
        EllaRiaMainActivity a = Screens.open(EllaRiaMainActivity.class);
        // Both the two modes and a non-empty total must be in place before the assertions below
        // read the counts.
        Wait.until("the modes and counts", () -> a.modeAdapter.getData().size() == 2 && a.totalView.getText().length() > 0);
        // 1024 done shows as 999+
        assertEquals("999+", a.totalView.getText().toString());
        // The accuracy is read as a whole percent with a sign, here 75%.
        assertEquals("75%", a.accuracyView.getText().toString());

        // signed out, a mode asks for sign-in first
        a.modeAdapter.getOnItemClickListener().onItemClick(a.modeAdapter, null, 1);
        // Signed out, the tap on mode 1 goes to the sign-in route instead of the mode's list.
        assertEquals("/weldemex/signin", LostRoutes.last().getPath());

        signIn();
        // "paper" opens the sectioned grid, any other show type the chapter list
        a.modeAdapter.getOnItemClickListener().onItemClick(a.modeAdapter, null, 1);
        // Mode 1 has the "paper" show type, so it routes to list_2 with its id 2 and its summary
        // flag 1, the same extras the paper list test opens EllaRiaList_2_Activity with.
        Postcard paper = LostRoutes.last();
        assertEquals("/weldemex/free_topic/list_2", paper.getPath());
        assertEquals(2, paper.getExtras().getInt("id"));
        assertEquals(1, paper.getExtras().getInt("isDescOpen"));
        // Mode 0 has another show type, so the same listener sends it to the chapter list, list_1.
        a.modeAdapter.getOnItemClickListener().onItemClick(a.modeAdapter, null, 0);
        assertEquals("/weldemex/free_topic/list_1", LostRoutes.last().getPath());

        // The wrong-answer and favourite rows share one route and differ only in the isMyError
        // flag, which is true for the first and false for the second.
        a.findViewById(R.id.ll_my_error).performClick();
        assertTrue(LostRoutes.last().getExtras().getBoolean("isMyError"));
        a.findViewById(R.id.ll_my_favourite).performClick();
        assertEquals("/weldemex/free_topic/my_question/list", LostRoutes.last().getPath());
        assertFalse(LostRoutes.last().getExtras().getBoolean("isMyError"));
    }

    @Test
    public void theChapterListOpensEachExamByItsState() {
        // The "id" extra becomes the modeId of the exams request, and isDescOpen 0 means this list
        // has no summary page to open first.
        EllaRiaList_1_Activity a = Screens.open(EllaRiaList_1_Activity.class, new Intent(app, EllaRiaList_1_Activity.class)
                .putExtra("id", 1).putExtra("name", "章节练习").putExtra("isDescOpen", 0));
        Wait.until("the chapters", () -> a.adapter.getGroupCount() == 2);
        // The int extra 1 is sent as the string "1" in the request's params.
        assertEquals("1", backend.requestsQuietly("/api/plugins/specialExam/exams").get(0).getAsJsonObject()
                .getAsJsonObject("params").get("modeId").getAsString());
        // the first chapter opens by itself, another by a tap on its row
        assertTrue(a.expandList.isGroupExpanded(0));
        // Clicking at the group's flat list position stands in for a tap on chapter 1's header,
        // which should expand that chapter.
        a.expandList.performItemClick(a.adapter.getGroupView(1, false, null, a.expandList),
                a.expandList.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(1)), 1);
        assertTrue(a.expandList.isGroupExpanded(1));

        // not started, without a summary page: straight to the open-book paper
        a.openExam(a.modes.get(0).getExams().get(0));
        // Exam 11 is not started and the list has no summary page, so it goes straight to the
        // paper with do_type 1.
        Bundle start = LostRoutes.last().getExtras();
        assertEquals("/weldemex/free_topic/testpaper", LostRoutes.last().getPath());
        assertEquals(11, start.getInt("examId"));
        assertEquals(1, start.getInt("do_type"));
        // finished: its report
        a.openExam(a.modes.get(0).getExams().get(1));
        // A finished exam routes to its report by result id, here 502.
        assertEquals("/weldemex/free_topic/report", LostRoutes.last().getPath());
        assertEquals(502, LostRoutes.last().getExtras().getInt("examResultId"));
        // begun: resumed by its result
        a.openExam(a.modes.get(1).getExams().get(0));
        // A begun exam reuses its result id 503 and switches to do_type 2 to resume.
        assertEquals(503, LostRoutes.last().getExtras().getInt("examResultId"));
        assertEquals(2, LostRoutes.last().getExtras().getInt("do_type"));
    }

    @Test
    public void aRecycledExamRowShowsItsOwnAccuracyAndStars() {
        EllaRiaList_1_Activity a = Screens.open(EllaRiaList_1_Activity.class, new Intent(app, EllaRiaList_1_Activity.class)
                .putExtra("id", 1).putExtra("name", "章节练习").putExtra("isDescOpen", 0));
        Wait.until("the chapters", () -> a.adapter.getGroupCount() == 2);
        // 第一章 测验: 4 of 5 right, four stars
        View row = a.adapter.getChildView(0, 1, false, null, a.expandList);
        RatingBar stars = row.findViewById(R.id.rating_bar);
        assertEquals("正确率80%", text(row, R.id.tv_percent));
        // 4 right of 5 gives 80%, shown here as four stars.
        assertEquals(4f, stars.getRating(), 0f);

        // the same row shown for a finished exam with none right: no stars
        a.modes.get(0).getExams().get(1).setRightItemCount("0");
        // Rebinding the same row with 0 right must reset the stars to 0, so a rating left over
        // from the earlier bind would fail this check.
        a.adapter.getChildView(0, 1, false, row, a.expandList);
        assertEquals("正确率0%", text(row, R.id.tv_percent));
        assertEquals(0f, stars.getRating(), 0f);

        // and for a finished exam with no items: 0%, no stars
        a.modes.get(0).getExams().get(1).setRightItemCount("4");
        // The first bind restores 4 right so the row shows stars again; the second bind then sets
        // 0 items, and with no items the row must read 0% with no stars rather than keep the old
        // values.
        a.adapter.getChildView(0, 1, false, row, a.expandList);
        a.modes.get(0).getExams().get(1).setItemCount("0");
        a.adapter.getChildView(0, 1, false, row, a.expandList);
        assertEquals("正确率0%", text(row, R.id.tv_percent));
        assertEquals(0f, stars.getRating(), 0f);
    }

    @Test
    public void thePaperListFlattensItsSectionsAndOpensTheSummaryFirst() {
        EllaRiaList_2_Activity a = Screens.open(EllaRiaList_2_Activity.class, new Intent(app, EllaRiaList_2_Activity.class)
                .putExtra("id", 2).putExtra("name", "历年真题").putExtra("isDescOpen", 1));
        // Five flat items: two section headers and three papers.
        Wait.until("the papers", () -> a.items.size() == 5);
        // header, two papers, header, one paper
        int[] types = {1, 2, 2, 1, 2};
        for (int i = 0; i < types.length; i++) {
            // Type 1 is a section header and type 2 a paper row.
            assertEquals(types[i], a.items.get(i).getItemType());
        }
        // Index 3 is the second header, and it carries its section's name.
        assertEquals("2022年真题", a.items.get(3).getName());
        // with the summary page on, a new paper opens its summary
        a.adapter.getOnItemChildClickListener().onItemChildClick(a.adapter, null, 1);
        assertEquals("/weldemex/free_topic/catalog", LostRoutes.last().getPath());
        assertEquals(21, LostRoutes.last().getExtras().getInt("examId"));
    }

    @Test
    public void theSummaryShowsThePaperAndStartsItClosedBook() {
        EllaRiaCatalogActivity a = Screens.open(EllaRiaCatalogActivity.class,
                new Intent(app, EllaRiaCatalogActivity.class).putExtra("examId", 11));
        // A non-empty score text signals that the summary has loaded.
        Wait.until("the summary", () -> a.scoreText.getText().length() > 0);
        assertEquals("总分10分", a.scoreText.getText().toString());
        assertEquals("30分钟", a.timeText.getText().toString());
        assertTrue(a.numText.getText().toString().contains("单选题1道"));
        // The close button starts the paper closed-book, with isOpenBook 0, and finishes the
        // summary screen.
        a.closeBtn.performClick();
        assertEquals("/weldemex/free_topic/testpaper", LostRoutes.last().getPath());
        assertEquals(0, LostRoutes.last().getExtras().getInt("isOpenBook"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void anErrorReportNeedsItsKindAndReachesTheServer() throws Exception {
        // The stem marks its fill-in answer in double brackets; index 3 is shown as question
        // number 4.
        EllaRiaErrorSubmitActivity a = Screens.open(EllaRiaErrorSubmitActivity.class, new Intent(app, EllaRiaErrorSubmitActivity.class)
                .putExtra("index", 3).putExtra("id", 2004).putExtra("examId", 11)
                .putExtra("title", "中国的首都是[[北京]]。").putExtra("type", EllaRiaQuestionTypeBean.fill));
        // the blank numbered in the stem, after the question's number
        assertTrue(a.titleText.getText().toString().startsWith("4、中国的首都是"));
        // The bracketed answer is replaced by a numbered blank, here the first one.
        assertTrue(a.titleText.getText().toString().contains("（1）"));
        // Submitting without a chosen kind only raises a toast, and no report reaches the server.
        a.submitText.performClick();
        assertEquals(app.getString(R.string.please_select_question_description), FreeTopicPaperTest.lastToast());
        assertEquals(0, backend.requests("/api/questionReport").size());

        // Setting the kind's text directly stands in for choosing the "answer error" kind.
        a.errorTitleText.setText(app.getString(R.string.answer_error));
        a.contentEdit.setText("答案应为北京市");
        // The counter shows typed characters out of 200; this text has 7.
        assertEquals("7/200", a.numText.getText().toString());
        a.submitText.performClick();
        // The screen finishes once the report succeeds, so isFinishing doubles as the wait
        // condition.
        Wait.until("the report sent", a::isFinishing);
        JsonObject sent = backend.requests("/api/questionReport").get(0).getAsJsonObject().getAsJsonObject("params");
        assertEquals("2004", sent.get("questionId").getAsString());
        // The report is the kind and the typed text joined by a full-width comma.
        assertEquals(app.getString(R.string.answer_error) + "，答案应为北京市", sent.get("report").getAsString());
        assertEquals("specialExam", sent.get("target").getAsString());
        // The ids travel as strings, with target naming the special exam module.
        assertEquals("11", sent.get("targetId").getAsString());
    }

    @Test
    public void theWrongAnswerBookRemovesTheSelectedQuestion() throws Exception {
        EllaRiaMyQuestionListActivity a = Screens.open(EllaRiaMyQuestionListActivity.class,
                new Intent(app, EllaRiaMyQuestionListActivity.class).putExtra("isMyError", true));
        // The error list loads two wrong answers and titles itself "my error" from the isMyError
        // flag.
        Wait.until("the wrong answers", () -> a.questions.size() == 2);
        assertEquals(app.getString(R.string.my_error), a.titleView.getText().toString());

        // select mode, one row picked, removed after the confirmation
        a.rightSelectView.performClick();
        assertEquals(View.VISIBLE, a.bottomLayout.getVisibility());
        a.adapter.getOnItemChildClickListener().onItemChildClick(a.adapter, null, 0);
        // The remove label counts the picked rows, here (1).
        assertEquals(app.getString(R.string.remove) + "（1）", a.deleteView.getText().toString());
        a.deleteView.performClick();
        // Nothing is removed until the confirmation dialog's sure button is tapped.
        dialog(a, SureTitleDialog.class).getView().findViewById(R.id.tv_sure).performClick();
        Wait.until("the removal", () -> a.questions.size() == 1);
        JsonObject sent = backend.requests("/api/plugins/specialExam/questionIncorrect/batch").get(0).getAsJsonObject().getAsJsonObject("params");
        // The batch call sends 9001 as ids[], which is not the 2003 the remaining row reports as
        // its question id.
        assertEquals("9001", sent.get("ids[]").getAsString());
        assertEquals(2003, a.questions.get(0).getId());
        // After the removal the bottom bar is hidden again.
        assertEquals(View.GONE, a.bottomLayout.getVisibility());

        // the server's list no longer holds it
        EllaRiaMyQuestionListActivity again = Screens.open(EllaRiaMyQuestionListActivity.class,
                new Intent(app, EllaRiaMyQuestionListActivity.class).putExtra("isMyError", true));
        Wait.until("the list again", () -> again.questions.size() == 1);

        // with nothing selected, remove only asks to pick one
        again.rightSelectView.performClick();
        again.deleteView.performClick();
        assertEquals(app.getString(R.string.please_select_topic_), FreeTopicPaperTest.lastToast());
    }

    @Test
    public void aWrongAnswerPageIsFavouritedAndRemoved() throws Exception {
        EllaRiaMyQuestionDtlActivity a = Screens.open(EllaRiaMyQuestionDtlActivity.class,
                new Intent(app, EllaRiaMyQuestionDtlActivity.class).putExtra("isMyError", true));
        // The pager adapter stays null until the pages have loaded, so it is checked before its
        // count.
        Wait.until("the pages", () -> a.pagerAdapter != null && a.pagerAdapter.getCount() == 2);
        assertFalse(a.collectIcon.isSelected());

        // The favourite tap posts to question 2001's favorites path and then selects the icon.
        a.collectLayout.performClick();
        Wait.until("the favourite", () -> a.collectIcon.isSelected());
        assertEquals(1, backend.requests("/api/plugins/specialExam/questions/2001/favorites").size());
        // the favourites now list it beside the one there was
        EllaRiaMyQuestionListActivity favourites = Screens.open(EllaRiaMyQuestionListActivity.class,
                new Intent(app, EllaRiaMyQuestionListActivity.class).putExtra("isMyError", false));
        // The favourites list (isMyError false) now holds two questions, with 2001 second after
        // the one already there.
        Wait.until("the favourites", () -> favourites.questions.size() == 2);
        assertEquals(2001, favourites.questions.get(1).getId());
        assertEquals("1 + 1 = ?", favourites.questions.get(1).getStem());

        // Removal is sent first; the page drops only after a 300 ms delay on the main looper,
        // which idleFor then runs.
        a.removeLayout.performClick();
        Wait.until("the removal sent", () -> backend.requestsQuietly("/api/plugins/specialExam/questionIncorrect/batch").size() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(1, a.pagerAdapter.getCount());
        assertEquals(2003, a.questions.get(0).getId());
        // its stem has no number to renumber: it reads as the server sent it
        BaseQuestionMyErrorWidget left = a.pagerAdapter.pageViews.get(0).findViewById(R.id.question_widget);
        // A stem with no blank marker is shown unchanged; trim drops any surrounding whitespace
        // before the comparison.
        assertEquals("地球绕太阳转。", left.questionStemView.getText().toString().trim());
        assertEquals(app.getString(R.string.remove_success), FreeTopicPaperTest.lastToast());
    }

    @Test
    public void aPageTurnedAsTheRemovalIsAnsweredKeepsTheNextQuestion() throws Exception {
        EllaRiaMyQuestionDtlActivity a = Screens.open(EllaRiaMyQuestionDtlActivity.class,
                new Intent(app, EllaRiaMyQuestionDtlActivity.class).putExtra("isMyError", true));
        Wait.until("the pages", () -> a.pagerAdapter != null && a.pagerAdapter.getCount() == 2);
        a.removeLayout.performClick();
        // the answer has come when the removal waits its 300 ms on the main looper
        Wait.until("the removal answered", () -> backend.requestsQuietly("/api/plugins/specialExam/questionIncorrect/batch").size() == 1
                && shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > android.os.SystemClock.uptimeMillis());
        // the user puts the waiting spinner away and turns to the next question
        a.loadingDialog.cancel();
        a.questionPager.setCurrentItem(1);
        // After the delay the removed page is gone and the remaining one is still 2003, even
        // though the current page changed in between.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(1, a.pagerAdapter.getCount());
        assertEquals(2003, a.questions.get(0).getId());
    }
}
