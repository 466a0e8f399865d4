package com.ralronex.wujiaxinli.module.listener.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.listener.bean.TeacherCommentResponse;

import java.util.List;

/**
 * The comments on a listener's old profile page, one row each (the comment bean has no fields to
 * show yet).
 */
public class EvaluateListAdapter extends BaseQuickAdapter<TeacherCommentResponse.TeacherComment, BaseViewHolder> {

    public EvaluateListAdapter(List<TeacherCommentResponse.TeacherComment> data) {
        super(R.layout.item_listener_evaluate, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TeacherCommentResponse.TeacherComment item) {
    }
}
