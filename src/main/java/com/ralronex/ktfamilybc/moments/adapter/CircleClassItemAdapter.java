/*
 * Lists classes by title and shows a selection tag on the class whose id equals selectedId.
 */
package com.ralronex.ktfamilybc.moments.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.ktfamilybc.R;

import java.util.List;

import api.BCClass;

public class CircleClassItemAdapter extends BaseQuickAdapter<BCClass, BaseViewHolder> {

    /**
     * Changing this affects rows only on their next bind, so callers must notify the adapter after
     * updating it.
     */
    public int selectedId;

    public CircleClassItemAdapter(List<BCClass> data, int selectedId) {
        super(R.layout.fbc_item_circle_class_item, data);
        this.selectedId = selectedId;
    }

    @Override
    public void convert(BaseViewHolder helper, BCClass item) {
        helper.setText(R.id.className, item.getTitle());
        // In this adapter library, setVisible(false) makes the tag INVISIBLE, so it keeps its
        // space and titles stay aligned.
        if (selectedId == item.getId()) {
            helper.setVisible(R.id.selectTag, true);
        } else {
            helper.setVisible(R.id.selectTag, false);
        }
    }
}
