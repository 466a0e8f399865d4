/*
 * Binds each CourseBean to an item_home_meditation row, filling the title, an optional tag label
 * and a cover image loaded through ShowImageUtils.
 */
package com.ralronex.wujiaxinli.module.mainhome.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import app.util.DensityUtil;
import com.ralronex.wujiaxinli.commonlib.utils.ShowImageUtils;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;

import java.util.List;

/**
 * @describe 冥想/测试 列表
 */
public class HomeMeditationTestAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {

    public HomeMeditationTestAdapter(List<CourseBean> data) {
        super(R.layout.item_home_meditation, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean t) {
        Context context = helper.itemView.getContext();
        ImageView mImg = helper.getView(R.id.iv_img);
        helper.setText(R.id.tv_title, t.getCourseTitle());
        helper.setText(R.id.tv_tag, t.getCourseTag());
        // A null or empty course tag hides the tag view, so a row without a tag shows no blank
        // label; the text is still set first either way.
        helper.setVisible(R.id.tv_tag, !TextUtils.isEmpty(t.getCourseTag()));
        // Passes img_banner_default_bg as the default drawable, and 10 dp converted to pixels for
        // the current screen density.
        ShowImageUtils.showImageViewWithCache(context,
                R.drawable.img_banner_default_bg, t.getCourseImg(),
                mImg, DensityUtil.dip2px(mContext, 10));
    }
}
