/*
 * Fetches remote switches and stores them in the inherited linkConfig: the gal flag, two
 * intervals, location-tracking parameters, a checklist, and an encrypted obtain list of boolean
 * switches. Most values overwrite stored ones only when present; otherwise has() checks or
 * defaults taken from the current LinkConfig getters keep them. After parsing, if the checklist is
 * due and its stored list is non-empty, a background thread records the IMSI as the checklist
 * result and marks the date. Failures are logged, never reported.
 */
package cc.linkedme.linkaccount.request;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cc.linkedme.linkaccount.LinkAccount;
import cc.linkedme.linkaccount.task.util.BaseRequest;
import cc.linkedme.linkaccount.task.util.BaseResponse;
import cc.linkedme.linkaccount.util.Crypto;
import cc.linkedme.linkaccount.util.CryptoKeys;
import cc.linkedme.linkaccount.util.Defines.ChecklistField;
import cc.linkedme.linkaccount.util.Defines.GalField;
import cc.linkedme.linkaccount.util.Defines.ObtainListField;
import cc.linkedme.linkaccount.util.Defines.TaskType;
import cc.linkedme.linkaccount.util.Defines.TrackField;
import cc.linkedme.linkaccount.util.DeviceInfo;
import cc.linkedme.linkaccount.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * GAL 请求任务类
 */
public class GalRequest extends BaseRequest {

