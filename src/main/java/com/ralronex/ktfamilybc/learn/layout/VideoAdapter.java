/*
 * Binds lesson videos to rows showing the full title, a cover image, the title split at its first
 * colon into two lines, and a status text. The status is the formatted duration when not started,
 * or an in-progress or done label.
 */
package com.ralronex.ktfamilybc.learn.layout;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.util.GlideUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.ktfamilybc.R;

import java.util.List;

import api.LessonVideo;

public class VideoAdapter extends BaseQuickAdapter<LessonVideo, BaseViewHolder> {
    public VideoAdapter(@Nullable List<LessonVideo> data) {
        super(R.layout.fbc_item_home_video, data);
    }

    @Override
    public void convert(BaseViewHolder helper, LessonVideo item) {

        String title = item.getLessonTitle();
        helper.setText(R.id.videoTitle, title);

        ImageView imageView = helper.getView(R.id.videoImg);
        GlideUtils.loadUrl(mContext, com.ralronex.baselib.R.drawable.base_default_img_bg, item.getMiddlePicture(), imageView);

        // Both halves are cleared first so a reused row keeps no old text when the title has no
        // colon or one part is empty.
        helper.setText(R.id.videoTitle1, "");
        helper.setText(R.id.videoTitle2, "");
        if (!TextUtils.isEmpty(title)) {
            // The fullwidth colon takes priority, and the ASCII colon is searched only if none is
            // found. Example: "Lesson 1：Intro" gives index 8, so the first line is "Lesson 1" and
            // the second is "Intro".
            int index = title.indexOf("：");
            if (index == -1) {
                index = title.indexOf(":");
            }
            // A colon at index 0 leaves the first part empty; a trailing colon leaves the second
            // part empty.
            if (index > 0) {
                helper.setText(R.id.videoTitle1, title.substring(0, index));
            }
            if (index >= 0 && index != title.length() - 1) {
                helper.setText(R.id.videoTitle2, title.substring(index + 1));
            }
        }

        // Status values other than 0, 1 and 2 leave whatever status text the reused row already
        // had.
        int status = item.getStudyStatus();
        if (status == 0) {
            helper.setText(R.id.videoStatus, formatDuration(item.getLength()));
        } else if (status == 1) {
            helper.setText(R.id.videoStatus, "进行中");
        } else if (status == 2) {
            helper.setText(R.id.videoStatus, "已完成");
        }
    }

    /**
     * Splits seconds into h:mm:ss and drops the hour part below one hour. Example: 3725 gives 1
     * hour, 2 minutes and 5 seconds, so "1:02:05"; 125 gives "2:05". String.format uses the
     * default locale.
     */
    public final String formatDuration(int secs) {
        int hours = secs / 3600;
        int minutes =  secs % 3600 / 60;
        int seconds = secs % 60;

        if (hours > 0) {
            return String.format("%d:%02d:%02d", hours, minutes, seconds);
        }

        return String.format("%d:%02d", minutes, seconds);
    }
}
