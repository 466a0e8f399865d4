/*
 * Binds feedback attachment tiles. An item flagged by isShowAdd shows the upload icon with no
 * background and no delete button. Every other item loads its image path over a gray background
 * and shows the delete button.
 */
package com.ralronex.wujiaxinli.module.our.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.our.bean.FeedbackImage;

import java.util.List;

import app.util5.ImageLoader;

public class FeedbackImageAdapter extends BaseQuickAdapter<FeedbackImage, BaseViewHolder> {

    public FeedbackImageAdapter(@Nullable List<FeedbackImage> data) {
        super(R.layout.item_feedback_image, data);
    }

    @Override
    public void convert(BaseViewHolder helper, FeedbackImage item) {
        ImageView imageView = helper.getView(R.id.image);
        ImageView delImg = helper.getView(R.id.deleteImg);
        if (item.isShowAdd()) {
            delImg.setVisibility(View.GONE);
            imageView.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_update_image));
            imageView.setBackground(null);
        } else {
            delImg.setVisibility(View.VISIBLE);
            imageView.setBackground(mContext.getResources().getDrawable(R.color.image_bg_gray));
            ImageLoader.loadBannerImage(mContext, item.getImagepath(), imageView);
        }
        // Both views are registered as child clicks on every row, the add tile included, so taps
        // on them reach the adapter's item-child click listener along with the view id.
        helper.addOnClickListener(R.id.image);
        helper.addOnClickListener(R.id.deleteImg);
    }
}
