/*
 * Draws the left-hand list of top-level categories, one name per row, with a clickable row
 * container. The row at selectedPosition gets the selected background and text colors, and every
 * other row gets the unselected pair. setSelectedPosition stores the index and rebinds all rows,
 * so the old highlight is cleared.
 */
package com.weldemex.kuozhi.cuour.module.sort.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.sort.bean.SortBean;

import java.util.List;

public class SortRecyAdapter extends BaseQuickAdapter<SortBean, BaseViewHolder> {

    /**
     * Defaults to 0, so the first category is highlighted before any selection is made.
     */
    public int selectedPosition;

    public SortRecyAdapter(int layoutResId, @Nullable List<SortBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SortBean item) {
        TextView tv_name = helper.getView(R.id.tv_sore_name);
        LinearLayout linearLayout = helper.getView(R.id.ll_item);
        helper.addOnClickListener(R.id.ll_item);
        tv_name.setText(item.getName());
        if (helper.getLayoutPosition() == selectedPosition) {
            linearLayout.setBackgroundColor(mContext.getResources().getColor(com.ralronex.baselib.R.color.white));
            tv_name.setTextColor(mContext.getResources().getColor(R.color.color_0DD280));
        } else {
            linearLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_FBFBFB));
            tv_name.setTextColor(mContext.getResources().getColor(R.color.color_AAADAA));
        }
    }

    
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
