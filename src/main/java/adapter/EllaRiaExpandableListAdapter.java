/*
 * Adapts a list of chapter beans to an ExpandableListView: each group row is a chapter, and each
 * child row is one of the exam beans that the chapter's getExams() returns. getGroupView and
 * getChildView inflate a row only when no recycled view is given. They keep its widgets in a
 * holder stored as the view's tag, then rebind every widget from the bean so a recycled row never
 * keeps an earlier row's state. Group rows show the title, a top divider on the first group, a
 * latest label and an expand arrow. Child rows show progress, accuracy and stars chosen from the
 * exam's result status.
 */
package adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaListBean;

import java.util.List;

/**
 * 章节练习可展开列表
 */

public class EllaRiaExpandableListAdapter extends BaseExpandableListAdapter {

    public Context context;
    /**
     * Chapters shown as groups; a null list is reported by getGroupCount as zero groups.
     */
    public List<EllaRiaListBean> groups;

    public EllaRiaExpandableListAdapter(Context context, List<EllaRiaListBean> groups) {
        this.context = context;
        this.groups = groups;
    }

    /**
     * Swaps the list reference rather than its contents, then calls notifyDataSetChanged so the
     * list view asks again for counts and rows.
     */
    public void setGroups(List<EllaRiaListBean> groups) {
        this.groups = groups;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A chapter whose exam list is null shows no children instead of failing.
        return groups.get(groupPosition).getExams() == null ? 0 : groups.get(groupPosition).getExams().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getExams().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so they identify a slot in the list rather than a particular
        // bean.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        GroupViewHolder viewHolder = null;

        // A row is inflated and its widgets looked up only once; a recycled row reuses the holder
        // stored in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ellaria_list_group_1, null);
            viewHolder = new GroupViewHolder();
            viewHolder.titleText = (TextView) convertView.findViewById(R.id.tv_title);
            viewHolder.arrowImage = (ImageView) convertView.findViewById(R.id.iv_group);
            viewHolder.divider = convertView.findViewById(R.id.view_divider_top);
            viewHolder.latestText = (TextView) convertView.findViewById(R.id.tv_latest);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GroupViewHolder) convertView.getTag();
        }

        // A position past the end of the current list returns the row without binding any data to
        // it.
        if (groupPosition >= groups.size())
            return convertView;

        EllaRiaListBean groupBean = groups.get(groupPosition);

        // TextUtils.isEmpty treats both null and "" as empty, so a chapter with either name hides
        // its whole row.
        if (!TextUtils.isEmpty(groupBean.getName())) {

            // Visibility is set back explicitly because a recycled row may have been hidden
            // earlier for an unnamed chapter.
            convertView.setVisibility(View.VISIBLE);

            // 第一个显示顶部线
            if (groupPosition == 0) {
                viewHolder.divider.setVisibility(View.VISIBLE);
            } else {
                viewHolder.divider.setVisibility(View.GONE);
            }

            // 最新文字
            if (groupBean.getChapterLatest() == 1) {
                // The label shows only when getChapterLatest() is exactly 1; any other value hides
                // it in the else branch.
                viewHolder.latestText.setVisibility(View.VISIBLE);
            } else {
                viewHolder.latestText.setVisibility(View.GONE);
            }

            // 章节名称
            viewHolder.titleText.setText(groupBean.getName());

            // The arrow follows the expanded state passed in by the list, pointing up when open
            // and down when closed.
            if (isExpanded) {
                viewHolder.arrowImage.setImageResource(R.drawable.icon_expand_up);
            } else {
                viewHolder.arrowImage.setImageResource(R.drawable.icon_expand_down);
            }
        } else {
            // The row is hidden but still counted, so the group count and positions stay
            // unchanged.
            convertView.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        ChildViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ellaria_list_child_1, null);

            viewHolder = new ChildViewHolder();
            viewHolder.titleText = (TextView) convertView.findViewById(R.id.tv_title);
            viewHolder.progressBar = (ProgressBar) convertView.findViewById(R.id.progress_bar);
            viewHolder.ratingBar = (RatingBar) convertView.findViewById(R.id.rating_bar);
            viewHolder.percentText = (TextView) convertView.findViewById(R.id.tv_percent);
            viewHolder.statusText = (TextView) convertView.findViewById(R.id.tv_status);
            viewHolder.lastDoText = (TextView) convertView.findViewById(R.id.tv_last_do);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ChildViewHolder) convertView.getTag();
        }

        // The exam is read straight from the chapter's exam list; getChildrenCount reported that
        // list's size, which keeps childPosition in range.
        EllaRiaListBean childBean = groups.get(groupPosition).getExams().get(childPosition);
        viewHolder.titleText.setText(childBean.getName());

        // The result status picks one of three layouts: "none" for an untried exam, "finished" for
        // a completed one, and any other value, null included, for one in progress.
        if ("none".equals(childBean.getResultStatus())) {
            // 未做测试
            viewHolder.ratingBar.setVisibility(View.GONE);
            // Every branch sets the visibility of both the star bar and the progress bar, so a
            // recycled row never keeps the other state's widget.
            viewHolder.progressBar.setVisibility(View.VISIBLE);
            viewHolder.lastDoText.setVisibility(View.GONE);

            viewHolder.statusText.setText(context.getResources().getString(R.string.start_exam));
            viewHolder.statusText.setBackgroundResource(R.drawable.iv_question_start_bg);
            viewHolder.statusText.setTextColor(context.getResources().getColor(R.color.white));

            // An untried exam always shows an empty bar and the text 完成0%.
            viewHolder.progressBar.setProgress(0);
            viewHolder.percentText.setText("完成" + 0 + "%");
        } else if ("finished".equals(childBean.getResultStatus())) {
            // 已完成测试
            viewHolder.ratingBar.setVisibility(View.VISIBLE);
            viewHolder.progressBar.setVisibility(View.GONE);

            viewHolder.statusText.setText(context.getResources().getString(R.string.view_report));
            viewHolder.statusText.setBackgroundResource(R.drawable.iv_question_report_bg);
            viewHolder.statusText.setTextColor(context.getResources().getColor(R.color.color_FF8800));

            // Both counts are converted to Integer before the accuracy is worked out.
            Integer allCount = Integer.valueOf(childBean.getItemCount());
            Integer rightCount = Integer.valueOf(childBean.getRightItemCount());

            // With a count of 0 the percent text shows 0% accuracy and no stars are shown.
            viewHolder.percentText.setText("正确率0%");
            viewHolder.ratingBar.setRating(0);
            if (allCount > 0) {
                // Accuracy is the right count over the total in float, times 100 and truncated: 7
                // right of 9 gives 0.7778 × 100 = 77.78, shown as 77% with 3 stars.
                if (rightCount > 0) {
                    // 设置正确率
                    int percent = (int) ((((float) rightCount / allCount)) * 100);
                    viewHolder.percentText.setText("正确率" + percent + "%");

                    // 设置星级
                    if (percent >= 20 && percent <= 39) {
                        // Stars follow 20-point bands: 20-39 gives 1, 40-59 gives 2, 60-79 gives
                        // 3, 80-99 gives 4 and 100 gives 5; 1-19 matches no band, so the rating
                        // stays at the 0 set above.
                        viewHolder.ratingBar.setRating(1);
                    } else if (percent >= 40 && percent <= 59) {
                        viewHolder.ratingBar.setRating(2);
                    } else if (percent >= 60 && percent <= 79) {
                        viewHolder.ratingBar.setRating(3);
                    } else if (percent >= 80 && percent <= 99) {
                        viewHolder.ratingBar.setRating(4);
                    } else if (percent >= 100) {
                        viewHolder.ratingBar.setRating(5);
                    }
                } else {
                    // 设置正确率0
                    viewHolder.percentText.setText("正确率0%");
                }
            }
        } else {
            // 未完成测试
            viewHolder.ratingBar.setVisibility(View.GONE);
            viewHolder.progressBar.setVisibility(View.VISIBLE);

            // The finish value is treated as a fraction and scaled to a truncated 0-100 percent;
            // 0.5 becomes 50, which is used for both the bar and the text.
            int percent = (int) (childBean.getFinishPercent() * 100);
            viewHolder.progressBar.setProgress(percent);
            viewHolder.percentText.setText("完成" + percent + "%");

            viewHolder.statusText.setText(context.getResources().getString(R.string.continue_exam));
            viewHolder.statusText.setBackgroundResource(R.drawable.iv_question_status_bg_green);
            viewHolder.statusText.setTextColor(context.getResources().getColor(R.color.color_0DD280));
        }

        // This runs after the status branch for every exam, so the last-attempt label's final
        // visibility depends only on getLastest() being 1.
        if (childBean.getLastest() == 1) {
            viewHolder.lastDoText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.lastDoText.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets every exam row receive clicks.
        return true;
    }

    /**
     * Caches the group row's widgets so findViewById runs only once for each inflated row.
     */
    public class GroupViewHolder {
        public View divider;
        public TextView titleText;
        public ImageView arrowImage;
        public TextView latestText;
    }

    /**
     * Caches the child row's widgets; it is stored as the row's tag and read back when the row is
     * recycled.
     */
    public class ChildViewHolder {
        public TextView titleText;
        public ProgressBar progressBar;
        public RatingBar ratingBar;
        public TextView percentText;
        public TextView statusText;
        public TextView lastDoText;    // 上次作答
    }
}
