/*
 * Turns the caller's JSON object into a business log report: the constructor adds fixed log
 * markers, platform, device, app and time fields to it and registers it with BaseRequest as the
 * payload. The task runs only when isBlocked is false, is flagged synchronous and log-only, and
 * marks itself sent once a response is handled.
 */
package cc.linkedme.linkaccount.request;

import android.content.Context;

import cc.linkedme.linkaccount.LinkAccount;
import cc.linkedme.linkaccount.task.util.BaseRequest;
import cc.linkedme.linkaccount.task.util.BaseResponse;
import cc.linkedme.linkaccount.util.DeviceInfo;
import cc.linkedme.linkaccount.util.ProtocolKeys;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class BizLogReportTask extends BaseRequest {

    /**
     * The caller's JSONObject is changed in place, so the object passed in gains these keys.
     */
    public BizLogReportTask(Context context, JSONObject payload) {
        super(context, ProtocolKeys.TaskType.LOG_BIZ_REPORT.getValue());
        try {
            payload.put("biz_log",2);
            payload.put("biz_type", 6);
            payload.put("platform","1");
            // Model and app name are URL-encoded as UTF-8; OS version and app version are stored
            // as returned.
            payload.put("model", URLEncoder.encode(DeviceInfo.from(LinkAccount.getInstance().getApplicationContext()).getModel(),"utf-8"));
            payload.put("os_version", DeviceInfo.from(LinkAccount.getInstance().getApplicationContext()).getOsVersion());
            payload.put("timestamp",System.currentTimeMillis());
            payload.put("sdk_version","1.0.52");
            payload.put("app_name", URLEncoder.encode(DeviceInfo.from(LinkAccount.getInstance().getApplicationContext()).getAppName(),"utf-8"));
            payload.put("app_version", DeviceInfo.from(LinkAccount.getInstance().getApplicationContext()).getAppVersion());

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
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
            return true;
        }
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void handleResponse(BaseResponse response, LinkAccount ctx) {
        // Any handled response marks the report sent; the response body is not read.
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
