/*
 * Feeds an ExpandableListView from a list of chapter beans, each carrying its lessons as beans of
 * the same type: chapters become group rows and lessons become child rows. A chapter with no
 * lessons reports zero children and gets its own group view type and layout, so the two group
 * layouts are never recycled into each other. The chosen lesson is held as a group/child position
 * pair. That pair and each lesson's watched share decide a child row's highlight, progress text
 * and status icon. The setters and refresh notify the list so it redraws.
 */
package t8;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean.FreeCourseDtlChapterBean;

import java.util.ArrayList;

import app.util.DateUtils2;

/**
 * A free course's chapters (groups) and their lessons (children). A chapter without lessons
 * shows the empty row (ll_empty), whose click the list consumes. The chosen lesson is
 * highlighted.
 */
public class ChapterExpandAdapter extends BaseExpandableListAdapter {

    public final Context context;
    public final int courseId;
    /**
     * getGroupCount reads null as no chapters, so the list then asks for no rows at all.
     */
    public ArrayList<FreeCourseDtlChapterBean> chapters;
    /**
     * -1 in both fields means nothing is chosen, since no real position is negative and so no
     * child row matches in getChildView.
     */
    public int selectedGroup = -1;
    public int selectedChild = -1;

    public ChapterExpandAdapter(Context context, ArrayList<FreeCourseDtlChapterBean> chapters, int courseId) {
        this.context = context;
        this.chapters = chapters;
        this.courseId = courseId;
    }

    public void setChapters(ArrayList<FreeCourseDtlChapterBean> chapters) {
        this.chapters = chapters;
        notifyDataSetChanged();
    }

    /**
     * The selection is stored as positions, not as a lesson, so after setChapters it marks
     * whichever lesson now sits at that pair.
     */
    public void setSelectedLesson(int group, int child) {
        selectedGroup = group;
        selectedChild = child;
        notifyDataSetChanged();
    }

    /** Redraws the rows the list shows (after the selection or a lesson's progress changed). */
    public void refresh(ExpandableListView listView) {
        // invalidateViews also makes the list rebind the rows it already shows, on top of the
        // data-change notice.
        notifyDataSetChanged();
        listView.invalidateViews();
    }

    public boolean hasLessons(int groupPosition) {
        // Null and empty lesson lists both count as none. This one test drives the child count,
        // the group view type and the group layout, which keeps the three consistent.
        ArrayList<FreeCourseDtlChapterBean> lessons = chapters.get(groupPosition).getLessons();
        return lessons != null && !lessons.isEmpty();
    }

    @Override
    public int getGroupCount() {
        return chapters == null ? 0 : chapters.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // An empty or null lesson list yields 0, so the list never calls getChild or getChildView
        // for that chapter.
        return hasLessons(groupPosition) ? chapters.get(groupPosition).getLessons().size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return chapters.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Reached only for positions below getChildrenCount, which is non-zero only when the
        // lessons list is non-null.
        return chapters.get(groupPosition).getLessons().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat from group to group; with hasStableIds false the list does not rely on
        // them across data changes.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public int getGroupTypeCount() {
        // Two group types, 0 for chapters with lessons and 1 for empty ones. The list hands
        // getGroupView a convertView only from a group of the same type, so it can be reused
        // without checking its layout.
        return 2;
    }

    @Override
    public int getGroupType(int groupPosition) {
        return hasLessons(groupPosition) ? 0 : 1;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        FreeCourseDtlChapterBean chapter = chapters.get(groupPosition);
        // An empty chapter shows its title as given, with no placeholder and no expand arrow.
        if (!hasLessons(groupPosition)) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_expand_group_empty, parent, false);
            }
            ((TextView) convertView.findViewById(R.id.tv_title)).setText(chapter.getTitle());
            return convertView;
        }
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_course_task_group1, parent, false);
        }
        TextView title = convertView.findViewById(R.id.tv_title);
        ImageView icon = convertView.findViewById(R.id.iv_group);
        // A null or empty title shows the placeholder text instead.
        title.setText(TextUtils.isEmpty(chapter.getTitle()) ? "无标题" : chapter.getTitle());
        icon.setImageResource(isExpanded ? R.drawable.icon_expand_up1 : R.drawable.icon_expand_down1);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_course_task_child1, parent, false);
        }
        FreeCourseDtlChapterBean lesson = chapters.get(groupPosition).getLessons().get(childPosition);
        TextView title = convertView.findViewById(R.id.tv_title);
        TextView totalTime = convertView.findViewById(R.id.tv_total_time);
        TextView playTime = convertView.findViewById(R.id.tv_play_time);
        ImageView status = convertView.findViewById(R.id.iv_play_status);
        title.setText(lesson.getTitle());
        totalTime.setText(String.format(context.getString(R.string.total_time), DateUtils2.formatDuration(lesson.getLength())));
        FreeCourseDtlChapterBean.ResultBean result = lesson.getResult();
        int percent = 0;
        // The percent is the watch time times 100 over the length, using integer division and
        // capped at 100. For example, 90 of 300 gives 9000 / 300 = 30, and 320 of 300 gives 106,
        // which is capped to 100. Requiring both values to be positive also rules out dividing by
        // zero.
        if (result != null && result.getWatchTime() > 0 && lesson.getLength() > 0) {
            percent = Math.min(100, result.getWatchTime() * 100 / lesson.getLength());
        }
        // A result of 0 percent hides the played text entirely; GONE also gives up its space in
        // the row.
        if (percent > 0) {
            playTime.setVisibility(View.VISIBLE);
            // The percent sign is appended after String.format, outside the format pattern.
            playTime.setText(String.format(context.getString(R.string.already_played_time), percent) + "%");
        } else {
            playTime.setVisibility(View.GONE);
        }
        // setSelected lets any state-based colour in the title's layout mark the chosen lesson.
        boolean selected = groupPosition == selectedGroup && childPosition == selectedChild;
        title.setSelected(selected);
        // Icon priority: the chosen lesson shows the live icon even when it is finished; otherwise
        // exactly 100 percent shows the end icon, and anything else shows the stop icon.
        if (selected) {
            status.setImageResource(R.drawable.icon_play_live);
        } else if (percent == 100) {
            status.setImageResource(R.drawable.icon_play_end);
        } else {
            status.setImageResource(R.drawable.icon_play_stop);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Lesson rows must be selectable, or the list does not deliver child clicks.
        return true;
    }
}
