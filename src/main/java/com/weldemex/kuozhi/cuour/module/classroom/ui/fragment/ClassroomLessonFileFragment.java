/*
 * Shows a classroom's file lessons as an expandable list, with lessons as groups and their file
 * tasks as children. The presenter is asked for the classroom's lessons with type set to file.
 * showLessons swaps the result into both the lessons field and the adapter, highlights the last
 * learned task and opens one group, while showError and an empty result switch the EmptyLayout
 * instead. Tapping a child opens the lesson through LessonItemLauncher when its file can be
 * opened, and tapping the empty layout or receiving event type 42 repeats the request.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import adapter.ClassroomLessonFileAdapter;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomLessonBean;
import com.weldemex.kuozhi.cuour.util.biz.LessonItemLauncher;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import contract.ClassroomLessonView;

import event.EventMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.classroom.presenter.ClassroomLessonPresenter;

import tracking.ClickTrackAspect;

import app.util.ToastUtils;

public class ClassroomLessonFileFragment extends BaseToolbarFragment<ClassroomLessonPresenter> implements ClassroomLessonView {

    public ExpandableListView expandList;
    public ArrayList<ClassroomLessonBean> lessons = new ArrayList<>();
    public ClassroomLessonFileAdapter adapter;
    public EmptyLayout emptyLayout;
    public int classroomId;
    /**
     * -1 means no group is remembered, so showLessons opens group 0; any other value is opened
     * once and then reset to -1.
     */
    public int expandedGroup = -1;



    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_classroom_lesson_file_expand, container, false);
    }

    @Override
    public void afterViewCreated() {
        super.afterViewCreated();

        loadFiles();

    }


    @Override
    public ClassroomLessonPresenter createPresenter() {

        return new ClassroomLessonPresenter(this);
    }




    @Override
    public void initView(View viewRoot) {
        super.initView(viewRoot);
        // Read here, before afterViewCreated calls loadFiles; a missing argument gives 0.
        classroomId = getArguments().getInt("classroomId", 0);
        expandList = viewRoot.findViewById(R.id.expand_list);
        emptyLayout = viewRoot.findViewById(R.id.empty_layout);
        expandList.setGroupIndicator(null);
        // The adapter starts on the empty list and receives the loaded items later through
        // setData.
        adapter = new ClassroomLessonFileAdapter(context, lessons);
        expandList.setAdapter(adapter);
        expandList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {
                // As a result, at most one group is expanded at a time; collapsing a group that is
                // already closed has no effect.
                int groupCount = adapter.getGroupCount();
                for (int i = 0; i < groupCount; i++) {
                    if (groupPosition != i) {// 关闭其他分组
                        expandList.collapseGroup(i);
                    }
                }
            }
        });


        expandList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            @SensorsDataInstrumented
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                ClickTrackAspect.trackGroupClick(parent, v, groupPosition, id);
                LinearLayout linearLayout = v.findViewById(R.id.ll_empty);
                // Returning true marks the click as handled, so a group whose view holds ll_empty
                // does not expand; returning false lets the list toggle the group as usual.
                boolean result = linearLayout != null;
                SensorsDataAutoTrackHelper.trackExpandableListViewOnGroupClick(parent, v, groupPosition);
                return result;
            }
        });

        expandList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            @SensorsDataInstrumented
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                ClickTrackAspect.trackChildClick(parent, v, groupPosition, childPosition, id);
                // The tapped child is highlighted before the open check, so it stays selected even
                // when its file cannot be opened.
                adapter.selectItem(groupPosition, childPosition);
                // Reads from the lessons field, which showLessons replaces together with the
                // adapter data, so the group and child indices match what is shown.
                ClassroomLessonBean task = lessons.get(groupPosition).getTasks().get(childPosition);
                if (task.isFileOpen()) {
                    LessonItemLauncher.newBuilder()
                            .setContext(activity)
                            .setClassroomId(String.valueOf(classroomId))
                            .setIsPublicCourse("2")
                            .setLessonId(task.getId())
                            .build().reload();
                } else {
                    // Otherwise only a long toast with a fixed message is shown, and nothing is
                    // launched.
                    ToastUtils.showLongToast(activity, "\u6587\u4ef6\u8fc7\u5927\uff0c\u8bf7\u53bb\u7535\u8111\u7aef\u4e0b\u8f7d");
                }
                SensorsDataAutoTrackHelper.trackExpandableListViewOnChildClick(parent, v, groupPosition, childPosition);
                // Always returns true, so the list performs no default child handling.
                return true;
            }
        });

        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                // Switches to the loading state before requesting again; showLessons or showError
                // replaces that state when the answer arrives.
                emptyLayout.setErrorType(EmptyLayout.ICONSTATE_LOADING);

                loadFiles();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }



    public final void selectLastLearned(ArrayList<ClassroomLessonBean> lessons) {
        // Scans groups in order and the children within each group, selects the first task marked
        // as last learned and stops there. Groups with null tasks are skipped, and with no match
        // the current selection is left as it was.
        for (int i = 0; i < lessons.size(); i++) {
            if (lessons.get(i).getTasks() != null) {
                for (int j  = 0; j < lessons.get(i).getTasks().size(); j++) {
                    if (lessons.get(i).getTasks().get(j).isLastLearn()) {
                        adapter.selectItem(i, j);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void showError(String message) {
        emptyLayout.setErrorType(EmptyLayout.ICONSTATE_ERROR);
    }

    @Override
    public void showLessons(BaseEntity<ClassroomLessonBean> courseLessons) {
        // expandGroup(0) below is only reached with at least one item, so group 0 exists. Null
        // data or an empty list shows the empty state and leaves the previous lessons in place.
        if (courseLessons.getData() != null && courseLessons.getData().getItems().size() > 0) {
            lessons = courseLessons.getData().getItems();
            adapter.setData(lessons);
            selectLastLearned(lessons);
            if (expandedGroup == -1) {
                expandList.expandGroup(0);
            } else {
                expandList.expandGroup(expandedGroup);
                expandedGroup = -1;
            }
            emptyLayout.hide();
        } else {
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
        }
    }

    private void loadFiles() {
        Map<String, String> args = new HashMap<>();
        // The only query argument is type, with the value file.
        args.put("type", "file");
        presenter.loadClassroomLessons(classroomId, args);
    }
    @Override
    public void onReceiveMessage(EventMessage message) {
        super.onReceiveMessage(message);
        // Type 42 triggers a fresh load; all other types only reach the base class.
        if (message.getType() == 42) {
            loadFiles();
        }
    }
}
