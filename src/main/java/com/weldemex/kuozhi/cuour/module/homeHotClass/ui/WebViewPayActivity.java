/*
 * Runs a class's payment page in a web view and turns its navigation into app actions. initView
 * takes the page URL and class id from the intent. initData then uses that webView to install the
 * "android" JavaScript bridge and the PayWebClient before loading the URL. PayWebClient hands
 * wallet-app links to other apps, turns payment callback URLs into success or failure toasts, and
 * reloads every other link in place with a Referer header. The page's orderQuery() runs after each
 * finished page and each resume, and the page can call back through the bridge to raise a re-order
 * dialog that is shown at most once.
 */
package com.weldemex.kuozhi.cuour.module.homeHotClass.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import app.util.ToastUtils;
import app.log2.Logger;
import event.EventMessage;
import tracking.ClickTrackAspect;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.commonlib.view.dialog.SureTitleDialog;
import com.weldemex.commonlib.view.webview.BaseWebViewClient;
import com.weldemex.commonlib.view.webview.ProgressWebView;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import app.endpoint.ApiUrls;

import java.util.HashMap;

/**
 * 班型对应的支付
 */

@Route(path = "/weldemex/webview_pay")
public class WebViewPayActivity extends BaseToolbarActivity implements View.OnClickListener {

    public ProgressWebView webView;
    /**
     * Replaced in initView by the "url" extra, which is null when that extra is absent.
     */
    public String url="";
    /**
     * Set once by showRepurchaseDialog and never cleared, so repeated bridge calls do not stack
     * dialogs.
     */
    public SureTitleDialog confirmDialog;
    /**
     * Passed back to the detail page when the user chooses to re-order.
     */
    public int classId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview_pay;
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public void initData() {
        // The toolbar back arrow goes through onClick to onBackPressed, so it gets the same
        // history and leave-dialog handling as the system back key.
        getBackButton().setOnClickListener(this);
        // Pages reach the bridge as window.android, and its only method raises the re-order
        // dialog.
        webView.addJavascriptInterface(new JsBridge(), "android");
        webView.setWebViewClient(new PayWebClient(webView));
        webView.attachTo(activity);
        ClickTrackAspect.trackWebUrl(webView, url);
        // Loads the URL read in initView, so initView must have run before this.
        JSHookAop.loadUrl(webView, url);
    }

    @Override
    public void initView() {
        url = getIntent().getStringExtra("url");
        classId = getIntent().getIntExtra("id", 0);
        webView = (ProgressWebView) findViewById(R.id.webView);
        webView.setWebViewCallBack(new ProgressWebView.WebViewCallBack() {
            @Override
            public void onTitleReceived(String title) {
                // The toolbar title follows each page's document title.
                updateTitle(title);
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            showLeaveDialog();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        ClickTrackAspect.trackClick(view);if (view.getId() == R.id.toolbar_back) {
            onBackPressed();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwarding pause and resume lets the web view pause and resume its page work along with
        // the activity.
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
        // Resuming also asks the page to query the order state, for example after returning from a
        // wallet app opened by PayWebClient.
        queryOrder();
    }

    public final void queryOrder() {
        // The value returned by orderQuery() is ignored, so any outcome has to reach the app
        // through the bridge or a callback URL.
        webView.evaluateJavascript("javascript:orderQuery()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {

            }
        });
    }

    public final void showRepurchaseDialog() {
        // The dialog is built and shown only the first time; later calls do nothing because
        // confirmDialog stays set.
        if (confirmDialog == null) {
            confirmDialog = new SureTitleDialog().setButtonTexts("重新下单", getString(R.string.confirm_to_leave))
                    .setContent("优惠券已使用，请重新下单!")
                    .setTitleText("温馨提示")
                    .setListener(new SureTitleDialog.ButtonListener() {
                @Override
                public void onSure(SureTitleDialog baseDialog, View view) {
                    baseDialog.dismissFragment(getSupportFragmentManager());
                    // 重新跳入页面
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage<>(41));
                    // Re-ordering reopens the detail page for classId and closes this one. Both
                    // buttons post event type 41 first.
                    ARouter.getInstance().build("/weldemex/hot_class_detail")
                            .withInt("id", classId)
                            .navigation(activity);
                    finish();
                }

                @Override
                public void onCancel(SureTitleDialog baseDialog, View view) {
                    baseDialog.dismissFragment(getSupportFragmentManager());
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage<>(41));
                    finish();
                }
            });
            // Back and outside touches cannot dismiss it, so one of the two buttons must be
            // chosen.
            confirmDialog.setBackCancelable(false);
            confirmDialog.setTouchOutsideCancelable(false);
            confirmDialog.showFragment(getSupportFragmentManager());
        }
    }

