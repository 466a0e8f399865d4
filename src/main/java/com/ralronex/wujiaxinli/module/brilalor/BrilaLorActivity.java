/*
 * Shows a work board screen: today's order count and performance, an order list split into
 * unfinished and finished tabs, and a browsing-history list. The ViewModel's resultData carries
 * one BrilaLorResultBean per load. Its observer fills the summary and the history list, and the
 * loadingLiveData observer picks the order list out of that same result. loadingLiveData holds the
 * selected tab, not a loading flag: true means finished orders and false means unfinished.
 * Pull-to-refresh and initData both call loadBrilaLor, and tapping an order or history row opens
 * the chat page for that row's client IM id.
 */
package com.ralronex.wujiaxinli.module.brilalor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.NewBaseActivity;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.brilalor.adapter.BrilaLorHistoryAdapter;
import com.ralronex.wujiaxinli.module.brilalor.adapter.BrilaLorOrderAdapter;
import com.ralronex.wujiaxinli.module.brilalor.bean.OrderInfoBean;
import com.ralronex.wujiaxinli.module.brilalor.bean.BrilaLorResultBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util.DensityUtil;
import app.util5.DisplayUtils2;
import app.util.ToastUtils;

import decoration.DividerDecoration;

import tracking.ClickTrackAspect;

import brilalor.BrilaLorViewModel;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * ARouter registers the activity under this path, and the look-more handlers open other pages by
 * their paths the same way.
 */
@Route(path = "/wujia/mine/brilalor")
public class BrilaLorActivity extends NewBaseActivity implements View.OnClickListener {

    public RecyclerView orderRecyclerView;
    public BrilaLorOrderAdapter orderAdapter;
    public BrilaLorHistoryAdapter historyAdapter;
    public RecyclerView historyRecyclerView;
    /**
     * The refresh and tab handlers check this for null. initData, onOrderItemClick and the order
     * look-more branch use it directly, so they need initViewModel to have run first.
     */
    public BrilaLorViewModel viewModel;

