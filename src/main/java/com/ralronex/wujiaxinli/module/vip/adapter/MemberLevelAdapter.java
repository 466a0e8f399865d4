/*
 * Binds each TaskBean in the list given to the constructor into one item_member_level_layout row.
 * The row gets the title, a status label and background chosen from the lock and completion flags,
 * the content text with one colored range, a click hook on the status frame, and the task icon
 * loaded through ImageLoader. Each branch sets the label, the background and the lock icon's
 * visibility, so a recycled row keeps nothing from the task it showed before.
 */
package com.ralronex.wujiaxinli.module.vip.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.vip.bean.TaskBean;

import java.util.List;

import app.util5.ImageLoader;

public class MemberLevelAdapter extends BaseQuickAdapter<TaskBean, BaseViewHolder> {
    public MemberLevelAdapter(@Nullable List<TaskBean> data) {
        super(R.layout.item_member_level_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TaskBean item) {

        helper.setText(R.id.tv_listen_course_title, item.getTaskTitle());
        // A lock status of 1 shows the completion label and hides the lock icon. Any other value,
        // including the default 0, blanks the label, uses the darker background and shows the lock
        // icon.
        if (1 == item.getTaskLockStatus()) {
            // Task status is read only for unlocked tasks: 1 gives "已完成" on the lighter
            // background, and every other value gives "未完成" on the darker one.
            if (1 == item.getTaskStatus()) {

                helper.setText(R.id.tv_listen_course, "已完成");
                helper.setBackgroundRes(R.id.fl_listen_course, R.drawable.shape_rectangle_solid_blue_r14_lighter);
            } else {
                helper.setText(R.id.tv_listen_course, "未完成");
                helper.setBackgroundRes(R.id.fl_listen_course, R.drawable.shape_rectangle_solid_blue_r14_darker);
            }

            helper.setVisible(R.id.iv_listen_course_lock, false);
        } else {
            helper.setText(R.id.tv_listen_course, "");
            helper.setBackgroundRes(R.id.fl_listen_course, R.drawable.shape_rectangle_solid_blue_r14_darker);
            helper.setVisible(R.id.iv_listen_course_lock, true);
        }

        SpannableStringBuilder spannableString = new SpannableStringBuilder(item.getTaskConten());
        // The range is half-open: for content "abcdef" with start 2 and end 4, only "cd" is
        // colored. setSpan throws if end is past the text length or start is greater than end. The
        // default 0/0 gives an empty span that colors nothing.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2D66A3")), item.getImportantStart(),
                item.getImportantEnd(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_listen_course_desc, spannableString);
        // Taps on the status frame go to the owner's item-child click listener rather than the
        // whole-row click.
        helper.addOnClickListener(R.id.fl_listen_course);
        ImageLoader.loadBannerImageFullRes(mContext, item.getTaskIcon(), helper.getView(R.id.iv_listen_course));

    }


}
