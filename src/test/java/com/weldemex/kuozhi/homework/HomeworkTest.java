/*
 * Runs the homework screens end to end under Robolectric against the Backend rule, which records
 * the requests it receives so tests can read back what was posted. launch starts HomeworkLauncher
 * from a FragmentActivity and returns the screen intent it chose. openPaper opens that screen and
 * waits until its pager holds the expected count of questions. page, tap and picked drive the
 * question widgets, shown finds a visible fragment or dialog, and lastPost returns the params of
 * the latest post to a path. Tests switch tokens with signIn between calls, which shows that
 * drafts, results and labels are kept per student.
 */
package com.weldemex.kuozhi.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import app.login.ClickThrottle;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.weldemex.commonlib.bean.UserBean;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.dialog.SureNoTitleDialog;
import com.weldemex.commonlib.view.dialog.SureTitleDialog;
import com.weldemex.kuozhi.cuour.module.Screens;
import com.weldemex.kuozhi.cuour.module.Wait;
import com.weldemex.kuozhi.cuour.module.mainLearn.ui.MyCourseVideoActivity;
import com.weldemex.kuozhi.homework.ui.HomeworkQuestionActivity;
import com.weldemex.kuozhi.homework.ui.HomeworkReportActivity;
import com.weldemex.kuozhi.homework.ui.fragment.HomeworkCardFragment;
import com.weldemex.kuozhi.homework.view.test.BaseHomeworkQuestionWidget;
import com.weldemex.kuozhi.homework.view.test.QuestionHomeworkChoiceWidget;
import com.weldemex.kuozhi.homework.view.test.QuestionHomeworkDetermineWidget;
import com.weldemex.kuozhi.homework.view.test.QuestionHomeworkEssayWidget;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.AppConfig;
import app.homework.launch.HomeworkLauncher;
import app.network.ApiClient;
import app.session.UserSession;
import app.util.ToastUtils;
import homeworkapi.HomeworkApi;
import host.Backend;
import route.LostRoutes;

