/*
 * Shows a fill-in-the-blank question as one numbered text field per blank found in the stem, and
 * keeps the user's answer in sync on every edit. bindViews counts matches of the base blankPattern
 * in the stem and builds that many fields, all sharing answerWatcher. Tapping showAnalysisCheck
 * disables the score view, inflates the analysis once and calls refresh. refresh disables every
 * field and colours it yellow when unanswered, red when wrong or green when right.
 */
package com.weldemex.kuozhi.cuour.module.homeEllaRia.view;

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
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaQuestionBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.regex.Matcher;

public class MyErrorQuestionFillWidget extends BaseQuestionMyErrorWidget {

    public LinearLayout blankLayout;
    public MyErrorQuestionFillWidget(Context context) {
        super(context);
    }

    public MyErrorQuestionFillWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(AttributeSet attrs) {
    }

    @Override
    public void bindViews() {
        blankLayout = (LinearLayout)findViewById(R.id.question_fill_layout);
        // The whole stem is scanned. A stem with three blank markers gives num 3 and fields
        // labelled （1） to （3）; a stem with none gives no fields.
        Matcher matcher = blankPattern.matcher(currentQuestion.getStem());
        int num = 0;
        while (matcher.find()) {
            num+=1;
        }
        blankLayout.removeAllViews();
        for (int i = 1; i <= num; i++) {
            View blank = createBlank( i);
            blankLayout.addView(blank, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        super.bindViews();

        // Registered after super.bindViews(). A View holds one click listener, so this replaces
        // any listener the base call set on showAnalysisCheck.
        showAnalysisCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                scoreView.setClickable(false);
                if (contentView == null) {
                    ViewStub vs = (ViewStub) findViewById(R.id.quetion_choice_analysis);
                    // A ViewStub can be inflated only once, so later taps reuse the cached
                    // contentView.
                    contentView = vs.inflate();
                }
                bindAnalysis(contentView);
                refresh();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    @Override
    public void setQuestion(EllaRiaQuestionBean currentQuestion, int position, int total) {
        super.setQuestion(currentQuestion, position, total);
        bindViews();
    }

    public final View createBlank(int meta) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_question_fill, null);
        TextView tvNum = (TextView) view.findViewById(R.id.tv_num);
        EditText tvContent = (EditText) view.findViewById(R.id.et_content);
        tvNum.setText(String.format("（%d）", meta));
        // 填空题答案
        tvContent.addTextChangedListener(answerWatcher);
        return view;
    }
    /**
     * One watcher instance is shared by every field, so it rebuilds the answer from all fields
     * rather than from the one that changed.
     */
    public TextWatcher answerWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Every field adds a string, including empty ones, so position i in myAnswer belongs
            // to blank i+1. Once any field is edited, select stays true even if all fields are
            // cleared again.
            ArrayList<String> answer = new ArrayList<>();
            for (int i = 0; i < blankLayout.getChildCount(); i++) {
                View child = blankLayout.getChildAt(i);
                EditText tvContent = (EditText) child.findViewById(R.id.et_content);
                answer.add(tvContent.getText().toString());
            }
            currentQuestion.setSelect(answer.isEmpty()? false : true);
            currentQuestion.setMyAnswer(answer);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public final void refresh() {
        // A null or empty answer list means no field was ever edited for this question, so every
        // field is shown as unanswered.
        if (currentQuestion.getMyAnswer()==null||currentQuestion.getMyAnswer().size()==0){
            for (int i = 0; i < blankLayout.getChildCount(); i++) {
                View child = blankLayout.getChildAt(i);
                TextView tvNum = (TextView) child.findViewById(R.id.tv_num);
                EditText tvContent = (EditText) child.findViewById(R.id.et_content);
                //myanswer未作答
                tvContent.setText(context.getResources().getString(R.string.unanswered));
                tvContent.setEnabled(false);
                tvNum.setTextColor(context.getResources().getColor(R.color.yellow));
                tvContent.setTextColor(context.getResources().getColor(R.color.yellow));
            }
        }else {
            // 正确答案用|隔开，用户输入答案包含其一即为正确
            // 如：1|2|3： 1，2或者3都为正确的用户输入
            for (int i = 0; i < blankLayout.getChildCount(); i++) {
                View child = blankLayout.getChildAt(i);
                TextView tvNum = (TextView) child.findViewById(R.id.tv_num);
                EditText tvContent = (EditText) child.findViewById(R.id.et_content);
                //先禁用，防止录入
                tvContent.setEnabled(false);
                //用户未输入答案
                if (TextUtils.isEmpty(currentQuestion.getMyAnswer().get(i))||currentQuestion.getMyAnswer().get(i).equals(context.getResources().getString(R.string.unanswered))) {
                    tvContent.setText(context.getResources().getString(R.string.unanswered));
                    tvNum.setTextColor(context.getResources().getColor(R.color.yellow));
                    tvContent.setTextColor(context.getResources().getColor(R.color.yellow));
                    //用户有输入答案
                } else {
                    tvContent.setText(currentQuestion.getMyAnswer().get(i));
                    //需要判断输入是否正确
                    String[] answers = currentQuestion.getAnswer().get(i).split("\\|");
                    boolean isRight = false;
                    for (String answer : answers) {
                        //用户输入包含某个正确答案
                        if (currentQuestion.getMyAnswer().get(i).contains(answer)) {
                            //作答正确
                            isRight = true;
                        }
                    }
                    //作答错误
                    if (!isRight){
                        tvNum.setTextColor(context.getResources().getColor(R.color.red));
                        tvContent.setTextColor(context.getResources().getColor(R.color.red));
                        //作答正确
                    }else {
                        tvNum.setTextColor(context.getResources().getColor(R.color.es_green));
                        tvContent.setTextColor(context.getResources().getColor(R.color.es_green));
                    }
                }
            }
        }
    }
}
