/*
 * Binds live and public course entries into cards: a single card is widened to full width, and
 * each card shows title, teacher, time range and a live-status label with an optional icon. Clicks
 * on the card and on the status label are registered as child clicks, so the host handles them
 * through the adapter's child click listener.
 */
package com.weldemex.kuozhi.cuour.module.mainHome.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import app.util.DateUtils2;
import app.util.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeLiveCourse.bean.LiveCourseBean;

import java.util.List;

public class HomePublicCourseRecyAdapter extends BaseQuickAdapter<LiveCourseBean, BaseViewHolder> {
    /**
     * 主页-公开课适配器
     */

    public HomePublicCourseRecyAdapter(@LayoutRes int layoutResId, @Nullable List<LiveCourseBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, LiveCourseBean item) {
        // With exactly one item, the card is stretched to full width. If there are no layout
        // params, new ones are created with MATCH_PARENT width and WRAP_CONTENT height. The
        // original width is kept in a tag and restored when the count changes later.
        final View card = helper.getView(R.id.rl_livecourse_item);
        if(getItemCount() == 1) {
            final ViewGroup.LayoutParams lp = helper.getView(R.id.rl_livecourse_item).getLayoutParams();
            // The original width is saved only once, so repeated single-item binds never overwrite
            // it with MATCH_PARENT; when lp is null nothing is saved and later binds have no width
            // to restore.
            if (lp != null && card.getTag(R.id.rl_livecourse_item) == null) {
                card.setTag(R.id.rl_livecourse_item, lp.width);
            }
            ViewGroup.LayoutParams params = lp == null ?
                    new ViewGroup.LayoutParams((ViewGroup.LayoutParams.MATCH_PARENT),(ViewGroup.LayoutParams.WRAP_CONTENT))
                    : lp;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;

            helper.getView(R.id.rl_livecourse_item).setLayoutParams(params);
        } else if (card.getTag(R.id.rl_livecourse_item) != null && card.getLayoutParams() != null) {
            final ViewGroup.LayoutParams lp = card.getLayoutParams();
            lp.width = (Integer) card.getTag(R.id.rl_livecourse_item);
            card.setLayoutParams(lp);
        }
        ImageView status = helper.getView(R.id.iv_liceCourse_status);
        TextView statusText = helper.getView(R.id.tv_liveCourse_status);
        //课程时间
        TextView tv_time = helper.getView(R.id.tv_course_time);
        helper.addOnClickListener(R.id.rl_livecourse_item).addOnClickListener(R.id.tv_liveCourse_status);
        helper.setText(R.id.tv_liveCourse_title, item.getTitle());
        helper.setText(R.id.tv_teacher_name, item.getNickName());
        // DateUtils2 builds the displayed range from the start and end times.
        tv_time.setText(DateUtils2.formatTimeRange(item.getStartTime(), item.getEndTime()));
        // Color, text and icon are reset before the switch so a recycled card never keeps a
        // previous item's status.
        statusText.setTextColor(mContext.getResources().getColor(R.color.color_0DD280));
        statusText.setText("");
        status.setVisibility(View.GONE);
        // A null or unknown liveStatus leaves the label empty, since no
        // text is set in those cases.
        if (item.getLiveStatus() != null) {
            switch (item.getLiveStatus()) {
                case "replay":
                    statusText.setText("回放");
                    break;
                case "appointment":
                    // A reserved appointment switches to the grey color; an unreserved one keeps
                    // the green set above and shows the reserve string.
                    if (item.isReserve()) {
                        statusText.setText("已预约");
                        statusText.setTextColor(mContext.getResources().getColor(R.color.color_CACFCA));
                    } else {
                        statusText.setText(mContext.getResources().getText(R.string.reserve));
                    }

                    break;
                case "living":
                    // Only the living status shows the icon, loaded through GlideUtils with the
                    // live drawable.
                    status.setVisibility(View.VISIBLE);
                    GlideUtils.loadResource(mContext, R.color.white, R.drawable.live, status);
                    statusText.setText("直播中");
                    break;
                default:
                    break;

            }
        }
    }
}
