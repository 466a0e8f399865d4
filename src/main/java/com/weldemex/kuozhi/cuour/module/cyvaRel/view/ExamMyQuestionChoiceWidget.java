/*
 * Renders a multiple-answer choice question as a column of toggleable option rows and records the
 * selected rows on the question. setQuestion hands the question to the base class and then builds
 * the rows in initViews. A tap on a row or on its text goes through onClick, which flips that
 * row's selected state and calls saveAnswer. saveAnswer rebuilds the stored answer from the
 * selection state of every row, so the views decide what is saved.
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

public class ExamMyQuestionChoiceWidget extends BaseExamMyQuestionWidget implements View.OnClickListener {


    /**
     * Holds the option rows; a row's child index equals its option index in getMetas, which
     * saveAnswer relies on when it turns selections back into indices.
     */
    public RadioGroup optionGroup;


    public ExamMyQuestionChoiceWidget(Context context) {
        super(context);
    }

    public ExamMyQuestionChoiceWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initAttrs(AttributeSet attrs) {

    }

    @Override
    public void initViews() {
        optionGroup = (RadioGroup) findViewById(R.id.quetion_choice_group);
        ArrayList<String> optionArray = question.getMetas();
        // A null metas list leaves the group with no rows, so saveAnswer then stores an empty
        // list.
        if (optionArray != null) {
            for (int i = 0, length = optionArray.size(); i < length; i++) {
                String optionText = optionArray.get(i);
                View convertView = createMetaView(optionText, i);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                convertView.setOnClickListener(this);
                optionGroup.addView(convertView, lp);
            }
        }
        super.initViews();

        showAnalysisCheck.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.beforeClick(v);
                // Passes the rows to setChildrenEnabled with false before the analysis appears;
                // onClick returns early for any disabled row.
                setChildrenEnabled(optionGroup, false);
                // A ViewStub can be inflated only once, so the inflated view is kept in rootView
                // and reused on later taps.
                if (rootView == null) {
                    ViewStub viewStub = (ViewStub) findViewById(R.id.quetion_choice_analysis);
                    rootView = viewStub.inflate();
                }
                bindAnalysis(rootView);
                highlightAnswers(optionGroup);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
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
        final TextView tvNum = (TextView) v.findViewById(R.id.tv_meta_num);
        final TextView tvOption = (TextView) v.findViewById(R.id.tv_content);
        // Rows toggle independently of each other, and the number label and text take the row's
        // selected state so their selectors match it.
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
    public final View createMetaView(String optionText, int pos) {
        // Inflated without a parent, so the layout params that apply are the ones initViews passes
        // when adding the row to optionGroup.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_question_checkbox, null);
        TextView tvNum = (TextView) convertView.findViewById(R.id.tv_meta_num);
        TextView tvOption = (TextView) convertView.findViewById(R.id.tv_content);
        HtmlSpanner.setHtmlText(tvOption, optionText);
        tvNum.setText(OptionLabelUtil.toLabel(pos + ""));
        // Taps on the option text are forwarded to onClick with the text's parent view, so tapping
        // the text toggles the row like tapping elsewhere on it.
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
    public final void saveAnswer() {
        // Collects the indices of the selected rows as strings; rows 0 and 2 selected give ["0",
        // "2"] and setAnswer(true), and no selection gives an empty list and setAnswer(false).
        ArrayList<String> answers = new ArrayList<>();
        int max = optionGroup.getChildCount();
        String text;
        for (int i = 0; i < max; i++) {
            View option = optionGroup.getChildAt(i);
            if (option.isSelected()) {
                text = i + "";
                answers.add(text);
            }
        }
        question.setAnswer(!answers.isEmpty());
        question.setData(answers);
    }
}
