package m3u8;

import java.io.File;

import app.endpoint.ApiUrls;

/**
 * Addresses of HLS playlists. A path that is no file on this device (e.g. "/media/1/index.m3u8")
 * is one on the education server and resolves against its main host, as the lesson downloads do.
 */
public class UrlUtils {

    /** The folder of a playlist's address, with its "/": the base its relative entries resolve on. */
    public static String getBaseUrl(String url) {
        String absolute = toAbsolute(url);
        int end = absolute.length();
        int query = absolute.indexOf('?');
        if (query >= 0) {
            end = query;
        }
        int fragment = absolute.indexOf('#');
        if (fragment >= 0 && fragment < end) {
            end = fragment;
        }
        int slash = absolute.lastIndexOf('/', end - 1);
        return slash >= 0 ? absolute.substring(0, slash + 1) : "";
    }

    /** An entry of a playlist resolved on its base: absolute addresses stay as they are. */
    public static String resolve(String baseUrl, String entry) {
        if (entry.contains("://") || entry.startsWith("/")) {
            return toAbsolute(entry);
        }
        return baseUrl + entry;
    }

    static String toAbsolute(String url) {
        if (url.startsWith("/") && !new File(url).exists()) {
            return ApiUrls.mainUrl() + url;
        }
        if (url.startsWith("file://")) {
            return url.substring("file://".length());
        }
        return url;
    }

    static boolean isHttp(String url) {
        return url.startsWith("http://") || url.startsWith("https://");
    }
}
