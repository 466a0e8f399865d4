/*
 * Lets the user report an error in one question. initData reads the question's index, id, exam id,
 * text and type from the intent and shows the question with a number in front of it. For fill-in
 * questions, each blank marker becomes a numbered, underlined slot. The user picks an error
 * category from a picker, which writes it into errorTitleText, and types details while a counter
 * tracks their length. Submit is blocked until a category is picked. Otherwise the parameters go
 * to the presenter, whose onSubmitSuccess shows a toast and closes the screen, and whose
 * onSubmitError only shows a toast.
 */
package com.weldemex.kuozhi.cuour.module.homeEllaRia.ui;

import app.ellaria.EllaRiaDetailPresenter;

import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.html.HtmlSpanner;
import app.util.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.util.pickerView.OptionPickerDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaQuestionTypeBean;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.nps.LoadingDialog;
import picker.PickerItem;
import tracking.ClickTrackAspect;
import ellaria.view.EllaRiaDetailView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Route(path = "/weldemex/free_topic/error_submit")
public class EllaRiaErrorSubmitActivity extends BaseToolbarActivity<EllaRiaDetailPresenter> implements EllaRiaDetailView, View.OnClickListener {


    public TextView typeText,titleText,numText,submitText;
    public TextView errorTitleText;
    public EditText contentEdit;
    /**
     * Matches a blank marker: double square brackets around text that contains no brackets. In
     * "a[[x]]b" it matches "[[x]]".
     */
    public Pattern pattern = Pattern.compile("(\\[\\[[^\\[\\]]+]])", Pattern.DOTALL);


