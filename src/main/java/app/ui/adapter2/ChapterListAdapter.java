/*
 * Binds a two-level list of ClassroomLessonBean objects to an expandable list: each top-level bean
 * becomes a group header, and the beans in its getTasks() list become that group's child rows.
 * Group and child rows are recycled, with the found views kept in a holder stored in each view's
 * tag. A child row shows its title, total duration, a capped watch percentage and a status icon,
 * and the pair given to setSelectedPosition marks one child as current. Both setLessons and
 * setSelectedPosition call notifyDataSetChanged, so the list redraws after either change.
 */
package app.ui.adapter2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomLessonBean;

import app.util.DensityUtil;
import app.util.DateUtils2;

import java.util.ArrayList;

public class ChapterListAdapter extends BaseExpandableListAdapter {

    /**
     * Used both to inflate row layouts and to read strings and drawables while binding.
     */
    public Context context;
    /**
     * Groups in display order; a null list counts as zero groups in getGroupCount, while the other
     * getters index into it directly.
     */
    public ArrayList<ClassroomLessonBean> lessons;
    /**
     * The starting value -1 matches no position, since positions begin at 0, so no child is
     * highlighted until setSelectedPosition is called.
     */
    public int selectedGroup = -1;
    public int selectedChild = -1;

    public ChapterListAdapter(Context context, ArrayList<ClassroomLessonBean> lessons) {
        this.context = context;
        this.lessons = lessons;
    }

    /**
     * Keeps the caller's list itself, so changes made to it later reach the screen only on the
     * next notifyDataSetChanged.
     */
    public void setLessons(ArrayList<ClassroomLessonBean> lessons) {
        this.lessons = lessons;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedGroup, int selectedChild) {
        this.selectedGroup = selectedGroup;
        this.selectedChild = selectedChild;
        notifyDataSetChanged();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return lessons.get(groupPosition).getTasks().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are positions, so child ids repeat across groups and a group's id is its index.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // The first bind of a row inflates it and caches its four views in a holder on the tag;
        // binds of a recycled row read the holder back and skip the findViewById lookups.
        TaskChildHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_course_task_child1, null);
            holder = new TaskChildHolder();
            holder.titleView = ((TextView) convertView.findViewById(R.id.tv_title));
            holder.totalTimeView = ((TextView) convertView.findViewById(R.id.tv_total_time));
            holder.playTimeView = (TextView) convertView.findViewById(R.id.tv_play_time);
            holder.playStatusView = (ImageView) convertView.findViewById(R.id.iv_play_status);
            convertView.setTag(holder);
        } else {
            holder = (TaskChildHolder) convertView.getTag();
        }
        ClassroomLessonBean lesson = lessons.get(groupPosition).getTasks().get(childPosition);
        holder.titleView.setText(lesson.getTitle());
        String totalTime = String.format(context.getResources().getString(R.string.total_time), DateUtils2.formatDuration(lesson.getLength()));
        holder.totalTimeView.setText(totalTime);
        // Stays 0 when there is no saved position, which also keeps the end icon off tasks that
        // have not been watched.
        int playPercent = 0;
        if (lesson.getLastPlayPostion() > 0) {
            holder.playTimeView.setVisibility(View.VISIBLE);
            // Saved position over length, scaled to 100 and truncated: 90 of 120 gives 0.75 and
            // then 75. A position past the length is capped on the next line, so 130 of 120 gives
            // 108 and then 100.
            playPercent = (int) (((float)lesson.getLastPlayPostion() / lesson.getLength()) * 100.0F);
            playPercent = playPercent >= 100 ? 100 : playPercent;
            // The resource string formats the number, and a literal percent sign is appended
            // afterwards, so the text ends in something like 75%.
            holder.playTimeView.setText(String.format(context.getResources().getString(R.string.already_played_time), playPercent) + "%");
        } else {
            holder.playTimeView.setVisibility(View.GONE);
        }
        // The selected child always gets the live icon, whatever its progress; other children show
        // the end icon only at exactly 100 and the stop icon otherwise.
        if (groupPosition == selectedGroup && childPosition == selectedChild) {
            holder.titleView.setSelected(true);
            holder.playStatusView.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_play_live));
        } else {
            holder.titleView.setSelected(false);
            if (playPercent == 100) {
                holder.playStatusView.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_play_end));
            } else {
                holder.playStatusView.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_play_stop));
            }
        }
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
        return lessons == null ? 0 : lessons.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TaskGroupHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_course_task_group1, null);
            holder = new TaskGroupHolder();
            holder.titleView = (TextView)convertView.findViewById(R.id.tv_title);
            holder.iconView = ((ImageView)convertView.findViewById(R.id.iv_group));
            convertView.setTag(holder);
        } else {
            holder = (TaskGroupHolder) convertView.getTag();
        }

        // A position past the end of the list returns the row unbound instead of reading out of
        // range.
        if (groupPosition >= lessons.size()) {
            return convertView;
        }
        ClassroomLessonBean lesson = lessons.get(groupPosition);
        // Groups whose tasks are null or empty are set to GONE. Both branches set visibility, so a
        // recycled row that was hidden earlier shows again when it is reused for a group with
        // tasks.
        if (lesson.getTasks() != null && lesson.getTasks().size() > 0) {
            convertView.setVisibility(View.VISIBLE);
            // A null or empty title is replaced by a fixed placeholder text.
            if (TextUtils.isEmpty(lesson.getTitle())) {
                holder.titleView.setText("无标题");
            } else {
                holder.titleView.setText(lesson.getTitle());
            }
            // 15 dp is converted to pixels for the current screen; an expanded group keeps only
            // the top padding, while a collapsed one gets padding above and below.
            int padding = DensityUtil.dp2px(context, 15.0F);
            if (isExpanded) {
                convertView.setPadding(0, padding, 0, 0);
                holder.iconView.setImageResource(R.drawable.icon_expand_up1);
            } else {
                convertView.setPadding(0, padding, 0, padding);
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

    /**
     * Holders keep the found views so that binding a recycled row does not repeat the lookups.
     */
    public class TaskGroupHolder {
        public TextView titleView;
        public ImageView iconView;
    }

    public class TaskChildHolder {
        public TextView titleView;
        public TextView totalTimeView;
        public TextView playTimeView;
        public ImageView playStatusView;
    }
}
