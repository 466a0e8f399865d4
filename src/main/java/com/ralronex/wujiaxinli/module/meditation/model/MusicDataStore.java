/*
 * Holds the playback state in one shared instance: the flattened play queue, the current item and
 * course, status, position, speed and float-window flag. addPlayList builds the queue from a
 * chapter tree. obtainPrePlayBean and obtainNextPlayBean find the current item in that queue by
 * its second-level chapter id, then pick the neighbouring entry. setmCurrentStatues keeps
 * mPlayingId and mPausePlayId in step with START and PAUSE. The current bean should therefore be
 * set before those statuses are.
 */
package com.ralronex.wujiaxinli.module.meditation.model;

import android.util.Log;

import com.ralronex.wujiaxinli.module.mainhome.bean.ChapterListBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.ralronex.wujiaxinli.module.meditation.bean.MusicInfoBean;
import com.ralronex.wujiaxinli.module.meditation.interfaces.MusicPlayAction;

import java.util.ArrayList;
import java.util.List;

public class MusicDataStore {
    private final String TAG = MusicDataStore.class.getSimpleName();
    private static MusicDataStore instance;//单例
    //数据封装
    private List<MusicInfoBean> mMusicInfoBeanList = new ArrayList<>();
    //当前播放状态
    private int mCurrentStatues = -1;
    //暂停状态下的播放ID
    private int mPausePlayId = -1;
    //播放状态下的播放Id
    private int mPlayingId = -1;
    //播放速度
    private float mPlaySpeed = 1;
    //当前播放位置
    private long mCurrentPosition;
    //总的时长
    private long mTotalPosition;
    //正在跳转进度
    private long mSeekProgress;
    //当前播放的bean
    private MusicInfoBean mCurrentPlayInfoBean;
    //当前播放的课程
    private CourseBean mCurrentPlayCourseBean;
    //悬浮窗口显示状态
    private boolean mFloatWindowShow = false;
    /**
     * Plain ints set and read only through their accessors; this class never derives them.
     */
    private int mBeginTime;
    private int mEndTime;

    private MusicDataStore() {

    }

    /**
     * The constructor is private, so this lazily created instance is the only one. All callers
     * therefore share the same queue and state.
     */
    public static MusicDataStore getInstance() {
        if (instance == null) {
            instance = new MusicDataStore();
        }
        return instance;
    }



    /***
     * 上一首
     */
    public MusicInfoBean obtainPrePlayBean() {
        // Returns null when there is no current bean, when its second-level chapter is null, or
        // when it sits at index 0.
        MusicInfoBean prevMusicInfoBean = null;

        if (mCurrentPlayInfoBean != null) {
            ChapterListBean chapterListBean = mCurrentPlayInfoBean.getSecondChapterBean();

            if (chapterListBean != null) {

                // The private lookup returns 0 when no id matches, so an unmatched current item
                // yields no previous entry.
                int currentPosition = getIndexPositionByChapterListBean(chapterListBean);
                if (mMusicInfoBeanList != null && mMusicInfoBeanList.size() > 0) {
                    if (currentPosition != 0) {
                        prevMusicInfoBean = mMusicInfoBeanList.get(currentPosition - 1);
                    }
                }

            } else {
                Log.e(TAG, "ChapterListBean is null");
            }

        }

        return prevMusicInfoBean;
    }

    /***
     * 下一首
     */
    public MusicInfoBean obtainNextPlayBean() {
        MusicInfoBean nextMusicInfoBean = null;
        if (mCurrentPlayInfoBean != null) {
            ChapterListBean chapterListBean = mCurrentPlayInfoBean.getSecondChapterBean();

            if (chapterListBean != null) {

                // With the same lookup, an unmatched current item counts as index 0, so its "next"
                // is element 1.
                int currentPosition = getIndexPositionByChapterListBean(chapterListBean);
                if (mMusicInfoBeanList != null && mMusicInfoBeanList.size() > 0) {
                    // For example, with a queue of 3 and the current item at index 2, 2 == 2 and
                    // null is returned. At index 1, element 2 is returned.
                    if (mMusicInfoBeanList.size() - 1 != currentPosition) {
                        nextMusicInfoBean = mMusicInfoBeanList.get(currentPosition + 1);
                    }
                }

            } else {
                Log.e(TAG, "ChapterListBean is null");
            }

        }

        return nextMusicInfoBean;
    }

    /***
     * 根据二级列表找到对应的一级列表
     */
    public int getIndexPositionByChapterListBean(ChapterListBean chapterListBean, List<ChapterListBean> oneChapterListBean) {
        // Scans each top-level chapter's sub-list for the given chapter's id and returns that
        // top-level index. The scan does not stop early, so the last match wins. Returns -1 when
        // the list is null or nothing matches.
        int index = -1;
        if (oneChapterListBean != null) {

            for (int i = 0; i < oneChapterListBean.size(); i++) {
                if (oneChapterListBean.get(i).getChapterList() != null) {

                    for (int j = 0; j < oneChapterListBean.get(i).getChapterList().size(); j++) {
                        if (oneChapterListBean.get(i).getChapterList().get(j).getId() == chapterListBean.getId()) {
                            index = i;
                        }
                    }


                }
            }

        }

        return index;
    }

