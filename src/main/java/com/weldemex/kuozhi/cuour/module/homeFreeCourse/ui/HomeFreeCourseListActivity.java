/*
 * Shows a paged, pull-to-refresh list of free courses and opens a course's detail route when a row
 * is tapped. initView wires the views, adapter and listeners, and initData then sends the first
 * request through the presenter. The presenter answers through onCourseListLoaded or showError.
 * pageIndex is the shared paging cursor: refresh and the empty-layout tap reset it to 1, load-more
 * raises it, and a failure lowers it again. courseList holds the rows the adapter shows, so a
 * click position maps to the right course.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeCourse.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.AppConfig;
import app.util.PrefsManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean.FreeCourseBean;
import com.weldemex.kuozhi.cuour.module.mainHome.adapter.HomeFreeCourseRecyAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import u8.FreeCourseView;

import w8.FreeCourseListPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * @describe 免费课程列表
 */

@Route(path = "/weldemex/free_course_list")
public class HomeFreeCourseListActivity extends BaseToolbarActivity<FreeCourseListPresenter> implements FreeCourseView {

    public RecyclerView recyclerView;
    public EmptyLayout emptyLayout;
    public SmartRefreshLayout refreshLayout;
    public HomeFreeCourseRecyAdapter adapter;
    /**
     * On page 1 this is replaced by the response's own list, and on later pages the response is
     * appended to it; item clicks index into it.
     */
    public ArrayList<FreeCourseBean> courseList = new ArrayList<>();
    /**
     * pageIndex starts at 1 and is sent as a string with each request; pageSize asks for 10 items
     * per page.
     */
    public int pageIndex = 1, pageSize = 10;

    /**
     * Builds the query from the current pageIndex, so callers set pageIndex first. The category is
     * read from the config preferences under AppConfig.sortId and falls back to an empty string.
     */
    public final void loadCourses() {
        Map<String, String> params = new HashMap<>();
        params.put("categoryId", PrefsManager.getInstance(context).getPrefs(PrefsManager.configPrefsName).getString(AppConfig.sortId, ""));
        params.put("type", "mobile");
        params.put("pageIndex", "" + pageIndex);
        params.put("pageSize", "" + pageSize);
        presenter.loadFreeCourses(params);
    }

    @Override
    public FreeCourseListPresenter createPresenter() {
        return new FreeCourseListPresenter(this);
    }

    @Override
    public void showLoading() {
        emptyLayout.setErrorType(EmptyLayout.ICONSTATE_ERROR);
    }

    @Override
    public void showError(String message) {
        super.showError(message);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Undoes the load-more increment so the failed page is asked for again. If page 3 fails,
        // pageIndex returns to 2 and the next load-more requests page 3 again. Page 1 is never
        // lowered.
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

    @Override
    public void onCourseListLoaded(BaseEntity<FreeCourseBean> body) {
        refreshLayout.finishRefresh();
        // An absent or empty page stops further load-more. pageIndex is not lowered here, so it
        // stays at the page that came back empty.
        if (body.getData() == null || body.getData().getFreeCourses() == null || body.getData().getFreeCourses().size() == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }

        // Page 1 replaces the list, both on first load and after a refresh. Any other page
        // appends, so three full pages of 10 give 30 rows.
        if (pageIndex == 1) {
            courseList.clear();
            if (body.getData() != null && body.getData().getFreeCourses() != null) {
                courseList = body.getData().getFreeCourses();
            }
        } else if (body.getData() != null && body.getData().getFreeCourses() != null) {
            courseList.addAll(body.getData().getFreeCourses());
        }
        // The adapter gets courseList after every response, which keeps its positions in line with
        // the list the click listener reads.
        adapter.setNewData(courseList);

        // The empty state follows the accumulated list, so an empty later page keeps the earlier
        // rows visible.
        if (courseList.size() == 0) {
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
        } else {
            emptyLayout.hide();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_list_refresh;
    }

    @Override
    public void initData() {
        loadCourses();
    }

    @Override
    public void initView() {
        updateTitle(getResources().getString(R.string.home_free_course));
        getAdvisoryView().setVisibility(View.VISIBLE);

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_layout);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        emptyLayout = (EmptyLayout) findViewById(R.id.empty_layout);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new HomeFreeCourseRecyAdapter(R.layout.item_videocourse_list, null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped row's course id, title, cover and student count to the detail
                // route.
                ARouter.getInstance().build("/weldemex/free_course_detail")
                        .withInt("courseId", courseList.get(position).getCourseId())
                        .withString("courseName", courseList.get(position).getTitle())
                        .withString("cover", courseList.get(position).getCover())
                        .withString("studyNum", courseList.get(position).getStudentNum())
                        .navigation(activity);
            }
        });
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Loading more advances the page before requesting it. A failed request rolls
                // pageIndex back.
                pageIndex++;
                loadCourses();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadCourses();
            }
        });

        // Tapping the empty layout shows the loading state and restarts from page 1, the same as a
        // pull-to-refresh.
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                emptyLayout.setErrorType(EmptyLayout.ICONSTATE_LOADING);
                pageIndex = 1;
                loadCourses();
            }
        });
    }
}
