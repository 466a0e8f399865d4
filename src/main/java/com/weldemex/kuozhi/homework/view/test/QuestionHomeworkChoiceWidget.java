/*
 * Renders a multiple-choice question as one tappable row per option and lets any number of rows be
 * selected at once. Each time a row is toggled, it posts the selected option indices as strings
 * ("0", "1", ...) over EventBus with code 33. setQuestion stores the question through the base
 * class and then runs initViews, which builds the rows, so setAnswerData can only restore a
 * selection after that. When the host activity's status is 1 and the question has a result, the
 * rows are disabled and the analysis section is inflated and bound.
 */
package com.weldemex.kuozhi.homework.view.test;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.html.HtmlSpanner;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import labels.OptionLabelUtil;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.homework.R;
import com.weldemex.kuozhi.homework.bean.HomeworkQuestionBean;
import com.weldemex.kuozhi.homework.ui.HomeworkQuestionActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class QuestionHomeworkChoiceWidget extends BaseHomeworkQuestionWidget implements View.OnClickListener {
    /**
     * Selection lives in each row's own selected flag, not in the group's checked id, which is why
     * several rows can be selected together.
     */
    public RadioGroup groupView;


    public QuestionHomeworkChoiceWidget(Context context) {
        super(context);
    }

    public QuestionHomeworkChoiceWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initAttributes(AttributeSet attrs) {

    }

    @Override
    public void initViews() {
        groupView = findViewById(R.id.quetion_choice_group);

        // 创建选项
        ArrayList<String> data = question.getMetas();
        if (data != null) {
            int count = data.size();
            // The loop index is the option's identity: it picks the letter label and is the string
            // later submitted and matched in setAnswerData.
            for (int i = 0; i < count; i++) {
                View itemView = createOptionView(data.get(i), i);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // The whole row is the click target; taps on the content text are forwarded to the
                // same handler in createOptionView.
                itemView.setOnClickListener(this);
                groupView.addView(itemView, params);
            }
        }

        super.initViews();

        if (groupView.getContext() instanceof HomeworkQuestionActivity && ((HomeworkQuestionActivity) getContext()).status == 1) {
            if (question.getResult() != null) {
                setChildrenEnabled(groupView, false);

                // A ViewStub can be inflated only once, so the inflated view is kept in
                // dividerView and reused when initViews runs again.
                if (dividerView == null) {
                    ViewStub choiceAnalysis = findViewById(R.id.quetion_choice_analysis);
                    dividerView = choiceAnalysis.inflate();
                }
                bindAnalysis(dividerView);

                highlightChoices(groupView);
            }

        }
    }

    @Override
    public void setAnswerData(ArrayList<String> data) {
        // For each row i, the row is selected if any entry equals String.valueOf(i); for example,
        // ["0","2"] selects the first and third rows. Rows with no match keep their current state.
        int count = groupView.getChildCount();
        for (int i = 0; i < count; ++i) {
            View itemView = groupView.getChildAt(i);
            for (Object str : data) {
                if (str.equals(String.valueOf(i))) {
                    TextView numText = itemView.findViewById(R.id.tv_meta_num);
                    TextView contentText = itemView.findViewById(R.id.tv_content);
                    itemView.setSelected(true);
                    numText.setSelected(true);
                    contentText.setSelected(true);
                    break;
                }
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.onViewClick(v);
        // The content-text listener calls onClick on the row directly, bypassing the framework's
        // enabled check, so disabled rows are filtered here and only the click is tracked.
        if (!v.isEnabled()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        TextView numText = v.findViewById(R.id.tv_meta_num);
        TextView contentText = v.findViewById(R.id.tv_content);
        // The row and both text views are flipped together so that their selected-state drawables
        // stay in step.
        if (v.isSelected()) {
            v.setSelected(false);
            numText.setSelected(false);
            contentText.setSelected(false);
        } else {
            v.setSelected(true);
            numText.setSelected(true);
            contentText.setSelected(true);
        }

        // The full set is resubmitted after every toggle, so deselecting the last row posts an
        // empty list.
        submitAnswer();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void setQuestion(HomeworkQuestionBean question, int number, int count) {
        super.setQuestion(question, number, count);
        initViews();
    }

    public final View createOptionView(String data, int num) {
        // The row is inflated with no parent; its layout params are supplied when initViews adds
        // it to the group.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_homework_question_checkbox, null);

        TextView numText = itemView.findViewById(R.id.tv_meta_num);
        TextView contentText = itemView.findViewById(R.id.tv_content);

        HtmlSpanner.setHtmlText(contentText, data);
        numText.setText(OptionLabelUtil.toLabel(num + ""));
        // Taps on the content text are routed to the row's onClick through its parent view.
        contentText.setOnClickListener(v -> {
            ClickTrackAspect.onViewClick(v);
            onClick((View) v.getParent());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        return itemView;
    }

    public void submitAnswer() {
        Bundle bundle = new Bundle();
        // The index is zero-based, so question number 3 is sent as index 2.
        bundle.putInt("index", questionNumber - 1);
        bundle.putSerializable("QuestionType", question.getType());

        int count = groupView.getChildCount();

        // With rows 0 and 2 selected, data is ["0","2"]; with none selected, it is empty.
        ArrayList<String> data = new ArrayList<>();
        for (int i = 0; i < count; ++i) {
            View itemView = groupView.getChildAt(i);
            if (itemView.isSelected()) {
                data.add(i + "");
            }
        }
        bundle.putStringArrayList("data", data);

        //发送处理请求
        EventBus.getDefault().post(new EventMessage<>(bundle, 33));
    }
}
