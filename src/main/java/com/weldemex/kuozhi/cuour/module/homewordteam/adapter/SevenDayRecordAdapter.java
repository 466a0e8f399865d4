/*
 * Binds one day of the seven-day check-in strip, showing a checked or unchecked icon and the day's
 * date text taken straight from TeamPageBean.SevenDayBean.
 */
package com.weldemex.kuozhi.cuour.module.homewordteam.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homewordteam.bean.TeamPageBean;

import java.util.List;

public class SevenDayRecordAdapter extends BaseQuickAdapter<TeamPageBean.SevenDayBean, BaseViewHolder> {

    public SevenDayRecordAdapter(int layoutResId, @Nullable List<TeamPageBean.SevenDayBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TeamPageBean.SevenDayBean item) {
        ImageView ivRecord = helper.getView(R.id.iv_record_check);
        TextView tvTime = helper.getView(R.id.tv_record_time);
        //打卡状态 0=缺卡 1=打卡
        if (item.getIs_sign() == 1) {
            ivRecord.setImageResource(R.mipmap.icon_record_check);
        } else {
            // Any is_sign other than 1, not just 0, gets the unchecked icon.
            ivRecord.setImageResource(R.mipmap.icon_record_uncheck);
        }
        // The date string is shown exactly as supplied, with no formatting.
        tvTime.setText(item.getDate());
    }

}
