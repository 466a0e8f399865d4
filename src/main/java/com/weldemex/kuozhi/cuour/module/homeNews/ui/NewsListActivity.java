/*
 * Shows a paged, pull-to-refresh list of news in the category stored in the config preferences,
 * and opens the detail screen for a tapped row. pageIndex drives every request: refresh and retry
 * set it to 1, load-more increments it, and requestNews sends it together with pageSize and the
 * category to the presenter. Results return through showNewsList, which replaces newsList on page
 * 1 and appends otherwise, then updates the adapter, the refresh header and footer, and the empty
 * layout. showEmpty shows the error state and rolls the counter back after a failed later page.
 */
package com.weldemex.kuozhi.cuour.module.homeNews.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DensityUtil;
import app.util.PrefsManager;
import app.AppConfig;
import contract.NewsListView;
import decoration.DividerItemDecoration;
import news.presenter.NewsListPresenter;
import tracking.ClickTrackAspect;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.homeNews.adapter.NewsListRecyAdapter;
import com.weldemex.kuozhi.cuour.module.homeNews.bean.NewsBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@Route(path = "/weldemex/news_list")
public class NewsListActivity extends BaseToolbarActivity<NewsListPresenter> implements NewsListView {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public EmptyLayout emptyLayout;
    public NewsListRecyAdapter adapter;
    /**
     * The list last passed to setNewData. On page 1 it is replaced by the response's own list, so
     * after a refresh it is a different object.
     */
    public ArrayList<NewsBean> newsList = new ArrayList<>();
    /**
     * 1-based number of the most recent page requested; showNewsList uses it to decide between
     * replacing and appending.
     */
    public int pageIndex = 1;
    /**
     * Sent as the "pageSize" request parameter with every page.
     */
    public int pageSize = 15;

    @Override
    public NewsListPresenter createPresenter() {
        return new NewsListPresenter(this);
    }

    /**
     * Besides the base handling, stops the pull-to-refresh header so it does not keep spinning
     * after an error.
     */
    @Override
    public void showError(String message) {
        super.showError(message);
        refreshLayout.finishRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_list_refresh;
    }

    @Override
    public void initData() {
        requestNews();
    }

    @Override
    public void initView() {
        updateTitle(getResources().getString(R.string.news));

        getAdvisoryView().setVisibility(View.VISIBLE);

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_layout);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        emptyLayout = (EmptyLayout) findViewById(R.id.empty_layout);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(
                new DividerItemDecoration(context, 1,
                        DensityUtil.dpToPx(context, 1.0F), getResources().getColor(R.color.es_divider)));
        // Starts with no rows; they appear once showNewsList calls setNewData.
        adapter = new NewsListRecyAdapter(R.layout.item_news_list, null);
        recyclerView.setAdapter(adapter);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; if it fails, showEmpty decrements it, so a
                // failed page 3 leaves pageIndex at 2 for the next load-more.
                pageIndex++;
                requestNews();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh restarts at page 1, and showNewsList will replace the whole
                // list.
                pageIndex = 1;
                requestNews();
            }
        });
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                emptyLayout.setErrorType(EmptyLayout.ICONSTATE_LOADING);
                // A retry from the empty or error layout also restarts at page 1.
                pageIndex = 1;
                requestNews();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // newsList is the list last given to setNewData, so the tapped position indexes
                // the matching article.
                ARouter.getInstance().build("/weldemex/news_detail")
                        .withInt("id", newsList.get(position).getId())
                        .navigation(activity);
            }
        });
    }

    private void requestNews() {
        Map<String, String> params = new HashMap<>();
        // An unset category is sent as an empty string.
        String sortId = PrefsManager.getInstance(context).getPrefs(PrefsManager.configPrefsName).getString(AppConfig.sortId, "");
        params.put("categoryId", sortId);
        // The page numbers are sent as strings because the map is String to String.
        params.put("pageIndex", "" + pageIndex);
        params.put("pageSize", "" + pageSize);
        presenter.loadNewsList(params);
    }

    @Override
    public void showNewsList(BaseEntity<NewsBean> data) {
        refreshLayout.finishRefresh();
        // A first-page response re-enables load-more, clearing any earlier no-more-data state.
        if (pageIndex == 1) {
            refreshLayout.setNoMoreData(false);
        }
        // A null payload or a null article list becomes an empty list, so the code below never
        // handles null articles.
        ArrayList<NewsBean> articles = data.getData() == null ? null : data.getData().getArticles();
        if (articles == null) {
            articles = new ArrayList<>();
        }
        // An empty page marks the footer as having no more data, which blocks further load-more
        // until page 1 is loaded again.
        if (articles.size() == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
        if (pageIndex == 1) {
            newsList.clear();
            // Page 1 takes the response's list as newsList; later pages append to that same list.
            newsList = articles;
        } else {
            newsList.addAll(articles);
        }
        adapter.setNewData(newsList);
        // An empty result after merging, for example a first page with no items, shows the empty
        // state; otherwise the layout is hidden.
        if (newsList.size() == 0) {
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
        } else {
            emptyLayout.hide();
        }
    }

    @Override
    public void showEmpty() {
        emptyLayout.setErrorType(EmptyLayout.ICONSTATE_ERROR);
        // A failed request reaches the screen here: the layout finishes, and a failed load-more
        // gives its page back.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore(false);
        // Page 1 is never decremented, so the counter stays at 1 or above.
        if (pageIndex > 1) {
            pageIndex--;
        }
    }
}
