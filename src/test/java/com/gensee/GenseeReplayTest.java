package com.gensee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.gensee.common.GenseeConfig;
import com.gensee.download.VodDownLoadStatus;
import com.gensee.download.VodDownLoader;
import com.gensee.media.VODPlayer;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The live-class provider's replay jobs as the app's panes and app/download2 drive them: play a
 * replay into the pane views and follow its position; download a replay to a file.
 */
@RunWith(RobolectricTestRunner.class)
public class GenseeReplayTest {

    private static byte[] replay(int durationMs, int payload) {
        byte[] head = ("GSVOD " + durationMs + "\n").getBytes();
        byte[] b = new byte[head.length + payload];
        System.arraycopy(head, 0, b, 0, head.length);
        for (int i = head.length; i < b.length; i++) {
            b[i] = (byte) i;
        }
        return b;
    }

    private static void publish(Context ctx, String vodId, byte[] data) throws IOException {
        File site = GenseeConfig.getSiteDir(ctx);
        site.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(site, vodId))) {
            out.write(data);
        }
    }

    @Test
    public void replayPlaysIntoThePaneViewsAndReportsItsPositionToTheEnd() throws IOException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        publish(activity, "vod-3s", replay(3000, 10));

        // as GSTopViewFragment / GsBottomViewFragment attach their views
        VODPlayer vodPlayer = new VODPlayer();
        GSVideoView videoView = new GSVideoView(activity);
        GSDocViewGx docView = new GSDocViewGx(activity);
        videoView.renderDefault();
        docView.setZOrderMediaOverlay(true);
        videoView.setZOrderMediaOverlay(true);
        vodPlayer.setGSDocViewGx(docView);
        vodPlayer.setGSVideoView(videoView);

        List<String> events = new ArrayList<>();
        VODPlayer.OnVodPlayListener listener = new VODPlayer.OnVodPlayListener() {
            public void onInit(int result, int duration) { events.add("init " + result + " " + duration); }
            public void onPosition(int position) { events.add("pos " + position); }
            public void onPlayPause() { events.add("pause"); }
            public void onPlayResume() { events.add("resume"); }
            public void onSeek(int position) { events.add("seek " + position); }
            public void onPlayStop() { events.add("stop"); }
        };
        assertTrue(vodPlayer.play(activity, "vod-3s", listener));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(List.of("init 0 3000", "pos 1000", "pos 2000", "pos 3000", "stop"), events);

        events.clear();
        vodPlayer.play(activity, "no-such-vod", listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("init " + VODPlayer.RESULT_NOT_FOUND + " 0"), events);
    }

    /** Collects the download callbacks (they come on the downloader's thread). */
    private static class Events implements VodDownLoader.OnDownloadListener {
        final List<String> list = Collections.synchronizedList(new ArrayList<>());
        final CountDownLatch end = new CountDownLatch(1);
        public void onDLPrepare(String id) { list.add("prepare"); }
        public void onDLStart(String id) { list.add("start"); }
        public void onDLPosition(String id, int percent) { list.add("pos " + percent); }
        public void onDLFinish(String id, String path) { list.add("finish " + path); end.countDown(); }
        public void onDLError(String id, int code) { list.add("error " + code); end.countDown(); }
        public void onDLStop(String id) { list.add("stop"); end.countDown(); }
        public void onRecordInfo(String id, long start, long end, long pos) { }
    }

    @Test
    public void replayDownloadsToAFileWithProgressAndEndsFinished() throws Exception {
        Context ctx = Robolectric.buildActivity(Activity.class).setup().get();
        byte[] data = replay(60000, 1024 * 1024);
        publish(ctx, "1001", data);

        // as VodDownloadManager.init and downloadVod do
        Events events = new Events();
        VodDownLoader loader = VodDownLoader.instance(ctx, events,
                ctx.getExternalFilesDir("gsVodDownload").getAbsolutePath());
        loader.download();
        assertEquals(VodDownLoader.RESULT_OK, loader.download("1001"));
        assertTrue(events.end.await(10, TimeUnit.SECONDS));

        File file = new File(ctx.getExternalFilesDir("gsVodDownload"), "1001.vod");
        assertEquals(file.getAbsolutePath(), events.list.get(events.list.size() - 1).substring("finish ".length()));
        assertTrue(java.util.Arrays.equals(data, Files.readAllBytes(file.toPath())));
        assertEquals(VodDownLoadStatus.FINISH.getStatus(), loader.getDownload("1001").getStatus());
        assertEquals(List.of("prepare", "start"), events.list.subList(0, 2));
        List<Integer> percents = new ArrayList<>();
        for (String e : events.list) {
            if (e.startsWith("pos ")) {
                percents.add(Integer.parseInt(e.substring(4)));
            }
        }
        assertTrue(percents.size() > 10);
        for (int i = 1; i < percents.size(); i++) {
            assertTrue(percents.get(i) > percents.get(i - 1));
        }
        assertEquals("pos 100", events.list.get(events.list.size() - 2));

        // a vod id the store lacks fails at once, so the caller's record can show it failed
        Events missing = new Events();
        VodDownLoader other = VodDownLoader.instance(ctx, missing,
                ctx.getExternalFilesDir("gsVodDownload").getAbsolutePath());
        assertEquals(VodDownLoader.RESULT_VOD_NOT_EXIST, other.download("2002"));
        assertEquals(List.of("error " + VodDownLoader.RESULT_VOD_NOT_EXIST), missing.list);
        // the finished download is known again to a downloader on the same folder
        assertEquals(VodDownLoadStatus.FINISH.getStatus(), other.getDownload("1001").getStatus());
    }
}
