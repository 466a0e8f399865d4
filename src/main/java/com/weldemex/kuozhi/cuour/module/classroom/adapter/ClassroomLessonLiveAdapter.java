/*
 * Binds lessons to rows of item_classroom_live_list for a class's live schedule. convert picks one
 * of three states by comparing the current time in seconds with the lesson's start and end:
 * upcoming, live, or ended. The ended state then splits on isShowLearnTime and replay status into
 * progress, attendance and replay views. After that it sets the required tag, homework label,
 * courseware and summary buttons, and colours the last row's divider using itemCount, which only
 * setTotalCount changes. Taps on the summary, homework and courseware views are left to the
 * adapter's child click listener.
 */
package com.weldemex.kuozhi.cuour.module.classroom.adapter;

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
import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomLessonBean;
import com.ralronex.common.widget.CircleProgressView;

import java.util.List;

/**
 * 班级课次
 */
public class ClassroomLessonLiveAdapter extends BaseQuickAdapter<ClassroomLessonBean, BaseViewHolder> {

    /**
     * The list passed to the constructor, the same one handed to the superclass.
     */
    public List<ClassroomLessonBean> lessons;
    /**
     * Total row count for the divider rule. It stays 0 until setTotalCount is called, and while it
     * is 0 no row's divider colour is set.
     */
    public int itemCount;

    public ClassroomLessonLiveAdapter(@Nullable List<ClassroomLessonBean> data) {
        super(R.layout.item_classroom_live_list, data);
        lessons = data;
    }

    @Override
    public void convert(BaseViewHolder helper, ClassroomLessonBean item) {
        TextView Required_tv = helper.getView(R.id.tv_study_identification);
        TextView tv_live_status = helper.getView(R.id.tv_live_status);
        TextView tv_today_live_type = helper.getView(R.id.tv_today_live_type);
        ImageView iv_status = helper.getView(R.id.iv_today_live_type);
        View view = helper.getView(R.id.view);
        View view2 = helper.getView(R.id.view2);
        View view3 = helper.getView(R.id.view3);
        TextView tv_live_work = helper.getView(R.id.tv_live_work);
        CircleProgressView progressView = helper.getView(R.id.progress_view);
        TextView tv_percent = helper.getView(R.id.tv_percent);
        TextView tv_study_type = helper.getView(R.id.tv_study_type);
        TextView tv_courseware = helper.getView(R.id.tv_courseware);
        TextView tv_homework = helper.getView(R.id.tv_homework);
        TextView tv_introduction = helper.getView(R.id.tv_introduction);
        ImageView watch_back = helper.getView(R.id.iv_replay_status);
        ImageView replay = helper.getView(R.id.iv_replay_status1);
        helper.setText(R.id.tv_live_name, item.getTitle());
        String date = DateUtils2.formatDate(true, item.getStartTime());
        // Only hours and minutes of the end are shown, giving text such as the formatted start, a
        // tilde, then 21:30.
        String endTime = DateUtils2.format(item.getEndTime(), "HH:mm");
        helper.setText(R.id.tv_live_time, date + "~" + endTime);
        // Lesson times are compared in seconds, so the millisecond clock is divided by 1000;
        // isWithinPeriod below gets the end time back in milliseconds.
        long currTime = System.currentTimeMillis() / 1000;
        // Both bounds are inclusive for the live state. With start 1000 and end 4600, now 999 is
        // upcoming, 1000 through 4600 is live, and 4601 is ended.
        if (currTime < item.getStartTime()) {
            // Every branch sets each toggled view explicitly, because row holders are reused for
            // other lessons and would otherwise keep stale visibility.
            tv_live_status.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            progressView.setVisibility(View.GONE);
            tv_percent.setVisibility(View.GONE);
            watch_back.setVisibility(View.GONE);
            replay.setVisibility(View.GONE);
            tv_live_work.setVisibility(View.GONE);
            view3.setVisibility(View.GONE);
            tv_study_type.setVisibility(View.GONE);
            tv_today_live_type.setVisibility(View.VISIBLE);
            iv_status.setVisibility(View.VISIBLE);
            tv_today_live_type.setText("即将开始");
            tv_today_live_type.setTextColor(mContext.getResources().getColor(R.color.color_898D89));
            iv_status.setImageResource(R.mipmap.icon_today_live_wait);
        } else if (currTime >= item.getStartTime() && currTime <= item.getEndTime()) {
            tv_live_status.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            progressView.setVisibility(View.GONE);
            tv_percent.setVisibility(View.GONE);
            watch_back.setVisibility(View.GONE);
            replay.setVisibility(View.GONE);
            tv_live_work.setVisibility(View.GONE);
            view3.setVisibility(View.GONE);
            tv_study_type.setVisibility(View.GONE);
            tv_today_live_type.setVisibility(View.VISIBLE);
            iv_status.setVisibility(View.VISIBLE);
            tv_today_live_type.setText("正在直播");
            tv_today_live_type.setTextColor(mContext.getResources().getColor(R.color.color_FF8800));
            GlideUtils.loadImage(mContext, R.color.white, R.drawable.today_living, iv_status);
        } else {
            tv_study_type.setVisibility(View.VISIBLE);
            tv_today_live_type.setVisibility(View.GONE);
            iv_status.setVisibility(View.GONE);
            if (item.isShowLearnTime()) {
                // Drops the last character and parses the rest, so "45%" gives 45. An empty string
                // makes substring throw, and a non-numeric prefix makes valueOf throw
                // NumberFormatException.
                String percent = item.getReplayTotalWatchTime().substring(0, item.getReplayTotalWatchTime().length() - 1);
                Integer integer = Integer.valueOf(percent);
                tv_live_status.setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.VISIBLE);
                tv_percent.setVisibility(View.VISIBLE);
                progressView.setPercent(integer);
                tv_percent.setText(item.getReplayTotalWatchTime());
                tv_live_work.setVisibility(View.VISIBLE);
                view3.setVisibility(View.VISIBLE);
                // Zero live watch minutes shows either a "duration still generating" text or an
                // absence text; isWithinPeriod on the end time in milliseconds, with 3, decides
                // which.
                if (item.getLiveTotalWatchTime() == 0) {
                    boolean today = DateUtils2.isWithinPeriod(1000 * item.getEndTime(), 3);
                    if (today) {
                        helper.setText(R.id.tv_live_work, "观看时长生成中...");
                    } else {
                        helper.setText(R.id.tv_live_work, "直播未出勤");
                    }
                } else {
                    helper.setText(R.id.tv_live_work, "直播出勤 ：" + item.getLiveTotalWatchTime() + "分钟");
                }
                // The label follows the parsed progress: 0 gives watch replay, 100 or more gives
                // study again, and 1 to 99 gives continue studying. Negatives also fall to
                // continue.
                if (integer == 0) {
                    tv_study_type.setText("观看回放");
                } else if (integer >= 100) {
                    tv_study_type.setText("再次学习");
                } else {
                    tv_study_type.setText("继续学习");
                }
                // Runs after the progress label, so an ungenerated replay overrides it with
                // generating; a null replay status throws here.
                if (item.getReplayStatus().equals("generated") || item.getReplayStatus().equals("videoGenerated")) {
                    watch_back.setVisibility(View.GONE);
                    replay.setVisibility(View.GONE);
                } else {
                    tv_percent.setVisibility(View.GONE);
                    watch_back.setVisibility(View.VISIBLE);
                    replay.setVisibility(View.GONE);
                    tv_study_type.setText("正在生成");
                }
            } else {
                tv_live_status.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
                progressView.setVisibility(View.GONE);
                tv_percent.setVisibility(View.GONE);
                tv_live_work.setVisibility(View.GONE);
                view3.setVisibility(View.GONE);
                if (item.getReplayStatus().equals("generated") || item.getReplayStatus().equals("videoGenerated")) {
                    watch_back.setVisibility(View.GONE);
                    replay.setVisibility(View.GONE);
                    tv_study_type.setText("观看回放");
                } else {
                    tv_percent.setVisibility(View.GONE);
                    watch_back.setVisibility(View.GONE);
                    // Unlike the learn-time branch, this state shows the second replay icon,
                    // iv_replay_status1, instead of iv_replay_status.
                    replay.setVisibility(View.VISIBLE);
                    tv_study_type.setText("正在生成");
                }
            }
        }

