/*
 * Shows one course's video lessons as an expandable list, with chapters as groups and their tasks
 * as children, and tells other screens which lesson to play. loadChapters asks LessonPresenter for
 * the data, and showClassroomLesson puts the result into the adapter. A tapped task, a pending
 * lessonId from the arguments, or a type 51 event goes to openLesson. openLesson expands and
 * highlights the lesson, then posts the lesson and the one after it on EventBus. selectedGroup and
 * selectedChild hold the last opened position, and findNextLesson starts from them.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui.fragment;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import app.classroom.presenter.LessonPresenter;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomLessonBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonFileBean;
import com.google.gson.internal.LinkedTreeMap;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.bean.PlayProgressEvent;
import event.EventMessage;
import org.greenrobot.eventbus.EventBus;
import tracking.ClickTrackAspect;
import app.ui.adapter2.ChapterListAdapter;
import contract.ChapterView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 班级课程 - 视频课程 - 课次目录
 */
public class ClassroomVideoCourseChapterFragment extends BaseToolbarFragment<LessonPresenter> implements ChapterView {

    public ExpandableListView chapterList;
    public EmptyLayout emptyView;

    public int courseId;// 课程Id
    public int classroomId;// 课程包Id

    public ChapterListAdapter adapter;

    /**
     * Last opened group and task index, written only by expandAndHighlight and read to find the
     * next lesson. Both start at 0 before anything is opened.
     */
    public int selectedGroup, selectedChild;

    /**
     * Each element is a chapter whose getTasks() are the playable lessons. showClassroomLesson
     * replaces the whole list and hands the same reference to the adapter.
     */
    public ArrayList<ClassroomLessonBean> lessons = new ArrayList<>(); // 课次列表

