/*
 * Drives the free question bank's paper screen through its five question types, the hand-in and
 * the report. It also covers the student's own wrong-answer and favourite lists, the bank's
 * totals, a picture in a question stem, and a paper that fails to load. page turns the pager and
 * picks the widget whose index field is the 1-based page number, all walks the view tree, dialog
 * returns an added fragment of the class after idling, and tap clicks an option row and idles.
 * handIn401 and signIn set up a signed-in student's hand-in that two tests build on. tearDown
 * closes the screens and clears the user, so no session carries over to the next test.
 */
package com.weldemex.kuozhi.cuour.module.homeEllaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.weldemex.commonlib.bean.UserBean;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.dialog.SureTitleDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.Screens;
import com.weldemex.kuozhi.cuour.module.Wait;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.ui.EllaRiaMainActivity;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.ui.EllaRiaMyQuestionListActivity;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.ui.EllaRiaReportActivity;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.ui.EllaRiaTestpaperActivity;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.view.BaseQuestionWidget;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.view.QuestionChoiceWidget;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.view.QuestionDetermineWidget;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.view.QuestionFillWidget;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.view.QuestionSingleChoiceWidget;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.AppConfig;
import app.html.ImageClickSpan;
import app.session.UserSession;
import app.util.PrefsManager;
import host.Backend;
import route.LostRoutes;

/**
 * The free question bank's paper: each question type answered through its page, the paper handed
 * in, and the report showing what the answers earned.
 */
@RunWith(RobolectricTestRunner.class)
public class FreeTopicPaperTest {

