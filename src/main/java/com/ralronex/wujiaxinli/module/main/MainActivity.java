/*
 * Main shell holding a ViewPager2 of tab pages with swiping disabled, so pages change only through
 * switchTab. switchTab is driven by the five bottom tab views, the "intent_data" extra and an
 * EventModel LiveData. initData calls viewModel.loadCategories directly, so it relies on
 * initViewModel having created the HomeViewModel first. HomeViewModel LiveData feeds the page list
 * and the unread badge. Login state from UserPrefs gates the message and learn tabs, study-center
 * visibility, user sync and IM login, and the one-key login SDK mode. Event codes 20 and 21 re-run
 * these refreshes.
 */
package com.ralronex.wujiaxinli.module.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.ralronex.call.push.PushConfig;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.event.EventModel;
import com.ralronex.wujiaxinli.module.login.LoginManager;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;
import com.ralronex.wujiaxinli.module.mainhome.ui.DrawerSubjectFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import app.adapter.MainPagerAdapter;
import push.AliasManager;
import app.AppConfig;
import broadcast.BroadcastHelper;
import app.chain.ChainLauncher;
import app.common.JsBridgeSwitch;
import env.Environment2;
import env.AppEnvironment;
import app.home2.HomeViewModel;
import call.CallManager;
import kotlin.Unit;
import event.EventMessage;
import app.service.OneKeyLoginService;
import app.call.CallHelper;
import session.UserSessionManager;
import app.proxy.UserSyncManager;
import tab.MainTab;
import tracking.ClickTrackAspect;
import app.util5.AppRouter;
import app.util5.DisplayUtils2;
import app.util5.PrefKeys;
import app.util5.SearchHistoryPrefs;
import app.util5.UserPrefs;

@Route(path = "/wujia/main")
public class MainActivity extends BaseToolbarActivity implements View.OnClickListener {
    public ViewPager2 viewPager;
    public HomeViewModel viewModel;
    public MainPagerAdapter pagerAdapter;
    public RelativeLayout learnTab;
    public RelativeLayout teacherTab;
    public ConstraintLayout messageTab;
    public RelativeLayout homeTab;
    public ConstraintLayout mineTab;
    public TextView unreadMsgCount;
    /**
     * Opened lazily by initPrefs; refreshMsgBadge calls initPrefs before reading it.
     */
    public SearchHistoryPrefs prefs;

