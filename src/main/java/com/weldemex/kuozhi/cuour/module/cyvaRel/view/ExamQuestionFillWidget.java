/*
 * Renders a fill-in-the-blank question with one numbered EditText row for each match of
 * blankPattern in the question stem. bindViews rebuilds these rows on each call and, under the
 * same host conditions as the other question widgets, locks them and colours each submitted answer
 * with markAnswers. A single shared TextWatcher posts the text of every row on the default
 * EventBus whenever any row changes, so the subscriber always receives the complete answer list.
 * setAnswerData writes saved answers back into the rows by position, and those writes also pass
 * through the same watcher.
 */
package com.weldemex.kuozhi.cuour.module.cyvaRel.view;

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
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.QuestionType;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.QuestionTypeSeq;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.TestResult;
import com.weldemex.kuozhi.cuour.module.cyvaRel.ui.ExamTestpaperActivity;
import com.weldemex.kuozhi.cuour.module.zxing.QRCodeQuestionReportActivity;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.regex.Matcher;

public class ExamQuestionFillWidget extends BaseExamQuestionWidget {

    /**
     * Child i is the row for blank i+1, in the order the blanks appear in the stem.
     */
    public LinearLayout fillLayout;

    public ExamQuestionFillWidget(Context context) {
        super(context);
    }

    public ExamQuestionFillWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(AttributeSet attrs) {
    }

