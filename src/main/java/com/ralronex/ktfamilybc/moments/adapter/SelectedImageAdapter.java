/*
 * Shows images picked for a new post, each with a close button. A resolved item is drawn as the
 * add-image button instead: its Glide load is cleared, the fixed picker icon is set and the close
 * button is hidden. The close button is registered as a child click target in both cases.
 */
package com.ralronex.ktfamilybc.moments.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.ktfamilybc.R;


public class SelectedImageAdapter extends BaseQuickAdapter<SelectedImage, BaseViewHolder> {
    public SelectedImageAdapter() {
        super(R.layout.fbc_item_publish_image, null);
    }

    @Override
    public void convert(BaseViewHolder helper, SelectedImage item) {
        if (item.isResolved()) {
            // Clearing first stops an earlier load into this reused view from overwriting the
            // picker icon when it completes.
            Glide.with(mContext).clear(helper.<ImageView>getView(R.id.selectedImageIV));
            helper.setImageResource(R.id.selectedImageIV, R.mipmap.fbc_ic_publish_image_select);
            helper.setVisible(R.id.closeIV, false);
        } else {
            ImageView imageView = helper.getView(R.id.selectedImageIV);
            Glide.with(mContext).load(item.getUri()).into(imageView);
            helper.setVisible(R.id.closeIV, true);
        }
        helper.addOnClickListener(R.id.closeIV);
    }
}
