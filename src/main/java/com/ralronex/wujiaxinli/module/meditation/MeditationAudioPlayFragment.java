/*
 * Shows a meditation course and drives its audio playback: the course comes from an
 * activity-scoped view model, while every player action goes out through the CourseHelper
 * singleton and named broadcast actions. Player state comes back as broadcasts in onReceive, which
 * swaps the play icon, moves the seek bar and starts or pauses a needle, disc and centre-image
 * animation. Views found in initView are used by every later callback, so bindCourse, onReceive
 * and the click handler assume it has run. A check-in button is shown or hidden from a
 * publish-record lookup, and completing playback can prompt the user to write a reflection.
 */
package com.ralronex.wujiaxinli.module.meditation;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.ralronex.baselib.widget.seekbar.SignSeekBar;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.NewBaseFragment;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.mainhome.bean.Chapter;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.ralronex.wujiaxinli.module.meditation.bean.MusicInfoBean;
import com.ralronex.wujiaxinli.module.meditation.dialog.ChapterListDialogFragment;
import com.ralronex.wujiaxinli.module.meditation.dialog.SpeedAdjustDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.auth.CirclePublishParams;

import app.service.FamilyBCService;

import app.meditation2.CourseDetailViewModel;

import app.util5.AppRouter;
import app.util.DensityUtil;
import app.util.DateUtils2;
import app.util5.ImageLoader;
import app.util5.TapFrequencyGuard;
import app.util5.TouchAreaHelper;
import app.util.ToastUtils;

import app.AppConfig;

import broadcast.BroadcastHelper;

import dialog.ConfirmDialog2;

import event.EventMessage;

import listener.BroadcastListener;

import course.CourseHelper;

import tracking.ClickTrackAspect;

/**
 *
 * 冥想音频播放页面
 */
public class MeditationAudioPlayFragment extends NewBaseFragment implements View.OnClickListener , BroadcastListener {

  public TextView tvChapterTitle, tvChapterDesc;
  public ImageView needleView, cdBgView, centerImgView;
  /**
   * Created once by initAnimators and reused. On stop the disc and centre animators are paused
   * rather than ended, so the next start resumes from the current angle.
   */
  public ObjectAnimator needleAnimator, cdAnimator, centerAnimator;
  public TextView tvCurrentPosition, tvTotalPosition, tvSpeed, tvModeDesc;
  public SignSeekBar seekBar;
  public ImageView preBtn, playBtn, nextBtn, categoryBtn, playModeBtn;
  /**
   * Replaced by a new instance on every speed-label tap; an instance restored with the fragment is
   * found by tag and re-given the listener in initView.
   */
  public SpeedAdjustDialogFragment speedDialog;
  // A chosen speed is kept, handed to the player and broadcast; given to a new dialog and to one
  // restored with the fragment.
  private final SpeedAdjustDialogFragment.SpeedSelectListener speedListener = new SpeedAdjustDialogFragment.SpeedSelectListener() {
    @Override
    public void onSpeedSelected(float _speed) {
      speed = _speed ;
      CourseHelper.getInstance().setSpeed(speed);
      BroadcastHelper.getInstance().sendAction(getContext(), "ACTION_MUSIC_SET_PLAY_SPEED");
    }
  };
  /**
   * Reused across taps: taken from the child fragment manager when restored, otherwise created
   * once in initView.
   */
  public ChapterListDialogFragment chapterDialog;

  // 当前显示的是哪个课程
  public CourseBean course;
  /**
   * Starts at 1.0 and is refreshed from CourseHelper each time the speed label is tapped, so a new
   * dialog opens at the player's current speed.
   */
  public float speed = 1.0f;
  public int playMode = 0;

  public View circleClockBtn ;//打卡按钮
  public View courseContainer ;//音频课程

  public ImageView bannerImg ;
  public TextView tvTitle ;
  public TextView tvTag ;
  public TextView tvDesc ;
  public TextView tvListenCount ;//播放数量

  /**
   * Scoped to the hosting activity, so it shares the loaded course result with other fragments of
   * that activity.
   */
  public CourseDetailViewModel viewModel;
  /**
   * The receiver returned by registerReceiver; onDestroy passes it to unregisterReceiver.
   */
  public BroadcastReceiver broadcastReceiver;


  public static MeditationAudioPlayFragment newInstance() {
    Bundle args = new Bundle();
    MeditationAudioPlayFragment fragment = new MeditationAudioPlayFragment();
    fragment.setArguments(args);
    return fragment;
  }


