/*
 * Runs a timed exam paper screen: it reads the paper mode and ids from the launching intent, asks
 * the ExamPaperPresenter for the paper, and then flattens the returned questions into one pager
 * list. It also builds a parallel per-type list of Answer objects, which answer-selection events
 * update and which are encoded into form parameters on submit or save. A one-second countdown runs
 * on a background executor and reports each tick to the main thread through timerHandler; it is
 * stopped in onStop and restarted in onResume. Favorite state for the shown question comes from
 * favoriteIds or collectedMap, depending on doType, and presenter callbacks update them.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.ui;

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
import app.AppConfig;
import app.util.DateUtils2;
import app.util.PrefsManager;
import app.login.ClickThrottle;
import app.util.ToastUtils;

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

import event.EventMessage;
import exam.QuestionPagerAdapter;
import cyvarel.ExamTestpaperView;
import app.exampaper.presenter.ExamPaperPresenter;
import listener.OnGuideClickListener;
import tracking.ClickTrackAspect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 做题页面
 */
@Route(path = "/weldemex/exam/testpaper/mba")
public class MbaPreStudyExamTestActivity extends BaseToolbarActivity<ExamPaperPresenter> implements ExamTestpaperView, View.OnClickListener {

    /**
     * Title from the intent's "title" extra, shown in the toolbar title text.
     */
    public String paperTitle;
    public ImageView backView;

    public TextView titleText;
    public ESIconText errorSubmitView;
    public TextView limitTimeText;
    public ESExamViewPager questionPager;
    public ImageView collectIcon;
    public LinearLayout collectLayout;
    public LinearLayout cardLayout;
    public LinearLayout finishLayout;
    public EmptyLayout emptyLayout;

    /**
     * Flat pager order of all non-null questions, concatenated type by type in the iteration order
     * of questionsByType; currentIndex and pager positions index into this list.
     */
    public ArrayList<QuestionTypeSeq> questionSeqs = new ArrayList<>();

    public QuestionPagerAdapter adapter;

    /**
     * Seconds left on the paper clock; volatile because the countdown thread decrements it while
     * the main thread reads it for display, lifecycle checks and calcUsedTime.
     */
    public volatile int remainingTime;
    public int currentIndex;
    public int courseId;
    public int lessonId;
    public int doType;
    public int mediaId;
    public int openBook;
    /**
     * Starts as the intent extra and is replaced by the result id from the loaded bean; sent as
     * "id" on submit and save.
     */
    public int testpaperResultId;
    public boolean isRealQuestion;
    public String examType;
    public int classRoomId;
    /**
     * Null until a paper has been bound; onBackPressed uses the null case to skip the quit dialog,
     * and calcUsedTime needs it set.
     */
    public ExamTestpaperResultBean testpaperResultBean;
    /**
     * Single-thread executor of the running countdown, or null after stopCountdown; a new one is
     * created on every startCountdown.
     */
    public ScheduledExecutorService countdownExecutor;
    public LoadingDialog loadingDialog;
    public SureTitleDialog submitDialog;
    public SureNoTitleDialog confirmDialog;
    public SureNoTitleDialog timeOverDialog;
    public SureNoTitleDialog quitDialog;
    public ExamGuideFragment guideFragment;
    /**
     * True between startCountdown and stopCountdown or onDestroy; onResume checks it so a second
     * countdown is not started while one is running.
     */
    public volatile boolean timerRunning;
    /**
     * Questions grouped by type as delivered by the bean; the lists may contain null entries,
     * which every loop skips.
     */
    public LinkedHashMap<QuestionType, ArrayList<QuestionTypeSeq>> questionsByType;
    /**
     * Per type, one Answer per non-null question in questionsByType, in the same order, so the
     * k-th Answer belongs to the k-th non-null question of that type.
     */
    public LinkedHashMap<QuestionType, ArrayList<Answer>> answersByType;
    /**
     * Favorite flags keyed by the question id as a decimal string; used outside doType 6 and
     * replaced wholesale by showAnswerMap.
     */
    public Map<String, Boolean> collectedMap = new HashMap<>();
    /**
     * Question ids that are favorites, used when doType is 6; filled from the bean and edited by
     * onFavoriteChanged.
     */
    public ArrayList<Integer> favoriteIds = new ArrayList<>();

    @Override
    public ExamPaperPresenter createPresenter() {
        // Presenter receives this activity as its ExamTestpaperView, so its results come back
        // through the show* callbacks below.
        return new ExamPaperPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_testpaper;
    }

