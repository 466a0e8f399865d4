/*
 * Shows a strip of numbered days, each with a state icon and a divider whose width the caller
 * sets, and tracks one selected position. Clicking an eligible icon stores that position and
 * rebinds every row. The row matching the selection then marks its icon selected and reports its
 * DayInfo to the listener. Selection starts at -1, so nothing is selected until a click or
 * setSelectedPosition.
 */
package com.ralronex.ktfamilybc.learn.layout;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import api.DayInfo;

import app.common.NumberConverter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.ktfamilybc.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import tracking.ClickTrackAspect;

public class MorningDaysAdapter extends BaseQuickAdapter<DayInfo, BaseViewHolder> {

    /**
     * -1 means no row is selected; convert compares this against each holder's adapter position.
     */
    public int selectedPosition = -1;

    public OnSelectListener selectListener;
    public int dividerWidth;

    public interface OnSelectListener {
        void onSelect(DayInfo day);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public MorningDaysAdapter(@Nullable List<DayInfo> data) {
        super(R.layout.fbc_item_home_morning_day, data);
    }

    public void setDividerWidth(int dividerWidth) {
        this.dividerWidth = dividerWidth;
    }

    @Override
    public void convert(BaseViewHolder helper, DayInfo item) {
        View dividerView = helper.getView(R.id.dividerContainer);
        ViewGroup.LayoutParams params = dividerView.getLayoutParams();
        // Rows already on screen keep the old width until they are rebound.
        params.width = dividerWidth;
        dividerView.setLayoutParams(params);

        final int page = helper.getAdapterPosition();
        // Labels are 1-based: position 0 shows the converter's output for 1.
        helper.setText(R.id.numberTv, NumberConverter.toChinese(page + 1));

        // The first row hides its divider, so dividers only appear between days.
        helper.setGone(R.id.dividerContainer, page != 0);

        ImageView targetIcon = helper.getView(R.id.stateIcon);
        // Both the image and the selected flag are reset because the holder may be reused. A day
        // with clockStatus 0 and a positive todayFlag matches no branch and is left with no icon.
        targetIcon.setImageDrawable(null);
        targetIcon.setSelected(false);

        // Completion wins over date: a clocked day shows the done icon even when it is overdue
        // (negative flag) or today (zero).
        if (item.getClockStatus() >= 1) {
            targetIcon.setImageResource(R.drawable.fbc_selector_home_meditation_state_done);
        } else if (item.getTodayFlag() < 0) {
            targetIcon.setImageResource(R.drawable.fbc_selector_home_meditation_state_overdue);
        } else if (item.getTodayFlag() == 0) {
            targetIcon.setImageResource(R.drawable.fbc_selector_home_meditation_state_today);
        }

        if (selectedPosition == page) {
            targetIcon.setSelected(true);
            // This runs during binding, so the listener fires every time the selected row is
            // bound, including after each notifyDataSetChanged, not only on a click.
            if (selectListener != null) {
                selectListener.onSelect(item);
            }
        }

        targetIcon.setOnClickListener(null);
        // Only past (negative) and today (zero) days are clickable. The listener is cleared first
        // so a reused future row keeps no old handler.
        if (item.getTodayFlag() <= 0) {
            targetIcon.setOnClickListener(v -> onDividerClick(page, v));
        }
    }

    @SensorsDataInstrumented
    public final void onDividerClick(int page, View v) {
        ClickTrackAspect.trackClick(v);
        // Rebinding all rows clears the previous selection and lets convert mark the new row and
        // notify the listener.
        selectedPosition = page;
        notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