  @Override
  public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_meditation_audio_play, container, false);
  }

  /**
   * Puts the needle back at rest and pauses the disc, reapplies the loop-mode icon and rebinds the
   * last loaded course result, if there is one.
   */
  @Override
  public void onPageShow() {
    if (needleView != null) {
      needleView.setTag(true);
      startRotation(false);
    }
    refreshPlayMode();
    if (viewModel != null && viewModel.resultData.getValue() != null){
      bindCourse(viewModel.resultData.getValue());
    }
  }

  /**
   * With true, the needle swings down from -25 to 0 degrees, and the disc and centre image start
   * once it lands. With false (or with no needle view), reverse followed by end snaps the needle
   * back to its -25 degree start angle, and the rotations pause in place. initAnimators runs first
   * so the animators are never null here.
   */
  public final void startRotation(boolean bStart) {
    initAnimators();
    if (bStart && needleView != null) {
      //指针转起来
      needleAnimator.start();
      // Delayed by the needle's 200 ms duration so the disc begins turning only after the needle
      // has come down.
      needleView.postDelayed(() -> startAnimators(), needleAnimator.getDuration());
    } else {
      if (needleAnimator != null){
        needleAnimator.reverse();
        needleAnimator.end();
      }
      if (cdAnimator != null) {
        cdAnimator.pause();
      }
      if (centerAnimator != null) {
        centerAnimator.pause();
      }
    }
  }

  @Override
  public void initView(View view) {
    super.initView(view);
    circleClockBtn = findView(R.id.circleClockBtn) ;
    needleView = (ImageView) findView(R.id.iv_needle);
    cdBgView = (ImageView) findView(R.id.iv_cd_bg);
    centerImgView = (ImageView) findView(R.id.iv_center_img);
    // A 10 dp by 10 dp pivot makes the needle rotate around a point near its top-left corner
    // instead of its centre.
    needleView.setPivotX(DensityUtil.dp2px(mContext, 10));
    needleView.setPivotY(DensityUtil.dp2px(mContext, 10));

    tvChapterTitle = (TextView) findView(R.id.tv_chapter_title);
    tvChapterDesc = (TextView) findView(R.id.tv_chapter_desc);

    bannerImg = (ImageView)findView(R.id.iv_img) ;
    tvTitle = (TextView)findView(R.id.tv_title) ;
    tvTag = (TextView)findView(R.id.tv_tag) ;
    tvDesc = (TextView) findView(R.id.tv_desc);
    tvListenCount = (TextView) findView(R.id.tv_listen_num);

    seekBar = (SignSeekBar) findView(R.id.ssb);
    tvCurrentPosition = (TextView) findView(R.id.tv_current_position);
    tvTotalPosition = (TextView) findView(R.id.tv_total_position);
    tvSpeed = (TextView) findView(R.id.tv_speed);
    tvModeDesc = (TextView) findView(R.id.tv_mode_desc);

    preBtn = (ImageView)findView(R.id.iv_pre) ;
    playBtn = (ImageView)findView(R.id.iv_play) ;
    nextBtn = (ImageView)findView(R.id.iv_next) ;
    categoryBtn = (ImageView)findView(R.id.iv_category) ;
    playModeBtn = (ImageView)findView(R.id.iv_play_mode) ;

    playBtn.setOnClickListener(this);
    preBtn.setOnClickListener(this);
    nextBtn.setOnClickListener(this);
    tvSpeed.setOnClickListener(this);

    categoryBtn.setOnClickListener(this);
    playModeBtn.setOnClickListener(this);
    circleClockBtn.setOnClickListener(this);
    // The whole play-mode row toggles the mode, sharing the handling of the icon.
    findView(R.id.ll_play_mode).setOnClickListener(this) ;


    // Enlarges the tap area of the small icons by 20 dp without changing the layout.
    TouchAreaHelper.expandTouchAreaDp(preBtn, 20);
    TouchAreaHelper.expandTouchAreaDp(nextBtn, 20);
    TouchAreaHelper.expandTouchAreaDp(categoryBtn, 20);
    courseContainer = findView(R.id.cl_course_container) ;
    courseContainer.setOnClickListener(this);


    // Dialogs are looked up by the same class-name tag that onClick uses when showing them.
    speedDialog = (SpeedAdjustDialogFragment) getChildFragmentManager().findFragmentByTag(SpeedAdjustDialogFragment.class.getSimpleName());
    if (speedDialog != null) {
      speedDialog.setListener(speedListener);
    }
    chapterDialog = (ChapterListDialogFragment) getChildFragmentManager().findFragmentByTag(ChapterListDialogFragment.class.getSimpleName());
    if (chapterDialog == null) {
      chapterDialog = ChapterListDialogFragment.newInstance();
    }

    initSpeedDialog();
    initAnimators();

    // Only drags by the user are forwarded; programmatic setProgress calls in onReceive report
    // fromUser false, so they never echo back to the player. The bar runs as a percentage of the
    // duration, and that same value is what setSeekPosition receives.
    seekBar.setOnProgressChangedListener(new SignSeekBar.OnProgressChangedListener() {
      @Override
      public void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {
        if (fromUser) {
          CourseHelper.getInstance().setSeekPosition(progress);
          BroadcastHelper.getInstance().sendAction(mContext, "ACTION_MUSIC_STATUS_CHANGE_SEEK");
        }
      }

      @Override
      public void onProgressActionUp(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {

      }

      @Override
      public void onProgressFinally(SignSeekBar signSeekBar, int progress, float progressFloat) {

      }
    });

    // Registers this fragment as the BroadcastListener; the player's actions reach onReceive from
    // here on.
    broadcastReceiver = BroadcastHelper.getInstance().registerReceiver(getContext(), this, broadcastReceiver);
    bindViewModel();
    // The course card is hidden unless AppConfig.isPsy() is true.
    if (!AppConfig.isPsy()){
      courseContainer.setVisibility(View.GONE);
    }
  }

  private void bindViewModel() {
    // Observed with the fragment as lifecycle owner, so updates stop once the fragment is
    // destroyed.
    viewModel = ViewModelProviders.of(getActivity()).get(CourseDetailViewModel.class);
    viewModel.resultData.observe(this , this::onCourseChanged);
  }

  public final void onCourseChanged(BaseEntity<CourseBean> response){
    bindCourse(response);
  }

  /**
   * Ignores failed results and empty data, then fills the course card. If CourseHelper already
   * holds a course with the same id, the UI is synced to the running playback. Otherwise a pause
   * is broadcast and this course starts playing.
   */
  public final void bindCourse(BaseEntity<CourseBean> response){
    if (response.isSuccess()) {
      if (response.getData() != null){
        course = response.getData();
        tvTag.setText(course.getCourseTag());
        tvTag.setVisibility(TextUtils.isEmpty(course.getCourseTag()) ? View.GONE : View.VISIBLE);
        tvTitle.setText(course.getCourseTitle());
        tvDesc.setText(course.getChapterCount());
        // A leading space separates the count from the icon beside it.
        tvListenCount.setText(" "+course.getListenCount());

        ImageLoader.loadRoundedImage(mContext , R.drawable.img_banner_default_bg
            , course.getCourseImg(),  bannerImg, DensityUtil.dp2px(mContext, 10));

        ImageLoader.loadCircleImageNoCache( mContext, R.mipmap.test_recommend_list, course.getCourseImg(), centerImgView);

        CourseBean cb = CourseHelper.getInstance().getCourse();
        if (cb != null && cb.getId() == course.getId()){
          refreshChapter();
          // A play status of 0 is treated as playing throughout this fragment.
          boolean bStart = CourseHelper.getInstance().getPlayStatus() == 0 ;
          Intent intent = new Intent() ;
          intent.setAction(bStart?"ACTION_MUSIC_STATUS_CHANGE_START" : "ACTION_MUSIC_STATUS_CHANGE_PAUSE");
          // Calling onReceive directly only updates this fragment's views; no broadcast is sent to
          // the player.
          onReceive(requireContext() , intent);
          intent.setAction("ACTION_MUSIC_STATUS_PROGRESS_CHANGE");
          onReceive(requireContext() , intent);
        }else {
          BroadcastHelper.getInstance().sendAction(mContext, "ACTION_MUSIC_STATUS_CHANGE_PAUSE");
          playCourse();
        }
      }
    }
  }

  /**
   * Nothing is played when no course is bound or the course has no chapters.
   */
  public final void playCourse(){
    if (course != null && !course.getChapters().isEmpty()){
      CourseHelper.getInstance().playCourse(mContext , course , null , false);
    }
  }

  /**
   * Only creates a dialog when none was restored; the speed-label tap builds a fresh one anyway.
   */
  public final void initSpeedDialog() {
    if (speedDialog == null) {
      speedDialog = SpeedAdjustDialogFragment.newInstance(speed);
    }
  }

  /**
   * Speed, play, previous and next are ignored unless CourseHelper has a current course and track
   * and that course's id matches the one shown. This keeps the controls from acting on a different
   * course. The early returns still report the click to analytics.
   */
  @Override
  @SensorsDataInstrumented
  public void onClick(View v) {
    ClickTrackAspect.trackClick(v);
    MusicInfoBean tCMusicInfo = CourseHelper.getInstance().getCurrentMusic() ;
    CourseBean tCCourseBean = CourseHelper.getInstance().getCourse() ;
    int id = v.getId();
    if (id == R.id.tv_speed || id == R.id.iv_play
        || id == R.id.iv_pre || id == R.id.iv_next){
      if (tCCourseBean == null || tCMusicInfo == null){
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        return;
      }
      if (course == null || course.getId() != tCCourseBean.getId()){
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        return;
      }
    }
    if (id == R.id.iv_play_mode || id == R.id.ll_play_mode) {
      // Loop mode flips between 0 and 1; any other value becomes 0.
      if (CourseHelper.getInstance().getLoopMode() == 0){
        CourseHelper.getInstance().setLoopMode(1);
      }else {
        CourseHelper.getInstance().setLoopMode(0);
      }
      refreshPlayMode();
    } else if (id == R.id.iv_category) {
      if (chapterDialog != null) {
        chapterDialog.show(getChildFragmentManager(), ChapterListDialogFragment.class.getSimpleName());
      }
    } else if (id == R.id.tv_speed) {
      // Re-reads the speed from the player so the new dialog opens at the speed actually in use.
      speed = CourseHelper.getInstance().getSpeed() ;
      speedDialog = SpeedAdjustDialogFragment.newInstance(speed);
      speedDialog.setListener(speedListener);
      if (speedDialog != null) {
        speedDialog.show(getChildFragmentManager(), SpeedAdjustDialogFragment.class.getSimpleName());
      }
    } else if (id == R.id.iv_play) {
      // Status 0 means playing, so the button sends pause; any other status sends start.
      if (CourseHelper.getInstance().getPlayStatus() == 0) {
        BroadcastHelper.getInstance().sendAction(mContext, "ACTION_MUSIC_STATUS_CHANGE_PAUSE");
      } else {
        BroadcastHelper.getInstance().sendAction(mContext, "ACTION_MUSIC_STATUS_CHANGE_START");
      }
    } else if (id == R.id.iv_pre) {
      BroadcastHelper.getInstance().sendAction(mContext, "ACTION_MUSIC_STATUS_CHANGE_PRE");
    } else if (id == R.id.iv_next) {
      BroadcastHelper.getInstance().sendAction(mContext, "ACTION_MUSIC_STATUS_CHANGE_NEXT");
    }else if (id == R.id.cl_course_container){
      // Opens course detail for the course held by CourseHelper, then closes the current activity.
      AppRouter.openCourseDetail(mContext  ,tCCourseBean, true );
      if (getActivity() != null){
        getActivity().finish();
      }
    }else if (id == R.id.circleClockBtn){
      openCircle();
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  /**
   * Mode 0 shows the list-loop icon with "播放1次" (play once); any other mode shows the
   * single-repeat icon with "单曲循环".
   */
  public final void refreshPlayMode() {
    if (CourseHelper.getInstance().getLoopMode() == 0) {
      playModeBtn.setImageResource(R.drawable.img_list_loop);
      tvModeDesc.setText("播放1次");
    } else {
      playModeBtn.setImageResource(R.drawable.img_single_cycle);
      tvModeDesc.setText("单曲循环");
    }
  }

  /**
   * Maps each player broadcast to a UI state. Pause, completion and the has-next/previous action
   * all show the play icon and stop the rotation. Start and resume show the pause icon, spin the
   * disc and refresh the chapter text and check-in state. Progress moves the labels and the bar.
   */
  @Override
  public void onReceive(Context context, Intent intent) {
    if (null == intent){
      return;
    }
    switch (intent.getAction()) {
      case "ACTION_MUSIC_STATUS_CHANGE_PAUSE":
      case "ACTION_MUSIC_PLAY_COMPLETE":
      case "ACTION_MUSIC_HAS_NEXT_OR_PRE_DATA":
        playBtn.setImageResource(R.drawable.img_meditation_play);
        startRotation(false);
        // Completion also offers the reflection prompt, which appears only under the conditions
        // checked in showFeelingDialog.
        if (intent.getAction().equals("ACTION_MUSIC_PLAY_COMPLETE")) {
          showFeelingDialog();
        }
        //播放完成，全进度
        if (intent.getAction().equals("ACTION_MUSIC_PLAY_COMPLETE")){
          // Fills the bar on completion. Example: a duration of 300000 ms gives 300 s, so both
          // labels show formatDuration(300) and the bar is set to 100.
          long duration = CourseHelper.getInstance().getDuration() / 1000;
          if (duration != 0){
            tvCurrentPosition.setText(DateUtils2.formatDuration((int) duration));
            tvTotalPosition.setText(DateUtils2.formatDuration((int) duration));
            seekBar.setProgress(100);
          }
        }
        break;
      case "ACTION_MUSIC_STATUS_CHANGE_START":
      case "ACTION_MUSIC_STATUS_CHANGE_RESUME":
        playBtn.setImageResource(R.drawable.img_meditation_pause);
        startRotation(true);
        refreshChapter();
        checkCircleRecord();
        break;
      case "ACTION_MUSIC_SEEK_COMPLETE":
        //播放按钮拖动完成
        if (tvCurrentPosition != null) {
          MusicInfoBean musicInfoBean = CourseHelper.getInstance().getCurrentMusic() ;
        }
        break;
      case "ACTION_MUSIC_STATUS_ERROR":
        // TapFrequencyGuard applies a one-second window to the error toast.
        if (!TapFrequencyGuard.isWithinSeconds( 1)){
          ToastUtils.showShortToast(mContext ,"播放出错了,请稍候重试！");
        }
        // After 600 ms, the play icon and the lifted needle are restored, even if a state
        // broadcast arrived in between.
        needleView.postDelayed(new Runnable() {
          @Override
          public void run() {
            playBtn.setImageResource(R.drawable.img_meditation_play);
            needleView.setTag(true);
            startRotation(false);
          }
        }, 600);
        break;
      case "ACTION_MUSIC_STATUS_PROGRESS_CHANGE":
        //播放进度条更新
        long pos = CourseHelper.getInstance().getProgress() / 1000;
        long duration = CourseHelper.getInstance().getDuration() / 1000;
        if (duration != 0) {
          tvCurrentPosition.setText(DateUtils2.formatDuration((int) pos));
          tvTotalPosition.setText(DateUtils2.formatDuration((int) duration));
          seekBar.setProgress(pos * 1.0f / duration * 100);
        }
        break;
    }

  }

  /**
   * Shows the current chapter's title and content, falling back to "暂无标题" and "暂无描述" when they are
   * empty. Nothing changes when there is no current track.
   */
  public final void refreshChapter() {
    MusicInfoBean musicInfoBean = CourseHelper.getInstance().getCurrentMusic();
    if (musicInfoBean != null) {
      Chapter chapter = musicInfoBean.getChapter() ;
      tvChapterTitle.setText(TextUtils.isEmpty(chapter.getChapterTitle()) ? "暂无标题" : chapter.getChapterTitle());
      tvChapterDesc.setText(TextUtils.isEmpty(chapter.getChapterContent()) ? "暂无描述" : chapter.getChapterContent());
    }
  }

  /**
   * Unregisters the receiver and ends all three animators.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    BroadcastHelper.getInstance().unregisterReceiver(getContext(), broadcastReceiver);

    stopAnimators();
  }

  @Override
  public void onReceiveMessage(EventMessage eventMessage) {
    // Event code 204 hides the check-in button.
    if (eventMessage.getCode() == 204){
      //隐藏打卡按钮
      circleClockBtn.setVisibility(View.GONE);
    }
  }

  /**
   * Uses end rather than pause, so each animator jumps to its final value and a later start begins
   * from the beginning.
   */
  public final void stopAnimators() {
    if (centerAnimator != null) {
      centerAnimator.end();
    }
    if (cdAnimator != null) {
      cdAnimator.end();
    }
    if (needleAnimator != null) {
      needleAnimator.end();
    }
  }

  /**
   * A paused animator resumes from its current angle; otherwise it starts from 0. initAnimators
   * must already have run, because neither field is checked for null here.
   */
  public final void startAnimators() {
    if (cdAnimator.isPaused()) {
      cdAnimator.resume();
    } else {
      cdAnimator.start();
    }

    if (centerAnimator.isPaused()) {
      centerAnimator.resume();
    } else {
      centerAnimator.start();
    }
  }

  /**
   * The needle drops from -25 to 0 degrees in 200 ms. The disc and centre image each turn 720
   * degrees in 36 s, which is 18 s per turn. They repeat without end, and a linear interpolator
   * keeps the speed steady. Because 720 degrees equals two full turns, each restart begins at the
   * same visual angle.
   */
  public final void initAnimators() {
    if (needleAnimator == null) {
      needleAnimator = ObjectAnimator.ofFloat(needleView, "rotation", -25f, 0f);
      needleAnimator.setDuration(200);
      needleAnimator.setRepeatMode(ValueAnimator.RESTART);
      needleAnimator.setInterpolator(new LinearInterpolator());
    }
    if (cdAnimator == null) {
      cdAnimator = ObjectAnimator.ofFloat(cdBgView, "rotation", 0f, 720f);
      cdAnimator.setInterpolator(new LinearInterpolator());
      cdAnimator.setRepeatCount(ValueAnimator.INFINITE);
      cdAnimator.setRepeatMode(ValueAnimator.RESTART);
      cdAnimator.setDuration(36000);
    }

    if (centerAnimator == null) {
      centerAnimator = ObjectAnimator.ofFloat(centerImgView, "rotation", 0f, 720f);
      centerAnimator.setInterpolator(new LinearInterpolator());
      centerAnimator.setRepeatCount(ValueAnimator.INFINITE);
      centerAnimator.setRepeatMode(ValueAnimator.RESTART);
      centerAnimator.setDuration(36000);
    }

  }

  //需要显示感受？
  public final void showFeelingDialog(){
    // The prompt appears only while the fragment is attached, the check-in button is visible and
    // viewModel.commentPage is above 0.
    if (!isAdded() || isDetached()){
      return;
    }
    if (circleClockBtn.getVisibility() != View.VISIBLE){
      return;
    }
    if (viewModel != null && viewModel.commentPage > 0) {
      // The dialog cannot be dismissed by tapping outside it; confirming closes it and opens the
      // publish page.
      ConfirmDialog2 dialog = new ConfirmDialog2(requireContext(), "提示", "快去记录一下今天的练习感悟吧", "写感悟");
      dialog.setCanceledOnTouchOutside(false);
      dialog.setOnConfirmClickListener(v -> {
        ClickTrackAspect.trackClick(v);
        dialog.dismiss();

        openCircle();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      });
      dialog.show();
    }
  }

  public final void openCircle(){
    MusicInfoBean musicInfoBean =  CourseHelper.getInstance().getCurrentMusic() ;
    if (musicInfoBean != null){
      // Needs a current track. viewModel.courseId is a string read with Integer.parseInt, so it
      // must be numeric here.
      FamilyBCService.INSTANCE.openCirclePublishPage(requireContext(), viewModel.commentPageSize, musicInfoBean.getChapter().getId(), Integer.parseInt(viewModel.courseId), viewModel.commentPage, viewModel.lastCursor ,CirclePublishParams.CIRCLE_TYPE_MEDITATION);
    }
  }

  /**
   * Runs on every resume and on every start or resume broadcast. It asks whether a record was
   * already published for the current chapter, and the returned LiveData is observed with this
   * fragment's lifecycle.
   */
  public final void checkCircleRecord(){
    MusicInfoBean musicInfoBean = CourseHelper.getInstance().getCurrentMusic() ;
    if (musicInfoBean != null && viewModel != null && viewModel.commentPage > 0){
      FamilyBCService.INSTANCE.hasPublishCircle(
          viewModel.commentPage
          ,Integer.parseInt(viewModel.courseId)
          ,musicInfoBean.getChapter().getId()
          ,viewModel.lastCursor ,1).observe(this , this::updateRecordState);
    }
  }

  public final void updateRecordState(Boolean hasPublish){
    // A published record hides the check-in button; otherwise the button is shown again.
    if (hasPublish){
      circleClockBtn.setVisibility(View.GONE);
    }else {
      circleClockBtn.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    checkCircleRecord();
  }
}
