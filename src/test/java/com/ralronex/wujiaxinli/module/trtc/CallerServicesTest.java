package com.ralronex.wujiaxinli.module.trtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.gson.JsonObject;
import com.hyphenate.easecallkit.EaseCallKit;
import com.ralronex.call.VideoCallActivity;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.dialog.CommonDialog;
import com.ralronex.wujiaxinli.module.listener.ListenerIntroductionLinkingActivity;
import com.ralronex.wujiaxinli.module.listener.ListenerIntroductionLinkingFragment;
import com.ralronex.wujiaxinli.module.trtc.service.ConfiderCallerService;
import com.ralronex.wujiaxinli.module.trtc.service.ListenerCallerService;
import com.tencent.liteav.trtccalling.ui.base.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util5.RapidCallGuard;
import app.util5.UserPrefs;
import route.LostRoutes;

/**
 * Placing a call from a listener's page (the caller service the page starts with the listener's
 * id): the call target comes from the server, the call rings, the paid seconds count from the
 * answer, and the call's record reaches the server; unanswered calls go to the phone line.
 */
@RunWith(RobolectricTestRunner.class)
public class CallerServicesTest extends CallTestBase {

    /**
     * The shared kit exposes the peer, the channel, the tips and whether a call is ringing or
     * answered.
     */
    private final EaseCallKit kit = EaseCallKit.getInstance();

    /**
     * Only the teacherId is passed; the caller is the user 10001 that CallTestBase signs in.
     */
    private ConfiderCallerService call(int teacherId) {
        return startService(ConfiderCallerService.class,
                new Intent(app, ConfiderCallerService.class).putExtra("teacherId", teacherId));
    }

    private void answered() throws InterruptedException {
        // The call rings only after server round trips, so the peer's answer is retried on each
        // poll until the kit reports it answered.
        await("the call rings at the listener's and is answered", () -> {
            kit.peerAnswers();
            return kit.isAnswered();
        });
    }

    @Test
    public void aChatCallIsPlacedAnsweredCountedAndReported() throws Exception {
        ConfiderCallerService service = call(20002);
        await("the call's token", () -> lastRequest("/user/get/im/token") != null);
        // The peer is the chat account the server gave for listener 20002.
        assertEquals("et20002", kit.getPeer());
        String channel = kit.getChannel();
        JsonObject token = lastRequest("/user/get/im/token");
        assertEquals("10001", token.get("userId").getAsString());
        // The token request sends provider "1" here, while the record sends "2" and the Tencent
        // case sends "0".
        assertEquals("1", token.get("provider").getAsString());
        // The room code sent is the kit's channel, and the record later carries the same value as
        // roomId.
        assertEquals(channel, token.get("roomCode").getAsString());
        assertEquals("7001", token.get("orderId").getAsString());
        assertEquals(VideoCallActivity.class.getName(), nextStartedActivity().getComponent().getClassName());

        answered();
        // The seconds count from the answer, so 65 seconds passed gives callTime "65".
        pass(65);
        kit.peerHangsUp();

        await("the call's record", () -> lastRequest("/order/saveCallInfo") != null);
        JsonObject record = lastRequest("/order/saveCallInfo");
        assertEquals("2", record.get("callType").getAsString());
        assertEquals("7001", record.get("orderId").getAsString());
        assertEquals(channel, record.get("roomId").getAsString());
        assertEquals("65", record.get("callTime").getAsString());
        assertEquals("2", record.get("provider").getAsString());
        await("the service ends", () -> stopped(service));
        // paid time was left: no evaluation
        assertNull(LostRoutes.last());
    }

    @Test
    public void aCallThatUsesUpThePaidTimeIsEndedAndOpensTheEvaluation() throws Exception {
        call(20003);
        answered();
        // 60 paid seconds and the minute's grace
        pass(121);
        assertFalse(kit.isCalling());

        await("the evaluation", () -> LostRoutes.last() != null);
        Postcard evaluation = LostRoutes.last();
        assertEquals("/wujia/listener/evaluate", evaluation.getPath());
        assertEquals("7003", evaluation.getExtras().getString("orderId"));
        await("the call's record", () -> lastRequest("/order/saveCallInfo") != null);
        assertEquals("119", lastRequest("/order/saveCallInfo").get("callTime").getAsString());
    }

    @Test
    public void anUnansweredCallIsHandedToThePhoneLine() throws Exception {
        ConfiderCallerService service = call(20002);
        await("the call's token", () -> lastRequest("/user/get/im/token") != null);
        VideoCallActivity screen = open(VideoCallActivity.class, nextStartedActivity());
        assertEquals("正在呼叫…", screen.stateView.getText().toString());

        // With no answer after 20 seconds the tip changes and the phone line is asked for, with
        // automaticPhone "1".
        pass(20);
        assertEquals("暂时无法接通，将帮您通过专线呼叫", screen.tipsView.getText().toString());
        await("the phone line is asked for", () -> lastRequest("/callphone/getBeginCallPhone") != null);
        JsonObject line = lastRequest("/callphone/getBeginCallPhone");
        assertEquals("7001", line.get("orderId").getAsString());
        assertEquals("1", line.get("automaticPhone").getAsString());

        // The app call ends on its own: the service stops, the kit stops calling and the screen
        // finishes, with a toast.
        await("the app call ends", () -> stopped(service));
        assertFalse(kit.isCalling());
        assertTrue(screen.isFinishing());
        assertEquals("已为您转接专线，请留意来电", toast());
        // never connected: nothing to report
        assertNull(lastRequest("/order/saveCallInfo"));
    }

