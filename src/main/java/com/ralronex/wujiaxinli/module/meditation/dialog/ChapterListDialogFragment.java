/*
 * Shows a bottom-anchored dialog listing a course's chapter groups, fed by the
 * CourseDetailViewModel of the host activity, so it reuses the course result the activity already
 * holds. initView registers a broadcast listener, subscribes to the view model and builds the
 * list; onDialogReady then applies any value already present. Tapping a chapter hands its id to
 * CourseHelper for playback and closes the dialog, while playback start and pause broadcasts
 * rebind the rows.
 */
package com.ralronex.wujiaxinli.module.meditation.dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.view.PageStatuesLayout;
import com.ralronex.wujiaxinli.module.mainhome.bean.Chapter;
import com.ralronex.wujiaxinli.module.mainhome.bean.ChapterGroup;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.ralronex.wujiaxinli.module.meditation.adapter.CourseChapterAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import app.meditation2.CourseDetailViewModel;

import app.util.ToastUtils;

import broadcast.BroadcastHelper;

import listener.BroadcastListener;

import course.CourseHelper;

import tracking.ClickTrackAspect;

public class ChapterListDialogFragment extends BaseDialogFragment implements View.OnClickListener,BroadcastListener {

    public TextView closeView;
	public PageStatuesLayout pageStatusLayout;
    public RecyclerView recyclerView;
    public BroadcastReceiver receiver;

    public CourseDetailViewModel viewModel;
    public CourseChapterAdapter chapterAdapter;

    public ChapterListDialogFragment() {
    }



    private void observeViewModel() {
        // Scoped to getActivity() rather than to this fragment, so the dialog shares the
        // activity's instance and its already-loaded result.
        viewModel = ViewModelProviders.of(getActivity()).get(CourseDetailViewModel.class);
        // Observed with the fragment as lifecycle owner; each delivery calls updateChapters, which
        // needs chapterAdapter to exist already.
        viewModel.resultData.observe(this, new Observer<BaseEntity>() {
            @Override
            public void onChanged(BaseEntity baseEntity) {
                updateChapters(baseEntity);
            }
        });
    }

    private void initChapterList(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        chapterAdapter = new CourseChapterAdapter(new ArrayList<>());
        chapterAdapter.setChapterClickListener((group, chapter) -> onChapterSelected(group, chapter));
        chapterAdapter.setAlwaysExpanded(true);
        recyclerView.setAdapter(chapterAdapter);
    }


    private void onChapterSelected(ChapterGroup group, Chapter chapter){
    	// Playback is refused with a short toast when isEmpowered() is true and the chapter has no
    	// audition status; in every other case it goes ahead.
    	if (viewModel.isEmpowered() && !chapter.isAuditionStatus()){
    		ToastUtils.showShortToast(requireContext(), "请购买后收听");
    		return;
	    }


        // Playback is requested by chapter id through the shared CourseHelper, then the dialog
        // closes; dismissAllowingStateLoss does not throw when the host has already saved its
        // state, as a plain dismiss can.
        CourseHelper.getInstance().playChapter(chapter.getId());
        dismissAllowingStateLoss();
    }

    public static ChapterListDialogFragment newInstance() {
        Bundle args = new Bundle();
        ChapterListDialogFragment fragment = new ChapterListDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void updateChapters(BaseEntity baseEntity){
        // The isEmpowered state is copied into the adapter first, so it is updated even when the
        // result failed.
        chapterAdapter.setPurchased(viewModel.isEmpowered());

        // A failed or dataless result, or a null CourseBean, calls showEmptyState (status 4); a
        // CourseBean with an empty group list sets status 3 directly; a non-empty list becomes the
        // new adapter data and then also calls showEmptyState.
        if (baseEntity.isSuccess() && baseEntity.getData() != null){
            CourseBean info = (CourseBean) baseEntity.getData();
            if (info != null) {
                chapterAdapter.setPlayingGroupId(info.getId());
                chapterAdapter.setLastStudyChapterId(info.getCurrentChapterId());
                List<ChapterGroup> groups = info.getChapterGroup();
                if (groups.size() > 0){
                    chapterAdapter.setNewData(groups);
                    showEmptyState();
                } else {
	                if (pageStatusLayout != null) {
		                pageStatusLayout.setCurrentStatues(3);
	                }
                }
            } else {
                showEmptyState();
            }
        } else{
            showEmptyState();
        }
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_chapter_list;
    }

    @Override
    public void initView(View view) {
	    BroadcastHelper.getInstance().registerReceiver(getContext(), this, receiver);
        observeViewModel();

        closeView = view.findViewById(R.id.tv_close);
        pageStatusLayout = view.findViewById(R.id.psl);
        recyclerView = view.findViewById(R.id.rv);

        closeView.setOnClickListener(this);
        // Must run before the first view model delivery, because updateChapters uses
        // chapterAdapter without a null check.
        initChapterList();

        view.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_bottom));
    }

    @Override
    public void onDialogReady() {
        // Applies a result the view model already holds, so the list fills without waiting for a
        // new emission; if no result has loaded, nothing happens.
        if (viewModel != null && viewModel.resultData.getValue() != null) {
            updateChapters(viewModel.resultData.getValue());
        }
    }

    @Override
    public boolean isNavBarHidden() {
        return true;
    }

    @Override
    public boolean isBackKeyEnabled() {
        return false;
    }

    @Override
    public float getWidthRatio() {
        return 1f;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		// One tracking call runs before the handler and one after, so every click is recorded
		// whichever view was tapped.
		ClickTrackAspect.trackClick(v);
		if (v.getId() == R.id.tv_close) {
			dismissAllowingStateLoss();
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the same receiver field that was passed to registerReceiver in initView.
        BroadcastHelper.getInstance().unregisterReceiver(getContext(),receiver);
    }

    /**
     * Sets status 4 on the page layout; the null check makes this a no-op before the layout has
     * been found in initView.
     */
    public final void showEmptyState(){
	    if (pageStatusLayout != null){
		    pageStatusLayout.setCurrentStatues(4);
	    }
    }

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent == null) {
			return;
		}

		// Each known action maps to a local code from 0 to 7; an unknown action leaves -1, which
		// matches no case below, so nothing happens.
		int status = -1;
		switch (intent.getAction()) {
			case "ACTION_MUSIC_PLAY_COMPLETE":
				status = 2;
				break;
			case "ACTION_MUSIC_STATUS_CHANGE_PRE":
				status = 3;
				break;
			case "ACTION_MUSIC_STATUS_CHANGE_NEXT":
				status = 4;
				break;
			case "ACTION_MUSIC_STATUS_CHANGE_START":
				status = 0;
				break;
			case "ACTION_MUSIC_STATUS_CHANGE_PAUSE":
				status = 1;
				break;
			case "ACTION_MUSIC_STATUS_CHANGE_RESUME":
				status = 5;
				break;
			case "ACTION_MUSIC_STATUS_CHANGE_STOP":
				status = 6;
				break;
			case "ACTION_MUSIC_STATUS_CHANGE_SEEK":
				status = 7;
				break;
			default:
				break;
		}


		// Refresh the chapter list when playback starts or pauses
		switch (status){
			// Only the start and pause codes act, and only while CourseHelper has a current track;
			// every row is rebound because the adapter is not told which chapter changed.
			case 0:
			case 1:
				if (CourseHelper.getInstance().getCurrentMusic() != null){
					chapterAdapter.notifyDataSetChanged();
				}
				break;
		}


	}
}
