/*
 * Renders HomeTeacherWrapperBean tag titles as tabs. The tab whose adapter position equals
 * selectedPosition is drawn bold in one color; every other tab is normal weight in another color.
 */
package com.ralronex.wujiaxinli.module.mainhome.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeTeacherWrapperBean;

import java.util.List;

public class HomeSelectedConfidencesTabAdapter extends BaseQuickAdapter<HomeTeacherWrapperBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first tab looks selected before any call. The setter only stores the
     * value, so the adapter must be refreshed for a change to appear.
     */
    public int selectedPosition = 0;

    public HomeSelectedConfidencesTabAdapter(@Nullable List<HomeTeacherWrapperBean> data) {
        super(R.layout.item_home_selected_confidences_tab, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeTeacherWrapperBean item) {
        final TextView iv = (TextView) helper.getView(R.id.stv);
        helper.setText(R.id.stv, item.getTagTitle());
        // Color and typeface are both set on every bind, so a recycled holder never keeps the
        // selected style from another position.
        helper.setTextColor(R.id.stv, mContext.getColor(selectedPosition == helper.getAdapterPosition() ? R.color.color_00B5A6 : R.color.color_9aa5b8));
        iv.setTypeface(Typeface.defaultFromStyle(selectedPosition == helper.getAdapterPosition() ? Typeface.BOLD : Typeface.NORMAL));
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
