/*
 * Builds Retrofit service proxies over an OkHttp client whose interceptor stamps each outgoing
 * request with device, version, org and session-token headers. Two instance flags, set through the
 * chaining with methods, steer which headers the interceptor adds. The flags are read as each
 * request runs, not when the client is built. Requests whose path has a "honor-api" segment also
 * get timestamp and sign query parameters, computed by generateSign from the sorted query, form or
 * JSON parameters. The gson field lets generateSign parse JSON bodies so that string values stay
 * strings and other values keep their raw JSON text.
 */
package app.network;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import app.AppConfig;
import app.common.HashUtils;
import app.endpoint.ApiUrls;
import app.session.UserSession;
import app.util.DensityUtil;

import env.Environment2;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import okio.Buffer;

public class ApiClient {

    /**
     * Static handle that each createInstance call replaces; the public constructor leaves it
     * untouched.
     */
    public static ApiClient instance;

    /**
     * Initialized before the constructor body runs, so generateSign can use it on any instance,
     * including ones built with the plain constructor.
     */
    public Gson gson = createGson();

    public boolean skipJsonHeaders = false;

    public boolean useTokenHeader = false;

    public ApiClient() {

    }

    /**
     * Returns a fresh client with both flags off and overwrites instance. References taken earlier
     * keep their own flags.
     */
    public static ApiClient createInstance() {
        instance = new ApiClient();
        instance.skipJsonHeaders = false;
        instance.useTokenHeader = false;
        return instance;
    }

