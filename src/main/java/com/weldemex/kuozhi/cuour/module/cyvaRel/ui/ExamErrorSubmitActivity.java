/*
 * Lets the user report an error in one question: it shows the question's number, type and stem,
 * takes an error type from a fixed list and a typed description, then sends both to the presenter.
 * initView binds the views and the character counter; initData then reads index, id, type and
 * title from the intent and renders the heading, so it needs those views. The result comes back
 * through showExamDetail, which closes the screen, or onLoadFailed, which only shows a toast and
 * keeps the input.
 */
package com.weldemex.kuozhi.cuour.module.cyvaRel.ui;

import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.commonlib.util.pickerView.OptionPickerDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.QuestionType;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.nps.LoadingDialog;
import cyvarel.ExamDetailView;
import app.html.HtmlSpanner;
import picker.PickerItem;
import app.exampaper.presenter.ExamSubmitPresenter;
import tracking.ClickTrackAspect;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Route(path = "/weldemex/exam/error_submit")
public class ExamErrorSubmitActivity extends BaseToolbarActivity<ExamSubmitPresenter> implements ExamDetailView, View.OnClickListener {
    public TextView typeView;
    public TextView titleView3;
    public EditText contentInput;
    public TextView countView;
    public TextView submitView;
    public TextView errorTitleView;
    public int index;
    public int questionId;
    public String title;
    public QuestionType questionType;
    /**
     * Matches a blank written as [[...]] whose inside has at least one character and no square
     * brackets; DOTALL lets that inside span line breaks.
     */
    public Pattern pattern = Pattern.compile("(\\[\\[[^\\[\\]]+]])", Pattern.DOTALL);
    public LoadingDialog loadingDialog;

    @Override
    public ExamSubmitPresenter createPresenter() {
        return new ExamSubmitPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ellaria_errorsubmit;
    }

    @Override
    public void initData() {
        // index is zero-based; buildQuestionTitle shows it plus one.
        index = getIntent().getIntExtra("index", 0);
        questionId = getIntent().getIntExtra("id", 0);
        questionType = (QuestionType) getIntent().getSerializableExtra("type");
        title = getIntent().getStringExtra("title");
        typeView.setText(questionType.title());
        titleView3.setText(buildQuestionTitle());
        typeView.setFocusable(true);
        typeView.setFocusableInTouchMode(true);
        // The type label takes focus, so the description input does not start focused.
        typeView.requestFocus();
    }

