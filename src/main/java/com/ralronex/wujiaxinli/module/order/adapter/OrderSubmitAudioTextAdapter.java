/*
 * Lists price options as minute counts, marking the item at selectedPosition with red text and a
 * checked background. A discount tag sits above each option: a two-decimal scaled discount for
 * type 1, or an amount off for type 2. The item's padding flag decides whether that tag row takes
 * space at all. The constructor is protected and passes layout id 0 to BaseQuickAdapter.
 */
package com.ralronex.wujiaxinli.module.order.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.order.bean.PriceItemBean;

import app.util5.FormatUtils;

public class OrderSubmitAudioTextAdapter extends BaseQuickAdapter<PriceItemBean, BaseViewHolder> {

    /**
     * This is compared with the holder's adapter position. It defaults to 0, so the first option
     * starts highlighted, and changing it does not rebind any rows by itself.
     */
    public int selectedPosition;

    @Override
    public void convert(BaseViewHolder helper, PriceItemBean item) {
        View dumb = helper.getView(R.id.tv_fir_order_tag);
        // With padding, the tag is VISIBLE when there is a discount and INVISIBLE otherwise, so
        // all options line up. Without padding, the tag is GONE.
        if(item.isNeedTopPadding()){
            dumb.setVisibility(item.getDiscountType() > 0 ? View.VISIBLE : View.INVISIBLE);
        }else{
            dumb.setVisibility(View.GONE);
        }

        // The text stays empty for any discount type other than 1 or 2, so an INVISIBLE tag also
        // has no text.
        String text = "";
        if (1 == item.getDiscountType()) {
            // discountInfo is multiplied by 10 and printed with two decimals, so 0.85 becomes
            // "8.50折".
            double discount = item.getDiscountInfo() * 10.0;
            text = String.format("%.2f", discount) + "折";
        } else if (2 == item.getDiscountType()) {
            text = "立减" + item.getDiscountInfo();
        }
        helper.setText(R.id.tv_fir_order_tag, text);

        // The digits taken from the title by FormatUtils are shown with a fixed minutes suffix, so
        // any other words in the title are dropped.
        helper.setText(R.id.tv_title, FormatUtils.extractDigits(item.getServiceTitle()) + "分钟");
        // The title colour and the background use the same position check, so exactly the row at
        // selectedPosition is drawn as chosen.
        helper.setTextColor(R.id.tv_title, helper.itemView.getContext().getColor(helper.getAdapterPosition() == selectedPosition ? R.color.color_F45B63 : R.color.color_323C32));
        helper.setBackgroundRes(R.id.cl, helper.getAdapterPosition() == selectedPosition ? R.drawable.shape_service_type_checked : R.drawable.shape_service_type_normal);
    }

    protected OrderSubmitAudioTextAdapter() {
        super(0);
    }
}
