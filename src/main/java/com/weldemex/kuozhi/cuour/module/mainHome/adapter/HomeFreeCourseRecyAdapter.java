/*
 * Binds free course entries into list rows with cover image, title, learner count and a lesson
 * summary whose format depends on whether the course has chapters.
 */
package com.weldemex.kuozhi.cuour.module.mainHome.adapter;

import androidx.annotation.Nullable;

import app.util.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean.FreeCourseBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class HomeFreeCourseRecyAdapter extends BaseQuickAdapter<FreeCourseBean, BaseViewHolder> {
    /**
     * 主页-免费课程适配器
     */

    public HomeFreeCourseRecyAdapter(int layoutResId, @Nullable List<FreeCourseBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, FreeCourseBean item) {
        RoundedImageView roundedImageView = helper.getView(R.id.iv_freecourse_cover);
        // GlideUtils gets the default cover drawable id together with the cover URL and the target
        // image view.
        GlideUtils.loadUrl(mContext, R.drawable.bg_home_freecourse_def, item.getCover(), roundedImageView);
        helper.setText(R.id.tv_freecourse_name, item.getTitle());
        helper.setText(R.id.tv_freeCourse_people, String.format(mContext.getResources().getString(R.string.learn_people_num), item.getStudentNum()));
        // A chapter count of 0 uses the lesson-only format; otherwise, e.g. 3 chapters and 12
        // lessons, both numbers fill chapter_and_lesson_num in that order.
        if (item.getChapterNum() == 0) {
            helper.setText(R.id.tv_freecourse_class_num, String.format(mContext.getResources().getString(R.string.lesson_num), item.getLessonNum()));
        } else {
            helper.setText(R.id.tv_freecourse_class_num, String.format(mContext.getResources().getString(R.string.chapter_and_lesson_num), item.getChapterNum(), item.getLessonNum()));
        }

    }
}
