package org.jaltavia.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.AudioManager;
import android.os.Looper;

import org.jaltavia.sdk.adapter.vloudcore.NullBRTCListener;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Two users of the RTC engine in one room, through the SDK's listener proxy and device manager. */
@RunWith(RobolectricTestRunner.class)
public class BRTCRoomTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> heard = new ArrayList<>();
    private BRTCEngine teacher;
    private BRTC student;

    @After
    public void tearDown() {
        BRTC.destroySharedInstance();
        if (teacher != null) {
            teacher.exitRoom();
        }
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void usersMeetHearEachOthersVolumesAndMessagesAndLeave() {
        student = BRTC.sharedInstance(app);
        student.setListener(new NullBRTCListener() {
            @Override
            public void onRemoteUserEnterRoom(String userId) {
                heard.add("enter " + userId);
            }

            @Override
            public void onRemoteUserLeaveRoom(String userId, int reason) {
                heard.add("leave " + userId);
            }

            @Override
            public void onUserVoiceVolume(ArrayList<BRTCDef.BRTCVolumeInfo> userVolumes, int totalVolume) {
                StringBuilder b = new StringBuilder("volumes");
                for (BRTCDef.BRTCVolumeInfo v : userVolumes) {
                    b.append(' ').append(v.userId.isEmpty() ? "me" : v.userId).append('=').append(v.volume);
                }
                heard.add(b.toString());
            }

            @Override
            public void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] message) {
                heard.add("cmd " + userId + " " + cmdID + " " + new String(message, StandardCharsets.UTF_8));
            }

            @Override
            public void onAudioRouteChange(BRTCDef.BRTCAudioRoute route) {
                heard.add("route " + route);
            }
        });
        student.enterRoom(new BRTCDef.BRTCParams("app1", "class1", "s1", "sig"));
        teacher = new BRTCEngine(app);
        teacher.enterRoom(new BRTCDef.BRTCParams("app1", "class1", "t1", "sig"));
        teacher.startLocalAudio(BRTCDef.BRTCAudioQuality.BRTCAudioQualitySpeech);
        teacher.setAudioCaptureVolume(80);
        student.enableAudioVolumeEvaluation(300);
        idle(350);
        assertTrue(heard.toString(), heard.contains("enter t1"));
        assertTrue(heard.toString(), heard.contains("volumes me=0 t1=80"));

        // what the student mutes on its side is silent to it
        student.muteRemoteAudio("t1", true);
        idle(300);
        assertEquals("volumes me=0 t1=0", heard.get(heard.size() - 1));

        assertTrue(teacher.sendCustomCmdMsg(7, "hands down".getBytes(StandardCharsets.UTF_8), true, true));
        idle(10);
        assertTrue(heard.toString(), heard.contains("cmd t1 7 hands down"));

        student.getDeviceManager().setAudioRoute(BRTCDef.BRTCAudioRoute.BRTCAudioRouteEarpiece);
        idle(10);
        assertTrue(heard.contains("route BRTCAudioRouteEarpiece"));
        assertFalse(app.getSystemService(AudioManager.class).isSpeakerphoneOn());

        teacher.exitRoom();
        idle(10);
        assertTrue(heard.contains("leave t1"));
        assertFalse("outside a room nothing is sent", teacher.sendCustomCmdMsg(7, new byte[1], true, true));
    }
}
