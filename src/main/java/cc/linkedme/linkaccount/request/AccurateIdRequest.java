/*
 * Builds a request to the accurate-info endpoint that carries the platform, the package name and
 * device identifiers from DeviceInfo, then turns the reply into one callback. The constructor
 * fills the caller's JSONObject in place and hands it to setPostData. onResponse reads a JSON
 * envelope whose "header" holds a code and message and whose "body" holds the result. On every
 * failure path the listener gets an empty id and a message. The listener must be set with
 * setListener before the reply arrives, or the outcome is dropped.
 */
package cc.linkedme.linkaccount.request;

import android.content.Context;

import cc.linkedme.linkaccount.LinkAccount;
import cc.linkedme.linkaccount.callback.AccurateResultListener;
import cc.linkedme.linkaccount.task.util.BaseRequest;
import cc.linkedme.linkaccount.task.util.BaseResponse;
import cc.linkedme.linkaccount.util.Defines.Key;
import cc.linkedme.linkaccount.util.Defines.TaskType;
import cc.linkedme.linkaccount.util.DeviceInfo;
import cc.linkedme.linkaccount.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class AccurateIdRequest extends BaseRequest {

    /**
     * Receives every parsed outcome as (id, error message). While null, replies are still parsed
     * but nothing is reported.
     */
    public AccurateResultListener listener;

    /**
     * The caller's req is changed in place, so reusing that object for another request carries
     * these keys with it. Only the package name comes from the passed context; every device value
     * comes from the application-context DeviceInfo.
     */
    public AccurateIdRequest(Context context, JSONObject req) {
        super(context, TaskType.ACCURATE_INFO.getPath());
        try {
            req.putOpt(Key.PLATFORM.getKey(), "1");
            req.putOpt(Key.PACKAGE_NAME.getKey(), context.getPackageName());
            req.putOpt(Key.SIGN_MD5.getKey(), DeviceInfo.getInstance(LinkAccount.getInstance().getApplicationContext()).getSignMd5());
            req.putOpt(Key.BRAND.getKey(), DeviceInfo.getInstance(LinkAccount.getInstance().getApplicationContext()).getBrand());
            req.putOpt(Key.MODEL.getKey(), DeviceInfo.getInstance(LinkAccount.getInstance().getApplicationContext()).getModel());
            req.putOpt(Key.IMEI.getKey(), DeviceInfo.getInstance(LinkAccount.getInstance().getApplicationContext()).getImei());
            req.putOpt(Key.ANDROID_ID.getKey(), DeviceInfo.getInstance(LinkAccount.getInstance().getApplicationContext()).getAndroidId());
            // setPostData sits inside the try, so a JSONException from any earlier putOpt skips it
            // and is only logged.
            super.setPostData(req);
        } catch (JSONException e) {
            Logger.logException(e);
        }
    }

    @Override
    public void onPrepare() {

    }

    @Override
    public boolean checkFailed(Context context) {
        // Without network permission it reports CODE_NETWORK_ERROR and returns true so the request
        // is treated as failed.
        if (!super.hasNetworkPermission(context)) {
            Logger.reportError(RequestSlots.CODE_NETWORK_ERROR, 3, "", null);
            return true;
        }
        return false;
    }

    @Override
    public boolean isRequired() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    /**
     * Only onResponse calls the listener; nothing is forwarded from here.
     */
    @Override
    public void onFailure(int err, String errMsg) {

    }

    @Override
    public void onResponse(BaseResponse resp, LinkAccount linkAccount) {
        try {
            JSONObject json = resp.getJsonObject();
            // A null parsed reply counts as no response, so the listener gets an empty id and a
            // no-response message.
            if (null == json) {
                if (null != listener) {
                    listener.accurateId("", "服务器未响应");
                }
                return;
            }
            String header = json.optString("header");
            JSONObject headerObj = new JSONObject(header);
            // A missing code defaults to 500, which counts as failure. A missing "header" gives
            // "", and new JSONObject("") throws, so that case ends in the catch below.
            int headerCode = headerObj.optInt("code", 500);
            if (headerCode == 200) {
                // The body defaults to "{}" so that a 200 reply without a body yields an empty id
                // with no error, rather than an exception.
                String body = json.optString("body", "{}");
                JSONObject bodyObj = new JSONObject(body);
                String accurateInfo = bodyObj.optString("accurate_id", "");
                if (null != listener) {
                    listener.accurateId(accurateInfo, "");
                }
            } else {
                if (null != listener) {
                    listener.accurateId("", headerObj.optString("msg", "服务器返回异常"));
                }
            }
        } catch (Exception e) {
            // Any parse failure, such as a header that is not JSON object text, reaches the
            // listener as an empty id with a parse-error message.
            if (null != listener) {
                listener.accurateId("", "服务器结果解析异常");
            }
        }
    }

    public void setListener(AccurateResultListener listener) {
        this.listener = listener;
    }
}
