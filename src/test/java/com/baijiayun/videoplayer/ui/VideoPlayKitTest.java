/*
 * Opens the video player activity as the app does, through PBRoomUI.startPlayVideo, against a
 * backend rule that records requests, and checks that the controls track playback. The server's
 * answer arrives off the main thread, so each test first calls waitUntil, which polls a view
 * condition while draining the main looper. After that, play advances the main looper's clock to
 * stand for seconds of playback. The tests cover playback with a quiz stop and a seek, an unknown
 * video and its retry, resuming where the user left off, and moving the video into a floating
 * window when the screen is left.
 */
package com.baijiayun.videoplayer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.videoplayer.ui.activity.VideoPlayActivity;
import com.baijiayun.videoplayer.ui.bean.VideoPlayerConfig;
import com.baijiayun.videoplayer.ui.dialog.VideoQuizDialogFragment;
import com.baijiayun.videoplayer.ui.playback.PBRoomUI;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import host.Backend;

/**
 * The player kit's on-demand video screen as the app opens it (PBRoomUI.startPlayVideo), on the
 * player stand-in that asks the VOD server (the backend stand-in) for the video.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayKitTest {

    /**
     * The rule records the requests sent to it; requests(path) returns their bodies, read below
     * for their params and their count.
     */
    @Rule
    public Backend backend = new Backend();

    private ActivityController<VideoPlayActivity> open(long videoId, VideoPlayerConfig config) {
        Application app = RuntimeEnvironment.getApplication();
        // startPlayVideo starts the activity through the application; the test checks that the
        // intent names VideoPlayActivity and then builds that activity itself to hold its
        // controller.
        PBRoomUI.startPlayVideo(app, 7, 8, 9, videoId, config, VideoPlayActivity.class);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(VideoPlayActivity.class, started).setup();
    }

    /** Lets the VOD request finish and its answer reach the main thread. */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 500 times with 20 ms sleeps, about ten seconds, idling the main looper each
        // time so callbacks posted from the request thread run; the last assert fails the test if
        // the condition never held.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the VOD server's answer came", condition.getAsBoolean());
    }

    private static void play(long seconds) {
        // The extra 100 ms lets the tick at the last whole second run: play(4) advances 4.1
        // seconds, and the clock reads 00:04.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(seconds * 1000 + 100));
    }

    private static String text(VideoPlayActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void replayPlaysAndTheControlsFollowThePlayer() throws Exception {
        VideoPlayerConfig config = new VideoPlayerConfig();
        // With break-point play off the video starts from 00:00; aVideoStartsWhereTheUserLeftIt
        // checks the opposite case with the default config.
        config.supportBreakPointPlay = false;
        VideoPlayActivity a = open(1001L, config).get();
        View playState = a.findViewById(R.id.cover_player_controller_image_view_play_state);
        SeekBar seekBar = a.findViewById(R.id.cover_player_controller_seek_bar);

        // The play-state icon is selected while the video plays, so waiting for it waits for the
        // server's answer and the start of playback.
        waitUntil(playState::isSelected);
        assertEquals("1001", backend.requests("/vod/video/getPlayUrl").get(0).getAsJsonObject()
                .getAsJsonObject("params").get("vid").getAsString());
        assertEquals("正念冥想：呼吸练习", text(a, R.id.cover_player_controller_text_view_video_title));
        assertEquals("00:30", text(a, R.id.cover_player_controller_text_view_total_time));
        assertTrue("playing: the icon offers pause", playState.isSelected());

        play(4);
        assertEquals("00:04", text(a, R.id.cover_player_controller_text_view_curr_time));
        assertEquals(4, seekBar.getProgress());
        // The seek bar counts whole seconds: its max is 30 for the 00:30 video, and its progress
        // is 4 after four seconds.
        assertEquals(30, seekBar.getMax());

        playState.performClick();
        assertFalse(playState.isSelected());
        // Three seconds pass while paused, and the clock still reads 00:04.
        play(3);
        assertEquals("paused: the time stands", "00:04", text(a, R.id.cover_player_controller_text_view_curr_time));

        playState.performClick();
        assertTrue(playState.isSelected());
        // the question set at 00:10 stops the video there until it is answered
        play(8);
        // From 00:04, eight seconds would reach 00:12, but the quiz set at 00:10 stops playback
        // there and deselects the play icon.
        VideoQuizDialogFragment quiz = (VideoQuizDialogFragment) a.getSupportFragmentManager()
                .findFragmentByTag(VideoQuizDialogFragment.class.getSimpleName());
        assertNotNull(quiz);
        assertEquals("00:10", text(a, R.id.cover_player_controller_text_view_curr_time));
        assertFalse(playState.isSelected());
        View dialog = quiz.getView();
        RecyclerView options = dialog.findViewById(R.id.video_quiz_options_recycler);
        // Measuring with zero, an unspecified spec, and laying out creates the option rows;
        // getChildAt(1) picks the second option, which the test treats as the right answer.
        options.measure(0, 0);
        options.layout(0, 0, 600, 400);
        options.getChildAt(1).performClick();
        // The first confirm checks the answer and selects the result icon; the second closes the
        // dialog, and playback resumes.
        dialog.findViewById(R.id.video_quiz_confirm_tv).performClick();
        assertTrue("right answer", dialog.findViewById(R.id.video_quiz_result_iv).isSelected());
        dialog.findViewById(R.id.video_quiz_confirm_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(playState.isSelected());

        // dragging the seek bar moves the player there
        SeekBar.OnSeekBarChangeListener drag = shadowOf(seekBar).getOnSeekBarChangeListener();
        // Robolectric does not simulate a drag, so the listener is called directly, with start and
        // stop around setProgress as a real drag would send them.
        drag.onStartTrackingTouch(seekBar);
        seekBar.setProgress(20);
        drag.onStopTrackingTouch(seekBar);
        play(1);
        // The seek went to 20, and one more second of play gives 00:21 on both the clock and the
        // bar.
        assertEquals("00:21", text(a, R.id.cover_player_controller_text_view_curr_time));
        assertEquals(21, seekBar.getProgress());

        // 25 more seconds run past the 30-second end; the clock stops at 00:30 and the icon goes
        // back to offering play.
        play(25);
        assertEquals("00:30", text(a, R.id.cover_player_controller_text_view_curr_time));
        assertFalse("completed: the icon offers play again", playState.isSelected());
    }

    @Test
    public void aVideoTheServerDoesNotKnowShowsTheErrorAndRetries() throws Exception {
        // The backend does not know video 404, and a null config is passed; the error view with
        // its message should show instead of the loading tip.
        VideoPlayActivity a = open(404L, null).get();
        View error = a.findViewById(R.id.retry_btn);
        waitUntil(error::isShown);
        assertEquals("视频不存在", text(a, R.id.error_msg_tv));
        assertFalse(a.findViewById(R.id.loading_tips_tv).isShown());

        error.performClick();
        // requests throws IOException, so it is wrapped to fit a BooleanSupplier; a second
        // recorded request proves the retry asked the server again before the error shows once
        // more.
        waitUntil(() -> {
            try {
                return backend.requests("/vod/video/getPlayUrl").size() == 2;
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });
        waitUntil(error::isShown);
    }

    @Test
    public void aVideoStartsWhereTheUserLeftIt() throws Exception {
        // With the default config, the second open of video 77 is expected to resume at 00:05,
        // where the first screen was after five seconds of play.
        ActivityController<VideoPlayActivity> first = open(77L, new VideoPlayerConfig());
        View playState = first.get().findViewById(R.id.cover_player_controller_image_view_play_state);
        waitUntil(playState::isSelected);
        play(5);
        // The first screen goes through pause, stop and destroy before the second opens, as
        // leaving the screen would.
        first.pause().stop().destroy();

        VideoPlayActivity again = open(77L, new VideoPlayerConfig()).get();
        View state = again.findViewById(R.id.cover_player_controller_image_view_play_state);
        waitUntil(state::isSelected);
        assertEquals("00:05", text(again, R.id.cover_player_controller_text_view_curr_time));
    }

    @Test
    public void leavingTheScreenWhilePlayingMovesTheVideoIntoAFloatingWindowAndBack() throws Exception {
        // Overlay permission is granted so the player may put up its floating window.
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        ActivityController<VideoPlayActivity> controller = open(77L, null);
        VideoPlayActivity a = controller.get();
        View view = a.findViewById(R.id.bjy_player_video_view);
        // The view's parent at start, used to check that the view comes back to that same parent
        // object.
        android.view.ViewParent parent = view.getParent();
        View controls = a.findViewById(R.id.cover_player_controller_bottom_container);
        waitUntil(a.findViewById(R.id.cover_player_controller_image_view_play_state)::isSelected);

        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        // After stop the video view sits in a container with id video_container, still attached to
        // a window, while the bottom controls are hidden.
        assertEquals(R.id.video_container, ((View) view.getParent()).getId());
        assertTrue("the floating window is up", view.isAttachedToWindow());
        assertFalse(controls.isShown());

        controller.restart().start().resume();
        // Returning to the screen puts the view back into the same parent object and shows the
        // controls again.
        assertSame(parent, view.getParent());
        assertTrue(controls.isShown());
        controller.pause().stop().destroy();
    }
}