    @Override
    public void initData() {
        // Both maps are reset before any request so the bind methods start from empty answer
        // state; loadingDialog must already exist, being created in initView.
        answersByType = new LinkedHashMap<>();
        questionsByType = new LinkedHashMap<>();
        loadingDialog.show();
        // Picks the request by mode: 4 loads by map with raw int values, 3 loads detail with
        // string values, 6 loads an existing result by id; any other value sends no request.
        switch (doType) {
            case 4:
                loadPracticePaper();
                break;
            case 3:
                loadLessonPaper();
                break;
            case 6:
                loadExamResult();
        }

    }


    /**
     * The parameters are passed as Integer objects, unlike loadLessonPaper, which sends the same
     * keys as strings.
     */
    private void loadPracticePaper() {
        Map<String, Object> params = new HashMap<>();
        params.put("courseId", courseId);
        params.put("lessonId", lessonId);
        params.put("isOpenBook", openBook);
        presenter.loadResultByMap(params);
    }

    private void loadExamResult() {
        presenter.loadTestpaperResult(testpaperResultId);
    }

    private void loadLessonPaper() {
        Map<String, Object> params = new HashMap<>();

        // Each value is concatenated with "" so the map carries strings, e.g. courseId 15 becomes
        // "15".
        params.put("courseId", "" + courseId);
        params.put("lessonId", "" + lessonId);
        params.put("isOpenBook", "" + openBook);
        presenter.loadDetail(params);
    }

