/*
 * Reports an operator error log. The constructor registers the caller's JSON object as the
 * payload, then adds platform, timestamp, device model, OS version and SDK version to it. Like the
 * business log task, it is gated on isBlocked, synchronous and log-only, and it marks itself sent
 * on any response.
 */
package cc.linkedme.linkaccount.request;

import android.content.Context;

import cc.linkedme.linkaccount.LinkAccount;
import cc.linkedme.linkaccount.task.util.BaseRequest;
import cc.linkedme.linkaccount.task.util.BaseResponse;
import cc.linkedme.linkaccount.util.DeviceInfo;
import cc.linkedme.linkaccount.util.ProtocolKeys;

import org.json.JSONException;
import org.json.JSONObject;

public class OperatorErrorLogTask extends BaseRequest {
    public OperatorErrorLogTask(Context context, JSONObject payload) {
        super(context,ProtocolKeys.TaskType.OPERATOR_ERROR_LOG_REPORT.getValue());
        setPayload(payload);
        // These puts change the caller's object after it has already been handed to setPayload.
        try {
            payload.put("platform","1");
            payload.put("timestamp",System.currentTimeMillis());
            // Unlike the business log, the model is stored without URL-encoding, and the SDK
            // version comes from LinkAccount.getVersion.
            payload.put("model", DeviceInfo.from(LinkAccount.getInstance().getApplicationContext()).getModel());
            payload.put("os_version", DeviceInfo.from(LinkAccount.getInstance().getApplicationContext()).getOsVersion());
            payload.put("sdk_version", LinkAccount.getInstance().getVersion());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public boolean canExecute(Context context) {
        if (super.isBlocked(context)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void handleResponse(BaseResponse response, LinkAccount ctx) {
        setSent(true);
    }

    @Override
    public boolean isSyncTask() {
        return true;
    }

    @Override
    public boolean isLogOnly() {
        return true;
    }
}
