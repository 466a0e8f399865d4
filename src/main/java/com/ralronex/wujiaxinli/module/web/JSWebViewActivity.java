/*
 * Shows a web page in a WebView screen opened by router path and connects page script to native
 * features. onCreate reads the url, title and two flags from the intent before super.onCreate
 * runs; initView sets up settings, clients, dialogs and the media picker; initData then calls
 * loadPage, which writes an ENV cookie before loading. Script reaches native code through three
 * named JavaScript interfaces and through prompt() messages parsed as JSON BridgeRequests, tried
 * against a common handler, then a registry keyed by business, then a fallback. Both HTML file
 * inputs and bridge actions use one picker dialog, and onFileChosen answers whichever callback is
 * waiting. Pause and resume are sent to the page as pageDisappear and pageAppear events.
 */
package com.ralronex.wujiaxinli.module.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.commonlib.base.NewBaseActivity;
import com.ralronex.wujiaxinli.commonlib.event.EventModel;
import com.ralronex.wujiaxinli.commonlib.view.PageStatuesLayout;
import com.ralronex.wujiaxinli.module.dialog.BottomPicSelectedDialog;
import com.ralronex.wujiaxinli.module.dialog.CommonDialog;
import com.ralronex.wujiaxinli.module.dialog.InviteShareDialogFragment;
import com.ralronex.wujiaxinli.module.web.bridge.BaseBridgeHandler;
import com.ralronex.wujiaxinli.module.web.bridge.BridgeHandler;
import com.ralronex.wujiaxinli.module.web.bridge.BridgeHandlerCommon;
import com.ralronex.wujiaxinli.module.web.bridge.BridgeRequest;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import analytics.sensors.AnalyticsTracker;
import app.PickMediaUtil;
import app.common.JsBridgeSwitch;
import app.nps.LoadingDialog;
import app.util5.DisplayUtils2;
import app.util5.LifecycleUtils;
import app.util5.UrlUtils;
import env.AppEnvironment;
import env.Environment2;
import hybrid.BridgeCallback;
import hybrid.BridgeRegistry;
import hybrid.EventScripts;
import jsbridge.AutoStartBridge;
import jsbridge.BridgeListener;
import jsbridge.PageBridge;
import jsbridge.UserInfoBridge;
import log.TraceLogger;
import model.DialogData;
import tracking.ClickTrackAspect;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/wujia/jswebview")
public class JSWebViewActivity extends NewBaseActivity {
    /**
     * Whether the title bar is shown and page titles are written into it; read from the
     * "show_title" extra, default false.
     */
    public boolean showTitle;
    /**
     * Chooses the layout in getLayoutId; read from the "is_scroll" extra, default false.
     */
    public boolean isScroll;
    /**
     * Target address after common parameters are appended; also the address the ENV cookie is set
     * for.
     */
    public String url;
    public String titleText;
    public WebView webView;
    public SmartRefreshLayout refreshLayout;
    public View topLayout;
    public View statusBarView;
    /**
     * Set true the first time progress reaches 100 and never reset, so later reloads or refreshes
     * do not show the loading state again.
     */
    public boolean pageLoaded;
    public InviteShareDialogFragment shareDialog;
    public LoadingDialog loadingDialog;
    /**
     * Set by onShowFileChooser for an HTML file input; answered once in onFileChosen and then
     * cleared.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public PickMediaUtil mediaPicker;
    /**
     * Set by a bridge action through requestFileChooser; answered once with a single path and then
     * cleared.
     */
    public BridgeCallback.FileCallback pendingFileCallback;
    /**
     * Tells onPickerDismissed whether camera or gallery was chosen; if neither was, dismissing the
     * dialog reports no file.
     */
    public boolean mediaPicked = false;
    /**
     * Kept so initShareDialog can tell a recreated activity and reuse the share fragment the
     * fragment manager restored.
     */
    public Bundle savedState;
    public Gson gson = new Gson();
    /**
     * Asked first for every prompt request in onJsPrompt, before the registry lookup.
     */
    public BridgeHandlerCommon bridgeHandler = new BridgeHandlerCommon();
    /**
     * The activity side that bridge handlers call back into: closing the screen, showing or hiding
     * loading, the share dialog, file picking, running script, and supplying a Context.
     */
    public BridgeCallback bridgeCallback = new BridgeCallback() {
        @Override
        public void close() {
            finish();
        }

        @Override
        public void showLoading() {
            // The dialog is created in initView, so calls made before that are ignored.
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        }

        @Override
        public void hideLoading() {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }

        @Override
        public void showInviteShare(HashMap<String, String> data) {
            // Null data is ignored; otherwise the map is passed under "data" and the single
            // shareDialog instance is shown again.
            if (data != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", data);
                shareDialog.setArguments(bundle);
                shareDialog.show(getSupportFragmentManager(), InviteShareDialogFragment.class.getSimpleName());
            }
        }

        @Override
        public void requestFileChooser(BridgeCallback.FileCallback callback) {
            // Stored before the picker opens; onFileChosen later answers it on every outcome,
            // including cancel.
            pendingFileCallback = callback;
            openMediaPicker();
        }

        @Override
        public void evaluateJs(String script, ValueCallback<String> callback) {
            webView.evaluateJavascript(script, callback);
        }

        @Override
        public Context getContext() {
            return JSWebViewActivity.this;
        }

        @Override
        public String handleFallback(BridgeRequest request) {
            // Returning null means a request that neither the common handler nor the registry
            // claims ends with a null result.
            return null;
        }
    };

