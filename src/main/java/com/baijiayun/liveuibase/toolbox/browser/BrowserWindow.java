/*
 * A floating browser window that lets a teacher or assistant type a URL, publish it to the room
 * through the toolbox view model, and later take it back, while other users only watch the
 * published page. The constructor builds views, then listeners, then subscriptions. A publish
 * click sends an LPWebPageInfoModel, and the room's echo on the web-page observable updates the
 * button and opens the URL. When template mode is on, the web view loads a template page, and URLs
 * and room broadcasts reach it as JavaScript calls through receive. Messages sent before the
 * template reports it has loaded are held in caches and flushed then. The page calls back through
 * send on the "bridge" object, and sendInMainThread relays those messages to the room.
 */
package com.baijiayun.liveuibase.toolbox.browser;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import tracking.ClickTrackAspect;

import com.baijiayun.bjyutils.keyboard.KeyboardUtils;
import com.baijiayun.bjyutils.log.LPLogger;
import com.baijiayun.bjyutils.reactivex.RxUtils;
import com.baijiayun.bjyutils.widgets.SimpleTextWatcher;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livebase.widgets.view.webview.BJWebViewImpl;
import com.baijiayun.livecore.models.LPKVModel;
import com.baijiayun.livecore.models.LPWebPageInfoModel;
import com.baijiayun.livecore.models.animppt.LPAnimPPTBaseModel;
import com.baijiayun.livecore.utils.CommonUtils;
import com.baijiayun.livecore.utils.LPJsonUtils;
import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.base.BaseTitleWindow2;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class BrowserWindow extends BaseTitleWindow2 {
    private final String TAG = BrowserWindow.class.getCanonicalName();
    private BJWebViewImpl webView;
    private CompositeDisposable disposables;
    /**
     * True while this window's page is published, so the next publish click takes it back instead
     * of publishing again.
     */
    private boolean isPublished;
    /**
     * Set together with isPublished, but only by publish-button clicks, not by state echoed back
     * from the room.
     */
    public boolean isAdd;
    private ImageView ivRefresh;
    private LinearLayout flSearch;
    private TextView tvTips;
    private Button btnPublish;
    /**
     * Holds a URL that openUrl could not show yet because the template had not loaded;
     * TEMPLATE_LOAD_SUCCESS replays it and resets it to "".
     */
    private String url = "";
    private EditText etUrl;
    private CheckBox allowOperateCb;

    /**
     * Room broadcast key under which the template's page state is shared; it is also used for
     * cache requests and for clearing.
     */
    private final static String BJY_EXPLORER_PAGE_INFO = "bjy_explorer_page_info";
    /**
     * Message names the page's JavaScript sends through send and that sendInMainThread switches
     * on.
     */
    private final static String TEMPLATE_LOAD_SUCCESS = "template_load_success";
    private final static String BROADCAST_CACHE_REQ = "broadcast_cache_req";
    private final static String BROADCAST_SEND = "broadcast_send";
    /**
     * Key of the local message that hands the template the URL to show; it is never broadcast.
     */
    private final static String WEB_PAGE_INFO = "web_page_info";

    /**
     * Until the template reports success, receive stores messages in caches instead of calling
     * JavaScript.
     */
    private boolean templateLoadSuccess;
    /**
     * Computed once in initView and true only when the partner flag is set and a template URL
     * exists.
     */
    private boolean enableOpenWebPageWithIframe;
    /**
     * Keyed by message key, so only the latest message per key waits. For example, two page-info
     * broadcasts before load deliver only the second.
     */
    private final Map<String, LPKVModel> caches = new ConcurrentHashMap<>();

    /**
     * initListener and subscribe dereference views that initView looks up, so this order is
     * required.
     */
    public BrowserWindow(Context context) {
        super(context);
        initView(context);
        initListener(context);
        subscribe(context);
    }

    // True blocks touches: students may not operate the page unless it was allowed
    private boolean canTouch() {
        // Looked up on every touch, so a change to allowOperate takes effect on the next touch.
        LPWebPageInfoModel webPageInfoModel = routerListener.getLiveRoom().getToolBoxVM().getWebPageInfo();
        if (null != webPageInfoModel &&
                webPageInfoModel.allowOperate != 1 && routerListener.getLiveRoom().getCurrentUser().getType() == LPConstants.LPUserType.Student) {
            return true;
        }
        return false;
    }

    private void initListener(Context context) {
        // Only teachers and assistants relay their window moves and scales to the listener.
        if (hasTeacherOrAssistantAuth()) {
            setOnWindowRepositionListener(new OnWindowRepositionListener() {
                @Override
                public void OnWindowScale(int dw, int dh) {
                    // While the window is maximized, geometry changes are not relayed.
                    if (isMaxInFull) {
                        return;
                    }
                    if (hasTeacherOrAssistantAuth()) {
                        BrowserChangeListener listener = getBrowserChangeListener();
                        if (listener != null) {
                            listener.onRepositionWebpage(new Tuple("scale", getId(), dw, dh));
                        }
                    }
                }

                @Override
                public void onWindowMove(int dx, int dy) {
                    if (isMaxInFull) {
                        return;
                    }
                    if (hasTeacherOrAssistantAuth()) {
                        BrowserChangeListener listener = getBrowserChangeListener();
                        if (listener != null) {
                            listener.onRepositionWebpage(new Tuple("move", getId(), dx, dy));
                        }
                    }
                }
            });
        }

        // For a published page, close sends a close request; otherwise it reports
        // onOpenBrowser(false). For other users the click is only tracked.
        ivClose.setOnClickListener(v -> {
            ClickTrackAspect.trackClick(v);
            BrowserChangeListener listener = getBrowserChangeListener();
            if (hasTeacherOrAssistantAuth() && listener != null) {
                if (isPublished) {
                    listener.onCloseBrowser();
                } else {
                    listener.onOpenBrowser(false);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ivRefresh.setOnClickListener(v -> {
            ClickTrackAspect.trackClick(v);
            // Reloads whatever is in the field through openUrl, so the same scheme handling and
            // template routing apply.
            String edUrl = etUrl.getText().toString().trim();
            openUrl(edUrl);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        etUrl.addTextChangedListener(new SimpleTextWatcher() {
        });

        etUrl.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts only to the keyboard's Go action; returning false for other actions
                // leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    openUrl(v.getText().toString().trim());
                    KeyboardUtils.hideSoftInput(etUrl);
                    ivRefresh.setEnabled(true);
                    btnPublish.setEnabled(true);
                    return true;
                }
                return false;
            }
        });

        btnPublish.setOnClickListener(v -> {
            ClickTrackAspect.trackClick(v);
            // Reuses the current room model so its id and other fields are kept; a fresh model is
            // made only when none exists.
            LPWebPageInfoModel webPageInfoModel = routerListener.getLiveRoom().getToolBoxVM().getWebPageInfo();
            if (webPageInfoModel == null) {
                webPageInfoModel = new LPWebPageInfoModel();
            }
            webPageInfoModel.allowOperate = allowOperateCb.isChecked() ? 1 : 0;
            // The id falls back to the user's number, the same rule getId uses.
            if (TextUtils.isEmpty(webPageInfoModel.id)) {
                webPageInfoModel.id = routerListener.getLiveRoom().getCurrentUser().getNumber();
            }
            if (isPublished) {
                webPageInfoModel.status = 0;
                isPublished = false;
                isAdd = false;
            } else {
                webPageInfoModel.status = 1;
                String tempUrl = etUrl.getText().toString().trim();
                if (!tempUrl.startsWith("http://") && !tempUrl.startsWith("https://")) {
                    tempUrl = "https://" + tempUrl;
                }
                webPageInfoModel.url = tempUrl;
                isPublished = true;
                isAdd = true;
            }
            // actionType 0 marks publish or withdraw, and actionType 1 marks an allow-operate
            // change from subscribe. The room subscriber branches on this value.
            webPageInfoModel.actionType = 0;
            routerListener.getLiveRoom().getToolBoxVM().requestOpenWebPage(webPageInfoModel);
            BrowserChangeListener listener = getBrowserChangeListener();
            if (listener != null) {
                // The listener hears about it at once, but the button text and panel only change
                // when the room echoes the model back in subscribe.
                listener.onOpenWebpage(this);
            }

            LPLogger.d(TAG, "requestOpen : " + webPageInfoModel.url);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
    private void initView(final Context context) {
        templateLoadSuccess = false;
        enableOpenWebPageWithIframe = routerListener.getLiveRoom().getPartnerConfig().enableOpenWebPageWithIframe
                && !TextUtils.isEmpty(routerListener.getLiveRoom().getPartnerConfig().toolboxOpenUrlTemplateWebpage);
        ivRefresh = $.id(R.id.window_publish_browser_iv_refresh).view();
        flSearch = $.id(R.id.window_publish_browser_layout_search).view();
        webView = $.id(R.id.window_publish_browser_web_view).view();

        btnPublish = $.id(R.id.window_publish_browser_btn_publish).view();
        tvTips = $.id(R.id.window_publish_browser_tv_tips).view();
        etUrl = $.id(R.id.window_publish_browser_et_url).view();
        allowOperateCb = $.id(R.id.window_publish_browser_cb).view();
        $.id(R.id.window_publish_browser_clear).clicked(v -> {
            ClickTrackAspect.trackClick(v);
            etUrl.setText("");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Cache and history are cleared on every creation, so a new window starts with no earlier
        // page state.
        webView.clearCache(true);
        webView.clearHistory();
        // Exposes this object to page JavaScript as "bridge", which is how send is reached;
        // receive calls the template's bridge.receive.
        webView.enableJavaScript(this, "bridge");
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        String ua = webView.getSettings().getUserAgentString();
        // Forces a mobile user agent. For example, "... Safari/537.36" becomes "... Mobile
        // Safari/537.36"; replace changes every "Safari" it finds.
        if (!ua.contains("Mobile")) {
            String newUa = ua.replace("Safari", "Mobile Safari");
            webView.getSettings().setUserAgentString(newUa);
        }

        // In template mode the template loads first, and target URLs are later handed to it
        // through receive rather than loaded directly.
        if (enableOpenWebPageWithIframe) {
            String templateUrl = routerListener.getLiveRoom().getPartnerConfig().toolboxOpenUrlTemplateWebpage;
            ClickTrackAspect.trackLoadUrl(webView, templateUrl);
            JSHookAop.loadUrl(webView, templateUrl);
        }

        allowOperateCb.setVisibility(routerListener.getLiveRoom().getPartnerConfig().enableStudentOperateWebpage ? View.VISIBLE : View.GONE);

        // Returning true consumes the touch, so the web view never sees it while canTouch reports
        // a block.
        webView.setOnTouchListener((v, event) -> {
            if (canTouch()) {
                return true;
            }
            return false;
        });


        webView.setWebViewClient(new BJWebViewImpl.BJWebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    // In template mode the finished URL is the template's, so the address field is
                    // left as it is.
                    if (!enableOpenWebPageWithIframe) {
                        etUrl.setText(url);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, "onPageFinished : " + e.getLocalizedMessage());
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                try {
                    // Schemes not starting with "http" go to an external activity. Clearing the
                    // component and selector makes the intent resolve by action, category and data
                    // alone.
                    if (!request.getUrl().toString().startsWith("http")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(request.getUrl().toString()));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        context.startActivity(intent);
                        return true;
                    }
                    String requestUrl = request.getUrl().toString();
                    ClickTrackAspect.trackLoadUrl(webView, requestUrl);
                    JSHookAop.loadUrl(webView, requestUrl);
                    // http(s) navigations are reloaded in this same view, and the catch also
                    // returns true, so a failing navigation is dropped rather than handled by
                    // default.
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, "shouldOverrideUrlLoading: " + e.getLocalizedMessage());
                }
                return true;
            }
        });
        // Restores the room's current state when the window is created after a page was already
        // opened.
        LPWebPageInfoModel pageInfoModel = routerListener.getLiveRoom().getToolBoxVM().getWebPageInfo();
        if (hasTeacherOrAssistantAuth()) {
            flSearch.setVisibility(View.VISIBLE);
            if (pageInfoModel != null) {
                btnPublish.setText(context.getString(pageInfoModel.isOpenStatus()
                        ? R.string.bjy_base_browser_take_back : R.string.bjy_base_browser_publish));
                if (pageInfoModel.isOpenStatus()) {
                    this.isPublished = true;
                    openUrl(pageInfoModel.url);
                    btnPublish.setEnabled(true);
                    flSearch.setVisibility(View.GONE);
                    tvTips.setVisibility(View.GONE);
                }
            }
        } else {
            // Non-privileged users get no footer, sync, full-screen or close controls and only
            // watch the page.
            rlFooterContainer.setVisibility(View.GONE);
            showSync(false);
            showFull(false);
            showClose(false);
            if (pageInfoModel != null && pageInfoModel.isOpenStatus()) {
                openUrl(pageInfoModel.url);
            }
        }
        title(context.getString(R.string.bjy_base_browser_title));
        // Shows the not-open tip unless template mode is on and the page is either published or
        // viewed by a non-privileged user; in that case it shows the loading text.
        $.id(R.id.window_publish_browser_tips).text((!isPublished && hasTeacherOrAssistantAuth()) || !enableOpenWebPageWithIframe ?
                R.string.bjy_base_browser_not_open_tips : R.string.string_gc_user_loading);
    }


    @Override
    public void onDestroy() {
        // Subscriptions are disposed before the web view is detached and destroyed. receive and
        // send also check for a null webView in case a call is already queued.
        if (disposables != null) {
            disposables.dispose();
        }
        if (webView != null) {
            webView.removeAllViews();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.setTag(null);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public String getId() {
        // The window id follows the room's page id and falls back to the user's number, matching
        // the publish handler.
        LPWebPageInfoModel infoModel = routerListener.getLiveRoom().getToolBoxVM().getWebPageInfo();
        if (infoModel == null || TextUtils.isEmpty(infoModel.id)) {
            return routerListener.getLiveRoom().getCurrentUser().getNumber();
        }
        return infoModel.id;
    }

    private BrowserChangeListener getBrowserChangeListener() {
        // Returns null when the listener that was set is only a plain WindowChangeListener.
        if (windowChangeListener instanceof BrowserChangeListener) {
            return ((BrowserChangeListener) windowChangeListener);
        }
        return null;
    }

    public void setBrowserChangeListener(BrowserChangeListener browserChangeListener) {
        this.windowChangeListener = browserChangeListener;
    }

    public void closeWebPage() {
    }

    @Override
    public void scaleTo(int width, int height) {
        super.scaleTo(width, height);
    }

    @Override
    public void onCreateContentView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.window_publish_browser, rlContentContainer);
    }

    @Override
    public void onCreateFooterView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.bjy_base_broswer_fotter, rlFooterContainer);
    }

    public interface BrowserChangeListener extends WindowChangeListener {
        void onOpenWebpage(BrowserWindow BrowserWindow);

        void onCloseBrowser();

        void onOpenBrowser(boolean shouldShow);

        void onRepositionWebpage(Tuple value);
    }


    @SuppressLint("ClickableViewAccessibility")
    private void subscribe(Context context) {
        disposables = new CompositeDisposable();
        // Clicks within 500 ms of an accepted one are ignored. A change is sent only when page
        // info exists, and it is marked with actionType 1.
        disposables.add(RxUtils.clicks(allowOperateCb)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(integer -> {
                    LPWebPageInfoModel webPageInfoModel = routerListener.getLiveRoom().getToolBoxVM().getWebPageInfo();
                    if (webPageInfoModel == null) {
                        return;
                    }
                    webPageInfoModel.allowOperate = allowOperateCb.isChecked() ? 1 : 0;
                    webPageInfoModel.actionType = 1;
                    routerListener.getLiveRoom().getToolBoxVM().requestOpenWebPage(webPageInfoModel);
                }));

        disposables.add(routerListener.getLiveRoom().getToolBoxVM().getObservableOfWebPageInfo().observeOn(AndroidSchedulers.mainThread()).subscribe(lpWebPageInfoModel -> {
            // Publish and withdraw echoes update only privileged users' controls; a withdraw also
            // stops loading and brings back the URL panel.
            if (lpWebPageInfoModel.actionType == 0) {
                if (hasTeacherOrAssistantAuth()) {
                    btnPublish.setText(context.getString(lpWebPageInfoModel.isOpenStatus()
                            ? R.string.bjy_base_browser_take_back : R.string.bjy_base_browser_publish));
                    btnPublish.setEnabled(true);
                    if (lpWebPageInfoModel.isOpenStatus()) {
                        isPublished = true;
                        openUrl(lpWebPageInfoModel.url);
                        flSearch.setVisibility(View.GONE);
                        tvTips.setVisibility(View.GONE);
                    } else {
                        webView.stopLoading();
                        isPublished = false;
                        flSearch.setVisibility(View.VISIBLE);
                        tvTips.setVisibility(View.VISIBLE);
                        closeWebPage();
                    }
                }
            } else {
                // Operate-permission echoes sync the checkbox and register the same blocking touch
                // listener again.
                allowOperateCb.setChecked(lpWebPageInfoModel.allowOperate == 1);
                webView.setOnTouchListener((v, event) -> {
                    if (canTouch()) {
                        return true;
                    }
                    return false;
                });
            }
        }));

        // Live and cached broadcasts are merged. Only page-info values carrying "currentPage" are
        // forwarded to the template, and a string value is parsed into JSON first.
        if (enableOpenWebPageWithIframe) {
            disposables.add(routerListener.getLiveRoom().getObservableOfBroadcast()
                    .mergeWith(routerListener.getLiveRoom().getObservableOfBroadcastCache())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(kvModel -> {
                        if (BJY_EXPLORER_PAGE_INFO.equals(kvModel.key)) {
                            if (kvModel.value instanceof JsonPrimitive) {
                                kvModel.value = LPJsonUtils.parseString(((JsonPrimitive) kvModel.value).getAsString(), Object.class);
                            }
                            if (null != kvModel.value) {
                                JsonObject jsonObject = LPJsonUtils.toJsonObject(kvModel.value);
                                if (jsonObject.has("currentPage")) {
                                    receive(kvModel);
                                }
                            }
                        }
                    }));
        }
    }

    private void openUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "https://" + url;
        }
        if (enableOpenWebPageWithIframe) {
            if (templateLoadSuccess) {
                etUrl.setText(url);
                IUserModel userModel = routerListener.getLiveRoom().getCurrentUser();
                StringBuilder builder = new StringBuilder(url);
                if (url.contains("?")) {
                    builder.append("&");
                } else {
                    builder.append("?");
                }
                url = builder.append("userNumber=").append(userModel.getNumber())
                        .append("&userName=").append(CommonUtils.encodeUTF8(userModel.getName()))
                        .append("&classId=").append(routerListener.getLiveRoom().getRoomInfo().roomId)
                        .append("&userType=").append(userModel.getType().getType()).toString();
                url = CommonUtils.encodeUTF8(url);
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("url", url);
                LPKVModel kv = new LPKVModel();
                kv.key = WEB_PAGE_INFO;
                kv.value = jsonObject;
                receive(kv);
            } else {
                // Without the template, the URL waits in this.url, and the early return skips the
                // visibility change below.
                this.url = url;
                return;
            }
        } else {
            ClickTrackAspect.trackLoadUrl(webView, url);
            JSHookAop.loadUrl(webView, url);
        }
        if (webView.getVisibility() == View.GONE) {
            webView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Drops messages once the view is destroyed and caches them before the template loads;
     * otherwise it posts to the UI thread. There it runs a javascript: URL that calls
     * bridge.receive with {name: "rs_receive", data: message}.
     */
    private void receive(LPKVModel lpkvModel) {
        if (webView == null) {
            return;
        }

        if (!templateLoadSuccess) {
            caches.put(lpkvModel.key, lpkvModel);
            return;
        }

        webView.post(() -> {
            if (this.webView != null) {
                LPAnimPPTBaseModel lpAnimPPTBaseModel = new LPAnimPPTBaseModel();
                lpAnimPPTBaseModel.name = "rs_receive";
                lpAnimPPTBaseModel.data = LPJsonUtils.toJsonObject(lpkvModel);
                String script = "javascript:bridge.receive(" + LPJsonUtils.toString(lpAnimPPTBaseModel) + ")";
                ClickTrackAspect.trackLoadUrl(webView, script);
                JSHookAop.loadUrl(webView, script);
            }
        });

    }

    /**
     * Overwrites the cached page-info broadcast with an empty object, so later cache requests get
     * no earlier page state.
     */
    public void clearBroadcastCache() {
        routerListener.getLiveRoom().sendBroadcast(BJY_EXPLORER_PAGE_INFO, new Object(), true);
    }

    private void sendInMainThread(String message) {
        JsonObject messageJson = LPJsonUtils.toJsonObject(message);
        // Expects JSON with "name" and an object under "data", which is parsed as the key/value
        // message used by the cases below.
        if (messageJson.has("name")) {
            String name = messageJson.get("name").getAsString();
            LPKVModel kvModel = LPJsonUtils.parseJsonObject(messageJson.get("data").getAsJsonObject(), LPKVModel.class);
            switch (name) {
                case TEMPLATE_LOAD_SUCCESS:
                    // The flag is set before the loop so the flushed messages go straight to
                    // JavaScript instead of back into caches. Later success messages do not replay
                    // anything.
                    if (!templateLoadSuccess) {
                        templateLoadSuccess = true;
                        for (LPKVModel lpkvModel : caches.values()) {
                            receive(lpkvModel);
                        }
                        caches.clear();
                    }
                    templateLoadSuccess = true;
                    // Replays a URL that openUrl set aside before the template was ready.
                    if (!TextUtils.isEmpty(url)) {
                        openUrl(url);
                        url = "";
                    }
                    break;
                case BROADCAST_CACHE_REQ:
                    // A cache request is forwarded only in template mode and only when the message
                    // has a key; the request always asks for the page-info key.
                    if (!enableOpenWebPageWithIframe || null == kvModel || TextUtils.isEmpty(kvModel.key)) {
                        return;
                    }
                    routerListener.getLiveRoom().requestBroadcastCache(BJY_EXPLORER_PAGE_INFO);
                    break;
                case BROADCAST_SEND:
                    // Only privileged users relay page state, and it is always sent under the
                    // page-info key whatever key the message carried.
                    if (null == kvModel || TextUtils.isEmpty(kvModel.key) || !hasTeacherOrAssistantAuth()) {
                        return;
                    }
                    routerListener.getLiveRoom().sendBroadcast(BJY_EXPLORER_PAGE_INFO, kvModel.value, true);
                    break;
            }
        }
    }


    @JavascriptInterface
    public void send(String message) {
        if (webView == null) {
            return;
        }
        webView.post(() -> {
            if (this.webView != null) {
                sendInMainThread(message);
            }
        });
    }
}
