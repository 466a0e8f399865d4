/*
 * Loads and pages through the questions behind a scanned code. initData takes the scanned text
 * from the "result" extra and asks QuestionReportPresenter to load it. The presenter answers
 * through showReport, which fills a pager, and a back button finishes the screen.
 */
package com.weldemex.kuozhi.cuour.module.zxing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.commonlib.view.ESExamViewPager;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.QuestionTypeSeq;
import com.weldemex.kuozhi.cuour.module.zxing.bean.ZXingQuestionBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import tracking.ClickTrackAspect;
import presenter.QuestionReportPresenter;
import contract.QuestionReportView;
import exam.QuestionPagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 跳转到题报告页面
 */
@Route(path = "/weldemex/zxing/scanQR_Report")
public class QRCodeQuestionReportActivity extends BaseToolbarActivity<QuestionReportPresenter> implements QuestionReportView, View.OnClickListener {

    private int maxQuestions = 6;

    public int getMaxQuestions() {
        return maxQuestions;
    }

    private ESExamViewPager questionPager;

    private TextView contentText;

    private ImageView backButton12;

    private QuestionPagerAdapter adapter;

    private ArrayList<QuestionTypeSeq> questionList = new ArrayList<>();

    @Override
    public QuestionReportPresenter createPresenter() {
        return new QuestionReportPresenter(this);
    }
    /**
     * A null bean only shows a toast. Otherwise tv_content is shown whenever exists is anything
     * other than "Y", including null. The fill list is appended to questionList before a new
     * adapter is set, so a second call would show both results together.
     */
    @Override
    public void showReport(ZXingQuestionBean bean) {
        if (bean ==null){
            ToastUtils.showLongToast(activity, "试卷扫描出错");
        }else {
            if (!"Y".equals(bean.getData().getExists())) {
                contentText.setVisibility(View.VISIBLE);
            } else {
                contentText.setVisibility(View.GONE);
            }
            questionList.addAll(bean.getData().getFill());
            adapter = new QuestionPagerAdapter(activity, questionList);
            questionPager.setAdapter(adapter);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qrcode_report;
    }

    @Override
    public void initData() {
        // A missing key falls back to "0", which is still sent to the presenter as
        // questionIdCrypt.
        String questionIdCrypt = getIntent().getExtras().getString("result","0");

        HashMap<String, String> map = new HashMap<>();
        map.put("questionIdCrypt", questionIdCrypt);
        presenter.loadReport(map);
    }

    @Override
    public void initView( ) {
        questionPager = (ESExamViewPager) findViewById(R.id.question_pager);
        backButton12 = (ImageView) findViewById(R.id.back);
        contentText = (TextView) findViewById(R.id.tv_content);
        backButton12.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        if (v.getId() == R.id.back) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
