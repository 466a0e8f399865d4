/*
 * Renders a multiple-choice question as a column of toggleable option rows and posts the selected
 * option indexes over EventBus after every tap. setQuestion hands the question to the base class
 * and then runs initViews. initViews builds one row per choice string and runs the base setup; in
 * review mode, for an answered question, it also disables the rows, binds the analysis view and
 * highlights answers. A tap on a row, or on its text, flips the selected state of the row and of
 * its number and text views. submitAnswer then rebuilds the whole answer list from the rows'
 * selected flags. Answers are zero-based row positions written as strings, and showRightAnswer
 * matches against the same form.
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

import app.html.HtmlSpanner;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import labels.OptionLabelUtil;

/**
 * 选择题(checkbox)
 */
public class QuestionChoiceWidget extends BaseQuestionWidget implements View.OnClickListener {
    /**
     * Holds one inflated row per choice, in the same order as the choices list, so a child's
     * position is the option index used by submitAnswer and showRightAnswer.
     */
    public RadioGroup choiceGroup;


    public QuestionChoiceWidget(Context context) {
        super(context);
    }

    public QuestionChoiceWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initAttributes(AttributeSet attrs) {

    }

    @Override
    public void initViews() {
        choiceGroup = findViewById(R.id.quetion_choice_group);

        // A deleted question gets no option rows, so the group stays empty and the later loops
        // over its children do nothing.
        if (!currentQuestion.isDeleted()) {
            // 未被删除
            ArrayList<String> choices = currentQuestion.getMetas().getChoices();
            // A null choices list is handled like an empty one: no rows are added.
            if (choices != null) {
                int count = choices.size();
                for (int i = 0; i < count; i++) {
                    View view = createChoiceView(choices.get(i), i);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The row itself is the click target, and createChoiceView forwards taps on
                    // the text to the same handler.
                    view.setOnClickListener(this);
                    choiceGroup.addView(view, params);
                }

            }
        }

        // Base setup runs after the rows are added and before the review-mode handling, so it
        // already sees the full set of rows.
        super.initViews();

        if (!currentQuestion.isDeleted()) {
            // 未被删除

            if (choiceGroup.getContext() instanceof EllaRiaTestpaperActivity && ((EllaRiaTestpaperActivity) getContext()).isReviewMode()) {
                // 回顾模式

                if (currentQuestion.getTestResult() != null) {
                    // 已作答

                    setChildrenEnabled(choiceGroup, false);

                    // A ViewStub can be inflated only once, so the inflated view is kept in
                    // divider and reused on later initViews calls.
                    if (divider == null) {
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
        // Marks as selected every row whose position, as a string, appears in answer: for example
        // ["0","2"] selects the first and third rows. Rows that are not listed keep their current
        // state, because nothing is cleared here.
        int childCount = choiceGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = choiceGroup.getChildAt(i);

            for (Object selectItem : answer) {
                if (selectItem.equals(String.valueOf(i))) {

                    TextView tvNum = child.findViewById(R.id.tv_meta_num);
                    TextView tvContent = child.findViewById(R.id.tv_content);
                    child.setSelected(true);
                    tvNum.setSelected(true);
                    tvContent.setSelected(true);

                    // Stops checking the remaining answer entries once this row has matched.
                    break;
                }
            }

        }
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        // Disabled rows, such as those in review mode, ignore the tap but still report it to
        // analytics before returning.
        if (!v.isEnabled()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        TextView tvNum = v.findViewById(R.id.tv_meta_num);
        TextView tvContent = v.findViewById(R.id.tv_content);
        // Toggles instead of selecting exclusively, so several rows can be selected at once; the
        // row, its number and its text always share one selected state.
        if (v.isSelected()) {
            v.setSelected(false);
            tvNum.setSelected(false);
            tvContent.setSelected(false);
        } else {
            v.setSelected(true);
            tvNum.setSelected(true);
            tvContent.setSelected(true);
        }

        //答案选择结束后，直接提交
        submitAnswer();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public void setQuestion(EllaRiaQuestionBean question, int index, int total) {
        // initViews reads currentQuestion, so the base class must receive the question before
        // initViews runs.
        super.setQuestion(question, index, total);
        initViews();
    }

    /**
     * 创建选择项视图
     */
    public final View createChoiceView(String content, int index) {
        // Inflated without a parent; initViews adds it to the group with its own layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_question_checkbox, null);
        TextView tvNum = view.findViewById(R.id.tv_meta_num);
        TextView tvContent = view.findViewById(R.id.tv_content);

        // Choice text is rendered as HTML, and the number view shows a label built from the
        // zero-based index.
        HtmlSpanner.setHtmlText(tvContent,content);
        tvNum.setText(OptionLabelUtil.toLabel("" + index));
        // Because the text view has its own listener, it takes taps inside its bounds;
        // onChoiceClick passes them on so the row still toggles.
        tvContent.setOnClickListener(v -> onChoiceClick(v));
        return view;
    }

    // 点击选项文字时交给所在的选项行处理
    @SensorsDataInstrumented
    public final void onChoiceClick(View v) {
        ClickTrackAspect.trackClick(v);
        // Hands the text view's parent to onClick, which toggles and submits as though the row
        // itself had been tapped.
        onClick((View) v.getParent());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * 提交答案
     */
    public void submitAnswer() {
        Bundle b = new Bundle();
        b.putInt("index", index - 1);    // 问题1的答案：index=0
        b.putSerializable("QuestionType", currentQuestion.getType());

        // Sends the whole current selection, not only the change: with the first and third rows
        // selected, data is ["0","2"], and with none selected it is an empty list.
        int childCount = choiceGroup.getChildCount();
        ArrayList<String> answers = new ArrayList<>();
        for (int i = 0; i < childCount; i++) {
            View child = choiceGroup.getChildAt(i);
            if (child.isSelected()) {
                answers.add(i + "");    //  i:选项索引
            }
        }
        b.putStringArrayList("data", answers);

        // The other question widgets post with the same code 33 and the same bundle keys (index,
        // QuestionType, data).
        EventBus.getDefault().post(new EventMessage<>(b, 33));
    }

}