    public TextView todayOrderNum;
    public TextView todayOrderPrice;
    public TextView unfinishOrderTab;
    public TextView finishOrderTab;
    public ImageView unfinishIndicator;
    public ImageView finishIndicator;
    public TextView orderDesc;
    public TextView unfinishOrderCount;
    public SmartRefreshLayout smartRefreshLayout;
    public View statusBarView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_board;
    }

    @Override
    public void initView() {
        setToolbarTitle("工作看板");
        getToolbar().setBackgroundColor(getColor(R.color.transparent));

        statusBarView = findViewById(R.id.view_status_bar);
        smartRefreshLayout = findViewById(R.id.smartLayout);
        todayOrderNum = findViewById(R.id.tv_today_order_num);
        todayOrderPrice = findViewById(R.id.tv_today_order_price);
        unfinishOrderTab = findViewById(R.id.tv_un_finish_order);
        unfinishIndicator = findViewById(R.id.iv_indicator_unfinish_order);
        finishOrderTab = findViewById(R.id.tv_finish_order);
        orderDesc = findViewById(R.id.tv_order_desc);
        finishIndicator = findViewById(R.id.iv_indicator_finish_order);
        unfinishOrderCount = findViewById(R.id.tv_unfinish_order_count);
        orderRecyclerView = findViewById(R.id.rv_order);
        historyRecyclerView = findViewById(R.id.rv_history);

        // The spacer takes the status bar's height, so the content starts below it; with the
        // spacer and the toolbar both transparent, the page background shows up behind them.
        statusBarView.getLayoutParams().height = DisplayUtils2.StatusBarUtils.getStatusBarHeight(this);
        statusBarView.setBackgroundColor(getColor(R.color.transparent));

        setupRecyclerViews();

        unfinishOrderTab.setOnClickListener(this);
        finishOrderTab.setOnClickListener(this);
        findViewById(R.id.tv_order_look_more).setOnClickListener(this);
        findViewById(R.id.tv_history_look_more).setOnClickListener(this);

        // Only pull-down refresh is used; the resultData observer stops the spinner once a result
        // arrives, whether it succeeded or not.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                if (viewModel != null) {
                    viewModel.loadBrilaLor();
                }
            }
        });
    }

    /**
     * Gives both lists a vertical LinearLayoutManager, an adapter and a divider line.
     * BaseQuickAdapter treats the null list as empty, so getData() is empty rather than null until
     * setNewData runs.
     */
    private void setupRecyclerViews() {
        LinearLayoutManager mGridLayoutManager = new LinearLayoutManager(this);
        mGridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        orderRecyclerView.setLayoutManager(mGridLayoutManager);
        orderAdapter = new BrilaLorOrderAdapter(R.layout.item_work_board_order, null);
        orderAdapter.setOnItemClickListener((adapter, view, position) -> onOrderItemClick(adapter, view, position));

        for (int i = 0; i < orderRecyclerView.getItemDecorationCount(); i++) {
            orderRecyclerView.removeItemDecorationAt(i);
        }
        orderRecyclerView.setAdapter(orderAdapter);
        DividerDecoration lineItemDecoration =
                new DividerDecoration(this, 1,
                        DensityUtil.dp2px(this, 1.0F), getColor(R.color.color_e2e2e2), false, DensityUtil.dp2px(this, 16.0F));
        orderRecyclerView.addItemDecoration(lineItemDecoration);

        LinearLayoutManager historyLayoutManager = new LinearLayoutManager(this);
        historyLayoutManager.setOrientation(RecyclerView.VERTICAL);
        historyRecyclerView.setLayoutManager(historyLayoutManager);
        historyAdapter = new BrilaLorHistoryAdapter(R.layout.item_work_board_history, null);
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicks are ignored while the list is empty; otherwise the chat page opens with
                // this row's client IM id as im_id.
                if (historyAdapter == null || historyAdapter.getData() == null
                        || historyAdapter.getData().size() <= 0) {
                    return;
                }
                ARouter.getInstance()
                        .build("/wujia/chatv2")
                        .withString("im_id", historyAdapter.getItem(position).getClientIm())
                        .navigation(mContext);
            }
        });
        for (int i = 0; i < historyRecyclerView.getItemDecorationCount(); i++) {
            historyRecyclerView.removeItemDecorationAt(i);
        }
        historyRecyclerView.setAdapter(historyAdapter);
        DividerDecoration lineItemDecoration2 =
                new DividerDecoration(this, 1,
                        DensityUtil.dp2px(this, 1.0F), getColor(R.color.color_e2e2e2), false, DensityUtil.dp2px(this, 16.0F));
        historyRecyclerView.addItemDecoration(lineItemDecoration2);
    }

    /**
     * Opens the chat with the order's client and calls loadOrders with the order id. It then sets
     * answerStatus to 1 on the local item and rebinds only that row, so the unanswered marker
     * disappears at once without waiting for a reload.
     */
    public final void onOrderItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (orderAdapter == null || orderAdapter.getData() == null
                || orderAdapter.getData().size() <= 0) {
            return;
        }
        OrderInfoBean item = orderAdapter.getItem(position);
        ARouter.getInstance()
                .build("/wujia/chatv2")
                .withString("im_id", item.getClientIm())
                .navigation(mContext);
        viewModel.loadOrders(item.getOrderId());
        item.setAnswerStatus(1);
        orderAdapter.notifyItemChanged(position);
    }

    /**
     * Starts the first load; its result reaches the screen through the resultData observer.
     */
    @Override
    public void initData() {
        viewModel.loadBrilaLor();
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Both click trackers run on every branch: the first one before the handling and the
        // Sensors one after it.
        ClickTrackAspect.trackViewClick(v);
        if (v.getId() == R.id.tv_order_look_more) {
            // Because loadingLiveData holds the selected tab, the order list page gets data=1 for
            // the finished tab. It gets 0 for the unfinished tab, and also 0 while no value has
            // been set yet (null).
            Boolean value = viewModel.loadingLiveData.getValue();
            ARouter.getInstance()
                    .build("/wujia/mine/orderlist")
                    .withInt("data", (value != null && value ? 1 : 0))
                    .navigation(mContext);
        } else if (v.getId() == R.id.tv_history_look_more) {
            ARouter.getInstance()
                    .build("/wujia/mine/browsingrecord")
                    .navigation(mContext);
        } else if (v.getId() == R.id.tv_un_finish_order) {
            if (viewModel != null) {
                // postValue delivers the tab change to the loadingLiveData observer on a later
                // main-thread pass, while the tab styling below changes right away.
                viewModel.loadingLiveData.postValue(false);
            }
            updateTabStyle(true);
        } else if (v.getId() == R.id.tv_finish_order) {
            if (viewModel != null) {
                viewModel.loadingLiveData.postValue(true);
            }
            updateTabStyle(false);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Makes the selected tab dark at 17 sp and the other one grey at 15 sp, and shows only the
     * selected tab's indicator; true selects the unfinished tab.
     */
    public final void updateTabStyle(boolean isNotFinished) {
        unfinishOrderTab.setTextColor(isNotFinished ? getColor(R.color.color_323C32) : getColor(R.color.color_898D89));
        unfinishOrderTab.setTextSize(isNotFinished ? 17 : 15);
        finishOrderTab.setTextColor(isNotFinished ? getColor(R.color.color_898D89) : getColor(R.color.color_323C32));
        finishOrderTab.setTextSize(isNotFinished ? 15 : 17);
        unfinishIndicator.setVisibility(isNotFinished ? View.VISIBLE : View.GONE);
        finishIndicator.setVisibility(isNotFinished ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initStatusBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public void initViewModel() {
        // ViewModelProviders.of(this) scopes the ViewModel to this activity, so it keeps its data
        // across configuration changes.
        viewModel = ViewModelProviders.of(this).get(BrilaLorViewModel.class);
        viewModel.resultData.observe(this, new Observer<BaseEntity>() {
            @Override
            public void onChanged(BaseEntity result) {
                // A failed call, or a success with no data, shows the message as a toast and
                // leaves the screen content as it was.
                if (!result.isSuccess() || result.getData() == null) {
                    ToastUtils.showShortToast(mContext, result.getMessage());
                } else {
                    BrilaLorResultBean data = (BrilaLorResultBean) result.getData();
                    showResult(data);
                }

                // The spinner is stopped on both outcomes, so a failed refresh does not leave it
                // running.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                }
            }
        });
        viewModel.loadingLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoadServerOrder) {
                // The order list is filled only here, from whatever result resultData holds at
                // that moment; a tab change that arrives before the first result returns without
                // effect.
                if (viewModel.resultData == null || viewModel.resultData.getValue() == null) {
                    return;
                }
                BrilaLorResultBean data = (BrilaLorResultBean) viewModel.resultData.getValue().getData();
                if (data == null) {
                    return;
                }
                // Example: with true, the adapter switches to finished labels, the list shows
                // getFinishedOrders, the count shows getFinishedNums and the caption reads 个已完成订单;
                // with false, the unfinished list, count and caption are used instead.
                orderAdapter.setFinishedMode(isLoadServerOrder);
                orderAdapter.setNewData(isLoadServerOrder ? data.getFinishedOrders() : data.getUnfinishedOrders());
                unfinishOrderCount.setText(isLoadServerOrder ? data.getFinishedNums() + "" : data.getUnfinishedNums() + "");
                orderDesc.setText(isLoadServerOrder ? "个已完成订单" : "个未完成订单");
            }
        });
    }

    /**
     * Sets the summary numbers only when performance is present, and replaces the history list
     * with bhList; the order list is left unchanged.
     */
    public final void showResult(BrilaLorResultBean data) {
        if (data == null) {
            return;
        }
        if (data.getPerformance() != null) {
            todayOrderNum.setText(data.getPerformance().getOrderNum() + "");
            todayOrderPrice.setText(data.getPerformance().getPerformance() + "");
        }
        historyAdapter.setNewData(data.getBhList());
    }
}
