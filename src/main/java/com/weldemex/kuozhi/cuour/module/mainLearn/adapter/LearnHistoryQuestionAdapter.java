/*
 * Binds one row of the learning history list for a question set. It shows the class and set
 * titles, the progress as done/should counts, and a button whose text depends on the test paper
 * status.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.HistoryLearnBean;

import java.util.List;

public class LearnHistoryQuestionAdapter extends BaseQuickAdapter<HistoryLearnBean, BaseViewHolder> {
    public LearnHistoryQuestionAdapter(@Nullable List<HistoryLearnBean> data) {
        super( R.layout.item_learn_history_question, data );
    }

    @Override
    public void convert(BaseViewHolder helper, HistoryLearnBean item) {
        // A null item leaves the recycled row's old content in place.
        if (item == null) {
            return;
        }
        helper.setText( R.id.tv_classroom_name, item.getTargetTitle() );
        helper.setText( R.id.tv_question_name, item.getTitle() );
        // Rendered as plain counts, for example 3 done of 10 gives "3/10", with no percentage.
        helper.setText( R.id.tv_question_proportion, item.getDoneTotal() + "/" + item.getShouldTotal() );
        // Only the exact status "finished" gives "查看报告"; null or any other status gives "继续学习".
        if (item.getTestPaperStatus() != null && "finished".equals( item.getTestPaperStatus() )) {
            helper.setText( R.id.tv_study_type, "查看报告" );
        } else {
            helper.setText( R.id.tv_study_type, "继续学习" );
        }
    }
}
