/*
 * Builds and caches the one ApiService that the live room's HTTP calls share, with 10-second
 * connect and read timeouts, Gson bodies and RxJava 2 return types. getHostUrl picks its base URL
 * only on the first getApiService call, and destroy drops the cache so the next call builds it
 * again with the current host.
 */
package com.baijiayun.blive.network;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The live room's HTTP client. The host is the one of deployType (BLiveConstants), unless the
 * setting "blive.backend" (then "app.backend") names another: a run points it at this machine.
 */
public final class RetrofitManager {
    public static final String HOST_PROPERTY = "blive.backend";
    private static final String BACKEND_PROPERTY = "app.backend";

    /** 0 production, 1 beta, else test (BLiveConstants.getHostUrl). */
    public static int deployType;
    private static ApiService apiService;

    private RetrofitManager() {
    }

    public static String getHostUrl() {
        String host = System.getProperty(HOST_PROPERTY);
        if (host == null || host.isEmpty()) {
            host = System.getProperty(BACKEND_PROPERTY);
        }
        if (host == null || host.isEmpty()) {
            return BLiveConstants.getHostUrl(deployType);
        }
        // Retrofit needs a base URL that ends in a slash, so a value without one gets one added,
        // and a trailing slash already present is kept as it is.
        return host.endsWith("/") ? host : host + "/";
    }

    public static synchronized ApiService getApiService() {
        // Set deployType or the properties before this first call, because later changes reach the
        // service only after destroy.
        if (apiService == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .build();
            apiService = new Retrofit.Builder()
                    .baseUrl(getHostUrl())
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }

    public static synchronized void destroy() {
        apiService = null;
    }
}
