/*
 * Binds each special-service entry to a list row by setting the row's name text and loading the
 * service icon URL into a rounded image through GlideUtils. The color white is passed to the
 * loader along with the URL.
 */
package com.weldemex.kuozhi.cuour.module.homeHotClass.adapter;

import androidx.annotation.Nullable;

import app.util.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * @类注释 特殊服务适配器
 */
public class HotClassDtlSpecialRecyAdapter extends BaseQuickAdapter<ClassInfoBean.SpecialServicesBean, BaseViewHolder> {

    public HotClassDtlSpecialRecyAdapter(int layoutResId, @Nullable List<ClassInfoBean.SpecialServicesBean> data) {
        super(layoutResId, data);
    }


    @Override
    public void convert(BaseViewHolder helper, ClassInfoBean.SpecialServicesBean item) {
        RoundedImageView imageView = helper.getView(R.id.iv_special);
        helper.setText(R.id.tv_special, item.getServiceName());
        // The icon is reloaded on every bind; item.getServiceIcon() is the URL given to
        // GlideUtils.
        GlideUtils.loadUrl(mContext, mContext.getResources().getColor(R.color.white), item.getServiceIcon(), imageView);

    }
}
