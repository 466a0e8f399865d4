/*
 * Tests the video player inside QuestionParseVideoActivity, which gets its video from intent
 * extras. The tests cover play and pause, speed, gestures for seeking, volume and brightness,
 * resuming across the screen's lifecycle, and the error dialogs. Each test opens the screen and
 * waits through Players for the player fragment and then its prepared player. It then advances
 * time with play, so positions can be checked to the millisecond. The last test calls the master
 * playlist parser directly. tearDown destroys any open screen and closes all screens.
 */
package com.weldemex.videoplayer;

import static com.weldemex.videoplayer.Players.drag;
import static com.weldemex.videoplayer.Players.fragment;
import static com.weldemex.videoplayer.Players.play;
import static com.weldemex.videoplayer.Players.prepared;
import static com.weldemex.videoplayer.Players.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;
import android.widget.TextView;

import com.aliyun.player.IPlayer;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.Screens;
import com.weldemex.kuozhi.cuour.module.Wait;
import com.weldemex.kuozhi.cuour.module.cyvaRel.ui.QuestionParseVideoActivity;
import com.weldemex.videoplayer.ui.VideoPlayerFragment;
import com.weldemex.videoplayer.view.AliPlayerView;
import com.weldemex.videoplayer.view.VideoControllerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.AppConfig;
import host.Backend;
import m3u8.M3u8Parser;
import player.M3u8Stream;

