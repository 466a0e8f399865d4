/*
 * Sends the caller's JSON object unchanged as a log report. It can run whenever isBlocked returns
 * false, is not synchronous, and ignores both errors and responses.
 */
package cc.linkedme.linkaccount.request;

import android.content.Context;

import cc.linkedme.linkaccount.LinkAccount;
import cc.linkedme.linkaccount.task.util.BaseRequest;
import cc.linkedme.linkaccount.task.util.BaseResponse;
import cc.linkedme.linkaccount.util.ProtocolKeys;

import org.json.JSONObject;

public class LogReportTask extends BaseRequest {
    public LogReportTask(Context context, JSONObject payload) {
        super(context, ProtocolKeys.TaskType.LOG_REPORT.getValue());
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

    /**
     * Unlike the log-only tasks in this package, this one never calls setSent and does not
     * override isLogOnly.
     */
    @Override
    public void handleResponse(BaseResponse response, LinkAccount instance) {


    }

}