        // Must follow the state block, because for non-required lessons it hides view3 even when
        // the ended state made it visible.
        if (item.getIsRequired() == 1) {
            Required_tv.setVisibility(View.VISIBLE);
        } else {
            view3.setVisibility(View.GONE);
            Required_tv.setVisibility(View.GONE);
        }
        if (item.isHasHomework()) {
            tv_homework.setVisibility(View.VISIBLE);
            // With a null result the button shows the plain homework label.
            if (item.getHasHomeworkResult() != null) {
                // Unknown result strings fall to the default plain homework label, the same as
                // null.
                switch (item.getHasHomeworkResult()) {
                    case "finished":
                        tv_homework.setText("作业解析");
                        break;
                    case "undo":
                        tv_homework.setText("开始作业");
                        break;
                    case "doing":
                        tv_homework.setText("继续作业");
                        break;
                    default:
                        tv_homework.setText("作业");
                        break;
                }
            } else {
                tv_homework.setText("作业");
            }
        } else {
            tv_homework.setVisibility(View.GONE);
        }

        tv_courseware.setVisibility(item.isHasExtraClass() ? View.VISIBLE : View.GONE); //讲义
        // A non-empty summary shows the button, labelled mind map when summary_type is 1 and
        // summary for any other type.
        if (!TextUtils.isEmpty(item.getSummary())) {
            tv_introduction.setVisibility(View.VISIBLE);
            if (item.getSummary_type() == 1) {
                tv_introduction.setText("思维导图");
            } else {
                tv_introduction.setText("概要");
            }
        } else {
            tv_introduction.setVisibility(View.GONE);
        }

        // Uses itemCount rather than the data size. With itemCount 5, the row at position 4 gets a
        // white divider and rows 0 to 3 get E5E5E5 grey.
        if (getTotalCount() > 0) {
            int lastPosition = getTotalCount() - 1;
            if (helper.getPosition() == lastPosition) {
                view2.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            } else {
                view2.setBackgroundColor(mContext.getResources().getColor(R.color.color_E5E5E5));
            }
        }

        // Only these three child views report taps, through the adapter's item child click
        // listener; the row itself is not registered here.
        helper.addOnClickListener(R.id.tv_introduction)
                .addOnClickListener(R.id.tv_homework)
                .addOnClickListener(R.id.tv_courseware);
    }

    public int getTotalCount() {
        return itemCount;
    }

    /**
     * Sets the count the divider rule reads. It does not refresh bound rows, so rows already shown
     * keep their divider colour until rebound.
     */
    public void setTotalCount(int totalCount) {
        this.itemCount = totalCount;
    }
}
