/*
 * Wraps BaseQuickAdapter and SmartRefreshLayout calls that end the refresh and load-more states
 * once a page of data arrives.
 */
package com.ralronex.wujiaxinli.commonlib.utils;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CommonAdapterUtils {
    /**
     * 不满一页时禁用加载更多
     *
     * @param baseQuickAdapter
     * @param recyclerView
     */
    public static void adjustAdapter(BaseQuickAdapter baseQuickAdapter, RecyclerView recyclerView) {
        baseQuickAdapter.disableLoadMoreIfNotFullPage(recyclerView);
    }

    /**
     * 在刷新完成后需要调用的方法
     *
     * @param baseQuickAdapter
     * @param currentPage
     */
    public static void afterRefresh(BaseQuickAdapter baseQuickAdapter, int currentPage) {
        // On page 1, loadMoreEnd(true) hides the end-of-list footer. Later pages show that footer
        // to mark that no more data remains.
        if (1 != currentPage) {
            baseQuickAdapter.loadMoreEnd();
        } else {
            baseQuickAdapter.loadMoreEnd(true);
        }
    }

    /**
     * 结束刷新
     *
     * @param smartLayout
     * @param adapter
     */
    public static void finishRefresh(SmartRefreshLayout smartLayout, BaseQuickAdapter adapter) {
        // Either argument may be null. Each non-null one is told that its refresh or load-more has
        // finished.
        if (smartLayout != null) {
            smartLayout.finishRefresh();
        }
        if (adapter != null) {
            adapter.loadMoreComplete();
        }
    }
}
