/*
 * Fragment that lists courses for one access sku, passed in through the "data" argument.
 * setupRecyclerView builds the adapter, the spacing and the load-more hook, and loadData observes
 * the view model's listData and count. refreshData asks the view model for courses, and the view
 * model's page and hasMore fields decide whether results replace or extend the list. The first
 * list delivered sends a single page-load analytics event.
 */
package com.ralronex.wujiaxinli.module.meditation;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.commonlib.base.BaseListFragment;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.ralronex.wujiaxinli.module.meditation.adapter.CourseListAdapter;

import java.util.ArrayList;
import java.util.List;

import analytics.sensors.AnalyticsTracker;

import org.jetbrains.annotations.Nullable;

import app.meditation2.CourseListViewModel;

import app.util5.AppRouter;
import app.util.DensityUtil;
import app.util5.LoadMoreHelper;

public class CourseListFragment extends BaseListFragment<CourseListViewModel> {

    public CourseListAdapter adapter;
    /**
     * Stays -1 until onCreate reads the argument; newInstance is what puts the value there.
     */
    public int accessSku = -1;


    public static CourseListFragment newInstance(int accessSku) {
        Bundle args = new Bundle();
        args.putInt("data", accessSku);
        CourseListFragment fragment = new CourseListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public CourseListViewModel createPresenter() {
        return ViewModelProviders.of(this).get(CourseListViewModel.class);
    }

    @Override
    public int getStatusBarHeight() {
        return 0;
    }



    @Override
    public void loadData() {
        // Page 1 replaces the list and later pages append to it. For example, a page-1 result of
        // 10 clears the old rows and adds 10; a page-2 result adds to those 10.
        presenter.listData.observe(this, new Observer<List<CourseBean>>() {
            @Override
            public void onChanged(@Nullable List<CourseBean> courseBeanList) {
                LoadMoreHelper.finishRefreshAndLoadMore(refreshLayout, adapter);
                if (1 == presenter.page) {
                    adapter.getData().clear();
                }
                if (null != courseBeanList ) {
                    adapter.getData().addAll(courseBeanList);
                }
                adapter.notifyDataSetChanged();
                // With no more pages, LoadMoreHelper is told to end loading for the current page.
                if (!presenter.hasMore) {
                    LoadMoreHelper.finishLoadMore(adapter, presenter.page);
                }

                reportPageOnLoad();
            }
        });
        // The count value becomes the page status. A value of 1 clears the list when on page 1, or
        // sets status 4 on later pages, and in both cases marks load more as failed.
        presenter.count.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                setPageStatues(integer);
                if (1 == integer) {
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
    public void initView(View view) {
        super.initView(view);

    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            accessSku = getArguments().getInt("data");
        }
    }



    @Override
    public int getTopLayoutVisibility() {
        return View.GONE;
    }

    @Override
    public void setupRecyclerView() {
        super.setupRecyclerView();
        adapter = new CourseListAdapter(new ArrayList<CourseBean>());
        // The lambda's adapter parameter shadows the field; onItemClick reads the field through
        // this.adapter.
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
            recyclerView.removeItemDecorationAt(i);
        }
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Both offsets are 5 dp and are applied only with a LinearLayoutManager, so
                // neighbouring rows end up 10 dp apart.
                int verticalOffset = DensityUtil.dp2px(view.getContext(), 5);
                int bottomOffset = DensityUtil.dp2px(view.getContext(), 5);
                parent.getChildAdapterPosition(view);
                if (parent.getLayoutManager() instanceof LinearLayoutManager) {
                    outRect.top = verticalOffset;
                    outRect.bottom = bottomOffset;
                    outRect.left = 0;
                    outRect.right = 0;
                }
            }
        });
        // Load more reuses refreshData; which page comes next is up to the view model.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                refreshData();
            }
        }, recyclerView);

        recyclerView.setAdapter(adapter);
        // Called after setAdapter, so the helper sees the attached adapter.
        LoadMoreHelper.disableLoadMoreIfNotFullPage(adapter, recyclerView);
    }

    /**
     * 加载更多数据
     */
    @Override
    public void refreshData() {
        // The sku is sent as text together with two fixed "1" arguments.
        presenter.loadCourses("" + accessSku, "1", "1");
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CourseBean courseBean = this.adapter.getItem(position);
        // Sets index type 2 on the bean before it is passed to the course detail route.
        courseBean.setIndexTypeTmp(2);
        AppRouter.openCourseDetail(activity, this.adapter.getItem(position),true);

    }

    /**
     * Per-instance flag that limits reportPageOnLoad to one event, however many lists arrive.
     */
    public boolean pageOnLoadReported = false;

    public final void reportPageOnLoad() {
        if (pageOnLoadReported) {
            return;
        }
        pageOnLoadReported = true;
        // The event carries the access sku as the s_access_sku property.
        AnalyticsTracker.trackWithProps("psy_app_list_pageonload", "course",
                new Pair<>("s_access_sku", accessSku));
    }
}
