/*
 * Binds each EllaRiaModeBean to one list row. The row gets a divider on every row except the
 * first, the item's name as title, and the same fixed subtitle text. The item's icon URL is loaded
 * into the image view through GlideUtils, along with the white color resource.
 */
package com.weldemex.kuozhi.cuour.module.homeEllaRia.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.util.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaModeBean;

import java.util.List;

public class EllaRiaModeRecyAdapter extends BaseQuickAdapter<EllaRiaModeBean,BaseViewHolder>{
    public EllaRiaModeRecyAdapter( int layoutResId, @Nullable List<EllaRiaModeBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, EllaRiaModeBean item) {
        View divider = holder.getView(R.id.divider);
        // The divider is hidden only at layout position 0. The else branch is needed because a
        // recycled holder keeps whatever visibility it had at its earlier position.
        if (holder.getLayoutPosition() == 0) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }
        holder.setText(R.id.tv_title,item.getName());
        // The subtitle is made visible and given the same text on every bind, whatever the item.
        holder.getView(R.id.tv_subtitle).setVisibility(View.VISIBLE);
        holder.setText(R.id.tv_subtitle, "阶段性测试，步步为营");
        //显示图片
        ImageView iv_icon = (ImageView) holder.getView(R.id.iv_icon);
        GlideUtils.loadUrl(mContext, R.color.white,item.getIcon(),iv_icon);
    }
}
