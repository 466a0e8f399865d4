/*
 * Hosts the app's bottom-tab main screen. Each tab click or incoming event goes through selectTab,
 * which hides every cached fragment in one transaction and then adds the chosen one the first time
 * or shows it again later. Which home and learn fragments appear, and which tabs are visible, is
 * decided at selection time from MainTabConfig, AppConfig.isYhj, UserSession and the homeMode
 * field, and refreshTabVisibility reruns through the callback given to MainTabConfig.load. A
 * RedPointViewModel feeds red dots and unread counts into the tabs and the launcher badge.
 * UpdatePresenter drives the app-update check and a user status check that may open a nickname
 * dialog gated by ContentRiskChecker, while a left DrawerLayout hosts SortFragment or
 * DrawerSubjectFragment as EventMessage codes direct.
 */
package com.weldemex.kuozhi.cuour.module.main.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import app.AppConfig;
import app.util.DensityUtil;
import app.util.PrefsManager;
import app.util.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.bean.UserBean;
import com.weldemex.commonlib.business.shumei.bean.ShuMeiResponseBean;
import com.weldemex.commonlib.util.NotificationUtil;
import com.weldemex.commonlib.view.dialog.UpdateNameDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.editphone.bean.CheckUserBean;
import com.weldemex.kuozhi.cuour.module.norsaren.ReciteWordsFragment;
import com.weldemex.kuozhi.cuour.module.main.bean.AdvisoryBean;
import com.weldemex.kuozhi.cuour.module.main.bean.AppUpdateInfoBean;
import com.weldemex.kuozhi.cuour.module.mainHome.ui.MainHomeFragment;
import com.weldemex.kuozhi.cuour.module.mainHome.ui.MainHomeFragmentYHJ;
import com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment.MainLearnFragment;
import com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment.MainLearnFragmentYHJ;
import com.weldemex.kuozhi.cuour.module.mainMine.ui.fragment.MainMineFragment;
import com.weldemex.kuozhi.cuour.module.notice.bean.RedPointShowBean;
import com.weldemex.kuozhi.cuour.module.sort.ui.SortFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.ralronex.call.push.PushConfig;
import com.ralronex.wujiaxinli.commonlib.event.EventModel;
import com.ralronex.wujiaxinli.module.homemessage.MainMessageFragment;
import com.ralronex.wujiaxinli.module.mainhome.MainHomeFragmentV3;
import com.ralronex.wujiaxinli.module.mainhome.ui.DrawerSubjectFragment;
import com.umeng.socialize.UMShareAPI;

import model.UiConfig;
import model.UpdateConfig;
import update.UpdateAppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.notice2.MainTabConfig;
import app.notice2.RedPointViewModel;

import app.network.ApiClient;

import app.login3.OneKeyLoginManager;

import kotlin.Unit;

import app.api.ApiService2;
import app.util2.TimeUtils;
import app.session.UserSession;
import app.proxy.UserSyncManager;
import app.chain.ChainLauncher;
import app.service.ConsultationService;
import app.service.FamilyBCService;
import app.common.JsBridgeSwitch;
import app.update.UpdatePresenter;
import app.util5.UserPrefs;
import app.http.ApiException;
import app.contract.MainView;
import env.AppEnvironment;
import env.Environment2;
import app.call.CallHelper;
import call.CallManager;
import push.AliasManager;
import tab.MainTab;
import event.EventMessage;
import risk.ContentRiskChecker;
import app.countdown.CountdownManager;
import broadcast.BroadcastHelper;
import tracking.ClickTrackAspect;
import subscriber.CommonSubscriber;

/**
 * Registered with ARouter under the main route. The class is the click listener for all seven
 * bottom tabs and the MainView handed to its UpdatePresenter in createPresenter.
 */
@Route(path = "/weldemex/main")
public class MainActivity extends BaseToolbarActivity<UpdatePresenter> implements View.OnClickListener, MainView {


    /**
     * Bottom-tab views. setSelectedTab clears all seven and marks one; their visibility comes from
     * MainTabConfig in refreshTabVisibility or, for the consultation tab, from the consultation
     * check.
     */
    public MainTabView homeTab;
    public MainTabView learnTab;
    public MainTabView studyCircleTab;
    public MainTabView messageTab;
    public MainTabView mineTab;

    /**
     * Tab fragments are created lazily on first selection and cached here, so null means never
     * added. Each one must also be hidden in hideAllFragments, or it would stay visible under the
     * next tab's fragment.
     */
    public MainHomeFragment homeFragment;
    public MainHomeFragmentYHJ homeFragmentYhj;
    public Fragment familyHomeFragment;
    public ReciteWordsFragment reciteWordsFragment;
    public MainHomeFragmentV3 homeFragmentV3;
    public MainLearnFragment learnFragment;
    public MainLearnFragmentYHJ learnFragmentYhj;
    public Fragment familyLearnFragment;
    public MainMessageFragment messageFragment;
    public MainMineFragment mineFragment;
    public Fragment studyCircleFragment;

    /**
     * -1 lets MainTabConfig's home type choose. Event 63 sets 0 and event 64 sets 1, which
     * selectHomeFragment reads to force the standard home or ReciteWordsFragment, but only when
     * the home type is neither 3 nor 4 and the build is not Yhj. Event 21 resets it to -1.
     */
    public int homeMode = -1;

