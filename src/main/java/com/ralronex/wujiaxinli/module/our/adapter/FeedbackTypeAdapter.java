/*
 * Shows each feedback type's name and marks the row selected from the item's own flag. The adapter
 * keeps no selection itself, so changing the choice means updating the items' flags and rebinding.
 */
package com.ralronex.wujiaxinli.module.our.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.our.bean.FeedbackTypeResponse;

import java.util.List;

public class FeedbackTypeAdapter extends BaseQuickAdapter<FeedbackTypeResponse, BaseViewHolder> {

    public FeedbackTypeAdapter(@Nullable List<FeedbackTypeResponse> data) {
        super(R.layout.item_feedback_type, data);
    }

    @Override
    public void convert(BaseViewHolder helper, FeedbackTypeResponse item) {
        TextView desTv = helper.getView(R.id.desTv);
        desTv.setText(item.getName());
        desTv.setSelected(item.isSelected());
    }
}
