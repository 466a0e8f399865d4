/*
 * Draws tab titles where the item at selectedPosition is bold and red and shows its indicator
 * mark, while every other item is regular weight and grey. A count badge appears only for a
 * non-zero count. setSelectedPosition only stores the index, so the new selection is drawn only
 * after the caller refreshes the adapter.
 */
package com.ralronex.wujiaxinli.module.order.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.order.bean.IndicatorBean;

import java.util.List;

public class IndicatorAdapter extends BaseQuickAdapter<IndicatorBean, BaseViewHolder> {

    /**
     * This is compared with the holder's adapter position, so it starts with the first tab
     * selected.
     */
    public int selectedPosition = 0;

    public IndicatorAdapter(@Nullable List<IndicatorBean> datas){
        super(R.layout.magic_indicator_adapter_common_title, datas);
    }

    @Override
    public void convert(BaseViewHolder helper, IndicatorBean item) {
        TextView title = helper.getView(R.id.tv_name);
        title.setTypeface(selectedPosition == helper.getAdapterPosition() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        helper.setText(R.id.tv_name, item.getTitle());
        // setGone(id, true) shows the view, so the badge appears for any count other than 0,
        // including negative counts.
        helper.setGone(R.id.tv_count, 0 != item.getCountNum());
        helper.setGone(R.id.iv_indicator, selectedPosition == helper.getAdapterPosition());
        helper.setText(R.id.tv_count, item.getCountNum() + "");
        helper.setTextColor(R.id.tv_name, mContext.getColor(selectedPosition == helper.getAdapterPosition() ?
                R.color.color_F45B63 : R.color.color_898D89));
    }

    /**
     * Only stores the value; no notify call follows, so rows keep their old styling until they are
     * rebound.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

}
