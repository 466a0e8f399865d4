/*
 * Shows the result report of one finished test. It reads the result id and a description flag from
 * the launching intent and asks the presenter for the paper with all its answers. When the
 * presenter calls back, it fills in the score, the correct rate and the time used, then builds one
 * answer-card grid per question type. initView must run before initData, because initData shows
 * the loading dialog that initView creates. Grid cells and the analysis and redo buttons route to
 * other screens through ARouter, and they read testPaper, which is only set once the report has
 * loaded.
 */
package com.weldemex.kuozhi.cuour.module.homeEllaRia.ui;

import app.ellaria.TestPaperListPresenter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaQuestionAnswerBean;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaQuestionBean;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaQuestionTypeBean;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaTestPaperBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.common.WebViewLauncher;
import app.nps.LoadingDialog;
import tracking.ClickTrackAspect;
import adapter.EllaRiaQuestionCardAdapter;
import ellaria.view.EllaRiaTestPaperView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

@Route(path = "/weldemex/free_topic/report")
public class EllaRiaReportActivity extends BaseToolbarActivity<TestPaperListPresenter> implements EllaRiaTestPaperView, View.OnClickListener {
    public TextView scoreView, rightPercentView, timeCostView, advisoryView2;
    public TextView analysisButton, redoButton;
    public LinearLayout resultLayout;
    public RelativeLayout timeCostLayout;
    public LoadingDialog loadingDialog;

    /**
     * Result id taken from the intent, 0 when the extra is missing, and passed unchanged to the
     * presenter.
     */
    public int examResultId;
    /**
     * Copied from the isDescOpen extra (default 0). Only the value 1 changes the redo route; the
     * value is also forwarded to the test paper screen.
     */
    public int descOpen;
    /**
     * Null until onReportLoaded sets it; the grid click handler and navigateToQuestion both read
     * it.
     */
    public EllaRiaTestPaperBean testPaper;

    @Override
    public TestPaperListPresenter createPresenter() {
        return new TestPaperListPresenter(this);
    }


    @Override
    public void hideLoading(String message) {
        super.hideLoading(message);
        // The request has ended (loaded or failed); onReportLoaded itself never dismisses it.
        loadingDialog.dismiss();
    }

