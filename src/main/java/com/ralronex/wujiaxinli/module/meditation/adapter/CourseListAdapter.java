/*
 * Binds each CourseBean to a course row: title, subtitle, VIP tag, price and a cover image loaded
 * with Glide.
 */
package com.ralronex.wujiaxinli.module.meditation.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;

import java.util.List;

import app.util5.FormatUtils;

public class CourseListAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {

    public CourseListAdapter(@Nullable List<CourseBean> data) {
        super(R.layout.item_course_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CourseBean item) {
        helper.itemView.getContext();
        ImageView cover_iv = helper.getView(R.id.iv_img);
        helper.setText(R.id.tv_title, item.getCourseTitle());
        helper.setText(R.id.tv_desc, item.getCourseSubTitle());
        helper.setVisible(R.id.iv_vip_tag, item.isVipGoods());
        // The price text is set either way; when hidden, setVisible leaves the view invisible, so
        // it keeps its space.
        helper.setVisible(R.id.tv_course_price, item.getListShowPrice());
        helper.setText(R.id.tv_course_price, FormatUtils.formatTwoDecimals(item.getCoursePrice()));
        ((RequestBuilder) Glide.with(cover_iv).load(item.getCourseImg())
                .error(R.drawable.img_course_default)).into(cover_iv);
    }
}