    public int index;
    public String title;
    public EllaRiaQuestionTypeBean questionType;
    public int questionId;
    public LoadingDialog loadingDialog;
    public int examId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ellaria_errorsubmit;
    }

    @Override
    public void initView() {
        updateTitle(getResources().getString(R.string.i_want_to_correct));
        typeText=(TextView) findViewById(R.id.tv_type);
        titleText=(TextView) findViewById(R.id.tv_title);
        errorTitleText=(TextView) findViewById(R.id.tv_error_title);
        contentEdit=(EditText) findViewById(R.id.et_error_content);
        numText=(TextView) findViewById(R.id.tv_num);
        submitText=(TextView) findViewById(R.id.tv_submit);
        loadingDialog=LoadingDialog.create(activity);

        errorTitleText.setOnClickListener(this);
        submitText.setOnClickListener(this);

        // Sets the counter once before the watcher is attached, so it reads "0/200" before the
        // first edit.
        updateCharCount();
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCharCount();
            }
        });
    }


    @Override
    public void initImmersionBar() {
        super.initImmersionBar();

        ImmersionBar.with(activity)
                .keyboardEnable(true)
                .init();
    }


    @Override
    public void initData() {
        index=getIntent().getIntExtra("index",0);
        questionId=getIntent().getIntExtra("id",0);
        examId=getIntent().getIntExtra("examId",0);
        title=getIntent().getStringExtra("title");
        // The "type" extra is required; if it is missing, questionType is null and the next line
        // throws.
        questionType=(EllaRiaQuestionTypeBean) getIntent().getSerializableExtra("type");

        typeText.setText(questionType.title());
        titleText.setText(buildQuestionTitle());

        // Pulls the starting focus onto the type label and away from the edit field.
        typeText.setFocusable(true);
        typeText.setFocusableInTouchMode(true);
        typeText.requestFocus();

    }


    /**
     * The index is zero-based, so an index of 2 is shown as "3、…". The result is built as HTML and
     * rendered into titleText by HtmlSpanner.
     */
    public Spanned buildQuestionTitle() {
        String s;

        if (questionType == EllaRiaQuestionTypeBean.fill) {
            StringBuffer sb = highlightBrackets(title);
            s = String.format("%d、%s", index + 1, sb);
        } else {
            s = String.format("%d、%s", index + 1, title);
        }
        return HtmlSpanner.setHtmlText(titleText, s);
    }


    /**
     * Replaces each marker with a grey, underlined number in order. "A[[x]]B[[y]]" becomes A (1) B
     * (2) in that markup. appendTail copies the text after the last match.
     */
    private StringBuffer highlightBrackets(String title) {
        Matcher m = pattern.matcher(title);
        int count = 0;
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            count++;
            String replace = String.format("<font color='#CCCCCC'> <u>（%d）</u></font>", count);
            m.appendReplacement(sb, replace);
        }
        m.appendTail(sb);
        return sb;
    }

    @Override
    public EllaRiaDetailPresenter createPresenter() {
        return new EllaRiaDetailPresenter(this);
    }

    @Override
    public void hideLoading(String message) {
        super.hideLoading(message);
        loadingDialog.dismiss();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.trackViewClick(v);
        if(v.getId()==R.id.tv_error_title)
        {
            //弹出纠错类型选择
            showErrorTypePicker();
        }
        else if(v.getId()==R.id.tv_submit)
        {
            // While the label still shows its placeholder text, no category has been chosen. This
            // branch calls the tracker itself because its return skips the call at the end.
            if(getResources().getString(R.string.question_description).equals(errorTitleText.getText().toString()))
            {
                ToastUtils.showLongToast(context,getResources().getString(R.string.please_select_question_description));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            submitReport();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showErrorTypePicker() {
        ArrayList<PickerItem> types=new ArrayList<>();
        // The ids 0–4 are not used; only the chosen item's text is copied into the label, and that
        // text later becomes part of the report.
        types.add(new PickerItem(0,getResources().getString(R.string.have_typos)));
        types.add(new PickerItem(1,getResources().getString(R.string.incomplete_title)));
        types.add(new PickerItem(2,getResources().getString(R.string.answer_error)));
        types.add(new PickerItem(3,getResources().getString(R.string.analysis_error)));
        types.add(new PickerItem(4,getResources().getString(R.string.other_error)));
        OptionPickerDialog pd=new OptionPickerDialog(activity,types,new OptionPickerDialog.OnOptionSelectListener(){
            @Override
            public void onOptionSelected(PickerItem option) {
                errorTitleText.setText(option.getText());
            }
        });
        pd.setTitle(getResources().getString(R.string.question_description));
        pd.setLoop(false);
        pd.setCancelable2(true);
        pd.setCanceledOnTouchOutside(false);
        pd.show();

    }

    private void submitReport() {
        loadingDialog.show();

        Map<String,String> params=new HashMap<>();
        params.put("questionId",""+questionId);
        // The report is the category text, a full-width comma and the free text. If the details
        // are empty, it is just the category followed by the comma.
        params.put("report",errorTitleText.getText().toString()+"，"+contentEdit.getText().toString());
        // The report is tied to this exam through a fixed target type and the examId.
        params.put("target","specialExam");
        params.put("targetId",""+examId);
        // The submission goes through loadDetail, and its result comes back as onSubmitSuccess or
        // onSubmitError.
        presenter.loadDetail(params);
    }

    @Override
    public void onSubmitSuccess(BaseEntity<LinkedHashMap> bean) {
        ToastUtils.showLongToast(activity,getResources().getString(R.string.submit_success));
        finish();
    }

    @Override
    public void onSubmitError() {
        // The screen stays open on failure, so the user can submit again.
        ToastUtils.showLongToast(activity,getResources().getString(R.string.submit_error));
    }


    private void updateCharCount() {
        String content=contentEdit.getText().toString();

        // The 200 shown here is only a display; this method does not cut the text.
        String text=String.format("%d/200",content.length());
        SpannableString ss=new SpannableString(text);
        int color=getResources().getColor(R.color.yellow);
        int count=countDigits(content.length());
        // Colours only the digits of the current length. At 37 characters the text is "37/200" and
        // the span covers "37".
        ss.setSpan(new ForegroundColorSpan(color),0,count,Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        numText.setText(ss);
    }


    /**
     * Counts the decimal digits: 0–9 give 1, 10–99 give 2, 100 gives 3.
     */
    private int countDigits(int num) {
        int count = 0;
        while (num >= 10) {
            num /= 10;
            ++count;
        }
        return count + 1;
    }
}
