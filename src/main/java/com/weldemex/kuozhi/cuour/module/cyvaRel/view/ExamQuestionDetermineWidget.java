/*
 * Renders a true/false question as exactly two option rows, "正确" at position 0 and "错误" at
 * position 1, and allows one of them to be selected. setQuestion stores the question through the
 * superclass and then calls bindViews, which adds the two rows and, in the same two host
 * conditions the other widgets check, disables them, shows the analysis and highlights the
 * choices. A tap clears both rows and selects the tapped one, and postAnswer then encodes the
 * selection as "1" or "0" and posts it on the default EventBus. setAnswerData decodes a saved
 * "1"/"0" back into a row selection.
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

import java.util.ArrayList;

public class ExamQuestionDetermineWidget extends BaseExamQuestionWidget implements View.OnClickListener {

    /**
     * Always holds exactly the two rows that bindViews creates, in the order true then false.
     */
    public RadioGroup choiceGroup;

    public ExamQuestionDetermineWidget(Context context) {
        super(context);
    }

    public ExamQuestionDetermineWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(AttributeSet attrs) {
    }

    @Override
    public void bindViews() {
        choiceGroup = findViewById(R.id.quetion_choice_group);

        // The row count is fixed at two and does not depend on the question's metas.
        for (int i = 0; i < 2; i++) {
            View choiceView = createItemView(i);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            choiceView.setOnClickListener(this);
            choiceGroup.addView(choiceView, params);
        }

        super.bindViews();
        Context context = choiceGroup.getContext();
        if (context instanceof ExamTestpaperActivity) {
            // For doType 6 with a test result present, the rows become read-only and the analysis
            // view is inflated and filled.
            if (((ExamTestpaperActivity) getContext()).getDoType() == 6 && question.getTestResult() != null) {
                setChildrenEnabled(choiceGroup, false);
                // spacerView caches the inflated stub, because a ViewStub cannot be inflated a
                // second time.
                if (spacerView == null) {
                    spacerView = ((ViewStub) findViewById(R.id.quetion_choice_analysis)).inflate();
                }
                bindAnalysis(spacerView);
                highlightChoices(choiceGroup);
            }
        }

        // On the report screen the read-only steps depend only on getMaxQuestions() being 6.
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
        // Returns without doing anything until both rows exist.
        if (choiceGroup.getChildCount() < 2) {
            return;
        }
        // Only the first entry is read: "1" selects the "正确" row, and any other value selects
        // "错误"; for example, ["0"] selects the second row. This mirrors the encoding in
        // postAnswer.
        if ("1".equals(result.get(0))) {
            View item = choiceGroup.getChildAt(0);
            TextView tvDoneView = (TextView) item.findViewById(R.id.tv_meta_num);
            TextView textView = (TextView) item.findViewById(R.id.tv_content);
            item.setSelected(true);
            tvDoneView.setSelected(true);
            textView.setSelected(true);
        } else {
            View item = choiceGroup.getChildAt(1);
            TextView tvDoneView = (TextView) item.findViewById(R.id.tv_meta_num);
            TextView textView = (TextView) item.findViewById(R.id.tv_content);
            item.setSelected(true);
            tvDoneView.setSelected(true);
            textView.setSelected(true);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.beforeClick(v);
        // Every row is cleared first, so after the tap only the tapped row is selected, which
        // gives radio-button behaviour without using RadioGroup checking.
        for (int i = 0; i < choiceGroup.getChildCount(); i++) {
            View item = choiceGroup.getChildAt(i);
            TextView tvDoneView = (TextView) item.findViewById(R.id.tv_meta_num);
            TextView textView = (TextView) item.findViewById(R.id.tv_content);
            item.setSelected(false);
            tvDoneView.setSelected(false);
            textView.setSelected(false);
        }
        TextView tvDoneView = (TextView) v.findViewById(R.id.tv_meta_num);
        TextView textView = (TextView) v.findViewById(R.id.tv_content);
        if (v.isSelected()) {
            v.setSelected(false);
            tvDoneView.setSelected(false);
            textView.setSelected(false);
        } else {
            v.setSelected(true);
            tvDoneView.setSelected(true);
            textView.setSelected(true);
        }
        // After a tap exactly one row is selected, so the posted list holds a single "1" or "0".
        postAnswer();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void setQuestion(QuestionTypeSeq question, int parentIndex, int index) {
        super.setQuestion(question, parentIndex, index);
        bindViews();

    }

    /**
     * Only positions 0 and 1 are meaningful: 0 gets "正确", and every other position gets "错误".
     */
    public final View createItemView(final int position) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View choiceView = inflater.inflate(R.layout.item_question_checkbox, null);
        TextView tvDoneView = choiceView.findViewById(R.id.tv_meta_num);
        TextView textView = choiceView.findViewById(R.id.tv_content);
        if (position == 0) {
            textView.setText("正确");
        } else {
            textView.setText("错误");
        }
        // This background differs from the one used for the multiple-choice rows and marks the
        // rows as single-choice.
        tvDoneView.setBackgroundResource(R.drawable.sel_ellaria_radiobutton_bg);
        tvDoneView.setText(OptionLabelUtil.toLabel("" + position));

        textView.setOnClickListener(v -> {
            ClickTrackAspect.beforeClick(v);
            // onClick clears and selects the view it is given, so tv_content has to be a direct
            // child of the row root.
            onClick((View) v.getParent());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return choiceView;
    }


    public void postAnswer() {
        Bundle bundle = new Bundle();
        // The index is questionIndex minus one, for example 4 becomes 3.
        bundle.putInt("index", questionIndex - 1);
        if (question.getType() == QuestionType.material) {
            bundle.putSerializable("QuestionType", QuestionType.material);
        } else {
            bundle.putSerializable("QuestionType", question.getType());
        }
        // The loop walks both rows, so the encoding depends on the row order fixed in bindViews.
        int count = choiceGroup.getChildCount();
        ArrayList<String> select = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            View item = choiceGroup.getChildAt(i);
            if (item.isSelected()) {
                // the first option ("正确") is sent as "1", the second as "0"
                if (i == 0) {
                    select.add("1");
                } else {
                    select.add("0");
                }
            }
        }
        bundle.putStringArrayList("data", select);
        // Uses the same event code and bundle keys as the other question widgets.
        EventBus.getDefault().post(new EventMessage<>(bundle, 0x21));
    }
}
