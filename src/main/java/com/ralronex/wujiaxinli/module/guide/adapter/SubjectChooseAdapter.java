/*
 * Binds each SubjectBean to a row with its tag name, content and image, drawing the row whose id
 * equals selectedId with white text, a red-filled background and its selected image, and every
 * other row in grey.
 */
package com.ralronex.wujiaxinli.module.guide.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.guide.bean.SubjectBean;

import java.util.List;

import app.util5.ImageLoader;

public class SubjectChooseAdapter extends BaseQuickAdapter<SubjectBean, BaseViewHolder> {

    /**
     * Starts at -1, which matches no row unless an item's id is -1, so at first every row is drawn
     * unselected.
     */
    public int selectedId = -1;

    public SubjectChooseAdapter(int layoutResId, @Nullable List<SubjectBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SubjectBean item) {
        Context context = helper.itemView.getContext();
        helper.setText(R.id.tv_title, item.getTagName())
                .setText(R.id.tv_desc, item.getTagContent())
                .setTextColor(R.id.tv_title, helper.itemView.getContext().getColor(item.getId() == selectedId ? R.color.white : R.color.color_323C32))
                .setTextColor(R.id.tv_desc, helper.itemView.getContext().getColor(item.getId() == selectedId ? R.color.white : R.color.color_C1C2C6))
                .setBackgroundRes(R.id.cl_container, item.getId() == selectedId ? R.drawable.shape_rectangle_solid_f45b63_r10 : R.drawable.shape_rectangle_solid_f6f6f6_r10);

        // The selected row loads getTagImgSelect and the others getTagImg, with img_default_25
        // shown until loading finishes.
        ImageLoader.loadImageWithPlaceholder(context, R.drawable.img_default_25, item.getId() == selectedId ? item.getTagImgSelect() : item.getTagImg(), helper.getView(R.id.iv_img));
    }

    /**
     * Only stores the id, so rows change only when convert runs again; the caller must refresh the
     * adapter afterwards.
     */
    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }
}
