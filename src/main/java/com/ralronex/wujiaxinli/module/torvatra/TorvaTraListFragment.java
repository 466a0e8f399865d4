/*
 * Shows one paged list of TorvaTraBean rows for the type string passed to newInstance. loadData
 * only registers observers on the view model (presenter). Their callbacks clear rows, append rows
 * or mark the load-more state depending on presenter.page and presenter.hasMore. Refresh and
 * load-more both call presenter.loadData. Tapping a row's child view opens its report URL in the
 * web view route, and a pay-success event sets the page to 0 and reloads.
 */
package com.ralronex.wujiaxinli.module.torvatra;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.commonlib.base.BaseListFragment;
import com.ralronex.wujiaxinli.commonlib.event.EventModel;
import com.ralronex.wujiaxinli.module.torvatra.adapter.TorvaTraAdapter;
import com.ralronex.wujiaxinli.module.torvatra.bean.TorvaTraBean;

import java.util.ArrayList;
import java.util.List;

import viewmodel.MyMetalListViewModel;

import org.jetbrains.annotations.Nullable;

import app.util.DensityUtil;
import app.util5.LoadMoreHelper;

public class TorvaTraListFragment extends BaseListFragment<MyMetalListViewModel> {

    public TorvaTraAdapter adapter;

    /**
     * The string is stored in the arguments under data, and onCreate copies it into
     * presenter.type.
     */
    public static TorvaTraListFragment newInstance(String data) {
        Bundle args = new Bundle();
        args.putString("data", data);

        TorvaTraListFragment fragment = new TorvaTraListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public MyMetalListViewModel createPresenter() {
        return ViewModelProviders.of(this).get(MyMetalListViewModel.class);
    }

    @Override
    public int getStatusBarHeight() {
        return 0;
    }

    @Override
    public void loadData() {
        presenter.listData.observe(this, new Observer<List<TorvaTraBean>>() {

            @Override
            public void onChanged(List<TorvaTraBean> beans) {
                LoadMoreHelper.finishRefreshAndLoadMore(refreshLayout, adapter);
                // Page 1 replaces the rows, so a first page of 10 beans leaves exactly 10 rows,
                // while later pages append. A null list adds nothing, but the adapter is still
                // notified.
                if (1 == presenter.page) {
                    adapter.getData().clear();
                }
                if (beans != null) {
                    adapter.getData().addAll(beans);
                }
                adapter.notifyDataSetChanged();
                // When the presenter reports no further pages, load-more is finished through
                // LoadMoreHelper with the current page number.
                if (!presenter.hasMore) {
                    LoadMoreHelper.finishLoadMore(adapter, presenter.page);
                }
            }
        });
        presenter.count.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer type) {
                // setPageStatues first receives the raw value. When the value is 1 on a later
                // page, it is called again with 4, so only the first-page case keeps 1 and also
                // clears the list.
                setPageStatues(type);
                if (1 == type) {
                    if (1 == presenter.page) {
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    } else {
                        setPageStatues(4);
                    }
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
        ViewGroup.MarginLayoutParams recyclerViewLp = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        recyclerViewLp.leftMargin = DensityUtil.dp2px(getContext(), 15.0f);
        recyclerViewLp.rightMargin = recyclerViewLp.leftMargin;

        adapter = new TorvaTraAdapter(new ArrayList<>());
        // The callback's adapter parameter shadows the field, so the typed field is used to get
        // the TorvaTraBean; any registered child view opens the item's report URL with show_title
        // false.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TorvaTraBean item = TorvaTraListFragment.this.adapter.getItem(position);
                ARouter.getInstance().build("/wujia/jswebview")
                        .withBoolean("show_title", false)
                        .withString("url", item.getReportUrl())
                        .navigation(mContext);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more and refresh make the same call, so which page is fetched is left to
                // the presenter's page state.
                refreshData();
            }
        }, recyclerView);
        recyclerView.setAdapter(adapter);

        LoadMoreHelper.disableLoadMoreIfNotFullPage(adapter, recyclerView);
    }

    @Override
    public void refreshData() {
        presenter.loadData();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // presenter must already exist once super.onCreate returns, because it is dereferenced
        // here.
        if (null != getArguments()) {
            presenter.type = getArguments().getString("data");
        }

        // Any value posted on this event, true or false, triggers the reload below.
        EventModel.getInstance().payMetalReportSuccess.observe(this, success -> onPayReportSuccess(success));
    }

    /**
     * Sets page to 0 before reloading; the list observer clears existing rows only if page is 1
     * when the result arrives.
     */
    private void onPayReportSuccess(Boolean success) {
        presenter.page = 0;
        refreshData();
    }
}
