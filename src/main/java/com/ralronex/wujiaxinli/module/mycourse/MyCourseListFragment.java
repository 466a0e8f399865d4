/*
 * Shows the user's courses or meditations as a paged list inside MyCourseActivity. newInstance
 * stores the course type, onCreate copies it into the PlayStatusObserver view model, and
 * setupRecyclerView uses it to pick the item adapter. loadData subscribes to the view model's
 * listData for page results and to count for the page status, and load-more calls loadNextPage.
 * Tapping a row's child view opens course detail with a CourseBean built from that row.
 */
package com.ralronex.wujiaxinli.module.mycourse;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.commonlib.base.BaseListFragment;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.ralronex.wujiaxinli.module.mycourse.adapter.MyCourseAdapter;
import com.ralronex.wujiaxinli.module.mycourse.adapter.MyMeditationAdapter;
import com.ralronex.wujiaxinli.module.mycourse.bean.MyCourseBean;

import course.PlayStatusObserver;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

import app.util5.AppRouter;
import app.util.DensityUtil;
import app.util5.LoadMoreHelper;

public class MyCourseListFragment extends BaseListFragment<PlayStatusObserver> {
    /**
     * Declared as a raw BaseQuickAdapter because it holds either a MyCourseAdapter or a
     * MyMeditationAdapter.
     */
    public BaseQuickAdapter adapter;

    public static MyCourseListFragment newInstance(int courseType) {
        Bundle args = new Bundle();
        args.putInt("data", courseType);
        MyCourseListFragment viewModel = new MyCourseListFragment();
        viewModel.setArguments(args);
        return viewModel;
    }

    @Override
    public int getStatusBarHeight() {
        return 0;
    }

    @Override
    public void loadData() {
        presenter.listData.observe(this, new Observer<List<MyCourseBean>>() {
            @Override
            public void onChanged(List<MyCourseBean> datas) {
                LoadMoreHelper.finishRefreshAndLoadMore(refreshLayout, adapter);
                // Page 1 replaces the rows and any later page appends. For example, page 1 with 8
                // items followed by page 2 with 8 items gives 16 rows.
                if (1 == presenter.page) {
                    adapter.getData().clear();
                }
                // A null result leaves the rows as they are but still refreshes the view and
                // checks for the end of data.
                if (datas != null) {
                    adapter.getData().addAll(datas);
                }
                adapter.notifyDataSetChanged();
                // Once hasMore is false, the load-more footer is closed with the current page
                // number.
                if (!presenter.hasMore) {
                    LoadMoreHelper.finishLoadMore(adapter, presenter.page);
                }
            }
        });
        // The value is used as a page status code, not as a size: it goes straight to
        // setPageStatues.
        presenter.count.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                setPageStatues(integer);
                if (1 == integer) {
                    // Status 1 on the first page empties the list. On a later page the rows stay
                    // and status 4 is shown. Either way, load-more is marked failed.
                    if (1 == presenter.page) {
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    } else {
                        //有数据加载失败显示上拉自动加载布局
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
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        // Adds 15 dp side margins, converted to pixels, to the list's existing layout params.
        params.leftMargin = params.rightMargin = DensityUtil.dp2px(getContext(), 15.0F);
        // courseType must already be set, which onCreate does from the arguments. A value of 2
        // uses MyCourseAdapter, and any other value uses MyMeditationAdapter.
        if (presenter.courseType == 2) {
            adapter = new MyCourseAdapter(new ArrayList<>());
        } else {
            adapter = new MyMeditationAdapter(new ArrayList<>());
        }

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row from the fragment's own adapter field, not from the callback
                // parameter that shadows it.
                MyCourseBean bean = ((MyCourseBean) MyCourseListFragment.this.adapter.getItem(position));
                CourseBean courseBean = new CourseBean();
                // A null courseId leaves the id unset. A non-null one must be a decimal integer
                // string, because Integer.parseInt throws NumberFormatException otherwise.
                if (bean.getCourseId() != null) {
                    courseBean.setId(Integer.parseInt(bean.getCourseId()));
                }
                courseBean.setGoodsId(bean.getGoodsId());
                courseBean.setIndexTypeTmp(presenter.courseType);
                AppRouter.openCourseDetail(getContext(), courseBean, true);
            }
        });
        // Reaching the end of the list calls refreshData, which asks the view model for the next
        // page.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                refreshData();
            }
        }, recyclerView);
        recyclerView.setAdapter(adapter);
        //不够一页不允许加载更多
        LoadMoreHelper.disableLoadMoreIfNotFullPage(adapter, recyclerView);
    }

    @Override
    public void refreshData() {
        presenter.loadNextPage();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Runs after super.onCreate, so it relies on presenter existing by then.
            // setupRecyclerView later reads this value to choose the adapter.
            presenter.courseType = getArguments().getInt("data");
        }
    }

    @Override
    public PlayStatusObserver createPresenter() {
        // Scoped to this fragment, so each instance keeps its own course type and paging state.
        return ViewModelProviders.of(this).get(PlayStatusObserver.class);
    }
}
