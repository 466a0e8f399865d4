/*
 * Chrome client for a ProgressWebView that turns JavaScript prompts into bridge calls, drives its
 * progress bar, forwards page titles and answers file inputs with an image picker. File choosing
 * spans two calls: onShowFileChooser stores the WebView's callback, and the result later arrives
 * through the listener that launchFileChooser registers, which delivers and clears it.
 */
package com.weldemex.commonlib.view.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.R;
import androidx.appcompat.app.AlertDialog;

import app.util.ToastUtils;

import com.weldemex.commonlib.view.webview.bridge.BridgeHandler;
import com.weldemex.commonlib.view.webview.bridge.BridgeHandlerCommon;
import com.weldemex.commonlib.view.webview.bridge.BridgeMessage;
import com.weldemex.commonlib.view.webview.bridge.BridgeResult;
import com.google.gson.Gson;

import app.log2.Logger;
import registry.BridgeHandlerRegistry;
import tracking.ClickTrackAspect;

public class WebViewChromeClient extends WebChromeClient {

    public ProgressWebView webView;
    public Gson gson = new Gson();
    public BridgeHandlerCommon bridgeHandler = new BridgeHandlerCommon();

    public ValueCallback<Uri[]> filePathCallback;

    public WebViewChromeClient(ProgressWebView webView) {
        this.webView = webView;
    }

    /**
     * 处理文件选择结果
     */
    public final void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        // Only request code 257, the one launchFileChooser starts with, is handled; other codes
        // are ignored.
        switch (requestCode) {
            case 257:
                if (filePathCallback != null) {
                    if (data == null || resultCode != Activity.RESULT_OK) {
                        // Null tells the WebView the choice was cancelled, e.g. RESULT_CANCELED
                        // from the picker.
                        filePathCallback.onReceiveValue(null);
                    } else {
                        filePathCallback.onReceiveValue(new Uri[]{data.getData()});
                    }
                    // Cleared once delivered, since each WebView callback is answered once and the
                    // next file input brings a new one.
                    filePathCallback = null;
                } else {
                    ToastUtils.showLongToast(webView.activity, "发生错误");
                }
                break;
        }
    }

    public final void launchFileChooser() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        webView.activity.startActivityForResult(intent, 257);
        // Replaces any listener held by the getBridgePluginContext object, so results arriving
        // there go to handleFileChooserResult.
        webView.getBridgePluginContext().setListener((int requestCode, int resultCode, Intent data) -> {
            handleFileChooserResult(requestCode, resultCode, data);
        });
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(
                view.getContext(),
                R.style.Theme_AppCompat_Light_Dialog_Alert);
        builder.setTitle("提示")
                .setMessage(message)
                .setPositiveButton("确定", null);

        builder.setOnKeyListener((dialog, keyCode, event) -> false);

        builder.create().show();
        // Confirmed right after show(), so the page's alert() returns at once instead of waiting
        // for the button.
        result.confirm();
        return true;
    }


    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, final JsPromptResult result) {
        Logger.debug("SY-hybrid", "onJsPrompt url=" + url + " message=" + message);
        try {
            BridgeMessage bridgeRequest = gson.fromJson(message, BridgeMessage.class);
            bridgeRequest.setPromptResult(result);
            // Null means not handled, so lookup falls through: common handler, then registry by
            // action, then the basis view.
            String handleResult = bridgeHandler.handle(bridgeRequest, webView.getBasisView());
            if (handleResult == null) {
                BridgeHandler handler = BridgeHandlerRegistry.getHandler(bridgeRequest.getAction());
                if (handler != null) {
                    handleResult = handler.handle(bridgeRequest, webView.getBasisView());
                }
            }
            if (handleResult == null) {
                handleResult = webView.getBasisView().handleBridgeMessage(bridgeRequest);
            }
            if (handleResult == null) {
                Logger.debug("SY-hybrid", "无法找到 bridge handler action");
            }
            // Async requests keep the JsPromptResult set on the message and are left unconfirmed
            // for a handler to answer later; sync ones are confirmed now, even with null.
            if (!bridgeRequest.isAsync()) {
                Logger.debug("SY-hybrid", "onJsPrompt result:" + handleResult);
                result.confirm(handleResult);

            }
        } catch (Exception e) {
            result.confirm(BridgeResult.buildCodeResult(-1, e.getMessage()));
            Logger.error("SY-hybrid", "处理 bridge 报错" + Log.getStackTraceString(e));
        }
        // Always true, so the WebView never shows its own prompt dialog.
        return true;
    }

    /**
     * 设置加载进度条
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        ClickTrackAspect.onProgressChanged(this, view, newProgress);
        // Below 100 the bar is reshown if hidden and updated, so a new load after completion shows
        // it again.
        if (newProgress == 100) {
            webView.progressBar.setVisibility(View.GONE);
        } else {
            if (webView.progressBar.getVisibility() == View.GONE) {
                webView.progressBar.setVisibility(View.VISIBLE);
            }
            webView.progressBar.setProgress(newProgress);
        }
        super.onProgressChanged(view, newProgress);

    }

    /**
     * 设置Title
     */
    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (title == null || view.getUrl().contains(title)) {
            return;
        }
        if (webView.webViewCallBack != null) {
            webView.webViewCallBack.onTitleReceived(title);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Overwrites any pending callback; returning true means this client answers it. The
        // parameter shadows the webView field that launchFileChooser uses.
        this.filePathCallback = filePathCallback;
        launchFileChooser();
        return true;
    }
}
