/*
 * Binds a two-level list of lessons to an expandable list: each top-level ClassroomLessonBean is a
 * group, and its getLesson() list supplies the child rows. getGroupView and getChildView reuse
 * recycled views through holders kept in each view's tag. getChildView picks one of three row
 * states by comparing the current time in seconds with the lesson's start and end times. Clicks on
 * five views of a child row are passed, with the bound lesson, to an optional
 * OnLessonClickListener, and callers replace the data through updateLessons, which rebinds the
 * list.
 */
package app.ui.adapter2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.DateUtils2;
import app.util.GlideUtils;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomLessonBean;
import com.ralronex.common.widget.CircleProgressView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import tracking.ClickTrackAspect;

import java.util.ArrayList;

/**
 * LiveCourseAdapter provides a binding from an app-specific data set to views that are displayed
 * in an expandable list.
 */
public class LiveCourseAdapter extends BaseExpandableListAdapter {

    /**
     * Used to inflate both row layouts and to read text colors from resources.
     */
    public Context                        context;
    /**
     * Group list; each element's getLesson() holds that group's child lessons. A null list counts
     * as zero groups in getGroupCount.
     */
    public ArrayList<ClassroomLessonBean> lessons;
    /**
     * Optional. It is read when a click happens, not when a row is bound, so a listener set after
     * binding still receives clicks from rows already on screen.
     */
    public OnLessonClickListener          clickListener;

    public int selectedGroup = -1;
    public int selectedChild = -1;

    public LiveCourseAdapter(Context context, ArrayList<ClassroomLessonBean> lessons) {
        this.context = context;
        this.lessons = lessons;
    }

    /**
     * Stores the given list reference itself and asks the list view to rebind every visible group
     * and child.
     */
    public void updateLessons(ArrayList<ClassroomLessonBean> lessons) {
        this.lessons = lessons;
        notifyDataSetChanged();
    }

