/*
 * Asks the server about the status of the locally stored configuration by sending its config
 * version along with the platform and SDK version. On header code 200 with status 1, onResponse
 * marks the config status as OK in LinkConfig and broadcasts code 40221 on the local MAIN_ACTION
 * channel. Non-200 replies and parse errors are reported with code 10000.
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
import cc.linkedme.linkaccount.util.Logger;
import cc.linkedme.linkaccount.v4.content.LocalBroadcastManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取配置状态任务
 */
public class ConfigStatusRequest extends BaseRequest {
    public ConfigStatusRequest(Context context, JSONObject req) {
        super(context, TaskType.CONFIG_STATUS.getPath());
        try {
            req.putOpt(Key.PLATFORM.getKey(), "1");
            req.putOpt("sdk_version", LinkAccount.getInstance().getVersion());
            // Uses the inherited linkConfig. The version is the one ConfigRequest stored, which is
            // 20 when the server omitted it.
            req.putOpt("config_version", linkConfig.getConfigVersion());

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
            // Set once the reply is non-null and before the header is parsed, so it holds even
            // when the header is malformed or the code is not 200.
            setHandled(true);
            String header = json.optString("header");
            JSONObject headerObj = new JSONObject(header);
            int headerCode = headerObj.optInt("code", 500);
            String headerErrMsg = headerObj.optString("msg", "");
            if (headerCode == 200) {
                String body = json.optString("body", "");
                JSONObject bodyObj = new JSONObject(body);

                // A missing status defaults to 1, so a 200 reply whose body lacks "status" counts
                // as OK. Any other status stores nothing, broadcasts nothing and reports no error.
                // The flag is never set to false here.
                int status = bodyObj.optInt("status", 1);
                if (status == 1) {
                    LinkConfig store = LinkConfig.getInstance(LinkAccount.getInstance().getApplicationContext());
                    store.setConfigStatusOk(true);

                    // 发送查询数据成功广播
                    Intent intent = new Intent();
                    intent.setAction("cc.linkedme.linkaccount.MAIN_ACTION");
                    intent.putExtra("code", 40221);
                    // Receivers of 40221 can read the OK flag from LinkConfig, since it is stored
                    // before the broadcast.
                    LocalBroadcastManager.getInstance(LinkAccount.getInstance().getApplicationContext()).sendBroadcast(intent);
                }
            } else {
                // Reports the server's header message under code 10000.
                Logger.reportError(10000, 3, headerErrMsg, null);
            }
        } catch (Exception e) {
            Logger.reportError(10000, 3, "", e);
        }
    }
}