    /**
     * Assigned by showNicknameDialog; showUpdateNameDialog dereferences it, so it must be built
     * before that runs.
     */
    public UpdateNameDialog nameDialog;
    public DrawerLayout drawerLayout;

    /**
     * Drawer content container. Its width is switched between match-parent (event 1001,
     * SortFragment) and 178 dp (event 1005, DrawerSubjectFragment) before the fragment is swapped
     * in.
     */
    public FrameLayout leftFragmentContainer;
    public SortFragment sortFragment;
    public DrawerSubjectFragment drawerSubjectFragment;
    /**
     * Assigned in initView; initData and initPushAndSdk use it, so initView must run before them.
     */
    public RedPointViewModel mainViewModel;

    /**
     * Time in ms of the last update started by startAppUpdate; 0 makes the first onResume always
     * check. Within this class it is set only in startAppUpdate, so when no update is shown the
     * check repeats on every resume.
     */
    public long lastUpdateCheckTime = 0;

    public MainTabView consultationTab;
    public MainTabView qbConsultationTab;

    public Fragment consultationFragment;

    @Override
    public int getLayoutId() {
        return R.layout.kt_activity_main;
    }

    /**
     * Passed as the MainTabConfig.load callback by observeSession, so the tabs are rebuilt once
     * the config has loaded.
     */
    public final void refreshTabs() {
        refreshTabVisibility();
    }

    /**
     * Runs from the delayed runnable in showNicknameDialog and needs nameDialog already built.
     */
    public final void showUpdateNameDialog() {
        nameDialog.showFragment(getSupportFragmentManager());
    }

    /**
     * Startup sequence. If no sort id is stored, the sort picker opens with request code 1 and no
     * back button, and onActivityResult finishes this screen when that picker is cancelled. The
     * tab visibility pass runs here once directly and again when the config load started by
     * observeSession calls back.
     */
    @Override
    public void initData() {
        OneKeyLoginManager.INSTANCE.preLoginDefault();
        
        // Only a logged-in user gets the status check that can lead to the nickname dialog in
        // onCheckUserResult.
        if (UserSession.INSTANCE.isLoggedIn()) {
            refreshLoginState();
        }

        String sortId = PrefsManager.getInstance(context)
                .getPrefs(PrefsManager.configPrefsName)
                .getString(AppConfig.sortId, "");
        if (TextUtils.isEmpty(sortId)) {
            ARouter.getInstance()
                    .build("/weldemex/select_sort")
                    .withBoolean("isShowBack", false)
                    .navigation(activity, 1);
        }
        // Both observers are tied to this activity's lifecycle, so red-dot and badge updates stop
        // once it is destroyed.
        mainViewModel.getRedPointLive().observe(this, this::updateRedPoint);
        mainViewModel.getUnreadCountLive().observe(this, this::updateMessageBadge);

        // Home-tab status changes posted from other modules arrive as MainTab codes;
        // handleHomeTabStatus acts only on CODE_MSG.
        EventModel.getInstance().homeTabCheckStatuesChange.observe(this, this::handleHomeTabStatus);

        initPushAndSdk();

        refreshTabVisibility();
        observeSession(false);
        // Runs after the synchronous refreshTabVisibility call above, which reselects home or
        // learn, so a pageType request is applied on top of that choice.
        handlePageTypeIntent(getIntent());

        ChainLauncher.INSTANCE.startShortChain(this, getLifecycle(), null);
    }

    /**
     * Binds the tab views and drawer, makes this activity the click listener for every tab,
     * prepares both drawer fragments without attaching them, and shows the home tab. Notification
     * channels are created only on API 26 and above, where Android requires them.
     */
    @Override
    public void initView() {
        mainViewModel = ViewModelProviders.of(this).get(RedPointViewModel.class);
        
        homeTab = findViewById(R.id.rl_tab_home);
        qbConsultationTab = findViewById(R.id.rl_tab_qb_consultation);
        consultationTab = findViewById(R.id.rl_tab_consultation);
        learnTab = findViewById(R.id.rl_tab_learn);
        studyCircleTab = findViewById(R.id.rl_tab_study_circle);
        messageTab = findViewById(R.id.rl_tab_message);
        mineTab = findViewById(R.id.rl_tab_mine);
        drawerLayout = findViewById(R.id.draw_layout);
        homeTab.setOnClickListener(this);
        learnTab.setOnClickListener(this);
        studyCircleTab.setOnClickListener(this);
        
        messageTab.setOnClickListener(this);
        consultationTab.setOnClickListener(this);
        qbConsultationTab.setOnClickListener(this);
        mineTab.setOnClickListener(this);
        leftFragmentContainer = findViewById(R.id.left_fragment_container);
        sortFragment = new SortFragment();
        drawerSubjectFragment = new DrawerSubjectFragment();
        // The subject drawer closes itself by calling back into closeDrawer.
        drawerSubjectFragment.setListener(this::closeDrawer);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            new NotificationUtil(context).createNotificationChannels();
        }

        // Home is selected first so a fragment is on screen before pageType may switch to learn.
        selectTab(R.id.rl_tab_home);
        
