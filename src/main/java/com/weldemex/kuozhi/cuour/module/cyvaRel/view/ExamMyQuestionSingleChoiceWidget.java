/*
 * Renders a single-answer choice question whose first tap both records the answer and reveals the
 * analysis. initViews builds one row per entry in getMetas. Taps on a row or on its text reach
 * onClick, which clears every row, selects the tapped one and calls saveAnswer. saveAnswer stores
 * the selected index, passes the rows to setChildrenEnabled with false and inflates and binds the
 * analysis, while onClick returns early for disabled rows.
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

import app.html.HtmlSpanner;
import labels.OptionLabelUtil;

import java.util.ArrayList;

public class ExamMyQuestionSingleChoiceWidget extends BaseExamMyQuestionWidget implements View.OnClickListener {


    /**
     * Holds the option rows; a row's child index equals its option index, which saveAnswer stores
     * as the answer.
     */
    public RadioGroup optionGroup;

    public ExamMyQuestionSingleChoiceWidget(Context context) {
        super(context);
    }

    public ExamMyQuestionSingleChoiceWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initAttrs(AttributeSet attrs) {

    }

    @Override
    public void initViews() {
        optionGroup = (RadioGroup) findViewById(R.id.quetion_choice_group);
        ArrayList<String> optionArray = question.getMetas();
        // A null metas list leaves the group with no rows, so nothing can be picked.
        if (optionArray != null) {
            for (int i = 0, length = optionArray.size(); i < length; i++) {
                String optionText = optionArray.get(i);
                View convertView = createOptionView(optionText, i);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                convertView.setOnClickListener(this);
                optionGroup.addView(convertView, lp);
            }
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
        // A disabled row changes nothing, but the click is still reported to tracking before
        // returning.
        if (!v.isEnabled()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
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


    /**
     * 创建一个选择题选项视图
     *
     * @param optionText 选项文本
     * @param pos        选项位置
     */
    public final View createOptionView(String optionText, int pos) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_question_checkbox, null);
        TextView tvNum = (TextView) convertView.findViewById(R.id.tv_meta_num);
        TextView tvOption = (TextView) convertView.findViewById(R.id.tv_content);
        HtmlSpanner.setHtmlText(tvOption, optionText);
        // The label gets the sel_ellaria_radiobutton_bg background, which the multiple-choice rows
        // do not set.
        tvNum.setBackgroundResource(R.drawable.sel_ellaria_radiobutton_bg);
        // The label comes from the position as a string; pos 2 passes "2" to
        // OptionLabelUtil.toLabel.
        tvNum.setText(OptionLabelUtil.toLabel(pos + ""));
        // Taps on the option text are forwarded to onClick with the text's parent view, so tapping
        // the text picks the row like tapping elsewhere on it.
        tvOption.setOnClickListener(v -> {
            ClickTrackAspect.beforeClick(v);
            onClick((View) v.getParent());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return convertView;
    }

    /**
     * 保存答案
     */
    private void saveAnswer() {
        ArrayList<String> answers = new ArrayList<>();
        int max = optionGroup.getChildCount();
        String text;
        for (int i = 0; i < max; i++) {
            View option = optionGroup.getChildAt(i);
            if (option.isSelected()) {
                // Stores the selected row's index, so tapping the third option stores ["2"] and
                // calls setAnswer(true).
                text = i + "";
                answers.add(text);
            }
        }
        question.setAnswer(!answers.isEmpty());
        question.setData(answers);
        // Rows are passed to setChildrenEnabled with false right after saving. A ViewStub can be
        // inflated only once, so the analysis view is kept in rootView before being bound and
        // highlighted.
        setChildrenEnabled(optionGroup, false);
        if (rootView == null) {
            ViewStub viewStub = (ViewStub) findViewById(R.id.quetion_choice_analysis);
            rootView = viewStub.inflate();
        }
        bindAnalysis(rootView);
        highlightAnswers(optionGroup);
    }
}
