/*
 * Shows a web page inside a dialog fragment that is made non-cancelable. init reads a "url"
 * argument. Only when arguments exist does it set up the WebView with JavaScript under the name
 * "bjlapp", caching, a progress bar driven by page loading, a title passed to title(), and a close
 * button. The close button opens a confirmation whose positive choice calls closeDialogFragment,
 * an empty hook here that subclasses override. onDestroy destroys the WebView, dismisses a showing
 * confirmation, and then sets the flag that the page-finished callback checks.
 */
package com.baijiayun.livebase.widgets.dialog.custom_webpage;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import tracking.ClickTrackAspect;

import com.baijiayun.livebase.R;
import com.baijiayun.livebase.base.BaseDialogFragment;
import com.baijiayun.livebase.utils.ThemeDataUtil;
import com.baijiayun.livebase.widgets.view.webview.BJWebViewImpl;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class BaseWebViewDialogFragment extends BaseDialogFragment {

    /**
     * Passed, together with this fragment, to enableJavaScript as the name pages use.
     */
    private static final String WINDOW_NAME = "bjlapp";
    protected BJWebViewImpl mWebView;

    /**
     * The close-confirmation dialog, kept so that onDestroy can dismiss it if it is still showing.
     */
    private AlertDialog dialog;

    /**
     * Set at the end of onDestroy. onPageFinished checks it so that a late callback does not touch
     * views of a destroyed fragment.
     */
    private boolean isDestroyed = false;

    @Override
    public int getLayoutId() {
        return R.layout.bjy_base_fragment_webpage;
    }

    @Override
    public void init(Bundle saveInstanceState, Bundle arguments) {
        // Without arguments, neither setup nor loading happens and mWebView stays null. A null or
        // empty "url" leaves the WebView set up but blank, because loadUrl returns early.
        if (this.getArguments() != null) {
            initWebClient();
            loadUrl(this.getArguments().getString("url"));
        }
        // Applied whether or not arguments exist, so back presses and outside touches do not
        // dismiss the dialog.
        setCancelable(false);
    }

    /**
     * 初始化 WebView、页面回调及关闭按钮
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebClient() {
        mWebView = $.id(R.id.base_webview).view();
        mWebView.enableJavaScript(this, WINDOW_NAME);
        mWebView.enableCache();
        setCloseBtnStatus(true);

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int progress) {
                ClickTrackAspect.trackProgressChanged(this, webView, progress);
                // The bar is looked up again on every progress event and gets the raw 0 to 100
                // value from the engine.
                final ProgressBar mProgressBar = $.id(R.id.pb_web_view_quiz).view();
                mProgressBar.setProgress(progress);
                super.onProgressChanged(webView, progress);
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                title(title);
            }
        });
        mWebView.setWebViewClient(new BJWebViewImpl.BJWebViewClient() {
            @Override
            public void onPageFinished(final WebView webView, final String url) {
                super.onPageFinished(webView, url);
                if (isDestroyed) return;
                $.id(R.id.pb_web_view_quiz).gone();
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                // Every page start shows the bar again, so each new navigation or redirect
                // displays progress once more.
                $.id(R.id.pb_web_view_quiz).visible();
            }

            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // The bar is hidden on any error code other than -11. On -11 it stays until the
                // page finishes. The older overload below applies the same rule to its errorCode
                // parameter.
                if (webResourceError.getErrorCode() != -11) {
                    $.id(R.id.pb_web_view_quiz).gone();
                }
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                if (errorCode != -11) {
                    $.id(R.id.pb_web_view_quiz).gone();
                }
            }
        });
    }

    public void loadUrl(String url) {
        // Null or empty URLs are ignored. After the tracking call, JSHookAop.loadUrl is the only
        // call here that is given the URL.
        if (TextUtils.isEmpty(url)) return;
        WebView webView = $.id(R.id.base_webview).view();
        ClickTrackAspect.trackLoadUrl(webView, url);
        JSHookAop.loadUrl(webView, url);
    }

    @Override
    public void onDestroy() {
        // mWebView 仅在有参数时初始化
        if (mWebView != null) {
            mWebView.destroy();
        }
        // A confirmation still on screen is dismissed and released along with the fragment.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroy();
        // Set only after super.onDestroy, so callbacks arriving from then on skip their view work.
        isDestroyed = true;
    }

    /**
     * Passing true sets the close label and a click that asks for confirmation. It returns early
     * and changes nothing when isQueryPlusNull() is true. Passing false only turns editing off.
     */
    public void setCloseBtnStatus(boolean canEdit) {
        if (canEdit) {
            if (isQueryPlusNull()) return;
            editable(true);
            editText(getString(R.string.live_quiz_close));
            editClick(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    ClickTrackAspect.trackOnClick(view);
                    showCloseDlg();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        } else {
            editable(false);
        }
    }

    /**
     * A new dialog is built on every click and replaces the field. The positive button dismisses
     * it and then calls closeDialogFragment; the negative button only dismisses it. Button colors
     * are set after show() because AlertDialog.getButton returns the buttons only once the dialog
     * has been shown.
     */
    private void showCloseDlg() {
        dialog = new AlertDialog.Builder(getActivity())
                .setMessage(R.string.live_quiz_dialog_tip)
                .setPositiveButton(R.string.live_quiz_dialog_confirm, new DialogInterface.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        ClickTrackAspect.trackDialogClick(dialogInterface, i);
                        dialogInterface.dismiss();
                        closeDialogFragment();
                        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                    }
                })
                .setNegativeButton(R.string.live_quiz_dialog_cancel, new DialogInterface.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        ClickTrackAspect.trackDialogClick(dialogInterface, i);
                        dialogInterface.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                    }
                })
                .create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(getContext(), R.attr.base_theme_live_product_color));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(getContext(), R.attr.base_theme_live_product_color));
    }

    /**
     * Empty hook run after the user confirms closing; subclasses supply the closing behavior.
     */
    public void closeDialogFragment() {

    }
}
