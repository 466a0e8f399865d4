/*
 * Lists a course's chapters and lessons in an expandable list and uses EventBus messages to drive
 * which lesson plays. initView requests the published video chapters. onChaptersLoaded either
 * resumes the lesson saved in preferences for this course or picks the first chapter that has
 * lessons, and announces it as message 25. A lesson tap or message 51 posts the chosen lesson as
 * message 26, followed by message 29. onReceiveMessage answers 26 by highlighting the lesson with
 * the matching task id and 29 by refreshing the adapter. chapterIndex and lessonIndex mark the
 * current lesson and are where message 51 steps forward from.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeCourse.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import app.util.PrefsManager;
import app.util.ToastUtils;

import event.EventMessage;

import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean.FreeCourseDtlChapterBean;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean.FreeCourseDtlDocBean;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean.FreeCourseDtlMediaBean;
import com.weldemex.kuozhi.cuour.util.biz.TaskRecordHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import t8.ChapterExpandAdapter;

import u8.FreeCourseDetailView;

import w8.FreeCourseDetailPresenter;

/**
 * @describe 免费课程详情 - 章节列表
 */

public class FreeCourseDtlChapterFragment extends BaseToolbarFragment<FreeCourseDetailPresenter> implements FreeCourseDetailView {

    public ExpandableListView expandList;
    public EmptyLayout emptyLayout;

    public ChapterExpandAdapter adapter;

    public int courseId;
    /**
     * chapterIndex and lessonIndex point into chapters at the current lesson. selectedGroup is the
     * group scrolled to after loading and is set only when a saved lesson is resumed.
     */
    public int chapterIndex, lessonIndex, selectedGroup;
    /**
     * onChaptersLoaded replaces this list and passes it to the adapter with setChapters, because
     * the adapter was built around the initial empty list.
     */
    public ArrayList<FreeCourseDtlChapterBean> chapters = new ArrayList<>();

    private void requestChapters() {
        Map<String, String> params = new HashMap<>();
        params.put("onlyPublished", "true");
        // Asks only for published items of type video for this course; the result arrives in
        // onChaptersLoaded.
        presenter.loadChapter(courseId, "video", params);
    }

