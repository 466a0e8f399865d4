/*
 * Thin wrappers that end the load-more and pull-to-refresh states of a BaseQuickAdapter list and a
 * SmartRefreshLayout once a page request finishes.
 */
package app.util5;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LoadMoreHelper {
    public static void disableLoadMoreIfNotFullPage(BaseQuickAdapter adapter, RecyclerView rv) {
        adapter.disableLoadMoreIfNotFullPage(rv);
    }

    public static void finishLoadMore(final BaseQuickAdapter adapter, int hasNextPage) {
        // Both branches end load-more: a value of 1 passes true to loadMoreEnd, and any other
        // value, 0 included, uses the no-argument form.
        if (1 == hasNextPage) {
            adapter.loadMoreEnd(true);
        } else {
            adapter.loadMoreEnd();
        }
    }

    public static void finishRefreshAndLoadMore(SmartRefreshLayout refreshLayout, BaseQuickAdapter adapter) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        if (adapter != null) {
            adapter.loadMoreComplete();
        }
    }
}
