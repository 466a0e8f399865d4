/*
 * Shows one collection type's teachers in pages through a fragment-scoped CollectionViewModel. The
 * first lazy load, a pull or a tap on the status layout goes through reload, which resets the
 * model to page 1, while load-more calls load directly. load remembers the page it asked for, and
 * when the model's list LiveData fires, showPage uses that to replace or append the rows and then
 * ends the refresh widgets. Page-state changes from the model go straight to setPageStatues.
 */
package com.ralronex.wujiaxinli.module.mycollection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.NewBaseFragment;
import com.ralronex.wujiaxinli.module.mainhome.adapter.HomeRecommendRecyclerAdapter;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.ralronex.wujiaxinli.module.mycollection.vm.CollectionViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * One tab of "my collection": the teachers of one collection type, a page at a time (pull to
 * reload, load more at the end), with the page state for loading, empty and failed loads.
 */
public class CollectionTeacherListFragment extends NewBaseFragment<CollectionViewModel> {

    private static final String KEY_COL_TYPE = "colType";

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public HomeRecommendRecyclerAdapter adapter;
    public CollectionViewModel viewModel;
    /** The page the last request asked for: page 1 replaces the list, later pages add to it. */
    private int requestedPage = 1;

    /**
     * The type travels in the arguments Bundle rather than a field, so Android hands it back when
     * it recreates the fragment.
     */
    public static CollectionTeacherListFragment newInstance(String colType) {
        CollectionTeacherListFragment fragment = new CollectionTeacherListFragment();
        Bundle args = new Bundle();
        args.putString(KEY_COL_TYPE, colType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_recommend_list, container, false);
    }

    @Override
    protected void initView(View view) {
        viewModel = ViewModelProviders.of(this).get(CollectionViewModel.class);
        // Without arguments colType is null, and the supervisor check below then yields false.
        viewModel.colType = getArguments() == null ? null : getArguments().getString(KEY_COL_TYPE);
        refreshLayout = findView(R.id.smartLayout);
        recyclerView = findView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new HomeRecommendRecyclerAdapter(null);
        adapter.setSupervisor("2".equals(viewModel.colType));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // Tapping the status layout puts back state 2, the same one onLazyLoad sets, and starts
        // again from page 1.
        statusLayout.setOnLayoutClickListener(v -> {
            setPageStatues(2);
            reload();
        });
        // Bound to the view's lifecycle, so a recreated view does not leave earlier observers
        // delivering into destroyed views.
        viewModel.mDataList.observe(getViewLifecycleOwner(), this::showPage);
        viewModel.mPageStatues.observe(getViewLifecycleOwner(), this::setPageStatues);
    }

    @Override
    protected void onLazyLoad() {
        setPageStatues(2);
        reload();
    }

    private void reload() {
        viewModel.mPageNum = 1;
        load();
    }

    /** Asks for the view model's next page (page 1 after reload()). */
    public void load() {
        requestedPage = viewModel.mPageNum;
        viewModel.getCollectionList();
    }

    private void onRefresh(@NonNull RefreshLayout layout) {
        reload();
    }

    private void onLoadMore(@NonNull RefreshLayout layout) {
        load();
    }

    private void showPage(List<TeacherInfoBean> teachers) {
        // For example, a pull resets to page 1, so its result replaces the rows even if the last
        // load-more had reached page 3; a later page that comes back null leaves the rows already
        // shown.
        if (requestedPage == 1) {
            adapter.setNewData(teachers);
        } else if (teachers != null) {
            adapter.addData(teachers);
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Both finish calls run whichever gesture started the load; load-more stays on only while
        // the model reports more data.
        refreshLayout.setEnableLoadMore(viewModel.isHasMoreData);
    }
}
