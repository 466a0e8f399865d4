/*
 * Builds a home screen with several parts: a collapsing app bar holding a search box, a paged tag
 * grid, a row of hot categories, banners, section views stacked per column type, and a tab strip
 * tied to a ViewPager2 with one page per tag. initView finds the views, registers the LiveData
 * observers and registers an IM message listener. onLazyLoad then asks the activity-scoped
 * TeacherFilterViewModel for home info, and pull-to-refresh or certain bus codes ask again. Each
 * homeInfo emission rebuilds every section, then bindTeacherTags rebuilds the tabs and pages from
 * the model's tags. The fromKey argument, read in onCreate, changes several click targets and
 * turns on loadUserInfo.
 */
package com.ralronex.wujiaxinli.module.mainhome;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.greenrobot.eventbus.EventBus;

import kotlin.Unit;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.ralronex.baselib.widget.grideviewpager.GridViewPager;
import com.ralronex.baselib.widget.hintlayout.AutoHintTextLayout;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.commonlib.base.NewBaseFragment;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.event.EventModel;
import com.ralronex.wujiaxinli.commonlib.utils.MagicIndicatorHelper;
import com.ralronex.wujiaxinli.commonlib.view.FastRecommendFloatView;
import com.ralronex.wujiaxinli.commonlib.view.OrderUnFinishFloatView;
import com.ralronex.wujiaxinli.commonlib.view.PageStatuesLayout;
import com.ralronex.wujiaxinli.commonlib.view.viewpager.CycleViewPager;
import com.ralronex.wujiaxinli.module.dialog.HomeDataFilterDialog;
import com.ralronex.wujiaxinli.module.login.LoginManager;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;
import com.ralronex.wujiaxinli.module.mainhome.adapter.HomeCategoryAdapter;
import com.ralronex.wujiaxinli.module.mainhome.adapter.SpeakTabAdapterV3;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeColumnBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeInfoBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeInfoBeanV3;
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeTeacherTags;
import com.ralronex.wujiaxinli.module.mainhome.bean.TagBean;
import com.ralronex.wujiaxinli.module.mainhome.view.PositiveMeditationView;
import com.ralronex.wujiaxinli.module.mainhome.view.PsychologyCourseView;
import com.ralronex.wujiaxinli.module.mainhome.view.PsychometricView;
import com.ralronex.wujiaxinli.module.mainhome.view.SelectedConfidencesView;
import com.ralronex.wujiaxinli.module.order.bean.FirstUnPayOrderResultBean;
import com.ralronex.wujiaxinli.module.order.dialog.GuaranteeDialogFragment;
import com.ralronex.wujiaxinli.module.our.bean.AppVersionResponse;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import app.AppConfig;

import app.meditation2.CourseDetailViewModel;

import app.ui.spacing.SpaceItemDecoration;

import event.EventMessage;

import app.home2.HomeViewModel;

import io.TeacherFilterViewModel;

import app.http.ApiException;

import java.util.List;

import com.ralronex.baselib.utils.SystemStatuesUtils;
import com.ralronex.baselib.utils.VibratorUtils;

import org.jetbrains.annotations.Nullable;

import app.adapter.RecommendPagerAdapter;

import mainhome.menu.HomeMenuPopup;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.repository2.ServiceRepository;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import app.nav.search.SearchRouter;

import subscriber2.CommonSubscriber;

import app.proxy.UserSyncManager;

import app.router.MainTabHelper;

import tab.MainTab;

import tracking.ClickTrackAspect;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.util5.AppRouter;
import app.util.DensityUtil;
import app.util5.DisplayUtils2;
import app.util5.FormatUtils;
import app.util5.ImageLoader;
import util.MessageBannerUtils;
import app.util5.SoundPlayer;
import app.util.ToastUtils;
import app.util5.UserPrefs;

import app.chain.HomeRepository;

public class MainHomeFragmentV3 extends NewBaseFragment implements View.OnClickListener {
    /**
     * Copied from the "from_key" argument in onCreate. When true it changes the login tip text and
     * the menu icon, makes the subject and menu buttons post a bus event or open a popup instead
     * of changing LiveData, and lets loadUserInfo run.
     */
    public boolean fromKey = false;
    /**
     * Scoped to the activity, so any fragment of the same activity that asks for this type gets
     * this instance. Its unreadCount drives the menu dot and the badge count in the popup.
     */
    public HomeViewModel userViewModel;
    /**
     * Scoped to the activity. It holds the homeInfo LiveData and the teacher tags. The failure
     * branch of the homeInfo observer checks whether tags are already held to decide if content
     * can stay on screen.
     */
    public TeacherFilterViewModel homeViewModel;
    /**
     * Scoped to this fragment. A meditation click asks it for course details, and its resultData
     * observer opens the player.
     */
    public CourseDetailViewModel courseViewModel;
    public SmartRefreshLayout smartRefreshLayout;
    public AutoHintTextLayout hintTextLayout;
    public AppBarLayout appBarLayout;
    public ImageView topBgImage;
    public GridViewPager gridViewPager;
    public LinearLayout topTagLayout;

    public ViewPager2 viewPager;
    /**
     * Pages come from bindTeacherTags, one per first-level tag, and are built with the child
     * fragment manager and this fragment's lifecycle.
     */
    public RecommendPagerAdapter homePagerAdapter;

    public ImageView menuMoreIcon;
    public View menuMoreDot;
    public View searchContainer;