    /**
     * Does not move the pager itself; it posts event code 35 after 300 ms, and onReceiveMessage
     * then range-checks the position and calls setCurrentItem.
     */
    private void scrollToQuestion(int position) {
        new Handler().postAtTime(new Runnable() {
            @Override
            public void run() {
                // 35: 跳转到指定题目
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage<>(position, 35));
            }
        }, SystemClock.uptimeMillis() + 300);
    }

    @Override
    public void initView() {
        // Extras fill the mode and id fields before views are bound; do_type defaults to 4 and
        // isOpenBook to 1 when missing.
        openBook = getIntent().getIntExtra("isOpenBook", 1);
        examType = getIntent().getStringExtra("type");
        classRoomId = getIntent().getIntExtra("classRoomId", 0);
        paperTitle = getIntent().getStringExtra("title");
        courseId = getIntent().getIntExtra("course_id", 0);
        lessonId = getIntent().getIntExtra("lesson_id", 0);
        mediaId = getIntent().getIntExtra("mediaId", 0);
        testpaperResultId = getIntent().getIntExtra("testpaperResultId", 0);
        doType = getIntent().getIntExtra("do_type", 4);
        isRealQuestion = getIntent().getBooleanExtra("is_real_question", false);


        backView = findViewById(R.id.back);
        titleText = findViewById(R.id.title);
        errorSubmitView = findViewById(R.id.error_submit);
        limitTimeText = findViewById(R.id.tv_limit_time);
        questionPager = findViewById(R.id.question_pager);
        collectIcon = findViewById(R.id.iv_collect);
        collectLayout = findViewById(R.id.ll_collect);
        cardLayout = findViewById(R.id.ll_card);
        finishLayout = findViewById(R.id.ll_finish);
        emptyLayout = findViewById(R.id.empty_layout);
        emptyLayout.hide();

        backView.setOnClickListener(this);
        errorSubmitView.setOnClickListener(this);
        collectLayout.setOnClickListener(this);
        cardLayout.setOnClickListener(this);
        finishLayout.setOnClickListener(this);

        titleText.setText(paperTitle);

        // Created here rather than in initData, so initData and showLoading can call show() on it.
        loadingDialog = LoadingDialog.create(activity);

        // For the unanswered-questions prompt, onSure only closes the dialog so the user keeps
        // answering, while onCancel closes it and submits.
        submitDialog = new SureTitleDialog()
                .setTitleText(getResources().getString(R.string.submit_exam))
                .setContent(getResources().getString(R.string.you_have_unfinished_determine_submit))
                .setButtonTexts(getResources().getString(R.string.adhere_to_finish), getResources().getString(R.string.submit_exam_2))
                .setListener(new SureTitleDialog.ButtonListener() {
                    @Override
                    public void onSure(SureTitleDialog dialog, View view) {
                        submitDialog.dismissFragment(getSupportFragmentManager());
                    }

                    @Override
                    public void onCancel(SureTitleDialog dialog, View view) {
                        submitDialog.dismissFragment(getSupportFragmentManager());
                        submitPaper();
                    }
                });

        // Shown when every question has an answer: onSure submits, onCancel just closes.
        confirmDialog = new SureNoTitleDialog()
                .setMessage(getResources().getString(R.string.confirmation_submit_exam))
                .setButtonTexts(getResources().getString(R.string.confirmation_submit_exam), getResources().getString(R.string.check_one))
                .setListener(new SureNoTitleDialog.ButtonListener() {
                    @Override
                    public void onSure(SureNoTitleDialog dialog, View view) {
                        dialog.dismissFragment(getSupportFragmentManager());
                        submitPaper();
                    }

                    @Override
                    public void onCancel(SureNoTitleDialog dialog, View view) {
                        dialog.dismissFragment(getSupportFragmentManager());
                    }
                });

        timeOverDialog = new SureNoTitleDialog()
                .setMessage(getResources().getString(R.string.exam_time_over_is_submit))
                .setButtonTexts(getResources().getString(R.string.confirmation_submit_exam), getResources().getString(R.string.continue_do_question))
                .setListener(new SureNoTitleDialog.ButtonListener() {
                    @Override
                    public void onSure(SureNoTitleDialog dialog, View view) {
                        dialog.dismissFragment(getSupportFragmentManager());
                        submitPaper();
                    }

                    @Override
                    public void onCancel(SureNoTitleDialog dialog, View view) {
                        dialog.dismissFragment(getSupportFragmentManager());
                    }
                });
        // Back and outside touches are disabled so the time-over prompt can only be left through
        // one of its two buttons.
        timeOverDialog
                .setBackCancelable(false);
        timeOverDialog
                .setTouchOutsideCancelable(false);
        // In mode 6 there is no finish button, so a paper opened that way cannot be submitted from
        // this screen.
        if (doType == 6) {
            finishLayout.setVisibility(View.GONE);
        }

        initListener();

    }

    /**
     * usedTime is the seconds spent in this session from calcUsedTime, and answers are added by
     * fillAnswerParams before the presenter posts the map.
     */
    private void submitPaper() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", "" + testpaperResultId);
        params.put("usedTime", "" + calcUsedTime());
        fillAnswerParams(params);
        presenter.submitPaper(params);
    }


    /**
     * Saves progress without finishing. When the "save" request ends, hideLoading closes the
     * activity, so this is the exit path from the quit dialog.
     */
    private void savePaper() {
        // Same parameter set as submitPaper, sent through presenter.savePaper instead.
        Map<String, Object> map = new HashMap<>();
        map.put("id", "" + testpaperResultId);
        map.put("usedTime", "" + calcUsedTime());
        fillAnswerParams(map);
        presenter.savePaper(map);
    }

    /**
     * Walks each type's questions alongside its answer list, advancing answerIndex only for
     * non-null questions, which matches how the bind methods built answersByType; unanswered
     * entries add no keys.
     */
    public void fillAnswerParams(Map<String, Object> map) {
        for (QuestionType type : questionsByType.keySet()) {
            ArrayList<QuestionTypeSeq> questionTypeSeqList = questionsByType.get(type);
            ArrayList<Answer> answerList = answersByType.get(type);
            // A null answer list for a type, or fewer answers than non-null questions, would throw
            // here, so answersByType must be filled for every type before this runs.
            int total = questionTypeSeqList.size();
            int answerIndex = 0;
            for (int i = 0; i < total; i++) {
                QuestionTypeSeq questionTypeSeq = questionTypeSeqList.get(i);
                if (questionTypeSeq == null) {
                    continue;
                }
                Answer answer = answerList.get(answerIndex++);
                if (answer.isAnswer()) {
                    // An essay sends its first data element as text under essay[id], e.g. question
                    // 7 gives key "essay[7]".
                    if (questionTypeSeq.getQuestionType() == QuestionType.essay) {
                        map.put(String.format("essay[%d]", questionTypeSeq.getQuestionId()), answer.getData().get(0).toString());
                    } else if (questionTypeSeq.getQuestionType() == QuestionType.material) {
                        // Material questions are keyed by the id of their first sub-item, and the
                        // encoding follows that sub-item's type.
                        if (questionTypeSeq.getItems().get(0).getQuestionType() == QuestionType.essay) {
                            map.put(String.format("essay[%d]", questionTypeSeq.getItems().get(0).getQuestionId()), answer.getData().get(0).toString());
                        } else {
                            int k = 0;
                            for (Object o : answer.getData()) {
                                map.put(String.format("data[%d][%d]", questionTypeSeq.getItems().get(0).getQuestionId(), k), o.toString());
                                k++;
                            }
                        }
                    } else {
                        // Choice-style answers send one key per selected value, e.g. question 12
                        // with ["A","C"] gives data[12][0]=A and data[12][1]=C.
                        int k = 0;
                        for (Object o : answer.getData()) {
                            map.put(String.format("data[%d][%d]", questionTypeSeq.getQuestionId(), k), o.toString());
                            k++;
                        }
                    }
                }
            }

        }
    }

    /**
     * Limit in seconds minus time used before this session minus time left, e.g. a 30-minute paper
     * with 600 s used earlier and 900 s left gives 1800 - 600 - 900 = 300 seconds; it needs
     * testpaperResultBean, and getUsedTime must parse as an integer.
     */
    public long calcUsedTime() {
        return testpaperResultBean.getTestpaper().getLimitedTime() * 60L - Integer.parseInt(testpaperResultBean.getTestpaperResult().getUsedTime()) - remainingTime;
    }

    /**
     * Builds pager data for mode 4 and restores saved answers from each question's TestResult, so
     * reopening a paper shows earlier choices and marks them answered.
     */
    private void bindPracticeResult(ExamTestpaperResultBean bean) {
        questionsByType = bean.getItems();
        testpaperResultId = bean.getTestpaperResult().getId();
        testpaperResultBean = bean;

        for (QuestionType type : questionsByType.keySet()) {
            ArrayList<QuestionTypeSeq> questionTypeSeqList = questionsByType.get(type);
            ArrayList<Answer> answerList = new ArrayList<>();
            for (QuestionTypeSeq entity : questionTypeSeqList) {
                if (entity == null) {
                    continue;
                }
                // Passes doType into each entity so the question pages can adapt to the mode.
                entity.setIsParse(doType);
                questionSeqs.add(entity);
                // For a material question the saved result sits on its first sub-item's question,
                // which replaces the outer one.
                TestResult testResult = entity.getQuestion().getTestResult();
                if (entity.getQuestionType() == QuestionType.material) {
                    testResult = entity.getItems().get(0).getQuestion().getTestResult();
                }
                // A question without a result gets an empty Answer, which is not marked answered,
                // so checkUnfinishedAndSubmit will prompt for it.
                if (testResult == null) {
                    answerList.add(new Answer());
                } else {
                    Answer answer = new Answer();
                    answer.setAnswer(true);
                    if (entity.getQuestionType() != QuestionType.essay &&
                            (entity.getQuestionType() != QuestionType.material || entity.getItems().get(0).getQuestionType() != QuestionType.essay)) {
                        // A Gson map answer is turned into a list by sorting its keys as strings
                        // and taking values in that order, e.g. {"1":"B","0":"A"} becomes
                        // ["A","B"].
                        if (testResult.getAnswer() instanceof LinkedTreeMap) {
                            LinkedTreeMap answerMap = (LinkedTreeMap) testResult.getAnswer();
                            ArrayList<String> answerValue = new ArrayList();
                            List<String> keys = new ArrayList<>(answerMap.keySet());
                            Collections.sort(keys);
                            for (String key : keys) {
                                answerValue.add(answerMap.get(key).toString());
                            }
                            answer.setData(answerValue);
                        } else if (testResult.getAnswer() instanceof ArrayList) {
                            answer.setData((ArrayList<String>) testResult.getAnswer());
                        }
                    } else {
                        // 问答题记录得分
                        ArrayList arrayList = new ArrayList();
                        // For essay answers the data holds the stored score as an int, not the
                        // answer text.
                        arrayList.add((int) testResult.getScore());
                        answer.setData(arrayList);
                    }
                    answerList.add(answer);
                }
            }
            answersByType.put(type, answerList);
        }

        adapter = new QuestionPagerAdapter(activity, questionSeqs);
        questionPager.setAdapter(adapter);
        loadQuestions();


        // getLastAnswered is 1-based, so a value of 3 on a paper with at least 3 questions selects
        // pager item 2; 0 or a value past the end leaves the first question shown.
        if (bean.getLastAnswered() != 0 && bean.getLastAnswered() <= adapter.getCount()) {
            questionPager.setCurrentItem(bean.getLastAnswered() - 1, true);
        }

        // Seconds left = limit in minutes × 60 minus seconds already used, e.g. 30 minutes with
        // 600 used gives 1200.
        remainingTime = bean.getTestpaper().getLimitedTime() * 60 - Integer.valueOf(bean.getTestpaperResult().getUsedTime());
        // The clock is only shown for a positive limit; if time is already used up, the submit
        // prompt is shown immediately instead of counting.
        if (bean.getTestpaper().getLimitedTime() > 0) {
            limitTimeText.setVisibility(View.VISIBLE);
            if (remainingTime > 0) {
                startCountdown();
            } else {
                showTimeOverDialog();
            }
        }
        showGuideOnce();
    }

    /**
     * Binds the paper for modes other than 4 with every answer blank; mode 6 also takes favorite
     * ids from the bean and has no countdown.
     */
    private void bindFavoritePaper(ExamTestpaperResultBean bean) {
        questionsByType = bean.getItems();
        favoriteIds = bean.getFavorites();
        testpaperResultId = bean.getTestpaperResult().getId();
        testpaperResultBean = bean;

        for (QuestionType type : questionsByType.keySet()) {
            ArrayList<QuestionTypeSeq> questionTypeSeqList = questionsByType.get(type);
            ArrayList<Answer> answerList = new ArrayList<>();
            for (QuestionTypeSeq entity : questionTypeSeqList) {
                if (entity == null) {
                    continue;
                }
                questionSeqs.add(entity);
                answerList.add(new Answer());
            }
            answersByType.put(type, answerList);
        }

        adapter = new QuestionPagerAdapter(activity, questionSeqs);
        questionPager.setAdapter(adapter);

        if (doType == 6) {
            // A nonzero questionIndex extra jumps there through the delayed event 35; the favorite
            // icon is first set for currentIndex, which is still 0 at this point.
            if (getIntent().getIntExtra("questionIndex", 0) != 0) {
                scrollToQuestion(getIntent().getIntExtra("questionIndex", 0));
            }
            updateFavoriteState(questionSeqs.get(currentIndex));
        } else {
            loadQuestions();
            // Outside mode 6 the clock starts only when time remains; with none left, the timer
            // text stays hidden and no time-over dialog appears here.
            remainingTime = bean.getTestpaper().getLimitedTime() * 60 - Integer.valueOf(bean.getTestpaperResult().getUsedTime());
            if (remainingTime > 0) {
                limitTimeText.setVisibility(View.VISIBLE);
                startCountdown();
            }
        }
        showGuideOnce();
    }

    private void loadQuestions() {
        // Asks the presenter for favorites by mediaId; the collected state it keeps is what
        // updateFavoriteState reads outside mode 6.
        presenter.loadFavorites(mediaId);
    }

    private void initListener() {
        questionPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // False from the start of a drag until the pager starts settling; an idle state
            // reached while it is false means the drag ended without a page change.
            private boolean isSettled;

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps currentIndex in step with the pager, since favorites, error reports and
                // answer cards all read the question at this index.
                currentIndex = i;
                QuestionTypeSeq entity = questionSeqs.get(currentIndex);
                updateFavoriteState(entity);

                org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage<>(49));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        isSettled = false;
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING:
                        isSettled = true;
                        break;
                    case ViewPager.SCROLL_STATE_IDLE:
                        // 在最后一题继续左滑时提示
                        if (questionPager.getCurrentItem() == adapter.getCount() - 1 && !isSettled) {
                            ToastUtils.showLongToast(context, getResources().getString(R.string.already_last_question));
                        }
                        isSettled = true;
                        break;
                }
            }
        });
    }

    private void updateFavoriteState(QuestionTypeSeq entity) {
        // Material questions use their first sub-item's id, the same id that addFavorite and
        // removeFavorite send.
        int questionId = entity.getQuestionId();
        if (entity.getQuestionType() == QuestionType.material && entity.getItems() != null && !entity.getItems().isEmpty()) {
            questionId = entity.getItems().get(0).getQuestionId();
        }
        if (doType == 6) {
            // Mode 6 reads the favoriteIds list; other modes read the string-keyed collectedMap,
            // and a null map leaves the icon unchanged.
            if (favoriteIds.contains(questionId)) {
                collectIcon.setSelected(true);
            } else {
                collectIcon.setSelected(false);
            }
        } else {
            if (collectedMap == null) return;

            // A missing key or a false value both show the icon as not selected.
            if (collectedMap.containsKey("" + questionId) && collectedMap.get("" + questionId)) {
                collectIcon.setSelected(true);
            } else {
                collectIcon.setSelected(false);
            }
        }
    }

    private void showGuideOnce() {
        // The flag is stored before showing, so the guide appears only on the first paper ever
        // opened with these preferences.
        if (!PrefsManager.getInstance(context).getPrefs(PrefsManager.configPrefsName).getBoolean(AppConfig.guideExam, false)) {
            PrefsManager.getInstance(context).getPrefs(PrefsManager.configPrefsName).putBoolean(AppConfig.guideExam, true);
            guideFragment = new ExamGuideFragment();
            guideFragment.show(getSupportFragmentManager(), "guide");
            // Dismisses the guide after 3 seconds; onTick does nothing because only the end
            // matters.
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
            };
            countDownTimer.start();

            // Tapping the guide cancels the auto-dismiss timer; the click listener itself does not
            // dismiss the guide.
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

    @Override
    public void showTestpaperData(ExamTestpaperResultBean bean) {
        // A null bean shows the error state and leaves all question lists empty, so the toolbar
        // buttons return early on their size checks.
        if (bean == null) {
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_ERROR);
            return;
        }

        // Mode 4 restores answers and times the paper; modes 3 and 6 go through bindFavoritePaper.
        if (doType == 4) {
            bindPracticeResult(bean);
        } else {
            bindFavoritePaper(bean);
        }
    }

    @Override
    public void showSubmitStart() {
        // Shows the submit-error text as a toast.
        ToastUtils.showLongToast(activity, getResources().getString(R.string.submit_exam_error));
    }

    @Override
    public void onSubmitDone() {
        emptyLayout.setErrorType(EmptyLayout.ICONSTATE_ERROR);
    }

    @Override
    public void showTestpaperJson(JsonObject data) {
        // Only a "finish" field equal to "success" closes the screen, after posting event 72 with
        // the exam type; any other reply leaves the user on the paper with an error toast.
        if (data != null && data.get("finish") != null && "success".equals(data.get("finish").getAsString())) {
            EventMessage message = new EventMessage(examType, 72);
            org.greenrobot.eventbus.EventBus.getDefault().post(message);

            finish();
            return;
        }
        ToastUtils.showLongToast(activity, getResources().getString(R.string.submit_exam_error));
    }

    @Override
    public void showAnswerResult(JsonObject data) {
        // Forwards the result as event code 73 with no payload.
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(73));
    }

    @Override
    public void showAnswerMap(LinkedTreeMap data) {
        // Replaces the whole map with the response's "data" entry and refreshes the icon for the
        // current question.
        collectedMap = (Map<String, Boolean>) data.get("data");
        updateFavoriteState(questionSeqs.get(currentIndex));
    }

    private void addFavorite() {
        QuestionTypeSeq entity = questionSeqs.get(currentIndex);
        int questionId = entity.getQuestionId();
        if (entity.getQuestionType() == QuestionType.material && entity.getItems() != null && !entity.getItems().isEmpty()) {
            questionId = entity.getItems().get(0).getQuestionId();
        }
        // Sends the test id and the resolved question id; the icon changes only when
        // showAnswerSheet reports success.
        presenter.addFavorite(entity.getTestId(), questionId);
    }

    private void removeFavorite() {
        QuestionTypeSeq entity = questionSeqs.get(currentIndex);
        int questionId = entity.getQuestionId();
        if (entity.getQuestionType() == QuestionType.material && entity.getItems() != null && !entity.getItems().isEmpty()) {
            questionId = entity.getItems().get(0).getQuestionId();
        }
        // Removal sends only the question id; the icon changes when showAnswerRecord reports
        // "delete" as "success".
        presenter.removeFavorite(questionId);
    }

    @Override
    public void showAnswerSheet(JsonObject data, int key) {
        if (data != null) {
            // Any non-null response counts as a successful add.
            onFavoriteChanged(true, key);
        }
    }

    @Override
    public void showAnswerRecord(JsonObject data, int key) {
        if (data != null && data.get("delete") != null && "success".equals(data.get("delete").getAsString())) {
            onFavoriteChanged(false, key);
        }
    }

    /**
     * Records the change under key in the same store updateFavoriteState reads for the current
     * mode, so switching pages later shows the new state.
     */
    private void onFavoriteChanged(boolean collectedState, int key) {
        if (collectedState) {
            ToastUtils.showLongToast(context, getResources().getString(R.string.favorites_success));
            collectIcon.setSelected(true);
            if (doType == 6) {
                favoriteIds.add(key);
            } else {
                if (collectedMap == null) {
                    collectedMap = new HashMap<>();
                }
                collectedMap.put("" + key, true);
            }
        } else {
            ToastUtils.showLongToast(context, getResources().getString(R.string.favorites_already_remove));
            collectIcon.setSelected(false);
            if (doType == 6) {
                // Removes only the first matching id; the element is unboxed before ==, so ids are
                // compared by value.
                for (int i = 0; i < favoriteIds.size(); i++) {
                    if (favoriteIds.get(i) == key) {
                        favoriteIds.remove(i);
                        return;
                    }
                }
            } else if (collectedMap != null) {
                collectedMap.put("" + key, false);
            }
        }
    }

    /**
     * The card fragment gets only isShowSubmit in its arguments.
     */
    private void showExamCard(boolean isShowSubmit) {
        ExamCardFragment cardFragment = new ExamCardFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowSubmit", isShowSubmit);
        cardFragment.setArguments(bundle);
        cardFragment.show(getSupportFragmentManager(), "dialog");
    }

    private void showTimeOverDialog() {
        timeOverDialog.showFragment(getSupportFragmentManager());
    }

    private void startCountdown() {
        // Each call builds a fresh single-thread executor; the task runs at once, then every
        // second, so the first tick takes one second off right away.
        final ScheduledExecutorService executor = new ScheduledThreadPoolExecutor(1);
        countdownExecutor = executor;
        timerRunning = true;
        executor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                // At zero the executor shuts itself down and message 2 asks the main thread to
                // show the time-over dialog; otherwise it counts down and message 1 refreshes the
                // label.
                if (remainingTime == 0) {
                    executor.shutdownNow();
                    timerHandler.obtainMessage(2).sendToTarget();
                    return;
                }
                remainingTime--;
                timerHandler.obtainMessage(1).sendToTarget();
            }
        }, 0, 1, TimeUnit.SECONDS);
    }

    /**
     * Clears the flag before shutting down so onResume can start a new countdown; the remaining
     * seconds are kept.
     */
    private void stopCountdown() {
        timerRunning = false;
        if (countdownExecutor != null) {
            countdownExecutor.shutdownNow();
            countdownExecutor = null;
        }
    }

    /**
     * Created with the no-argument constructor during activity construction, so messages are
     * handled on the main thread, where views may be touched.
     */
    @SuppressLint("HandlerLeak")
    public Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    limitTimeText.setText(DateUtils2.formatDuration(remainingTime));
                    break;
                case 2:
                    showTimeOverDialog();
                    break;
            }
        }
    };

    /**
     * index is a position across all types; each type's size is subtracted until it fits, e.g.
     * with 5 answers of the first type and 3 of the second, index 6 becomes answer 1 of the second
     * type.
     */
    private void onAnswerSelected(int index, ArrayList<String> data, QuestionType questionType) {
        for (QuestionType type : answersByType.keySet()) {
            if (index < answersByType.get(type).size()) {

                ArrayList<Answer> tmpAnswers = answersByType.get(type);
                if (tmpAnswers == null)
                    return;
                Answer answer = tmpAnswers.get(index);
                answer.setData(data);
                // The answer counts as given only when data has at least one value, so clearing a
                // choice marks it unanswered again.
                answer.setAnswer(data != null && !data.isEmpty());
                // 单选、判断题（含材料题中的）作答后自动进入下一题
                if (type == QuestionType.single_choice || type == QuestionType.determine) {

                } else if (type == QuestionType.material) {
                    if ((questionType == QuestionType.single_choice || questionType == QuestionType.determine)) {

                    } else {
                        break;
                    }
                } else {
                    break;
                }
                // Throttled so rapid selections do not queue several advances; event 34 is posted
                // 500 ms later so the choice is visible first.
                if (ClickThrottle.getInstance().passesThrottle()) {
                    questionPager.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage<>(34));
                        }
                    }, 500);
                }

                return;
            }
            index -= answersByType.get(type).size();
        }
    }

    public LinkedHashMap<QuestionType, ArrayList<Answer>> getAnswersByType() {
        return answersByType;
    }

    public int getOpenBook() {
        return openBook;
    }

    @Override
    public void onReceiveMessage(EventMessage message) {
        super.onReceiveMessage(message);
        Bundle bundle = null;
        switch (message.getCode()) {
            case 33:
                // 选择答案
                bundle = (Bundle) message.getData();
                // The Bundle carries the global question index, the chosen values and the
                // sub-question type used for the auto-advance check.
                onAnswerSelected(bundle.getInt("index", 0), bundle.getStringArrayList("data"), (QuestionType) bundle.getSerializable("QuestionType"));
                break;
            case 34:
                // 下一题
                if (questionPager.getCurrentItem() == questionSeqs.size() - 1) {
                    ToastUtils.showLongToast(this, getResources().getString(R.string.already_last_question));
                    return;
                }
                if (questionPager.getCurrentItem() < questionSeqs.size() - 1) {
                    questionPager.setCurrentItem(questionPager.getCurrentItem() + 1);
                    // After moving the pager, the event's delivery to the remaining subscribers is
                    // cancelled.
                    org.greenrobot.eventbus.EventBus.getDefault().cancelEventDelivery(message);
                }
                break;
            case 35:
                // 跳转到指定题目
                int position = (int) message.getData();
                // Positions outside 0 to size - 1 are ignored, so a stale or bad index cannot move
                // the pager.
                if ((position < 0) || (position > questionSeqs.size() - 1)) {
                    return;
                }
                questionPager.setCurrentItem(position, true);
                break;
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        if (view.getId() == R.id.back) {
            onBackPressed();
        } else if (view.getId() == R.id.error_submit) {
            // Every early return calls trackViewOnClick too, so the click is recorded on every
            // path, as at the end of the method.
            if (questionSeqs.size() == 0) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // For a material question with sub-items, the report title is the first sub-item's
            // stem; the id and type still come from the outer question.
            String title =  questionSeqs.get(currentIndex).getQuestion().getType() == QuestionType.material && !questionSeqs.get(currentIndex).getItems().isEmpty() ?
                    questionSeqs.get(currentIndex).getItems().get(0).getQuestion().getStem() : questionSeqs.get(currentIndex).getQuestion().getStem();
            ARouter.getInstance().build("/weldemex/exam/error_submit")
                    .withInt("index", currentIndex)
                    .withInt("id", questionSeqs.get(currentIndex).getQuestion().getId())
                    .withSerializable("type", questionSeqs.get(currentIndex).getQuestion().getType())
                    .withString("title", title)
                    .navigation();
        } else if (view.getId() == R.id.ll_collect) {
            if (questionSeqs.size() == 0) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (collectIcon.isSelected()) {
                removeFavorite();
            } else {
                addFavorite();
            }
        } else if (view.getId() == R.id.ll_card) {
            if (questionSeqs.size() == 0) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Mode 6 opens the answer card without its submit option, in line with the hidden
            // finish button.
            if (doType == 6) {
                showExamCard(false);
            } else {
                showExamCard(true);
            }
        } else if (view.getId() == R.id.ll_finish) {
            if (questionSeqs.size() == 0) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            checkUnfinishedAndSubmit();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Any Answer not marked answered opens the unfinished-submit prompt; only when all are
     * answered does the plain confirmation appear.
     */
    public void checkUnfinishedAndSubmit() {
        loadingDialog.show();

        for (QuestionType type : questionsByType.keySet()) {
            ArrayList<QuestionTypeSeq> questionTypeSeqList = questionsByType.get(type);
            ArrayList<Answer> answerList = answersByType.get(type);
            int total = answerList.size();
            for (int i = 0; i < total; i++) {
                Answer answer = answerList.get(i);
                if (!answer.isAnswer()) {
                    loadingDialog.dismiss();
                    submitDialog.showFragment(getSupportFragmentManager());
                    return;
                }
            }
        }
        // Only the all-answered path reaches here; the loading dialog is dismissed before the
        // confirmation is shown.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        confirmDialog.showFragment(getSupportFragmentManager());
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // keyboardEnable lets the immersion bar adjust the layout when the soft keyboard opens.
        ImmersionBar.with(activity)
                .keyboardEnable(true)
                .init();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only clears the flag; the executor is left to stopCountdown, which onStop has already
        // called if time remained.
        timerRunning = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through onBackPressed so the quit dialog applies, and false is
        // returned instead of passing the key on.
        if (keyCode == event.KEYCODE_BACK) {
            onBackPressed();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Without a loaded paper, or in mode 6, back leaves at once; otherwise the user must
        // confirm.
        if (testpaperResultBean == null || doType == 6) {
            super.onBackPressed();
            return;
        }
        // A new dialog is built on each press; onSure stays on the paper, while onCancel saves,
        // and the save response then closes the screen.
        quitDialog = new SureNoTitleDialog()
                .setMessage("退出测评")
                .setButtonTexts("继续测评", "确认退出")
                .setListener(new SureNoTitleDialog.ButtonListener() {
                    @Override
                    public void onSure(SureNoTitleDialog dialog, View view) {
                        dialog.dismissFragment(getSupportFragmentManager());
                    }

                    @Override
                    public void onCancel(SureNoTitleDialog dialog, View view) {
                        dialog.dismissFragment(getSupportFragmentManager());
                        savePaper();
                    }
                });
        quitDialog
                .setBackCancelable(false);
        quitDialog
                .setTouchOutsideCancelable(false);
        quitDialog.showFragment(getSupportFragmentManager());
    }

    @Override
    public void showLoading(String action) {
        super.showLoading(action);
        // The loading dialog is shown for the "get", "save" and "finish" requests only.
        switch (action) {
            case "get":
            case "save":
            case "finish":
                loadingDialog.show();
                break;
        }
    }

    @Override
    public void hideLoading(String action) {
        super.hideLoading(action);
        switch (action) {
            case "get":
            case "finish":
                loadingDialog.dismiss();
                break;
            // Finishing here is what makes a confirmed quit leave the screen once saving ends.
            case "save":
                loadingDialog.dismiss();
                finish();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the clock after returning if it was stopped with time left; remainingTime is 0
        // before a paper with a limit is bound, so nothing starts early.
        if (!timerRunning && remainingTime > 0) {
            startCountdown();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // With no time left the executor has already stopped itself, so only a running clock needs
        // stopping; time does not count while the screen is stopped.
        if (remainingTime > 0) {
            stopCountdown();
        }
    }
}
