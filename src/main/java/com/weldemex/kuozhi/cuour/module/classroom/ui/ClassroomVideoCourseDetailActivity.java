/*
 * Plays a single classroom lesson, either from a local download or from data loaded through a view
 * model, with a one-tab chapter list shown below the player. initData reads the intent extras and
 * chooses a path. Without a chapter list it calls playDownloaded at once. Otherwise it hosts a
 * chapter fragment in a pager. playDownloaded plays a finished local download directly, or else
 * asks ClassroomDetailViewModel to load the lesson, whose LiveData then feeds playLesson.
 * playLesson routes the lesson either to an in-page LessonVideoPlayerFragment or to an external
 * playback launcher. EventBus codes handled in onReceiveMessage toggle fullscreen, toolbar and
 * end-of-video views, and switch lessons, working on the shared fields currentLesson, downloading,
 * fullScreen, loadChapter and hasClassroomLesson.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import app.AppConfig;
import app.util.PrefsManager;
import app.util.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.commonlib.view.ESNoViewPager;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomLessonBean;
import com.weldemex.kuozhi.cuour.module.classroom.ui.fragment.ClassroomVideoCourseChapterFragment;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonItemBean;
import com.weldemex.kuozhi.cuour.module.myDownload.bean.DownloadState;
import com.weldemex.kuozhi.cuour.module.myDownload.bean.VideoDownloadBean;
import com.weldemex.kuozhi.cuour.module.videoAndAudio.LessonVideoPlayerFragment;
import com.weldemex.kuozhi.cuour.util.M3U8Util;
import com.weldemex.kuozhi.cuour.util.biz.LiveTaskLauncher;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.adapter.CoursePagerAdapter;

import model.BjyLiveConfig;
import model.BjyPlatform;
import model.BjyUserInfo;

import dialog.ConfirmDialog2;

import app.dialog2.ClassroomDetailViewModel;

import app.download.VideoDownloadHelper;
import app.download.VideoDownloadManager;

import app.auth.CirclePublishParams;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import app.nps.LoadingDialog;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import tracking.ClickTrackAspect;

import app.service.FamilyBCService;

import app.player.LiveRoomLauncher;

import app.download2.PendingDownload;

import app.session.UserSession;

import app.config.RealmManager;

@Route(path = "/weldemex/classroom/videoCourse/detail")
public class ClassroomVideoCourseDetailActivity extends BaseToolbarActivity<Object> implements View.OnClickListener {

    public ConstraintLayout playLayout;//播放区域总布局
    public TextView courseNameView;//课程名称
    public TextView replayView;//重新播放
    public TextView nextVideoView;//下一集
    public ImageView downloadView;//下载
    public Toolbar toolbar;
    public ImageView backView;
    public ConstraintLayout gestureLayout;//手势布局
    public LinearLayout fragmentsLayout;//下面的目录
    public LoadingDialog loadingDialog = null;

    public int classroomId;
    public String classroomName;
    public int turnId;

    public LessonVideoPlayerFragment videoPlayerFragment;//视频播放Fragment，全屏/非全屏Fragment相同
    public FrameLayout topContainer;//视频相关区域

    public boolean fullScreen;//进入全屏模式标记
    public boolean loadChapter;//是否加载目录
    public boolean hasClassroomLesson;//是否有下一节课程

    public boolean showAiQuestion = true;//是否显示AI答疑

    public LessonItemBean currentLesson;//当前课程

    public ClassroomDetailViewModel viewModel;

    public View startPlayView;

    public TabLayout tabLayout;
    public ESNoViewPager viewPager;

    public View clockView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_classroom_videocourse_detail;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Both objects are created before super.onCreate, because showLoading and playDownloaded
        // (through viewModel.loadLesson) need them to be non-null whenever they run.
        loadingDialog = LoadingDialog.create(this);
        viewModel = ViewModelProviders.of(this).get(ClassroomDetailViewModel.class);
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        getWindow().setStatusBarColor(Color.BLACK);
        EventBus.getDefault().post(new EventMessage<>(99));
        // These observers are how viewModel.loadLesson results reach the screen: the loading flag
        // shows or hides the dialog, and each lesson emitted is passed to playLesson.
        viewModel.getLoadingState().observe(this, this::showLoading);
        viewModel.getLessonData().observe(this, this::playLesson);
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }

    //显示loading圈
    private void showLoading(Boolean isShow) {
        if (isShow) {
            loadingDialog.show();
        } else {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initView() {
        toolbar = findViewById(R.id.tool_bar);
        backView = findViewById(R.id.back);
        downloadView = findViewById(R.id.iv_download);
        courseNameView = findViewById(R.id.tv_course_name);
        startPlayView = findViewById(R.id.startPlayContainer);

        replayView = findViewById(R.id.tv_replay);
        nextVideoView = findViewById(R.id.tv_next_video);

        gestureLayout = findViewById(R.id.ll_gesture);
        playLayout = findViewById(R.id.rl_play_layout);
        topContainer = findViewById(R.id.top_container);
        fragmentsLayout = findViewById(R.id.layout_fragments);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.vp_content);
        clockView = findViewById(R.id.learningCircleClock);
        downloadView.setOnClickListener(this);
        backView.setOnClickListener(this);
        startPlayView.setOnClickListener(this);
        replayView.setOnClickListener(this);
        nextVideoView.setOnClickListener(this);
        gestureLayout.setOnClickListener(this);
        clockView.setOnClickListener(this);
        // The gesture guide appears only when the preference is unset, and the flag is saved at
        // once, so the guide is not shown again even if the user never taps it.
        boolean finishGesture = PrefsManager.getInstance(this).getPrefs(PrefsManager.configNewPrefsName).getBoolean(AppConfig.videoGestureGuideOne, false);
        if (!finishGesture) {
            gestureLayout.setVisibility(View.VISIBLE);
            PrefsManager.getInstance(this).getPrefs(PrefsManager.configNewPrefsName).putBoolean(AppConfig.videoGestureGuideOne, true);
        }
    }

    @Override
    public void initData() {
        // Defaults apply when extras are absent: showAiQuestion true, turnId -1
        // (observeClockVisibility then skips its check because it needs turnId > 0), and courseId
        // and lessonId 0.
        showAiQuestion = getIntent().getBooleanExtra("showAiQuestion", true);
        turnId = getIntent().getIntExtra("turnId", -1);
        int courseId = getIntent().getIntExtra("courseId", 0);
        int lessonId = getIntent().getIntExtra("lessonId", 0);
        classroomId = getIntent().getIntExtra("classroomId", 0);
        classroomName = getIntent().getStringExtra("classroomName");

        loadChapter = getIntent().getBooleanExtra("loadChapter", true);
        // A classroomId of 0 or below forces the no-chapter path, whatever the loadChapter extra
        // says.
        if (classroomId <= 0) {
            loadChapter = false;
        }
        // Only the no-chapter path starts playback here. The chapter path just hands courseId,
        // classroomId and lessonId to the chapter fragment as arguments.
        if (!loadChapter) {
            playDownloaded(courseId, lessonId);
        } else {
            Fragment lessonListFragment = new ClassroomVideoCourseChapterFragment();
            Bundle arg = new Bundle();
            arg.putInt("courseId", courseId);
            arg.putInt("classroomId", classroomId);
            arg.putInt("lessonId", lessonId);
            lessonListFragment.setArguments(arg);

            List<Fragment> fragments = new ArrayList<>();
            fragments.add(lessonListFragment);
            String[] titles = {getResources().getString(R.string.course_catalog)};
            CoursePagerAdapter courseDetailPagerAdapter = new CoursePagerAdapter(getSupportFragmentManager(), fragments, titles);
            viewPager.setAdapter(courseDetailPagerAdapter);
            tabLayout.setupWithViewPager(viewPager);
        }
    }

    /**
     * True once a download has been requested here, when a download record exists, or for lessons
     * played through playBjyLive. While true, the download button shows a toast instead of
     * starting another download. It is reset to false only when playDownloaded finds no record.
     */
    public boolean downloading = false;

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The two tracking calls wrap the whole branch chain, so every click is reported before
        // and after handling, whichever view it came from.
        ClickTrackAspect.onViewClick(v);
        int vId = v.getId();
        if (vId == R.id.back || vId == R.id.back_full) {
            onBackPressed();
        } else if (vId == R.id.tv_replay) {
            if (videoPlayerFragment != null) {
                videoPlayerFragment.rePlay();
                setPlayViewsVisible(false);
            }
        } else if (vId == R.id.tv_next_video) {
            // Posts code 51 and hides the end-of-video views. Which lesson plays next is left to
            // whatever handles that event.
            EventBus.getDefault().post(new EventMessage<>(51));
            setPlayViewsVisible(false);
        } else if (vId == R.id.iv_download) {
            if (downloading) {
                ToastUtils.showLongToast(context, getString(R.string.join_download_please_go_download_management_to_view));
            } else {
                ToastUtils.showLongToast(this, "下载");
                downloading = true;
                VideoDownloadHelper.downloadWithNetworkCheck(this, classroomId, classroomName, currentLesson);
            }
        } else if (vId == R.id.ll_gesture) {
            gestureLayout.setVisibility(View.GONE);
            PrefsManager.getInstance(this).getPrefs(PrefsManager.configNewPrefsName).putBoolean(AppConfig.videoGestureGuideOne, true);
        } else if (vId == R.id.learningCircleClock) {
            openCirclePublish();
        } else if (vId == R.id.startPlayContainer) {
            // Reruns the full playLesson routing for the current lesson. For replay lessons this
            // relaunches external playback, because playBjyLive makes this view visible.
            if (currentLesson != null) {
                playLesson(currentLesson);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void openCirclePublish() {
        if (currentLesson != null) {
            FamilyBCService.INSTANCE.openCirclePublishPage(this, classroomId, currentLesson.getId(), currentLesson.getCourseId(), turnId, null, CirclePublishParams.CIRCLE_TYPE_COURSE);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // In portrait, a height of 0 together with a 16:9 ratio lets ConstraintLayout derive the
        // container height from its width. In landscape the ratio is cleared, the container fills
        // the parent and the chapter list is hidden.
        ViewGroup.LayoutParams topContainerLayoutparams = topContainer.getLayoutParams();
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            topContainerLayoutparams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            topContainerLayoutparams.height = 0;
            ((ConstraintLayout.LayoutParams) topContainerLayoutparams).dimensionRatio = "16:9";
            topContainer.setLayoutParams(topContainerLayoutparams);
            fragmentsLayout.setVisibility(View.VISIBLE);
        } else {
            topContainerLayoutparams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            ((ConstraintLayout.LayoutParams) topContainerLayoutparams).dimensionRatio = null;
            topContainerLayoutparams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            topContainer.setLayoutParams(topContainerLayoutparams);
            fragmentsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Only flips the flag, the requested orientation and the window fullscreen flag. Resizing the
     * video area is done in onConfigurationChanged.
     */
    private void toggleFullScreen() {
        if (!fullScreen) {
            fullScreen = true;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            fullScreen = false;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    public void onReceiveMessage(EventMessage message) {
        super.onReceiveMessage(message);
        // Handled codes: 24 toggles fullscreen, 27 and 28 hide and show the toolbar, 50 shows the
        // replay and next views plus the finish dialog, 26 switches to another lesson, and 204
        // hides the clock view. Every other code is ignored.
        switch (message.getCode()) {
            case 24:
                toggleFullScreen();
                break;
            case 27:
                toolbar.setVisibility(View.GONE);
                break;
            case 28:
                toolbar.setVisibility(View.VISIBLE);
                break;
            case 50:
                setPlayViewsVisible(true);
                showFinishDialog();
                break;
            case 26:
                Object skipMessage = message.getData();
                // The Pair's first element must be a ClassroomLessonBean. A non-null second
                // element sets hasClassroomLesson, which lets setPlayViewsVisible show the next
                // button. Data that is not a Pair is ignored.
                if (skipMessage instanceof Pair) {
                    Pair pair = (Pair) skipMessage;
                    ClassroomLessonBean lesson = (ClassroomLessonBean) pair.first;
                    hasClassroomLesson = pair.second != null;
                    playDownloaded(lesson.getCourseId(), lesson.getId());
                }
                break;
            case 204:
                clockView.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    public final void showFinishDialog() {
        // The dialog appears only while the clock view is visible, which setClockVisible allows
        // only when the circle check returned false. Confirming dismisses the dialog and opens the
        // same publish page as the clock view.
        if (clockView.getVisibility() == View.VISIBLE) {
            ConfirmDialog2 confirmDialog = new ConfirmDialog2(this, "提示", "本节课程学完啦\n快去记录一下学习心得吧", "写笔记");
            confirmDialog.setCanceledOnTouchOutside(false);
            confirmDialog.setOnConfirmClickListener(v -> {
                ClickTrackAspect.onViewClick(v);
                confirmDialog.dismiss();
                openCirclePublish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            confirmDialog.show();
        }
    }

    //查询视频下载记录
    public final VideoDownloadBean queryDownload(int lessonId) {
        // try-with-resources closes the Realm on return. copyFromRealm detaches the record so it
        // stays usable after closing, and first(null) yields null when no record matches the
        // lessonId.
        try (Realm realm = Realm.getInstance(RealmManager.getInstance().getRealmConfiguration())) {
            VideoDownloadBean bean = realm.where(VideoDownloadBean.class)
                    .equalTo("lessonId", lessonId)
                    .findAll().first(null);
            return bean == null ? null : realm.copyFromRealm(bean);
        }
    }

    //判断m3u8下载完成
    public final boolean isDownloaded(int lessonId) {
        // Counts as downloaded when M3U8Util finds a downloaded playlist for the current user's id
        // and this lessonId. The final argument 1 is passed as is.
        return M3U8Util.queryDownloadedM3U8(this, UserSession.instance.getUserId(), lessonId, 1) != null;
    }

    //播放课程
    public final void playLesson(LessonItemBean bean) {
        // currentLesson is set first because observeClockVisibility and later clicks read it. The
        // old player is removed and the end views hidden before any new player is added.
        currentLesson = bean;
        courseNameView.setText(bean.getTitle());
        setPlayViewsVisible(false);
        removePlayer();
        observeClockVisibility();

        // For this provider string the lesson always plays in-page, skipping the type and
        // mediaSource checks below.
        if ("shengwang".equals(bean.getExtLiveProvider())) {
            playVideoLesson(bean);
            return;
        }
        // For video and live types, mediaSource "self" plays in-page, "replay" goes to external
        // playback, and anything else shows a not-supported toast. Other types do nothing beyond
        // the shared steps above.
        switch (bean.getType()) {
            case video:
            case live:
                if ("self".equals(bean.getMediaSource())) {
                    playVideoLesson(bean);
                } else if ("replay".equals(bean.getMediaSource())) {
                    playBjyLive(bean);
                } else {
                    ToastUtils.showLongToast(context, context.getResources().getString(R.string.task_not_support));
                }
                break;
            default:
                break;
        }
    }

    public final void observeClockVisibility() {
        // Runs only with a lesson and a positive turnId. The LiveData result decides the clock
        // view: true hides it and false shows it.
        if (currentLesson != null && turnId > 0) {
            FamilyBCService.INSTANCE.hasPublishCircle(turnId, currentLesson.getCourseId(), currentLesson.getId(), null, 2)
                    .observe(this, this::setClockVisible);
        }
    }

    /**
     * isJoin is unboxed, and the view shows only when the circle check reports false.
     */
    public final void setClockVisible(Boolean isJoin) {
        boolean clockVisible = !isJoin;
        if (clockVisible) {
            clockView.setVisibility(View.VISIBLE);
        } else {
            clockView.setVisibility(View.GONE);
        }
    }

    //播放直播回放
    public final void playBjyLive(LessonItemBean bean) {
        // Replay lessons cannot be downloaded from this screen: downloading is set and the button
        // hidden. The start view is shown so the user can relaunch playback.
        downloading = true;
        downloadView.setVisibility(View.GONE);
        startPlayView.setVisibility(View.VISIBLE);
        if ("baijiayun".equalsIgnoreCase(bean.getExtLiveProvider())) {
            EventBus.getDefault().post(new EventMessage<>(99));
            // Start and end times are multiplied by 1000L, so the product is computed as a long.
            // For example, 1,700,000,000 × 1000 would overflow int.
            BjyLiveConfig bjyLiveConfig = new BjyLiveConfig(
                    bean.getCourseId(),
                    bean.getClassroomId(),
                    bean.getId(),
                    bean.getTitle(),
                    bean.getLastPlayPostion(),
                    bean.getStartTime() * 1000L,
                    bean.getEndTime() * 1000L,
                    bean.getLiveType(),
                    null,
                    false,
                    true);
            String realName = UserSession.instance.getCurrentUser().getNickname();
            String avatar = UserSession.instance.getCurrentUser().getSmallAvatar();
            BjyUserInfo bjyUserInfo = new BjyUserInfo(BjyPlatform.BJY, Long.parseLong(bean.getExtLiveId()), bean.getToken(), bean.getThirdUserId(),
                    realName, avatar, 0, bean.getGroupId());
            LiveRoomLauncher.enterPlayback(context, bjyUserInfo, bjyLiveConfig);
            // After playback is entered, the same lesson fields are stored in the PendingDownload
            // singleton along with this screen's classroomId and classroomName.
            PendingDownload.getInstance().setDownloadInfo(bean.getExtLiveId(), bean.getStartTime(), bean.getId(), bean.getTitle(),
                    classroomId, bean.getGroupId(), classroomName,
                    bean.getCourseId(), bean.getTitle(), bean.getThirdUserId(), "baijiayun", "video");
        } else {
            HashMap<String, String> extras = new HashMap<>();
            // learnCount is never below 1 when the stored count is 0: 0 becomes "1", while 3 stays
            // "3". All extras are passed as strings.
            extras.put("learnCount", String.valueOf(bean.getLearnedNum() == 0 ? 1 : bean.getLearnedNum()));
            extras.put("classroomId", String.valueOf(bean.getClassroomId()));
            extras.put("lessonId", String.valueOf(bean.getId()));
            extras.put("lastPlayPosition", String.valueOf(bean.getLastPlayPostion()));
            extras.put("videoType", "video");
            extras.put("courseId", String.valueOf(bean.getCourseId()));
            extras.put("wechatAccount", bean.getWechatAccount());
            extras.put("userId", bean.getThirdUserId());
            LiveTaskLauncher.newBuilder()
                    .setContext(context)
                    .setIsPublic("2")
                    .setExtraParams(extras)
                    .setCourseAndLesson(bean.getCourseId(), bean.getId())
                    .setLength(bean.getLength())
                    .setTitle(bean.getTitle())
                    .playRecord(bean.getStartTime(), bean.getId(), bean.getTitle(), classroomId, classroomName, bean.getCourseId(),
                            bean.getTitle(), "video")
                    .build().loadPlaybackRoom();
        }
    }

    //播放本地或线上文件
    public final void playDownloaded(int courseId, int lessonId) {
        // A download record takes priority. Its provider type decides both the completion check (a
        // FINISH state, or a found m3u8) and the URL (a local play URL, or a playlist address on a
        // local port built from lessonId). If the record is incomplete, the lesson loads through
        // the view model and the download button stays hidden.
        boolean hasPlayResource = false;
        String videoUrl;
        VideoDownloadBean videoDownloadBean = queryDownload(lessonId);
        if (videoDownloadBean != null) {
            downloading = true;
            downloadView.setVisibility(View.GONE);

            if (VideoDownloadManager.isAliUrl(videoDownloadBean.getProviderType())) {
                hasPlayResource = videoDownloadBean.getState() == DownloadState.FINISH.getCode();
                videoUrl = VideoDownloadManager.getLocalPlayUrl(lessonId);
            } else {
                hasPlayResource = isDownloaded(lessonId);
                videoUrl = String.format(Locale.getDefault(), "http://localhost:8800/playlist/%d.m3u8", lessonId);
            }
            if (hasPlayResource) {
                courseNameView.setText(videoDownloadBean.getCourseName());
                // Local playback passes -1 as the last play position, while playVideoLesson passes
                // the lesson's saved position.
                showPlayer(courseId, lessonId, -1, videoUrl, videoDownloadBean.getVideoTypeExt());
            } else {
                viewModel.loadLesson(classroomId, courseId, lessonId);
            }
        } else {
            downloading = false;
            // With no record, the download button is shown except when AppConfig.isPsy() is true.
            if (app.AppConfig.isPsy()) {
                downloadView.setVisibility(View.GONE);
            } else {
                downloadView.setVisibility(View.VISIBLE);
            }
            viewModel.loadLesson(classroomId, courseId, lessonId);
        }
    }

    //移除播放视频
    public final void removePlayer() {
        // The removal is committed asynchronously. The field keeps its reference until showPlayer
        // overwrites it, so replay still targets the old fragment until then.
        if (videoPlayerFragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .remove(videoPlayerFragment)
                    .commit();
        }
    }

    //显示播放view
    public final void setPlayViewsVisible(boolean visible) {
        // The next button can appear only when chapters are loaded and another lesson exists.
        // Otherwise it stays hidden even when visible is true.
        playLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        replayView.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (loadChapter && hasClassroomLesson) {
            nextVideoView.setVisibility(visible ? View.VISIBLE : View.GONE);
        } else {
            nextVideoView.setVisibility(View.GONE);
        }
    }

    public final void showPlayer(int courseId, int lessonId, int lastPlayPosition, String videoUrl, String videoType) {
        // Replacing into task_container with the tag "video" keeps at most one player fragment in
        // that container.
        videoPlayerFragment = LessonVideoPlayerFragment.newInstance(courseId, lessonId, classroomId, lastPlayPosition, videoUrl, videoType, showAiQuestion);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.task_container, videoPlayerFragment, "video")
                .commit();
    }

    //播放视频课程
    public final void playVideoLesson(LessonItemBean bean) {
        startPlayView.setVisibility(View.GONE);
        int lastPlayPosition = bean.getLastPlayPostion();
        // String.valueOf on the type gives its name, so a live lesson plays as "replay" and a
        // video lesson as "video".
        String videoType = "live".equals(String.valueOf(bean.getType())) ? "replay" : "video";
        // For this provider the URL is built from the media id, VOD token and play auth. For any
        // other provider the lesson's media URI is used as is.
        String videoUrl = "shengwang".equals(bean.getExtLiveProvider())
                ? VideoDownloadManager.buildAliUrl(bean.getExtMediaId(), bean.getVodToken(), bean.getPlayAuth()) : bean.getMediaUri();
        showPlayer(bean.getCourseId(), bean.getId(), lastPlayPosition, videoUrl, videoType);
    }

    @Override
    public void onBackPressed() {
        // In fullscreen, back returns to portrait instead of closing the screen.
        if (fullScreen) {
            toggleFullScreen();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