    public HomeCategoryAdapter homeCategoryAdapter;
    public RecyclerView categoryRecyclerView;
    public RecyclerView tabRecyclerView;
    public CycleViewPager bannerViewPager;
    public SpeakTabAdapterV3 speakTabAdapter;
    public PageStatuesLayout pageStatuesLayout;
    public ConstraintLayout msgContainer;
    public TextView msgUserName;
    public TextView msgContent;
    public View chooseSubjectView;
    /**
     * Both animators are kept in fields so that a new message can cancel a slide that is still
     * running before it builds new ones.
     */
    public ObjectAnimator slideInAnimator, slideOutAnimator;
    /**
     * Holds the pending slide-out. Each message removes it and posts a new one, so the banner
     * hides 2500 ms after the latest message rather than the first.
     */
    public Runnable hideRunnable;
    public OrderUnFinishFloatView orderUnFinishFloatView;
    /**
     * Holds the latest value from the event model. When it is null, a tap on the unfinished-order
     * float view does nothing.
     */
    public FirstUnPayOrderResultBean firstUnPayOrder;

    public FastRecommendFloatView fastRecommendFloatView;
    public View noLoginContainer;

    public ConstraintLayout containerLayout;

    /**
     * Added to the IM message manager in initView and removed in onDestroyView. The same instance
     * must be passed to both calls.
     */
    private V2TIMAdvancedMsgListener advancedMsgListener;

