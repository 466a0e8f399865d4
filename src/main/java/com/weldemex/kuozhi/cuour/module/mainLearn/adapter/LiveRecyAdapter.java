/*
 * Binds one live lesson card. It sets the class name, title and time range, a required-course
 * icon, a status and join button styled by the live state (-1 ended, 0 upcoming, 1 live), and up
 * to two extra buttons for homework and documents. The viewMode, fixed at construction, decides
 * whether the class-name row is hidden. Clicks on the class row and on the three buttons are only
 * registered here, for the owning screen to handle.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util.DateUtils2;
import app.util.GlideUtils;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LiveBean;

import java.util.List;

public class LiveRecyAdapter extends BaseQuickAdapter<LiveBean, BaseViewHolder> {
    /**
     * Defaults to 1 through the two-argument constructor; only 2 changes the layout.
     */
    public final int viewMode;

    public LiveRecyAdapter(int layoutResId, @Nullable List<LiveBean> data) {
        this( layoutResId, data, 1 );
    }

    public LiveRecyAdapter(int layoutResId, @Nullable List<LiveBean> data, int viewMode) {
        super( layoutResId, data );
        this.viewMode = viewMode;

    }

    @Override
    public void convert(BaseViewHolder helper, LiveBean item) {
        ImageView imgLive = helper.getView( R.id.img_live );
        TextView tv_name = helper.getView( R.id.tv_name );
        TextView tv_status = helper.getView( R.id.tv_status );
        TextView tv_open = helper.getView( R.id.tv_open );
        TextView tv_open1 = helper.getView( R.id.tv_open_1 );
        TextView tv_open2 = helper.getView( R.id.tv_open_2 );
        View view_1 = helper.getView( R.id.view_1 );
        View view_2 = helper.getView( R.id.view_2 );

        // setGone with false hides ll_class_name. It is never shown again, which is consistent
        // only because viewMode is final and the same for every row of the adapter.
        if (viewMode == 2) {
            helper.setGone( R.id.ll_class_name, false );
        }

        if (item.getIsRequired() == 1) {
            // setCompoundDrawables draws nothing unless bounds are set, so the icon is sized to
            // its own minimum width and height. The else branch clears it for recycled rows.
            Drawable drawable = ContextCompat.getDrawable( mContext, R.drawable.iv_live_course_type );
            drawable.setBounds( 0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight() );
            tv_name.setCompoundDrawables( drawable, null, null, null );
        } else {
            tv_name.setCompoundDrawables( null, null, null, null );
        }

        helper.addOnClickListener( R.id.ll_class_name ).addOnClickListener( R.id.tv_open_1 )
                .addOnClickListener( R.id.tv_open_2 ).addOnClickListener( R.id.tv_open );

        helper.setText( R.id.tv_class_name, item.getClassroomTitle() );
        helper.setText( R.id.tv_name, item.getTitle() );
        // Both times are in seconds. The start shows the date and the end shows only the hour, for
        // example "03月05日 19:00~20:30", so a lesson that ends on a later day still shows only the
        // end time.
        helper.setText( R.id.tv_time, DateUtils2.formatSecondsWithPattern( item.getStartTime(), "MM月dd日 HH:mm" )
                + "~" + DateUtils2.formatSecondsWithPattern( item.getEndTime(), "HH:mm" ) );
        // Values other than -1, 0 and 1 match no case, so the status, button and live image keep
        // whatever a recycled row last had.
        switch (item.getIsLive()) {
            case -1:
                imgLive.setVisibility( View.GONE );
                tv_status.setText( mContext.getResources().getString( R.string.state_finish ) );
                tv_status.setTextColor( mContext.getResources().getColor( R.color.es_font_3 ) );
                tv_open.setText( mContext.getResources().getString( R.string.look_playback ) );
                tv_open.setTextColor( mContext.getResources().getColor( R.color.es_green ) );
                tv_open.setBackground( mContext.getResources().getDrawable( R.drawable.rect_28_line_green ) );
                // Overrides the playback text set just above: a replay status of exactly
                // "ungenerated" shows "正在生成". Null or any other status keeps the playback text.
                if ("ungenerated".equals( item.getReplayStatus() )) {
                    tv_open.setText( "正在生成" );
                } else {
                    tv_open.setText( mContext.getResources().getString( R.string.look_playback ) );
                }
                break;
            case 0:
                imgLive.setVisibility( View.GONE );
                tv_status.setText( mContext.getResources().getString( R.string.about_to_start ) );
                tv_status.setTextColor( mContext.getResources().getColor( R.color.yellow ) );
                tv_open.setText( mContext.getResources().getString( R.string.about_to_start ) );
                tv_open.setTextColor( mContext.getResources().getColor( R.color.es_font_white ) );
                tv_open.setBackground( mContext.getResources().getDrawable( R.drawable.rect_28_solid_gray ) );
                break;
            case 1:
                imgLive.setVisibility( View.VISIBLE );
                GlideUtils.loadResource( mContext, R.color.white, R.drawable.icon_live, imgLive );
                tv_status.setText( mContext.getResources().getString( R.string.living ) );
                tv_status.setTextColor( mContext.getResources().getColor( R.color.yellow ) );
                tv_open.setText( mContext.getResources().getString( R.string.join_classroom ) );
                tv_open.setTextColor( mContext.getResources().getColor( R.color.es_font_white ) );
                tv_open.setBackground( mContext.getResources().getDrawable( R.drawable.rect_28_solid_green ) );
                break;
        }

        // With both homework and extra class, both buttons show; tv_open1 keeps the text from its
        // layout and tv_open2 gets after_homework. With only one, tv_open1 is hidden and tv_open2
        // names whichever exists. INVISIBLE rather than GONE keeps the card's width stable.
        if (item.isHasHomework() || item.isHasExtraClass()) {
            if (item.isHasHomework() && item.isHasExtraClass()) {
                tv_open1.setVisibility( View.VISIBLE );
                view_1.setVisibility( View.VISIBLE );
                tv_open2.setVisibility( View.VISIBLE );
                view_2.setVisibility( View.VISIBLE );
                tv_open2.setText( mContext.getResources().getString( R.string.after_homework ) );
            } else {
                tv_open1.setVisibility( View.INVISIBLE );
                view_1.setVisibility( View.INVISIBLE );
                // view_2 is shown together with tv_open2.
                tv_open2.setVisibility( View.VISIBLE );
                view_2.setVisibility( View.VISIBLE );
                if (item.isHasHomework()) {
                    tv_open2.setText( mContext.getResources().getString( R.string.after_homework ) );

                } else {
                    tv_open2.setText( mContext.getResources().getString( R.string.show_document ) );

                }
            }
        } else {
            tv_open1.setVisibility( View.INVISIBLE );
            view_1.setVisibility( View.INVISIBLE );
            tv_open2.setVisibility( View.INVISIBLE );
            view_2.setVisibility( View.INVISIBLE );
        }

    }
}