    /**
     * Pull to refresh reloads the current url, cookie included; onProgressChanged calls
     * finishRefresh when progress reaches 100.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        loadPage();
    }

    /**
     * 同步 Cookie
     */
    public static void syncCookies(Context context, String url, List<String> cookies) {
        if (cookies != null && cookies.size() > 0) {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);

            for (String cookie : cookies) {
                cookieManager.setCookie(url, cookie);
            }
            CookieManager.getInstance().flush();
        }
    }

    /**
     * Single sink for every picker outcome; serves both waiting callbacks, then clears each so one
     * result is never delivered twice. Example: two images picked gives the file input both Uris,
     * while the bridge callback gets only the absolute path of the first; null gives both a null
     * answer.
     */
    public final void onFileChosen(Uri[] uris) {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(uris);
            filePathCallback = null;
        }
        if (pendingFileCallback != null) {
            String path = null;
            if (uris != null && uris.length > 0) {
                // Only the first Uri is turned into a file path; the rest are not passed to the
                // bridge.
                path = PickMediaUtil.Companion.getFileFromUri(this, uris[0]).getAbsolutePath();
            }
            pendingFileCallback.onPicked(path);
            pendingFileCallback = null;
        }
    }

    public void readIntentExtras() {
        // Runs from onCreate and again from onNewIntent, so a new intent replaces url, title and
        // both flags; any exception is printed and the fields keep whatever was already set.
        try {
            url = getIntent().getStringExtra("url");
            titleText = getIntent().getStringExtra("title");
            url = UrlUtils.appendCommonParams(url);
            showTitle = getIntent().getBooleanExtra("show_title", false);
            isScroll = getIntent().getBooleanExtra("is_scroll", false);
            Log.e("@@@", url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initShareDialog() {

        // After recreation, the restored fragment is looked up by the same tag used in
        // showInviteShare so the instance being shown is the one the manager holds.
        if (savedState != null) {
            shareDialog = (InviteShareDialogFragment) getSupportFragmentManager().findFragmentByTag(InviteShareDialogFragment.class.getSimpleName());
        }
        if (shareDialog == null) {
            shareDialog = InviteShareDialogFragment.newInstance();
        }
    }

    public final kotlin.Unit onMediaListPicked(List<? extends Uri> list) {
        // A null or empty list is treated the same as a cancel, so waiting callbacks get null.
        if (list != null && !list.isEmpty()) {
            onFileChosen(list.toArray(new Uri[0]));
        } else {
            onFileChosen(null);
        }
        return null;
    }

    public final kotlin.Unit onMediaPickCancelled(Boolean picked) {
        // Cancelling always answers waiting callbacks with null.
        onFileChosen(null);
        return null;
    }

    @Override
    public int getLayoutId() {
        // isScroll true gives activity_js_webview, false gives activity_js_webview_without_scroll;
        // refreshLayout is null-checked because a layout may not contain smart_layout.
        return !isScroll ? R.layout.activity_js_webview_without_scroll : R.layout.activity_js_webview;
    }

    @Override
    public void initData() {
        loadPage();
    }

    @Override
    public void initView() {
        loadingDialog = LoadingDialog.create(this);
        webView = findViewById(R.id.webView);
        AnalyticsTracker.showX5WebView(webView);

        topLayout = findViewById(R.id.top_layout);
        statusBarView = findViewById(R.id.view_status_bar);
        // Hidden title bar takes no space; when shown, the spacer is sized to the status bar
        // height so the bar starts below it.
        topLayout.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        if (showTitle) {
            int statusBarHeight = DisplayUtils2.StatusBarUtils.getStatusBarHeight(this);
            statusBarView.getLayoutParams().height = statusBarHeight;
        }

        // Settings and clients are set here, before initData calls loadPage, so the first load
        // already has JavaScript and the interfaces.
        initWebSettings();
        initWebClients();
        // Starts in the error state; onProgressChanged later switches it to loading and then to
        // content.
        showPageState(PageStatuesLayout.STATUES_ERROR_LOAD);
        statusLayout.scaleLoading(0.63F);
        refreshLayout = findViewById(R.id.smart_layout);
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(this::onRefresh);
        }
        initShareDialog();

        mediaPicker = new PickMediaUtil();
        // Picker results and cancels both flow into onFileChosen through these two handlers.
        mediaPicker.registerResult2(this, this::onMediaListPicked, this::onMediaPickCancelled);
    }


    @Override
    public void initStatusBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public void initViewModel() {
        EventModel.getInstance().isVipStatuesChange.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean flag) {
                // Only a true emission reloads, and only once the WebView has a url; false is
                // ignored.
                if (flag) {
                    if (webView != null && !TextUtils.isEmpty(webView.getUrl())) {
                        webView.reload();
                    }
                }
            }
        });
    }

    public void initWebClients() {
        webView.setWebViewClient(new NavWebViewClient());
        AppWebChromeClient webChromeClient = new AppWebChromeClient();

        webView.setWebChromeClient(webChromeClient);

    }

    public final void initWebSettings() {
        // Page script sees three native objects, named native_nav, native_base_information and
        // native_permission, each given a listener that adds no behaviour.
        WebSettings settings = webView.getSettings();
        settings.setDefaultTextEncodingName("UTF-8");//设置编码格式
        settings.setJavaScriptEnabled(true);//支持js
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBlockNetworkImage(false);//不阻止加载网络图片
        settings.setAllowContentAccess(true);
        //关闭webview中缓存
        settings.setDomStorageEnabled(true);//设置开启DOM存储
        settings.setAppCacheEnabled(false);//设置不开启应用缓存
        settings.setBuiltInZoomControls(false);//设置不展示容器加载缩放的按钮
        settings.setMediaPlaybackRequiresUserGesture(false);

        settings.setMixedContentMode(0);

        // Remote debugging of page content is turned on only when the bridge switch is enabled;
        // the same switch also decides alert and confirm handling below.
        if (JsBridgeSwitch.isEnabled(this)) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // SINGLE_COLUMN：把所有内容放到 WebView 宽度中
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.addJavascriptInterface(new PageBridge(this, webView, new NoopBridgeListener()), "native_nav");
        webView.addJavascriptInterface(new UserInfoBridge(this, webView, new NoopBridgeListener()), "native_base_information");
        webView.addJavascriptInterface(new AutoStartBridge(this, webView, new NoopBridgeListener()), "native_permission");
    }

    public class NavWebViewClient extends WebViewClient {
        @SuppressLint("JavascriptInterface")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // tel: links go to a VIEW intent; if starting it throws, default handling is used.
            // Every other url returns false, so the WebView loads it itself.
            if (url.startsWith("tel:")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } catch (Exception e) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
            return false;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest webResourceRequest) {
            return super.shouldInterceptRequest(view, webResourceRequest);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
        }


        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }


        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the request, so such a page does not load.
            super.onReceivedSslError(view, handler, error);
            handler.cancel();
        }
    }

    public class AppWebChromeClient extends WebChromeClient {
        public View customView = null;

        @Override
        public void onReceivedTitle(WebView webView, String title) {
            super.onReceivedTitle(webView, title);
            // Skipped when the bar is hidden or the activity is no longer alive; a non-empty title
            // extra always wins, and the page title is used only when there is none and it is
            // non-empty.
            if (!showTitle){
                return;
            }
            if (!LifecycleUtils.isActivityAlive(JSWebViewActivity.this)) {
                return;
            }
            if (TextUtils.isEmpty(titleText)) {
                if (!TextUtils.isEmpty(title)) {
                    setToolbarTitle(title);
                }
            } else {
                setToolbarTitle(titleText);
            }
        }


        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            ClickTrackAspect.afterProgressChanged(this, view, newProgress);
            // At 100 the page is marked loaded, shown, set to the content state, the refresh ends
            // and the WebView takes focus; below 100 the loading state appears only before the
            // first full load, so a refresh keeps the page visible.
            if (newProgress == 100) {
                Log.e("@@@ onProgressFinish", url);
                // 网页加载完成
                pageLoaded = true;
                webView.setVisibility(View.VISIBLE);
                showPageState(4);
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                webView.requestFocus(View.FOCUS_DOWN | View.FOCUS_UP);

            } else if (!pageLoaded) {
                // 加载中
                showPageState(2);
            }
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            // With the switch off, confirm() is cancelled so the page gets false; with it on,
            // false is returned and default handling shows the dialog.
            boolean handled = !JsBridgeSwitch.isEnabled(JSWebViewActivity.this);
            if (handled) {
                result.cancel();
            }
            return handled;
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            // Returning true takes over the callback, which onFileChosen then answers on every
            // path: picked, empty, cancelled or dismissed.
            JSWebViewActivity.this.filePathCallback = filePathCallback;
            openMediaPicker();
            return true;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            // With the switch on, the message is shown in a CommonDialog and the result is
            // answered by confirm or cancel; otherwise default handling is used.
            if (JsBridgeSwitch.isEnabled(JSWebViewActivity.this)) {
                final DialogData dialogData = new DialogData();
                dialogData.setTitle("这是网页信息");
                dialogData.setContent(message);

                CommonDialog dialog = CommonDialog.newInstance(dialogData);
                dialog.show(getSupportFragmentManager(), CommonDialog.class.getSimpleName());
                dialog.setConfirmListener(new BaseDialogFragment.ConfirmListener() {
                    @Override
                    public void confirm() {
                        result.confirm();
                        dialog.dismissAllowingStateLoss();
                    }

                    @Override
                    public void cancel() {
                        result.cancel();
                        dialog.dismissAllowingStateLoss();
                    }
                });
                return true;
            }
            return false;
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            TraceLogger.debug("SY-hybrid:onJsPrompt url=" + url + " message=" + message);
            try {

                // The prompt message must be JSON for a BridgeRequest; a parse failure or null
                // request falls to the catch block.
                BridgeRequest request = gson.fromJson(message, BridgeRequest.class);
                // The prompt result travels with the request so a handler can answer it itself
                // later.
                request.setPromptResult(result);
                String commonResult = bridgeHandler.handle(request, bridgeCallback);
                String registeredResult = null;
                if (commonResult == null) {
                    // Registry lookup runs only when the common handler returned null. Example:
                    // common gives null, the handler for the request's business gives a string,
                    // and that string is confirmed.
                    BridgeHandler handler = BridgeRegistry.find(request.getBusiness());
                    if (handler != null) {
                        registeredResult = handler.handle(request, bridgeCallback);
                    }
                }
                String bridgeResult = commonResult != null ? commonResult
                        : registeredResult != null ? registeredResult : bridgeCallback.handleFallback(request);

                if (bridgeResult == null) {
                    TraceLogger.debug("SY-hybrid:无法找到 bridge handler action");
                }
                // A handler that marked the request handled will answer itself, so confirming here
                // would answer twice.
                if (!request.getHandled()) {
                    TraceLogger.debug("SY-hybrid:onJsPrompt result:" + bridgeResult);
                    result.confirm(bridgeResult);
                }

            } catch (Exception e) {
                // An action's own failure (e.g. a missing field) comes wrapped by the reflective call.
                Throwable cause = e instanceof InvocationTargetException && e.getCause() != null ? e.getCause() : e;
                // The page receives a code -1 result carrying the underlying cause's message.
                result.confirm(BaseBridgeHandler.buildCodeResult(-1, cause.getMessage()));
                TraceLogger.warn("SY-hybrid:处理 bridge 报错", e);
            }

            // 重要：禁用安卓默认的弹框页面
            return true;
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }

        @Nullable
        @Override
        public Bitmap getDefaultVideoPoster() {
            // A blank 1x1 bitmap is returned as the default poster for video elements.
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
            super.onShowCustomView(view, customViewCallback);
            // The WebView is swapped out of its parent for the full-screen view and the window
            // switches to landscape; onHideCustomView puts the WebView back into that same parent.
            ViewGroup vg = (ViewGroup) webView.getParent();
            vg.removeView(webView);
            view.setBackgroundColor(getColor(R.color.black));
            vg.addView(view);
            customView = view;
            JSWebViewActivity.this.setLandscape();
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            // Runs only if a custom view was shown, so a hide without a show changes nothing.
            if (customView != null) {
                ViewGroup vg = (ViewGroup) customView.getParent();
                vg.removeView(customView);
                vg.addView(webView);
                customView = null;
                JSWebViewActivity.this.restorePortrait();
            }
        }
    }

    public final void setLandscape() {
        // Full screen plus landscape for custom views; restorePortrait reverses it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public final void restorePortrait() {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        // The full-screen flag is cleared by editing the window attributes directly before the
        // no-limits flag is cleared.
        attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attrs);
        // 清除 LAYOUT_NO_LIMITS 标志位
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Passed to the three JavaScript interfaces; it declares no methods of its own.
     */
    public class NoopBridgeListener implements BridgeListener {
    }

    public final void openMediaPicker() {
        // Reset on each open so the dismiss handler sees this session only; camera and gallery set
        // it before dismissing, while cancel or tapping outside leaves it false and
        // onPickerDismissed answers with null.
        mediaPicked = false;
        BottomPicSelectedDialog dialog = BottomPicSelectedDialog.newInstance();
        dialog.setListener(new BottomPicSelectedDialog.PicSelectedListener() {
            @Override
            public void onTakePhotoClick() {
                mediaPicked = true;
                mediaPicker.takePhoto();
                dialog.dismissAllowingStateLoss();
            }

            @Override
            public void onGalleryClick() {
                mediaPicked = true;
                mediaPicker.pickPicture();
                dialog.dismissAllowingStateLoss();
            }

            @Override
            public void onCancel() {
                dialog.dismissAllowingStateLoss();
            }
        });
        dialog.setDismissListener(this::onPickerDismissed);
        dialog.show(getSupportFragmentManager(), BottomPicSelectedDialog.class.getSimpleName());
    }

    public final void onPickerDismissed() {
        if (!mediaPicked) {
            onFileChosen(null);
        }
    }

    public final void loadPage() {
        // An empty url does nothing, which also leaves the loading state unchanged.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        List<String> cookies = new ArrayList<>();
        Environment2 env = AppEnvironment.getEnvironment();
        // PRE maps to ENV=stage, ONLINE to ENV=prod and any other environment to ENV=beta, so the
        // list always holds one cookie.
        if (env == Environment2.PRE) {
            cookies.add("ENV=stage");
        } else if (env == Environment2.ONLINE) {
            cookies.add("ENV=prod");
        } else {
            cookies.add("ENV=beta");
        }
        // Cookies are not set for javascript: urls, since they are script rather than a page
        // address.
        if (!url.startsWith("javascript:")) {
            if (!cookies.isEmpty()) {
                syncCookies(webView.getContext(), url, cookies);
            }
        }
        // Loads go through the tracking hook first and then its loadUrl wrapper; the dispatch
        // methods below use the same pair.
        ClickTrackAspect.beforeLoadUrl(webView, url);
        JSHookAop.loadUrl(webView, url);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Saved state and intent extras are stored before super.onCreate, so isScroll and
        // showTitle are set before any base-class setup runs.
        savedState = savedInstanceState;
        readIntentExtras();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before super.onDestroy; on API 27 and above, sensor portrait is
        // requested afterwards.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through page history first and closes the screen only at the first page; the
        // back key is always consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is set before readIntentExtras so the new extras are read; the layout and
        // title bar visibility set in initView are not changed here.
        ARouter.getInstance().inject(this);
        setIntent(intent);
        readIntentExtras();
        loadPage();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Tells the page it is hidden, through the same script-loading path as loadPage.
        dispatchPageDisappear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tells the page it is visible again, including on first resume after creation.
        dispatchPageAppear();
    }

    public void dispatchPageDisappear() {
        // The script calls naEventDispatchFunction with the event name; onResume sends pageAppear
        // as its counterpart.
        String script = EventScripts.getDispatchScript("naEventDispatchFunction", "pageDisappear");
        Log.d("SY-hybrid", "onPause 调用js " + script);
        ClickTrackAspect.beforeLoadUrl(webView, script);
        JSHookAop.loadUrl(webView, script);

    }

    public void dispatchPageAppear() {
        String script = EventScripts.getDispatchScript("naEventDispatchFunction", "pageAppear");
        Log.d("SY-hybrid", "onResume 调用js " + script);
        ClickTrackAspect.beforeLoadUrl(webView, script);
        JSHookAop.loadUrl(webView, script);
    }
}
