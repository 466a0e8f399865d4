/*
 * Lists the course's chapter groups for the video screen and lets a tap switch the playing
 * chapter. It takes its VideoPlayViewModel from the hosting activity, so it reads the same course
 * data, purchase state and highlight that BjyVideoPlayActivity drives. loadData attaches observers
 * for chapter results, load state and highlight. A tapped chapter goes back through loadChapter,
 * the same call the activity uses for the next chapter, and refreshData forwards to refresh on
 * that shared model.
 */
package com.ralronex.wujiaxinli.module.videobjy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.ralronex.wujiaxinli.commonlib.base.BaseListFragment;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.mainhome.bean.Chapter;
import com.ralronex.wujiaxinli.module.mainhome.bean.ChapterGroup;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.ralronex.wujiaxinli.module.meditation.adapter.CourseChapterAdapter;
import com.ralronex.wujiaxinli.module.meditation.bean.MusicInfoBean;

import java.util.ArrayList;
import java.util.List;

import listener.BroadcastListener;

import course.CourseHelper;

import org.jetbrains.annotations.Nullable;

import viewmodel.VideoPlayViewModel;

import app.util.DensityUtil;
import app.util5.LoadMoreHelper;

/**
 * 视频BJY详情页面课程目录list
 */
public class VideoCourseChapterListFragment extends BaseListFragment<VideoPlayViewModel>
        implements BroadcastListener {

    /**
     * Created in setupRecyclerView, which the observers in loadData and onReceive rely on having
     * run first.
     */
    public CourseChapterAdapter chapterAdapter;

    public static VideoCourseChapterListFragment newInstance() {

        // No arguments are set; all data comes from the shared view model.
        Bundle args = new Bundle();

        VideoCourseChapterListFragment fragment = new VideoCourseChapterListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getTopLayoutVisibility() {
        return View.GONE;
    }

    @Override
    public int getStatusBarHeight() {
        return 0;
    }

    @Override
    public VideoPlayViewModel createPresenter() {
        // Scoped to the activity, not the fragment, so getActivity must be non-null when this
        // runs.
        return ViewModelProviders.of(getActivity()).get(VideoPlayViewModel.class);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
    }

    @Override
    public void refreshData() {
        if (presenter != null) {
            presenter.refresh();
        }
    }

    @Override
    public void setupRecyclerView() {
        super.setupRecyclerView();
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        // 15 dp converted to pixels gives equal left and right padding, with none at the top or
        // bottom.
        int margin = DensityUtil.toPx(mContext, 15);
        recyclerView.setPadding(margin, 0, margin, 0);

        chapterAdapter = new CourseChapterAdapter(new ArrayList<>());
        chapterAdapter.setChapterClickListener(this::onChapterClicked);
        recyclerView.setAdapter(chapterAdapter);
        LoadMoreHelper.disableLoadMoreIfNotFullPage(chapterAdapter, recyclerView);
    }

    @Override
    public void loadData() {
        // The observers use the fragment as lifecycle owner, so they stop when it is destroyed.
        presenter.chaptersData.observe(this, baseEntity -> {
            onChaptersLoaded(baseEntity);
        });

        presenter.loadStateData.observe(this, states -> {
            // Any load-state emission picks status 4 when the adapter already holds rows and 3
            // when it is empty, then ends refresh and load-more.
            if (chapterAdapter.getData() != null && chapterAdapter.getData().size() > 0) {
                setPageStatues(4);
            } else {
                setPageStatues(3);
            }
            LoadMoreHelper.finishRefreshAndLoadMore(refreshLayout, chapterAdapter);
        });

        presenter.highlightData.observe(this, this::bindItemListener);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final void bindItemListener(CourseChapterAdapter.ChapterHighlight highlight) {
        if (chapterAdapter != null) {
            chapterAdapter.setHighlight(highlight);
        }
    }

    private void onChaptersLoaded(BaseEntity result) {
        // Purchase state reaches the adapter before new data does; refresh and load-more end
        // whatever the result.
        chapterAdapter.setPurchased(presenter.isPurchased());
        LoadMoreHelper.finishRefreshAndLoadMore(refreshLayout, chapterAdapter);

        if (result.isSuccess()) {
            if (result.getData() != null) {
                CourseBean data = (CourseBean) result.getData();
                if (data != null) {
                    List<ChapterGroup> items = data.getChapterGroup();
                    // On success the first group is expanded. Example: three groups show with
                    // group 0 open and status 4, while an empty list gives status 3 and clears the
                    // adapter.
                    if (items.size() > 0) {
                        items.get(0).setExpand(true);
                        setPageStatues(4);
                    } else {
                        setPageStatues(3);
                    }
                    chapterAdapter.setNewData(items);
                }
            }
        }
        // Runs even when the result failed, using the model's pageCount.
        LoadMoreHelper.finishLoadMore(chapterAdapter, presenter.pageCount);
    }

    private void onChapterClicked(ChapterGroup group, Chapter chapter) {
        if (presenter != null) {
            // The group is ignored; the chapter's sourceInfo is parsed as a long video id.
            presenter.loadChapter(chapter.getId(), chapter.isAuditionStatus(), Long.parseLong(chapter.getSourceInfo()));
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // On ACTION_MUSIC_STATUS_CHANGE_START all rows are redrawn if the current music has a
        // chapter; other actions do nothing.
        switch (action) {
            case "ACTION_MUSIC_STATUS_CHANGE_START":
                MusicInfoBean music = CourseHelper.getInstance().getCurrentMusic();
                if (music != null && music.getChapter() != null) {
                    chapterAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }
}