/** The video player under a screen: its controls, its gestures, where it resumes, its failures. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {

    /**
     * A path, not a full URL, passed as video_url; the duration label and the seek and drag
     * figures below are checked against its length.
     */
    private static final String VIDEO = "/media/homework/5001-13.m3u8";   // 25 s

    @Rule
    public Backend backend = new Backend();

    private Application app;
    /**
     * Kept so tearDown destroys the screen; the error test destroys its first screen itself and
     * sets this to null.
     */
    private ActivityController<QuestionParseVideoActivity> controller;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppConfig.initDefault(app);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // Runs even when no screen was opened.
        Screens.closeAll();
    }

    /**
     * The screen reads its video from the video_url and video_id extras, and setup takes it to
     * resumed.
     */
    private QuestionParseVideoActivity open(String url) {
        Intent intent = new Intent(app, QuestionParseVideoActivity.class)
                .putExtra("video_url", url).putExtra("video_id", "13013");
        controller = Robolectric.buildActivity(QuestionParseVideoActivity.class, intent).setup();
        return controller.get();
    }

    @Test
    public void theControlsPlayPauseChangeTheSpeedAndFollowThePosition() {
        VideoPlayerFragment fragment = fragment(open(VIDEO));
        AliPlayerView player = prepared(fragment);
        VideoControllerView controls = fragment.controllerView;
        // Once prepared, the player is already started without a tap.
        assertEquals(IPlayer.started, player.player.getState());
        assertTrue(controls.isPlaying());

        play(10);
        assertEquals("00:10", controls.positionView.getText().toString());
        assertEquals("00:25", controls.durationView.getText().toString());
        // The seek bar counts milliseconds: 10 s played gives progress 10 000 of a 25 000 ms
        // video.
        assertEquals(10_000, controls.seekBar.getProgress());

        // One tap sets the speed to 1.25 on both the label and the underlying player.
        controls.speedView.performClick();
        assertEquals("1.25X", controls.speedView.getText().toString());
        assertEquals(1.25f, player.player.getSpeed(), 0f);

        controls.playPauseView.performClick();
        assertEquals(IPlayer.paused, player.player.getState());
        assertTrue(!controls.isPlaying());
        // Five seconds pass while paused and the position stays at 10 000, so the clock alone does
        // not move a paused video.
        play(5);
        assertEquals(10_000, fragment.getCurrentPosition());
        controls.playPauseView.performClick();
        assertEquals(IPlayer.started, player.player.getState());
    }

    @Test
    public void gesturesSeekSetTheVolumeAndTheBrightnessAndATapHidesTheControls() {
        QuestionParseVideoActivity screen = open(VIDEO);
        VideoPlayerFragment fragment = fragment(screen);
        AliPlayerView player = prepared(fragment);
        VideoControllerView controls = fragment.controllerView;
        int w = controls.getWidth();
        int h = controls.getHeight();
        assertTrue("laid out", w > 0 && h > 0);

        // across half the width: half the video further on
        play(1);
        // Worked example: after 1 s the position is 1 000 ms, and a drag across half the width
        // adds half of 25 000, that is 12 500, landing on 13 500; the label shows 00:13 because it
        // drops the fraction.
        drag(controls, w * 0.25f, h / 2f, w / 2f, 0);
        assertEquals(13_500, player.position);
        assertEquals("00:13", controls.positionView.getText().toString());

        // up the right half: louder, and the change bar says how loud
        AudioManager audio = (AudioManager) screen.getSystemService(Context.AUDIO_SERVICE);
        // The volume starts at 0 so the result is known: a drag up half the height gives half the
        // maximum, rounded, and the bar's text is volume times 100 over max with integer division,
        // so 8 of 15 gives 53%.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        drag(controls, w * 0.75f, h * 0.7f, 0, -h / 2f);   // above the bottom bar
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        assertEquals(Math.round(max / 2f), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(View.VISIBLE, controls.changeBarView.getVisibility());
        assertEquals(audio.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / max + "%", controls.changeBarView.infoText.getText().toString());

        // down the left half: darker
        float before = new touch.ControllerTouchHelper(screen).getBrightness();
        // A drag down a quarter of the height lowers the window brightness by 0.25 from its start
        // value, and the bar shows the rounded percentage, so a start of 0.75 gives 0.5 and 50%.
        drag(controls, w * 0.25f, h * 0.1f, 0, h / 4f);
        assertEquals(before - 0.25f, screen.getWindow().getAttributes().screenBrightness, 0.01f);
        assertEquals(Math.round((before - 0.25f) * 100) + "%", controls.changeBarView.infoText.getText().toString());
        // Two seconds later the change bar is expected to be gone.
        play(2);
        assertEquals(View.GONE, controls.changeBarView.getVisibility());

        // a tap on the controls hides them, a tap on the picture brings them back
        tap(controls);
        // Tapping the controls hides them as INVISIBLE, not GONE, and a tap on the player view
        // behind them brings them back.
        assertEquals(View.INVISIBLE, controls.getVisibility());
        tap(player);
        assertEquals(View.VISIBLE, controls.getVisibility());
    }

    @Test
    public void aSeekBeforeTheVideoIsReadyIsKeptAndLeavingTheScreenPausesUntilItComesBack() {
        VideoPlayerFragment fragment = fragment(open(VIDEO));
        // The seek is made before the player is prepared, and the test expects it to be kept and
        // applied once the video is ready.
        fragment.seekTo(12_000);
        AliPlayerView player = prepared(fragment);
        assertEquals(12_000, fragment.getCurrentPosition());
        assertEquals("00:12", fragment.controllerView.positionView.getText().toString());

        // Pausing the screen pauses playback, and five seconds pass with no movement; after
        // resume, three more seconds give 12 000 + 3 000 = 15 000.
        controller.pause();
        assertEquals(IPlayer.paused, player.player.getState());
        play(5);
        assertEquals(12_000, fragment.getCurrentPosition());
        controller.resume();
        assertEquals(IPlayer.started, player.player.getState());
        play(3);
        assertEquals(15_000, fragment.getCurrentPosition());
    }

    @Test
    public void aVideoPausedByTheUserStaysPausedWhenTheScreenComesBack() {
        VideoPlayerFragment fragment = fragment(open(VIDEO));
        AliPlayerView player = prepared(fragment);
        fragment.controllerView.playPauseView.performClick();
        assertEquals(IPlayer.paused, player.player.getState());

        // A pause made by the user survives the screen's pause and resume, unlike the lifecycle
        // pause in the previous test.
        controller.pause();
        controller.resume();
        assertEquals(IPlayer.paused, player.player.getState());
        assertTrue(!fragment.controllerView.isPlaying());
    }

    @Test
    public void aPlaylistThatIsNotThereAndMediaThatCannotBeOpenedShowThePlayError() {
        // A playlist path with nothing behind it is expected to show this exact message in a
        // dialog.
        fragment(open("/media/none/index.m3u8"));
        Wait.until("the error", () -> ShadowDialog.getLatestDialog() != null);
        assertEquals("无法找到视频文件，请删除后重新加入下载", message(ShadowDialog.getLatestDialog()));
        // The first screen is destroyed here and controller cleared so tearDown does not destroy
        // it again; ShadowDialog.reset drops the first dialog so the wait below sees the second
        // screen's dialog.
        controller.pause().stop().destroy();
        controller = null;
        ShadowDialog.reset();

        fragment(open("/media/none/video.mp4"));
        Wait.until("the error", () -> ShadowDialog.getLatestDialog() != null);
        String message = message(ShadowDialog.getLatestDialog());
        // For a plain media file the message is expected to begin with the HTTP status.
        assertTrue(message, message.startsWith("HTTP 404"));
    }

    @Test
    public void aMasterPlaylistListsItsDefinitionsResolvedOnItsFolder() {
        // Relative URIs are resolved against the base folder, and absolute ones stay as written.
        List<M3u8Stream> streams = M3u8Parser.parseStreams("http://media.test/v/",
                "#EXTM3U\n#EXT-X-STREAM-INF:AVERAGE-BANDWIDTH=300000,BANDWIDTH=400000,RESOLUTION=640x360\nsd/index.m3u8\n"
                        + "#EXT-X-STREAM-INF:BANDWIDTH=900000,NAME=\"超清\"\n\nhttp://cdn.test/hd.m3u8\n"
                        + "#EXT-X-STREAM-INF:BANDWIDTH=150000\nlow.m3u8\n");
        assertEquals(3, streams.size());
        // The first definition comes from the RESOLUTION height, 640x360 giving 360P, and its
        // bandwidth is BANDWIDTH, not AVERAGE-BANDWIDTH.
        assertEquals("360P", streams.get(0).getDefinition());
        assertEquals(400000, streams.get(0).getBandwidth());
        assertEquals("http://media.test/v/sd/index.m3u8", streams.get(0).getUrl());
        // A NAME attribute gives the definition directly, and the blank line after its tag is
        // skipped before the URI.
        assertEquals("超清", streams.get(1).getDefinition());
        assertEquals("http://cdn.test/hd.m3u8", streams.get(1).getUrl());
        // With neither resolution nor name, the definition falls back to the bandwidth in
        // thousands, 150000 giving 150K; the index is the entry's position in the list.
        assertEquals("150K", streams.get(2).getDefinition());
        assertEquals(2, streams.get(2).getIndex());
        // A media playlist with segments but no stream entries gives an empty list.
        assertTrue(M3u8Parser.parseStreams("http://media.test/v/", "#EXTM3U\n#EXTINF:10,\na.ts\n").isEmpty());
    }

    /**
     * Reads the dialog's standard android message view and fails the test if there is none.
     */
    private static String message(Dialog dialog) {
        TextView text = dialog.findViewById(android.R.id.message);
        assertNotNull(text);
        return text.getText().toString();
    }
}