    /**
     * Lesson to open once data arrives, or -1 for none. showClassroomLesson uses it once and then
     * resets it, so a later reload does not reopen it.
     */
    public int pendingLessonId = -1;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list_expand, container, false);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Missing arguments fall back to 0, and a classroomId of 0 makes loadChapters show the
        // empty state with no request.
        courseId = getArguments().getInt("courseId", 0);
        classroomId = getArguments().getInt("classroomId", 0);
        pendingLessonId = getArguments().getInt("lessonId",-1);

        chapterList = view.findViewById(R.id.expand_list);
        emptyView = view.findViewById(R.id.empty_layout);

        // Passing null removes the default expand arrow drawn beside each group.
        chapterList.setGroupIndicator(null);

        adapter = new ChapterListAdapter(context, lessons);
        chapterList.setAdapter(adapter);

        // 课次折叠
        chapterList.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            ClickTrackAspect.trackGroupClick(parent, v, groupPosition, id);
            // 如果点击的是空数据项，不需要折叠
            boolean isEmpty = v.findViewById(R.id.ll_empty) != null;
            SensorsDataAutoTrackHelper.trackExpandableListViewOnGroupClick(parent, v, groupPosition);
            return isEmpty; // true表示消费事件，false表示继续传递
        });

        // 折叠上一个
        chapterList.setOnGroupExpandListener(this::collapseOtherGroups);

        // 课时选择
        chapterList.setOnChildClickListener(this::handleChildClick);

        loadChapters();
    }

    /**
     * The result comes back through showClassroomLesson or showError. The filter map always asks
     * for "video" items of the current courseId, sent as a string.
     */
    public final void loadChapters() {
        if (classroomId <= 0) {
            emptyView.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("type", "video");
        map.put("courseId", String.valueOf(courseId));

        presenter.loadClassroomLesson(classroomId, map);
    }

    public final void collapseOtherGroups(int currentGroup) {
        int groupCount = adapter.getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            if (currentGroup != i) {
                chapterList.collapseGroup(i);
            }
        }
    }

    @SensorsDataInstrumented
    public final boolean handleChildClick(ExpandableListView lv, View v, int groupPosition, int childPosition, long id) {
        ClickTrackAspect.trackChildClick(lv, v, groupPosition, childPosition, id);
        ClassroomLessonBean bean = lessons.get(groupPosition).getTasks().get(childPosition);
        LessonPosition pos = new LessonPosition(groupPosition, childPosition,bean);
        openLesson(pos);
        SensorsDataAutoTrackHelper.trackExpandableListViewOnChildClick(lv, v, groupPosition, childPosition);
        return true;
    }

    public final void selectChild(int groupPosition, int childPosition) {
        // The false flag selects the row without asking the list to expand its group;
        // expandAndHighlight has already expanded it.
        chapterList.setSelectedChild(groupPosition, childPosition, false);
    }

    @Override
    public void showClassroomLesson(BaseEntity<ClassroomLessonBean> res) {
        // Null data, null items or an empty list all show the empty state and keep the previous
        // lessons.
        if (res.getData() == null || res.getData().getItems() == null || res.getData().getItems().isEmpty()) {
            emptyView.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
            return;
        }
        lessons = res.getData().getItems();
        adapter.setLessons(lessons);
        if (-1 != pendingLessonId) {
            // findLesson returns null when the id is not in the list, and openLesson then does
            // nothing. The pending id is cleared either way.
            openLesson(findLesson(lessons,courseId,pendingLessonId));
            pendingLessonId = -1;
        }
        emptyView.hide();
    }

    @Override
    public void showError(String error) {
        // A failed load shows the same empty state as a load with no lessons.
        emptyView.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
    }

    @Override
    public void showFileError(String error) {
    }

    @Override
    public void showDetailMap(LinkedTreeMap map, String type) {
    }

    @Override
    public void showDetailError(String error) {
    }

    @Override
    public LessonPresenter createPresenter() {
        return new LessonPresenter(this);
    }


    /**
     * Posts a Pair of the chosen lesson and the next one as a type 26 message; the next one is
     * null when there is none. The next lesson is found from the selection that expandAndHighlight
     * has just stored. Example: with chapter 0 holding 3 tasks, opening (0,2) pairs it with task
     * (1,0).
     */
    public final void openLesson(LessonPosition pos) {
        if (pos == null) {
            return;
        }
        expandAndHighlight(pos.groupIndex, pos.taskIndex);
        LessonPosition nextPos = findNextLesson(lessons, selectedGroup, selectedChild);
        ClassroomLessonBean nextLesson = nextPos != null ? nextPos.lesson : null;

        Pair<ClassroomLessonBean, ClassroomLessonBean> pair = new Pair<>(pos.lesson, nextLesson);

        EventMessage message = new EventMessage<>(pair, 26);
        EventBus.getDefault().post(message);
    }

    /**
     * Stores the selection before the list is touched, so findNextLesson sees the new position.
     * The 500 ms delay gives the group time to expand and lay out its children before the child is
     * selected.
     */
    public final void expandAndHighlight(int groupPosition, int childPosition) {
        selectedGroup = groupPosition;
        selectedChild = childPosition;
        adapter.setSelectedPosition(groupPosition, childPosition);

        // 展开组
        chapterList.expandGroup(groupPosition);

        // 延迟选择子项
        chapterList.postDelayed(() -> selectChild(groupPosition, childPosition), 500);
    }

    @Override
    public void showLessonFile(LessonFileBean res) {
    }

    @Override
    public void onReceiveMessage(EventMessage message) {
        super.onReceiveMessage(message);
        switch (message.getType()) {
            // Playback progress: stores the reported position on the matching lesson. The adapter
            // is refreshed even when no lesson matches.
            case 29:
                Object data = message.getData();
                if (data instanceof PlayProgressEvent) {
                    PlayProgressEvent event = (PlayProgressEvent) data;
                    LessonPosition pos = findLesson(lessons, event.getCourseId(),event.getLessonId());
                    if (pos != null) {
                        pos.lesson.setLastPlayPostion(event.getPlayPosition());
                    }
                    adapter.notifyDataSetChanged();

                }
                break;
            case 46:
                // Reloads the chapter list with the same ids; the response replaces lessons and
                // may open nothing new, since pendingLessonId is already -1.
                loadChapters();
                break;
            case 51://下一节
                // Advances from the stored selection; at the end of the list pos is null and
                // openLesson returns without posting.
                LessonPosition pos = findNextLesson(lessons,selectedGroup,selectedChild);
                openLesson(pos);
                break;
        }
    }

    /**
     * Linear scan over every chapter, returning the first task whose id equals lessonId. Chapters
     * with null tasks are skipped, and the method returns null when nothing matches.
     */
    public final LessonPosition findLesson(List<ClassroomLessonBean> lessons, int courseId, int lessonId) {
        if (lessons == null) {
            return null;
        }

        for (int i = 0; i < lessons.size(); i++) {
            ArrayList<ClassroomLessonBean> tasks = lessons.get(i).getTasks();
            if (tasks != null) {
                for (int j = 0; j < tasks.size(); j++) {
                    ClassroomLessonBean lesson = tasks.get(j);
                    if (lessonId == lesson.getId()) {
                        return new LessonPosition(i, j, lesson);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the next task in the same chapter, or else the first task of the following chapter.
     * It does not skip chapters: if that chapter has no tasks the result is null. Example:
     * chapters of 2, 0 and 1 tasks, from (0,1), give null. groupIndex must be a valid index into
     * lessons.
     */
    public final LessonPosition findNextLesson(List<ClassroomLessonBean> lessons, int groupIndex, int childIndex) {
        if (lessons == null) {
            return null;
        }

        ArrayList<ClassroomLessonBean> list = lessons.get(groupIndex).getTasks();

        //下一节
        int next = childIndex + 1;
        if (list != null && list.size() > next) {
            ClassroomLessonBean lesson = list.get(next);
            return new LessonPosition(groupIndex, next, lesson);
        }

        //是否有下一个章节
        next = groupIndex + 1;
        if (lessons.size() <= next) {
            return null;
        }

        list = lessons.get(next).getTasks();
        if (list == null || list.isEmpty()) {
            return null;
        }

        return new LessonPosition(next, 0, list.get(0));
    }

    /**
     * Pairs a lesson with its group and task indices so the caller can both highlight it in the
     * list and send it.
     */
    public class LessonPosition{
        public final int groupIndex;
        public final int taskIndex;
        public final ClassroomLessonBean lesson;

        public LessonPosition(int groupIndex, int taskIndex, ClassroomLessonBean lesson) {
            this.groupIndex = groupIndex;
            this.taskIndex = taskIndex;
            this.lesson = lesson;
        }
    }
}
