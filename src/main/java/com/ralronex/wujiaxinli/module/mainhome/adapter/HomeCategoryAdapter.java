/*
 * Binds a list of TagBean items into rows built from the item_home_category layout. The only thing
 * each row shows is the tag's icon, which is loaded into the row's image view.
 */
package com.ralronex.wujiaxinli.module.mainhome.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.mainhome.bean.TagBean;

import java.util.List;

import app.util5.ImageLoader;

public class HomeCategoryAdapter extends BaseQuickAdapter<TagBean, BaseViewHolder> {

    public HomeCategoryAdapter(@Nullable List<TagBean> data) {
        super(R.layout.item_home_category, data);
    }


    @Override
    public void convert(BaseViewHolder helper, TagBean item) {
        final ImageView iv = (ImageView) helper.getView(R.id.iv_img);
        // The load uses the item view's own context rather than the adapter's stored context, and
        // it requests the image at full resolution.
        ImageLoader.loadBannerImageFullRes(helper.itemView.getContext(),item.getIcon(),iv);
    }
}
