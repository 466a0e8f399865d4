/*
 * Shows a rating dialog where the user picks one of five scores, 10 down to 6, may type a comment,
 * and then hands both to an EvaluateListener on submit. initView binds the views and wires the
 * close and submit buttons to onClick. It also gives each radio button a listener that records its
 * score and unchecks the other four, so the five buttons behave as one group. A text watcher keeps
 * a character counter in step with the comment box. The chosen score lives in the score field,
 * which the radio listeners write and onClick reads.
 */
package com.weldemex.commonlib.view.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.weldemex.commonlib.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import tracking.ClickTrackAspect;

/**
 * 课程、老师的评分提交弹框
 */
public class NPSClassroomTeacherDialog extends BaseDialogFragment implements View.OnClickListener {

    public ImageView closeImage;

    public EditText evaluateEdit;

    public Button sureButton;

    public RadioButton radioButton10;

    public RadioButton radioButton9;

    public RadioButton radioButton8;

    public RadioButton radioButton7;

    public RadioButton radioButton6;
    /**
     * Receives the submitted score and comment. It must be set through setListener before the user
     * taps submit, or the tap reports nothing.
     */
    public EvaluateListener listener;

    public TextView contentNumText;

    /**
     * Holds the selected score as text, from "10" to "6". It stays empty until a radio button is
     * checked, so a submit before any choice passes an empty string.
     */
    public String score = "";

    @Override
    public int getLayoutId() {
        return R.layout.ktc_dialog_nps_classroom_teacher;
    }

    @Override
    public void initView(View contentView) {
        super.initView(contentView);
        closeImage = contentView.findViewById(R.id.iv_close);
        evaluateEdit = contentView.findViewById(R.id.edit_evaluate);
        sureButton = contentView.findViewById(R.id.tv_sure);
        // Layout ids run opposite to the score: radio_button1 is score 10 and radio_button5 is
        // score 6.
        radioButton10 = contentView.findViewById(R.id.radio_button1);
        radioButton9 = contentView.findViewById(R.id.radio_button2);
        radioButton8 = contentView.findViewById(R.id.radio_button3);
        radioButton7 = contentView.findViewById(R.id.radio_button4);
        radioButton6 = contentView.findViewById(R.id.radio_button5);
        contentNumText = contentView.findViewById(R.id.tv_content_num);
        closeImage.setOnClickListener(this);
        sureButton.setOnClickListener(this);
        // Checking this button selects 10 and clears the other four. Each setChecked(false) fires
        // that button's own listener with isChecked false, which skips the if-block but still runs
        // both tracking calls.
        radioButton10.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ClickTrackAspect.onCheckedChanged(buttonView, isChecked);
                if (isChecked) {
                    // Any checked score enables submit, and nothing in this class disables it
                    // again.
                    sureButton.setEnabled(true);
                    score = "10";
                    radioButton9.setChecked(false);
                    radioButton8.setChecked(false);
                    radioButton7.setChecked(false);
                    radioButton6.setChecked(false);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        // Score 9 follows the same pattern. Each listener names the other four buttons explicitly,
        // so adding a sixth score means editing every listener.
        radioButton9.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ClickTrackAspect.onCheckedChanged(buttonView, isChecked);
                if (isChecked) {
                    sureButton.setEnabled(true);
                    score = "9";
                    radioButton10.setChecked(false);
                    radioButton8.setChecked(false);
                    radioButton7.setChecked(false);
                    radioButton6.setChecked(false);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        radioButton8.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ClickTrackAspect.onCheckedChanged(buttonView, isChecked);
                if (isChecked) {
                    sureButton.setEnabled(true);
                    score = "8";
                    radioButton9.setChecked(false);
                    radioButton10.setChecked(false);
                    radioButton7.setChecked(false);
                    radioButton6.setChecked(false);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        radioButton7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ClickTrackAspect.onCheckedChanged(buttonView, isChecked);
                if (isChecked) {
                    sureButton.setEnabled(true);
                    score = "7";
                    radioButton9.setChecked(false);
                    radioButton8.setChecked(false);
                    radioButton10.setChecked(false);
                    radioButton6.setChecked(false);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        radioButton6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ClickTrackAspect.onCheckedChanged(buttonView, isChecked);
                if (isChecked) {
                    sureButton.setEnabled(true);
                    score = "6";
                    radioButton9.setChecked(false);
                    radioButton8.setChecked(false);
                    radioButton7.setChecked(false);
                    radioButton10.setChecked(false);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });

        evaluateEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the whole current text rather than the latest change; for example, a
                // 12-character comment shows 12/100.
                int length = evaluateEdit.getText().toString().length();
                contentNumText.setText(length + "/100");
            }
        });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        ClickTrackAspect.onClick(view);
        int viewId = view.getId();
        // Close only dismisses, and no score or comment is reported.
        if (viewId == R.id.iv_close) {
            dismiss();
        } else if (viewId == R.id.tv_sure) {
            // Submit does not dismiss the dialog here; it only passes the current score and
            // comment text to the listener.
            if (getListener() != null) {
                getListener().onSubmit(score, evaluateEdit.getText().toString());
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public EvaluateListener getListener() {
        return listener;
    }

    public void setListener(EvaluateListener listener) {
        this.listener = listener;
    }

    /**
     * Gets the score string and the comment text exactly as they stand at the moment submit is
     * tapped.
     */
    public interface EvaluateListener {
        void onSubmit(String score, String content);
    }
}
