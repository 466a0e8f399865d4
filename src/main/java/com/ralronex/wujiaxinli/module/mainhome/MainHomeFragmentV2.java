/*
 * Builds the home screen: a rotating banner, a four-column grid of shortcut tags, two horizontal
 * lists of courses and tests, and a paged section of teacher columns tied to a tab indicator.
 * initView calls initObserver first, so both activity-scoped ViewModels exist before any listener
 * can use them. initData then asks for the first load, and pull-to-refresh, the status layout's
 * retry click and some message events ask again. Every reply comes through dataResultLiveData,
 * which stops the refresh and hands parts of the reply out by their place in the column list:
 * index 0 for courses, index 1 for tests and their "more" url, index 2 for teachers.
 */
package com.ralronex.wujiaxinli.module.mainhome;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.NewBaseFragment;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.event.EventModel;
import com.ralronex.wujiaxinli.commonlib.utils.ActivityJumpUtils;
import com.ralronex.wujiaxinli.commonlib.utils.AppUserInfoUtil;
import com.ralronex.wujiaxinli.commonlib.utils.CommonUtil;
import com.ralronex.wujiaxinli.commonlib.utils.MagicIndicatorHelper;
import com.ralronex.wujiaxinli.commonlib.utils.ToastUtil;
import com.ralronex.wujiaxinli.commonlib.utils.ViewUtils;
import com.ralronex.wujiaxinli.commonlib.view.viewpager.CycleViewPager;
import com.ralronex.wujiaxinli.module.main.adapter.RecommendViewPagerAdapterFixedV2;
import com.ralronex.wujiaxinli.module.main.vm.MainViewModel;
import com.ralronex.wujiaxinli.module.mainhome.adapter.HomeKingAdapter;
import com.ralronex.wujiaxinli.module.mainhome.adapter.HomeMeditationTestAdapter;
import com.ralronex.wujiaxinli.module.mainhome.adapter.HomeMetalAdapter;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeInfoBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeInfoBeanV2;
import com.ralronex.wujiaxinli.module.mainhome.bean.TagBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherTagBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.TestBean;
import com.ralronex.wujiaxinli.module.mainhome.itemdecoration.HomeRvDecoration;
import com.ralronex.wujiaxinli.module.mainhome.vm.HomeViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.liteav.trtccalling.bean.MessageEvent;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MainHomeFragmentV2 extends NewBaseFragment implements View.OnClickListener {
    /**
     * Delay passed to the banner's setDelay for its automatic paging.
     */
    private static final int INTERVAL_TIME = 3000;
    private ViewPager2 mColumnViewPager;
    private MagicIndicator mMagicIndicator;
    private RecommendViewPagerAdapterFixedV2 mColumnPagerAdapter;
    /**
     * Teacher columns last applied by updateRecommend. It stays null until a successful reply
     * carries a third column, and the failure path reads that null to choose between the error
     * page and keeping the old content.
     */
    private List<TeacherTagBean> mColumnList;
    private CycleViewPager mBannerView;//轮播图
    private MainViewModel mMainViewModel;
    private HomeViewModel mHomeViewModel;
    private SmartRefreshLayout mRefreshLayout;
    private HomeKingAdapter mHomeKingAdapter;
    private HomeMeditationTestAdapter mHomeMeditationTestAdapter;
    private HomeMetalAdapter mHomeMetalAdapter;
    private RecyclerView rv;
    private View v_red_dot;
    private ImageView iv_choose_subject;
    private ImageView iv_search;
    private ImageView iv_ring;
    private RecyclerView rv_king;
    private RecyclerView rv_meditation;
    private TextView tv_meditation_more;
    private RecyclerView rv_metal;
    private TextView tv_metal_more;
    private TextView tv_speak_more;

    /**
     * Factory that attaches an empty argument Bundle.
     */
    public static MainHomeFragmentV2 newInstance() {
        Bundle args = new Bundle();
        MainHomeFragmentV2 fragment = new MainHomeFragmentV2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_home_v2, container, false);
    }

    /**
     * The banner pages only while the fragment is resumed. The null check covers any call before
     * initView has bound the view.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mBannerView != null) {
            mBannerView.start();
        }
    }

    /**
     * Pauses the banner's paging that onResume started.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mBannerView != null) {
            mBannerView.pause();
        }
    }

    @Override
    protected void initView(View view) {
        // Must run first, because it assigns mHomeViewModel, which the refresh and retry listeners
        // below and initData all call.
        initObserver();
        View v_status_bar_top = view.findViewById(R.id.view_status_bar);
        ViewGroup.LayoutParams statusBarParamsTop = v_status_bar_top.getLayoutParams();
        // Sizes the top spacer to the device's status bar height, so the header sits below the
        // bar.
        statusBarParamsTop.height = CommonUtil.screenUtil.getStatusBarHeight(getContext());
        v_red_dot = findViewById(R.id.v_red_dot);
        iv_choose_subject = (ImageView) findViewById(R.id.iv_choose_subject);
        iv_search = (ImageView) findViewById(R.id.iv_search);
        iv_ring = (ImageView) findViewById(R.id.iv_ring);
        iv_choose_subject.setOnClickListener(this);
        iv_search.setOnClickListener(this);
        iv_ring.setOnClickListener(this);

        mRefreshLayout = view.findViewById(R.id.smart_layout);
        mBannerView = view.findViewById(R.id.banner_view);
        mBannerView.setDelay(INTERVAL_TIME);
        mBannerView.setIndicators(R.drawable.img_home_banner_checked, R.drawable.img_home_banner_normal);
        mBannerView.setmIndicatorMargin(4.0f);
        mMagicIndicator = view.findViewById(R.id.magic_indicator);
        mColumnViewPager = view.findViewById(R.id.view_pager);
        // The adapter gets the child fragment manager and this fragment's lifecycle, so its pages
        // are child fragments of this one.
        mColumnPagerAdapter = new RecommendViewPagerAdapterFixedV2(getChildFragmentManager(), getLifecycle());
        mColumnViewPager.setAdapter(mColumnPagerAdapter);
        // Links the indicator to the pager; updateRecommend later supplies the tab titles through
        // createNavigator.
        MagicIndicatorHelper.bindViewPager2V2(mMagicIndicator, mColumnViewPager);
        rv_king = (RecyclerView) findViewById(R.id.rv_king);
        rv_meditation = (RecyclerView) findViewById(R.id.rv_meditation);
        tv_meditation_more = (TextView) findViewById(R.id.tv_meditation_more);
        rv_metal = (RecyclerView) findViewById(R.id.rv_metal);
        tv_metal_more = (TextView) findViewById(R.id.tv_metal_more);
        tv_speak_more = (TextView) findViewById(R.id.tv_speak_more);
        tv_meditation_more.setOnClickListener(this);
        tv_metal_more.setOnClickListener(this);
        tv_speak_more.setOnClickListener(this);
        mRefreshLayout.setEnableRefresh(true);
        // Load-more is off; each pull-to-refresh reloads the whole home reply with
        // getNewHomeInfoV2.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mHomeViewModel.getNewHomeInfoV2();
            }
        });
        mPageStatuesLayout.scaleLoadingImageViewOnce(0.63f);
        // The status layout acts as a retry button: it asks for the data again and switches to
        // state 2 until the observer sets state 4.
        mPageStatuesLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHomeViewModel.getNewHomeInfoV2();
                setPageStatues(2);
            }
        });
        initContentRv();
    }

    private void initContentRv() {
        // Shortcut tags are laid out four per row.
        GridLayoutManager gridLayoutManagerKing = new GridLayoutManager(mContext, 4);
        gridLayoutManagerKing.setOrientation(RecyclerView.VERTICAL);
        rv_king.setLayoutManager(gridLayoutManagerKing);
        mHomeKingAdapter = new HomeKingAdapter(null);
        mHomeKingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TagBean item = (TagBean) mHomeKingAdapter.getItem(position);
                if (item != null) {
                    // Tag types 0 and 1 open the same meditation index route, with type 0 adding
                    // data=1 as tv_speak_more does. Types 2 and 4 open the tag url in the web
                    // view, and other types do nothing.
                    switch (item.getTagType()) {
                        case 0:
                            ARouter.getInstance().build("/ralronex/wujia/meditationindex")
                                    .withInt("data", 1)
                                    .navigation(mContext);
                            break;
                        case 1:
                            ARouter.getInstance().build("/ralronex/wujia/meditationindex")
                                    .navigation(mContext);
                            break;
                        case 2://网页
                        case 4:
                            // With an empty url a toast is shown instead; an empty tag name falls
                            // back to the app name as the page title.
                            if (!TextUtils.isEmpty(item.getTagUrl())) {
                                ARouter.getInstance()
                                        .build("/weldemex/jswebview")
                                        .withString("url", item.getTagUrl())
                                        .withString("title", TextUtils.isEmpty(item.getTagName()) ? getString(R.string.app_name) : item.getTagName())
                                        .navigation(mActivity);
                            } else {
                                ToastUtil.shortToast(mContext, "跳转链接为空！");
                            }
                            break;
                    }
                }
            }
        });
        rv_king.setAdapter(mHomeKingAdapter);
        //冥想/冥想测试
        LinearLayoutManager linearLayoutManagerMeditation = new LinearLayoutManager(mContext);
        linearLayoutManagerMeditation.setOrientation(RecyclerView.HORIZONTAL);
        rv_meditation.setLayoutManager(linearLayoutManagerMeditation);
        mHomeMeditationTestAdapter = new HomeMeditationTestAdapter(null);
        mHomeMeditationTestAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CourseBean courseBean = (CourseBean) mHomeMeditationTestAdapter.getItem(position);
                // The tapped course is handed to jumpAudioPlay as it is.
                ActivityJumpUtils.jumpAudioPlay(mContext, courseBean);
            }
        });
        for (int i = 0; i < rv_meditation.getItemDecorationCount(); i++) {
            rv_meditation.removeItemDecorationAt(i);
        }
        // Each horizontal list gets its own HomeRvDecoration instance.
        HomeRvDecoration homeRvDecoration = new HomeRvDecoration();
        rv_meditation.addItemDecoration(homeRvDecoration);
        rv_meditation.setAdapter(mHomeMeditationTestAdapter);
        //心理测评
        LinearLayoutManager linearLayoutManagerMetal = new LinearLayoutManager(mContext);
        linearLayoutManagerMetal.setOrientation(RecyclerView.HORIZONTAL);
        rv_metal.setLayoutManager(linearLayoutManagerMetal);
        mHomeMetalAdapter = new HomeMetalAdapter(null);
        mHomeMetalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TestBean testBean = (TestBean) mHomeMetalAdapter.getItem(position);
                // Tests with an empty url are ignored without a toast, unlike tags; an empty title
                // falls back to the app name.
                if (!TextUtils.isEmpty(testBean.getTestUrl())) {
                    ARouter.getInstance()
                            .build("/weldemex/jswebview")
                            .withString("url", testBean.getTestUrl())
                            .withString("title", TextUtils.isEmpty(testBean.getTitle()) ? getString(R.string.app_name) : testBean.getTitle())
                            .navigation(mActivity);
                }
            }
        });
        for (int i = 0; i < rv_metal.getItemDecorationCount(); i++) {
            rv_metal.removeItemDecorationAt(i);
        }
        HomeRvDecoration homeRvDecoration1 = new HomeRvDecoration();
        rv_metal.addItemDecoration(homeRvDecoration1);
        rv_metal.setAdapter(mHomeMetalAdapter);
    }

    /**
     * First load. Its result arrives in the dataResultLiveData observer that initObserver
     * registers.
     */
    @Override
    protected void initData() {
        //获取首页数据
        mHomeViewModel.getNewHomeInfoV2();
    }

    @Override
    public void onReceiveMessage(MessageEvent messageEvent) {
        super.onReceiveMessage(messageEvent);
        // Message types 20, 21 and 37 call autoRefresh, which shows the refresh header and runs
        // the onRefresh listener, so the home data is fetched again.
        switch (messageEvent.getType()) {
            case 20:
            case 21:
            case 37:
                mRefreshLayout.autoRefresh();
                break;
        }
    }

    protected void initObserver() {
        // Both ViewModels come from the activity, so their LiveData is shared with other fragments
        // of that activity.
        mMainViewModel = ViewModelProviders.of(getActivity()).get(MainViewModel.class);
        mMainViewModel.mTotalUnreadMessageCount.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long totalUnreadCount) {
                // The red dot shows only for a logged-in user with a count above zero; when logged
                // out it stays hidden whatever the count.
                if (AppUserInfoUtil.isLogin(mContext)) {
                    //显示全部的红点
                    v_red_dot.setVisibility(totalUnreadCount > 0 ? View.VISIBLE : View.GONE);
                } else {
                    v_red_dot.setVisibility(View.GONE);
                }
            }
        });
        mHomeViewModel = ViewModelProviders.of(getActivity()).get(HomeViewModel.class);
        mHomeViewModel.dataResultLiveData.observe(this, new Observer<BaseEntity<HomeInfoBeanV2>>() {
            @Override
            public void onChanged(BaseEntity<HomeInfoBeanV2> dataBean) {
                // Every reply, whether it succeeded or failed, first sets state 4, shows the
                // refresh layout and ends any running refresh.
                setPageStatues(4);
                mRefreshLayout.setVisibility(View.VISIBLE);
                mRefreshLayout.finishRefresh();
                if (dataBean.isSuccess()) {
                    // A successful reply without data leaves the content already shown unchanged.
                    if (dataBean == null || dataBean.getData() == null) {
                        return;
                    }
                    HomeInfoBeanV2 homeInfoBean = dataBean.getData();
                    // Banner and tags are updated before the column check, so they still apply
                    // when the column list is empty.
                    updateBanner(homeInfoBean.getBannerList());
                    mHomeKingAdapter.setNewData(homeInfoBean.getTagList());
                    if (homeInfoBean.getColumnList() == null || homeInfoBean.getColumnList().size() <= 0) {
                        //栏目列表为空
                        return;
                    }
                    // Column 0 feeds the course list. A null list keeps the previous items.
                    if (homeInfoBean.getColumnList().get(0).getCourseList() != null) {
                        mHomeMeditationTestAdapter.setNewData(homeInfoBean.getColumnList().get(0).getCourseList());
                    }
                    // Column 1 feeds the tests, and its "more" url is stored on the ViewModel for
                    // the tv_metal_more click to read.
                    if (homeInfoBean.getColumnList().size() > 1 && homeInfoBean.getColumnList().get(1).getTestList() != null) {
                        mHomeMetalAdapter.setNewData(homeInfoBean.getColumnList().get(1).getTestList());
                        if (mHomeViewModel != null) {
                            mHomeViewModel.psychologicalTestUrl = homeInfoBean.getColumnList().get(1).getTestMoreUrl();
                        }
                    }
                    // Column 2 holds the teacher columns shown in the pager.
                    if (homeInfoBean.getColumnList().size() > 2 && homeInfoBean.getColumnList().get(2).getTeacherList() != null) {
                        updateRecommend(homeInfoBean.getColumnList().get(2).getTeacherList());
                    }
                } else {
                    ToastUtil.shortToast(mContext, dataBean.getMessage());
                    // If a column list has never loaded, state 1 is shown and the refresh layout
                    // hidden, leaving the status layout with its retry click. Otherwise the old
                    // content stays on screen.
                    if (mColumnList == null) {
                        setPageStatues(1);
                        mRefreshLayout.setVisibility(View.GONE);
                    } else {
                        setPageStatues(4);
                    }
                }
            }
        });
    }

    /**
     * 更新推荐栏目
     */
    private void updateRecommend(List<TeacherTagBean> columnList) {
        if (columnList == null) {
            return;
        }
        //记录刷新前的页面
        int preSelection = mColumnViewPager.getCurrentItem();
        // Moves to page 0 before swapping the data, so the pager does not sit on an index the new
        // list may not have.
        mColumnViewPager.setCurrentItem(0, false);
        mColumnList = columnList;
        // Publishes the new columns on the shared HomeViewModel.
        mHomeViewModel.mColumnListDataV2.setValue(mColumnList);
        // One tab title per column, in list order.
        String[] columnTitleArray = new String[columnList.size()];
        for (int i = 0; i < columnList.size(); i++) {
            columnTitleArray[i] = columnList.get(i).getTagTitle();
        }
        mColumnPagerAdapter.setData(mColumnList, true);
        MagicIndicatorHelper.setmColumnListV2(mColumnList);
        MagicIndicatorHelper.createNavigator(getContext(), mMagicIndicator, mColumnViewPager, columnTitleArray);
        // Restores the tab only if it still exists. Going first to a neighbour makes the last
        // setCurrentItem a real page change even when preSelection is 0. With 3 pages and
        // preSelection 2, it goes to 1 and then 2; with preSelection 0, it goes to 1 and then 0.
        if (mColumnPagerAdapter.getItemCount() > preSelection) {
            int tmpIndex = getScrollIndex(preSelection, mColumnPagerAdapter.getItemCount() - 1);
            mColumnViewPager.setCurrentItem(tmpIndex, false);
            mColumnViewPager.setCurrentItem(preSelection, false);
        }
        // The pager's height is sized from the number of teachers in the selected column, for
        // example 5 teachers gives a height sized for 5. When the index is out of range or the
        // column has no teachers, it is sized for 0.
        if (mColumnList != null && preSelection < mColumnList.size() && mColumnList.get(preSelection) != null) {
            TeacherTagBean columnListBean = mColumnList.get(preSelection);
            ViewUtils.customReSizeViewPagerHeightV2(mColumnViewPager, columnListBean != null && columnListBean.getTeacherList() != null && columnListBean.getTeacherList().size() > 0 ? columnListBean.getTeacherList().size() : 0);
        } else {
            ViewUtils.customReSizeViewPagerHeightV2(mColumnViewPager, 0);
        }
    }

    /**
     * 计算viewpager 滚动位置
     *
     * @param currentIndex 当前位置
     * @param totalIndex   最后一个位置
     * @return 返回格式化后的位置
     */
    private int getScrollIndex(int currentIndex, int totalIndex) {
        // Returns the neighbour page: for totalIndex 4, currentIndex 4 gives 3 and currentIndex 2
        // gives 3.
        if (currentIndex == totalIndex) {
            //如果正在最后一个页面则显示，倒数第二个页面
            return currentIndex - 1;
        } else {
            return currentIndex + 1;
        }
    }

    private void updateBanner(List<HomeInfoBean.BannerListBean> bannerList) {
        if (bannerList == null) {
            return;
        }
        // Looping is switched on at the first list with more than one banner. Once on, it is not
        // switched off again, even if a later list has a single banner.
        if (!mBannerView.isWheel()) {
            mBannerView.setWheel(bannerList.size() > 1);
        }
        // A tap on a banner opens its link in the web view with the app name as the title and the
        // title bar shown. An empty link does nothing.
        mBannerView.setData(bannerList, (imageUrl, position, imageView) -> {
            String linkUrl = imageUrl.getBannerUrl();
            if (!TextUtils.isEmpty(linkUrl)) {
                //跳转webview 处理
                ARouter.getInstance()
                        .build("/weldemex/webview")
                        .withString("url", linkUrl)
                        .withString("title", getString(R.string.app_name))
                        .withBoolean("show_title", true)
                        .navigation(mActivity);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_choose_subject:
                // Tells listeners of drawerStatuesChange to open the drawer by posting true.
                EventModel.getInstance().drawerStatuesChange.postValue(true);
                break;
            case R.id.tv_meditation_more:
                //点击全部冥想
                ARouter.getInstance().build("/ralronex/wujia/meditationindex")
                        .navigation(mContext);
                break;
            case R.id.tv_metal_more:
                //点击全部心理测评
                if (mHomeViewModel != null) {
                    // The url is the one saved from column 1 of the last successful reply. Before
                    // any such reply, or when it is empty, a toast is shown instead.
                    if (!TextUtils.isEmpty(mHomeViewModel.psychologicalTestUrl)) {
                        ARouter.getInstance().build("/weldemex/jswebview")
                                .withString("url", mHomeViewModel.psychologicalTestUrl)
                                .withString("title", "心理测评")
                                .navigation(mActivity);
                    } else {
                        ToastUtil.shortToast(mContext, "跳转链接为空！");
                    }
                }
                break;
            case R.id.iv_ring:
                //切换首页标签
                EventModel.getInstance().homeTabCheckStatuesChange.postValue(1);
                break;
            case R.id.tv_speak_more:
                //点击我听我说
                ARouter.getInstance().build("/ralronex/wujia/meditationindex")
                        .withInt("data", 1)
                        .navigation(mContext);
                break;
        }
    }
}
