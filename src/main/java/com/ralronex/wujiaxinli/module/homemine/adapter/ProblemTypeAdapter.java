/*
 * Binds one row per problem category. Each row shows the category name, an arrow, and a nested
 * list of that category's questions. The nested list and the arrow follow the item's expand flag,
 * which CommonProblemsActivity flips before rebinding the row. Tapping a question opens the
 * problem-detail route with that question attached as a parcelable.
 */
package com.ralronex.wujiaxinli.module.homemine.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.homemine.bean.CommonProblemsResponse;

import java.util.List;

public class ProblemTypeAdapter extends BaseQuickAdapter<CommonProblemsResponse, BaseViewHolder> {


    public ProblemTypeAdapter(@Nullable List<CommonProblemsResponse> data) {
        super(R.layout.item_problem_type, data);
    }


    @Override
    public void convert(BaseViewHolder helper, CommonProblemsResponse item) {
        TextView digLy = (TextView) helper.getView(R.id.problemTypeTitleTv);
        ImageView upOrDown = (ImageView) helper.getView(R.id.expandImg);
        digLy.setText(item.getName());
        // A new nested adapter and layout manager are created on every bind, so the nested list
        // always reflects the current item's problems.
        ProblemDetailAdapter detailAdapter = new ProblemDetailAdapter(item.getProblems());//问题详情
        RecyclerView detailRcview = (RecyclerView) helper.getView(R.id.detailRcview);
        detailRcview.setLayoutManager(new LinearLayoutManager(mContext));
        detailRcview.setAdapter(detailAdapter);
        detailAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is cast to Parcelable, so ProblemDetail must implement it or the tap
                // throws ClassCastException. The detail activity reads the object back under the
                // same "problemDetail" key.
                ARouter.getInstance()
                        .build("/wujia/mine/problemdetail")
                        .withParcelable("problemDetail", (Parcelable) detailAdapter.getData().get(position))
                        .navigation(getAdapterContext(ProblemTypeAdapter.this));
            }
        });

        // Expanded rows show the question list with an up arrow. Collapsed rows remove it from
        // layout with GONE and show a down arrow.
        if (item.isExpand()) {
            detailRcview.setVisibility(View.VISIBLE);
            upOrDown.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_arrow_up));
        } else {
            detailRcview.setVisibility(View.GONE);
            upOrDown.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_arrow_down));
        }

    }

    /**
     * Gives the anonymous listener the adapter's context for navigation.
     */
    private static Context getAdapterContext(ProblemTypeAdapter outer) {
        return outer.mContext;
    }
}
