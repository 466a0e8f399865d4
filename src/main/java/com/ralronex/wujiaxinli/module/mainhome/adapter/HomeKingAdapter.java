/*
 * Binds each TagBean to a list row from item_home_king, showing its tag name as the title and
 * loading its tag icon into the row's image view through ShowImageUtils.
 */
package com.ralronex.wujiaxinli.module.mainhome.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.utils.ShowImageUtils;
import com.ralronex.wujiaxinli.module.mainhome.bean.TagBean;

import java.util.List;

/**
 * @describe 金刚位列表
 */
public class HomeKingAdapter extends BaseQuickAdapter<TagBean, BaseViewHolder> {
    public HomeKingAdapter(List<TagBean> data) {
        super(R.layout.item_home_king, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TagBean t) {
        Context context = helper.itemView.getContext();
        ImageView mImg = helper.getView(R.id.iv_img);
        helper.setText(R.id.tv_title, t.getTagName());
        // The icon is loaded with the row's own context, and no default drawable is passed here,
        // unlike the other home adapters.
        ShowImageUtils.showImageViewWithCache(context, t.getTagIcon(), mImg);
    }
}
