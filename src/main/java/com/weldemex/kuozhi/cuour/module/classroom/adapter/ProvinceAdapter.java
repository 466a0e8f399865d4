/*
 * Binds city entries nested in ProvinceBean to rows of item_province_adapter and highlights one
 * selected row. selectedPosition starts at 0, so the first row is highlighted until
 * setSelectedPosition changes it; convert compares it with each row's layout position.
 */
package com.weldemex.kuozhi.cuour.module.classroom.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.classroom.bean.ProvinceBean;

import java.util.List;

/**
 * 省份适配器
 */
public class ProvinceAdapter extends BaseQuickAdapter<ProvinceBean.CityListBean.CityBeanX,
        BaseViewHolder> {

    public int selectedPosition;
    public ProvinceAdapter(int layoutResId, @Nullable List<ProvinceBean.CityListBean.CityBeanX> data) {
        super(R.layout.item_province_adapter, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ProvinceBean.CityListBean.CityBeanX item) {
        TextView textView = helper.getView(R.id.tv_name);
        textView.setText(item.getName());
        // The selected row gets color_0DD280 text on color_F6F6F6, and every other row is reset to
        // color_323C32 on white, which clears the highlight from reused holders.
        if (helper.getLayoutPosition() == selectedPosition){
            textView.setTextColor(mContext.getResources().getColor(R.color.color_0DD280));
            textView.setBackgroundColor(mContext.getResources().getColor(R.color.color_F6F6F6));
        }else {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_323C32));
            textView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds every row, so both the old and the new selected row are redrawn; a position
        // outside the list leaves no row highlighted.
        notifyDataSetChanged();
    }
}
