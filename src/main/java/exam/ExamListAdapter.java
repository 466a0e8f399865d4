/*
 * Feeds a BaseExpandableListAdapter with chapters as groups and their exam papers as children,
 * taken from a list of ExamListBean where each group's getLessons() supplies its child rows. Group
 * rows show a title, a top divider on the first group only, a latest badge and an expand/collapse
 * icon. Child rows show one of three states: not started, in progress with a completion bar, or
 * finished/reviewing with an accuracy percentage and a 0–5 star rating. Both row kinds reuse
 * convertView through holder objects stored as view tags, and setData swaps the list and triggers
 * a rebind.
 */
package exam;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import app.util.DensityUtil;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.ExamListBean;

import java.util.List;

public class ExamListAdapter extends BaseExpandableListAdapter {

    public Context context;
    /**
     * Read by every callback; getGroupCount treats null as an empty list, but the other callbacks
     * index it directly.
     */
    public List<ExamListBean> items;

    public ExamListAdapter(Context context, List<ExamListBean> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later edits to that list appear
     * after the next notifyDataSetChanged; passing null empties the widget through getGroupCount.
     */
    public void setData(List<ExamListBean> chapters) {
        items = chapters;
        notifyDataSetChanged();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return items.get(groupPosition).getLessons().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        ChildHolder childHolder ;
        View view;
        // Only a fresh row is inflated and has its views looked up; the holder is saved as the tag
        // so a recycled convertView skips findViewById. Inflating with a null parent means the
        // layout root's XML layout params are not applied.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_ellaria_list_child_1, null);
            childHolder =new ChildHolder();
            childHolder.titleView = view.findViewById(R.id.tv_title);
            childHolder.progressBar = view.findViewById(R.id.progress_bar);
            childHolder.ratingBar = view.findViewById(R.id.rating_bar);
            childHolder.percentView = view.findViewById(R.id.tv_percent);
            childHolder.statusView = view.findViewById(R.id.tv_status);
            childHolder.lastDoView = view.findViewById(R.id.tv_last_do);

            view.setTag(childHolder);
        } else {
            view = convertView;
            childHolder = (ChildHolder) view.getTag();
        }

        // Binding runs on every call, for new and recycled rows alike, so each branch below must
        // set every field another branch may have changed.
        ExamListBean chapterChildBean = items.get(groupPosition).getLessons().get(childPosition);
        childHolder.titleView.setText(chapterChildBean.getTitle());

        if (chapterChildBean.getTestpaperResult() != null) {

            // Scales the finish fraction to a percent used for the progress bar and for the
            // in-progress label: a value that converts to 0.456 gives 45.6, and the int casts
            // truncate it to 45.
            float percent = DensityUtil.toFloat(chapterChildBean.getTestpaperResult().getFinishPercent()) * 100;
            childHolder.progressBar.setProgress((int) percent);
            //报告
            if ("finished".equals(chapterChildBean.getTestpaperResult().getStatus())||"reviewing".equals(chapterChildBean.getTestpaperResult().getStatus())){
                // Both finished and reviewing papers get the report style; here the rating bar
                // replaces the progress bar.
                childHolder.statusView.setText(context.getResources().getString(R.string.view_report));//查看报告
                childHolder.statusView.setTextColor(context.getResources().getColor(R.color.color_FF8800));
                childHolder.statusView.setBackgroundResource(R.drawable.iv_question_report_bg);//背景设置
                childHolder.ratingBar.setVisibility(View.VISIBLE);
                childHolder.progressBar.setVisibility(View.GONE);
                // The counts become Integer objects for the comparisons below, and the 0% text and
                // zero rating are written before any check so a recycled row never keeps an older
                // score.
                Integer integer = Integer.valueOf(chapterChildBean.getTestpaperResult().getItemCount());
                Integer integer1 = Integer.valueOf(chapterChildBean.getTestpaperResult().getRightItemCount());
                // With an item count of 0 the row shows 0% accuracy and no stars.
                childHolder.percentView.setText("正确率0%");
                childHolder.ratingBar.setRating(0);
                if (integer > 0){
                    if (integer1 > 0){
                        // Divides as floats and truncates: 7 right out of 9 gives 77.77, then 77,
                        // which falls in the 60–79 band and shows 3 stars; 9 of 9 gives exactly
                        // 100 and 5 stars.
                        int percent1 = (int) ((float)integer1/(float)integer*100);
                        Log.i("AAAAAAAAAAA",percent1+"-----------integer1"+integer1+"------integer"+integer );
                        childHolder.percentView.setText("正确率"+percent1+"%");
                        // Percentages under 20 match no band and keep the 0 stars set above.
                        if (percent1 >=20&&percent1<=39){
                            childHolder.ratingBar.setRating(1);
                        }else if (percent1 >=40&&percent1<=59){
                            childHolder.ratingBar.setRating(2F);
                        }else if (percent1 >=60&&percent1<=79){
                            childHolder.ratingBar.setRating(3F);
                        }else if (percent1>=80&&percent1<=99){
                            childHolder.ratingBar.setRating(4F);
                        }else if (percent1>=100){
                            // Using >= rather than == also covers a right count above the item
                            // count, for example 11 of 10 giving 110.
                            childHolder.ratingBar.setRating(5F);
                        }
                    }else {
                        childHolder.percentView.setText("正确率0%");
                    }
                }
            }else{
                //完成部分
                childHolder.statusView.setText(context.getResources().getString(R.string.continue_exam));//继续考试
                // Any status other than finished or reviewing, including null, lands here: the
                // progress bar shows the completion percent computed above, and the rating bar is
                // hidden so a recycled report row loses its stars.
                childHolder.statusView.setTextColor(context.getResources().getColor(R.color.color_0DD280));
                childHolder.statusView.setBackgroundResource(R.drawable.iv_question_status_bg_green);
                childHolder.ratingBar.setVisibility(View.GONE);
                childHolder.progressBar.setVisibility(View.VISIBLE);
                childHolder.percentView.setText("完成"+(int) percent+"%");
            }
        } else {
            //未进行
            childHolder.ratingBar.setVisibility(View.GONE);
            // With no test-paper result the row is reset to a zero progress bar, the start-exam
            // text and its own colours.
            childHolder.progressBar.setVisibility(View.VISIBLE);
            // The latest check after this if/else sets lastDoView again for every row, so that
            // check decides its final visibility.
            childHolder.lastDoView.setVisibility(View.GONE);
            childHolder.statusView.setText(context.getResources().getString(R.string.start_exam));//开始考试
            childHolder.statusView.setBackgroundResource(R.drawable.iv_question_start_bg);
            childHolder.statusView.setTextColor(context.getResources().getColor(R.color.white));
            childHolder.progressBar.setProgress(0);
            childHolder.percentView.setText("完成0%");
        }
        // Runs for all three states: only a latest value of exactly 1 shows the last-done marker,
        // and any other value hides it.
        if (chapterChildBean.getLatest() == 1) {
            childHolder.lastDoView.setVisibility(View.VISIBLE);
        } else {
            childHolder.lastDoView.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null lesson list counts as zero children, so a chapter without lessons shows as a
        // group that expands to nothing.
        return items.get(groupPosition).getLessons() == null ? 0 : items.get(groupPosition).getLessons().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return items.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // A null list reports zero groups, so the widget requests no rows until setData supplies
        // one.
        return items == null ? 0 : items.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        View view;
        GroupHolder groupHolder;
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_ellaria_list_group_1, null);
            groupHolder = new GroupHolder();
            groupHolder.titleView = view.findViewById(R.id.tv_title);
            groupHolder.iconView = view.findViewById(R.id.iv_group);
            groupHolder.dividerTop = view.findViewById(R.id.view_divider_top);
            groupHolder.latestView = view.findViewById(R.id.tv_latest);
            view.setTag(groupHolder);

        } else {
            view = convertView;
            groupHolder = (GroupHolder) view.getTag();
        }

