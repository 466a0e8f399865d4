/*
 * Hosts a web page for an MBA pre-study flow in a ProgressWebView and lets that page and app-wide
 * events drive native screens. initView reads the launch extras and finds the web view. initData
 * then wires the JavaScript bridge, download and dial handling and loads the start url, so
 * initView must run first. Script calls on the bridge close the screen, save an image, open a
 * video player or fetch an exam list through openMbaTestPaper, whose result picks one of two
 * test-paper routes. Bus events replace the page with a plan page, a test report or the start url.
 */
package com.weldemex.kuozhi.cuour.module.webview;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import app.util.GsonUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.commonlib.view.webview.ProgressWebView;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.ExamListBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.JSToAndroidBean;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import app.api.ApiService2;
import app.endpoint.ApiUrls;
import app.login.BitmapUtils;
import app.network.ApiClient;
import app.session.UserSession;
import event.EventMessage;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import subscriber.CommonSubscriber;
import tracking.ClickTrackAspect;
import app.http.ApiException;

import java.util.HashMap;

/**
 * Opened through this router path; initView expects the url, title, course_id, classRoomId,
 * lesson_id and length extras, and each int one falls back to 0.
 */
@Route(path = "/weldemex/webview/mba_study")
public class WebViewMbaPreStudyActivity extends BaseToolbarActivity implements View.OnClickListener {

    public ProgressWebView webView;
    /**
     * Goes into the plan and report query strings and the video and MBA test-paper routes; it is 0
     * when the extra is absent.
     */
    public int classRoomId;
    public String url = "";
    public String title = "";
    /**
     * Sent with lessonId only when opening a test paper whose result is finished or reviewing; the
     * other test-paper branch takes its ids from the server bean instead.
     */
    public int courseId;
    public int lessonId;
    public int length;


