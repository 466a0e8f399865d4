/*
 * Builds Retrofit service proxies for the API. Each create or createNoToken call makes a fresh
 * OkHttpClient whose header interceptor adds device, version and test-status headers, optionally
 * JSON headers and the user token, plus the environment cookie. It then binds the client to the
 * base URL current at that moment. isOldApi and isOldToken set one-shot flags on the shared
 * instance, and the next client built consumes and clears them.
 */
package com.ralronex.wujiaxinli.commonlib.network;

import android.os.Build;
import android.text.TextUtils;

import com.ralronex.wujiaxinli.BuildConfig;
import com.ralronex.wujiaxinli.commonlib.BaseApplication;
import com.ralronex.wujiaxinli.commonlib.env.AppEnvConfig;
import com.ralronex.wujiaxinli.commonlib.env.AppServerHostConfig;
import com.ralronex.wujiaxinli.commonlib.utils.AppUserInfoUtil;
import com.ralronex.wujiaxinli.commonlib.utils.CommonUtil;
import com.ralronex.wujiaxinli.module.RalroNexApplication;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiUtil {

    private static final int DEFAULT_TIME_OUT = 20;//超时时间 20s
    private static final int DEFAULT_READ_TIME_OUT = 20;
    private static volatile ApiUtil mInstance;
    /**
     * One-shot switches: isOldApi drops the JSON headers and isOldToken sends the token under
     * "token" instead of "X-Auth-Token".
     */
    private boolean isOldApi = false, isOldToken = false;

    public static ApiUtil getInstance() {

        if (mInstance == null) {
            synchronized (ApiUtil.class) {
                if (mInstance == null) {
                    mInstance = new ApiUtil();
                    // isOldApi() and isOldToken() apply to the next service created only.
                    mInstance.isOldApi = false;
                    mInstance.isOldToken = false;
                }
            }
        }
        return mInstance;
    }

    /**
     * haveToken decides whether auth headers may be added. Timeouts are 20 seconds each for
     * connect, write and read.
     */
    private OkHttpClient InterceptClient(final boolean haveToken) {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //设置超时
        builder.connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS);
        builder.writeTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS);
        builder.readTimeout(DEFAULT_READ_TIME_OUT, TimeUnit.SECONDS);

        // Take the flags for this client and clear them, so they reach no other service.
        final boolean oldApi = isOldApi, oldToken = isOldToken;
        isOldApi = isOldToken = false;

        //添加请求头
        String token = AppUserInfoUtil.getUserBean(RalroNexApplication.app).getUserToken();
        // The token is read once when the client is built, so a service created before login keeps
        // sending no token. The env cookie, by contrast, is re-read for every request.
        Interceptor headerInterceptor = new Interceptor() {
            @NotNull
            @Override
            public Response intercept(@NotNull Chain chain) throws IOException {
                Request originalRequest = chain.request();
                // Concatenates model, " Android" plus SDK version, and " V" plus app version with
                // no extra separators.
                Request.Builder requestBuilder = originalRequest.newBuilder()
                        .addHeader("User-Agent", String.format("%s%s%s",
                                Build.MODEL,
                                " Android" + CommonUtil.getSdkVersion(),
                                " V" + CommonUtil.getApkVersion(BaseApplication.baseApp)))
                        .method(originalRequest.method(), originalRequest.body());


                requestBuilder.addHeader("platform", "android");//平台
                requestBuilder.addHeader("appversion", CommonUtil.getApkVersion(BaseApplication.baseApp));
                // The test-status code becomes a string with + "".
                requestBuilder.addHeader("showTest", CommonUtil.getTestStatues() + "");

                if (!oldApi) {
                    requestBuilder.addHeader("Content-Type", "application/json");
                    requestBuilder.addHeader("Accept", "application/vnd.weldemex.v2+json");
                }

                // Auth headers are skipped when the service was built without a token or the
                // stored token is empty.
                if (haveToken && !TextUtils.isEmpty(token)) {

                    if (oldToken) {
                        requestBuilder.addHeader("token", token);
                    } else {
                        requestBuilder.addHeader("X-Auth-Token", token);
                    }

                    // Sent in addition to whichever auth header was chosen above.
                    requestBuilder.addHeader("userToken", token);

                }

                // Added only when AppEnvConfig has an env set, for example Cookie:
                // ENV=beta;ENV_NUM=3.
                String envConfig = AppEnvConfig.getInstance().getEnvConfig();
                if (!TextUtils.isEmpty(envConfig)) {
                    requestBuilder.addHeader("Cookie", envConfig);
                }
                Request request = requestBuilder.build();
                return chain.proceed(request);
            }
        };
        builder.addInterceptor(headerInterceptor);

        // Added after the header interceptor, so the logged requests already carry the added
        // headers.
        if (BuildConfig.DEBUG) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(interceptor);
        }

        return builder.build();
    }

    /**
     * 普通加token
     */
    public <T> T create(final Class<T> service) {
        // The base URL is fixed here, so a later environment change only affects services created
        // afterwards.
        Retrofit mRetrofit = new Retrofit.Builder()
                .client(InterceptClient(true))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(AppServerHostConfig.getBaseHost())
                .build();
        return mRetrofit.create(service);
    }

    /**
     * 普通不加token
     */
    public <T> T createNoToken(final Class<T> service) {
        // Same as create, except the client never adds auth headers.
        Retrofit mRetrofit = new Retrofit.Builder()
                .client(InterceptClient(false))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(AppServerHostConfig.getBaseHost())
                .build();
        return mRetrofit.create(service);
    }

    /**
     * 是否是旧api
     */
    public ApiUtil isOldApi() {
        // Set on the shared singleton for the next create call only; returns it for chaining.
        isOldApi = true;
        return this;
    }

    /**
     * 用token
     */
    public ApiUtil isOldToken() {
        // Like isOldApi, this applies only to the next client built.
        isOldToken = true;
        return this;
    }

}