    @Rule
    public Backend backend = new Backend();

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppConfig.initDefault(app);
        LostRoutes.init(app);
        // the one-time guide over the paper is not under test here
        PrefsManager.getInstance(app).getPrefs(PrefsManager.configPrefsName).putBoolean(AppConfig.guideExam, true);
    }

    @After
    public void closeScreens() {
        Screens.closeAll();
        // Some tests sign in with signIn, so clearing the user here keeps their session out of the
        // next test.
        UserSession.INSTANCE.clearUser();
    }

    static String lastToast() {
        // Reads the app's own toast layout, so it works only for toasts built with a view that
        // holds tv_toast.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Turns the pager to the page and returns its question widget. */
    static <T extends BaseQuestionWidget> T page(FragmentActivity a, int position, Class<T> type) {
        ViewPager pager = a.findViewById(R.id.question_pager);
        pager.setCurrentItem(position, false);
        idle();
        for (T w : all(pager, type)) {
            // The pager counts positions from 0 and the widgets' index from 1; pages next to the
            // current one can also be in the tree, so the index check picks the right widget.
            if (w.index == position + 1) {
                return w;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " on page " + position);
    }

    /**
     * Depth first, with each parent added before its children; a root that matches and is also a
     * ViewGroup is both added and searched.
     */
    static <T> List<T> all(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return out;
    }

    static <T extends Fragment> T dialog(FragmentActivity a, Class<T> type) {
        // Idles first so that a dialog shown by posted work is attached; returns null when none is
        // added, which the failure test relies on.
        idle();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded()) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static void tap(ViewGroup options, int row) {
        options.getChildAt(row).performClick();
        // Idling after the click lets the widget's posted answer handling run before the next page
        // is turned.
        idle();
    }

    private EllaRiaTestpaperActivity openPaper(int examId) {
        // do_type 1 opens the paper for answering; the review opened from the report asks for
        // do_type 3 instead.
        EllaRiaTestpaperActivity a = Screens.open(EllaRiaTestpaperActivity.class, new Intent(app, EllaRiaTestpaperActivity.class)
                .putExtra("examId", examId).putExtra("isOpenBook", 1).putExtra("isDescOpen", 0).putExtra("do_type", 1));
        return a;
    }

    @Test
    public void eachQuestionTypeIsAnsweredHandedInAndTheReportShowsWhatTheAnswersEarned() throws Exception {
        EllaRiaTestpaperActivity a = openPaper(11);
        ViewPager pager = a.findViewById(R.id.question_pager);
        // Five pages: single choice, multiple choice, true/false, fill-in and essay, in that
        // order.
        Wait.until("the paper", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 5);
        assertEquals("第一章 练习", ((TextView) a.findViewById(R.id.title)).getText().toString());
        // the loading layout over the questions goes
        Wait.until("the loading layout gone", () -> a.findViewById(R.id.empty_layout).getVisibility() == View.GONE);
        // The first recorded start request must name exam 11.
        JsonObject started = backend.requests("/api/plugins/specialExam/me/examResult").get(0).getAsJsonObject().getAsJsonObject("params");
        assertEquals("11", started.get("examId").getAsString());

        // single choice: "2", the second option (right)
        QuestionSingleChoiceWidget single = page(a, 0, QuestionSingleChoiceWidget.class);
        // Row 1 is labelled B, and its 0-based index 1 is what is sent as the answer "1".
        assertEquals("B", ((TextView) single.choiceGroup.getChildAt(1).findViewById(R.id.tv_meta_num)).getText().toString());
        tap(single.choiceGroup, 1);
        // multiple choice: A and C (right)
        QuestionChoiceWidget choice = page(a, 1, QuestionChoiceWidget.class);
        tap(choice.choiceGroup, 0);
        tap(choice.choiceGroup, 2);
        // true/false: the second row, "wrong" (the statement is true)
        QuestionDetermineWidget determine = page(a, 2, QuestionDetermineWidget.class);
        tap(determine.choiceGroup, 1);
        // fill-in: its one blank (right)
        QuestionFillWidget fill = page(a, 3, QuestionFillWidget.class);
        assertEquals(1, fill.blankLayout.getChildCount());
        ((EditText) fill.blankLayout.getChildAt(0).findViewById(R.id.et_content)).setText("北京");
        // Lets any work posted by the text change run before the share tap.
        idle();

        // the share button: no WeChat on this phone
        a.findViewById(R.id.ll_share).performClick();
        // Compares against the app's string resource, so the check does not depend on the wording.
        assertEquals(app.getString(R.string.share_no_wechat), FreeTopicPaperTest.lastToast());

        // the essay is left unanswered: handing in asks first, and the right button hands in
        a.findViewById(R.id.ll_finish).performClick();
        // A non-null dialog here is the warning about the unanswered essay.
        SureTitleDialog unfinished = dialog(a, SureTitleDialog.class);
        assertNotNull("one question left: the warning", unfinished);
        unfinished.getView().findViewById(R.id.tv_cancel).performClick();
        // The wait needs both a recorded route and the report path, because earlier routes may
        // already have been recorded.
        Wait.until("the report route", () -> LostRoutes.last() != null && "/weldemex/free_topic/report".equals(LostRoutes.last().getPath()));

        JsonObject sent = backend.requests("/api/plugins/specialExam/examResult").get(0).getAsJsonObject().getAsJsonObject("params");
        assertEquals("501", sent.get("examResultId").getAsString());
        assertEquals("true", sent.get("finish").getAsString());
        // answers comes as a JSON string inside the params, so it is parsed a second time; each
        // answer is an array of 0-based option indexes as strings, so A and C become ["0","2"].
        JsonArray answers = JsonParser.parseString(sent.get("answers").getAsString()).getAsJsonArray();
        assertEquals(5, answers.size());
        assertEquals("[\"1\"]", answers.get(0).getAsJsonObject().get("answer").toString());
        assertEquals("[\"0\",\"2\"]", answers.get(1).getAsJsonObject().get("answer").toString());
        assertTrue(a.isFinishing());

        // the report, opened the way the paper asked for it
        Postcard asked = LostRoutes.last();
        // The report is opened with exactly the extras the route carried, so it reads result 501
        // the same way it would when routed.
        assertEquals(501, asked.getExtras().getInt("examResultId"));
        EllaRiaReportActivity report = Screens.open(EllaRiaReportActivity.class,
                new Intent(app, EllaRiaReportActivity.class).putExtras(asked.getExtras()));
        TextView score = report.findViewById(R.id.tv_score);
        Wait.until("the report", () -> score.getText().length() > 0);
        // neither the finished paper nor the report leaves a loading dialog open
        Wait.until("the loading dialogs closed", () -> org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d instanceof app.nps.LoadingDialog && d.isShowing()));
        // 2 + 2 + 0 + 2 + 0 of 10; 3 of 5 right
        assertEquals("6", score.getText().toString());
        assertEquals("60%", ((TextView) report.findViewById(R.id.tv_right_percent)).getText().toString());
        LinearLayout cards = report.findViewById(R.id.ll_result);
        assertEquals(5, cards.getChildCount());
        // Green for right, orange for the wrong true/false answer, gray for the unanswered essay;
        // each card's first number cell is checked by the drawable its background was created
        // from.
        int[] expected = {R.drawable.oval_28_solid_green, R.drawable.oval_28_solid_green, R.drawable.oval_28_solid_orange,
                R.drawable.oval_28_solid_green, R.drawable.oval_28_solid_gray};
        String[] types = {"单选题", "多选题", "判断题", "填空题", "问答题"};
        for (int i = 0; i < 5; i++) {
            View card = cards.getChildAt(i);
            assertEquals(types[i], ((TextView) card.findViewById(R.id.tv_type)).getText().toString());
            GridView grid = card.findViewById(R.id.grid_view);
            // The grid's adapter builds the cell directly, so no layout pass is needed to read it.
            View number = grid.getAdapter().getView(0, null, grid);
            // types[i] is the assertion message, so a failure names the card.
            assertEquals(types[i], expected[i], shadowOf(number.findViewById(R.id.tv_num).getBackground()).getCreatedFromResId());
        }

        // the analysis from the report opens the paper in review mode at the first question
        report.findViewById(R.id.tv_show_analysis).performClick();
        assertEquals(3, LostRoutes.last().getExtras().getInt("do_type"));
        assertEquals(501, LostRoutes.last().getExtras().getInt("examResultId"));
    }

    private static void signIn(int user) {
        UserBean bean = new UserBean();
        bean.setId(user);
        // The token is built from the id, so each user gets their own.
        bean.setToken("k-token-" + user);
        UserSession.INSTANCE.saveUser(bean);
    }

    /** 学员小周 favourites 小学教资真题's first question and hands it in: the second answer right, the third wrong. */
    private void handIn401() throws Exception {
        signIn(20003);
        EllaRiaTestpaperActivity a = openPaper(401);
        ViewPager pager = a.findViewById(R.id.question_pager);
        Wait.until("the paper", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        // ll_collect marks the current page as a favourite, the first question, 4011; the wait
        // ends once exactly one favourite request for it is recorded.
        a.findViewById(R.id.ll_collect).performClick();
        Wait.until("the favourite", () -> backend.requestsQuietly("/api/plugins/specialExam/questions/4011/favorites").size() == 1);
        // Page 1 gets row 0 and page 2 gets row 1; page 0 is left unanswered, so two questions are
        // answered.
        tap(page(a, 1, QuestionSingleChoiceWidget.class).choiceGroup, 0);
        tap(page(a, 2, QuestionDetermineWidget.class).choiceGroup, 1);
        a.findViewById(R.id.ll_finish).performClick();
        dialog(a, SureTitleDialog.class).getView().findViewById(R.id.tv_cancel).performClick();
        // The screen finishing marks the end of the hand-in.
        Wait.until("the hand-in", a::isFinishing);
    }

    private EllaRiaMyQuestionListActivity myQuestions(boolean wrong, int count) {
        EllaRiaMyQuestionListActivity a = Screens.open(EllaRiaMyQuestionListActivity.class,
                new Intent(app, EllaRiaMyQuestionListActivity.class).putExtra("isMyError", wrong));
        // questions fills in after loading; the wait is for the exact count expected for that user
        // and list.
        Wait.until(count + " questions", () -> a.questions.size() == count);
        return a;
    }

    @Test
    public void aStudentKeepsHerOwnWrongAnswersAndFavouritesUnderThePapersMode() throws Exception {
        handIn401();
        EllaRiaMyQuestionListActivity wrong = myQuestions(true, 1);
        // The one wrong question is 4013, and it carries its paper's mode name.
        assertEquals(4013, wrong.questions.get(0).getId());
        assertEquals("历年真题", wrong.questions.get(0).getMode().getName());
        assertEquals(4011, myQuestions(false, 1).questions.get(0).getId());
        // 学员小吴's books hold his own, not hers
        signIn(20001);
        // After switching to user 20001, the reopened lists show only that user's entries: two
        // wrong and one favourite.
        assertEquals(2001, myQuestions(true, 2).questions.get(0).getId());
        assertEquals(2002, myQuestions(false, 1).questions.get(0).getId());
    }

    @Test
    public void aHandInAddsToTheStudentsQuestionCountAndRightShare() throws Exception {
        handIn401();
        EllaRiaMainActivity bank = Screens.open(EllaRiaMainActivity.class);
        // from none: two answered, one right
        Wait.until("her figures", () -> "2".equals(bank.totalView.getText().toString()));
        assertEquals("50%", bank.accuracyView.getText().toString());
        // 学员小吴's stay his own: 20 at 75%
        signIn(20001);
        // A new screen is opened after switching user, so the figures are loaded for 20001.
        EllaRiaMainActivity again = Screens.open(EllaRiaMainActivity.class);
        Wait.until("his figures", () -> "20".equals(again.totalView.getText().toString()));
        assertEquals("75%", again.accuracyView.getText().toString());
    }

    @Test
    public void aPictureInAStemOpensTheImageViewer() {
        EllaRiaTestpaperActivity a = openPaper(401);
        ViewPager pager = a.findViewById(R.id.question_pager);
        Wait.until("the paper", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        TextView stem = page(a, 0, QuestionSingleChoiceWidget.class).findViewById(R.id.question_stem);
        // The stem's text is Spanned; its ImageClickSpan instances are the pictures that can be
        // clicked, and exactly one is expected.
        ImageClickSpan[] pictures = ((Spanned) stem.getText()).getSpans(0, stem.length(), ImageClickSpan.class);
        assertEquals(1, pictures.length);
        // Calling onClick directly performs the picture tap without any touch events.
        pictures[0].onClick(stem);
        assertEquals("/weldemex/viewpager_image", LostRoutes.last().getPath());
        String[] images = (String[]) LostRoutes.last().getExtras().getSerializable("images");
        // The image address is the backend address from the app.backend system property followed
        // by the media path.
        assertEquals(System.getProperty("app.backend") + "/media/questions/4011.bmp", images[0]);
    }

    @Test
    public void aPaperThatFailsToLoadShowsTheNetworkError() {
        // Exam 99 fails to load; the wait polls the empty layout for its error state.
        EllaRiaTestpaperActivity a = openPaper(99);
        EmptyLayout empty = a.findViewById(R.id.empty_layout);
        Wait.until("the failure", () -> empty.isError());
        // nothing to act on: the hand-in button does nothing
        a.findViewById(R.id.ll_finish).performClick();
        // With no questions loaded, no confirm dialog is added, so dialog returns null.
        assertEquals(null, dialog(a, SureTitleDialog.class));
    }
}
