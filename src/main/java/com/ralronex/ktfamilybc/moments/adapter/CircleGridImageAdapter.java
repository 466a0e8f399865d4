/*
 * Shows image thumbnails as square cells sized for a three-column grid, loading each original
 * image path through Glide with a placeholder.
 */
package com.ralronex.ktfamilybc.moments.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import app.util.DensityUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.ktfamilybc.R;

import java.util.List;

import api.ImageInfo;

public class CircleGridImageAdapter extends BaseQuickAdapter<ImageInfo, BaseViewHolder> {
    public CircleGridImageAdapter(List<ImageInfo> images) {
        super(R.layout.fbc_item_circle_grid_image, images);
    }

    @Override
    public void convert(BaseViewHolder helper, ImageInfo item) {
        // three columns: screen width minus side padding and gaps
        int imageSize = (DensityUtil.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 60.0F) - DensityUtil.dp2px(mContext, 18.0F)) / 3;
        // Example: a 1080px-wide screen at density 3 gives 60dp = 180px and 18dp = 54px, so (1080
        // - 180 - 54) / 3 = 282px. Width and height are both set to this value, which keeps every
        // cell square.
        ImageView imageView = helper.getView(R.id.gridImg);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = imageSize;
        params.height = imageSize;
        imageView.setLayoutParams(params);

        Glide.with(mContext)
                .load(item.getOriginalImgPath())
                .placeholder(com.ralronex.baselib.R.drawable.base_default_img_bg)
                .into(imageView);
    }
}
