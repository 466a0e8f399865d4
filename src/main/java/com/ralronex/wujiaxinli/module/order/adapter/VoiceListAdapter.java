/*
 * Binds price options. A select value of 1 gives the title the checked background and
 * color_F45B63, and any other value gives it the normal look; a tag label shows only when the
 * goods tag is non-empty.
 */
package com.ralronex.wujiaxinli.module.order.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.order.bean.PriceItemBean;

public class VoiceListAdapter extends BaseQuickAdapter<PriceItemBean, BaseViewHolder> {

    protected VoiceListAdapter() {
        super(0);
    }

    @Override
    public void convert(BaseViewHolder helper, PriceItemBean item) {
        if (null == item) {
            return;
        }
        helper.setText(R.id.tv_title, item.getGoodsTitle());
        helper.setBackgroundRes(R.id.tv_title, 1 == item.getSelect() ? R.drawable.shape_service_type_checked : R.drawable.shape_service_type_normal);
        helper.setTextColor(R.id.tv_title, helper.itemView.getContext().getColor(1 == item.getSelect() ? R.color.color_F45B63 : R.color.color_323C32));

        // TextUtils.isEmpty treats both null and an empty tag as missing. The hidden tag is made
        // invisible rather than gone, so it keeps its layout space.
        helper.setVisible(R.id.tv_tag, !TextUtils.isEmpty(item.getGoodsTag()));
        helper.setText(R.id.tv_tag, item.getGoodsTag());
    }
}
