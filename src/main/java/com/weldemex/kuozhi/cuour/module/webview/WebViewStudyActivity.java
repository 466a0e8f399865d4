/*
 * Shows a page from the url extra in a ProgressWebView with no script bridge, handling downloads
 * and tel: links natively. initView reads the url and title extras and sets up the title rule.
 * initData then wires the back button and the clients and loads the page, so initView must come
 * first. Back steps through page history before closing the screen, and posts event 60 each time.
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
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.commonlib.view.webview.ProgressWebView;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import event.EventMessage;
import org.greenrobot.eventbus.EventBus;
import tracking.ClickTrackAspect;

@Route(path = "/weldemex/webview/study")
public class WebViewStudyActivity extends BaseToolbarActivity implements View.OnClickListener {

    /**
     * Replaced by the url extra in initView, and null if that extra is missing.
     */
    public String url = "";

    public ProgressWebView webView;
    public String title = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public void initData() {

        // Sends the toolbar back button through onClick to onBackPressed.
        getBackButton().setOnClickListener(this);

        // Download links open in an outside app as a browsable view intent.
        webView.setDownloadListener((url, userAgent, contextDisposition, mimetype, contentLength) -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            startActivity(intent);
        });


        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i("AAAAAAA","url:"+url);
                // tel: links open the dialer and return true; other links get the default false
                // and load in the web view.
                if(url.startsWith("tel:")){
                    Intent intent = new Intent(Intent.ACTION_DIAL,Uri.parse(url));
                    startActivity(intent);
                    return true;
                }else{
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
        });

        // The activity is handed to the web view after both clients are set, right before the
        // first load.
        webView.setActivity(activity);
        ClickTrackAspect.trackLoadUrl(webView, this.url);
        JSHookAop.loadUrl(webView, this.url);

    }

    @Override
    public void initView() {
        this.url = getIntent().getStringExtra("url");
        this.title = getIntent().getStringExtra("title");

        // An empty or missing title shows blank until the page reports its own.
        if (!TextUtils.isEmpty(this.title)) {
            updateTitle(this.title);
        } else {
            updateTitle("");
        }

        webView = findViewById(R.id.webView);
        // A non-empty extra title stays; otherwise each page title the web view reports replaces
        // it.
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
        // Forwards each result to the web view's bridge plugin context after the base activity has
        // handled it.
        webView.getBridgePluginContext().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Event 60 is posted on every back press, whether it goes back a page or closes the
        // screen.
        EventBus.getDefault().post(new EventMessage<>(60));
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        ClickTrackAspect.trackViewOnClick(view);
        // Only the toolbar back button acts; other clicks are just tracked.
        if (view.getId() == R.id.toolbar_back) {
            onBackPressed();
        }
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

            // Stops loading, disables scripts, clears the cache, history and form data, then
            // destroys; nulling the field lets a repeated call skip the block.
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.removeAllViews();

            webView.clearCache(true);
            webView.clearHistory();
            webView.clearFormData();
            webView.destroy();

            webView = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).keyboardEnable(true).init();
    }
}
