/*
 * Lists a classroom's video courses and offers a shortcut back to the last lesson watched. The
 * presenter loads the course for classroomId. showCourse keeps the result in course, shows the
 * history row only when the last lesson has both a title and a course id, and puts the items into
 * the adapter. Taps route through ARouter: a course item opens its detail page, the last-lesson
 * title opens that lesson, and the more link opens the learning history. The list is requested
 * again on resume once data has arrived, on event type 42, and when the empty layout is tapped.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.weldemex.kuozhi.cuour.module.classroom.adapter.ClassroomVideoCourseAdapter;
import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomVideoCourse;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import contract.VideoCourseView;

import event.EventMessage;

import java.util.ArrayList;

import app.classroom.presenter.VideoCoursePresenter;

import tracking.ClickTrackAspect;

public class ClassroomLessonVideoFragment extends BaseToolbarFragment<VideoCoursePresenter> implements VideoCourseView, View.OnClickListener {

    public RecyclerView recyclerView;
    public ArrayList<ClassroomVideoCourse.ItemsBean> items = new ArrayList<>();
    public ClassroomVideoCourseAdapter adapter;
    public EmptyLayout emptyLayout;
    public int classroomId;
    public String classTitle;
    public TextView moreView, lastLessonTitleView;
    public LinearLayout historyLayout;
    public ClassroomVideoCourse course;
    /**
     * Set when the first non-null response arrives and never cleared. Until then onResume does not
     * reload, which leaves the first request to afterViewCreated.
     */
    public boolean dataLoaded = false;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_classroom_video_course_list, container, false);
    }

    @Override
    public VideoCoursePresenter createPresenter() {
        return new VideoCoursePresenter(this);
    }

    @Override
    public void afterViewCreated() {
        super.afterViewCreated();
        loadCourses();
    }

    private void loadCourses() {
        // The empty layout is made visible before every request and is hidden only when items
        // arrive, so a null response leaves it showing.
        emptyLayout.setVisibility(View.VISIBLE);
        presenter.loadVideoCourse(classroomId);
    }

    @Override
    public void showCourse(BaseEntity<ClassroomVideoCourse> classroomVideoCourse) {
        if (classroomVideoCourse.getData() != null) {
            dataLoaded = true;
            course = classroomVideoCourse.getData();
            // With no last lesson the history row is hidden.
            if (classroomVideoCourse.getData().getLastLesson() != null) {
                // Both the title and the course id must be non-empty; the course id is parsed as
                // an integer when the title is tapped.
                if (!TextUtils.isEmpty(classroomVideoCourse.getData().getLastLesson().getTitle()) && !TextUtils.isEmpty(classroomVideoCourse.getData().getLastLesson().getCourseId())) {
                    lastLessonTitleView.setText(classroomVideoCourse.getData().getLastLesson().getTitle());
                    historyLayout.setVisibility(View.VISIBLE);
                } else {
                    historyLayout.setVisibility(View.GONE);
                }
            } else {
                historyLayout.setVisibility(View.GONE);
            }

            // An empty list shows the empty state and keeps the previous items in the adapter.
            if (classroomVideoCourse.getData().getItems().size() > 0) {
                // The items field is replaced along with the adapter data because the item click
                // handler indexes into this field.
                items = classroomVideoCourse.getData().getItems();
                this.adapter.setNewData(items);
                emptyLayout.hide();
            } else {
                emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
            }
        }

    }

    @Override
    public void initView(View viewRoot) {
        super.initView(viewRoot);
        // Both arguments are read before afterViewCreated starts loading; classroomId defaults to
        // 0 and classTitle to null.
        classroomId = getArguments().getInt("classroomId", 0);
        classTitle = getArguments().getString("classTitle");
        recyclerView = viewRoot.findViewById(R.id.expand_list);
        emptyLayout = viewRoot.findViewById(R.id.empty_layout);
        historyLayout = viewRoot.findViewById(R.id.ll_history);
        lastLessonTitleView = viewRoot.findViewById(R.id.tv_name);
        moreView = viewRoot.findViewById(R.id.tv_more);
        lastLessonTitleView.setOnClickListener(this);
        moreView.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ClassroomVideoCourseAdapter(items);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes into the items field, which showCourse keeps equal to the
                // adapter's data.
                ARouter.getInstance()
                        .build("/weldemex/videoCourse/detail")
                        .withInt("classroomId", classroomId)
                        .withString("course_id", items.get(position).getId())
                        .withString("classroom_cover", classTitle )
                        .navigation(activity);
            }
        });


        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                emptyLayout.setErrorType(EmptyLayout.ICONSTATE_LOADING);
                loadCourses();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.trackViewClick(v);
        int id = v.getId();
        if (id == R.id.tv_name) {
            // Uses course as set by showCourse. Integer.valueOf needs both the course id and the
            // lesson id to be decimal strings, or it throws NumberFormatException.
            ARouter.getInstance()
                    .build("/weldemex/classroom/videoCourse/detail")
                    .withInt("courseId", Integer.valueOf(course.getLastLesson().getCourseId()))
                    .withInt("lessonId", Integer.valueOf(course.getLastLesson().getId()))
                    .withInt("classroomId", classroomId)
                    .withString("classroomName", classTitle)
                    .navigation(activity);
        } else if (id == R.id.tv_more) {
            // The learning history page opens with page set to 1.
            ARouter.getInstance().build("/weldemex/learn/learnhistory").withInt("page", 1).navigation(activity);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onReceiveMessage(EventMessage message) {
        super.onReceiveMessage(message);
        // Type 42 reloads the courses; other types only reach the base class.
        if (message.getType() == 42) {
            loadCourses();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume after the first successful load refreshes both the list and the last-lesson
        // row.
        if (dataLoaded) {
            loadCourses();
        }
    }
}
