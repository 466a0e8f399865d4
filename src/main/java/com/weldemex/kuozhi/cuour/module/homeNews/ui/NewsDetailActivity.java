/*
 * Shows one news article in a web view, requesting it by the int "id" extra that the list screen
 * passes through the route. initView must find the views first, because initData starts the
 * presenter request and sets up the floating advisory button and the retry tap, and both use those
 * views. The presenter answers through showNewsDetail, which builds an HTML page from title, date
 * and body, or through hideLoading, which shows the error state. Tapping the error layout reloads
 * with the same id.
 */
package com.weldemex.kuozhi.cuour.module.homeNews.ui;

import android.text.TextUtils;
import android.view.View;

import app.common.WebViewLauncher;
import app.AppConfig;
import app.util.DateUtils2;
import app.util.PrefsManager;
import contract.NewsDetailView;
import floatcallback.OnFloatClickListener;
import floatview.FloatViewManager;
import news.presenter.NewsDetailPresenter;
import tracking.ClickTrackAspect;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.commonlib.view.ESWebViewRichText;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.floatView.FloatRootView;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.homeNews.bean.NewsDetailBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

/**
 * NewsListActivity navigates to this path with an int "id" extra that requestDetail reads.
 */
@Route(path = "/weldemex/news_detail")
public class NewsDetailActivity extends BaseToolbarActivity<NewsDetailPresenter> implements NewsDetailView {

    public ESWebViewRichText webView;
    public FloatViewManager floatManager;
    public EmptyLayout emptyLayout;

    @Override
    public NewsDetailPresenter createPresenter() {
        return new NewsDetailPresenter(this);
    }

    /**
     * Switches the empty layout to its error icon; tapping that layout re-runs requestDetail.
     */
    @Override
    public void hideLoading() {
        emptyLayout.setErrorType(EmptyLayout.ICONSTATE_ERROR);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_news_detail;
    }

    /**
     * These lookups must happen before initData and showNewsDetail, because both dereference
     * webView and emptyLayout.
     */
    @Override
    public void initView() {
        updateTitle(getResources().getString(R.string.news_detail));
        webView = (ESWebViewRichText) findViewById(R.id.web_view);
        emptyLayout = (EmptyLayout) findViewById(R.id.empty_layout);
    }

    @Override
    public void initData() {
        // The request is started before the floating view is configured; its result arrives later
        // through showNewsDetail or hideLoading.
        requestDetail();
        floatManager = new FloatViewManager(this);
        // The floating button's image URL and text come from the config preferences and default to
        // empty strings when unset.
        floatManager.setImageUrl(PrefsManager.getInstance(context).getPrefs(PrefsManager.configPrefsName).getString(AppConfig.advisoryNewImg, ""))
                .setText(PrefsManager.getInstance(context).getPrefs(PrefsManager.configPrefsName).getString(AppConfig.advisoryNewText, ""))
                .setVisible(true);
        // A tap opens the in-app web view launcher with default settings, whichever article is
        // shown.
        floatManager.getFloatView().setFloatClickListener(new OnFloatClickListener() {
            @Override
            public void onFloatClick(FloatRootView rootView) {
                WebViewLauncher.builder()
                        .with(activity)
                        .build()
                        .start();
            }
        });
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // The loading state is shown before re-requesting, so the next empty, error or
                // success result replaces it.
                emptyLayout.setErrorType(EmptyLayout.ICONSTATE_LOADING);
                requestDetail();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public final void requestDetail() {
        // A missing "id" extra yields 0, and that 0 is still sent to the presenter.
        int id = getIntent().getIntExtra("id", 0);
        presenter.loadNewsDetail(id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The web view is released after the base class teardown has run.
        webView.destroy();
    }

    @Override
    public void showNewsDetail(NewsDetailBean data) {
        // Only the id is checked: with a null or empty id the empty state is shown, and title,
        // date and body are ignored.
        if (!TextUtils.isEmpty(data.getId())) {
            String title = data.getTitle();
            String date = DateUtils2.formatSecondsWithPattern(data.getPublishedTime(), "yyyy-MM-dd");
            String body = data.getBody();
            String html = buildDetailHtml(title, date, body);
            // Both tracking helpers get the same HTML, text/html and UTF-8, with a null base URL
            // and a null history URL.
            ClickTrackAspect.loadDataWithBaseURL(webView, null, html, "text/html", "UTF-8", null);
            JSHookAop.loadDataWithBaseURL(webView, null, html, "text/html", "UTF-8", null);
            // The layout is hidden only after the page load has been issued, so the loading or
            // error state covers the web view until then.
            emptyLayout.hide();
        } else {
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
        }
    }

    /**
     * Prepends a centred 18px title paragraph and a centred 14px grey date paragraph to the body.
     * All three strings are joined as given, so any markup they contain is rendered as HTML.
     */
    public final String buildDetailHtml(String title, String date, String body) {
        String titleHtml = "<p style = \"text-align:center;\" >" +
                "<span style = \"font-size:18px;\" >" + title + "</span >" +
                "</p >";
        String dateHtml = "<p style = \"text-align:center;\" >" +
                "<span style = \"font-size:14px;color:#919191\" >" + date + "</span >" +
                "</p >";
        return titleHtml + dateHtml + body;
    }
}
