package cc.linkedme.linkaccount.task.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import cc.linkedme.linkaccount.LinkAccount;
import cc.linkedme.linkaccount.config.LinkConfig;

/**
 * One request to the kit's server: its path, its JSON body (a POST) and the hooks the request
 * types override: the older ones (onPrepare, checkFailed, isRequired, isEnabled, onFailure,
 * onResponse) and the log tasks' (onStart, canExecute, onError, isSyncTask, handleResponse,
 * requiresAuth). The server's address is the setting {@code app.backend} when it is set (the
 * server stand-in on this machine), else the kit's router address.
 */
public abstract class BaseRequest {
    public static final String SERVER_SETTING = "app.backend";

    protected final Context context;
    protected final LinkConfig linkConfig;
    private final String path;
    private JSONObject params;
    private byte[] body;
    private boolean sent;
    private boolean handled;

    public BaseRequest(Context context, String path) {
        this.context = context;
        this.path = path;
        this.linkConfig = LinkConfig.getInstance(context);
    }

    public BaseRequest(String path, JSONObject params, Context context) {
        this(context, path);
        this.params = params;
    }

    // --- hooks (older request types)
    public void onPrepare() {
    }

    public boolean checkFailed(Context context) {
        return false;
    }

    public boolean isRequired() {
        return false;
    }

    public boolean isEnabled() {
        return true;
    }

    public void onFailure(int err, String errMsg) {
        onError(err, errMsg);
    }

    /** A 200 answer; by default handed to handleResponse. */
    public void onResponse(BaseResponse resp, LinkAccount linkAccount) {
        handleResponse(resp, linkAccount);
    }

    // --- hooks (log tasks)
    public void onStart() {
    }

    public boolean canExecute(Context context) {
        return true;
    }

    public void onError(int code, String message) {
    }

    public boolean isSyncTask() {
        return false;
    }

    public void handleResponse(BaseResponse response, LinkAccount instance) {
    }

    public boolean requiresAuth() {
        return false;
    }

    /** A log report, whose answer nothing waits for. */
    public boolean isLogOnly() {
        return false;
    }

    // --- state
    public boolean hasNetworkPermission(Context context) {
        return context.checkCallingOrSelfPermission("android.permission.INTERNET") == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isBlocked(Context context) {
        return !hasNetworkPermission(context);
    }

    /** No path, or no server to send to. */
    public boolean isInvalid() {
        return TextUtils.isEmpty(path) || TextUtils.isEmpty(getBaseUrl());
    }

    /** Whether this request is not to be sent now (a failed check, switched off, blocked). */
    public boolean shouldSkip(Context context) {
        onPrepare();
        onStart();
        return !isEnabled() || checkFailed(context) || !canExecute(context);
    }

    public void setPostData(JSONObject data) {
        this.params = data;
    }

    public void setPayload(JSONObject payload) {
        this.params = payload;
    }

    public JSONObject getParams() {
        return params == null ? new JSONObject() : params;
    }

    public String getBody() {
        return getParams().toString();
    }

    public void setBody(byte[] body) {
        this.body = body;
    }

    /** The bytes to send: a body set as bytes, else the JSON. */
    public byte[] getBodyBytes() {
        return body != null ? body : getBody().getBytes(StandardCharsets.UTF_8);
    }

    public boolean isPost() {
        return true;
    }

    public boolean requiresCellular() {
        return false;
    }

    public boolean isOperatorRefresh() {
        return false;
    }

    public String getPath() {
        return path == null ? "" : path;
    }

    public String getQuery() {
        return "";
    }

    public String getBaseUrl() {
        String setting = System.getProperty(SERVER_SETTING);
        if (!TextUtils.isEmpty(setting)) {
            return setting.endsWith("/") ? setting.substring(0, setting.length() - 1) : setting;
        }
        return linkConfig.getRouterUrl();
    }

    public String getUrl() {
        return getBaseUrl() + getPath();
    }

    public void setSent(boolean sent) {
        this.sent = sent;
    }

    public boolean isSent() {
        return sent;
    }

    public void setHandled(boolean handled) {
        this.handled = handled;
    }

    public boolean isHandled() {
        return handled;
    }

    /** The stored values the log tasks read and reset (session, install id, the LC data). */
    protected static final class ConfigStore {
        private ConfigStore() {
        }

        private static LinkConfig config() {
            return LinkConfig.getInstance(LinkAccount.getInstance().getApplicationContext());
        }

        public static String getSessionId() {
            return config().getSessionId();
        }

        public static String getStoredId() {
            return config().getStoredId();
        }

        public static void setStoredId(String id) {
            config().setStoredId(id);
        }

        public static void updateData(String lcData, boolean sent) {
            config().appendLcData(lcData, sent);
        }

        public static void reset() {
            config().resetSession();
        }

        public static void flush() {
            config().flush();
        }
    }
}
