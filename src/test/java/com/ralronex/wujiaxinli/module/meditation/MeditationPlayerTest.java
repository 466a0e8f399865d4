/*
 * Plays a real WAV resource through the app's caching proxy into MusicService and checks the play
 * status, duration, chapter switching and speed that CourseHelper reports, plus the learning
 * records sent to the Backend rule. setUp serves the resource from a local HttpServer on a free
 * loopback port, and registerSound pulls it once through the proxy so it is kept on disk, then
 * registers the kept file's length with ShadowMediaPlayer. Each test then starts the service,
 * hands CourseHelper a course whose chapters point at that URL, and moves time on with idle, or
 * waits with settle where a backend answer is needed. CourseHelper and the proxy singleton are
 * cleared before every test.
 */
package com.ralronex.wujiaxinli.module.meditation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;
import com.ralronex.wujiaxinli.module.meditation.dialog.ChapterListDialogFragment;
import com.ralronex.wujiaxinli.module.meditation.dialog.SpeedAdjustDialogFragment;
import com.ralronex.wujiaxinli.module.meditation.service.MusicService;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.AppConfig;
import app.proxy.ProxyCacheManager;
import app.util5.UserPrefs;
import broadcast.BroadcastHelper;
import course.CourseHelper;
import host.Backend;

/**
 * The audio player: the sound file this test ships goes through the caching proxy into
 * MusicService's MediaPlayer (play, pause, play to the end, each reported to the backend), and the
 * audio page drives the same player (speed sheet).
 */
@RunWith(RobolectricTestRunner.class)
public class MeditationPlayerTest {

    @Rule
    public Backend backend = new Backend();

    private Application app;
    private HttpServer media;
    /**
     * The resource's bytes, served by media and compared with what the proxy returns.
     */
    private byte[] sound;
    private String soundUrl;
    /**
     * Held so tearDown can destroy them; page is set only by the audio page test, so tearDown
     * checks each for null.
     */
    private ServiceController<MusicService> service;
    private ActivityController<MeditationAudioPlayActivity> page;

    @Before
    public void setUp() throws IOException {
        app = RuntimeEnvironment.getApplication();
        AppConfig.initDefault(app);
        // Both singletons are cleared so each test gets a fresh player and a fresh proxy rather
        // than ones left by an earlier test.
        CourseHelper.instance = null;
        ProxyCacheManager.proxy = null;
        try (InputStream in = getClass().getResourceAsStream("/audio/breath.wav")) {
            sound = readAll(in);
        }
        // The media host the chapter's address names: here, a server of the test's sound file.
        media = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        media.createContext("/meditation/breath.wav", exchange -> {
            // The length is sent in the headers, so the proxy receives a fixed-length body it can
            // read to the end and keep.
            exchange.sendResponseHeaders(200, sound.length);
            exchange.getResponseBody().write(sound);
            exchange.close();
        });
        media.start();
        soundUrl = "http://127.0.0.1:" + media.getAddress().getPort() + "/meditation/breath.wav";
    }

    @After
    public void tearDown() {
        if (page != null) {
            page.pause().stop().destroy();
        }
        if (service != null) {
            service.destroy();
        }
        // Stops the server at once, with no delay for open exchanges.
        media.stop(0);
    }

    /**
     * Copies the stream to its end in 8 KB reads.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** A PCM WAV file's length in milliseconds, from its header. */
    private static int wavMillis(byte[] wav) {
        // Assumes the canonical 44-byte PCM header in little-endian order: byte rate at offset 28
        // and data chunk size at offset 40. For example 16 kHz mono 16-bit gives a byte rate of
        // 32000, and 96000 data bytes give 96000 * 1000 / 32000 = 3000 ms; the product is taken in
        // long so large data sizes cannot overflow int.
        ByteBuffer header = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        int byteRate = header.getInt(28);
        int dataSize = header.getInt(40);
        return (int) (dataSize * 1000L / byteRate);
    }

