/*
 * Binds consultation records into list rows built from the cs_item_my_consultation layout. Each
 * row shows the schedule progress as a done/all count with the done part tinted green, plus the
 * teacher's name, introduction and avatar. A record with no teacher shows placeholder dashes and
 * the default avatar. A record with no schedule leaves the progress text untouched.
 */
package com.ralronex.consultation.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import app.util.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.consultation.R;
import com.ralronex.consultation.api.ConsultationDetail;
import com.ralronex.consultation.api.Schedule;
import com.ralronex.consultation.api.TeacherInfo;

public class ConsultationAdapter extends BaseQuickAdapter<ConsultationDetail, BaseViewHolder> {
    public ConsultationAdapter() {
        super(R.layout.cs_item_my_consultation, null);
    }

    @Override
    public void convert(BaseViewHolder helper, ConsultationDetail item) {
        Schedule schedule = item.getSchedule();
        if (schedule != null) {
            // The count text is built as done + "/" + all, so a schedule with 3 of 8 sessions done
            // reads "3/8".
            SpannableStringBuilder builder = new SpannableStringBuilder(schedule.getDoneCount() + "/" + schedule.getAllCount());
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mContext.getColor(com.weldemex.commonlib.R.color.es_green));
            // The whole done count before the "/" is tinted, e.g. "12/20" gets "12" in green.
            builder.setSpan(foregroundColorSpan, 0, builder.toString().indexOf("/"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.processTv, builder);
        }
        TeacherInfo info = item.getTeacherInfo();
        if (info != null) {
            helper.setText(R.id.teacherName, info.getNickname());
            helper.setText(R.id.teacherIntroduction, info.getIntroduction());
            // BaseViewHolder.setGone shows the view when passed true, so the introduction is
            // visible only when it is non-null.
            helper.setGone(R.id.teacherIntroduction, info.getIntroduction() == null ? false : true);
            GlideUtils.loadUrl(mContext, com.weldemex.kuozhi.R.drawable.icon_mine_def_avatar, info.getAvatar(), helper.getView(R.id.teacherAvatar));
        } else {
            helper.setText(R.id.teacherName, "--");
            helper.setText(R.id.teacherIntroduction, "----");
            // Passing true keeps the introduction visible here, so the dash placeholder is shown.
            helper.setGone(R.id.teacherIntroduction, true);
            helper.setImageResource(R.id.teacherAvatar, com.weldemex.kuozhi.R.drawable.icon_mine_def_avatar);
        }
    }
}
