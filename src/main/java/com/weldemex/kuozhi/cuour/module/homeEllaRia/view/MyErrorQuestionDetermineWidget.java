/*
 * Shows a true/false question as two fixed rows and stores the pick as "1" for the first row and
 * "0" for the second. Each bind clears the group and rebuilds both rows, and setQuestion runs the
 * base setup before binding. A pick is final at once: saveAnswer records it, disables the rows,
 * inflates the analysis panel if needed and has the base class highlight the rows. For this reason
 * no separate reveal tap is wired here.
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

import java.util.ArrayList;

public class MyErrorQuestionDetermineWidget extends BaseQuestionMyErrorWidget implements View.OnClickListener {

    public RadioGroup choiceGroup ;

    public MyErrorQuestionDetermineWidget(Context context) {
        super(context);
    }

    public MyErrorQuestionDetermineWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(AttributeSet attrs) {
    }

    @Override
    public void bindViews(){
        choiceGroup=(RadioGroup)findViewById(R.id.quetion_choice_group);
        choiceGroup.removeAllViews();
            // There are always exactly two rows: index 0 is the 正确 row and index 1 is the 错误 row,
            // matching the text set in createOption.
            for (int i = 0; i < 2; i++) {
                View option = createOption( i);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                option.setOnClickListener( this);
                choiceGroup.addView(option, params);
            }

        super.bindViews();
    }

    @Override
    public void setQuestion(EllaRiaQuestionBean currentQuestion, int position, int total) {
        super.setQuestion(currentQuestion,position,total);
        bindViews();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.onViewClicked(v);
        // Every row is cleared first, including the tapped one. The check below therefore always
        // finds it unselected, so each tap selects it and at most one row is ever selected.
        for (int i = 0; i < choiceGroup.getChildCount(); i++) {
            View child = choiceGroup.getChildAt(i);
            TextView tvMetaNum = (TextView) child.findViewById(R.id.tv_meta_num);
            TextView tvContent = (TextView) child.findViewById(R.id.tv_content);
            child.setSelected(false);
            tvMetaNum.setSelected(false);
            tvContent.setSelected(false);
        }
        TextView tvMetaNum = (TextView) v.findViewById(R.id.tv_meta_num);
        TextView tvContent = (TextView) v.findViewById(R.id.tv_content);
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

    public final View createOption(  int index) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_question_checkbox, null);
        TextView tvMetaNum = (TextView) view.findViewById(R.id.tv_meta_num);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        if (index==0){
            tvContent.setText("正确");
        }else {
            tvContent.setText("错误");
        }
        // Gives the label a background drawable that the multiple-answer rows do not set.
        tvMetaNum.setBackgroundResource(R.drawable.sel_ellaria_radiobutton_bg);
        tvMetaNum.setText(OptionLabelUtil.toLabel(index + ""));
        return view;
    }
    private void saveAnswer(){
        ArrayList<String> answer = new ArrayList<>();
        for (int i = 0; i < choiceGroup.getChildCount(); i++) {
            View child = choiceGroup.getChildAt(i);
            if (child.isSelected()) {
                // Row position maps to the stored value: the first row (正确) becomes "1" and the
                // second row (错误) becomes "0". For example, tapping 错误 stores ["0"].
                if (i==0){
                    answer.add("1");
                }else{
                    answer.add("0");
                }
            }
        }
        currentQuestion.setSelect(answer.isEmpty()? false : true);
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
