/*
 * Opens a lesson replay the way the app does and checks it against the main looper clock. The
 * checks cover position, pause, the chat replayed from the live room, the short-learn points and
 * the download. A teacher may first post in the live room so the replay's chat has content. The
 * LiveRoomTest helpers supply the same student, lesson and room. The tests expect the bottom bar's
 * time to follow the clock that playFor advances, which keeps the shown times exact.
 */
package com.weldemex.live;

import static com.weldemex.live.LiveRoomTest.chat;
import static com.weldemex.live.LiveRoomTest.idle;
import static com.weldemex.live.LiveRoomTest.lesson;
import static com.weldemex.live.LiveRoomTest.student;
import static com.weldemex.live.LiveRoomTest.teacherInRoom;
import static com.weldemex.live.LiveRoomTest.texts;
import static com.weldemex.live.LiveRoomTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.download.DownloadManager;
import com.baijiayun.download.DownloadTask;
import com.baijiayun.download.constant.TaskStatus;
import com.baijiayun.livecore.LiveSDK;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.server.LPRoomServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import app.AppConfig;
import app.player.LiveRoomLauncher;
import host.Backend;

/**
 * A lesson's replay as the app opens it (LiveRoomLauncher.enterPlayback): the video with its
 * controls, the chat of the live class as the replay reaches it, the lesson's short-learn points,
 * and downloading the replay.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaybackRoomTest {

    @Rule
    public final Backend backend = new Backend();

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<PlaybackActivity> controller;

    @Before
    public void setUp() {
        AppConfig.initDefault(app);
        // The room server is cleared so an earlier test's messages are not replayed; here
        // LiveRoomLauncher.init is called in place of LiveSDK.init.
        LPRoomServer.reset();
        LiveRoomLauncher.init(app, false);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * Same pattern as openLive: the intent the launcher starts from a host activity is checked to
     * target PlaybackActivity and then used to build it.
     */
    private PlaybackActivity openReplay() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LiveRoomLauncher.enterPlayback(host, student("sign"), lesson(1));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(PlaybackActivity.class.getName(), started.getComponent().getClassName());
        controller = Robolectric.buildActivity(PlaybackActivity.class, started).setup();
        idle();
        return controller.get();
    }

    /**
     * Reads the text from the latest toast's custom view, so it only works for toasts carrying
     * tv_toast; it returns the last toast shown, not necessarily one from the last click.
     */
    private static String toast() {
        return ((android.widget.TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    /**
     * Advances the main looper clock by the given seconds and runs every task due in between; from
     * the start of playback, playFor(2) gives 00:02.
     */
    private static void playFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void replayPlaysWithTheClassChatAndPoints() {
        LiveRoom teacher = teacherInRoom(app, new ArrayList<>());
        // Posted in the live room before the replay opens; the replay's chat is expected to show
        // it.
        teacher.getChatVM().sendMessage("同学们好");
        idle();

        PlaybackActivity activity = openReplay();
        View play = activity.findViewById(R.id.play_status);
        waitFor("the replay plays", play::isSelected);
        assertTrue(chat(activity).toString(), chat(activity).contains("Ms Li:同学们好"));
        // A replay is expected to offer no chat input.
        assertEquals(View.GONE, activity.findViewById(R.id.chat_input_bar).getVisibility());

        RecyclerView points = activity.findViewById(R.id.video_point);
        waitFor("the points are listed", () -> points.getVisibility() == View.VISIBLE);
        // Two points are expected for this lesson.
        assertEquals(2, points.getAdapter().getItemCount());

        playFor(2);
        assertTrue(texts(activity.findViewById(R.id.room_bottom_bar)).contains("00:02"));

        // The play button pauses a playing replay, and plays it again.
        play.performClick();
        idle();
        assertFalse(play.isSelected());
        // Three more seconds pass while paused and the bar still reads 00:02, so time stopped with
        // the video.
        playFor(3);
        assertTrue(texts(activity.findViewById(R.id.room_bottom_bar)).contains("00:02"));
        play.performClick();
        idle();
        assertTrue(play.isSelected());
    }

    @Test
    public void downloadKeepsTheReplayOnTheDevice() {
        PlaybackActivity activity = openReplay();
        waitFor("the replay plays", activity.findViewById(R.id.play_status)::isSelected);
        // Playback has started and run a second before download is tapped.
        playFor(1);

        activity.findViewById(R.id.iv_download).performClick();
        idle();
        // Any DialogFragment among the screen's fragments is taken as the network prompt; when
        // none is there, the download goes ahead without one.
        Fragment prompt = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).findFirst().orElse(null);
        if (prompt != null) {
            // Off Wi-Fi the app asks first.
            ((DialogFragment) prompt).requireDialog().getWindow().getDecorView()
                    .findViewById(com.weldemex.commonlib.R.id.tv_sure).performClick();
            idle();
        }

        DownloadManager downloads = DownloadManager.getInstance(app);
        waitFor("the download ends", () -> {
            // The task is looked up by the student's room id, which is ROOM, and 0; the download
            // counts as done only once its status is Finish.
            DownloadTask task = downloads.getTaskByRoom(LiveRoomTest.student("sign").getRoomId(), 0);
            return task != null && task.getTaskStatus() == TaskStatus.Finish;
        });
        assertEquals("添加下载成功", toast());

        // A second tap on a finished replay is expected to show a different toast from the first.
        activity.findViewById(R.id.iv_download).performClick();
        idle();
        assertEquals("视频已经下载，请到下载管理查看", toast());
    }
}
