/*
 * Lists package options in a single-line style, where the tv_time label carries the whole
 * description. That description is built from the title for non-text items, or from the service
 * time in days for text items, with the service mark added in brackets when present. The item at
 * selectedPosition gets red tv_time text and the checked service-type background. Every bound item
 * is forced to need top padding, so the discount tag always takes space and is INVISIBLE when
 * there is no discount.
 */
package com.ralronex.wujiaxinli.module.order.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.order.bean.PriceItemBean;

import app.util5.FormatUtils;

import java.util.regex.Pattern;

public class OrderSubmitPackageV2Adapter extends BaseQuickAdapter<PriceItemBean, BaseViewHolder> {

    public int selectedPosition;

    @Override
    public void convert(BaseViewHolder helper, PriceItemBean item) {
        View dumb = helper.getView(R.id.tv_fir_order_tag);
        // This writes into the bean itself, so the flag stays true on that PriceItemBean after
        // binding.
        item.setNeedTopPadding(true);
        if(item.isNeedTopPadding()){
            dumb.setVisibility(item.getDiscountType() > 0 ? View.VISIBLE : View.INVISIBLE);
        }else{
            dumb.setVisibility(View.GONE);
        }

        String text = "";
        if (1 == item.getDiscountType()) {
            double discount = item.getDiscountInfo() * 10.0;
            // As in the other package adapter, the double is concatenated as is, so 0.9 becomes
            // "9.0折".
            text = discount + "折";
        } else if (2 == item.getDiscountType()) {
            text = "立减" + item.getDiscountInfo();
        }
        helper.setText(R.id.tv_fir_order_tag, text);

        // The title is split into its number and the rest so that tv_time_desc can show the text
        // without the number.
        String numDesc = FormatUtils.extractFirstNumber(item.getServiceTitle());
        String textDesc = item.getServiceTitle().replaceFirst(Pattern.quote(numDesc), "");
        // For a non-text item titled "3次咨询" with the mark "A", this shows "3次咨询 (A)". For a text
        // item with serviceTime 10080 and an empty mark, 10080 / 1440 gives "7天文字聊天".
        helper.setText(R.id.tv_time, !item.isText() ? numDesc+ textDesc + (!TextUtils.isEmpty(item.getServiceMark())?" ("+item.getServiceMark()+")":"") : (item.getServiceTime() / 1440) + "天文字聊天" + (!TextUtils.isEmpty(item.getServiceMark())?" ("+item.getServiceMark()+")":""));
        helper.setText(R.id.tv_time_desc, item.isText()? "天文字聊天" : textDesc);
        helper.setText(R.id.tv_bottom_desc, item.getServiceMark());

        // Only tv_time switches between red and dark; the two description labels switch between
        // white and grey, as in the older package adapter.
        helper.setTextColor(R.id.tv_time, helper.itemView.getContext().getColor(helper.getAdapterPosition() == selectedPosition ? R.color.color_F45B63 : R.color.color_323C32));
        helper.setTextColor(R.id.tv_time_desc, helper.itemView.getContext().getColor(helper.getAdapterPosition() == selectedPosition ? R.color.white : R.color.color_898D89));
        helper.setTextColor(R.id.tv_bottom_desc, helper.itemView.getContext().getColor(helper.getAdapterPosition() == selectedPosition ? R.color.white : R.color.color_898D89));
        helper.setBackgroundRes(R.id.cl, helper.getAdapterPosition() == selectedPosition ? R.drawable.shape_service_type_checked : R.drawable.shape_service_type_normal);
    }

    protected OrderSubmitPackageV2Adapter() {
        super(0);
    }
}
