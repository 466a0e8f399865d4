/*
 * Base list screen that binds a shared toolbar, SmartRefreshLayout and RecyclerView layout and
 * drives reloads through a view model of type T. onCreate builds the presenter with
 * createPresenter before any view exists. initView then binds views, applies top bar visibility,
 * title, back button and status bar height, configures refresh, the layout manager and the retry
 * click, and finally calls observeData and loadData. Pull-to-refresh, the status layout retry
 * click and the first lazy load all end in refreshData, the first two after resetting
 * presenter.page to 1.
 */
package com.ralronex.wujiaxinli.commonlib.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralronex.wujiaxinli.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.base.BaseListViewModel;

import org.jetbrains.annotations.Nullable;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import tracking.ClickTrackAspect;

import app.util5.StatusBarUtils;

public abstract class BaseListFragment<T extends BaseListViewModel> extends NewBaseFragment {

    public View topLayout;
    public View statusBarView;
    public View backButton;
    public TextView titleView;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    /**
     * Created in onCreate, so every step of initView can use it; it is null if createPresenter
     * returns null, which the refresh and retry paths check before touching page.
     */
    public T presenter;

    public int getStatusBarHeight() {
        return StatusBarUtils.Companion.getStatusBarHeight(getContext());
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_base_list, container, false);
    }

    public int getTopLayoutVisibility() {
        return View.VISIBLE;
    }

    public abstract void loadData();

    /** Where a list page subscribes to its view model, before the first load. */
    public void observeData() {
    }

    public abstract T createPresenter();

    public String getTitle() {
        return null;
    }

    @Override
    public void initView(View rootView) {
        topLayout = findView(R.id.top_layout);
        statusBarView = findView(R.id.view_status_bar);
        backButton = findView(R.id.toolbar_back);
        titleView = ((TextView) findView(R.id.toolbar_title));
        refreshLayout = ((SmartRefreshLayout) findView(R.id.smartLayout));
        recyclerView = ((RecyclerView) findView(R.id.recycler_view));

        applyTopLayoutVisibility();
        updateTitle();
        setupBackButton();

        // 动态调整状态栏高度
        View statusBar = statusBarView;
        // The placeholder view is sized to the real status bar height so the toolbar content
        // starts below the status bar.
        statusBar.getLayoutParams().height = getStatusBarHeight();

        initRefresh();
        setupRecyclerView();
        setupRetryListener();

        observeData();
        loadData();
    }
    public void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        // Only pull-down refresh is on; load-more stays off unless a subclass turns it on.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                if (presenter!= null) {
                    // Resetting to page 1 makes the reload start from the first page rather than
                    // continue after the last loaded one.
                    presenter.page = 1;

                }
                BaseListFragment.this.refreshData();
            }

        });
    }

    @Override
    public void refreshData() {

    }

    /** The first page is asked for when the list is first shown. */
    @Override
    protected void onLazyLoad() {
        refreshData();
    }
    public void setupRetryListener() {
        // statusLayout comes from the parent fragment; tapping it retries from page 1 the same way
        // pull-to-refresh does.
        statusLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                if (presenter != null) {
                    presenter.page = 1;

                }
                BaseListFragment.this.refreshData();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    public void setupRecyclerView() {
        recyclerView.setLayoutManager(createLayoutManager());
    }
    @NonNull
    public LinearLayoutManager createLayoutManager() {
        // Uses the host activity as context; subclasses can override this to return any
        // LinearLayoutManager, such as a GridLayoutManager.
        return new LinearLayoutManager(activity);
    }
    public final void applyTopLayoutVisibility() {
        View topLayout = this.topLayout;
        topLayout.setVisibility(getTopLayoutVisibility());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.presenter = createPresenter();
    }

    public final void updateTitle() {
        // A null or empty title leaves the text set in the layout unchanged.
        if (!TextUtils.isEmpty(getTitle())) {
            titleView.setText(getTitle());
        }
    }

    public void finishHost() {
        // Does nothing once the fragment is detached and getActivity() returns null.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    public void setupBackButton() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                BaseListFragment.this.finishHost();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

}
