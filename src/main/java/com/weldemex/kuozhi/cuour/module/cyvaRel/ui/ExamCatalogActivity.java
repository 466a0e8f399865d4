/*
 * Shows a test paper's catalog before it starts, with the question count per type, the total score
 * and the time limit, then opens the paper in open-book or closed-book mode. initView reads the
 * launch extras and binds the views; initData asks the presenter for the paper result by mediaId,
 * and the result arrives in showTestpaperResult, which fills the three text views. The title,
 * course, lesson, media and do-type values from the intent pass unchanged to the testpaper route
 * on a button click, and the screen then closes itself.
 */
package com.weldemex.kuozhi.cuour.module.cyvaRel.ui;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.QuestionType;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.Testpaper;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.TestpaperResult;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.nps.LoadingDialog;
import cyvarel.TestpaperResultView;
import app.exampaper.presenter.TestpaperResultPresenter;
import tracking.ClickTrackAspect;
import app.util.ToastUtils;

import java.text.DecimalFormat;
import java.util.HashMap;

@Route(path = "/weldemex/exam/catalog")
public class ExamCatalogActivity extends BaseToolbarActivity<TestpaperResultPresenter> implements TestpaperResultView, View.OnClickListener {
    public TextView typeNumView;
    public TextView scoreView;
    public TextView timeView;
    public TextView openButton;
    public TextView closeButton;
    public String title;
    public TestpaperResult testpaperResult;
    public int courseId;
    public int lessonId;
    public int mediaId;
    public int doType;
    public LoadingDialog loadingDialog;

    @Override
    public TestpaperResultPresenter createPresenter() {
        return new TestpaperResultPresenter(this);
    }

    /**
     * Sends mediaId as read in initView; when the extra was missing it is 0.
     */
    public final void requestTestpaper() {
        presenter.getTestpaperResult(mediaId);
    }

    @Override
    public void showTestpaperLoading() {
       ToastUtils.showLongToast(context, getString(R.string.get_exam_error));
    }

    @Override
    public void showTestpaperResult(TestpaperResult testpaperResult) {
        // Without a Testpaper there is nothing to show, so an error toast appears and the stored
        // result and the views stay as they were.
        if (testpaperResult.getTestpaper() == null){
            ToastUtils.showLongToast(context, getString(R.string.get_exam_error));
            return;
        }
        this.testpaperResult = testpaperResult;
        typeNumView.setText(typeToString(this.testpaperResult));
        // The pattern "#.0" always prints one decimal place and drops a leading zero: 100 becomes
        // 100.0 and 0.5 becomes .5.
        DecimalFormat df = new DecimalFormat("#.0");
        scoreView.setText(String.format("总分%s分", df.format(this.testpaperResult.getTestpaper().getScore())));
        // A limit of 0 shows the unlimited label; any other value, such as 90, shows as 90
        // followed by the minutes unit.
        timeView.setText(this.testpaperResult.getTestpaper().getLimitedTime() == 0 ? "无限制" : this.testpaperResult.getTestpaper().getLimitedTime() + "分钟");
    }

    /**
     * Builds a comma-separated summary in the order of the paper's question type sequence, taking
     * each type's count from items: for the sequence single_choice, determine with counts 10 and 5
     * the loop builds 单选题10道,判断题5道, and the final comma is then cut off.
     */
    public final String typeToString(TestpaperResult testpaperResult) {
        HashMap<QuestionType, Integer> items = testpaperResult.getItems();
        Testpaper testpaper = testpaperResult.getTestpaper();
        // An empty count map gives an empty summary without reading the sequence.
        if (items.isEmpty())
            return "";
        StringBuilder typeBuilder = new StringBuilder();
        // an unmatched type reuses the previous format
        String format = "";
        for (QuestionType key : testpaper.getMetas().getQuestionTypeSeq()) {
            switch (key) {
                case choice:
                    format = "多选题%d道";
                    break;
                case determine:
                    format = "判断题%d道";
                    break;
                case essay:
                    format = "问答题%d道";
                    break;
                case fill:
                    format = "填空题%d道";
                    break;
                case material:
                    format = "材料题%d道";
                    break;
                case single_choice:
                    format = "单选题%d道";
                    break;
                case uncertain_choice:
                    format = "不定选题%d道";
                    break;
                default:
                    break;
            }
            typeBuilder.append(String.format(format, items.get(key))).append(",");
        }

        // Removes only the last character, and only when it is the comma added after the final
        // entry.
        if (",".equals(typeBuilder.toString().substring(typeBuilder.length() - 1))){
            return typeBuilder.toString().substring(0,typeBuilder.length() - 1);
        }

        return typeBuilder.toString();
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
    public int getLayoutId() {
        return R.layout.activity_exam_catalog;
    }

    @Override
    public void initData() {
        requestTestpaper();

    }

    @Override
    public void initView() {
        updateTitle(getResources().getString(R.string.exam_catalog));
        title = getIntent().getStringExtra("title");
        courseId = getIntent().getIntExtra("course_id",0);
        lessonId = getIntent().getIntExtra("lesson_id",0);
        mediaId = getIntent().getIntExtra("mediaId",0);
        // The ids default to 0 when their extras are missing, but do_type defaults to 4.
        doType = getIntent().getIntExtra("do_type",4);

        typeNumView = findViewById(R.id.tv_typenum);
        scoreView = findViewById(R.id.tv_score);
        timeView = findViewById(R.id.tv_time);
        openButton = findViewById(R.id.tv_open);
        closeButton = findViewById(R.id.tv_close);
        // Created only here, so showLoading and hideLoading rely on initView having run first.
        loadingDialog = LoadingDialog.create(activity);
        openButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        // Both buttons go to the same route with the same extras; only isOpenBook differs, 1 for
        // the open button and 0 for the close button.
        if (v.getId() == R.id.tv_open) {
            ARouter.getInstance().
                    build("/weldemex/exam/testpaper").
                    withString("title",title).
                    withInt("course_id",courseId).
                    withInt("lesson_id",lessonId).
                    withInt("mediaId",mediaId).
                    withInt("do_type",doType).
                    withBoolean("is_real_question",true).
                    withInt("isOpenBook",1).
                    navigation(activity);
        } else if (v.getId() == R.id.tv_close) {
            ARouter.getInstance().
                    build("/weldemex/exam/testpaper").
                    withString("title",title).
                    withInt("course_id",courseId).
                    withInt("lesson_id",lessonId).
                    withInt("mediaId",mediaId).
                    withInt("do_type",doType).
                    withBoolean("is_real_question",true).
                    withInt("isOpenBook",0).
                    navigation(activity);
        }
        // Runs on every click, so this catalog closes and going back from the paper does not
        // return to it.
        finish();
        // Analytics call paired with trackClick at the start; it runs after finish on every path.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
