package com.gensee.net;

import android.os.Handler;

import com.gensee.utils.StringUtil;
import com.gensee.utils.ThreadPool;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Stand-in for the live-class provider's HTTP base: plain GET and POST over HttpURLConnection on
 * the shared worker pool. The reply reaches the StringRes on the handler given to the constructor,
 * or on the worker thread when it is null. A 2xx reply goes to onRes; anything else, and every
 * failure to connect, goes to onConnectError (HTTP status, or -1 with the exception's message).
 */
public abstract class AbsHttpAction {

    private static final int TIMEOUT_MS = 15000;

    private final Handler handler;

    public AbsHttpAction(Handler handler) {
        this.handler = handler;
    }

    protected void doGetRequest(String url, StringRes res) {
        request("GET", url, null, null, res);
    }

    protected void doPostRequest(String url, String data, Map<String, String> header, StringRes res) {
        request("POST", url, data, header, res);
    }

    private void request(final String method, final String url, final String data,
                         final Map<String, String> header, final StringRes res) {
        ThreadPool.getExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) new URL(StringUtil.fixScheme(url)).openConnection();
                    conn.setConnectTimeout(TIMEOUT_MS);
                    conn.setReadTimeout(TIMEOUT_MS);
                    conn.setRequestMethod(method);
                    if (header != null) {
                        for (Map.Entry<String, String> e : header.entrySet()) {
                            conn.setRequestProperty(e.getKey(), e.getValue());
                        }
                    }
                    if (data != null) {
                        conn.setDoOutput(true);
                        OutputStream os = conn.getOutputStream();
                        os.write(data.getBytes("UTF-8"));
                        os.close();
                    }
                    final int code = conn.getResponseCode();
                    InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
                    final String body = in == null ? "" : read(in);
                    if (code >= 200 && code < 300) {
                        deliver(new Runnable() {
                            @Override
                            public void run() {
                                res.onRes(body);
                            }
                        });
                    } else {
                        deliverError(res, code, body);
                    }
                } catch (final Exception e) {
                    deliverError(res, -1, String.valueOf(e.getMessage()));
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        });
    }

    private void deliverError(final StringRes res, final int code, final String msg) {
        deliver(new Runnable() {
            @Override
            public void run() {
                res.onConnectError(code, msg);
            }
        });
    }

    private void deliver(Runnable r) {
        if (handler != null) {
            handler.post(r);
        } else {
            r.run();
        }
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toString("UTF-8");
    }
}
