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
 * A classroom's files: the lessons (groups) and their file tasks (children); the chosen file is
 * highlighted.
 */
public class ClassroomLessonFileAdapter extends BaseExpandableListAdapter {

    public final Context context;
    public ArrayList<ClassroomLessonBean> lessons;
    public int selectedGroup = -1;
    public int selectedChild = -1;

    public ClassroomLessonFileAdapter(Context context, ArrayList<ClassroomLessonBean> lessons) {
        this.context = context;
        this.lessons = lessons == null ? new ArrayList<>() : lessons;
    }

    public void setData(ArrayList<ClassroomLessonBean> lessons) {
        this.lessons = lessons == null ? new ArrayList<>() : lessons;
        notifyDataSetChanged();
    }

    public void selectItem(int group, int child) {
        selectedGroup = group;
        selectedChild = child;
        notifyDataSetChanged();
    }

    private ArrayList<ClassroomLessonBean> files(int groupPosition) {
        ArrayList<ClassroomLessonBean> tasks = lessons.get(groupPosition).getTasks();
        return tasks == null ? new ArrayList<>() : tasks;
    }

    @Override
    public int getGroupCount() {
        return lessons.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return files(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return lessons.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return files(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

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
            convertView.findViewById(R.id.tv_homework).setVisibility(View.GONE);
            convertView.findViewById(R.id.tv_courseware).setVisibility(View.GONE);
            convertView.findViewById(R.id.tv_introduction).setVisibility(View.GONE);
        }
        TextView title = convertView.findViewById(R.id.tv_title);
        title.setText(files(groupPosition).get(childPosition).getTitle());
        boolean selected = groupPosition == selectedGroup && childPosition == selectedChild;
        title.setTextColor(context.getResources().getColor(selected ? R.color.color_FF8800 : R.color.color_333333));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
