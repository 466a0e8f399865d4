/*
 * Binds circle posts. Each row hands its main content to CircleItemLayout, then shows the like and
 * comment counts and, if enabled at construction, an audit-status badge. Tapping the like count
 * flips the item's praise status locally and rebinds only that row. The like count and the menu
 * button are also registered as child click targets for the adapter's listener. The adapter starts
 * with no data.
 */
package com.ralronex.ktfamilybc.moments.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.ktfamilybc.R;
import com.ralronex.ktfamilybc.moments.layout.CircleItemLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import api.CircleItem;

import tracking.ClickTrackAspect;

public class CircleInspirationItemAdapter extends BaseQuickAdapter<CircleItem, BaseViewHolder> {
    /**
     * Set at construction. It is also passed to the item layout's bind call and decides whether
     * the audit badge is updated.
     */
    public boolean showAuditStatus;

    public CircleInspirationItemAdapter(boolean showAuditStatus) {
        super(R.layout.fbc_item_inspiration, null);
        this.showAuditStatus = showAuditStatus;
    }

    @Override
    public void convert(BaseViewHolder helper, CircleItem item) {
        CircleItemLayout itemView = helper.getView(R.id.circleItemView);
        itemView.bind(item, true, showAuditStatus);

        TextView likeCountView = helper.getView(R.id.likeCountTv);
        // Only the loaded count is shown; the local like toggle does not change it.
        likeCountView.setText(item.getPraiseCount() + "");

        Drawable likeIcon;
        if (item.getPraiseStatus() == 1) {
            likeIcon = mContext.getDrawable(R.mipmap.fbc_ic_like_count_liked);
        } else {
            likeIcon = mContext.getDrawable(R.mipmap.fbc_ic_like_count);
        }
        // Drawables passed to setCompoundDrawables need explicit bounds; the drawable's minimum
        // size is used here.
        likeIcon.setBounds(0, 0, likeIcon.getMinimumWidth(), likeIcon.getMinimumHeight());
        likeCountView.setCompoundDrawables(likeIcon, null, null, null);
        likeCountView.setOnClickListener(v -> onLikeClick(item, helper, v));
        helper.addOnClickListener(R.id.likeCountTv);

        helper.setText(R.id.commentCountTv, item.getCommentCount() + "");
        helper.addOnClickListener(R.id.menuBtn);

        if (showAuditStatus) {
            // 设置圈子审核状态
            ImageView auditStatusImage = helper.getView(R.id.auditStatus);
            // Manual audit status 0 shows the pending badge and 2 the failed badge. Other values
            // clear the image so a reused row loses any old badge.
            if (item.getAuditArtificialStatus() == 0) {
                auditStatusImage.setImageResource(R.mipmap.fbc_ic_auditing);
            } else if (item.getAuditArtificialStatus() == 2) {
                auditStatusImage.setImageResource(R.mipmap.fbc_ic_audit_fail);
            } else {
                auditStatusImage.setImageDrawable(null);
            }
        }
    }

    @SensorsDataInstrumented
    public final void onLikeClick(CircleItem item, BaseViewHolder helper, View v) {
        ClickTrackAspect.trackClick(v);
        // Only the local praise flag flips. notifyItemChanged then rebinds this row, and convert
        // redraws the icon from the new status.
        if (item.getPraiseStatus() == 1) {
            item.setPraiseStatus(0);
        } else {
            item.setPraiseStatus(1);
        }
        notifyItemChanged(helper.getAdapterPosition());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
