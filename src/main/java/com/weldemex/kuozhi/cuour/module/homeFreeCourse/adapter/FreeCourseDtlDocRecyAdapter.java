/*
 * Binds a list of image URL strings to list rows, loading each URL into the row's img_ppt view
 * through GlideUtils with the default_course drawable passed in as well.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeCourse.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.util.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;

import java.util.List;

public class FreeCourseDtlDocRecyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public FreeCourseDtlDocRecyAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId,data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {

        ImageView imageView = helper.getView(R.id.img_ppt);
        GlideUtils.loadUrl(mContext, R.drawable.default_course, item, imageView);
    }
}
