package com.baijiayun.liveuibase.widgets.webview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.baijiayun.liveuibase.R;

/**
 * A web page with a close control over its top end corner: the shop opens a product's page in it;
 * the close control tells the owner (OnOptListener), which hides it.
 */
public class ControllerWebView extends FrameLayout {

    /** The user closed the page. */
    public interface OnOptListener {
        void onClose();
    }

    private final WebView webView;
    private OnOptListener onOptListener;

    public ControllerWebView(Context context) {
        this(context, null);
    }

    public ControllerWebView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        webView = new WebView(context);
        webView.setWebViewClient(new WebViewClient());
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TextView close = new TextView(context);
        close.setText(R.string.close);
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(0x99000000);
        close.setPadding(24, 12, 24, 12);
        close.setOnClickListener(v -> {
            if (onOptListener != null) onOptListener.onClose();
        });
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public void setOnOptListener(OnOptListener onOptListener) {
        this.onOptListener = onOptListener;
    }

    /** Shows this page, from its top. */
    public void resetUrl(String url) {
        webView.clearHistory();
        webView.loadUrl(url == null ? "about:blank" : url);
    }

    public String getUrl() {
        return webView.getUrl();
    }
}