        handlePageTypeIntent(getIntent());
    }
    
    /**
     * Only two pageType values act, matched ignoring case: "learnCenter" (e.g. "LEARNCENTER")
     * selects learn and "home" selects home. A missing extra gives null, which equalsIgnoreCase
     * treats as no match, so the current tab stays. Called from initView, initData and
     * onNewIntent.
     */
    public final void handlePageTypeIntent(Intent intent) {
        String pageType = intent.getStringExtra("pageType");
        if ("learnCenter".equalsIgnoreCase(pageType)) {
            selectTab(R.id.rl_tab_learn);
        } else if ("home".equalsIgnoreCase(pageType)) {
            selectTab(R.id.rl_tab_home);
        }
    }

    /**
     * Starts the update flow only when the server marks it to show, forced when isForceUpdate is
     * set.
     */
    @Override
    public void showUpdateDialog(AppUpdateInfoBean updateInfo) {
        if (updateInfo.isShow()) {
            startAppUpdate(updateInfo, updateInfo.isForceUpdate());
        }
    }

    @Override
    public UpdatePresenter createPresenter() {
        return new UpdatePresenter(this);
    }

    // 3 is Gravity.LEFT
    private void closeDrawer(int gravity) {
        // The gravity passed by DrawerSubjectFragment's listener is not used; the left drawer is
        // what closes.
        drawerLayout.closeDrawer(3);
    }

    /**
     * Deselects all seven tabs, then selects the view found by id. tabId must belong to a view in
     * this layout, since findViewById returns null otherwise.
     */
    private void setSelectedTab(int tabId) {
        homeTab.setSelected(false);
        learnTab.setSelected(false);
        studyCircleTab.setSelected(false);
        messageTab.setSelected(false);
        consultationTab.setSelected(false);
        qbConsultationTab.setSelected(false);
        mineTab.setSelected(false);
        findViewById(tabId).setSelected(true);
    }

    /**
     * isSendEvent is passed through to MainTabConfig.load unchanged: events 21 and 1003 pass true,
     * initData and event 20 pass false.
     */
    public final void observeSession(boolean isSendEvent) {
        MainTabConfig.getInstance()
                .load(isSendEvent, () -> refreshTabs());
    }
    
    /**
     * Order of setup: unread-count observation starts, then the push config with each vendor
     * channel the builder enables here, then the call helper (told whether AppEnvironment is
     * TEST), then initTuiLogin, and finally a user refresh for logged-in users whose outcome goes
     * to handleRefreshResult.
     */
    public final void initPushAndSdk() {
        mainViewModel.observeUnreadCount();
        
        PushConfig pushConfig = new PushConfig.Builder(this)
                .enableHw()
                .enableMi()
                .enableMz()
                .enableOppo()
                .enableVivo()
                .enableHonor()
                .build();
        boolean testEnv = AppEnvironment.getEnvironment() == Environment2.TEST;
        CallHelper.getInstance().init2(this, pushConfig, JsBridgeSwitch.getSwitch(this), testEnv);
        
        CallManager.initTuiLogin(this);
        
        UserSession session = UserSession.INSTANCE;
        if (session.isLoggedIn()) {
            UserSyncManager.INSTANCE.refreshUser(
                    session.getUserId(),
                    this::handleRefreshResult
            );
        }
    }
    
    /**
     * Callback of UserSyncManager.refreshUser. A successful refresh reloads the unread count; a
     * failed one falls back to CallManager.loginIm. Returns null to satisfy the Kotlin Unit return
     * type.
     */
    public final Unit handleRefreshResult(Boolean refreshSuccess, String message) {
        if (refreshSuccess) {
            mainViewModel.refreshUnreadCount();
        } else {
            CallManager.loginIm(this);
        }
        return null;
    }
    
    public final void updateRedPoint(RedPointShowBean.DataBean dataBean) {
        // Red dot on the mine tab when the active and report counts sum above zero, e.g. 0 + 2 = 2
        // shows it and 0 + 0 hides it.
        mineTab.setRedDotVisible(dataBean.getActiveRedPointTotal() + dataBean.getReportRedPointTotal() > 0);
    }
    
    /**
     * Without a login token every count is cleared, launcher badge included. With one, the message
     * tab shows the count and the qb consultation tab repeats it only while the message tab is
     * hidden, so the count appears on one visible tab. E.g. count 5 with the message tab gone:
     * message tab 5 (unseen), qb tab 5, badge 5.
     */
    public final void updateMessageBadge(Long messageCount) {
        if (UserPrefs.hasLoginToken(context)) {
            messageTab.setMessageCount(messageCount.intValue());
            if(messageTab.getVisibility()!=View.VISIBLE){
                qbConsultationTab.setMessageCount(messageCount.intValue());
                
            }else {
                qbConsultationTab.setMessageCount(0);
                
            }
            AliasManager.INSTANCE.setBadgeCount(AppConfig.getContext(), messageCount.intValue());
        } else {
            messageTab.setMessageCount(0);
            qbConsultationTab.setMessageCount(0);
            AliasManager.INSTANCE.setBadgeCount(AppConfig.getContext(), 0);
        }
    }
    
    /**
     * For CODE_MSG, switch to the message tab when it is visible; otherwise open the standalone
     * message page through ARouter, since no tab can show it. Other codes do nothing.
     */
    public final void handleHomeTabStatus(MainTab tabCode) {
        if (tabCode == MainTab.CODE_MSG) {
            if (messageTab.getVisibility() == View.VISIBLE) {
                selectTab(messageTab.getId());
                return;
            } else {
                ARouter.getInstance()
                        .build("/wujia/message/mainmessage")
                        .navigation(this);
            }
        }
    }

    /**
     * Each resume re-checks for an update when more than 30 minutes (30 × 60 × 1000 = 1,800,000
     * ms) have passed since lastUpdateCheckTime, reloads advisory texts and red dots, and re-runs
     * the current chain step when the V3 home is showing.
     */
    @Override
    public void onResume() {
        super.onResume();
        
        if (System.currentTimeMillis() - lastUpdateCheckTime > 30 * 60 * 1000) {
            syncCurrentStatus();
        }
        
        loadAdvisory();
        
        mainViewModel.refreshRedPoint();
        
        // Posting on the drawer's handler defers ChainLauncher.runCurrent by 10 ms, after onResume
        // returns; it is queued only when homeFragmentV3 exists and is not hidden.
        if (homeFragmentV3 != null && !homeFragmentV3.isHidden()) {
            drawerLayout.postDelayed(
                    ChainLauncher.INSTANCE::runCurrent,
                    10
            );
        }
        // onPause sends the matching restore action, so the pair follows the activity moving in
        // and out of the foreground.
        BroadcastHelper.getInstance().sendAction(AppConfig.getContext(), "ACTION_RESUME_AUDIO_FLOAT_WINDOW");
    }

    @Override
    public void onPause() {
        super.onPause();
        BroadcastHelper.getInstance().sendAction(AppConfig.getContext(), "ACTION_RESTORE_AUDIO_FLOAT_WINDOW");
    }
    
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    
    /**
     * Fetches consultation texts on the io scheduler and handles them on the main thread. Failures
     * are swallowed, leaving the stored texts as they were.
     */
    public final void loadAdvisory() {
        ApiClient.createInstance().createPrimaryService(ApiService2.class)
                .getConsultations()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CommonSubscriber<BaseEntity<AdvisoryBean>>(){
                    @Override
                    public void onFail(ApiException e) {
                    }

                    @Override
                    public void onSuccess(BaseEntity<AdvisoryBean> response) {
                        // Article, open-course and free-course details are checked for null. All
                        // six values are stored together.
                        AdvisoryBean jsonBean = response.getData().getConsultations();
                        // If any detail is missing, nothing is written and the six previously
                        // stored entries remain.
                        if (jsonBean.getArticleDetail()!=null && jsonBean.getOpenCourseDetail()!=null && jsonBean.getFreeCourseDetail()!=null){
                            PrefsManager prefs = PrefsManager.getInstance(context).getPrefs(PrefsManager.configPrefsName);
                            prefs.putString(AppConfig.advisoryNewImg, jsonBean.getArticleDetail().getConsultImg());
                            prefs.putString(AppConfig.advisoryNewText, jsonBean.getArticleDetail().getConsultText());
                            prefs.putString(AppConfig.advisoryOpenImg, jsonBean.getOpenCourseDetail().getConsultImg());
                            prefs.putString(AppConfig.advisoryOpenText, jsonBean.getOpenCourseDetail().getConsultText());
                            prefs.putString(AppConfig.advisoryFreeImg, jsonBean.getFreeCourseDetail().getConsultImg());
                            prefs.putString(AppConfig.advisoryFreeText, jsonBean.getFreeCourseDetail().getConsultText());
                        }
                    }
                });
    }
    
    /**
     * Sends the build's app type code to the presenter; showUpdateDialog is this view's handler
     * for the resulting AppUpdateInfoBean.
     */
    public final void syncCurrentStatus() {
        int appType = AppConfig.AppTypeCode.getCode();
        presenter.checkAppUpdate(appType);
    }
    
    /**
     * The user status check is skipped for Yhj builds; this view handles its outcome in
     * onCheckUserResult.
     */
    public final void refreshLoginState() {
        if (!AppConfig.isYhj()) {
            presenter.checkUserStatus();
        }
    }


    @Override
    public void onNewIntent(Intent intent) {
        // When the activity is reused rather than recreated, a new pageType arrives here instead
        // of through initView.
        super.onNewIntent(intent);
        handlePageTypeIntent(intent);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open left drawer first; only with the drawer closed does the press reach
        // the default back handling.
        if (drawerLayout.isDrawerOpen(3)) {
            drawerLayout.closeDrawer(3);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 0 (RESULT_CANCELED) from the sort selection started with request 1 from
        // initData finishes this one, so backing out of it closes the app's main screen. The share
        // SDK is still given the result afterwards.
        if (requestCode == 1 && resultCode == 0) {
            this.finish();
        }
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Dispatches app-wide EventMessage codes. 20 and 21 redo login-dependent state (21 also resets
     * homeMode and returns home), 61/62 toggle the learn tab dot, 63/64 force the home variant
     * through homeMode, 206 sets the study circle badge, 402 starts a countdown, 1001/1005 open
     * the drawer with the sort or subject fragment, 1002 closes it and 1003 reloads the tab
     * config. Other codes are ignored.
     */
    @Override
    public void onReceiveMessage(EventMessage message) {
        super.onReceiveMessage(message);
        switch (message.getCode()) {
            case 20:
                refreshLoginState();
                mainViewModel.refreshRedPoint();
                mainViewModel.refreshUnreadCount();
                observeSession(false);
                break;
            case 21:
                mainViewModel.refreshUnreadCount();
                homeMode = -1;
                observeSession(true);
                selectTab(R.id.rl_tab_home);
                break;
            case 61:
                learnTab.setRedDotVisible(true);
                break;
            case 62:
                learnTab.setRedDotVisible(false);
                break;
            case 63:
                homeMode = 0;
                selectTab(R.id.rl_tab_home);
                break;
            case 64:
                homeMode = 1;
                selectTab(R.id.rl_tab_home);
                break;
            case 206: {
                // The data must be a non-null Integer here; another type throws ClassCastException
                // and null fails on unboxing.
                int unreadCount = (Integer) message.getData();
                studyCircleTab.setMessageCount(unreadCount);
                break;
            }
            case 402: {
                // data is "key:seconds"
                String[] parts = message.getData().toString().split(":");
                // E.g. "quiz:90" starts key "quiz" for 90 × 1000 = 90,000 ms. A value without ':'
                // splits into one element, so parts[1] throws.
                CountdownManager.getInstance().start(parts[0], Integer.parseInt(parts[1]) * 1000);
                break;
            }
            case 1001: {
                ViewGroup.LayoutParams layoutParams = leftFragmentContainer.getLayoutParams();
                // -1 is MATCH_PARENT, so the sort list fills the screen width.
                layoutParams.width = -1;
                leftFragmentContainer.setLayoutParams(layoutParams);
                showLeftFragment(sortFragment);
                drawerLayout.openDrawer(3);
                sortFragment.refreshData();
                break;
            }
            case 1002:
                drawerLayout.closeDrawer(3);
                break;
            case 1003:
                observeSession(true);
                break;
            case 1005: {
                ViewGroup.LayoutParams layoutParams = leftFragmentContainer.getLayoutParams();
                // The subject drawer is 178 dp wide, converted to pixels for this device.
                layoutParams.width = DensityUtil.dp2px(getApplicationContext(), 178.0F);
                leftFragmentContainer.setLayoutParams(layoutParams);
                showLeftFragment(drawerSubjectFragment);
                drawerLayout.openDrawer(3);
                sortFragment.refreshData();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Every click is tracked first. Study circle, message and consultation always need a login,
     * and learn needs one only in Yhj builds; a logged-out user is sent to sign-in and the tab
     * stays unchanged. Home, qb consultation and mine select without a check.
     */
    @Override
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);

        if (v.getId() == R.id.rl_tab_study_circle || v.getId() == R.id.rl_tab_message || v.getId() == R.id.rl_tab_consultation
        ) {
            if (!UserSession.INSTANCE.isLoggedIn()) {
                ARouter.getInstance().build("/weldemex/signin").navigation(activity);
                return;
            }
        }

        if (v.getId() == R.id.rl_tab_learn && AppConfig.isYhj() && !UserSession.INSTANCE.isLoggedIn()) {
            ARouter.getInstance().build("/weldemex/signin").navigation(activity);
            return;
        }

        selectTab(v.getId());
    }

    /**
     * Replaces whatever is in the drawer container. commitAllowingStateLoss lets this run from
     * event callbacks even after state has been saved, at the cost of that change not being kept
     * in saved state.
     */
    public final void showLeftFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.left_fragment_container, fragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Marks the tab, hides every cached fragment, then adds or shows only the chosen one, all in
     * one transaction. Fragments are added on first use and kept rather than replaced, so their
     * instances survive tab switches. An id matching no branch still hides everything and leaves
     * the container empty.
     */
    public final void selectTab(int tabId) {
        setSelectedTab(tabId);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideAllFragments(fragmentTransaction);

        if (tabId == R.id.rl_tab_home) {
            selectHomeFragment(fragmentTransaction);
        } else if (tabId == R.id.rl_tab_learn) {
            selectLearnFragment(fragmentTransaction);
        } else if (tabId == R.id.rl_tab_message) {
            if (messageFragment == null) {
                messageFragment = MainMessageFragment.newInstance();
                fragmentTransaction.add(R.id.fragment_container, messageFragment);
            } else {
                fragmentTransaction.show(messageFragment);
            }
        } else if (tabId == R.id.rl_tab_consultation) {
            if (consultationFragment == null) {
                consultationFragment = ConsultationService.INSTANCE.getConsultationFragment();
                fragmentTransaction.add(R.id.fragment_container, consultationFragment);
            } else {
                fragmentTransaction.show(consultationFragment);
            }
        } else if (tabId == R.id.rl_tab_mine) {
            // Opening the mine tab refreshes red-dot counts, which feed updateRedPoint.
            mainViewModel.refreshRedPoint();
            if (mineFragment == null) {
                mineFragment = new MainMineFragment();
                fragmentTransaction.add(R.id.fragment_container, mineFragment);
            } else {
                fragmentTransaction.show(mineFragment);
            }
        } else if (tabId == R.id.rl_tab_study_circle) {
            if (studyCircleFragment == null) {
                studyCircleFragment = FamilyBCService.INSTANCE.getMomentsFragment();
                fragmentTransaction.add(R.id.fragment_container, studyCircleFragment);
            } else {
                fragmentTransaction.show(studyCircleFragment);
            }
        } else if (tabId == R.id.rl_tab_qb_consultation) {
            showQbConsultation(fragmentTransaction);
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Hides each of the twelve tab fragment fields that has been created; the two drawer fragments
     * live in the drawer container and are not touched.
     */
    public final void hideAllFragments(FragmentTransaction fragmentTransaction) {
        if (homeFragment != null) {
            fragmentTransaction.hide(homeFragment);
        }
        if (familyHomeFragment != null) {
            fragmentTransaction.hide(familyHomeFragment);
        }
        if (homeFragmentYhj != null) {
            fragmentTransaction.hide(homeFragmentYhj);
        }
        if (reciteWordsFragment != null) {
            fragmentTransaction.hide(reciteWordsFragment);
        }
        if (homeFragmentV3 != null) {
            fragmentTransaction.hide(homeFragmentV3);
        }

        if (messageFragment != null) {
            fragmentTransaction.hide(messageFragment);
        }
        if (consultationFragment != null) {
            fragmentTransaction.hide(consultationFragment);
        }
        if (learnFragment != null) {
            fragmentTransaction.hide(learnFragment);
        }
        if (learnFragmentYhj != null) {
            fragmentTransaction.hide(learnFragmentYhj);
        }
        if (familyLearnFragment != null) {
            fragmentTransaction.hide(familyLearnFragment);
        }
        if (mineFragment != null) {
            fragmentTransaction.hide(mineFragment);
        }
        if (studyCircleFragment != null) {
            fragmentTransaction.hide(studyCircleFragment);
        }
    }

    /**
     * Branches are checked in order: home type 4 gives the family home, 3 the V3 home shared with
     * the qb consultation tab, then Yhj builds get their own home, then ReciteWordsFragment, else
     * the standard home. Each branch also sets the home tab's icon and label so the tab matches
     * the fragment shown.
     */
    public final void selectHomeFragment(FragmentTransaction fragmentTransaction) {
        int homeType = MainTabConfig.getInstance().getHomeType();
        if (homeType == 4) {
            if (familyHomeFragment == null) {
                familyHomeFragment = FamilyBCService.INSTANCE.getHomeFragment();
                fragmentTransaction.add(R.id.fragment_container, familyHomeFragment);
            } else {
                fragmentTransaction.show(familyHomeFragment);
            }
            homeTab.setTab(R.drawable.nav_main_home, "首页");
            
        } else if (homeType == 3) {
            showQbConsultation(fragmentTransaction);
            homeTab.setTab(R.drawable.nav_main_home, "首页");
        } else if (AppConfig.isYhj()) {
            if (homeFragmentYhj == null) {
                homeFragmentYhj = new MainHomeFragmentYHJ();
                fragmentTransaction.add(R.id.fragment_container, homeFragmentYhj);
            } else {
                fragmentTransaction.show(homeFragmentYhj);
            }
            homeTab.setTab(R.drawable.nav_main_home, "首页");
            
        } else if (homeType == 2 && homeMode != 0 || homeMode == 1) {
            if (reciteWordsFragment == null) {
                reciteWordsFragment = new ReciteWordsFragment();
                fragmentTransaction.add(R.id.fragment_container, reciteWordsFragment);
            } else {
                fragmentTransaction.show(reciteWordsFragment);
            }
            homeTab.setTab(R.drawable.nav_main_word, "背单词");
            
        } else {
            if (homeFragment == null) {
                homeFragment = new MainHomeFragment();
                fragmentTransaction.add(R.id.fragment_container, homeFragment);
            } else {
                fragmentTransaction.show(homeFragment);
            }
            homeTab.setTab(R.drawable.nav_main_home, "免费体验");
            
        }
    }

    /**
     * Shared by the qb consultation tab and home type 3, so both reuse one homeFragmentV3.
     * ChainLauncher.runCurrent is called right away, before the caller commits the transaction.
     */
    public final void showQbConsultation(FragmentTransaction t) {
        if (homeFragmentV3 == null) {
            homeFragmentV3 = MainHomeFragmentV3.newInstanceFromKey();
            t.add(R.id.fragment_container, homeFragmentV3);
        } else {
            t.show(homeFragmentV3);
        }

        ChainLauncher.INSTANCE.runCurrent();
    }

    /**
     * The family learn fragment needs learn type 1 and a logged-in user; otherwise Yhj builds get
     * their own learn fragment and others the standard one.
     */
    public final void selectLearnFragment(FragmentTransaction fragmentTransaction) {
        int learnType = MainTabConfig.getInstance().getLearnType();

        if (learnType == 1 && UserSession.INSTANCE.isLoggedIn()) {
            if (familyLearnFragment == null) {
                familyLearnFragment = FamilyBCService.INSTANCE.getLearnFragment();
                fragmentTransaction.add(R.id.fragment_container, familyLearnFragment);
            } else {
                fragmentTransaction.show(familyLearnFragment);
            }
        } else if (AppConfig.isYhj()) {
            if (learnFragmentYhj == null) {
                learnFragmentYhj = new MainLearnFragmentYHJ();
                fragmentTransaction.add(R.id.fragment_container, learnFragmentYhj);
            } else {
                fragmentTransaction.show(learnFragmentYhj);
            }
        } else {
            if (learnFragment == null) {
                learnFragment = new MainLearnFragment();
                fragmentTransaction.add(R.id.fragment_container, learnFragment);
            } else {
                fragmentTransaction.show(learnFragment);
            }
        }
    }

    /**
     * A null message shows nothing; any other is toasted as is.
     */
    @Override
    public void onRequestFailed(String errorMsg) {
        if (errorMsg == null) {
            return;
        }
        ToastUtils.showLongToast(activity, errorMsg);
    }

    /**
     * Two independent timed prompts. When the nickname flag is "0", the dialog shows at once if
     * update_name_time was never stored (storing it now), otherwise only when
     * TimeUtils.shouldShowAbsoluteDate accepts the stored time. Times are saved as yyyy-MM-dd
     * HH:mm:ss strings, the form later handed back to TimeUtils.
     */
    @Override
    public void onCheckUserResult(CheckUserBean data) {
        if (data == null) {
            return;
        }
        String time = PrefsManager.getInstance(activity)
                .getPrefs(PrefsManager.configPrefsName)
                .getString("update_name_time", "");
        if (data.getIsNeedChangeNickname().equals("0")) {
            if ("".equals(time)) {
                String currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
                PrefsManager.getInstance(activity)
                        .getPrefs(PrefsManager.configPrefsName)
                        .putString("update_name_time", currentTime);
                showNicknameDialog(data.getNickname());
            } else {
                boolean isToday = TimeUtils.shouldShowAbsoluteDate(time);
                if (isToday) {
                    showNicknameDialog(data.getNickname());
                }
            }
        }

        // The error timestamp is written only when absent, so after the first time the toast
        // depends on shouldShowAbsoluteDate for that first stored time. Null or empty error text
        // never toasts.
        String timeError = PrefsManager.getInstance(activity)
                .getPrefs(PrefsManager.configPrefsName)
                .getString("update_name_time_error", "");
        if ("".equals(timeError)) {
            String currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
            PrefsManager.getInstance(activity)
                    .getPrefs(PrefsManager.configPrefsName)
                    .putString("update_name_time_error", currentTime);
            if (data.getShumeiError() != null && !TextUtils.isEmpty(data.getShumeiError())) {
                ToastUtils.showLongToast(context, data.getShumeiError());
            }
        } else {
            boolean isToday = TimeUtils.shouldShowAbsoluteDate(timeError);
            if (isToday) {
                if (data.getShumeiError() != null && !TextUtils.isEmpty(data.getShumeiError())) {
                    ToastUtils.showLongToast(context, data.getShumeiError());
                }
            }
        }
    }

    @Override
    public void onUpdateNicknameError(String name) {

    }

    /**
     * Copies the returned small avatar and nickname into the cached user and saves it, posts
     * EventMessage 37 on the EventBus, and closes the dialog. Without a cached user the toast and
     * the event still happen.
     */
    @Override
    public void onUpdateUserSuccess(BaseEntity<UserBean> userBeanBaseEntity) {
        if (userBeanBaseEntity == null) {
            return;
        }
        ToastUtils.showLongToast(context, getString(R.string.update_success));
        UserSession userSession = UserSession.INSTANCE;
        UserBean currentUser = userSession.getCurrentUser();
        if (currentUser != null){
            currentUser.setSmallAvatar(userBeanBaseEntity.getData().getSmallAvatar());
            currentUser.setNickname(userBeanBaseEntity.getData().getNickname());
            userSession.updateUser(currentUser);
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage<>(37));
        if (nameDialog != null) {
            nameDialog.dismissFragment(getSupportFragmentManager());
        }
    }


    /**
     * Sends the new nickname with the current session token; this view's onUpdateUserSuccess
     * handles a successful result.
     */
    public final void submitNickname(String text) {
        presenter.loginByToken(
                UserSession.INSTANCE.getToken(), text);
    }

    /**
     * The dialog can't be dismissed by back or an outside touch. Confirm checks in order: null is
     * ignored, more than 8 or fewer than 1 characters are rejected, an unchanged name is rejected,
     * and only then ContentRiskChecker runs. E.g. a 9-character name stops at the length check
     * before any risk check.
     */
    public final void showNicknameDialog(String nickname) {
        nameDialog = new UpdateNameDialog();
        nameDialog.setBackCancelable(false);
        nameDialog.setDefaultName(nickname);
        nameDialog.setTouchOutsideCancelable(false);
        nameDialog.setListener(new UpdateNameDialog.ConfirmListener() {
            @Override
            public void onConfirm(String text) {
                if (text == null) {
                    return;
                }
                if (text.length() > 8) {
                    ToastUtils.showLongToast(
                            context,
                            "昵称字数不符合要求");
                    return;
                }
                if (text.length() < 1) {
                    ToastUtils.showLongToast(
                            context,
                            "你还没有填写昵称");
                    return;
                }
                if (nickname.equals(text)) {
                    ToastUtils.showLongToast(
                            context,
                            "昵称未做修改");
                    return;
                }
                ContentRiskChecker racHelper = ContentRiskChecker.getInstance();
                racHelper.setText(text, 0);
                racHelper.check(new ContentRiskChecker.RiskCheckCallback() {
                    @Override
                    public void onResult(ShuMeiResponseBean result) {
                        // Submission needs code 1100 and risk level PASS; any other code, and
                        // onError, end silently and leave the dialog as it is.
                        if (result.getCode().equals(1100)) {
                            if (result.getRiskLevel().equals("PASS")) {
                                submitNickname(text);
                                ToastUtils.showLongToast(
                                        context,
                                        "提交修改");
                            } else {
                                ToastUtils.showLongToast(
                                        context,
                                        "昵称不符合规定");
                            }
                        }
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        });

        // Shown after 1000 ms through the drawer's handler, while update_name_time is stamped
        // right away, before the dialog appears.
        drawerLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                showUpdateNameDialog();
            }
        }, 1000);

        String updateNameTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
        PrefsManager.getInstance(activity)
                .getPrefs(PrefsManager.configPrefsName)
                .putString("update_name_time", updateNameTime);
    }


    /**
     * Configures the custom update dialog with a forced or optional title and the server's URL and
     * notes, starts it, then stamps lastUpdateCheckTime so onResume waits 30 minutes before
     * checking again.
     */
    public final void startAppUpdate(AppUpdateInfoBean jsonBean, boolean isForceUpdate) {
        UpdateAppUtils.init(getApplicationContext());
        UpdateConfig updateAppConfig = new UpdateConfig();
        updateAppConfig.setForce(isForceUpdate);
        updateAppConfig.setNotifyImgRes(com.ralronex.baselib.R.mipmap.ic_launcher);
        UiConfig updateDialogConfig = new UiConfig();
        updateDialogConfig.setCustomLayoutId(com.weldemex.commonlib.R.layout.ktc_dialog_update);
        updateDialogConfig.setUiType("CUSTOM");
        UpdateAppUtils.getInstance()
                .apkUrl(jsonBean.getUpdateUrl())
                .updateTitle(isForceUpdate ? "强制更新" : "版本更新")
                .updateContent(jsonBean.getUpdateInfo())
                .uiConfig(updateDialogConfig)
                .updateConfig(updateAppConfig)
                .update();
        lastUpdateCheckTime = System.currentTimeMillis();
    }
    
    /**
     * Draws under the status bar with dark status icons, tagged "default".
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .addTag("default")
                .init();
    }
    
    /**
     * Callback for FamilyBCService.getUnreadCircleMsgCount; returns null for the Kotlin Unit type.
     */
    public final Unit updateStudyCircleBadge(Integer unreadCount) {
        studyCircleTab.setMessageCount(unreadCount);
        return null;
    }
    
    /**
     * Answer of ConsultationService.hasConsultation. The sensored switch is read again here, so
     * the tab appears only when a consultation exists and the switch is off at answer time.
     */
    public final Unit updateConsultationVisibility(Boolean hasConsult) {
        if (hasConsult && !MainTabConfig.getInstance().isSensoredSwitch()) {
            consultationTab.setVisibility(View.VISIBLE);
        } else {
            consultationTab.setVisibility(View.GONE);
        }
        return null;
    }
    
    /**
     * Null counts as false; only true switches to learn.
     */
    public final Unit selectLearnOnAuth(Boolean isAuth) {
        if (isAuth != null && isAuth) {
            selectTab(R.id.rl_tab_learn);
        }
        return null;
    }
    
    /**
     * Applies MainTabConfig to four tabs, updates the study circle badge, decides the consultation
     * tab, and ends by selecting home when its tab is visible or else learn, so every refresh
     * resets the current tab.
     */
    public final void refreshTabVisibility() {
        homeTab.setVisibility(MainTabConfig.getInstance().isHomeTabVisible() ? View.VISIBLE : View.GONE);
        qbConsultationTab.setVisibility(MainTabConfig.getInstance().isQbConsultationTabVisible() ? View.VISIBLE : View.GONE);
        studyCircleTab.setVisibility(MainTabConfig.getInstance().isStudyCircleTabVisible() ? View.VISIBLE : View.GONE);
        messageTab.setVisibility(MainTabConfig.getInstance().isMessageTabVisible() ? View.VISIBLE : View.GONE);
        
        if (studyCircleTab.getVisibility() == View.VISIBLE) {
            FamilyBCService.INSTANCE.getUnreadCircleMsgCount(this::updateStudyCircleBadge);
        } else {
            studyCircleTab.setMessageCount(0);
        }
        
        // Logged out or with the sensored switch on, the consultation tab is hidden. Otherwise
        // non-Yhj builds ask ConsultationService, and Yhj builds keep whatever visibility the tab
        // already had.
        boolean isSensoredSwtich = MainTabConfig.getInstance().isSensoredSwitch();
        if (isSensoredSwtich || !UserSession.INSTANCE.isLoggedIn()) {
            consultationTab.setVisibility(View.GONE);
        } else if (!AppConfig.isYhj()) {
            ConsultationService.INSTANCE.hasConsultation(this::updateConsultationVisibility);
        }
        
        // With the switch on and home type 4, FamilyBCService decides through selectLearnOnAuth
        // whether to jump to learn, which may take effect after the home selection below.
        if (isSensoredSwtich && MainTabConfig.getInstance().getHomeType() == 4) {
            FamilyBCService.INSTANCE.checkGotoStudy(this::selectLearnOnAuth);
        }
        
        if (MainTabConfig.getInstance().isHomeTabVisible()) {
            selectTab(R.id.rl_tab_home);
        } else {
            selectTab(R.id.rl_tab_learn);
        }
    }
}
