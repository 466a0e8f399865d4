/*
 * Runs one test-paper screen in three modes chosen by the "do_type" extra: lesson exercise (3),
 * exam (4) and answer analysis (6). `initView` reads the extras and builds the dialogs. `initData`
 * asks the presenter for the paper, and the presenter answers through `showTestpaperData`, which
 * fills the question and answer structures and binds the pager. Answers arrive over EventBus (type
 * 33), are checked by `confirmSubmit` and are encoded by `fillAnswerParams` for submitting or for
 * saving on back. A one-thread scheduled executor counts the time limit down and hands each tick
 * to a main-thread Handler.
 */
package com.weldemex.kuozhi.cuour.module.cyvaRel.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.nps.LoadingDialog;
import app.exampaper.presenter.ExamPaperPresenter;
import app.AppConfig;
import app.util.DateUtils2;
import app.util.PrefsManager;
import app.login.ClickThrottle;
import app.util.ToastUtils;

import event.EventMessage;
import exam.QuestionPagerAdapter;
import cyvarel.ExamTestpaperView;
import org.greenrobot.eventbus.EventBus;
import listener.OnGuideClickListener;
import tracking.ClickTrackAspect;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.commonlib.view.ESExamViewPager;
import com.weldemex.commonlib.view.ESIconText;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.dialog.SureNoTitleDialog;
import com.weldemex.commonlib.view.dialog.SureTitleDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.Answer;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.ExamTestpaperResultBean;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.QuestionType;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.QuestionTypeSeq;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.TestResult;
import com.weldemex.kuozhi.cuour.module.cyvaRel.ui.fragment.ExamCardFragment;
import com.weldemex.kuozhi.cuour.view.guide.ExamGuideFragment;
import com.google.gson.JsonObject;
import com.google.gson.internal.LinkedTreeMap;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

@Route(path = "/weldemex/exam/testpaper")
public class ExamTestpaperActivity extends BaseToolbarActivity<ExamPaperPresenter> implements View.OnClickListener, ExamTestpaperView {
    /**
     * Flattened pager order of every non-null question. An index here matches a position in the
     * concatenation of the `answerMap` lists, because both are built in one pass over
     * `questionSeqMap`'s key order, skipping the same nulls.
     */
    private ArrayList<QuestionTypeSeq> questionSeqList = new ArrayList<>();
    /**
     * Questions grouped by type, in server order; replaced by `data.getItems()` once loaded.
     */
    private LinkedHashMap<QuestionType, ArrayList<QuestionTypeSeq>> questionSeqMap;
    private ImageView backView;
    private TextView titleText;
    private ESIconText errorSubmitView;

    private TextView limitTimeText;
    private ESExamViewPager questionPager;

    private ImageView collectIcon;
    private LinearLayout collectLayout;
    private LinearLayout cardLayout;
    private LinearLayout finishLayout;
    private EmptyLayout emptyLayout;

    private QuestionPagerAdapter questionAdapter;
    /**
     * One `Answer` per non-null question of each type, in the same key order as `questionSeqMap`;
     * `saveAnswer`, `confirmSubmit` and `fillAnswerParams` all rely on that alignment.
     */
    private LinkedHashMap<QuestionType, ArrayList<Answer>> answerMap;
    /**
     * Favourite flags keyed by question id as a string, used outside mode 6 and filled by
     * `showAnswerMap`.
     */
    private Map<String, Boolean> favoriteStates = new HashMap<>();
    private String title;
    private int mediaId;
    private int lessonId;
    private int courseId;
    private int doType;
    private int testpaperResultId;
    private int isOpenBook;

    private boolean isRealQuestion;
    //隐藏收藏
    private boolean hideCollection;
    /**
     * Pager position of the visible question, updated in `onPageSelected`; collect, error-report
     * and refresh actions use it.
     */
    private int currentIndex;

    private LoadingDialog loadingDialog;
    private SureTitleDialog submitDialog;
    private SureNoTitleDialog confirmSubmitDialog;
    private SureNoTitleDialog timeOverDialog;

    /**
     * Created anew by each `startCountdown` and nulled by `stopCountdown`.
     */
    private ScheduledExecutorService countdownExecutor;
    /**
     * Seconds left on the time limit, decremented on the executor thread and read on the main
     * thread by the Handler and by `getLeftTime`.
     */
    private int remainingSeconds;
    private boolean timerRunning; // 标志倒计时是否正在运行
    private ExamTestpaperResultBean resultBean;
    /**
     * Favourite question ids used only in mode 6, replaced by the loaded data's favourites.
     */
    private ArrayList<Integer> favoriteIds = new ArrayList<>();
    private ExamGuideFragment guideFragment;

    @Override
    public ExamPaperPresenter createPresenter() {
        return new ExamPaperPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_testpaper;
    }

