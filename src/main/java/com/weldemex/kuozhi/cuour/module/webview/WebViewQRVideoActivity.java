/*
 * Shows a page from the url extra in a ProgressWebView and lets its script start a question list
 * through the JsQRCodeVideo bridge. initView reads the url, title and classRoomId extras, finds
 * the web view and sets the title rule. initData then wires the bridge, download and dial handling
 * and loads the page, so it depends on initView running first. Bus events replace the page with a
 * plan page, a test report or the start url, and closing the screen tears the web view down and
 * posts event 74.
 */
package com.weldemex.kuozhi.cuour.module.webview;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import app.util.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.commonlib.view.webview.ProgressWebView;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.util.HashMap;

import event.EventMessage;
import org.greenrobot.eventbus.EventBus;
import app.session.UserSession;
import app.endpoint.ApiUrls;
import tracking.ClickTrackAspect;

/**
 * Opened through this router path with url, title and classRoomId extras; classRoomId falls back
 * to 0 when absent.
 */
@Route(path = "/weldemex/webview/qr_video")
public class WebViewQRVideoActivity extends BaseToolbarActivity implements View.OnClickListener {

    public ProgressWebView webView;
    public int classRoomId;
    public String url = "";
    public String title = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public void initData() {
        webView.setActivity(activity);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);//滚动条风格，为0就是不给滚动条留空间，滚动条覆盖在网页上

        // Only QrVideoJsBridge's annotated method is reachable from script, under the name
        // JsQRCodeVideo.
        webView.addJavascriptInterface(new QrVideoJsBridge(), "JsQRCodeVideo");

        // Download URLs go to an outside app as a browsable view intent instead of loading here.
        webView.setDownloadListener((url, userAgent, contextDisposition, mimetype, contentLength) -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            startActivity(intent);
        });
        // The load goes through the tracking hook first, then JSHookAop.loadUrl.
        ClickTrackAspect.trackLoadUrl(webView, this.url);
        JSHookAop.loadUrl(webView, this.url);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i("AAAAAAA", "url:" + url);
                // tel: links open the dialer and return true so the web view skips them; other
                // links get the default false and load in place.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
        });
    }

    @Override
    public void initView() {
        this.url = getIntent().getStringExtra("url");
        this.title = getIntent().getStringExtra("title");
        this.classRoomId = getIntent().getIntExtra("classRoomId", 0);
        webView = findViewById(R.id.webView);
        // A non-empty title extra always wins over the page's own title; without one, each page
        // title the web view reports is shown.
        webView.setWebViewCallBack(new ProgressWebView.WebViewCallBack() {
            @Override
            public void onTitleReceived(String webTitle) {
                if (!TextUtils.isEmpty(title)) {
                    updateTitle(title);
                } else {
                    updateTitle(webTitle);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The web view's bridge plugin context receives each result after the base activity has
        // handled it.
        webView.getBridgePluginContext().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Closes the screen without stepping back through page history.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        ClickTrackAspect.trackViewOnClick(view);
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }

            // Teardown order after detaching: stop loading, disable scripts, drop children, then
            // clear the cache with disk files, history and form data before destroying. Nulling
            // the field lets a repeated call skip the block.
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.removeAllViews();

            webView.clearCache(true);
            webView.clearHistory();
            webView.clearFormData();
            webView.destroy();

            webView = null;
        }
        // Event 74 goes out on each destroy, whether or not the web view was still set.
        EventBus.getDefault().post(new EventMessage<>(74));
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    public void onReceiveMessage(EventMessage message) {
        switch (message.getCode()) {
            case 70: {//MBA退出
                finish();
            }
            break;
            case 71: {
                HashMap<String, String> map = (HashMap<String, String>) message.getData();
                String stayTime = map.get("stayTime");
                String videoTotal = map.get("videoTotal");
                Integer time = Integer.valueOf(stayTime);
                // The total is 60 percent of videoTotal, truncated. For example, "50" gives 30, so
                // stayTime "31" loads the plan page and "30" does not.
                int total = (int) (Integer.valueOf(videoTotal) * 0.6);
                Log.i("AAAA", time + "==" + total);
                //停留时长超过视频总长的60%时加载学习计划页
                if (time > total) {
                    String url = String.format("getPlan.html?classroomId=%s&token=%s", classRoomId, UserSession.INSTANCE.getToken());
                    String lessonUrl = ApiUrls.lessonUrl(url);
                    ClickTrackAspect.trackLoadUrl(webView, lessonUrl);
                    JSHookAop.loadUrl(webView, lessonUrl);
                }
            }
            break;
            case 72: {
                // The event data is the report type, page stays 1, and classRoomId and the session
                // token fill the rest of the query.
                String url = String.format("testReport.html?type=%s&page=%s&classroomId=%s&token=%s", (String) message.getData(), 1, classRoomId, UserSession.INSTANCE.getToken());
                String lessonUrl = ApiUrls.lessonUrl(url);
                ClickTrackAspect.trackLoadUrl(webView, lessonUrl);
                JSHookAop.loadUrl(webView, lessonUrl);
            }
            break;
            case 73: {
                // Reloads the launch url, not the page currently shown.
                ClickTrackAspect.trackLoadUrl(webView, url);
                JSHookAop.loadUrl(webView, url);
                Log.i("MMMMM", "MBA = " + url);
            }
            break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }


    public class QrVideoJsBridge {

        @JavascriptInterface
        public void startQuestion(String courseIdString) {
            Log.i("WWWWWWW", "来了啊 卧槽" + courseIdString + "===");
            if (courseIdString != null && !TextUtils.isEmpty(courseIdString)) {
                ARouter.getInstance().build("/weldemex/exam/list_1")
                        .withInt("id", Integer.valueOf(courseIdString))
                        .withString("title", "考点练习")
                        .navigation(activity);
            } else {
                ToastUtils.showLongToast(activity, "请稍等.....");
            }
        }
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).keyboardEnable(true).init();
    }
}
