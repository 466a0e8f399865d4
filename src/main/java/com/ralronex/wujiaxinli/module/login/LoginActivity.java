/*
 * Hosts the login screen: one pager with two sign-in fragments, an agreement checkbox, and a
 * one-key login that can start on its own. Each login path ends in onLoginSuccess or
 * onLoginFailed, and both report an analytics event. A successful login either finishes at once or
 * first opens an archive screen, whose result comes back in onActivityResult under request code
 * 1001. finishLogin saves the user for the app modules, connects IM and push, and clears
 * shouldCleanupSession, so onDestroy reports a cancelled login to LoginManager only when no login
 * has finished.
 */
package com.ralronex.wujiaxinli.module.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.Log;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;
import com.ralronex.wujiaxinli.module.login.ui.SignInByCodeFragment;
import com.ralronex.wujiaxinli.module.login.ui.SignInByPwdFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.service.OneKeyLoginService;
import app.auth.TokenCallback;
import app.util.ToastUtils;
import app.util5.UserPrefs;
import app.session.UserSession;
import app.util.DensityUtil;
import app.util5.PrefKeys;
import app.util5.SearchHistoryPrefs;
import app.AppConfig;
import app.http.ApiException;
import analytics.sensors.AnalyticsTracker;
import push.AliasManager;
import call.CallManager;
import event.EventMessage;
import org.greenrobot.eventbus.EventBus;
import login.UserApiClient;
import env.AppEnvironment;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import app.adapter.FragmentListPagerAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import subscriber2.CommonSubscriber;
import tracking.ClickTrackAspect;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/wujia/login")
public class LoginActivity extends BaseToolbarActivity implements View.OnClickListener {

    public static final String TAG = "LoginActivity";

