/*
 * Hands out Retrofit proxies whose requests pass through an OkHttp client built fresh for each
 * proxy. One interceptor adds device, platform, version, JSON content-type and accept headers to
 * every request. It adds the stored token when the proxy asked for one and the token is non-empty,
 * and forwards the environment string as a Cookie. Every proxy uses RxJava2 call adapters and
 * Gson, with 20-second connect, write and read limits, and debug builds also log whole bodies.
 * Nothing is cached between calls, so each factory method does the full build.
 */
package http;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.ralronex.wujiaxinli.BuildConfig;
import com.ralronex.wujiaxinli.commonlib.env.AppEnvConfig;
import com.ralronex.wujiaxinli.commonlib.env.AppServerHostConfig;

import java.util.concurrent.TimeUnit;

import app.AppConfig;
import app.util.DensityUtil;
import app.util5.UserPrefs;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the counselling backend's Retrofit services (app.remote2.ApiService2 and the like) for the
 * repositories: the backend's host from AppServerHostConfig, the app's headers, and the signed-in
 * user's token. create, createService and obtain send the token; createAlternateService does not
 * (the settings calls: version, feedback, refund reasons). Each call builds a new client, so a
 * changed host or token is picked up by the next service made.
 */
public class ServiceFactory {

    /**
     * Applied separately to connect, write and read, so a slow request can take up to this long in
     * each phase.
     */
    private static final int TIME_OUT_SECONDS = 20;

    /**
     * Holds no fields, so one shared instance carries nothing from one build to the next.
     */
    private static final ServiceFactory INSTANCE = new ServiceFactory();

    public static ServiceFactory getInstance() {
        return INSTANCE;
    }

    /**
     * create, createService and obtain are interchangeable: all three reach build with withToken
     * true.
     */
    public <T> T create(Class<T> service) {
        return build(service, true);
    }

    public <T> T createService(Class<T> service) {
        return build(service, true);
    }

    public <T> T obtain(Class<T> service) {
        return build(service, true);
    }

    /**
     * Proxies from here still get every other header and the Cookie; the interceptor just never
     * looks up the user.
     */
    public <T> T createAlternateService(Class<T> service) {
        return build(service, false);
    }

    /**
     * The base URL is read once per proxy here, so a proxy made before a host switch keeps the old
     * host. Retrofit rejects a base URL that does not end in a slash.
     */
    private <T> T build(Class<T> service, boolean withToken) {
        return new Retrofit.Builder()
                .client(client(withToken))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(AppServerHostConfig.getBaseHost())
                .build()
                .create(service);
    }

    private OkHttpClient client(final boolean withToken) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS);
        // Runs as an application interceptor, once per call. The token is read at request time
        // rather than when the client is built, so a proxy created before sign-in sends the token
        // on later calls.
        builder.addInterceptor(chain -> {
            Context context = AppConfig.getContext();
            String version = DensityUtil.getVersionName(context);
            // addHeader appends rather than replaces, so a same-named header set by the service
            // method is sent alongside this one.
            Request.Builder request = chain.request().newBuilder()
                    .addHeader("User-Agent", Build.MODEL + " Android" + DensityUtil.getSystemVersion() + " V" + version)
                    .addHeader("platform", "android")
                    .addHeader("appversion", version)
                    .addHeader("Content-Type", "application/json")
                    .addHeader("Accept", "application/vnd.weldemex.v2+json");
            // Without a token the user lookup is skipped entirely; a null or empty token adds
            // neither header.
            String token = withToken ? UserPrefs.loadUser(context).getUserToken() : null;
            if (!TextUtils.isEmpty(token)) {
                // The same token goes out under two header names.
                request.addHeader("X-Auth-Token", token);
                request.addHeader("userToken", token);
            }
            String envConfig = AppEnvConfig.getInstance().getEnvConfig();
            if (!TextUtils.isEmpty(envConfig)) {
                request.addHeader("Cookie", envConfig);
            }
            return chain.proceed(request.build());
        });
        // Added after the header interceptor, so the logged request already shows the added
        // headers.
        if (BuildConfig.DEBUG) {
            builder.addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY));
        }
        return builder.build();
    }
}
