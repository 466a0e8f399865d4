/*
 * Drives the BLive room through entering, mixed-stream playback, switching to anchor and
 * publishing, being kicked out by the server, and retrying a rejected signature. Each test starts
 * a fresh BLiveServer, and a second BRTCEngine stands in for another participant. Room callbacks
 * reach RecordingListener, which appends them as strings to events (mix-stream additions go to
 * streams); waitUntil polls those lists while draining the main looper, so assertions run only
 * after callbacks arrive. tearDown destroys the shared BLive and disposes the RTMP engine
 * singleton, because both outlive a single test. Two more tests check that GPUImageProcessor hands
 * frames back unchanged after stop and enable.
 */
package com.baijiayun.blive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Looper;

import com.baijiayun.blive.bean.MixSteamAddressBean;
import com.baijiayun.blive.context.BLive;
import com.baijiayun.blive.context.BLiveDef;
import com.baijiayun.blive.listener.BLiveListener;
import com.baijiayun.blive.player.BLiveRtmpEngine;
import com.baijiayun.blive.player.BLiveView;
import com.google.gson.JsonElement;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCEngine;
import org.jaltavia.sdk.adapter.BRTCAdaptCanvas;
import org.jaltavia.sdk.model.output.BRTCStatistics;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import backend.BLiveServer;

/**
 * The live-push room (BLive) against its service stand-in (token, reports, room server) and the
 * RTC engine stand-in: an audience member enters, plays the mixed stream, becomes an anchor and
 * publishes; the reasons a room ends.
 */
@RunWith(RobolectricTestRunner.class)
public class BLiveRoomTest {

    private BLiveServer server;
    private Application app;
    /**
     * JUnit builds a new test instance per method, so both lists start empty for every test.
     */
    private final List<String> events = new ArrayList<>();
    private final List<MixSteamAddressBean> streams = new ArrayList<>();

    @Before
    public void setUp() {
        server = BLiveServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        BLive.destroySharedInstance();
        // The RTMP engine is a per-application singleton, so playback state would otherwise carry
        // into the next test.
        BLiveRtmpEngine.getInstance(app).dispose();
    }

