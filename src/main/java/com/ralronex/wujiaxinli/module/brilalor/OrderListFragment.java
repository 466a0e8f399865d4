/*
 * Shows one tab's paged order list. It is driven by an OrderViewModel that receives the tab's
 * OrderPassInfo from the fragment arguments. setupRecyclerView builds the adapter and wires clicks
 * and load-more, and loadData observes the view model's list and status LiveData. A first page
 * replaces the rows and later pages append. refreshData loads orders for the pass info. Tapping an
 * order opens chat, calls loadOrders with that order's id, marks the order's answer status as 1
 * locally and redraws that row.
 */
package com.ralronex.wujiaxinli.module.brilalor;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseListFragment;
import com.ralronex.wujiaxinli.module.brilalor.adapter.BrilaLorOrderAdapter;
import com.ralronex.wujiaxinli.module.brilalor.bean.OrderInfoBean;
import com.ralronex.wujiaxinli.module.brilalor.bean.OrderPassInfo;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

import app.ui.spacing.SpaceItemDecoration;

import app.util.DensityUtil;
import app.util5.LoadMoreHelper;

import brilalor.OrderViewModel;

public class OrderListFragment extends BaseListFragment<OrderViewModel> {

    public BrilaLorOrderAdapter orderAdapter;

    public static OrderListFragment newInstance(OrderPassInfo data) {
        Bundle args = new Bundle();
        // The OrderPassInfo is stored as a Serializable and read back in onCreate.
        args.putSerializable("data", data);
        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public OrderViewModel createPresenter() {
        return ViewModelProviders.of(this).get(OrderViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // If the presenter does not exist yet, passInfo stays unset, and setupRecyclerView
            // then leaves finished mode unchanged.
            if (null != presenter) {
                presenter.passInfo = (OrderPassInfo) getArguments().getSerializable("data");
            }
        }
    }

    @Override
    public int getStatusBarHeight() {
        return 0;
    }

    @Override
    public void loadData() {
        // Stops the spinners, then clears the rows on page 1 and appends the list. A null list
        // adds nothing but the adapter is still notified.
        presenter.listData.observe(this, (Observer<List<OrderInfoBean>>) list -> {
            LoadMoreHelper.finishRefreshAndLoadMore(refreshLayout, orderAdapter);
            if (1 == presenter.page) {
                orderAdapter.getData().clear();
            }
            if (null != list) {
                orderAdapter.getData().addAll(list);
            }
            orderAdapter.notifyDataSetChanged();
            // Load-more is finished with the page number only when the view model reports no
            // error.
            if (!presenter.hasError) {
                LoadMoreHelper.finishLoadMore(orderAdapter, presenter.page);
            }
        });

        presenter.loadStatus.observe(this, state -> {
            OrderListFragment.this.setPageStatues(state);
            // Status 1 is a failed request. A failed first page empties the rows. A failed later
            // page sets status 4 and keeps the loaded rows. Both cases mark load-more as failed.
            if (1 == state) {
                // 加载请求失败
                if (1 == presenter.page) {
                    orderAdapter.getData().clear();
                    orderAdapter.notifyDataSetChanged();
                } else {
                    // 加载更多，显示加载失败
                    OrderListFragment.this.setPageStatues(4);
                }
                orderAdapter.loadMoreFail();
            }
            // 结束刷新和加载更多
            LoadMoreHelper.finishRefreshAndLoadMore(refreshLayout, orderAdapter);
        });
    }

    @Override
    public int getTopLayoutVisibility() {
        return View.GONE;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        refreshLayout.setBackgroundColor(mContext.getColor(R.color.white));
    }

    @Override
    public void setupRecyclerView() {
        super.setupRecyclerView();
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        marginLayoutParams.rightMargin = marginLayoutParams.leftMargin = DensityUtil.dpToPx(getContext(), 15.0F);
        orderAdapter = new BrilaLorOrderAdapter(R.layout.item_work_board_order, new ArrayList<OrderInfoBean>());
        if (null != presenter && null != presenter.passInfo) {
            // Finished mode is on only when the pass info type is 1. Any other type, or a missing
            // pass info, leaves the adapter default.
            orderAdapter.setFinishedMode(presenter.passInfo.getType() == 1);
        }
        orderAdapter.setServeMode(true);
        orderAdapter.setOnItemClickListener(this::onOrderItemClick);
        // Load-more reuses refreshData, so page tracking stays in the view model.
        orderAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                OrderListFragment.this.refreshData();
            }
        }, recyclerView);
        // 先移除已有的装饰器，再添加
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(new SpaceItemDecoration());
        recyclerView.setAdapter(orderAdapter);
        LoadMoreHelper.disableLoadMoreIfNotFullPage(orderAdapter, recyclerView);
    }

    @Override
    public void refreshData() {
        // Uses the passInfo set in onCreate to choose which orders to fetch.
        presenter.loadOrdersByPassInfo();
    }


    private void onOrderItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (null != orderAdapter && null != orderAdapter.getItem(position)) {
            OrderInfoBean orderInfoBean = orderAdapter.getItem(position);
            ARouter.getInstance().build("/wujia/chatv2")
                    .withString("im_id", orderInfoBean.getClientIm())
                    .navigation(mContext);
            // After navigation starts, the order id is passed to loadOrders. Only this row is
            // redrawn, to show answer status 1.
            presenter.loadOrders(orderInfoBean.getOrderId());
            orderInfoBean.setAnswerStatus(1);
            orderAdapter.notifyItemChanged(position);
        }
    }

}
