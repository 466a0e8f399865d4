/*
 * Renders a short-answer question as a score selector. The user picks a whole-number score from 0
 * up to the question's score in a picker dialog, and each pick is displayed and posted over
 * EventBus. setQuestion hands the question to the base class and then calls initViews. initViews
 * builds the picker, makes the score text open it and runs the base setup. In review mode, for an
 * answered question, it also blocks clicks, binds the analysis view and shows the recorded score
 * truncated to an integer. A deleted question hides the score row.
 */
package com.weldemex.kuozhi.cuour.module.homeEllaRia.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import tracking.ClickTrackAspect;

import com.weldemex.commonlib.util.pickerView.OptionPickerDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaQuestionBean;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.ui.EllaRiaTestpaperActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import picker.PickerItem;

/**
 * 简答题
 */
public class QuestionEssayWidget extends BaseQuestionWidget {
    public LinearLayout scoreLayout; // 给多少分的选择
    public TextView scoreText;
    /**
     * Rebuilt on each initViews call, so its options always follow the current question's score.
     */
    public OptionPickerDialog scorePicker;
    public QuestionEssayWidget(Context context) {
        super(context);
    }

    public QuestionEssayWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void initAttributes(AttributeSet attrs) {

    }

    @Override
    public void initViews() {
        scoreLayout = findViewById(R.id.ll_select_score);
        scoreText = findViewById(R.id.tv_select_score);

        if (currentQuestion.isDeleted()) {
            // 已被删除
            scoreLayout.setVisibility(View.GONE);
        } else {
            // 未被删除

            ArrayList<PickerItem> scores = new ArrayList<>();
            // The upper bound is inclusive: a question worth 5 gives six options, 0 through 5. The
            // 0 entry carries the note that it counts as a wrong answer.
            for (int i = 0; i <= currentQuestion.getScore(); i++) {
                if(i == 0){
                    scores.add(new PickerItem(i, "0分\t将判定为错题"));
                } else {
                    scores.add(new PickerItem(i, i+"分"));
                }
            }

            scorePicker = new OptionPickerDialog(context, scores, new OptionPickerDialog.OnOptionSelectListener() {
                @Override
                public void onOptionSelected(PickerItem option) {
                    // The option's value equals its position i, and it is used both as the
                    // displayed text and as the posted score.
                    scoreText.setText("" + option.getValue());
                    submitScore(option.getValue());
                }
            });
            scorePicker.setTitle("选择分数");
            scorePicker.setLoop(false);
            scorePicker.setCancelable2(true);
            scoreText.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    scorePicker.show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        super.initViews();

        if (!currentQuestion.isDeleted()) {
            // 未被删除

            if (scoreText.getContext() instanceof EllaRiaTestpaperActivity && ((EllaRiaTestpaperActivity) getContext()).isReviewMode()) {
                // 回顾模式

                if (currentQuestion.getTestResult() != null) {
                    // 已作答

                    scoreText.setClickable(false);

                    // A ViewStub can be inflated only once, so the inflated view is kept in
                    // divider and reused.
                    if (divider == null) {
                        divider = ((ViewStub) findViewById(R.id.quetion_choice_analysis)).inflate();
                    }

                    bindAnalysisView(divider);

                    // The recorded score is a string that may hold a fraction; it is parsed as a
                    // float and truncated, so "3.5" shows as 3.
                    if(currentQuestion.getTestResult().getScore() != null){
                        float sc = Float.parseFloat(currentQuestion.getTestResult().getScore());
                        scoreText.setText(""+ (int)sc);
                    }

                }

            }
        }
    }


    /**
     * 显示分数
     */
    @Override
    public void showRightAnswer(ArrayList<String> answer){
        // Only the first entry is read, and it is truncated the same way: ["4.0"] shows as 4.
        float sc = Float.parseFloat(answer.get(0));
        scoreText.setText(""+(int)sc);

    }


    @Override
    public void setQuestion(EllaRiaQuestionBean question, int index, int total) {
        super.setQuestion(question, index, total);
        initViews();
    }


    /**
     * 提交答案
     */
    public void submitScore(int score) {
        Bundle b = new Bundle();
        b.putInt("index", index - 1);    // 问题1的答案：index=0
        b.putSerializable("QuestionType", currentQuestion.getType());

        ArrayList<String> answers = new ArrayList<>();
        // The score is sent as a one-element string list, so picking 3 posts ["3"].
        answers.add(""+score);

        b.putStringArrayList("data", answers);

        EventBus.getDefault().post(new EventMessage<>(b, 33));
    }

}
