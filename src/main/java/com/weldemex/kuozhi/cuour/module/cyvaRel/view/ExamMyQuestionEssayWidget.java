/*
 * Lets the learner grade their own essay answer by picking a score from zero up to the question's
 * full score in a picker dialog. initViews builds the picker items. A selection both shows the
 * number in scoreView2 and stores it as the question's one-element answer list. The analysis
 * button freezes the score field, inflates the analysis once and marks the question as answered.
 */
package com.weldemex.kuozhi.cuour.module.cyvaRel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.weldemex.commonlib.util.pickerView.OptionPickerDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.Question;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import picker.PickerItem;
import tracking.ClickTrackAspect;

import java.util.ArrayList;

public class ExamMyQuestionEssayWidget extends BaseExamMyQuestionWidget {
    public TextView scoreView2;

    /**
     * Rebuilt on every initViews call, so its items always match the current question's score.
     */
    public OptionPickerDialog scorePicker;

    public ExamMyQuestionEssayWidget(Context context) {
        super(context);
    }

    public ExamMyQuestionEssayWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initAttrs(AttributeSet attrs) {

    }

    @Override
    public void initViews() {
        scoreView2 = (TextView) findViewById(R.id.tv_select_score);
        ArrayList<PickerItem> options = new ArrayList<>();
        // Items run from 0 to getScore inclusive, with the value equal to the points: a score of 5
        // gives six items, and item 0 carries the note that it counts as wrong.
        for (int i = 0; i <= question.getScore(); i++) {
            if (i == 0) {
                options.add(new PickerItem(i, "0分\t将判定为错题"));
            } else {
                options.add(new PickerItem(i, i + "分"));
            }
        }
        scorePicker = new OptionPickerDialog(context, options, new OptionPickerDialog.OnOptionSelectListener() {
            @Override
            public void onOptionSelected(PickerItem item) {
                // Stores the picked value as text, so picking 3 stores ["3"]; the list always
                // holds one entry, so setAnswer always gets true.
                scoreView2.setText(item.getValue() + "");
                ArrayList<String> answer = new ArrayList<>();
                answer.add(item.getValue() + "");
                question.setAnswer(!answer.isEmpty());
                question.setData(answer);
            }
        });
        scorePicker.setTitle("选择分数");
        scorePicker.setLoop(false);
        scorePicker.setCancelable2(true);
        scoreView2.setOnClickListener(v -> {
            ClickTrackAspect.beforeClick(v);
            scorePicker.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        super.initViews();
        showAnalysisCheck.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.beforeClick(v);
                // Making the score field unclickable stops further picks once the analysis is
                // shown.
                scoreView2.setClickable(false);
                // A ViewStub can be inflated only once, so later taps reuse the view kept in
                // rootView.
                if (rootView == null) {
                    ViewStub viewStub = (ViewStub) findViewById(R.id.quetion_choice_analysis);
                    rootView = viewStub.inflate();
                }
                bindAnalysis(rootView);
                // Marks the question as answered even when no score was ever picked.
                question.setAnswer(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    @Override
    public void setQuestion(Question question, int pos, int total) {
        super.setQuestion(question, pos, total);
        initViews();
    }


}
