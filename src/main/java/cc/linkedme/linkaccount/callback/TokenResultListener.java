package cc.linkedme.linkaccount.callback;

/** How the kit reports a request's outcome; resultType is 0 pre-login, 1 login, 2 number check. */
public interface TokenResultListener {
    void onSuccess(int resultType, TokenResult tokenResult, String originResult);

    void onFailed(int resultType, String errorInfo);
}
