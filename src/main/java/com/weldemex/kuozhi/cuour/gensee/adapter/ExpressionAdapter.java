/*
 * Binds each ItemInfo to an adapter_expression row by showing a single icon image.
 */
package com.weldemex.kuozhi.cuour.gensee.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import model.ItemInfo;

import java.util.List;

public class ExpressionAdapter extends BaseQuickAdapter<ItemInfo, BaseViewHolder> {
    public ExpressionAdapter(@Nullable List<ItemInfo> data) {
        super(R.layout.adapter_expression, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ItemInfo item) {

        ImageView ivIcon = helper.getView(R.id.iv_icon);
        // The value from getCount is passed as a drawable resource id, so each item must hold a
        // valid resource id there.
        ivIcon.setImageResource(item.getCount());
    }
}
