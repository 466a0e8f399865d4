/*
 * Robolectric tests for the exam paper screen, run against the Backend rule. LostRoutes captures
 * route requests instead of screens opening. paper() builds the intent, and openPaper waits until
 * the pager holds six questions, one per type. Each page is answered through its widget and the
 * paper is handed in; the test then opens the routed report or analysis screen itself, by copying
 * the last route's extras into an intent. The checks cover the examination_finish post, the
 * report's score and card colours, the wrong-answer book's tabs, the answer card, and the guide,
 * whose shown flag lives in the config prefs. Only the second test signs in a user (20003);
 * closeScreens clears any user after each test.
 */
package com.weldemex.kuozhi.cuour.module.cyvaRel;

import static com.weldemex.kuozhi.cuour.module.cyvaRel.Exams.dialog;
import static com.weldemex.kuozhi.cuour.module.cyvaRel.Exams.idle;
import static com.weldemex.kuozhi.cuour.module.cyvaRel.Exams.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.gson.JsonObject;
import com.weldemex.commonlib.bean.UserBean;
import com.weldemex.commonlib.util.pickerView.PickerView;
import com.weldemex.commonlib.view.dialog.SureNoTitleDialog;
import com.weldemex.commonlib.view.dialog.SureTitleDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.Screens;
import com.weldemex.kuozhi.cuour.module.Wait;
import com.weldemex.kuozhi.cuour.module.cyvaRel.ui.ExamMyQuestionListActivity;
import com.weldemex.kuozhi.cuour.module.cyvaRel.ui.ExamReportActivity;
import com.weldemex.kuozhi.cuour.module.cyvaRel.ui.ExamTestpaperActivity;
import com.weldemex.kuozhi.cuour.module.cyvaRel.ui.fragment.ExamCardFragment;
import com.weldemex.kuozhi.cuour.module.cyvaRel.ui.fragment.ExamHomeFragment;
import com.weldemex.kuozhi.cuour.view.guide.ExamGuideFragment;
import com.weldemex.kuozhi.cuour.module.cyvaRel.view.ExamQuestionChoiceWidget;
import com.weldemex.kuozhi.cuour.module.cyvaRel.view.ExamQuestionDetermineWidget;
import com.weldemex.kuozhi.cuour.module.cyvaRel.view.ExamQuestionEssayWidget;
import com.weldemex.kuozhi.cuour.module.cyvaRel.view.ExamQuestionFillWidget;
import com.weldemex.kuozhi.cuour.module.cyvaRel.view.ExamSingleChoiceWidget;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.AppConfig;
import app.session.UserSession;
import app.util.PrefsManager;
import host.Backend;
import route.LostRoutes;

