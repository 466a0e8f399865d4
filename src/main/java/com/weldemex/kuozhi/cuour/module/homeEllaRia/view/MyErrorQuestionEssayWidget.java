/*
 * Lets the user grade their own essay answer by picking a whole score from zero up to the
 * question's score in a picker dialog. The pick is stored as a one-item answer list. bindViews
 * builds the picker and wires the score view to open it. After the base bind, it replaces the
 * analysis button's listener so that a tap freezes the score view, shows the analysis and marks
 * the question answered.
 */
package com.weldemex.kuozhi.cuour.module.homeEllaRia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.weldemex.commonlib.util.pickerView.OptionPickerDialog;
import tracking.ClickTrackAspect;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaQuestionBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import picker.PickerItem;

import java.util.ArrayList;

public class MyErrorQuestionEssayWidget extends BaseQuestionMyErrorWidget {

    public OptionPickerDialog picker;
    public TextView scoreView4;

    public MyErrorQuestionEssayWidget(Context context) {
        super(context);
    }

    public MyErrorQuestionEssayWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(AttributeSet attrs) {

    }

    @Override
    public void bindViews() {
        scoreView4 = (TextView) findViewById(R.id.tv_select_score);
        ArrayList<PickerItem> options = new ArrayList<PickerItem>();
        // The bound is inclusive, giving score + 1 entries. A 5-point question offers 0 through 5,
        // and 0 is labelled as counting the question as wrong.
        for (int i = 0; i <= currentQuestion.getScore(); i++) {
            PickerItem option = new PickerItem(i, i == 0 ? "0分\t将判定为错题" : i + "分");
            options.add(option);
        }
        picker = new OptionPickerDialog(context, options, new OptionPickerDialog.OnOptionSelectListener() {

            @Override
            public void onOptionSelected(PickerItem option) {
                // The list always has exactly one entry here, so every pick sets select to true.
                scoreView4.setText(option.getValue() + "");
                ArrayList<String> answer = new ArrayList<>();
                answer.add(option.getValue() + "");
                currentQuestion.setSelect(answer.isEmpty() ? false : true);
                currentQuestion.setMyAnswer(answer);
            }
        });
        picker.setTitle("选择分数");
        picker.setLoop(false);
        picker.setCancelable2(true);

        scoreView4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                picker.show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        super.bindViews();

        // Registered after super.bindViews(). A View holds one click listener, so this replaces
        // any listener the base call set.
        showAnalysisCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                // Makes the score view unclickable so it no longer opens the picker.
                scoreView4.setClickable(false);
                if (contentView == null) {
                    ViewStub vs = (ViewStub) findViewById(R.id.quetion_choice_analysis);
                    // The inflated stub is cached in contentView because a ViewStub can be
                    // inflated only once.
                    contentView = vs.inflate();
                }
                bindAnalysis(contentView);
                // Marks the question answered even if no score was ever picked.
                currentQuestion.setSelect(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void setQuestion(EllaRiaQuestionBean currentQuestion, int position, int total) {
        super.setQuestion(currentQuestion, position, total);
        bindViews();
    }
}
