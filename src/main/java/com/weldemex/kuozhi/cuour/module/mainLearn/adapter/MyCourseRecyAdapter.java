/*
 * Binds each MyCourseBean in the list to one row view. BaseQuickAdapter inflates the layout passed
 * to the constructor, then calls convert for each item, which fills in the title, the type text
 * and the cover image.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.util.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.MyCourseBean;

import java.util.List;

public class MyCourseRecyAdapter extends BaseQuickAdapter<MyCourseBean, BaseViewHolder> {

    public MyCourseRecyAdapter(int layoutResId, @Nullable List<MyCourseBean> list) {
        super(layoutResId,list);
    }


    /**
     * Reads everything through getCourseSet(), so that object and its getCover() must be non-null
     * before a row is bound.
     */
    @Override
    public void convert(BaseViewHolder helper, MyCourseBean myCourseBean) {
        ImageView imageView = helper.getView(R.id.iv_cover);
        //绑定课程标题
        helper.setText(R.id.tv_title, myCourseBean.getCourseSet().getTitle());
        //绑定课程类型
        if (myCourseBean.getCourseSet().getShowType() != null) {
            helper.setText(R.id.tv_course_type, myCourseBean.getCourseSet().getShowType());
        } else {
            // A null show type is written as empty text, so a recycled row never keeps the type
            // text of the item it showed before.
            helper.setText(R.id.tv_course_type, "");
        }
        //绑定课程封面
        GlideUtils.loadUrl(mContext,
                R.drawable.bg_home_freecourse_def,
                myCourseBean.getCourseSet().getCover().getMiddle(),
                imageView);
    }

}
