/*
 * Shows one public live lesson, named by the courseId and lessonId intent extras, and lets the
 * user reserve it. initData reads the extras and asks the presenter for the lesson detail, which
 * comes back through showCourseDetail or showEmptyError. showCourseDetail stores lessonItem and
 * fills the cover, time range, reserve button and HTML summary. Reserving is only sent once
 * lessonItem is set. On success the button is disabled and an EventBus message with code 22
 * carries the reserved id, which the list activity uses to mark its matching course as reserved.
 */
package com.weldemex.kuozhi.cuour.module.homeLiveCourse.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import app.common.WebViewLauncher;
import contract.LiveCourseDetailView;
import event.EventMessage;
import floatcallback.OnFloatClickListener;
import floatview.FloatViewManager;
import presenter.LiveCourseDetailPresenter;
import tracking.ClickTrackAspect;
import app.umeng.UmengTokenHolder;
import app.AppConfig;
import app.util.DateUtils2;
import app.util.GlideUtils;
import app.util.PrefsManager;
import app.util.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.view.ESWebViewRichText;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.floatView.FloatRootView;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.homeLiveCourse.bean.LiveCourseBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.PublicCourseLessonItemBean;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.util.HashMap;
import java.util.Map;

/**
 * 公开课详情
 */
@Route(path = "/weldemex/live_course_detail")
public class HomeLiveCourseDetailActivity extends BaseToolbarActivity<LiveCourseDetailPresenter> implements View.OnClickListener, LiveCourseDetailView {

    public ImageView backButton7;
    public ImageView coverImage;
    public TextView timeText;
    public TextView reserveText;
    public ESWebViewRichText webView;
    public EmptyLayout emptyLayout;
    public int courseId;
    public int lessonId;
    /**
     * Stays null until showCourseDetail receives non-null data, so reserveLiveCourse sends nothing
     * before the detail has loaded.
     */
    public PublicCourseLessonItemBean lessonItem;

    @Override
    public LiveCourseDetailPresenter createPresenter() {
        return new LiveCourseDetailPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_livecourse_detail;
    }

    @Override
    public void initView() {
        backButton7 = (ImageView) findViewById(R.id.back);
        coverImage = (ImageView) findViewById(R.id.img_cover);
        timeText = (TextView) findViewById(R.id.tv_time);
        reserveText = (TextView) findViewById(R.id.tv_reserve);
        webView = (ESWebViewRichText) findViewById(R.id.web_view);
        emptyLayout = (EmptyLayout) findViewById(R.id.empty_layout);

        // Both views go to this activity's onClick, which picks the action by view id.
        backButton7.setOnClickListener(this);
        reserveText.setOnClickListener(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // A missing extra gives 0, and that 0 is passed to the presenter unchanged.
        courseId = getIntent().getIntExtra("courseId", 0);
        lessonId = getIntent().getIntExtra("lessonId", 0);
        requestCourseDetail();

        /*---------------- 客服浮窗 ---------------*/
        FloatViewManager floatBuilder = new FloatViewManager(this);
        // Image and text come from the config preferences, and a missing key gives an empty
        // string; setVisible(false) keeps the float view hidden at start while its click listener
        // is still attached.
        floatBuilder.setImageUrl(PrefsManager.getInstance(context).getPrefs(PrefsManager.configPrefsName).getString(AppConfig.advisoryOpenImg, ""))
                .setText(PrefsManager.getInstance(context).getPrefs(PrefsManager.configPrefsName).getString(AppConfig.advisoryOpenText, ""))
                .setVisible(false);
        floatBuilder.getFloatView().setFloatClickListener(new OnFloatClickListener() {
            @Override
            public void onFloatClick(FloatRootView view) {
                WebViewLauncher.builder().setActivity(activity).build().start();
            }
        });
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();

        // reset() clears the bar settings from the base call before the status bar is hidden, so
        // the cover shows full screen.
        ImmersionBar.with(activity)
                .reset()
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init();
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The two tracking calls wrap the dispatch, so a click is recorded even when the id
        // matches neither branch.
        ClickTrackAspect.onViewClick(v);
        if (v.getId() == R.id.back) {
            onBackPressed();
        } else if (v.getId() == R.id.tv_reserve) {
            reserveLiveCourse();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The rich-text web view is destroyed after the base teardown runs.
        webView.destroy();
    }

    private void requestCourseDetail() {
        presenter.requestLessonDetail(courseId, lessonId, UmengTokenHolder.getUmengToken());
    }

    public final void reserveLiveCourse() {
        if (lessonItem == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("platform", "mobile");
        // The id comes from the loaded lesson data, not from the lessonId extra, and is turned
        // into a string; for example, id 57 is sent as "57".
        params.put("targetId", "" + lessonItem.getDataX().getId());
        params.put("targetType", "liveOpenClass");
        params.put("userKey", UmengTokenHolder.getUmengToken());

        presenter.reserveLiveCourse(params);
    }

    @Override
    public void showCourseDetail(PublicCourseLessonItemBean lessonItemBean) {
        // With no data, lessonItem keeps its old value and only the empty state is shown, so
        // reserving stays blocked on a first load.
        if (lessonItemBean.getDataX() != null) {
            this.lessonItem = lessonItemBean;
            // 课程封面
            GlideUtils.loadUrl(context, R.drawable.bg_home_livecourse_def,
                    lessonItemBean.getDataX().getLargePicture(), coverImage);
            // 直播时间
            String time = DateUtils2.formatTimeRange(lessonItemBean.getDataX().getStartTime(), lessonItemBean.getDataX().getEndTime());
            timeText.setText(time);
            // 是否已预约
            if (lessonItemBean.getDataX().isIsReserve()) {
                reserveText.setText(getString(R.string.already_reserve));
                reserveText.setEnabled(false);
            } else {
                reserveText.setText(getString(R.string.now_reserve));
                reserveText.setEnabled(true);
            }
            // 课程简介
            String summary = lessonItemBean.getDataX().getSummary();
            // The summary is loaded as HTML with no base URL, and both helpers receive the same
            // arguments.
            ClickTrackAspect.loadDataWithBaseURL(webView, null, summary, "text/html", "UTF-8", null);
            JSHookAop.loadDataWithBaseURL(webView, null, summary, "text/html", "UTF-8", null);

            emptyLayout.hide();
        } else {
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
        }
    }

    @Override
    public void onReserveSuccess(BaseEntity<LiveCourseBean> entity) {
        ToastUtils.showLongToast(context, getString(R.string.reserve_success));
        reserveText.setText(getString(R.string.already_reserve));
        reserveText.setEnabled(false);

        // The id is taken from the response data, not from lessonItem; code 22 is the code the
        // list activity checks in onReceiveMessage.
        EventBus.getDefault().post(new EventMessage<>(Integer.valueOf(entity.getData().getId()), 22));
    }

    @Override
    public void onReserveFail() {
        ToastUtils.showLongToast(context, getString(R.string.reserve_fail));
    }

    @Override
    public void showEmptyError() {
        emptyLayout.setErrorType(EmptyLayout.ICONSTATE_ERROR);
    }
}
