/*
 * Plays one course chapter's online video above a two-tab pager (the chapter list and the
 * reflections tab) and moves through the course's chapters. onCreate reads ids and a player config
 * from the launching intent, builds the pager, indicator, activity-scoped VideoPlayViewModel and
 * player, then subscribes to view-model data and loads the starting chapter. The view model drives
 * playback: a new video source reloads the player, seek data pauses and then forwards progress,
 * and audition data opens the buy prompt. Player status and playing-time streams feed the view
 * model's playing flag and saved positions, and a background-audio notification; on completion the
 * next chapter is loaded. Broadcasts and EventBus messages from elsewhere pause the video.
 */
package com.ralronex.wujiaxinli.module.videobjy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Pair;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.widget.ViewPager2;

import com.baijiayun.constant.VideoDefinition;
import com.baijiayun.videoplayer.VideoPlayerFactory;
import com.baijiayun.videoplayer.player.PlayerStatus;
import com.baijiayun.videoplayer.ui.R;
import com.baijiayun.videoplayer.ui.activity.VideoPlayActivity;
import com.baijiayun.videoplayer.ui.bean.VideoPlayerConfig;
import com.ralronex.wujiaxinli.commonlib.event.EventModel;
import com.ralronex.wujiaxinli.commonlib.utils.MagicIndicatorHelper;
import com.ralronex.wujiaxinli.module.dialog.CommonDialog2;
import com.ralronex.wujiaxinli.module.mainhome.bean.Chapter;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.ralronex.wujiaxinli.module.videobjy.bean.VideoTabBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import app.meditation.IndicatorTabAdapter;
import app.meditation2.CourseDetailViewModel;
import viewmodel.VideoPlayViewModel;

import broadcast.BroadcastHelper;

import org.greenrobot.eventbus.EventBus;

import event.EventMessage;

import listener.BroadcastListener;

import pager.VideoPagerAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.util5.LifecycleUtils;

import tracking.ClickTrackAspect;

public class BjyVideoPlayActivity extends VideoPlayActivity implements BroadcastListener {
    /**
     * Course identifiers read from the launching intent in onCreate, each 0 when the extra is
     * absent; initViewModel copies goodsId into both view models.
     */
    public int goodsId;
    public int courseId;
    /**
     * Starting chapter, handed to loadChapter by initData.
     */
    public int chapterId;

    /**
     * 页面Tab的数据源
     */
    public List<VideoTabBean> tabs = new ArrayList<>();
    /**
     * Looked up in onCreate, where saving its state is switched off, so its page state is not
     * restored from a saved bundle.
     */
    public ViewPager2 viewPager;
    public MagicIndicator indicator;

    public VideoPagerAdapter pagerAdapter;
    public VideoPlayViewModel viewModel;
    /**
     * Built in initIndicator and given its tab titles in initData, which therefore has to run
     * after it.
     */
    public IndicatorTabAdapter navigatorAdapter;

    /**
     * Passed into registerReceiver in onCreate and replaced by its return value, then unregistered
     * in onDestroy.
     */
    public BroadcastReceiver receiver;

    @Override
    public boolean isEnablePip() {
        return false;
    }

    private void initIndicator() {
        CommonNavigator navigator = new CommonNavigator(this);
        // The adapter is tied to viewPager, so initViewPager has to run before this, as it does in
        // onCreate.
        navigatorAdapter = new IndicatorTabAdapter(viewPager, 15, 3.5f,
                getColor(com.ralronex.baselib.R.color.theme_green));
        navigator.setAdapter(navigatorAdapter);
        // Adjust mode spreads the tabs across the full width instead of letting them scroll.
        navigator.setAdjustMode(true);
        indicator.setNavigator(navigator);
        // Links the indicator to the pager so that each follows the other.
        MagicIndicatorHelper.bindViewPager2(indicator, viewPager);
    }

