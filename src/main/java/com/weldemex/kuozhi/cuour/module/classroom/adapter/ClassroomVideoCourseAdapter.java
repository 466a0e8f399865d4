/*
 * Binds the ItemsBean entries of a ClassroomVideoCourse to rows of item_video_course_adapter,
 * showing only each item's title in tv_course_title.
 */
package com.weldemex.kuozhi.cuour.module.classroom.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomVideoCourse;

import java.util.List;

/**
 * 班级录播课程
 */
public class ClassroomVideoCourseAdapter extends BaseQuickAdapter<ClassroomVideoCourse.ItemsBean, BaseViewHolder> {

    public ClassroomVideoCourseAdapter(@Nullable List<ClassroomVideoCourse.ItemsBean> data) {
        super(R.layout.item_video_course_adapter, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ClassroomVideoCourse.ItemsBean item) {
        // Title is the only field bound; the adapter keeps no state besides the superclass data
        // list.
        helper.setText(R.id.tv_course_title, item.getTitle());
    }

}
