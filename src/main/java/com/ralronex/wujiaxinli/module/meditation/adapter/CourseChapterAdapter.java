/*
 * Renders chapter groups, each as a header with a nested RecyclerView of its chapters, built by
 * the inner MeditationChapterListInnerAdapter on each bind. The outer convert decides expansion,
 * header visibility, padding and dividers, and checks on each tap whether a chapter may be played.
 * The inner convert picks the status icon and title styling from the shared fields: purchased,
 * alwaysExpanded, playingGroupId, highlight and lastStudyChapterId. Only setHighlight refreshes
 * the list; the other setters take effect on the next bind.
 */
package com.ralronex.wujiaxinli.module.meditation.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.videoplayer.util.VideoPlayerUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.mainhome.bean.Chapter;
import com.ralronex.wujiaxinli.module.mainhome.bean.ChapterGroup;
import com.ralronex.wujiaxinli.module.meditation.bean.MusicInfoBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import course.CourseHelper;

import app.util.DensityUtil;
import app.util.ToastUtils;

import com.ralronex.baselib.utils.RecyclerViewDivider;


import tracking.ClickTrackAspect;

public class CourseChapterAdapter extends BaseQuickAdapter<ChapterGroup, BaseViewHolder> {

    public static class ChapterHighlight {
        // 高亮的chapter id
        public int chapterId;
        public boolean selectable;

        public ChapterHighlight(int chapterId, boolean selectable) {
            this.chapterId = chapterId;
            this.selectable = selectable;
        }
    }

    public interface OnChapterClickListener {
        void onChapterClick(ChapterGroup group, Chapter chapter);
    }

    /**
     * When true, every group stays open, the expand icon and toggle are off, and inner rows color
     * titles only by the playing chapter.
     */
    public boolean alwaysExpanded = false;
    public boolean purchased;
    public ChapterHighlight highlight;
    /**
     * -100 is the starting value before the setters are called; playingGroupId is compared with
     * CourseHelper's current course id.
     */
    public int playingGroupId = -100;
    public int lastStudyChapterId = -100;
    public OnChapterClickListener chapterClickListener;

    public CourseChapterAdapter(@Nullable List<ChapterGroup> data) {
        super(R.layout.item_meditation_chapter_outer, data);
        setEnableLoadMore(false);
    }

