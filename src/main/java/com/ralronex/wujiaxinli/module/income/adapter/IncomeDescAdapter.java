/*
 * Binds each goods row of the lower lists, putting the row's title and price text into the
 * item_income_desc layout.
 */
package com.ralronex.wujiaxinli.module.income.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.income.bean.ServiceDescBean;

import java.util.List;

public class IncomeDescAdapter extends BaseQuickAdapter<ServiceDescBean, BaseViewHolder> {
    public IncomeDescAdapter(@Nullable List<ServiceDescBean> data) {
        super(R.layout.item_income_desc, data);
    }

    /**
     * Values are set as they are, with no formatting; the context fetched first is not used.
     */
    @Override
    public void convert(BaseViewHolder helper, ServiceDescBean item) {
        helper.itemView.getContext();
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_price, item.getPrice());
    }
}