    /**
     * titles and fragments are matched by index: the navigator reads titles and the pager reads
     * fragments, so both lists must keep the same order and length.
     */
    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Comes from the isStartMainActivity extra, true by default; when it is false, goToMain does
     * nothing and leaving only finishes the activity.
     */
    public boolean startMainActivity = true;
    public ViewPager viewPager;
    public MagicIndicator tabIndicator;
    public FragmentListPagerAdapter pagerAdapter;
    public CheckBox agreementCheckBox;
    public LinearLayout agreementLayout;
    public View bottomView;
    public View closeView;
    public View oneKeyLoginView;
    public View freshManLogoView;
    /**
     * Lets the bottom view pass its touches to the pager; set up in initView.
     */
    public View.OnTouchListener touchListener;
    /**
     * Starts true and is cleared only in finishLogin, so closing without a completed login calls
     * onLoginCancel in onDestroy.
     */
    public boolean shouldCleanupSession = true;
    public boolean showBackButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * Uses closeView, freshManLogoView, tabIndicator and viewPager as bound in initView, so
     * initView must run first.
     */
    @Override
    public void initData() {
        titles.add("验证码登录");
        titles.add("密码登录");

        closeView.setVisibility(showBackButton ? View.VISIBLE : View.GONE);
        // finishLogin writes this flag, so after any successful login in this prefs file,
        // freshManLogoView stays hidden on later visits.
        boolean hasLogin = SearchHistoryPrefs.getInstance(mContext).useFile(SearchHistoryPrefs.newConfigFileName)
                .getBoolean(PrefKeys.isLoginKey, false);
        if (hasLogin) {
            freshManLogoView.setVisibility(View.GONE);
        } else {
            freshManLogoView.setVisibility(View.VISIBLE);
        }

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is drawn, so the selected tab shows only through the title colours.
                return null;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                int padding = DensityUtil.dp2px(LoginActivity.this, 15);
                simplePagerTitleView.setPadding(padding, 0, padding, 0);
                simplePagerTitleView.setNormalColor(LoginActivity.this.getResources().getColor(R.color.color_C1C2C6));
                simplePagerTitleView.setSelectedColor(LoginActivity.this.getResources().getColor(R.color.color_323C32));
                // Tapping a title moves the pager; ViewPagerHelper.bind keeps the titles in step
                // when the pager is swiped.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        ClickTrackAspect.trackClick(view);
                        viewPager.setCurrentItem(index);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                return simplePagerTitleView;
            }

        });

        tabIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(tabIndicator, viewPager);

        reportPageOnload(parentPageCode);
    }

    public boolean isAgreementChecked() {
        return agreementCheckBox.isChecked();
    }

    @Override
    public void initView() {
        // Both flags and the parent page code come from the launching intent; the parent page code
        // feeds the page-load event in initData.
        startMainActivity = getIntent().getBooleanExtra("isStartMainActivity", true);
        showBackButton = getIntent().getBooleanExtra("is_with_back_btn", false);

        parentPageCode = getIntent().getStringExtra("login_parent_page_code");

        // Runs before the views are bound; with useToast false, an unavailable environment stays
        // silent when the screen opens.
        tryOneKeyLogin(false);
        freshManLogoView = findViewById(R.id.iv_fresh_man_logo);
        agreementLayout = findViewById(R.id.agreementLyt);
        viewPager = findViewById(R.id.view_pager);
        tabIndicator = findViewById(R.id.magic_indicator);
        agreementCheckBox = findViewById(R.id.agreeMentCheckbox);
        bottomView = findViewById(R.id.view_bottom);
        closeView = findViewById(R.id.cl_close);
        oneKeyLoginView = findViewById(R.id.tv_one_key_login);

        SignInByCodeFragment signInByNickname = new SignInByCodeFragment();
        SignInByPwdFragment signInByEmail = new SignInByPwdFragment();

        // Cleared first so that running initView again does not add a second pair of pages.
        fragments.clear();
        fragments.add(signInByNickname);
        fragments.add(signInByEmail);
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);


        findViewById(R.id.userAgreementTv).setOnClickListener(this);
        findViewById(R.id.privacyPolicyTv).setOnClickListener(this);
        findViewById(R.id.cl_close).setOnClickListener(this);
        oneKeyLoginView.setOnClickListener(this);
        agreementLayout.setOnClickListener(this);
        touchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    if (null != viewPager) {
                        // Gives the touch to the pager so that swipes on the bottom view also turn
                        // pages; returns true to consume it, or false when the pager is null or
                        // dispatch throws.
                        viewPager.dispatchTouchEvent(event);
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        };
        bottomView.setOnTouchListener(touchListener);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code that onLoginSuccess uses to open the archive screen. On
        // RESULT_OK with a pending user, the stored isPutRecord value replaces the one from the
        // login response before finishLogin runs.
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK && pendingUser != null) {
                pendingUser.setIsPutRecord(UserPrefs.getUserInt(this, UserPrefs.isPutRecordKey));
                finishLogin(pendingUser);
            } else {
                // Any other result removes the user that onLoginSuccess saved, then leaves the
                // screen through onBackPressed.
                UserPrefs.clearUserPrefs(this);
                onBackPressed();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super is never called, so back always goes through goToMain and then finish, and the
        // main screen opens only when startMainActivity is true.
        goToMain();
        finish();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        int id = v.getId();
        if (id == R.id.userAgreementTv) {
            ARouter.getInstance().build("/wujia/jswebview").withBoolean("show_title", true)
                    .withString("title", getString(R.string.user_agreement_raw))
                    .withString("url", "https://h5.service.example/user-agreement/index.html")
                    .navigation(mContext);
        } else if (id == R.id.privacyPolicyTv) {
            ARouter.getInstance().build("/wujia/jswebview").withBoolean("show_title", true)
                    .withString("title", getString(R.string.privacy_policy_raw))
                    .withString("url", AppEnvironment.getH5Url("/conceal/index.html"))
                    .navigation(mContext);
        } else if (id == R.id.agreementLyt) {
            // The whole agreement row flips the checkbox, not only the box itself.
            agreementCheckBox.setChecked(!agreementCheckBox.isChecked());
        } else if (R.id.cl_close == id) {
            onBackPressed();
        } else if (R.id.tv_one_key_login == id) {
            // Closes the open auth page, then tries again with useToast true, so a tap in an
            // unavailable environment shows a toast.
            OneKeyLoginService.INSTANCE.closeAuthPage();
            tryOneKeyLogin(true);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public String parentPageCode = null;

    public final void reportPageOnload(String parentPageCode) {
        AnalyticsTracker.trackWithProps("psy_login_pageonload",
                "login",
                new Pair<String, Object>("s_refer_page", parentPageCode));
    }

    /**
     * Builds the click event's properties; the success flag becomes 1 or 0, and the fail reason is
     * added only when it is non-null. Example: a one-key failure with reason "timeout" sends
     * s_is_login_success 0, s_login_fail_reason "timeout" and s_login_way "oclogin". If a put
     * throws, the error is logged and the event is still sent with the keys put so far.
     */
    public final void reportLoginEvent(boolean loginSuccess, String loginWay, String loginFailReason) {
        JSONObject extraJson = new JSONObject();
        try {
            extraJson.put("psy_page_type", "login");
            extraJson.put("s_is_login_success", loginSuccess ? 1 : 0);
            if (null != loginFailReason) {
                extraJson.put("s_login_fail_reason", loginFailReason);
            }
            extraJson.put("s_login_way", loginWay);
        } catch (JSONException e) {
            Log.e(TAG, "登录打点事件失败", e);
        }
        AnalyticsTracker.track2("psy_login_btn_click", extraJson);
    }

    public final void goToMain() {
        if (startMainActivity) {
            ARouter.getInstance().build("/wujia/main").
                    withTransition(R.anim.in_from_right, R.anim.out_from_left).
                    navigation(mContext);
        }
    }

    public void onLoginFailed(String loginWay, String failReason) {
        reportLoginEvent(false, loginWay, failReason);
    }

    public UserBean pendingUser;

    public void onLoginSuccess(UserBean userBean, String loginWay) {
        // Finishes at once when userType is 0 or isPutRecord is not 1. For example, userType 1
        // with isPutRecord 1 saves the user, keeps it in pendingUser and opens the archive screen,
        // whose result comes back under 1001.
        if (userBean.getUserType() == 0 || userBean.getIsPutRecord() != 1) {
            finishLogin(userBean);
        } else {
            pendingUser = userBean;
            AnalyticsTracker.setUserId(userBean.getUserId() + "");
            UserPrefs.saveUser(getBaseContext(), userBean);
            ARouter.getInstance()
                    .build("/wujia/module/createArchives")
                    .withInt("teacherId", userBean.getUserId())
                    .withBoolean("formLogin", true)
                    .withBoolean("isFirstCreate", true)
                    .navigation(this, 1001);
        }
        // Reported as a success in both branches, even when the archive step later returns without
        // RESULT_OK.
        reportLoginEvent(true, loginWay, null);
    }

    /**
     * Writes the login flag that initData reads, saves the user for this module and for
     * UserSession, logs into IM, opens the main screen when allowed, replaces the push alias with
     * the user id, posts event 20 on EventBus, and tells LoginManager before finishing.
     */
    public final void finishLogin(UserBean userBean) {
        SearchHistoryPrefs.getInstance(mContext).useFile(SearchHistoryPrefs.newConfigFileName)
                .putBoolean3(PrefKeys.isLoginKey, true);
        ToastUtils.showShortToast(mContext, getString(R.string.signin_success));

        AnalyticsTracker.setUserId(userBean.getUserId() + "");
        UserPrefs.saveUser(getBaseContext(), userBean);
        // The family module (ApiClient, the circle screens) acts for UserSession's user.
        com.weldemex.commonlib.bean.UserBean learner = new com.weldemex.commonlib.bean.UserBean();
        learner.setId(userBean.getUserId());
        learner.setToken(userBean.getUserToken());
        learner.setNickname(userBean.getUserNickname());
        learner.setSmallAvatar(userBean.getUserIcon());
        UserSession.instance.saveUser(learner);
        CallManager.loginIm(mContext);
        goToMain();
        AliasManager.INSTANCE.replaceAlias(this, userBean.getUserId() + "");
        EventBus.getDefault().post(new EventMessage<>(20));
        // Cleared before finish so that onDestroy does not also report a cancelled login.
        shouldCleanupSession = false;
        LoginManager.Companion.getInstance().onLogin(userBean);
        CallManager.updateSelfInfo(userBean.getUserNickname(), userBean.getUserIcon());
        finish();
    }

    /**
     * Shakes the agreement row.
     */
    public void shakeAgreement() {
        Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
        agreementLayout.startAnimation(shake);
    }

    /**
     * Runs only when the one-key service reports a usable environment. It sets a token listener
     * that trades the token for a user through UserApiClient and sends the result into
     * onLoginSuccess or onLoginFailed with way "oclogin".
     */
    public final void tryOneKeyLogin(Boolean useToast) {
        OneKeyLoginService oneKeyLoginService = OneKeyLoginService.INSTANCE;
        if (oneKeyLoginService.isEnvAvailable()) {
            oneKeyLoginService.setTokenResultListener(new TokenCallback() {
                @Override
                public void onTokenSuccess(@NonNull String token) {
                    Log.e("oneKeyLogin", "onTokenSuccess");
                    Map map = new HashMap();
                    map.put("token", token);
                    // deviceType is sent as the fixed string "1" with the token.
                    map.put("deviceType", "1");
                    UserApiClient oneKeyLoginApiService = new UserApiClient();
                    oneKeyLoginApiService.fetchUser(map).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> { }).observeOn(AndroidSchedulers.mainThread()).doOnTerminate(() -> { }).subscribe(new CommonSubscriber<BaseEntity<UserBean>>() {
                        @Override
                        public void onSuccess(BaseEntity<UserBean> result) {
                            LoginActivity.this.onLoginSuccess(result.getData(), "oclogin");
                            // The auth page is closed only after onLoginSuccess has run; on
                            // failure it is left open and the error message is shown.
                            OneKeyLoginService.INSTANCE.closeAuthPage();
                        }

                        @Override
                        public void onFailure(ApiException e) {
                            ToastUtils.showShortToast(AppConfig.getContext(), e.getErrorMessage());
                            LoginActivity.this.onLoginFailed("oclogin", e.getErrorMessage());
                        }
                    });
                }
            });
            // Any open auth page is closed before oneKeyLogin opens one again with this listener
            // in place.
            oneKeyLoginService.closeAuthPage();
            oneKeyLoginService.oneKeyLogin(this);
        } else if (useToast) {
            ToastUtils.showShortToast(getApplicationContext(), "请打开数据流量以使用一键登录功能！");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tells LoginManager that login was cancelled whenever the activity is destroyed before
        // finishLogin has run.
        if (shouldCleanupSession) {
            LoginManager.Companion.getInstance().onLoginCancel();
        }
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        ImmersionBar.with(this)
                .keyboardEnable(false, 21)
                .init();
    }

}
