/*
 * Shows one paged list of teachers, filtered by choices held in a view model that the activity
 * shares. createPresenter sets sharedViewModel, and loadData and loadTeacherList then rely on it.
 * loadData wires LiveData observers: unpaid-order data drives the floating order bar, listData
 * fills the adapter page by page, count sets the page status, and the shared loadingLiveData
 * triggers reloadData. loadTeacherList turns the current filter choices into one presenter request
 * and sends the ids of the teachers already shown. onResume starts a load unless the loading flag
 * says a request was already started.
 */
package com.ralronex.wujiaxinli.module.meditation;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import tracking.ClickTrackAspect;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseListFragment;
import com.ralronex.wujiaxinli.commonlib.event.EventModel;
import com.ralronex.wujiaxinli.commonlib.view.FastRecommendFloatView;
import com.ralronex.wujiaxinli.commonlib.view.OrderUnFinishFloatView;
import com.ralronex.wujiaxinli.module.mainhome.adapter.HomeTeacherAdapter;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.ralronex.wujiaxinli.module.order.bean.FirstUnPayOrderResultBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import app.router.MainTabHelper;

import com.ralronex.baselib.utils.RecyclerViewDivider;

import org.jetbrains.annotations.Nullable;

import app.meditation2.CourseFilterViewModel;
import app.meditation2.TeacherListViewModel;

import app.util5.AppRouter;
import app.util.DensityUtil;
import app.util5.FormatUtils;
import app.util5.LoadMoreHelper;

import event.EventMessage;
import org.greenrobot.eventbus.EventBus;
import analytics.sensors.AnalyticsTracker;

public class TeacherListFragment extends BaseListFragment<TeacherListViewModel> {