    public void setClickListener(OnLessonClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return lessons.get(groupPosition).getLesson().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        LiveChildViewHolder childViewHolder = null;
        // Inflates the layout and looks up its views only when no recycled view is offered, then
        // keeps the holder in the view's tag. A recycled view gets its holder back from the tag,
        // so every field below must be set again on each bind.
        if (convertView == null) {
            Log.i("BBBBBBBB", "convertView == null , 开始 New 对象");
            // With a null root, the layout_ attributes on the layout's root element are not
            // resolved against the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_classroom_live_rounds_list, null);
            childViewHolder = new LiveChildViewHolder();
            //直播标题
            childViewHolder.liveName = convertView.findViewById(R.id.tv_live_name);
            //日期
            childViewHolder.liveTime = convertView.findViewById(R.id.tv_live_time);
            //直播是否开始
            childViewHolder.liveStatus = convertView.findViewById(R.id.tv_live_status);
            //出勤
            childViewHolder.liveWork = convertView.findViewById(R.id.tv_live_work);
            //是否必修课
            childViewHolder.studyIdentification = convertView.findViewById(R.id.tv_study_identification);
            //作业
            childViewHolder.homework = convertView.findViewById(R.id.tv_homework);
            //课件
            childViewHolder.courseware = convertView.findViewById(R.id.tv_courseware);
            //概要
            childViewHolder.introduction = convertView.findViewById(R.id.tv_introduction);
            //直播是否开始
            childViewHolder.todayLiveType = convertView.findViewById(R.id.tv_today_live_type);
            //观看百分比
            childViewHolder.percent = convertView.findViewById(R.id.tv_percent);
            //学习类型
            childViewHolder.studyType = convertView.findViewById(R.id.tv_study_type);
            //直播状态图标
            childViewHolder.todayLiveIcon = convertView.findViewById(R.id.iv_today_live_type);
            //重播图标
            childViewHolder.replayStatusIcon = convertView.findViewById(R.id.iv_replay_status);
            //线条
            childViewHolder.liveView = convertView.findViewById(R.id.view);
            childViewHolder.view4 = convertView.findViewById(R.id.view4);
            //重播图标
            childViewHolder.replayStatusIcon1 = convertView.findViewById(R.id.iv_replay_status1);
            //线条
            childViewHolder.view3 = convertView.findViewById(R.id.view3);
            //自定义圆形百分比
            childViewHolder.progressView = convertView.findViewById(R.id.progress_view);
            childViewHolder.background = convertView.findViewById(R.id.ll_bg);
            convertView.setTag(childViewHolder);
        } else {
            Log.i("BBBBBBBB", "convertView ！= null , 取对象");
            childViewHolder = (LiveChildViewHolder) convertView.getTag();
        }

        Log.i("BBBBBBBB", "这里开始设置值 ----");

        // Captured as final so each click listener made below sends this row's lesson. Every bind
        // replaces the listeners, so a recycled row never reports the lesson it showed before.
        final ClassroomLessonBean lesson = lessons.get(groupPosition).getLesson().get(childPosition);
        //直播标题
        childViewHolder.liveName.setText(lesson.getTitle());
        //时间
        childViewHolder.liveTime.setText(DateUtils2.formatDateTimeSimple(true,lesson.getStartTime()));
        //直播是否开始
        long longTime = System.currentTimeMillis() / 1000;
        // Compares times in seconds: the current milliseconds are divided by 1000, so getStartTime
        // and getEndTime must be epoch seconds. Example: with start 1000 and end 4600, now 500 is
        // not started, now 2000 and now 4600 are live because both bounds are inclusive, and now
        // 4601 reaches the ended branch.
        if (longTime < lesson.getStartTime()) {
            // Each state sets the visibility of every view it uses, because a recycled row keeps
            // whatever state its previous lesson left. Before the start, the attendance, progress,
            // replay and study-type views are hidden, and only the status text and its waiting
            // icon show.
            childViewHolder.liveStatus.setVisibility(View.GONE);
            childViewHolder.liveView.setVisibility(View.GONE);
            childViewHolder.progressView.setVisibility(View.GONE);
            childViewHolder.percent.setVisibility(View.GONE);
            childViewHolder.replayStatusIcon.setVisibility(View.GONE);
            childViewHolder.replayStatusIcon1.setVisibility(View.GONE);
            childViewHolder.liveWork.setVisibility(View.GONE);
            childViewHolder.view3.setVisibility(View.GONE);
            childViewHolder.studyType.setVisibility(View.GONE);
            childViewHolder.todayLiveType.setVisibility(View.VISIBLE);
            childViewHolder.todayLiveIcon.setVisibility(View.VISIBLE);
            childViewHolder.todayLiveType.setText("即将开始");
            // The waiting state uses a grey text color and a static icon resource.
            childViewHolder.todayLiveType.setTextColor(context.getResources().getColor(R.color.color_898D89));
            childViewHolder.todayLiveIcon.setImageResource(R.mipmap.icon_today_live_wait);
        } else if (longTime >= lesson.getStartTime() && longTime <= lesson.getEndTime()) {
            // The live state hides the same views as the waiting state and shows the status text
            // in orange.
            childViewHolder.liveStatus.setVisibility(View.GONE);
            childViewHolder.liveView.setVisibility(View.GONE);
            childViewHolder.progressView.setVisibility(View.GONE);
            childViewHolder.percent.setVisibility(View.GONE);
            childViewHolder.replayStatusIcon.setVisibility(View.GONE);
            childViewHolder.replayStatusIcon1.setVisibility(View.GONE);
            childViewHolder.liveWork.setVisibility(View.GONE);
            childViewHolder.view3.setVisibility(View.GONE);
            childViewHolder.studyType.setVisibility(View.GONE);
            childViewHolder.todayLiveType.setVisibility(View.VISIBLE);
            childViewHolder.todayLiveIcon.setVisibility(View.VISIBLE);
            childViewHolder.todayLiveType.setText("正在直播");
            childViewHolder.todayLiveType.setTextColor(context.getResources().getColor(R.color.color_FF8800));
            // The live icon is loaded through GlideUtils.loadResource instead of setImageResource.
            GlideUtils.loadResource(context, R.color.white, R.drawable.today_living, childViewHolder.todayLiveIcon);
        } else {
            // Ended lesson: the status text and its icon are hidden and the study-type button is
            // shown. The other views depend on isShowLearnTime and on the replay status.
            childViewHolder.studyType.setVisibility(View.VISIBLE);
            childViewHolder.todayLiveType.setVisibility(View.GONE);
            childViewHolder.todayLiveIcon.setVisibility(View.GONE);
            //出勤
            if (lesson.isShowLearnTime()) {
                // Drops the last character of the replay watch string and parses the rest, so
                // "75%" gives 75. The unparsed string is still shown as the percent text. An empty
                // string or a non-numeric remainder throws here.
                Integer learnProgressPercent = Integer.valueOf(lesson.getReplayTotalWatchTime().substring(0, lesson.getReplayTotalWatchTime().length() - 1));
                childViewHolder.liveStatus.setVisibility(View.VISIBLE);
                childViewHolder.liveView.setVisibility(View.VISIBLE);
                childViewHolder.progressView.setVisibility(View.VISIBLE);
                childViewHolder.percent.setVisibility(View.VISIBLE);
                //百分比
                childViewHolder.progressView.setPercent(learnProgressPercent);
                // The circle gets the parsed number, and the text view shows the original string.
                childViewHolder.percent.setText(lesson.getReplayTotalWatchTime());

                //出勤
                childViewHolder.liveWork.setVisibility(View.VISIBLE);
                childViewHolder.view3.setVisibility(View.VISIBLE);
                // With zero live watch time, the row shows a still-generating message while
                // DateUtils2.isWithinHours reports the end time, converted from seconds to
                // milliseconds, as within 3 hours, and a no-attendance message after that. Any
                // non-zero value is shown as minutes.
                if (lesson.getLiveTotalWatchTime() == 0) {
                    boolean onlyHours = DateUtils2.isWithinHours(lesson.getEndTime() * 1000L, 3);
                    if (onlyHours) {
                        childViewHolder.liveWork.setText("观看时长生成中...");
                    } else {
                        childViewHolder.liveWork.setText("直播未出勤");
                    }
                } else {
                    childViewHolder.liveWork.setText("直播出勤 ："+ lesson.getLiveTotalWatchTime()+"分钟");
                }

                // Chooses the button text from the parsed percent: 0 gives watch replay, 100 or
                // more gives study again, and any value between gives continue studying. Example:
                // 40 shows continue studying.
                if (learnProgressPercent == 0) {
                    childViewHolder.studyType.setText("观看回放");
                } else if (learnProgressPercent >= 100) {
                    childViewHolder.studyType.setText("再次学习");
                } else {
                    childViewHolder.studyType.setText("继续学习");
                }
                // Only the statuses "generated" and "videoGenerated" count as a ready replay. Any
                // other status hides the percent text, shows the first replay icon and overwrites
                // the button text chosen above with the generating label, so this check must stay
                // after that choice.
                if (lesson.getReplayStatus().equals("generated") || lesson.getReplayStatus().equals("videoGenerated")) {
                    childViewHolder.replayStatusIcon.setVisibility(View.GONE);
                    childViewHolder.replayStatusIcon1.setVisibility(View.GONE);
                } else {
                    //百分比
                    childViewHolder.percent.setVisibility(View.GONE);
                    childViewHolder.replayStatusIcon.setVisibility(View.VISIBLE);
                    childViewHolder.replayStatusIcon1.setVisibility(View.GONE);
                    childViewHolder.studyType.setText("正在生成");
                }
            } else {
                // Without learn time, the attendance and progress views are hidden. A ready replay
                // offers watch replay; otherwise the second replay icon is shown instead of the
                // first.
                childViewHolder.liveStatus.setVisibility(View.GONE);
                childViewHolder.liveView.setVisibility(View.GONE);
                //百分比
                childViewHolder.progressView.setVisibility(View.GONE);
                childViewHolder.percent.setVisibility(View.GONE);
                //出勤
                childViewHolder.liveWork.setVisibility(View.GONE);
                childViewHolder.view3.setVisibility(View.GONE);
                if (lesson.getReplayStatus().equals("generated") || lesson.getReplayStatus().equals("videoGenerated")) {
                    childViewHolder.replayStatusIcon.setVisibility(View.GONE);
                    childViewHolder.replayStatusIcon1.setVisibility(View.GONE);
                    // This text is set only when the replay is ready; the else branch overwrites
                    // it with the generating label.
                    childViewHolder.studyType.setText("观看回放");
                } else {
                    childViewHolder.percent.setVisibility(View.GONE);
                    childViewHolder.replayStatusIcon.setVisibility(View.GONE);
                    childViewHolder.replayStatusIcon1.setVisibility(View.VISIBLE);
                    childViewHolder.studyType.setText("正在生成");
                }
            }
        }

        //是否必修课
        if (lesson.getIsRequired() == 1) {
            childViewHolder.studyIdentification.setVisibility(View.VISIBLE);
        } else {
            // Runs after the time-state block and hides view3 again, so that line stays visible
            // only for a required lesson that also shows learn time.
            childViewHolder.view3.setVisibility(View.GONE);
            childViewHolder.studyIdentification.setVisibility(View.GONE);
        }
        //作业
        if (lesson.isHasHomework()) {
            childViewHolder.homework.setVisibility(View.VISIBLE);
            // A null homework result shows the generic homework label.
            if (lesson.getHasHomeworkResult() != null) {
                // Maps the homework result to a label: "finished", "doing" and "undo" each get
                // their own text, and any other value falls back to the generic homework label.
                switch (lesson.getHasHomeworkResult()) {
                    case "finished":
                        childViewHolder.homework.setText("作业解析");
                        break;
                    case "doing":
                        childViewHolder.homework.setText("继续作业");
                        break;
                    case "undo":
                        childViewHolder.homework.setText("开始作业");
                        break;
                    default:
                        childViewHolder.homework.setText("作业");
                        break;
                }
            } else {
                // A null result gets the same generic label as an unknown one.
                childViewHolder.homework.setText("作业");
            }
        } else {
            childViewHolder.homework.setVisibility(View.GONE);
        }

        //课件
        if (lesson.isHasExtraClass()) {
            // The courseware entry's visibility is set on every bind, so a recycled row never
            // keeps the previous lesson's state.
            childViewHolder.courseware.setVisibility(View.VISIBLE);
        } else {
            childViewHolder.courseware.setVisibility(View.GONE);
        }

        //概要
        if (!TextUtils.isEmpty(lesson.getSummary())) {
            // Shown only for a non-empty summary. A summary_type of 1 labels it as a mind map, and
            // any other value uses the plain summary label.
            childViewHolder.introduction.setVisibility(View.VISIBLE);
            if (lesson.getSummary_type() == 1) {
                childViewHolder.introduction.setText("思维导图");
            } else {
                childViewHolder.introduction.setText("概要");
            }
        } else {
            // A null or empty summary hides the entry entirely.
            childViewHolder.introduction.setVisibility(View.GONE);
        }
        //如果是最后一个
        Log.i("AAAAAAAA", "childPosition = " + childPosition + "       getLesson().size() = " + lessons.get(groupPosition).getLesson().size());
        // The last child of a group gets the closing background and hides view4. The size compared
        // here is the same getLesson() size that getChildrenCount reports.
        if (childPosition == lessons.get(groupPosition).getLesson().size() - 1) {
            childViewHolder.background.setBackgroundResource(R.mipmap.iv_bg_live_course1);
            childViewHolder.view4.setVisibility(View.GONE);
        } else {
            childViewHolder.background.setBackgroundResource(R.mipmap.iv_bg_live_course);
            childViewHolder.view4.setVisibility(View.VISIBLE);
        }

        //作业
        childViewHolder.homework.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Each handler reports the click to ClickTrackAspect, forwards the view and this
                // row's lesson to the listener when one is set, and then reports the click to
                // SensorsDataAutoTrackHelper. The courseware, summary, background and study-type
                // handlers below repeat this order.
                ClickTrackAspect.onViewClick(view);
                if (clickListener != null) {
                    clickListener.onLessonClick(view, lesson);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        //课件
        childViewHolder.courseware.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                if (clickListener != null) {
                    clickListener.onLessonClick(view, lesson);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        //概要
        childViewHolder.introduction.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                if (clickListener != null) {
                    clickListener.onLessonClick(view, lesson);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        //整个背景
        childViewHolder.background.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                if (clickListener != null) {
                    clickListener.onLessonClick(view, lesson);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        //学习类型
        childViewHolder.studyType.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClick(view);
                if (clickListener != null) {
                    clickListener.onLessonClick(view, lesson);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null lesson list counts as zero children instead of throwing.
        return lessons.get(groupPosition).getLesson() == null ? 0 : lessons.get(groupPosition).getLesson().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return lessons.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // A null group list counts as zero groups, so the list shows nothing before data arrives.
        return lessons == null ? 0 : lessons.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        LiveGroupViewHolder groupViewHolder = null;
        // Same holder pattern as child rows: inflate once, then reuse the holder from the view's
        // tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_live_course, null);
            groupViewHolder = new LiveGroupViewHolder();
            groupViewHolder.title = (TextView) convertView.findViewById(R.id.tv_class_name);
            groupViewHolder.icon = convertView.findViewById(R.id.iv_group);
            groupViewHolder.divider = convertView.findViewById(R.id.view);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (LiveGroupViewHolder) convertView.getTag();
        }

        // A position at or past the list size returns the view unbound instead of throwing from
        // lessons.get.
        if (groupPosition >= lessons.size()) {
            return convertView;
        }
        ClassroomLessonBean item = lessons.get(groupPosition);
        // A group header shows only when it has a non-empty name and at least one lesson.
        // Otherwise it is set GONE but still counts as a group. The arrow image follows the
        // expanded state.
        if (!TextUtils.isEmpty(item.getName()) && item.getLesson() != null && item.getLesson().size() > 0) {
            convertView.setVisibility(View.VISIBLE);
            groupViewHolder.title.setText(item.getName());
            if (isExpanded) {
                groupViewHolder.icon.setImageResource(R.mipmap.btn_back_top);
            } else {
                groupViewHolder.icon.setImageResource(R.mipmap.btn_back_bottom);
            }
        } else {
            convertView.setVisibility(View.GONE);
        }
        return convertView;
    }

    public class LiveGroupViewHolder {
        public TextView  title;
        public ImageView icon;
        public View      divider;
    }

    /**
     * Views of one child row, filled once at inflation and reused for each lesson the recycled row
     * shows. view4 is visible for every child except the last one in a group, and background takes
     * the whole-row click.
     */
    public class LiveChildViewHolder {
        //直播标题
        public TextView  liveName;
        //日期
        public TextView  liveTime;
        //直播是否开始
        public TextView  liveStatus;
        //出勤
        public TextView  liveWork;
        //是否必修课
        public TextView studyIdentification;
        //作业
        public TextView  homework;
        //课件
        public TextView  courseware;
        //概要
        public TextView  introduction;
        //直播是否开始
        public TextView  todayLiveType;
        //观看百分比
        public TextView  percent;
        //学习类型
        public TextView  studyType;
        //直播状态图标
        public ImageView todayLiveIcon;
        //重播图标
        public ImageView replayStatusIcon;
        //重播图标
        public ImageView replayStatusIcon1;
        //线条
        public View      liveView;
        //线条
        public View      view3;
        public View      view4;
        //自定义圆形百分比
        public CircleProgressView progressView;
        public ConstraintLayout   background;
    }

    /**
     * Receives the clicked view together with its lesson, so one callback serves the homework,
     * courseware, summary, background and study-type clicks.
     */
    public interface OnLessonClickListener {

        void onLessonClick(View v, ClassroomLessonBean lesson);
    }
}
