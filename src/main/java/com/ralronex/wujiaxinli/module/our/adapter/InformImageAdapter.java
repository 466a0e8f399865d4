/*
 * Holds the images picked for a report, plus one add-image tile that is appended when the adapter
 * is built. Real images load from their Uri with Glide and show a delete button that removes their
 * own row. The add tile shows a fixed icon and hides the delete button. ImageItem carries the Uri
 * and the add flag, and its static helpers are used while binding.
 */
package com.ralronex.wujiaxinli.module.our.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import tracking.ClickTrackAspect;

public class InformImageAdapter extends BaseQuickAdapter<InformImageAdapter.ImageItem, BaseViewHolder> {

    public InformImageAdapter(@Nullable List<ImageItem> data) {
        super(R.layout.item_inform_image, data);
        //UI固定放一个添加图片的item
        getData().add(new ImageItem(null, true));
    }

    @Override
    public void convert(BaseViewHolder helper, ImageItem item) {
        // Set on every bind because a recycled holder may last have shown the other kind of item.
        helper.setGone(R.id.causeImageDel, !ImageItem.isAddButtonOf(item));
        ImageView imageView = helper.getView(R.id.causeImage);
        if (ImageItem.isAddButtonOf(item)) {
            imageView.setImageResource(R.mipmap.ic_qb_image_add);
        } else {
            Glide.with(mContext).load(ImageItem.uriOf(item)).into(imageView);
            // Only real images get a delete listener. The position is read from the holder at
            // click time, so it stays correct after earlier rows have been removed.
            helper.setOnClickListener(R.id.causeImageDel, v -> onDeleteClick(helper, v));
        }
    }

    @SensorsDataInstrumented
    private void onDeleteClick(BaseViewHolder helper, View v) {
        ClickTrackAspect.onViewClick(v);
        remove(helper.getAdapterPosition());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public static class ImageItem {
        public Uri uri;
        //是否是添加图片按钮
        public boolean addButton;

        public ImageItem(Uri uri, boolean addButton) {
            this.uri = uri;
            this.addButton = addButton;
        }

        public ImageItem(Uri uri) {
            this.uri = uri;
            this.addButton = false;
        }

        /**
         * Both static helpers read the fields directly from a non-null item.
         */
        public static Uri uriOf(ImageItem item) {
            return item.uri;
        }

        public static boolean isAddButtonOf(ImageItem item) {
            return item.addButton;
        }

        public Uri getUri() {
            return uri;
        }

        public boolean isAddButton() {
            return addButton;
        }
    }
}
