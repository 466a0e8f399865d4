/*
 * Binds today's lessons into rows built from cs_item_today_lesson: a booking time range, a title
 * from the lesson sequence number, a status button and the teacher's name, introduction and
 * avatar. The button's text and color follow the current time in epoch seconds against the
 * lesson's start and end, and taps on it are passed to the host as child clicks. A lesson with no
 * teacher shows placeholder dashes and the default avatar.
 */
package com.ralronex.consultation.adapter;

import app.util.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.baselib.widget.roundview.RoundTextView;
import com.ralronex.consultation.R;
import com.ralronex.consultation.api.Lesson;
import com.ralronex.consultation.api.TeacherInfo;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.common.NumberConverter;

public class TodayConsultationAdapter extends BaseQuickAdapter<Lesson, BaseViewHolder> {


    public TodayConsultationAdapter() {
        super(R.layout.cs_item_today_lesson, null);
    }

    @Override
    public void convert(BaseViewHolder helper, Lesson item) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd HH:mm", Locale.getDefault());
        // The seconds are a long before multiplying, so the millisecond value cannot overflow
        // int.
        String startTime = sdf.format(item.getStartTime() * 1000L);
        SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm", Locale.getDefault());
        String endTime = sdf1.format(item.getEndTime() * 1000L);
        helper.setText(R.id.timeTv, "预约时间：" + startTime + "-" + endTime);

        long now = System.currentTimeMillis() / 1000L;
        RoundTextView btn = helper.getView(R.id.actionBtn);
        // Green is set first on every bind and replaced with grey only for an ended lesson, so
        // recycled rows do not keep an old color.
        int color = mContext.getColor(com.weldemex.commonlib.R.color.es_green);
        btn.getDelegate().setStrokeColor(color);
        btn.setTextColor(color);
        // Start and end are both inclusive for the in-progress label: with start 1000 and end
        // 2000, now 2000 still shows in progress and 2001 shows ended.
        if (now < item.getStartTime()) {
            helper.setText(R.id.actionBtn, "即将开始");
        } else if (now >= item.getStartTime() && now <= item.getEndTime()) {
            helper.setText(R.id.actionBtn, "咨询中");
        } else {
            helper.setText(R.id.actionBtn, "已结束");
            color = mContext.getColor(com.weldemex.kuozhi.R.color.color_898D89);
            btn.getDelegate().setStrokeColor(color);
            btn.setTextColor(color);
        }

        helper.setText(R.id.timesCountTv, "第" + NumberConverter.toChinese(item.getSeq()) + "次预约");

        TeacherInfo info = item.getTeacherInfo();
        if (info != null) {
            helper.setText(R.id.teacherName, info.getNickname());
            helper.setText(R.id.teacherIntroduction, info.getIntroduction());
            // The introduction stays visible only when it is non-null.
            helper.setGone(R.id.teacherIntroduction, info.getIntroduction() != null);
            GlideUtils.loadUrl(mContext, com.weldemex.kuozhi.R.drawable.icon_mine_def_avatar, info.getAvatar(), helper.getView(R.id.teacherAvatar));
        } else {
            helper.setText(R.id.teacherName, "--");
            helper.setText(R.id.teacherIntroduction, "----");
            // In the no-teacher case, true keeps the dash placeholder visible.
            helper.setGone(R.id.teacherIntroduction, true);
            helper.setImageResource(R.id.teacherAvatar, com.weldemex.kuozhi.R.drawable.icon_mine_def_avatar);
        }

        helper.addOnClickListener(R.id.actionBtn);
    }
}
