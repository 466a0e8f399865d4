/*
 * Renders TagBean items as tabs from the item_home_positive_meditation_tab layout. Each tab shows
 * only the tag's title in its stv view, and no selection state is kept here.
 */
package com.ralronex.wujiaxinli.module.mainhome.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.mainhome.bean.TagBean;

import java.util.List;

public class HomePositiveMeditationTabAdapter extends BaseQuickAdapter<TagBean, BaseViewHolder> {

    public HomePositiveMeditationTabAdapter(@Nullable List<TagBean> data) {
        super(R.layout.item_home_positive_meditation_tab, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TagBean item) {
        helper.setText(R.id.stv, item.getTitle());
    }
}
