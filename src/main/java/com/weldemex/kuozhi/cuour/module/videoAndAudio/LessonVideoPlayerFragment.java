/*
 * Plays a lesson video and adds learning records and in-video quiz points on top of the base
 * player. onCreate reads the factory arguments, starts the server connection and, for non-free
 * videos, creates the learn log. onViewCreated starts playback, restores the last position through
 * the task record and loads quiz points from a fragment-scoped view model. Loaded points become
 * seek bar ticks, and the controller listener checks each new whole second for a point with a
 * question; it pauses and shows a dialog, and closing the dialog resumes playback. Play and pause
 * changes schedule learn log updates one second later, and orientation changes are reported as
 * EventBus messages.
 */
package com.weldemex.kuozhi.cuour.module.videoAndAudio;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.dialog2.AiQuestionDialog;
import app.dialog2.ClassroomDetailViewModel;
import app.session.UserSession;

import event.EventMessage;

import com.weldemex.commonlib.business.LearnLogHelper;
import com.weldemex.kuozhi.cuour.module.classroom.bean.VideoPoints;
import com.weldemex.kuozhi.cuour.util.biz.TaskRecordHelper;
import com.weldemex.kuozhi.cuour.util.server.ServerConnectionManager;
import com.weldemex.videoplayer.ui.VideoPlayerFragment;
import com.weldemex.videoplayer.view.TickSeekBar;
import com.weldemex.videoplayer.view.VideoControllerView;
import com.ralronex.wujiaxinli.module.ai.bean.AiQuestion;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import player.ControllerListenerAdapter;

public class LessonVideoPlayerFragment extends VideoPlayerFragment {

    public String tag = "LessonVideoPlayerFragment";

    public int courseId;
    public int lessonId;
    public int classroomId;
    /**
     * Held in seconds; it is multiplied by 1000 before every seekTo.
     */
    public int lastPlayPosition;
    public String playUrl;
    public boolean freeVideo;

    public LearnLogHelper learnLogHelper;
    public TaskRecordHelper taskRecordHelper;
    public ClassroomDetailViewModel viewModel;
    /**
     * Set from the view model's loaded flag. It gates the seek bar refresh in stopLearnLog and the
     * forced pause in portrait.
     */
    public boolean pointsLoaded = false;
    public AiQuestionDialog pointDialog;
    /**
     * Non-null from the moment a question is shown until 3 s after its dialog closes. While it is
     * set, showPointQuestion ignores every point.
     */
    public VideoPoints.Point currentPoint;
    /**
     * Only decides whether points are requested from the view model.
     */
    public boolean showAiQuestion = true;

    /**
     * Created with no looper argument, so it posts to the looper of the thread that constructs the
     * fragment.
     */
    public Handler handler = new Handler();
    /**
     * Runs one second after playback stops and records the current playback second as the stop
     * point.
     */
    public Runnable pauseLogTask = this::recordLearnProgress;
    /**
     * Runs one second after playback starts and restarts the learn log, and refreshes the seek
     * bar once points are loaded.
     */
    public Runnable stopLogTask = this::stopLearnLog;


    private void recordLearnProgress() {
        if (learnLogHelper != null) {
            learnLogHelper.stopAt(getPlaybackSeconds());
        }
    }

    private void stopLearnLog() {
        if (learnLogHelper != null) {
            learnLogHelper.start();
        }
        if (pointsLoaded) {
            controllerView.updateSeekBar();
        }
    }


    /**
     * Packs every value under the keys that onCreate reads back, so the key names here and there
     * must match.
     */
    public static LessonVideoPlayerFragment newInstance(int courseId, int lessonId, int classroomId,
                                                        int lastPlayPosition, String playUrl, String videoType,
                                                        boolean showAiQuestion) {
        Bundle bundle = new Bundle();
        bundle.putInt("courseId", courseId);
        bundle.putInt("lessonId", lessonId);
        bundle.putInt("classroomId", classroomId);
        bundle.putInt("lastPlayPosition", lastPlayPosition);
        bundle.putString("playUrl", playUrl);
        bundle.putString("videoType", videoType);
        bundle.putBoolean("showAiQuestion", showAiQuestion);
        LessonVideoPlayerFragment fragment = new LessonVideoPlayerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Uses classroom 0, start position 0, a null video type and quiz points on, then adds the
     * freeVideo flag. That flag later skips the learn log and its timed tasks and switches the
     * record type to 1.
     */
    public static LessonVideoPlayerFragment newFreeInstance(int courseId, int lessonId, String mediaPath) {
        LessonVideoPlayerFragment fragment = newInstance(courseId, lessonId, 0, 0, mediaPath, null, true);
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            arguments.putBoolean("freeVideo", true);
        }
        return fragment;
    }

