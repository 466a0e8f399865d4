package cc.linkedme.linkaccount.callback;

/**
 * A carrier's answer as the kit hands it to the app: result code (6666 on success), operator
 * name (CM, CU, CT), platform, the masked number and, for a login, the token and gateway code.
 */
public class TokenResult {
    private int resultCode;
    private String operatorType;
    private String platform;
    private String mobile;
    private String accessToken;
    private String gwAuth;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getOperatorType() {
        return operatorType;
    }

    public void setOperatorType(String operatorType) {
        this.operatorType = operatorType;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getGwAuth() {
        return gwAuth;
    }

    public void setGwAuth(String gwAuth) {
        this.gwAuth = gwAuth;
    }
}
