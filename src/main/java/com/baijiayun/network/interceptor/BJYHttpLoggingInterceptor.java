/*
 * Times each call. It logs the method and URL before the call, and the reply code with elapsed
 * milliseconds after it.
 */
package com.baijiayun.network.interceptor;

import com.baijiayun.bjyutils.log.LPLogger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Logs each request's method and URL and the reply's code and time through LPLogger. */
public class BJYHttpLoggingInterceptor implements Interceptor {
    private static final String TAG = "BJYHttp";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        LPLogger.d(TAG, "--> " + request.method() + " " + request.url());
        // A call that throws passes the exception up, and no reply line is logged.
        Response response = chain.proceed(request);
        // Nanoseconds divided by 1,000,000 give whole milliseconds: 45,600,000 ns logs as 45ms.
        LPLogger.d(TAG, "<-- " + response.code() + " " + request.url() + " (" + (System.nanoTime() - start) / 1_000_000 + "ms)");
        return response;
    }
}
