/*
 * Robolectric tests for the live-room and replay activities, each opened with an Intent carrying
 * the extras those screens read: an InitParam under "play_param", or "isLocal" with "localPath",
 * plus a "title". open() builds and sets up every activity and records its controller, so tearDown
 * can pause, stop and destroy each screen a test opened. idle() runs queued main-looper work after
 * set-up and after taps. The tests cover chat rows in a joined room, a local replay's seek bar and
 * play state over simulated time, the toast for an online replay that cannot be found, and a
 * class-report listener called with no room joined.
 */
package com.weldemex.kuozhi.cuour.gensee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gensee.entity.InitParam;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.gensee.vod.PlaybackGenseeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import app.AppConfig;

/**
 * The third provider's screens as LanvoVex opens them: the live room joins and carries the public
 * chat; a replay plays, pauses and reports its position; a missing replay says so.
 */
@RunWith(RobolectricTestRunner.class)
public class GenseeRoomScreensTest {

    private final java.util.List<ActivityController<?>> opened = new java.util.ArrayList<>();

    @After
    public void tearDown() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    private <T extends android.app.Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c.get();
    }

    @Before
    public void setUp() {
        AppConfig.initDefault(RuntimeEnvironment.getApplication());
    }

    private static void idle() {
        // Runs only the main-looper tasks that are due now and does not move the clock; tests that
        // need time to pass use idleFor instead.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theLiveRoomJoinsAndShowsWhatIsSentToItsPublicChat() {
        InitParam param = new InitParam();
        param.setDomain("live.example");
        param.setLiveId("room-88");
        param.setNickName("学员小吴");
        param.setUserId(20001);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveGenseeActivity.class)
                .putExtra("play_param", param).putExtra("title", "公开课直播");
        LiveGenseeActivity activity = open(LiveGenseeActivity.class, intent);
        // Work posted to the main thread while the room starts runs here, before the title and the
        // joined status are read.
        idle();

        assertEquals("公开课直播", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(activity.getString(R.string.gensee_joined), ((TextView) activity.findViewById(R.id.tv_live_status)).getText().toString());
        assertNotNull(activity.topViewFragment.docView);
        assertNotNull(activity.bottomViewFragment.videoView);

        ((EditText) activity.findViewById(R.id.et_chat)).setText("老师好");
        activity.findViewById(R.id.tv_send).performClick();
        RecyclerView expressions = activity.findViewById(R.id.rv_expression);
        // A RecyclerView creates no view holders until it has been measured and laid out, so the
        // list gets a 1080x200 area before findViewHolderForAdapterPosition is used.
        expressions.measure(0, 0);
        expressions.layout(0, 0, 1080, 200);
        // Position 1 is the second expression; tapping it adds a second chat entry, which the
        // assertions below expect to show as an image rather than text.
        expressions.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();

        RecyclerView chat = activity.findViewById(R.id.rv_chat);
        chat.measure(0, 0);
        chat.layout(0, 0, 1080, 1200);
        // Two entries: first the typed text, whose name row is the nickname followed by a colon,
        // then the expression.
        assertEquals(2, chat.getAdapter().getItemCount());
        View first = chat.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("学员小吴:", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("老师好", ((TextView) first.findViewById(R.id.tv_content)).getText().toString());
        View second = chat.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.VISIBLE, second.findViewById(R.id.iv_content).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.tv_content).getVisibility());
        // After sending, the input box must be empty again.
        assertEquals("", ((TextView) activity.findViewById(R.id.et_chat)).getText().toString());
    }

    @Test
    public void aDownloadedReplayPlaysPausesAndFollowsItsPosition() throws IOException {
        File replay = new File(RuntimeEnvironment.getApplication().getFilesDir(), "lesson-7.vod");
        try (FileOutputStream out = new FileOutputStream(replay)) {
            // 90000 is the replay length in milliseconds; both the seek bar maximum and the 01:30
            // total in the time label below come from it.
            out.write("GSVOD 90000\n".getBytes());
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlaybackGenseeActivity.class)
                .putExtra("isLocal", true).putExtra("localPath", replay.getAbsolutePath()).putExtra("title", "第七讲回放");
        PlaybackGenseeActivity activity = open(PlaybackGenseeActivity.class, intent);
        idle();

        SeekBar seekBar = activity.findViewById(R.id.seek_bar);
        ImageView play = activity.findViewById(R.id.iv_play);
        assertEquals(90000, seekBar.getMax());
        // A selected play button means playback started by itself once the screen opened.
        assertTrue(play.isSelected());

        // Advances the simulated clock by five seconds and runs the tasks that fall due. The
        // 4000–5000 window allows for however often the position is reported.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        int position = seekBar.getProgress();
        assertTrue("position " + position, position >= 4000 && position <= 5000);
        // For example, progress 4600 gives 4600 / 1000 = 4 and the label 00:04/01:30. The fixed
        // "00:0" prefix holds only while the position is under ten seconds.
        assertEquals("00:0" + position / 1000 + "/01:30", ((TextView) activity.findViewById(R.id.tv_time)).getText().toString());

        play.performClick();
        assertFalse(play.isSelected());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Five more simulated seconds with the same progress show that position updates stop while
        // paused.
        assertEquals(position, seekBar.getProgress());
    }

    @Test
    public void anOnlineReplayThatIsNotThereSaysSo() {
        InitParam param = new InitParam();
        param.setNumber("12345678");
        param.setNickName("学员小吴");
        param.setVodPwd("pw");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlaybackGenseeActivity.class)
                .putExtra("play_param", param).putExtra("title", "回放");
        PlaybackGenseeActivity activity = open(PlaybackGenseeActivity.class, intent);
        idle();

        // The toast uses a custom view, so its text is read from the child whose id is named
        // tv_toast, found by name through getIdentifier.
        View toast = ShadowToast.getLatestToast().getView();
        int text = activity.getResources().getIdentifier("tv_toast", "id", activity.getPackageName());
        assertEquals(activity.getString(R.string.gensee_replay_missing), ((TextView) toast.findViewById(text)).getText().toString());
        // Play was never selected, because there was no replay to start.
        assertFalse(activity.findViewById(R.id.iv_play).isSelected());
    }

    @Test
    public void aClassReportAskedForBeforeTheRoomIsJoinedStillAnswersItsListener() {
        java.util.List<com.gensee.event.EventInfo> answered = new java.util.ArrayList<>();
        // The result is checked straight after the call without idling the looper, so the listener
        // must be called synchronously, exactly once, on a fresh EventbuSDK.
        new com.gensee.eventbu.EventbuSDK().getClassReport(answered::add);
        assertEquals(1, answered.size());
    }
}