    @Override
    public void convert(BaseViewHolder helper, ChapterGroup item) {
        // A group with an empty title hides its header and shows its chapters unindented, with
        // titles in regular weight.
        boolean showGroupTitle = !TextUtils.isEmpty(item.getChapterTitle());
        boolean plainTitle = !showGroupTitle;
        Context ctx = helper.itemView.getContext();

        helper.setText(R.id.tv_title, item.getChapterTitle());
        // 展开/收起按钮
        helper.setImageResource(R.id.iv_expand, item.isExpand() ? R.mipmap.iv_chapter_expanded : R.mipmap.iv_chapter_expand_normal);
        boolean expand = alwaysExpanded || item.isExpand();
        // In BaseViewHolder, setGone(id, true) means visible, so the list shows when expanded and
        // bottom_view shows when collapsed.
        helper.setGone(R.id.rv_inner, expand);
        helper.setGone(R.id.bottom_view, !expand);
        helper.setVisible(R.id.iv_expand, !alwaysExpanded);
        // 隐藏chapter group头
        helper.setGone(R.id.group_container, showGroupTitle);
        // 点击展开/收起
        if (!alwaysExpanded) {
            // The position is captured at bind time; a tap flips the flag and rebinds just that
            // row.
            int position = helper.getAdapterPosition();
            helper.setOnClickListener(R.id.group_container, v -> {
                ClickTrackAspect.trackClick(v);
                item.setExpand(!item.isExpand());
                notifyItemChanged(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        MeditationChapterListInnerAdapter chapterAdapter = new MeditationChapterListInnerAdapter(item.getChapterList(), plainTitle);
        RecyclerView rv = helper.getView(R.id.rv_inner);
        if (!plainTitle) {
            rv.setPadding(DensityUtil.dp2px(ctx, 12), 0, 0, 0);
        } else {
            rv.setPadding(0, 0, 0, 0);
        }
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new LinearLayoutManager(ctx));
        rv.setAdapter(chapterAdapter);

        // Removing old dividers first keeps a recycled row from collecting one more per bind.
        for (int i = 0; i < rv.getItemDecorationCount(); i++) {
            rv.removeItemDecorationAt(i);
        }
        rv.addItemDecoration(new RecyclerViewDivider(ctx, RecyclerView.VERTICAL, DensityUtil.dp2px(ctx, 0.5f),
                ctx.getColor(R.color.color_F0F0F0), false));

        chapterAdapter.setOnItemClickListener((adapter, view, position) -> {
            Chapter chapter = ((MeditationChapterListInnerAdapter) adapter).getItem(position);
            // Released chapters always play; unreleased ones play only when not audition and
            // purchased. Example: unreleased, audition false, purchased true plays; unreleased
            // with audition true shows the toast.
            boolean canPlay = chapter.isReleaseStatus() || (!chapter.isAuditionStatus() && purchased);
            if (!canPlay) {
                ToastUtils.showShortToast(ctx, "该内容还未更新，敬请期待");
                return;
            }
            if (chapterClickListener != null) {
                chapterClickListener.onChapterClick(item, chapter);
            }
        });
    }

    public class MeditationChapterListInnerAdapter extends BaseQuickAdapter<Chapter, BaseViewHolder> {
        public final boolean plainTitle;

        public MeditationChapterListInnerAdapter(@Nullable List<Chapter> data, boolean plainTitle) {
            super(R.layout.item_meditation_chapter_inner, data);
            this.plainTitle = plainTitle;
        }

        @Override
        public void convert(BaseViewHolder helper, Chapter item) {
            if (item == null) {
                return;
            }
            Context ctx = helper.itemView.getContext();

            TextView tv_title = helper.getView(R.id.tv_title);
            tv_title.setText(item.getChapterTitle());
            if (plainTitle) {
                tv_title.setTypeface(Typeface.DEFAULT);
            } else {
                tv_title.setTypeface(Typeface.DEFAULT_BOLD);
            }

            ImageView iv_playStatus = helper.getView(R.id.iv_play_status);
            // Purchased: audition chapters get the trial icon and the others the lock. Not
            // purchased: the play icon.
            if (purchased) {
                if (item.isAuditionStatus()) {
                    iv_playStatus.setImageResource(R.mipmap.ic_qb_can_trial);
                } else {
                    iv_playStatus.setImageResource(R.drawable.img_chapter_lock);
                }
            } else {
                iv_playStatus.setImageResource(R.drawable.img_audio_play);
            }
            if (alwaysExpanded) {
                applyTitleColor(helper, item);
            } else {
                // The duration is shown, and "未发布" replaces it for unreleased chapters.
                helper.setGone(R.id.duration, true);
                helper.setText(R.id.duration, VideoPlayerUtils.formatDuration(item.getSourceTime()));
                if (!item.isReleaseStatus()) {
                    helper.setText(R.id.duration, "未发布");
                }
                // Reset first because rows are recycled; green is then applied by priority: the
                // playing chapter when this group is the current course, else the highlighted
                // chapter, else the last-studied tag.
                tv_title.setTextColor(ctx.getColor(R.color.color_1a2b3e));
                helper.setGone(R.id.studyDone, item.getStudyStatus() == 2);
                MusicInfoBean playingInfo = CourseHelper.getInstance().getCurrentMusic();
                if (playingGroupId == CourseHelper.getInstance().getCourseId()) {
                    if (playingInfo != null && playingInfo.getChapter().getId() == item.getId()) {
                        tv_title.setTextColor(ctx.getColor(com.ralronex.baselib.R.color.theme_green));
                    }
                } else {
                    // 高亮选中的chapter
                    if (highlight != null) {
                        if (highlight.chapterId == item.getId()) {
                            tv_title.setTextColor(ctx.getColor(com.ralronex.baselib.R.color.theme_green));
                        }
                    } else {
                        // 上次学习的章节显示标记
                        if (lastStudyChapterId == item.getId()) {
                            Drawable drawable = ctx.getDrawable(R.mipmap.ic_qb_last_study_tag);
                            // setCompoundDrawables draws nothing unless bounds are set, hence the
                            // explicit size.
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tv_title.setCompoundDrawables(null, null, drawable, null);
                        }
                    }
                }

            }
        }

        /**
         * Unlike the collapsible path, this does not check that the playing course matches this
         * group; only chapter ids are compared.
         */
        public final void applyTitleColor(BaseViewHolder helper, Chapter item) {
            Context ctx = helper.itemView.getContext();
            MusicInfoBean playingInfo = CourseHelper.getInstance().getCurrentMusic();
            if (playingInfo != null && playingInfo.getChapter().getId() == item.getId()) {
                helper.setTextColor(R.id.tv_title, ctx.getColor(com.ralronex.baselib.R.color.theme_green));
            } else {
                helper.setTextColor(R.id.tv_title, ctx.getColor(R.color.color_1a2b3e));
            }
        }
    }

    /**
     * The only setter that calls notifyDataSetChanged, so its change shows at once.
     */
    public void setHighlight(ChapterHighlight highlight) {
        this.highlight = highlight;
        this.notifyDataSetChanged();
    }

    public void setPlayingGroupId(int playingGroupId) {
        this.playingGroupId = playingGroupId;
    }

    public void setLastStudyChapterId(int lastStudyChapterId) {
        this.lastStudyChapterId = lastStudyChapterId;
    }

    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }

    public void setChapterClickListener(OnChapterClickListener chapterClickListener) {
        this.chapterClickListener = chapterClickListener;
    }

    public void setAlwaysExpanded(boolean alwaysExpanded) {
        this.alwaysExpanded = alwaysExpanded;
    }
}