    @Override
    public void initView() {
        updateTitle(getResources().getString(R.string.i_want_to_correct));
        typeView = findViewById(R.id.tv_type);
        titleView3 = findViewById(R.id.tv_title);
        errorTitleView = findViewById(R.id.tv_error_title);
        contentInput = findViewById(R.id.et_error_content);
        countView = findViewById(R.id.tv_num);
        submitView = findViewById(R.id.tv_submit);
        loadingDialog = LoadingDialog.create(activity);
        errorTitleView.setOnClickListener(this);
        submitView.setOnClickListener(this);
        // Called once before the watcher is added, so the counter shows 0/200 while the field is
        // empty.
        updateCount();
        contentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCount();
            }
        });
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // keyboardEnable makes the layout adjust when the soft keyboard opens, so the keyboard
        // does not cover the input.
        ImmersionBar.with(activity).keyboardEnable(true).init();
    }

    public Spanned buildQuestionTitle() {
        String text;

        // Only fill questions get their [[...]] blanks turned into numbered underlines; other
        // types show the title as given. With index 2 the text starts with 3、.
        if(questionType==QuestionType.fill){
            text=String.format("%d、%s", index+1,replaceBlanks(title));
        }
        else {
            text=String.format("%d、%s", index+1,title);
        }
        return HtmlSpanner.setHtmlText(titleView3, text);
    }


    /**
     * 替换为下划线
     */
    public final StringBuffer replaceBlanks(String stem) {
        // Each match is replaced in order with a grey underlined number, so a [[x]] b [[y]]
        // becomes a, blank (1), b, blank (2); the replacement holds no $ or backslash, so
        // appendReplacement copies it literally, and appendTail keeps the text after the last
        // blank.
        Matcher m = pattern.matcher(stem);
        int cur = 0;
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            m.appendReplacement(sb, String.format("<font color='#CCCCCC'> <u>（%d）</u></font>", ++cur));
        }
        m.appendTail(sb);
        return sb;
    }


    public final void showErrorTypePicker(){
        // The numeric ids 0 to 4 are not read later; only the chosen item's text goes to the label
        // and from there into the report.
        ArrayList<PickerItem> plist = new ArrayList<>();
        plist.add(new PickerItem(0,getResources().getString(R.string.have_typos)));
        plist.add(new PickerItem(1,getResources().getString(R.string.incomplete_title)));
        plist.add(new PickerItem(2,getResources().getString(R.string.answer_error)));
        plist.add(new PickerItem(3,getResources().getString(R.string.analysis_error)));
        plist.add(new PickerItem(4,getResources().getString(R.string.other_error)));
        OptionPickerDialog picker=new OptionPickerDialog(activity, plist, new OptionPickerDialog.OnOptionSelectListener() {
            @Override
            public void onOptionSelected(PickerItem item) {
                errorTitleView.setText(item.getText());
            }
        });
        picker.setTitle(getResources().getString(R.string.question_description));
        picker.setLoop(false);
        picker.setCancelable2(true);
        // A touch outside the picker does not close it.
        picker.setCanceledOnTouchOutside(false);
        picker.show();
    }


    public final void updateCount() {
        String input = contentInput.getText().toString();
        // The counter reads n/200 with n the current length: for 57 characters it shows 57/200,
        // countDigits(57) gives 2, and only 57 is coloured.
        String text = String.format("%d/200", input.length());
        SpannableString spannableString = new SpannableString(text);
        int color = getResources().getColor(R.color.yellow);
        int len = countDigits(input.length());
        spannableString.setSpan(new ForegroundColorSpan(color), 0, len, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        countView.setText(spannableString);
    }

    /**
     * Counts decimal digits by dividing by 10 until the value is below 10: 0 to 9 give 1 and 200
     * gives 3.
     */
    public final int countDigits(int a) {
        int count = 1;
        while (a >= 10) {
            count++;
            a = a / 10;
        }
        return count;
    }

    public final void submitReport(){
        Map<String, String> params = new HashMap<>();
        params.put("questionId", "" + questionId);
        // Joins the chosen type label and the typed text with a full-width comma, so type T and
        // text abc give T，abc; empty text still leaves the comma.
        params.put("report", errorTitleView.getText().toString() + "，"+ contentInput.getText().toString());
        presenter.submitErrorReport(params);
    }

    @Override
    public void showExamDetail(JsonObject response) {
        ToastUtils.showLongToast(activity, getResources().getString(R.string.submit_success));
        // The response is not read; reaching this callback alone counts as success.
        finish();
    }

    @Override
    public void onLoadFailed() {
        ToastUtils.showLongToast(activity, getResources().getString(R.string.submit_error));
    }

    @Override
    public void hideLoading(String msg) {
        super.hideLoading(msg);
        loadingDialog.dismiss();
    }

    @Override
    public void showLoading(String msg) {
        super.showLoading(msg);
        loadingDialog.show();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        if (v.getId() == R.id.tv_error_title) {
            showErrorTypePicker();
        } else if (v.getId() == R.id.tv_submit) {
            // A label that still shows the picker's title string means no type was chosen, so
            // submission stops with a prompt.
            if (getResources().getString(R.string.question_description).equals(errorTitleView.getText().toString())) {
                ToastUtils.showLongToast(context, getResources().getString(R.string.please_select_question_description));
                // Called before returning, so this early exit still records the analytics event
                // once.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            submitReport();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
