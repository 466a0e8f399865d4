/*
 * Binds the same two-level ClassroomLessonBean structure as ChapterListAdapter, with top-level
 * beans as group headers and their getTasks() entries as child rows, but each child row here also
 * carries learning progress, a last-watched time, and summary, courseware and homework entries.
 * Taps on those three entries go to one OnTaskClickListener, set through setListener, together
 * with the row's group and child positions, between two click-tracking calls. setLessons and
 * setSelectedPosition call notifyDataSetChanged; setListener does not need to, because the
 * handlers read the listener field only when a tap happens.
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

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomLessonBean;
import com.ralronex.common.widget.CircleProgressView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util.DateUtils2;
import tracking.ClickTrackAspect;

import java.util.ArrayList;

public class LessonAdapter2 extends BaseExpandableListAdapter {

    public Context context;
    public ArrayList<ClassroomLessonBean> lessons;
    public int selectedGroup = -1;
    public int selectedChild = -1;
    /**
     * Read when a tap happens, not at bind time; while it is null, taps are still passed to both
     * tracking calls but reach no listener.
     */
    public OnTaskClickListener listener;

    public LessonAdapter2(Context context, ArrayList<ClassroomLessonBean> lessons) {
        this.context = context;
        this.lessons = lessons;
    }

    public void setLessons(ArrayList<ClassroomLessonBean> lessons) {
        this.lessons = lessons;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedGroup, int selectedChild) {
        this.selectedGroup = selectedGroup;
        this.selectedChild = selectedChild;
        notifyDataSetChanged();
    }

    public void setListener(OnTaskClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return lessons.get(groupPosition).getTasks().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A new row is inflated once and its eleven views are cached in the holder on its tag; a
        // recycled row reads the holder back instead.
        LessonChildHolder holder = null;
        if (convertView == null) {
            // Logs which path was taken: inflating a new row or reusing one.
            Log.i("EEEEEEE","初始化");
            convertView = LayoutInflater.from(context).inflate(R.layout.item_video_course_task_child, null);
            holder = new LessonChildHolder();
            holder.titleView = ((TextView) convertView.findViewById(R.id.tv_title));
            holder.typeView = ((TextView) convertView.findViewById(R.id.tv_type));
            holder.totalTimeView = ((TextView) convertView.findViewById(R.id.tv_total_time));
            holder.playTimeView = (TextView) convertView.findViewById(R.id.tv_play_time);
            holder.lastTimeView = (TextView) convertView.findViewById(R.id.tv_last_time);
            holder.studyTypeView = (TextView) convertView.findViewById(R.id.tv_study_type);
            holder.homeworkView = (TextView) convertView.findViewById(R.id.tv_homework);
            holder.coursewareView = (TextView) convertView.findViewById(R.id.tv_courseware);
            holder.introView = (TextView) convertView.findViewById(R.id.tv_introduction);
            holder.percentView = (TextView) convertView.findViewById(R.id.tv_percent);
            holder.progressView = (CircleProgressView) convertView.findViewById(R.id.progress_view);

            convertView.setTag(holder);
        } else {
            Log.i("EEEEEEE","复用");
            holder = (LessonChildHolder) convertView.getTag();
        }

        // The task is looked up by both positions on every bind; the same positions are captured
        // below by the click handlers.
        ClassroomLessonBean lesson = lessons.get(groupPosition).getTasks().get(childPosition);
        holder.titleView.setText(lesson.getTitle());
        String totalTime = String.format(context.getResources().getString(R.string.total_time), DateUtils2.formatDuration(lesson.getLength()));
        holder.totalTimeView.setText(totalTime);
        //显示学习时长
        if (lesson.isShowLearnTime()) {
            // Drops the last character of the watch-time text and parses the rest as an integer,
            // so "45%" gives 45; the full text, suffix included, goes to percentView.
            Integer percent = Integer.valueOf(lesson.getTotalWatchTime().substring(0, lesson.getTotalWatchTime().length() - 1));
            holder.progressView.setVisibility(View.VISIBLE);
            holder.percentView.setVisibility(View.VISIBLE);
            holder.progressView.setPercent(percent);
            holder.percentView.setText(lesson.getTotalWatchTime());
            holder.studyTypeView.setVisibility(View.VISIBLE);
            //显示最后观看时间
            Log.i("AAAAAAAAAA",lesson.getLastReportTime()+"----");
            // A report time of "0" hides the line; any other value is parsed as an int and turned
            // into a date-time text by DateUtils2.formatDateTimeSimple.
            if (lesson.getLastReportTime().equals("0")) {
                holder.lastTimeView.setVisibility(View.GONE);
            } else {
                holder.lastTimeView.setVisibility(View.VISIBLE);
                holder.lastTimeView.setText("最后观看时间：" + DateUtils2.formatDateTimeSimple(true, Integer.valueOf(lesson.getLastReportTime())));
            }
            //按照进度条显示学习状态
            if (percent == 0) {
                holder.studyTypeView.setText("开始学习");
            } else if (percent >= 100) {
                holder.studyTypeView.setText("再次学习");
            } else {
                holder.studyTypeView.setText("继续学习");
            }
        } else {
            // A recycled row may still show another task's progress, so all four views are hidden
            // here.
            holder.progressView.setVisibility(View.GONE);
            holder.percentView.setVisibility(View.GONE);
            holder.lastTimeView.setVisibility(View.GONE);
            holder.studyTypeView.setVisibility(View.GONE);
        }
        // Selection only changes the title's selected state; no icon or other view changes with
        // it.
        if (groupPosition == selectedGroup && childPosition == selectedChild) {
            holder.titleView.setSelected(true);
        } else {
            holder.titleView.setSelected(false);
        }
        //如果有简介的话就显示简介
        if (!TextUtils.isEmpty(lesson.getSummary())) {
            holder.introView.setVisibility(View.VISIBLE);
        } else {
            holder.introView.setVisibility(View.GONE);
            // Only the branch that hides a view asks for a new layout pass, since removing the
            // view changes the row's content.
            convertView.requestLayout();
        }
        //如果有课件的话就显示课件
        if (lesson.isHasExtraClass()) {
            holder.coursewareView.setVisibility(View.VISIBLE);
        } else {
            holder.coursewareView.setVisibility(View.GONE);
            convertView.requestLayout();
        }
        //如果有作业的话就显示作业
        if (lesson.isHasHomework()) {
            holder.homeworkView.setVisibility(View.VISIBLE);
            // Unknown states fall back to the plain homework label. A null result also shows the
            // plain homework label.
            if (lesson.getHasHomeworkResult() != null) {
                // A switch on a null String throws NullPointerException, so the null check just
                // above has to stay in front of it.
                switch (lesson.getHasHomeworkResult()) {
                    case "undo":
                        holder.homeworkView.setText("开始作业");
                        break;
                    case "finished":
                        holder.homeworkView.setText("作业解析");
                        break;
                    case "doing":
                        holder.homeworkView.setText("继续作业");
                        break;
                    default:
                        holder.homeworkView.setText("作业");
                }
            } else {
                holder.homeworkView.setText("作业");
            }
        } else {
            holder.homeworkView.setVisibility(View.GONE);
        }
        // Handlers are set again on every bind and replace those from the row's previous use, so
        // the captured groupPosition and childPosition always match the task now shown. All three
        // views call the same listener method, and the view argument tells them apart.
        holder.homeworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Order on each tap: the aspect hook first, then the listener, then the analytics
                // helper, which runs even when no listener is set.
                ClickTrackAspect.onViewClicked(v);
                if (listener != null) {
                    listener.onTaskClick(v, groupPosition, childPosition);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Same pattern as the homework handler, with the courseware view passed as the source.
        holder.coursewareView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                if (listener != null) {
                    listener.onTaskClick(v, groupPosition, childPosition);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Same pattern again, with the summary view passed as the source.
        holder.introView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                if (listener != null) {
                    listener.onTaskClick(v, groupPosition, childPosition);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null task list counts as zero children, and getGroupView hides such groups.
        return lessons.get(groupPosition).getTasks() == null ? 0 : lessons.get(groupPosition).getTasks().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return lessons.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // A null list counts as zero groups; the other getters index into it directly.
        return lessons == null ? 0 : lessons.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions, so child ids repeat across groups and a group's id is its index.
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        LessonGroupHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_course_task_group, null);
            holder = new LessonGroupHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            holder.iconView = ((ImageView) convertView.findViewById(R.id.iv_group));
            convertView.setTag(holder);
        } else {
            holder = (LessonGroupHolder) convertView.getTag();
        }

        // A position past the end of the list returns the row unbound instead of reading out of
        // range.
        if (groupPosition >= lessons.size()) {
            return convertView;
        }
        ClassroomLessonBean lesson = lessons.get(groupPosition);
        // Groups whose tasks are null or empty are set to GONE; both branches set visibility, so a
        // reused row hidden earlier is shown again for a group with tasks.
        if (lesson.getTasks() != null && lesson.getTasks().size() > 0) {
            convertView.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(lesson.getTitle())) {
                holder.titleView.setText("无标题");
            } else {
                holder.titleView.setText(lesson.getTitle());
            }
            // Only the icon follows the expanded state; unlike ChapterListAdapter, padding is left
            // as the layout defines it.
            if (isExpanded) {
                holder.iconView.setImageResource(R.drawable.icon_expand_up1);
            } else {
                holder.iconView.setImageResource(R.drawable.icon_expand_down1);
            }
        } else {
            convertView.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public class LessonGroupHolder {
        public TextView titleView;
        public ImageView iconView;
    }

    /**
     * Caches a child row's views, filled once when the row is inflated.
     */
    public class LessonChildHolder {
        public TextView titleView;
        public TextView typeView;
        public TextView totalTimeView;
        public TextView playTimeView;
        public TextView lastTimeView;
        public TextView studyTypeView;
        public TextView percentView;
        public TextView homeworkView;
        public TextView coursewareView;
        public TextView introView;
        public CircleProgressView progressView;
    }

    /**
     * Receives taps from the homework, courseware and summary views of a child row, with that
     * row's positions; the receiver can branch on the view's id.
     */
    public interface OnTaskClickListener {
        void onTaskClick(View view, int groupPosition, int childPosition);
    }
}
