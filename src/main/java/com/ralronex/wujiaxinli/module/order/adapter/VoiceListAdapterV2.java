/*
 * Binds like VoiceListAdapter but with the item_voice_list_v2 layout and v2 styling. When select
 * equals 1 the title gets the checked_v2 background and color_333333, otherwise the normal
 * background and color_2a4066.
 */
package com.ralronex.wujiaxinli.module.order.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.order.bean.PriceItemBean;

import java.util.List;

public class VoiceListAdapterV2 extends BaseQuickAdapter<PriceItemBean, BaseViewHolder> {

    public VoiceListAdapterV2(@Nullable List<PriceItemBean> data) {
        super(R.layout.item_voice_list_v2, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PriceItemBean item) {
        // A null item leaves the recycled row showing whatever it was last bound with.
        if (null == item) {
            return;
        }
        helper.setText(R.id.tv_title, item.getGoodsTitle());
        helper.setBackgroundRes(R.id.tv_title, 1 == item.getSelect() ? R.drawable.shape_service_type_checked_v2 : R.drawable.shape_service_type_normal);
        helper.setTextColor(R.id.tv_title, helper.itemView.getContext().getColor(1 == item.getSelect() ? R.color.color_333333 : R.color.color_2a4066));

        // The tag is hidden when the goods tag is null or empty.
        helper.setVisible(R.id.tv_tag, !TextUtils.isEmpty(item.getGoodsTag()));
        helper.setText(R.id.tv_tag, item.getGoodsTag());
    }
}