    public final void showLeaveDialog() {
        // A new dialog is built each time. onSure only dismisses it and keeps the payment page
        // open, while onCancel dismisses it and finishes the activity.
        new SureTitleDialog().setButtonTexts(getString(R.string.continue_to_pay), getString(R.string.confirm_to_leave))
                .setContent("超过支付时效订单将被取消，请尽快完成支付。")
                .setTitleText(getString(R.string.confirm_to_leave_payment_order)).setListener(new SureTitleDialog.ButtonListener() {
            @Override
            public void onSure(SureTitleDialog baseDialog, View view) {
                baseDialog.dismissFragment(getSupportFragmentManager());
            }

            @Override
            public void onCancel(SureTitleDialog baseDialog, View view) {
                baseDialog.dismissFragment(getSupportFragmentManager());
                finish();
            }
        })
                .showFragment(getSupportFragmentManager());
    }

    /**
     * 供 H5 调用的客户端接口
     */
    public class JsBridge {
        // H5 调用后弹出重新下单对话框
        @JavascriptInterface
        public void showDialog(final String content) {
            // The content argument from the page is not used; the dialog always shows its fixed
            // text.
            showRepurchaseDialog();
        }
    }

    public class PayWebClient extends BaseWebViewClient {

        public PayWebClient(ProgressWebView webView) {
            super(webView);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Each loaded page triggers the order query again, in addition to the one on resume.
            queryOrder();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // WeChat links leave the web view. If startActivity throws, for example when no app
            // handles the scheme, a single-button dialog explains that the client is missing.
            if (url.startsWith("weixin://")) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    new SureTitleDialog().setTitleText("支付中心").setContent("未检测到微信客户端，请安装微信后重新完成支付，或换用支付宝进行支付").hideCancelButton()
                            .setSureText(getString(R.string.confirm)).setListener(new SureTitleDialog.ButtonListener() {
                        @Override
                        public void onSure(SureTitleDialog baseDialog, View view) {
                            baseDialog.dismissFragment(getSupportFragmentManager());
                        }

                        @Override
                        public void onCancel(SureTitleDialog baseDialog, View view) {

                        }
                    }).showFragment(getSupportFragmentManager());
                }
                return true;
            }
            // The second test also matches alipays:, so any URL starting with alipay goes to an
            // external app, and a failure is only logged.
            if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    Logger.logError("WebViewPayActivity", "支付失败", e);
                }
                return true;
            }

            // Callback URLs carry the result right after the question mark: .../wxpayCallback?1
            // counts as paid and .../alipayCallback?0 as failed. Success opens the learnCenter
            // page and posts event type 32, but this activity is left open.
            if (url.contains("alipayCallback?1") || url.contains("wxpayCallback?1") || url.contains("zeroPaymentCallback?1")) {
                ToastUtils.showLongToast(activity, getString(R.string.buy_success));
                ARouter.getInstance().build("/weldemex/main").withString("pageType", "learnCenter")
                        .navigation(activity);
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage<>(32));
                return true;
            }
            if (url.contains("alipayCallback?0") || url.contains("wxpayCallback?0") || url.contains("zeroPaymentCallback?0")) {
                ToastUtils.showLongToast(activity, getString(R.string.buy_failed));
                return true;
            }
            // Any other URL is loaded by the same web view with a Referer header set to the main
            // API URL. Returning true keeps the web view from loading it a second time on its own.
            HashMap<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put("Referer", ApiUrls.mainUrl());
            ClickTrackAspect.trackWebUrlWithHeaders(webView, url, extraHeaders);
            JSHookAop.loadUrl(webView, url, extraHeaders);
            return true;
        }
    }
}