    /**
     * Runs on the thread that builds the activity. what 1 redraws the remaining time, and what 2
     * opens the time-over dialog; both are posted from the countdown thread so the views are
     * touched only here.
     */
    @SuppressLint("HandlerLeak")
    private Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    limitTimeText.setText(DateUtils2.formatDuration(remainingSeconds));
                    break;
                case 2:
                    showTimeOverDialog();
                    break;
            }
        }
    };

    /**
     * Fills state for exercise and analysis modes. Null entries are skipped, and each kept
     * question gets an empty `Answer`, so nothing counts as answered yet.
     */
    private void initPracticeData(ExamTestpaperResultBean data) {
        questionSeqMap = data.getItems();
        favoriteIds = data.getFavorites();
        testpaperResultId = data.getTestpaperResult().getId();
        this.resultBean = data;

        for (QuestionType questionType : questionSeqMap.keySet()) {
            ArrayList<QuestionTypeSeq> questionTypeSeqs = questionSeqMap.get(questionType);
            ArrayList<Answer> answers = new ArrayList<>();
            for (QuestionTypeSeq seq : questionTypeSeqs) {
                if (seq == null) {
                    continue;
                }
                questionSeqList.add(seq);
                answers.add(new Answer());
            }
            answerMap.put(questionType, answers);
        }

        // The adapter receives the flattened list, so pager position equals flattened index.
        questionAdapter = new QuestionPagerAdapter(activity, questionSeqList);
        questionPager.setAdapter(questionAdapter);

        // 6：查看解析
        if ((doType == 6)) {
            // Analysis mode has no timer. A nonzero "questionIndex" extra jumps there 300 ms
            // later, so the icon refresh below still uses `currentIndex` 0 until `onPageSelected`
            // runs.
            if (getIntent().getIntExtra("questionIndex", 0) != 0) {
                //跳转到指定题目
                scrollToQuestion(getIntent().getIntExtra("questionIndex", 0));
            }
            refreshCollectIcon(questionSeqList.get(currentIndex));
        } else {
            // Exercise mode loads favourites and starts the clock only when time remains. Example:
            // limit 30, used "600" gives 1800 - 600 = 1200 seconds.
            loadMedia();
            //练习计算剩余时间 - 已经做了的时间
            remainingSeconds = data.getTestpaper().getLimitedTime() * 60 - Integer.valueOf(data.getTestpaperResult().getUsedTime());
            // With no limit (0 minutes) the value is zero or negative, so the time label stays
            // hidden and no countdown starts.
            if (remainingSeconds > 0) {
                limitTimeText.setVisibility(View.VISIBLE);
                startCountdown();
            }
        }
        showGuideOnce();
    }

    /**
     * Fills state for exam mode and restores earlier answers from each question's `TestResult`.
     * Every question is marked parse mode with the current `doType`.
     */
    private void initResultData(ExamTestpaperResultBean data) {
        questionSeqMap = data.getItems();
        testpaperResultId = data.getTestpaperResult().getId();
        this.resultBean = data;

        for (QuestionType questionType : questionSeqMap.keySet()) {
            ArrayList<QuestionTypeSeq> questionTypeSeqs = questionSeqMap.get(questionType);
            ArrayList<Answer> answers = new ArrayList<>();
            for (QuestionTypeSeq seq : questionTypeSeqs) {
                if (seq == null) {
                    continue;
                }
                // Material questions keep their result on the first sub-item, so the lookup below
                // switches to it.
                seq.setIsParse(doType);
                questionSeqList.add(seq);
                TestResult testResult = seq.getQuestion().getTestResult();
                if (seq.getQuestionType() == QuestionType.material) {
                    testResult = seq.getItems().get(0).getQuestion().getTestResult();
                }
                if (testResult != null) {
                    Answer answer = new Answer();
                    answer.setAnswer(true);
                    // Essay answers, direct or as a material's first sub-item, store the score
                    // cast to int as the only data element.
                    if (seq.getQuestionType() == QuestionType.essay || (seq.getQuestionType() == QuestionType.material && seq.getItems().get(0).getQuestionType() == QuestionType.essay)) {
                        ArrayList dataList = new ArrayList<>();
                        dataList.add((int) testResult.getScore());
                        answer.setData(dataList);
                    } else {
                        // Gson decodes a JSON object into a `LinkedTreeMap`. Its keys are sorted
                        // as strings and their values kept in that order, so {"1":"B","0":"A"}
                        // becomes ["A","B"]; a "10" key would sort before "2".
                        if (testResult.getAnswer() instanceof LinkedTreeMap) {
                            LinkedTreeMap dataMap = (LinkedTreeMap) testResult.getAnswer();
                            ArrayList<String> dataList = new ArrayList<>();
                            List<String> keys = new ArrayList<>(dataMap.keySet());
                            Collections.sort(keys);
                            for (String key : keys) {
                                dataList.add(dataMap.get(key).toString());
                            }
                            answer.setData(dataList);
                        } else if (testResult.getAnswer() instanceof ArrayList) {
                            // A JSON array already decodes as a list and is stored unchanged.
                            answer.setData((ArrayList) testResult.getAnswer());
                        }
                    }
                    answers.add(answer);
                } else {
                    // No result means the question was not attempted, so it gets an unanswered
                    // placeholder to keep the lists aligned.
                    answers.add(new Answer());
                }
            }
            answerMap.put(questionType, answers);
        }
        questionAdapter = new QuestionPagerAdapter(activity, questionSeqList);
        questionPager.setAdapter(questionAdapter);
        //获取题目详情里的favorites
        loadMedia();
        //跳到最后断电位置lastAnswered是第几题 从1开始
        if (data.getLastAnswered() != 0 && data.getLastAnswered() <= questionAdapter.getCount()) {
            // lastAnswered counts from 1, so 3 opens pager item 2; 0 or a value beyond the page
            // count leaves the pager at the start.
            questionPager.setCurrentItem(data.getLastAnswered() - 1, true);
        }
        //开考和重考计算剩余时间 - 已经做了的时间
        remainingSeconds = data.getTestpaper().getLimitedTime() * 60 - Integer.valueOf(data.getTestpaperResult().getUsedTime());
        // The label appears whenever a limit exists. If the time is already used up, the time-over
        // dialog opens at once instead of a countdown.
        if (data.getTestpaper().getLimitedTime() > 0) {
            limitTimeText.setVisibility(View.VISIBLE);
            if (remainingSeconds > 0) {
                startCountdown();
            } else {
                timeOverDialog.showFragment(getSupportFragmentManager());
            }
        }
        showGuideOnce();
    }

    @Override
    public void initData() {
        // Both maps are reset before any load, because the result callbacks put into and iterate
        // them.
        answerMap = new LinkedHashMap<>();
        questionSeqMap = new LinkedHashMap<>();
        loadingDialog.show();
        // Only these three `doType` values issue a request; any other leaves the loading dialog
        // showing and no data loaded.
        if (doType == 3) {
            //课程练习
            loadLessonExercise();
        } else if (doType == 4) {
            loadExam();
        } else if (doType == 6) {
            //查看答案解析/查看错题
            loadTestpaper();
        }
    }

    @Override
    public void initView() {
        // Reads every extra before `initData` runs, which depends on `doType`, ids and
        // `isOpenBook`.
        isOpenBook = getIntent().getIntExtra("isOpenBook", 1);
        title = getIntent().getStringExtra("title");
        courseId = getIntent().getIntExtra("course_id", 0);
        lessonId = getIntent().getIntExtra("lesson_id", 0);
        mediaId = getIntent().getIntExtra("mediaId", 0);
        testpaperResultId = getIntent().getIntExtra("testpaperResultId", 0);
        doType = getIntent().getIntExtra("do_type", 4);
        hideCollection = getIntent().getBooleanExtra("hide_collection", false);
        isRealQuestion = getIntent().getBooleanExtra("is_real_question", false);

        backView = findViewById(R.id.back);
        titleText = findViewById(R.id.title);
        errorSubmitView = findViewById(R.id.error_submit);

        limitTimeText = findViewById(R.id.tv_limit_time);
        questionPager = findViewById(R.id.question_pager);

        collectIcon = findViewById(R.id.iv_collect);
        collectLayout = findViewById(R.id.ll_collect);
        collectLayout.setVisibility(hideCollection ? View.GONE : View.VISIBLE);
        cardLayout = findViewById(R.id.ll_card);
        finishLayout = findViewById(R.id.ll_finish);
        emptyLayout = findViewById(R.id.empty_layout);
        emptyLayout.hide();

        backView.setOnClickListener(this);
        errorSubmitView.setOnClickListener(this);
        collectLayout.setOnClickListener(this);
        cardLayout.setOnClickListener(this);
        finishLayout.setOnClickListener(this);

        titleText.setText(title);
        loadingDialog = LoadingDialog.create(activity);
        // Shown when some question is unanswered. Its sure button only closes it; the cancel
        // button closes it and submits.
        submitDialog = new SureTitleDialog()
                .setTitleText(getResources().getString(R.string.submit_exam))
                .setContent(getResources().getString(R.string.you_have_unfinished_determine_submit))
                .setButtonTexts(getResources().getString(R.string.adhere_to_finish), getResources().getString(R.string.submit_exam_2))
                .setListener(new SureTitleDialog.ButtonListener() {
                    @Override
                    public void onSure(SureTitleDialog dialog, View v) {
                        submitDialog.dismissFragment(getSupportFragmentManager());
                    }

                    @Override
                    public void onCancel(SureTitleDialog dialog, View v) {
                        submitDialog.dismissFragment(getSupportFragmentManager());
                        submitPaper();
                    }
                });
        // Shown when every question is answered; sure submits and cancel returns to the paper.
        confirmSubmitDialog = new SureNoTitleDialog()
                .setMessage(getResources().getString(R.string.confirmation_submit_exam))
                .setButtonTexts(getResources().getString(R.string.confirmation_submit_exam), getResources().getString(R.string.check_one))
                .setListener(new SureNoTitleDialog.ButtonListener() {
                    @Override
                    public void onSure(SureNoTitleDialog dialog, View v) {
                        dialog.dismissFragment(getSupportFragmentManager());

                        submitPaper();
                    }

                    @Override
                    public void onCancel(SureNoTitleDialog dialog, View v) {
                        dialog.dismissFragment(getSupportFragmentManager());
                    }
                });

        // Time-over prompt: sure submits and cancel lets the user keep answering. Back and outside
        // touches cannot close it.
        timeOverDialog = new SureNoTitleDialog()
                .setMessage(getResources().getString(R.string.exam_time_over_is_submit))
                .setButtonTexts(getResources().getString(R.string.confirmation_submit_exam), getResources().getString(R.string.continue_do_question))
                .setListener(new SureNoTitleDialog.ButtonListener() {
                    @Override
                    public void onSure(SureNoTitleDialog dialog, View v) {
                        dialog.dismissFragment(getSupportFragmentManager());

                        submitPaper();
                    }

                    @Override
                    public void onCancel(SureNoTitleDialog dialog, View v) {
                        dialog.dismissFragment(getSupportFragmentManager());
                    }
                });
        timeOverDialog.setBackCancelable(false);
        timeOverDialog.setTouchOutsideCancelable(false);

        if ((doType == 6)) {
            //如果是练习解析，隐藏提交试卷
            finishLayout.setVisibility(View.GONE);
        }
        initListener();
    }

    /**
     * Scans every answer in type order and stops at the first one not answered, showing the
     * unfinished warning; with all answered it asks for a plain confirmation.
     */
    public void confirmSubmit() {
        loadingDialog.show();
        //遍历答案，检查是否有未作答的题目
        for (QuestionType typeKey : questionSeqMap.keySet()) {
            ArrayList<QuestionTypeSeq> questionSeqs = questionSeqMap.get(typeKey);
            ArrayList<Answer> answers = answerMap.get(typeKey);
            for (int index = 0; index < answers.size(); index++) {
                if (!answers.get(index).isAnswer()) {
                    loadingDialog.dismiss();
                    submitDialog.showFragment(getSupportFragmentManager());
                    return;
                }
            }
        }
        // The early return above already closed the dialog, so it is still showing only on this
        // all-answered path.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        confirmSubmitDialog.showFragment(getSupportFragmentManager());
    }

    @Override
    public void onSubmitDone() {
        // Switches the empty layout to its error state when a submit completes through this
        // callback.
        emptyLayout.setErrorType(EmptyLayout.ICONSTATE_ERROR);
    }

    /**
     * Sends the result id, the seconds counted this session and every answered question's fields
     * to the presenter.
     */
    private void submitPaper() {
        Map<String, Object> body = new HashMap<>();
        body.put("id", testpaperResultId + "");
        // `getLeftTime` is the session's elapsed seconds, not the time left; see that method.
        body.put("usedTime", "" + getLeftTime());

        fillAnswerParams(body);
        presenter.submitPaper(body);
    }

    /**
     * Exercise request; these values are sent as strings, unlike `loadExam`, which sends the ints.
     */
    private void loadLessonExercise() {
        Map<String, Object> body = new HashMap<>();
        body.put("courseId", courseId + "");
        body.put("lessonId", lessonId + "");
        body.put("isOpenBook", isOpenBook + "");

        presenter.loadDetail(body);
    }

    /**
     * Favourite states come back through `showAnswerMap`.
     */
    private void loadMedia() {
        presenter.loadFavorites(mediaId);
    }

    /**
     * Analysis request for an existing result; the data returns through `showTestpaperData`.
     */
    private void loadTestpaper() {
        presenter.loadTestpaperResult(testpaperResultId);
    }

    /**
     * Registers the pager listener that shows the last-question toast, tracks `currentIndex` and
     * refreshes the collect icon.
     */
    private void initListener() {
        questionPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Set false on DRAGGING and true on SETTLING or IDLE, so it is false only when IDLE
            // follows a drag with no settle between.
            private boolean isDragging = false;

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE:
                        // The toast appears on the last page only after a drag that went idle
                        // without settling; a settled page change or a repeated IDLE does not show
                        // it.
                        if (questionPager.getCurrentItem() == questionAdapter.getCount() - 1 && !isDragging) {
                            //最后一页
                            ToastUtils.showLongToast(context, getResources().getString(R.string.already_last_question));
                        }
                        isDragging = true;
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        isDragging = false;
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING:
                        isDragging = true;
                        break;
                }
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // The collect icon is redrawn for the new question, and EventBus type 49 is posted
                // to any listener.
                currentIndex = position;
                QuestionTypeSeq seq = questionSeqList.get(currentIndex);
                refreshCollectIcon(seq);
                EventBus.getDefault().post(new EventMessage(49));
            }
        });
    }

    /**
     * Adds the current question to favourites. A material question uses its first sub-item's id,
     * and the result returns through `showAnswerSheet`.
     */
    private void addCollectCurrent() {
        QuestionTypeSeq currentSeq = questionSeqList.get(currentIndex);
        int questionId = currentSeq.getQuestionId();

        //material类型提取子试题id，请求收藏
        if (currentSeq.getQuestionType() == QuestionType.material && currentSeq.getItems() != null && !currentSeq.getItems().isEmpty()) {
            questionId = currentSeq.getItems().get(0).getQuestionId();
        }

        // The add request also carries the question's test id; the remove request below sends only
        // the question id.
        int testId = currentSeq.getTestId();
        presenter.addFavorite(testId, questionId);
    }

    /**
     * Mirrors `addCollectCurrent` with the same material sub-item rule; success comes back through
     * `showAnswerRecord`.
     */
    private void removeCollectCurrent() {
        QuestionTypeSeq currentSeq = questionSeqList.get(currentIndex);
        int questionId = currentSeq.getQuestionId();
        //material类型提取子试题id，请求删除收藏
        if (currentSeq.getQuestionType() == QuestionType.material && currentSeq.getItems() != null && !currentSeq.getItems().isEmpty()) {
            questionId = currentSeq.getItems().get(0).getQuestionId();
        }

        presenter.removeFavorite(questionId);
    }

    /**
     * Maps a flattened index onto the per-type answer lists by subtracting each list's size in key
     * order. Example: 5 single_choice then 3 multiple answers, index 6 gives 6 - 5 = 1 in the
     * second list.
     */
    private void saveAnswer(int index, ArrayList<String> data, QuestionType questionType) {
        for (QuestionType typeKey : answerMap.keySet()) {
            // The index falls inside this type's list, so this is the answer to update.
            if (index < answerMap.get(typeKey).size()) {
                ArrayList<Answer> answers = answerMap.get(typeKey);
                if (answers == null) {
                    return;
                }
                Answer answer = answers.get(index);
                answer.setData(data);
                // Empty or null data marks the question unanswered again, so clearing a choice
                // counts for `confirmSubmit`.
                answer.setAnswer(data != null && !data.isEmpty());

                //单选、判断、第一个子试题是单选、判断，就跳转下一题
                if (typeKey != QuestionType.single_choice &&
                        typeKey != QuestionType.determine &&
                        !(typeKey == QuestionType.material && (questionType == QuestionType.single_choice || questionType == QuestionType.determine))) {
                    return;
                }
                // Single-choice, determine, and material questions whose sub-question is one of
                // those move ahead by themselves. The throttle drops rapid repeats, and event 34
                // fires 500 ms later.
                if (ClickThrottle.getInstance().passesThrottle()) {
                    questionPager.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            EventBus.getDefault().post(new EventMessage(34));
                        }
                    }, 500);
                }
                return;
            }
            // Moves past this type's answers before checking the next type.
            index -= answerMap.get(typeKey).size();
        }
    }

    @Override
    public void showTestpaperData(ExamTestpaperResultBean data) {
        // A null payload shows the error layout and builds nothing.
        if (data == null) {
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_ERROR);
            return;
        }
        // Exam mode restores answers; exercise and analysis both start from empty answers.
        if (doType == 4) {
            //考试还原做过的试题
            initResultData(data);
        } else {
            initPracticeData(data);
        }
    }

    @Override
    public void showTestpaperJson(JsonObject data) {
        // Success requires a "finish" field equal to "success"; anything else shows the submit
        // error and stays on the paper.
        if (data == null || data.get("finish") == null || !"success".equals(data.get("finish").getAsString())) {
            ToastUtils.showLongToast(activity, getResources().getString(R.string.submit_exam_error));
            return;
        }
        // Opens the report for the same result id with the same course and display extras, then
        // closes this screen.
        ARouter.getInstance().build("/weldemex/exam/report")
                .withString("title", title)
                .withInt("testpaperResultId", testpaperResultId)
                .withInt("course_id", courseId)
                .withInt("lesson_id", lessonId)
                .withInt("mediaId", mediaId)
                .withBoolean("is_real_question", isRealQuestion)
                .withBoolean("hide_collection", hideCollection)
                .navigation();
        finish();
    }

    /**
     * Expects the "data" entry to map question ids (as strings) to booleans and redraws the icon
     * for the current question.
     */
    @Override
    public void showAnswerMap(LinkedTreeMap map) {
        this.favoriteStates = (Map<String, Boolean>) map.get("data");
        refreshCollectIcon(questionSeqList.get(currentIndex));
    }

    /**
     * Selects the collect icon from `favoriteIds` in mode 6, or from `favoriteStates` otherwise.
     * Material questions are looked up by their first sub-item's id.
     */
    private void refreshCollectIcon(QuestionTypeSeq seq) {
        int questionId = seq.getQuestionId();
        //material类型取子试题id
        if (seq.getQuestionType() == QuestionType.material && seq.getItems() != null && !seq.getItems().isEmpty()) {
            questionId = seq.getItems().get(0).getQuestionId();
        }
        if (doType == 6) {
            if (favoriteIds.contains(questionId)) {
                collectIcon.setSelected(true);
            } else {
                collectIcon.setSelected(false);
            }
        } else {
            // A null state map leaves the icon as it was.
            if (favoriteStates != null) {
                //因为是变量所以要用""加“”变为字符串
                if (favoriteStates.containsKey("" + questionId) && favoriteStates.get("" + questionId)) {
                    // Missing keys count as not collected, like a false value.
                    collectIcon.setSelected(true);
                } else {
                    collectIcon.setSelected(false);
                }
            }
        }
    }

    /**
     * Any non-null reply counts as a successful add of `itemId`.
     */
    @Override
    public void showAnswerSheet(JsonObject data, int itemId) {
        if (data != null) {
            updateFavorite(true, itemId);
        }
    }

    @Override
    public void showAnswerResult(JsonObject data) {

    }

    /**
     * Removal counts only when the reply's "delete" field is "success".
     */
    @Override
    public void showAnswerRecord(JsonObject data, int itemId) {
        if (data != null && data.get("delete") != null && "success".equals(data.get("delete").getAsString())) {
            updateFavorite(false, itemId);
        }
    }

    /**
     * Updates the toast, the icon and the matching store for the mode: the id list in mode 6, the
     * string-keyed map otherwise.
     */
    private void updateFavorite(boolean isAdd, int questionId) {
        if (isAdd) {
            ToastUtils.showLongToast(context, getResources().getString(R.string.favorites_success));
            collectIcon.setSelected(true);

            if (6 == doType) {
                favoriteIds.add(questionId);
            } else {
                favoriteStates.put("" + questionId, true);
            }
        } else {
            ToastUtils.showLongToast(context, getResources().getString(R.string.favorites_already_remove));
            collectIcon.setSelected(false);

            if (6 == doType) {
                // The loop compares the unboxed value and removes by position, so only the first
                // matching entry goes.
                for (int index = 0; index < favoriteIds.size(); index++) {
                    if (favoriteIds.get(index) == questionId) {
                        favoriteIds.remove(index);
                        return;
                    }
                }
            } else {
                favoriteStates.put("" + questionId, false);
            }
        }
    }

    /**
     * Exam request; the ints go into the body as they are, and the reply arrives through
     * `showTestpaperData`.
     */
    private void loadExam() {
        Map<String, Object> body = new HashMap<>();
        body.put("courseId", courseId);
        body.put("lessonId", lessonId);
        body.put("isOpenBook", isOpenBook);
        presenter.loadResultByMap(body);
    }

    /**
     * Each early return records the click itself, because the tracking call at the end would be
     * skipped.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.onViewClicked(v);
        if (v.getId() == R.id.back) {
            onBackPressed();
        } else if (v.getId() == R.id.error_submit) {
            // Every action except back needs loaded questions, since it reads `questionSeqList` at
            // `currentIndex`.
            if (questionSeqList.size() == 0) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // For a material question the report title is the first sub-item's stem; otherwise it
            // is the question's own stem.
            String title = questionSeqList.get(currentIndex).getQuestion().getType() == QuestionType.material && !questionSeqList.get(currentIndex).getItems().isEmpty() ?
                    questionSeqList.get(currentIndex).getItems().get(0).getQuestion().getStem() : questionSeqList.get(currentIndex).getQuestion().getStem();
            ARouter.getInstance().build("/weldemex/exam/error_submit")
                    .withInt("index", currentIndex)
                    .withInt("id", questionSeqList.get(currentIndex).getQuestion().getId())
                    .withSerializable("type", questionSeqList.get(currentIndex).getQuestion().getType())
                    .withString("title", title)
                    .navigation();
        } else if (v.getId() == R.id.ll_collect) {
            if (questionSeqList.size() == 0) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (collectIcon.isSelected()) {
                //已经收藏，点击取消收藏
                removeCollectCurrent();
            } else {
                //未收藏，点击收藏
                addCollectCurrent();
            }
        } else if (v.getId() == R.id.ll_card) {
            if (questionSeqList.size() == 0) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The answer card offers a submit button in every mode except analysis.
            if (doType == 6) {
                showExamCard(false);
            } else {
                showExamCard(true);
            }
        } else if (v.getId() == R.id.ll_finish) {
            if (questionSeqList.size() == 0) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            confirmSubmit();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public int getDoType() {
        return doType;
    }

    /**
     * Returns the live map itself, so callers that change it change the answers this activity
     * submits.
     */
    public LinkedHashMap<QuestionType, ArrayList<Answer>> getAnswerMap() {
        return answerMap;
    }

    public LinkedHashMap<QuestionType, ArrayList<QuestionTypeSeq>> getQuestionSeqMap() {
        return questionSeqMap;
    }

    /**
     * 将已作答的答案填入提交参数
     *
     * @param params
     */
    public void fillAnswerParams(Map<String, Object> params) {
        // Builds form fields from answered questions only. Example: question 12 with data
        // ["A","C"] gives data[12][0]=A and data[12][1]=C; an essay gives essay[id] from its first
        // element.
        for (QuestionType typeKey : questionSeqMap.keySet()) {
            ArrayList<QuestionTypeSeq> questionSeqs = questionSeqMap.get(typeKey);
            ArrayList<Answer> answers = answerMap.get(typeKey);
            // Has its own counter because the answer list leaves out null questions while
            // `questionSeqs` still contains them.
            int answerIndex = 0;
            for (int index = 0; index < questionSeqs.size(); index++) {
                QuestionTypeSeq seq = questionSeqs.get(index);
                if (seq == null) {
                    continue;
                }
                Answer answer = answers.get(answerIndex++);
                if (answer.isAnswer()) {
                    if (seq.getQuestionType() == QuestionType.essay) {
                        params.put(String.format("essay[%d]", seq.getQuestionId()),
                                answer.getData().get(0).toString());
                    } else if (seq.getQuestionType() == QuestionType.material) {
                        // Material questions are keyed by their first sub-item's id and follow
                        // that sub-item's type.
                        if (seq.getItems().get(0).getQuestionType() == QuestionType.essay) {
                            params.put(String.format("essay[%d]", seq.getItems().get(0).getQuestionId()),
                                    answer.getData().get(0).toString());
                        } else {
                            int i=0;
                            for(Object eachAnswer:answer.getData()){
                                params.put(String.format("data[%d][%d]", seq.getItems().get(0).getQuestionId(),i),
                                        eachAnswer.toString());
                                i++;
                            }

                        }
                    } else {
                        int i = 0;
                        // Each element of the answer data becomes one field, numbered from 0 in
                        // list order.
                        for (Object eachAnswer : answer.getData()) {
                            params.put(String.format("data[%d][%d]", seq.getQuestionId(), i),
                                    eachAnswer.toString());
                            i++;
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the seconds counted down since loading. Example: limit 30, used "600" starts
     * remaining at 1200, and after 50 ticks 1800 - 600 - 1150 = 50.
     */
    public long getLeftTime() {
        return resultBean.getTestpaper().getLimitedTime() * 60L - Integer.parseInt(resultBean.getTestpaperResult().getUsedTime()) - remainingSeconds;
    }

    public int getIsOpenBook() {
        return isOpenBook;
    }

    /**
     * Shows the answer card fragment, passing whether it should offer submitting.
     */
    private void showExamCard(boolean isShowSubmit) {
        ExamCardFragment cardFragment = new ExamCardFragment();
        Bundle doTypeBundle = new Bundle();
        doTypeBundle.putBoolean("isShowSubmit", isShowSubmit);
        cardFragment.setArguments(doTypeBundle);
        cardFragment.show(getSupportFragmentManager(), "dialog");
    }


    /**
     * These request types share one loading dialog, which hideLoading dismisses.
     */
    @Override
    public void showLoading(String requestType) {
        super.showLoading(requestType);
        switch (requestType) {
            case "save":
            case "finish":
            case "get":
                loadingDialog.show();
                break;
        }
    }

    /**
     * A "save" reply closes the activity, finishing the back-saves path; "finish" and "get" only
     * close the dialog.
     */
    @Override
    public void hideLoading(String requestType) {
        super.hideLoading(requestType);
        switch (requestType) {
            case "save":
                loadingDialog.dismiss();
                finish();
                break;
            case "finish":
            case "get":
                loadingDialog.dismiss();
                break;
        }
    }

    /**
     * Shows the submit error message when this callback fires.
     */
    @Override
    public void showSubmitStart() {
        ToastUtils.showLongToast(activity, getResources().getString(R.string.submit_exam_error));
    }

    /**
     * Once data has loaded, back in any mode except analysis saves progress instead of leaving.
     * The activity closes when the "save" request finishes (see hideLoading).
     */
    @Override
    public void onBackPressed() {
        if (resultBean != null && doType != 6) {
            submitOnBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Saves progress with the same fields as a submit, but through `savePaper`, so the paper is
     * not finished.
     */
    private void submitOnBack() {
        Map<String, Object> body = new HashMap<>();
        body.put("id", testpaperResultId + "");
        body.put("usedTime", "" + getLeftTime());
        fillAnswerParams(body);
        presenter.savePaper(body);
    }

    @Override
    public void onDestroy() {
        // Only clears the flag; the executor is stopped by `onStop`.
        super.onDestroy();
        timerRunning = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Routes the back key through `onBackPressed` so the save-on-back path runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(activity).keyboardEnable(true).init();
    }

    @Override
    public void onReceiveMessage(EventMessage message) {
        // 33 stores an answer, 34 moves to the next question and 35 jumps to an index in the
        // message data.
        super.onReceiveMessage(message);
        switch (message.getType()) {
            // The bundle carries the flattened index, the string data and the sub-question type
            // used by the auto-advance rule.
            case 33:
                Bundle bundle = (Bundle) message.getData();
                saveAnswer(bundle.getInt("index", 0), bundle.getStringArrayList("data"), (QuestionType) bundle.getSerializable("QuestionType"));
                break;
            // On the last question this only shows the toast.
            case 34:
                if (questionPager.getCurrentItem() == questionSeqList.size() - 1) {
                    ToastUtils.showLongToast(ExamTestpaperActivity.this, getResources().getString(R.string.already_last_question));
                    return;
                }
                if (questionPager.getCurrentItem() < questionSeqList.size() - 1) {
                    questionPager.setCurrentItem(questionPager.getCurrentItem() + 1);
                    // After advancing, the event is not passed on to other subscribers.
                    EventBus.getDefault().cancelEventDelivery(message);
                }
                break;
            case 35:
                //跳转题目
                int index = (int) message.getData();
                // Indices outside the list are ignored.
                if (index >= 0 && index <= questionSeqList.size() - 1) {
                    questionPager.setCurrentItem(index, true);
                }
                break;
        }
    }

    /**
     * Restarts the clock after `onStop` stopped it, as long as time is left; `remainingSeconds`
     * keeps its value across the pause.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!timerRunning && remainingSeconds > 0) {
            startCountdown();
        }
    }

    /**
     * Leaving the screen pauses the countdown, so time away does not count.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (remainingSeconds > 0) {
            stopCountdown();
        }
    }

    /**
     * 使用定时线程池开启倒计时
     */
    private void startCountdown() {
        // A fresh single-thread executor is used each time, because `stopCountdown` shuts the
        // previous one down.
        countdownExecutor = new ScheduledThreadPoolExecutor(1);
        // The first tick runs immediately, so one second is taken at start. Example: 3 seconds
        // left shows 2, 1 and 0, then the next tick finds 0 and raises the time-over dialog.
        countdownExecutor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                // 标记倒计时正在运行
                timerRunning = true;
                // 执行倒计时任务
                if (remainingSeconds == 0) {
                    // Shuts the executor down from inside its own task so no more ticks run after
                    // the dialog is requested.
                    countdownExecutor.shutdownNow();
                    Message msg = timerHandler.obtainMessage(2);
                    msg.sendToTarget();
                } else {
                    --remainingSeconds;
                    Message msg = timerHandler.obtainMessage(1);
                    msg.sendToTarget();
                }
            }
        }, 0, 1, TimeUnit.SECONDS);
    }

    /**
     * Clearing `timerRunning` lets `onResume` start a new countdown.
     */
    private void stopCountdown() {
        timerRunning = false;
        if (countdownExecutor != null) {
            countdownExecutor.shutdownNow();
            countdownExecutor = null;
        }
    }

    /**
     * Posts a type-35 jump 300 ms later on the main thread, so the index goes through the same
     * range check in `onReceiveMessage`.
     */
    private void scrollToQuestion(int position) {
        long uptimeMillis = SystemClock.uptimeMillis() + 300;
        Handler handler = new Handler();
        Runnable r = new Runnable() {
            @Override
            public void run() {
                EventMessage message = new EventMessage(position, 35);
                EventBus.getDefault().post(message);
            }
        };
        handler.postAtTime(r, uptimeMillis);
    }

    /**
     * 显示一次引导页面
     */
    private void showGuideOnce() {
        // Reads a flag in the config preferences; the guide appears only while the flag is false.
        boolean showGuide = PrefsManager.getInstance(context).getPrefs(PrefsManager.configPrefsName).getBoolean(AppConfig.guideExam, false);
        if (!showGuide) {
            // Sets the flag before showing, so the guide is not shown again even if this screen
            // closes early.
            PrefsManager.getInstance(context).getPrefs(PrefsManager.configPrefsName).putBoolean(AppConfig.guideExam, true);
            guideFragment = new ExamGuideFragment();
            guideFragment.show(getSupportFragmentManager(), "guide");

            // Dismisses the guide after 3 seconds unless the guide's click listener cancels the
            // timer first.
            CountDownTimer countDownTimer = new CountDownTimer(3000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    if (guideFragment != null) {
                        guideFragment.dismiss();
                    }
                }
            }.start();

            // A click on the guide stops the auto-dismiss timer.
            guideFragment.setOnGuideClickListener(new OnGuideClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    countDownTimer.cancel();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Called from the Handler on the main thread when the countdown reaches zero.
     */
    private void showTimeOverDialog() {
        timeOverDialog.showFragment(getSupportFragmentManager());
    }
}
