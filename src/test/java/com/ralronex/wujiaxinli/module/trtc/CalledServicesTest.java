/*
 * Tests of the answering side, signed in as user 10001 of type 0 unless signInAs switches the
 * account. incomingCall makes the peer call through the chat kit, pops the service intent the app
 * asked for, checks its extras and starts that service itself, then waits until the service has
 * loaded the caller and the order from the server. answerTalkAndHangUp opens the call screen from
 * the started activity's intent, answers, advances the main looper's clock for the talk time and
 * has the peer hang up. The last test checks that each calling kit refuses a call while the other
 * one rings.
 */
package com.ralronex.wujiaxinli.module.trtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.hyphenate.easecallkit.EaseCallKit;
import com.ralronex.call.VideoCallActivity;
import com.ralronex.wujiaxinli.module.trtc.service.BaseCalledService;
import com.ralronex.wujiaxinli.module.trtc.service.ConfiderCalledService;
import com.ralronex.wujiaxinli.module.trtc.service.ListenerCalledService;
import com.ralronex.wujiaxinli.module.trtc.service.SupervisonCalledService;
import com.tencent.liteav.trtccalling.TUICalling;
import com.tencent.liteav.trtccalling.TUICallingImpl;
import com.tencent.liteav.trtccalling.ui.base.Status;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import route.LostRoutes;

/**
 * Answering a call: the incoming call starts the called service of the user's role, the user
 * answers on the call screen, and at the end of a call that used up the order's time the role's
 * page opens (the listener's conclusion, the confider's evaluation).
 */
@RunWith(RobolectricTestRunner.class)
public class CalledServicesTest extends CallTestBase {

    /**
     * The kit is a shared instance; CallTestBase's endAll ends its call after each test.
     */
    private final EaseCallKit kit = EaseCallKit.getInstance();

    /** The other party calls on the chat path; returns the called service the app started. */
    private <T extends BaseCalledService> T incomingCall(String from, Class<T> expected) throws Exception {
        // peerCalls gives true when the kit let the call ring; the last test shows it false while
        // another call rings. The orderId travels in the call's JSON extra.
        assertTrue(kit.peerCalls(from, "room-7001", new JSONObject().put("orderId", "7001")));
        Intent intent = nextStartedService();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        assertEquals(from, intent.getStringExtra("called_im_user_id"));
        assertEquals("room-7001", intent.getStringExtra("room_id"));
        // Provider 2 marks the chat path; a Tencent invite gives 0.
        assertEquals(2, intent.getIntExtra("room_provider", -1));
        T service = startService(expected, intent);
        // Both fields are filled by server round trips after the service starts, hence the wait.
        await("the caller and the order", () -> service.userInfo != null && service.orderInfo != null);
        return service;
    }

    /** Answers on the call screen the kit opened, talks, and the other party hangs up. */
    private VideoCallActivity answerTalkAndHangUp(int seconds) throws Exception {
        // Robolectric only records the activity the kit asked for, so the test opens it from that
        // intent.
        VideoCallActivity screen = open(VideoCallActivity.class, nextStartedActivity());
        assertEquals("来电", screen.stateView.getText().toString());
        assertEquals(View.VISIBLE, screen.answerButton.getVisibility());
        screen.answerButton.performClick();
        await("connected", kit::isAnswered);
        pass(seconds);
        // The state view becomes an mm:ss timer; 61 seconds shows "01:01" and 10 shows "00:10".
        assertEquals(String.format("%02d:%02d", seconds / 60, seconds % 60), screen.stateView.getText().toString());
        kit.peerHangsUp();
        return screen;
    }

    @Test
    public void aListenerAnsweringAConfiderOpensTheConclusionWhenTheOrdersTimeIsUsed() throws Exception {
        // User type 1 makes the incoming call start ListenerCalledService.
        signInAs(20002, 1, "t20002", "et20002");
        ListenerCalledService service = incomingCall("e10001", ListenerCalledService.class);
        VideoCallActivity screen = answerTalkAndHangUp(61);

        Postcard conclusion = LostRoutes.last();
        assertEquals("/wujia/mine/listener/conclusion", conclusion.getPath());
        // orderId arrives as an int here, taken from the call's order 7001, with roleType 1.
        assertEquals(7001, conclusion.getExtras().getInt("orderId"));
        assertEquals(1, conclusion.getExtras().getInt("roleType"));
        assertTrue(stopped(service));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aConfiderIsAskedForTheEvaluationAndASupervisorsShortCallOpensNothing() throws Exception {
        // The default user, type 0, gets ConfiderCalledService.
        ConfiderCalledService confider = incomingCall("e10002", ConfiderCalledService.class);
        answerTalkAndHangUp(61);
        assertEquals("/wujia/listener/evaluate", LostRoutes.last().getPath());
        assertEquals("7001", LostRoutes.last().getExtras().getString("orderId"));
        assertTrue(stopped(confider));

        // Clearing the routes and the flag lets the asserts that follow show what this call alone
        // did.
        LostRoutes.LOST.clear();
        Status.IS_SPEAKER_OR_SUPER_CALLED = false;
        signInAs(30001, 2, "s30001", "es30001");
        SupervisonCalledService supervisor = incomingCall("e10002", SupervisonCalledService.class);
        // A 10 second call opens no route for the supervisor.
        answerTalkAndHangUp(10);
        assertNull(LostRoutes.last());
        assertTrue(Status.IS_SPEAKER_OR_SUPER_CALLED);
        assertTrue(stopped(supervisor));
    }

    @Test
    public void anIncomingCallRingsOnlyWhenTheUserIsInNoOtherCall() throws Exception {
        TUICallingImpl tencent = TUICallingImpl.sharedInstance(app);
        // A Tencent audio invite for room 8001 starts the confider's service as well.
        assertTrue(tencent.peerInvites("u20005", TUICalling.Type.AUDIO, 8001));
        Intent called = nextStartedService();
        assertEquals(ConfiderCalledService.class.getName(), called.getComponent().getClassName());
        assertEquals("u20005", called.getStringExtra("called_im_user_id"));
        assertEquals(0, called.getIntExtra("room_provider", -1));

        // ringing on the Tencent path: the chat path's call can't ring
        assertFalse(kit.peerCalls("et20002", "room-7001", null));
        assertNull(nextStartedService());

        tencent.hangup();
        // After the hangup the chat call rings again.
        assertTrue(kit.peerCalls("et20002", "room-7001", null));
        // and the other way round
        assertFalse(tencent.peerInvites("u20005", TUICalling.Type.AUDIO, 8002));
        // The refused invite leaves Status.mCallStatus at NONE.
        assertEquals(Status.CALL_STATUS.NONE, Status.mCallStatus);
    }
}