    /**
     * Passes an empty argument bundle, so onCreate finds no "from_key" and fromKey stays false.
     */
    public static MainHomeFragmentV3 newInstance() {
        Bundle args = new Bundle();
        MainHomeFragmentV3 fragment = new MainHomeFragmentV3();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets "from_key" to true; onCreate copies it into fromKey.
     */
    public static MainHomeFragmentV3 newInstanceFromKey() {
        Bundle args = new Bundle();
        args.putBoolean("from_key", true);
        MainHomeFragmentV3 fragment = new MainHomeFragmentV3();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * setBanners passes this as the banner click handler. It hands the banner's jump fields to the
     * router in the same order that jumpToTag uses for a tag, with loginType 1 turned into true.
     * The position and pager arguments are not used.
     */
    public final void onBannerClick(HomeInfoBean.BannerListBean bannerBean, int pos, View cyclePager) {
        AppRouter.jump(requireContext(),
                bannerBean.getLoginType() == 1,
                bannerBean.getJumpType(),
                bannerBean.getUrl(),
                bannerBean.getJumpPage(),
                bannerBean.getSourceId(),
                bannerBean.getJumpTagType(),
                bannerBean.getJumpOneTagId(),
                bannerBean.getJumpTwoTagId());
    }

    /**
     * Sets up the hot-category row as a four-column vertical grid whose taps go through jumpToTag.
     * The adapter starts with null data; the homeInfo observer later fills it with at most four
     * tags.
     */
    public final void initCategoryList() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        categoryRecyclerView.setLayoutManager(layoutManager);

        homeCategoryAdapter = new HomeCategoryAdapter(null);
        homeCategoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TagBean tagBean = homeCategoryAdapter.getItem(position);
                jumpToTag(tagBean);
            }
        });
        ViewGroup.LayoutParams layoutParams = categoryRecyclerView.getLayoutParams();
        // The height is one grid cell: the screen width minus 61 dp of margins, split into four
        // columns, then divided by the 1.22 width-to-height ratio. On a 1080 px screen at density
        // 3: (1080 − 183) / 4 = 224.25, and 224.25 / 1.22 ≈ 183.8, which truncates to 183 px.
        layoutParams.height = (int) (((DensityUtil.getScreenWidth(getActivity())) - DensityUtil.dp2px(getContext(), 61)) / 4 / 1.22f);
        categoryRecyclerView.setLayoutParams(layoutParams);

        categoryRecyclerView.setAdapter(homeCategoryAdapter);
        for (int i = 0; i < categoryRecyclerView.getItemDecorationCount(); i++) {
            categoryRecyclerView.removeItemDecorationAt(i);
        }
        categoryRecyclerView.addItemDecoration(new SpaceItemDecoration());
    }

    /**
     * The app bar reports its offset on every layout of its own, so the search box is laid out
     * again only when its width really changes (else each layout would ask for the next).
     */
    public void setSearchWidth(int width) {
        ViewGroup.LayoutParams params = searchContainer.getLayoutParams();
        if (params.width != width) {
            params.width = width;
            searchContainer.setLayoutParams(params);
        }
    }

    /**
     * Gets the three view models and registers every observer, each tied to this fragment's
     * lifecycle. The homeInfo observer is the main one, because it fills nearly every section of
     * the page.
     */
    public void initViewModels() {
        userViewModel = ViewModelProviders.of(getActivity()).get(HomeViewModel.class);

        courseViewModel = ViewModelProviders.of(this).get(CourseDetailViewModel.class);
        courseViewModel.resultData.observe(this, new Observer<BaseEntity>() {
            @Override
            public void onChanged(BaseEntity baseEntity) {
                // Opens the player only when the response succeeded and carries a CourseBean. Any
                // failure is dropped without a message.
                if (baseEntity.isSuccess() && baseEntity.getData() != null) {
                    CourseBean courseBean = (CourseBean) baseEntity.getData();
                    if (courseBean != null) {
                        AppRouter.openCoursePlayer(getContext(), 0, courseBean);
                    }
                }
            }
        });
        EventModel.getInstance().firstUnPayOrderResultBean.observe(this, new Observer<FirstUnPayOrderResultBean>() {
            @Override
            public void onChanged(FirstUnPayOrderResultBean bean) {
                // The bean is stored even when it is null, which stops the float view's click from
                // opening an old order. The avatar loads only for a non-null order.
                firstUnPayOrder = bean;
                if (firstUnPayOrder != null) {
                    orderUnFinishFloatView.loadAvatar(firstUnPayOrder.getTeacherIcon());
                }
            }
        });
        EventModel.getInstance().lastedOrderSurplusTime.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer times) {
                // A positive count shows the float view and sets its pay hint to FormatUtils'
                // rendering of that number; for example, 90 shows the view with the formatted 90.
                // A count of zero or less hides the view.
                if (times > 0) {
                    if (orderUnFinishFloatView.getVisibility() == View.GONE) {
                        orderUnFinishFloatView.setVisibility(View.VISIBLE);
                    }
                    orderUnFinishFloatView.setPayHint(FormatUtils.formatDuration(times));
                } else {
                    orderUnFinishFloatView.setVisibility(View.GONE);
                }
            }
        });
        userViewModel.unreadCount.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long num) {
                // The dot shows only when the unread count is above zero.
                if (num > 0) {
                    menuMoreDot.setVisibility(View.VISIBLE);
                } else {
                    menuMoreDot.setVisibility(View.GONE);
                }
            }
        });

        homeViewModel = ViewModelProviders.of(getActivity()).get(TeacherFilterViewModel.class);
        homeViewModel.homeInfo.observe(this, new Observer<BaseEntity<HomeInfoBeanV3>>() {
            @Override
            public void onChanged(BaseEntity<HomeInfoBeanV3> baseEntity) {
                // Every response, success or failure, first ends the refresh animation and shows
                // the content. The failure branch below may then replace that page status.
                setPageStatues(4);
                setPageStatus(4);
                smartRefreshLayout.setVisibility(View.VISIBLE);
                smartRefreshLayout.finishRefresh();

                // Four new section views are built for each response. Each is used for the first
                // column of its type and replaces the views that removeAllViews clears below.
                SelectedConfidencesView confidencesView = new SelectedConfidencesView(getContext());
                PositiveMeditationView meditationView = new PositiveMeditationView(getContext());
                PositiveMeditationView.MeditationClickListener meditationListener = new PositiveMeditationView.MeditationClickListener() {
                    @Override
                    public void onMeditationClick(int goodsId) {
                        // Ids of zero or less show a toast. A positive id starts the course-detail
                        // load, and the resultData observer registered above then opens the
                        // player.
                        if (goodsId <= 0) {
                            ToastUtils.show(getContext().getApplicationContext(), "非法的goodsId");
                        } else {
                            if (courseViewModel != null) {
                                courseViewModel.loadCourseDetail(goodsId + "", false);
                            }
                        }
                    }
                };
                meditationView.setmOnMeditationClickListener(meditationListener);
                PsychometricView psychometricView = new PsychometricView(getContext());
                PsychologyCourseView psychologyCourseView = new PsychologyCourseView(getContext());

                if (baseEntity.isSuccess()) {
                    if (baseEntity.getData() != null) {
                        HomeInfoBeanV3 data = baseEntity.getData();

                        hintTextLayout.setTexts(data.getHotTags(), true);

                        // The indicator points show only when there are more than ten tags, ten
                        // being two rows of five columns; eleven tags spill onto a second page.
                        boolean isMulti2PageData = data.getTagDiamondList() != null && data.getTagDiamondList().size() > 10;
                        // Five tags or fewer fit on one row. Six or more use two rows, and so does
                        // a null list, because the first condition is false for null.
                        int countPerLine = data.getTagDiamondList() != null && data.getTagDiamondList().size() <= 5 ? 1 : 2;

                        gridViewPager.setBackgroundResource(R.drawable.shape_solid_white_radius10);
                        gridViewPager
                                .setDataAllCount(data.getTagDiamondList() != null ? data.getTagDiamondList().size() : 0)
                                .setVerticalSpacing(16)
                                .setTextImgMargin(4)
                                .setPageMargin(14)
                                .setImageWidth(50)
                                .setImageHeight(50)
                                .setImageRound(true)
                                .setItemPadding(2)
                                .setTextPadding(8)
                                .setTextColor(getContext().getColor(R.color.color_2a4066))
                                .setTextSize(13)
                                .setRowCount(countPerLine)
                                .setColumnCount(5)
                                .setTextBold(false)
                                .setPointIsShow(isMulti2PageData)
                                .setPointMarginPage(0)
                                .setPointChildWidth(10)
                                .setPointChildHeight(15)
                                .setPointChildMargin(3)
                                .setPointMarginTop(0)
                                .setPointIsCircle(false)
                                .setPointUnCheckedColor(getContext().getColor(R.color.color_F0F0F0))
                                .setPointCheckedColor(getContext().getColor(R.color.color_00B5A6))
                                .setBackgroundImageLoader(new GridViewPager.BackgroundImageLoader() {
                                    @Override
                                    public void setBackgroundImg(ImageView indicatorIv) {
                                    }
                                })
                                .setImageTextLoaderInterface(new GridViewPager.ImageTextLoaderInterface() {
                                    @Override
                                    public void displayImageText(ImageView imageView, TextView textView, final int position) {
                                        // The position indexes straight into the tag list held by
                                        // this response, so the grid's data count set above must
                                        // match that list's size.
                                        ImageLoader.loadBannerImageFullRes(imageView.getContext(), data.getTagDiamondList().get(position).getIcon(), imageView);
                                        if (textView != null) {
                                            String textValue = data.getTagDiamondList().get(position).getTitle();
                                            // Titles longer than four characters keep their first
                                            // three and gain "...". A five-character title shows
                                            // three characters plus the dots; a title of four
                                            // characters or fewer shows unchanged.
                                            if (!TextUtils.isEmpty(textValue) && textValue.length() > 4) {
                                                textValue = textValue.substring(0, 3) + "...";
                                            }
                                            textView.setText(textValue);
                                        }
                                    }
                                })
                                .setGridItemClickListener(new GridViewPager.GridItemClickListener() {
                                    @Override
                                    public void click(int position) {
                                        // Both click and long click route the tapped tag through
                                        // jumpToTag.
                                        if (data.getTagDiamondList() == null) return;
                                        TagBean tagBean = data.getTagDiamondList().get(position);
                                        jumpToTag(tagBean);
                                    }
                                })
                                .setGridItemLongClickListener(new GridViewPager.GridItemLongClickListener() {
                                    @Override
                                    public void longClick(int position) {
                                        if (data.getTagDiamondList() == null) return;
                                        TagBean tagBean = data.getTagDiamondList().get(position);
                                        jumpToTag(tagBean);
                                    }
                                })
                                .show();
                        if (data.getTagHotList() != null) {
                            // Four or more hot tags are cut to the first four with subList.
                            // Shorter lists are shown whole, and a null list leaves the old data
                            // in place.
                            homeCategoryAdapter.setNewData(data.getTagHotList().size() >= 4 ? data.getTagHotList().subList(0, 4) : data.getTagHotList());
                        }
                        setBanners(data.getBannerList());
                        // The section container is cleared before the columns are added, so a
                        // refresh does not add its sections after those of the last response.
                        topTagLayout.removeAllViews();
                        if (baseEntity.getData() != null && baseEntity.getData().getColumnList() != null) {
                            for (HomeColumnBean column : baseEntity.getData().getColumnList()) {
                                // Column types 0 to 3 each map to one section view. Any other type
                                // is skipped. A repeated type gets a fresh view, because addView
                                // on a view that already has a parent throws.
                                if (column.getColumnType() == 0) {
                                    if (confidencesView.getParent() != null) confidencesView = new SelectedConfidencesView(getContext());
                                    confidencesView.setData(column);
                                    topTagLayout.addView(confidencesView);
                                } else if (1 == column.getColumnType()) {
                                    if (meditationView.getParent() != null) {
                                        meditationView = new PositiveMeditationView(getContext());
                                        meditationView.setmOnMeditationClickListener(meditationListener);
                                    }
                                    meditationView.setData(column);
                                    topTagLayout.addView(meditationView);
                                } else if (2 == column.getColumnType()) {
                                    if (psychometricView.getParent() != null) psychometricView = new PsychometricView(getContext());
                                    psychometricView.setData(column);
                                    topTagLayout.addView(psychometricView);
                                } else if (3 == column.getColumnType()) {
                                    if (psychologyCourseView.getParent() != null) psychologyCourseView = new PsychologyCourseView(getContext());
                                    psychologyCourseView.setData(column);
                                    topTagLayout.addView(psychologyCourseView);
                                }
                            }
                        }
                        // Passing -1 keeps the page the user was on, if it still exists after the
                        // tags are rebuilt.
                        bindTeacherTags(homeViewModel.getTags(), -1);
                    }
                } else {
                    // On failure the server message is shown. If tags were already loaded, the
                    // page keeps status 4 with its content; otherwise it switches to status 1 and
                    // the refresh layout is hidden.
                    ToastUtils.show(mContext, baseEntity.getMessage());
                    if (homeViewModel.getTags() != null) {
                        setPageStatus(4);
                    } else {
                        setPageStatus(1);
                        smartRefreshLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Sets up a horizontal tab strip whose adapter starts with no data. bindTeacherTags later
     * gives it titles, and a tap on a tab selects the matching pager page.
     */
    public final void initTabList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        speakTabAdapter = new SpeakTabAdapterV3(null);
        speakTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                viewPager.setCurrentItem(position);
            }
        });
        tabRecyclerView.setLayoutManager(linearLayoutManager);
        tabRecyclerView.setAdapter(speakTabAdapter);
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_home_v3, container, false);
    }

    /**
     * Runs initViewModels first, then finds and wires every view. The IM listener registered here
     * must be paired with the removal in onDestroyView.
     */
    @Override
    public void initView(View view) {
        initViewModels();

        findView(R.id.iv_home_top_tips).setOnClickListener(this);
        findView(R.id.stv_search).setOnClickListener(this);

        View statusBar = view.findViewById(R.id.view_status_bar);
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        // The spacer takes the system status bar height. Its params object is changed in place
        // before the view is laid out.
        layoutParams.height = DisplayUtils2.StatusBarUtils.getStatusBarHeight(getContext());

        containerLayout = (ConstraintLayout) findView(R.id.cl_container);
        gridViewPager = (GridViewPager) findView(R.id.gvp);
        topBgImage = (ImageView) findView(R.id.iv_home_top_bg);
        appBarLayout = (AppBarLayout) findView(R.id.home_app_bar);
        // Posted so that it runs after CoordinatorLayout has measured its children and attached
        // the AppBarLayout's default behavior; before that, getBehavior can be null. Returning
        // true lets a drag that starts on the app bar itself always scroll it.
        appBarLayout.post(new Runnable() {
            @Override
            public void run() {
                ((AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior()).setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                    @Override
                    public boolean canDrag(AppBarLayout appBarLayout) {
                        return true;
                    }
                });
            }
        });

        // This is the search box width with the app bar expanded. On a 1080 px display at density
        // 3, 124 dp is 372 px, which gives 708 px.
        final int smallSearchWidth = DensityUtil.getDisplayWidth(getContext()) - DensityUtil.dp2px(getContext(), 124);
        final float changePercent = 0.2f;
        final float widthChangePercent = 0.3745f;
        // Fade the top background and widen the search box as the app bar collapses
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // The collapse fraction runs from 0 when expanded to 1 when fully collapsed. With
                // a scroll range of 500 and an offset of −50, the fraction is 0.1, so the alpha is
                // 1 − 0.1 / 0.2 = 0.5 and the width is 708 × (1 + 0.1 × 1.8725) ≈ 840 px.
                float percent = Math.abs(offset * 1f) / appBarLayout.getTotalScrollRange();
                topBgImage.setAlpha(percent >= changePercent ? 0 : (1 - percent * 1f / changePercent));

                if (percent >= changePercent) {
                    searchContainer.setBackgroundResource(R.drawable.shape_solid_white_radius10_border_gray);

                    // From 20% collapse onward the background is fully hidden, the box gets its
                    // bordered shape and the width is fixed at 1.3745 times the small width (973
                    // px for 708).
                    setSearchWidth((int) (smallSearchWidth * ((float) 1 + widthChangePercent)));
                } else {
                    setSearchWidth((int) (smallSearchWidth * (1.0f + percent * (widthChangePercent / changePercent))));

                    searchContainer.setBackgroundResource(R.drawable.shape_solid_white_radius10);
                }
            }
        });
        hintTextLayout = (AutoHintTextLayout) findView(R.id.ahtl);
        topTagLayout = (LinearLayout) findView(R.id.ll_top);

        menuMoreIcon = (ImageView) findView(R.id.iv_menu_more);
        menuMoreIcon.setOnClickListener(this);
        menuMoreDot = findView(R.id.menu_more_dot);
        pageStatuesLayout = (PageStatuesLayout) view.findViewById(R.id.psl);
        msgContainer = (ConstraintLayout) view.findViewById(R.id.cl_msg_container);
        msgUserName = (TextView) view.findViewById(R.id.tv_msg_user_name);
        msgContent = (TextView) view.findViewById(R.id.tv_msg_content);
        chooseSubjectView = findView(R.id.cl_choose_subject);
        searchContainer = findView(R.id.cl_search_container);
        chooseSubjectView.setOnClickListener(this);
        searchContainer.setOnClickListener(this);

        smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smart_layout);
        bannerViewPager = (CycleViewPager) view.findViewById(R.id.banner_view);
        bannerViewPager.setIndicatorDrawables(R.drawable.shape_home_banner_dot_checked, R.drawable.shape_home_banner_dot_normal);
        bannerViewPager.setmIndicatorMargin(3.0f);

        viewPager = (ViewPager2) view.findViewById(R.id.view_pager);
        homePagerAdapter = new RecommendPagerAdapter(getChildFragmentManager(), getLifecycle());
        viewPager.setAdapter(homePagerAdapter);

        tabRecyclerView = (RecyclerView) findView(R.id.rv_tab);
        findView(R.id.iv_category).setOnClickListener(this);
        categoryRecyclerView = (RecyclerView) findView(R.id.rv_category);

        TextView tv_content = (TextView) findView(R.id.nologin_tips_content);

        // Only the fromKey variant changes the login tip text, built from the app name, and swaps
        // in its own menu icon.
        if (fromKey) {
            tv_content.setText("登录" + getContext().getString(R.string.app_name) + "，立即开启心理探索之旅");

            menuMoreIcon.setImageResource(R.mipmap.ic_home_menu_more);
        }

        orderUnFinishFloatView = (OrderUnFinishFloatView) findView(R.id.cl_order_un_pay_container);
        // A tap opens the details of the stored unpaid order by its id. It does nothing until the
        // event model has supplied a non-null order.
        orderUnFinishFloatView.setOnInnerClickListener(new OrderUnFinishFloatView.OnInnerClickListener() {
            @Override
            public void onInnerClick() {
                if (firstUnPayOrder != null) {
                    ARouter.getInstance().build("/wujia/mine/confideOrderDetails")
                            .withInt("orderId", firstUnPayOrder.getId())
                            .navigation(mContext);
                }
            }
        });
        // The tab adapter must exist before the helper binds the strip to the pager.
        initTabList();
        MagicIndicatorHelper.bindRecyclerView(tabRecyclerView, speakTabAdapter, viewPager);

        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(false);
        // Only pull-to-refresh is enabled. A pull asks for home info again, and the homeInfo
        // observer ends the refresh.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                homeViewModel.requestHomeInfo();
            }
        });

        pageStatuesLayout.scaleLoading(0.63f);
        // A tap on the status layout asks for home info again and sets status 2 until the observer
        // replaces it.
        pageStatuesLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                homeViewModel.requestHomeInfo();
                setPageStatus(2);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        initCategoryList();

        advancedMsgListener = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                super.onRecvNewMessage(msg);
                if (msg == null) return;
                switch (msg.getElemType()) {
                    case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                        showMessage(msg.getNickName() + ":", "[图片]");
                        break;
                    case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                        showMessage(msg.getNickName() + ":", msg.getTextElem().getText());
                        break;
                }
            }
        };
        V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener);

        noLoginContainer = findView(R.id.nologin_container);
        findView(R.id.nologin_close).setOnClickListener(v -> {
            ClickTrackAspect.trackClick(v);
            noLoginContainer.setVisibility(View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        findView(R.id.nologin_login_action).setOnClickListener(v -> {
            ClickTrackAspect.trackClick(v);
            LoginManager.Companion.getInstance().login("not_login", null, null);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The login prompt is shown here only when logged out. onResume sets it again each time
        // the fragment resumes.
        if (!UserPrefs.isLoggedIn()) {
            noLoginContainer.setVisibility(View.VISIBLE);
        }

        fastRecommendFloatView = (FastRecommendFloatView) findView(R.id.fast_recommend);
        // Each tap is tracked, opens the fast recommendation screen and is tracked again, the same
        // pattern as the other click handlers here.
        fastRecommendFloatView.setOnClickListener(v -> {
            ClickTrackAspect.trackClick(v);
            MainTabHelper.openFastRecommend(getContext());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * The two text views are null-checked before use, but the animation runs regardless of the
     * check.
     */
    public final void showMessage(String name, String content) {
        if (msgUserName != null) {
            msgUserName.setText(name);
        }
        if (msgContent != null) {
            msgContent.setText(content);
        }
        playMsgAnimation();
    }

    /**
     * A null list keeps the current banners. Looping is turned on only for two or more banners, so
     * one banner stays still.
     */
    private void setBanners(@Nullable List<HomeInfoBean.BannerListBean> bannerList) {
        if (bannerList == null) return;
        bannerViewPager.setCanLoop(bannerList.size() > 1);
        bannerViewPager.setData(bannerList, this::onBannerClick);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        // Ids are not constants in this build, so the click is dispatched with if/else.
        int id = v.getId();
        if (id == R.id.stv_search) {
            // Both search entries open the search with the hint currently on screen. They differ
            // only in the last flag: true for the search text, false for the container.
            SearchRouter.openWithKeyword(mContext, hintTextLayout.getCurrentText(), true);
        } else if (id == R.id.cl_search_container) {
            SearchRouter.openWithKeyword(mContext, hintTextLayout.getCurrentText(), false);
        } else if (id == R.id.cl_choose_subject) {
            // Without fromKey, the drawer is opened through LiveData. With fromKey, bus code 1001
            // is posted instead.
            if (fromKey) {
                EventBus.getDefault().post(new EventMessage<>(1001));
            } else {
                EventModel.getInstance().drawerStatuesChange.postValue(true);
            }
        } else if (id == R.id.iv_home_top_tips) {
            showGuaranteeDialog();
        } else if (id == R.id.iv_menu_more) {
            // Without fromKey, the button switches to the message tab. With fromKey, it opens a
            // menu popup showing the unread count.
            if (!fromKey) {
                EventModel.getInstance().homeTabCheckStatuesChange.postValue(MainTab.CODE_MSG);
            } else {
                // A count that has not been set yet is treated as 0, so the popup never gets a
                // null number.
                Long num = userViewModel.unreadCount.getValue();
                if (num == null) num = 0l;
                HomeMenuPopup menuPopup = new HomeMenuPopup(getContext(), num.intValue());
                // The popup drops below the menu icon, shifted 86 dp to the left.
                menuPopup.showAsDropDown(menuMoreIcon,
                        DensityUtil.dp2px(getContext(), -86),
                        0);
                menuPopup.setMenuListeners(
                        MainHomeFragmentV3::postMenuEvent,
                        this::onOrderClick,
                        this::onCouponClick,
                        this::onScanClick,
                        this::onHomeClick,
                        this::onUserInfoClick,
                        MainHomeFragmentV3::notifyMsgTab);
            }
        } else if (id == R.id.iv_category) {
            // The app bar starts collapsing with animation, and the dialog is posted so that it
            // opens after this click has been handled.
            appBarLayout.setExpanded(false, true);
            appBarLayout.post(() -> showFilterDialog());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Does the same as the non-fromKey branch of the menu button. The popup uses it as one of its
     * menu handlers.
     */
    @SensorsDataInstrumented
    public static void notifyMsgTab(View view) {
        EventModel.getInstance().homeTabCheckStatuesChange.postValue(MainTab.CODE_MSG);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Menu handler that only posts bus code 1005; whatever it triggers is handled elsewhere.
     */
    @SensorsDataInstrumented
    public static void postMenuEvent(View view) {
        EventBus.getDefault().post(new EventMessage<>(1005));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * An empty stored token counts as logged out and starts the login instead of opening the order
     * list. The coupon and user-info handlers apply the same check.
     */
    @SensorsDataInstrumented
    public final void onOrderClick(View view) {
        if (TextUtils.isEmpty(UserPrefs.getUserString(getContext(), UserPrefs.userTokenKey))) {
            LoginManager.Companion.getInstance().login(null, null, null);
        } else {
            ARouter.getInstance().build("/wujia/mine/confide/order").navigation(mContext);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public final void onCouponClick(View view) {
        if (TextUtils.isEmpty(UserPrefs.getUserString(getContext(), UserPrefs.userTokenKey))) {
            LoginManager.Companion.getInstance().login(null, null, null);
        } else {
            ARouter.getInstance().build("/wujia/mine/mycoupon").withInt("source_type", 2).navigation(mContext);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public final void onScanClick(View view) {
        // Needs no login. The scan and home handlers navigate with the activity rather than
        // mContext.
        ARouter.getInstance().build("/weldemex/zxing/scanQR").navigation(activity);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public final void onHomeClick(View view) {
        ARouter.getInstance().build("/weldemex/main/home").navigation(activity);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public final void onUserInfoClick(View view) {
        if (TextUtils.isEmpty(UserPrefs.getUserString(getContext(), UserPrefs.userTokenKey))) {
            LoginManager.Companion.getInstance().login(null, null, null);
        } else {
            ARouter.getInstance().build("/wujia/speaker/userinfo").withBoolean("data", false).navigation(getContext());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The dialog gets the current tags and the selected page. When an index is chosen, refreshTags
     * rebinds the tags with it.
     */
    public final void showFilterDialog() {
        HomeDataFilterDialog filterDialog = new HomeDataFilterDialog(getActivity(), homeViewModel.getTags(), viewPager.getCurrentItem());
        filterDialog.setOnFilterSelectListener((index) -> refreshTags(index));
        filterDialog.show();
    }

    public final void refreshTags(int pos) {
        bindTeacherTags(homeViewModel.getTags(), pos);
    }

    // localPos of -1 keeps the currently shown page
    public final void bindTeacherTags(HomeTeacherTags tags, int localPos) {
        if (tags == null) {
            return;
        }

        List<HomeTeacherTags.ChoiceOpt> tagList = tags.getOneTagList();
        // The current page is read before the adapter is reset, so -1 can restore it.
        int preSelectedPos = viewPager.getCurrentItem();
        if (localPos == -1) {
            localPos = preSelectedPos;
        }

        // ViewPager2 throws for a limit of 0, so an empty tag list still sets 1. Otherwise every
        // tag page stays loaded off screen.
        viewPager.setOffscreenPageLimit(Math.max(1, tagList.size()));
        homePagerAdapter.setData(tagList, true);

        String[] titles = new String[tagList.size()];
        for (int a = 0; a < tagList.size(); ++a) {
            titles[a] = tagList.get(a).getTagName();
        }
        speakTabAdapter.setTabTitles(titles);

        // A position that no longer exists falls back to the first page. For example, if the user
        // was on page 3 and the adapter now has 2 pages, 2 ≤ 3, so page 0 is used.
        if (homePagerAdapter.getItemCount() <= localPos) {
            localPos = 0;
        }
        speakTabAdapter.setSelectedPosition(localPos);
        tabRecyclerView.scrollToPosition(localPos);
        viewPager.setCurrentItem(localPos, false);

        // setValue rather than postValue, so this must run on the main thread, and active
        // observers are notified before the method returns.
        EventModel.getInstance().refreshHomeTeacherList.setValue(true);
    }

    /**
     * Runs the first load: asks for home info, starts watching the unread count and, unless
     * AppConfig.isPsy is true, fetches the app version with callbacks that ignore the result.
     */
    @Override
    public void onLazyLoad() {
        setPageStatues(4);
        homeViewModel.requestHomeInfo();
        userViewModel.observeUnreadCount();

        if (!AppConfig.isPsy()) {
            HomeRepository.instance.fetchAppVersion(
                    MainHomeFragmentV3::ignoreVersionResponse,
                    MainHomeFragmentV3::ignoreError
            );
        }
    }

    /**
     * Both callbacks discard their argument and return null for the Unit result the repository
     * expects.
     */
    public static Unit ignoreVersionResponse(AppVersionResponse response) {
        return null;
    }

    public static Unit ignoreError(ApiException e) {
        return null;
    }

    @Override
    public void onReceiveMessage(EventMessage message) {
        super.onReceiveMessage(message);
        switch (message.getCode()) {
            case 20:
                noLoginContainer.setVisibility(View.GONE);
                smartRefreshLayout.autoRefresh();
                if (userViewModel != null) userViewModel.observeUnreadCount();
                break;
            case 21:
                noLoginContainer.setVisibility(View.VISIBLE);
                smartRefreshLayout.autoRefresh();
                if (userViewModel != null) userViewModel.observeUnreadCount();
                break;
            case 10037:
                smartRefreshLayout.autoRefresh();
                break;
            case 10115:
                // The payload is cast to TagBean, so code 10115 must carry a TagBean or nothing.
                if (message.getData() != null) {
                    TagBean tagBean = (TagBean) message.getData();
                    jumpToTag(tagBean);
                }
                break;
        }
    }

    /**
     * Sends the tag to the router: loginType 1 becomes true, and the jump type, URL, page, source
     * and tag ids follow in the router's order.
     */
    public final void jumpToTag(TagBean bean) {
        AppRouter.jump(requireContext(),
                bean.getLoginType() == 1,
                bean.getJumpType(),
                bean.getJumpUrl(),
                bean.getJumpPage(),
                bean.getSourceId(),
                bean.getJumpTagType(),
                bean.getJumpOneTagId(),
                bean.getJumpTwoTagId());
    }

    /**
     * Arguments are read here, before initView, so fromKey is set by the time the views that
     * depend on it are configured.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            fromKey = bundle.getBoolean("from_key");
        }
    }

    /**
     * Both hooks are empty and are called by loadUserInfo's stream when it subscribes and when it
     * terminates.
     */
    public static void onLoadStart(Disposable d) throws Exception {
    }

    public static void onLoadEnd() throws Exception {
    }

    /**
     * Each resume restarts the banner loop, posts bus code 10106, resets the login prompt from the
     * stored login state and, if the fragment is visible, runs loadUserInfo.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (bannerViewPager != null) {
            bannerViewPager.startLoop();
        }
        EventBus.getDefault().post(new EventMessage<>(10106));
        if (!UserPrefs.isLoggedIn()) {
            noLoginContainer.setVisibility(View.VISIBLE);
        } else {
            noLoginContainer.setVisibility(View.GONE);
        }
        if (!isHidden()) {
            loadUserInfo();
        }
    }

    /**
     * Showing or hiding with a fragment transaction does not call onResume, so loadUserInfo also
     * runs here when the fragment becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden == false) {
            loadUserInfo();
        }
    }

    /**
     * Does something only when fromKey is set and the stored user has a token but no IM user. It
     * then fetches the recommend list on an io thread and, on success, asks the sync manager to
     * refresh that user. Failures are ignored.
     */
    public final void loadUserInfo() {
        if (!fromKey) {
            return;
        }
        UserBean userBean = UserPrefs.loadUser(getContext());
        if (TextUtils.isEmpty(userBean.getImUser())) {
            if (!TextUtils.isEmpty(userBean.getUserToken())) {
                ServiceRepository serviceRepository = new ServiceRepository();
                serviceRepository.getRecommendList()
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(disposable -> onLoadStart(disposable))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(() -> onLoadEnd())
                        .subscribe(new CommonSubscriber<BaseEntity<Object>>() {
                            @Override
                            public void onFailure(ApiException e) {
                            }

                            @Override
                            public void onSuccess(BaseEntity<Object> integerBaseEntity) {
                                // The response body is not used; a successful call is only the
                                // trigger to refresh the user.
                                UserSyncManager.INSTANCE.refreshUser(userBean.getUserId(), null);
                            }
                        });
            }
        }
    }

    /**
     * Pauses the banner loop that onResume restarts.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (bannerViewPager != null) {
            bannerViewPager.pauseLoop();
        }
    }

    @Override
    public void onDestroyView() {
        // Removes the listener so that IM messages arriving after the view is gone do not reach
        // its views.
        super.onDestroyView();
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener);
    }

    /**
     * The status layout is null-checked, so a call that comes before initView has found it does
     * nothing.
     */
    public final void setPageStatus(int state) {
        if (pageStatuesLayout != null) {
            pageStatuesLayout.setCurrentStatues(state);
        }
    }

    /**
     * Both confirm and cancel just dismiss the dialog. They allow state loss, so dismissing after
     * the state is saved does not throw.
     */
    public final void showGuaranteeDialog() {
        GuaranteeDialogFragment dialog = GuaranteeDialogFragment.newInstance();
        dialog.setConfirmListener(new BaseDialogFragment.ConfirmListener() {
            @Override
            public void cancel() {
                if (dialog != null) {
                    dialog.dismissAllowingStateLoss();
                }
            }

            @Override
            public void confirm() {
                if (dialog != null) {
                    dialog.dismissAllowingStateLoss();
                }
            }
        });
        dialog.show(getChildFragmentManager(), GuaranteeDialogFragment.class.getSimpleName());
    }

    public final void playMsgAnimation() {
        // When banners are suppressed, the message is dropped with no sound or vibration.
        // Otherwise the banner slides in, an alert plays, and a slide-out is scheduled.
        if (MessageBannerUtils.isSuppressed(getContext())) {
            return;
        }
        msgContainer.setVisibility(View.VISIBLE);
        if (slideInAnimator != null)
            slideInAnimator.cancel();
        // Slides in over 400 ms from one banner height above the top down to the top of the
        // choose-subject view, which sets where it rests.
        slideInAnimator = ObjectAnimator.ofFloat(msgContainer, "y", -getResources().getDimension(R.dimen.home_top_msg_height), chooseSubjectView.getTop());
        slideInAnimator.setDuration(400);
        slideInAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        slideInAnimator.start();

        // In mute mode the device vibrates once instead of playing the message sound.
        if (SystemStatuesUtils.isInMuteMode(getContext()))
            VibratorUtils.vibratorOnce(getContext());
        else
            SoundPlayer.playOfflineMessageSound(getContext());

        if (slideOutAnimator != null)
            slideOutAnimator.cancel();
        // The slide-out retraces the same path in 800 ms at a linear pace. It is built now but
        // only started by the delayed runnable.
        slideOutAnimator = ObjectAnimator.ofFloat(msgContainer, "y", chooseSubjectView.getTop(), -getResources().getDimension(R.dimen.home_top_msg_height));
        slideOutAnimator.setDuration(800);
        slideOutAnimator.setInterpolator(new LinearInterpolator());
        if (hideRunnable != null)
            msgContainer.removeCallbacks(hideRunnable);
        hideRunnable = new Runnable() {
            @Override
            public void run() {
                // Starts whatever animator the field holds when the runnable runs, which is always
                // the one built by the latest message.
                slideOutAnimator.start();
            }
        };
        msgContainer.postDelayed(hideRunnable, 2500);
    }
}
