/*
 * Renders a two-level chapter list. Each outer row shows a chapter title and hosts its own
 * RecyclerView, whose rows are that chapter's sub-chapters drawn by
 * MeditationChapterListInnerAdapter. The outer adapter holds the display state: pop mode, checked
 * id, play status and the first-level flag. It copies that state into a fresh inner adapter on
 * every bind, so a setter change only shows once the rows are rebound. Taps on inner rows come
 * back up through OnChapterClickListener with both the outer and the inner chapter.
 */
package com.ralronex.wujiaxinli.module.meditation.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.baselib.utils.RecyclerViewDivider;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;
import com.ralronex.wujiaxinli.module.mainhome.bean.ChapterListBean;

import java.util.List;

public class MeditationChapterListAdapter extends BaseQuickAdapter<ChapterListBean, BaseViewHolder> {

    private boolean isPop = false;

    private OnChapterClickListener mOnChapterClickListener;

    private int checkId;

    private boolean isFirstLevelStructure = false;

    /**
     * Play state forwarded to the inner adapter. The default -1 is non-zero, so in pop mode the
     * checked row shows the play icon rather than the pause icon.
     */
    private int checkStatues = -1;

    public MeditationChapterListAdapter(List<ChapterListBean> data) {
        super(R.layout.item_meditation_chapter_outer, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder help, ChapterListBean chapterListBean) {

        Context context = help.itemView.getContext();

        help.setText(R.id.tv_title, chapterListBean.getChapterTitle());

        help.setImageResource(R.id.iv_expand, chapterListBean.isExpand() ? R.drawable.iv_chapter_expanded : R.drawable.iv_chapter_expand_normal);

        // In pop mode the flag is forced to true regardless of isExpand, so the expand state only
        // decides rv_inner outside pop mode. The arrow image on the line above still follows
        // isExpand in both modes.
        help.setGone(R.id.rv_inner, isPop ? true : chapterListBean.isExpand());

        help.setVisible(R.id.iv_expand, !isPop);

        // The cl_container flag is the inverse of isFirstLevelStructure.
        help.setGone(R.id.cl_container, !isFirstLevelStructure);

        // A new inner adapter is built on every bind from getChapterList() and takes the current
        // checkId, isPop and checkStatues. Nothing is reused from the chapter this row showed
        // before.
        MeditationChapterListInnerAdapter chapterListInnerAdapter = new MeditationChapterListInnerAdapter(chapterListBean.getChapterList());
        chapterListInnerAdapter.setCheckId(checkId);
        chapterListInnerAdapter.setPop(isPop);
        chapterListInnerAdapter.setCheckStatues(checkStatues);
        RecyclerView rv_inner = help.getView(R.id.rv_inner);
        rv_inner.setLayoutManager(new LinearLayoutManager(mContext));
        rv_inner.setAdapter(chapterListInnerAdapter);
        for (int i = 0; i < rv_inner.getItemDecorationCount(); i++) {
            rv_inner.removeItemDecorationAt(i);
        }
        // Adds a vertical 0.5dp divider in color_F0F0F0 between the inner rows.
        rv_inner.addItemDecoration(new RecyclerViewDivider(
                mContext, LinearLayoutManager.VERTICAL, DisplayUtils.dip2px(mContext, 0.5f), mContext.getColor(R.color.color_F0F0F0)
        ));
        // The listener field is read at click time, so it can be set after binding, and a tap with
        // no listener is ignored. The tapped sub-chapter is looked up by position in this row's
        // own inner adapter.
        chapterListInnerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mOnChapterClickListener != null) {
                    mOnChapterClickListener.onChapterClick(chapterListBean, chapterListInnerAdapter.getItem(position));
                }
            }
        });
    }

    public boolean isPop() {
        return isPop;
    }

    public void setPop(boolean pop) {
        isPop = pop;
    }

    public OnChapterClickListener getmOnChapterClickListener() {
        return mOnChapterClickListener;
    }

    public void setmOnChapterClickListener(OnChapterClickListener mOnChapterClickListener) {
        this.mOnChapterClickListener = mOnChapterClickListener;
    }

    public int getCheckId() {
        return checkId;
    }

    public void setCheckId(int checkId) {
        this.checkId = checkId;
    }

    public boolean isFirstLevelStructure() {
        return isFirstLevelStructure;
    }

    public void setFirstLevelStructure(boolean firstLevelStructure) {
        isFirstLevelStructure = firstLevelStructure;
    }

    /**
     * Receives the parent chapter and the tapped sub-chapter together.
     */
    public interface OnChapterClickListener {
        void onChapterClick(ChapterListBean outerChapter, ChapterListBean innerChapter);
    }

    public int getCheckStatues() {
        return checkStatues;
    }

    public void setCheckStatues(int checkStatues) {
        this.checkStatues = checkStatues;
    }
}
