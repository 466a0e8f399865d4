/*
 * Binds lesson rows and their nested lists: each row shows the time range, a title from the lesson
 * sequence number, a status badge, a state-dependent action button and the participant list. Icons
 * shown in teacher mode expand either the evaluation list or the homework list under a lesson, and
 * the choice lives on the Lesson itself as showSubContent (1 evaluations, 2 homework, anything
 * else none). Nested lists are fetched on first expansion per lessonRoomId and cached in examMap
 * or homeworkMap. A successful fetch rebinds the whole adapter, so the row then takes its list
 * from the cache.
 */
package com.ralronex.consultation.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.endpoint.ApiUrls;
import app.homework.launch.HomeworkLauncher;
import app.network.ApiClient;
import app.nps.LoadingDialog;
import app.util.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.baselib.widget.roundview.RoundTextView;
import com.ralronex.consultation.HomeworkCommentActivity;
import com.ralronex.consultation.R;
import com.ralronex.consultation.api.Exam;
import com.ralronex.consultation.api.ExamList;
import com.ralronex.consultation.api.Homework;
import com.ralronex.consultation.api.HomeworkList;
import com.ralronex.consultation.api.Lesson;
import com.ralronex.consultation.api.Participant;
import com.ralronex.consultation.api.RetrofitApi;
import com.ralronex.consultation.api.TeacherInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.common.NumberConverter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import subscriber.CommonSubscriber;
import tracking.ClickTrackAspect;
import app.http.ApiException;

public class LessonAdapter extends BaseQuickAdapter<Lesson, BaseViewHolder> {
    /**
     * Unboxed in the teacher-mode checks of convert and setupActionButton, so it needs a non-null
     * value; true shows the test, homework and summary icons and keeps the action button shown
     * even when the lesson cannot be attended.
     */
    public final Boolean teacherMode;
    /**
     * One dialog shared by every row's fetch: each cache miss shows it and both the success and
     * failure callbacks dismiss it.
     */
    public final LoadingDialog progressDialog;
    public TeacherInfo teacherInfo;
    /**
     * Keyed by lessonRoomId; only non-null, non-empty fetch results are stored, so an empty result
     * is not cached and the next bind of the same expanded lesson fetches again.
     */
    public HashMap<Integer, List<Exam>> examMap = new HashMap<>();
    /**
     * Same keying and caching rule as examMap, for homework lists.
     */
    public HashMap<Integer, List<Homework>> homeworkMap = new HashMap<>();

    public LessonAdapter(Activity activity, Boolean teacherMode) {
        super(R.layout.cs_item_lesson, null);
        this.teacherMode = teacherMode;
        this.progressDialog = LoadingDialog.create(activity);
    }

    /**
     * Empties both caches so that any lesson expanded after this fetches its lists again.
     */
    public void clearCaches() {
        this.examMap.clear();
        this.homeworkMap.clear();
    }

