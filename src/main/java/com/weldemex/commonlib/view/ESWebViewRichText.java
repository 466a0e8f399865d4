/*
 * A WebView for showing an HTML fragment fitted to its width. Zoom is off, the single-column
 * layout algorithm is used, and loadDataWithBaseURL wraps the content with side padding, word
 * breaking and image scaling before loading it. Link clicks are not loaded inside the view. Each
 * URL is sent through ARouter to the /weldemex/webview route instead.
 */
package com.weldemex.commonlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * @Description webview 展示富文本 实现自适应
 */
public class ESWebViewRichText extends WebView {


    public ESWebViewRichText(Context context) {
        super(context,null);
        initSettings();
    }

    public ESWebViewRichText(Context context, AttributeSet attrs) {
        super(context, attrs,0);
        initSettings();
    }

    public ESWebViewRichText(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        initSettings();
    }

    public final void initSettings() {
        setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        WebSettings webSettings = getSettings();
        webSettings.setSupportZoom(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        setWebViewClient(new RichTextWebViewClient());
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        // Every "<img" gets an inline style that caps its width at the view width and keeps the
        // height proportional. The fragment is appended right after the head.
        String richData = "<html><head><style type=\"text/css\">body{padding-left: 10px;padding-right: 10px;" +
                "word-wrap:break-word;}</style></head>" + data.replace("<img", "<img style='max-width:100%;height:auto;'");
        super.loadDataWithBaseURL(baseUrl, richData, mimeType, encoding, historyUrl);
    }


    public class RichTextWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            ARouter.getInstance()
                    .build("/weldemex/webview")
                    .withString("url", url)
                    .navigation(getContext());
            // Returning true tells the WebView not to load the URL itself.
            return true;
        }
    }
}
