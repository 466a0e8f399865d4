/*
 * Binds payment-method rows (title, icon, check mark) and keeps one checked row index in
 * selectedPosition. setSelectedPosition rebinds every row, so the previous choice unchecks.
 */
package com.ralronex.wujiaxinli.module.order.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.baselib.widget.CheckedImageView;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.order.bean.PayListBean;

import java.util.List;

public class PayListAdapter extends BaseQuickAdapter<PayListBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is checked at first. Writing this public field directly skips
     * the refresh that setSelectedPosition performs.
     */
    public int selectedPosition = 0;

    public PayListAdapter(@Nullable List<PayListBean> data) {
        super(R.layout.item_pay_list, data);
    }

    @Override
    public void convert(BaseViewHolder holder, PayListBean item) {
        if (null == item) {
            return;
        }
        CheckedImageView ivCheckBox = holder.itemView.findViewById(R.id.iv_check_box);
        View divider = holder.itemView.findViewById(R.id.view_divider);
        ivCheckBox.setChecked(selectedPosition == holder.getAdapterPosition());
        holder.setText(R.id.tv_title, item.getPayTitle());
        holder.setImageResource(R.id.iv_img, item.getPayIcon());
        // The flag is true for every row except the last. With three items, rows 0 and 1 show the
        // divider and row 2 hides it.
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