    @Override
    public void convert(BaseViewHolder helper, Lesson item) {
        // Start and end are epoch seconds turned into milliseconds; the start shows month, day and
        // time, while the end shows only hour and minute and is appended after a dash.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd HH:mm", Locale.getDefault());
        String startTime = sdf.format(item.getStartTime() * 1000L);
        SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm", Locale.getDefault());
        String endTime = sdf1.format(item.getEndTime() * 1000L);

        helper.setText(R.id.startTime, "时间：" + startTime + "-" + endTime);
        // Builds the title from the sequence number written in Chinese numerals
        // between the two fixed text pieces.
        helper.setText(R.id.lessonTitle, "第" + NumberConverter.toChinese(item.getSeq()) + "次预约");
        // The badge is shown when either flag is 1; if both are 1 the scheduleStatus icon wins
        // because that flag is tested first.
        if (item.getScheduleStatus() == 1 || item.getMakeupStatus() == 1) {
            helper.setGone(R.id.extraStatus, true);
            if (item.getScheduleStatus() == 1) {
                helper.setImageResource(R.id.extraStatus, R.mipmap.cs_ic_level_lesson);
            } else if (item.getMakeupStatus() == 1) {
                helper.setImageResource(R.id.extraStatus, R.mipmap.cs_ic_add_lesson);
            }
        } else {
            helper.setGone(R.id.extraStatus, false);
        }
        setupActionButton(helper, item);
        setupMemberList(helper, item);

        //测试、作业、咨询总结
        helper.setGone(R.id.testIv, teacherMode && item.getHasEvaluate() == 1);
        helper.setGone(R.id.homeworkIv, teacherMode && item.getHasHomework() == 1);
        helper.setGone(R.id.summaryIv, teacherMode && item.getHasConsultReport() == 1);
        // Registered as a child click, so taps reach the host's item child click listener rather
        // than being handled in this class.
        helper.addOnClickListener(R.id.summaryIv);
        // Icon states mirror showSubContent: 1 selects the test icon, 2 the homework icon, and any
        // other value leaves both normal.
        if (item.getShowSubContent() == 1) {
            helper.setImageResource(R.id.testIv, R.mipmap.cs_ic_test_selected);
            helper.setImageResource(R.id.homeworkIv, R.mipmap.cs_ic_homework_normal);
        } else if (item.getShowSubContent() == 2) {
            helper.setImageResource(R.id.homeworkIv, R.mipmap.cs_ic_homework_selected);
            helper.setImageResource(R.id.testIv, R.mipmap.cs_ic_test_normal);
        } else {
            helper.setImageResource(R.id.homeworkIv, R.mipmap.cs_ic_homework_normal);
            helper.setImageResource(R.id.testIv, R.mipmap.cs_ic_test_normal);
        }
        // Listeners are set on every bind so a recycled row always acts on the Lesson it currently
        // shows.
        helper.setOnClickListener(R.id.testIv, v -> onTestClick(item, v));
        helper.setOnClickListener(R.id.homeworkIv, v -> onHomeworkClick(item, v));

        // The nested list needs both the content flag and the matching selection: hasEvaluate 1
        // with showSubContent 1 lists evaluations, while hasEvaluate 1 with showSubContent 2 falls
        // through to the homework check.
        if (item.getHasEvaluate() == 1 && item.getShowSubContent() == 1) {
            List<Exam> exams = examMap.get(item.getLessonRoomId());
            if (exams != null) {
                RecyclerView recyclerView = helper.getView(R.id.testRecyclerView);
                recyclerView.setVisibility(View.VISIBLE);
                // A fresh ExamAdapter is built on each bind from the cached list.
                ExamAdapter adapter = new ExamAdapter();
                adapter.setNewData(exams);
                recyclerView.setAdapter(adapter);
            } else {
                // Cache miss: the shared dialog is shown and any nested adapter left from an
                // earlier bind is emptied before the fetch starts.
                progressDialog.show();
                RecyclerView recyclerView = helper.getView(R.id.testRecyclerView);
                RecyclerView.Adapter adp = recyclerView.getAdapter();
                if (adp != null && adp instanceof ExamAdapter) {
                    ((ExamAdapter) adp).setNewData(null);
                } else if (adp instanceof HomeworkAdapter) {
                    ((HomeworkAdapter) adp).setNewData(null);
                }
                // The request runs on the io scheduler and its result is observed on the main
                // thread, so the cache write and notifyDataSetChanged happen on the UI thread.
                ApiClient.createInstance()
                        .createPrimaryService(RetrofitApi.class)
                        .getExamList(item.getLessonRoomId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CommonSubscriber<ExamList>() {
                            @Override
                            public void onFail(ApiException exception) {
                                // On failure nothing is cached; the error message is shown as a
                                // long toast and the row keeps its emptied list until it is bound
                                // again.
                                progressDialog.dismiss();
                                ToastUtils.showLongToast(mContext, exception.getErrorMessage());
                            }

                            @Override
                            public void onSuccess(ExamList result) {
                                progressDialog.dismiss();
                                List<Exam> list = result.getEvaluateList();
                                // A null or empty list only dismisses the dialog, with no cache
                                // entry and no rebind.
                                if (list != null && !list.isEmpty()) {
                                    examMap.put(item.getLessonRoomId(), list);
                                    // Rebinding every row lets this lesson's next bind find the
                                    // cached list and take the display branch above.
                                    notifyDataSetChanged();
                                }

                            }
                        });
            }
        } else if (item.getHasHomework() == 1 && item.getShowSubContent() == 2) {
            // Homework mirrors the evaluation path, with homeworkMap as the cache and
            // getHomeworkList as the fetch.
            List<Homework> homeworks = homeworkMap.get(item.getLessonRoomId());
            if (homeworks != null) {
                RecyclerView recyclerView = helper.getView(R.id.testRecyclerView);
                recyclerView.setVisibility(View.VISIBLE);
                HomeworkAdapter adapter = new HomeworkAdapter();
                adapter.setNewData(homeworks);
                recyclerView.setAdapter(adapter);
            } else {
                progressDialog.show();
                RecyclerView recyclerView = helper.getView(R.id.testRecyclerView);
                RecyclerView.Adapter adp = recyclerView.getAdapter();
                // An ExamAdapter or HomeworkAdapter left by an earlier bind is cleared here so
                // its data does not stay visible until the fetch rebinds.
                if (adp != null && adp instanceof ExamAdapter) {
                    ((ExamAdapter) adp).setNewData(null);
                } else if (adp instanceof HomeworkAdapter) {
                    ((HomeworkAdapter) adp).setNewData(null);
                }
                ApiClient.createInstance()
                        .createPrimaryService(RetrofitApi.class)
                        .getHomeworkList(item.getLessonRoomId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CommonSubscriber<HomeworkList>() {
                            @Override
                            public void onFail(ApiException exception) {
                                progressDialog.dismiss();
                                ToastUtils.showLongToast(mContext, exception.getErrorMessage());
                            }

                            @Override
                            public void onSuccess(HomeworkList result) {
                                progressDialog.dismiss();
                                List<Homework> list = result.getHomework();
                                if (list != null && !list.isEmpty()) {
                                    homeworkMap.put(item.getLessonRoomId(), list);
                                    notifyDataSetChanged();
                                }

                            }
                        });
            }
        } else {
            // Nothing is expanded for this lesson: the nested list is hidden and an ExamAdapter
            // left on it is emptied.
            RecyclerView recyclerView = helper.getView(R.id.testRecyclerView);
            recyclerView.setVisibility(View.GONE);
            RecyclerView.Adapter adp = recyclerView.getAdapter();
            if (adp != null && adp instanceof ExamAdapter) {
                ((ExamAdapter) adp).setNewData(null);
            }
        }

    }


