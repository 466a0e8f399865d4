/*
 * Binds the price-level tiles of the grid and keeps which tile is selected, drawing that tile with
 * white text on the red rounded shape and every other tile on the grey one.
 */
package com.ralronex.wujiaxinli.module.income.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.income.bean.ServiceLevelBean;

import java.util.List;

public class IncomePriceAdapter extends BaseQuickAdapter<ServiceLevelBean, BaseViewHolder> {
    /**
     * -1 matches no adapter position, so with this value every tile draws unselected.
     */
    public int selectedPosition = -1;

    public IncomePriceAdapter(@Nullable List<ServiceLevelBean> data) {
        super(R.layout.item_income_price, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ServiceLevelBean item) {
        Context mContext = helper.itemView.getContext();
        // The selected look comes from comparing this position with selectedPosition; for example,
        // with selectedPosition 1 only the second tile turns red.
        int position = helper.getAdapterPosition();
        helper.setText(R.id.tv_title, item.getServicePrice());
        helper.setTextColor(R.id.tv_title, mContext.getColor(selectedPosition == position ? R.color.white : R.color.color_323C32));
        helper.setBackgroundRes(R.id.tv_title, selectedPosition == position ? R.drawable.shape_rectangle_solid_theme_red_r5 : R.drawable.shape_rectangle_solid_f5f5f5_r5);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the index; the caller must rebind the rows, as the activity does with
     * notifyDataSetChanged.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