    private void observeViewModel() {
        // Nothing is observed when no view model was created; the observers use this activity as
        // lifecycle owner, so they stop with it.
        if (viewModel == null) {
            return;
        }

        viewModel.seekData.observe(this, this::pauseAndSeek);
        viewModel.videoSourceData.observe(this, this::onVideoSourceChanged);
        viewModel.auditionData.observe(this, this::onAuditionChanged);
    }

    private void initPlayer() {
        // Status and time updates are moved to the main thread because their handlers touch views,
        // the window and dialogs; the disposables go into the inherited subscription fields.
        subscriptionOfVideoPrepare = videoView.getObservableVideoStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPlayerStatusChanged);

        subscriptionOfPlayingTime = videoView.getObservablePlayingTime()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPlayingTimeChanged);

        // Definitions are listed from highest to lowest, so the player is offered 1080P first and
        // SD last.
        ArrayList<VideoDefinition> pre = new ArrayList<>();
        pre.add(VideoDefinition._1080P);
        pre.add(VideoDefinition._720P);
        pre.add(VideoDefinition.SHD);
        pre.add(VideoDefinition.HD);
        pre.add(VideoDefinition.SD);
        // The other builder options come from videoPlayerConfig, which onCreate makes non-null
        // before calling this; the player is bound to this activity's lifecycle.
        bjyVideoPlayer = new VideoPlayerFactory.Builder()
                .setSupportBackgroundAudio(videoPlayerConfig.supportBackgroundAudio)
                .setSupportLooping(videoPlayerConfig.supportLooping)
                .setSupportBreakPointPlay(videoPlayerConfig.supportBreakPointPlay)
                .setContext(BjyVideoPlayActivity.this)
                .setUserInfo(videoPlayerConfig.userName, videoPlayerConfig.userId)
                .setPreferredDefinitions(pre)
                .setLifecycle(getLifecycle())
                .build();
        videoView.initPlayer(bjyVideoPlayer);
        videoView.setComponentEventListener(this::onComponentEvent);
        // A null isLandscape in the config keeps the inherited value; only an explicit Boolean
        // overrides it.
        if (videoPlayerConfig.isLandscape != null) {
            isLandscape = videoPlayerConfig.isLandscape;
        }
        // Forces landscape at start-up and lays out again for it; a portrait start leaves the
        // orientation untouched.
        if (isLandscape) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            requestLayout(true);
        }

        setSeekEnable(videoPlayerConfig.supportSeek);
        setVideoRateEnable(videoPlayerConfig.supportVideoRate);
        setToggleScreenEnable(videoPlayerConfig.enableToggleScreen);
    }

    private void initViewPager() {
        pagerAdapter = new VideoPagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
    }

    private void initData() {
        if (viewModel == null) {
            return;
        }
        // Loads the chapter from the intent with the audition flag set to true and the intent's
        // videoId as source.
        viewModel.loadChapter(chapterId, true, videoId);

        // Cleared first so a repeated call does not duplicate tabs; the titles list below must
        // keep the same order as tabs, index 0 being the chapter list and 1 the reflections tab.
        tabs.clear();
        tabs.add(new VideoTabBean("课程目录", false));
        tabs.add(new VideoTabBean("课程感悟", true));
        pagerAdapter.setTabs(tabs, true);
        List<String> titles = new ArrayList<>();
        titles.add("课程目录");
        titles.add("课程感悟");

        navigatorAdapter.setTitles(titles);
    }

    /**
     * Finds the chapter after the view model's current chapter in courseData, then either plays it
     * or asks the user to buy. Example: chapters with ids 5, 7, 9 and current id 7 pick 9; current
     * id 9, or an id not in the list, leaves nextChapter null and nothing happens.
     */
    public final void playNextChapter() {
        if (viewModel == null) {
            return;
        }
        CourseBean courseBean = viewModel.courseData.getData();
        if (courseBean == null) {
            return;
        }
        List<Chapter> chapters = courseBean.getChapters();
        Chapter nextChapter = null;
        for (int i = 0; i < chapters.size(); i++) {
            if (chapters.get(i).getId() != viewModel.getCurrentChapterId()) {
                continue;
            }
            if ((i + 1) < chapters.size()) {
                nextChapter = chapters.get(i + 1);
            }
            break;
        }

        if (nextChapter != null) {
            // When the view model reports isPurchased and the next chapter's audition status is
            // false, the trial-ended buy prompt is shown instead of loading; every other
            // combination loads the chapter, parsing its sourceInfo as a long video id.
            if (viewModel.isPurchased() && !nextChapter.isAuditionStatus()) {
                showBuyDialog(true);
            } else {
                viewModel.loadChapter(nextChapter.getId(), nextChapter.isAuditionStatus(),
                        Long.parseLong(nextChapter.getSourceInfo()));
            }
        }
    }

    /**
     * Runs only once per activity instance; the view model is scoped to this activity, so
     * VideoCourseChapterListFragment, which asks its activity for the same class, gets this very
     * instance.
     */
    public final void initViewModel() {
        if (viewModel == null) {
            viewModel = ViewModelProviders.of(this).get(VideoPlayViewModel.class);
            viewModel.goodsId = goodsId;
            final CourseDetailViewModel courseViewModel =
                    ViewModelProviders.of(this).get(CourseDetailViewModel.class);
            // The course view model receives goodsId as courseId and courseId as courseIdText,
            // both as decimal strings.
            courseViewModel.courseId = goodsId + "";
            courseViewModel.courseIdText = courseId + "";
        }
    }

    /**
     * Called from pauseAndSeek's delayed task; pair.first and pair.second go unchanged to
     * updateProgress.
     */
    public final void seekAfterPause(Pair<Integer, Long> pair) {
        viewModel.updateProgress(pair.first, pair.second);
    }

    /**
     * Pauses at once, then posts on the video view so that updateProgress runs one second later on
     * the main thread.
     */
    public final void pauseAndSeek(Pair<Integer, Long> pair) {
        videoView.pause();
        videoView.postDelayed(() -> seekAfterPause(pair), 1000L);
    }

    public final void onVideoSourceChanged(VideoPlayViewModel.VideoSource videoSource) {
        // Each source published by the view model reloads the player with that online video id and
        // its token.
        videoView.setupOnlineVideoWithId(videoSource.videoId, videoSource.token);
    }

    /**
     * The value is not inspected: any emission, true or false, opens the plain buy prompt without
     * the trial-ended wording.
     */
    public final void onAuditionChanged(Boolean isAudition) {
        showBuyDialog(false);
    }

    public final void onPlayerStatusChanged(PlayerStatus status) throws Exception {
        PlayerStatus playerStatus = status;
        switch (playerStatus) {
            case STATE_PREPARED:
                // On prepare the marquee starts only if checkHorseLampConfig accepts the player's
                // horse lamp and the config; screen-capture blocking applies FLAG_SECURE to the
                // whole window.
                if (checkHorseLampConfig(bjyVideoPlayer.getHorseLamp(), videoPlayerConfig)) {
                    startMarqueeTape();
                }
                if (videoView.isEnablePreventScreenCapture()) {
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                }
                if (videoPlayerConfig.supportBackgroundAudio) {
                    // Duration is multiplied by 1000, like the other notification times in this
                    // class; progress starts at 0 and the pause icon is shown because playback is
                    // about to run.
                    createNotification(videoView.getVideoInfo().getVideoTitle(),
                            videoPlayerConfig.notification.contentString,
                            videoView.getVideoInfo().getDuration() * 1000L, 0L,
                            videoPlayerConfig.notification.largeIcon,
                            videoPlayerConfig.notification.smallIcon,
                            R.drawable.bjplayer_ic_notification_pause,
                            BjyVideoPlayActivity.class);
                    break;
                }
                break;
            case STATE_STARTED:
                if (videoPlayerConfig.supportBackgroundAudio) {
                    updatePlayState(R.drawable.bjplayer_ic_notification_pause);
                }
                // Each start sends ACTION_MUSIC_STATUS_CHANGE_PAUSE to other receivers and records
                // the start position as lastPlayPosition before the view model is marked as
                // playing.
                BroadcastHelper.getInstance().sendAction(this,
                        "ACTION_MUSIC_STATUS_CHANGE_PAUSE");
                if (viewModel != null) {
                    viewModel.lastPlayPosition = videoView.getCurrentPosition();
                }
                viewModel.setPlaying(true);
                break;
            case STATE_PAUSED:
                // A pause stores the current position through saveCurrentPosition.
                saveCurrentPosition();
                viewModel.setPlaying(false);
                break;
            default:
                // Completion resets notification progress to 0, posts the finished chapter id to
                // chapterStudyDone, saves the position and then tries the next chapter; every
                // status that reaches default, completed or not, switches the notification to the
                // play icon.
                if (PlayerStatus.STATE_PLAYBACK_COMPLETED == playerStatus) {
                    updatePlayTime(0L, videoView.getDuration() * 1000L);
                    EventModel.getInstance().chapterStudyDone.postValue(viewModel.getCurrentChapterId());
                    saveCurrentPosition();
                    playNextChapter();
                }
                if (videoPlayerConfig.supportBackgroundAudio) {
                    updatePlayState(R.drawable.bjplayer_ic_notification_play);
                }
                break;
        }
    }

    public final void onPlayingTimeChanged(Integer time) throws Exception {
        // The quiz fragment returns -1 when no quiz is due at this time; otherwise the video
        // pauses, seeks to the returned time and shows the quiz.
        if (videoQuizDialogFragment != null) {
            int showTime = videoQuizDialogFragment.isShowTime(time);
            if (showTime != -1) {
                videoView.pause();
                videoView.seek(showTime);
                videoQuizDialogFragment.updateViewBeforeShow();
                showDialogFragment(videoQuizDialogFragment);
            }
        }
        if (!videoPlayerConfig.supportBackgroundAudio) {
            return;
        }
        // Reaching the end reports 0 progress. Example: duration 300 and time 120 give
        // updatePlayTime(120000, 300000), while time 300 gives updatePlayTime(0, 300000).
        if (time == videoView.getDuration()) {
            updatePlayTime(0L, videoView.getDuration() * 1000L);
        } else {
            updatePlayTime(time * 1000L, videoView.getDuration() * 1000L);
        }
    }

    // ComponentEvent
    public final void onComponentEvent(int code, Bundle extra) {
        // Codes come from the video view's component listener; codes not listed here are ignored.
        switch (code) {
            case -80007:
                // Code -80007 closes the screen in portrait or when toggling is disabled; in
                // landscape with toggling enabled it returns to portrait and leaves fullscreen
                // instead.
                if (!isLandscape || !videoPlayerConfig.enableToggleScreen) {
                    finish();
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
                break;
            case -80002:
                // Code -80002 records the current position as lastPlayPosition without saving it.
                if (viewModel != null) {
                    viewModel.lastPlayPosition = videoView.getCurrentPosition();
                }
                break;
            case -80000:
                // Code -80000 stores the position through the view model.
                saveCurrentPosition();
                break;
            case -80006:
                // Code -80006 flips the orientation based on isLandscape, pairing portrait with
                // leaving fullscreen and landscape with entering it.
                if (isLandscape) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
                break;
        }
    }

    public final void saveCurrentPosition() {
        // Does nothing if either the view model or the video view is not set yet.
        if (viewModel != null && videoView != null) {
            viewModel.savePosition(videoView.getCurrentPosition());
        }
    }

    /**
     * isCompleted only picks the message: true gives the trial-has-ended wording, false the plain
     * purchase question.
     */
    public final void showBuyDialog(boolean isCompleted) {
        new CommonDialog2.Builder(this)
                .setMessage(isCompleted ? "试听已结束，是否购买该课程？" : "是否购买该课程？")
                .setPositiveButton("购买", this::onBuyConfirmed)
                .setNegativeButton("取消", BjyVideoPlayActivity::onBuyCancelled)
                .show();
    }

    @SensorsDataInstrumented
    public final void onBuyConfirmed(DialogInterface dialog, int which) {
        // Records the click, posts EventMessage code 10116 on EventBus for other subscribers and
        // closes this screen; the analytics call still runs after finish.
        ClickTrackAspect.onDialogClick(dialog, which);
        EventBus.getDefault().post(new EventMessage<>(10116));
        finish();
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }

    @SensorsDataInstrumented
    public static void onBuyCancelled(DialogInterface dialog, int which) {
        ClickTrackAspect.onDialogClick(dialog, which);
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout has to be set before the findViewById calls below.
        super.onCreate(savedInstanceState);
        setContentView(com.ralronex.wujiaxinli.R.layout.activity_bjy_video_play);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        getWindow().setStatusBarColor(Color.BLACK);

        // Registered here and unregistered in onDestroy, so onReceiveMessage gets EventBus posts
        // while the activity lives.
        EventBus.getDefault().register(this);

        // The serialized config may be absent; a default VideoPlayerConfig is put in its place
        // below, before anything reads it.
        videoPlayerConfig = (VideoPlayerConfig) getIntent().getSerializableExtra("videoPlayerConfig");
        if (getIntent() != null) {
            videoId = getIntent().getLongExtra("videoId", 0L);
            goodsId = getIntent().getIntExtra("goodsId", 0);
            courseId = getIntent().getIntExtra("courseId", 0);
            chapterId = getIntent().getIntExtra("chapterId", 0);
        }
        if (videoPlayerConfig == null) {
            videoPlayerConfig = new VideoPlayerConfig();
        }
        // The notification channel is prepared only when background audio is on, the only case in
        // which the notification is created or updated.
        if (videoPlayerConfig.supportBackgroundAudio) {
            checkOrCreateNotificationChannel();
        }
        // marqueeContainer and videoView are inherited fields that initPlayer and the status
        // handlers rely on, so they are set before initPlayer.
        marqueeContainer = findViewById(com.ralronex.wujiaxinli.R.id.video_root_container);
        videoView = findViewById(com.ralronex.wujiaxinli.R.id.bjyvideoview);

        indicator = findViewById(com.ralronex.wujiaxinli.R.id.indicator);
        viewPager = findViewById(com.ralronex.wujiaxinli.R.id.vp2);
        viewPager.setSaveEnabled(false);

        receiver = BroadcastHelper.getInstance().registerReceiver(this, this, receiver);

        // Order matters: the pager exists before the indicator binds to it, the view model exists
        // before the player and the observers, and both adapters exist before initData fills the
        // tabs.
        initViewPager();
        initIndicator();
        initViewModel();
        initPlayer();
        observeViewModel();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Publishes the chapter being played when leaving, then undoes the receiver and EventBus
        // registrations made in onCreate.
        EventModel.getInstance().lastStudyChapterId.postValue(viewModel.getCurrentChapterId());
        BroadcastHelper.getInstance().unregisterReceiver(this, receiver);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onReceiveMessage(EventMessage msg) {
        // Messages with code 10035 or 10096 pause the video while the activity is still alive;
        // other codes are ignored.
        if (10035 == msg.getCode() || 10096 == msg.getCode()) {
            if (LifecycleUtils.isActivityAlive(BjyVideoPlayActivity.this)) {
                if (videoView != null) {
                    videoView.pause();
                }
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            switch (intent.getAction()) {
                // The counterpart of the pause broadcast sent on STATE_STARTED: when another
                // player announces a start, the video pauses.
                case "ACTION_MUSIC_STATUS_CHANGE_START":
                    if (LifecycleUtils.isActivityAlive(BjyVideoPlayActivity.this)) {
                        if (videoView != null) {
                            videoView.pause();
                        }
                    }
                    break;
            }
        }
    }
}