    @Override
    public void bindViews() {
        fillLayout = findViewById(R.id.question_fill_layout);

        // one input row per blank found in the stem
        Matcher m = blankPattern.matcher(question.getStem());
        // For example, a stem with three blank matches gives rows labelled (1), (2) and (3).
        int count = 0;
        while (m.find()) {
            count++;
        }
        // Clears rows from an earlier bind so that rebinding does not duplicate them.
        fillLayout.removeAllViews();
        for (int i = 1; i <= count; i++) {
            View itemView = createFillItem(i);
            fillLayout.addView(itemView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        super.bindViews();
        Context context = fillLayout.getContext();
        if (context instanceof ExamTestpaperActivity) {
            if (((ExamTestpaperActivity) getContext()).getDoType() == 6 && question.getTestResult() != null) {
                // The rows are disabled before markAnswers fills them, so the user cannot edit the
                // shown answers.
                setChildrenEnabled(fillLayout, false);
                if (spacerView == null) {
                    spacerView = ((ViewStub) findViewById(R.id.quetion_choice_analysis)).inflate();
                }
                bindAnalysis(spacerView);
                markAnswers();
            }
        }

        if(context instanceof QRCodeQuestionReportActivity){
            // On the report screen the question's test result is replaced on every bind with a new
            // one whose status is "noAnswer", and this happens before, and whatever the result of,
            // the max-questions check.
            TestResult testResult = new TestResult();
            testResult.setStatus("noAnswer");
            question.setTestResult(testResult);
            question.setxTypeParse("qrCode");
            if(((QRCodeQuestionReportActivity) getContext()).getMaxQuestions() == 6){
                setChildrenEnabled(fillLayout, false);
                if (spacerView == null) {
                    spacerView = ((ViewStub) findViewById(R.id.quetion_choice_analysis)).inflate();
                }
                bindAnalysis(spacerView);
                markAnswers();
            }
        }
    }

    /**
     * Colours each row: yellow for unanswered, green when the submitted text contains an accepted
     * answer, and red otherwise. When the submitted answer list is null or empty, every row shows
     * the unanswered string in yellow.
     */
    private void markAnswers() {
        if (question.getTestResult().getAnswer() == null || toStringList(question.getTestResult().getAnswer()).size() == 0) {
            for (int i = 0; i < fillLayout.getChildCount(); i++) {
                View item = fillLayout.getChildAt(i);
                TextView tvDoneView = (TextView) item.findViewById(R.id.tv_num);
                EditText editText = (EditText) item.findViewById(R.id.et_content);
                // setText on these rows also fires the shared textWatcher, so marking posts an
                // answer event for each row.
                editText.setText(context.getResources().getString(R.string.unanswered));
                editText.setEnabled(false);
                tvDoneView.setTextColor(context.getResources().getColor(R.color.yellow));
                editText.setTextColor(context.getResources().getColor(R.color.yellow));
            }
        } else {
            for (int i = 0; i < fillLayout.getChildCount(); i++) {
                View item = fillLayout.getChildAt(i);
                TextView tvDoneView = (TextView) item.findViewById(R.id.tv_num);
                EditText editText = (EditText) item.findViewById(R.id.et_content);
                // Submitted entry i goes to row i; an empty entry is shown as the unanswered
                // string.
                editText.setText(TextUtils.isEmpty(toStringList(question.getTestResult().getAnswer()).get(i)) ? context.getResources().getString(R.string.unanswered) : toStringList(question.getTestResult().getAnswer()).get(i));
                editText.setEnabled(false);
                if (question.getTestResult().getAnswer() == null) {
                    tvDoneView.setTextColor(context.getResources().getColor(R.color.yellow));
                    editText.setTextColor(context.getResources().getColor(R.color.yellow));
                } else {
                    // An entry that is empty or equals the unanswered string is treated as
                    // unanswered and coloured yellow.
                    if (TextUtils.isEmpty(toStringList(question.getTestResult().getAnswer()).get(i)) || toStringList(question.getTestResult().getAnswer()).get(i).equals(context.getResources().getString(R.string.unanswered))) {
                        tvDoneView.setTextColor(context.getResources().getColor(R.color.yellow));
                        editText.setTextColor(context.getResources().getColor(R.color.yellow));
                    } else {
                        // a blank may accept several answers separated by "|"
                        boolean match = false;
                        // Matching is by containment, not equality: with accepted answers
                        // "cat|dog", the submitted "a dog" counts as correct.
                        String[] split = question.getAnswer().get(i).split("\\|");
                        for (String s : split) {
                            if (toStringList(question.getTestResult().getAnswer()).get(i).contains(s)) {
                                match = true;
                                break;
                            }
                        }
                        if (match) {
                            tvDoneView.setTextColor(context.getResources().getColor(R.color.es_green));
                            editText.setTextColor(context.getResources().getColor(R.color.es_green));
                        } else {
                            tvDoneView.setTextColor(context.getResources().getColor(R.color.red));
                            editText.setTextColor(context.getResources().getColor(R.color.red));
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setAnswerData(ArrayList<String> result) {
        int count = fillLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View item = fillLayout.getChildAt(i);
            EditText textView = (EditText) item.findViewById(R.id.et_content);
            // Each setText fires the shared textWatcher, so restoring answers also posts one event
            // per row.
            textView.setText(result.get(i));
        }
    }

    @Override
    public void setQuestion(QuestionTypeSeq question, int parentIndex, int index) {
        super.setQuestion(question, parentIndex, index);
        bindViews();
    }

    /**
     * position is 1-based and is shown inside full-width parentheses, for example "（2）".
     */
    public final View createFillItem(final int position) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View itemView = inflater.inflate(R.layout.item_question_fill, null);
        TextView tvDoneView = (TextView) itemView.findViewById(R.id.tv_num);
        EditText editText = (EditText) itemView.findViewById(R.id.et_content);
        tvDoneView.setText(String.format("（%d）", position));
        // Every row gets the same watcher instance; it reads all rows, so it never needs to know
        // which row changed.
        editText.addTextChangedListener(textWatcher);
        return itemView;
    }

    /**
     * Created with the widget and shared by all rows; onTextChanged posts on every edit.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Bundle bundle = new Bundle();
            // The index is questionIndex minus one, the same as in the other widgets.
            bundle.putInt("index", questionIndex - 1);
            if (question.getType() == QuestionType.material) {
                bundle.putSerializable("QuestionType", QuestionType.material);
            } else {
                bundle.putSerializable("QuestionType", question.getType());
            }
            ArrayList<String> result = new ArrayList<>();
            // Rows that have not been typed into contribute "", so the list length always equals
            // the number of blanks; for example, ["Paris", ""] for two blanks.
            for (int i = 0; i < fillLayout.getChildCount(); i++) {
                View item = fillLayout.getChildAt(i);
                EditText textView = (EditText) item.findViewById(R.id.et_content);
                result.add(textView.getText().toString());
            }
            bundle.putStringArrayList("data", result);
            // Uses the same event code and bundle keys as the other question widgets.
            EventBus.getDefault().post(new EventMessage<>(bundle, 0x21));
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
