/*
 * Lists playback speed options and marks the option whose speed equals currentSpeed with a checked
 * icon, giving every other row the unchecked icon.
 */
package com.ralronex.wujiaxinli.module.meditation.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.meditation.bean.SpeedBean;

import java.util.List;

public class SpeedAdjustAdapter extends BaseQuickAdapter<SpeedBean, BaseViewHolder> {
    public float currentSpeed=1.0f;
    public SpeedAdjustAdapter(@Nullable List<SpeedBean> data) {
        super(R.layout.item_speed_adjust, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SpeedBean item) {
        helper.setText(R.id.tv_title, item.getSpeedStr());
        // This is exact float equality, so with currentSpeed 1.5f only an item whose speed is
        // exactly 1.5f gets the checked icon.
        helper.setImageResource(R.id.iv_img, currentSpeed==item.getSpeed() ? R.drawable.img_coupon_checked : R.drawable.img_coupon_unchecked);
    }

    /**
     * Only stores the value; rows show it the next time they are bound.
     */
    public void setCurrentSpeed(float currentSpeed) {
        this.currentSpeed = currentSpeed;
    }
}
