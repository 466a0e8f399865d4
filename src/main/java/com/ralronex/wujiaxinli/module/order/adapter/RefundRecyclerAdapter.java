/*
 * Draws refund progress steps, each showing a title, date and description. A refund status of 0
 * selects the unchecked icon and dark text, while any other value selects the checked icon and
 * theme red.
 */
package com.ralronex.wujiaxinli.module.order.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.order.bean.RefundBean;

import java.util.List;

public class RefundRecyclerAdapter extends BaseQuickAdapter<RefundBean, BaseViewHolder> {
    public RefundRecyclerAdapter(@Nullable List<RefundBean> data) {
        super(R.layout.item_refund_step, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RefundBean item) {
        Context context = helper.itemView.getContext();
        // Only position 0 hides this view. setVisible(false) makes it invisible but keeps its
        // layout space.
        helper.setVisible(R.id.dv, helper.getAdapterPosition() != 0);
        helper.setImageResource(R.id.iv_statues, item.getRefundStatus() == 0 ? R.drawable.img_coupon_unchecked : R.drawable.img_coupon_checked);
        helper.setTextColor(R.id.tv_title, context.getColor(item.getRefundStatus() == 0 ? R.color.color_323C32 : R.color.theme_red));
        helper.setText(R.id.tv_title, item.getRefundTitle());
        helper.setText(R.id.tv_time, item.getRefundDate());
        helper.setText(R.id.tv_desc, item.getRefundInfo());
    }
}
