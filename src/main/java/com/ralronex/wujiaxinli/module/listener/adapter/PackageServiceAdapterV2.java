/*
 * Binds each PriceItemBean to a package card showing its title, formatted price and an optional
 * tag. The card background depends on both the selectable switch and the bean's select flag.
 */
package com.ralronex.wujiaxinli.module.listener.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.order.bean.PriceItemBean;

import java.util.List;

/**
 * A listener's service packages in a row: title, price and tag of each. When selectable, the
 * package whose select flag is 1 shows as chosen.
 */
public class PackageServiceAdapterV2 extends BaseQuickAdapter<PriceItemBean, BaseViewHolder> {

    /**
     * False by default, so no card shows as checked until setSelectable(true) is called.
     */
    public boolean selectable;

    public PackageServiceAdapterV2(@Nullable List<PriceItemBean> data) {
        super(R.layout.item_package_service_v2, data);
    }

    /**
     * Only stores the switch; cards already on screen keep their background until they are bound
     * again.
     */
    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    @Override
    public void convert(BaseViewHolder helper, PriceItemBean item) {
        if (null == item) {
            return;
        }
        // Both must hold: while selectable is false, a bean whose select is 1 still gets the
        // normal background.
        boolean checked = selectable && 1 == item.getSelect();
        helper.setText(R.id.tv_title, item.getGoodsTitle());
        // The service price fills the price_fomate string resource as its format argument.
        helper.setText(R.id.tv_price, String.format(helper.itemView.getContext().getString(R.string.price_fomate), item.getServicePrice()));
        // A null or empty tag hides the tag view; its text is set either way.
        helper.setVisible(R.id.tv_tag, !TextUtils.isEmpty(item.getGoodsTag()));
        helper.setText(R.id.tv_tag, item.getGoodsTag());
        helper.setBackgroundRes(R.id.cl, checked ? R.drawable.shape_service_type_checked_v2 : R.drawable.shape_service_type_normal);
    }
}
