/*
 * Sends the app's type, package name, signing MD5, SDK version and app version for server-side
 * checking of the configuration. On header code 200, onResponse stores the boolean verdict in
 * LinkConfig. It then broadcasts code 40219 with that verdict as "broad_arg1". Non-200 replies and
 * parse errors are reported with code 10000, and the stored verdict is left unchanged.
 */
package cc.linkedme.linkaccount.request;

import android.content.Context;
import android.content.Intent;

import cc.linkedme.linkaccount.LinkAccount;
import cc.linkedme.linkaccount.config.LinkConfig;
import cc.linkedme.linkaccount.task.util.BaseRequest;
import cc.linkedme.linkaccount.task.util.BaseResponse;
import cc.linkedme.linkaccount.util.Defines.Key;
import cc.linkedme.linkaccount.util.Defines.TaskType;
import cc.linkedme.linkaccount.util.DeviceInfo;
import cc.linkedme.linkaccount.util.Logger;
import cc.linkedme.linkaccount.v4.content.LocalBroadcastManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取配置文件校验任务
 */
public class ConfigVerifyRequest extends BaseRequest {
    public ConfigVerifyRequest(Context context, JSONObject req) {
        super(context, TaskType.CONFIG_VERIFY.getPath());
        try {
            // Sends Key.TYPE set to "1" where the other requests here send Key.PLATFORM.
            req.putOpt(Key.TYPE.getKey(), "1");
            req.putOpt(Key.PACKAGE_NAME.getKey(), context.getPackageName());
            req.putOpt(Key.SIGN_MD5.getKey(), DeviceInfo.getInstance(LinkAccount.getInstance().getApplicationContext()).getSignMd5());
            req.putOpt("sdk_version", LinkAccount.getInstance().getVersion());
            req.putOpt("app_version", DeviceInfo.getInstance(LinkAccount.getInstance().getApplicationContext()).getAppVersion());

            // Any JSONException from the putOpt calls skips this line and is only logged.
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
        if (!super.hasNetworkPermission(context)) {
            Logger.reportError(RequestSlots.CODE_NETWORK_ERROR, 3, "", null);
            return true;
        }
        return false;
    }

    @Override
    public boolean isRequired() {
        return true;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void onFailure(int err, String errMsg) {

    }

    @Override
    public void onResponse(BaseResponse resp, LinkAccount linkAccount) {
        try {
            JSONObject json = resp.getJsonObject();
            if (null == json) {
                return;
            }
            String header = json.optString("header");
            JSONObject headerObj = new JSONObject(header);

            int headerCode = headerObj.optInt("code", 500);
            String headerErrMsg = headerObj.optString("msg", "");
            LinkConfig store = LinkConfig.getInstance(LinkAccount.getInstance().getApplicationContext());
            if (headerCode == 200) {
                // Here "body" is read directly as a boolean rather than as nested JSON. optBoolean
                // also accepts the strings "true" and "false". A missing or non-boolean body
                // yields false, which is still stored and broadcast, so a 200 reply without a body
                // marks the config as unverified.
                boolean result = json.optBoolean("body", false);

                store.setConfigVerified(result);

                Intent intent = new Intent();
                intent.setAction("cc.linkedme.linkaccount.MAIN_ACTION");
                intent.putExtra("code", 40219);
                // Carries the verdict in the intent, so receivers need not read LinkConfig.
                intent.putExtra("broad_arg1", result);
                LocalBroadcastManager.getInstance(LinkAccount.getInstance().getApplicationContext()).sendBroadcast(intent);
            } else {
                // Reports the server's header message. The stored verdict and receivers are left
                // untouched.
                Logger.reportError(10000, 3, headerErrMsg, null);
            }
        } catch (Exception e) {
            Logger.reportError(10000, 3, "", e);
        }
    }
}
