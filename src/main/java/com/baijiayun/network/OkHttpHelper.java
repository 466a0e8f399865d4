/*
 * Static helpers for building OkHttp requests and request bodies. The newGetCall and newPostCall
 * overloads route through buildRequest, which checks the URL, adds query parameters for GET, and
 * applies cache control and headers. The body builders make form, JSON, text and multipart bodies.
 * Other helpers compute an MD5 hex string, wrap a multipart body so upload progress can be
 * observed, and turn a Retrofit download Call into a progress Observable.
 */
package com.baijiayun.network;

import android.text.TextUtils;

import com.baijiayun.network.model.ProgressModel;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.schedulers.Schedulers;

import okhttp3.CacheControl;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import io.reactivex.Observable;

import okio.ByteString;

import retrofit2.Call;

@SuppressWarnings({"ResultOfMethodCallIgnored", "unused", "WeakerAccess"})
public class OkHttpHelper {


    public static final MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("text/x-markdown; charset=utf-8");

    public static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
    public static final MediaType MEDIA_TYPE_IMAGE = MediaType.parse("image/*");
    public static final MediaType MEDIA_TYPE_AUDIO = MediaType.parse("audio/*");
    public static final MediaType MEDIA_TYPE_STREAM = MediaType.parse("application/octet-stream");

    // GET parameters are appended to the URL as URL-encoded key=value pairs, leaving
    // a trailing '&', e.g. "a?x=1&y=2&". For other methods params are ignored and only the body is
    // sent.
    private static Request buildRequest(HttpMethod method, RequestBody body, String url, int cacheSecond, Map<String, String> params, Map<String, String> headers) {
        // A null or empty URL throws at once, before any builder is created.
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("url is empty!!");
        }
        StringBuilder urlBuilder = new StringBuilder(url);
        // Methods are compared by their name string, and query parameters are only added for GET.
        if (HttpMethod.GET.getMethod().equals(method.getMethod())) {
            if (urlBuilder.indexOf("?") == -1) {//没有"?",先添加上
                urlBuilder.append("?");
            }
            if (params != null) {
                for (String key : params.keySet()) {
                    String value = params.get(key);
                    // A null key or value becomes the text "null" through String.valueOf, so
                    // {k=null} yields "k=null&".
                    urlBuilder.append(encodeQueryPart(key)).append("=").append(encodeQueryPart(value)).append("&");
                }
            }
        }

        Request.Builder builder = new Request.Builder();
        // The body is null for GET. For POST the caller must supply a body, because OkHttp's
        // builder throws when POST has no request body.
        builder.method(method.getMethod(), body);
        builder.url(urlBuilder.toString());

        //缓存配置
        if (cacheSecond > 0) {
            CacheControl cacheControl = new CacheControl.Builder().maxAge(cacheSecond, TimeUnit.SECONDS).build();
            builder.cacheControl(cacheControl);
        }