    /**
     * Picks the action button's visibility, text and color from teacher mode, attendance
     * permission and leave status. It also compares the current time in epoch seconds with the
     * lesson's start and end.
     */
    public final void setupActionButton(BaseViewHolder helper, Lesson item) {
        long now = System.currentTimeMillis() / 1000L;
        RoundTextView btn = helper.getView(R.id.actionBtn);
        // Outside teacher mode, a lesson the user cannot attend hides the button and skips every
        // later step.
        if (!teacherMode && !item.isCanAttend()) {
            btn.setVisibility(View.GONE);
            return;
        }
        // A lesson on leave shows a visible button with greyed text and no click listener.
        if (item.getScheduleStatus() == 1) {
            btn.setVisibility(View.VISIBLE);
            helper.setOnClickListener(R.id.actionBtn, null);
            helper.setText(R.id.actionBtn, "已请假");
            int color = mContext.getColor(com.weldemex.kuozhi.R.color.color_898D89);
            btn.getDelegate().setStrokeColor(color);
            btn.setTextColor(color);
            return;
        }
        // Green is reapplied on every bind so a recycled button that was greyed for an ended or
        // leave lesson does not keep that color.
        int color;
        btn.setVisibility(View.VISIBLE);
        color = mContext.getColor(com.weldemex.commonlib.R.color.es_green);
        btn.getDelegate().setStrokeColor(color);
        btn.setTextColor(color);
        // Bounds are inclusive for the in-progress state: with start 1000 and end 2000, now 999 is
        // upcoming, 1000 through 2000 are in progress and 2001 is ended.
        if (now < item.getStartTime()) {
            if (teacherMode) {
                helper.setText(R.id.actionBtn, "即将开始");
            } else {
                helper.setText(R.id.actionBtn, "可参与");
            }
        } else if (now >= item.getStartTime() && now <= item.getEndTime()) {
            helper.setText(R.id.actionBtn, "咨询中");
        } else {
            helper.setText(R.id.actionBtn, "已结束");
            color = mContext.getColor(com.weldemex.kuozhi.R.color.color_898D89);
            btn.getDelegate().setStrokeColor(color);
            btn.setTextColor(color);
        }
        // Registered as a child click so the host's listener handles taps; the leave case returns
        // before reaching here.
        helper.addOnClickListener(R.id.actionBtn);
    }