/**
 * The exam paper: each question type answered through its page, the paper handed in, and the
 * report and the analysis showing what those answers earned.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamPaperTest {

    @Rule
    public Backend backend = new Backend();

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppConfig.initDefault(app);
        // LostRoutes records each route navigation so that last() can return it; the report and
        // the analysis are reached only through those recorded routes.
        LostRoutes.init(app);
    }

    @After
    public void closeScreens() {
        Screens.closeAll();
        UserSession.INSTANCE.clearUser();
    }

    /**
     * Returns only once the pager adapter reports 6 pages, the number of questions this paper
     * holds; a paper of another size would never satisfy the wait.
     */
    private ExamTestpaperActivity openPaper(Intent intent) {
        ExamTestpaperActivity a = Screens.open(ExamTestpaperActivity.class, intent);
        androidx.viewpager.widget.ViewPager pager = a.findViewById(R.id.question_pager);
        Wait.until("the paper", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 6);
        return a;
    }

    /**
     * do_type 4 is the value the chapter list sends when it opens a paper to answer; the analysis
     * route later carries 6 instead.
     */
    private Intent paper() {
        return new Intent(app, ExamTestpaperActivity.class)
                .putExtra("title", "第一节 练习").putExtra("course_id", 7).putExtra("lesson_id", 70)
                .putExtra("mediaId", 88).putExtra("do_type", 4);
    }

    /**
     * row indexes the group's children from 0, so row 1 is option B, as the label check in the
     * first test shows; idle runs after each click, before the next step.
     */
    private static void tap(ViewGroup options, int row) {
        options.getChildAt(row).performClick();
        idle();
    }

    @Test
    public void eachQuestionTypeIsAnsweredHandedInAndTheReportShowsWhatTheAnswersEarned() throws Exception {
        ExamTestpaperActivity a = openPaper(paper());
        // get(0) expects that opening the paper has already posted examination_start; lessonId is
        // the lesson_id extra 70, sent as a string.
        JsonObject started = backend.requests("/api_v2/examination_start").get(0).getAsJsonObject().getAsJsonObject("params");
        assertEquals("70", started.get("lessonId").getAsString());

        // single choice: B (right)
        ExamSingleChoiceWidget single = page(a, 0, ExamSingleChoiceWidget.class);
        // The number view reads position over total: question 1 of 6.
        assertEquals("1/6", single.numberView.getText().toString());
        ViewGroup singleRows = single.findViewById(R.id.quetion_choice_group);
        // Confirms that row 1 is labelled B before it is tapped, so the tap answers B.
        assertEquals("B", ((TextView) singleRows.getChildAt(1).findViewById(R.id.tv_meta_num)).getText().toString());
        tap(single.findViewById(R.id.quetion_choice_group), 1);
        // multiple choice: A and C (right)
        ExamQuestionChoiceWidget choice = page(a, 1, ExamQuestionChoiceWidget.class);
        // Rows 0 and 2 are A and C. The second tap adds to the selection rather than replacing it,
        // since the finish post carries both 0 and 2 for question 1002.
        tap(choice.findViewById(R.id.quetion_choice_group), 0);
        tap(choice.findViewById(R.id.quetion_choice_group), 2);
        // true/false: "错误" (wrong: the statement is true)
        ExamQuestionDetermineWidget determine = page(a, 2, ExamQuestionDetermineWidget.class);
        // Unlike the choice questions, the row index is not what is posted here: tapping row 1
        // sends 0 for question 1003, and the analysis shows the answer as B.
        tap(determine.findViewById(R.id.quetion_choice_group), 1);
        // fill-in: both blanks, the second with its other accepted answer (right)
        ExamQuestionFillWidget fill = page(a, 3, ExamQuestionFillWidget.class);
        // One EditText per blank; their texts are posted in order as data[1004][0] and
        // data[1004][1].
        assertEquals(2, fill.fillLayout.getChildCount());
        ((EditText) fill.fillLayout.getChildAt(0).findViewById(R.id.et_content)).setText("北京");
        ((EditText) fill.fillLayout.getChildAt(1).findViewById(R.id.et_content)).setText("申");
        // essay: the user scores it, here 2 of 2 on the wheel
        ExamQuestionEssayWidget essay = page(a, 4, ExamQuestionEssayWidget.class);
        // The tap opens the score wheel as the latest dialog; its PickerView is dragged twice with
        // -130 and 2.
        essay.scoreView.performClick();
        idle();
        Dialog wheel = ShadowDialog.getLatestDialog();
        PickerView scores = wheel.findViewById(R.id.one_pv);
        Exams.drag(scores, -130, 2);
        Exams.drag(scores, -130, 2);
        // Polls the essay widget's own picker until it reports 2, and only then confirms with
        // tv_select; a confirm before the wheel settles could pick another value.
        Wait.until("the wheel to settle", () -> essay.picker.selectedItem != null && essay.picker.selectedItem.getValue() == 2);
        wheel.findViewById(R.id.tv_select).performClick();
        // The chosen score shows on the essay page and is posted as essay[1005], not under
        // data[...].
        assertEquals("2", essay.scoreView.getText().toString());
        // material: the stem over its sub-question, answered A (wrong)
        ExamSingleChoiceWidget material = page(a, 5, ExamSingleChoiceWidget.class);
        // The material page shows its child layout, with the shared stem above the sub-question;
        // its answer is posted under id 1007.
        assertEquals(View.VISIBLE, material.childLayout.getVisibility());
        assertTrue(material.materialStemView.getText().toString().contains("小明有 3 个苹果"));
        tap(material.findViewById(R.id.quetion_choice_group), 0);

        a.findViewById(R.id.ll_finish).performClick();
        // With all six questions answered, handing in asks through the untitled SureNoTitleDialog;
        // the second test gets the titled one when questions are left.
        SureNoTitleDialog confirm = dialog(a, SureNoTitleDialog.class);
        assertNotNull("all answered: the plain confirmation", confirm);
        confirm.getView().findViewById(R.id.tv_sure).performClick();
        // last() is null until some route is asked for, so the null check guards the path
        // comparison while the wait polls.
        Wait.until("the report route", () -> LostRoutes.last() != null && "/weldemex/exam/report".equals(LostRoutes.last().getPath()));

        // Keys take the form data[questionId][n], one per chosen option or blank; for choice
        // questions the value is the option index from 0, so B is 1.
        JsonObject sent = backend.requests("/api_v2/examination_finish").get(0).getAsJsonObject().getAsJsonObject("params");
        // The same 301 reaches the report as testpaperResultId below.
        assertEquals("301", sent.get("id").getAsString());
        assertEquals("1", sent.get("data[1001][0]").getAsString());
        assertEquals("0", sent.get("data[1002][0]").getAsString());
        assertEquals("2", sent.get("data[1002][1]").getAsString());
        assertEquals("0", sent.get("data[1003][0]").getAsString());
        assertEquals("北京", sent.get("data[1004][0]").getAsString());
        assertEquals("申", sent.get("data[1004][1]").getAsString());
        assertEquals("2", sent.get("essay[1005]").getAsString());
        assertEquals("0", sent.get("data[1007][0]").getAsString());
        // Handing in also finishes the paper screen.
        assertTrue(a.isFinishing());

        // the report, opened the way the paper asked for it
        Postcard asked = LostRoutes.last();
        assertEquals(301, asked.getExtras().getInt("testpaperResultId"));
        // The report is opened with exactly the extras the paper put on its route.
        ExamReportActivity report = Screens.open(ExamReportActivity.class, new Intent(app, ExamReportActivity.class).putExtras(asked.getExtras()));
        TextView score = report.findViewById(R.id.tv_score);
        Wait.until("the report", () -> score.getText().length() > 0);
        // 2 + 2 + 0 + 2 + 2 + 0 of 12; 4 of 6 right
        assertEquals("8", score.getText().toString());
        // 4 of 6 right is 66.67%, shown as 66: cut off, not rounded to 67.
        assertEquals("66", ((TextView) report.findViewById(R.id.tv_right_percent)).getText().toString());
        LinearLayout cards = report.findViewById(R.id.ll_result);
        assertEquals(6, cards.getChildCount());
        // Cards are in question order. Green marks a right answer and orange a wrong one, so the
        // true/false and material questions are the two wrong ones.
        int[] expected = {R.drawable.oval_28_solid_green, R.drawable.oval_28_solid_green, R.drawable.oval_28_solid_orange,
                R.drawable.oval_28_solid_green, R.drawable.oval_28_solid_green, R.drawable.oval_28_solid_orange};
        String[] types = {"单选题", "多选题", "判断题", "填空题", "问答题", "材料题"};
        for (int i = 0; i < 6; i++) {
            View card = cards.getChildAt(i);
            assertEquals(types[i], ((TextView) card.findViewById(R.id.tv_type)).getText().toString());
            GridView grid = card.findViewById(R.id.grid_view);
            // Builds the first number cell straight from the adapter rather than reading a child
            // of the grid; each card here holds one question, numbered i + 1.
            View number = grid.getAdapter().getView(0, null, grid);
            assertEquals(String.valueOf(i + 1), ((TextView) number.findViewById(R.id.tv_num)).getText().toString());
            // The type name is the assert message, so a failure names the card;
            // getCreatedFromResId gives the drawable's resource id.
            assertEquals(types[i], expected[i], shadowOf(number.findViewById(R.id.tv_num).getBackground()).getCreatedFromResId());
        }

        // the analysis of the true/false question: its right answer and the one given
        report.findViewById(R.id.tv_show_analysis).performClick();
        // The analysis reuses the paper screen with do_type 6 instead of 4; the checks below show
        // answers but no finish bar.
        Bundle review = LostRoutes.last().getExtras();
        assertEquals(6, review.getInt("do_type"));
        ExamTestpaperActivity analysis = openPaper(new Intent(app, ExamTestpaperActivity.class).putExtras(review));
        ExamQuestionDetermineWidget reviewed = page(analysis, 2, ExamQuestionDetermineWidget.class);
        // A is the right answer and B the one given; B is drawn red because it is wrong.
        assertEquals("A", ((TextView) reviewed.spacerView.findViewById(R.id.tv_right_anwer)).getText().toString());
        TextView given = reviewed.spacerView.findViewById(R.id.tv_my_anwer);
        assertEquals("B", given.getText().toString());
        assertEquals(app.getResources().getColor(R.color.red), given.getCurrentTextColor());
        // The finish bar is gone in analysis mode, so nothing can be handed in again.
        assertEquals(View.GONE, analysis.findViewById(R.id.ll_finish).getVisibility());

        // the wrong answers joined the class's wrong-answer book: a true/false tab beside the others
        ExamMyQuestionListActivity book = Screens.open(ExamMyQuestionListActivity.class,
                new Intent(app, ExamMyQuestionListActivity.class).putExtra("id", 5).putExtra("isMyError", true));
        com.google.android.material.tabs.TabLayout tabs = book.findViewById(R.id.tl_titles);
        Wait.until("the book's tabs", () -> tabs.getTabCount() == 3);
        assertEquals("判断题", tabs.getTabAt(2).getText().toString());
    }

    @Test
    public void handingInWithQuestionsLeftAsksFirstAndTheUnansweredCountAsSuch() throws Exception {
        // Marks the guide as already shown, so no guide dialog covers the paper; the last test
        // shows it appears when this flag is false.
        PrefsManager.getInstance(app).getPrefs(PrefsManager.configPrefsName).putBoolean(AppConfig.guideExam, true);
        UserBean user = new UserBean();   // 学员小周: her own figures and wrong-answer book
        user.setId(20003);
        user.setToken("k-token-20003");
        // With user 20003 signed in, the book and home figures read below differ from those of the
        // first test.
        UserSession.INSTANCE.saveUser(user);
        ExamTestpaperActivity a = openPaper(paper());
        // Only question 1 is answered, with row 0 (A); since B is right, this answer is wrong and
        // joins the book.
        tap(page(a, 0, ExamSingleChoiceWidget.class).findViewById(R.id.quetion_choice_group), 0);

        a.findViewById(R.id.ll_finish).performClick();
        // With questions left unanswered the untitled dialog is not used; the titled one carries
        // the unfinished-questions text instead.
        assertEquals(null, dialog(a, SureNoTitleDialog.class));
        SureTitleDialog unfinished = dialog(a, SureTitleDialog.class);
        assertEquals(app.getString(R.string.you_have_unfinished_determine_submit), unfinished.contentView.getText().toString());
        // "坚持考完" keeps the paper open
        unfinished.getView().findViewById(R.id.tv_sure).performClick();
        idle();
        // No finish post was sent, so tv_sure on this dialog keeps the paper open rather than
        // handing in.
        assertEquals(0, backend.requests("/api_v2/examination_finish").size());

        a.findViewById(R.id.ll_finish).performClick();
        // On this dialog tv_cancel is the button that hands in, the reverse of the plain
        // confirmation, where tv_sure does.
        dialog(a, SureTitleDialog.class).getView().findViewById(R.id.tv_cancel).performClick();
        Wait.until("the report route", () -> LostRoutes.last() != null);
        ExamReportActivity report = Screens.open(ExamReportActivity.class, new Intent(app, ExamReportActivity.class).putExtras(LostRoutes.last().getExtras()));
        TextView score = report.findViewById(R.id.tv_score);
        Wait.until("the report", () -> score.getText().length() > 0);
        // One wrong answer and five blanks score 0.
        assertEquals("0", score.getText().toString());
        GridView essayGrid = ((LinearLayout) report.findViewById(R.id.ll_result)).getChildAt(4).findViewById(R.id.grid_view);
        View number = essayGrid.getAdapter().getView(0, null, essayGrid);
        // Card 4 is the essay; an unanswered question is gray, neither green nor orange.
        assertEquals(R.drawable.oval_28_solid_gray, shadowOf(number.findViewById(R.id.tv_num).getBackground()).getCreatedFromResId());

        // the wrong single choice joined her book beside her own fill-in, not 小吴's
        ExamMyQuestionListActivity book = Screens.open(ExamMyQuestionListActivity.class,
                new Intent(app, ExamMyQuestionListActivity.class).putExtra("id", 5).putExtra("isMyError", true));
        com.google.android.material.tabs.TabLayout tabs = book.findViewById(R.id.tl_titles);
        Wait.until("her book's tabs", () -> tabs.getTabCount() == 2);
        assertEquals("单选题", tabs.getTabAt(0).getText().toString());
        // her figures: 40 done, 26 right, and now the one answered wrong
        ExamHomeFragment home = new ExamHomeFragment();
        Bundle args = new Bundle();
        args.putInt("classroomId", 5);
        home.setArguments(args);
        // The fragment is added to a plain FragmentActivity's content view with commitNow, so its
        // views exist before the wait reads them.
        Screens.open(FragmentActivity.class).getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        Wait.until("her figures", () -> "41".equals(home.topicTotalText.getText().toString()));
        // 26 right out of 41 done is 63.4%, shown as 63.
        assertEquals("63", home.rightPercentText.getText().toString());
    }

    @Test
    public void theAnswerCardJumpsToTheTappedQuestionAndHandsIn() {
        PrefsManager.getInstance(app).getPrefs(PrefsManager.configPrefsName).putBoolean(AppConfig.guideExam, true);
        ExamTestpaperActivity a = openPaper(paper());
        a.findViewById(R.id.ll_card).performClick();
        // The answer card opens as a dialog fragment with 6 sections, one per question type, and a
        // visible hand-in bar.
        ExamCardFragment card = dialog(a, ExamCardFragment.class);
        assertEquals(6, card.cardContainer.getChildCount());
        assertEquals(View.VISIBLE, card.submitContainer.getVisibility());
        // Section 3 is the fill-in type; tapping its first cell should move the pager to index 3
        // and close the card.
        GridView fills = card.cardContainer.getChildAt(3).findViewById(R.id.grid_view);
        fills.performItemClick(fills.getAdapter().getView(0, null, fills), 0, 0);
        idle();
        assertEquals(3, ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.question_pager)).getCurrentItem());
        assertEquals(null, dialog(a, ExamCardFragment.class));

        a.findViewById(R.id.ll_card).performClick();
        // The card's submit button goes through the same check as the finish bar: with nothing
        // answered it asks through the titled dialog.
        dialog(a, ExamCardFragment.class).submitButton.performClick();
        assertNotNull(dialog(a, SureTitleDialog.class));
    }

    @Test
    public void theGuideShowsOnTheFirstPaperOnlyAndATapClosesIt() {
        // Starting with the flag false makes the paper show the guide; opening it sets the flag to
        // true at once, before any tap.
        PrefsManager.getInstance(app).getPrefs(PrefsManager.configPrefsName).putBoolean(AppConfig.guideExam, false);
        ExamTestpaperActivity a = openPaper(paper());
        ExamGuideFragment guide = dialog(a, ExamGuideFragment.class);
        assertNotNull(guide);
        assertTrue(PrefsManager.getInstance(app).getPrefs(PrefsManager.configPrefsName).getBoolean(AppConfig.guideExam, false));
        guide.getView().performClick();
        assertEquals(null, dialog(a, ExamGuideFragment.class));

        // A second paper, opened after every screen is closed, finds the flag set and shows no
        // guide.
        Screens.closeAll();
        assertEquals(null, dialog(openPaper(paper()), ExamGuideFragment.class));
    }
}
