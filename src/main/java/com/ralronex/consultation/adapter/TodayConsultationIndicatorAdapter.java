/*
 * Draws one small bar per Lesson as a row of position dots. Each bound row compares its adapter
 * position with selectedPosition: the match is painted green and 10dp wide, and every other row
 * grey and 5dp wide. Callers change the selection through setSelectedPosition or the public field,
 * and the list must rebind before the change shows.
 */
package com.ralronex.consultation.adapter;

import android.graphics.Color;
import android.view.ViewGroup;

import app.util.DensityUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.baselib.widget.roundview.RoundFrameLayout;
import com.ralronex.consultation.R;
import com.ralronex.consultation.api.Lesson;
import com.ralronex.baselib.widget.roundview.RoundViewDelegate;

public class TodayConsultationIndicatorAdapter extends BaseQuickAdapter<Lesson, BaseViewHolder> {

    /**
     * Starts at 0, so with three lessons row 0 is 10dp green and rows 1 and 2 are 5dp grey before
     * any call.
     */
    public int selectedPosition = 0;

    public TodayConsultationIndicatorAdapter() {
        // No data list is given here, so lessons are supplied later through the adapter's data
        // methods.
        super(R.layout.cs_item_today_lesson_indicator, null);
    }

    @Override
    public void convert(BaseViewHolder helper, Lesson item) {
        RoundFrameLayout view = helper.getView(R.id.indicator);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        RoundViewDelegate delegate = view.getDelegate();
        if(selectedPosition == helper.getAdapterPosition()){
            delegate.setBackgroundColor(mContext.getColor(com.weldemex.commonlib.R.color.es_green));
            layoutParams.width = DensityUtil.dp2px(mContext,10);
        }else {
            delegate.setBackgroundColor(Color.parseColor("#BDC2BE"));
            layoutParams.width = DensityUtil.dp2px(mContext,5);
        }
        // Writing the params back is what applies the new width; changing the width field alone
        // does not relayout the view.
        view.setLayoutParams(layoutParams);
    }

    /**
     * Only stores the index; rows already drawn keep their old colour and width until a notify
     * call rebinds them.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