    /**
     * Converts the player position from milliseconds to whole seconds, but reports 0 within the
     * last second. Example: with duration 120000, position 65400 gives 65, while 119500 gives 0,
     * so a finished video is recorded as starting over. A duration under 1000 also makes every
     * position report 0.
     */
    public final int getPlaybackSeconds() {
        long position = getCurrentPosition();
        if (position >= getDuration() - 1000L) {
            return 0;
        }
        return (int) (position / 1000);
    }

    /**
     * Runs only after playback has been started. A stored start position is used directly;
     * otherwise the saved position is requested and applied asynchronously through
     * onLastPlayPositionLoaded.
     */
    public final void initTaskRecord() {
        taskRecordHelper = new TaskRecordHelper.Builder()
                .setContext(getActivity())
                .setRecordType(2)
                .setCourseId(courseId)
                .setLessonId(lessonId)
                .setPositionProvider(this::getPlaybackSeconds)
                .build();
        if (freeVideo) {
            taskRecordHelper.setRecordType(1);
        }
        taskRecordHelper.bindLifecycle(this);
        if (lastPlayPosition <= 0) {
            taskRecordHelper.observePosition().subscribe(this::onLastPlayPositionLoaded);
        } else {
            seekTo(lastPlayPosition * 1000L);
        }
    }

    public final void observeViewModel() {
        // The view model is scoped to this fragment, and both observers follow the view lifecycle,
        // so they stop when the view is destroyed.
        viewModel = ViewModelProviders.of(this).get(ClassroomDetailViewModel.class);
        viewModel.getPoints().observe(getViewLifecycleOwner(), this::onPointsLoaded);
        viewModel.getPointsLoaded().observe(getViewLifecycleOwner(), this::onPointsLoadedChanged);

        if (showAiQuestion) {
            viewModel.loadPoints(courseId, lessonId);
        }
    }

    /**
     * Receives seconds and converts them to milliseconds for seekTo; a null value would fail on
     * unboxing.
     */
    public final void onLastPlayPositionLoaded(Integer position) throws Exception {
        lastPlayPosition = position;
        seekTo(lastPlayPosition * 1000L);
    }

    /**
     * Each point becomes a tick at play_time seconds converted to milliseconds. It is white when
     * is_do is 2 and gray otherwise; for example, play_time 90 with is_do 2 gives a white tick at
     * 90000. An empty map leaves the existing ticks untouched.
     */
    public final void onPointsLoaded(Map<Integer, VideoPoints.Point> pointMap) {
        Collection<VideoPoints.Point> points = pointMap.values();
        if (!points.isEmpty()) {
            ArrayList<TickSeekBar.Tick> tickList = new ArrayList<>();
            for (VideoPoints.Point point : points) {
                int timeMs = point.getPlay_time() * 1000;
                int color = point.getIs_do() == 2 ? Color.WHITE : Color.GRAY;
                TickSeekBar.Tick tick = new TickSeekBar.Tick(timeMs, color);
                tickList.add(tick);
            }
            controllerView.updateSeekBar();
            controllerView.setSeekBarTicks(tickList);
        }
    }

    public final void onPointsLoadedChanged(Boolean loaded) {
        pointsLoaded = loaded;
    }

    @Override
    public void onLandscapeChanged(boolean landscape) {
        // Landscape posts code 28 and portrait posts code 27.
        int code = landscape ? 28 : 27;
        EventBus.getDefault().post(new EventMessage<>(code));
    }

    public final void submitAiAnswer(VideoPoints.Point point, AiQuestion.Option option) {
        viewModel.submitAnswer(point, option);
    }

    public final void clearCurrentPoint() {
        currentPoint = null;
    }

    /**
     * Playback resumes at once, but currentPoint is cleared only after 3 s, so no other point can
     * open a dialog within that window.
     */
    public final void onPointDialogDismissed(DialogInterface dialog) {
        pointDialog = null;
        play();
        controllerView.postDelayed(this::clearCurrentPoint, 3000L);
    }

    @Override
    public void applyOrientation(int orientation) {
        // Nothing is posted when the value equals the current configuration orientation or when
        // the fragment's view is detached; otherwise code 24 is posted.
        if (orientation == getResources().getConfiguration().orientation) {
            return;
        }
        if (getView().getParent() == null) {
            return;
        }
        EventBus.getDefault().post(new EventMessage<>(24));
    }