    @Test
    public void whenThePhoneLineRefusesTheTencentCallRingsOn() throws Exception {
        ConfiderCallerService service = call(20004);
        await("the call's token", () -> lastRequest("/user/get/im/token") != null);
        JsonObject token = lastRequest("/user/get/im/token");
        // Teacher 20004's token request sends provider "0" with order 7004.
        assertEquals("0", token.get("provider").getAsString());
        assertEquals("7004", token.get("orderId").getAsString());

        pass(20);
        // The phone line's refusal shows in the kit's tips, the status stays WAITING and the
        // service keeps running.
        await("the phone line answers", () -> "专线暂时无法接通，语音通话将继续为您呼叫".equals(kit.getTips()));
        assertEquals(Status.CALL_STATUS.WAITING, Status.mCallStatus);
        assertFalse(stopped(service));
    }

    @Test
    public void noCallIsPlacedWithoutPaidTimeOrForAnUnknownListener() throws Exception {
        // Teacher 20001 has no paid time, so the service stops with a toast and no call status.
        ConfiderCallerService used = call(20001);
        await("the service ends", () -> stopped(used));
        assertEquals("通话时长已用完", toast());
        assertEquals(Status.CALL_STATUS.NONE, Status.mCallStatus);

        // An unknown teacher also stops the service with a toast; neither case sent a token
        // request.
        ConfiderCallerService unknown = call(29999);
        await("the service ends", () -> stopped(unknown));
        assertEquals("老师不存在", toast());
        assertNull(lastRequest("/user/get/im/token"));
    }

    @Test
    public void aRefusedTokenEndsTheCallUnreported() throws Exception {
        // ListenerCallerService takes the order id as a string instead of a teacherId; the server
        // refuses 7009's token.
        ListenerCallerService service = startService(ListenerCallerService.class,
                new Intent(app, ListenerCallerService.class).putExtra("orderIdStr", "7009"));
        await("the service ends", () -> stopped(service));
        assertEquals("房间已关闭", toast());
        assertFalse(kit.isCalling());
        assertNull(lastRequest("/order/saveCallInfo"));
    }

    @Test
    public void theVisitorCallsAListedListenerFromTheLinkingPageForTheirOrder() throws Exception {
        signInAs(10002, 0, "u10002", "e10002");
        // After the sign-in saved token-10002, a different token is stored under userTokenKey.
        UserPrefs.putUserString(app, UserPrefs.userTokenKey, "p-token-10002");
        ListenerIntroductionLinkingActivity page = open(ListenerIntroductionLinkingActivity.class,
                new Intent(app, ListenerIntroductionLinkingActivity.class).putExtra("teacherId", 101));
        ListenerIntroductionLinkingFragment linking = (ListenerIntroductionLinkingFragment)
                page.getSupportFragmentManager().findFragmentById(R.id.fl_linking_container);
        // The page needs both the listener's info and the user's order before a tap can place a
        // call.
        await("the listener and the order", () -> linking.teacherInfo != null && page.linkingViewModel.hasOrder());
        assertEquals("倾听师在线中 点击电话即可拨打！", linking.statusText.getText().toString());

        // the first tap asks for the floating window (the call's reminder), with its text
        RapidCallGuard.getInstance().lastCallTime = 0;
        linking.talkStatusView.performClick();
        await("the floating window's tip", () -> tip(linking) != null);
        assertEquals("开启悬浮窗", tip(linking).titleView.getText().toString());
        // Dismissing the tip lets the second tap go on to the call.
        tip(linking).dismissAllowingStateLoss();

        RapidCallGuard.getInstance().lastCallTime = 0;
        linking.talkStatusView.performClick();
        Intent[] started = new Intent[1];
        // nextStartedService removes the intent it returns, so the array keeps it once popped;
        // later polls would otherwise get null.
        await("the caller service", () -> started[0] != null || (started[0] = nextStartedService()) != null);
        assertEquals(101, started[0].getIntExtra("teacherId", 0));
        // The test starts the service itself from the page's intent, and the server gives listener
        // 101's chat account and order 7101.
        startService(ConfiderCallerService.class, started[0]);
        await("the call's token", () -> lastRequest("/user/get/im/token") != null);
        assertEquals("et101", kit.getPeer());
        assertEquals("7101", lastRequest("/user/get/im/token").get("orderId").getAsString());
    }

    /**
     * Returns the first CommonDialog among the child fragments, or null, so it can serve as an
     * await condition.
     */
    private static CommonDialog tip(ListenerIntroductionLinkingFragment linking) {
        return (CommonDialog) linking.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CommonDialog).findFirst().orElse(null);
    }
}
