/*
 * Renders a true/false question as exactly two fixed rows: row 0 is labelled correct and row 1 is
 * labelled wrong. Selection is exclusive, because a tap clears both rows before selecting the
 * tapped one. The submitted value is not the row index: row 0 is sent as "1" and row 1 as "0", and
 * setAnswerData maps those strings back to the rows. setQuestion stores the question and then runs
 * initViews. When the host activity's status is 1 and the question has a result, the rows are
 * disabled and the analysis section is inflated and bound.
 */
package com.weldemex.kuozhi.homework.view.test;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import tracking.ClickTrackAspect;

import labels.OptionLabelUtil;

import com.weldemex.kuozhi.homework.R;
import com.weldemex.kuozhi.homework.bean.HomeworkQuestionBean;
import com.weldemex.kuozhi.homework.ui.HomeworkQuestionActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class QuestionHomeworkDetermineWidget extends BaseHomeworkQuestionWidget implements View.OnClickListener {
    /**
     * Selection lives in each row's selected flag; the group only holds the two rows.
     */
    public RadioGroup groupView;

    public QuestionHomeworkDetermineWidget(Context context) {
        super(context);
    }

    public QuestionHomeworkDetermineWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initAttributes(AttributeSet attrs) {

    }

    @Override
    public void initViews() {
        groupView = findViewById(R.id.quetion_choice_group);

        // 创建选项
        for (int i = 0; i < 2; i++) {
            View itemView = createOptionView(i);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            itemView.setOnClickListener(this);
            groupView.addView(itemView, params);
        }

        super.initViews();


        if (groupView.getContext() instanceof HomeworkQuestionActivity && ((HomeworkQuestionActivity) getContext()).status == 1) {
            if (question.getResult() != null) {
                setChildrenEnabled(groupView, false);


                // A ViewStub inflates only once, so the inflated view is kept in dividerView and
                // reused when initViews runs again.
                if (dividerView == null) {
                    ViewStub choiceAnalysis = findViewById(R.id.quetion_choice_analysis);
                    dividerView = choiceAnalysis.inflate();
                }
                bindAnalysis(dividerView);

                highlightChoices(groupView);
            }

        }
    }

    @Override
    public void setAnswerData(ArrayList<String> data) {
        // Returns without changes until both rows exist, because the code below addresses children
        // 0 and 1 directly.
        if (groupView.getChildCount() < 2) {
            return;
        }
        // Only the first entry is read: "1" selects row 0, and any other value, including "0",
        // selects row 1. The other row is left untouched.
        if ("1".equals(data.get(0))) {
            // 正确按钮选中
            View itemView = groupView.getChildAt(0);
            TextView numText = itemView.findViewById(R.id.tv_meta_num);
            TextView contentText = itemView.findViewById(R.id.tv_content);
            itemView.setSelected(true);
            numText.setSelected(true);
            contentText.setSelected(true);
        } else {
            // 错误按钮选中
            View itemView = groupView.getChildAt(1);
            TextView numText = itemView.findViewById(R.id.tv_meta_num);
            TextView contentText = itemView.findViewById(R.id.tv_content);
            itemView.setSelected(true);
            numText.setSelected(true);
            contentText.setSelected(true);
        }

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.onViewClick(v);
        // Clearing every row first makes the choice exclusive: tapping row 1 while row 0 is
        // selected leaves only row 1 selected.
        int count = groupView.getChildCount();
        for (int i = 0; i < count; ++i) {
            View itemView = groupView.getChildAt(i);
            TextView numText = itemView.findViewById(R.id.tv_meta_num);
            TextView contentText = itemView.findViewById(R.id.tv_content);
            itemView.setSelected(false);
            numText.setSelected(false);
            contentText.setSelected(false);
        }

        TextView numText = v.findViewById(R.id.tv_meta_num);
        TextView contentText = v.findViewById(R.id.tv_content);
        if (v.isSelected()) {
            v.setSelected(false);
            numText.setSelected(false);
            contentText.setSelected(false);
        } else {
            v.setSelected(true);
            numText.setSelected(true);
            contentText.setSelected(true);
        }

        // The answer is resubmitted on each tap, even when the same row is tapped again.
        submitAnswer();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void setQuestion(HomeworkQuestionBean question, int number, int count) {
        super.setQuestion(question, number, count);
        initViews();
    }

    public final View createOptionView(int type) {
        // Only the row itself receives the click listener set in initViews; the content text has
        // no listener of its own.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_homework_question_checkbox, null);

        TextView numText = itemView.findViewById(R.id.tv_meta_num);
        TextView contentText = itemView.findViewById(R.id.tv_content);

        if (type == 0) {
            contentText.setText("正确");
        } else {
            contentText.setText("错误");
        }
        // The number label gets a radio-style background to match the single-choice behaviour.
        numText.setBackgroundResource(R.drawable.sel_homework_radiobutton_bg);
        // The labels come from the row index, exactly as in the multiple-choice widget.
        numText.setText(OptionLabelUtil.toLabel(type + ""));

        return itemView;
    }

    public void submitAnswer() {
        Bundle bundle = new Bundle();
        bundle.putInt("index", questionNumber - 1);
        bundle.putSerializable("QuestionType", question.getType());

        int count = groupView.getChildCount();

        ArrayList<String> data = new ArrayList<>();
        for (int i = 0; i < count; ++i) {
            View itemView = groupView.getChildAt(i);
            if (itemView.isSelected()) {
                // Translates the row position into the submitted value: with row 1 selected, data
                // is ["0"]; with neither selected, it is empty.
                if (i == 0) {
                    data.add("1");
                } else {
                    data.add("0");
                }

            }
        }
        bundle.putStringArrayList("data", data);

        //发送处理请求
        EventBus.getDefault().post(new EventMessage<>(bundle, 33));
    }
}
