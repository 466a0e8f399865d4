/*
 * Stand-in for the Easemob IM SDK and its one-to-one call kit (neither is served; calls run on the
 * vendor's servers and a native RTC engine): a plain stand-in that lets the app's call code run.
 * It signs one IM user in, places one call at a time (asking the app for the call channel's RTC
 * token first), ends it with a reason, and reports each step to the app's listener. The other
 * party never answers here. Only the members the app's CallHelper uses.
 */
package com.hyphenate.easecallkit;

import android.content.Context;

import java.util.Map;
import java.util.UUID;

public class EaseCallKit {

    public static final int ERROR_NOT_LOGGED_IN = 201;
    public static final int ERROR_BUSY = 202;
    public static final int ERROR_TOKEN = 203;

    /** What the kit reports to the app. */
    public interface CallEvents {
        void onGenerateToken(String userId, String channel, TokenReceiver receiver);

        void onConnected(String peer, String channel);

        void onEnded(String peer, String channel, String reason);

        void onError(int code, String message);
    }

    public interface TokenReceiver {
        void onToken(String token, String uid);

        void onError(int code, String message);
    }

    private static EaseCallKit instance;

    private String user;
    private String pushToken;
    private boolean background;
    private CallEvents events;
    private String peer;
    private String channel;
    private boolean answered;
    private String tips;

    public static synchronized EaseCallKit getInstance() {
        if (instance == null) {
            instance = new EaseCallKit();
        }
        return instance;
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

    public void setPushToken(String token) {
        pushToken = token;
    }

    public void setAppInBackground(boolean background) {
        this.background = background;
    }

    public void startSingleCall(Context context, String peerId, Map<String, Object> ext) {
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
        peer = peerId;
        channel = UUID.randomUUID().toString();
        answered = false;
        final String callChannel = channel;
        events.onGenerateToken(user, callChannel, new TokenReceiver() {
            @Override
            public void onToken(String token, String uid) {
            }

            @Override
            public void onError(int code, String message) {
                if (callChannel.equals(channel)) {
                    events.onError(ERROR_TOKEN, message);
                    endCall(message);
                }
            }
        });
    }

    public void endCall(String reason) {
        if (channel == null) {
            return;
        }
        String endedPeer = peer;
        String endedChannel = channel;
        peer = null;
        channel = null;
        answered = false;
        if (events != null) {
            events.onEnded(endedPeer, endedChannel, reason);
        }
    }

    /** A line of text shown on the call screen. */
    public void showTips(String text) {
        tips = text;
    }

    public boolean isCalling() {
        return channel != null;
    }

    public boolean isAnswered() {
        return answered;
    }
}