    public final void showPointQuestion(VideoPoints.Point point) {
        if (currentPoint != null) {
            return;
        }
        currentPoint = point;
        pause();
        controllerView.updateSeekBar();

        // Any earlier dialog is dismissed and dropped before the new one replaces it. The chosen
        // option is passed to the view model through submitAiAnswer.
        if (pointDialog != null) {
            if (pointDialog.isShowing()) {
                pointDialog.dismiss();
            }
            pointDialog = null;
        }
        pointDialog = new AiQuestionDialog(requireContext(), point, option -> submitAiAnswer(point, option));
        pointDialog.show();
        pointDialog.setOnDismissListener(this::onPointDialogDismissed);
    }


    @Override
    public void showController() {
        super.showController();
    }

    @Override
    public VideoControllerView.ControllerListener createControllerListener() {
        return new ControllerListenerAdapter() {
            // Starts at 0, so progress within the first second returns early and a point at second
            // 0 is not looked up then.
            public int lastSecond = 0;

            @Override
            public void onLandscapeChanged(boolean landscape) {
                super.onLandscapeChanged(landscape);
                LessonVideoPlayerFragment.this.onLandscapeChanged(landscape);
            }

            @Override
            public void onOrientationChanged(int deg) {
                super.onOrientationChanged(deg);
                LessonVideoPlayerFragment.this.applyOrientation(deg);
            }

            @Override
            public void onProgressChanged(int position, int duration) {
                super.onProgressChanged(position, duration);
                // Positions such as 90200 and 90800 both give second 90, so each whole second is
                // checked against the points once.
                int second = position / 1000;
                if (second == lastSecond) {
                    return;
                }
                lastSecond = second;
                VideoPoints.Point point = viewModel.getPointAt(second);
                if (point == null || point.getQuestion() == null) {
                    return;
                }
                showPointQuestion(point);
            }
        };
    }

    @Override
    public void onPlayingChanged(boolean playing) {
        super.onPlayingChanged(playing);
        // Both pending tasks are cancelled so a quick play/pause toggle leaves only the latest task
        // within the one-second delay.
        handler.removeCallbacks(pauseLogTask);
        handler.removeCallbacks(stopLogTask);
        // The removals above still run for free videos, but no new task is scheduled.
        if (freeVideo || learnLogHelper == null) {
            return;
        }
        if (playing) {
            handler.postDelayed(stopLogTask, 1000);
        } else {
            handler.postDelayed(pauseLogTask, 1000);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        if (config.orientation == Configuration.ORIENTATION_PORTRAIT && pointsLoaded) {
            // 竖屏时，如果有打点则强制暂停
            pause();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // The arguments are read without a null check, so the fragment must be built through
        // newInstance or newFreeInstance.
        courseId = bundle.getInt("courseId");
        lessonId = bundle.getInt("lessonId");
        classroomId = bundle.getInt("classroomId");
        lastPlayPosition = bundle.getInt("lastPlayPosition");
        playUrl = bundle.getString("playUrl");
        String videoType = bundle.getString("videoType");
        freeVideo = bundle.getBoolean("freeVideo", false);
        showAiQuestion = bundle.getBoolean("showAiQuestion", true);
        // Started with the current user id; onPause and onResume below pause and resume this same
        // connection.
        ServerConnectionManager.getInstance().start(getContext(), UserSession.INSTANCE.getUserId());

        if (!freeVideo) {
            // The learn log is tied to the fragment lifecycle and reads the position through
            // getPlaybackSeconds. Free videos get none, which is why every use checks for null.
            learnLogHelper = LearnLogHelper.create(getLifecycle(), courseId, lessonId, classroomId,
                    videoType, this::getPlaybackSeconds);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending log tasks (the player's stop above posts one) are removed so they cannot run
        // after the fragment is destroyed.
        handler.removeCallbacks(pauseLogTask);
        handler.removeCallbacks(stopLogTask);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        EventBus.getDefault().post(new EventMessage<>(50));
        // The record exists only when initTaskRecord ran, which needs a non-empty play URL.
        if (taskRecordHelper != null) {
            taskRecordHelper.saveCurrentRecord();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        ServerConnectionManager.getInstance().pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        ServerConnectionManager.getInstance().resume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!TextUtils.isEmpty(playUrl)) {
            // Cache mode is on when the URL contains "local". The task record is initialised after
            // playback starts, so its seek applies to the loaded media.
            setCacheMode(playUrl.contains("local"));
            playUrl(playUrl);
            initTaskRecord();
        }
        // Points are observed even when there is no URL, because the controller listener reads
        // viewModel on every progress update.
        observeViewModel();
    }
}
