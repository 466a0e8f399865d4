/*
 * Resolves an IP for a fixed domain and keeps the result in the inherited linkConfig. The
 * constructor first seeds the stored IP with the domain name and marks it working, unless it is
 * already working, and then posts the domain. onResponse stores the returned IP and working flag.
 * Whichever of onFailure or onResponse runs broadcasts code 40211 carrying the current stored IP.
 */
package cc.linkedme.linkaccount.request;

import android.content.Context;
import android.content.Intent;

import cc.linkedme.linkaccount.LinkAccount;
import cc.linkedme.linkaccount.task.util.BaseRequest;
import cc.linkedme.linkaccount.task.util.BaseResponse;
import cc.linkedme.linkaccount.util.Defines.Key;
import cc.linkedme.linkaccount.util.Defines.TaskType;
import cc.linkedme.linkaccount.util.Logger;
import cc.linkedme.linkaccount.v4.content.LocalBroadcastManager;

import org.json.JSONException;
import org.json.JSONObject;

public class DomainIpRequest extends BaseRequest {
    public DomainIpRequest(Context context, JSONObject req) {
        super(context, TaskType.DOMAIN_IP.getPath());
        try {
            // Until a reply arrives, getIp returns the domain name itself instead of a stale or
            // empty value.
            if (!linkConfig.isDomainIpWorking()) {
                linkConfig.setIp("account.vendor.example");
                linkConfig.setDomainIpWorking(true);
            }
            req.putOpt(Key.PLATFORM.getKey(), "1");
            req.putOpt(Key.DOMAIN.getKey(), "account.vendor.example");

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
        // Broadcasts on failure too, so receivers of 40211 hear back whatever the outcome and get
        // the stored IP.
        broadcastResult();
    }

    @Override
    public void onResponse(BaseResponse resp, LinkAccount linkAccount) {
        try {
            JSONObject json = resp.getJsonObject();
            // The return still runs the finally block, so a null reply both reports 10000 and
            // broadcasts.
            if (null == json) {
                Logger.reportError(10000, 3, "", null);
                return;
            }
            String domainStr = json.optString("ip", "");
            // The IP is overwritten even when absent. For example, a reply of {"work":0} stores ""
            // with working false, and the broadcast carries "".
            linkConfig.setIp(domainStr);

            int work = json.optInt("work", 0);
            linkConfig.setDomainIpWorking(work == 1);

            // Ready is only ever set to true here, so a later reply with work other than 1 does
            // not clear an earlier ready flag.
            if (linkConfig.isDomainIpWorking()) {
                linkConfig.setDomainIpReady(true);
            }
        } catch (Exception e) {
            Logger.reportError(10000, 3, "", e);
        } finally {
            broadcastResult();
        }
    }

    private void broadcastResult() {
        Intent intent = new Intent();
        intent.setAction("cc.linkedme.linkaccount.MAIN_ACTION");
        intent.putExtra("code", 40211);
        intent.putExtra("broad_object", linkConfig.getIp());
        LocalBroadcastManager.getInstance(LinkAccount.getInstance().getApplicationContext()).sendBroadcast(intent);
    }
}
