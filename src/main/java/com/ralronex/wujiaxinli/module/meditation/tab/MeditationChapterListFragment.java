/*
 * Shows a course's chapter groups as an expandable list, with 15dp side margins, fed by the
 * CourseDetailViewModel that is shared through the host activity. Course results from the view
 * model's resultData replace the list, expand the first group and set the last-studied chapter.
 * LiveData from EventModel moves the last-studied highlight and marks single chapters as studied.
 * A broadcast receiver redraws the rows when music starts, while a track is current. Chapter taps
 * are posted on the default EventBus. The receiver is registered in initView and unregistered in
 * onDestroy.
 */
package com.ralronex.wujiaxinli.module.meditation.tab;

import android.content.BroadcastReceiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import broadcast.BroadcastHelper;
import com.ralronex.wujiaxinli.commonlib.base.BaseListFragment;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.event.EventModel;
import com.ralronex.wujiaxinli.module.mainhome.bean.Chapter;
import com.ralronex.wujiaxinli.module.mainhome.bean.ChapterGroup;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.ralronex.wujiaxinli.module.meditation.adapter.CourseChapterAdapter;

import event.EventMessage;
import org.greenrobot.eventbus.EventBus;
import course.CourseHelper;
import listener.BroadcastListener;
import app.util.DensityUtil;
import app.util5.LoadMoreHelper;
import app.meditation2.CourseDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class MeditationChapterListFragment extends BaseListFragment<CourseDetailViewModel> implements BroadcastListener {
	public CourseChapterAdapter adapter;
	public int courseId;
	/**
	 * Holds the receiver returned by BroadcastHelper, so that onDestroy can unregister the same
	 * instance that initView registered.
	 */
	public BroadcastReceiver audioContainerView;

	@Override
	public void setupRecyclerView() {
		super.setupRecyclerView();
		//设置RecyclerView左右外边距为15dp
		ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
		layoutParams.leftMargin = DensityUtil.dp2px(mContext, 15.0f);
		// The right margin copies the left value, so both sides are equal.
		layoutParams.rightMargin = layoutParams.leftMargin;
//当章节点击时的事件实现
		adapter = new CourseChapterAdapter(new ArrayList<>());
		adapter.setChapterClickListener((group, chapter) -> {
			postChapterSelected(group, chapter);
		});
		adapter.setEnableLoadMore(false);

		recyclerView.setAdapter(adapter);

		LoadMoreHelper.disableLoadMoreIfNotFullPage(adapter, recyclerView);
	}

	/**
	 * Only the chapter goes into the message, under code 10116; the group argument is not sent.
	 */
	public static void postChapterSelected(ChapterGroup group, Chapter chapter) {
		//通过EventBus发送所选章节
		EventBus.getDefault().post(new EventMessage<>(chapter, 10116));
	}

	public static MeditationChapterListFragment newInstance(int courseId) {
		Bundle bundle = new Bundle();
		// The course id is stored under "data", and onCreate reads it back from the same key.
		bundle.putInt("data", courseId);
		MeditationChapterListFragment fragment = new MeditationChapterListFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			// If the key is absent, courseId falls back to 0.
			this.courseId = getArguments().getInt("data", 0);
		}
	}

	@Override
	public void observeData() {
		EventModel.getInstance().lastStudyChapterId.observe(this, this::onLastStudyChapterChanged);
		EventModel.getInstance().chapterStudyDone.observe(this, this::markChapterStudied);
		/**
		 * 收藏状态
		 */
		EventModel.getInstance().isUserCollectionStatuesChange.observe(this, new Observer<Integer>() {

			@Override
			public void onChanged(Integer integer) {
			}
		});

		presenter.resultData.observe(this, this::updateCourseData);
		presenter.loadStatus.observe(this, new Observer<Integer>() {
			@Override
			public void onChanged(Integer integer) {
				// The page status depends only on whether the adapter holds rows: 4 when it has
				// any, otherwise 3. The emitted value is ignored.
				if (null != adapter.getData() && adapter.getData().size() > 0)
					setPageStatues(4);
				else
					setPageStatues(3);

				LoadMoreHelper.finishRefreshAndLoadMore(refreshLayout, adapter);
			}
		});// 刷新,加载
	}

	public final void onLastStudyChapterChanged(Integer chapterId) {
		adapter.setLastStudyChapterId(chapterId);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Scans the groups in order and gives status 2 to the first chapter whose id matches. It then
	 * refreshes only that group's row; when no chapter matches, nothing changes.
	 */
	private void markChapterStudied(Integer chapterId) {
		int modifiedGroupIndex = -1;
		List<ChapterGroup> chapterGroups = adapter.getData();
		outloop:
		for (ChapterGroup g : chapterGroups) {
			for (Chapter c : g.getChapterList()) {
				if (c.getId() == chapterId) {
					modifiedGroupIndex = chapterGroups.indexOf(g);
					c.setStudyStatus(2);
					break outloop;
				}
			}
		}
		if (modifiedGroupIndex >= 0) {
			adapter.notifyItemChanged(modifiedGroupIndex);
		}
	}

	/**
	 * The purchased flag is applied before the success check, so a failed result still updates it.
	 * For example, 3 groups leave group 0 expanded with status 4, while 0 groups give status 3 and
	 * an empty list.
	 */
	public final void updateCourseData(BaseEntity result) {
		adapter.setPurchased(presenter.isEmpowered());

		LoadMoreHelper.finishRefreshAndLoadMore(refreshLayout, adapter);

		if (result.isSuccess() && null != result.getData()) {
			CourseBean info = (CourseBean) result.getData();
			if (null != info) {
				List<ChapterGroup> apiData = info.getChapterGroup();
				if (apiData.size() > 0) {
					apiData.get(0).setExpand(true);//默认展开第一组

					adapter.setPlayingGroupId(info.getId());
					adapter.setLastStudyChapterId(info.getCurrentChapterId());
					setPageStatues(4);
				} else {
					setPageStatues(3);
				}
				// setNewData also runs for an empty list, so rows from a previous result are
				// cleared.
				adapter.setNewData(apiData);
			}
		}
		LoadMoreHelper.finishLoadMore(adapter, presenter.page);
	}

	@Override
	public void loadData() {
		// Re-renders the value the view model already holds instead of requesting it again. With
		// no presenter or no value, nothing happens.
		if (presenter != null && null != presenter.resultData.getValue()) {
			updateCourseData(presenter.resultData.getValue());
		}
	}

	@Override
	public void initView(View view) {
		super.initView(view);
		audioContainerView = BroadcastHelper.getInstance().registerReceiver(getContext(), this, audioContainerView);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		BroadcastHelper.getInstance().unregisterReceiver(getContext(), audioContainerView);
	}

	@Override
	public CourseDetailViewModel createPresenter() {
		return ViewModelProviders.of(getActivity()).get(CourseDetailViewModel.class);
	}

	@Override
	public void onReceiveMessage(EventMessage eventMessage) {

	}

	@Override
	public int getStatusBarHeight() {
		return 0;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		switch (action) {
			case "ACTION_MUSIC_STATUS_CHANGE_START": {
				// Rows are redrawn only while CourseHelper reports a current track.
				Object playing = CourseHelper.getInstance().getCurrentMusic();
				if (null != playing) {
					adapter.notifyDataSetChanged();//当音乐状态改变时
				}
			}
			break;
		}
	}

	@Override
	public int getTopLayoutVisibility() {
		return View.GONE;
	}
}
