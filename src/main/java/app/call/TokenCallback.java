package app.call;

/** The answer to a call kit's request for the RTC token of a call's room. */
public interface TokenCallback {
    void onSetToken(String token, String userId);

    void onGetTokenError(int code, String message);
}
