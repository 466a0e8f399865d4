/*
 * Binds course-video download beans to rows. Each bean's lesson id is looked up in a SparseArray
 * of M3U8 records, and updateData replaces the array together with the list. For an M3U8 record
 * that is not finished, the running task state is asked of the M3U8DownService singleton through
 * getDownloadStatus. Ali-hosted items instead use the bean's stored state, checked against
 * VideoDownloadManager while downloading. As in the other download lists, the checkbox and click
 * targets depend on edit mode, and the tick comes from the bean's select flag.
 */
package com.weldemex.kuozhi.cuour.module.myDownload.adapter;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.AppConfig;
import app.util.DateUtils2;
import app.util.PrefsManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.commonlib.bean.m3u8.M3U8DbModel;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.myDownload.bean.DownloadState;
import com.weldemex.kuozhi.cuour.module.myDownload.bean.VideoDownloadBean;
import com.weldemex.kuozhi.cuour.util.service.M3U8DownService;

import app.download.VideoDownloadManager;

import java.util.List;

/**
 * Rows for course videos. An M3U8 record for the lesson takes priority; without one, only
 * Ali-hosted items get a status, and other rows show zero progress and an empty status.
 */
public class DownloadVideoAdapter extends BaseQuickAdapter<VideoDownloadBean, BaseViewHolder> {

    public boolean editMode;

    /**
     * Keyed by lesson id. convert calls get on it without a null check, so it must be set before
     * any row is bound.
     */
    public SparseArray<M3U8DbModel> models;

    public DownloadVideoAdapter(int layoutResId, @Nullable List<VideoDownloadBean> data,SparseArray<M3U8DbModel> models) {
        super(layoutResId, data);
        this.models = models;
    }