        // Position outside the list: the row is returned as is, without reading items.
        if (groupPosition >= items.size()) {
            return view;
        }
        ExamListBean chapterBean = items.get(groupPosition);

        // Only the first group shows the top divider; the else branch hides it again on recycled
        // views.
        if (groupPosition == 0) {
            groupHolder.dividerTop.setVisibility(View.VISIBLE);
        } else {
            groupHolder.dividerTop.setVisibility(View.GONE);
        }

        // TextUtils.isEmpty treats null and "" alike, so a missing title also shows the
        // placeholder text.
        if (TextUtils.isEmpty(chapterBean.getTitle())) {
            groupHolder.titleView.setText("无标题");
        } else {
            groupHolder.titleView.setText(items.get(groupPosition).getTitle());
        }
        // The chapter badge uses the same exactly-1 rule as the child rows' last-done marker.
        if (chapterBean.getChapterLatest() == 1) {
            groupHolder.latestView.setVisibility(View.VISIBLE);
        } else {
            groupHolder.latestView.setVisibility(View.GONE);
        }
        // The icon follows the expanded state the widget passes in on each rebind.
        if (isExpanded) {
            groupHolder.iconView.setImageResource(R.mipmap.icon_question_reduce);
        } else {
            groupHolder.iconView.setImageResource(R.mipmap.icon_question_add);
        }

        return view;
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
     * Caches a group row's sub-views so getGroupView looks them up only when inflating.
     */
    public class GroupHolder {
        public View dividerTop;
        public TextView titleView;
        public TextView latestView;
        public ImageView iconView;
    }

    /**
     * Same role for child rows, filled in getChildView.
     */
    public class ChildHolder {
        public TextView titleView;
        public ProgressBar progressBar;
        public RatingBar ratingBar;
        public TextView percentView;
        public TextView statusView;
        public TextView lastDoView;
    }
}