    /**
     * Stays -1 when no arguments exist; otherwise onCreate reads it from "data". It is the default
     * sku for requests and a property of the page-load event.
     */
    public int accessSku = -1;
    /**
     * Puts both values in the arguments Bundle, so they survive recreation; onCreate reads them
     * back.
     */
    public static TeacherListFragment newInstance(int data, int position) {
        Bundle args = new Bundle();
        args.putInt("data",data);
        args.putInt("position",position);
        TeacherListFragment fragment = new TeacherListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Guards trackPageLoad so the event fires once per fragment instance, even though every
     * listData emission calls it.
     */
    public boolean pageLoadTracked = false;

    public final void trackPageLoad() {
        if (pageLoadTracked) return;
        pageLoadTracked = true;
        AnalyticsTracker.trackWithProps("psy_app_list_pageonload", "talkout",
                new Pair<>("s_access_sku", accessSku));
    }

    public boolean firstLoad = true;
    /**
     * Index passed to sharedViewModel.tagSelection to pick the tag chosen for this list; comes
     * from the "position" argument.
     */
    public int listPosition = 0;
    /**
     * Set by loadTeacherList and cleared by reloadData. onResume only loads when this is false, so
     * returning to the page does not start another request.
     */
    public boolean loading = false;
    public OrderUnFinishFloatView orderFloatView;
    /**
     * Sent with each request. The listData observer clears it before adding, so after a delivery
     * it holds only the ids of that latest page.
     */
    public List<Integer> teacherIds = new ArrayList<>();
    public HomeTeacherAdapter teacherAdapter;
    /**
     * Latest value from EventModel; while null, tapping the order bar does nothing.
     */
    public FirstUnPayOrderResultBean firstUnPayOrder;

    /**
     * Obtained with the activity as scope, so fragments of the same activity asking the same way
     * share one instance and its filter state.
     */
    public CourseFilterViewModel sharedViewModel;

    @Override
    public TeacherListViewModel createPresenter() {
        // Needs the fragment to be attached, since getActivity() is the scope.
        sharedViewModel = ViewModelProviders.of(getActivity()).get(CourseFilterViewModel.class);
        return ViewModelProviders.of(this).get(TeacherListViewModel.class);
    }

    /**
     * The argument is ignored. Clears the rows, resets the presenter to page 1 and sets page
     * status 2. The load runs at once only when resumed; otherwise loading is false, so the next
     * onResume performs it.
     */
    public final void reloadData(Boolean changed) {
        if (teacherAdapter != null) {
            teacherAdapter.setNewData(null);
        }
        if (presenter != null) {
            presenter.page = 1;
        }
        setPageStatues(2);
        loading = false;
        if (isResumed()) {
            loadTeacherList();
        }
    }

    public final void onTeacherItemClick(BaseQuickAdapter adp, View v, int pos) {
        // Only ever sets the flag to true, and only when the shared model is initialized; the item
        // is changed before being handed to the chat screen.
        if (sharedViewModel != null && sharedViewModel.initialized) {
            teacherAdapter.getItem(pos).setPareExercised(sharedViewModel.initialized);
        }
        AppRouter.openChatFromCard(mContext, teacherAdapter.getItem(pos));
    }

    @Override
    public void loadData() {
        // Every observer is bound to this fragment's lifecycle, so updates stop when it is
        // destroyed.
        EventModel.getInstance().firstUnPayOrderResultBean.observe(this, new Observer<FirstUnPayOrderResultBean>() {
            @Override
            public void onChanged(FirstUnPayOrderResultBean firstUnPayOrderResultBean) {
                firstUnPayOrder = firstUnPayOrderResultBean;
                if (firstUnPayOrder != null) {
                    orderFloatView.loadAvatar(firstUnPayOrder.getTeacherIcon());
                }
            }
        });
        EventModel.getInstance().lastedOrderSurplusTime.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer lastedSurplusTime) {
                // A positive remaining time shows the bar with a formatted countdown; zero or less
                // hides it.
                if (lastedSurplusTime > 0) {
                    if (orderFloatView.getVisibility() == View.GONE) {
                        orderFloatView.setVisibility(View.VISIBLE);
                    }
                    orderFloatView.setPayHint(FormatUtils.formatDuration(lastedSurplusTime));
                } else {
                    orderFloatView.setVisibility(View.GONE);
                }
            }
        });
        presenter.listData.observe(this, new Observer<List<TeacherInfoBean>>() {
            @Override
            public void onChanged(List<TeacherInfoBean> teacherInfoBeans) {
                LoadMoreHelper.finishRefreshAndLoadMore(refreshLayout, teacherAdapter);
                // Page 1 replaces the rows and later pages append. Example: 10 items on page 1
                // give 10 rows, and 10 more on page 2 give 20.
                if (1 == presenter.page) {
                    teacherAdapter.getData().clear();
                }
                if (teacherInfoBeans != null) {
                    teacherAdapter.getData().addAll(teacherInfoBeans);
                    teacherIds.clear();
                    for (TeacherInfoBean bean : teacherInfoBeans) {
                        teacherIds.add(bean.getId());
                    }
                }
                teacherAdapter.notifyDataSetChanged();
                // When the presenter reports no more data, the footer is closed out through
                // LoadMoreHelper with the current page.
                if (!presenter.hasMore) {
                    LoadMoreHelper.finishLoadMore(teacherAdapter, presenter.page);
                }
                trackPageLoad();
            }
        });
        presenter.count.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer status) {
                setPageStatues(status);
                // Status 1 ends in loadMoreFail. On page 1 the list is also emptied; on later
                // pages status 4 replaces the status just set, so rows already shown stay.
                if (1 == status) {
                    if (1 == presenter.page) {
                        teacherAdapter.getData().clear();
                        teacherAdapter.notifyDataSetChanged();
                    } else {
                        setPageStatues(4);
                    }
                    teacherAdapter.loadMoreFail();
                }
                LoadMoreHelper.finishRefreshAndLoadMore(refreshLayout, teacherAdapter);
            }
        });
        // The Boolean emitted by the shared model is passed as the ignored changed argument.
        sharedViewModel.loadingLiveData.observe(this, this::reloadData);
    }
    @Override
    public void setupRecyclerView() {
        super.setupRecyclerView();
        teacherAdapter = new HomeTeacherAdapter(new ArrayList<>());
        if (sharedViewModel != null) {
            // Order info is hidden in the rows whenever the shared model is initialized.
            teacherAdapter.setHideOrderInfo(sharedViewModel.initialized);
        }
        teacherAdapter.setOnItemClickListener(this::onTeacherItemClick);
        teacherAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadTeacherList();
            }
        }, recyclerView);
        // Old decorations are removed before the divider is added, so a second setup does not
        // stack spacing.
        for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
            recyclerView.removeItemDecorationAt(i);
        }
        //下面的这个是我要添加的分割线 在ItemDecoration中
        recyclerView.addItemDecoration(new RecyclerViewDivider(getContext(), RecyclerView.VERTICAL, DensityUtil.dp2px(getContext(), 15),
                getContext().getColor(R.color.transparent)));
        recyclerView.setAdapter(teacherAdapter);
        // Keeps the load-more footer from triggering while the first page does not fill the
        // screen.
        LoadMoreHelper.disableLoadMoreIfNotFullPage(teacherAdapter, recyclerView);
    }

    @Override
    public int getTopLayoutVisibility() {
        return View.GONE;
    }

    @Override
    public int getStatusBarHeight() {
        return 0;
    }
    /**
     * Defaults: sku = accessSku, tagType 1, previous-exercise flag 1, sort, price and gender 0.
     * With the shared model, the flag becomes 1 when it is not initialized and 0 when it is. A tag
     * selection above 0 replaces the sku and sets tagType 2. Example: accessSku 5 and tagSelection
     * 12 send "12" and "2"; tagSelection 0 sends "5" and "1".
     */
    public void loadTeacherList() {
        loading = true;
        int filterSku = accessSku;
        int prevExerciesed = 1;
        int priceFlag = 0;
        int tagType = 1;
        int sortFlag = 0;
        int genderFlag = 0;
        if (sharedViewModel != null) {
            prevExerciesed = !sharedViewModel.initialized ? 1 : 0;
            sortFlag = sharedViewModel.sortSelection();
            priceFlag = sharedViewModel.priceSelection();
            genderFlag = sharedViewModel.genderSelection();
            int filterSelectionSku = sharedViewModel.tagSelection(listPosition);
            if (filterSelectionSku > 0) {
                filterSku = filterSelectionSku;
                tagType = 2;
            }
        }

        // A first-page request must not carry ids left over from an earlier list.
        if (presenter.page == 1) {
            teacherIds.clear();
        }
        presenter.loadTeachers(filterSku + "", prevExerciesed, tagType + "", sortFlag, priceFlag, genderFlag, teacherIds);
    }
    @Override
    public void initView(View view) {
        super.initView(view);
        orderFloatView = view.findViewById(R.id.cl_order_un_pay_container);
        // Opens the order details for the known unpaid order, passing its id as "orderId".
        orderFloatView.setOnInnerClickListener(new OrderUnFinishFloatView.OnInnerClickListener() {
            @Override
            public void onInnerClick() {
                if (firstUnPayOrder != null) {
                    ARouter.getInstance().build("/wujia/mine/confideOrderDetails")
                            .withInt("orderId", firstUnPayOrder.getId()).navigation(mContext);
                }
            }
        });
        FastRecommendFloatView fastRecommendView = (FastRecommendFloatView) findView(R.id.fast_recommend);
        fastRecommendView.setOnClickListener(this::doubleClick);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!TextUtils.isEmpty(MainTabHelper.getFastRecommendData())) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        fastRecommendView.animateExpand(true);
                    } else {
                        fastRecommendView.animateExpand(false);
                    }
                } else {
                    fastRecommendView.setVisibility(View.GONE);
                    fastRecommendView.animateExpand(false);
                }
            }
        });
        // Visibility is only switched on here; with empty data the layout's default is kept until
        // the first scroll event.
        if (!TextUtils.isEmpty(MainTabHelper.getFastRecommendData())) {
            fastRecommendView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, accessSku stays -1 and listPosition stays 0.
        if(getArguments()!=null){
            accessSku = getArguments().getInt("data");
            listPosition = getArguments().getInt("position");
        }
    }

    @SensorsDataInstrumented
    private void doubleClick(View v) {
        ClickTrackAspect.trackClick(v);
        MainTabHelper.openFastRecommend(getContext());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posts an EventMessage with code 10106 on every resume, before any load is started.
        EventBus.getDefault().post(new EventMessage<>(10106));
        if (!loading) {
            loadTeacherList();
        }
    }


}
