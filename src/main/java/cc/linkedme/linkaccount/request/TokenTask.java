/*
 * Builds the token request from the caller's access type, access token and mobile. It joins these
 * with device ids, the session id, an SDK tag, the app key and a persisted stored id into one
 * tab-separated line, encrypts that line, and sends only the ciphertext under the CONTENT key in a
 * new payload object. The task runs when not blocked, logs a report event first, and requires
 * authentication.
 */
package cc.linkedme.linkaccount.request;

import android.content.Context;
import android.text.TextUtils;

import cc.linkedme.linkaccount.LinkAccount;
import cc.linkedme.linkaccount.task.util.BaseRequest;
import cc.linkedme.linkaccount.task.util.BaseResponse;
import cc.linkedme.linkaccount.util.Crypto;
import cc.linkedme.linkaccount.util.CryptoKeys;
import cc.linkedme.linkaccount.util.DeviceInfo;
import cc.linkedme.linkaccount.util.Logger;
import cc.linkedme.linkaccount.util.ProtocolKeys;
import cc.linkedme.linkaccount.util.ReportBuilder;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenTask extends BaseRequest {
    public TokenTask(Context context, JSONObject json) {
        super(context, ProtocolKeys.TaskType.TOKEN.getValue());
        JSONObject payload = new JSONObject();

        DeviceInfo deviceInfo = DeviceInfo.from(LinkAccount.getInstance().getApplicationContext());
        // Access type defaults to "1" and, unlike the other fields, is not passed through
        // valueOrDash.
        final String accessType = json.optString(ProtocolKeys.Key.ACCESS_TYPE.getValue(),"1");
        final String token = json.optString(ProtocolKeys.Key.ACCESS_TOKEN.getValue(),"");
        final String mobile = json.optString(ProtocolKeys.Key.MOBILE.getValue(),"");
        // Field order is fixed: access type, IMEI, device id, token, mobile, session id, SDK tag,
        // app key, stored id. These nine fields are joined by tab characters.
        String tp = accessType + '\t' + ReportBuilder.valueOrDash(deviceInfo.getImei());
        tp += '\t' + ReportBuilder.valueOrDash(deviceInfo.getDeviceId());
        tp += '\t' + ReportBuilder.valueOrDash(token);
        tp += '\t' + ReportBuilder.valueOrDash(mobile);
        tp += '\t' + ReportBuilder.valueOrDash(ConfigStore.getSessionId());
        tp += '\t' + ReportBuilder.valueOrDash("android1.0.52");
        tp += '\t' + ReportBuilder.valueOrDash(LinkAccount.getInstance().getAppKey());
        String storedId = ConfigStore.getStoredId();

        //添加存储id
        if (TextUtils.isEmpty(storedId)) {
            storedId = UUID.randomUUID().toString();
            storedId += System.currentTimeMillis();
            ConfigStore.setStoredId(storedId);
        }

        tp += '\t' + ReportBuilder.valueOrDash(storedId);

        String content = Crypto.encrypt(tp, CryptoKeys.getKey());

        try {
            payload.put(ProtocolKeys.Key.CONTENT.getValue(), content);
        } catch (JSONException e) {
            Logger.error(e.getMessage());
        }


        setPayload(payload);
    }

    @Override
    public void onStart() {

    }

    @Override
    public boolean canExecute(Context context) {
        if (super.isBlocked(context)) {
            return false;
        } else {
            Logger.report(10002, 0x0003, "", null);
            return true;
        }
    }

    @Override
    public void onError(int code, String message) {

    }

    @Override
    public boolean isSyncTask() {
        return false;
    }

    @Override
    public void handleResponse(BaseResponse response, LinkAccount instance) {
    }

    @Override
    public boolean requiresAuth() {
        return true;
    }
}
