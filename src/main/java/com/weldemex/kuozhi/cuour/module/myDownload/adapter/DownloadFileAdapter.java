/*
 * Binds Aria download entities to list rows. Each row shows the file name, the name without its
 * extension, bytes done over total size, a percent and a status button chosen from the entity's
 * state code. setEditMode stores the edit flag and rebinds every row. In edit mode a checkbox
 * appears and the click targets change. The ticked state comes from checkedStates, which callers
 * can read and change through getCheckedStates.
 */
package com.weldemex.kuozhi.cuour.module.myDownload.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util.StringUtils;

import com.arialyy.aria.core.download.DownloadEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;

import java.util.HashMap;
import java.util.List;

public class DownloadFileAdapter extends BaseQuickAdapter<DownloadEntity, BaseViewHolder> {

    public boolean editMode;
    /**
     * Keys are adapter layout positions, not entities, so a tick belongs to whatever item sits at
     * that position when the row is bound; positions with no entry show unchecked.
     */
    public HashMap<Integer,Boolean> checkedStates = new HashMap<>();

    public DownloadFileAdapter(int layoutResId, @Nullable List<DownloadEntity> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DownloadEntity item) {
        helper.setText(R.id.tv_classroom_name, item.getStr());
        helper.setText(R.id.tv_title, StringUtils.stripExtension(item.getStr()));
        // Progress text is the formatted current byte count, a slash, then the formatted total
        // file size.
        helper.setText(R.id.tv_length, StringUtils.formatFileSize(item.getCurrentProgress()) + "/" + StringUtils.formatFileSize(item.getFileSize()));
        ProgressBar progressBar = helper.getView(R.id.progress_bar);
        TextView tvPercent = helper.getView(R.id.tv_percent);
        TextView tvStatus = helper.getView(R.id.tv_status);
        CheckBox checkBox = helper.getView(R.id.check);
        tvPercent.setText(item.getPercent() + "%");
        progressBar.setProgress(item.getPercent());
        // State 1 replaces the percent set just above with 100 on both bar and label and shows the
        // view-file action on a solid green button.
        if (1 == item.getState()) {
            progressBar.setProgress(100);
            tvPercent.setText("100%");
            tvStatus.setText(mContext.getResources().getString(R.string.look_course_file));
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.es_font_white));
            tvStatus.setBackgroundResource(R.drawable.rect_2_solid_green);
        } else {
            // States 0 and 2 share the continue label, 3 shows waiting, and any other code,
            // negatives included, shows pause in green.
            switch (item.getState()) {
                case 0:
                case 2:
                    tvStatus.setText(mContext.getResources().getString(R.string.continue_download));
                    tvStatus.setTextColor(mContext.getResources().getColor(R.color.es_font_3));
                    tvStatus.setBackgroundResource(R.drawable.rect_2_line_gray);
                    break;
                case 3:
                    tvStatus.setText(mContext.getResources().getString(R.string.wait_download));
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

        // In edit mode the status button and row area stop taking clicks and only item_child is
        // registered. Outside edit mode it is the reverse, so the click handler sees different
        // child ids in each mode.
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
        // A missing key counts as unchecked, which avoids unboxing a null Boolean; the map is read
        // twice for the same position.
        checkBox.setChecked(checkedStates.get(helper.getLayoutPosition()) == null ? false : checkedStates.get(helper.getLayoutPosition()));
    }

    public HashMap<Integer,Boolean> getCheckedStates() {
        return checkedStates;
    }

    /**
     * notifyDataSetChanged rebinds all rows, so checkbox visibility and click wiring switch
     * together on every visible row.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }
}
