/*
 * Binds groups of ClassroomLessonBean to an expandable list, with each group's getTasks() list
 * giving its child rows. Views are recycled through holders kept in each view's tag. setSelection
 * records one group and child position and rebinds, and getChildView marks only the row at exactly
 * those positions as selected. Groups with no tasks keep a slot but hide their header.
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

import java.util.ArrayList;

/**
 * TaskListAdapter provides a binding from an app-specific data set to views that are displayed
 * in an expandable list.
 */
public class TaskListAdapter extends BaseExpandableListAdapter {

    /**
     * Used only to inflate the group and child layouts.
     */
    public Context                       context;
    /**
     * Group list; null counts as zero groups, and each element's getTasks() supplies the children.
     */
    public ArrayList<ClassroomLessonBean> lessons;

    /**
     * Both start at -1, which no row matches because list positions are never negative, so nothing
     * is selected until setSelection runs.
     */
    public int selectedGroup = -1;
    public int selectedChild = -1;

    public TaskListAdapter(Context context, ArrayList<ClassroomLessonBean> lessons) {
        this.context = context;
        this.lessons = lessons;
    }

    public void updateLessons(ArrayList<ClassroomLessonBean> lessons) {
        this.lessons = lessons;
        notifyDataSetChanged();
    }

    /**
     * Accepts any pair. A pair that matches no row leaves every row unselected after the rebind,
     * which triggers getChildView for the visible rows.
     */
    public void setSelection(int groupPosition, int childPosition) {
        selectedGroup = groupPosition;
        selectedChild = childPosition;
        notifyDataSetChanged();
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
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        TaskChildViewHolder childViewHolder = null;
        // Inflates and looks up views only when nothing is recycled. Otherwise the holder comes
        // back from the view's tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_course_task_file_child, null);
            childViewHolder = new TaskChildViewHolder();
            childViewHolder.title = convertView.findViewById(R.id.tv_title);
            childViewHolder.type = convertView.findViewById(R.id.tv_type);
            childViewHolder.icon = convertView.findViewById(R.id.icon_file_look);
            childViewHolder.divider = convertView.findViewById(R.id.view2);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (TaskChildViewHolder) convertView.getTag();
        }

        ClassroomLessonBean task = lessons.get(groupPosition).getTasks().get(childPosition);
        // Shows the file icon for an open file and clears the image with resource 0 otherwise,
        // because a recycled row may still hold the icon.
        if (task.isFileOpen()) {
            childViewHolder.icon.setImageResource(R.mipmap.icon_file_look);
        } else {
            childViewHolder.icon.setImageResource(0);
        }
        childViewHolder.divider.setVisibility(View.VISIBLE);
        // Selection is worked out again on each bind from the stored positions. Example: after
        // setSelection(1, 2), only child 2 of group 1 is selected, and a view recycled from there
        // into another row is cleared.
        convertView.setSelected(groupPosition == selectedGroup && childPosition == selectedChild);
        childViewHolder.title.setText(task.getTitle());
        // Reads the type's name directly, so each task needs a non-null getType().
        childViewHolder.type.setText(task.getType().getName());
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null task list counts as zero children instead of throwing.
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
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        TaskGroupViewHolder groupViewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_course_task_group, null);
            groupViewHolder = new TaskGroupViewHolder();
            groupViewHolder.title = (TextView) convertView.findViewById(R.id.tv_title);
            groupViewHolder.icon = convertView.findViewById(R.id.iv_group);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (TaskGroupViewHolder) convertView.getTag();
        }

        // A position at or past the list size returns the view unbound instead of throwing from
        // lessons.get.
        if (groupPosition >= lessons.size()) {
            return convertView;
        }
        ClassroomLessonBean item = lessons.get(groupPosition);
        // Headers of groups with no tasks are hidden. The others show the title, or the
        // placeholder "无标题" when the title is empty, and an up or down arrow that follows the
        // expanded state.
        if (item.getTasks() != null && item.getTasks().size() > 0) {
            convertView.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(item.getTitle())) {
                groupViewHolder.title.setText("无标题");
            } else {
                groupViewHolder.title.setText(item.getTitle());
            }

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

    public class TaskGroupViewHolder {
        public TextView  title;
        public ImageView icon;
    }

    public class TaskChildViewHolder {
        public ImageView icon;
        public TextView  title;
        public TextView  type;
        public View      divider;
    }

}
