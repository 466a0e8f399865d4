/*
 * Sends a JSON object as an LC request and reads its lcData string once, at construction. That
 * string is passed to ConfigStore.updateData with false both when the request is cleared to run
 * and when it fails.
 */
package cc.linkedme.linkaccount.request;

import android.content.Context;

import cc.linkedme.linkaccount.LinkAccount;
import cc.linkedme.linkaccount.task.util.BaseRequest;
import cc.linkedme.linkaccount.task.util.BaseResponse;
import cc.linkedme.linkaccount.util.ProtocolKeys;

import org.json.JSONObject;

public class DataTask extends BaseRequest {
    public String lcData;

    public DataTask(JSONObject data, Context context) {
        super(ProtocolKeys.TaskType.LC.getValue(),data, context);
        // A missing key gives an empty string, never null, so updateData always receives a string.
        lcData = data.optString(ProtocolKeys.ResponseField.LC_DATA.getValue(), "");
        setPayload(data);
    }

    @Override
    public void onStart() {

    }

    @Override
    public boolean canExecute(Context context) {
        if (super.isBlocked(context)) {
            return false;
        } else {
            // Called only on the unblocked path, before returning true.
            ConfigStore.updateData(lcData, false);
            return true;
        }
    }

    @Override
    public void onError(int code, String message) {
        ConfigStore.updateData(lcData, false);
    }

    @Override
    public boolean isSyncTask() {
        return false;
    }

    @Override
    public void handleResponse(BaseResponse response, LinkAccount instance) {

    }
}
