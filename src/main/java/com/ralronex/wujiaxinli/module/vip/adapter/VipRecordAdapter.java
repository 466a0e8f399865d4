/*
 * Fills one item_vip_record row per MemberRecordBean by copying four of its strings into text
 * views as they are, with no formatting.
 */
package com.ralronex.wujiaxinli.module.vip.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.vip.bean.MemberRecordBean;

import java.util.List;

public class VipRecordAdapter extends BaseQuickAdapter<MemberRecordBean, BaseViewHolder> {
    public VipRecordAdapter(@Nullable List<MemberRecordBean> data) {
        super(R.layout.item_vip_record, data);
    }
    @Override
    public void convert(BaseViewHolder helper, MemberRecordBean item) {
        helper.itemView.getContext();
        // The view ids don't follow the field names: validity goes to tv_effective_time, beginTime
        // to tv_time, operateContent to tv_add_time and operateInfo to tv_buy_way.
        helper.setText(R.id.tv_effective_time, item.getMemberValidity());
        helper.setText(R.id.tv_time, item.getBeginTime());
        helper.setText(R.id.tv_add_time, item.getOperateContent());
        helper.setText(R.id.tv_buy_way, item.getOperateInfo());

    }

}
