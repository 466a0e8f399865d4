/*
 * Shows an exam paper as a swipeable pager of questions, either for answering or, when do_type is
 * 3, for read-only review. A do_type of 1 fetches a blank paper; any other value fetches a saved
 * result and restores its answers unless in review mode. The loaded map from question type to
 * questions is flattened into questionList for the pager, and answersByType gets one answer bean
 * per non-null question in the same order, with id -1 marking deleted or missing questions.
 * Question widgets report answers and navigation through EventBus codes 33, 34 and 35. A
 * one-thread scheduled executor counts remainingTime down and posts to the main-thread handler,
 * while saves go through the presenter with a finish flag that decides whether the page closes or
 * opens the report.
 */
package com.weldemex.kuozhi.cuour.module.homeEllaRia.ui;

import app.ellaria.TestPaperPresenter;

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

import app.util.DateUtils2;
import app.util.GsonUtils;
import app.util.PrefsManager;
import app.login.ClickThrottle;
import app.util.ToastUtils;
import app.AppConfig;
import utils.ShareBitmapUtils;
import app.util2.ShareHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.view.ESExamViewPager;
import com.weldemex.commonlib.view.ESIconText;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.dialog.SureNoTitleDialog;
import com.weldemex.commonlib.view.dialog.SureTitleDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaQuestionAnswerBean;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaQuestionBean;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaQuestionResultBean;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaQuestionTypeBean;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaTestPaperBean;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.ui.fragment.EllaRiaCardFragment;
import com.weldemex.kuozhi.cuour.view.guide.ExamGuideFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.nps.LoadingDialog;

import tracking.ClickTrackAspect;

import event.EventMessage;
import org.greenrobot.eventbus.EventBus;
import listener.OnGuideClickListener;
import ellaria.view.EllaRiaPaperDetailView;
import adapter.EllaRiaQuestionWidgetPagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Reached through the ARouter path below; every question-based action reads questionList at
 * currentIndex, and testPaper stays null until a load callback succeeds.
 */