    private void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of 20 ms, about 10 seconds, each one draining the main looper so posted
        // callbacks run.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The final check repeats the condition and puts the recorded events into the failure
        // message.
        assertTrue(what + "; events: " + events, condition.getAsBoolean());
    }

    private BLive enter(String user, String sig) {
        BLive live = BLive.sharedInstance(app);
        // The listener is set before enterRoom so the enter callback cannot be missed.
        live.setListener(new RecordingListener());
        BLiveDef.BLiveParams params = new BLiveDef.BLiveParams("app7", "room7", user, sig,
                BLiveDef.BLiveRoleType.BLiveRoleAudience);
        live.enterRoom(params);
        return live;
    }

    @Test
    public void audienceEntersPlaysTheMixedStreamThenPublishesAsAnchor() throws Exception {
        BLive live = enter("u1", "sig-u1");
        // Success is an enter event with a non-negative elapsed time; a failed entry reports a
        // negative code, as the signature test shows with "enterBLive -15".
        waitUntil("entered", () -> events.stream().anyMatch(e -> e.startsWith("enterBLive ") && !e.startsWith("enterBLive -")));
        // The server records u1 with role value 0 as audience; after the switch to anchor the same
        // entry reads 1.
        assertEquals(Integer.valueOf(0), server.members("room7@app7").get("u1"));

        // a mixed stream of the room reaches the audience, which plays it with the room's audio routing on
        live.startMixTranscode(new BLiveDef.MixStreamParams("task1", BLiveDef.BLiveLayoutMode.LAYOUT_GALLERY, false,
                new BLiveDef.MixLayoutCanvasBean(1280, 720, false, "#000000", BLiveDef.BLiveFitMode.MODE_FIT,
                        new BLiveDef.MixLayoutVideoBean()), new ArrayList<>()));
        // streams fills only through onMixStreamAdded, so this waits for the server's announcement
        // of the task.
        waitUntil("mixed stream announced", () -> !streams.isEmpty());
        assertTrue(events.contains("startTranscode task1"));
        BLiveView view = new BLiveView(app);
        live.playMixStream(view, "task1", true, true);
        assertEquals("task1", view.getStreamId());
        assertTrue(BLiveRtmpEngine.getInstance(app).isPlaying("task1"));
        // Playing the mix with the room's audio routing puts AudioManager into communication mode.
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, ((AudioManager) app.getSystemService(AudioManager.class)).getMode());
        live.stopMixStream("task1");
        assertNull(view.getStreamId());

        // an audience member may not publish; as anchor it enters the RTC room and others see it
        assertEquals(-72, live.muteLocalAudio(false).getCode());
        BRTCEngine other = new BRTCEngine(app);
        List<String> seen = new ArrayList<>();
        other.setListener(new org.jaltavia.sdk.adapter.vloudcore.NullBRTCListener() {
            @Override
            public void onRemoteUserEnterRoom(String userId) {
                seen.add("enter " + userId);
            }

            @Override
            public void onUserAudioAvailable(String userId, boolean available) {
                seen.add("audio " + userId + " " + available);
            }

            @Override
            public void onUserVideoAvailable(String userId, boolean available) {
                seen.add("video " + userId + " " + available);
            }
        });
        // u2 joins the RTC room before the switch, so u1 should report it as a remote user
        // entering.
        other.enterRoom(new BRTCDef.BRTCParams("app7", "room7", "u2", "sig-u2"));
        live.switchRole(BLiveDef.BLiveRoleType.BLiveRoleAnchor);
        // Both the role callback and u2's arrival are needed before the server entry and
        // publishing are checked.
        waitUntil("role switched", () -> events.contains("switchRole BLiveRoleAnchor") && events.contains("remoteEnter u2"));
        assertEquals(Integer.valueOf(1), server.members("room7@app7").get("u1"));
        live.startLocalAudio(BRTCDef.BRTCAudioQuality.BRTCAudioQualityDefault);
        live.startLocalPreview(true, new BRTCAdaptCanvas(app));
        // Video availability is the last of the three signals, so waiting for it also covers the
        // enter and audio events asserted next.
        waitUntil("published", () -> seen.contains("video u1 true"));
        assertTrue(seen.toString(), seen.contains("enter u1") && seen.contains("audio u1 true"));
        assertNull(live.muteLocalAudio(true));
        waitUntil("muted", () -> seen.contains("audio u1 false"));

        live.exitRoom();
        // A voluntary exit is reported with the SdkCloseSocket reason.
        waitUntil("left", () -> events.contains("exitBLive " + BLiveDef.BLiveExitReason.SdkCloseSocket.getType()));
        // Reports are posted asynchronously, so the enterRtcRoom action is polled rather than
        // asserted once.
        waitUntil("reported", () -> server.reports().toString().contains("\"action\":\"enterRtcRoom\""));
        other.exitRoom();
    }

    @Test
    public void aRoomEndsForTheReasonTheServerGives() throws Exception {
        enter("u3", "sig-u3");
        waitUntil("entered", () -> events.stream().anyMatch(e -> e.startsWith("enterBLive ")));
        server.kickOut("room7@app7", "u3");
        waitUntil("kicked out", () -> events.contains("exitBLive " + BLiveDef.BLiveExitReason.Evicted.getType()));
    }

    @Test
    public void aRejectedSignatureIsTriedFourTimesThenFailsTheEntry() throws Exception {
        // With the computation scheduler replaced, retry delays elapse only when the test advances
        // the clock.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            // An empty signature makes the server reject every attempt with error -15.
            enter("u4", "");
            for (int attempt = 1; attempt <= 4; attempt++) {
                int errors = attempt;
                // Each round waits for exactly that many -15 errors, then advances 1, 2, 3 and 4
                // seconds, 10 in all, letting the next retry fire.
                waitUntil("attempt " + attempt, () -> events.stream().filter(e -> e.startsWith("error -15")).count() == errors);
                clock.advanceTimeBy(attempt, TimeUnit.SECONDS);
            }
            // After the fourth rejection the entry fails with the same code, and u4 never becomes
            // a room member.
            waitUntil("failed", () -> events.contains("enterBLive -15"));
            assertFalse(server.members("room7@app7").containsKey("u4"));
        } finally {
            // The reset is in finally so the scheduler hook cannot leak into later tests when an
            // assertion fails.
            RxJavaPlugins.reset();
        }
    }

    private static com.baijiayun.VideoFrame cameraFrame() {
        // A 640x480 OES texture frame with rotation 0 and timestamp 0 serves as the camera frame.
        return new com.baijiayun.VideoFrame(new com.baijiayun.TextureBufferImpl(640, 480,
                com.baijiayun.VideoFrame.TextureBuffer.Type.OES, 1, new android.graphics.Matrix(), null, new com.baijiayun.YuvConverter(), null), 0, 0);
    }

    @Test
    public void aBeautyProcessorStoppedThenEnabledPassesFramesOnAsTheyCame() {
        org.jaltavia.webrtc.sdk.video.GPUImageProcessor processor = new org.jaltavia.webrtc.sdk.video.GPUImageProcessor(null);
        com.baijiayun.VideoFrame frame = cameraFrame();
        processor.stop();
        processor.onEnabled(true);
        // assertSame requires the very same frame object back, neither copied nor processed.
        assertSame(frame, processor.processorVideoFrame(frame));
    }

    @Test
    public void aBeautyProcessorStoppedThenEnabledAndRestartedPassesFramesOnAsTheyCame() {
        org.jaltavia.webrtc.sdk.video.GPUImageProcessor processor = new org.jaltavia.webrtc.sdk.video.GPUImageProcessor(null);
        com.baijiayun.VideoFrame frame = cameraFrame();
        processor.stop();
        processor.onEnabled(true);
        // Same as the previous test, except that a capture start comes after enabling.
        processor.onCapturerStarted(true);
        assertSame(frame, processor.processorVideoFrame(frame));
    }

    /**
     * Extends the null listener so every callback not overridden here is ignored; the overrides
     * write into the enclosing test's lists.
     */
    private class RecordingListener extends org.jaltavia.sdk.adapter.vloudcore.NullBRTCListener implements BLiveListener {
        @Override
        public void onEnterBLiveRoom(long elapsed) {
            events.add("enterBLive " + elapsed);
        }

        @Override
        public void onExitBLiveRoom(int reason) {
            events.add("exitBLive " + reason);
        }

        @Override
        public void onSwitchRole(BLiveDef.BLiveRoleType roleType) {
            events.add("switchRole " + roleType);
        }

        @Override
        public void onMixStreamAdded(String taskId, MixSteamAddressBean stream) {
            streams.add(stream);
        }

        @Override
        public void onMixStreamUpdate(String taskId, MixSteamAddressBean stream) {
        }

        @Override
        public void onMixStreamRemoved(String taskId) {
            events.add("mixRemoved " + taskId);
        }

        @Override
        public void onStartTranscode(String taskId) {
            events.add("startTranscode " + taskId);
        }

        @Override
        public void onStopTranscode(String taskId) {
        }

        @Override
        public void onError(int errorCode, String errorMsg, Bundle extraInfo) {
            // Formatted as "error <code> <message>" so the retry test can count entries by the
            // "error -15" prefix.
            events.add("error " + errorCode + " " + errorMsg);
        }

        @Override
        public void onRemoteUserEnterRoom(String userId) {
            events.add("remoteEnter " + userId);
        }
    }
}
