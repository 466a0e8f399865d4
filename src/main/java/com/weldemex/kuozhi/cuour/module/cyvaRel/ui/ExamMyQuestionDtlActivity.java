/*
 * Shows saved wrong or favourited questions one per page in a swipeable pager, for the exam id,
 * question type and start position passed in the intent. initView reads the intent and sets the
 * mode, initData asks the presenter for the first fifteen questions, and the presenter answers
 * through showQuestionItem, which fills the shared questions list and builds the pager adapter.
 * currentPosition is kept in step by the page listener, and remove, uncollect, error submit and
 * the card-jump event all act on that index. After a removal succeeds, showMyQuestions posts event
 * code 36 with the removed index and then drops the page here; event code 35 moves the pager to a
 * chosen index.
 */
package com.weldemex.kuozhi.cuour.module.cyvaRel.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.exampaper.presenter.ExamMyQuestionPresenter;
import app.nps.LoadingDialog;
import app.util.ToastUtils;
import event.EventMessage;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.commonlib.view.ESExamViewPager;
import com.weldemex.commonlib.view.ESIconText;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.ExamMyQuestionBean;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.ExamMyQuestionTypeBean;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.Question;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.QuestionType;
import com.weldemex.kuozhi.cuour.module.cyvaRel.ui.fragment.ExamMyQuestionCardFragment;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import exam.MyQuestionPagerAdapter;
import cyvarel.ExamMyQuestionView;
import org.greenrobot.eventbus.EventBus;
import tracking.ClickTrackAspect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@Route(path = "/weldemex/exam/my_question/detail")
public class ExamMyQuestionDtlActivity extends BaseToolbarActivity<ExamMyQuestionPresenter> implements View.OnClickListener, ExamMyQuestionView {
    /**
     * 返回
     */
    public ImageView backIcon;
    /**
     * 标题
     */
    public TextView titleView;
    /**
     * 纠错提交
     */
    public ESIconText errorSubmitView;
    /**
     * 题目翻页
     */
    public ESExamViewPager questionPager;
    /**
     * 收藏图标
     */
    public ImageView collectIcon;
    /**
     * 收藏
     */
    public LinearLayout collectLayout;
    /**
     * 答题卡
     */
    public LinearLayout cardLayout;
    /**
     * 删除
     */
    public LinearLayout removeLayout;
    /**
     * 空布局
     */
    public EmptyLayout emptyLayout;
    /**
     * 是否是我的错题
     */
    public boolean isMyError;
    /**
     * 传入的id
     */
    public int examId;
    /**
     * 当前题型
     */
    public QuestionType questionType;
    /**
     * 当前问题的位置
     */
    public int currentPosition;
    /**
     * 列表是否正在加载
     */
    public boolean isInCardMode = false;
    /**
     * 题目列表
     */
    public ArrayList<Question> questions = new ArrayList<>();
    /**
     * 答题页面适配器
     */
    public MyQuestionPagerAdapter pagerAdapter;
    /**
     * 请求加载数据起始位置
     */
    public int requestStart = 0;
    /**
     * 是否刷新
     */
    public boolean isRefresh;
    /**
     * 进度圈
     */
    public LoadingDialog loadingDialog;

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // keyboardEnable lets the layout resize when the soft keyboard opens, on top of the base
        // activity's bar setup.
        ImmersionBar.with(activity).keyboardEnable(true).init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_myquestion_dtl;
    }

    @Override
    public void onMyQuestionFailed() {}

    @Override
    public void initData() {
        //加载第一页数据
        loadQuestions(0, 15, true);
    }

    @Override
    public void initView() {
        // Missing extras give exam id 0 and wrong-question mode, because isMyError defaults to
        // true.
        examId = getIntent().getIntExtra("id", 0);
        questionType = (QuestionType)getIntent().getSerializableExtra("questionType");
        isMyError = getIntent().getBooleanExtra("isMyError", true);

        backIcon = findViewById(R.id.back);
        titleView = findViewById(R.id.title);
        errorSubmitView = findViewById(R.id.error_submit);
        questionPager = findViewById(R.id.question_pager);
        collectIcon = findViewById(R.id.iv_collect);
        collectLayout = findViewById(R.id.ll_collect);
        cardLayout = findViewById(R.id.ll_card);
        removeLayout = findViewById(R.id.ll_remove);
        emptyLayout = findViewById(R.id.empty_layout);

        // The empty layout stays hidden until a load reports an empty page or an error.
        emptyLayout.hide();

        loadingDialog = LoadingDialog.create(activity);
        // The dialog is shown before the first request. hideLoading and showMyQuestions
        // dismiss it.
        loadingDialog.show();

        // Wrong-question mode offers remove and hides collect. Favourites mode keeps collect with
        // the icon already selected, and tapping it removes the question from favourites.
        if (isMyError) {
            titleView.setText(getResources().getString(R.string.my_error_detail));
            removeLayout.setVisibility(View.VISIBLE);
            collectLayout.setVisibility(View.GONE);
        } else {
            titleView.setText(getResources().getString(R.string.my_collection_detail));
            removeLayout.setVisibility(View.GONE);
            collectIcon.setSelected(true);
        }

        backIcon.setOnClickListener(this);
        errorSubmitView.setOnClickListener(this);
        collectLayout.setOnClickListener(this);
        cardLayout.setOnClickListener(this);
        removeLayout.setOnClickListener(this);

        initListener();
    }

    /**
     * 各种监听事件
     */
    private void initListener() {
        // Keeps currentPosition in step with the visible page and warns when the user swipes past
        // the last question.
        questionPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            /**
             * 是否发生了翻页滑动
             */
            private boolean isDragging;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }

            //停在最后一页且未发生翻页时，提示已是最后一题
            @Override
            public void onPageScrollStateChanged(int i) {
                // isDragging is true once the pager has moved since the last drag began. A drag on
                // the last page that can't turn goes DRAGGING (false) then IDLE, so the toast
                // shows. A real page turn goes DRAGGING, SETTLING (true), IDLE, so no toast
                // appears.
                switch(i) {
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        //开始拖动时重置标记
                        isDragging = false;
                        break;
                    case ViewPager.SCROLL_STATE_IDLE:
                        if (questionPager.getCurrentItem() == pagerAdapter.getCount() - 1 && !isDragging) {
                            ToastUtils.showLongToast(context,
                                                     ExamMyQuestionDtlActivity.this.getResources().getString(R.string.already_last_question));
                        }
                        // Set on every idle so that further idle callbacks without a new drag
                        // don't repeat the toast.
                        isDragging = true;
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING:
                        isDragging = true;
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 移除错题
     */
    public final void removeQuestion() {
        // The presenter's success reply comes back through showMyQuestions, which removes the page
        // at the same currentPosition.
        presenter.removeErrorQuestion(examId, questions.get(currentPosition).getId());
    }

    /**
     * 取消收藏
     */
    public final void collectQuestion() {
        // Only reachable in favourites mode, because the collect button is hidden for wrong
        // questions.
        presenter.removeCollectQuestion(questions.get(currentPosition).getId());
    }

    /**
     * 加载问题列表
     */
    public void loadQuestions(int start, int limit, boolean isRefresh) {
        this.isRefresh = isRefresh;
        this.requestStart = start;
        // start and limit go to the server as decimal strings and type as questionType.toString().
        // start and isRefresh are also passed to the presenter unchanged and come back in
        // showQuestionItem.
        Map<String, String> query = new HashMap<>();
        query.put("start", "" + start);
        query.put("limit", "" + limit);
        query.put("type", questionType.toString());
        if (isMyError) {
            presenter.loadErrorQuestions(examId, query, start, isRefresh);
        } else {
            presenter.loadCollectQuestions(examId, query, start, isRefresh);
        }
    }

    /**
     * 返回list
     */
    public ArrayList<Question> getQuestions() {
        return questions;
    }

    @Override
    public ExamMyQuestionPresenter createPresenter() {
        return new ExamMyQuestionPresenter(this);
    }

    @Override
    public void onReceiveMessage(EventMessage message) {
        super.onReceiveMessage(message);
        // Code 35 carries a page index. Values outside 0 to size-1 are ignored, so the pager never
        // jumps to a missing page.
        if (message.getCode() == 35) {
            int intValue = (int)message.getData();
            if (intValue >= 0 && intValue <= questions.size() - 1) {
                questionPager.setCurrentItem(intValue, true);
            }
        }
    }

    /**
     * 移除成功
     */
    @Override
    public void showMyQuestions(JsonObject jsonObject) {
        // Success callback for both remove and uncollect; the toast text depends on the mode.
        if (isMyError) {
            ToastUtils.showLongToast(context, getResources().getString(R.string.remove_success));
        } else {
            ToastUtils.showLongToast(context, getResources().getString(R.string.favorites_already_remove));
        }
        // Posted before removeQuestionAt because removing the last page lowers currentPosition,
        // and listeners need the index that was actually removed.
        EventBus.getDefault().post(new EventMessage<>(currentPosition, 36));
        removeQuestionAt(currentPosition);
        loadingDialog.dismiss();
    }

    /**
     * 填充题目列表
     */
    @Override
    public void showQuestionItem(ExamMyQuestionBean examMyQuestionBean, int start, boolean isRefresh) {
        // A null or empty page shows the empty state and skips fillQuestions, so on a first load
        // no adapter is created.
        if (examMyQuestionBean == null || examMyQuestionBean.getIncorrects().size() <= 0) {
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
            return;
        }
        fillQuestions(examMyQuestionBean, start, isRefresh);
    }

    @Override
    public void showQuestionTypes(ExamMyQuestionTypeBean examMyQuestionTypeBean) {}

    @Override
    public void showMyQuestionEmpty() {
        emptyLayout.setErrorType(EmptyLayout.ICONSTATE_ERROR);
    }

    /***
     * 填充题目列表和设置初始化答题界面
     */
    public final void fillQuestions(ExamMyQuestionBean examMyQuestionBean, int start, boolean isRefresh) {
        // First load appends getTotalCount() placeholder questions, one pager page per question
        // across all server pages. It then overwrites indices start to start+getTotal()-1 with the
        // fetched items. Example: totalCount 40, start 0, total 15 gives 40 pages, with the first
        // 15 real and 25 placeholders.
        if (isRefresh) {
            for (int i = 0; i < examMyQuestionBean.getTotalCount(); i++) {
                Question question = new Question();
                questions.add(question);
            }
            for (int i = start; i < examMyQuestionBean.getTotal() + start; i++) {
                questions.set(i, examMyQuestionBean.getIncorrects().get(i - start));
            }
            pagerAdapter = new MyQuestionPagerAdapter(activity, questions);
            questionPager.setAdapter(pagerAdapter);
            pagerAdapter.addQuestions(questions);
            // Opens on the position chosen in the list screen; 0 is skipped because the pager
            // already starts there.
            if (getIntent().getIntExtra("position", 0) > 0) {
                questionPager.setCurrentItem(getIntent().getIntExtra("position", 0), true);
            }
        } else {
            // Later pages fill only placeholder slots, recognised by getId() == 0. The loop stops
            // at the end of the list or when the fetched items run out.
            for (int i = start; i < examMyQuestionBean.getTotal() + start; i++) {
                if (questions.size() == i) {
                    break;
                }
                if (questions.get(i).getId() == 0) {
                    if (examMyQuestionBean.getIncorrects().size() == (i - start)) {
                        break;
                    }
                    questions.set(i, examMyQuestionBean.getIncorrects().get(i - start));
                    // Each adapter page is expected to be a ScrollView. Its content is rebuilt
                    // with the real question widget, numbered i+1 out of the full list size.
                    ScrollView scrollView = (ScrollView)pagerAdapter.getPageView(i);
                    scrollView.removeAllViews();
                    scrollView.setVerticalScrollBarEnabled(false);
                    View questionWidget = pagerAdapter.createQuestionWidget(questions.get(i), (i + 1), questions.size());
                    scrollView.addView(questionWidget);
                    pagerAdapter.getPageView(i).setTag(-1);
                    pagerAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void showLoading(String state) {
        super.showLoading(state);
        switch(state) {
            case "list":
                // While a "list" load runs, isInCardMode is true, and onClick ignores remove taps
                // until hideLoading clears it.
                isInCardMode = true;
                break;
            default:
                break;
        }
    }

    @Override
    public void hideLoading(String state) {
        super.hideLoading(state);
        switch(state) {
            case "list":
                isInCardMode = false;
                break;
            default:
                break;
        }
        // The dialog shown in initView is dismissed for every state, not only "list".
        loadingDialog.dismiss();
    }

    /**
     * 题目移除（或从收藏夹移除）成功后处理
     */
    public final void removeQuestionAt(int position) {
        // Removing the only remaining question closes the screen. Removing the final page moves
        // currentPosition back one, for example size 5 and position 4 leave currentPosition 3.
        // Otherwise the next question slides into the same index and currentPosition stays
        // unchanged.
        if (questions.size() == 1) {
            finish();
        } else if (position == questions.size() - 1) {
            questions.remove(position);
            pagerAdapter.removePage(position);
            currentPosition = position - 1;
        } else {
            questions.remove(position);
            pagerAdapter.removePage(position);
        }
    }

    /**
     * 打开答题卡
     */
    public final void showCardDialog() {
        ExamMyQuestionCardFragment examMyQuestionCardFragment = new ExamMyQuestionCardFragment();
        examMyQuestionCardFragment.show(getSupportFragmentManager(), "dialog");
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Every click is tracked once. The early returns call trackViewOnClick themselves because
        // they skip the call at the end.
        ClickTrackAspect.trackClick(v);
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.error_submit) {
            // Every action except back needs a current question, so each branch returns early when
            // the list is empty.
            if (questions.size() == 0) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Opens the error-report screen with the current question's index, id, stem and type.
            ARouter.getInstance()
                    .build("/weldemex/exam/error_submit")
                    .withInt("index", currentPosition)
                    .withInt("id", questions.get(currentPosition).getId())
                    .withString("title", questions.get(currentPosition).getStem())
                    .withSerializable("type", questions.get(currentPosition).getType())
                    .navigation(activity);
        } else if (v.getId() == R.id.ll_collect) {
            if (questions.size() == 0) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            collectQuestion();
        } else if (v.getId() == R.id.ll_card) {
            if (questions.size() == 0) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            showCardDialog();
        } else if (v.getId() == R.id.ll_remove) {
            if (questions.size() == 0) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Removal is ignored while a "list" load is in progress.
            if (!isInCardMode) {
                removeQuestion();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
