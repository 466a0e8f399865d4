/*
 * Lists package price options, highlighting the item at selectedPosition with white text and a
 * checked background. Each title is split into its first number and the remaining text for the two
 * large labels. When displayMode is non-zero, those labels instead show the service time in days
 * and a fixed text-chat suffix. The discount tag follows the same visibility and wording rules as
 * the audio/text adapter, except that the scaled discount is printed without fixed decimals.
 */
package com.ralronex.wujiaxinli.module.order.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.order.bean.PriceItemBean;

import app.util5.FormatUtils;

import java.util.regex.Pattern;

public class OrderSubmitPackageAdapter extends BaseQuickAdapter<PriceItemBean, BaseViewHolder> {

    /**
     * This is compared with the holder's adapter position, and changing it does not rebind any
     * rows by itself.
     */
    public int selectedPosition;
    public int displayMode;// non-zero: show the duration in days of text chat

    @Override
    public void convert(BaseViewHolder helper, PriceItemBean item) {
        View dumb = helper.getView(R.id.tv_fir_order_tag);
        if(item.isNeedTopPadding()){
            dumb.setVisibility(item.getDiscountType() > 0 ? View.VISIBLE : View.INVISIBLE);
        }else{
            dumb.setVisibility(View.GONE);
        }

        String text = "";
        if (1 == item.getDiscountType()) {
            double discount = item.getDiscountInfo() * 10.0;
            // Concatenating a double keeps its default form, so 0.8 shows as "8.0折" rather than
            // the two-decimal "8.00".
            text = discount + "折";
        } else if (2 == item.getDiscountType()) {
            text = "立减" + item.getDiscountInfo();
        }
        helper.setText(R.id.tv_fir_order_tag, text);

        // The title is split into its first number and the rest. For example, "3次咨询" becomes "3"
        // and "次咨询". Only the first occurrence of that number is removed.
        String numDesc = FormatUtils.extractFirstNumber(item.getServiceTitle());
        // Pattern.quote makes the extracted number match literally, so a decimal point in it is
        // not treated as a regex wildcard.
        String textDesc = item.getServiceTitle().replaceFirst(Pattern.quote(numDesc), "");
        // serviceTime is divided by 1440, treating it as minutes and dropping partial days: 4320
        // gives "3", and 2000 gives "1".
        helper.setText(R.id.tv_time, displayMode == 0 ? numDesc : (item.getServiceTime() / 1440) + "");
        helper.setText(R.id.tv_time_desc, displayMode == 0 ? textDesc : "天文字聊天");
        helper.setText(R.id.tv_bottom_desc, item.getServiceMark());

        // All three labels share one selection test, so the selected row shows white text on the
        // checked background, and every other row shows grey text.
        helper.setTextColor(R.id.tv_time, helper.itemView.getContext().getColor(helper.getAdapterPosition() == selectedPosition ? R.color.white : R.color.color_898D89));
        helper.setTextColor(R.id.tv_time_desc, helper.itemView.getContext().getColor(helper.getAdapterPosition() == selectedPosition ? R.color.white : R.color.color_898D89));
        helper.setTextColor(R.id.tv_bottom_desc, helper.itemView.getContext().getColor(helper.getAdapterPosition() == selectedPosition ? R.color.white : R.color.color_898D89));
        helper.setBackgroundRes(R.id.cl, helper.getAdapterPosition() == selectedPosition ? R.drawable.shape_price_item_checked : R.drawable.shape_price_item_normal);
    }

    protected OrderSubmitPackageAdapter() {
        super(0);
    }
}
