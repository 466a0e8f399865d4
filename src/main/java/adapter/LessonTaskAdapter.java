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
 * A classroom round's live lessons (groups) and their tasks (children). Each task row offers its
 * introduction, courseware, study record and, when it has one, homework; a tap on one of them reports the view
 * and the task.
 */
public class LessonTaskAdapter extends BaseExpandableListAdapter {

    public final Context context;
    public ArrayList<ClassroomLessonBean> lessons;
    public OnLessonClickListener listener;

    public interface OnLessonClickListener {
        void onLessonClick(View view, ClassroomLessonBean lesson);
    }

    public LessonTaskAdapter(Context context, ArrayList<ClassroomLessonBean> lessons) {
        this.context = context;
        this.lessons = lessons == null ? new ArrayList<>() : lessons;
    }

    public void setData(ArrayList<ClassroomLessonBean> lessons) {
        this.lessons = lessons == null ? new ArrayList<>() : lessons;
        notifyDataSetChanged();
    }

    public void setOnLessonClickListener(OnLessonClickListener listener) {
        this.listener = listener;
    }

    private ArrayList<ClassroomLessonBean> tasks(int groupPosition) {
        ArrayList<ClassroomLessonBean> tasks = lessons.get(groupPosition).getTasks();
        return tasks == null ? new ArrayList<>() : tasks;
    }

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
        }
        final ClassroomLessonBean task = tasks(groupPosition).get(childPosition);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(task.getTitle());
        View homework = convertView.findViewById(R.id.tv_homework);
        homework.setVisibility(task.isHasHomework() ? View.VISIBLE : View.GONE);
        View.OnClickListener click = v -> {
            if (listener != null) {
                listener.onLessonClick(v, task);
            }
        };
        homework.setOnClickListener(click);
        convertView.findViewById(R.id.tv_courseware).setOnClickListener(click);
        convertView.findViewById(R.id.tv_introduction).setOnClickListener(click);
        convertView.findViewById(R.id.tv_study_type).setOnClickListener(click);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
