/*
 * Shows lessons and their file tasks through LessonGroupAdapter, hides a task row's action
 * buttons, and colours the title of the chosen row. The choice is a group/child index pair. With
 * both at -1, nothing is chosen, since no row has those positions.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomLessonBean;

import java.util.ArrayList;

/**
 * A classroom's files: the lessons (groups) and their file tasks (children); the chosen file is
 * highlighted.
 */
public class ClassroomLessonFileAdapter extends LessonGroupAdapter {

    public int selectedGroup = -1;
    public int selectedChild = -1;

    public ClassroomLessonFileAdapter(Context context, ArrayList<ClassroomLessonBean> lessons) {
        super(context, lessons);
    }

    /**
     * Redraws every row so the old choice loses its colour and the new one gains it. The pair is
     * not checked against the list.
     */
    public void selectItem(int group, int child) {
        selectedGroup = group;
        selectedChild = child;
        notifyDataSetChanged();
    }

    @Override
    protected void onChildRowCreated(View row) {
        row.findViewById(R.id.tv_homework).setVisibility(View.GONE);
        row.findViewById(R.id.tv_courseware).setVisibility(View.GONE);
        row.findViewById(R.id.tv_introduction).setVisibility(View.GONE);
    }

    @Override
    protected void bindChild(View row, int groupPosition, int childPosition, ClassroomLessonBean task) {
        boolean selected = groupPosition == selectedGroup && childPosition == selectedChild;
        ((TextView) row.findViewById(R.id.tv_title)).setTextColor(
                context.getResources().getColor(selected ? R.color.color_FF8800 : R.color.color_333333));
    }
}
