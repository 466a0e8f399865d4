/*
 * Uses the same selection model as PayListAdapter, bound to the item_pay_list_v2 layout: one
 * checked row index, compared with each row's adapter position on bind.
 */
package com.ralronex.wujiaxinli.module.order.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.baselib.widget.CheckedImageView;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.order.bean.PayListBean;

import java.util.List;

public class PayListAdapterV2 extends BaseQuickAdapter<PayListBean, BaseViewHolder> {
    /**
     * Index of the checked row, 0 by default. setSelectedPosition updates it and calls
     * notifyDataSetChanged, so both the old and the new rows rebind.
     */
    public int selectedPosition = 0;

    public PayListAdapterV2(@Nullable List<PayListBean> data) {
        super(R.layout.item_pay_list_v2, data);
    }

    @Override
    public void convert(BaseViewHolder holder, PayListBean item) {
        if (null == item) {
            return;
        }
        CheckedImageView ivCheckBox = holder.itemView.findViewById(R.id.iv_check_box);
        ivCheckBox.setChecked(selectedPosition == holder.getAdapterPosition());
        holder.setText(R.id.tv_title, item.getPayTitle());
        holder.setImageResource(R.id.iv_img, item.getPayIcon());
        // The divider shows on every row except the last, computed from the adapter's data size on
        // each bind.
        holder.setGone(R.id.view_divider, holder.getAdapterPosition() != mData.size() - 1);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
