/*
 * Renders a multiple-choice question as a list of option rows inside a RadioGroup, one row per
 * entry of the question's metas, where any number of rows can be selected at once. setQuestion
 * stores the question through the superclass and then calls bindViews, which builds the rows and,
 * for an ExamTestpaperActivity with doType 6 and a test result or a QRCodeQuestionReportActivity
 * whose getMaxQuestions() is 6, disables the rows, inflates the analysis stub once and highlights
 * the choices. Each tap toggles one row together with its label and text views, and postAnswer
 * then posts the indices of all selected rows on the default EventBus. setAnswerData restores a
 * saved selection from the same index strings.
 */
package com.weldemex.kuozhi.cuour.module.cyvaRel.view;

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

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.QuestionType;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.QuestionTypeSeq;
import com.weldemex.kuozhi.cuour.module.cyvaRel.ui.ExamTestpaperActivity;
import com.weldemex.kuozhi.cuour.module.zxing.QRCodeQuestionReportActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import labels.OptionLabelUtil;

import app.html.HtmlSpanner;

import java.util.ArrayList;

public class ExamQuestionChoiceWidget extends BaseExamQuestionWidget implements View.OnClickListener {

    /**
     * Child index i of this group is option i of the metas list, and postAnswer and setAnswerData
     * both rely on that index.
     */
    public RadioGroup choiceGroup;

    public ExamQuestionChoiceWidget(Context context) {
        super(context);
    }

    public ExamQuestionChoiceWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(AttributeSet attrs) {
    }

    @Override
    public void bindViews() {
        choiceGroup = findViewById(R.id.quetion_choice_group);
        ArrayList<String> items = question.getMetas();
        // With null metas no rows are added, so postAnswer would post an empty list.
        if (items != null) {
            int item_count = items.size();
            for (int i = 0; i < item_count; i++) {
                View choiceView = createItemView(items.get(i), i);
                // Each row fills the group's width; the row is inflated without a parent, so these
                // params are the ones it gets.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                choiceView.setOnClickListener(this);
                choiceGroup.addView(choiceView, params);
            }
        }

        super.bindViews();
        Context context = choiceGroup.getContext();
        if (context instanceof ExamTestpaperActivity) {
            // When this holds, the rows become read-only and the analysis is shown under them.
            if (((ExamTestpaperActivity) getContext()).getDoType() == 6 && question.getTestResult() != null) {
                setChildrenEnabled(choiceGroup, false);
                // A ViewStub can be inflated only once, because inflating replaces it in the
                // hierarchy. spacerView keeps the inflated view so that a second bind reuses it.
                if (spacerView == null) {
                    spacerView = ((ViewStub) findViewById(R.id.quetion_choice_analysis)).inflate();
                }
                bindAnalysis(spacerView);
                highlightChoices(choiceGroup);
            }
        }

        // On the report screen the same read-only steps depend only on getMaxQuestions() being 6,
        // with no test-result check.
        if(context instanceof QRCodeQuestionReportActivity){
            if(((QRCodeQuestionReportActivity) getContext()).getMaxQuestions() == 6){
                setChildrenEnabled(choiceGroup, false);
                if (spacerView == null) {
                    spacerView = ((ViewStub) findViewById(R.id.quetion_choice_analysis)).inflate();
                }
                bindAnalysis(spacerView);
                highlightChoices(choiceGroup);
            }
        }
    }

    @Override
    public void setAnswerData(ArrayList<String> result) {
        // Row i is selected when any saved entry equals String.valueOf(i); for example, ["0","2"]
        // selects the first and third rows. Rows that are not listed are left as they are rather
        // than cleared.
        int count = choiceGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            View item = choiceGroup.getChildAt(i);
            for (String select : result) {
                if (select.equals(String.valueOf(i))) {
                    TextView tvDoneView = (TextView) item.findViewById(R.id.tv_meta_num);
                    TextView textView = (TextView) item.findViewById(R.id.tv_content);
                    item.setSelected(true);
                    tvDoneView.setSelected(true);
                    textView.setSelected(true);
                    break;
                }
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.beforeClick(v);
        // Rows disabled by bindViews ignore taps, but the tracking call still runs before the
        // return.
        if (!v.isEnabled()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        TextView tvDoneView = (TextView) v.findViewById(R.id.tv_meta_num);
        TextView textView = (TextView) v.findViewById(R.id.tv_content);
        // Only the tapped row changes, which is what allows several options to be selected
        // together.
        if (v.isSelected()) {
            v.setSelected(false);
            tvDoneView.setSelected(false);
            textView.setSelected(false);
        } else {
            v.setSelected(true);
            tvDoneView.setSelected(true);
            textView.setSelected(true);
        }
        // Posted after every toggle, so the subscriber always receives the whole current
        // selection, including an empty list once the last row is deselected.
        postAnswer();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void setQuestion(QuestionTypeSeq question, int parentIndex, int index) {
        super.setQuestion(question, parentIndex, index);
        bindViews();
    }

    /**
     * The label is rendered as HTML, and the badge text comes from OptionLabelUtil.toLabel applied
     * to the position as a string.
     */
    public final View createItemView(String label, int position) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View choiceView = inflater.inflate(R.layout.item_question_checkbox,null);
        TextView tvDoneView = (TextView) choiceView.findViewById(R.id.tv_meta_num);
        TextView textView = (TextView) choiceView.findViewById(R.id.tv_content);
        HtmlSpanner.setHtmlText(textView, label);
        tvDoneView.setText(OptionLabelUtil.toLabel("" + position));
        // a tap on the option text acts like a tap on the whole option row
        textView.setOnClickListener(v -> {
            ClickTrackAspect.beforeClick(v);
            // onClick reads and changes the view it is given, so this works only while tv_content
            // is a direct child of the row root in item_question_checkbox.
            onClick((View) v.getParent());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return choiceView;
    }

    public void postAnswer() {
        Bundle bundle = new Bundle();
        // questionIndex is sent reduced by one; for example, question 3 is posted with index 2.
        bundle.putInt("index", questionIndex - 1);
        if (question.getType() == QuestionType.material) {
            bundle.putSerializable("QuestionType", QuestionType.material);
        } else {
            bundle.putSerializable("QuestionType", question.getType());
        }
        int count = choiceGroup.getChildCount();
        ArrayList<String> select = new ArrayList<>();
        // Indices are collected in row order; for example, with rows 0 and 2 selected, data is
        // ["0","2"].
        for (int i = 0; i < count; i++) {
            View item = choiceGroup.getChildAt(i);
            if (item.isSelected()) {
                select.add("" + i);
            }
        }
        bundle.putStringArrayList("data", select);
        // All four question widgets post code 0x21 with the same bundle keys (index, QuestionType,
        // data), so one subscriber can receive answers of every type.
        EventBus.getDefault().post(new EventMessage<>(bundle, 0x21));
    }
}
