/*
 * Shows one class. initView reads the "id" extra and binds the views, initData asks the presenter
 * for that class, and onClassInfoLoaded stores the result, labels the join button and loads the
 * class's buy page into the web view. The join button then branches on the stored classInfo and
 * the login state. It asks the user to wait while nothing has loaded, sends signed-out users to
 * sign-in, opens the pay page when the access code is "success", and otherwise opens the learning
 * center. An event of type 20 reloads the class, and each successful load posts an event of type
 * 31.
 */
package com.weldemex.kuozhi.cuour.module.homeHotClass.ui;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.WebViewLauncher;
import app.endpoint.ApiUrls;
import app.log2.Logger;
import app.classinfo.presenter.HotClassDetailPresenter;
import app.mvp.ClassInfoView;
import app.session.UserSession;
import app.AppConfig;
import app.util.ToastUtils;
import event.EventMessage;
import tracking.ClickTrackAspect;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.view.webview.ProgressWebView;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

/**
 * 班型详情页
 */
@Route(path = "/weldemex/hot_class_detail")
public class HomeHotClassDetailActivity extends BaseToolbarActivity<HotClassDetailPresenter> implements
        View.OnClickListener, ClassInfoView {

    /**
     * Read from the "id" extra in initView. It defaults to 0 when the extra is absent, and that 0
     * is still sent to the presenter.
     */
    public int classId;
    public LinearLayout customerLayout;
    public ProgressWebView webView;
    public TextView joinButton;
    /**
     * Null until the first successful load; onClick uses that null to tell that no data has
     * arrived yet.
     */
    public ClassInfoBean classInfo;

    /**
     * Used both on first start and on reload events, so each reload asks for the same classId.
     */
    public final void loadClassDetail() {
        presenter.loadClassInfo(classId);
    }

    public ClassInfoBean getClassInfo() {
        return classInfo;
    }

    @Override
    public HotClassDetailPresenter createPresenter() {
        return new HotClassDetailPresenter(this);
    }

    @Override
    public void onClassInfoLoaded(BaseEntity<ClassInfoBean> classInfoBaseEntity) {
        classInfo = classInfoBaseEntity.getData();
        // The button is made visible here, once data has arrived.
        joinButton.setVisibility(View.VISIBLE);
        // The label reads go_buy both for a "success" access code and for any signed-out user,
        // because the login check only runs when the code does not match. Only a signed-in user
        // with another code sees go_learn.
        if ("success".equals(classInfo.getAccess().getCode()) || !UserSession.INSTANCE.isLoggedIn()) {
            joinButton.setText(getString(R.string.go_buy));
        } else {
            joinButton.setText(getString(R.string.go_learn));
        }
        // The page is loaded through the tracking hooks, and the URL comes straight from the
        // loaded data.
        ClickTrackAspect.trackWebUrl(webView, classInfoBaseEntity.getData().getBuyPage());JSHookAop.loadUrl(webView, classInfoBaseEntity.getData().getBuyPage());
        // Event type 31 is posted after each successful load, for any subscriber that handles it.
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage<>(31));
    }

    @Override
    public void showError(String message) {
        ToastUtils.showLongToast(context, message);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_hotclass_detail;
    }

    @Override
    public void initData() {
        loadClassDetail();
    }

    @Override
    public void initView() {
        updateTitle(getResources().getString(R.string.class_info));
        classId = getIntent().getIntExtra("id", 0);
        joinButton = findViewById(R.id.tv_join);
        customerLayout = findViewById(R.id.ll_customer);
        webView = findViewById(R.id.webView);
        webView.attachTo(this);
        joinButton.setOnClickListener(this);
        customerLayout.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Both tracking calls run on every exit path; each early return below calls
        // trackViewOnClick itself before leaving.
        ClickTrackAspect.trackClick(view);if (view.getId() == R.id.tv_join) {
            if (classInfo == null) {
                ToastUtils.showLongToast(activity, "请稍等，网络慢");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);return;
            }
            if (!UserSession.INSTANCE.isLoggedIn()) {
                ARouter.getInstance().build("/weldemex/signin").navigation(activity);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);return;
            }
            // Reached only for a signed-in user with loaded data. The pay URL is built from the
            // configured H5 path and the class id. The id is also passed on its own so the pay
            // page can reopen this class.
            if ("success".equals(classInfo.getAccess().getCode())) {
                String url = ApiUrls.buildAuthUrl(AppConfig.buyClassroomH5Path, classInfo.getId());
                Logger.logInfo("WebPay", url);
                ARouter.getInstance().build("/weldemex/webview_pay")
                        .withString("url", url)
                        .withInt("id", classInfo.getId())
                        .navigation(activity);
            } else {
                // Any access code other than "success", including a null one, sends the user to
                // the main screen's learnCenter page.
                ARouter.getInstance().build("/weldemex/main")
                        .withString("pageType", "learnCenter")
                        .navigation(activity);
            }
        } else if (view.getId() == R.id.ll_customer) {
            WebViewLauncher.builder().setContext(activity).build().openServiceChat();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view is detached from its parent, and its loading, JavaScript and cached data are
        // shut down before destroy(). The field is then nulled to drop the reference.
        if (webView != null) {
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the web view's history, and only when there is none does it close the
        // activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onReceiveMessage(EventMessage eventMessage) {
        super.onReceiveMessage(eventMessage);
        // Type 20 triggers a fresh load of the same classId, which reruns onClassInfoLoaded and
        // relabels the button.
        if (eventMessage.getType() == 20) {
            loadClassDetail();
        }
    }
}