/**
 * Homework as the lesson screens start it (HomeworkLauncher): a new homework answered, saved on
 * back and resumed; handed in to its report; a report reviewed and redone; an essay answered with
 * uploaded images; and what the screens show when the server has nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeworkTest {

    @Rule
    public Backend backend = new Backend();

    private Application app;
    /**
     * Built lazily by launch and reused for every launch within a test, so getNextStartedActivity
     * reads the same activity each time; closeScreens destroys it.
     */
    private ActivityController<FragmentActivity> host;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppConfig.initDefault(app);
        LostRoutes.init(app);
        // Clears toast state from earlier tests so toast() sees only this test's messages.
        forgetToasts();
        ClickThrottle.getInstance().lastClickTime = 0;   // one real-time throttle for the whole run
    }

    @After
    public void closeScreens() {
        Screens.closeAll();
        UserSession.INSTANCE.clearUser();
        // Only tests that called launch or built host themselves have a host to destroy.
        if (host != null) {
            host.pause().stop().destroy();
        }
    }

    private static void idle() {
        // Runs every due main-looper task so posted UI work has happened before the next
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A lesson screen starting the launcher for the lesson; returns the intent it started. */
    private Intent launch(int lessonId) {
        if (host == null) {
            host = Robolectric.buildActivity(FragmentActivity.class).setup();
        }
        FragmentActivity lesson = host.get();
        // The launcher chooses a screen only after its own work runs, so the started intent is
        // polled for; the one-element array lets the lambda hand back what it found.
        HomeworkLauncher.createBuilder().setContext(lesson).setLessonId(lessonId).build().start();
        Intent[] started = new Intent[1];
        Wait.until("the homework screen", () -> (started[0] = shadowOf(lesson).getNextStartedActivity()) != null);
        return started[0];
    }

    private static HomeworkQuestionActivity openPaper(Intent intent, int questions) {
        HomeworkQuestionActivity a = Screens.open(HomeworkQuestionActivity.class, intent);
        ViewPager pager = a.findViewById(R.id.question_pager);
        // Waits for the question count, not just the adapter: 5 for lesson 101's paper, 2 for
        // lesson 701 and for the redo.
        Wait.until("the questions", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == questions);
        return a;
    }

    private Intent paper(int mediaId, int taskId) {
        // A new homework of lesson 101 at status 0 with homeworkNew set; tests override taskId or
        // type to change what the screen posts or loads.
        return new Intent(app, HomeworkQuestionActivity.class).putExtra("lessonId", 101).putExtra("mediaId", mediaId)
                .putExtra("taskId", taskId).putExtra("type", HomeworkLauncher.questionType).putExtra("status", 0)
                .putExtra("homeworkNew", true);
    }

    /** Turns the pager to the page and returns its question widget. */
    private static <T extends BaseHomeworkQuestionWidget> T page(HomeworkQuestionActivity a, int position, Class<T> type) {
        // Passing false skips smooth scrolling so the page is current at once; idle lets the pager
        // create its views.
        a.questionPager.setCurrentItem(position, false);
        idle();
        // ViewPager keeps neighbouring pages laid out, so several widgets of one type can be
        // found; questionNumber is 1-based, so position 0 matches question 1.
        for (T w : all(a.questionPager, type)) {
            if (w.questionNumber == position + 1) {
                return w;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " on page " + position);
    }

    /**
     * Depth-first walk that includes root itself, collecting every view of the given type.
     */
    private static <T> List<T> all(View root, Class<T> type) {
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

    private static void tap(BaseHomeworkQuestionWidget w, int row) {
        ((ViewGroup) w.findViewById(R.id.quetion_choice_group)).getChildAt(row).performClick();
        idle();
    }

    private static boolean picked(BaseHomeworkQuestionWidget w, int row) {
        // A row's selected state is what the tests treat as a chosen option.
        return ((ViewGroup) w.findViewById(R.id.quetion_choice_group)).getChildAt(row).isSelected();
    }

    private static <T extends Fragment> T shown(FragmentActivity a, Class<T> type) {
        idle();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Returns null when no matching fragment is added, which the tests use to assert that
            // a card or dialog is gone.
            if (type.isInstance(f) && f.isAdded()) {
                return type.cast(f);
            }
        }
        return null;
    }

    private JsonObject lastPost(String path) throws Exception {
        JsonArray posts = backend.requests(path);
        // Takes the last recorded request for the path and its "params" object; with none
        // recorded, get(-1) throws.
        return posts.get(posts.size() - 1).getAsJsonObject().getAsJsonObject("params");
    }

    /** The text of the last toast (the app's toasts are a layout with tv_toast), or null. */
    private static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        return t == null ? null : ((TextView) t.getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    /** Forgets the toasts so far (the app drops a repeat of the same text within a second). */
    private static void forgetToasts() {
        ShadowToast.reset();
        ToastUtils.lastText = "";
    }

    private static int background(View v) {
        // Compares colours by the drawable resource the background was created from, so report
        // cells can be checked against R.drawable ids.
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    @Test
    public void aNewHomeworkIsAnsweredSavedOnBackAndResumedWithItsAnswers() throws Exception {
        // Lesson 101 has no saved result yet, so the launcher opens the question screen with
        // homeworkNew true and media 5001.
        Intent intent = launch(101);
        assertEquals(HomeworkQuestionActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue("no result yet: a new homework", intent.getBooleanExtra("homeworkNew", false));
        assertEquals(5001, intent.getIntExtra("mediaId", 0));

        HomeworkQuestionActivity a = openPaper(intent, 5);
        assertEquals("课后作业", a.titleView.getText().toString());
        QuestionHomeworkChoiceWidget single = page(a, 0, QuestionHomeworkChoiceWidget.class);
        assertEquals("单选题", single.typeText.getText().toString());
        assertEquals("1/5", single.numberText.getText().toString());
        tap(single, 0);
        // A single choice moves to the next question after a delay, so the clock is run 600 ms
        // forward for the move to happen.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        assertEquals("a single choice moves on to the next question", 1, a.questionPager.getCurrentItem());
        QuestionHomeworkChoiceWidget choice = page(a, 1, QuestionHomeworkChoiceWidget.class);
        tap(choice, 0);
        tap(choice, 2);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        assertEquals("a multiple choice stays", 1, a.questionPager.getCurrentItem());
        assertTrue("several options of a multiple choice", picked(choice, 0) && picked(choice, 2));
        // Tapping option 2 again deselects it and 3 is added, so this question ends with options 0
        // and 3, the values saved below under data[12][0] and data[12][1].
        tap(choice, 2);
        tap(choice, 3);

        a.onBackPressed();
        Wait.until("the save", a::isFinishing);
        // Back on a new homework posts a draft with status "doing"; each answer goes under
        // data[questionId][n] with the chosen option index as a string.
        JsonObject saved = lastPost("/api/homework_results/5001");
        assertEquals("doing", saved.get("status").getAsString());
        assertEquals("1700000000", saved.get("beginTm").getAsString());
        assertEquals("0", saved.get("data[11][0]").getAsString());
        assertEquals("0", saved.get("data[12][0]").getAsString());
        assertEquals("3", saved.get("data[12][1]").getAsString());
        assertFalse("an unanswered question posts nothing", saved.has("data[13][0]"));

        // The second launch finds the saved draft, so it passes homeworkResultId instead of
        // homeworkNew.
        Intent again = launch(101);
        assertFalse(again.getBooleanExtra("homeworkNew", true));
        assertTrue("the saved result goes on", again.getIntExtra("homeworkResultId", 0) > 0);
        HomeworkQuestionActivity resumed = openPaper(again, 5);
        assertTrue(resumed.answers.get(0).isAnswer && resumed.answers.get(1).isAnswer);
        assertFalse(resumed.answers.get(2).isAnswer);
        QuestionHomeworkChoiceWidget choiceAgain = page(resumed, 1, QuestionHomeworkChoiceWidget.class);
        assertTrue(picked(choiceAgain, 0) && picked(choiceAgain, 3));
        assertFalse(picked(choiceAgain, 1) || picked(choiceAgain, 2));

        resumed.onBackPressed();
        Wait.until("the second save", resumed::isFinishing);
        // The second save carries the result id the launcher passed, so it goes to the same
        // result.
        assertEquals(String.valueOf(again.getIntExtra("homeworkResultId", 0)),
                lastPost("/api/homework_results/5001").get("homeworkResultId").getAsString());
    }

    private static void signIn(String token) {
        UserBean user = new UserBean();
        user.setToken(token);
        UserSession.INSTANCE.saveUser(user);
    }

    @Test
    public void aSavedDraftIsItsStudentsAlone() {
        // The API is called directly, without screens, to check where a saved draft is visible.
        HomeworkApi api = ApiClient.createInstance().withSkipJsonHeaders().createPrimaryService(HomeworkApi.class);
        Map<String, String> draft = new HashMap<>();
        draft.put("status", "doing");
        draft.put("data[11][0]", "0");
        signIn("k-token-20001");
        api.submitHomeworkResults(5001, draft, new HashMap<>()).blockingFirst();
        signIn("k-token-20003");
        // Under another token the same lesson's first question shows no answer.
        assertTrue("another student's paper", api.getHomeworkByLesson(101).blockingFirst().getItems().get(0).getAnswer().isEmpty());
        signIn("k-token-20001");
        assertEquals("0", api.getHomework(5001).blockingFirst().getItems().get(0).getAnswer().get(0));
    }

    @Test
    public void backLeavesAnExerciseWhichHasNoSave() {
        HomeworkQuestionActivity a = Screens.open(HomeworkQuestionActivity.class,
                paper(5001, 0).putExtra("type", HomeworkLauncher.newHomeworkType));
        // A newHomeworkType paper loads differently, and here that load ends in the failure toast.
        Wait.until("the exercise's load", () -> "获取试题失败".equals(toast()));
        // the paper as the exercise's load hands it over (the stand-in serves no exercise)
        a.onHomeworkLoaded(ApiClient.createInstance().withSkipJsonHeaders().createPrimaryService(HomeworkApi.class)
                .getHomework(5001).blockingFirst());
        // Back on an exercise finishes the screen at once; the test asserts isFinishing without
        // waiting for any post.
        a.onBackPressed();
        assertTrue("Back leaves", a.isFinishing());
    }

    @Test
    public void anUnfinishedHomeworkIsHandedInAfterTheWarningAndTheReportColoursEachQuestion() throws Exception {
        HomeworkQuestionActivity a = openPaper(paper(5001, 0), 5);
        tap(page(a, 0, QuestionHomeworkChoiceWidget.class), 0);
        QuestionHomeworkChoiceWidget choice = page(a, 1, QuestionHomeworkChoiceWidget.class);
        tap(choice, 0);
        tap(choice, 2);
        QuestionHomeworkDetermineWidget determine = page(a, 2, QuestionHomeworkDetermineWidget.class);
        assertEquals("正确", ((TextView) ((ViewGroup) determine.findViewById(R.id.quetion_choice_group))
                .getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        tap(determine, 0);
        // Tapping row 1 after row 0 leaves only row 1 chosen.
        tap(determine, 1);
        assertFalse("true/false keeps one answer", picked(determine, 0));
        QuestionHomeworkChoiceWidget material = page(a, 4, QuestionHomeworkChoiceWidget.class);
        // The material question shows its child layout with the stem text.
        assertEquals(View.VISIBLE, material.childLayout.getVisibility());
        assertEquals("材料题", material.typeText.getText().toString());
        assertTrue(material.materialStemText.getText().toString().contains("小李考试前一晚失眠"));
        tap(material, 1);

        // the answer card: answered numbers marked; a number turns the pager to its question
        a.findViewById(R.id.ll_card).performClick();
        HomeworkCardFragment card = shown(a, HomeworkCardFragment.class);
        assertNotNull(card);
        assertEquals(View.VISIBLE, card.submitLayout.getVisibility());
        assertTrue(card.gridView.getAdapter().getView(0, null, card.gridView).findViewById(R.id.tv_num).isSelected());
        assertFalse("the essay is not answered",
                card.gridView.getAdapter().getView(3, null, card.gridView).findViewById(R.id.tv_num).isSelected());
        // Clicking number 4 (position 3) turns the pager to index 3 and closes the card.
        card.gridView.performItemClick(null, 3, 3);
        idle();
        assertEquals(3, a.questionPager.getCurrentItem());
        assertNull(shown(a, HomeworkCardFragment.class));

        a.findViewById(R.id.ll_finish).performClick();
        // With the essay unanswered, finishing shows the titled warning rather than the untitled
        // confirm.
        SureTitleDialog warning = shown(a, SureTitleDialog.class);
        assertNotNull("a question is unanswered: the warning", warning);
        assertNull(shown(a, SureNoTitleDialog.class));
        // tv_cancel on this warning is the button that goes on to hand the paper in.
        warning.getView().findViewById(com.weldemex.commonlib.R.id.tv_cancel).performClick();
        Wait.until("the hand-in", a::isFinishing);
        JsonObject sent = lastPost("/api/homework_results/5001");
        // A hand-in is told apart from a save by the missing status field.
        assertFalse("a hand-in is no save", sent.has("status"));
        assertEquals("1", sent.get("data[151][0]").getAsString());

        Intent report = shadowOf(a).getNextStartedActivity();
        assertEquals(HomeworkReportActivity.class.getName(), report.getComponent().getClassName());
        HomeworkReportActivity r = Screens.open(HomeworkReportActivity.class, report);
        Wait.until("the card", () -> r.gridView.getAdapter() != null);
        assertEquals(View.VISIBLE, r.resultLayout.getVisibility());
        assertEquals("查看结果", ((TextView) r.findViewById(R.id.title)).getText().toString());
        GridView grid = r.gridView;
        assertEquals(5, grid.getAdapter().getCount());
        // One expected cell colour per question in order; the unanswered essay, question 4, is
        // gray.
        int[] expected = {R.drawable.oval_28_solid_green, R.drawable.oval_28_solid_green,
                R.drawable.oval_28_solid_orange, R.drawable.oval_28_solid_gray, R.drawable.oval_28_solid_green};
        for (int i = 0; i < expected.length; i++) {
            assertEquals("question " + (i + 1), expected[i],
                    background(grid.getAdapter().getView(i, null, grid).findViewById(R.id.tv_num)));
        }
    }

    @Test
    public void lesson701sHomeworkOpensAndItsHandInIsMarked() throws Exception {
        Intent intent = launch(701);
        // No toast at all means the launcher did not report a failure for lesson 701.
        assertNull(toast());
        assertEquals(5701, intent.getIntExtra("mediaId", 0));
        HomeworkQuestionActivity a = openPaper(intent, 2);
        tap(page(a, 0, QuestionHomeworkChoiceWidget.class), 0);
        tap(page(a, 1, QuestionHomeworkDetermineWidget.class), 1);
        a.findViewById(R.id.ll_finish).performClick();
        // With every question answered, finishing shows the untitled dialog, and tv_sure hands in.
        shown(a, SureNoTitleDialog.class).getView().findViewById(com.weldemex.commonlib.R.id.tv_sure).performClick();
        Wait.until("the hand-in", a::isFinishing);

        HomeworkReportActivity r = Screens.open(HomeworkReportActivity.class, shadowOf(a).getNextStartedActivity());
        Wait.until("the card", () -> r.gridView.getAdapter() != null);
        GridView grid = r.gridView;
        assertEquals(R.drawable.oval_28_solid_green, background(grid.getAdapter().getView(0, null, grid).findViewById(R.id.tv_num)));
        assertEquals(R.drawable.oval_28_solid_orange, background(grid.getAdapter().getView(1, null, grid).findViewById(R.id.tv_num)));
    }

    @Test
    public void aHandedInResultIsOnlyTheStudentsOwn() {
        signIn("k-token-20001");
        HomeworkQuestionActivity a = openPaper(launch(701), 2);
        tap(page(a, 0, QuestionHomeworkChoiceWidget.class), 0);
        tap(page(a, 1, QuestionHomeworkDetermineWidget.class), 1);
        a.findViewById(R.id.ll_finish).performClick();
        shown(a, SureNoTitleDialog.class).getView().findViewById(com.weldemex.commonlib.R.id.tv_sure).performClick();
        Wait.until("the hand-in", a::isFinishing);
        // After the hand-in the screen starts the report.
        assertEquals(HomeworkReportActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        signIn("k-token-20003");
        // Token 20003 has no result for this lesson, so its launch starts a new homework.
        assertTrue("another student has no result: a new homework", launch(701).getBooleanExtra("homeworkNew", false));
        signIn("k-token-20001");
        // The owner's next launch goes straight to the report.
        assertEquals(HomeworkReportActivity.class.getName(), launch(701).getComponent().getClassName());
    }

    /** Lesson 701's homework button in the course's lesson list, as the course screen shows it. */
    private String lesson701sLabel() {
        MyCourseVideoActivity course = Screens.open(MyCourseVideoActivity.class, new Intent(app, MyCourseVideoActivity.class).putExtra("id", 801));
        ExpandableListView lessons = course.findViewById(R.id.expand);
        // Course 801 lists two lesson groups; row 0 of group 0 is the lesson 701 row whose
        // homework label is read.
        Wait.until("the lessons", () -> lessons.getExpandableListAdapter().getGroupCount() == 2);
        return ((TextView) lessons.getExpandableListAdapter().getChildView(0, 0, false, null, lessons).findViewById(R.id.tv_homework)).getText().toString();
    }

    @Test
    public void theLessonListShowsTheStudentsOwnHomeworkState() {
        HomeworkApi api = ApiClient.createInstance().withSkipJsonHeaders().createPrimaryService(HomeworkApi.class);
        Map<String, String> answers = new HashMap<>();
        answers.put("status", "doing");
        answers.put("data[41][0]", "0");
        signIn("k-token-20001");
        assertEquals("开始作业", lesson701sLabel());
        api.submitHomeworkResults(5701, answers, new HashMap<>()).blockingFirst();
        assertEquals("继续作业", lesson701sLabel());
        // Posting the same answers without status turns the draft into a hand-in, which changes
        // the label again.
        answers.remove("status");
        api.submitHomeworkResults(5701, answers, new HashMap<>()).blockingFirst();
        assertEquals("作业解析", lesson701sLabel());
        signIn("k-token-20003");
        // Another student's token still gets the label shown before any post.
        assertEquals("开始作业", lesson701sLabel());
    }

    @Test
    public void aReportOpensAQuestionsAnalysisAndRedoStartsAgain() throws Exception {
        Intent intent = launch(102);
        // Lesson 102 already has a handed-in result, so the launcher opens its report with result
        // 9002.
        assertEquals(HomeworkReportActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(9002, intent.getIntExtra("resultId", 0));
        HomeworkReportActivity r = Screens.open(HomeworkReportActivity.class, intent);
        Wait.until("the card", () -> r.gridView.getAdapter() != null);

        // Clicking cell 1 opens the question screen for review at status 1 on questionIndex 1.
        r.gridView.performItemClick(null, 1, 1);
        Intent review = shadowOf(r).getNextStartedActivity();
        assertEquals(1, review.getIntExtra("status", 0));
        assertEquals(1, review.getIntExtra("questionIndex", 0));
        HomeworkQuestionActivity a = Screens.open(HomeworkQuestionActivity.class, review);
        Wait.until("the result", () -> a.questionAdapter != null);
        // In review the finish button is hidden.
        assertEquals(View.GONE, a.finishLayout.getVisibility());
        QuestionHomeworkDetermineWidget determine = page(a, 1, QuestionHomeworkDetermineWidget.class);
        // In review the options are disabled and the analysis is open, showing right answer B
        // against the student's A.
        assertFalse("a result can't be answered again",
                ((ViewGroup) determine.findViewById(R.id.quetion_choice_group)).getChildAt(0).isEnabled());
        assertEquals(View.VISIBLE, determine.analysisLayout.getVisibility());
        assertEquals("B", ((TextView) determine.findViewById(R.id.tv_right_anwer)).getText().toString());
        assertEquals("A", ((TextView) determine.findViewById(R.id.tv_my_anwer)).getText().toString());
        QuestionHomeworkChoiceWidget single = page(a, 0, QuestionHomeworkChoiceWidget.class);
        assertEquals("B", ((TextView) single.findViewById(R.id.tv_my_anwer)).getText().toString());
        a.findViewById(R.id.ll_card).performClick();
        HomeworkCardFragment card = shown(a, HomeworkCardFragment.class);
        // In review the answer card swaps the hand-in area for noSubmitPanel.
        assertEquals("no hand-in from a result", View.GONE, card.submitLayout.getVisibility());
        assertEquals(View.VISIBLE, card.noSubmitPanel.getVisibility());

        // Redo starts a new paper of media 5002 at status 0 and finishes the report.
        r.findViewById(R.id.tv_show_redo).performClick();
        Intent redo = shadowOf(r).getNextStartedActivity();
        assertEquals(0, redo.getIntExtra("status", 1));
        assertEquals(5002, redo.getIntExtra("mediaId", 0));
        assertTrue(r.isFinishing());
        HomeworkQuestionActivity again = openPaper(redo, 2);
        // The redo's first question starts with no answer.
        assertFalse("a redo starts empty", again.answers.get(0).isAnswer);
    }

    @Test
    public void aHomeworkBeingReviewedShowsThePanelAndAReportWithATaskOffersNoRedo() {
        Intent intent = launch(103);
        // Lesson 103's result is under review; adding taskId 8 also hides the redo link.
        HomeworkReportActivity r = Screens.open(HomeworkReportActivity.class, intent.putExtra("taskId", 8));
        Wait.until("the review panel", () -> r.reviewLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, r.resultLayout.getVisibility());
        assertEquals("批阅中", ((TextView) r.findViewById(R.id.title)).getText().toString());
        assertEquals(View.GONE, r.redoText.getVisibility());
    }

    @Test
    public void anEssayOfATaskTakesUploadedImagesUpToSixAndTheirAnswerIsSaved() throws Exception {
        HomeworkQuestionActivity a = openPaper(paper(5001, 8), 5);
        QuestionHomeworkEssayWidget essay = page(a, 3, QuestionHomeworkEssayWidget.class);
        // For a task's essay the reply box is hidden and the answer area with images is shown.
        assertEquals(View.GONE, essay.replyEditText.getVisibility());
        assertEquals(View.VISIBLE, essay.answerContainer.getVisibility());
        essay.answerEditText.setText("深呼吸后好多了");
        File picture = File.createTempFile("answer", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3, 4});
        essay.onImagesSelected(new Uri[]{Uri.fromFile(picture)});
        Wait.until("the upload", () -> essay.imageAdapter.getData().size() == 1);
        // One selected image costs one /api/oss/info request, and its stored path falls under
        // /homework/apphomework/.
        assertEquals(1, backend.requests("/api/oss/info").size());
        assertTrue(essay.imageAdapter.getData().get(0).path.startsWith("/homework/apphomework/"));
        JsonArray stored = new JsonArray();
        // The request log is fetched over HTTP from the backend and polled until it holds a PUT,
        // the upload of the picture file itself.
        Wait.until("the stored picture", () -> {
            for (com.google.gson.JsonElement e : JsonParser.parseString(
                    new String(new java.net.URL(backend.url() + "/__backend/requests").openStream().readAllBytes())).getAsJsonArray()) {
                if ("PUT".equals(e.getAsJsonObject().get("method").getAsString())) {
                    stored.add(e);
                }
            }
            return stored.size() > 0;
        });

        // Five more images make six, the limit, so the next add click is refused with the limit
        // toast.
        for (int i = 0; i < 5; i++) {
            essay.imageAdapter.addData(essay.new AnswerImage("http://127.0.0.1", "/homework/x" + i + ".jpg"));
        }
        // Toasts are cleared first so toast() returns this click's message.
        forgetToasts();
        essay.onAddImageClick(essay.imageRecyclerView);
        assertEquals("最多添加6张图片", toast());

        a.onBackPressed();
        Wait.until("the save", a::isFinishing);
        // The essay answer is posted as a JSON string under data[14][0], holding answer.text and
        // answer.images.
        JsonObject answer = JsonParser.parseString(lastPost("/api/homework_results/5001").get("data[14][0]").getAsString()).getAsJsonObject();
        assertEquals("深呼吸后好多了", answer.getAsJsonObject("answer").get("text").getAsString());
        assertTrue(answer.getAsJsonObject("answer").getAsJsonArray("images").get(0).getAsString().startsWith("/homework/apphomework/"));
        // taskId 8 from the intent is posted with the save.
        assertEquals("8", lastPost("/api/homework_results/5001").get("taskId").getAsString());
    }

    @Test
    public void anEssayImageDeletedBeforeLeavingIsNotSaved() throws Exception {
        HomeworkQuestionActivity a = openPaper(paper(5001, 8), 5);
        QuestionHomeworkEssayWidget essay = page(a, 3, QuestionHomeworkEssayWidget.class);
        File picture = File.createTempFile("answer", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3, 4});
        essay.onImagesSelected(new Uri[]{Uri.fromFile(picture)});
        Wait.until("the upload", () -> essay.imageAdapter.getData().size() == 1);
        // Lays out the RecyclerView so the view holder at position 0 exists.
        idle();
        essay.imageRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.answerImageDel).performClick();
        assertTrue(essay.imageAdapter.getData().isEmpty());

        a.onBackPressed();
        Wait.until("the save", a::isFinishing);
        // With its only image deleted, the essay posts no answer at all.
        assertFalse("the deleted picture is not kept", lastPost("/api/homework_results/5001").has("data[14][0]"));
    }

    @Test
    public void aPointTagShowsItsPathAndTheVideoAnalysisOpensThePlayer() {
        HomeworkQuestionActivity a = openPaper(paper(5001, 0), 5);
        QuestionHomeworkChoiceWidget single = page(a, 0, QuestionHomeworkChoiceWidget.class);
        // The checkbox reveals the analysis; tapping the first point tag opens the dialog that
        // shows that tag's full path.
        single.showAnalysisCheckBox.performClick();
        assertEquals(View.VISIBLE, single.analysisLayout.getVisibility());
        assertEquals(View.VISIBLE, single.pointFlowLayout.getVisibility());
        single.pointFlowLayout.getChildAt(0).performClick();
        idle();
        assertEquals("心理学基础>情绪>情绪调节", single.pointTagDialog.getTagText());

        QuestionHomeworkDetermineWidget determine = page(a, 2, QuestionHomeworkDetermineWidget.class);
        determine.showAnalysisCheckBox.performClick();
        // A question with a video analysis shows the video layout; its play view routes to the
        // player with the media path.
        assertEquals(View.VISIBLE, determine.videoLayout.getVisibility());
        determine.videoPlayView.performClick();
        Wait.until("the player route", () -> LostRoutes.last() != null);
        assertEquals("/weldemex/exam/parsevideo", LostRoutes.last().getPath());
        assertEquals("/media/homework/5001-13.m3u8", LostRoutes.last().getExtras().getString("video_url"));
    }

    @Test
    public void withNoHomeworkTheLauncherAndTheScreensSaySo() {
        // Built directly so closeScreens still tears it down.
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        HomeworkLauncher.createBuilder().setContext(host.get()).setLessonId(104).build().start();
        Wait.until("the failure", () -> "获取试题失败".equals(toast()));
        // Lesson 104 has no homework, so the launcher shows the failure toast and starts no
        // screen.
        assertNull(shadowOf(host.get()).getNextStartedActivity());

        forgetToasts();
        // Media 5999 does not load, so the screen shows the error state with the same toast.
        HomeworkQuestionActivity a = Screens.open(HomeworkQuestionActivity.class, paper(5999, 0));
        EmptyLayout empty = a.findViewById(R.id.empty_layout);
        Wait.until("the error state", () -> "获取试题失败".equals(toast()));
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertTrue(empty.isError());
        a.findViewById(R.id.ll_finish).performClick();
        // With no paper loaded, finishing opens no confirm dialog.
        assertNull("nothing to hand in", shown(a, SureNoTitleDialog.class));
    }
}
