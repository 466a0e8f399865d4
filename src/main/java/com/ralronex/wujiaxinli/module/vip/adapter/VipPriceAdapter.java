/*
 * Shows the GoodsInfosBean price options as rows and marks one as selected. convert compares each
 * holder's adapter position with selectedPosition. The selected row gets the checked image and a
 * visible discount label, and every other row gets the normal image with the label hidden. The
 * setter only stores the index, so the caller must refresh the adapter for a new selection to be
 * drawn.
 */
package com.ralronex.wujiaxinli.module.vip.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.vip.bean.GoodsInfosBean;

import java.util.List;

public class VipPriceAdapter extends BaseQuickAdapter<GoodsInfosBean, BaseViewHolder> {
    public VipPriceAdapter(@Nullable List<GoodsInfosBean> data) {
        super(R.layout.item_vip_price, data);
    }

    /**
     * Starts at 0, so the first row shows as selected until the caller sets another index. This
     * field is public and can also be written directly, without any redraw.
     */
    public int selectedPosition;

    @Override
    public void convert(BaseViewHolder helper, GoodsInfosBean item) {
        int adapterPosition = helper.getAdapterPosition();
        if (selectedPosition == adapterPosition) {
            helper.setImageResource(R.id.iv_img, R.drawable.img_vip_price_item_checked);
            helper.setVisible(R.id.tv_price_discount,true);
        } else {
            helper.setImageResource(R.id.iv_img, R.drawable.img_vip_price_item_normal);
            helper.setVisible(R.id.tv_price_discount,false);
        }
        String discountInfo = "";
        // Type 1 multiplies discountInfo by 10 and appends "折", so 0.8 gives "8.0折" because a
        // double is concatenated. Type 2 gives "立减" plus the raw value, so 20.0 gives "立减20.0".
        // Any other type leaves the label empty.
        if (1 == item.getDiscountType()) {
            discountInfo = item.getDiscountInfo()*10 + "折";
        } else if (2 == item.getDiscountType()) {
            discountInfo = "立减"+item.getDiscountInfo() ;
        }
        helper.setText(R.id.tv_price_discount,discountInfo);


        helper.setText(R.id.tv_time,item.getGoodsTitle());
        // The double price goes through string concatenation, so 99 shows as "99.0".
        helper.setText(R.id.tv_price,item.getGoodsPrice()+"");
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
