/*
 * Shows a classroom's video lessons in an expandable list, where each group's tasks are the
 * children. LessonPresenter loads the data and returns it through the ChapterView callbacks.
 * initData reads the ids from the intent and calls loadLessons; each non-empty result replaces the
 * adapter's list and, on the first load only, expands group 0. Tapping a child opens the lesson
 * detail route. The task buttons start homework, fetch courseware (one file is previewed through
 * loadLessonDetail and then showDetailMap, several open a file list), or show an introduction
 * page. The list reloads on resume after data has been shown, on event type 46, and when the empty
 * layout is tapped.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import app.classroom.presenter.LessonPresenter;
import app.endpoint.ApiUrls;
import app.homework.launch.HomeworkLauncher;
import app.login.ClickThrottle;
import app.util.FileRouter;
import app.util.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.commonlib.base.bean.BaseEntity;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.dialog.IntroductionDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomLessonBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonFileBean;
import com.google.gson.internal.LinkedTreeMap;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import event.EventMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import tracking.ClickTrackAspect;

import app.ui.adapter2.LessonAdapter2;

import contract.ChapterView;

/**
 * @desc 视频课程列表
 */
@Route(path = "/weldemex/videoCourse/detail")
public class ClassroomVideoCourseActivity extends BaseToolbarActivity<LessonPresenter> implements View.OnClickListener, ChapterView {

    // 目录展开操作相关
    public int expandState = -1;
    public LessonAdapter2 lessonAdapter;
    public IntroductionDialog introductionDialog; // 课程介绍
    public ExpandableListView expandableList;
    public EmptyLayout emptyLayout;
    public ClassroomLessonBean currentLesson;
    /**
     * Starts empty for the adapter. showClassroomLesson replaces this reference with each
     * non-empty result, so click handlers index into the latest list.
     */
    public ArrayList<ClassroomLessonBean> lessons = new ArrayList<>();
    /**
     * Set true after the first non-empty load and never reset; it decides whether onResume
     * reloads.
     */
    public boolean hasLessons = false;
    /**
     * A value of 0 or less makes loadLessons show the empty state without sending a request.
     */
    public int classroomId;

