/*
 * Binds one class tile, loading its cover picture with a placeholder and setting its title. It
 * dims the whole tile to half opacity when the class's isEffective value is exactly "0".
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;

import java.util.List;

public class MyClassAdapterYHJ extends BaseQuickAdapter<ClassInfoBean, BaseViewHolder> {
    public MyClassAdapterYHJ(@Nullable List<ClassInfoBean> data) {
        super( R.layout.yhj_item_my_learn_class, data );
    }

    @Override
    public void convert(BaseViewHolder helper, ClassInfoBean item) {
        ImageView classImage = helper.getView( R.id.classImage );
        TextView className = helper.getView( R.id.className );
        // Glide.with(view) ties the request to the view, so the load is tied to that view instead
        // of an Activity.
        Glide.with( classImage )
                .load( item.getPicture() )
                .placeholder( R.drawable.bg_home_freecourse_def ).into( classImage );
        className.setText( item.getTitle() );
        // TextUtils.equals accepts null, so a missing value counts as effective. Setting 1.0 in
        // the else branch restores recycled tiles that were dimmed for another item.
        if (TextUtils.equals( "0", item.getIsEffective() )) {
            helper.itemView.setAlpha( 0.5f );
        } else {
            helper.itemView.setAlpha( 1.0f );
        }
    }

}