    /**
     * Each call builds a separate client with 20-second connect, write and read timeouts.
     */
    public final OkHttpClient createHttpClient() {

        HttpLoggingInterceptor httpInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(20, TimeUnit.SECONDS).writeTimeout(20, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS);
        // The anonymous class reads skipJsonHeaders and useTokenHeader from this ApiClient on
        // every request, so flags changed after the client is built still take effect.
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                final Context context = AppConfig.getContext();
                Request request = chain.request();
                // addHeader appends alongside any header of the same name the request already
                // carries. The method and body are carried over unchanged.
                Request.Builder rbuilder = request.newBuilder()
                        .addHeader("User-Agent", String.format("%s%s%s", Build.MODEL,
                                " Android" + DensityUtil.getSystemVersion(), " V" + DensityUtil.getVersionName(context))).method(request.method(), request.body());
                rbuilder.addHeader("platform", "android");
                rbuilder.addHeader("appversion", DensityUtil.getVersionName(context));
                if (!skipJsonHeaders) {
                    rbuilder.addHeader("Content-Type", "application/json");
                    rbuilder.addHeader("Accept", "application/vnd.weldemex.v2+json");
                }

                // A null or empty token adds no auth headers. Otherwise two headers go out: token
                // or X-Auth-Token depending on useTokenHeader, plus userToken in both cases.
                final String token = UserSession.instance.getToken();
                if (!TextUtils.isEmpty(token)) {
                    if (useTokenHeader) {
                        rbuilder.addHeader("token", token);
                    } else {
                        rbuilder.addHeader("X-Auth-Token", token);
                    }
                    rbuilder.addHeader("userToken", token);
                }

                if (ApiUrls.currentEnvironment() == Environment2.PRE) {
                    rbuilder.addHeader("Cookie", "ENV=stage");
                }

                rbuilder.addHeader("orgcode", AppConfig.getFlavor());

                // pathSegments compares whole segments, so /v1/honor-api/list matches but
                // /honor-apis/list does not.
                if (request.url().pathSegments().contains("honor-api")) { //荣誉相关接口另外增加时间戳和签名
                    long timestamp = System.currentTimeMillis();
                    // The sign is computed from the original request, before timestamp and sign
                    // are added to the URL. It uses the same timestamp value that is sent in the
                    // query.
                    String sign = generateSign(timestamp, request);
                    Request newRequest = rbuilder.url(request.url().newBuilder()
                            .addQueryParameter("timestamp", timestamp + "")
                            .addQueryParameter("sign", sign)
                            .build()).build();
                    return chain.proceed(newRequest);
                }
                return chain.proceed(rbuilder.build());
            }
        });

        // This logger is added after the header interceptor, so the request it logs already
        // carries those headers.
        if (ApiUrls.isDebugMode()) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(loggingInterceptor);
        }
        return builder.build();
    }

    /**
     * 生成接口签名
     */
    public final String generateSign(long timestamp, Request request) {
        // TreeMap keeps keys in natural String order, which fixes the order of pairs in the signed
        // string. Later puts replace earlier ones: a query parameter named timestamp overrides the
        // generated value, and form or JSON fields override same-named query parameters.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("timestamp", timestamp);
        //加入请求url拼接的参数
        HttpUrl url = request.url();
        for (int i = 0; i < url.querySize(); i++) {
            map.put(url.queryParameterName(i), url.queryParameterValue(i));
        }
        RequestBody requestBody = request.body();
        if (requestBody instanceof FormBody) {
            //加入表单参数参与排序
            FormBody formBody = (FormBody) requestBody;
            for (int i = 0; i < formBody.size(); i++) {
                map.put(formBody.name(i), formBody.value(i));
            }
        } else if (requestBody != null) {
            //加入json参数
            try {
                MediaType mediaType = requestBody.contentType();
                // Only bodies whose content type mentions json are read; other non-form bodies add
                // nothing. Any write or parse failure is printed, and the sign goes on without
                // body fields.
                if (mediaType != null && mediaType.toString().contains("json")) {
                    Buffer buffer = new Buffer();
                    requestBody.writeTo(buffer);
                    String json = buffer.readUtf8();
                    // With the adapter from createGson, string fields become Strings and other
                    // values stay JsonElements, whose toString gives their JSON text. For example,
                    // {"n":1,"b":true} contributes b=true&n=1 rather than n=1.0.
                    map.putAll(gson.fromJson(json, new TypeToken<HashMap<String, Object>>() {
                    }.getType()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        StringBuilder kvParamString = new StringBuilder();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            // A JSON null arrives as a JsonNull element whose text is "null", so it is not skipped
            // here and signs as k=null.
            if (entry.getValue() == null || TextUtils.isEmpty(entry.getValue().toString())) continue; //允许参数值为空,但是不参与到加密中
            if (kvParamString.length() > 0) {
                kvParamString.append("&");
            }
            kvParamString.append(entry.getKey());
            kvParamString.append("=");
            kvParamString.append(entry.getValue().toString());
        }
        // The key pair always comes last, outside the sorted order of the other pairs.
        kvParamString.append("&key=");
        kvParamString.append("YOUR_SIGN_KEY");
        // The whole string, keys and values included, is lowercased before hashing, so case
        // differences never change the sign. The hex digest is then uppercased. For example, query
        // a=1 with timestamp 1000 hashes "a=1&timestamp=1000&key=…".
        return HashUtils.digestHex(kvParamString.toString().toLowerCase().getBytes()).toUpperCase();
    }


    /**
     * Each call builds a new OkHttpClient and Retrofit against ApiUrls.mainUrl(). The converter
     * uses a default Gson, not the gson field.
     */
    public <T> T createPrimaryService(Class<T> serviceClass) {
        return new Retrofit.Builder()
                .client(createHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(ApiUrls.mainUrl())
                .build()
                .create(serviceClass);
    }

    /**
     * Same construction as createPrimaryService, differing only in the base URL.
     */
    public <T> T createSecondaryService(Class<T> serviceClass) {
        return new Retrofit.Builder()
                .client(createHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(ApiUrls.crmUrl())
                .build()
                .create(serviceClass);
    }

    /**
     * Same construction as createPrimaryService, differing only in the base URL.
     */
    public <T> T createTertiaryService(Class<T> serviceClass) {
        return new Retrofit.Builder()
                .client(createHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(ApiUrls.noticeUrl())
                .build()
                .create(serviceClass);
    }

    /**
     * Same construction as createPrimaryService, differing only in the base URL.
     */
    public <T> T createQuaternaryService(Class<T> serviceClass) {
        return new Retrofit.Builder()
                .client(createHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(ApiUrls.studyUrl())
                .build()
                .create(serviceClass);
    }

    /**
     * Same construction as createPrimaryService, differing only in the base URL.
     */
    public <T> T createQuinaryService(Class<T> serviceClass) {
        return new Retrofit.Builder()
                .client(createHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(ApiUrls.wordUrl())
                .build()
                .create(serviceClass);
    }

    public <T> T createDefaultService(Class<T> serviceClass) {
        return createPrimaryService(serviceClass);
    }

    /**
     * Sets the flag on this object and returns it for chaining. No method turns either flag back
     * off; createInstance yields an instance with both off.
     */
    public ApiClient withSkipJsonHeaders() {
        this.skipJsonHeaders = true;
        return this;
    }

    public ApiClient withUseTokenHeader() {
        this.useTokenHeader = true;
        return this;
    }

    /**
     * Registers a deserializer only for HashMap<String,Object>. JSON that is not an object makes
     * getAsJsonObject throw, which generateSign catches.
     */
    public Gson createGson() {
        return new GsonBuilder()
                .registerTypeAdapter(new TypeToken<HashMap<String, Object>>() {
                }.getType(), (JsonDeserializer<HashMap>) (json, typeOfT, context) -> {
                    HashMap<String, Object> map = new HashMap<>();
                    for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                        JsonElement value = entry.getValue();
                        if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()) {
                            map.put(entry.getKey(), value.getAsString());
                        } else {
                            map.put(entry.getKey(), value);
                        }
                    }
                    return map;
                }).create();

    }
}
