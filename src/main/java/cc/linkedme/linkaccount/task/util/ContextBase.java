/*
 * Sends the kit's HTTP requests and turns every outcome into a BaseResponse. Both post forms and
 * get open an HttpURLConnection, give it one connect and read timeout, and pass the open
 * connection to read. read takes the status, body and message before the finally block
 * disconnects. Any exception on the way, including one thrown inside read, is logged and becomes
 * status -1 with the exception's message, so callers check the status instead of catching.
 */
package cc.linkedme.linkaccount.task.util;

import android.content.Context;
import android.net.Network;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import cc.linkedme.linkaccount.util.Logger;

/**
 * The kit's HTTP client: a JSON POST (over the given network when one is given) or a GET. The
 * answer carries the HTTP status, or -1 with the error's text when no answer came.
 */
public class ContextBase {
    protected final Context context;

    public ContextBase(Context context) {
        this.context = context;
    }

    public BaseResponse post(Network network, String url, JSONObject params, String tag, int timeout) {
        // A null params object is sent as the body {}, and the JSON text is encoded as UTF-8
        // before the byte form does the work.
        return post(network, url, (params == null ? new JSONObject() : params).toString().getBytes(StandardCharsets.UTF_8), timeout);
    }

    public BaseResponse post(Network network, String url, byte[] body, int timeout) {
        HttpURLConnection conn = null;
        try {
            URL u = new URL(url);
            // With a Network, the connection goes over that network even when another one is the
            // default, for example the cellular one NetworkMonitor hands out.
            conn = (HttpURLConnection) (network != null ? network.openConnection(u) : u.openConnection());
            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            OutputStream out = conn.getOutputStream();
            out.write(body);
            out.close();
            return read(conn);
        } catch (Exception e) {
            Logger.logError(e);
            return new BaseResponse(-1, String.valueOf(e.getMessage()), null);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    public BaseResponse get(String query, String url, String path, int timeout, boolean debug) {
        HttpURLConnection conn = null;
        try {
            String full = url + (query == null || query.isEmpty() ? "" : (url.contains("?") ? "&" : "?") + query);
            conn = (HttpURLConnection) new URL(full).openConnection();
            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);
            return read(conn);
        } catch (Exception e) {
            Logger.logError(e);
            return new BaseResponse(-1, String.valueOf(e.getMessage()), null);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private static BaseResponse read(HttpURLConnection conn) throws Exception {
        int status = conn.getResponseCode();
        // Statuses of 400 and up carry their body on the error stream. That stream may be null,
        // which leaves the body null.
        InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
        String body = null;
        if (in != null) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int n;
            // read returns -1 at the end of the stream, which ends the loop.
            while ((n = in.read(chunk)) > 0) {
                buf.write(chunk, 0, n);
            }
            in.close();
            body = buf.toString("UTF-8");
        }
        return new BaseResponse(status, conn.getResponseMessage(), body);
    }
}
