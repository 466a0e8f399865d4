/*
 * Binds a list of CommonProblemsResponse.ProblemDetail items to rows from item_problem_detail,
 * filling only each row's title.
 */
package com.ralronex.wujiaxinli.module.homemine.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.homemine.bean.CommonProblemsResponse;

import java.util.List;

public class ProblemDetailAdapter extends BaseQuickAdapter<CommonProblemsResponse.ProblemDetail, BaseViewHolder> {


    public ProblemDetailAdapter(@Nullable List<CommonProblemsResponse.ProblemDetail> data) {
        super(R.layout.item_problem_detail, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CommonProblemsResponse.ProblemDetail item) {
        // Each row shows only the title; the content appears on the detail screen opened from
        // ProblemTypeAdapter.
        TextView digLy = (TextView) helper.getView(R.id.problemTitleTv);
        digLy.setText(item.getTitle());
    }
}
