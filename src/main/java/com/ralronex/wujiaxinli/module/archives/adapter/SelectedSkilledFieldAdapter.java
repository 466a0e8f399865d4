/*
 * Binds a list of strings to rows built from item_selected_skilled_field, and puts each string
 * into that row's desTv text view.
 */
package com.ralronex.wujiaxinli.module.archives.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;

import java.util.List;

public class SelectedSkilledFieldAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SelectedSkilledFieldAdapter(@Nullable List<String> data) {
        super(R.layout.item_selected_skilled_field, data);
    }

    /**
     * The base adapter calls this once for each bound row, and the cast requires desTv to be a
     * TextView in the item layout.
     */
    @Override
    public void convert(BaseViewHolder helper, String item) {
        ((TextView) helper.getView(R.id.desTv)).setText(item);
    }
}
