/*
 * Shows the result of one finished test paper and lets the user review or retake it. initView
 * reads the launch extras and binds the views. initData then shows the loading dialog and asks the
 * presenter for the result detail by testpaperResultId, and the presenter answers through
 * showTestpaperResultDetail or showResultEmpty. The detail fills the score, the right percentage,
 * the optional time cost and one card per question type, each holding a grid of question cells.
 * Tapping a cell or the analysis button reopens the paper for review at a question index, while
 * the redo button opens a retake and closes this screen.
 */
package com.weldemex.kuozhi.cuour.module.cyvaRel.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.nps.LoadingDialog;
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

import exam.QuestionCardAdapter;
import cyvarel.ExamTestpaperResultView;
import app.exampaper.presenter.ExamTestpaperResultPresenter;
import tracking.ClickTrackAspect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

@Route(path = "/weldemex/exam/report")
public class ExamReportActivity extends BaseToolbarActivity<ExamTestpaperResultPresenter> implements ExamTestpaperResultView, View.OnClickListener {

    private String examTitle;
    private int courseId;
    private int mediaId;
    private int lessonId;
    /**
     * Key of the result to load. It defaults to 0 when the extra is absent and is passed on
     * unchanged to the testpaper route.
     */
    private int testpaperResultId;
    /**
     * Chooses the redo target in jumpToExam: true sends the user to the catalog route instead of
     * the testpaper route.
     */
    private boolean isRealQuestion;
    /**
     * Latest detail from the presenter, kept so the grid click handler can walk its items map.
     */
    private ExamTestpaperResultBean testpaperResult;

    private TextView scoreText, rightPercentText ,timeCostText;
    private RelativeLayout timeCostLayout;
    private LinearLayout resultLayout;
    private TextView analysisButton,redoButton;

    private LoadingDialog loadingDialog;
    
