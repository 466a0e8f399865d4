/*
 * Maps each kind of call the entry makes to the request class that carries it, so callers only
 * hold a BaseRequest. Each method builds a new object and keeps nothing. The init and app-info
 * methods build the same ConfigRequest type and differ only in the params the caller passes.
 */
package cc.linkedme.linkaccount.task.util;

import android.content.Context;

import org.json.JSONObject;

import cc.linkedme.linkaccount.request.AccurateIdRequest;
import cc.linkedme.linkaccount.request.BizLogReportTask;
import cc.linkedme.linkaccount.request.ConfigRequest;
import cc.linkedme.linkaccount.request.DataTask;
import cc.linkedme.linkaccount.request.DomainIpRequest;
import cc.linkedme.linkaccount.request.GalRequest;
import cc.linkedme.linkaccount.request.LogReportTask;
import cc.linkedme.linkaccount.request.OperatorErrorLogTask;
import cc.linkedme.linkaccount.request.TokenTask;
import cc.linkedme.linkaccount.request.VerifyTask;

/** Makes the entry's requests, one request type each. */
public final class RequestFactory {
    private RequestFactory() {
    }

    /** Start-up: the app's config (its kit key, the carriers' app ids), which ends in broadcast 40210. */
    public static BaseRequest createInitRequest(JSONObject params, Context context) {
        return new ConfigRequest(context, params);
    }

    /** The app's config again, when a carrier refused the stored ids. */
    public static BaseRequest createAppInfoRequest(JSONObject params, Context context) {
        return new ConfigRequest(context, params);
    }

    /**
     * Like the init, app-info and device-log methods, this one takes params before context. The
     * others take context first, so check the order at each call.
     */
    public static BaseRequest createDomainIpRequest(JSONObject params, Context context) {
        return new DomainIpRequest(context, params);
    }

    /**
     * The fact request is built as a GalRequest.
     */
    public static BaseRequest createFactRequest(Context context, JSONObject params) {
        return new GalRequest(context, params);
    }

    public static BaseRequest createAccurateIdRequest(Context context, JSONObject params) {
        return new AccurateIdRequest(context, params);
    }

    public static BaseRequest createAppLogRequest(Context context, JSONObject params) {
        return new LogReportTask(context, params);
    }

    /**
     * Login logs are sent as a VerifyTask.
     */
    public static BaseRequest createLoginLogRequest(Context context, JSONObject params) {
        return new VerifyTask(context, params);
    }

    /**
     * DataTask receives params and context in that order, the reverse of most request classes
     * built here.
     */
    public static BaseRequest createDeviceLogRequest(JSONObject params, Context context) {
        return new DataTask(params, context);
    }

    public static BaseRequest createAuthTokenRequest(Context context, JSONObject params) {
        return new TokenTask(context, params);
    }

    /**
     * Operator failures use BizLogReportTask, while the operator check logs below use
     * OperatorErrorLogTask; the two are easy to mix up.
     */
    public static BaseRequest createOperatorFailRequest(Context context, JSONObject params) {
        return new BizLogReportTask(context, params);
    }

    public static BaseRequest createOperatorCheckLogRequest(Context context, JSONObject params) {
        return new OperatorErrorLogTask(context, params);
    }
}
