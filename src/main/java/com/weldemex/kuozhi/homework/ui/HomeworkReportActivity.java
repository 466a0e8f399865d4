/*
 * Activity that shows a finished homework's result as an answer-card grid, with buttons to view
 * the analysis or redo the work. initView reads the type, lessonId, taskId and resultId extras and
 * binds the views, and initData then calls loadHomeworkReport, which needs those views already
 * bound. When lessonId is nonzero, the lesson's result status is fetched through HomeworkApi
 * first: "reviewing" shows the review panel, and any other status, or a lessonId of 0, asks the
 * presenter for the exam result or the report by resultId. The presenter answers through
 * onHomeworkLoaded or onQuestionsLoadFailed, and grid taps then open HomeworkQuestionActivity.
 */
package com.weldemex.kuozhi.homework.ui;

import presenter.HomeworkReportPresenter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.homework.launch.HomeworkLauncher;
import app.network.ApiClient;
import app.util.ToastUtils;

import com.weldemex.commonlib.base.NewBaseActivity;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.FixHeightGridView;
import com.weldemex.kuozhi.homework.R;
import com.weldemex.kuozhi.homework.bean.HomeWorkResultBean;
import com.weldemex.kuozhi.homework.bean.HomeworkAnswerBean;
import com.weldemex.kuozhi.homework.bean.HomeworkBean;
import com.weldemex.kuozhi.homework.bean.HomeworkQuestionBean;
import com.weldemex.kuozhi.homework.bean.HomeworkQuestionTypeBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import tracking.ClickTrackAspect;
import adapter.AnswerCardAdapter;
import homeworkapi.HomeworkApi;
import contract.HomeworkReportView;

import java.util.ArrayList;
import java.util.List;

public class HomeworkReportActivity extends NewBaseActivity<HomeworkReportPresenter> implements HomeworkReportView, View.OnClickListener {

    /**
     * Stays null until onHomeworkLoaded accepts a result, so both buttons do nothing before the
     * data arrives.
     */
    public HomeworkBean homework;
    public FixHeightGridView gridView;
    public TextView analysisText, redoText;

    /**
     * All four ids come from intent extras and default to 0 when absent; a lessonId of 0 skips the
     * status request and a nonzero taskId hides the redo button.
     */
    public int lessonId;
    public int taskId;
    public int resultId;
    public int type;
    public LinearLayout resultLayout, reviewLayout;
    public EmptyLayout emptyLayout;
    /**
     * Holds the subscription of the latest status request so that a reload or onDestroy can
     * dispose it.
     */
    private Disposable statusDisposable;

    @Override
    public HomeworkReportPresenter createPresenter() {
        return new HomeworkReportPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_homework_report;
    }

    @Override
    public void initData() {
        loadHomeworkReport();
    }