    /**
     * Advances the paused main looper by the given time and runs every task due by then, including
     * the player's delayed callbacks.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper on until the backend's answers have made done true (10 s at most). */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        // Each round sleeps 20 ms of real time for the backend's threads, then advances the looper
        // 50 ms; 500 rounds bound the real wait at 10 s.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle(50);
        }
        assertTrue("the answers never came", done.getAsBoolean());
    }

    /**
     * One released chapter, 151, whose address is soundUrl; built fresh on each call because
     * soundUrl depends on the port chosen in setUp.
     */
    private CourseBean course() {
        return new Gson().fromJson("{\"id\":15,\"goodsId\":15,\"courseTitle\":\"呼吸放松冥想\",\"chapterList\":["
                + "{\"id\":151,\"chapterTitle\":\"第一节 觉察呼吸\",\"releaseStatus\":1,\"meditationUrl\":\"" + soundUrl + "\"}]}", CourseBean.class);
    }

    /** The proxy serves the source, keeps it, and then gives the kept file: the player plays that. */
    private int registerSound() throws IOException {
        // The first proxy address points at the local proxy server, not at the source.
        String proxied = ProxyCacheManager.getProxy().getProxyUrl(soundUrl);
        assertTrue(proxied, proxied.startsWith("http://127.0.0.1:"));
        byte[] served;
        // Reading the proxied stream to its end makes the proxy fetch the whole file from media;
        // the bytes must match the source exactly.
        try (InputStream in = new URL(proxied).openStream()) {
            served = readAll(in);
        }
        assertArrayEquals(sound, served);
        // Asked again after the full read, the proxy gives a file: URL to its kept copy, and that
        // is the source the player will open, so the media info is registered for it.
        String kept = ProxyCacheManager.getProxy().getProxyUrl(soundUrl);
        assertTrue(kept, kept.startsWith("file:"));
        int millis = wavMillis(served);
        // ShadowMediaPlayer needs a MediaInfo for each data source it is given; this one reports
        // the WAV's real length and a preparation delay of 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(kept), new ShadowMediaPlayer.MediaInfo(millis, 0));
        return millis;
    }

    @Test
    public void theShippedSoundPlaysPausesAndEndsThroughTheService() throws Exception {
        int millis = registerSound();
        // Starts the service with flags 0 and start id 1, so a player exists before CourseHelper
        // sends it the course.
        service = Robolectric.buildService(MusicService.class).create().startCommand(0, 1);

        CourseHelper.getInstance().playCourse(app, course(), null, false);
        // 1.1 s of looper time lets the delayed start reach the player; status 0 and the
        // registered duration are then expected.
        idle(1100);
        assertEquals(0, CourseHelper.getInstance().getPlayStatus());
        assertEquals(millis, CourseHelper.getInstance().getDuration());
        assertEquals("第一节 觉察呼吸", CourseHelper.getInstance().getCurrentMusic().getChapter().getChapterTitle());

        idle(1000);
        // After a second of play, the pause is sent as a broadcast, the way the service is reached
        // here rather than by a direct call.
        BroadcastHelper.getInstance().sendAction(app, "ACTION_MUSIC_STATUS_CHANGE_PAUSE");
        idle(100);
        assertEquals(2, CourseHelper.getInstance().getPlayStatus());
        // Pausing makes one saveCourseLearn request, for course 15 and chapter 151.
        settle(() -> backend.requestsQuietly("/course/saveCourseLearn").size() == 1);
        JsonObject paused = backend.requests("/course/saveCourseLearn").get(0).getAsJsonObject().getAsJsonObject("params");
        assertEquals("15", paused.get("courseId").getAsString());
        assertEquals("151", paused.get("twoChapterId").getAsString());

        BroadcastHelper.getInstance().sendAction(app, "ACTION_MUSIC_STATUS_CHANGE_START");
        // Resuming and moving on by the file's length plus 0.5 s runs playback past its end, which
        // gives status 7 and a second saveCourseLearn.
        idle(millis + 500);
        assertEquals(7, CourseHelper.getInstance().getPlayStatus());
        settle(() -> backend.requestsQuietly("/course/saveCourseLearn").size() == 2);
        JsonObject ended = backend.requests("/course/saveCourseLearn").get(1).getAsJsonObject().getAsJsonObject("params");
        // endTime is the length in whole seconds, truncated: a 3000 ms file gives 3, and so would
        // 3700 ms.
        assertEquals(String.valueOf(millis / 1000), ended.get("endTime").getAsString());
    }

    @Test
    public void aPickedChapterPlaysItsOwnSoundFromItsStart() throws Exception {
        registerSound();
        service = Robolectric.buildService(MusicService.class).create().startCommand(0, 1);
        // Two chapters on the same kept URL, so registerSound's single media info covers both.
        CourseBean course = new Gson().fromJson("{\"id\":15,\"goodsId\":15,\"chapterList\":["
                + "{\"id\":151,\"chapterTitle\":\"第一节 觉察呼吸\",\"meditationUrl\":\"" + soundUrl + "\"},"
                + "{\"id\":153,\"chapterTitle\":\"第三节 放松入睡\",\"meditationUrl\":\"" + soundUrl + "\"}]}", CourseBean.class);
        CourseHelper.getInstance().playCourse(app, course, null, false);
        // The first chapter plays about 1.5 s past its start before the switch, so a position
        // under 1000 ms below shows the new chapter started over rather than carrying the old
        // position.
        idle(1100 + 1500);

        CourseHelper.getInstance().playChapter(153);
        idle(1100);
        assertEquals("第三节 放松入睡", CourseHelper.getInstance().getCurrentMusic().getChapter().getChapterTitle());
        assertEquals(0, CourseHelper.getInstance().getPlayStatus());
        // Reads the service's own MediaPlayer to check the position directly.
        assertTrue(service.get().getMediaPlayer().getCurrentPosition() < 1000);
    }

    @Test
    public void theAudioPageShowsTheCourseAndItsSpeedSheetSetsThePlayersSpeed() throws Exception {
        registerSound();
        // The audio page loads the course by goods id, which needs a logged-in token.
        UserPrefs.putUserString(app, UserPrefs.userTokenKey, "token-1");
        service = Robolectric.buildService(MusicService.class).create().startCommand(0, 1);
        // The player is already playing chapter 151 when the page opens, so the page must show
        // that same course and chapter.
        CourseHelper.getInstance().playCourse(app, course(), null, false);
        idle(1100);

        Intent intent = new Intent(app, MeditationAudioPlayActivity.class).putExtra("goods_id", "15");
        page = Robolectric.buildActivity(MeditationAudioPlayActivity.class, intent).setup();
        // The title comes from the backend, so the test waits for its text rather than for a fixed
        // time.
        settle(() -> "呼吸放松冥想".equals(((TextView) page.get().findViewById(R.id.tv_title)).getText().toString()));
        MeditationAudioPlayActivity activity = page.get();
        assertEquals("呼吸放松冥想", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("第一节 觉察呼吸", ((TextView) activity.findViewById(R.id.tv_chapter_title)).getText().toString());

        activity.findViewById(R.id.tv_speed).performClick();
        idle(100);
        Fragment audio = null;
        // Keeps the last MeditationAudioPlayFragment among the activity's fragments; the speed
        // sheet is a child of that fragment, not of the activity.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MeditationAudioPlayFragment) {
                audio = f;
            }
        }
        SpeedAdjustDialogFragment sheet = (SpeedAdjustDialogFragment) audio.getChildFragmentManager()
                .findFragmentByTag(SpeedAdjustDialogFragment.class.getSimpleName());
        RecyclerView speeds = sheet.getView().findViewById(R.id.rv);
        // Spec 0 is UNSPECIFIED with size 0; with the layout after it, the list creates its rows,
        // and the adapter must hold eight speeds.
        speeds.measure(0, 0);
        speeds.layout(0, 0, 1000, 2000);
        assertEquals(8, speeds.getAdapter().getItemCount());
        // Row 4 is picked through the adapter's listener with a null view; it must set the
        // player's speed to exactly 1.5.
        sheet.speedAdapter.getOnItemClickListener().onItemClick(sheet.speedAdapter, null, 4);
        idle(100);
        assertEquals(1.5f, CourseHelper.getInstance().getSpeed(), 0f);

        // the chapter sheet: its list stays on screen once the chapters have come
        ChapterListDialogFragment chapters = ((MeditationAudioPlayFragment) audio).chapterDialog;
        activity.findViewById(R.id.iv_category).performClick();
        // The adapter is created only once the chapters arrive, so the wait checks it for null
        // before reading its count.
        settle(() -> chapters.chapterAdapter != null && chapters.chapterAdapter.getItemCount() > 0);
        assertTrue(chapters.recyclerView.isShown());
    }
}
