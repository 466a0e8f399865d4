/*
 * Builds a course home screen from six separately loaded sections (banner, news marquee, live
 * courses, exam topics, free courses and hot classes) and routes taps on them to other screens.
 * loadHomeData reads the saved category from preferences and fires one presenter request per
 * section. The presenter answers through the show* callbacks and reports completion through
 * hideLoading, which records each section in loadedFlags and ends the pull-to-refresh. Shared
 * fields carry state between a tap and a later asynchronous result: selectedEllaRia links an
 * exam-topic tap to its mode result, and appletCodeCount gates the share dialog. initView must
 * create the adapters before initListener attaches click handlers to them.
 */
package com.weldemex.kuozhi.cuour.module.mainHome.ui;

import app.login.ClickThrottle;
import app.login.EventTracker;

import app.home.HomePagePresenter;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DensityUtil;
import app.util.GlideUtils;
import app.util.PrefsManager;
import app.util.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.bean.UserBean;
import com.weldemex.commonlib.view.ESIconText;
import com.weldemex.commonlib.view.ESNoHScrollView;
import com.weldemex.commonlib.view.MarqueeView;
import com.weldemex.commonlib.view.dialog.ShareDialog;
import com.weldemex.commonlib.view.dialog.SureTitleDialog;
import com.weldemex.commonlib.view.dialog.VideoLoadingDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.weldemex.kuozhi.cuour.module.editphone.bean.CheckUserBean;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean.FreeCourseBean;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaHomeBean;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaModeBean;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.module.homeLiveCourse.bean.LiveCourseBean;
import com.weldemex.kuozhi.cuour.module.homeNews.bean.NewsBean;
import com.weldemex.kuozhi.cuour.module.mainHome.adapter.HomeFreeCourseRecyAdapter;
import com.weldemex.kuozhi.cuour.module.mainHome.adapter.HomeEllaRiaRecyclerAdaper;
import com.weldemex.kuozhi.cuour.module.mainHome.adapter.HomeHotClassRecyAdapter;
import com.weldemex.kuozhi.cuour.module.mainHome.adapter.HomePublicCourseRecyAdapter;
import com.weldemex.kuozhi.cuour.module.mainHome.bean.BannerBean;
import com.weldemex.kuozhi.cuour.module.notice.bean.RedPointShowBean;
import com.weldemex.kuozhi.cuour.util.biz.PublicCourseLessonLauncher;
import com.weldemex.kuozhi.cuour.view.CycleViewPager;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.util2.ShareHelper;

import app.nps.LoadingDialog;

import app.AppConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.session.UserSession;

import app.notice2.RedPointViewModel;

import app.umeng.UmengTokenHolder;

import app.common.WebViewLauncher;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import homepage.view.HomeView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Acts as the HomeView for HomePagePresenter: the presenter calls back into the show* methods with
 * data and into showLoading and hideLoading with a status string. It also listens for its own view
 * clicks and for bus messages through onReceiveMessage.
 */
