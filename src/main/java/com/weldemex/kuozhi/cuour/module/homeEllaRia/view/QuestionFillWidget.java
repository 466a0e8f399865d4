/*
 * Renders a fill-in-the-blank question as one numbered text field per blank found in the question
 * stem, and posts the contents of all fields over EventBus on every text change. setQuestion hands
 * the question to the base class and then calls initViews. initViews counts matches of
 * bracketPattern in the stem, rebuilds that many rows and runs the base setup. In review mode, for
 * an answered question, it also disables the fields, binds the analysis view and fills them
 * through showResult. All fields share one watcher, so any keystroke resends the complete answer
 * list in row order.
 */
package com.weldemex.kuozhi.cuour.module.homeEllaRia.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaQuestionBean;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.ui.EllaRiaTestpaperActivity;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.regex.Matcher;

/**
 * 填空题
 */
public class QuestionFillWidget extends BaseQuestionWidget {


    public LinearLayout blankLayout;


    public QuestionFillWidget(Context context) {
        super(context);
    }

    public QuestionFillWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void initAttributes(AttributeSet attrs) {

    }

    @Override
    public void initViews() {
        blankLayout = findViewById(R.id.question_fill_layout);

        if (currentQuestion.isDeleted()) {
            // 已被删除
        } else {
            // 未被删除

            // 获取空的数量
            Matcher matcher = bracketPattern.matcher(currentQuestion.getStem());
            int count = 0;
            while (matcher.find()) {
                count++;
            }
            // Cleared after counting, so repeated initViews calls replace the rows instead of
            // appending to them; with no matches the layout ends up empty.
            blankLayout.removeAllViews();
            for (int i = 1; i <= count; i++) {
                View v = createBlankView(i);
                blankLayout.addView(v, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            }

        }

        super.initViews();

        if (!currentQuestion.isDeleted()) {
            // 未被删除

            if (blankLayout.getContext() instanceof EllaRiaTestpaperActivity && ((EllaRiaTestpaperActivity) getContext()).isReviewMode()) {
                // 回顾模式

                if (currentQuestion.getTestResult() != null) {
                    // 已作答

                    setChildrenEnabled(blankLayout, false);

                    // A ViewStub can be inflated only once, so the inflated view is kept in
                    // divider and reused.
                    if (divider == null) {
                        divider = ((ViewStub) findViewById(R.id.quetion_choice_analysis)).inflate();
                    }

                    bindAnalysisView(divider);

                    // Runs only after getTestResult has been checked for null, which showResult
                    // relies on.
                    showResult();

                }

            }
        }
    }


    /**
     * 显示正确答案
     */
    @Override
    public void showRightAnswer(ArrayList<String> answer) {
        // Fills the fields by position, so answer entry 0 goes into blank （1）. Each setText also
        // fires answerWatcher, which posts the filled values.
        int childCount = blankLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = blankLayout.getChildAt(i);

            EditText editText = child.findViewById(R.id.et_content);
            editText.setText(answer.get(i));
        }
    }


    @Override
    public void setQuestion(EllaRiaQuestionBean question, int index, int total) {
        super.setQuestion(question, index, total);
        initViews();
    }

    /**
     * 创建填空项视图
     */
    public final View createBlankView(int index) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_question_fill, null);
        TextView tvNum = view.findViewById(R.id.tv_num);
        EditText editText = view.findViewById(R.id.et_content);

        // Numbering starts at 1, matching the loop in initViews.
        tvNum.setText(String.format("（%d）", index));
        // Every row gets the same watcher instance, so a change in any field triggers one complete
        // resend.
        editText.addTextChangedListener(answerWatcher);

        return view;
    }


    /**
     * Only onTextChanged does any work. Each call gathers the current text of every field, so the
     * posted data holds one entry per blank in row order, with empty strings for untouched blanks.
     * Text set from code, as in showResult, fires it as well.
     */
    public TextWatcher answerWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            Bundle b = new Bundle();
            b.putInt("index", index - 1);    // 问题1的答案：index=0
            b.putSerializable("QuestionType", currentQuestion.getType());

            ArrayList<String> answers = new ArrayList<>();
            int childCount = blankLayout.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = blankLayout.getChildAt(i);
                EditText editText = child.findViewById(R.id.et_content);
                answers.add(editText.getText().toString());
            }
            b.putStringArrayList("data", answers);

            // Uses the same code 33 and bundle keys as the other question widgets.
            EventBus.getDefault().post(new EventMessage<>(b, 33));
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    public final void showResult() {

        // With a recorded answer list, each blank shows its entry, or the unanswered string when
        // the entry is empty, and the field is disabled. Colour comes from the per-blank parse
        // value.
        if (currentQuestion.getTestResult().getAnswer() != null && currentQuestion.getTestResult().getAnswer().size() != 0) {

            for (int i = 0; i < blankLayout.getChildCount(); i++) {
                View child = blankLayout.getChildAt(i);
                TextView tvNum = child.findViewById(R.id.tv_num);
                EditText editText = child.findViewById(R.id.et_content);
                editText.setText(TextUtils.isEmpty(currentQuestion.getTestResult().getAnswer().get(i)) ? context.getResources().getString(R.string.unanswered) : currentQuestion.getTestResult().getAnswer().get(i));
                editText.setEnabled(false);

                // Without a parse list, every blank is yellow whatever was entered.
                if (currentQuestion.getTestResult().getAnswerParse() == null) {
                    tvNum.setTextColor(context.getResources().getColor(R.color.yellow));
                    editText.setTextColor(context.getResources().getColor(R.color.yellow));
                } else {
                    // A parse value of 0 means red when text was entered and yellow when the entry
                    // is empty; any other value means green. For example, parse [1,0,0] with
                    // answers ["a","b",""] gives green, red and yellow.
                    if (currentQuestion.getTestResult().getAnswerParse().get(i) == 0) {
                        if (TextUtils.isEmpty(currentQuestion.getTestResult().getAnswer().get(i))) {
                            tvNum.setTextColor(context.getResources().getColor(R.color.yellow));
                            editText.setTextColor(context.getResources().getColor(R.color.yellow));
                        } else {
                            tvNum.setTextColor(context.getResources().getColor(R.color.red));
                            editText.setTextColor(context.getResources().getColor(R.color.red));
                        }

                    } else {

                        tvNum.setTextColor(context.getResources().getColor(R.color.es_green));
                        editText.setTextColor(context.getResources().getColor(R.color.es_green));
                    }
                }
            }
        } else {
            // A null or empty answer list marks every blank as unanswered, in yellow, and disables
            // it.
            for (int i = 0; i < blankLayout.getChildCount(); i++) {
                View child = blankLayout.getChildAt(i);
                TextView tvNum = child.findViewById(R.id.tv_num);
                EditText editText = child.findViewById(R.id.et_content);
                editText.setText(context.getResources().getString(R.string.unanswered));
                editText.setEnabled(false);
                tvNum.setTextColor(context.getResources().getColor(R.color.yellow));
                editText.setTextColor(context.getResources().getColor(R.color.yellow));
            }
        }
    }



}
