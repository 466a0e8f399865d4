/*
 * Binds each LiveCourseBean to one row of a live-course list: time range, teacher name, title, and
 * a people count plus a status button whose text, colour and enabled state depend on the live
 * status. BaseQuickAdapter calls convert for each row it binds, and taps on the row and on the
 * status button are registered as child clicks for the host to handle.
 */
package com.weldemex.kuozhi.cuour.module.homeLiveCourse.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util.DateUtils2;
import app.util.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeLiveCourse.bean.LiveCourseBean;

import java.util.List;

public class LiveCourseListRecyAdapter extends BaseQuickAdapter<LiveCourseBean,BaseViewHolder> {
    public LiveCourseListRecyAdapter(int layoutResId, @Nullable List<LiveCourseBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, LiveCourseBean liveCourseBean) {
        TextView tvTitle = helper.getView(R.id.tv_liveCourse_title);
        TextView tvPeopleNum = helper.getView(R.id.tv_liveCourse_count);
        TextView tvTime = helper.getView(R.id.tv_course_time);
        Button tvStatus = helper.getView(R.id.tv_liveCourse_status);
        ImageView iv=helper.getView(R.id.iv_live);
        TextView tvLive=helper.getView(R.id.tv_live);

        tvTime.setText(DateUtils2.formatTimeRange(liveCourseBean.getStartTime(), liveCourseBean.getEndTime()));
        // Needs getMainLecturer to be non-null; addOnClickListener returns the helper, which lets
        // both ids be chained.
        helper.setText(R.id.tv_teacher_name,liveCourseBean.getMainLecturer().getNickname());
        helper.addOnClickListener(R.id.rl_livecourse_item).addOnClickListener(R.id.tv_liveCourse_status);

        tvTitle.setText(liveCourseBean.getTitle());//名称
        // Each case sets visibility, text, colour and enabled state itself because holders are
        // reused across rows; a status other than the three listed matches no case and keeps the
        // values from the row this holder last showed.
        switch (liveCourseBean.getLiveStatus()){//根据直播状态观看人数 按钮状态文案
            case "appointment"://预约中
                iv.setVisibility(View.GONE);
                tvLive.setVisibility(View.GONE);
                // The count is built by concatenation, so a reserveNum of 12 gives 已预约12人.
                tvPeopleNum.setText("已预约"+liveCourseBean.getReserveNum()+"人");
                // An already reserved course gets a disabled, grey button; otherwise the button is
                // enabled and green.
                if (liveCourseBean.isReserve()){
                    tvStatus.setText(mContext.getResources().getText(R.string.already_reserve));
                    tvStatus.setEnabled(false);
                    tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_CACFCA));
                }else {
                    tvStatus.setText(mContext.getResources().getText(R.string.reserve));
                    tvStatus.setEnabled(true);
                    tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_0DD280));
                }
                break;
            case "living"://直播中
                // Only the living state shows the live icon and its label, with the icon loaded
                // from a drawable through GlideUtils.
                iv.setVisibility(View.VISIBLE);
                tvLive.setVisibility(View.VISIBLE);
                GlideUtils.loadResource(mContext, R.color.white,R.drawable.live,iv);
                tvPeopleNum.setText(String.format(mContext.getResources().getString(R.string.people_class_now),liveCourseBean.getLearnedNum()));
                tvStatus.setText(mContext.getResources().getText(R.string.now_study));
                tvStatus.setEnabled(true);
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_0DD280));
                break;
            case "replay"://回放
                iv.setVisibility(View.GONE);
                tvLive.setVisibility(View.GONE);
                tvPeopleNum.setText("共"+liveCourseBean.getLearnedNum()+"人已学习");
                tvStatus.setText(mContext.getResources().getText(R.string.playback));
                tvStatus.setEnabled(true);
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_0DD280));
                break;
        }
    }
}
