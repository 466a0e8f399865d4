/*
 * Shows the about screen. initView sets the toolbar title, wires click handling for the agreement
 * and version rows, and binds the version label. initData then writes the installed version into
 * that label, so it depends on initView having run first. At the same time, initData requests the
 * app version for the "android" platform on an RxJava io thread. Each agreement row opens the
 * shared web-view route with its own title resource and page address. ImmersionBar gives the
 * screen a transparent status bar with dark icons and a white navigation bar.
 */
package com.ralronex.wujiaxinli.module.our;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.our.bean.AppVersionResponse;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.AppConfig;
import env.AppEnvironment;
import app.http.ApiException;
import io.reactivex.schedulers.Schedulers;
import settings.SettingsRepository;
import subscriber2.CommonSubscriber;
import tracking.ClickTrackAspect;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.util5.DisplayUtils2;
import app.util.ToastUtils;

@Route(path = "/wujia/mine/aboutOur")
public class AboutOurActivity
        extends BaseToolbarActivity
        implements View.OnClickListener {

  /**
   * Bound in initView and null until then; initData writes to it directly.
   */
  public TextView currentVersionTv;

  @Override
  public int getLayoutId() {
    return R.layout.activity_about_our;
  }

  @Override
  public void initData() {
    // The request runs on Schedulers.io and reports back on the main thread; a failure surfaces as
    // a toast with the server's error message.
    new SettingsRepository().loadAppVersion("android")
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(disposable -> {
            })
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate(() -> {
            })
            .subscribe(new CommonSubscriber<BaseEntity<AppVersionResponse>>() {
              @Override
              public void onFailure(ApiException error) {
                ToastUtils.show(mContext, error.getErrorMessage());
              }

              @Override
              public void onSuccess(BaseEntity<AppVersionResponse> entity) {

              }
            });
    // Runs right after subscribing, without waiting for the request above, and uses the installed
    // package's version name: for example 2.3.1 is shown as "V2.3.1".
    currentVersionTv.setText("V" + DisplayUtils2.getVersionName(AppConfig.getContext()));
  }

  @Override
  public void initView() {
    setToolbarTitle("关于我们");
    // All six rows share this activity as listener and onClick tells them apart by view id; the
    // version row has no branch there, so its clicks are only tracked.
    findViewById(R.id.userAgreementTv).setOnClickListener(this);
    findViewById(R.id.privacyAgreementTv).setOnClickListener(this);
    findViewById(R.id.listenerAgreementTv).setOnClickListener(this);
    findViewById(R.id.confiderAgreementTv).setOnClickListener(this);
    findViewById(R.id.supervisionAgreementTv).setOnClickListener(this);
    findViewById(R.id.about_app_version).setOnClickListener(this);
    currentVersionTv = findViewById(R.id.tv_current_version);
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View v) {
    // Tracking calls sit before and after the id dispatch, so every click is recorded whether or
    // not it matches a row.
    ClickTrackAspect.trackClick(v);
    int vid = v.getId();
    if (vid == R.id.userAgreementTv) {
      // Each branch builds the same web-view route and passes show_title, a title taken from a
      // string resource and a url as extras; only the title and address differ.
      ARouter.getInstance()
              .build("/wujia/jswebview")
              .withBoolean("show_title", true)
              .withString("title", getString(R.string.user_agreement_raw))
              .withString("url", "https://web.service.example/user-agreement/index.html")
              .navigation(mContext);
    } else if (vid == R.id.privacyAgreementTv) {
      // Unlike the other rows, this address is resolved by AppEnvironment.getH5Url from a relative
      // path instead of being a fixed address.
      ARouter.getInstance()
              .build("/wujia/jswebview")
              .withBoolean("show_title", true)
              .withString("title", getString(R.string.privacy_policy_raw))
              .withString("url",
                      AppEnvironment.getH5Url("/conceal/index.html"))
              .navigation(mContext);
    } else if (vid == R.id.listenerAgreementTv) {
      ARouter.getInstance()
              .build("/wujia/jswebview")
              .withBoolean("show_title", true)
              .withString("title", getString(R.string.listener_protocol_raw))
              .withString("url", "https://web.service.example/listener-agreement/index.html")
              .navigation(mContext);
    } else if (vid == R.id.confiderAgreementTv) {
      ARouter.getInstance()
              .build("/wujia/jswebview")
              .withBoolean("show_title", true)
              .withString("title", getString(R.string.talker_protocol_raw))
              .withString("url", "https://web.service.example/talker-agreement/index.html")
              .navigation(mContext);
    } else if (vid == R.id.supervisionAgreementTv) {
      ARouter.getInstance()
              .build("/wujia/jswebview")
              .withBoolean("show_title", true)
              .withString("title", getString(R.string.supervisioner_protocol_raw))
              .withString("url", "https://web.service.example/teacher-agreement/index.html")
              .navigation(mContext);
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  @Override
  public void initImmersionBar() {
    // fitsSystemWindows keeps content below the transparent status bar; dark status icons and a
    // white navigation bar suit the light page.
    ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .transparentStatusBar()
            .statusBarDarkFont(true, 0.2f)
            .navigationBarColor(R.color.white)
            .addTag("default")
            .init();
  }
}
