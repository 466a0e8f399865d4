/*
 * Feeds an ExpandableListView with course chapters as groups and each chapter's lessons, of the
 * same bean type, as children. Row views are recycled through holder objects kept in the view tag,
 * so every bind must reset each field it may have changed earlier. Chapters with no title or no
 * lessons are hidden with GONE rather than removed, so positions still match the list. setGroups
 * and setSelected replace state and then call notifyDataSetChanged to redraw.
 */
package app.ui2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.course.bean.GiveCourseListBean;

import java.util.ArrayList;

public class CourseListAdapter2 extends BaseExpandableListAdapter {
    public Context context;
    /**
     * May be null; getGroupCount then reports 0, and the other accessors assume a non-null list.
     */
    public ArrayList<GiveCourseListBean> groups;
    /**
     * Both stay at -1 until setSelected is called.
     */
    public int selectedGroup = -1;
    public int selectedChild = -1;

    //子内容视图的封装类
    public class ChildHolder {
        public TextView title;
        public TextView type;
        public TextView time;
    }

    //父项组布局的封装类
    public class GroupHolder {
        public TextView title;
        public ImageView icon;
    }

    public CourseListAdapter2(Context context, ArrayList<GiveCourseListBean> groups) {
        this.context = context;
        this.groups = groups;
    }

    /**
     * Stores the given list reference itself, not a copy; passing null yields zero groups through
     * getGroupCount.
     */
    public void setGroups(ArrayList<GiveCourseListBean> groups) {
        this.groups = groups;
        notifyDataSetChanged();
    }

    public void setSelected(int groupPosition, int childPosition) {
        selectedGroup = groupPosition;
        selectedChild = childPosition;
        notifyDataSetChanged();
    }

    //子项是否可选中，如果需要设置子项的点击事件，需要返回true
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    //取得用于显示给定分组的视图 这个方法仅返回分组的视图对象
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_course_task_group, null);
            holder = new GroupHolder();
            //父项布局赋值
            holder.title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.icon = (ImageView) convertView.findViewById(R.id.iv_group);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        // A position past the list end returns the view without binding any data to it.
        if (groupPosition >= groups.size()) {
            return convertView;
        }
        GiveCourseListBean chapter = groups.get(groupPosition);
        // For example, a chapter titled "Ch1" whose lesson list is empty is hidden, as is any
        // chapter with a null list or an empty title.
        if (TextUtils.isEmpty(chapter.getChapterTitle())||chapter.getCourseLesson()==null||chapter.getCourseLesson().size()==0){
            convertView.setVisibility(View.GONE);
        }else {
            // Needed because a recycled view may still be GONE from an earlier hidden chapter.
            convertView.setVisibility(View.VISIBLE);
            holder.title.setText(chapter.getChapterTitle());
            if (isExpanded) {
                //展开的时候设置箭头朝上
                holder.icon.setImageResource(R.drawable.icon_expand_up);
            } else {
                //关闭的时候设置箭头朝下
                holder.icon.setImageResource(R.drawable.icon_expand_down);

            }
        }
        return convertView;
    }

    //取得给定分组中子条目的数量
    @Override
    public int getChildrenCount(int groupPosition) {
        // A null lesson list counts as 0 children; a chapter with 3 lessons reports 3.
        return groups.get(groupPosition).getCourseLesson()==null ? 0 : groups.get(groupPosition).getCourseLesson().size();
    }

    //这个方法仅返回每个分组中子条目的数据
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Assumes a non-null lesson list; a null list reports 0 children, so this is reached only
        // for chapters that have lessons.
        return groups.get(groupPosition).getCourseLesson().get(childPosition);//返回子条目的数据
    }

    //取得给定分组的ID, 这个组ID必须是唯一的
    @Override
    public long getGroupId(int groupPosition) {
        // IDs come from the chapter object's identity, so with hasStableIds true an ID follows
        // the chapter, not the position, after setGroups.
        return System.identityHashCode(groups.get(groupPosition));
    }

    //取得给定分组中给定子视图的ID

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    // 取得显示给定分组给定子位置的数据用的视图
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        ChildHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_course_task_file_child, null);
            holder = new ChildHolder();
            //子项布局赋值
            holder.title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.type = (TextView) convertView.findViewById(R.id.tv_type);
            holder.time = (TextView) convertView.findViewById(R.id.tv_course_time);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }

        // Each child's own type drives the labels set below.
        GiveCourseListBean course = groups.get(groupPosition).getCourseLesson().get(childPosition);
        holder.title.setText(course.getTitle());
        // getType must not return null, since both getName and the switch dereference it.
        holder.type.setText(course.getType().getName());
        holder.time.setVisibility(View.VISIBLE);
        // Timed media types such as video show "时长：" followed by getCourseLength. Every other
        // type, listed or not, hides the time row, so a recycled row never keeps an old duration.
        switch (course.getType()){
            case download:
            case replay:
            case flash:
            case video:
            case audio:
            case live:
                holder.time.setVisibility(View.VISIBLE);
                holder.time.setText("时长："+course.getCourseLength());
                break;
            case discuss:
            case exercise:
            case homework:
            case testpaper:
            case document:
            case doc:
            case ppt:
            case text:
                holder.time.setVisibility(View.GONE);
                break;
            default:
                holder.time.setVisibility(View.GONE);
                break;
        }
        return convertView;
    }

    //取得用于在给定组上显示的对象
    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    //取得组的数量
    @Override
    public int getGroupCount() {
        // A null list is treated as no groups.
        return groups == null ? 0 : groups.size(); //有多少个标题 父项
    }

    //指示对于每一分组组ID和子项ID是否是跨越基础数据的持久性的一致性，
    //比如组ID“0”下面总是有相同的子数据,而不是组ID“1”这个属性为true
    @Override
    public boolean hasStableIds() {
        return true;
    }
}
