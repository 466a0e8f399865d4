/*
 * Binds exam bank entries into list rows: each row gets an action label whose text, background and
 * color depend on the exam result's status, a hot count capped for display, and the topic name.
 */
package com.weldemex.kuozhi.cuour.module.mainHome.adapter;

import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaHomeBean;

import java.util.List;

/**
 * 类的功能描述：免费题库
 */
public class HomeEllaRiaRecyclerAdaper extends BaseQuickAdapter<EllaRiaHomeBean, BaseViewHolder> {
    /**
     * 构造函数
     *
     * @param layoutResId The layout resource id of each item.
     * @param data        The items to show
     */
    public HomeEllaRiaRecyclerAdaper(@LayoutRes int layoutResId, @Nullable List<EllaRiaHomeBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, EllaRiaHomeBean item) {
        TextView textView = holder.getView(R.id.tv_study_type);
        // A missing result or status "none" shows the start label; "finished" shows the report
        // label; any other status, including a null status on a present result, falls to the
        // continue label.
        if (item.getExamResult() == null ||
                "none".equals(item.getExamResult().getStatus())) {
            textView.setText(mContext.getResources().getString(R.string.start_exam_home));
            textView.setBackgroundResource(R.drawable.iv_question_start_bg);
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
        } else if ("finished".equals(item.getExamResult().getStatus())) {
            //已完成
            textView.setText(mContext.getResources().getString(R.string.view_report));
            textView.setBackgroundResource(R.drawable.iv_question_report_bg);
            textView.setTextColor(mContext.getResources().getColor(R.color.color_FF8800));
        } else {
            //未完成
            textView.setText(mContext.getResources().getString(R.string.continue_exam2));
            textView.setBackgroundResource(R.drawable.iv_question_status_bg_green);
            textView.setTextColor(mContext.getResources().getColor(R.color.color_0DD280));
        }
        // When hotExamPlace is null, the count text is cleared, so a recycled row does not
        // keep the previous item's count.
        if (item.getHotExamPlace() != null) {
            // The count string is parsed to an int, so "123456" shows "99999+" and "500" shows as
            // given; a string that is not a whole number makes Integer.valueOf throw
            // NumberFormatException.
            if (Integer.valueOf(item.getHotExamPlace()) > 99999) {
                holder.setText(R.id.tv_hot_count, "99999+");
            } else {
                holder.setText(R.id.tv_hot_count, item.getHotExamPlace());
            }
        } else {
            holder.setText(R.id.tv_hot_count, "");
        }
        // The name is set on every bind, so a recycled row never keeps a stale topic.
        holder.setText(R.id.tv_topic_name, item.getName());
    }
}
