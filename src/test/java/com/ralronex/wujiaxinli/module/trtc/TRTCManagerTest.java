/*
 * Exercises the calling set-up against the SDK singletons under Robolectric: a stored user is
 * logged into IM by TRTCUtils.doTRTCLogin, an incoming invite starts ListenerCalledService,
 * TRTCManager.startCallSomeone moves the shared Status.mCallStatus, and PhoneStatuesManager posts
 * MessageEvents on the default EventBus when the phone state changes. V2TIMManager,
 * TUICallingImpl, Status and PhoneStatuesManager are one per process and outlive each test. For
 * that reason several tests first log out or reset the state that an earlier test left behind.
 */
package com.ralronex.wujiaxinli.module.trtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.ralronex.wujiaxinli.commonlib.utils.TRTCUtils;
import com.ralronex.wujiaxinli.module.trtc.service.ListenerCalledService;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.basic.UserModelManager;
import com.tencent.liteav.trtccalling.TUICalling;
import com.tencent.liteav.trtccalling.TUICallingImpl;
import com.tencent.liteav.trtccalling.bean.MessageEvent;
import com.tencent.liteav.trtccalling.ui.base.Status;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.util5.UserPrefs;
import call.CallManager;

/**
 * The first generation's call set-up (the second Application's): the Tencent calling login of a
 * signed-in user (TRTCUtils), its invitation listener, placing an audio call, and the phone-state
 * listener that tells the app of a phone call.
 */
@RunWith(RobolectricTestRunner.class)
public class TRTCManagerTest extends CallTestBase {

    /**
     * Ignores both outcomes, because logout is called only to drop a login left by an earlier test
     * and its result is not checked.
     */
    private static final V2TIMCallback QUIET = new V2TIMCallback() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(int code, String desc) {
        }
    };

    @Test
    public void aSignedInUserIsLoggedInAndInvitationsStartTheCalledServiceOfTheRole() throws Exception {
        signInAs(20002, 1, "t20002", "et20002");
        // Logging out first makes the next assertion depend on this login alone, not on one that
        // lingered from another test.
        V2TIMManager.getInstance().logout(QUIET);
        TRTCUtils.doTRTCLogin();
        assertEquals("t20002", V2TIMManager.getInstance().getLoginUser());
        // The signature expected for the IM id t20002 is sig-t20002.
        assertEquals("sig-t20002", UserModelManager.getInstance().getUserModel().userSig);

        TUICallingImpl kit = TUICallingImpl.sharedInstance(app);
        // Delivers an audio invitation from u10001 as if it came from the peer; true means the kit
        // took it.
        assertTrue(kit.peerInvites("u10001", TUICalling.Type.AUDIO, 8001));
        // The invite has to start a service, which is identified by its component class and by the
        // caller's IM id in the "called_im_user_id" extra.
        Intent called = nextStartedService();
        assertEquals(ListenerCalledService.class.getName(), called.getComponent().getClassName());
        assertEquals("u10001", called.getStringExtra("called_im_user_id"));
        // The caller's profile arrives asynchronously, so getTripUser is polled until it is set
        // before the name is read.
        await("the caller's profile", () -> kit.getTripUser() != null);
        assertEquals("小倾", kit.getTripUser().userName);
    }

    @Test
    public void theConsentsSecondImSetUpLeavesTheChatLoginWorking() {
        // the main screen set IM up (CallManager.initTuiLogin); the consent's start sets it up again
        TRTCManager.init(app);
        // After a second TRTCManager.init, a logout followed by CallManager.loginIm must still log
        // in the stored user u10001.
        V2TIMManager.getInstance().logout(QUIET);
        CallManager.loginIm(app);
        assertEquals("u10001", V2TIMManager.getInstance().getLoginUser());
    }

    @Test
    public void withoutAStoredTokenNobodyIsLoggedIn() {
        V2TIMManager.getInstance().logout(QUIET);
        UserPrefs.clearUserPrefs(app);
        TRTCUtils.doTRTCLogin();
        // The check is only that the status is not V2TIM_STATUS_LOGINED, so any other status
        // passes once the prefs hold no token.
        assertNotEquals(V2TIMManager.V2TIM_STATUS_LOGINED, V2TIMManager.getInstance().getLoginStatus());
    }

    @Test
    public void startCallSomeonePlacesAnAudioCallToTheListener() throws Exception {
        TRTCUtils.doTRTCLogin();
        TRTCManager.startCallSomeone(app, "t301", 8002);
        // Placing the call sets the shared status to WAITING before the method returns.
        assertEquals(Status.CALL_STATUS.WAITING, Status.mCallStatus);
        TUICallingImpl kit = TUICallingImpl.sharedInstance(app);
        await("the listener's profile", () -> kit.getTripUser() != null);
        assertEquals("林老师", kit.getTripUser().userName);

        // no one to call: nothing happens
        kit.hangup();
        // hangup has already reset the status from WAITING, so NONE here shows that an empty IM id
        // started nothing.
        TRTCManager.startCallSomeone(app, "", 8003);
        assertEquals(Status.CALL_STATUS.NONE, Status.mCallStatus);
    }

    public static class PhoneEvents {
        public final List<Integer> types = new ArrayList<>();

        @Subscribe
        public void onEvent(MessageEvent event) {
            types.add(event.getType());
        }
    }

    @Test
    public void aPhoneCallTakenUpIsToldToTheApp() throws Exception {
        // The manager is one per process and keeps the telephony service of the first start that
        // used it (an earlier test's application): this test's start gets a fresh one.
        java.lang.reflect.Field instance = PhoneStatuesManager.class.getDeclaredField("mInstance");
        // setAccessible lets reflection write the declared field whatever its access, and null
        // makes the next getInstance build a new manager.
        instance.setAccessible(true);
        instance.set(null, null);
        PhoneEvents events = new PhoneEvents();
        // The subscriber is registered before the listener starts and is removed in finally, so
        // the default bus holds no collector in later tests.
        EventBus.getDefault().register(events);
        try {
            PhoneStatuesManager.getInstance().registerPhoneListener(true);
            TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
            shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, "10086");
            // Ringing alone posts nothing, while going off-hook posts type 35 and is kept as the
            // current call state.
            assertTrue(events.types.isEmpty());
            shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK, "10086");
            assertTrue(events.types.contains(35));
            assertEquals(TelephonyManager.CALL_STATE_OFFHOOK, PhoneStatuesManager.getInstance().getCurrentPhoneCallStatues());
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }
}
