/*
 * Binds each PracticeBean from an ExamClassResultBean to one row of the adapter_exam_subject_list
 * layout and shows only its subject name. The list passed to the constructor becomes the adapter's
 * data.
 */
package com.weldemex.kuozhi.cuour.module.cyvaRel.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.ExamClassResultBean;

import java.util.List;

public class AdapterExamSubject extends BaseQuickAdapter<ExamClassResultBean.PracticeBean, BaseViewHolder> {

    public AdapterExamSubject(@Nullable List<ExamClassResultBean.PracticeBean> data) {
        super(R.layout.adapter_exam_subject_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ExamClassResultBean.PracticeBean item) {
        helper.setText(R.id.tv_subject_name,item.getSubjectName());
    }
}
