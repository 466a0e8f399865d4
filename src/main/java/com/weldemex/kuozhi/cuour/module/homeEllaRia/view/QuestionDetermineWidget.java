/*
 * Renders a true/false question as two option rows, 正确 and 错误, keeps at most one of them selected,
 * and posts the choice over EventBus after every tap. setQuestion hands the question to the base
 * class and then calls initViews. initViews clears and rebuilds the two rows and runs the base
 * setup; in review mode, for an answered question, it also disables the rows, binds the analysis
 * view and highlights answers. Row position and answer value are inverted. Row 0 (正确) is sent and
 * matched as "1", and row 1 (错误) as "0". submitAnswer and showRightAnswer both apply this mapping.
 */
package com.weldemex.kuozhi.cuour.module.homeEllaRia.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaQuestionBean;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.ui.EllaRiaTestpaperActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import labels.OptionLabelUtil;

/**
 * 判断题(单选radio)
 */
public class QuestionDetermineWidget extends BaseQuestionWidget implements View.OnClickListener {

    /**
     * Holds exactly two rows when the question is not deleted and none when it is.
     */
    public RadioGroup choiceGroup;

    public QuestionDetermineWidget(Context context) {
        super(context);
    }

    public QuestionDetermineWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initAttributes(AttributeSet attrs) {

    }

    @Override
    public void initViews() {
        choiceGroup = findViewById(R.id.quetion_choice_group);
        // Clearing first keeps repeated initViews calls from stacking extra rows.
        choiceGroup.removeAllViews();

        if (!currentQuestion.isDeleted()) {
            // Position 0 becomes 正确 and position 1 becomes 错误, as createOptionView decides.
            int total = 2;
            for (int i = 0; i < total; i++) {

                View view = createOptionView(i);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view.setOnClickListener(this);
                choiceGroup.addView(view, params);
            }

        }

        super.initViews();

        if (!currentQuestion.isDeleted()) {
            // 未被删除

            if (choiceGroup.getContext() instanceof EllaRiaTestpaperActivity && ((EllaRiaTestpaperActivity) getContext()).isReviewMode()) {
                // 回顾模式

                if (currentQuestion.getTestResult() != null) {
                    // 已作答

                    setChildrenEnabled(choiceGroup, false);

                    if (divider == null) {
                        // A ViewStub can be inflated only once, so the result is kept in divider
                        // and reused on later calls.
                        divider = ((ViewStub) findViewById(R.id.quetion_choice_analysis)).inflate();
                    }
                    bindAnalysisView(divider);

                    highlightAnswers(choiceGroup);
                }
            }
        }

    }

    /**
     * 显示正确答案
     */
    @Override
    public void showRightAnswer(ArrayList<String> answer) {
        int childCount = choiceGroup.getChildCount();
        // Returns early when the group has fewer than two rows, for example for a deleted question
        // that has no rows.
        if (childCount < 2) return;

        int i;
        // Only the first answer entry is read. "1" maps to row 0 (正确), and any other value, such
        // as "0", maps to row 1.
        if("1".equals(answer.get(0))) {
            i = 0;
        }else {
            i = 1;
        }

        View child = choiceGroup.getChildAt(i);
        TextView tvNum = child.findViewById(R.id.tv_meta_num);
        TextView tvContent = child.findViewById(R.id.tv_content);
        child.setSelected(true);
        tvNum.setSelected(true);
        tvContent.setSelected(true);

    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);

        // Clears every row first so the choice stays exclusive.
        for (int i = 0; i < choiceGroup.getChildCount(); i++) {
            View child = choiceGroup.getChildAt(i);

            TextView tvNum = child.findViewById(R.id.tv_meta_num);
            TextView tvContent = child.findViewById(R.id.tv_content);
            child.setSelected(false);
            tvNum.setSelected(false);
            tvContent.setSelected(false);

        }

        TextView tvNum = v.findViewById(R.id.tv_meta_num);
        TextView tvContent = v.findViewById(R.id.tv_content);
        // The loop above has just cleared v too, so this check always finds it unselected. A tap
        // therefore always selects the tapped row, and tapping the selected row again does not
        // clear it.
        if (v.isSelected()) {
            v.setSelected(false);
            tvNum.setSelected(false);
            tvContent.setSelected(false);
        } else {
            v.setSelected(true);
            tvNum.setSelected(true);
            tvContent.setSelected(true);
        }

        submitAnswer();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public void setQuestion(EllaRiaQuestionBean question, int index, int total) {
        super.setQuestion(question, index, total);
        initViews();
    }


    /**
     * 创建选择项视图
     *
     * @param index 0:正确，1:错误
     */
    public final View createOptionView(int index) {
        // Inflated without a parent; initViews adds it with its own layout params. There is no
        // text-click forwarding here, so taps reach the row through the listener set in initViews.
        View view = LayoutInflater.from(context).inflate(R.layout.item_question_checkbox, null);
        TextView tvNum = view.findViewById(R.id.tv_meta_num);
        TextView tvContent = view.findViewById(R.id.tv_content);
        if (index == 0) {
            tvContent.setText("正确");
        } else {
            tvContent.setText("错误");
        }
        // Replaces the number view's background with the radio-style drawable.
        tvNum.setBackgroundResource(R.drawable.sel_ellaria_radiobutton_bg);
        tvNum.setText(OptionLabelUtil.toLabel("" + index));

        return view;
    }

    /**
     * 提交答案
     */
    public void submitAnswer() {
        Bundle b = new Bundle();
        b.putInt("index", index - 1);    // 问题1的答案：index=0
        b.putSerializable("QuestionType", currentQuestion.getType());

        int childCount = choiceGroup.getChildCount();
        ArrayList<String> answers = new ArrayList<>();
        // At most one row is selected: choosing 正确 sends ["1"], choosing 错误 sends ["0"], and with
        // nothing selected the list is empty.
        for (int i = 0; i < childCount; i++) {
            View child = choiceGroup.getChildAt(i);
            if (child.isSelected()) {
                if (i == 0) {
                    answers.add("1");    //  i:选项索引
                } else {
                    answers.add("0");
                }
            }
        }
        b.putStringArrayList("data", answers);

        // Uses the same code 33 and bundle keys as the other question widgets.
        EventBus.getDefault().post(new EventMessage<>(b, 33));
    }

}
