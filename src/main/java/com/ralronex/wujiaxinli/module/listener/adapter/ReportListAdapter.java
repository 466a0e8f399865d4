/*
 * Renders report reasons as a single-choice list. Each row shows an item's name, and the row whose
 * adapter position equals mCheckPosition is drawn white on a theme-red shape while the others are
 * grey on a light-grey shape. The host sets the position when a row is clicked, refreshes the
 * list, and then reads the position back to find the chosen item.
 */
package com.ralronex.wujiaxinli.module.listener.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.listener.bean.ReportItem;

import java.util.List;

public class ReportListAdapter extends BaseQuickAdapter<ReportItem, BaseViewHolder>{

    /**
     * -1 means nothing is selected; a negative value never equals a row's adapter position, so no
     * row is highlighted.
     */
    private int mCheckPosition = -1;

    public ReportListAdapter(List<ReportItem> data) {
        super(R.layout.item_report_people_dialog , data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ReportItem data) {
        Context context = baseViewHolder.itemView.getContext();
        baseViewHolder.setText(R.id.tv_title , data.getName());
        baseViewHolder.setTextColor(R.id.tv_title , context.getColor(mCheckPosition == baseViewHolder.getAdapterPosition() ? R.color.white : R.color.color_898D89));
        baseViewHolder.setBackgroundRes(R.id.tv_title, mCheckPosition == baseViewHolder.getAdapterPosition() ? R.drawable.shape_rectangle_solid_theme_red_r22 : R.drawable.shape_rectangle_solid_f2f2f2_r22);
    }

    public int getmCheckPosition() {
        return mCheckPosition;
    }

    public void setmCheckPosition(int mCheckPosition) {
        this.mCheckPosition = mCheckPosition;
    }
}