        if (headers != null && !headers.isEmpty()) {
            for (String key : headers.keySet()) {
                String value = headers.get(key);
                // Only a key spelled exactly "User-Agent" is escaped, and addHeader appends rather
                // than replaces, so repeated keys produce repeated headers.
                if ("User-Agent".equals(key)) {
                    value = encodeHeadInfo(value); //User-Agent 需要进行编码处理
                }
                builder.addHeader(key, value);
            }
        }
        return builder.build();
    }

    private static String encodeQueryPart(String part) {
        try {
            return URLEncoder.encode(String.valueOf(part), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // The JVM always supports UTF-8, so this exception is only wrapped to satisfy the
            // checked signature.
            throw new AssertionError(e);
        }
    }

    private static String encodeHeadInfo(String headInfo) {
        StringBuilder s = new StringBuilder();
        for (int i = 0, length = headInfo.length(); i < length; i++) {
            char c = headInfo.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                s.append(String.format("\\u%04x", (int) c));
            } else
                s.append(c);
        }
        return s.toString();
    }

    private static Request buildRequest(HttpMethod method, RequestBody body, String url, int cacheSecond, Map<String, String> params) {
        // The map is passed in the headers slot and the query params slot is null, so for
        // newPostCall the map ends up as request headers.
        return buildRequest(method, body, url, cacheSecond, null, params);
    }

    public static RequestBody createWithFormEncode(Map<String, String> params) {
        // A null or empty map throws instead of producing an empty form body.
        if (params == null || params.isEmpty()) {
            throw new IllegalArgumentException("kv is empty!");
        }
        FormBody.Builder builder = new FormBody.Builder();
        for (String key : params.keySet()) {
            builder.add(key, params.get(key));
        }
        return builder.build();
    }

    public static RequestBody createWithJson(String json) {
        // Sent with Content-Type application/json; charset=utf-8.
        return RequestBody.create(MEDIA_TYPE_JSON, json);
    }

    public static RequestBody createWithString(String content) {
        // Sent with the markdown media type defined above.
        return RequestBody.create(MEDIA_TYPE_MARKDOWN, content);
    }

    public static RequestBody createWithMultiForm(Map<String, String> params, String key, File file, MediaType mediaType) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        if (params != null && !params.isEmpty()) {
            for (String k : params.keySet()) {
                builder.addFormDataPart(k, params.get(k));
            }
        }

        // The file part is added only when both a non-empty part name and a file are given;
        // otherwise the body holds just the text fields.
        if (!TextUtils.isEmpty(key) && file != null) {
            RequestBody body = RequestBody.create(mediaType, file);
            builder.addFormDataPart(key, file.getName(), body);
        }
        // FORM sets the body type to multipart/form-data.
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }

    public static RequestBody createWithMultiForm(Map<String, String> data,
                                                  Map<String, File> files,
                                                  Map<String, MediaType> mediaTypes) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        if (data != null && !data.isEmpty()) {
            for (String k : data.keySet()) {
                builder.addFormDataPart(k, data.get(k));
            }
        }

        if (files != null && files.size() > 0) {
            for (Map.Entry<String, File> entry : files.entrySet()) {
                File file = entry.getValue();
                // The media type is looked up under the same key as the file, so mediaTypes must
                // be non-null whenever files has entries.
                RequestBody body = RequestBody.create(mediaTypes.get(entry.getKey()), file);
                builder.addFormDataPart(entry.getKey(), file.getName(), body);
            }
        }
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }

    public static Request newGetCall(String url) {
        // A cacheSecond of 0 means no Cache-Control header is set.
        return newGetCall(url, null, null, 0);
    }

    public static Request newGetCall(String url, Map<String, String> params) {
        return newGetCall(url, params, null, 0);
    }

    public static Request newGetCall(String url, Map<String, String> params, Map<String, String> headers) {
        return newGetCall(url, params, headers, 0);
    }

    public static Request newGetCall(String url, Map<String, String> params, Map<String, String> headers, int cacheSecond) {
        return buildRequest(HttpMethod.GET, null, url, cacheSecond, params, headers);
    }


    public static Request newPostCall(String url, RequestBody body) {
        return newPostCall(url, body, null);
    }

    public static Request newPostCall(String url, RequestBody body, Map<String, String> params) {
        return buildRequest(HttpMethod.POST, body, url, 0, params);
    }


    public static String md5Hex(String input) {
        try {
            // The 16-byte MD5 digest of the UTF-8 bytes is returned as 32 lowercase hex
            // characters.
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(input.getBytes("UTF-8"));
            return ByteString.of(digest).hex();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    // Progress events are only delivered to subscribers already attached when OkHttp writes the
    // body, so callers must subscribe to getProgressObservable before the request runs.
    public static ProgressRequestBody createProgressRequestBody(Map<String, String> params, String key, File file, MediaType mediaType) {
        RequestBody requestBody = OkHttpHelper.createMultiRequestBody(params, key, file, mediaType);
        return new ProgressRequestBody(requestBody);
    }

    public static RequestBody createMultiRequestBody(Map<String, String> params, String key, File file, MediaType mediaType) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        if (params != null && !params.isEmpty()) {
            for (String k : params.keySet()) {
                builder.addFormDataPart(k, params.get(k));
            }
        }

        if (!TextUtils.isEmpty(key) && file != null) {
            RequestBody body = RequestBody.create(mediaType, file);
            builder.addFormDataPart(key, file.getName(), body);
        }
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }

    public static Observable<ProgressModel> getObservableOfDownloadProgress(Call<ResponseBody> call, File destinationFile) {
        // subscribeOn(io) makes the blocking execute and file copy run on an IO thread rather than
        // on the subscriber's thread.
        return Observable.create(new DownloadObservableOnSubscribe(call, destinationFile))
                .subscribeOn(Schedulers.io());
    }

    public static RequestBody batchUploadFileForm(Map<String, String> params, String key, List<File> fileList, List<MediaType> mediaTypeList) {
        //创建builder对象
        MultipartBody.Builder builder = new MultipartBody.Builder();
        //设置类型
        builder.setType(MultipartBody.FORM);
        //设置参数
        if (params != null && !params.isEmpty()) {
            for (String k : params.keySet()) {
                builder.addFormDataPart(k, params.get(k));
            }
        }
        //设置文件集合
        if (fileList != null && fileList.size() > 0) {
            for (int i = 0; i < fileList.size(); i++) {
                File file = fileList.get(i);
                // mediaTypeList is indexed in parallel with fileList and must hold at least as
                // many entries; every file is added under the same part name key.
                RequestBody body = RequestBody.create(mediaTypeList.get(i), file);
                builder.addFormDataPart(key, file.getName(), body);
            }
        }
        //创建请求Body
        return builder.build();
    }

}
