/*
 * Binds one row of the learning history list for a recorded video lesson. It fills the titles, the
 * last viewed time, the duration and the study button text, which comes from the percentage rate
 * string. The progress ring and percentage are shown only for classroom items whose learning time
 * is visible.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util.DateUtils2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.HistoryLearnBean;
import com.ralronex.common.widget.CircleProgressView;

import java.util.List;

public class LearnHistoryVideoAdapter extends BaseQuickAdapter<HistoryLearnBean, BaseViewHolder> {

    public LearnHistoryVideoAdapter(@Nullable List<HistoryLearnBean> data) {
        super( R.layout.item_learn_history_video, data );
    }

    @Override
    public void convert(BaseViewHolder helper, HistoryLearnBean item) {
        helper.setText( R.id.tv_classroom_name, item.getTargetTitle() );
        helper.setText( R.id.tv_course_title, item.getTitle() );
        helper.setText( R.id.tv_course_package, item.getCourseTitle() );
        CircleProgressView progressView = helper.getView( R.id.progress_view );
        TextView percent = helper.getView( R.id.tv_percent );
        TextView tv_study_type = helper.getView( R.id.tv_study_type );

        // getLastViewTime must be non-null, and "0" means nothing has been watched. Both branches
        // set the visibility, so a recycled row never keeps an old time.
        if (!item.getLastViewTime().equals( "0" )) {
            helper.setText( R.id.tv_last_play_time, "最后观看时间：" + item.getLastViewTime() );
            helper.setVisible( R.id.tv_last_play_time, true );
        } else {
            // Hidden here; the other branch shows it again when a recycled row gets a time.
            helper.setVisible( R.id.tv_last_play_time, false );
        }


        // getLength is passed unchanged to DateUtils2.formatDuration, which produces the duration
        // text.
        helper.setText( R.id.tv_course_time, "时长：" + DateUtils2.formatDuration( item.getLength() ) );
        // Parsed by dropping the last character: "100%" gives 100 and "再次学习", while "40%" gives
        // "继续学习". The button text is set even when the progress views are hidden below.
        Integer liveRate = Integer.valueOf( item.getLiveRate().substring( 0, item.getLiveRate().length() - 1 ) );
        if (liveRate >= 100) {
            tv_study_type.setText( "再次学习" );
        } else {
            tv_study_type.setText( "继续学习" );
        }
        // Progress requires both isShowLearnTime and a target type equal to "classroom".
        if (!item.isShowLearnTime() || !"classroom".equals( item.getTargetType() )) {
//                        学习进度不可见(不是课程的录播)
            progressView.setVisibility( View.GONE );
            percent.setVisibility( View.GONE );
        } else {
//                        显示学习进度(1)是课程的录播(2)课程的录播课学习进度可见
            progressView.setVisibility( View.VISIBLE );
            percent.setVisibility( View.VISIBLE );
            // Uses the same parse as above, so the ring and the button text always agree.
            progressView.setPercent( Integer.valueOf( item.getLiveRate().substring( 0, item.getLiveRate().length() - 1 ) ) );
            percent.setText( item.getLiveRate() );
        }


    }
}
