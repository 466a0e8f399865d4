/*
 * Renders one single-choice exam question as a column of option rows and reports the picked row
 * over EventBus. setQuestion hands the question to the base class and then calls bindViews.
 * bindViews rebuilds one row per entry of the question's metas and, when the host is an analysis
 * screen, locks the rows and shows the analysis panel. A click on a row, or on its text, clears
 * every row and marks the tapped view. postAnswerEvent then sends the selected row indices.
 * Selection lives in each View's selected state, not in RadioGroup checking, and a row's index is
 * its answer value.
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

import app.html.HtmlSpanner;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.QuestionType;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.QuestionTypeSeq;
import com.weldemex.kuozhi.cuour.module.cyvaRel.ui.ExamTestpaperActivity;
import com.weldemex.kuozhi.cuour.module.zxing.QRCodeQuestionReportActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import tracking.ClickTrackAspect;

import labels.OptionLabelUtil;

import java.util.ArrayList;

/**
 * 单选题框架
 */

public class ExamSingleChoiceWidget extends BaseExamQuestionWidget implements View.OnClickListener {


    /**
     * Each child row's position in this group is the answer value that setAnswerData reads and
     * postAnswerEvent writes.
     */
    public RadioGroup choiceGroup;

    public ExamSingleChoiceWidget(Context context) {
        super(context);
    }

    public ExamSingleChoiceWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(AttributeSet attrs) {
    }

    @Override
    public void bindViews() {
        choiceGroup = findViewById(R.id.quetion_choice_group);
        // Clearing first stops a second setQuestion call from appending a duplicate set of rows
        // after the old ones.
        choiceGroup.removeAllViews();
        ArrayList<String> metas = question.getMetas();
        // With null metas the group stays empty, and postAnswerEvent would then send an empty
        // list.
        if (metas != null) {
            for (int i = 0, len = metas.size(); i < len; i++) {
                View optionView = createOptionView(metas.get(i), i);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                // The row handles its own taps, while createOptionView gives the text view a
                // listener that forwards to the row's parent.
                optionView.setOnClickListener(this);
                choiceGroup.addView(optionView, lp);
            }
        }

        super.bindViews();

        Context mContext = choiceGroup.getContext();
        // Review mode needs an ExamTestpaperActivity host whose doType is 6 and a question that
        // already has a test result.
        if (mContext instanceof ExamTestpaperActivity && ((ExamTestpaperActivity) this.getContext()).getDoType() == 6
                && question.getTestResult() != null) {//解析界面
            // Turning the rows off makes onClick's isEnabled check return before any selection
            // changes.
            setChildrenEnabled(choiceGroup, false);
            // A ViewStub can be inflated only once, so the inflated view is kept in spacerView and
            // reused on later binds.
            if (spacerView == null) {
                spacerView = ((ViewStub) findViewById(R.id.quetion_choice_analysis)).inflate();
            }
            bindAnalysis(spacerView);
            highlightChoices(choiceGroup);
        }
        // The QR report host enters the same review mode when getMaxQuestions() is 6, with no
        // test-result check.
        if (mContext instanceof QRCodeQuestionReportActivity && ((QRCodeQuestionReportActivity) this.getContext()).getMaxQuestions() == 6) {
            setChildrenEnabled(choiceGroup, false);
            if (spacerView == null) {
                spacerView = ((ViewStub) findViewById(R.id.quetion_choice_analysis)).inflate();
            }
            bindAnalysis(spacerView);
            highlightChoices(choiceGroup);
        }
    }

