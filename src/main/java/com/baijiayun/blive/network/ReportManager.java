package com.baijiayun.blive.network;

import android.content.Context;
import android.os.Build;

import com.baijiayun.blive.context.BLive;
import com.baijiayun.blive.utils.BLiveLogger;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Reports what the live room does (actions, API calls, SDK steps, with their time, result and
 * code) to the collection service. Reports made before initReport (when the room's token answer
 * names the service and the level) wait and go with the first report after it; a report whose
 * level is above the configured one is dropped.
 */
public class ReportManager {
    private static ReportManager instance;

    private final List<JsonObject> pending = new ArrayList<>();
    private final CompositeDisposable requests = new CompositeDisposable();
    private boolean initialized;
    private String roomId = "";
    private String appId = "";
    private String userId = "";
    private String userNumber = "";
    private int roleType;
    private String url = "";
    private int level = 1;

    public static synchronized ReportManager getInstance() {
        if (instance == null) {
            instance = new ReportManager();
        }
        return instance;
    }

    /** Sends what is still waiting and drops the manager; the next getInstance makes a new one. */
    public static synchronized void destory() {
        if (instance != null) {
            instance.flush();
            instance = null;
        }
    }

    public synchronized void initReport(String roomId, String appId, String userId, String userNumber, int roleType,
                                        String url, int level, Context context) {
        this.roomId = roomId;
        this.appId = appId;
        this.userId = userId;
        this.userNumber = userNumber;
        this.roleType = roleType;
        this.url = url;
        this.level = level;
        initialized = true;
    }

    public synchronized void switchRole(int roleType) {
        this.roleType = roleType;
    }

    /**
     * One report: type ("action", "apiAction", "sdkAction"), action, its time (ms), result (1 done,
     * 0 failed), start and end (ms), message, code, extra data and level.
     */
    public synchronized void reportRetrofit(String type, String action, long ts, int result, long start, long end,
                                            String msg, int code, JsonObject data, int reportLevel) {
        if (initialized && reportLevel > level) {
            return;
        }
        JsonObject report = new JsonObject();
        report.addProperty("type", type);
        report.addProperty("action", action);
        report.addProperty("ts", ts);
        report.addProperty("result", result);
        report.addProperty("start", start);
        report.addProperty("end", end);
        report.addProperty("msg", msg == null ? "" : msg);
        report.addProperty("code", code);
        if (data != null) {
            report.add("data", data);
        }
        pending.add(report);
        if (initialized) {
            flush();
        }
    }

    private synchronized void flush() {
        if (!initialized || pending.isEmpty()) {
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("roomId", roomId);
        body.addProperty("appId", appId);
        body.addProperty("userId", userId);
        body.addProperty("userNumber", userNumber);
        body.addProperty("roleType", roleType);
        body.addProperty("sdkVersion", BLive.getSDKVersion());
        body.addProperty("device", Build.MODEL);
        JsonArray list = new JsonArray();
        for (JsonObject r : pending) {
            list.add(r);
        }
        body.add("reports", list);
        pending.clear();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString());
        requests.add(RetrofitManager.getApiService().getBLiveReportRes(requestBody)
                .subscribeOn(Schedulers.io())
                .subscribe(res -> { }, e -> BLiveLogger.d("report failed: " + e.getMessage())));
    }
}
