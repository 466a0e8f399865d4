package app.call;

import android.content.Context;

import com.hyphenate.easecallkit.EaseCallKit;
import com.ralronex.baselib.utils.VibratorUtils;
import com.ralronex.call.VideoCallActivity;
import com.ralronex.call.push.PushConfig;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * The chat-call path: the IM provider's call kit, signed in with the user's chat account. One
 * call at a time; what the kit reports goes to the app's CallListener and to CallLogger.
 */
public class CallHelper {

    public static final String TAG = "CallHelper";

    /** The kit's app keys of the production and the test environment (placeholders). */
    public static final String APP_KEY = "";
    public static final String APP_KEY_TEST = "";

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

    /**
     * Starts the kit: the environment's app key, the push app id of this phone's maker for calls
     * that arrive while the app is closed, and the app's call screen.
     */
    public void init2(Context context, PushConfig pushConfig, boolean debug, boolean testEnv) {
        kit().init(context, testEnv ? APP_KEY_TEST : APP_KEY, debug);
        kit().setPushAppId(pushConfig.getBrandAppId());
        kit().registerCallActivity(VideoCallActivity.class);
    }

    /** The call path's recent log, for a crash report. */
    public String getImLogs() {
        return CallLogger.recentLines();
    }

    /** Vibrates `times` short pulses, once. */
    public static void vibrate(Context context, int times) {
        long[] pattern = new long[times * 2];
        for (int i = 0; i < times; i++) {
            pattern[2 * i] = i == 0 ? 0 : 200;
            pattern[2 * i + 1] = 300;
        }
        VibratorUtils.vibratorForLollipop(context, pattern, -1);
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
            public void onReceivedCall(String peer, String channel, JSONObject ext) {
                CallLogger.logDebug(TAG, "call from " + peer + " in " + channel);
                listener.onReceivedCall2(peer, channel, ext);
            }

            @Override
            public void onConnected(String peer, String channel) {
                CallLogger.logDebug(TAG, "call connected " + channel);
                listener.onCallStart(peer, channel);
            }

            @Override
            public void onEnded(String peer, String channel, String reason, long callMillis) {
                CallLogger.logDebug(TAG, "call ended " + channel + " (" + reason + ") after " + callMillis / 1000 + " s");
                listener.onCallEnded(peer, channel);
            }

            @Override
            public void onError(int code, String message) {
                CallLogger.logError(TAG, "call error " + code + " " + message);
                listener.onCallError2(code, message);
            }

            @Override
            public boolean isOtherBusy() {
                return listener.isOtherBusy();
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
