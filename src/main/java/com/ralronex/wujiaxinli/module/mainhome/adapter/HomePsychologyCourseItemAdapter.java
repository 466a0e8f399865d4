/*
 * Binds CourseBean items to the item_psychology_course_item layout, loading each course's image
 * with Glide and setting the course title.
 */
package com.ralronex.wujiaxinli.module.mainhome.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;

import java.util.List;

public class HomePsychologyCourseItemAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {

    public HomePsychologyCourseItemAdapter(@Nullable List<CourseBean> data) {
        super(R.layout.item_psychology_course_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CourseBean item) {
        final ImageView iv = (ImageView) helper.getView(R.id.iv_img);
        // Glide is bound to the image view, so the request follows that view; if the load fails,
        // the default course drawable is shown instead.
        Glide.with(iv).load(item.getCourseImg())
                .error(R.drawable.img_course_default)
                .into(iv);
        helper.setText(R.id.tv_title, item.getCourseTitle());

    }
}
