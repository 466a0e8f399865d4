/*
 * Binds each ReplyBean to one tag row, showing its tag name and choosing between two colour pairs
 * for text and background from its selected value.
 */
package com.ralronex.wujiaxinli.module.listener.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.listener.bean.ReplyBean;

import java.util.List;

/**
 * The guiding-language tags of GuidingLanguageSettingActivity, each shown by its name; a tag whose
 * selected flag is 1 is drawn as chosen.
 */
public class LanguageSettingListAdapter extends BaseQuickAdapter<ReplyBean, BaseViewHolder> {

    public LanguageSettingListAdapter(@Nullable List<ReplyBean> data) {
        super(R.layout.item_language_setting, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReplyBean item) {
        // Only exactly 1 counts as chosen; 0 or any other value gets the plain colours. The
        // adapter only reads the flag, so a row changes look only when it is bound again after the
        // bean's flag has changed.
        boolean selected = item.getSelected() == 1;
        helper.setText(R.id.tv_tag, item.getTagName());
        helper.setTextColor(R.id.tv_tag, selected ? Color.WHITE : Color.parseColor("#333333"));
        helper.setBackgroundColor(R.id.tv_tag, selected ? Color.parseColor("#2EAD6B") : Color.parseColor("#F2F2F2"));
    }
}
