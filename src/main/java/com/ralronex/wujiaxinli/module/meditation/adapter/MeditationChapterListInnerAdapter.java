/*
 * Binds one sub-chapter row: its title, a highlight when its id equals checkId, and in pop mode a
 * status area chosen from the play state and the study status. The outer adapter sets checkId,
 * isPop and checkStatues before the list is shown, and every bind reads them.
 */
package com.ralronex.wujiaxinli.module.meditation.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.mainhome.bean.ChapterListBean;

import java.util.List;

public class MeditationChapterListInnerAdapter extends BaseQuickAdapter<ChapterListBean, BaseViewHolder> {

    private boolean isPop = false;

    private int checkId;

    private int checkStatues = -1;

    public MeditationChapterListInnerAdapter(List<ChapterListBean> data) {
        super(R.layout.item_meditation_chapter_inner, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder help, ChapterListBean chapterListBean) {

        Context context = help.itemView.getContext();

        ImageView iv_audio_selection = help.getView(R.id.iv_audio_selection);

        // The animated GIF is loaded into every row. Whether the view shows is decided two lines
        // below by matching the id.
        Glide.with(context).asGif().load(R.drawable.img_audio_selection_gif).into(iv_audio_selection);

        help.setText(R.id.tv_title, chapterListBean.getChapterTitle());

        // Only the row whose id equals checkId gets theme_red; every other row uses color_898D89.
        help.setTextColor(R.id.tv_title, context.getColor(checkId == chapterListBean.getId() ? R.color.theme_red : R.color.color_898D89));

        help.setGone(R.id.iv_audio_selection, chapterListBean.getId() == checkId);

        // Pop mode chooses between tv_status and iv_status; outside pop mode both get false.
        if (isPop) {
            if (checkId == chapterListBean.getId()) {
                // A checkStatues of 0 shows the pause image. Any other value, including the
                // default -1, shows the play image.
                if (checkStatues == 0) {
                    help.setImageResource(R.id.iv_status, R.drawable.img_audio_pause);
                } else {
                    help.setImageResource(R.id.iv_status, R.drawable.img_audio_play);
                }
                help.setGone(R.id.tv_status, false);
                help.setGone(R.id.iv_status, true);
            } else {
                // For a row that is not checked, study status 2 flips the two flags, giving
                // tv_status true and iv_status false. Every other status falls back to the play
                // image.
                if (2 == chapterListBean.getStudyStatus()) {
                    help.setGone(R.id.tv_status, true);
                    help.setGone(R.id.iv_status, false);
                } else {
                    help.setGone(R.id.tv_status, false);
                    help.setGone(R.id.iv_status, true);
                    help.setImageResource(R.id.iv_status, R.drawable.img_audio_play);
                }
            }

        } else {
            help.setGone(R.id.tv_status, false);
            help.setGone(R.id.iv_status, false);
        }


    }

    public int getCheckId() {
        return checkId;
    }

    public void setCheckId(int checkId) {
        this.checkId = checkId;
    }

    public boolean isPop() {
        return isPop;
    }

    public void setPop(boolean pop) {
        isPop = pop;
    }

    public int getCheckStatues() {
        return checkStatues;
    }

    public void setCheckStatues(int checkStatues) {
        this.checkStatues = checkStatues;
    }
}
