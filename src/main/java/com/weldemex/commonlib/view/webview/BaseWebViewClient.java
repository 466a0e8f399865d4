package com.weldemex.commonlib.view.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The web view client the education module's pages start from: it keeps the view it serves and
 * loads each link in that view; screens override what they route elsewhere.
 */
public class BaseWebViewClient extends WebViewClient {

    public final ProgressWebView webView;

    public BaseWebViewClient(ProgressWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (webView.progressBar != null) {
            webView.progressBar.setVisibility(android.view.View.GONE);
        }
    }
}
