/*
 * Hosts one H5 page. initView reads the "url" and "title" extras and sets the toolbar title.
 * initData gives the web view the activity and installs a client that sends "tel:" links to the
 * dialler. It then calls the onPageReady hook and loads the url through the tracking and JS-hook
 * wrappers. Pause, resume and activity results are passed on to the web view. Back walks the page
 * history before it closes the screen.
 */
package com.weldemex.kuozhi.cuour.module.webview;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.commonlib.view.webview.ProgressWebView;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import tracking.ClickTrackAspect;

/**
 * The education module's H5 page (agreements, notices, banners, mind maps, express tracking):
 * "url" is loaded in the bridge web view under the toolbar; the title is the "title" extra, or
 * the page's own title when that is empty. Back goes back in the page's history first; "tel:"
 * links open the dialler.
 */
@Route(path = "/weldemex/webview")
public class WebViewActivity extends BaseToolbarActivity {

    public String url = "";
    public String title = "";
    public ProgressWebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void initView() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        updateTitle(TextUtils.isEmpty(title) ? "" : title);
        webView = findViewById(R.id.webView);
        // The callback carries the page's own title. A non-empty "title" extra always wins, so the
        // toolbar follows the page only when no title was passed.
        webView.setWebViewCallBack(webTitle -> updateTitle(TextUtils.isEmpty(title) ? webTitle : title));
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData() {
        webView.setActivity(activity);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A dial link gets ACTION_DIAL, which fills in the dialler without placing a call.
                // Returning true keeps the web view from loading the link itself.
                if (url.startsWith(WebView.SCHEME_TEL)) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // The hook runs after the client is set and before the load, so anything a subclass adds
        // here is in place for the first page.
        onPageReady();
        // An empty url skips both load calls and leaves the view blank.
        if (!TextUtils.isEmpty(url)) {
            ClickTrackAspect.trackLoadUrl(webView, url);
            JSHookAop.loadUrl(webView, url);
        }
    }

    /** Set-up of the screens built on this one, before the page loads. */
    public void onPageReady() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also passed to the bridge's plugin context, after the base handling.
        webView.getBridgePluginContext().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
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
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // The view is taken out of its parent before being stopped and destroyed. The field is
            // then nulled, which is why onBackPressed checks for null.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.destroy();
            webView = null;
        }
    }
}
