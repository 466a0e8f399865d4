/*
 * Binds each repeat-time item to a row that shows its name, with a checked or unchecked image
 * chosen from its select flag. The owning dialog flips that flag on click and reads it on confirm,
 * so this adapter only displays it.
 */
package com.ralronex.wujiaxinli.module.listener.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.listener.bean.RepeatTimeItem;

import java.util.List;

public class RepeatTimeLineAdapter extends BaseQuickAdapter<RepeatTimeItem, BaseViewHolder> {
    public RepeatTimeLineAdapter(@Nullable List<RepeatTimeItem> data) {
        super(R.layout.item_repeat_time_line_dialog, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RepeatTimeItem item) {
        helper.itemView.getContext();

        helper.setText(R.id.tv_title, item.getName());

        helper.setImageResource(R.id.iv_check, item.isSelect() ? R.drawable.img_time_line_checked : R.drawable.shape_img_time_line_normal);
    }
}
