package app.call;

import org.json.JSONObject;

/** What the chat-call path (CallHelper) reports to the app. */
public interface CallListener {
    /** The call is connected. */
    void onCallStart(String fromImUserId, String roomId);

    void onCallEnded(String fromImUserId, String roomId);

    void onCallError2(int code, String message);

    void onReceivedCall2(String fromImUserId, String roomId, JSONObject ext);

    void onTokenExpired();

    void onGenerateToken2(String userId, String roomId, TokenCallback callback);

    boolean isOtherBusy();
}
