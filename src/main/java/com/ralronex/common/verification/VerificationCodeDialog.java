/*
 * Shows a dialog hosting a WebView that loads a remote slider verification page and passes the
 * page's outcome to a callback supplied by the caller. showVerification creates the fragment,
 * stores the callback and shows it. After the layout is inflated, onViewCreated calls initView,
 * which picks the page URL from the current environment, loads it, limits further navigation to
 * https and applies the WebView settings. Page script reaches a PlayStatusObserver registered as
 * native_nav, whose verify listener feeds dispatchResult, which forwards result and extra to the
 * callback. The other lifecycle overrides report events to the fragment tracker.
 */
package com.ralronex.common.verification;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.ralronex.baselib.R;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import app.common.JsBridgeSwitch;

import tracking.ClickTrackAspect;

import app.env.EnvironmentStore;
import env.Environment2;

import bridge.CircleType;
import bridge.PlayStatusObserver;

/**
 * @ClassName: VerificationCodeDialog
 * @Description: 验证码dialog
 */
public class VerificationCodeDialog extends DialogFragment {

    /**
     * Receives each verification outcome; when it is null, dispatchResult drops outcomes silently.
     */
    public CircleType callback;
    /**
     * Null until initView runs from onViewCreated, so anything touching the WebView depends on the
     * view having been created.
     */
    public WebView webView;

    /**
     * 配置WebView的各种设置
     */
    private void configureWebSettings() {
        final WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setAllowContentAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE); // 兼容模式下允许https页面加载部分http资源
        // Remote debugging of WebView contents is switched on process-wide only when the bridge
        // switch is enabled for this context; otherwise the setting is left as it was.
        if (JsBridgeSwitch.isEnabled(getContext())) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // The observer is exposed to page script as native_nav, and its verify listener forwards
        // each result and extra reported by the page to dispatchResult.
        PlayStatusObserver playStatusObserver = new PlayStatusObserver(getActivity(), webView);
        playStatusObserver.setVerifyListener((result, extra) -> {
            dispatchResult(result, extra);
        });
        webView.addJavascriptInterface(playStatusObserver,"native_nav");
    }

    /**
     * Creates the dialog, attaches the callback and shows it with the class's simple name as the
     * tag. Any exception from showing is caught and printed, and the instance is returned either
     * way, so the caller may get a dialog that never appeared.
     */
    public static VerificationCodeDialog showVerification(FragmentManager fragmentManager, CircleType circleType){
        VerificationCodeDialog verificationCodeDialog = new VerificationCodeDialog();
        try {
            verificationCodeDialog.setCallback(circleType);
            verificationCodeDialog.show(fragmentManager, VerificationCodeDialog.class.getSimpleName());
        }catch (Exception e){
            e.printStackTrace();
        }
        return verificationCodeDialog;
    }

    public final void dispatchResult(String result,String extra){
        if (callback != null) {
            callback.onResult(result,extra);
        }
    }

    public void setCallback(CircleType callback) {
        this.callback = callback;
    }

    private static boolean isHttpsUrl(String url) {
        if (url == null) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        return "https".equalsIgnoreCase(scheme);
    }

    public void initView(View parent) {
        webView = parent.findViewById(R.id.webView);
        String url;
        // The TEST environment loads the test verification page; every other environment uses the
        // production page.
        if (EnvironmentStore.INSTANCE.getEnv() == Environment2.TEST){
            url = "https://verify-test.example/templates/slider.html";
        }else {
            url = "https://verify.example/templates/slider.html";
        }
        // Each load goes through the tracking call and then JSHookAop.loadUrl, both here and in
        // the client below.
        ClickTrackAspect.track(webView, url);
        JSHookAop.loadUrl(webView, url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Both branches return true, so the WebView never navigates on its own: non-https
                // links are ignored, and https links are reloaded through the same tracking path
                // as the first page.
                if (!isHttpsUrl(url)) {
                    return true;
                }
                ClickTrackAspect.track(view, url);
                JSHookAop.loadUrl(view, url);
                return true;
            }
        });
        configureWebSettings();

        // Both the color and the background drawable's alpha are cleared, so only the page content
        // is drawn over what lies beneath.
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getBackground().setAlpha(0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before the dialog is created, for the verificationDialog
        // theme to apply.
        setStyle(STYLE_NORMAL, R.style.verificationDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.base_dialog_fragment_verification, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        //去掉Dialog背景变暗
        Window window = getDialog().getWindow();
        // The dialog and its window exist by onStart, so the attributes can be read, changed and
        // written back here.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.0f;
        window.setAttributes(lp);
    }


    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run after inflation because it looks up the WebView in the layout returned
        // by onCreateView.
        initView(view);
        // This override and the ones after it call super first and then report the event to the
        // fragment tracker.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
