/*
 * Lists membership change records in a paged list backed by the CircleType view model, used as
 * presenter. Load-more calls refreshData, which asks the presenter for data. The listData observer
 * clears the rows on page 1 and appends each result, while the loadStatus observer sets the page
 * state and ends the loading animations. The presenter's page and hasMore fields decide whether
 * rows are replaced and when load-more closes.
 */
package com.ralronex.wujiaxinli.module.vip;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseListFragment;
import com.ralronex.wujiaxinli.module.vip.adapter.VipRecordAdapter;
import com.ralronex.wujiaxinli.module.vip.bean.MemberRecordBean;

import java.util.ArrayList;
import java.util.List;

import decoration.DividerDecoration;

import org.jetbrains.annotations.Nullable;

import viewmodel.CircleType;

import app.util.DensityUtil;
import app.util5.LoadMoreHelper;

public class VipRecordListFragment extends BaseListFragment<CircleType> {
    public VipRecordAdapter recordAdapter;

    /**
     * Stores the given string under "data" in the arguments; VipRecordActivity passes an empty
     * one.
     */
    public static VipRecordListFragment newInstance(String data) {
        Bundle bundle = new Bundle();
        bundle.putString("data", data);
        VipRecordListFragment fragment = new VipRecordListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getTopLayoutVisibility() {
        return View.GONE;
    }

    @Override
    public int getStatusBarHeight() {
        return 0;
    }

    @Override
    public void refreshData() {
        presenter.requestData();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        refreshLayout.setBackgroundColor(mContext.getColor(R.color.white));
    }

    @Override
    public CircleType createPresenter() {
        return ViewModelProviders.of(this).get(CircleType.class);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void loadData() {
        // Rows for page 1 replace the list and later pages are appended; a null result appends
        // nothing but still redraws. When hasMore is false, load-more is closed for the current
        // page.
        presenter.listData.observe(this, new Observer<List<MemberRecordBean>>() {
            @Override
            public void onChanged(List<MemberRecordBean> weeklyReviewBeans) {
                LoadMoreHelper.finishRefreshAndLoadMore(refreshLayout, recordAdapter);
                if (1 == presenter.page) {
                    recordAdapter.getData().clear();
                }
                if (weeklyReviewBeans != null) {
                    recordAdapter.getData().addAll(weeklyReviewBeans);
                }
                recordAdapter.notifyDataSetChanged();
                if (!presenter.hasMore) {
                    LoadMoreHelper.finishLoadMore(recordAdapter, presenter.page);
                }

            };
        });
        presenter.loadStatus.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer status) {
                setPageStatues(status);

                // Status 1 on page 1 clears the rows; on a later page the page state is set to 4
                // instead. In both cases load-more is marked failed, and the refresh and load-more
                // animations end for every status.
                if (1 == status) {
                    if (1 == presenter.page) {
                        recordAdapter.getData().clear();
                        recordAdapter.notifyDataSetChanged();
                    } else {
                        setPageStatues(4);
                    }
                    recordAdapter.loadMoreFail();
                }
                LoadMoreHelper.finishRefreshAndLoadMore(refreshLayout, recordAdapter);


            }
        });
    }

    @Override
    public void setupRecyclerView() {
        super.setupRecyclerView();
        // The cast needs the recycler view's layout params to be margin params; each side then
        // gets a 15dp margin.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        layoutParams.leftMargin = layoutParams.rightMargin = DensityUtil.dp2px(getContext(), 15f);
        recordAdapter = new VipRecordAdapter(new ArrayList<>());
        // Reaching the end of the list requests more rows through refreshData.
        recordAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                refreshData();
            }
        }, recyclerView);
        // Remove existing decorations from the end so the remaining indices stay valid
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            recyclerView.removeItemDecorationAt(i);
        }
        // A single 0.5dp divider in color_ededed separates the rows; removing the earlier
        // decorations first keeps a repeated setup from stacking dividers.
        recyclerView.addItemDecoration(new DividerDecoration(getContext(),
                LinearLayout.VERTICAL, DensityUtil.dp2px(getContext(), 0.5f),
                getContext().getColor( R.color.color_ededed),false,0));
        recyclerView.setAdapter(recordAdapter);
        // Load-more is switched off while the rows do not fill the screen.
        LoadMoreHelper.disableLoadMoreIfNotFullPage(recordAdapter, recyclerView);
    }
}
