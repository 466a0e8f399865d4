package cc.linkedme.linkaccount.token;

import android.content.Context;

import cc.linkedme.linkaccount.callback.TokenResultListener;
import cc.linkedme.linkaccount.config.LinkConfig;

/**
 * Stand-in for the China Mobile number-authentication client (the carrier's SDK, not served). It
 * asks no gateway: this device has no SIM and no cellular gateway, so every request is answered
 * "not available on this device" in the carrier's answer form, which the kit turns into its
 * failure code.
 */
public class CmccAuthClient {
    static final String NOT_AVAILABLE = "not available on this device (no SIM, no cellular gateway)";
    private static CmccAuthClient instance;
    private final Context context;

    private CmccAuthClient(Context context) {
        this.context = context;
    }

    public static synchronized CmccAuthClient getInstance(Context context) {
        if (instance == null) {
            instance = new CmccAuthClient(context);
        }
        return instance;
    }

    private void answer(int abilityType, TokenResultListener listener) {
        String answer = "{\"resultCode\":\"-1\",\"desc\":\"" + NOT_AVAILABLE + "\"}";
        ResultDispatcher.handleResponse(LinkConfig.getInstance(context).getCmAppId(), 1, abilityType, answer, listener);
    }

    public void requestPreGetMobile(TokenResultListener listener, int timeout) {
        answer(0, listener);
    }

    public void requestLoginAuth(TokenResultListener listener) {
        answer(1, listener);
    }

    public void requestMobileAuth(TokenResultListener listener) {
        answer(2, listener);
    }
}