    /**
     * Must be a decimal integer string, because the child click parses it with Integer.parseInt.
     */
    public String courseId;
    public String coverUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_videocourse_list;
    }

    @Override
    public LessonPresenter createPresenter() {
        return new LessonPresenter(this);
    }

    @Override
    public void initData() {
        // Assumes the intent carries an extras bundle; getInt gives 0 when the key is missing.
        classroomId = getIntent().getExtras().getInt("classroomId");
        courseId = getIntent().getExtras().getString("course_id");
        coverUrl = getIntent().getExtras().getString("classroom_cover");
        loadLessons();
    }

    @Override
    public void initView() {
        updateTitle("视频课程");

        expandableList = findViewById(R.id.expand);
        emptyLayout = findViewById(R.id.empty_layout);
        // ExpandableListView删除原始的展开箭头图标
        expandableList.setGroupIndicator(null);

        lessonAdapter = new LessonAdapter2(context, lessons);
        expandableList.setAdapter(lessonAdapter);
        // Works like an accordion: expanding one group collapses every other group, so at most one
        // group is open.
        expandableList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int i) {

                int count = lessonAdapter.getGroupCount();
                for (int index = 0; index < count; index++) {
                    if (i != index) {
                        expandableList.collapseGroup(index);
                    }
                }
            }
        });
        expandableList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            @SensorsDataInstrumented
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                ClickTrackAspect.trackGroupClick(expandableListView, view, i, l);
                LinearLayout startIm = view.findViewById(R.id.ll_empty);
                lessonAdapter.notifyDataSetChanged();
                // Returning true consumes the click, which stops expand and collapse for group
                // views that contain ll_empty; other groups get the default toggle.
                boolean handled = startIm != null;
                SensorsDataAutoTrackHelper.trackExpandableListViewOnGroupClick(expandableListView, view, i);
                return handled;
            }
        });

        expandableList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            @SensorsDataInstrumented
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long l) {
                ClickTrackAspect.trackChildClick(expandableListView, view, groupPosition, childPosition, l);
                // Marks the tapped child as selected in the adapter before leaving the screen.
                lessonAdapter.setSelectedPosition(groupPosition, childPosition);
                currentLesson = lessons.get(groupPosition).getTasks().get(childPosition);

                ARouter.getInstance().build("/weldemex/classroom/videoCourse/detail")
                    .withInt("courseId",Integer.parseInt(ClassroomVideoCourseActivity.this.courseId))
                        .withInt("classroomId", classroomId)
                        .withString("classroomName", currentLesson.getTargetTitle())
                        .withInt("lessonId", currentLesson.getId())
                        .navigation(activity);
                SensorsDataAutoTrackHelper.trackExpandableListViewOnChildClick(expandableListView, view, groupPosition, childPosition);
                return true;
            }
        });

        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                emptyLayout.setErrorType(EmptyLayout.ICONSTATE_LOADING);
                loadLessons();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        lessonAdapter.setListener(new LessonAdapter2.OnTaskClickListener() {
            @Override
            public void onTaskClick(View cameraView, int groupPosition, int childPosition) {
                // currentLesson is set before the switch so the later presenter callbacks,
                // showLessonFile and showDetailMap, refer to the tapped task.
                currentLesson = lessons.get(groupPosition).getTasks().get(childPosition);
                switch (cameraView.getId()) {
                    case R.id.tv_homework:// 作业
                        HomeworkLauncher.createBuilder()
                            .setContext(context)
                            .setMode(HomeworkLauncher.questionType)
                            .setLessonId(currentLesson.getId())
                            .build()
                            .start();
                        break;
                    case R.id.tv_courseware:// 课件
                        // Drops rapid repeated taps so only one courseware request is in flight.
                        if (!ClickThrottle.getInstance().passesThrottle()) {
                            return;
                        }
                        presenter.loadLessonFile(currentLesson.getId());
                        break;
                    case R.id.tv_introduction:// 课程介绍
                        // The dialog is created once and reused on later taps.
                        if (introductionDialog == null) {
                            introductionDialog = new IntroductionDialog();
                        }
                        introductionDialog.setTouchOutsideCancelable(false);
                        // The replace applies only to the literal, not to the base URL; for lesson
                        // 42 the path becomes "/lesson/42/synopsis?platform=mobile".
                        introductionDialog.setUrl(ApiUrls.mainUrl() + "/lesson/id/synopsis?platform=mobile".replace("id", String.valueOf(currentLesson.getId())));
                        introductionDialog.showFragment(getSupportFragmentManager());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void showDetailError(String message) {

    }

    @Override
    public void showError(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showLongToast(activity, message);
        }
    }

    @Override
    public void showFileError(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showLongToast(activity, message);
        }
    }

    @Override
    public void showLessonFile(LessonFileBean fileBeans) {
        // With three files the user goes to the file list; with one, its detail is loaded for
        // preview; with null or zero files a toast is shown.
        if (fileBeans.getData() != null && fileBeans.getData().size() > 1) {// 课件大于一个文件，进文件列表
            ARouter.getInstance()
                .build("/weldemex/lesson/filelist")
                .withInt("id", currentLesson.getId())
                .withString("title", currentLesson.getTitle())
                .navigation(activity);
        } else if (fileBeans.getData() != null && fileBeans.getData().size() > 0) {// 课件只有一个文件，直接预览该文件
            LessonFileBean lessonFile = fileBeans.getData().get(0);
            // A null single entry is ignored silently.
            if (lessonFile == null) return;
            presenter.loadLessonDetail(lessonFile.getCourseId(), lessonFile.getId(), lessonFile.getTitle());
        } else {
            ToastUtils.showLongToast(activity, "课件为空");
        }
    }

    @Override
    public void showDetailMap(LinkedTreeMap sourceFile, String courseTitle) {
        // Checked in order: previewUrl opens the file directly, then resource opens the slide
        // viewer, then error shows its message.
        if (sourceFile != null) {
            if (sourceFile.get("previewUrl") != null) { // 正常打开课件方式
                FileRouter.openFile(context, sourceFile, courseTitle);
            } else if (sourceFile.get("resource") != null) {// ppt类型的课件打开方式
                // A resource value that is not an ArrayList does nothing.
                if (sourceFile.get("resource") instanceof ArrayList) {
                    ArrayList<String> urls = (ArrayList<String>) sourceFile.get("resource");
                    ARouter.getInstance().build("/weldemex/course/lesson_ppt")
                        .withString("title", courseTitle)
                        .withStringArrayList("list", urls)
                        .navigation(context);
                }
            } else if (sourceFile.get("error") != null) {// 数据异常，显示错误信息
                LinkedTreeMap error = (LinkedTreeMap) sourceFile.get("error");
                if (error.get("message") != null)
                    ToastUtils.showLongToast(activity, error.get("message").toString());
            }
        }
    }

    @Override
    public void showClassroomLesson(BaseEntity<ClassroomLessonBean> lessonBeans) {

        // 课程列表
        if (lessonBeans.getData() != null && lessonBeans.getData().getItems().size() > 0) {
            hasLessons = true;
            lessons = lessonBeans.getData().getItems();
            lessonAdapter.setLessons(lessons);
            // expandState starts at -1 and becomes -2 after the first non-empty load, so later
            // reloads do not force group 0 open again.
            if (expandState == -1) {
                expandableList.expandGroup(0);
                expandState = -2;
            }
            emptyLayout.hide();
        } else {
            // An empty result shows the empty state but leaves the adapter's previous lessons in
            // place.
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.trackViewClick(v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onReceiveMessage(EventMessage message) {
        super.onReceiveMessage(message);
        // Event type 46 triggers a reload of the lesson list.
        if (message.getType() == 46) {
            loadLessons();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped on the first resume, before any data has arrived; later resumes, such as
        // returning from a detail screen, refresh the list.
        if (hasLessons) {// 如果有课时则刷新数据
            loadLessons();
        }
    }

    public final void loadLessons() {
        // Guards the request so it is never sent without a valid classroom.
        if (classroomId <= 0) {
            emptyLayout.setErrorType(EmptyLayout.ICONSTATE_EMPTY);
            return;
        }
        Map<String, String> lessonParams = new HashMap<>();
        // Asks only for video lessons of the given course; a null courseId is put into the map as
        // null.
        lessonParams.put("type", "video");
        lessonParams.put("courseId", courseId);
        presenter.loadClassroomLesson(classroomId, lessonParams);
    }
}