public class MainHomeFragment
        extends BaseToolbarFragment<HomePagePresenter>
        implements View.OnClickListener, HomeView {

    public ConstraintLayout bannerLayout;
    public ImageView bannerImage;
    public CycleViewPager bannerPager;
    public MarqueeView marqueeView;
    public LinearLayout newsLayout;
    public LinearLayout liveCourseMoreLayout;
    public LinearLayout freeCourseMoreLayout;
    public LinearLayout hotClassMoreLayout;
    public LinearLayout ellaRiaMoreLayout;
    public LinearLayout liveCourseLayout;
    public LinearLayout freeCourseLayout;
    public LinearLayout hotClassLayout;
    public LinearLayout ellaRiaLayout;

    public RecyclerView liveCourseList;
    public RecyclerView ellaRiaList;
    public RecyclerView freeCourseList;
    public RecyclerView hotClassList;
    public SmartRefreshLayout refreshLayout;
    public ESNoHScrollView scrollView;
    public TextView titleText;
    public TextView toolbarTitleText;
    public TextView newsTitleText;
    public TextView newsMoreText;

    public ImageView sortIcon;
    public ImageView sortBgIcon;
    public ImageView advisoryIcon;
    public ImageView scanCodeIcon;
    public ImageView newsIcon;
    public ImageView newsMoreIcon;
    public ImageView checkoutIcon;
    public ESIconText liveCourseIcon;
    public ESIconText ellaRiaIcon;
    public ESIconText freeCourseIcon;
    public ESIconText hotClassIcon;

    public LinearLayout advisoryLayout;
    public LoadingDialog progressDialog;
    public HomePublicCourseRecyAdapter publicCourseAdapter;
    public HomeEllaRiaRecyclerAdaper ellaRiaAdapter;
    public HomeFreeCourseRecyAdapter freeCourseAdapter;
    public HomeHotClassRecyAdapter hotClassAdapter;
    /**
     * A single 3000 ms value drives both the banner pager's auto-scroll delay and the marquee's
     * flip interval in initView.
     */
    public int autoScrollDelay = 3000;
    /**
     * Set from preferences on each loadHomeData call and reused by the per-section request
     * methods. Until the first loadHomeData call it is null, so requests fired earlier (for
     * example from bus messages 22 or 23) send no category.
     */
    public String categoryId;
    public int flipInterval = 4000;
    /**
     * Written by showBanners and read when the single banner image is tapped. The image is visible
     * only in the one-poster branch, so that is the branch that feeds the click.
     */
    public BannerBean banner;
    /**
     * Set on an exam-topic tap and read later in showEllaRiaModes when the mode data arrives.
     */
    public EllaRiaHomeBean selectedEllaRia;
    /**
     * Created lazily on the first tap that opens a live or replay lesson, then reused. Message 99
     * dismisses it.
     */
    public VideoLoadingDialog videoLoadingDialog;

    /**
     * One flag per home section, indexed 0..5 in the order banner, news, live_course, free_topic,
     * free_course, hot_class as set in hideLoading. The length must match the number of those
     * cases, or a slot stays false forever and the reset loop never runs.
     */
    public boolean[] loadedFlags = new boolean[6];
    /**
     * Login prompt shown when a signed-out user taps an exam topic. Its two buttons are wired in
     * initListener: confirm goes to sign-in, cancel opens the service chat.
     */
    public SureTitleDialog sureTitleDialog;
    /**
     * Defaults to true and is replaced in onCreate by the "showToolbar" argument, which runs
     * before initView reads it.
     */
    public boolean showToolbar = true;
    /**
     * Together with shareUrl, shareDesc, shareImage and liveCourse, these feed the share content
     * built in showShareDialog and in the mini-program share handler.
     */
    public String shareLink;
    /**
     * Incremented by hideLoading for both "live_course_dtl" and "applets_code". Only the call that
     * brings it to exactly 2 opens the share dialog, so any later call skips it.
     */
    public int appletCodeCount = 0;
    /**
     * Keeps the advisory slide-in from playing more than once per fragment instance, even if the
     * red-point LiveData emits again.
     */
    public boolean advisoryShown = false;

    public String shareUrl;
    public String shareDesc;
    public String shareImage;
    public LiveCourseBean liveCourse;
    public ShareDialog shareDialog;
    /**
     * Kept only when the news list is non-empty, so that a marquee item position can be mapped
     * back to its article id.
     */
    public BaseEntity<NewsBean> newsEntity;

    /**
     * Handles taps in the multi-poster pager. It receives the tapped poster itself, so navigation
     * and tracking use that poster's href and alt. Nothing happens when the href is empty.
     */
    public CycleViewPager.OnBannerClickListener bannerClickListener = (bean, position, view) -> {
        if (!TextUtils.isEmpty(bean.getHref())) {
            ARouter.getInstance()
                    .build("/weldemex/webview")
                    .withString("url", bean.getHref())
                    .navigation(activity);
            EventTracker.uploadEvent(EventTracker.NavEvent.Banner点击.getEventName(), "banner_name", bean.getAlt());
        }
    };

    /**
     * A public no-argument constructor lets the framework recreate the fragment. Configuration
     * travels through arguments instead.
     */
    public MainHomeFragment() {
    }

    /**
     * Puts the toolbar flag in the argument Bundle so it survives recreation. onCreate reads it
     * back into showToolbar.
     */
    public static MainHomeFragment newInstance(boolean showToolbar) {
        MainHomeFragment fragment = new MainHomeFragment();
        Bundle args = new Bundle();
        args.putBoolean("showToolbar", showToolbar);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Chooses between two layouts by AppConfig.isSykt(). initView later branches on the same check
     * to choose item layouts and layout managers, so both layouts must provide every view id
     * looked up there.
     */
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
        if (AppConfig.isSykt()) {
            return inflater.inflate(R.layout.fragment_main_home, container, false);
        }
        return inflater.inflate(R.layout.fragment_main_home_xt, container, false);
    }

    /**
     * Binds views, builds the dialogs and adapters, attaches listeners, and starts observing the
     * red-point data. Adapters are created here before initListener runs, because initListener
     * registers click handlers on them.
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        View toolbarView = view.findViewById(R.id.home_fragment_toolbar);
        // With the toolbar shown, ImmersionBar pads it below the status bar. Otherwise the whole
        // toolbar is removed from the layout.
        if (showToolbar) {
            ImmersionBar.setTitleBar(this, toolbarView);
        } else {
            toolbarView.setVisibility(View.GONE);
        }
        sortIcon = view.findViewById(R.id.ic_txt_sort);
        sortBgIcon = view.findViewById(R.id.iv_sort_bg);
        advisoryIcon = view.findViewById(R.id.ic_txt_advisory);
        scanCodeIcon = view.findViewById(R.id.ic_scan_code);
        titleText = view.findViewById(R.id.tv_title);
        toolbarTitleText = view.findViewById(R.id.tv_toolBar_title);
        newsTitleText = view.findViewById(R.id.tv_title_news);
        newsIcon = view.findViewById(R.id.iv_news_icon);
        refreshLayout = view.findViewById(R.id.smart_layout);
        scrollView = view.findViewById(R.id.scroll_view);
        bannerLayout = view.findViewById(R.id.cl_banner);
        bannerImage = view.findViewById(R.id.iv_banner);
        bannerPager = view.findViewById(R.id.banner_view);
        newsLayout = view.findViewById(R.id.ll_news);
        advisoryLayout = view.findViewById(R.id.rl_news);
        marqueeView = view.findViewById(R.id.marquee_view);
        newsMoreIcon = view.findViewById(R.id.iv_news_more);
        newsMoreText = view.findViewById(R.id.tv_news_more);
        checkoutIcon = view.findViewById(R.id.iv_checkout_home);
        liveCourseIcon = view.findViewById(R.id.ic_txt_live_course);
        ellaRiaIcon = view.findViewById(R.id.ic_txt_free_topic);
        freeCourseIcon = view.findViewById(R.id.ic_txt_free_course);
        hotClassIcon = view.findViewById(R.id.ic_txt_hot_class);
        liveCourseList = view.findViewById(R.id.rl_livecourse);
        ellaRiaList = view.findViewById(R.id.rl_ellaria);
        freeCourseList = view.findViewById(R.id.rl_freecourse);
        hotClassList = view.findViewById(R.id.rl_hotclass);
        liveCourseMoreLayout = view.findViewById(R.id.ll_livecourse_more);
        ellaRiaMoreLayout = view.findViewById(R.id.ll_ellaria_more);
        freeCourseMoreLayout = view.findViewById(R.id.ll_freecourse_more);
        hotClassMoreLayout = view.findViewById(R.id.ll_hotclass_more);
        liveCourseLayout = view.findViewById(R.id.view_liveCourse);
        freeCourseLayout = view.findViewById(R.id.view_freeCourse);
        ellaRiaLayout = view.findViewById(R.id.view_ellaria);
        hotClassLayout = view.findViewById(R.id.view_hotClass);

        sureTitleDialog = new SureTitleDialog()
                .setTitleText(getResources().getString(R.string.do_question_after_signin))
                .setContent(getResources().getString(R.string.synchronization_info_after_signin))
                .setButtonTexts(getResources().getString(R.string.signin_now), getResources().getString(R.string.click_for_advisory));
        // The one progress dialog shared by the live_url and mode_info flows and by the two-step
        // share flow. Each flow dismisses it in hideLoading.
        progressDialog = LoadingDialog.create(activity);
        // shareListener is a field initialiser, so it already exists when initView runs.
        shareDialog = new ShareDialog(activity).setListener(shareListener);
        // Fixed size plus disabled nested scrolling lets these lists lay out at full height inside
        // the outer scroll view, which does the scrolling.
        freeCourseList.setHasFixedSize(true);
        freeCourseList.setNestedScrollingEnabled(false);
        hotClassList.setHasFixedSize(true);
        hotClassList.setNestedScrollingEnabled(false);
        sortIcon.setOnClickListener(this);
        sortBgIcon.setOnClickListener(this);
        advisoryIcon.setOnClickListener(this);
        scanCodeIcon.setOnClickListener(this);
        bannerImage.setOnClickListener(this);
        marqueeView.setOnClickListener(this);
        newsMoreIcon.setOnClickListener(this);
        liveCourseIcon.setOnClickListener(this);
        ellaRiaIcon.setOnClickListener(this);
        freeCourseIcon.setOnClickListener(this);
        hotClassIcon.setOnClickListener(this);
        liveCourseMoreLayout.setOnClickListener(this);
        ellaRiaMoreLayout.setOnClickListener(this);
        freeCourseMoreLayout.setOnClickListener(this);
        hotClassMoreLayout.setOnClickListener(this);
        newsTitleText.setOnClickListener(this);
        newsMoreText.setOnClickListener(this);
        newsIcon.setOnClickListener(this);
        checkoutIcon.setOnClickListener(this);

        bannerPager.setDelay(autoScrollDelay);
        marqueeView.setFlipInterval(autoScrollDelay);

        // Each branch pairs a layout manager with a matching item layout. The first branch uses a
        // two-column grid for exam topics and a horizontal row for live courses; the other branch
        // uses vertical lists with the "2" item layouts.
        if (AppConfig.isSykt()) {
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
            ellaRiaList.setLayoutManager(layoutManager);
            // Spans 2 with a 40 px spacing, matching the grid's span count so the column index
            // comes out right.
            ellaRiaList.addItemDecoration(new GridSpacingDecoration(2, 40));
            // Each adapter starts with no data. It is filled later by setNewData in the matching
            // show* callback.
            ellaRiaAdapter = new HomeEllaRiaRecyclerAdaper(R.layout.item_home_ellaria, null);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            liveCourseList.setLayoutManager(linearLayoutManager);
            publicCourseAdapter = new HomePublicCourseRecyAdapter(R.layout.item_home_public_course, null);

            LinearLayoutManager linearLayoutManagerFreeCourse = new LinearLayoutManager(context);
            freeCourseList.setLayoutManager(linearLayoutManagerFreeCourse);
            freeCourseAdapter = new HomeFreeCourseRecyAdapter(R.layout.item_home_freecourse, null);

            LinearLayoutManager linearLayoutManagerHotClass = new LinearLayoutManager(context);
            hotClassList.setLayoutManager(linearLayoutManagerHotClass);
            hotClassAdapter = new HomeHotClassRecyAdapter(R.layout.item_home_hot_class, null);
        } else {
            ellaRiaList.setLayoutManager(new LinearLayoutManager(context));
            ellaRiaAdapter = new HomeEllaRiaRecyclerAdaper(R.layout.item_home_ellaria2, null);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            liveCourseList.setLayoutManager(linearLayoutManager);
            publicCourseAdapter = new HomePublicCourseRecyAdapter(R.layout.item_home_public_course2, null);

            LinearLayoutManager linearLayoutManagerFreeCourse = new LinearLayoutManager(context);
            freeCourseList.setLayoutManager(linearLayoutManagerFreeCourse);
            freeCourseAdapter = new HomeFreeCourseRecyAdapter(R.layout.item_home_freecourse2, null);

            LinearLayoutManager linearLayoutManagerHotClass = new LinearLayoutManager(context);
            hotClassList.setLayoutManager(linearLayoutManagerHotClass);
            hotClassAdapter = new HomeHotClassRecyAdapter(R.layout.item_home_hot_class2, null);
        }


        ellaRiaList.setAdapter(ellaRiaAdapter);
        liveCourseList.setAdapter(publicCourseAdapter);
        freeCourseList.setAdapter(freeCourseAdapter);
        hotClassList.setAdapter(hotClassAdapter);
        // Resets both the outer scroll and the horizontal live-course row to their starts.
        scrollToTop();

        // Pull-down refresh is enabled and load-more is disabled: the home page has no paging.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        initListener();
        // The sort hint overlay stays visible until splashSortBg is saved as true. That happens on
        // a tap of the sort icon or the hint itself, or on message 1003.
        if (!PrefsManager.getInstance(context).getPrefs(PrefsManager.configPrefsName).getBoolean(AppConfig.splashSortBg, false)) {
            sortBgIcon.setVisibility(View.VISIBLE);
        } else {
            sortBgIcon.setVisibility(View.GONE);
        }

        // Shows the checkout icon from the session's current membership state before any network
        // check.
        updateCheckoutVisibility();
        // The ViewModel is scoped to the activity, so this observes the same red-point data as
        // other screens in that activity. Observing with this fragment as owner stops updates when
        // it is destroyed.
        ViewModelProviders.of(getActivity()).get(RedPointViewModel.class)
                .getRedPointLive()
                .observe(this, this::showAdvisoryRedPoint);
    }

    private void initListener() {
        // A pull reloads all six sections and jumps back to the top. The user check runs only for
        // a signed-in session, and its answer arrives in showCheckUser.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshJayout) {
                loadHomeData();
                scrollToTop();
                if (UserSession.instance.isLoggedIn()) {
                    presenter.loadCheckUser();
                }
            }
        });

        marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                // newsEntity is assigned only in showNews's non-empty branch, and the marquee then
                // shows exactly those titles, so the position indexes that same article list.
                ARouter.getInstance().build("/weldemex/news_detail")
                        .withInt("id", newsEntity.getData().getArticles().get(position).getId())
                        .navigation(activity);
            }
        });

        //直播课
        publicCourseAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // One handler serves both the card tap and the status button, distinguished by the
            // clicked view's id.
            LiveCourseBean bean = (LiveCourseBean) adapter.getItem(position);
            if (bean == null) return;
            int viewId = view.getId();
            if (viewId == R.id.rl_livecourse_item) {
                // The click throttle guards only the card tap, not the status button.
                if (!ClickThrottle.getInstance().passesThrottle()) return;
                // An item with id -1 is ignored.
                if (bean.getId() == -1) return;
                // Only "living" and "replay" open the lesson. For any other status a card tap does
                // nothing.
                if ("living".equals(bean.getLiveStatus()) || "replay".equals(bean.getLiveStatus())) {
                    if (videoLoadingDialog == null) {
                        videoLoadingDialog = new VideoLoadingDialog();
                    }
                    // The loading dialog appears before the launcher starts loading the lesson.
                    // Message 99 later takes it down.
                    videoLoadingDialog.showFragment(getFragmentManager());
                    new PublicCourseLessonLauncher.Builder().setContext(getContext())
                            .setGroupId("1")
                            .setCourseId(String.valueOf(bean.getCourseId()))
                            .setLessonId(String.valueOf(bean.getId()))
                            .build()
                            .loadPublicLesson();
                }
            } else if (viewId == R.id.tv_liveCourse_status) {
                // For a reserved course, the status button plays it if it is live or has a replay,
                // and otherwise shows an already-reserved toast. For a course not yet reserved it
                // sends a reservation request.
                if (bean.isReserve()) {
                    if ("living".equals(bean.getLiveStatus()) || "replay".equals(bean.getLiveStatus())) {
                        if (videoLoadingDialog == null) {
                            videoLoadingDialog = new VideoLoadingDialog();
                        }
                        videoLoadingDialog.showFragment(getFragmentManager());
                        new PublicCourseLessonLauncher.Builder().setContext(getContext())
                                .setGroupId("1")
                                .setCourseId(String.valueOf(bean.getCourseId()))
                                .setLessonId(String.valueOf(bean.getId()))
                                .build()
                                .loadPublicLesson();
                    } else {
                        ToastUtils.showLongToast(context, getString(R.string.already_reserve));
                    }
                } else {
                    // The reservation result comes back in showLiveCourses, which reloads this
                    // list so the button reflects the new state.
                    reserveLiveClass(bean); //预约课程
                }
            }
        });

        //优题库
        ellaRiaAdapter.setOnItemClickListener((adapter, view, position) -> {
            EllaRiaHomeBean bean = (EllaRiaHomeBean) adapter.getItem(position);
            if (bean == null) return;
            // Same -1 id rule as the live-course list.
            if (bean.getId() == -1) return;
            // Signed-out users get the login prompt, and no mode request is sent.
            if (!UserSession.instance.isLoggedIn()) {
                sureTitleDialog.showFragment(getChildFragmentManager());
                return;
            }
            // Remembered so the asynchronous mode result in showEllaRiaModes knows which topic to
            // open.
            selectedEllaRia = bean;
            requestModeInfo(bean.getModeId());
        });

        //免费课
        freeCourseAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Throttled so that repeated taps do not open the detail screen twice.
            if (!ClickThrottle.getInstance().passesThrottle()) return;
            FreeCourseBean bean = (FreeCourseBean) adapter.getItem(position);
            if (bean == null) return;
            // Passes cover and student count along with the id, so the detail screen has them
            // without another lookup.
            ARouter.getInstance().build("/weldemex/free_course_detail")
                    .withInt("courseId", bean.getCourseId())
                    .withString("courseName", bean.getTitle())
                    .withString("cover", bean.getCover())
                    .withString("studyNum", bean.getStudentNum())
                    .navigation(activity);
            EventTracker.uploadEvent(EventTracker.NavEvent.导航栏视频课.getEventName(), "videoCourseName", bean.getTitle());
        });

        //热销班
        hotClassAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!ClickThrottle.getInstance().passesThrottle()) return;
            ClassInfoBean bean = (ClassInfoBean) adapter.getItem(position);
            if (bean == null) return;
            // Only the class id is passed, and the event is tracked after navigation starts.
            ARouter.getInstance().build("/weldemex/hot_class_detail")
                    .withInt("id", bean.getId())
                    .navigation(activity);
            EventTracker.uploadEvent(EventTracker.NavEvent.导航栏热销班.getEventName(), "hotClassName", bean.getTitle());
        });

        //登录提示弹窗
        sureTitleDialog.setListener(new SureTitleDialog.ButtonListener() {
            @Override
            public void onSure(SureTitleDialog dialog, View view) {
                // Both buttons dismiss through the child fragment manager, the same manager the
                // dialog was shown with.
                dialog.dismissFragment(getChildFragmentManager());
                ARouter.getInstance().build("/weldemex/signin").navigation(activity);
            }

            @Override
            public void onCancel(SureTitleDialog dialog, View view) {
                dialog.dismissFragment(getChildFragmentManager());
                WebViewLauncher.builder().withContext(activity).withAppName("appItemBank")
                        .build().openServiceChat();
            }
        });
        //监听滚动条，响应toolBar
        scrollView.setOnScollChangedListener(new ESNoHScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(ESNoHScrollView scrollView, int x, int y, int oldX, int oldY) {
                // 50 dp is converted to pixels on each scroll event, so the fade distance is the
                // same on every screen density.
                int maxHeight = DensityUtil.dp2px(context, 50.0F);
                if (y <= 0) {
                    titleText.setAlpha(1f);
                    toolbarTitleText.setAlpha(0f);
                } else if (y > 0 && y < maxHeight) {
                    // The toolbar title is re-read from preferences during the fade, so it follows
                    // a category change without a reload.
                    toolbarTitleText.setText(PrefsManager.getInstance(context)
                            .getPrefs(PrefsManager.configPrefsName)
                            .getString(AppConfig.sortName, ""));
                    // Cross-fade over the first 50dp of scroll. For example, with maxHeight 150px,
                    // y 75 gives scale 0.5, so both titles sit at half alpha. Past maxHeight the
                    // toolbar title is forced to full and the large title is hidden.
                    float scale = (float) y / maxHeight * 1f;
                    titleText.setAlpha(1 - scale);
                    toolbarTitleText.setAlpha(scale);
                } else {
                    titleText.setAlpha(0f);
                    toolbarTitleText.setAlpha(1f);
                }
            }
        });
    }

    /**
     * Skips the first load when no category id is saved. In that case the sections fill only after
     * a refresh, such as the one message 1003 triggers.
     */
    @Override
    public void afterViewCreated() {
        super.afterViewCreated();
        if (TextUtils.isEmpty(PrefsManager.getInstance(context)
                .getPrefs(PrefsManager.configPrefsName)
                .getString(AppConfig.sortId, ""))) {
            return;
        }
        loadHomeData();
    }

    /**
     * FOCUS_UP scrolls the outer scroll view to its top. The live-course row is reset separately
     * because it scrolls on its own axis.
     */
    public final void scrollToTop() {
        scrollView.fullScroll(View.FOCUS_UP);
        liveCourseList.scrollToPosition(0);
    }

    /**
     * 请求优题库模式信息
     */
    public final void requestModeInfo(int modeId) {
        // Dismissed when hideLoading receives "mode_info".
        progressDialog.show();
        // The mode data arrives in showEllaRiaModes, which opens the topic saved in
        // selectedEllaRia.
        presenter.loadEllaRiaMode(modeId);

    }

    /**
     * Sends one request per home section: banner, news, live courses, exam topics, free courses
     * and hot classes. These six match the six slots of loadedFlags.
     */
    public final void loadHomeData() {
        // The empty string is the default when no category is saved, and it is also what
        // afterViewCreated checks to skip this load.
        categoryId = PrefsManager.getInstance(context)
                .getPrefs(PrefsManager.configPrefsName)
                .getString(AppConfig.sortId, "");
        // Updates the large title here; the toolbar title is updated separately during scrolling
        // and on message 1003.
        titleText.setText(PrefsManager.getInstance(context).getPrefs(PrefsManager.configPrefsName).getString(AppConfig.sortName, ""));
        presenter.loadBanner("mobile", categoryId);
        requestNewsList();
        //直播课
        requestUserBanners();
        //优题库
        requestUserKey();
        //免费课
        presenter.loadFreeCourse("mobile", categoryId);
        //热销班
        presenter.loadHotClass("mobile", categoryId);
    }

    /**
     * 请求优题库
     */
    public final void requestUserKey() {
        presenter.loadEllaRia("mobile", categoryId);
    }

    /**
     * Asks for page 1 with 3 items, which is all the marquee shows. The "more" links open the full
     * list.
     */
    public final void requestNewsList() {
        Map<String, String> params = new HashMap<>();
        params.put("categoryId", categoryId);
        params.put("pageIndex", "1");
        params.put("pageSize", "3");
        presenter.loadNews(params);
    }

    /**
     * 加载公开课
     */
    public final void requestUserBanners() {
        Map<String, String> params = new HashMap<>();
        params.put("categoryId", categoryId);
        params.put("userKey", UmengTokenHolder.getUmengToken());
        presenter.loadLiveCourse("mobile", params);
    }

    /**
     * 预约公开课
     */
    public final void reserveLiveClass(LiveCourseBean bean) {
        Map<String, String> params = new HashMap<>();
        params.put("platform", "mobile");
        params.put("targetId", bean.getId() + "");
        params.put("targetType", "liveOpenClass");
        params.put("userKey", UmengTokenHolder.getUmengToken());
        presenter.loadCourseList(params);
    }

    /**
     * Dispatches every view registered in initView by id. Several ids share a branch: each
     * section's icon and its "more" row lead to the same list screen.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.ic_txt_sort) {
            // Posts bus message 1001 for another component to handle. The hint is then hidden and
            // marked as seen so that it does not return.
            EventBus.getDefault().post(new EventMessage<>(1001));
            EventTracker.uploadEvent(EventTracker.NavEvent.首页.getEventName(), "homeSort", "首页分类");
            sortBgIcon.setVisibility(View.GONE);
            PrefsManager.getInstance(context).getPrefs(PrefsManager.configPrefsName).putBoolean(AppConfig.splashSortBg, true);

        } else if (i == R.id.ic_txt_advisory) {
            // Opening the advisory chat also clears the red point: the icon switches to its empty
            // image and the slide-in layout is hidden.
            WebViewLauncher.builder().withContext(activity).build()
                    .openChat("YOUR_CHAT_GROUP_ID");
            advisoryIcon.setImageResource(R.mipmap.icon_home_toolbar_advisory_null);
            advisoryLayout.setVisibility(View.GONE);
            EventTracker.uploadEvent(EventTracker.NavEvent.咨询.getEventName(), "advisory_type", "首页title");

        } else if (i == R.id.ic_scan_code) {
            // Scanning needs a signed-in session; otherwise the user goes to sign-in instead.
            if (UserSession.instance.isLoggedIn()) {
                ARouter.getInstance()
                        .build("/weldemex/zxing/scanQR")
                        .navigation(activity);
            } else {
                ARouter.getInstance()
                        .build("/weldemex/signin")
                        .navigation(activity);
            }

        } else if (i == R.id.iv_banner) {
            // banner is set only after showBanners has received a poster. Unlike
            // bannerClickListener, the click event is tracked even when the href is empty.
            if (!TextUtils.isEmpty(banner.getHref())) {
                ARouter.getInstance()
                        .build("/weldemex/webview")
                        .withString("url", banner.getHref())
                        .navigation(activity);
            }
            EventTracker.uploadEvent(EventTracker.NavEvent.Banner点击.getEventName(), "banner_name", banner.getAlt());

        } else if (i == R.id.iv_news_more || i == R.id.tv_news_more) {
            ARouter.getInstance()
                    .build("/weldemex/news_list")
                    .navigation(activity);

        } else if (i == R.id.ic_txt_live_course || i == R.id.ll_livecourse_more) {
            ARouter.getInstance()
                    .build("/weldemex/live_course_list")
                    .navigation(activity);
            // These section entries report through MobclickAgent directly, while other taps use
            // EventTracker.uploadEvent.
            MobclickAgent.onEvent(AppConfig.getContext(), EventTracker.NavEvent.导航栏公开课.getEventName());

        } else if (i == R.id.ic_txt_free_topic || i == R.id.ll_ellaria_more) {
            ARouter.getInstance()
                    .build("/weldemex/free_topic/main")
                    .navigation(activity);
            MobclickAgent.onEvent(AppConfig.getContext(), EventTracker.NavEvent.导航栏优题库.getEventName());

        } else if (i == R.id.ic_txt_free_course || i == R.id.ll_freecourse_more) {
            ARouter.getInstance()
                    .build("/weldemex/free_course_list")
                    .navigation(activity);
            MobclickAgent.onEvent(AppConfig.getContext(), EventTracker.NavEvent.导航栏视频课.getEventName());

        } else if (i == R.id.ic_txt_hot_class || i == R.id.ll_hotclass_more) {
            ARouter.getInstance()
                    .build("/weldemex/hot_class_list")
                    .navigation(activity);
            MobclickAgent.onEvent(AppConfig.getContext(), EventTracker.NavEvent.导航栏热销班.getEventName());

        } else if (i == R.id.iv_sort_bg) {
            // Tapping the hint overlay dismisses it permanently, without opening the sort screen.
            sortBgIcon.setVisibility(View.GONE);
            PrefsManager.getInstance(context).getPrefs(PrefsManager.configPrefsName).putBoolean(AppConfig.splashSortBg, true);

        } else if (i == R.id.tv_title_news) {
            // Same action as the advisory icon, except the tracked advisory_type says the tap came
            // from the news title.
            WebViewLauncher.builder().withContext(activity).build()
                    .openChat("YOUR_CHAT_GROUP_ID");
            advisoryIcon.setImageResource(R.mipmap.icon_home_toolbar_advisory_null);
            advisoryLayout.setVisibility(View.GONE);
            EventTracker.uploadEvent(EventTracker.NavEvent.咨询.getEventName(), "advisory_type", "首页消息");
        } else if (i == R.id.iv_news_icon) {
            advisoryLayout.setVisibility(View.GONE);
        } else if (i == R.id.iv_checkout_home) {
            // Posts bus message 64 and does nothing else here.
            EventBus.getDefault().post(new EventMessage<>(64));

        }
    }

    @Override
    public void showNews(BaseEntity<NewsBean> newsEntity) {
        // Empty or missing articles hide the news row and stop the marquee. newsEntity keeps its
        // previous value in that case.
        if (newsEntity.getData().getArticles() == null || newsEntity.getData().getArticles().size() <= 0) {
            newsLayout.setVisibility(View.GONE);
            marqueeView.stop();
        } else {
            this.newsEntity = newsEntity;
            newsLayout.setVisibility(View.VISIBLE);
            List<String> titles = new ArrayList<>();
            for (NewsBean datum : newsEntity.getData().getArticles()) {
                titles.add(datum.getTitle());
            }
            // Titles are copied in article order, so marquee position i matches article i.
            marqueeView.startWithList(titles);
        }

    }

    @Override
    public void showCheckUser(CheckUserBean bean) {
        if (bean == null) return;
        UserSession userSession = UserSession.instance;
        UserBean userBean = userSession.getCurrentUser();
        if (userBean != null) {
            userBean.setHasMba(bean.getHasMba());
            userSession.updateUser(userBean);
        }
        updateCheckoutVisibility();
    }

    @Override
    public void showBanners(BaseEntity<BannerBean> bannerEntity) {
        // When isSykt() is false the banner section is always hidden, whatever the server returns.
        if (!AppConfig.isSykt()) {
            bannerLayout.setVisibility(View.GONE);
            return;
        }
        if (bannerEntity.getData().getPosters() == null || bannerEntity.getData().getPosters().size() == 0) {
            bannerLayout.setVisibility(View.GONE);
        } else {
            bannerLayout.setVisibility(View.VISIBLE);
            // Exactly one poster shows a static image with 8 dp rounded corners, loaded over an
            // es_bg colour placeholder. Two or more use the auto-scrolling pager, and none hides
            // the section.
            if (bannerEntity.getData().getPosters().size() == 1) {
                bannerImage.setVisibility(View.VISIBLE);
                bannerPager.setVisibility(View.GONE);
                banner = bannerEntity.getData().getPosters().get(0);
                GlideUtils.loadUrlRounded(context, R.color.es_bg, banner.getSrc(), bannerImage, DensityUtil.dp2px(context, 8.0F));
            } else {
                // In the multi-poster branch, banner holds the wrapper data rather than one
                // poster. bannerClickListener reads the tapped poster's alt for the event name.
                banner = bannerEntity.getData();
                bannerImage.setVisibility(View.GONE);
                bannerPager.setVisibility(View.VISIBLE);
                bannerPager.setPages(bannerEntity.getData().getPosters(), bannerClickListener);
            }
        }
    }

    @Override
    public void showLatestLiveCourses(BaseEntity<LiveCourseBean> liveCourseBeanBaseEntity) {
        // Null data leaves the live-course section as it was. An empty list hides it.
        if (liveCourseBeanBaseEntity.getData() == null) {
            return;
        }
        if (liveCourseBeanBaseEntity.getData().getOpenCourses().size() == 0) {
            liveCourseLayout.setVisibility(View.GONE);
        } else {
            liveCourseLayout.setVisibility(View.VISIBLE);
            publicCourseAdapter.setNewData(liveCourseBeanBaseEntity.getData().getOpenCourses());
        }
    }

    @Override
    public void showLiveCourses(BaseEntity<LiveCourseBean> liveCourseLessonBeanBaseEntity) {
        // A non-null data body counts as success: a toast is shown and the live list is re-fetched
        // to show the reserved state.
        if (liveCourseLessonBeanBaseEntity.getData() != null) {
            ToastUtils.showLongToast(context, getString(R.string.reserve_success));
            requestUserBanners();
        }
    }

    @Override
    public void showEllaRiaHome(BaseEntity<EllaRiaHomeBean> ellaRiaHomeBean) {
        if (ellaRiaHomeBean.getData() == null) return;
        // Null data leaves the exam section unchanged and an empty list hides it. At most four
        // topics are shown: with 6 exams, subList(0, 4) keeps indices 0 to 3.
        if (ellaRiaHomeBean.getData().getExams().size() == 0) {
            ellaRiaLayout.setVisibility(View.GONE);
        } else {
            ellaRiaLayout.setVisibility(View.VISIBLE);
            if (ellaRiaHomeBean.getData().getExams().size() > 4) {
                List<EllaRiaHomeBean> ellaRiaHomeList = ellaRiaHomeBean.getData().getExams().subList(0, 4);
                ellaRiaAdapter.setNewData(ellaRiaHomeList);
            } else {
                ellaRiaAdapter.setNewData(ellaRiaHomeBean.getData().getExams());
            }
        }
    }

    @Override
    public void showEllaRiaModes(BaseEntity<EllaRiaModeBean> ellaRiaModeBeanBaseEntity) {
        // Opens the exam only if a topic was chosen by a tap. selectedEllaRia is not cleared, so
        // a later mode result reopens the same topic.
        if (selectedEllaRia != null) {
            // getIsDescOpen() decides, in openEllaRiaExam, between the catalog screen and the test
            // paper for a fresh start.
            openEllaRiaExam(selectedEllaRia, ellaRiaModeBeanBaseEntity.getData().getIsDescOpen());
        }
    }

    @Override
    public void showFreeCourses(BaseEntity<FreeCourseBean> freeCourseBeanBaseEntity) {
        // Null data leaves the free-course section unchanged; an empty list hides it.
        if (freeCourseBeanBaseEntity.getData() == null) return;
        if (freeCourseBeanBaseEntity.getData().getFreeCourses().size() == 0) {
            freeCourseLayout.setVisibility(View.GONE);
        } else {
            freeCourseLayout.setVisibility(View.VISIBLE);
            freeCourseAdapter.setNewData(freeCourseBeanBaseEntity.getData().getFreeCourses());
        }
    }

    @Override
    public void showHotClasses(BaseEntity<ClassInfoBean> classInfoBeanBaseEntity) {
        if (classInfoBeanBaseEntity.getData() == null) return;
        // Null data leaves the hot-class section as it was; an empty list hides it.
        if (classInfoBeanBaseEntity.getData().getClassrooms().size() == 0) {
            hotClassLayout.setVisibility(View.GONE);
        } else {
            hotClassLayout.setVisibility(View.VISIBLE);
            hotClassAdapter.setNewData(classInfoBeanBaseEntity.getData().getClassrooms());
        }
    }

    @Override
    public void hideLoading(String status) {
        super.hideLoading(status);
        switch (status) {
            case "banner":
                loadedFlags[0] = true;
                break;
            case "news":
                loadedFlags[1] = true;
                break;
            case "live_course":
                loadedFlags[2] = true;
                break;
            case "free_topic":
                loadedFlags[3] = true;
                break;
            case "free_course":
                loadedFlags[4] = true;
                break;
            case "hot_class":
                loadedFlags[5] = true;
                break;
            case "live_url":
            case "mode_info":
                progressDialog.dismiss();
                break;
            case "live_course_dtl":
            case "applets_code":
                // The share dialog needs both the live-course detail and the applet code,
                // whichever arrives first. The pre-increment means the second of those two calls
                // opens it.
                if (++appletCodeCount == 2) {
                    progressDialog.dismiss();
                    showShareDialog();
                }
                break;
            default:
                break;
        }

        // finishRefresh runs on both paths, so each call ends the refresh animation. The flags
        // decide only whether to reset: after banner and news alone they read [T, T, F, F, F, F],
        // the loop returns early, and the reset waits until all six are true.
        for (boolean isLoad : loadedFlags) {
            if (!isLoad) {
                refreshLayout.finishRefresh();
                return;
            }
        }

        refreshLayout.finishRefresh();
        // 全部加载完成后重置标记
        for (int i = 0; i < loadedFlags.length; i++) {
            loadedFlags[i] = false;
        }
    }

    /**
     * Builds share type 2 from the current user's small avatar and nickname, falling back to the
     * app name for an empty nickname, plus the stored share fields and the live course title.
     */
    private void showShareDialog() {
        UserSession userSession = UserSession.instance;
        String featured = userSession.getCurrentUser().getSmallAvatar();
        String nickName = userSession.getCurrentUser().getNickname();
        if (TextUtils.isEmpty(nickName)) nickName = getResources().getString(com.ralronex.baselib.R.string.app_name);
        shareDialog.setShareType(2).setShareData(featured,
                shareUrl, shareLink, nickName,
                liveCourse.getTitle(),
                shareDesc);
        shareDialog.show();
    }

    @Override
    public HomePagePresenter createPresenter() {
        // The presenter gets this fragment as its view, which is how results reach the show* and
        // hideLoading methods.
        return new HomePagePresenter(this);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showLongToast(getContext(), message);
    }

    /**
     * Of the loading statuses, only "live_url" shows the progress dialog here. "mode_info" relies
     * on requestModeInfo having shown it already.
     */
    @Override
    public void showLoading(String url) {
        super.showLoading(url);
        switch (url) {
            case "live_url":
                progressDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the view is created, so showToolbar is set by the time initView checks it.
        Bundle args = getArguments();
        if (args != null) {
            showToolbar = args.getBoolean("showToolbar");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reads membership from the session on each call, so it reflects the hasMba value saved by
     * showCheckUser.
     */
    public final void updateCheckoutVisibility() {
        if (UserSession.instance.isMbaMember()) {
            checkoutIcon.setVisibility(View.VISIBLE);
        } else {
            checkoutIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void onReceiveMessage(EventMessage message) {
        super.onReceiveMessage(message);
        // Message types are handled as follows: 1003 refreshes and updates the toolbar title and
        // hint, 22 and 23 reload one section each, 20 and 21 refresh and recheck the checkout
        // icon, and 99 closes the video loading dialog.
        switch (message.getType()) {
            case 1003:
                scrollToTop();
                // autoRefresh shows the pull animation and calls the onRefresh listener from
                // initListener, which reloads every section.
                refreshLayout.autoRefresh();
                toolbarTitleText.setText(
                        PrefsManager.getInstance(context).getPrefs(
                                PrefsManager.configPrefsName
                        ).getString(AppConfig.sortName, "")
                );
                sortBgIcon.setVisibility(View.GONE);
                // Message 1003 also marks the sort hint as seen, the same as tapping the sort
                // icon.
                PrefsManager.getInstance(context).getPrefs(PrefsManager.configPrefsName).putBoolean(AppConfig.splashSortBg, true);
                break;
            case 22:
                requestUserBanners();
                break;
            case 23:
                requestUserKey();
                break;
            case 20:
            case 21:
                scrollToTop();
                refreshLayout.autoRefresh();
                if (UserSession.instance.isMbaMember()) {
                    checkoutIcon.setVisibility(View.VISIBLE);
                } else {
                    checkoutIcon.setVisibility(View.GONE);
                }
                break;
            case 99:
                // dismissAllowingStateLoss avoids the exception a normal dismiss throws once the
                // host state has been saved.
                if (videoLoadingDialog != null && videoLoadingDialog.isVisible()) {
                    videoLoadingDialog.dismissAllowingStateLoss();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 显示咨询红点
     *
     * @param dataBean 红点数据
     */
    public final void showAdvisoryRedPoint(RedPointShowBean.DataBean dataBean) {
        // Shows the advisory slide-in only when isBuyClass is 0, it has not been shown yet, and
        // isSykt() is true. In the other layout the flag stays false, so a later emission is
        // checked again.
        if ((dataBean.getIsBuyClass() == 0) && !advisoryShown) {
            // 未购买班型、且之前没显示过咨询红点
            if (AppConfig.isSykt()) {
                advisoryShown = true;
                advisoryLayout.setVisibility(View.VISIBLE);
                Animation rightIn = AnimationUtils.loadAnimation(getContext(), R.anim.slide_from_right);
                advisoryLayout.setAnimation(rightIn);
            }
        }
    }

    /**
     * 打开优题库试卷页
     *
     * @param modeBean   优题库试卷
     * @param isShowDesc 是否展示说明
     */
    public final void openEllaRiaExam(EllaRiaHomeBean modeBean, int isShowDesc) {
        // The route depends on the saved exam result. No result or status "none" starts fresh;
        // "finished" opens the report; any other status resumes the paper with do_type 2. Only a
        // fresh start looks at isShowDesc to pick catalog or paper.
        if (modeBean.getExamResult() == null || "none".equals(modeBean.getExamResult().getStatus())) {
            if (isShowDesc == 1) {
                // 跳转到考试目录页
                ARouter.getInstance()
                        .build("/weldemex/free_topic/catalog")
                        .withInt("examId", modeBean.getId())
                        .navigation(activity);
            } else {
                // 跳转到试卷页
                ARouter.getInstance()
                        .build("/weldemex/free_topic/testpaper")
                        .withInt("examId", modeBean.getId())
                        .withInt("isOpenBook", 1)
                        .withInt("isDescOpen", isShowDesc)
                        .withInt("do_type", 1)
                        .navigation(activity);
            }
        } else {
            // A resumed or finished attempt is addressed by examResultId instead of examId.
            if ("finished".equals(modeBean.getExamResult().getStatus())) {
                // 跳转到试卷报告页
                ARouter.getInstance()
                        .build("/weldemex/free_topic/report")
                        .withInt("examResultId", modeBean.getExamResult().getId())
                        .withInt("isDescOpen", isShowDesc)
                        .navigation(activity);
            } else {
                // 继续答题
                ARouter.getInstance()
                        .build("/weldemex/free_topic/testpaper")
                        .withInt("examResultId", modeBean.getExamResult().getId())
                        .withInt("isDescOpen", isShowDesc)
                        .withInt("do_type", 2) // 继续考试
                        .navigation(activity);
            }
        }
    }

    /**
     * An inner class, so each instance holds a reference to the fragment. initView creates one for
     * the two-column exam grid.
     */
    public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
        public final int spanCount;
        public final int spacing;

        public GridSpacingDecoration(int spanCount, int spacing) {
            this.spanCount = spanCount;
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // item position
            int position = parent.getChildAdapterPosition(view);

            // With spanCount 2 and spacing 40, position 0 gets left 0 and position 1 gets left 40.
            // The left offset is then applied as is, so the second column is pushed 40px to the
            // right. Other edges are left at zero.
            int left = spacing * (position % spanCount);

            outRect.left = left;
        }
    }

    /**
     * Handles the two share actions offered by shareDialog: posting a generated image, or sharing
     * a mini-program card.
     */
    public ShareDialog.ShareListener shareListener = new ShareDialog.ShareListener() {
        @Override
        public void onBitmapCreated(Bitmap drawingCache) {
            // A null bitmap shows a toast and keeps the dialog open so that the user can retry.
            // Otherwise the dialog closes and the image goes to WEIXIN_CIRCLE.
            if (drawingCache == null) {
                ToastUtils.showLongToast(context, getString(R.string.picture_generation));
                return;
            } else {
                shareDialog.dismiss();
                ShareHelper.shareImage(activity, drawingCache, SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        }

        @Override
        public void onWeixinMiniShare() {
            shareDialog.dismiss();
            String userName = UserSession.instance.getCurrentUser().getNickname();
            if (TextUtils.isEmpty(userName)) {
                userName = getResources().getString(com.ralronex.baselib.R.string.app_name);
            }
            // Cover priority, from lowest to highest: the course's middle picture, then a saved
            // sortLiveShare value containing "http", then shareImage when it is non-empty.
            String coverImg = liveCourse.getMiddlePicture();
            String miniCoverImg = PrefsManager.getInstance(activity).getPrefs(PrefsManager.configPrefsName).getString(AppConfig.sortLiveShare, "");
            if (!TextUtils.isEmpty(miniCoverImg) && miniCoverImg.contains("http")) {
                coverImg = miniCoverImg;
            }
            if (!TextUtils.isEmpty(shareImage)) {
                coverImg = shareImage;
            }
            // Live or replay lessons share the play page path, and any other status shares the
            // appointment path. Both paths carry course id, lesson id and the saved category id.
            if ("living".equals(liveCourse.getLiveStatus()) || "replay".equals(liveCourse.getLiveStatus())) {
                ShareHelper.shareMiniProgramFromUrl(activity, coverImg,
                        String.format(getString(R.string.livecourse_share_wxmini), userName),
                        getString(com.ralronex.baselib.R.string.app_name), String.format("pages/detail/play?courseId=%s&lessonId=%s&categoryId=%s&scene=1001",
                                liveCourse.getCourseId(), liveCourse.getId(),
                                PrefsManager.getInstance(activity).getPrefs(PrefsManager.configPrefsName)
                                        .getString(AppConfig.sortId, "")));
            } else {
                ShareHelper.shareMiniProgramFromUrl(activity,
                        coverImg,
                        String.format(getString(R.string.livecourse_share_wxmini), userName),
                        getString(com.ralronex.baselib.R.string.app_name), String.format("pages/detail/appointment?courseId=%s&lessonId=%s&categoryId=%s&scene=1001",
                                liveCourse.getCourseId(), liveCourse.getId(),
                                PrefsManager.getInstance(activity).getPrefs(PrefsManager.configPrefsName)
                                        .getString(AppConfig.sortId, "")));
            }
        }
    };

}
