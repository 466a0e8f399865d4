package cc.selvozo.linkaccount.callback;

/** Stand-in (see LinkAccount): how the SDK reports a request's outcome. */
public interface TokenResultListener {
    void onSuccess(int resultType, TokenResult tokenResult, String originResult);

    void onFailed(int resultType, String errorInfo);
}
