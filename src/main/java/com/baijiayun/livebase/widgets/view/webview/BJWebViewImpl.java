/*
 * Wraps the Tencent X5 WebView with one fixed setup applied at construction. Every constructor
 * funnels into the three-argument one, which calls init after the superclass has built the view.
 * init turns on HTTP caching, DOM storage, database storage and JavaScript. The nested client is
 * not installed by this class; a caller attaches it to let the view load http and https links
 * itself and to ask the user through a dialog when an SSL error is reported.
 */
package com.baijiayun.livebase.widgets.view.webview;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.baijiayun.livebase.network.alilog.AliYunLogHelper;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.jetbrains.annotations.NotNull;

/**
 * 通用的webview
 */
@SuppressLint("SetJavaScriptEnabled")
public class BJWebViewImpl extends WebView {

    public BJWebViewImpl(@NotNull Context context) {
        // A null attribute set is passed on, so all three constructors reach the same path and
        // init runs once per instance.
        this(context, null);
    }

    public BJWebViewImpl(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BJWebViewImpl(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init has to come after super, because getSettings() needs the view the superclass has
        // just created.
        init();
    }

    private void init() {
        // 设置Web视图
        setVerticalScrollbarOverlay(false);
        // enableCache is public and only sets flags, so calling it again later changes nothing.
        enableCache();
        getSettings().setJavaScriptEnabled(true);
        setWebContentsDebuggingEnabled(false);
    }

    /**
     * 开启 WebView 的缓存、DomStorage 与数据库存储
     */
    public void enableCache() {
        // LOAD_DEFAULT follows the HTTP cache headers: a fresh cached copy is used, and the
        // network is hit when the copy is missing or expired.
        getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        getSettings().setDomStorageEnabled(true);
        getSettings().setDatabaseEnabled(true);
    }

    /**
     * js交互,不要在接收线程中执行耗时操作
     */
    public void enableJavaScript(Object javascriptInterface, String interfaceName) {
        // interfaceName is the global name through which page scripts reach the object.
        addJavascriptInterface(javascriptInterface, interfaceName);
    }

    /**
     * Only takes effect once a caller passes an instance to setWebViewClient.
     */
    public static class BJWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // 使用自己的 webview 加载 url
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                // Returning true tells the view not to load the url, so a link such as tel:123 or
                // intent:... is dropped and no other app is asked to open it.
                return true;
            }
            // Returning false lets this same view load http and https links in place.
            return false;
        }

        /**
         * SSL 校验失败时询问用户是否继续访问
         *
         * @param webView   webview
         * @param handler   handler
         * @param sslErrors ssl errors
         */
        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError sslErrors) {
            AliYunLogHelper.getInstance().addDebugLog("onReceivedSslError " + sslErrors.getUrl());
            // The dialog is built from the view's context, so that context has to be able to show
            // a window.
            AlertDialog.Builder builder = new AlertDialog.Builder(webView.getContext());
            builder.setMessage("SSL认证失败，是否继续访问？").setPositiveButton("确定", (dialog, which) -> {
                // The positive button tells the handler to continue loading the page and the
                // negative button cancels it.
                handler.proceed();
            }).setNegativeButton("取消", (dialog, which) -> {
                handler.cancel();
            });
            builder.create().show();
        }
    }
}
