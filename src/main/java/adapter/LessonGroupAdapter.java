/*
 * Base for two-level lesson lists: the groups are lessons, the children are each lesson's tasks,
 * and subclasses add only what a task row shows beyond its title. getChildView inflates a row once
 * and lets onChildRowCreated do the one-off setup. On every bind it then sets the title and calls
 * bindChild, so anything that changes per task belongs in bindChild. A null lesson list or task
 * list reads as empty, which gives a count of 0.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomLessonBean;

import java.util.ArrayList;

/**
 * A classroom's lessons (groups, by title) and their tasks (children, a task row with its title).
 * What a task row shows besides its title is the subclass's: bindChild.
 */
public abstract class LessonGroupAdapter extends BaseExpandableListAdapter {

    public final Context context;
    /**
     * Never null after the constructor or setData, both of which swap null for an empty list.
     * Assigning it directly skips that check and the redraw.
     */
    public ArrayList<ClassroomLessonBean> lessons;

    protected LessonGroupAdapter(Context context, ArrayList<ClassroomLessonBean> lessons) {
        this.context = context;
        this.lessons = lessons == null ? new ArrayList<>() : lessons;
    }

    public void setData(ArrayList<ClassroomLessonBean> lessons) {
        this.lessons = lessons == null ? new ArrayList<>() : lessons;
        notifyDataSetChanged();
    }

    /**
     * When a lesson has no tasks, it returns a new empty list that is not stored, so
     * getChildrenCount is 0 and anything added to that list is lost.
     */
    protected ArrayList<ClassroomLessonBean> tasks(int groupPosition) {
        ArrayList<ClassroomLessonBean> tasks = lessons.get(groupPosition).getTasks();
        return tasks == null ? new ArrayList<>() : tasks;
    }

    /** A new task row, before its first bind. */
    protected void onChildRowCreated(View row) {
    }

    protected abstract void bindChild(View row, int groupPosition, int childPosition, ClassroomLessonBean task);

    @Override
    public int getGroupCount() {
        return lessons.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return tasks(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return lessons.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return tasks(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Ids are positions, so child ids repeat across groups: the first task of every lesson is 0.
     * hasStableIds returning false tells the list not to rely on them.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_course_task_group, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(lessons.get(groupPosition).getTitle());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_video_course_task_child, parent, false);
            // Runs only for a freshly inflated row, never for a recycled one, so whatever it sets
            // must hold for every later bind.
            onChildRowCreated(convertView);
        }
        ClassroomLessonBean task = tasks(groupPosition).get(childPosition);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(task.getTitle());
        bindChild(convertView, groupPosition, childPosition, task);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
