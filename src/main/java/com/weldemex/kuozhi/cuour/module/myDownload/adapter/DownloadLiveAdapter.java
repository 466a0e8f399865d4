/*
 * Binds Gensee VOD download beans to list rows with a display name, lesson title, length in whole
 * minutes, an optional start date and a status button. A non-empty local path decides the finished
 * look first. Otherwise the bean's status code is matched against VodDownLoadStatus values, with a
 * null status meaning no download has been started. Selection lives on each bean through isSelect
 * rather than in a position map, so a tick follows its item when rows move. Edit mode, set through
 * setEditMode, shows the checkbox and swaps which child views report clicks.
 */
package com.weldemex.kuozhi.cuour.module.myDownload.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util.DateUtils2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.myDownload.bean.GenseeVodDownloadBean;
import com.gensee.download.VodDownLoadStatus;

import java.util.List;

public class DownloadLiveAdapter extends BaseQuickAdapter<GenseeVodDownloadBean, BaseViewHolder> {

    public boolean editMode;

    public DownloadLiveAdapter(int layoutResId, @Nullable List<GenseeVodDownloadBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GenseeVodDownloadBean item) {
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to the course name.
        helper.setText(R.id.tv_classroom_name, (!TextUtils.isEmpty(item.getClassroomName())) ? item.getClassroomName() : item.getCourseName());
        helper.setText(R.id.tv_title, item.getLessonName());
        // Integer division truncates toward zero. A length of 150000 gives 150000 / 1000 = 150,
        // then 150 / 60 = 2, shown as 2 with the minutes suffix.
        helper.setText(R.id.tv_length, (item.getLength() / 1000 / 60) + "分钟");

        ProgressBar progressBar = helper.getView(R.id.progress_bar);
        TextView tvPercent = helper.getView(R.id.tv_percent);
        TextView tvStatus = helper.getView(R.id.tv_status);
        CheckBox checkBox = helper.getView(R.id.check);
        TextView tvDateName = helper.getView(R.id.tv_date_name);
        TextView tvDate = helper.getView(R.id.tv_date);
        // A start time of 0 hides both the date label and its value. Any other value is shown
        // through formatSecondsWithPattern as year-month-day.
        if (item.getStartTime() == 0) {
            tvDateName.setVisibility(View.GONE);
            tvDate.setVisibility(View.GONE);
        } else {
            tvDateName.setVisibility(View.VISIBLE);
            tvDate.setVisibility(View.VISIBLE);
            tvDate.setText(DateUtils2.formatSecondsWithPattern(item.getStartTime(), "yyyy-MM-dd"));
        }

        // Having a local path alone is enough for the play button at 100%, whatever the status
        // code says.
        if(!TextUtils.isEmpty(item.getLocalPath())){
            tvPercent.setText("100%");
            progressBar.setProgress(100);
            tvStatus.setText(mContext.getResources().getString(R.string.start_play));
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.es_font_white));
            tvStatus.setBackgroundResource(R.drawable.rect_2_solid_green);
        }else {
            // A null status shows the stored percent with a start-download button. Because of this
            // check, the comparisons below only see non-null status values.
            if (item.getStatus() == null) {
                tvPercent.setText(item.getPercent() + "%");
                progressBar.setProgress(item.getPercent());
                tvStatus.setText(mContext.getResources().getString(R.string.start_download));
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.es_font_3));
                tvStatus.setBackgroundResource(R.drawable.rect_2_line_gray);
            } else {
                // Since an empty local path is the only way to reach here, a FINISH status falls
                // through every later check and ends in the final else, which shows continue.
                if (item.getStatus() == VodDownLoadStatus.FINISH.getStatus() && !TextUtils.isEmpty(item.getLocalPath())) {
                    tvPercent.setText("100%");
                    progressBar.setProgress(100);
                    tvStatus.setText(mContext.getResources().getString(R.string.start_play));
                    tvStatus.setTextColor(mContext.getResources().getColor(R.color.es_font_white));
                    tvStatus.setBackgroundResource(R.drawable.rect_2_solid_green);
                } else if(item.getStatus() == VodDownLoadStatus.FAILED.getStatus()){
                    tvPercent.setText(item.getPercent() + "%");
                    progressBar.setProgress(item.getPercent());
                    tvStatus.setText(mContext.getResources().getString(R.string.failed_download));
                    tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
                    tvStatus.setBackgroundResource(R.drawable.rect_2_line_gray);
                }else if(item.getStatus() == VodDownLoadStatus.STOP.getStatus()){
                    tvPercent.setText(item.getPercent() + "%");
                    progressBar.setProgress(item.getPercent());
                    tvStatus.setText(mContext.getResources().getString(R.string.continue_download));
                    tvStatus.setTextColor(mContext.getResources().getColor(R.color.es_font_3));
                    tvStatus.setBackgroundResource(R.drawable.rect_2_line_gray);
                }else if (item.getStatus() == VodDownLoadStatus.WAIT.getStatus()) {
                    tvPercent.setText(item.getPercent() + "%");
                    progressBar.setProgress(item.getPercent());
                    tvStatus.setText(mContext.getResources().getString(R.string.wait_download));
                    tvStatus.setTextColor(mContext.getResources().getColor(R.color.es_font_3));
                    tvStatus.setBackgroundResource(R.drawable.rect_2_line_gray);
                } else if (item.getStatus() == VodDownLoadStatus.BEGIN.getStatus() || item.getStatus() == VodDownLoadStatus.START.getStatus()){
                    tvPercent.setText(item.getPercent() + "%");
                    progressBar.setProgress(item.getPercent());
                    tvStatus.setText(mContext.getResources().getString(R.string.pause_download));
                    tvStatus.setTextColor(mContext.getResources().getColor(R.color.es_green));
                    tvStatus.setBackgroundResource(R.drawable.rect_2_line_green);
                } else {
                    tvPercent.setText(item.getPercent() + "%");
                    progressBar.setProgress(item.getPercent());
                    tvStatus.setText(mContext.getResources().getString(R.string.continue_download));
                    tvStatus.setTextColor(mContext.getResources().getColor(R.color.es_font_3));
                    tvStatus.setBackgroundResource(R.drawable.rect_2_line_gray);
                }
            }
        }

        // Edit mode disables vod_click_holder and the row area and registers only item_child.
        // Outside edit mode the two normal targets are registered instead.
        if (editMode) {
            checkBox.setVisibility(View.VISIBLE);
            helper.getView(R.id.vod_click_holder).setClickable(false);
            helper.getView(R.id.ll_classroom).setClickable(false);
            helper.addOnClickListener(R.id.item_child);
        } else {
            checkBox.setVisibility(View.GONE);
            helper.getView(R.id.item_child).setClickable(false);
            helper.addOnClickListener(R.id.vod_click_holder).addOnClickListener(R.id.ll_classroom);
        }
        // The checked state is read from the bean, so it stays with the item even when its
        // position changes.
        checkBox.setChecked(item.isSelect());
    }

    /**
     * notifyDataSetChanged rebinds every row, so checkbox visibility and click wiring update
     * together.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

}