    public GalRequest(Context context, JSONObject req) {
        super(context, TaskType.GAL.getPath());
        try {
            // Sends the stored checklist version. A JSONException here is only printed, and
            // setPostData is skipped.
            req.putOpt(ChecklistField.P_CHKLST_VERSION.getKey(), linkConfig.getChecklistVersion());
            super.setPostData(req);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int err, String errMsg) {

    }

    @Override
    public boolean checkFailed(Context context) {
        // Unlike the other requests here, a missing network permission is only logged to Logcat
        // and not passed to Logger.reportError.
        if (!super.hasNetworkPermission(context)) {
            Log.i(LinkAccount.TAG, "联网失败！ 请检查是否在manifest文件中添加了网络权限");
            return true;
        }
        return false;
    }

    @Override
    public void onPrepare() {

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
            // A non-200 reply is ignored silently and leaves every stored value unchanged.
            if (headerCode != 200) {
                return;
            }
            String body = json.optString("body", "");
            JSONObject bodyObj = new JSONObject(body);

            // The gal flag is always overwritten, and an absent key stores false, unlike the
            // guarded interval fields below.
            boolean isGal = bodyObj.optBoolean(GalField.LKME_IS_GAL.getKey(), false);
            linkConfig.setGal(isGal);

            if (bodyObj.has(GalField.LKME_GAL_INTERVAL.getKey())) {
                // The current value is the default, so a present but non-integer value such as
                // "abc" stores the existing interval again.
                int minuteOfDay = bodyObj.optInt(GalField.LKME_GAL_INTERVAL.getKey(), linkConfig.getGalInterval());
                linkConfig.setGalInterval(minuteOfDay);
            }

            if (bodyObj.has(GalField.LKME_GAL_REQ_INTERVAL.getKey())) {
                int galReqInterval = bodyObj.optInt(GalField.LKME_GAL_REQ_INTERVAL.getKey(), linkConfig.getGalReqInterval());
                linkConfig.setGalReqInterval(galReqInterval);
            }

            // "track" is a nested JSON string, and each field falls back to its stored value, so a
            // partial object updates only the fields it names. If the string does not parse, the
            // outer catch aborts the checklist, obtain-list and thread steps, but the gal flag and
            // intervals are already saved.
            if (bodyObj.has(GalField.LKME_GAL_TRACK.getKey())) {
                String track = bodyObj.optString(GalField.LKME_GAL_TRACK.getKey());
                JSONObject trackObj = new JSONObject(track);

                boolean lc = trackObj.optBoolean(TrackField.IS_LC.getKey(), linkConfig.isLc());
                boolean lcFine = trackObj.optBoolean(TrackField.LC_FINE.getKey(), linkConfig.isLcFine());
                int lcInterval = trackObj.optInt(TrackField.LC_INTERVAL.getKey(),
                        linkConfig.getLcInterval());
                boolean lcKeepTrack = trackObj.optBoolean(TrackField.KEEP_TRACKING.getKey(),
                        linkConfig.isKeepTracking());
                int lcMinTime = trackObj.optInt(TrackField.MIN_TIME.getKey(),
                        linkConfig.getMinTime());
                int lcMinDistance = trackObj.optInt(TrackField.MIN_DISTANCE.getKey(),
                        linkConfig.getMinDistance());
                int lcDelay = trackObj.optInt(TrackField.DELAY.getKey(),
                        linkConfig.getDelay());

                int lcPeriod = trackObj.optInt(TrackField.PERIOD.getKey(),
                        linkConfig.getPeriod());
                int lcDuration = trackObj.optInt(TrackField.DURATION.getKey(),
                        linkConfig.getDuration());

                boolean up = trackObj.optBoolean(TrackField.LC_UP.getKey(),
                        linkConfig.isLcUp());

                // Every value is read before any is written, and optBoolean and optInt do not
                // throw, so the whole tracking set is written together.
                linkConfig.setLc(lc);
                linkConfig.setLcFine(lcFine);
                linkConfig.setLcInterval(lcInterval);
                linkConfig.setKeepTracking(lcKeepTrack);
                linkConfig.setMinTime(lcMinTime);
                linkConfig.setMinDistance(lcMinDistance);
                linkConfig.setDelay(lcDelay);

                linkConfig.setPeriod(lcPeriod);
                linkConfig.setDuration(lcDuration);

                linkConfig.setLcUp(up);
            }

            if (bodyObj.has(ChecklistField.P_CHKLST.getKey())) {
                String checklist = bodyObj.optString(ChecklistField.P_CHKLST.getKey());
                JSONObject checklistObj = new JSONObject(checklist);

                if (checklistObj.has(ChecklistField.VERSION.getKey())) {
                    int checklistVersion = checklistObj.optInt(ChecklistField.VERSION.getKey(), linkConfig.getChecklistVersion());
                    linkConfig.setChecklistVersion(checklistVersion);
                }
                // The interval is not guarded by has(), but it defaults to the stored value, so an
                // absent key keeps it.
                int interval = checklistObj.optInt(ChecklistField.INTERVAL.getKey(), linkConfig.getChecklistInterval());
                linkConfig.setChecklistInterval(interval);
                if (checklistObj.has(ChecklistField.LIST.getKey())) {
                    String list = checklistObj.optString(ChecklistField.LIST.getKey(), linkConfig.getChecklistList());
                    // optString turns an explicit JSON null into the text "null", so a null list
                    // clears the stored list to "". That in turn prevents the background checklist
                    // run below.
                    linkConfig.setChecklistList(list.equals("null") ? "" : list);
                }
            }

            if (bodyObj.has(ObtainListField.OBTAIN_LIST.getKey())) {
                String obtainInfo = bodyObj.optString(ObtainListField.OBTAIN_LIST.getKey());
                // Has its own try, so a decrypt or parse failure only prints the trace and parsing
                // continues to the checklist step. Each switch changes only when its key is
                // present, and is stored as false if the value is not a boolean.
                try {
                    String json2 = Crypto.decrypt(obtainInfo, CryptoKeys.getSecretKey());
                    JSONObject json2obj = new JSONObject(json2);
                    if (json2obj.has(ObtainListField.IMI.getKey())) {
                        boolean hasImi = json2obj.optBoolean(ObtainListField.IMI.getKey(), false);
                        linkConfig.setSwitchImi(hasImi);
                    }
                    if (json2obj.has(ObtainListField.IMS.getKey())) {
                        boolean hasIms = json2obj.optBoolean(ObtainListField.IMS.getKey(), false);
                        linkConfig.setSwitchIms(hasIms);
                    }
                    if (json2obj.has(ObtainListField.MC.getKey())) {
                        boolean hasMc = json2obj.optBoolean(ObtainListField.MC.getKey(), false);
                        linkConfig.setSwitchMc(hasMc);
                    }
                    if (json2obj.has(ObtainListField.CA.getKey())) {
                        boolean hasCa = json2obj.optBoolean(ObtainListField.CA.getKey(), false);
                        linkConfig.setSwitchCa(hasCa);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Runs from stored state, whether or not this reply carried a checklist. The IMSI is
            // read on a new thread, off the thread handling the reply. The date is marked only
            // after the result is stored.
            if (linkConfig.isChecklistDue() && !TextUtils.isEmpty(linkConfig.getChecklistList())) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String imsi = DeviceInfo.getInstance(LinkAccount.getInstance().getApplicationContext()).getImsi();
                        linkConfig.setChecklistResult(imsi);
                        linkConfig.markChecklistDate();
                    }
                }).start();
            }
        } catch (Exception e) {
            Logger.logError(e);
        }
    }

    @Override
    public boolean isRequired() {
        // Returns false, unlike the config and domain requests here, which return true.
        return false;
    }
}
