/*
 * Binds one row of the learning history list for a live lesson. The row's look is chosen from the
 * current time against the lesson's start and end times, all in seconds: not started, live now, or
 * ended. An ended lesson shows either a replay-status button or a progress ring, attendance text
 * and a study button. After that, homework, courseware, synopsis and required-mark views are set
 * on every bind. Clicks on the child views are only registered here; the screen that owns the
 * adapter handles them.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util.DateUtils2;
import app.util.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.HistoryLearnBean;
import com.ralronex.common.widget.CircleProgressView;

import java.util.List;

public class LearnHistoryLiveAdapter extends BaseQuickAdapter<HistoryLearnBean, BaseViewHolder> {
    public LearnHistoryLiveAdapter(@Nullable List<HistoryLearnBean> data) {
        super( R.layout.item_learn_history_live, data );
    }

    /**
     * Every branch sets the visibility of the views it uses, because rows are recycled and would
     * otherwise keep the state of an earlier item.
     */
    @Override
    public void convert(BaseViewHolder helper, HistoryLearnBean item) {
        helper.setText( R.id.tv_classroom_name, item.getTargetTitle() );
        helper.setText( R.id.tv_live_name, item.getTitle() );
        CircleProgressView progressView = helper.getView( R.id.progress_view );
        TextView percent = helper.getView( R.id.tv_percent );
        TextView liveWork = helper.getView( R.id.tv_live_work );
        View view = helper.getView( R.id.view );
        TextView liveStatus = helper.getView( R.id.tv_live_status );

        ImageView ivRelay = helper.getView( R.id.iv_replay_status );
        ImageView ivRelay1 = helper.getView( R.id.iv_replay_status1 );
        TextView tvStudyType = helper.getView( R.id.tv_study_type );

        TextView today_living = helper.getView( R.id.tv_today_live_type );
        ImageView iv_today_live_type = helper.getView( R.id.iv_today_live_type );
        TextView tv_homework = helper.getView( R.id.tv_homework );
        TextView tv_courseware = helper.getView( R.id.tv_courseware );
        TextView tv_introduction = helper.getView( R.id.tv_introduction );
        TextView iv_study_identification = helper.getView( R.id.tv_study_identification );
        View view3 = helper.getView( R.id.view3 );

        String live_time = DateUtils2.formatDateTimeSimple( true, item.getStartTime() );
        helper.setText( R.id.tv_live_time, live_time );
        // Divided by 1000 so it can be compared with getStartTime and getEndTime, which are in
        // seconds (the end time is multiplied by 1000 again below). With start 1000 and end 4600,
        // now=500 takes the first branch, now=2000 the second, and now=5000 the last.
        long currentTimeMillis = System.currentTimeMillis() / 1000;
        if (currentTimeMillis < item.getStartTime()) {
// 未开播
            liveWork.setVisibility( View.GONE );
            tvStudyType.setVisibility( View.GONE );
            progressView.setVisibility( View.GONE );
            percent.setVisibility( View.GONE );
            view.setVisibility( View.GONE );
            liveStatus.setVisibility( View.GONE );

            today_living.setVisibility( View.VISIBLE );
            iv_today_live_type.setVisibility( View.VISIBLE );
            today_living.setText( "未开始" );
            today_living.setTextColor( mContext.getResources().getColor( R.color.color_898D89 ) );
            iv_today_live_type.setImageResource( R.mipmap.icon_today_live_wait );
            ivRelay.setVisibility( View.GONE );
            ivRelay1.setVisibility( View.GONE );
        } else if (currentTimeMillis >= item.getStartTime() && currentTimeMillis <= item.getEndTime()) {
// 直播中
            progressView.setVisibility( View.GONE );
            percent.setVisibility( View.GONE );
            view.setVisibility( View.GONE );
            liveStatus.setVisibility( View.GONE );
            tvStudyType.setVisibility( View.GONE );
            liveWork.setVisibility( View.GONE );
            view3.setVisibility( View.VISIBLE );

            today_living.setVisibility( View.VISIBLE );
            iv_today_live_type.setVisibility( View.VISIBLE );
            today_living.setText( "正在直播" );
            today_living.setTextColor( mContext.getResources().getColor( R.color.color_FF8800 ) );
            // The live indicator is loaded through GlideUtils with white as the placeholder
            // colour, unlike the plain setImageResource used for the waiting icon.
            GlideUtils.loadResource( mContext, R.color.white, R.drawable.today_living, iv_today_live_type );

        } else {

            // The lesson has ended.
            today_living.setVisibility( View.GONE );
            iv_today_live_type.setVisibility( View.GONE );
            // Progress is shown only when both isShowLearnTime is true and the target type is
            // exactly "classroom"; failing either test gives the simpler replay-only layout.
            if (!item.isShowLearnTime() || !"classroom".equals( item.getTargetType() )) {
//                            学习进度不可见显示生成中(不是课程的直播)
                progressView.setVisibility( View.GONE );
                percent.setVisibility( View.GONE );
                liveWork.setVisibility( View.GONE );
                view3.setVisibility( View.GONE );
                tvStudyType.setVisibility( View.VISIBLE );
                // getReplayStatus is dereferenced directly, so it must be non-null for ended
                // lessons. "generated" and "videoGenerated" both count as a ready replay.
                if (item.getReplayStatus().equals( "generated" ) || item.getReplayStatus().equals( "videoGenerated" )) {
                    ivRelay.setVisibility( View.GONE );
                    ivRelay1.setVisibility( View.GONE );
                    tvStudyType.setText( "观看回放" );
                } else {
                    percent.setVisibility( View.GONE );
                    ivRelay.setVisibility( View.GONE );
                    ivRelay1.setVisibility( View.VISIBLE );
                    tvStudyType.setText( "正在生成" );
                }
            } else {
//                            显示学习进度(1)是课程的直播(2)课程的直播课学习进度可见
                Integer liveRate = Integer.valueOf( item.getLiveRate().substring( 0, item.getLiveRate().length() - 1 ) );
                liveWork.setVisibility( View.VISIBLE );
                progressView.setVisibility( View.VISIBLE );
                percent.setVisibility( View.VISIBLE );
                progressView.setPercent( liveRate );
                percent.setText( item.getLiveRate() );
                view.setVisibility( View.VISIBLE );
                liveStatus.setVisibility( View.VISIBLE );
                tvStudyType.setVisibility( View.VISIBLE );
                view3.setVisibility( View.VISIBLE );
                // 0 gives "观看回放", 100 or more gives "再次学习", and anything between gives "继续学习". An
                // unready replay below can still replace this text.
                if (liveRate == 0) {
                    tvStudyType.setText( "观看回放" );
                } else if (liveRate >= 100) {
                    tvStudyType.setText( "再次学习" );
                } else {
                    tvStudyType.setText( "继续学习" );
                }
                // A watch time of exactly "0" is read as no attendance. The end time is passed in
                // milliseconds with a 3-hour window, so the text is "观看时长生成中..." while
                // DateUtils2.isWithinHours reports true and "直播未出勤" after that.
                if ("0".equals( item.getLiveTotalWatchTime() )) {
                    boolean withinHours = DateUtils2.isWithinHours( item.getEndTime() * 1000L, 3 );
                    if (withinHours) {
                        liveWork.setText( "观看时长生成中..." );
                    } else {
                        liveWork.setText( "直播未出勤" );
                    }
                } else {
                    liveWork.setText( "直播出勤 ：" + item.getLiveTotalWatchTime() + "分钟" );
                }
                // Runs after the rate-based text on purpose: when the replay is not ready, it
                // replaces the study button text with "正在生成" and hides the percentage that was
                // just shown.
                if (item.getReplayStatus().equals( "generated" ) || item.getReplayStatus().equals( "videoGenerated" )) {
                    ivRelay.setVisibility( View.GONE );
                } else {
                    percent.setVisibility( View.GONE );
                    ivRelay.setVisibility( View.VISIBLE );
                    tvStudyType.setText( "正在生成" );
                }
            }
        }
        // These apply to all three time states, so homework and courseware buttons also appear on
        // lessons that have not started.
        tv_homework.setVisibility( item.isHasHomework() ? View.VISIBLE : View.GONE );
        tv_courseware.setVisibility( item.isHasExtraClass() ? View.VISIBLE : View.GONE );
        if (!TextUtils.isEmpty( item.getSummary() )) {
            tv_introduction.setVisibility( View.VISIBLE );
            // Type 1 is a mind map; any other type is the plain synopsis.
            if (item.getSummary_type() == 1) {
                tv_introduction.setText( "思维导图" );
            } else {
                tv_introduction.setText( "简介" );
            }
        } else {
            tv_introduction.setVisibility( View.GONE );
        }
        // Registered on every bind so that the adapter's child-click callback fires for these five
        // views.
        helper.addOnClickListener( R.id.tv_introduction ).addOnClickListener( R.id.tv_homework )
                .addOnClickListener( R.id.tv_courseware ).addOnClickListener( R.id.tv_study_type ).addOnClickListener( R.id.view_linear );
        // Runs last, so for non-required items it hides view3 even when a time branch above made
        // it visible.
        if (item.getIsRequired() == 1) {
            iv_study_identification.setVisibility( View.VISIBLE );
        } else {
            view3.setVisibility( View.GONE );
            iv_study_identification.setVisibility( View.GONE );
        }
    }
}
