/*
 * Shows the current user's given courses as one page inside a parent ESAutoHeightViewPager and
 * opens a course when its row is tapped. setPagerPosition has to be called before the view is
 * created, so that createView can register the inflated view with the pager at that index.
 * initView builds the list around courseList, and afterViewCreated starts the first load through
 * the presenter. The presenter reports back through showMyCourses or showMyCourseError, and
 * refreshCourses repeats the same load when the parent screen asks.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.view.MyCourseView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.view.ESAutoHeightViewPager;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.weldemex.kuozhi.cuour.module.mainLearn.adapter.MyCourseRecyAdapter;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.MyCourseBean;

import app.presenter.MyCoursePresenter;

import app.util.DensityUtil;

import decoration.DividerItemDecoration;

import java.util.ArrayList;

public class LiveTimetableMyCourseFragment extends BaseToolbarFragment<MyCoursePresenter> implements MyCourseView {

    public RecyclerView recyclerView;
    public EmptyLayout emptyLayout;

    public MyCourseRecyAdapter adapter;
    /**
     * Handed to the adapter when the adapter is built. showMyCourses replaces this reference and
     * passes the new list to setNewData, so the field and the adapter keep pointing at the same
     * list.
     */
    public ArrayList<MyCourseBean> courseList = new ArrayList<>();

    public ESAutoHeightViewPager viewPager;
    /**
     * These stay null and 0 unless setPagerPosition runs first. With a null pager, createView
     * skips registration and the page view is not added to any pager.
     */
    public int position = 0;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycler_learn, container, false);
        if(viewPager != null) {
            viewPager.addPageView(view, position);
        }
        return view;
    }

    /***
     * 设置父pager,在pager中的位置
     */
    public void setPagerPosition(ESAutoHeightViewPager viewPager, int position) {
        this.viewPager = viewPager;
        this.position = position;
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        recyclerView = view.findViewById(R.id.recycler_view);
        emptyLayout = view.findViewById(R.id.empty_layout);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Turned off so the list does not run its own nested scrolling inside the pager page.
        recyclerView.setNestedScrollingEnabled(false);
        // Divider one dp thick, converted to pixels for the screen density and drawn in the
        // es_divider color.
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 1,
                DensityUtil.dp2px(context, 1.0F), getResources().getColor(R.color.es_divider)));

        adapter = new MyCourseRecyAdapter(R.layout.item_learn_mycourse, courseList);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyCourseBean bean = (MyCourseBean) adapter.getItem(position);
                // Only a show type exactly equal to the "视频" literal opens the video route. Any
                // other value, null included, opens the general give route. Both routes receive
                // the item id and the course set title.
                if("视频".equals(bean.getCourseSet().getShowType())) {
                    ARouter.getInstance().build("/weldemex/course/give/video")
                            .withInt("id", bean.getId())
                            .withString("courseName", bean.getCourseSet().getTitle())
                            .navigation(activity);
                } else {
                    ARouter.getInstance().build("/weldemex/course/give")
                            .withInt("id", bean.getId())
                            .withString("courseName", bean.getCourseSet().getTitle())
                            .navigation(activity);
                }
            }
        });
    }

    @Override
    public void afterViewCreated() {
        super.afterViewCreated();
        loadCourses();
    }

    @Override
    public MyCoursePresenter createPresenter() {
        return new MyCoursePresenter(this);
    }

    // 加载我的课程列表
    public final void loadCourses() {
        // Skips the request while no presenter exists, so an early call does nothing.
        if(presenter != null) {
            presenter.loadMyCourses();
        }
    }

    @Override
    public void showMyCourses(BaseEntity<MyCourseBean> data) {
        // This assumes data, its payload and the course list are all non-null. An empty list shows
        // the empty layout and clears the previous items from the adapter.
        if(data.getData().getCourses().size() > 0) {
            courseList = data.getData().getCourses();
            adapter.setNewData(courseList);
            emptyLayout.hide();
        } else { // 没有课程时显示空布局
            courseList = new ArrayList<>();
            adapter.setNewData(courseList);
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
        }
    }

    @Override
    public void showMyCourseError(String error) {
        // Only the empty layout switches to its error state. Items already in the adapter stay in
        // place.
        emptyLayout.setErrorType(EmptyLayout.ICONSTATE_ERROR);
    }

    @Override
    public void showLoading(String type) {
        super.showLoading(type);
    }

    /***
     * 刷新赠送课程
     */
    public void refreshCourses() {
        // MainLearnFragment.refreshChildFragments calls this for every page that is not the class
        // page: on pull-to-refresh, on event 20, and when the parent becomes visible again.
        loadCourses();
    }
}
