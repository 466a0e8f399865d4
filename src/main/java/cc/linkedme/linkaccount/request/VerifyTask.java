/*
 * Sends the caller's JSON object as a verify request that needs authentication and keeps its log
 * type. When a response carries data and the log type is 0, ConfigStore is reset and then flushed.
 */
package cc.linkedme.linkaccount.request;

import android.content.Context;

import cc.linkedme.linkaccount.LinkAccount;
import cc.linkedme.linkaccount.task.util.BaseRequest;
import cc.linkedme.linkaccount.task.util.BaseResponse;
import cc.linkedme.linkaccount.util.Logger;
import cc.linkedme.linkaccount.util.ProtocolKeys;

import org.json.JSONObject;

public class VerifyTask extends BaseRequest {
    public int logType;

    public VerifyTask(Context context, JSONObject json) {
        super(context, ProtocolKeys.TaskType.VERIFY.getValue());
        // A missing LOG_TYPE yields -1, which never triggers the reset.
        logType = json.optInt(ProtocolKeys.Key.LOG_TYPE.getValue(), -1);
        setPayload(json);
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
    public void handleResponse(BaseResponse response, LinkAccount ctx) {
        // Without data nothing changes, whatever the log type.
        if (response.getData() == null) {
            return;
        }

        // Only a log type of exactly 0 clears the store, and reset always precedes flush.
        if (logType == 0) {
            ConfigStore.reset();
            ConfigStore.flush();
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
    public boolean requiresAuth() {
        return true;
    }
}