    @Override
    public void convert(BaseViewHolder helper, VideoDownloadBean item) {
        helper.setText(R.id.tv_classroom_name, (!TextUtils.isEmpty(item.getClassroomName())) ? item.getClassroomName() : item.getCourseName());
        helper.setText(R.id.tv_title, item.getLessonName());
        helper.setText(R.id.tv_length, DateUtils2.formatDuration((int) item.getLength()));
        ProgressBar progressBar = helper.getView(R.id.progress_bar);
        TextView tvPercent = helper.getView(R.id.tv_percent);
        TextView tvStatus = helper.getView(R.id.tv_status);
        CheckBox checkBox = helper.getView(R.id.check);

        M3U8DbModel m3U8DbModel = models.get(item.getLessonId());

        if (m3U8DbModel != null) {
            // Both counts must be non-zero; a zero totalNum would otherwise divide by zero. Float
            // division then an int cast truncates: 37 of 120 gives 0.3083 * 100 = 30.83, shown as
            // 30%.
            if(m3U8DbModel.totalNum != 0 && m3U8DbModel.downloadNum != 0){
                int percent = (int)(((float)m3U8DbModel.downloadNum / m3U8DbModel.totalNum) * 100);
                tvPercent.setText(percent + "%");
                progressBar.setProgress(percent);
            }else {
                tvPercent.setText("0%");
                progressBar.setProgress(0);
            }

            // finish == 1 overrides the computed percent. A record at 118 of 120 segments (98%)
            // still shows 100% with the play button.
            if (m3U8DbModel.finish == 1) {
                progressBar.setProgress(100);
                tvPercent.setText("100%");
                tvStatus.setText(mContext.getResources().getString(R.string.start_play));
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.es_font_white));
                tvStatus.setBackgroundResource(R.drawable.rect_2_solid_green);
            } else {
                // Codes 1, 2 and 3 count as not running, and 3 is also what getDownloadStatus
                // returns when no service instance exists. Any other code shows pause on a green
                // outline.
                switch (getDownloadStatus(item.getLessonId())) {
                    case 1:
                    case 2:
                    case 3:
                        // The videoDownloadAll flag is read from the config preferences with a
                        // default of false. When it is set, an idle task reads as waiting rather
                        // than continue.
                        if(PrefsManager.getInstance(mContext).getPrefs(PrefsManager.configPrefsName).getBoolean(AppConfig.videoDownloadAll, false)){
                            tvStatus.setText(mContext.getResources().getString(R.string.wait_download));
                        }else {
                            tvStatus.setText(mContext.getResources().getString(R.string.continue_download));
                        }
                        tvStatus.setTextColor(mContext.getResources().getColor(R.color.es_font_3));
                        tvStatus.setBackgroundResource(R.drawable.rect_2_line_gray);
                        break;
                    default:
                        tvStatus.setText(mContext.getResources().getString(R.string.pause_download));
                        tvStatus.setTextColor(mContext.getResources().getColor(R.color.es_green));
                        tvStatus.setBackgroundResource(R.drawable.rect_2_line_green);
                        break;
                }
            }
        }else {
            if (VideoDownloadManager.isAliUrl(item.getProviderType())) {
                tvPercent.setText(item.getProgress() + "%");
                progressBar.setProgress(item.getProgress());
                // Percent comes from the bean's own progress field here, and the status button
                // comes from the stored state mapped through DownloadState.getState.
                DownloadState state = DownloadState.getState(item.getState());
                switch (state) {
                    case FINISH:
                        tvStatus.setText(mContext.getResources().getString(R.string.start_play));
                        tvStatus.setTextColor(mContext.getResources().getColor(R.color.es_font_white));
                        tvStatus.setBackgroundResource(R.drawable.rect_2_solid_green);
                        break;
                    case DOWNLOADING:
                        // A stored DOWNLOADING state is shown as pause only while
                        // VideoDownloadManager reports that lesson as active. Otherwise the row
                        // offers continue.
                        if(VideoDownloadManager.isDownloading(item.getLessonId())){
                            tvStatus.setText(mContext.getResources().getString(R.string.pause_download));
                            tvStatus.setTextColor(mContext.getResources().getColor(R.color.es_green));
                            tvStatus.setBackgroundResource(R.drawable.rect_2_line_green);
                        }else {
                            tvStatus.setText(mContext.getResources().getString(R.string.continue_download));
                            tvStatus.setTextColor(mContext.getResources().getColor(R.color.es_font_3));
                            tvStatus.setBackgroundResource(R.drawable.rect_2_line_gray);
                        }
                        break;
                    case WAIT:
                        tvStatus.setText(mContext.getResources().getString(R.string.wait_download));
                        tvStatus.setTextColor(mContext.getResources().getColor(R.color.es_font_3));
                        tvStatus.setBackgroundResource(R.drawable.rect_2_line_gray);
                        break;
                    case PAUSE:
                        tvStatus.setText(mContext.getResources().getString(R.string.continue_download));
                        tvStatus.setTextColor(mContext.getResources().getColor(R.color.es_font_3));
                        tvStatus.setBackgroundResource(R.drawable.rect_2_line_gray);
                        break;
                    case ERROR:
                        tvStatus.setText(mContext.getResources().getString(R.string.failed_download));
                        tvStatus.setTextColor(mContext.getResources().getColor(R.color.es_font_3));
                        tvStatus.setBackgroundResource(R.drawable.rect_2_line_gray);
                        break;
                }
            } else {
                // Rows with no M3U8 record and a non-Ali provider get zero progress, empty text
                // and background resource 0, which clears any status look left on a recycled view.
                tvPercent.setText("0%");
                progressBar.setProgress(0);
                tvStatus.setText("");
                tvStatus.setBackgroundResource(0);
            }
        }

        // In edit mode only item_child takes clicks. Outside edit mode the status button and row
        // area are registered instead.
        if (editMode) {
            checkBox.setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_status).setClickable(false);
            helper.getView(R.id.ll_classroom).setClickable(false);
            helper.addOnClickListener(R.id.item_child);
        } else {
            checkBox.setVisibility(View.GONE);
            helper.getView(R.id.item_child).setClickable(false);
            helper.addOnClickListener(R.id.tv_status).addOnClickListener(R.id.ll_classroom);
        }
        checkBox.setChecked(item.isSelect());
    }

    /**
     * When M3U8DownService has no instance, this returns 3, which convert's switch handles like
     * codes 1 and 2.
     */
    public final int getDownloadStatus(int lessonId) {
        M3U8DownService service = M3U8DownService.getInstance();
        if (service == null) {
            return 3;
        }
        return service.getTaskStatus(lessonId);
    }

    /**
     * models is replaced before setNewData so the rebind triggered by setNewData already looks up
     * lessons in the new array.
     */
    public void updateData(List<VideoDownloadBean> data,SparseArray<M3U8DbModel> models){
        this.models = models;
        this.setNewData(data);
    }

    /**
     * Setting the flag alone would not redraw anything; notifyDataSetChanged rebinds all rows so
     * the checkbox and click targets switch immediately.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

}
