package cc.selvozo.linkaccount.callback;

/** Stand-in (see LinkAccount): a carrier's answer, the fields the app reads. */
public class TokenResult {
    private String operatorType;
    private String mobile;
    private String accessToken;
    private String gwAuth;

    public String getOperatorType() {
        return operatorType;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getGwAuth() {
        return gwAuth;
    }
}
