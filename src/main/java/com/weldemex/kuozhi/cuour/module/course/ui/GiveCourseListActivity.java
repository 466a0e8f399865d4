/*
 * Screen for the gift courses of one course. initData reads the course name and id from the
 * intent, sets the title and asks CourseListPresenter for the list, which returns through
 * onCourseListLoaded. The loaded chapters replace the adapter's groups and are all expanded.
 * Tapping a lesson marks it selected in the adapter and opens it through LessonItemLauncher, using
 * the lesson's id.
 */
package com.weldemex.kuozhi.cuour.module.course.ui;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.course.bean.GiveCourseListBean;
import com.weldemex.kuozhi.cuour.util.biz.LessonItemLauncher;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.ui2.CourseListAdapter2;
import coursecontract.CourseListView;
import coursepresenter.CourseListPresenter;
import tracking.ClickTrackAspect;

import java.util.ArrayList;

/**
 * 赠送课程列表
 */
@Route(path = "/weldemex/course/give")
public class GiveCourseListActivity extends BaseToolbarActivity<CourseListPresenter> implements CourseListView {

    public ExpandableListView expandList;
    public EmptyLayout emptyView;
    public CourseListAdapter2 adapter;

    /**
     * Replaced by the loaded items in onCourseListLoaded; the adapter is told through setGroups,
     * not by sharing this first empty list.
     */
    public ArrayList<GiveCourseListBean> groups = new ArrayList<>();

    public int courseId;
    public String courseName;


    @Override
    public int getLayoutId() {
        return R.layout.activity_give_course_list;
    }

    @Override
    public void initData() {
        courseName = getIntent().getStringExtra("courseName");
        // A missing "id" extra becomes 0 and is still sent to the presenter.
        courseId = getIntent().getIntExtra("id", 0);
        updateTitle(courseName);
        requestCourseList();


    }

    @Override
    public void initView() {

        expandList = findViewById(R.id.expand_list);
        emptyView = findViewById(R.id.empty_layout);

        //隐藏group前面的指示器
        expandList.setGroupIndicator(null);

        adapter = new CourseListAdapter2(context, groups);
        expandList.setAdapter(adapter);
        // Returning true consumes the click, so a group row that contains the ll_empty view is
        // never toggled. Any other group expands or collapses as usual.
        expandList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            @SensorsDataInstrumented
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                ClickTrackAspect.trackGroupClick(parent, v, groupPosition, id);
                LinearLayout v1 = (LinearLayout) v.findViewById(R.id.ll_empty);
                boolean allowClick = v1 != null;
                SensorsDataAutoTrackHelper.trackExpandableListViewOnGroupClick(parent, v, groupPosition);
                return allowClick;
            }
        });

        expandList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            @SensorsDataInstrumented
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                ClickTrackAspect.trackChildClick(parent, v, groupPosition, childPosition, id);
                // Marks the selection in the adapter before the lesson opens, so the row is shown
                // as chosen.
                adapter.setSelected(groupPosition, childPosition);
                // Reads the lesson at the clicked group and child position. Its string id is
                // converted to an int on the next line.
                GiveCourseListBean bean = groups.get(groupPosition).getCourseLesson().get(childPosition);
                LessonItemLauncher.newBuilder().setContext(activity)
                        .setIsPublicCourse("2")
                        .setIsPublicCourse("0").setLessonId(Integer.valueOf(bean.getId())).build().reload();

                SensorsDataAutoTrackHelper.trackExpandableListViewOnChildClick(parent, v, groupPosition, childPosition);
                return true;
            }
        });

    }

    public final void requestCourseList() {
        presenter.loadCourseList(courseId);
    }

    @Override
    public void onCourseListLoaded(BaseEntity<GiveCourseListBean> res) {
        // Null data, a null item list or a list with no items shows the empty state.
        if (res.getData() == null || res.getData().getItems() == null || res.getData().getItems().size() <= 0) {
            emptyView.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
            return;
        }
        // Keeps the new list in groups, because the child click listener reads lessons from this
        // field.
        groups = res.getData().getItems();
        adapter.setGroups(groups);
        // Expands every group so all lessons are visible at once; a group whose row holds ll_empty
        // cannot then be collapsed by tapping.
        int count = adapter.getGroupCount();
        for (int i = 0; i < count; i++) {
            expandList.expandGroup(i);
        }
        emptyView.hide();
    }

    @Override
    public CourseListPresenter createPresenter() {
        return new CourseListPresenter(this);
    }


}
