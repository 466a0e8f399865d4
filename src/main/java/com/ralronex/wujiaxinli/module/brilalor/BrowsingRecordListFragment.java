/*
 * Shows a paged list of browsing records backed by a fragment-scoped BrowsingViewModel.
 * setupRecyclerView builds the adapter and wires item clicks, child clicks and load-more. loadData
 * subscribes to the view model's list and load-status LiveData, and refreshData asks the view
 * model for records. The view model's page field decides whether incoming data replaces the rows
 * (page 1) or is appended, and its hasError flag decides whether load-more is finished. Tapping a
 * row or one of its child views opens the chat route with that record's client IM id.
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
import com.ralronex.wujiaxinli.module.brilalor.adapter.BrilaLorHistoryAdapter;
import com.ralronex.wujiaxinli.module.brilalor.bean.BrowsingBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

import app.util.DensityUtil;
import app.util5.LoadMoreHelper;

import app.ui.spacing.SpaceItemDecoration;

import brilalor.BrowsingViewModel;

public class BrowsingRecordListFragment extends BaseListFragment<BrowsingViewModel> {

    public BrilaLorHistoryAdapter historyAdapter;

    /**
     * Stores the string under the "data" key; onCreate checks for arguments but reads nothing from
     * them.
     */
    public static BrowsingRecordListFragment newInstance(String data) {
        Bundle args = new Bundle();
        args.putString("data", data);
        BrowsingRecordListFragment fragment = new BrowsingRecordListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

        }
    }

    @Override
    public BrowsingViewModel createPresenter() {
        // ViewModelProviders.of(this) scopes the model to this fragment, so it is kept across
        // configuration changes.
        return ViewModelProviders.of(this).get(BrowsingViewModel.class);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        refreshLayout.setBackgroundColor(mContext.getColor(R.color.white));
    }

    @Override
    public int getStatusBarHeight() {
        return 0;
    }

    @Override
    public void loadData() {
        // Each emission first stops the refresh and load-more spinners. It then clears the rows
        // when page is 1, so a refresh replaces content, and appends later pages. A null list adds
        // nothing but still notifies the adapter.
        presenter.listData.observe(this, (Observer<List<BrowsingBean>>) list -> {
            LoadMoreHelper.finishRefreshAndLoadMore(refreshLayout, historyAdapter);
            if (1 == presenter.page) {
                historyAdapter.getData().clear();
            }
            if (list != null) {
                historyAdapter.getData().addAll(list);
            }
            historyAdapter.notifyDataSetChanged();
            // finishLoadMore gets the current page number and is skipped when the view model
            // reports an error.
            if (!presenter.hasError) {
                LoadMoreHelper.finishLoadMore(historyAdapter, presenter.page);
            }
        });

        presenter.loadStatus.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer loadState) {
                BrowsingRecordListFragment.this.setPageStatues(loadState);
                // Status 1 means the request failed. On page 1 the rows are emptied. On a later
                // page, status 4 is set instead so the loaded rows stay. Either way the adapter's
                // load-more is marked failed.
                if (1 == loadState) {
                    // 加载请求失败
                    if (1 == presenter.page) {
                        historyAdapter.getData().clear();
                        historyAdapter.notifyDataSetChanged();
                    } else {
                        // 加载更多，显示加载失败
                        BrowsingRecordListFragment.this.setPageStatues(4);
                    }
                    historyAdapter.loadMoreFail();
                }
                // 结束刷新和加载更多
                LoadMoreHelper.finishRefreshAndLoadMore(refreshLayout, historyAdapter);
            }
        });
    }

    @Override
    public int getTopLayoutVisibility() {
        return View.GONE;
    }

    @Override
    public void setupRecyclerView() {
        super.setupRecyclerView();
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        // Both horizontal margins become 15dp, converted to pixels for this device.
        marginLayoutParams.rightMargin = marginLayoutParams.leftMargin = DensityUtil.dpToPx(getContext(), 15.0F);
        historyAdapter = new BrilaLorHistoryAdapter(R.layout.item_work_board_history, new ArrayList<BrowsingBean>());
        historyAdapter.setHighlighted(true);
        historyAdapter.setOnItemClickListener(this::onHistoryItemClick);
        historyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Skips clicks at a position that has no item, for example after a failed first
                // page cleared the list.
                if (historyAdapter != null && historyAdapter.getItem(position) != null) {
                    ARouter.getInstance().build("/wujia/chatv2")
                            .withString("im_id", historyAdapter.getItem(position).getClientIm())
                            .navigation(mContext);
                }
            }
        });
        // Load-more calls refreshData, so moving to the next page is left to the view model's
        // loadBrowsingRecords.
        historyAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                BrowsingRecordListFragment.this.refreshData();
            }
        }, recyclerView);
        // 先移除已有的装饰器，再添加
        for (int index = 0; index < recyclerView.getItemDecorationCount(); ++index) {
            recyclerView.removeItemDecorationAt(index);
        }
        recyclerView.addItemDecoration(new SpaceItemDecoration());
        recyclerView.setAdapter(historyAdapter);
        // Runs after setAdapter, because the helper takes both the adapter and the RecyclerView.
        LoadMoreHelper.disableLoadMoreIfNotFullPage(historyAdapter, recyclerView);
    }

    @Override
    public void refreshData() {
        presenter.loadBrowsingRecords();
    }

    /**
     * Same navigation as the child-click listener: opens the chat route with the tapped item's
     * client IM id.
     */
    private void onHistoryItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (historyAdapter != null && historyAdapter.getItem(position) != null) {
            ARouter.getInstance().build("/wujia/chatv2")
                    .withString("im_id", historyAdapter.getItem(position).getClientIm())
                    .navigation(mContext);
        }

    }
}
