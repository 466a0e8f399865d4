package app.call;

import android.content.Context;

import com.hyphenate.easecallkit.EaseCallKit;

import java.util.HashMap;

/**
 * The chat-call path: the IM provider's call kit, signed in with the user's chat account. One
 * call at a time; what the kit reports goes to the app's CallListener.
 */
public class CallHelper {

    public static CallHelper instance;

    public CallListener callListener;
    public String pushToken;

    public static CallHelper getInstance() {
        if (instance == null) {
            instance = new CallHelper();
        }
        return instance;
    }

    public EaseCallKit kit() {
        return EaseCallKit.getInstance();
    }

    public void setCallListener(CallListener listener) {
        callListener = listener;
        kit().setCallEvents(new EaseCallKit.CallEvents() {
            @Override
            public void onGenerateToken(String userId, String channel, EaseCallKit.TokenReceiver receiver) {
                listener.onGenerateToken2(userId, channel, new TokenCallback() {
                    @Override
                    public void onSetToken(String token, String uid) {
                        receiver.onToken(token, uid);
                    }

                    @Override
                    public void onGetTokenError(int code, String message) {
                        receiver.onError(code, message);
                    }
                });
            }

            @Override
            public void onConnected(String peer, String channel) {
                listener.onCallStart(peer, channel);
            }

            @Override
            public void onEnded(String peer, String channel, String reason) {
                listener.onCallEnded(peer, channel);
            }

            @Override
            public void onError(int code, String message) {
                listener.onCallError2(code, message);
            }
        });
    }

    /** Throws when the account or its token is empty. */
    public void login(String userId, String userSign, String nickName, String avatar) {
        kit().login(userId, userSign);
        if (pushToken != null) {
            kit().setPushToken(pushToken);
        }
    }

    public boolean isImLoggedIn() {
        return kit().isLoggedIn();
    }

    public void logout() {
        kit().endCall("logout");
        kit().logout();
    }

    /** Kept until the account is signed in, then handed to the kit for offline call pushes. */
    public void uploadPushToken(String token) {
        pushToken = token;
        if (kit().isLoggedIn()) {
            kit().setPushToken(token);
        }
    }

    public void onAppBackground() {
        kit().setAppInBackground(true);
    }

    public void onAppForeground() {
        kit().setAppInBackground(false);
    }

    public void startSingleCall2(Context context, String imUserId, HashMap<String, Object> ext) {
        kit().startSingleCall(context, imUserId, ext);
    }

    public void hangUp(String reason) {
        kit().endCall(reason);
    }

    /** Shows a line of text on the call screen. */
    public void showTips2(String text) {
        kit().showTips(text);
    }

    public boolean isCallActive() {
        return kit().isCalling();
    }

    public boolean isCallAnswered() {
        return kit().isAnswered();
    }
}
