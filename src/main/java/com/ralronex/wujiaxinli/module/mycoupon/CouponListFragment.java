/*
 * Shows one tab's paged coupon list and reports tab counts back to the host screen. newInstance
 * stores a tag and a source type in the arguments, and onCreate copies them into the
 * PlayStatusObserver view model. setupRecyclerView builds the adapter, and loadData subscribes to
 * the view model's listData, loadStatus and tabCounts. Load-more requests call loadNextPage, and
 * the results come back through listData. Tab counts are forwarded, with extraArg, to the
 * activity-scoped CircleType, so all fragments in the same activity feed one model that the
 * activity also observes.
 */
package com.ralronex.wujiaxinli.module.mycoupon;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.commonlib.base.BaseListFragment;
import com.ralronex.wujiaxinli.module.order.adapter.CouponRecyclerAdapter;
import com.ralronex.wujiaxinli.module.order.bean.CouponItemBean;

import coupon.CircleType;
import coupon.PlayStatusObserver;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

import app.util5.LoadMoreHelper;

public class CouponListFragment extends BaseListFragment<PlayStatusObserver> {
    public CouponRecyclerAdapter adapter;
    public CircleType sharedViewModel;

    /**
     * The keys "data" and "data_ext" must match the ones read back in onCreate.
     */
    public static CouponListFragment newInstance(String couponTag, int sourceType) {
        Bundle args = new Bundle();
        args.putString("data", couponTag);
        args.putInt("data_ext", sourceType);
        CouponListFragment viewModel = new CouponListFragment();
        viewModel.setArguments(args);
        return viewModel;
    }

    @Override
    public PlayStatusObserver createPresenter() {
        // Scoped to this fragment, so each tab instance keeps its own list and paging state.
        return ViewModelProviders.of(this).get(PlayStatusObserver.class);
    }

    @Override
    public int getStatusBarHeight() {
        return 0;
    }

    @Override
    public void loadData() {
        // Taken from the activity scope rather than the fragment, so it is the same instance the
        // host activity observes for its tab list.
        sharedViewModel = ViewModelProviders.of(getActivity()).get(CircleType.class);
        presenter.tabCounts.observe(this, new Observer<Integer[]>() {
            @Override
            public void onChanged(Integer[] integers) {
                // The counts array is passed on unchanged, together with extraArg, the source type
                // read from the arguments.
                if (sharedViewModel != null)
                    sharedViewModel.updateTabCounts(integers, presenter.extraArg);
            }
        });
        presenter.listData.observe(this, new Observer<List<CouponItemBean>>() {
            @Override
            public void onChanged(List<CouponItemBean> couponTabBeans) {
                LoadMoreHelper.finishRefreshAndLoadMore(refreshLayout, adapter);
                // The page number is checked after the data arrives. On page 1 the old rows are
                // dropped so a refresh replaces the list, and later pages append. For example,
                // page 1 with 10 items shows 10 rows, and page 2 with 10 more shows 20.
                if (1 == presenter.page) {
                    adapter.getData().clear();
                }
                // A null result adds nothing but still triggers the redraw and the end-of-data
                // check below.
                if (couponTabBeans != null) {
                    adapter.getData().addAll(couponTabBeans);
                }
                adapter.notifyDataSetChanged();
                // When the view model reports no further pages, the load-more footer is closed
                // using the current page number.
                if (!presenter.hasMore) {
                    LoadMoreHelper.finishLoadMore(adapter, presenter.page);
                }
            }
        });
        presenter.loadStatus.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The status is applied first; only status 1 gets the extra handling below.
                setPageStatues(integer);
                if (1 == integer) {
                    // On the first page the list is emptied so no stale rows remain. On a later
                    // page the rows already loaded stay, and the page status is switched to 4
                    // instead.
                    if (1 == presenter.page) {
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    } else {
                        //有数据加载失败显示上拉自动加载布局
                        setPageStatues(4);
                    }
                    // In both branches the adapter's load-more is marked failed for this attempt.
                    adapter.loadMoreFail();
                }
                LoadMoreHelper.finishRefreshAndLoadMore(refreshLayout, adapter);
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
        // The adapter starts empty; rows only arrive through the listData observer.
        adapter = new CouponRecyclerAdapter(new ArrayList<>());
        adapter.setOnItemClickListener((a, v, p) -> onItemClicked(a, v, p));
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // Scrolling to the end calls refreshData, which calls loadNextPage; the results return
        // through listData.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                refreshData();
            }
        }, recyclerView);
        recyclerView.setAdapter(adapter);
        //不够一页不允许加载更多
        LoadMoreHelper.disableLoadMoreIfNotFullPage(adapter, recyclerView);
    }

    private static void onItemClicked(BaseQuickAdapter baseQuickAdapter, View itemView, int position) {
    }

    @Override
    public void refreshData() {
        // Each call asks the view model for its next page. The page field it updates then decides,
        // in the listData observer, whether rows are replaced or appended.
        presenter.loadNextPage();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so that presenter exists, if the base class creates it there.
        // Without arguments, dataArg and extraArg keep their defaults.
        if (getArguments() != null) {
            presenter.dataArg = getArguments().getString("data");
            presenter.extraArg = getArguments().getInt("data_ext");
        }
    }
}