    /**
     * Passed on to the testpaper route for both review and redo, but not to the catalog route.
     */
    private boolean hideCollection;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_report;
    }

    @Override
    public void initData() {
        // Relies on initView having run first, since that is where loadingDialog is created;
        // hideLoading dismisses it.
        loadingDialog.show();
        loadReport();
    }


    @Override
    public void initView() {
        updateTitle(getResources().getString(R.string.test_report));
        examTitle = getIntent().getStringExtra("title");
        courseId = getIntent().getIntExtra("course_id", 0);
        mediaId = getIntent().getIntExtra("mediaId", 0);
        lessonId = getIntent().getIntExtra("lesson_id", 0);
        testpaperResultId = getIntent().getIntExtra("testpaperResultId", 0);

        isRealQuestion = getIntent().getBooleanExtra("is_real_question", false);
        hideCollection =  getIntent().getBooleanExtra("hide_collection", false);

        scoreText = findViewById(R.id.tv_score);
        rightPercentText = findViewById(R.id.tv_right_percent);
        timeCostText = findViewById(R.id.tv_time_cost);
        timeCostLayout = findViewById(R.id.rl_time_cost);

        resultLayout = findViewById(R.id.ll_result);
        analysisButton = findViewById(R.id.tv_show_analysis);
        redoButton = findViewById(R.id.tv_show_redo);

        loadingDialog = LoadingDialog.create(activity);
        analysisButton.setOnClickListener(this);
        redoButton.setOnClickListener(this);
    }

    private void loadReport() {
        presenter.loadTestpaperResultDetail(testpaperResultId);
    }

    @Override
    public void showTestpaperResultDetail(ExamTestpaperResultBean testpaperResultDetail) {
        // The field is assigned before the null check, so a null result also clears any earlier
        // one.
        testpaperResult = testpaperResultDetail;
        if (testpaperResultDetail == null) {
            ToastUtils.showLongToast(context, getString(R.string.get_exam_error));
            return;
        }
        scoreText.setText(testpaperResult.getTestpaperResult().getScore() + "");
        // The value is truncated, not rounded. For example, 7 right of 9 items gives 77.7, which
        // shows as 77. If the testpaper is missing the percentage is left unset. If the item
        // count is 0, the float division gives NaN or infinity, and the int
        // cast turns that into 0 or Integer.MAX_VALUE.
        if (testpaperResultDetail.getTestpaper() != null)
            rightPercentText.setText((int) ((float) testpaperResult.getTestpaperResult().getRightItemCount() / testpaperResultDetail.getTestpaper().getItemCount() * 100) + "");
        // The time row is hidden when there is no testpaper or its limited time is 0, even if a
        // used time is recorded.
        if (testpaperResult.getTestpaper() == null || testpaperResult.getTestpaper().getLimitedTime() == 0)
            timeCostLayout.setVisibility(View.GONE);
        else {
            timeCostLayout.setVisibility(View.VISIBLE);
            // Integer division drops the remainder, so a used time of 150 shows as 2.
            timeCostText.setText(Integer.valueOf(testpaperResult.getTestpaperResult().getUsedTime()) / 60 + "");
        }
        renderQuestionCards(testpaperResult.getItems());
    }

    /**
     * Adds one card per question type to resultLayout, in the key order of the items HashMap. Each
     * adapter gets the running count of questions before its type as a start offset. For types
     * with 5 and 3 questions the offsets are 0 and 5. The answer lists passed in come from
     * buildAnswerMap and hold only default Answer objects.
     */
    private void renderQuestionCards(HashMap<QuestionType, ArrayList<QuestionTypeSeq>> items) {
        LinkedHashMap<QuestionType, ArrayList<Answer>> types = buildAnswerMap(items);
        final LayoutInflater layoutInflater = LayoutInflater.from(activity);
        int index = 0;
        for (QuestionType questionType : items.keySet()) {
            View mQuestionCard = layoutInflater.inflate(R.layout.item_question_card, null);
            TextView questionType_tv = (TextView) mQuestionCard.findViewById(R.id.tv_type);
            GridView gridView = (GridView) mQuestionCard.findViewById(R.id.grid_view);
            ArrayList<QuestionTypeSeq> seq = items.get(questionType);
            gridView.setAdapter(new QuestionCardAdapter(activity, index, seq, types.get(questionType), true));
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ClickTrackAspect.trackItemClick(parent, view, position, id);
                    QuestionTypeSeq seq = (QuestionTypeSeq) parent.getItemAtPosition(position);
                    // position of the tapped question counted over all question types
                    int index = 0;
                    // Walks the keys in the same order the cards were built, adding the full size
                    // of each earlier type and then the tapped position. With a first type of 5
                    // questions, tapping position 2 in the second card gives 7. The result stays
                    // correct only while the items map is unchanged since the cards were built.
                    for (Iterator<QuestionType> it = testpaperResult.getItems().keySet().iterator(); it.hasNext(); ) {
                        QuestionType type = it.next();
                        // Types are compared with ==, so the tapped question's type must be the
                        // same instance as the map key.
                        if (type == seq.getQuestionType()) {
                            index += position;
                            break;
                        } else
                            index += testpaperResult.getItems().get(type).size();
                    }
                    // Opens review mode at that overall index; this screen stays open underneath.
                    jumpToExam(false, index);
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                }
            });
            questionType_tv.setText(questionType.title());
            resultLayout.addView(mQuestionCard);
            // Advances the start offset by the number of entries in this type, where a material
            // question counts once.
            index += seq.size();
        }
    }

    /**
     * Builds, per question type and in the same key order, a list of default Answer objects with
     * one slot per answerable item. Null entries are skipped, and a material question adds one
     * slot per sub-item. A type holding one plain question and one material question with 3
     * sub-items therefore gets 4 slots.
     */
    private LinkedHashMap<QuestionType, ArrayList<Answer>> buildAnswerMap(HashMap<QuestionType, ArrayList<QuestionTypeSeq>> items) {
        LinkedHashMap<QuestionType, ArrayList<Answer>> answerMap = new LinkedHashMap<>();
        for (Iterator<QuestionType> it = items.keySet().iterator(); it.hasNext(); ) {
            QuestionType type = it.next();
            ArrayList<QuestionTypeSeq> seq = items.get(type);
            ArrayList<Answer> answerArray = new ArrayList<>();
            for (QuestionTypeSeq question : seq) {
                if (question == null)
                    continue;
                if (question.getQuestionType() == QuestionType.material)
                    for (QuestionTypeSeq subQuestion : question.getItems())
                        answerArray.add(new Answer());
                else
                    answerArray.add(new Answer());
            }
            answerMap.put(type, answerArray);
        }
        return answerMap;
    }

    @Override
    public ExamTestpaperResultPresenter createPresenter() {
        return new ExamTestpaperResultPresenter(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        // Analysis starts review at the first question; redo starts a retake.
        if (view.getId() == R.id.tv_show_analysis) {
            jumpToExam(false, 0);
        } else if (view.getId() == R.id.tv_show_redo) {
            jumpToExam(true, 0);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    /**
     * isReDo picks between a retake and a review. A retake goes to the catalog route when
     * isRealQuestion is set, otherwise to the testpaper route with do_type 3, and then finishes
     * this screen. A review always goes to the testpaper route with do_type 6 and the given
     * questionIndex.
     */
    private void jumpToExam(boolean isReDo, int index) {
        if (isReDo) {
            if (isRealQuestion) {
                ARouter.getInstance().build("/weldemex/exam/catalog")
                        .withString("title", examTitle)
                        .withInt("course_id", courseId)
                        .withInt("lesson_id", lessonId)
                        .withInt("mediaId", mediaId)
                        .withInt("do_type", 3)
                        .navigation();
            } else {
                ARouter.getInstance().build("/weldemex/exam/testpaper")
                        .withString("title", examTitle)
                        .withInt("course_id", courseId)
                        .withInt("lesson_id", lessonId)
                        .withInt("mediaId", mediaId)
                        .withInt("testpaperResultId", testpaperResultId)
                        .withInt("do_type", 3)
                        .withBoolean("hide_collection", hideCollection)
                        .navigation();
            }
            // Only the retake path closes the report; after a review the user comes back here.
            finish();
        } else {
            ARouter.getInstance().build("/weldemex/exam/testpaper")
                    .withString("title", examTitle)
                    .withInt("course_id", courseId)
                    .withInt("lesson_id", lessonId)
                    .withInt("mediaId", mediaId)
                    .withInt("testpaperResultId", testpaperResultId)
                    .withInt("do_type", 6)
                    .withBoolean("hide_collection", hideCollection)
                    .withInt("questionIndex", index)
                    .navigation();
        }
    }

    @Override
    public void showLoading(String tag) {
        super.showLoading(tag);
        // Adds this screen's own dialog on top of the base class loading behaviour; hideLoading
        // dismisses it again.
        loadingDialog.show();
    }

    @Override
    public void showResultEmpty() {
        // Shows the same message as a null detail, so both failure paths look alike to the user.
        ToastUtils.showLongToast(context, getString(R.string.get_exam_error));
    }

    @Override
    public void hideLoading(String tag) {
        super.hideLoading(tag);
        loadingDialog.dismiss();
    }
}