    /**
     * Hides the member list when the lesson has no participants; otherwise builds a new
     * ParticipantAdapter that shows attendance once the current epoch second reaches the lesson
     * start.
     */
    public final void setupMemberList(BaseViewHolder helper, Lesson item) {
        RecyclerView recyclerView = helper.getView(R.id.memberRecyclerView);
        List<Participant> participantList = item.getParticipant();
        if (participantList == null || participantList.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            ParticipantAdapter adapter = new ParticipantAdapter();
            adapter.setShowAttendance(System.currentTimeMillis() / 1000L >= item.getStartTime());
            adapter.setNewData(participantList);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Shows each participant's role text and a role-specific avatar. When showAttendance is set,
     * isAttend() == 1 picks an attended or not-attended suffix for the text and a matching flag
     * icon.
     */
    public class ParticipantAdapter extends BaseQuickAdapter<Participant, BaseViewHolder> {
        public boolean showAttendance;

        public ParticipantAdapter() {
            super(R.layout.cs_item_member, null);
        }

        @Override
        public void convert(BaseViewHolder helper, Participant item) {
            if (showAttendance) {
                helper.setGone(R.id.attendFlag, true);
                if (item.isAttend() == 1) {
                    helper.setText(R.id.memberState, item.getUserRole() + "已出席");
                    helper.setImageResource(R.id.attendFlag, R.mipmap.cs_ic_attend);
                } else {
                    helper.setText(R.id.memberState, item.getUserRole() + "未出席");
                    helper.setImageResource(R.id.attendFlag, R.mipmap.cs_ic_not_attend);
                }
            } else {
                helper.setGone(R.id.attendFlag, false);
                helper.setText(R.id.memberState, item.getUserRole());
            }
            ImageView memberAvatar = helper.getView(R.id.memberAvatar);
            // Roles are matched by exact string with TextUtils.equals, which also accepts null;
            // two pairs of role strings share an icon, and any other or null role gets the generic
            // icon.
            if (TextUtils.equals(item.getUserRole(), "爸爸")) {
                memberAvatar.setImageResource(R.mipmap.cs_ic_baba);
            } else if (TextUtils.equals(item.getUserRole(), "妈妈")) {
                memberAvatar.setImageResource(R.mipmap.cs_ic_mama);
            } else if (TextUtils.equals(item.getUserRole(), "儿子")) {
                memberAvatar.setImageResource(R.mipmap.cs_ic_erzi);
            } else if (TextUtils.equals(item.getUserRole(), "女儿")) {
                memberAvatar.setImageResource(R.mipmap.cs_ic_nver);
            } else if (TextUtils.equals(item.getUserRole(), "爷爷")) {
                memberAvatar.setImageResource(R.mipmap.cs_ic_yeye);
            } else if (TextUtils.equals(item.getUserRole(), "奶奶")) {
                memberAvatar.setImageResource(R.mipmap.cs_ic_nainai);
            } else if (TextUtils.equals(item.getUserRole(), "外公") || TextUtils.equals(item.getUserRole(), "姥爷")) {
                memberAvatar.setImageResource(R.mipmap.cs_ic_laoye);
            } else if (TextUtils.equals(item.getUserRole(), "外婆") || TextUtils.equals(item.getUserRole(), "姥姥")) {
                memberAvatar.setImageResource(R.mipmap.cs_ic_laolao);
            } else {
                memberAvatar.setImageResource(R.mipmap.cs_ic_other);
            }
        }

        public void setShowAttendance(boolean showAttendance) {
            this.showAttendance = showAttendance;
        }
    }

    /**
     * Lists evaluations for an expanded lesson: a positive resultId offers the report, otherwise
     * the evaluation itself; both open the same web view route with its title hidden.
     */
    public class ExamAdapter extends BaseQuickAdapter<Exam, BaseViewHolder> {


        public ExamAdapter() {
            super(R.layout.cs_item_exam, null);
        }

        @Override
        public void convert(BaseViewHolder helper, Exam item) {
            helper.setText(R.id.examTitle, item.getTargetTitle());
            if (item.getResultId() > 0) {
                helper.setText(R.id.gotoTest, "看报告");
                helper.setOnClickListener(R.id.gotoTest, v -> this.onReportClick(item, v));
            } else {
                helper.setText(R.id.gotoTest, "去测评");
                helper.setOnClickListener(R.id.gotoTest, v -> this.onEvaluateClick(item, v));
            }

        }

        @SensorsDataInstrumented
        public final void onReportClick(Exam exam, View v) {
            ClickTrackAspect.trackClick(v);
            // The report path carries the result id and fromApp=1 and is passed through
            // ApiUrls.psyUrl before being handed to the web view route.
            String path = "/evaluation.html#/evaluation/report?id=" + exam.getResultId() + "&fromApp=1";
            path = ApiUrls.psyUrl(path);
            ARouter.getInstance()
                    .build("/wujia/jswebview")
                    .withBoolean("show_title", false)
                    .withString("url", path)
                    .navigation(mContext);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        public final void onEvaluateClick(Exam exam, View v) {
            ClickTrackAspect.trackClick(v);
            // The target id fills both id and goodsId, and the exam's own id goes in as
            // ziXunTaskId.
            String path = "/evaluation.html#/evaluation/evaluation?id=" + exam.getTargetId() + "&goodsId=" + exam.getTargetId() + "&ziXunTaskId=" + exam.getId();
            path = ApiUrls.psyUrl(path);
            ARouter.getInstance()
                    .build("/wujia/jswebview")
                    .withBoolean("show_title", false)
                    .withString("url", path)
                    .navigation(mContext);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Lists homework for an expanded lesson using the same cs_item_exam layout as ExamAdapter,
     * plus a comment button.
     */
    public class HomeworkAdapter extends BaseQuickAdapter<Homework, BaseViewHolder> {


        public HomeworkAdapter() {
            super(R.layout.cs_item_exam, null);
        }

        @Override
        public void convert(BaseViewHolder helper, Homework item) {
            helper.setText(R.id.examTitle, item.getTargetTitle());
            // The comment button is visible only when the homework has a non-empty comment; its
            // listener is set either way.
            helper.setGone(R.id.gotoComment, !TextUtils.isEmpty(item.getComment()));
            helper.setOnClickListener(R.id.gotoComment, v -> this.onCommentClick(item, v));
            // The result is offered only when resultId is positive and status equals finished;
            // status is dereferenced here, so it needs a non-null value.
            if (item.getResultId() > 0 && item.getStatus().equals("finished")) {
                helper.setText(R.id.gotoTest, "看结果");
                helper.setOnClickListener(R.id.gotoTest, v -> this.onResultClick(item, v));
            } else {
                helper.setText(R.id.gotoTest, "去做题");
                helper.setOnClickListener(R.id.gotoTest, v -> this.onDoHomeworkClick(item, v));
            }

        }

        @SensorsDataInstrumented
        public final void onCommentClick(Homework item, View v) {
            ClickTrackAspect.trackClick(v);
            // Passes the teacherInfo last given to setTeacherInfo, which is null until that call.
            HomeworkCommentActivity.Companion.start(mContext, item.getComment(), teacherInfo);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        public final void onResultClick(Homework homework, View v) {
            ClickTrackAspect.trackClick(v);
            HomeworkLauncher.startReportActivity(mContext, 0, homework.getId(), homework.getResultId());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        public final void onDoHomeworkClick(Homework homework, View v) {
            ClickTrackAspect.trackClick(v);
            HomeworkLauncher.startQuestionActivity(mContext, 0, homework.getId(), homework.getTargetId(), homework.getResultId());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

    }

    /**
     * Toggles the evaluation list for this lesson and rebinds every row, because toggling can also
     * collapse another lesson.
     */
    @SensorsDataInstrumented
    public final void onTestClick(Lesson item, View v) {
        ClickTrackAspect.trackClick(v);
        toggleSubContent(item, 1);
        notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public final void onHomeworkClick(Lesson item, View v) {
        ClickTrackAspect.trackClick(v);
        toggleSubContent(item, 2);
        notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Allows at most one expanded lesson: choosing the type already shown collapses it, and any
     * other choice first resets every lesson to 0. For example, with lesson A at 1 and lesson B at
     * 2, clicking homework on A sets both to 0 and then sets A to 2.
     */
    public final void toggleSubContent(Lesson item, int type) {
        if (item.getShowSubContent() == type) {
            item.setShowSubContent(0);
        } else {
            List<Lesson> lessonList = getData();
            for (Lesson i : lessonList) {
                i.setShowSubContent(0);
            }
            item.setShowSubContent(type);
        }
    }

    /**
     * Stores the teacher passed on to the homework comment screen.
     */
    public void setTeacherInfo(TeacherInfo teacherInfo) {
        this.teacherInfo = teacherInfo;
    }
}
