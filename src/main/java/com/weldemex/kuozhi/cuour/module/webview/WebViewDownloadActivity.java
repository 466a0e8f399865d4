package com.weldemex.kuozhi.cuour.module.webview;

import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * An H5 page whose files (invoices) are handed to the system to download or show: a download the
 * page starts opens its address in the browser.
 */
@Route(path = "/weldemex/webview/download")
public class WebViewDownloadActivity extends WebViewActivity {

    @Override
    public void onPageReady() {
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        });
    }
}
