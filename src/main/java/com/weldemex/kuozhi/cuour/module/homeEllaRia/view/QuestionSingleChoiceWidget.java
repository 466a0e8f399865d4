/*
 * Shows a single-choice question as a vertical list of option rows and reports the user's pick.
 * setQuestion passes the question to the base class and then calls initViews. initViews rebuilds
 * one row per choice in choiceGroup, unless the question is deleted. In review mode it also
 * disables the rows and shows the analysis and the marked answers. A tap on a row, or on its text,
 * clears every row, selects that row and posts the selected positions on EventBus. Answers are
 * strings of zero-based row positions, both when posted and in showRightAnswer.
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

import app.html.HtmlSpanner;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import labels.OptionLabelUtil;

import java.util.ArrayList;

/**
 * 单选
 */
public class QuestionSingleChoiceWidget extends BaseQuestionWidget implements View.OnClickListener {

    /**
     * One inflated row per choice, in choice order. A child's index is the answer number that
     * submitAnswer and showRightAnswer use.
     */
    public RadioGroup choiceGroup;

    public QuestionSingleChoiceWidget(Context context) {
        super(context);
    }

    public QuestionSingleChoiceWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initAttributes(AttributeSet attrs) {

    }

    @Override
    public void initViews() {
        choiceGroup = findViewById(R.id.quetion_choice_group);
        // initViews runs again on each setQuestion, so rows from an earlier question are removed
        // before the new rows are added.
        choiceGroup.removeAllViews();
        //不是delect题
        if (!currentQuestion.isDeleted()) {
            ArrayList<String> choices = currentQuestion.getMetas().getChoices();
            // With null choices no rows are added, and a later submitAnswer posts an empty "data"
            // list.
            if (choices != null) {
                int childCount = choices.size();
                // A row's position is its answer number. The third choice reports "2" and shows
                // OptionLabelUtil.toLabel("2") as its label.
                for (int i = 0; i < childCount; i++) {
                    View childView = createChoiceView(choices.get(i), i);
                    // Rows are full width and wrap their height; createChoiceView inflates with no
                    // parent, so these params are the row's only layout params.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    childView.setOnClickListener(this);
                    choiceGroup.addView(childView, params);
                }
            }
        }
        super.initViews();
        if (!currentQuestion.isDeleted()) {
            // Review handling runs only when the widget sits in EllaRiaTestpaperActivity and the
            // question already has a test result.
            if (choiceGroup.getContext() instanceof EllaRiaTestpaperActivity) {
                boolean reviewMode = ((EllaRiaTestpaperActivity) getContext()).isReviewMode();
                if (reviewMode) {
                    if (currentQuestion.getTestResult() != null) {
                        // Disabled rows make onClick return before it changes any selection or
                        // submits an answer.
                        setChildrenEnabled(choiceGroup, false);
                        // A ViewStub replaces itself when inflated, so the inflated view is kept
                        // in divider and reused on later passes.
                        if (divider == null) {
                            divider = ((ViewStub) findViewById(R.id.quetion_choice_analysis)).inflate();
                        }
                        bindAnalysisView(divider);
                        //标记答案
                        highlightAnswers(choiceGroup);
                    }
                }
            }
        }
    }

    @Override
    public void showRightAnswer(ArrayList<String> fillAnswers) {
        // A row is selected when its position string equals any entry; with fillAnswers ["1"] only
        // the second row is marked. Rows without a match are left as they are, and a null
        // fillAnswers list throws.
        int childCount = choiceGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = choiceGroup.getChildAt(i);
            for (Object fillAnswer : fillAnswers) {
                if (fillAnswer.equals(String.valueOf(i))) {
                    TextView tvBtn = childView.findViewById(R.id.tv_meta_num);
                    TextView contentTv = childView.findViewById(R.id.tv_content);
                    childView.setSelected(true);
                    tvBtn.setSelected(true);
                    contentTv.setSelected(true);
                    break;
                }
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        // Taps on disabled rows are still reported to analytics but change nothing.
        if (!v.isEnabled()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Single choice: every row, its label and its text are cleared before the tapped row is
        // set.
        for (int i = 0; i < choiceGroup.getChildCount(); i++) {
            View childView = choiceGroup.getChildAt(i);
            TextView tvBtn = childView.findViewById(R.id.tv_meta_num);
            TextView contentTv = childView.findViewById(R.id.tv_content);
            childView.setSelected(false);
            tvBtn.setSelected(false);
            contentTv.setSelected(false);
        }
        TextView tvBtn = v.findViewById(R.id.tv_meta_num);
        TextView contentTv = v.findViewById(R.id.tv_content);
        // The loop above has just cleared every row in choiceGroup, so a tapped row reaches this
        // check unselected and takes the select branch.
        if (v.isSelected()) {
            v.setSelected(false);
            tvBtn.setSelected(false);
            contentTv.setSelected(false);
        } else {
            v.setSelected(true);
            tvBtn.setSelected(true);
            contentTv.setSelected(true);
        }
        // The answer is posted on every tap, not only when the question is left.
        submitAnswer();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void setQuestion(EllaRiaQuestionBean question, int index, int total) {
        super.setQuestion(question, index, total);
        // Rebuilds the rows for the new question right away.
        initViews();
    }

    /**
     * Builds one option row: content is rendered as HTML, and the label comes from OptionLabelUtil
     * for the position num.
     */
    public final View createChoiceView(String content, int num) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_question_checkbox, null);
        TextView tvBtn = view.findViewById(R.id.tv_meta_num);
        TextView contentTv = view.findViewById(R.id.tv_content);
        HtmlSpanner.setHtmlText(contentTv, content);
        tvBtn.setBackgroundResource(R.drawable.sel_ellaria_radiobutton_bg);
        tvBtn.setText(OptionLabelUtil.toLabel(num + ""));
        // The text view handles its own taps, so they are passed on to the row's click handling.
        contentTv.setOnClickListener(v -> {
            onChoiceTextClick(v);
        });
        return view;
    }

    @SensorsDataInstrumented
    public final void onChoiceTextClick(View v) {
        ClickTrackAspect.trackClick(v);
        // This relies on the text view's direct parent being the row that holds tv_meta_num and
        // tv_content, because onClick looks both up inside it.
        View parent = (View) v.getParent();
        onClick(parent);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Posts a Bundle with event code 33 holding index minus one, the question type and the
     * selected positions. For example, tapping the third row when index is 5 posts index 4 and
     * data ["2"].
     */
    public void submitAnswer() {
        Bundle bundle = new Bundle();
        bundle.putInt("index", index - 1);
        bundle.putSerializable("QuestionType", currentQuestion.getType());
        int childCount = choiceGroup.getChildCount();
        ArrayList<String> answerNums = new ArrayList<>();
        for (int i = 0; i < childCount; i++) {
            View childView = choiceGroup.getChildAt(i);
            if (childView.isSelected()) {
                answerNums.add("" + i);
            }
        }
        bundle.putStringArrayList("data", answerNums);
        EventBus.getDefault().post(new EventMessage<>(bundle, 33));
    }
}