    public DrawerLayout drawerLayout;

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see this one.
        setIntent(intent);
        AppRouter.handleOfflinePush(this, intent);
        String stringExtra = intent.getStringExtra("intent_data");
        if (!TextUtils.isEmpty(stringExtra)) {
            // The extra must be the exact name of a MainTab constant, such as "CODE_MSG". Enum
            // valueOf throws IllegalArgumentException for any other non-empty value.
            switchTab(MainTab.valueOf(stringExtra));
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A notification's tap (or the developer tools' push) hands its payload under "ext".
        AppRouter.handleOfflinePush(this, getIntent());
    }

    @Override
    public void initStatusBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // As shown further down, this picks the one-key login SDK mode from login state.
        requestOverlayPermission();
        // When the switch is on, a badge image is laid directly onto the decor view above every
        // page. Its height is the status bar height and its left margin is 15dp. Vertical padding
        // is a third of that margin in integer pixels, so a 30px margin gives 10px top and bottom.
        if (JsBridgeSwitch.isEnabled(this)) {
            ViewGroup rootView = ((ViewGroup) this.getWindow().getDecorView());
            LinearLayout linearLayout = new LinearLayout(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DisplayUtils2.StatusBarUtils.getStatusBarHeight(this));
            layoutParams.leftMargin = DisplayUtils2.dp2px(this, 15.0F);
            //来设置它相应分布比如居中
            linearLayout.setLayoutParams(layoutParams);
            linearLayout.setGravity(Gravity.CENTER);
            //设置它内边距
            linearLayout.setPadding(0, layoutParams.leftMargin / 3, 0, layoutParams.leftMargin / 3);
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(R.drawable.img_test_mode);
            imageView.setAdjustViewBounds(true);
            linearLayout.addView(imageView);
            rootView.addView(linearLayout);
        }
        homeTab = findViewById(R.id.rl_tab_home);
        learnTab = findViewById(R.id.rl_tab_learn);
        teacherTab = findViewById(R.id.rl_tab_teacher);
        messageTab = findViewById(R.id.rl_tab_message);
        mineTab = findViewById(R.id.rl_tab_mine);
        unreadMsgCount = findViewById(R.id.tv_unread_msg_count);
        viewPager = findViewById(R.id.vp2);

        homeTab.setOnClickListener(this);
        teacherTab.setOnClickListener(this);
        learnTab.setOnClickListener(this);
        messageTab.setOnClickListener(this);
        mineTab.setOnClickListener(this);

        pagerAdapter = new MainPagerAdapter(this, viewPager);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setUserInputEnabled(false);
        // Keeps pages up to five positions from the current one alive, so switching tabs does not
        // recreate them.
        viewPager.setOffscreenPageLimit(5);

        drawerLayout = findViewById(R.id.dl);
        DrawerSubjectFragment drawerSubjectFragment = (DrawerSubjectFragment) getSupportFragmentManager().findFragmentById(R.id.drawer_left_fragment);
        // The drawer fragment may be absent. When it is present, its listener closes the left
        // drawer.
        if (drawerSubjectFragment != null) {
            drawerSubjectFragment.setListener(this::closeDrawer);
        }
    }

    @Override
    public void initData() {
        // The result arrives later through the categories observer, which passes it to
        // setPageItems.
        viewModel.loadCategories();
        initPrefs();
        setupPush();

        openCreateArchivesIfNeeded();
        onHomeDataRefresh();

        // The first unread-count request is posted 1.5 seconds later on the pager's handler.
        viewPager.postDelayed(() -> {
            refreshMessageCount();
        }, 1500);


        ChainLauncher.INSTANCE.startFullChain(this, getLifecycle(), null);

        // Restores the session manager from the stored user bean for an already logged-in user.
        if (UserPrefs.isLoggedIn()) {
            UserBean userBean = UserPrefs.loadUser(this);
            UserSessionManager.INSTANCE.login(userBean.getUserId(), userBean.getUserNickname(),
                    userBean.getUserIcon(), userBean.getUserToken(), null);
        }
    }

    private void initPrefs() {
        // Opens the search-history prefs file only once, and later calls reuse that instance.
        if (prefs == null) {
            prefs = SearchHistoryPrefs.getInstance(context).useFile(SearchHistoryPrefs.configFileName);
        }
    }

    public final void onHomeDataRefresh() {
    }

    public final void openCreateArchivesIfNeeded() {
        // Acts only when a token is stored. It skips when there is no stored user, when user type
        // is 0, or when isPutRecord is anything but 1. Otherwise it routes to archive creation
        // with teacherId set to the user id and both flags true. For example, type 2 with
        // isPutRecord 1 navigates.
        String token = UserPrefs.getUserString(getBaseContext(), UserPrefs.userTokenKey);
        if (!TextUtils.isEmpty(token)) {
            UserBean userBean = UserPrefs.loadUser(this);
            if (userBean == null || userBean.getUserType() == 0
                || userBean.getIsPutRecord() != 1) {
                return;
            }
            ARouter.getInstance()
                .build("/wujia/module/createArchives")
                .withInt("teacherId", userBean.getUserId())
                .withBoolean("formLogin", true)
                .withBoolean("isFirstCreate", true)
                .navigation(this);
        }
    }


    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        int id = view.getId();
        // Maps each tab view to its MainTab. Any other id is only tracked.
        if (id == R.id.rl_tab_home) {//首页
            switchTab(MainTab.CODE_HOME);
        } else if (id == R.id.rl_tab_teacher) {//接单
            switchTab(MainTab.CODE_TEACHER);
        } else if (id == R.id.rl_tab_learn) {//学习
            switchTab(MainTab.CODE_LEARN);
        } else if (id == R.id.rl_tab_message) {//消息
            switchTab(MainTab.CODE_MSG);
        } else if (id == R.id.rl_tab_mine) {//我的
            switchTab(MainTab.CODE_MINE);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void initViewModel() {

        // Lets other screens switch tabs by posting a MainTab to this LiveData.
        EventModel.getInstance().homeTabCheckStatuesChange.observe(this, this::selectTabFromEvent);

        EventModel.getInstance().drawerStatuesChange.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isOpen) {
                if (isOpen) {
                    drawerLayout.openDrawer(Gravity.LEFT);
                } else {
                    drawerLayout.closeDrawer(Gravity.LEFT);
                }
            }
        });
        // ViewModelProviders scopes the view model to this activity, so it survives configuration
        // changes.
        viewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        viewModel.unreadCount.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long unreadCount) {
                // Shows counts only to users with a login token, and the launcher badge gets the
                // same value. For example, 3 shows "3" with badge 3, and 0 hides the label with
                // badge 0. Logged-out users always get a hidden label and badge 0.
                if (UserPrefs.hasLoginToken(context)) {
                    unreadMsgCount.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
                    unreadMsgCount.setText(unreadCount + "");

                    AliasManager.INSTANCE.setBadgeCount(AppConfig.getContext(), unreadCount.intValue());
                } else {
                    unreadMsgCount.setVisibility(View.GONE);
                    AliasManager.INSTANCE.setBadgeCount(AppConfig.getContext(), 0);
                }
            }
        });

        viewModel.categories.observe(this, categories -> {
            setPageItems(categories);
        });
    }

    public final void setPageItems(List categories) {
        // Categories are dropped if the adapter does not exist yet. notifyDataSetChanged makes
        // ViewPager2 rebuild its pages after setTabs.
        if (pagerAdapter != null) {
            pagerAdapter.setTabs(categories);
            pagerAdapter.notifyDataSetChanged();
        }
    }


    public final void requestOverlayPermission() {

        // A stored login flag in the new config file selects full-port mode. A current login
        // writes that flag first, then selects full-port mode. Because the flag is never cleared
        // here, full-port mode persists after logout, and only a user never seen logged in gets
        // fresh-man mode.
        if (SearchHistoryPrefs
            .getInstance(context).useFile(SearchHistoryPrefs.newConfigFileName)
            .getBoolean(PrefKeys.isLoginKey, false)) {
            OneKeyLoginService.INSTANCE.initSdkFullPort(this);
            return;
        } else if (UserPrefs.isLoggedIn()) {
            SearchHistoryPrefs
                .getInstance(context).useFile(SearchHistoryPrefs.newConfigFileName)
                .putBoolean3(PrefKeys.isLoginKey, true);
            OneKeyLoginService.INSTANCE.initSdkFullPort(this);
            return;
        }
        OneKeyLoginService.INSTANCE.initSdkFreshMan(this);
    }

    public final void refreshMsgBadge() {
        initPrefs();
        if (viewModel != null) {
            // Sends -1 when no subject is stored, as the string "-1", or for example "7" for id 7.
            int subjectChooseId = prefs.getInt(PrefKeys.subjectChooseIdKey, -1);
            viewModel.sendRequest("" + subjectChooseId);
        }
    }

    public final void refreshStudyCenterTab() {
        // The learn tab shows only when the logged-in user's showStudyCenter is 1. If it is being
        // hidden while selected, the pager first moves to home, so no hidden tab stays selected.
        int showStudyCenter = 0;
        if (UserPrefs.isLoggedIn()) {
            showStudyCenter = UserPrefs.loadUser(this).getShowStudyCenter() == 1 ? 1 : 0;
        } else {
            showStudyCenter = 0;
        }
        if (showStudyCenter == 0 && learnTab.isSelected()) {
            switchTab(MainTab.CODE_HOME);
        }
        learnTab.setVisibility(showStudyCenter == 0 ? View.GONE : View.VISIBLE);
    }

    public final void refreshMessageCount() {
        if (viewModel != null) {
            viewModel.observeUnreadCount();
        }
    }

    public final void switchTab(final MainTab mainTab) {

        // A logged-out user opening message or learn goes through LoginManager instead. "msg" is
        // passed as the source only for the message tab. On success, openTabAfterLogin re-enters
        // this method, which now passes the login check. Until then, neither the page nor the
        // highlight changes.
        if (!UserPrefs.isLoggedIn() && (mainTab == MainTab.CODE_MSG || mainTab == MainTab.CODE_LEARN)) {
            final String from = mainTab == MainTab.CODE_MSG ? "msg" : null;
            LoginManager.getInstance().login(from, userbk -> openTabAfterLogin(mainTab, userbk), null);
        } else {
            pagerAdapter.selectTab(mainTab);
            updateTabSelection(mainTab);
        }
        // Any switch to home, including re-selecting it, reruns the chain's current step.
        if (mainTab == MainTab.CODE_HOME) {
            ChainLauncher.INSTANCE.runCurrent();
        }
    }

    public final void openTabAfterLogin(MainTab target, UserBean userbk) {
        switchTab(target);
    }

    public final void updateTabSelection(MainTab mainTab) {
        // Clears all five highlights before setting one, so exactly one tab is selected for each
        // listed constant.
        homeTab.setSelected(false);
        teacherTab.setSelected(false);
        learnTab.setSelected(false);
        messageTab.setSelected(false);
        mineTab.setSelected(false);
        switch (mainTab) {
            case CODE_HOME://首页
                homeTab.setSelected(true);
                break;
            case CODE_TEACHER://接单
                teacherTab.setSelected(true);
                break;
            case CODE_LEARN://学习
                learnTab.setSelected(true);
                break;
            case CODE_MSG://消息
                messageTab.setSelected(true);
                break;
            case CODE_MINE://我的
                mineTab.setSelected(true);
                break;
            default:
                break;
        }
    }

    public final void selectTabFromEvent(MainTab tab) {
        switchTab(tab);
    }

    public final void closeDrawer(int from) {
        // The argument is not used; the left drawer is always closed.
        drawerLayout.closeDrawer(Gravity.LEFT);
    }


    @Override
    public void onReceiveMessage(EventMessage eventMessage) {
        super.onReceiveMessage(eventMessage);
        // Code 21 refreshes the unread count and study tab. Code 20 runs a wider refresh: unread
        // count, badge request, SDK mode, and user re-sync. Other codes are handled only by the
        // superclass.
        int type = eventMessage.getCode();
        if (type == 21) {
            refreshMessageCount();
            refreshStudyCenterTab();
        } else if (type == 20) {
            refreshMessageCount();
            refreshMsgBadge();
            onHomeDataRefresh();
            requestOverlayPermission();
            registerUser();
        }
    }

    public void setupPush() {
        // Enables the six vendor push channels listed, and passes a test flag when the environment
        // is TEST.
        PushConfig config = new PushConfig.Builder(this).enableMi().enableHw().enableOppo()
                .enableVivo().enableHonor().enableMz().build();
        boolean isTestEnv = AppEnvironment.getEnvironment() == Environment2.TEST;
        CallHelper.getInstance().init2(this, config, JsBridgeSwitch.isEnabled(this), isTestEnv);
        CallManager.initTuiLogin(this);
        registerUser();
    }


    public final void registerUser() {
        final String token = UserPrefs.getUserString(AppConfig.getContext(), UserPrefs.userTokenKey);
        final UserBean userBean = UserPrefs.loadUser(AppConfig.getContext());
        // Nothing happens without a stored token. With a token, the server refresh runs only while
        // UserPrefs reports logged in.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        if (UserPrefs.isLoggedIn()) {
            UserSyncManager.INSTANCE.refreshUser(userBean.getUserId(), (resu, exception) -> {
                return onLoginCheckResult(resu, exception);
            });
        }
    }

    public final Unit onLoginCheckResult(Boolean resu, String exception) {

        // IM login is attempted only when the sync result is false. The study tab is refreshed
        // either way.
        if (!resu) {
            CallManager.loginIm(AppConfig.getContext());
        }
        refreshStudyCenterTab();
        return null;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Leaving this screen broadcasts a restore action for the audio float window, and onResume
        // sends the matching resume action.
        BroadcastHelper.getInstance()
            .sendAction(AppConfig.getContext(), "ACTION_RESTORE_AUDIO_FLOAT_WINDOW");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only while the first page is current, the chain's current step runs after a 10 ms post.
        if (viewPager != null && viewPager.getCurrentItem() == 0) {
            //首页时运行策略
            viewPager.postDelayed(ChainLauncher.INSTANCE::runCurrent, 10L);
        }
        BroadcastHelper.getInstance()
            .sendAction(AppConfig.getContext(), "ACTION_RESUME_AUDIO_FLOAT_WINDOW");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
