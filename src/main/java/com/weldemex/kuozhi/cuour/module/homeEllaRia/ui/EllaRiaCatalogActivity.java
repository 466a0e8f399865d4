/*
 * Shows an exam's catalog before the user starts it. initData shows a loading dialog and asks the
 * presenter for the catalog of the examId taken from the intent. The presenter answers through
 * showCatalog, which fills in the question count for each type, the total score and the time
 * limit, and through hideLoading, which closes the dialog. The open-book and closed-book buttons
 * each route to the test paper screen with the same examId and then close this screen.
 */
package com.weldemex.kuozhi.cuour.module.homeEllaRia.ui;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaCatalogBean;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaQuestionTypeBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.nps.LoadingDialog;
import app.ellaria.EllaRiaCatalogPresenter;
import tracking.ClickTrackAspect;
import ellaria.view.EllaRiaCatalogView;

import java.util.HashMap;
import java.util.Map;

/**
 * Route path is the one EllaRiaList_1_Activity builds when the paper description is open, so
 * both strings must change together.
 */
@Route(path = "/weldemex/free_topic/catalog")
public class EllaRiaCatalogActivity extends BaseToolbarActivity<EllaRiaCatalogPresenter> implements EllaRiaCatalogView, View.OnClickListener {


    public TextView numText; //题型
    public TextView scoreText; //分值
    public TextView timeText; //时间
    public TextView openBtn,closeBtn;

    public LoadingDialog loadingDialog;
    /**
     * Read from the intent, or 0 when the extra is missing. It is both sent to the presenter and
     * forwarded to the test paper route.
     */
    public int examId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_ellaria_catalog;
    }

    @Override
    public void initView() {
        updateTitle(getResources().getString(R.string.exam_catalog));
        examId=getIntent().getIntExtra("examId",0);
        numText=(TextView) findViewById(R.id.tv_typenum);
        scoreText=(TextView) findViewById(R.id.tv_score);
        timeText=(TextView) findViewById(R.id.tv_time);
        openBtn=(TextView) findViewById(R.id.tv_open);
        closeBtn=(TextView) findViewById(R.id.tv_close);
        // loadCatalog shows this dialog, so it has to exist before that call.
        loadingDialog=LoadingDialog.create(activity);

        openBtn.setOnClickListener(this);
        closeBtn.setOnClickListener(this);
    }


    @Override
    public void initData() {
        loadCatalog();
    }

    private void loadCatalog() {
        // The dialog is only dismissed in hideLoading here; showCatalog leaves it up.
        loadingDialog.show();
        presenter.loadCatalog(examId);
    }

    @Override
    public EllaRiaCatalogPresenter createPresenter() {
        return new EllaRiaCatalogPresenter(this);
    }

    @Override
    public void hideLoading(String message) {
        super.hideLoading(message);
        loadingDialog.dismiss();
    }

    @Override
    public void showCatalog(BaseEntity<EllaRiaCatalogBean> bean) {
        // When data is null, all three labels keep their layout text.
        if(bean.getData()!=null)
        {
            numText.setText(formatTypeCounts(bean.getData().getCounts()));
            scoreText.setText(String.format("总分%s分",bean.getData().getScore()));
            // A length of 0 is shown as having no limit. Any other value is shown in minutes, so
            // 90 becomes "90分钟".
            timeText.setText(bean.getData().getLength()==0?"无限制":bean.getData().getLength()+"分钟");
        }
    }

    /**
     * Writes one "titleN道" part for each entry, joined with full-width commas. For two types with
     * counts 10 and 5, the result is "A10道，B5道". Because the map is a HashMap, the order of the
     * parts is not fixed. An empty map gives "".
     */
    public final String formatTypeCounts(HashMap<EllaRiaQuestionTypeBean, Integer> types) {
        if(types.isEmpty())
        {
            return "";
        }
        StringBuilder sb=new StringBuilder();
        for (Map.Entry<EllaRiaQuestionTypeBean, Integer> entry : types.entrySet()) {
            sb.append(String.format(entry.getKey().title()+"%d道",entry.getValue()));
            sb.append("，");
        }
        // Each loop pass appends a comma, so a non-empty map always ends with one; this removes
        // the trailing comma.
        if("，".equals(sb.toString().substring(sb.length()-1)))
        {
            return sb.toString().substring(0,sb.length()-1);
        }
        return sb.toString();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.trackViewClick(v);
        if(v.getId()==R.id.tv_open)
        {
            // Open-book attempt (isOpenBook 1); do_type 1 starts a new attempt in both branches.
            ARouter.getInstance().build("/weldemex/free_topic/testpaper")
                    .withInt("examId",examId)
                    .withInt("isOpenBook",1)
                    .withInt("do_type",1)
                    .navigation(activity);
        }
        else if(v.getId()==R.id.tv_close)
        {
            ARouter.getInstance().build("/weldemex/free_topic/testpaper")
                    .withInt("examId",examId)
                    .withInt("isOpenBook",0)
                    .withInt("do_type",1)
                    .navigation(activity);
        }
        // Runs after either button, so pressing back on the test paper screen does not land on
        // this catalog again.
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
