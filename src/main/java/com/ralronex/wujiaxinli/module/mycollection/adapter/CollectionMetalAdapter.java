/*
 * Fills one row of the collection list for each TorvaTraBean. In convert, the bean's title goes
 * into the row's text, its VIP flag shows or hides the tag icon, and its show-price flag shows or
 * hides the price. The image list is then loaded into a rounded image view, with
 * img_course_default passed as the default drawable.
 */
package com.ralronex.wujiaxinli.module.mycollection.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.torvatra.bean.TorvaTraBean;

import java.util.List;

import app.util.DensityUtil;
import app.util5.DisplayUtils2;
import app.util5.ImageLoader;

/**
 * 我的收藏-金属
 */
public class CollectionMetalAdapter extends BaseQuickAdapter<TorvaTraBean, BaseViewHolder> {
    /**
     * Binds each TorvaTraBean to item_collection_metal; a null list is passed to the base adapter
     * as given.
     */
    public CollectionMetalAdapter(@Nullable List<TorvaTraBean> data) {
        super(R.layout.item_collection_metal, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TorvaTraBean item) {
        Context context = helper.itemView.getContext();
        ImageView iv_img = helper.getView(R.id.iv_img);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setVisible(R.id.iv_vip_tag, item.isVipGoods());
        //价格
        helper.setVisible(R.id.tv_price, item.isShowPrice());
        // The formatted price is written even when the flag above hides the view, so the text is
        // already there if the row is bound again with the price shown.
        helper.setText(R.id.tv_price, DisplayUtils2.formatPrice(item.getGoodsPrice()));
        // The 4dp corner radius is turned into pixels through the adapter's mContext, while the
        // load itself uses the context of the item view.
        ImageLoader.loadRoundedImage(context,R.drawable.img_course_default, item.getImageList(), iv_img, DensityUtil.dp2px(mContext, 4f));
    }
}
