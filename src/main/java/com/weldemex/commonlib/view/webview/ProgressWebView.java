package com.weldemex.commonlib.view.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.weldemex.commonlib.view.webview.bridge.BridgeMessage;

import host.WebViewHost;

/**
 * The education module's web page view: a WebView with a thin progress bar along its top, the
 * bridge chrome client (page title, progress, file chooser, the H5's prompt calls) and the
 * activity it works for. Screens attach it to their activity ({@link #attachTo}, also named
 * setActivity and init) before loading a page, and hand their activity results to
 * {@link #getBridgePluginContext()}.
 */
public class ProgressWebView extends WebView {

    public Activity activity;
    public ProgressBar progressBar;
    public WebViewCallBack webViewCallBack;
    public WebViewChromeClient chromeClient;
    public ActivityResultDelegate<Activity> bridgePluginContext;
    public WebViewHost basisView;

    public ProgressWebView(Context context) {
        super(context);
        initView(context);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ProgressWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void initView(Context context) {
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 6));
        addView(progressBar);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        chromeClient = new WebViewChromeClient(this);
        setWebChromeClient(chromeClient);
    }

    /** Binds the view to the activity that opens pickers for it and closes when the page asks. */
    public void attachTo(Activity activity) {
        this.activity = activity;
        bridgePluginContext = new ActivityResultDelegate<>(activity);
    }

    public void setActivity(Activity activity) {
        attachTo(activity);
    }

    public void init(Activity activity) {
        attachTo(activity);
    }

    public void setWebViewCallBack(WebViewCallBack webViewCallBack) {
        this.webViewCallBack = webViewCallBack;
    }

    /** Where the activity's results go (the file chooser waits there). */
    public ActivityResultDelegate<Activity> getBridgePluginContext() {
        return bridgePluginContext;
    }

    /** The host the bridge handlers work on: this view in its activity. */
    public WebViewHost getBasisView() {
        if (basisView == null) {
            basisView = new WebViewHost() {
                @Override
                public Context getContext() {
                    return activity != null ? activity : ProgressWebView.this.getContext();
                }

                @Override
                public void close() {
                    if (activity != null) {
                        activity.finish();
                    }
                }

                @Override
                public void evaluateJavascript(String script, ValueCallback<String> callback) {
                    ProgressWebView.this.evaluateJavascript(script, callback);
                }

                @Override
                public String handleBridgeMessage(BridgeMessage message) {
                    return null;
                }
            };
        }
        return basisView;
    }

    /** The page's title, for the screen's toolbar. */
    public interface WebViewCallBack {
        void onTitleReceived(String title);
    }
}
