/*
 * Stand-in for the Easemob IM SDK and its one-to-one call kit (neither is served; calls run on the
 * vendor's servers and a native RTC engine): a plain stand-in that lets the app's call code run.
 * It signs one IM user in and holds one call at a time. An outgoing call asks the app for the
 * channel's RTC token, then rings the other party; an incoming call rings here unless the app says
 * the user is busy on its other call path. The call is connected when the other party (or, on an
 * incoming call, the user) answers, and ends when either side hangs up, when the app ends it, or
 * when nobody answers in time; its end reports how long it was connected. For each call the kit
 * opens its call screen (EaseVideoCallActivity, or the subclass the app registers) and sends it
 * tips and the close event. No media flows.
 * What the other party does arrives through the "other party" methods at the bottom (the vendor's
 * server relays it): tests play that part. Only the members the app's CallHelper uses, and those.
 */
package com.hyphenate.easecallkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.hyphenate.easecallkit.event.BaseEvent;
import com.hyphenate.easecallkit.event.FocusCloseUIEvent;
import com.hyphenate.easecallkit.event.TipsUIEvent;
import com.hyphenate.easecallkit.ui.EaseVideoCallActivity;

import org.json.JSONObject;

import java.util.UUID;

public class EaseCallKit {

    public static final int ERROR_NOT_LOGGED_IN = 201;
    public static final int ERROR_BUSY = 202;
    public static final int ERROR_TOKEN = 203;

    /** How long a call rings unanswered before the kit ends it. */
    public static final int RING_TIMEOUT_MILLIS = 60_000;

    public static final String REASON_NO_ANSWER = "no answer";
    public static final String REASON_REFUSED = "refused";
    public static final String REASON_HANG_UP = "hang up";

    public static final String EXTRA_PEER = "peer";
    public static final String EXTRA_CHANNEL = "channel";
    public static final String EXTRA_OUTGOING = "outgoing";

    /** What the kit reports to the app. */
    public interface CallEvents {
        void onGenerateToken(String userId, String channel, TokenReceiver receiver);

        /** An incoming call rings. */
        void onReceivedCall(String peer, String channel, JSONObject ext);

        void onConnected(String peer, String channel);

        /** callMillis: how long the call was connected; 0 when it never was. */
        void onEnded(String peer, String channel, String reason, long callMillis);

        void onError(int code, String message);

        /** Asked before an incoming call rings: whether the user is in a call on another path. */
        boolean isOtherBusy();
    }

    public interface TokenReceiver {
        void onToken(String token, String uid);

        void onError(int code, String message);
    }

    /** The call screen, as the kit sees it. */
    public interface CallScreen {
        void onCallEvent(BaseEvent event);
    }

    private static EaseCallKit instance;

    private Context context;
    private String appKey;
    private boolean debug;
    private String pushAppId;
    private Class<? extends Activity> callActivity = EaseVideoCallActivity.class;
    private String user;
    private String pushToken;
    private boolean background;
    private CallEvents events;
    private CallScreen screen;
    private TimerHandler ringTimer;

    private String peer;
    private String channel;
    private boolean outgoing;
    private boolean ringing;
    private boolean answered;
    private long connectedAt;
    private String tips;

    public static synchronized EaseCallKit getInstance() {
        if (instance == null) {
            instance = new EaseCallKit();
        }
        return instance;
    }

    /** Starts the kit for the app's vendor account. */
    public void init(Context context, String appKey, boolean debug) {
        this.context = context.getApplicationContext();
        this.appKey = appKey;
        this.debug = debug;
    }

    /** The phone maker's push app id, for call invitations while the app is closed. */
    public void setPushAppId(String pushAppId) {
        this.pushAppId = pushAppId;
    }

    /** The call screen the kit opens: EaseVideoCallActivity or the app's subclass of it. */
    public void registerCallActivity(Class<? extends Activity> activityClass) {
        callActivity = activityClass;
    }

    public void setCallEvents(CallEvents events) {
        this.events = events;
    }

    /** Signs a user in with the token the app's server issued for it. */
    public void login(String userId, String token) {
        if (userId == null || userId.isEmpty() || token == null || token.isEmpty()) {
            throw new IllegalArgumentException("user or token empty");
        }
        user = userId;
    }

    public void logout() {
        user = null;
    }

    public boolean isLoggedIn() {
        return user != null;
    }

    public String getCurrentUser() {
        return user;
    }

    public void setPushToken(String token) {
        pushToken = token;
    }

    public void setAppInBackground(boolean background) {
        this.background = background;
    }