@Route(path = "/weldemex/free_topic/testpaper")
public class EllaRiaTestpaperActivity extends BaseToolbarActivity<TestPaperPresenter> implements EllaRiaPaperDetailView, View.OnClickListener {
    /**
     * 倒计时执行器，计时结束后停止
     */
    private ScheduledExecutorService timerExecutor;
    /**
     * 本次保存是否为交卷
     */
    private boolean isFinishSubmit = false;
    /**
     * 作答类型
     * 1 加载试卷，其余加载考试结果
     * 3 为查看模式
     */
    private int doType;
    /**
     * 试卷id
     */
    private int examId;
    /**
     * 考试结果id
     */
    private int examResultId;
    /**
     * 考试剩余时间
     */
    private int remainingTime;
    /**
     * 当前题目索引
     */
    private int currentIndex;
    /**
     * 是否开卷
     */
    private int isOpenBook;
    /**
     * 解析是否开启
     */
    private int isDescOpen;
    /**
     * 是否为查看报告页面
     */
    private boolean isReviewMode;
    /**
     * 计时器运行的开关
     */
    private boolean hasTicked;
    /**
     * 考试答案列表
     */
    private LinkedHashMap<EllaRiaQuestionTypeBean, ArrayList<EllaRiaQuestionAnswerBean>> answersByType = new LinkedHashMap<>();
    /**
     * 试卷题目
     */
    private LinkedHashMap<EllaRiaQuestionTypeBean, ArrayList<EllaRiaQuestionBean>> questionsByType = new LinkedHashMap<>();
    /**
     * 全部题目列表
     */
    private ArrayList<EllaRiaQuestionBean> questionList = new ArrayList<>();
    /**
     * 提交答卷时的加载dialog
     */
    private LoadingDialog loadingDialog;
    /**
     * 提交考试对话框
     */
    private SureTitleDialog submitTitleDialog;
    /**
     * 提交考试对话框
     */
    private SureNoTitleDialog submitDialog;
    /**
     * 考试到时间对话框
     */
    private SureNoTitleDialog timeOverDialog;
    /**
     * 新手引导
     */
    private ExamGuideFragment guideFragment;
    /**
     * 题目Pager适配器
     */
    private EllaRiaQuestionWidgetPagerAdapter questionAdapter;
    /**
     * 试卷
     */
    private EllaRiaTestPaperBean testPaper;
    /**
     * 标题
     */
    private TextView titleText;
    /**
     * 返回按钮
     */
    private ImageView backButton6;
    /**
     * 纠错按钮
     */
    private ESIconText errorSubmitIcon;
    /**
     * 显示计时器剩余时间的TextView
     */
    private TextView limitTimeText;
    /**
     * 问题的View Pager
     */
    private ESExamViewPager questionPager;
    /**
     * 收藏按钮图标
     */
    private ImageView collectIcon;
    /**
     * 分享按钮
     */
    private LinearLayout shareLayout;
    /**
     * 收藏按钮
     */
    private LinearLayout collectLayout;
    /**
     * 答题卡按钮
     */
    private LinearLayout cardLayout;
    /**
     * 交卷按钮
     */
    private LinearLayout finishLayout;
    /**
     * 空布局，请求答卷数据等待期间显示
     */
    private EmptyLayout emptyLayout;
    /**
     * 刷新倒计时显示，时间到时弹出提示
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        // The handler is bound to the looper of the thread that builds the activity, so ticks
        // posted from the timer thread are handled here on that thread.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 is posted on every countdown tick and message 2 once when the countdown
            // reaches zero, both from startCountdown.
            switch (msg.what) {
                case 1:
                    limitTimeText.setText(DateUtils2.formatSeconds(remainingTime));
                    break;
                case 2:
                    showTimeOverDialog();
                    break;
            }
        }
    };

    @Override
    public TestPaperPresenter createPresenter() {
        return new TestPaperPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ellaria_testpaper;
    }

    @Override
    public void initView() {
        // Missing extras fall back to a fresh paper (do_type 1), exam and result ids of 0, open
        // book 1 and explanations off.
        doType = getIntent().getIntExtra("do_type", 1);
        examId = getIntent().getIntExtra("examId", 0);
        examResultId = getIntent().getIntExtra("examResultId", 0);
        isOpenBook = getIntent().getIntExtra("isOpenBook", 1);
        isDescOpen = getIntent().getIntExtra("isDescOpen", 0);
        // Only do_type 3 is review mode; a do_type of 2, for example, loads a saved result but
        // still allows answering, timing and submitting.
        isReviewMode = doType == 3;

        backButton6 = findViewById(R.id.back);
        titleText = findViewById(R.id.title);
        errorSubmitIcon = findViewById(R.id.error_submit);
        limitTimeText = findViewById(R.id.tv_limit_time);
        questionPager = findViewById(R.id.question_pager);
        collectIcon = findViewById(R.id.iv_collect);
        shareLayout = findViewById(R.id.ll_share);
        collectLayout = findViewById(R.id.ll_collect);
        cardLayout = findViewById(R.id.ll_card);
        finishLayout = findViewById(R.id.ll_finish);

        emptyLayout = findViewById(R.id.empty_layout);
        // The loading style stays until a load callback switches the layout to its error or empty
        // state.
        emptyLayout.setLoadingStyle();

        backButton6.setOnClickListener(this);
        errorSubmitIcon.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        collectLayout.setOnClickListener(this);
        cardLayout.setOnClickListener(this);
        finishLayout.setOnClickListener(this);

        // One loading dialog is shared by loading, saving and the unfinished-answer check, so each
        // of those paths has to dismiss it.
        loadingDialog = LoadingDialog.create(activity);
        // Shown by checkUnfinishedBeforeSubmit when at least one non-deleted question is
        // unanswered.
        submitTitleDialog = new SureTitleDialog()
                .setTitleText(getResources().getString(R.string.submit_exam))
                .setContent(getResources().getString(R.string.you_have_unfinished_determine_submit))
                .setButtonTexts(getResources().getString(R.string.adhere_to_finish), getResources().getString(R.string.submit_exam_2));
        // The buttons are inverted here: onSure only dismisses so answering continues, and
        // onCancel is the path that submits with finish set.
        submitTitleDialog.setListener(new SureTitleDialog.ButtonListener() {
                    @Override
                    public void onSure(SureTitleDialog dialog, View view) {
                        dialog.dismissFragment(getSupportFragmentManager());
                    }

                    @Override
                    public void onCancel(SureTitleDialog dialog, View view) {
                        submitTitleDialog.dismissFragment(getSupportFragmentManager());
                        submitExam(true);
                    }
                });
        // Shown when every non-deleted question has an answer; confirming submits with finish set.
        submitDialog = new SureNoTitleDialog()
                .setMessage(getResources().getString(R.string.confirmation_submit_exam))
                .setButtonTexts(getResources().getString(R.string.confirmation_submit_exam),
                        getResources().getString(R.string.check_one))
                .setListener(new SureNoTitleDialog.ButtonListener() {
                    @Override
                    public void onSure(SureNoTitleDialog dialog, View view) {
                        dialog.dismissFragment(getSupportFragmentManager());
                        submitExam(true);
                    }

                    @Override
                    public void onCancel(SureNoTitleDialog dialog, View view) {
                        dialog.dismissFragment(getSupportFragmentManager());
                    }
                });
        // Shown when the countdown reaches zero, or at once when a resumed result has no time
        // left.
        timeOverDialog = new SureNoTitleDialog()
                .setMessage(getResources().getString(R.string.exam_time_over_is_submit))
                .setButtonTexts(getResources().getString(R.string.confirmation_submit_exam),
                        getResources().getString(R.string.continue_do_question))
                .setListener(new SureNoTitleDialog.ButtonListener() {
                    @Override
                    public void onSure(SureNoTitleDialog dialog, View view) {
                        dialog.dismissFragment(getSupportFragmentManager());
                        submitExam(true);
                    }

                    @Override
                    public void onCancel(SureNoTitleDialog dialog, View view) {
                        dialog.dismissFragment(getSupportFragmentManager());
                    }
                });
        // The dialog cannot be closed by back or an outside touch, so the user must pick a button;
        // choosing to continue leaves remainingTime at 0, and onResume only restarts the timer
        // when time is left.
        timeOverDialog.setBackCancelable(false);
        timeOverDialog.setTouchOutsideCancelable(false);
        // Review mode never submits, so the finish button is hidden.
        if (isReviewMode) {
            finishLayout.setVisibility(View.GONE);
        }
        initListener();
    }

    @Override
    public void initData() {
        // The dialog is dismissed when the presenter reports hideLoading with type "get".
        loadingDialog.show();
        // Only do_type 1 requests the blank paper; every other value requests the saved result.
        if (doType == 1) {
            loadExam();
        } else
            loadExamResult();
    }

    private void initListener() {
        // The settling flag tells a real page change from a drag that ends without moving: only an
        // idle state reached on the last page with no settling phase since the last drag shows the
        // last-question toast.
        questionPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            boolean settling;

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        settling = false;
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING:
                        settling = true;
                        break;
                    case ViewPager.SCROLL_STATE_IDLE:
                        if (questionPager.getCurrentItem() == questionAdapter.getCount() - 1
                                && !settling) {
                            ToastUtils.showLongToast(context, getResources().getString(R.string.already_last_question));
                        }
                        // Setting the flag after idle means a later idle that follows a
                        // programmatic page change, with no drag in between, does not toast.
                        settling = true;
                        break;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Pager positions match questionList indexes because the adapter is built from
                // questionList, so currentIndex can be used to index it directly.
                currentIndex = position;
                EllaRiaQuestionBean tempQuestion = questionList.get(currentIndex);
                updateFavoriteState(tempQuestion);
            }
        });
    }

    /**
     * 开始计时
     */
    private void startCountdown() {
        // A new single-thread executor is created on every start, and stopCountdown discards it;
        // the first run has no delay, so the first decrement happens at once.
        timerExecutor = new ScheduledThreadPoolExecutor(1);
        timerExecutor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                // Setting hasTicked lets onResume see that a countdown is already running and
                // avoid starting a second one.
                hasTicked = true;
                // The zero test comes before the decrement, so with remainingTime 2 the ticks show
                // 1 and then 0, and the following tick stops the executor and posts the time-over
                // message.
                if (remainingTime == 0) {
                    timerExecutor.shutdownNow();
                    handler.obtainMessage(2).sendToTarget();
                    return;
                }
                remainingTime = remainingTime - 1;
                handler.obtainMessage(1).sendToTarget();
            }
        }, 0, 1, TimeUnit.SECONDS);
    }

    /**
     * Clearing hasTicked allows onResume to start a new countdown later; shutdownNow interrupts
     * the running task, and remainingTime keeps its value.
     */
    private void stopCountdown() {
        hasTicked = false;
        if (timerExecutor != null) {
            timerExecutor.shutdownNow();
            timerExecutor = null;
        }
    }

    @Override
    public void hideLoading(String type) {
        super.hideLoading(type);
        // The presenter tags each loading phase with a type; only "get" and "save" are handled
        // here.
        if ("get".equals(type)) {
            loadingDialog.dismiss();
        } else if ("save".equals(type)) {
            loadingDialog.dismiss();
            /**
             * 非交卷的保存完成后，通知并关闭当前页面
             */
            if (!isFinishSubmit) {
                EventBus.getDefault().post(new EventMessage<>(23));
                finish();
            }

        }
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // keyboardEnable lets the immersion bar adjust the layout when the soft keyboard is shown,
        // for question widgets that take typed answers.
        ImmersionBar.with(activity)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public void onExamLoadFailure() {
        // A failed paper request leaves the error state in the empty layout, and no questions are
        // added.
        emptyLayout.setErrorType(EmptyLayout.ICONSTATE_ERROR);
    }

    @Override
    public void onExamResultLoadFailure() {
        // A failed result request is shown the same way as a failed paper request.
        emptyLayout.setErrorType(EmptyLayout.ICONSTATE_ERROR);
    }

    @Override
    public void onSaveAnswersFailure() {
        // Only a failed final submission shows a message; a failed intermediate save shows nothing
        // here.
        if (isFinishSubmit) {
            ToastUtils.showLongToast(activity, getResources().getString(R.string.submit_exam_error));
        }
    }

    /**
     * 加载试卷
     */
    public final void loadExam() {
        // All request parameters are sent as strings, so the int fields are concatenated with an
        // empty string.
        Map<String, String> params = new HashMap<>();
        params.put("examId", examId + "");
        params.put("isOpenBook", isOpenBook + "");
        presenter.getExam(params);
    }

    /**
     * 加载考试结果
     */
    public final void loadExamResult() {
        Map<String, String> params = new HashMap<>();
        // The result is requested with answerStatus "all"; the result id is passed separately from
        // the map.
        params.put("answerStatus", "all");
        presenter.getExamResult(examResultId, params);
    }

    /**
     * 提交试卷
     *
     * @param submitExam 是否交卷
     */
    public void submitExam(boolean submitExam) {
        // isFinishSubmit is set before the request so that hideLoading, onSaveAnswersSuccess and
        // onSaveAnswersFailure can tell a final submission from a save made on leaving.
        loadingDialog.show();
        isFinishSubmit = submitExam;
        Map<String, String> params = new HashMap<>();
        // testPaper must be loaded; onBackPressed checks for null, and the submit buttons only act
        // once questionList is filled, which happens after testPaper is set.
        params.put("examResultId", testPaper.getExamResultId() + "");
        // The finish value is "true" for a submission and an empty string otherwise.
        params.put("finish", submitExam ? "true" : "");
        params.put("usedTime", getUsedTime() + "");
        // A final submission includes unanswered questions, while a save made on leaving sends
        // only answered ones.
        params.put("answers", buildAnswersJson(submitExam));
        presenter.saveAnswers(params);
    }

    /**
     * 收藏题目
     */
    private void addFavorite() {
        // For a material question the favorite is stored against its sub question, so the sub id
        // replaces the outer id.
        int questionId = questionList.get(currentIndex).getId();
        if (questionList.get(currentIndex).getType() == EllaRiaQuestionTypeBean.material)
            questionId = questionList.get(currentIndex).getSub().getId();
        Map<String, String> params = new HashMap<>();
        params.put("examId", testPaper.getExamId() + "");
        presenter.addFavorite(questionId, params);
    }

    /**
     * 取消收藏题目
     */
    private void cancelFavorite() {
        // Uses the same id choice as addFavorite, with the sub id for material questions.
        int questionId = questionList.get(currentIndex).getId();
        if (questionList.get(currentIndex).getType() == EllaRiaQuestionTypeBean.material)
            questionId = questionList.get(currentIndex).getSub().getId();
        presenter.removeFavorite(questionId, testPaper.getExamId());
    }

    /**
     * 根据题目的收藏状态更新收藏按钮
     *
     * @param question 当前题目
     */
    private void updateFavoriteState(EllaRiaQuestionBean question) {
        // A favorite flag of "1" selects the icon; a material question uses its sub's flag, and a
        // missing sub shows it as not favorited.
        if (question.getType() != EllaRiaQuestionTypeBean.material) {
            if ("1".equals(question.getIsFavorite()))
                collectIcon.setSelected(true);
            else
                collectIcon.setSelected(false);
        } else {
            if (question.getSub() != null && "1".equals(question.getSub().getIsFavorite()))
                collectIcon.setSelected(true);
            else
                collectIcon.setSelected(false);
        }
    }

    @Override
    public void onRemoveFavoriteSuccess(BaseEntity<LinkedHashMap> data) {
        ToastUtils.showLongToast(context, getResources().getString(R.string.favorites_already_remove));
        // The cached flag of the question at currentIndex is updated so that swiping back to it
        // shows the right icon without another request.
        if (questionList.get(currentIndex).getType() != EllaRiaQuestionTypeBean.material)
            questionList.get(currentIndex).setIsFavorite("0");
        else
            questionList.get(currentIndex).getSub().setIsFavorite("0");
        collectIcon.setSelected(false);
    }

    @Override
    public void onAddFavoriteSuccess(BaseEntity<LinkedHashMap> data) {
        ToastUtils.showLongToast(context, getResources().getString(R.string.favorites_success));
        // Mirrors onRemoveFavoriteSuccess, setting the flag to "1" on the outer question or its
        // sub.
        if (questionList.get(currentIndex).getType() != EllaRiaQuestionTypeBean.material)
            questionList.get(currentIndex).setIsFavorite("1");
        else
            questionList.get(currentIndex).getSub().setIsFavorite("1");
        collectIcon.setSelected(true);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Every early return below also calls trackViewOnClick, so the analytics call runs once on
        // each path through this method.
        ClickTrackAspect.trackClick(v);
        if (v.getId() == R.id.back)
            onBackPressed();
        else if (v.getId() == R.id.error_submit) {
            // Before a paper loads questionList is empty, so currentIndex would not point at a
            // question.
            if (questionList.size() == 0) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // A material question whose sub is missing or deleted is treated as deleted, just like
            // a deleted outer question.
            if (questionList.get(currentIndex).getType() == EllaRiaQuestionTypeBean.material
                    && (questionList.get(currentIndex).getSub() == null
                    || questionList.get(currentIndex).getSub().isDeleted())) {
                ToastUtils.showLongToast(context, getResources().getString(R.string.question_isdelete));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (questionList.get(currentIndex).isDeleted()) {
                ToastUtils.showLongToast(context, getResources().getString(R.string.question_isdelete));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The error report opens with the current index, the paper's exam id, and the id and
            // stem of the sub for material questions or of the question itself otherwise.
            ARouter.getInstance().build("/weldemex/free_topic/error_submit")
                    .withInt("index", currentIndex)
                    .withInt("id", questionList.get(currentIndex).getType() == EllaRiaQuestionTypeBean.material
                            ? questionList.get(currentIndex).getSub().getId() : questionList.get(currentIndex).getId())
                    .withInt("examId", testPaper.getExamId())
                    .withString("title", questionList.get(currentIndex).getType() == EllaRiaQuestionTypeBean.material
                            ? questionList.get(currentIndex).getSub().getStem() : questionList.get(currentIndex).getStem())
                    .withSerializable("type", questionList.get(currentIndex).getType())
                    .navigation();
        } else if (v.getId() == R.id.ll_share) {
            if (questionList.size() == 0) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The share path uses the outer question id even for material questions, and the
            // category id comes from the saved sortId preference, defaulting to an empty string.
            ShareHelper.shareBitmapMiniProgram(activity, ShareBitmapUtils.create(activity),
                    getString(R.string.ellaria_share_wxmini),
                    getString(com.ralronex.baselib.R.string.app_name),
                    String.format("pages/examDetail/index?questionId=%s&categoryId=%s&scene=1001",
                            questionList.get(currentIndex).getId(),
                            PrefsManager.getInstance(activity).getPrefs(PrefsManager.configPrefsName).getString(AppConfig.sortId, "")));
        } else if (v.getId() == R.id.ll_collect) {
            if (questionList.size() == 0) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The icon's selected state decides between removing and adding; only adding is
            // blocked for deleted questions.
            if (collectIcon.isSelected()) {
                cancelFavorite();
            } else {
                if (questionList.get(currentIndex).getType() == EllaRiaQuestionTypeBean.material
                        && (questionList.get(currentIndex).getSub() == null
                        || questionList.get(currentIndex).getSub().isDeleted())) {
                    ToastUtils.showLongToast(context, getResources().getString(R.string.question_isdelete));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (questionList.get(currentIndex).isDeleted()) {
                    ToastUtils.showLongToast(context, getResources().getString(R.string.question_isdelete));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                addFavorite();
            }
        } else if (v.getId() == R.id.ll_card) {
            if (questionList.size() == 0) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The answer card is editable, with its submit option, everywhere except review mode.
            if (isReviewMode)
                showAnswerCard(false);
            else
                showAnswerCard(true);
        } else if (v.getId() == R.id.ll_finish) {
            if (questionList.size() == 0) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Submitting first checks for unanswered questions to choose which confirmation dialog
            // to show.
            checkUnfinishedBeforeSubmit();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showGuideOnce() {
        // The guide flag is saved before the guide is shown, so later loads skip it even if this
        // one is closed early.
        boolean loaded = PrefsManager.getInstance(context)
                .getPrefs(PrefsManager.configPrefsName)
                .getBoolean(AppConfig.guideExam, false);
        if (!loaded) {
            PrefsManager.getInstance(context)
                    .getPrefs(PrefsManager.configPrefsName)
                    .putBoolean(AppConfig.guideExam, true);
            guideFragment = new ExamGuideFragment();
            guideFragment.show(getSupportFragmentManager(), "guide");
            // The timer closes the guide after about three seconds; its tick callback does
            // nothing.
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
            guideFragment.setOnGuideClickListener(new OnGuideClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // A tap on the guide cancels the timer, so the automatic close no longer
                    // happens.
                    countDownTimer.cancel();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    private void showAnswerCard(boolean canEdit) {
        EllaRiaCardFragment answerSheetFragment = new EllaRiaCardFragment();

        Bundle data = new Bundle();
        // isShowSubmit tells the card fragment whether it may offer submission.
        data.putBoolean("isShowSubmit", canEdit);
        answerSheetFragment.setArguments(data);

        answerSheetFragment.show(getSupportFragmentManager(), "dialog");
    }

    /**
     * 保存答卷
     *
     * @param index  题目在全部题目中的索引
     * @param answer 问题的答案
     * @param type   问题的类型
     */
    public final void saveAnswer(int index, ArrayList<String> answer, EllaRiaQuestionTypeBean type) {
        /**
         * LinkedHashMap的迭代器顺序是入列的顺序
         */
        for (EllaRiaQuestionTypeBean key : answersByType.keySet()) {
            // The index is a flat position across all types, and the loop subtracts each type's
            // size until it falls inside one; with 5 single-choice answers followed by 3 material
            // ones, index 6 skips the first type and becomes 1 in the second, and an index past
            // the total changes nothing.
            if (index < answersByType.get(key).size()) {
                ArrayList<EllaRiaQuestionAnswerBean> answers = answersByType.get(key);
                if (answers == null)
                    return;
                EllaRiaQuestionAnswerBean answerBean = answers.get(index);
                // The list and boolean setters are separate: the list is stored, and the flag is
                // true only for a non-empty list, so clearing an answer removes it from
                // intermediate saves.
                answerBean.setAnswer(answer);
                answerBean.setAnswer(answer != null && !answer.isEmpty());
                /**
                 * 判断当前题型，是否为单选或判断题，实现答题后自动滑动到下一页的功能
                 */
                if (key == EllaRiaQuestionTypeBean.single_choice || key == EllaRiaQuestionTypeBean.determine) {
                    // The throttle limits how often auto-advance fires; the page moves only when
                    // onReceiveMessage handles event 34 about 200 ms later.
                    if (ClickThrottle.getInstance().passesThrottle())
                        this.questionPager.postDelayed(()-> EventBus.getDefault().post(new EventMessage<>(34)), 200);
                } else if (key == EllaRiaQuestionTypeBean.material) {
                    // For a material entry, the type passed in belongs to the sub question, so
                    // auto-advance follows the sub's type.
                    if (type == EllaRiaQuestionTypeBean.single_choice
                            || type == EllaRiaQuestionTypeBean.determine)
                        if (ClickThrottle.getInstance().passesThrottle())
                            this.questionPager.postDelayed(()-> EventBus.getDefault().post(new EventMessage<>(34)), 200);
                }
                // Only the first matching entry is written.
                return;
            }
            index -= answersByType.get(key).size();
        }
    }

    /**
     * 构建提交试卷时的【答案Json】
     *
     * @param isFinish 是否交卷，交卷时也包含未作答的题目
     * @return jsonArray序列化【答案Json】
     */
    public String buildAnswersJson(boolean isFinish) {
        ArrayList<EllaRiaQuestionAnswerBean> answers = new ArrayList<>();
        // Keys come from questionsByType, but the inner loop runs over the matching answer list,
        // so both maps must hold the same keys.
        for (EllaRiaQuestionTypeBean key : questionsByType.keySet()) {
            ArrayList<EllaRiaQuestionBean> questionType = questionsByType.get(key);
            ArrayList<EllaRiaQuestionAnswerBean> answerType = answersByType.get(key);
            for (int j = 0; j < answerType.size(); j++) {
                // The answer list for a key has one entry per non-null question, so this loop
                // counts the answers rather than the raw questions.
                EllaRiaQuestionAnswerBean answer = answerType.get(j);
                // With 4 answers of which 2 are answered and 1 has id -1, a leaving save sends the
                // 2 answered ones and a final submission sends the 3 with real ids; an id of -1 is
                // never sent.
                boolean isMarkedAnswer = isFinish || answer.isAnswer();
                if (isMarkedAnswer && answer.getQuestionId() != -1)
                    answers.add(answerType.get(j));
            }
        }
        // The collected beans are serialized as one JSON array string for the answers parameter.
        return GsonUtils.toJson2(answers);
    }

    /**
     * The live map is returned, so a caller's changes reach the same beans that buildAnswersJson
     * later sends.
     */
    public LinkedHashMap<EllaRiaQuestionTypeBean, ArrayList<EllaRiaQuestionAnswerBean>> getAnswersByType() {
        return answersByType;
    }

    public LinkedHashMap<EllaRiaQuestionTypeBean, ArrayList<EllaRiaQuestionBean>> getQuestionsByType() {
        return questionsByType;
    }

    public long getUsedTime() {
        // remainingTime starts at length minus the stored used time, so this gives the seconds
        // spent since loading; with length 3600, used 600 and 2000 left, it returns 1000, and an
        // untimed paper of length 0 returns 0.
        return (long) testPaper.getLength() - testPaper.getUsedTime() - remainingTime;
    }

    public void checkUnfinishedBeforeSubmit() {
        // The dialog is shown during the scan and dismissed on both outcomes before a confirmation
        // dialog opens.
        loadingDialog.show();
        for (EllaRiaQuestionTypeBean key : questionsByType.keySet()) {
            ArrayList<EllaRiaQuestionBean> questionType = questionsByType.get(key);
            ArrayList<EllaRiaQuestionAnswerBean> answerType = answersByType.get(key);
            for (int j = 0; j < answerType.size(); j++) {
                EllaRiaQuestionAnswerBean answer = answerType.get(j);
                // The first unanswered question with a real id stops the scan; questions marked -1
                // never count as unfinished.
                if (!answer.isAnswer() && answer.getQuestionId() != -1) {
                    loadingDialog.dismiss();
                    submitTitleDialog.showFragment(getSupportFragmentManager());
                    return;
                }
            }
        }
        if (loadingDialog.isShowing())
            loadingDialog.dismiss();
        submitDialog.showFragment(getSupportFragmentManager());
    }

    @Override
    public void onBackPressed() {
        // Leaving an active exam does not close the page at once. It saves without finishing, and
        // hideLoading("save") then closes the page.
        if (testPaper == null || isReviewMode) {
            // Before a paper loads, or in review mode, back closes the page normally.
            super.onBackPressed();
        } else {
            submitExam(false);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware back is routed through onBackPressed so that leaving an active exam saves
        // first.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onReceiveMessage(EventMessage message) {
        super.onReceiveMessage(message);
        switch (message.getCode()) {
            // Code 33 carries a bundle from a question widget with the flat index, the answer list
            // and the question type.
            case 33: {
                Bundle bundle = (Bundle) message.getData();
                saveAnswer(bundle.getInt("index", 0), bundle.getStringArrayList("data"),
                        (EllaRiaQuestionTypeBean) bundle.getSerializable("QuestionType"));
                break;
            }
            case 34:
                // Code 34 moves to the next question; on the last one it shows a toast instead.
                if (questionPager.getCurrentItem() == questionList.size() - 1) {
                    ToastUtils.showLongToast(this, getResources().getString(R.string.already_last_question));
                    return;
                }
                if (questionPager.getCurrentItem() < questionList.size() - 1) {
                    questionPager.setCurrentItem(questionPager.getCurrentItem() + 1);
                    // After advancing, delivery of this event to any other subscriber is
                    // cancelled.
                    EventBus.getDefault().cancelEventDelivery(message);
                }
                break;
            case 35: {
                // Code 35 jumps to a question index; values outside questionList are ignored.
                int index = (Integer) message.getData();
                if (index >= 0 && index <= questionList.size() - 1) {
                    questionPager.setCurrentItem(index, true);
                    break;
                }
                return;
            }
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts a countdown stopped by onStop; before data loads remainingTime is 0, so nothing
        // starts.
        if (!hasTicked && remainingTime > 0)
            startCountdown();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping in onStop pauses the countdown while the page is hidden, so time spent in the
        // background is not counted.
        if (remainingTime > 0)
            stopCountdown();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the running flag; the executor itself is shut down only through stopCountdown or
        // when the countdown ends.
        hasTicked = false;
    }

    public int getIsOpenBook() {
        return isOpenBook;
    }

    public boolean isReviewMode() {
        return isReviewMode;
    }

    @Override
    public void onExamResultLoaded(BaseEntity<EllaRiaTestPaperBean> model) {
        // A missing paper or one with no question types shows the empty state and leaves testPaper
        // null.
        if (model.getData() == null || model.getData().getQuestions().size() <= 0) {
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
            return;
        }
        testPaper = model.getData();
        questionsByType = model.getData().getQuestions();
        // The open-book value from the result replaces the intent extra.
        isOpenBook = model.getData().getIsOpenBook();
        titleText.setText(testPaper.getExamName());
        for (EllaRiaQuestionTypeBean key : questionsByType.keySet()) {
            ArrayList<EllaRiaQuestionBean> questions = questionsByType.get(key);
            ArrayList<EllaRiaQuestionAnswerBean> AnswerBeans = new ArrayList<>();
            for (EllaRiaQuestionBean question : questions) {
                if (question == null)
                    continue;
                questionList.add(question);
                // When answering, previously saved answers are restored and flagged as answered,
                // so a later leaving save sends them again.
                if (!isReviewMode) {
                    if (question.getType() != EllaRiaQuestionTypeBean.material) {
                        EllaRiaQuestionResultBean testResult = question.getTestResult();
                        EllaRiaQuestionAnswerBean AnswerBean = new EllaRiaQuestionAnswerBean();
                        if (question.isDeleted()) {
                            AnswerBean.setQuestionId(-1);
                        } else {
                            AnswerBean.setQuestionId(question.getId());
                        }
                        if (!question.isDeleted()) {
                            // For a non-deleted question testResult is used without a null check,
                            // so the result must carry it.
                            if (testResult.getAnswer() != null && testResult.getAnswer().size() > 0) {
                                AnswerBean.setAnswer(testResult.getAnswer());
                                AnswerBean.setAnswer(true);
                            }
                        }
                        AnswerBeans.add(AnswerBean);
                    } else {
                        EllaRiaQuestionAnswerBean AnswerBean = new EllaRiaQuestionAnswerBean();
                        if (question.getSub() == null) {
                            AnswerBean.setQuestionId(-1);
                        } else {
                            // A material question takes its saved answer and id from its sub
                            // question.
                            EllaRiaQuestionResultBean testResult = question.getSub().getTestResult();
                            if (question.getSub().isDeleted()) {
                                AnswerBean.setQuestionId(-1);
                            } else {
                                AnswerBean.setQuestionId(question.getSub().getId());
                            }
                            if (!question.getSub().isDeleted()) {
                                if (testResult.getAnswer() != null && testResult.getAnswer().size() > 0) {
                                    AnswerBean.setAnswer(testResult.getAnswer());
                                    AnswerBean.setAnswer(true);
                                }
                            }
                        }
                        AnswerBeans.add(AnswerBean);
                    }
                } else {
                    // In review mode only the ids are recorded, with no saved answers, because
                    // nothing is submitted.
                    EllaRiaQuestionAnswerBean AnswerBean = new EllaRiaQuestionAnswerBean();
                    if (question.getType() != EllaRiaQuestionTypeBean.material) {
                        if (question.isDeleted()) {
                            AnswerBean.setQuestionId(-1);
                        } else {
                            AnswerBean.setQuestionId(question.getId());
                        }
                    } else {
                        if (question.getSub() == null) {
                            AnswerBean.setQuestionId(-1);
                        } else {
                            if (question.getSub().isDeleted()) {
                                AnswerBean.setQuestionId(-1);
                            } else {
                                AnswerBean.setQuestionId(question.getSub().getId());
                            }
                        }
                    }
                    AnswerBeans.add(AnswerBean);
                }
            }
            // Each type's answer list holds one bean per non-null question, in questionList order,
            // which saveAnswer's flat index relies on.
            answersByType.put(key, AnswerBeans);
        }
        questionAdapter = new EllaRiaQuestionWidgetPagerAdapter(activity, questionList);
        questionPager.setAdapter(questionAdapter);
        // currentIndex is still 0 here, so the first question sets the favorite icon.
        updateFavoriteState(questionList.get(currentIndex));
        if (isReviewMode) {
            // A questionIndex of 0 is skipped because the pager already shows the first question.
            if (getIntent().getIntExtra("questionIndex", 0) != 0)
                postJumpToQuestion(getIntent().getIntExtra("questionIndex", 0));
        } else {
            // lastAnswered is treated as 1-based, so 5 opens page 4; 0 or less stays on the first
            // page.
            if (testPaper.getLastAnswered() > 0)
                questionPager.setCurrentItem(testPaper.getLastAnswered() - 1, true);
            // Only a paper with a positive length shows the timer; if its time has already run
            // out, the time-over dialog appears at once instead of a countdown.
            remainingTime = testPaper.getLength() - testPaper.getUsedTime();
            if (testPaper.getLength() > 0) {
                limitTimeText.setVisibility(View.VISIBLE);
                if (remainingTime > 0) {
                    startCountdown();
                } else {
                    timeOverDialog.showFragment(getSupportFragmentManager());
                }
            }
        }
        showGuideOnce();
    }

    @Override
    public void onExamLoaded(BaseEntity<EllaRiaTestPaperBean> examResultBean) {
        // Same empty check as for a saved result; a failure here leaves testPaper null and the
        // back key plain.
        if (examResultBean.getData() == null || examResultBean.getData().getQuestions().size() <= 0) {
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
            return;
        }
        testPaper = examResultBean.getData();
        questionsByType = examResultBean.getData().getQuestions();
        titleText.setText(testPaper.getExamName());
        for (EllaRiaQuestionTypeBean key : questionsByType.keySet()) {
            ArrayList<EllaRiaQuestionBean> questions = questionsByType.get(key);
            ArrayList<EllaRiaQuestionAnswerBean> AnswerBeans = new ArrayList<>();
            for (EllaRiaQuestionBean question : questions) {
                if (question == null)
                    continue;
                questionList.add(question);
                // A fresh paper has no saved answers, so each bean starts unanswered with only its
                // id, or -1.
                EllaRiaQuestionAnswerBean AnswerBean = new EllaRiaQuestionAnswerBean();
                if (question.getType() != EllaRiaQuestionTypeBean.material) {
                    if (question.isDeleted()) {
                        AnswerBean.setQuestionId(-1);
                    } else {
                        AnswerBean.setQuestionId(question.getId());
                    }
                } else {
                    if (question.getSub() == null) {
                        AnswerBean.setQuestionId(-1);
                    } else {
                        if (question.getSub().isDeleted()) {
                            AnswerBean.setQuestionId(-1);
                        } else {
                            AnswerBean.setQuestionId(question.getSub().getId());
                        }
                    }
                }
                AnswerBeans.add(AnswerBean);
            }
            answersByType.put(key, AnswerBeans);
        }
        questionAdapter = new EllaRiaQuestionWidgetPagerAdapter(activity, questionList);
        questionPager.setAdapter(questionAdapter);
        updateFavoriteState(questionList.get(currentIndex));
        // Unlike a saved result, the timer is shown and started whenever time remains, with no
        // separate length check and no time-over dialog at zero.
        remainingTime = testPaper.getLength() - testPaper.getUsedTime();
        if (remainingTime > 0) {
            limitTimeText.setVisibility(View.VISIBLE);
            startCountdown();
        }
        showGuideOnce();
    }

    @Override
    public void onSaveAnswersSuccess(BaseEntity<LinkedHashMap> submitExamResultBean) {
        /**
         * 交卷成功后进入报告页面，并关闭当前页面
         */
        if (isFinishSubmit) {
            // The report opens with this paper's result id and the explanation setting from the
            // intent.
            ARouter.getInstance().build("/weldemex/free_topic/report")
                    .withInt("examResultId", testPaper.getExamResultId())
                    .withInt("isDescOpen", isDescOpen)
                    .navigation();
            // Posts the same event 23 as the closing path in hideLoading before finishing.
            EventBus.getDefault().post(new EventMessage<>(23));
            finish();
        }
    }

    /**
     * 延迟发送跳转到指定题目的事件
     */
    private void postJumpToQuestion(int position) {
        // The jump is posted about 300 ms later, after the load callback that set the adapter has
        // returned, and is handled as event 35.
        new Handler().postAtTime(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new EventMessage<>(position, 35));
            }
        }, SystemClock.uptimeMillis() + 300);
    }

    private void showTimeOverDialog() {
        // Called from the handler when the countdown reaches zero.
        timeOverDialog.showFragment(getSupportFragmentManager());
    }
}