    @Override
    public int getLayoutId() {
        return R.layout.activity_mba_pre_webview;
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public void initData() {
        webView.setActivity(activity);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);//滚动条风格，为0就是不给滚动条留空间，滚动条覆盖在网页上

        // Pages reach MbaJsBridge as the global object JsMBAPreStudy, and only its
        // @JavascriptInterface methods are callable from script.
        webView.addJavascriptInterface(new MbaJsBridge(), "JsMBAPreStudy");

        // Download links are not fetched in the web view; the URL is handed to any app that can
        // view it as a browsable link.
        webView.setDownloadListener((url, userAgent, contextDisposition, mimetype, contentLength) -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            startActivity(intent);
        });
        // Every page load in this class goes through this pair: the tracking hook first, then
        // JSHookAop.loadUrl with the same web view and URL.
        ClickTrackAspect.trackLoadUrl(webView, this.url);
        JSHookAop.loadUrl(webView, this.url);
        webView.setWebViewClient(new WebViewClient() {
            //处理拨打电话

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i("AAAAAAA", "url:" + url);
                // A tel: link opens the dialer with the number filled in and returns true, so the
                // web view does not try to load it.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else {
                    // Any other URL gets the default WebViewClient answer, false, so the web view
                    // loads it in place.
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
        });
    }

    /**
     * Must run before initData, which uses webView and url set here; a missing url or title extra
     * leaves that field null rather than the empty-string default.
     */
    @Override
    public void initView() {
        this.url = getIntent().getStringExtra("url");
        this.title = getIntent().getStringExtra("title");
        this.courseId = getIntent().getIntExtra("course_id", 0);
        this.classRoomId = getIntent().getIntExtra("classRoomId", 0);
        this.lessonId = getIntent().getIntExtra("lesson_id", 0);
        this.length = getIntent().getIntExtra("length", 0);
        webView = findViewById(R.id.webView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The web view's bridge plugins receive each result after the base activity has handled
        // it.
        webView.getBridgePluginContext().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Leaves the screen at once instead of stepping back through the web view's page history.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Any click that reaches this listener closes the screen, wrapped by the two tracking calls.
     */
    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        ClickTrackAspect.trackViewOnClick(view);
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // Detaching from the parent first means the view tree no longer holds the web view
            // once it is destroyed.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }

            webView.stopLoading();
            // Teardown order: stop the load, turn off scripts, drop child views, clear the cache
            // including disk files, clear history and form data, then destroy. Nulling the field
            // makes a second call skip the block.
            webView.getSettings().setJavaScriptEnabled(false);
            webView.removeAllViews();
            webView.clearCache(true);
            webView.clearHistory();
            webView.clearFormData();
            webView.destroy();
            webView = null;
        }
        // Event 74 is posted on every destroy, even when webView was already null.
        EventBus.getDefault().post(new EventMessage<>(74));
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    /**
     * Bus events switch the page shown; codes not listed here are ignored.
     */
    @Override
    public void onReceiveMessage(EventMessage message) {
        switch (message.getCode()) {
            case 70: {//MBA退出
                finish();
            }
            break;
            case 71: {
                HashMap<String, String> map = (HashMap<String, String>) message.getData();
                String stayTime = map.get("stayTime");
                String videoTotal = map.get("videoTotal");
                Integer time = Integer.valueOf(stayTime);
                // The total is cut to 60 percent and truncated to int. For example, videoTotal
                // "61" gives 36, so a stayTime of "37" loads the plan page and "36" does not. Both
                // values must be decimal text for Integer.valueOf.
                int total = (int) (Integer.valueOf(videoTotal) * 0.6);
                Log.i("AAAA", time + "==" + total);
                //停留时长超过视频总长的60%时加载学习计划页
                if (time > total) {
                    // classRoomId and the session token become query parameters of a relative
                    // page, which ApiUrls.lessonUrl turns into the address to load.
                    String url = String.format("getPlan.html?classroomId=%s&token=%s", classRoomId, UserSession.INSTANCE.getToken());
                    String lessonUrl = ApiUrls.lessonUrl(url);
                    ClickTrackAspect.trackLoadUrl(webView, lessonUrl);
                    JSHookAop.loadUrl(webView, lessonUrl);
                }
            }
            break;
            case 72: {
                // The event data is the report type string, and page is fixed at 1.
                String url = String.format("testReport.html?type=%s&page=%s&classroomId=%s&token=%s", (String) message.getData(), 1, classRoomId, UserSession.INSTANCE.getToken());
                String lessonUrl = ApiUrls.lessonUrl(url);
                ClickTrackAspect.trackLoadUrl(webView, lessonUrl);
                JSHookAop.loadUrl(webView, lessonUrl);
            }
            break;
            case 73: {
                // Reloads the start url from the launch extras, not the page currently shown.
                ClickTrackAspect.trackLoadUrl(webView, url);
                JSHookAop.loadUrl(webView, url);
                Log.i("MMMMM", "MBA = " + url);
            }
            break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }


    /**
     * Bound in initData under the name JsMBAPreStudy; each method receives the page's JSON text,
     * which GsonUtils parses into JSToAndroidBean where fields are needed.
     */
    public class MbaJsBridge {

        @JavascriptInterface
        public void startMBAClassroomList(String data) {
            Log.i("WWWWWWW", "来了啊 卧槽 = startMBAClassroomList");
            finish();
        }

        /**
         * Saves the image at the bean's img address, then reloads the start url.
         */
        @JavascriptInterface
        public void startMBADownloadImg(String data) {
            JSToAndroidBean jsToAndroidBean = GsonUtils.fromJson2(data, JSToAndroidBean.class);
            BitmapUtils.saveImageFromUrl(activity, jsToAndroidBean.getImg());
            Log.i("WWWWWWW", "来了啊 卧槽 = startMBADownloadImg: " + data);
            // The bridge runs on the page's script thread; the web view may only be used on the main thread.
            webView.post(() -> {
                ClickTrackAspect.trackLoadUrl(webView, url);
                JSHookAop.loadUrl(webView, url);
            });
        }

        @JavascriptInterface
        public void startMBAEvaluation(String data) {
            Log.i("WWWWWWW", "来了啊 卧槽" + data + "===");
            JSToAndroidBean jsToAndroidBean = GsonUtils.fromJson2(data, JSToAndroidBean.class);
            Log.i("WWWWWWW", "怎么回事呀" + jsToAndroidBean + jsToAndroidBean.getId() + "===" + jsToAndroidBean.getType() + "===" + jsToAndroidBean.toString());
            // id must be decimal text because Integer.valueOf parses it; type passes through
            // unchanged to the MBA test-paper route.
            openMbaTestPaper(Integer.valueOf(jsToAndroidBean.getId()),jsToAndroidBean.getType());
        }

        @JavascriptInterface
        public void startMBAVideoDetail(String data) {
            Log.i("WWWWWWW", "来了啊 卧槽1" + data + "===");
            JSToAndroidBean jsToAndroidBean = GsonUtils.fromJson2(data, JSToAndroidBean.class);
            // Opens the MBA video player with the page's video fields; classRoomId is sent as a
            // string here, unlike the int extra in openMbaTestPaper.
            ARouter.getInstance().build("/weldemex/classroom/parsevideo/mba")
                    .withString("video_url", jsToAndroidBean.getVideoUrl())
                    .withString("video_id",  jsToAndroidBean.getVideoId())
                    .withString("video_title", jsToAndroidBean.getVideoTitle())
                    .withString("classRoomId", String.valueOf(classRoomId))
                    .withString("type", jsToAndroidBean.getType())
                    .navigation();
        }

    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).keyboardEnable(true).init();
    }

    /**
     * Fetches the exam list for id on the io scheduler and handles the result on the main thread;
     * onFail is empty, so a failed call opens nothing.
     */
    public void openMbaTestPaper(int id,String type) {
        Log.i("WWWWWWW", "怎么回事呀ApiGetTest");
        ApiClient.createInstance().createPrimaryService(ApiService2.class)
                .getExamList(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {

                })
                .subscribe(new CommonSubscriber<ExamListBean>() {
                    @Override
                    public void onFail(ApiException ae) {

                    }

                    @Override
                    public void onSuccess(ExamListBean examListBean) {
                        // A null body or a null chapter list opens nothing.
                        if (examListBean == null || examListBean.getChapters() == null) {
                            return;
                        }
                        // Only the first lesson of the first chapter decides which screen opens.
                        ExamListBean bean = examListBean.getChapters().get(0).getLessons().get(0);
                        // A result with status finished or reviewing opens the plain test-paper
                        // route with its result id and do_type 6, using this screen's course and
                        // lesson ids; a missing result or any other status goes to the MBA route.
                        if (bean.getTestpaperResult() != null && ("finished".equals(bean.getTestpaperResult().getStatus()) || "reviewing".equals(bean.getTestpaperResult().getStatus()))) {
                            ARouter.getInstance().build("/weldemex/exam/testpaper")
                                    .withString("title", bean.getTitle())
                                    .withInt("course_id", courseId)
                                    .withInt("lesson_id", lessonId)
                                    .withInt("mediaId", bean.getMediaId())
                                    .withInt("testpaperResultId", Integer.valueOf(bean.getTestpaperResult().getId()))
                                    .withInt("do_type", 6)
                                    .withInt("questionIndex", 0)
                                    .navigation();
                        } else {
                            // Starts the MBA test paper with the lesson's own course and lesson
                            // ids, do_type 4, isOpenBook 0 and the type sent by the page.
                            ARouter.getInstance().build("/weldemex/exam/testpaper/mba")
                                    .withString("title", bean.getTitle())
                                    .withInt("course_id", bean.getCourseId())
                                    .withInt("lesson_id", bean.getId())
                                    .withInt("mediaId", bean.getMediaId())
                                    .withInt("do_type", 4)
                                    .withInt("isOpenBook", 0)
                                    .withString("type", type)
                                    .withInt("classRoomId", classRoomId)
                                    .navigation();
                        }
                    }
                });
    }
}