    public void startSingleCall(Context context, String peerId, java.util.Map<String, Object> ext) {
        if (events == null) {
            return;
        }
        if (user == null) {
            events.onError(ERROR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (channel != null) {
            events.onError(ERROR_BUSY, "a call is going on");
            return;
        }
        begin(context, peerId, UUID.randomUUID().toString(), true);
        final String callChannel = channel;
        events.onGenerateToken(user, callChannel, new TokenReceiver() {
            @Override
            public void onToken(String token, String uid) {
                if (callChannel.equals(channel) && !ringing) {
                    // the other party's phone rings now
                    ringing = true;
                    startRingTimeout();
                }
            }

            @Override
            public void onError(int code, String message) {
                tokenFailed(callChannel, message);
            }
        });
    }

    /** The user answers an incoming call on the call screen. */
    public void answerCall() {
        if (channel == null || outgoing || answered) {
            return;
        }
        final String callChannel = channel;
        events.onGenerateToken(user, callChannel, new TokenReceiver() {
            @Override
            public void onToken(String token, String uid) {
                if (callChannel.equals(channel) && !answered) {
                    connect();
                }
            }

            @Override
            public void onError(int code, String message) {
                tokenFailed(callChannel, message);
            }
        });
    }

    /** Ends the call from this side: the user hangs up or refuses, or the app ends it. */
    public void endCall(String reason) {
        finish(reason);
    }

    /** A line of text shown on the call screen. */
    public void showTips(String text) {
        tips = text;
        if (screen != null) {
            screen.onCallEvent(new TipsUIEvent(text));
        }
    }

    public boolean isCalling() {
        return channel != null;
    }

    public boolean isAnswered() {
        return answered;
    }

    public boolean isOutgoing() {
        return outgoing;
    }

    public String getPeer() {
        return peer;
    }

    public String getChannel() {
        return channel;
    }

    public String getTips() {
        return tips;
    }

    /** Whole seconds the current call has been connected. */
    public int getCallSeconds() {
        return answered ? (int) ((SystemClock.elapsedRealtime() - connectedAt) / 1000) : 0;
    }

    /** The call screen shows itself to the kit while it is open. */
    public void attachScreen(CallScreen screen) {
        this.screen = screen;
    }

    public void detachScreen(CallScreen screen) {
        if (this.screen == screen) {
            this.screen = null;
        }
    }

    private void begin(Context from, String peerId, String callChannel, boolean isOutgoing) {
        peer = peerId;
        channel = callChannel;
        outgoing = isOutgoing;
        ringing = !isOutgoing;
        answered = false;
        tips = null;
        if (from != null) {
            from.startActivity(new Intent(from, callActivity)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(EXTRA_PEER, peerId)
                    .putExtra(EXTRA_CHANNEL, callChannel)
                    .putExtra(EXTRA_OUTGOING, isOutgoing));
        }
    }

    private void startRingTimeout() {
        if (ringTimer == null) {
            ringTimer = new TimerHandler(Looper.getMainLooper());
        }
        ringTimer.startTimeOut(RING_TIMEOUT_MILLIS, () -> finish(REASON_NO_ANSWER));
    }

    private void tokenFailed(String callChannel, String message) {
        if (callChannel.equals(channel)) {
            events.onError(ERROR_TOKEN, message);
            finish(message);
        }
    }

    private void connect() {
        answered = true;
        connectedAt = SystemClock.elapsedRealtime();
        stopRinging();
        events.onConnected(peer, channel);
    }

    private void stopRinging() {
        if (ringTimer != null) {
            ringTimer.stopTimer();
        }
        if (context != null && !outgoing) {
            CallRingPlayer.getInstance().stopRingtone(context);
        }
    }

    private void finish(String reason) {
        if (channel == null) {
            return;
        }
        stopRinging();
        long callMillis = answered ? SystemClock.elapsedRealtime() - connectedAt : 0;
        String endedPeer = peer;
        String endedChannel = channel;
        peer = null;
        channel = null;
        ringing = false;
        answered = false;
        if (screen != null) {
            screen.onCallEvent(new FocusCloseUIEvent());
        }
        if (events != null) {
            events.onEnded(endedPeer, endedChannel, reason, callMillis);
        }
    }

    // ---- the other party (the vendor's server relays what they do) ----

    /**
     * Another user calls the signed-in user. Returns false when the call can't ring here: nobody
     * is signed in, a call is going on, or the app says the user is busy on its other call path.
     */
    public boolean peerCalls(String peerId, String callChannel, JSONObject ext) {
        if (user == null || events == null || channel != null || events.isOtherBusy()) {
            return false;
        }
        begin(context, peerId, callChannel, false);
        if (context != null) {
            CallRingPlayer.getInstance().playRingtone(context);
        }
        startRingTimeout();
        events.onReceivedCall(peerId, callChannel, ext);
        return true;
    }

    /** The called party answers the user's call. */
    public void peerAnswers() {
        if (channel != null && outgoing && ringing && !answered) {
            connect();
        }
    }

    /** The other party hangs up, or refuses a call not yet answered. */
    public void peerHangsUp() {
        finish(answered ? REASON_HANG_UP : REASON_REFUSED);
    }
}