    @Override
    public void initView() {

        type = getIntent().getIntExtra("type", 0);
        lessonId = getIntent().getIntExtra("lessonId", 0);
        taskId = getIntent().getIntExtra("taskId", 0);
        resultId = getIntent().getIntExtra("resultId", 0);

        gridView = findViewById(R.id.grid_view);
        analysisText = findViewById(R.id.tv_show_analysis);
        redoText = findViewById(R.id.tv_show_redo);
        resultLayout = findViewById(R.id.ll_result);
        reviewLayout = findViewById(R.id.ll_review);
        emptyLayout  = findViewById(R.id.empty_layout);
        analysisText.setOnClickListener(this);
        redoText.setOnClickListener(this);

        // Only hides the button here; onNewIntent sets it in both directions because a reused
        // activity may still have it hidden from the earlier intent.
        if(taskId!=0)redoText.setVisibility(View.GONE);

    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Click tracking wraps the handler: ClickTrackAspect before the branch and the Sensors
        // helper after it.
        ClickTrackAspect.trackClick(v);
        if (v.getId() == R.id.tv_show_analysis) {
            if (homework != null) {
                startQuestionActivity(false,0);
            }
        } else if (v.getId() == R.id.tv_show_redo) {
            if (homework != null) {
                startQuestionActivity(true,0);
                // The report closes after launching a redo.
                finish();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * This activity can be reused with a new intent. Type, lessonId, taskId and resultId are
     * re-read here, and the redo button visibility follows the new taskId.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        type = getIntent().getIntExtra("type", 0);
        lessonId = getIntent().getIntExtra("lessonId", 0);
        taskId = getIntent().getIntExtra("taskId", 0);
        resultId = getIntent().getIntExtra("resultId", 0);
        // Extras are read again from the new intent before reloading, so the request uses the new
        // ids and not the old ones.
        redoText.setVisibility(taskId != 0 ? View.GONE : View.VISIBLE);
        loadHomeworkReport();
    }

    @Override
    protected void onDestroy() {
        if (statusDisposable != null) statusDisposable.dispose();
        super.onDestroy();
    }

    public final void loadHomeworkReport() {
        // Without a lesson there is no review status to check, so the result panel is shown and
        // the result is loaded straight away.
        if(lessonId == 0) {
            resultLayout.setVisibility(View.VISIBLE);
            reviewLayout.setVisibility(View.GONE);
            loadExamResult();
            return;
        }
        // The loading state stays until onNext hides it, onError sets the error state, or the
        // presenter callback replaces it.
        emptyLayout.setErrorType(EmptyLayout.ICONSTATE_LOADING);
        HomeworkApi api = ApiClient.createInstance()
                .withSkipJsonHeaders()
                .createPrimaryService(HomeworkApi.class);
        api.getHomeworkResultsByLesson(lessonId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomeWorkResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Disposing the earlier subscription keeps a slower response from a
                        // previous intent from switching the panels after a reload.
                        if (statusDisposable != null) statusDisposable.dispose();
                        statusDisposable = d;
                    }

                    @Override
                    public void onNext(HomeWorkResultBean jsonObject) {
                        // Calling equals on the literal means a null status does not throw; it
                        // falls into the else branch and loads the result.
                        if("reviewing".equals(jsonObject.status)){
                            resultLayout.setVisibility(View.GONE);
                            reviewLayout.setVisibility(View.VISIBLE);
                            updateTitle("批阅中");
                            emptyLayout.hide();
                        }else{
                            resultLayout.setVisibility(View.VISIBLE);
                            reviewLayout.setVisibility(View.GONE);
                            loadExamResult();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showLongToast(context, "加载试卷出错！");
                        emptyLayout.setErrorType(EmptyLayout.ICONSTATE_ERROR);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void onHomeworkLoaded(HomeworkBean homework) {
        // An id of 0 counts as a failed load, just like a null bean.
        if (homework == null || homework.getId() == 0) {
            ToastUtils.showLongToast(context, "加载试卷出错！");
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_ERROR);
            return;
        }
        updateTitle("查看结果");
        this.homework = homework;
        // The items are replaced with getRealItems before display, so the grid positions and the
        // questionIndex later sent to the question screen both refer to that list.
        this.homework.setItems(this.homework.getRealItems());
        showQuestions(this.homework.getItems());
        emptyLayout.hide();
    }

    @Override
    public void onQuestionsLoadFailed(String message) {
        ToastUtils.showLongToast(context, "加载试卷出错！");
        emptyLayout.setErrorType(EmptyLayout.ICONSTATE_ERROR);
    }

    /**
     * Builds one empty answer per slot. A material question adds one slot per sub-question, and
     * null entries add none; for example, [single, material with 3 sub-questions, null] gives 4
     * answers.
     */
    public final ArrayList<HomeworkAnswerBean> buildAnswers(List<HomeworkQuestionBean> homeworkQuestions) {
        ArrayList<HomeworkAnswerBean> answers = new ArrayList<>();
        for (HomeworkQuestionBean homeworkQuestion : homeworkQuestions) {
            if (homeworkQuestion == null) continue;
            if (homeworkQuestion.getType() == HomeworkQuestionTypeBean.material) {
                // one answer slot per sub-question of a material question
                for (HomeworkQuestionBean questionBean : homeworkQuestion.getItems()) {
                    answers.add(new HomeworkAnswerBean());
                }
            } else {
                answers.add(new HomeworkAnswerBean());
            }
        }
        return answers;
    }

    public final void showQuestions(ArrayList<HomeworkQuestionBean> questions) {
        ArrayList<HomeworkAnswerBean> answers = buildAnswers(questions);
        // The last argument is the same flag that HomeworkCardFragment fills from reviewMode, so
        // this grid is always built in review form.
        AnswerCardAdapter adapter = new AnswerCardAdapter(activity, questions, answers,true);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
                ClickTrackAspect.trackItemClick(arg0, arg1, position, id);
                // The tapped grid position becomes questionIndex, so the question screen opens on
                // that item.
                startQuestionActivity(false, position);
                SensorsDataAutoTrackHelper.trackListView(arg0, arg1, position);
            }
        });
    }

    /**
     * Redo sends the homework id as mediaId with status 0 and no resultId, so it needs homework
     * set. Viewing sends resultId and questionIndex with status 1, the value HomeworkCardFragment
     * reads as review mode.
     */
    private void startQuestionActivity(boolean isRedo,int position){
        if(isRedo){
            Intent intent = new Intent(activity, HomeworkQuestionActivity.class);
            intent.putExtra("type", HomeworkLauncher.questionType);
            intent.putExtra("lessonId", lessonId);
            intent.putExtra("taskId", taskId);
            intent.putExtra("mediaId", homework.getId());
            intent.putExtra("status", 0);
            startActivity(intent);
        }else{
            Intent intent = new Intent(activity, HomeworkQuestionActivity.class);
            intent.putExtra("type", HomeworkLauncher.questionType);
            intent.putExtra("lessonId", lessonId);
            intent.putExtra("taskId", taskId);
            intent.putExtra("resultId", resultId);
            intent.putExtra("questionIndex", position);
            intent.putExtra("status", 1);
            startActivity(intent);
        }
    }

    private void loadExamResult() {
        // The intent's type chooses the presenter call: the question type loads the exam result,
        // and any other type loads the report. Both use resultId.
        if(type==HomeworkLauncher.questionType){
            if(presenter==null)return;
            presenter.loadExamResult(resultId);
        }else{
            presenter.loadReport(resultId);
        }
    }

}
