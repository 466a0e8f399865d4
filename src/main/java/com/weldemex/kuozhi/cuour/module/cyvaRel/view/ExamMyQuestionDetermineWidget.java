/*
 * Renders a true/false question as two option rows, 正确 at index 0 and 错误 at index 1, and grades it
 * on the first pick. A tap on a row clears every row, selects the tapped one and calls saveAnswer.
 * saveAnswer stores the choice as a value rather than an index, then disables the rows and shows
 * and highlights the analysis straight away.
 */
package com.weldemex.kuozhi.cuour.module.cyvaRel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.Question;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import labels.OptionLabelUtil;

import java.util.ArrayList;

public class ExamMyQuestionDetermineWidget extends BaseExamMyQuestionWidget implements View.OnClickListener {
    /**
     * Holds exactly the two rows built in initViews, in the order 正确 then 错误.
     */
    public RadioGroup optionGroup;

    public ExamMyQuestionDetermineWidget(Context context) {
        super(context);
    }

    public ExamMyQuestionDetermineWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initAttrs(AttributeSet attrs) {

    }

    @Override
    public void initViews() {
        optionGroup = (RadioGroup) findViewById(R.id.quetion_choice_group);
        // Always two rows; their indices are mapped to stored values in saveAnswer, not saved as
        // they are.
        for (int i = 0; i < 2; i++) {
            View convertView = createOptionView(i);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            convertView.setOnClickListener(this);
            optionGroup.addView(convertView, lp);
        }
        super.initViews();
    }

    @Override
    public void setQuestion(Question question, int pos, int total) {
        super.setQuestion(question, pos, total);
        initViews();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.beforeClick(v);
        // Every row is cleared first so that at most one row stays selected after the tap.
        for (int i = 0; i < optionGroup.getChildCount(); i++) {
            View option = optionGroup.getChildAt(i);
            final TextView tvNum = (TextView) option.findViewById(R.id.tv_meta_num);
            final TextView tvOption = (TextView) option.findViewById(R.id.tv_content);
            option.setSelected(false);
            tvNum.setSelected(false);
            tvOption.setSelected(false);
        }
        final TextView tvNum = (TextView) v.findViewById(R.id.tv_meta_num);
        final TextView tvOption = (TextView) v.findViewById(R.id.tv_content);
        if (v.isSelected()) {
            v.setSelected(false);
            tvNum.setSelected(false);
            tvOption.setSelected(false);
        } else {
            v.setSelected(true);
            tvNum.setSelected(true);
            tvOption.setSelected(true);
        }
        saveAnswer();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final View createOptionView(int pos) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_question_checkbox, null);
        TextView tvNum = (TextView) convertView.findViewById(R.id.tv_meta_num);
        TextView tvOption = (TextView) convertView.findViewById(R.id.tv_content);
        if (pos == 0) {
            tvOption.setText("正确");
        } else {
            tvOption.setText("错误");
        }
        // The label gets the sel_ellaria_radiobutton_bg background, which the rows of
        // ExamMyQuestionChoiceWidget do not set.
        tvNum.setBackgroundResource(R.drawable.sel_ellaria_radiobutton_bg);
        tvNum.setText(OptionLabelUtil.toLabel(pos + ""));
        return convertView;
    }


    private void saveAnswer() {
        ArrayList<String> answers = new ArrayList<>();
        int max = optionGroup.getChildCount();
        String text;
        for (int i = 0; i < max; i++) {
            View option = optionGroup.getChildAt(i);
            if (option.isSelected()) {
                // Index 0 (正确) is stored as "1" and index 1 (错误) as "0", so tapping 错误 stores
                // ["0"] and calls setAnswer(true).
                if (i == 0) {
                    text = 1 + "";
                } else {
                    text = 0 + "";
                }
                answers.add(text);
            }
        }
        question.setAnswer(!answers.isEmpty());
        question.setData(answers);
        // The rows are passed to setChildrenEnabled with false right after saving. The analysis is
        // then inflated into rootView only when it is still null, because a ViewStub can be
        // inflated only once, and the answers are highlighted.
        setChildrenEnabled(optionGroup, false);
        if (rootView == null) {
            ViewStub viewStub = (ViewStub) findViewById(R.id.quetion_choice_analysis);
            rootView = viewStub.inflate();
        }
        bindAnalysis(rootView);
        highlightAnswers(optionGroup);
    }
}
