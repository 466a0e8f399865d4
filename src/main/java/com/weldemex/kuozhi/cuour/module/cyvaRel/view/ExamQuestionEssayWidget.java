/*
 * Renders an essay question, where a score is picked from a dialog instead of answer text being
 * entered. bindViews builds picker items from zero up to the question's maximum score; choosing
 * one writes the value into scoreView and posts it on the default EventBus through postScore.
 * Under the same host conditions as the other question widgets, scoreView stops responding to
 * clicks, the analysis stub is inflated once, and showTestScore displays the recorded score.
 * setQuestion must run first, because bindViews reads the question and calls to the superclass.
 */
package com.weldemex.kuozhi.cuour.module.cyvaRel.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import tracking.ClickTrackAspect;

import com.weldemex.commonlib.util.pickerView.OptionPickerDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.QuestionType;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.QuestionTypeSeq;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.TestResult;
import com.weldemex.kuozhi.cuour.module.cyvaRel.ui.ExamTestpaperActivity;
import com.weldemex.kuozhi.cuour.module.zxing.QRCodeQuestionReportActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import picker.PickerItem;

import java.util.ArrayList;

public class ExamQuestionEssayWidget extends BaseExamQuestionWidget {

    public TextView scoreView;
    /**
     * Created again on every bindViews call, so its items always match the current question's
     * maximum score.
     */
    public OptionPickerDialog picker;
    public LinearLayout scoreLayout;

    public ExamQuestionEssayWidget(Context context) {
        super(context);
    }

    public ExamQuestionEssayWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(AttributeSet attrs) {
    }

    @Override
    public void bindViews() {
        scoreLayout = findViewById(R.id.ll_select_score);
        scoreView = findViewById(R.id.tv_select_score);
        ArrayList<PickerItem> scoreItems = new ArrayList<>();
        // The bound is inclusive; for example, a maximum score of 5 gives six items, "0分…" through
        // "5分".
        for (int index = 0; index <= questionTypeSeq.getScore(); index++) {
            // Item 0 carries an extra note that a zero score counts as a wrong answer.
            if (index == 0){
                scoreItems.add(new PickerItem(index,"0分\t将判定为错题"));
            } else {
                scoreItems.add(new PickerItem(index, index + "分"));
            }
        }
        picker = new OptionPickerDialog(context, scoreItems, new OptionPickerDialog.OnOptionSelectListener() {
            @Override
            public void onOptionSelected(PickerItem item) {
                // The displayed text and the posted value both come from the item's value, not its
                // label.
                scoreView.setText("" + item.getValue());
                postScore(item.getValue());
            }
        });
        picker.setTitle("选择分数");
        // setLoop(false) keeps the list from wrapping from the highest score back to 0.
        picker.setLoop(false);
        picker.setCancelable2(true);

        scoreView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.beforeClick(v);
                picker.show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        super.bindViews();
        Context context = scoreView.getContext();
        if (context instanceof ExamTestpaperActivity) {
            if (((ExamTestpaperActivity) getContext()).getDoType() == 6 && question.getTestResult() != null) {
                // setClickable(false) has to come after setOnClickListener, because setting a
                // listener makes the view clickable again.
                scoreView.setClickable(false);
                if (spacerView == null) {
                    spacerView = ((ViewStub) findViewById(R.id.quetion_choice_analysis)).inflate();
                }
                bindAnalysis(spacerView);
                showTestScore();
            }
        }

        if(context instanceof QRCodeQuestionReportActivity){
            // On the report screen this depends only on getMaxQuestions() being 6, with no
            // test-result check.
            if(((QRCodeQuestionReportActivity) getContext()).getMaxQuestions() == 6){
                scoreView.setClickable(false);
                if (spacerView == null) {
                    spacerView = ((ViewStub) findViewById(R.id.quetion_choice_analysis)).inflate();
                }
                bindAnalysis(spacerView);
                showTestScore();
            }
        }
    }

    @Override
    public void setAnswerData(ArrayList<String> result) {
        // Only the first saved entry is shown, since postScore always posts a list with a single
        // entry.
        scoreView.setText(String.format("%s", result.get(0)));
    }

    @Override
    public void setQuestion(QuestionTypeSeq question, int parentIndex, int index) {
        super.setQuestion(question, parentIndex, index);
        bindViews();
    }

    public void showTestScore() {
        TestResult testResult = question.getTestResult();
        // A null status or "noAnswer" shows a single space; otherwise the score is shown, and the
        // (int) cast drops any fraction, so 7.5 displays as 7.
        if (testResult.getStatus() != null && !"noAnswer".equals(testResult.getStatus())) {
            scoreView.setText("" + (int) question.getTestResult().getScore());
        } else {
            scoreView.setText(" ");
        }
    }

    public void postScore(int score) {
        Bundle bundle = new Bundle();
        bundle.putInt("index", questionIndex - 1);
        if (question.getType() == QuestionType.material) {
            bundle.putSerializable("QuestionType", QuestionType.material);
        } else {
            bundle.putSerializable("QuestionType", question.getType());
        }
        ArrayList<String> data = new ArrayList<>();
        // The score is sent as a one-element string list; for example, 3 becomes ["3"].
        data.add("" + score);
        bundle.putStringArrayList("data", data);
        // Uses the same event code and bundle keys as the choice widgets, so the subscriber
        // handles scores like any other answer.
        EventBus.getDefault().post(new EventMessage<>(bundle, 0x21));
    }
}
