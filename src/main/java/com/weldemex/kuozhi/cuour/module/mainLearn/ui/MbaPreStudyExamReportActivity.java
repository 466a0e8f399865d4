/*
 * Shows the report for one submitted exam paper and sends the user on to answer analysis or a
 * redo. initView reads the ids from the intent, and initData shows the loading dialog and asks the
 * presenter for the result by testpaperResultId. The result comes back through
 * showTestpaperResultDetail or showResultEmpty, the view callbacks this class implements.
 * showTestpaperResultDetail fills in the score, the correct percentage and the optional time used,
 * then adds one question-card grid per question type. The stored result is read again later by the
 * grid click handler, which turns a tapped card into a question index across the whole paper.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.Answer;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.ExamTestpaperResultBean;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.QuestionType;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.QuestionTypeSeq;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.nps.LoadingDialog;

import app.exampaper.presenter.ExamTestpaperResultPresenter;
import exam.QuestionCardAdapter;
import cyvarel.ExamTestpaperResultView;
import tracking.ClickTrackAspect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Description: 考试报告页面
 */
@Route(path = "/weldemex/exam/report/mba")
public class MbaPreStudyExamReportActivity extends BaseToolbarActivity<ExamTestpaperResultPresenter>
        implements ExamTestpaperResultView, View.OnClickListener {

    private TextView scoreText;
    private TextView rightPercentText;
    private TextView timeCostText;
    private RelativeLayout timeCostLayout;
    private LinearLayout resultLayout;
    private TextView showAnalysisView;
    private TextView showRedoView;
    /**
     * Read from the intent (0 if absent), used to load the result and passed on to the analysis
     * and redo pages.
     */
    private int testpaperResultId;
    /**
     * Replaced on every detail callback, even with null; the grid item listener reads its items
     * map to work out the paper-wide question index.
     */
    private ExamTestpaperResultBean testpaperResult;
    private int courseId;
    private int lessonId;
    private int mediaId;
    private LoadingDialog loadingDialog;
    /**
     * Chooses which route a redo opens; see openExamPage.
     */
    private boolean isRealQuestion;
    private String title;

    @Override
    public ExamTestpaperResultPresenter createPresenter() {
        return new ExamTestpaperResultPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_report;
    }

    @Override
    public void initView() {
        updateTitle(getResources().getString(R.string.test_report));
        // Missing extras fall back to null, 0 or false; title, courseId, lessonId and mediaId are
        // only passed through to the next page.
        title = getIntent().getStringExtra("title");
        courseId = getIntent().getIntExtra("course_id", 0);
        mediaId = getIntent().getIntExtra("mediaId", 0);

        lessonId = getIntent().getIntExtra("lesson_id", 0);
        testpaperResultId = getIntent().getIntExtra("testpaperResultId", 0);
        isRealQuestion = getIntent().getBooleanExtra("is_real_question", false);
        scoreText = findViewById(R.id.tv_score);
        rightPercentText = findViewById(R.id.tv_right_percent);
        timeCostText = findViewById(R.id.tv_time_cost);
        timeCostLayout = findViewById(R.id.rl_time_cost);
        resultLayout = findViewById(R.id.ll_result);
        showAnalysisView = findViewById(R.id.tv_show_analysis);
        showRedoView = findViewById(R.id.tv_show_redo);
        // initData shows this dialog, so it has to exist before initData runs.
        loadingDialog = LoadingDialog.create(activity);
        showAnalysisView.setOnClickListener(this);
        showRedoView.setOnClickListener(this);
    }

    @Override
    public void initData() {
        loadingDialog.show();
        loadExamResult();
    }

    @Override
    public void showTestpaperResultDetail(ExamTestpaperResultBean testpaperResultBean) {
        // Stored before the null check, so a failed load also clears any earlier result.
        testpaperResult = testpaperResultBean;
        if (testpaperResultBean == null) {
            ToastUtils.showLongToast(context, getString(R.string.get_exam_error));
        } else {
            scoreText.setText(testpaperResult.getTestpaperResult().getScore() + "");
            if (testpaperResultBean.getTestpaper() != null) {
                // The item count is cast to float so the division is not done in integers; the
                // product is truncated, so 17 right of 25 shows 68 and 2 of 3 shows 66.
                rightPercentText.setText((int) (testpaperResult.getTestpaperResult().getRightItemCount() / (float) testpaperResultBean.getTestpaper().getItemCount() * 100) + "");
            }
            // Time cost is shown only when the paper has a time limit; a null testpaper also hides
            // it.
            if (this.testpaperResult.getTestpaper() == null || this.testpaperResult.getTestpaper().getLimitedTime() == 0) {
                timeCostLayout.setVisibility(View.GONE);
            } else {
                timeCostLayout.setVisibility(View.VISIBLE);
                // The used time is boxed as an Integer and divided by 60 in integer arithmetic, so
                // 150 shows 2 and 59 shows 0.
                timeCostText.setText(Integer.valueOf(testpaperResult.getTestpaperResult().getUsedTime()) / 60 + "");
            }
            // The same map object is kept in testpaperResult, so the click handler later walks the
            // types in the order the grids were built.
            showQuestionCards(this.testpaperResult.getItems());
        }
    }

    @Override
    public void showResultEmpty() {
        ToastUtils.showLongToast(context, getString(R.string.get_exam_error));
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        ClickTrackAspect.trackViewClick(view);
        if (view.getId() == R.id.tv_show_analysis) {
            // The analysis button always starts the analysis at question 0.
            openExamPage(false, 0);
        } else if (view.getId() == R.id.tv_show_redo) {
            openExamPage(true, 0);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void loadExamResult() {
        presenter.loadTestpaperResultDetail(testpaperResultId);
    }

    @Override
    public void showLoading(String msg) {
        super.showLoading(msg);
        loadingDialog.show();
    }

    @Override
    public void hideLoading(String msg) {
        super.hideLoading(msg);
        loadingDialog.dismiss();
    }

    /**
     * Builds one empty Answer per answerable question for each type, in the key order of the
     * source map. Null entries are skipped, and a material entry adds one Answer per sub-item
     * instead of one for itself. For example, a type holding [single, material with 3 items, null]
     * yields 4 answers.
     */
    private LinkedHashMap<QuestionType, ArrayList<Answer>> buildAnswerMap(HashMap<QuestionType, ArrayList<QuestionTypeSeq>> results) {
        LinkedHashMap<QuestionType, ArrayList<Answer>> answerMap = new LinkedHashMap<>();
        for (QuestionType questionType : results.keySet()) {
            ArrayList<QuestionTypeSeq> seqList = results.get(questionType);
            ArrayList<Answer> answerList = new ArrayList<>();
            for (QuestionTypeSeq questionTypeSeq : seqList) {
                if (questionTypeSeq == null) {
                    continue;
                }
                if (questionTypeSeq.getQuestionType() == QuestionType.material) {
                    for (QuestionTypeSeq item : questionTypeSeq.getItems()) {
                        answerList.add(new Answer());
                    }
                } else {
                    answerList.add(new Answer());
                }
            }
            answerMap.put(questionType, answerList);
        }
        return answerMap;
    }

    private void showQuestionCards(HashMap<QuestionType, ArrayList<QuestionTypeSeq>> results) {
        LinkedHashMap<QuestionType, ArrayList<Answer>> answersMap = buildAnswerMap(results);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Running count of entries in the types already laid out, given to each adapter as its
        // starting number; null and material entries each count as one.
        int index = 0;
        for (QuestionType key : results.keySet()) {
            View view = inflater.inflate(R.layout.item_question_card, null);
            TextView typeNameText = view.findViewById(R.id.tv_type);
            GridView gridView = view.findViewById(R.id.grid_view);
            ArrayList<QuestionTypeSeq> questionTypeSeqList = results.get(key);
            // The answer list comes from buildAnswerMap, so it can be longer than the seq list
            // when material questions are present.
            gridView.setAdapter(new QuestionCardAdapter(activity, index, questionTypeSeqList, answersMap.get(key), true));
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ClickTrackAspect.trackItemClick(parent, view, position, id);
                    QuestionTypeSeq seq = (QuestionTypeSeq) parent.getItemAtPosition(position);
                    // Adds up the sizes of every type that comes before the tapped card's type in
                    // the items map, then adds the position within the grid. With type A of 5
                    // entries followed by B, tapping position 2 in B gives 5 + 2 = 7. If the type
                    // is never matched, the result is the total entry count.
                    int prePosition = 0;
                    for (QuestionType type : testpaperResult.getItems().keySet()) {
                        if (type == seq.getQuestionType()) {
                            prePosition += position;
                            break;
                        } else {
                            prePosition += testpaperResult.getItems().get(type).size();
                        }
                    }
                    openExamPage(false, prePosition);
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                }
            });
            typeNameText.setText(key.title());
            resultLayout.addView(view);
            // Advanced after the grid is added, so the next type's adapter starts counting where
            // this one ended.
            index += questionTypeSeqList.size();
        }
    }

    /**
     * When isRedo is true, real-question papers go to the catalog and other papers go to the test
     * paper page with do_type 3, and then this report closes. Otherwise the test paper page opens
     * with do_type 6 at the given questionIndex, and the report stays open underneath.
     */
    private void openExamPage(boolean isRedo, int index) {
        if (isRedo) {
            if (isRealQuestion) {
                // 真题重做
                ARouter.getInstance()
                        .build("/weldemex/exam/catalog")
                        .withString("title", title)
                        .withInt("course_id", courseId)
                        .withInt("lesson_id", lessonId)
                        .withInt("mediaId", mediaId)
                        .withInt("do_type", 3)
                        .navigation();
            } else {
                // 重做
                ARouter.getInstance()
                        .build("/weldemex/exam/testpaper/mba")
                        .withString("title", title)
                        .withInt("course_id", courseId)
                        .withInt("lesson_id", lessonId)
                        .withInt("mediaId", mediaId)
                        .withInt("testpaperResultId", testpaperResultId)
                        .withInt("do_type", 3)
                        .navigation();
            }
            // Only the redo path finishes, so going back from the redo does not return to the old
            // report.
            finish();
        } else {
            // 答案解析
            ARouter.getInstance()
                    .build("/weldemex/exam/testpaper/mba")
                    .withString("title", title)
                    .withInt("course_id", courseId)
                    .withInt("lesson_id", lessonId)
                    .withInt("mediaId", mediaId)
                    .withInt("testpaperResultId", testpaperResultId)
                    .withInt("do_type", 6)
                    .withInt("questionIndex", index)
                    .navigation();
        }
    }
}
