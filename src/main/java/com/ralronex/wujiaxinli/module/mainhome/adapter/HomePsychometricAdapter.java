/*
 * Binds TestBean items to the item_home_psychometric layout. Each row gets the test title, its
 * content text as a description, and an image with rounded corners.
 */
package com.ralronex.wujiaxinli.module.mainhome.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.mainhome.bean.TestBean;

import java.util.List;

import app.util.DensityUtil;
import app.util5.ImageLoader;

public class HomePsychometricAdapter extends BaseQuickAdapter<TestBean, BaseViewHolder> {

    public HomePsychometricAdapter(@Nullable List<TestBean> data) {
        super(R.layout.item_home_psychometric, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TestBean item) {

        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_desc, item.getContent());
        final ImageView iv = (ImageView) helper.getView(R.id.iv_img);
        // The corner radius is 4dp converted to pixels for the current screen density. The default
        // banner background drawable is passed to the loader along with the item's image info.
        ImageLoader.loadRoundedImage(mContext, R.drawable.img_banner_default_bg, item.getImageInfo(), iv, DensityUtil.dp2px(mContext, 4.0F));
    }
}
