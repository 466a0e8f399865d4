/*
 * Lists a course's lessons as groups in an expandable list and opens a lesson's video, homework,
 * courseware or introduction. initData reads the course id and name and requests the lessons
 * through the presenter. The presenter answers with showClassroomLesson, which replaces the group
 * list, expands the first group on the first load only, and shows the last-watched lesson row.
 * Courseware goes through a chain of calls: presenter.loadLessonFile, then showLessonFile, which
 * either opens a file list or calls presenter.loadDetail, which then leads to showDetailMap.
 * currentLesson links the tap that started that chain to the callbacks that finish it. Event types
 * 46 and 47 reload the list.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.FileRouter;
import app.util.ToastUtils;

import app.view.ClassroomLessonView;

import app.endpoint.ApiUrls;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.dialog.IntroductionDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomLessonBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonFileBean;
import com.google.gson.internal.LinkedTreeMap;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.presenter.ClassroomLessonPresenter;

import app.homework.launch.HomeworkLauncher;

import event.EventMessage;

import tracking.ClickTrackAspect;

import java.util.ArrayList;

import app.ui.adapter2.LessonAdapter2;

@Route(path = "/weldemex/course/give/video")
public class MyCourseVideoActivity extends BaseToolbarActivity<ClassroomLessonPresenter> implements ClassroomLessonView, View.OnClickListener {

    private ExpandableListView expandableListView;
    private LessonAdapter2 lessonAdapter;
    /**
     * Starts empty and is handed to the adapter, then replaced by reference on each load; the
     * child and task listeners index into it, so it has to match what the adapter shows.
     */
    private ArrayList<ClassroomLessonBean> lessonGroups = new ArrayList<>();
    private EmptyLayout emptyLayout;
    private int courseId;
    private String courseName;
    private IntroductionDialog introductionDialog;
    /**
     * Set by a child or task tap; showLessonFile reads its id and title, so a courseware result
     * belongs to the lesson tapped most recently.
     */
    private ClassroomLessonBean currentLesson;
    /**
     * Set only when the history row is made visible; while it is null, tapping the course name
     * does nothing.
     */
    private ClassroomLessonBean.LastLessonBean lastLesson;
    private TextView courseNameView;
    private LinearLayout historyLayout;

    private boolean hasLessons = false;
    /**
     * -1 until the first load with lessons, then -2, so group 0 is expanded automatically only
     * once and a reload keeps the user's expansion.
     */
    private int expandState = -1;


    @Override
    public ClassroomLessonPresenter createPresenter() {
        return new ClassroomLessonPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mycourse_video;
    }


    @Override
    public void initView() {
        expandableListView = findViewById(R.id.expand);
        emptyLayout = (EmptyLayout) findViewById(R.id.empty_layout);
        courseNameView = findViewById(R.id.tv_course_name);
        historyLayout = findViewById(R.id.ll_history);
        expandableListView.setGroupIndicator(null);
        lessonAdapter = new LessonAdapter2(context, lessonGroups);
        expandableListView.setAdapter(lessonAdapter);
        courseNameView.setOnClickListener(this);
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Collapses every other group, so at most one group is open at a time.
                int groupCount = lessonAdapter.getGroupCount();
                for (int i = 0; i < groupCount; i++) {
                    if (groupPosition != i) {
                        expandableListView.collapseGroup(i);
                    }
                }
            }
        });

        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            @SensorsDataInstrumented
            public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
                ClickTrackAspect.trackGroupClick(parent, view, groupPosition, id);
                // Returns true, which consumes the click and stops expansion, when the group view
                // contains a view with id ll_empty; otherwise the list expands or collapses as
                // usual.
                boolean empty = view.findViewById(R.id.ll_empty) != null;
                SensorsDataAutoTrackHelper.trackExpandableListViewOnGroupClick(parent, view, groupPosition);
                return empty;
            }
        });

        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            @SensorsDataInstrumented
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                ClickTrackAspect.trackChildClick(parent, v, groupPosition, childPosition, id);
                // The selection is marked before navigating, so the tapped lesson stays
                // highlighted after returning.
                lessonAdapter.setSelectedPosition(groupPosition, childPosition);
                currentLesson = lessonGroups.get(groupPosition).getTasks().get(childPosition);
                ARouter.getInstance()
                        .build("/weldemex/classroom/videoCourse/detail")
                        .withInt("courseId", courseId)
                        .withInt("lessonId", currentLesson.getId())
                        .navigation(activity);
                SensorsDataAutoTrackHelper.trackExpandableListViewOnChildClick(parent, v, groupPosition, childPosition);
                return true;
            }
        });
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                // The retry tap switches the empty layout to its loading state, then requests the
                // lessons again.
                emptyLayout.setErrorType(EmptyLayout.ICONSTATE_LOADING);
                requestLessons();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        lessonAdapter.setListener(new LessonAdapter2.OnTaskClickListener() {
            @Override
            public void onTaskClick(View view, int groupPosition, int childPosition) {
                // Stored before branching because the courseware branch finishes later in
                // showLessonFile, which reads this field.
                currentLesson = lessonGroups.get(groupPosition).getTasks().get(childPosition);
                int id = view.getId();
                if (id == R.id.tv_homework) {
                    HomeworkLauncher.createBuilder()
                            .setContext(context)
                            .setMode(HomeworkLauncher.questionType)
                            .setLessonId(currentLesson.getId())
                            .build()
                            .start();
                } else if (id == R.id.tv_courseware) {
                    presenter.loadLessonFile(currentLesson.getId());
                } else if (id == R.id.tv_introduction) {
                    // Created on first use and then reused for later introductions.
                    if (introductionDialog == null) {
                        introductionDialog = new IntroductionDialog();
                    }
                    introductionDialog.setTouchOutsideCancelable(false);
                    // Every "id" in the path template is replaced with the lesson id, and the
                    // template holds only one, so lesson 42 gives mainUrl() +
                    // "/lesson/42/synopsis?platform=mobile".
                    introductionDialog.setUrl(ApiUrls.mainUrl() + "/lesson/id/synopsis?platform=mobile".replace("id", String.valueOf(currentLesson.getId())));
                    introductionDialog.showFragment(getSupportFragmentManager());
                }
            }
        });
    }


    @Override
    public void initData() {
        // Reads the course id from the "id" extra, 0 if absent; a missing course name gives an
        // empty title.
        courseId = getIntent().getIntExtra("id", 0);

        courseName = getIntent().getStringExtra("courseName");
        updateTitle(courseName == null ? "" : courseName);

        requestLessons();
    }

    private void requestLessons() {
        // The presenter takes the course id as a string.
        presenter.loadClassroomLesson(String.valueOf(courseId));
    }

    @Override
    public void showClassroomLesson(ClassroomLessonBean classroomLessonBean) {
        // A null bean or an empty item list shows the empty state and leaves the previous groups
        // in place.
        if (classroomLessonBean != null && classroomLessonBean.getItems().size() > 0) {
            hasLessons = true;
            lessonGroups = classroomLessonBean.getItems();
            lessonAdapter.setLessons(lessonGroups);
            if (expandState == -1) {
                expandableListView.expandGroup(0);
                expandState = -2;
            }
            emptyLayout.hide();
            // The history row is hidden unless the last lesson has both a title and a lesson id;
            // the non-empty id is what onClick later parses as an int.
            if (classroomLessonBean.getLastLesson() == null || TextUtils.isEmpty(classroomLessonBean.getLastLesson().getTitle()) || TextUtils.isEmpty(classroomLessonBean.getLastLesson().getLessonId())) {
                historyLayout.setVisibility(View.GONE);
            } else {
                historyLayout.setVisibility(View.VISIBLE);
                lastLesson = classroomLessonBean.getLastLesson();
                courseNameView.setText(classroomLessonBean.getLastLesson().getTitle());
            }
        } else {
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
        }
    }

    @Override
    public void showFileError(String errorMessage) {
        if (!TextUtils.isEmpty(errorMessage))
            ToastUtils.showLongToast(activity, errorMessage);
    }

    @Override
    public void showDetailError(String errorMessage) {
        if (!TextUtils.isEmpty(errorMessage))
            ToastUtils.showLongToast(activity, errorMessage);
    }

    @Override
    public void showLessonFile(LessonFileBean fileBean) {
        // More than one file opens the file-list page, exactly one file loads its detail directly,
        // and null or empty data shows a toast.
        if (fileBean.getData() != null && fileBean.getData().size() > 1) {
            ARouter.getInstance().build("/weldemex/lesson/filelist")
                    .withInt("id", currentLesson.getId())
                    .withString("title", currentLesson.getTitle()).navigation(activity);
        } else if (fileBean.getData() != null && fileBean.getData().size() > 0) {
            LessonFileBean data = fileBean.getData().get(0);
            if (data == null) {
                return;
            }
            presenter.loadDetail(data.getCourseId(), data.getId(), data.getTitle());
        } else {
            ToastUtils.showLongToast(activity, "课件为空");
        }
    }

    @Override
    public void showDetailMap(LinkedTreeMap linkedTreeMap, String lessonTitle) {
        if (linkedTreeMap != null) {
            // Checked in order: a previewUrl opens the document, a resource list opens the slide
            // page, and an error shows its message. A resource value that is not an ArrayList does
            // nothing.
            if (linkedTreeMap.get("previewUrl") != null) {
                //文档类型加载
                FileRouter.openFile(context, linkedTreeMap, lessonTitle);
            } else if (linkedTreeMap.get("resource") != null) {
                if (linkedTreeMap.get("resource") instanceof ArrayList) {
                    ArrayList list = (ArrayList) linkedTreeMap.get("resource");
                    ARouter.getInstance().build("/weldemex/course/lesson_ppt")
                            .withString("title", lessonTitle)
                            .withStringArrayList("list", list)
                            .navigation(context);
                }
            } else if (linkedTreeMap.get("error") != null) {
                //错误类型加载
                LinkedTreeMap errorDetail = (LinkedTreeMap) linkedTreeMap.get("error");
                // Only the error's message field is shown; an error with no message is silently
                // ignored.
                if (errorDetail.get("message") != null) {
                    ToastUtils.showLongToast(activity, errorDetail.get("message").toString());
                }
            }
        }
    }

    @Override
    public void onReceiveMessage(EventMessage message) {
        super.onReceiveMessage(message);
        // Both event types trigger the same reload; other types get only the superclass handling.
        switch (message.getType()) {
            case 46:
                requestLessons();
                break;
            case 47:
                requestLessons();
                break;
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.trackViewClick(v);
        if (v.getId() == R.id.tv_course_name) {
            // The early return still records the tracking click, so each path out of this method
            // calls trackViewOnClick exactly once.
            if (lastLesson == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The stored lesson id is a string, so it is parsed here; showClassroomLesson only
            // stores a last lesson whose id is non-empty.
            ARouter.getInstance()
                    .build("/weldemex/classroom/videoCourse/detail")
                    .withInt("courseId", courseId)
                    .withInt("lessonId", Integer.parseInt(lastLesson.getLessonId()))
                    .navigation(activity);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
