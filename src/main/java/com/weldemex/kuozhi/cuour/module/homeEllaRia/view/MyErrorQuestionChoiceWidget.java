/*
 * Shows a multiple-answer question as tappable rows, one per choice string in the question's
 * metas, and records the index of every selected row as the user's answer. setQuestion passes the
 * question to the base class, then rebuilds the rows through bindViews. A tap on a row or on its
 * text reaches onClick, which toggles only that row and then calls saveAnswer. The analysis panel
 * appears only when showAnalysisCheck is tapped, which also locks the rows and has the base class
 * highlight them.
 */
package com.weldemex.kuozhi.cuour.module.homeEllaRia.view;

import android.content.Context;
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
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import labels.OptionLabelUtil;
import app.html.HtmlSpanner;

import java.util.ArrayList;

public class MyErrorQuestionChoiceWidget extends BaseQuestionMyErrorWidget implements View.OnClickListener {

    public RadioGroup choiceGroup;

    public MyErrorQuestionChoiceWidget(Context context) {
        super(context);
    }

    public MyErrorQuestionChoiceWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(AttributeSet attrs) {

    }

    @Override
    public void bindViews() {
        // The group is looked up on every bind and emptied at once. If the choice list is null,
        // the group stays empty and there is nothing to select.
        choiceGroup = (RadioGroup) findViewById(R.id.quetion_choice_group);
        choiceGroup.removeAllViews();
        ArrayList<String> options = currentQuestion.getMetas().getChoices();
        if (options != null) {
            int size = options.size();
            for (int i = 0; i < size; i++) {
                View option = createOption(options.get(i), i);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Each row uses this widget as its click listener. The inner text view gets its
                // own listener in createOption, which forwards the tap here.
                option.setOnClickListener(this);
                choiceGroup.addView(option, params);
            }
        }
        super.bindViews();

        // Registered after super.bindViews(). A View holds one click listener, so this replaces
        // any listener the base call set on showAnalysisCheck.
        showAnalysisCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                setChildrenEnabled(choiceGroup, false);
                // A ViewStub can be inflated only once and then leaves the hierarchy, so the
                // inflated view is kept in contentView and reused on later taps.
                if (contentView == null) {
                    ViewStub vs = (ViewStub) findViewById(R.id.quetion_choice_analysis);
                    contentView = vs.inflate();
                }
                bindAnalysis(contentView);
                highlightChoices(choiceGroup);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void setQuestion(EllaRiaQuestionBean currentQuestion, int position, int total) {
        super.setQuestion(currentQuestion, position, total);
        // bindViews clears the group before adding options, so each call shows only the current
        // question's set.
        bindViews();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        ClickTrackAspect.onViewClicked(view);
        // Rows are disabled once the analysis is shown. A tap on a disabled row is still tracked
        // but leaves the answer unchanged.
        if (!view.isEnabled()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        TextView tvMetaNum = (TextView) view.findViewById(R.id.tv_meta_num);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        // Only the tapped row is toggled, so any number of rows can be selected. For example,
        // tapping rows 0 and 2 and then row 0 again leaves only row 2 selected.
        if (view.isSelected()) {
            view.setSelected(false);
            tvMetaNum.setSelected(false);
            tvContent.setSelected(false);
        } else {
            view.setSelected(true);
            tvMetaNum.setSelected(true);
            tvContent.setSelected(true);
        }
        saveAnswer();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final View createOption(String option, int meta) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_question_checkbox, null);
        TextView tvMetaNum = (TextView) view.findViewById(R.id.tv_meta_num);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        HtmlSpanner.setHtmlText(tvContent, option);
        // The label is built from the zero-based position, passed as a string.
        tvMetaNum.setText(OptionLabelUtil.toLabel(meta + ""));
        // The text view takes its own taps, so without this forward a tap on the text would not
        // select the row.
        tvContent.setOnClickListener(view1 -> onOptionClick(view1));
        return view;

    }

    /**
     * 点击文字，等于点击文字的父布局
     */
    @SensorsDataInstrumented
    public final void onOptionClick(View view1) {
        ClickTrackAspect.onViewClicked(view1);
        // saveAnswer reads selection only from choiceGroup's direct children, so this forward
        // depends on getParent() being the row that was added to the group.
        onClick((View) view1.getParent());
        SensorsDataAutoTrackHelper.trackViewOnClick(view1);
    }

    public final void saveAnswer() {
        ArrayList<String> answer = new ArrayList<>();
        for (int i = 0; i < choiceGroup.getChildCount(); i++) {
            View child = choiceGroup.getChildAt(i);
            // The answer holds the string indices of the selected rows in order. With rows 1 and 3
            // selected it is ["1","3"]; with none it is empty and select becomes false.
            if (child.isSelected()) {
                answer.add(i + "");
            }
        }
        currentQuestion.setSelect(answer.isEmpty() ? false : true);
        currentQuestion.setMyAnswer(answer);
    }
}