    @Override
    public void setAnswerData(ArrayList<String> answers) {
        // Answers hold row indices as strings. For example, ["2"] marks the third row and its two
        // text views as selected. Other rows are not cleared, and no event is posted.
        int total = choiceGroup.getChildCount();
        for (int i = 0; i < total; i++) {
            View v = choiceGroup.getChildAt(i);
            for (Object answer : answers) {
                if (!answer.equals(String.valueOf(i))) {
                    continue;
                }
                TextView tv_meta_num = (TextView) v.findViewById(R.id.tv_meta_num);
                TextView content = (TextView) v.findViewById(R.id.tv_content);
                v.setSelected(true);
                tv_meta_num.setSelected(true);
                content.setSelected(true);
                // A row is marked once, even if its index appears twice in answers.
                break;
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        // Taps on disabled rows are still reported to analytics before returning, so tracking
        // calls stay paired.
        if (!v.isEnabled()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Clearing every row first keeps the question single-choice before the tapped view is
        // marked.
        for (int i = 0; i < choiceGroup.getChildCount(); i++) {
            View itemV = choiceGroup.getChildAt(i);
            TextView tv_meta_num = (TextView) itemV.findViewById(R.id.tv_meta_num);
            TextView tv_content = (TextView) itemV.findViewById(R.id.tv_content);
            itemV.setSelected(false);
            tv_meta_num.setSelected(false);
            tv_content.setSelected(false);
        }
        TextView tv_meta_num = (TextView) v.findViewById(R.id.tv_meta_num);
        TextView tv_content = (TextView) v.findViewById(R.id.tv_content);
        if (v.isSelected()) {
            v.setSelected(false);
            tv_meta_num.setSelected(false);
            tv_content.setSelected(false);
        } else {
            v.setSelected(true);
            tv_meta_num.setSelected(true);
            tv_content.setSelected(true);
        }
        // The full selection is sent after every tap, so listeners always see the current state.
        postAnswerEvent();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Each call binds again and replaces the group's option rows with a fresh set.
     */
    @Override
    public void setQuestion(QuestionTypeSeq question, int questionIndex, int oderIndex) {
        super.setQuestion(question, questionIndex, oderIndex);
        bindViews();
    }

    /**
     * Forwards a click on an option's text to the option row that holds it.
     */
    @SensorsDataInstrumented
    private void onOptionClick(View view) {
        ClickTrackAspect.trackClick(view);
        onClick((View) view.getParent());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final View createOptionView(String content, int position) {
        // Inflating with a null parent leaves the layout params to bindViews, which adds the row
        // as full-width and wrap-content.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_question_checkbox, null);
        TextView tv_meta_num = inflate.findViewById(R.id.tv_meta_num);
        TextView tv_content = inflate.findViewById(R.id.tv_content);
        // Option text is HTML and is rendered into spans by HtmlSpanner.
        HtmlSpanner.setHtmlText(tv_content, content);
        int drawableId = R.drawable.sel_ellaria_radiobutton_bg;
        tv_meta_num.setBackgroundResource(drawableId);
        // The label comes from the zero-based position as a string, so the first option passes "0"
        // to OptionLabelUtil.
        tv_meta_num.setText(OptionLabelUtil.toLabel(position + ""));
        // The text view consumes its own clicks, so this listener is how a tap on the text reaches
        // the row's handler.
        tv_content.setOnClickListener(this::onOptionClick);
        return inflate;
    }

    public void postAnswerEvent() {
        Bundle bundle = new Bundle();
        // The index is one less than questionIndex, so questionIndex 3 is sent as 2.
        bundle.putInt("index", questionIndex - 1);
        if (question.getType() == QuestionType.material) {
            bundle.putSerializable("QuestionType", QuestionType.material);
        } else {
            bundle.putSerializable("QuestionType", question.getType());
        }

        int total = choiceGroup.getChildCount();
        ArrayList<String> data = new ArrayList<>();
        for (int i = 0; i < total; i++) {
            View v = choiceGroup.getChildAt(i);
            // Selected rows are sent as index strings. For example, if only the second row is
            // selected the data is ["1"].
            if (v.isSelected()) {
                data.add(i + "");
            }
        }
        bundle.putStringArrayList("data", data);
        // The code 33 lets subscribers tell this answer message apart from other EventMessage
        // posts.
        EventBus.getDefault().post(new EventMessage<>(bundle, 33));
    }
}
