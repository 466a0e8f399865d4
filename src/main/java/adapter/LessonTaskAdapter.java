package adapter;

import android.content.Context;
import android.view.View;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomLessonBean;

import java.util.ArrayList;

/**
 * A classroom round's live lessons (groups) and their tasks (children). Each task row offers its
 * introduction, courseware, study record and, when it has one, homework; a tap on one of them reports the view
 * and the task.
 */
public class LessonTaskAdapter extends LessonGroupAdapter {

    public OnLessonClickListener listener;

    public interface OnLessonClickListener {
        void onLessonClick(View view, ClassroomLessonBean lesson);
    }

    public LessonTaskAdapter(Context context, ArrayList<ClassroomLessonBean> lessons) {
        super(context, lessons);
    }

    public void setOnLessonClickListener(OnLessonClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindChild(View row, int groupPosition, int childPosition, ClassroomLessonBean task) {
        View homework = row.findViewById(R.id.tv_homework);
        homework.setVisibility(task.isHasHomework() ? View.VISIBLE : View.GONE);
        View.OnClickListener click = v -> {
            if (listener != null) {
                listener.onLessonClick(v, task);
            }
        };
        homework.setOnClickListener(click);
        row.findViewById(R.id.tv_courseware).setOnClickListener(click);
        row.findViewById(R.id.tv_introduction).setOnClickListener(click);
        row.findViewById(R.id.tv_study_type).setOnClickListener(click);
    }
}
