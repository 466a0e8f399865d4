/*
 * Shows a single-answer question as one row per choice string in the question's metas, and treats
 * the first tap as the final answer. onClick clears every row and selects the tapped one.
 * saveAnswer then stores that row's index, disables all rows, shows the analysis panel and has the
 * base class highlight the rows. Taps on the option text are forwarded to the row, so both paths
 * end in the same onClick. setQuestion passes the question to the base class before rebuilding the
 * rows.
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

public class MyErrorQuestionSingleChoiceWidget extends BaseQuestionMyErrorWidget implements View.OnClickListener {

    public RadioGroup choiceGroup;

    public MyErrorQuestionSingleChoiceWidget(Context context) {
        super(context);
    }

    public MyErrorQuestionSingleChoiceWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(AttributeSet attrs) {

    }

    @Override
    public void bindViews() {
        choiceGroup = (RadioGroup) findViewById(R.id.quetion_choice_group);
        choiceGroup.removeAllViews();
        // If the choice list is null, the group stays empty and there is nothing to select.
        ArrayList<String> options = currentQuestion.getMetas().getChoices();
        if (options != null) {
            int size = options.size();
            for (int i = 0; i < size; i++) {
                View option = createOption(options.get(i), i);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // bindViews clears the group first, so calling setQuestion again replaces the
                // rows.
                option.setOnClickListener(this);
                choiceGroup.addView(option, params);
            }
        }
        // Runs after all rows are added, so the base bind sees the full set of rows.
        super.bindViews();

    }

    @Override
    public void setQuestion(EllaRiaQuestionBean currentQuestion, int position, int total) {
        super.setQuestion(currentQuestion, position, total);
        bindViews();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.onViewClicked(v);
        // Rows are disabled after the first answer. A tap on one is still tracked but changes
        // nothing.
        if (!v.isEnabled()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Every row is deselected, including the tapped one, so the branch below always selects it
        // and exactly one row ends up selected.
        for (int i = 0; i < choiceGroup.getChildCount(); i++) {
            View child = choiceGroup.getChildAt(i);
            TextView tvMetaNum = child.findViewById(R.id.tv_meta_num);
            TextView tvContent = child.findViewById(R.id.tv_content);
            child.setSelected(false);
            tvMetaNum.setSelected(false);
            tvContent.setSelected(false);
        }
        TextView tvMetaNum = v.findViewById(R.id.tv_meta_num);
        TextView tvContent = v.findViewById(R.id.tv_content);
        if (v.isSelected()) {
            v.setSelected(false);
            tvMetaNum.setSelected(false);
            tvContent.setSelected(false);
        } else {
            v.setSelected(true);
            tvMetaNum.setSelected(true);
            tvContent.setSelected(true);
        }
        saveAnswer();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    public final View createOption(String option, int index) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_question_checkbox, null);
        TextView tvMetaNum = view.findViewById(R.id.tv_meta_num);
        TextView tvContent = view.findViewById(R.id.tv_content);
        HtmlSpanner.setHtmlText(tvContent, option);
        // Gives the label a background drawable that the multiple-answer rows do not set.
        tvMetaNum.setBackgroundResource(R.drawable.sel_ellaria_radiobutton_bg);
        // The label is built from the zero-based index, passed as a string.
        tvMetaNum.setText(OptionLabelUtil.toLabel(index + ""));
        // The text view takes its own taps, so without this forward a tap on the text would not
        // reach the row.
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

    private void saveAnswer() {
        ArrayList<String> answer = new ArrayList<>();
        for (int i = 0; i < choiceGroup.getChildCount(); i++) {
            View child = choiceGroup.getChildAt(i);
            if (child.isSelected()) {
                // This gives a one-entry list, such as ["2"] for the third row. It is empty only
                // if no row is selected.
                answer.add(i + "");
            }
        }
        currentQuestion.setSelect(answer.isEmpty() ? false : true);
        currentQuestion.setMyAnswer(answer);
        // The rows are locked right after the pick. The null check on contentView keeps the
        // ViewStub from being inflated a second time, which a stub cannot do.
        setChildrenEnabled(choiceGroup, false);
        if (contentView == null) {
            ViewStub vs = (ViewStub) findViewById(R.id.quetion_choice_analysis);
            contentView = vs.inflate();
        }
        bindAnalysis(contentView);
        highlightChoices(choiceGroup);
    }
}