    /***
     * 根据二级章节找到在播放列表中的位置
     */
    private int getIndexPositionByChapterListBean(ChapterListBean chapterListBean) {
        // Starts at 0 rather than -1, so "not found" and "first entry" give the same result.
        // Entries with a null second-level chapter are skipped.
        int index = 0;
        if (mMusicInfoBeanList != null) {

            for (int i = 0; i < mMusicInfoBeanList.size(); i++) {
                if (mMusicInfoBeanList.get(i).getSecondChapterBean() != null) {

                    if (mMusicInfoBeanList.get(i).getSecondChapterBean().getId() == chapterListBean.getId()) {
                        index = i;
                    }


                }
            }

        }

        return index;
    }


    /***
     * 添加列表
     */
    public void addPlayList(List<ChapterListBean> chapterListBean) {

        // The old queue is cleared only when the new list is non-empty. Passing null or an empty
        // list keeps the current queue unchanged.
        if (null != chapterListBean && chapterListBean.size() > 0) {
            mMusicInfoBeanList.clear();
        }

        if (chapterListBean == null) {
            return;
        }

        // Flattens the tree: each top-level chapter with children adds one entry per child, paired
        // with its parent. A childless chapter is added as its own second-level chapter, with a
        // null parent. For example, [A(a1, a2), B()] gives [(A,a1), (A,a2), (null,B)].
        for (ChapterListBean oneBean : chapterListBean) {
            if (oneBean.getChapterList() != null && oneBean.getChapterList().size() > 0) {
                for (ChapterListBean item : oneBean.getChapterList()) {
                    mMusicInfoBeanList.add(new MusicInfoBean(oneBean, item));
                }
            } else {
                mMusicInfoBeanList.add(new MusicInfoBean(null, oneBean));
            }


        }


    }


    /**
     * Returns the live list, so changes made by the caller affect the queue directly.
     */
    public List<MusicInfoBean> getmMusicInfoBeanList() {
        return mMusicInfoBeanList;
    }

    public void setmMusicInfoBeanList(List<MusicInfoBean> mMusicInfoBeanList) {
        this.mMusicInfoBeanList = mMusicInfoBeanList;
    }

    public MusicInfoBean getmCurrentPlayInfoBean() {
        return mCurrentPlayInfoBean;
    }

    /**
     * Stores the current item's second-level chapter id as the paused id; does nothing when no
     * item is current.
     */
    public void restorePausePlay() {
        if (mCurrentPlayInfoBean != null)
            setmPausePlayId(mCurrentPlayInfoBean.getSecondChapterBean().getId());
    }

    public void clearPausePlay() {
        setmPausePlayId(-1);
    }

    /**
     * Same as restorePausePlay, but stores the id as the playing id.
     */
    public void restoreStartPlay() {
        if (mCurrentPlayInfoBean != null)
            setmPlayingId(mCurrentPlayInfoBean.getSecondChapterBean().getId());
    }

    public void clearStartPlay() {
        setmPlayingId(-1);
    }

    public void setmCurrentPlayInfoBean(MusicInfoBean mCurrentPlayInfoBean) {
        this.mCurrentPlayInfoBean = mCurrentPlayInfoBean;
    }

    public int getmPausePlayId() {
        return mPausePlayId;
    }

    public void setmPausePlayId(int mPausePlayId) {
        this.mPausePlayId = mPausePlayId;
    }

    public int getmCurrentStatues() {
        return mCurrentStatues;
    }

    /**
     * START sets the playing id to the current chapter and clears the paused id to -1. PAUSE does
     * the reverse. Any other status only stores the value, leaving both ids as they were.
     */
    public void setmCurrentStatues(int mCurrentStatues) {
        this.mCurrentStatues = mCurrentStatues;

        switch (mCurrentStatues) {

            case MusicPlayAction.START:
                restoreStartPlay();
                clearPausePlay();
                break;
            case MusicPlayAction.PAUSE:
                restorePausePlay();
                clearStartPlay();
        }

    }

    public long getmCurrentPosition() {
        return mCurrentPosition;
    }

    public void setmCurrentPosition(long mCurrentPosition) {
        this.mCurrentPosition = mCurrentPosition;


    }

    public long getmTotalPosition() {
        return mTotalPosition;
    }

    public void setmTotalPosition(long mTotalPosition) {
        this.mTotalPosition = mTotalPosition;
    }

    public float getmPlaySpeed() {
        return mPlaySpeed;
    }

    public void setmPlaySpeed(float mPlaySpeed) {
        this.mPlaySpeed = mPlaySpeed;
    }

    public long getmSeekProgress() {
        return mSeekProgress;
    }

    public void setmSeekProgress(long mSeekProgress) {
        this.mSeekProgress = mSeekProgress;
    }

    public int getmPlayingId() {
        return mPlayingId;
    }

    public void setmPlayingId(int mPlayingId) {
        this.mPlayingId = mPlayingId;
    }

    public CourseBean getmCurrentPlayCourseBean() {
        return mCurrentPlayCourseBean;
    }

    /**
     * The course of the current item; it is stored separately because MusicInfoBean entries carry
     * chapters, not the course.
     */
    public void setmCurrentPlayCourseBean(CourseBean mCurrentPlayCourseBean) {
        this.mCurrentPlayCourseBean = mCurrentPlayCourseBean;
    }

    public boolean ismFloatWindowShow() {
        return mFloatWindowShow;
    }

    public void setmFloatWindowShow(boolean mFloatWindowShow) {
        this.mFloatWindowShow = mFloatWindowShow;
    }

    public int getmBeginTime() {
        return mBeginTime;
    }

    public void setmBeginTime(int mBeginTime) {
        this.mBeginTime = mBeginTime;
    }

    public int getmEndTime() {
        return mEndTime;
    }

    public void setmEndTime(int mEndTime) {
        this.mEndTime = mEndTime;
    }

}