    @Override
    public void onEmptyData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ellaria_report;
    }

    @Override
    public void initData() {
        loadingDialog.show();
        loadReport();
    }

    @Override
    public void initView() {
        updateTitle(getResources().getString(R.string.test_report));
        descOpen = getIntent().getIntExtra("isDescOpen", 0);
        examResultId = getIntent().getIntExtra("examResultId", 0);
        scoreView = findViewById(R.id.tv_score);
        rightPercentView = findViewById(R.id.tv_right_percent);
        timeCostView = findViewById(R.id.tv_time_cost);
        timeCostLayout = findViewById(R.id.rl_time_cost);
        advisoryView2 = findViewById(R.id.tv_advisory);
        resultLayout = findViewById(R.id.ll_result);
        analysisButton = findViewById(R.id.tv_show_analysis);
        redoButton = findViewById(R.id.tv_show_redo);
        loadingDialog = LoadingDialog.create(activity);

        analysisButton.setOnClickListener(this);
        redoButton.setOnClickListener(this);
        advisoryView2.setOnClickListener(this);
    }

    /**
     * 加载测试报告
     */
    private void loadReport() {
        Map<String, String> params = new HashMap<>();
        // The request sends answerStatus set to all together with the result id; the reply arrives
        // in onReportLoaded.
        params.put("answerStatus", "all");
        presenter.loadTestPaperList(examResultId, params);
    }

    /**
     * 创建答题卡答案map，用于显示答题情况
     */
    private LinkedHashMap<EllaRiaQuestionTypeBean, ArrayList<EllaRiaQuestionAnswerBean>> createAnswerMap(HashMap<EllaRiaQuestionTypeBean, ArrayList<EllaRiaQuestionBean>> questionsByType) {
        // Builds a matching map holding one fresh answer bean per question, with keys inserted in
        // the input map's iteration order.
        LinkedHashMap<EllaRiaQuestionTypeBean, ArrayList<EllaRiaQuestionAnswerBean>> answerMap = new LinkedHashMap<>();
        Set<EllaRiaQuestionTypeBean> keySet = questionsByType.keySet();
        EllaRiaQuestionAnswerBean myAnswer;
        for (EllaRiaQuestionTypeBean typeBean : keySet) {
            ArrayList<EllaRiaQuestionBean> questions = questionsByType.get(typeBean);
            ArrayList<EllaRiaQuestionAnswerBean> answers = new ArrayList<>();
            for (EllaRiaQuestionBean question : questions) {
                // Null questions get no answer bean, so an answer list can be shorter than its
                // question list; for example, three questions with one null give two answers.
                if (null == question) continue;

                myAnswer = new EllaRiaQuestionAnswerBean();
                answers.add(myAnswer);
            }
            answerMap.put(typeBean, answers);
        }
        return answerMap;
    }

    /**
     * 构建答题卡
     */
    private void buildQuestionCards(HashMap<EllaRiaQuestionTypeBean, ArrayList<EllaRiaQuestionBean>> questionsByType) {

        // 每种题型的每一道题都设置一个答案的实体类对象
        LinkedHashMap<EllaRiaQuestionTypeBean, ArrayList<EllaRiaQuestionAnswerBean>> answerMap = createAnswerMap(questionsByType);
        GridView gridView;
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view;
        TextView typeView;
        ArrayList<EllaRiaQuestionBean> questions;
        EllaRiaQuestionCardAdapter adapter;
        // gapnum is the global index of the first question of the current type: with types of 5
        // and 3 questions, the second grid's adapter gets 5.
        int gapnum = 0;
        for (EllaRiaQuestionTypeBean type : questionsByType.keySet()) {
            view = inflater.inflate(R.layout.item_question_card, null);
            typeView = view.findViewById(R.id.tv_type);
            gridView = view.findViewById(R.id.grid_view);
            questions = questionsByType.get(type);
            // The last adapter argument is fixed to true for every grid on this screen.
            adapter = new EllaRiaQuestionCardAdapter(activity, gapnum, questions, answerMap.get(type), true);
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ClickTrackAspect.trackItemClick(parent, view, position, id);
                    // position is local to this type's grid, not the whole paper.
                    EllaRiaQuestionBean question = (EllaRiaQuestionBean) parent.getItemAtPosition(position);
                    int goIndex = 0;
                    // Rebuilds the global index by adding the sizes of all types before the tapped
                    // question's type, then the local position: with sizes 5 and 3, the third cell
                    // of the second grid gives 5 + 2 = 7. Types are compared with ==, so getType
                    // must return the very instance used as the map key; if none matches, the sum
                    // of all sizes is used.
                    for (EllaRiaQuestionTypeBean typeBean : testPaper.getQuestions().keySet()) {
                        if (typeBean == question.getType()) {
                            goIndex += position;
                            break;
                        } else {
                            goIndex += testPaper.getQuestions().get(typeBean).size();
                        }
                    }
                    // A cell tap always opens the analysis view, never redo.
                    navigateToQuestion(false, goIndex);
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                }
            });
            typeView.setText(type.title());
            // Each call appends cards; nothing removes cards added earlier.
            resultLayout.addView(view);
            gapnum += questions.size();
        }
    }

    /**
     * 跳转到答题页面
     *
     * @param isDo      true,跳到做题页面；false：跳到分析页面
     * @param gotoIndex 全局题号
     */
    private void navigateToQuestion(boolean isDo, int gotoIndex) {
        if (isDo) {
            // Redo ignores gotoIndex. When descOpen is 1 the catalog screen opens with only the
            // exam id; otherwise the test paper screen opens with do_type 1 and isOpenBook 1.
            if (descOpen == 1) {
                ARouter.getInstance().build("/weldemex/free_topic/catalog")
                        .withInt("examId", testPaper.getExamId()).navigation(activity);
            } else {
                ARouter.getInstance().build("/weldemex/free_topic/testpaper")
                        .withInt("examId", testPaper.getExamId())
                        .withInt("isOpenBook", 1)
                        .withInt("isDescOpen", descOpen)
                        .withInt("do_type", 1)
                        .navigation(activity);
            }
            // The report is finished only on the redo path; the analysis path leaves it on the
            // back stack.
            finish();
        } else {
            // Analysis opens the test paper screen with do_type 3 for this result, starting at the
            // global question index.
            ARouter.getInstance().build("/weldemex/free_topic/testpaper")
                    .withInt("examResultId", testPaper.getExamResultId())
                    .withInt("do_type", 3)
                    .withInt("isDescOpen", descOpen)
                    .withInt("questionIndex", gotoIndex)
                    .navigation(activity);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.trackViewClick(v);
        if (v.getId() == R.id.tv_show_analysis) {
                // The analysis button always starts at the first question, index 0.
                navigateToQuestion(false, 0);
        } else if (v.getId() == R.id.tv_show_redo) {
                navigateToQuestion(true, 0);
        } else if (v.getId() == R.id.tv_advisory) {
                WebViewLauncher.builder()
                        .context(activity)
                        .source("appItemBank")
                        .build()
                        .launch();

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onReportLoaded(BaseEntity<EllaRiaTestPaperBean> testPaperBean) {
        testPaper = testPaperBean.getData();

        // A length of 0 hides the time row entirely.
        if (testPaper.getLength() == 0) {
            timeCostLayout.setVisibility(View.GONE);
        } else {
            timeCostLayout.setVisibility(View.VISIBLE);
            // Used time is divided by 60 with integer division, so 125 gives 2. The result is
            // turned into a String so that setText does not treat the int as a resource id.
            timeCostView.setText(testPaper.getUsedTime() / 60 + "");
        }
        scoreView.setText(testPaper.getScore());
        rightPercentView.setText(testPaper.getCorrectRate());
        // The cards are built from the same question map that the click handler later walks, so
        // the offsets computed here match the ones used there.
        buildQuestionCards(testPaper.getQuestions());
    }


}
