/*
 * Shows a paged list of classes for the category id kept in preferences, with pull-to-refresh,
 * load-more and a tap-to-retry empty view. Every request goes through requestClassList, which
 * sends the current pageIndex. Refresh and retry reset it to 1, load-more raises it by one, and
 * hideLoading lowers it again when it is above 1. onClassInfoReceived replaces classList on page 1
 * and appends to it on later pages, hands the same list to the adapter, and decides whether more
 * pages remain. Tapping a row opens the detail page with that row's class id.
 */
package com.weldemex.kuozhi.cuour.module.homeHotClass.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.classinfo.presenter.HotClassListPresenter;
import app.mvp.ClassInfoListView;
import app.AppConfig;
import app.util.PrefsManager;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import tracking.ClickTrackAspect;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.homeHotClass.adapter.HotClassListRecyAdapter;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 班型列表分类入口
 */

@Route(path = "/weldemex/hot_class_list")
public class HomeHotClassListActivity extends BaseToolbarActivity<HotClassListPresenter> implements
        ClassInfoListView {

    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public EmptyLayout emptyLayout;
    /**
     * Backs both the adapter and the item click lookup, so positions in the RecyclerView index
     * straight into it.
     */
    public ArrayList<ClassInfoBean> classList = new ArrayList<>();
    /**
     * Starts at 1, and page 1 means a fresh list rather than an append.
     */
    public int pageIndex = 1;
    /**
     * Fixed page size sent with each request.
     */
    public int pageSize = 15;
    public HotClassListRecyAdapter listAdapter;

    @Override
    public HotClassListPresenter createPresenter() {
        return new HotClassListPresenter(this);
    }

    @Override
    public void showError(String message) {
        super.showError(message);
        // Closes whichever indicator is running, and load-more is finished as failed rather than
        // successful.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_list_refresh;
    }

    @Override
    public void initData() {
        requestClassList();
    }

    @Override
    public void initView() {
        updateTitle(getResources().getString(R.string.home_hot_class));
        getAdvisoryView().setVisibility(View.VISIBLE);
        refreshLayout = findViewById(R.id.smart_layout);
        recyclerView = findViewById(R.id.recycler_view);
        emptyLayout = findViewById(R.id.empty_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Created with no data; rows appear only after onClassInfoReceived calls setNewData.
        listAdapter = new HotClassListRecyAdapter(R.layout.item_home_hot_class, null);
        recyclerView.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position comes from the adapter, whose data is classList itself, so the
                // index matches as long as both hold the same list.
                ARouter.getInstance().build("/weldemex/hot_class_detail")
                        .withInt("id", classList.get(position).getId())
                        .navigation(activity);
            }
        });
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // 加载下一页
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more moves to the next page. A failed request rolls pageIndex back.
                pageIndex += 1;
                requestClassList();
            }

            // 下拉刷新，从第一页重新加载
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes onClassInfoReceived clear and replace the list instead of
                // appending to it.
                pageIndex = 1;
                requestClassList();
            }
        });
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // Switches the empty view to its loading state and restarts from page 1, just as a
                // pull-to-refresh would.
                emptyLayout.setErrorType(EmptyLayout.ICONSTATE_LOADING);
                pageIndex = 1;
                requestClassList();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void hideLoading() {
        emptyLayout.setErrorType(EmptyLayout.ICONSTATE_ERROR);
        // Only a failed request reaches here (showError ends every request): a failed load-more
        // gives its page back.
        if (pageIndex > 1) {
            // For example, a failed request for page 3 leaves pageIndex at 2, so the next
            // load-more asks for page 3 again.
            pageIndex -= 1;
        }
    }

    @Override
    public void onClassInfoReceived(BaseEntity<ClassInfoBean> classInfoBaseEntity) {
        // The empty icon is set first, then kept or hidden below once the merged list size is
        // known.
        emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
        refreshLayout.finishRefresh();
        // A null body or an empty classroom list is treated as the end of the data. A null body
        // adds no items.
        if (classInfoBaseEntity.getData() == null || classInfoBaseEntity.getData().getClassrooms().size() == 0) {
            // An empty page stops further load-more.
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }

        if (pageIndex == 1) {
            classList.clear();
            if (classInfoBaseEntity.getData() != null) {
                // Page 1 takes the received list object itself as classList, so later pages are
                // appended into that object.
                classList = classInfoBaseEntity.getData().getClassrooms();
            }
        } else if (classInfoBaseEntity.getData() != null) {
            classList.addAll(classInfoBaseEntity.getData().getClassrooms());
        }
        // The adapter is handed classList again each time, so it and the click handler keep
        // sharing one list.
        listAdapter.setNewData(classList);

        // Emptiness is judged on the whole list, not the last page, so an empty later page keeps
        // the earlier rows visible.
        if (classList.size() == 0) {
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
        } else {
            emptyLayout.hide();
        }
    }

    private void requestClassList() {
        Map<String, String> paramsMap = new HashMap<>();
        // categoryId comes from the config preferences under AppConfig.sortId and is sent as an
        // empty string when nothing is stored.
        paramsMap.put("categoryId", PrefsManager.getInstance(context)
                .getPrefs(PrefsManager.configPrefsName).getString(AppConfig.sortId, ""));
        // Numbers are sent as strings. For example, the second load-more after page 1 sends
        // pageIndex "3" and pageSize "15".
        paramsMap.put("pageIndex", pageIndex + "");
        paramsMap.put("pageSize", pageSize + "");
        presenter.searchClassInfo(paramsMap);
    }
}
