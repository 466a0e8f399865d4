/*
 * Binds CityBean items to rows of item_city_adapter, putting each item's getCity() value into
 * tv_name; it keeps no state of its own.
 */
package com.weldemex.kuozhi.cuour.module.classroom.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.classroom.bean.CityBean;

import java.util.List;

/**
 * 城市适配器
 */
public class CityAdapter extends BaseQuickAdapter<CityBean, BaseViewHolder> {

    public CityAdapter(int layoutResId, @Nullable List<CityBean> data) {
        // Rows always inflate item_city_adapter.
        super(R.layout.item_city_adapter, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CityBean item) {
        helper.setText(R.id.tv_name, item.getCity());
    }

}
