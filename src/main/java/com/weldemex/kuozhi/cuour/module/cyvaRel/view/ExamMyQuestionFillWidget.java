/*
 * Shows one numbered text field per blank in a fill-in question and, on request, colours each
 * entry by comparing it with the expected answers. initViews counts bracketPattern matches in the
 * stem to decide how many blanks to build. A single shared textWatcher rebuilds the whole answer
 * list from every field on each edit, so the stored data follows the order of the fields. The
 * analysis button makes scoreView unclickable, inflates the analysis once and calls showResult.
 * showResult disables the fields and colours them yellow when unanswered, green on a match and red
 * otherwise.
 */
package com.weldemex.kuozhi.cuour.module.cyvaRel.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.Question;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.regex.Matcher;

public class ExamMyQuestionFillWidget extends BaseExamMyQuestionWidget {
    /**
     * Parent of the blank rows; child i holds the field for blank i+1, and showResult and the
     * watcher both walk it by index.
     */
    public LinearLayout fillLayout;

    public ExamMyQuestionFillWidget(Context context) {
        super(context);
    }

    public ExamMyQuestionFillWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void initAttrs(AttributeSet attrs) {

    }

    @Override
    public void initViews() {
        fillLayout = (LinearLayout) findViewById(R.id.question_fill_layout);
        String stem = question.getStem();
        // Each match of bracketPattern in the stem is one blank, so a stem with three matches gets
        // fields numbered （1） to （3）.
        Matcher m = bracketPattern.matcher(stem);
        int blankCount = 0;
        while (m.find()) {
            blankCount++;
        }

        // Old fields are removed first, so calling initViews again for a new question does not
        // stack blanks.
        fillLayout.removeAllViews();
        for (int i = 1; i <= blankCount; i++) {
            View convertView = createBlankView(i);
            fillLayout.addView(convertView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        super.initViews();
        showAnalysisCheck.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.beforeClick(v);
                scoreView.setClickable(false);
                // A ViewStub can be inflated only once, so the inflated view is kept in rootView
                // for later taps.
                if (rootView == null) {
                    ViewStub viewStub = (ViewStub) findViewById(R.id.quetion_choice_analysis);
                    rootView = viewStub.inflate();
                }
                bindAnalysis(rootView);
                showResult();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    @Override
    public void setQuestion(Question question, int pos, int total) {
        super.setQuestion(question, pos, total);
        initViews();
    }


    public final View createBlankView(int pos) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_question_fill, null);
        TextView tvNum = (TextView) convertView.findViewById(R.id.tv_num);
        EditText etAnswer = (EditText) convertView.findViewById(R.id.et_content);
        // Numbers start at 1 and use full-width parentheses, so pos 2 shows （2）.
        tvNum.setText(String.format("（%d）", pos));
        // Every field shares the one textWatcher, so an edit in any field refreshes the whole
        // answer list.
        etAnswer.addTextChangedListener(textWatcher);
        return convertView;
    }

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            ArrayList<String> answers = new ArrayList<>();
            // Reads every field in layout order, empty strings included, so entry i always belongs
            // to blank i and lines up with getAnswer().get(i) in showResult.
            for (int i = 0; i < fillLayout.getChildCount(); i++) {
                View blank = fillLayout.getChildAt(i);
                EditText etAnswer = (EditText) blank.findViewById(R.id.et_content);
                String answer = etAnswer.getText().toString();
                answers.add(answer);
            }
            question.setAnswer(!answers.isEmpty());
            question.setData(answers);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };


    public final void showResult() {
        ArrayList<String> resultList = question.getData();
        // With nothing stored, every field shows the unanswered text in yellow.
        if (resultList == null || resultList.size() == 0) {
            for (int i = 0; i < fillLayout.getChildCount(); i++) {
                View blank = fillLayout.getChildAt(i);
                TextView tvNum = (TextView) blank.findViewById(R.id.tv_num);
                EditText etAnswer = (EditText) blank.findViewById(R.id.et_content);
                // The watcher is removed before setText, because otherwise writing the placeholder
                // would fire onTextChanged and store it as the answer.
                etAnswer.removeTextChangedListener(textWatcher);
                etAnswer.setText(context.getResources().getString(R.string.unanswered));
                etAnswer.setEnabled(false);
                tvNum.setTextColor(context.getResources().getColor(R.color.yellow));
                etAnswer.setTextColor(context.getResources().getColor(R.color.yellow));
            }
            return;
        }
        for (int i = 0; i < fillLayout.getChildCount(); i++) {
            View blank = fillLayout.getChildAt(i);
            TextView tvNum = (TextView) blank.findViewById(R.id.tv_num);
            EditText etAnswer = (EditText) blank.findViewById(R.id.et_content);
            etAnswer.setText(TextUtils.isEmpty(resultList.get(i)) ? context.getResources().getString(R.string.unanswered) : resultList.get(i));
            etAnswer.setEnabled(false);
            // An empty entry, or one equal to the unanswered text, is shown in yellow and not
            // compared with the answer.
            if ((TextUtils.isEmpty(resultList.get(i)) || resultList.get(i).equals(context.getResources().getString(R.string.unanswered)))) {
                etAnswer.setText(context.getResources().getString(R.string.unanswered));
                tvNum.setTextColor(context.getResources().getColor(R.color.yellow));
                etAnswer.setTextColor(context.getResources().getColor(R.color.yellow));
                continue;
            }
            String result = question.getAnswer().get(i);
            // Accepted answers are separated by "|", and the entry turns green if it contains any
            // of them; for an expected "cat|feline", "a cat" is green and "dog" is red.
            String[] blanks = result.split("\\|");
            boolean isCorrect = false;
            for (String s : blanks) {
                if (resultList.get(i).contains(s)) {
                    tvNum.setTextColor(context.getResources().getColor(R.color.es_green));
                    etAnswer.setTextColor(context.getResources().getColor(R.color.es_green));
                    isCorrect = true;
                    break;
                }
            }
            if (!isCorrect) {
                tvNum.setTextColor(context.getResources().getColor(R.color.red));
                etAnswer.setTextColor(context.getResources().getColor(R.color.red));
            }
        }
    }
}
