/*
 * Fetches the carrier configuration and writes each value both to a fresh CarrierConfig and to the
 * persistent LinkConfig singleton. The constructor adds the platform, the signing MD5 and the SDK
 * version to the caller's JSON. On header code 200, onResponse reads the config version,
 * credentials for the "cmcc", "cmth", "ctcc" and "cucc" sections, optional "dal" flags, the app
 * key and ctChannel. It then broadcasts code 40210 on the local MAIN_ACTION channel. Non-200
 * replies and parse errors go to Logger.reportError with code 10000.
 */
package cc.linkedme.linkaccount.request;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cc.linkedme.linkaccount.LinkAccount;
import cc.linkedme.linkaccount.config.CarrierConfig;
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
 * 获取运营商信息配置任务
 */
public class ConfigRequest extends BaseRequest {
    /**
     * Mutates the caller's req in place. A JSONException from a putOpt skips setPostData and is
     * only logged.
     */
    public ConfigRequest(Context context, JSONObject req) {
        super(context, TaskType.CONFIG_INFO.getPath());
        try {
            req.putOpt(Key.PLATFORM.getKey(), "1");
            req.putOpt(Key.SIGN_MD5.getKey(), DeviceInfo.getInstance(LinkAccount.getInstance().getApplicationContext()).getSignMd5());
            req.putOpt("sdk_version", LinkAccount.getInstance().getVersion());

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
            // Runs before the null check, so a null reply is still logged as "appInfo:null".
            Logger.debug("appInfo:"+json);
            // A null reply returns silently: no error report, no broadcast, and stored values are
            // left as they were.
            if (null == json) {
                return;
            }
            String header = json.optString("header");
            JSONObject headerObj = new JSONObject(header);
            int headerCode = headerObj.optInt("code", 500);
            String headerErrMsg = headerObj.optString("msg", "");
            LinkConfig store = LinkConfig.getInstance(LinkAccount.getInstance().getApplicationContext());
            if (headerCode == 200) {
                CarrierConfig config = new CarrierConfig();

                // A missing body gives "", which makes new JSONObject throw. Nothing is then
                // stored, and the catch reports 10000.
                String body = json.optString("body", "");
                JSONObject bodyObj = new JSONObject(body);
                // A reply without configVersion stores 20. ConfigStatusRequest later sends this
                // stored value as config_version.
                int configVersion = bodyObj.optInt("configVersion", 20);
                store.setConfigVersion(configVersion);
                // 移动配置
                String cmcc = bodyObj.optString("cmcc", "");
                JSONObject cmccObj = new JSONObject(cmcc);
                String cmccAppId = cmccObj.optString("appId", "");
                String cmccAppKey = cmccObj.optString("appKey", "");
                config.setCmccAppId(cmccAppId);
                config.setCmccAppKey(cmccAppKey);
                store.setCmAppId(cmccAppId);
                store.setCmAppKey(cmccAppKey);
                String cmth = bodyObj.optString("cmth", "");
                JSONObject cmthObj = new JSONObject(cmth);
                String cmthAppId = cmthObj.optString("appId", "");
                String cmthAppKey = cmthObj.optString("appKey", "");
                config.setCmthAppId(cmthAppId);
                config.setCmthAppKey(cmthAppKey);
                store.setCmthAppId(cmthAppId);
                store.setCmthAppKey(cmthAppKey);
                // 电信配置
                String ctcc = bodyObj.optString("ctcc", "");
                JSONObject ctccObj = new JSONObject(ctcc);
                String ctccAppId = ctccObj.optString("appId", "");
                // The telecom secret is read from the "appSecret" key and stored through the
                // secret setters.
                String ctccAppKey = ctccObj.optString("appSecret", "");
                config.setCtccAppId(ctccAppId);
                config.setCtccAppSecret(ctccAppKey);
                store.setCtAppId(ctccAppId);
                store.setCtAppSecret(ctccAppKey);
                // 联通配置
                String cucc = bodyObj.optString("cucc", "");
                JSONObject cuccObj = new JSONObject(cucc);
                String cuccClientId = cuccObj.optString("clientId", "");
                String cuccClientSecret = cuccObj.optString("clientSecret", "");
                config.setCuccClientId(cuccClientId);
                config.setCuccClientSecret(cuccClientSecret);
                store.setCuClientId(cuccClientId);
                store.setCuClientSecret(cuccClientSecret);
                // The "cucc" section also carries an online API key and public key, stored through
                // the Unicom setters.
                String onlineApiKey = cuccObj.optString("onlineApiKey", "");
                String onlinePublicKey = cuccObj.optString("onlinePublicKey", "");
                config.setCuccOnlineApiKey(onlineApiKey);
                config.setCuccOnlinePublicKey(onlinePublicKey);
                store.setUnicomApiKey(onlineApiKey);
                store.setUnicomPublicKey(onlinePublicKey);

                // Unlike the carrier sections, "dal" must be a real nested object. If it is
                // absent, the stored flags are left unchanged. If it is present, any missing flag
                // is stored as false.
                JSONObject dalObj = bodyObj.optJSONObject("dal");
                if (null != dalObj) {
                    // 移动
                    boolean cmccUse = dalObj.optBoolean("cm", false);
                    store.setDalCm(cmccUse);
                    // 电信
                    boolean ctccUse = dalObj.optBoolean("ct", false);
                    store.setDalCt(ctccUse);
                    // 联通
                    boolean cuccUse = dalObj.optBoolean("cu", false);
                    store.setDalCu(cuccUse);
                }
                // A missing appKey overwrites the stored one with "".
                String appKey = bodyObj.optString("appKey", "");
                config.setAppKey(appKey);
                store.setAppKey(appKey);

                String ctChannel = bodyObj.optString("ctChannel", "");
                // The stored channel is replaced only by a non-empty value, so a reply without
                // ctChannel keeps the previous one.
                if (!TextUtils.isEmpty(ctChannel)) {
                    config.setCtChannel(ctChannel);
                    // 存储电信渠道
                    store.setCtChannel(ctChannel);
                }
                // 获取配置成功,发送广播
                Intent intent = new Intent();
                // The broadcast is sent only after every field above is stored, so receivers of
                // 40210 can read the new values from LinkConfig.
                intent.setAction("cc.linkedme.linkaccount.MAIN_ACTION");
                intent.putExtra("code", 40210);
                LocalBroadcastManager.getInstance(LinkAccount.getInstance().getApplicationContext()).sendBroadcast(intent);
            } else {
                // Reports the server's header message under code 10000. Nothing is stored in this
                // case.
                Logger.reportError(10000, 3, headerErrMsg, null);
            }
        } catch (Exception e) {
            Logger.reportError(10000, 3, "", e);
        }
    }
}
