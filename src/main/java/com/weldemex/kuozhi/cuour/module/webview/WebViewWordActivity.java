/*
 * Shows a web page whose address comes from the launching intent in a ProgressWebView, with a
 * JavaScript bridge named JsWordDoAndroid through which the page can close the screen. initView
 * reads the url and type extras and finds the view. initData then wires the bridge and the
 * download and tel: handling, loads the page and, for a nonzero type, shows a loading dialog for
 * about two seconds. Back presses go through the page's callJSDialog function, which decides
 * whether the screen closes, and onDestroy detaches and tears down the WebView.
 */
package com.weldemex.kuozhi.cuour.module.webview;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.commonlib.view.dialog.VideoLoadingDialog;
import com.weldemex.commonlib.view.webview.ProgressWebView;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import tracking.ClickTrackAspect;

/**
 * 显示word 的WebView
 **/
@Route(path = "/weldemex/webview/word")
public class WebViewWordActivity extends BaseToolbarActivity implements View.OnClickListener {
    /**
     * Set from the "url" extra in initView; an intent without that extra leaves this null.
     */
    protected String url = "";

    /**
     * The default of 0, used when the extra is absent, skips the loading dialog; 1, 2 and 3 each
     * pick the dialog's text.
     */
    private int type ;

    private CountDownTimer countDownTimer ;

    /**
     * Created lazily in initData, and only when type is nonzero.
     */
    private VideoLoadingDialog loadingDialog ;

    private ProgressWebView webView;


    @Override
    public int getLayoutId() {
        return R.layout.activity_webview_word;
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public void initData() {
        // Depends on initView having already assigned webView, url and type.
        webView.setActivity(activity);
        webView.addJavascriptInterface(new JsWordInterface(),"JsWordDoAndroid");
        // Downloads are not handled inside the WebView; the link is handed to whatever app accepts
        // ACTION_VIEW for it as a browsable URI.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String s1, String s2, String s3, long l) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        });
        ClickTrackAspect.trackLoadUrl(webView, url);
        JSHookAop.loadUrl(webView,url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i("AAAAAAA","url:"+url);
                //判断拨打电话的协议
                if (url.startsWith(WebView.SCHEME_TEL)) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

        });
        if (type!=0){
            if (loadingDialog == null) {
                loadingDialog = new VideoLoadingDialog();
            }

            // A type outside 1 to 3 still shows the dialog, just without any text set here.
            switch (type){
                case  1://开始学习新词
                    loadingDialog.setText("开始学习新词");
                    break;
                case 2://开始温习词
                    loadingDialog.setText("开始温习单词");
                    break;
                case 3://开始复习模糊词
                    loadingDialog.setText("开始复习模糊词");
                    break;
            }
            loadingDialog.showFragment(getSupportFragmentManager());
            // The 1000 ms tick does nothing; only onFinish matters, and it closes the dialog 2000
            // ms after it was shown. dismissAllowingStateLoss lets this run even after the
            // activity state has been saved.
            countDownTimer = new CountDownTimer(2000,1000) {
                @Override
                public void onTick(long l) {
                }
                @Override
                public void onFinish() {
                    if (loadingDialog!=null){
                        loadingDialog.dismissAllowingStateLoss();
                    }
                    if (countDownTimer!=null){
                        countDownTimer.cancel();
                    }
                }
            }.start();

        }

    }


    @Override
    public void initView() {
        url = getIntent().getStringExtra("url");
        type =  getIntent().getIntExtra("type",0);
        webView = findViewById(R.id.webView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        webView.getBridgePluginContext().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back does not finish directly. evaluateJavascript hands back the function's result
        // JSON-encoded, so a page returning the string closeWebview yields "\"closeWebview\"" and
        // the screen stays open, leaving the page to close it through finishActivity. Any other
        // result, including "null" when the function is missing, finishes the activity.
        webView.evaluateJavascript("javascript:callJSDialog()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                if (!"\"closeWebview\"".equals(value)){
                    finish();
                }
                Log.i("WWWWWWWWW","数据来了吗 = " + value);
            }
        });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // The WebView is removed from its parent before destroy, and the field is set to null
            // afterwards so a repeated call skips the teardown.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }

            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.removeAllViews();
            webView.clearCache(true);
            webView.clearHistory();
            webView.clearFormData();
            webView.destroy();
            webView = null;
        }
    }

    public class JsWordInterface {
        //供网页调用以关闭当前页面
        @JavascriptInterface
        public void finishActivity(){
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards the activity's pause and resume to the WebView so page work pauses and resumes
        // with the screen.
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).keyboardEnable(true).init();
    }
}
