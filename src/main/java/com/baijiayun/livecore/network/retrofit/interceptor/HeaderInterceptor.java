/*
 * An OkHttp interceptor that adds three headers to every request before passing it on. The version
 * value is read once, from application meta-data, when the interceptor is constructed. The other
 * headers are a fixed version code and a User-Agent that joins the system http.agent property to
 * the SDK version with "|".
 */
package com.baijiayun.livecore.network.retrofit.interceptor;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.baijiayun.livecore.utils.LPSdkVersionUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * description：okHttp拦截器
 */

public class HeaderInterceptor implements Interceptor {
    private String version;
    private Context context;

    public HeaderInterceptor(Context context) {
        this.context = context;
        this.version = getVersion();
    }


    public String getVersion() {
        // The manifest is only read while the field is empty, so after one successful read later
        // calls return the cached value.
        if (TextUtils.isEmpty(version)) {
            try {
                // When the package lookup fails, only the stack trace is printed and version stays
                // as it was.
                version = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString("BJHLLivePlayerCoreVersion");
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return version;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        // 添加一些通用参数
        Request request = chain.request();
        // header() replaces any earlier header with the same name instead of adding a second one.
        request = request.newBuilder().header("version", version)
                .header("VERSION-CODE", String.valueOf(20240923))
                .header("User-Agent", System.getProperty("http.agent") + "|" + LPSdkVersionUtils.getSdkVersion())
                .build();
        // The response from the rest of the chain is returned unchanged.
        return chain.proceed(request);
    }
}
