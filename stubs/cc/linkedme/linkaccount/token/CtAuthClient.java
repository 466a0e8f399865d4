package cc.linkedme.linkaccount.token;

import android.content.Context;

import cc.linkedme.linkaccount.callback.TokenResultListener;
import cc.linkedme.linkaccount.config.LinkConfig;

/**
 * Stand-in for the China Telecom number-authentication client (the carrier's SDK, not served).
 * No SIM and no cellular gateway here: every request is answered "not available on this device"
 * in the carrier's answer form, which the kit turns into its failure code.
 */
public class CtAuthClient {
    private static CtAuthClient instance;
    private final Context context;

    private CtAuthClient(Context context) {
        this.context = context;
    }

    public static synchronized CtAuthClient getInstance(Context context) {
        if (instance == null) {
            instance = new CtAuthClient(context);
        }
        return instance;
    }

    private void answer(int abilityType, TokenResultListener listener) {
        String answer = "{\"result\":\"-1\",\"msg\":\"" + CmccAuthClient.NOT_AVAILABLE + "\"}";
        ResultDispatcher.handleResponse(LinkConfig.getInstance(context).getCtAppId(), 3, abilityType, answer, listener);
    }

    public void requestPreLogin2(TokenResultListener listener, int timeout) {
        answer(0, listener);
    }

    public void requestLogin(TokenResultListener listener, int timeout) {
        answer(1, listener);
    }

    public void requestMobileAuth(TokenResultListener listener, int timeout) {
        answer(2, listener);
    }
}
