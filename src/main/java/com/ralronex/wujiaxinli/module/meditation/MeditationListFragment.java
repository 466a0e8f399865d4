/*
 * Shows a paged list of courses for one access sku inside the BaseListFragment frame, fetched
 * through a fragment-scoped CourseListViewModel. The sku arrives in the arguments from newInstance
 * and is read in onCreate. refreshData passes it to loadCourses for both refresh and load-more.
 * loadData observes the list and status LiveData, replacing rows when the view model's page is 1
 * and appending otherwise, and sends a page-load analytics event on the first list delivery.
 */
package com.ralronex.wujiaxinli.module.meditation;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.commonlib.base.BaseListFragment;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.ralronex.wujiaxinli.module.meditation.adapter.MeditationListAdapter;

import java.util.ArrayList;
import java.util.List;

import analytics.sensors.AnalyticsTracker;

import org.jetbrains.annotations.Nullable;

import app.meditation2.CourseListViewModel;

import app.util5.AppRouter;
import app.util5.LoadMoreHelper;

import app.ui.margin.ItemSpaceDecoration;

public class MeditationListFragment
        extends BaseListFragment<CourseListViewModel> {

    public MeditationListAdapter adapter;
    /**
     * Stays -1 until onCreate reads it. If the arguments exist without the key, getInt gives 0.
     */
    public int accessSku = -1;
    /**
     * Guards trackPageOnLoad so the event is sent once per fragment instance.
     */
    public boolean hasTracked = false;

    public static MeditationListFragment newInstance(int accessSku) {
        Bundle args = new Bundle();
        args.putInt("data", accessSku);
        MeditationListFragment fragment = new MeditationListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Resets the tapped item's indexTypeTmp to 0 before handing it to the course detail screen. It
     * reads the fragment's adapter field, not the parameter of the same name.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MeditationListFragment.this.adapter.getItem(position).setIndexTypeTmp(0);
        AppRouter.openCourseDetail(mContext, MeditationListFragment.this.adapter.getItem(position), true);
    }


    private void trackPageOnLoad() {
        if (hasTracked) {
            return;
        }
        hasTracked = true;
        AnalyticsTracker.trackWithProps("psy_app_list_pageonload", "medi",
                new Pair<>("s_access_sku", accessSku));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle!=null) {
            accessSku = bundle.getInt("data");
        }
    }

    /**
     * Scoped to this fragment, so each instance keeps its own page and list state.
     */
    @Override
    public CourseListViewModel createPresenter() {
        return ViewModelProviders.of(this).get(CourseListViewModel.class);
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
     * Builds the adapter, adds ItemSpaceDecoration, wires load-more to refreshData, and sets the
     * adapter on the list before LoadMoreHelper is applied to it.
     */
    @Override
    public void setupRecyclerView() {
        super.setupRecyclerView();
        adapter = new MeditationListAdapter(new ArrayList<>());
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));

        for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
            recyclerView.removeItemDecorationAt(i);
        }
        recyclerView.addItemDecoration(new ItemSpaceDecoration());

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more calls the same refreshData as pull-to-refresh, so the page fetched is
                // not chosen here.
                refreshData();
            }
        }, recyclerView);

        recyclerView.setAdapter(adapter);

        LoadMoreHelper.disableLoadMoreIfNotFullPage(adapter, recyclerView);
    }

    @Override
    public void loadData() {

        // When page is 1 the rows are replaced, and later pages append. A null list still finishes
        // loading and refreshes the adapter. When hasMore is false, LoadMoreHelper ends load-more
        // for the current page.
        presenter.listData.observe(this, new Observer<List<CourseBean>>() {
            @Override
            public void onChanged(List<CourseBean> courseBeans) {
                LoadMoreHelper.finishRefreshAndLoadMore(refreshLayout, adapter);
                if (1 == presenter.page) {
                    adapter.getData().clear();
                }
                if (courseBeans != null) {
                    adapter.getData().addAll(courseBeans);
                }
                adapter.notifyDataSetChanged();
                if (!presenter.hasMore) {
                    LoadMoreHelper.finishLoadMore(adapter,presenter.page);
                }
                trackPageOnLoad();
            }
        });
        // Status 1 on page 1 empties the list. On later pages the status is then set to 4 and the
        // existing rows remain. Either way load-more is marked failed.
        presenter.count.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer loadStatus) {
                setPageStatues(loadStatus);
                if (1 == loadStatus) {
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
    public void refreshData() {
        // Sends the sku as text with the fixed arguments "0" and "1", identical on every call.
        presenter.loadCourses(accessSku+"", "0", "1");
    }

    @Override
    public void initView(View view) {
        super.initView(view);
    }
}
