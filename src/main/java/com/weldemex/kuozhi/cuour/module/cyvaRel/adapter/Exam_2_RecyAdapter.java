/*
 * Shows an exam list as group header rows and clickable child rows, choosing the layout from each
 * ExamListBean's itemType. A child row's status button, percent text and last-done marker all come
 * from its TestpaperResultBean. No result means not started, status finished or reviewing means a
 * report is available with an accuracy rate, and any other status means the test is in progress
 * with a completion rate.
 */
package com.weldemex.kuozhi.cuour.module.cyvaRel.adapter;

import android.view.View;
import android.widget.TextView;

import app.util.DensityUtil;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.ExamListBean;

import java.util.List;

public class Exam_2_RecyAdapter extends BaseMultiItemQuickAdapter<ExamListBean, BaseViewHolder> {

    public Exam_2_RecyAdapter(List<ExamListBean> data) {
        super(data);
        // convert binds only these two types; any other itemType reaches the empty default branch.
        addItemType(ExamListBean.GROUP, R.layout.item_ellaria_list_group_2);
        addItemType(ExamListBean.CHILD, R.layout.item_ellaria_list_child_2);
    }


    @Override
    public void convert(BaseViewHolder helper, ExamListBean item) {
        switch (helper.getItemViewType()) {
            case ExamListBean.GROUP: {
                helper.setText(R.id.tv_title, item.getTitle());
            }
            break;
            case ExamListBean.CHILD: {
                // Registers the row for the adapter's child-click callback; group rows get none.
                helper.addOnClickListener(R.id.item_child);
                helper.setText(R.id.tv_title, item.getTitle());
                TextView tv_last_do = helper.getView(R.id.tv_last_do);
                TextView tv_percent = helper.getView(R.id.tv_percent);
                TextView tv_status = helper.getView(R.id.tv_status);
                if (item.getTestpaperResult() != null) {
                    if ("finished".equals(item.getTestpaperResult().getStatus()) || "reviewing".equals(item.getTestpaperResult().getStatus())) {
                        tv_status.setText(mContext.getResources().getString(R.string.view_report));
                        tv_status.setBackgroundResource(R.drawable.iv_question_report_bg);
                        tv_status.setTextColor(mContext.getResources().getColor(R.color.color_FF8800));
                        // The counts arrive as strings; a null or non-numeric value makes
                        // Integer.valueOf throw NumberFormatException.
                        Integer itemCount = Integer.valueOf(item.getTestpaperResult().getItemCount());
                        Integer rightItemCount = Integer.valueOf(item.getTestpaperResult().getRightItemCount());
                        // With zero items the accuracy is shown as 0%.
                        if (itemCount > 0) {
                            if (rightItemCount > 0) {
                                // Float division, truncated by the int cast, e.g. 7 right of 9
                                // gives 0.777…, shown as 77%.
                                float rightPercent = (float) rightItemCount / itemCount;
                                tv_percent.setText("正确率" + ((int) (rightPercent * 100)) + "%");
                            } else {
                                tv_percent.setText("正确率" + 0 + "%");
                            }
                        } else {
                            tv_percent.setText("正确率" + 0 + "%");
                        }
                    } else {
                        tv_status.setText(mContext.getResources().getString(R.string.continue_exam1));
                        tv_status.setBackgroundResource(R.drawable.iv_question_status_bg_green);
                        tv_status.setTextColor(mContext.getResources().getColor(R.color.color_0DD280));
                        // finishPercent is read as a fraction, e.g. 0.5 shows 50%, and the product
                        // is truncated by the cast.
                        int percent = (int) (DensityUtil.parseFloat(item.getTestpaperResult().getFinishPercent()) * 100);
                        tv_percent.setText("完成" + percent + "%");
                    }
                    // Only latest equal to 1 shows the last-done marker; both branches set
                    // visibility because rows are recycled.
                    if (item.getLatest() == 1) {
                        tv_last_do.setVisibility(View.VISIBLE);
                    } else {
                        tv_last_do.setVisibility(View.GONE);
                    }
                } else {
                    // With no result the row reads as not started, at 0% completion.
                    tv_last_do.setVisibility(View.GONE);
                    tv_status.setText(mContext.getResources().getString(R.string.start_exam1));
                    tv_status.setBackgroundResource(R.drawable.iv_question_start_bg);
                    tv_status.setTextColor(mContext.getResources().getColor(R.color.white));
                    tv_percent.setText("完成" + 0 + "%");
                }
            }
            break;
            default:
                break;
        }
    }
}
