/*
 * Binds one enrolled class card. It sets the title and cover, and registers clicks on the card,
 * its topic button and its report button. It shows an expired overlay when isEffective is "0". A
 * report button appears when the class has a study report or isPuWeiDietitian is true; its label,
 * and whether an unread dot shows, depend on those flags and on isRead.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;

import java.util.List;

public class MyClassRecyAdapter extends BaseQuickAdapter<ClassInfoBean, BaseViewHolder> {
    public MyClassRecyAdapter(int layoutResId, @Nullable List<ClassInfoBean> data) {
        super( layoutResId, data );
    }

    @Override
    public void convert(BaseViewHolder helper, ClassInfoBean item) {
        ImageView iv_cover = helper.getView( R.id.iv_cover );
        View view_bg = helper.getView( R.id.view_bg );
        View iv_action = helper.getView( R.id.iv_effective_img );

        TextView iv_report = helper.getView( R.id.tv_learn_report );
        View iv_report_point = helper.getView( R.id.iv_point_report );

        helper.setText( R.id.tv_title, item.getTitle() );
        // The cover is loaded by URL with the default course image as placeholder, through
        // GlideUtils.
        GlideUtils.loadUrl( mContext, R.drawable.bg_home_freecourse_def, item.getPicture(), iv_cover );

        helper.addOnClickListener( R.id.item_view ).addOnClickListener( R.id.tv_open_topic )
                .addOnClickListener( R.id.tv_learn_report );

        // An empty value also reaches the else branch below, which hides the same two views.
        if (TextUtils.isEmpty( item.getIsEffective() )) {
            view_bg.setVisibility( View.GONE );
            iv_action.setVisibility( View.GONE );
        }
        // Only the exact string "0" shows the expired overlay; null, empty or any other value
        // hides it.
        if ("0".equals( item.getIsEffective() )) {
//            已失效
            view_bg.setVisibility( View.VISIBLE );
            iv_action.setVisibility( View.VISIBLE );
        } else {
//            未失效
            view_bg.setVisibility( View.GONE );
            iv_action.setVisibility( View.GONE );
        }
        // The report row is hidden only when both tests hold: the report id is 0 and
        // isPuWeiDietitian is false. For example, id 5, isRead 0 and not isPuWeiDietitian gives
        // "学习简报" with the dot. With isPuWeiDietitian true, the label is "必修课" and the dot is
        // always hidden, even when unread.
        if (item.getStudyReportId() == 0 && !item.isPuWeiDietitian()) {
            iv_report.setVisibility( View.GONE );
            iv_report_point.setVisibility( View.GONE );
        } else {
            // The unread dot is set first, and the isPuWeiDietitian branch below may hide it
            // again, so this order matters.
            if (item.getIsRead() == 0) {
                iv_report_point.setVisibility( View.VISIBLE );
            } else {
                iv_report_point.setVisibility( View.GONE );
            }
            iv_report.setVisibility( View.VISIBLE );
            if (item.isPuWeiDietitian()) {
                iv_report_point.setVisibility( View.GONE );
                iv_report.setText( "必修课" );
            } else {
                iv_report.setText( "学习简报" );
            }
        }
        Log.i( "DDDDDDDDDDD", item.getStudyReportId() + "--" + item.getIsRead() + "--" + item.isPuWeiDietitian() );
    }
}
