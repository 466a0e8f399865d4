/*
 * Binds DevOptionItemBean rows into the item_dev_list layout, setting only each item's title into
 * tv_title.
 */
package com.ralronex.wujiaxinli.module.dev.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.dev.bean.DevOptionItemBean;

public class DevAdapter extends BaseQuickAdapter<DevOptionItemBean, BaseViewHolder> {
    public DevAdapter() {
        super(R.layout.item_dev_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @Nullable DevOptionItemBean item) {
        // A null item is skipped, so the row's views are left as they were.
        if (item == null){
            return;
        }
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