    /**
     * Returns the first chapter after chapterIndex whose lesson list is non-null and non-empty, or
     * -1 when none is left. With lesson counts [2, 0, 3] and chapterIndex 0, it skips chapter 1
     * and returns 2.
     */
    private int nextChapterIndex() {
        for (int i = chapterIndex + 1; i < chapters.size(); i++) {
            if (chapters.get(i).getLessons() != null && chapters.get(i).getLessons().size() > 0) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public FreeCourseDetailPresenter createPresenter() {
        return new FreeCourseDetailPresenter(this);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list_expand, container, false);
    }

    @Override
    public void afterViewCreated() {
        super.afterViewCreated();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // courseId falls back to 0 when the argument is missing. It keys both the chapter request
        // and the saved-lesson lookup.
        courseId = getArguments().getInt("courseId", 0);

        expandList = (ExpandableListView) view.findViewById(R.id.expand_list);
        emptyLayout = (EmptyLayout) view.findViewById(R.id.empty_layout);

        expandList.setGroupIndicator(null);
        adapter = new ChapterExpandAdapter(context, chapters, courseId);
        expandList.setAdapter(adapter);

        //点击空的时候让展开布局不消失
        expandList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPos, long l) {
                // Returning true consumes the group click, so the group neither collapses nor
                // expands. This happens only for rows whose view contains ll_empty.
                boolean isempty = true;
                LinearLayout ll_empty = (LinearLayout) view.findViewById(R.id.ll_empty);
                if (ll_empty == null) {
                    isempty = false;
                } else {
                    isempty = true;
                }
                return isempty;
            }
        });

        expandList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPos, int childPos, long l) {
                // The indices are stored before posting, so a later message 51 steps on from the
                // tapped lesson.
                chapterIndex = groupPos;
                lessonIndex = childPos;
                EventMessage eventMessage = new EventMessage<FreeCourseDtlChapterBean>(chapters.get(groupPos).getLessons().get(childPos),
                        26);
                EventBus.getDefault().post(eventMessage);
                EventMessage refreshMessage = new EventMessage<>(29);
                EventBus.getDefault().post(refreshMessage);
                return true;
            }
        });

        requestChapters();
    }

    @Override
    public void onReceiveMessage(EventMessage eventMessage) {
        super.onReceiveMessage(eventMessage);
        switch (eventMessage.getType()) {
            case 26:
                // Matches by task id rather than by position, so the highlight follows a lesson
                // posted by any sender. The first match wins, and if nothing matches the indices
                // stay as they were.
                FreeCourseDtlChapterBean taskBean = (FreeCourseDtlChapterBean) eventMessage.getData();
                for (int i = 0; i < chapters.size(); i++) {
                    for (int j = 0; chapters.get(i).getLessons() != null && j < chapters.get(i).getLessons().size(); j++) {
                        if (chapters.get(i).getLessons().get(j).getTaskId() == taskBean.getTaskId()) {
                            chapterIndex = i;
                            lessonIndex = j;
                            adapter.setSelectedLesson(i, j);
                            return;
                        }
                    }
                }
                break;

            case 51:
                // Message 51 advances to the next lesson in the current chapter, and after its
                // last lesson to lesson 0 of the next chapter that has lessons. Past the final
                // lesson it only shows a toast.
                if (lessonIndex + 1 < chapters.get(chapterIndex).getLessons().size()) {
                    lessonIndex++;
                    EventMessage playMessage = new EventMessage<FreeCourseDtlChapterBean>(chapters.get(chapterIndex).getLessons().get(lessonIndex),
                            26);
                    EventBus.getDefault().post(playMessage);
                    EventMessage taskRefreshMess = new EventMessage<>(29);
                    EventBus.getDefault().post(taskRefreshMess);
                    return;

                } else if (nextChapterIndex() >= 0) {
                    // With lesson counts [2, 0, 3], chapterIndex 0 and lessonIndex 1, chapter 0 is
                    // used up, so this moves to lesson 0 of chapter 2 and skips the empty chapter
                    // 1.
                    chapterIndex = nextChapterIndex();
                    lessonIndex = 0;
                    EventMessage playMessage = new EventMessage<FreeCourseDtlChapterBean>(chapters.get(chapterIndex).getLessons().get(lessonIndex),
                            26);
                    EventBus.getDefault().post(playMessage);
                    EventMessage taskRefreshMess = new EventMessage<>(29);
                    EventBus.getDefault().post(taskRefreshMess);
                    return;
                } else {
                    ToastUtils.showLongToast(activity, "");
                }
                break;

            case 29:
                adapter.refresh(expandList);
                break;

        }
    }

    @Override
    public void onChaptersLoaded(BaseEntity<FreeCourseDtlChapterBean> body) {
        // An empty result shows the empty state and returns before chapters or the adapter are
        // touched.
        if (body.getData() == null || body.getData().getItems().size() <= 0) {
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
            return;
        }

        chapters = body.getData().getItems();

        //存在过未看完的视频
        int lastTaskId = PrefsManager.getInstance(context).getPrefs(PrefsManager.lastTaskName)
                .getInt(TaskRecordHelper.formatLessonId(courseId), 0);
        // A stored value of 0 means no lesson was saved for this course, so the first available
        // lesson is chosen instead.
        if (lastTaskId != 0) {
            // The label lets the first matching task id break out of both loops. If the saved task
            // is not in the list, nothing is posted or highlighted.
            search:
            for (int i = 0; i < chapters.size(); i++) {
                for (int j = 0; j < chapters.get(i).getLessons().size(); j++) {
                    if (lastTaskId == chapters.get(i).getLessons().get(j).getTaskId()) {
                        EventMessage eventMessage = new EventMessage<FreeCourseDtlChapterBean>(chapters.get(i).getLessons().get(j),
                                25);
                        EventBus.getDefault().post(eventMessage);
                        adapter.setSelectedLesson(i, j);

                        selectedGroup = i;
                        chapterIndex = i;
                        lessonIndex = j;
                        break search;
                    }
                }

            }
        } else {
            //跳转到第一个存在的课时
            for (int i = 0; i < chapters.size(); i++) {
                // Chapters without lessons are skipped, so lesson 0 of the first non-empty chapter
                // is announced. If no chapter has lessons, nothing is posted.
                if (chapters.get(i).getLessons() != null && chapters.get(i).getLessons().size() > 0) {
                    EventMessage eventMessage = new EventMessage<FreeCourseDtlChapterBean>(chapters.get(i).getLessons().get(0),
                            25);
                    EventBus.getDefault().post(eventMessage);
                    adapter.setSelectedLesson(i, 0);
                    chapterIndex = i;
                    lessonIndex = 0;
                    break;
                }
            }

        }

        // Hands over the new list; the selection set above refers to its indices.
        adapter.setChapters(chapters);

        //展开课程章节列表
        adapter.getGroupCount();
        // Only the first group is opened, even when the resumed lesson is in a later chapter.
        expandList.expandGroup(0);

        // Forwards the course's visit total to other listeners as message 48.
        EventMessage visitMessage = new EventMessage<Integer>(body.getData().getVisitTotal(), 48);
        EventBus.getDefault().post(visitMessage);

        // Scrolls to the resumed lesson's chapter. When no lesson was saved, selectedGroup keeps
        // its previous value, which is 0 on the first load.
        expandList.setSelectedGroup(selectedGroup);

        emptyLayout.hide();
    }

    @Override
    public void onMediaError() {

    }

    @Override
    public void onMediaLoaded(BaseEntity<FreeCourseDtlMediaBean> body) {

    }

    @Override
    public void onResultLoaded(BaseEntity<String> body) {

    }

    @Override
    public void showLoading() {
        emptyLayout.setErrorType(EmptyLayout.ICONSTATE_ERROR);
    }

    @Override
    public void onNotLoggedIn() {
    }


    @Override
    public void onDocsLoaded(BaseEntity<FreeCourseDtlDocBean> body) {

    }

    @Override
    public void showNoCourseware() {

    }


}
