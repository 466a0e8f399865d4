/*
 * Builds the base URLs for each backend service and chooses between a service's online and test
 * address from the environment held in EnvironmentStore. Each public helper creates a new
 * UrlSource and passes it to resolveUrl. It then returns the result or appends a path, token or
 * query to it. resolveUrl checks the app.backend system property first, so while that property is
 * set every helper returns the same base address.
 */
package app.endpoint;

import android.net.Uri;

import app.env.EnvironmentStore;
import env.Environment2;

import app.session.UserSession;

public class ApiUrls {
    /**
     * Read and written only through isDebugMode and setDebugMode; resolveUrl never consults it, so
     * it has no effect on which address is returned.
     */
    public static boolean debugMode = false;

    /**
     * Fields are public and mutable, but every helper here builds a new instance, so changing one
     * instance's fields never alters what later resolveUrl calls return.
     */
    public static class MainUrls implements UrlSource {
        public String online = "https://www.learnsite.example";
        public String pre = "https://pre.learnsite-dev.example";
        public String test = "https://test.learnsite-dev.example";

        @Override
        public String onlineUrl() {
            return online;
        }

        @Override
        public String testUrl() {
            return test;
        }
    }

    public static class NoticeUrls implements UrlSource {
        public String online = "https://notice.learnsite.example";
        public String pre = "https://notice-pre.learnsite-dev.example";
        public String test = "https://notice-test.learnsite-dev.example";

        @Override
        public String onlineUrl() {
            return online;
        }

        @Override
        public String testUrl() {
            return test;
        }
    }

    public static class StudyUrls implements UrlSource {
        public String online = "https://study.learnsite.example";
        public String pre = "https://study-pre.learnsite-dev.example";
        public String test = "https://study-test.learnsite-dev.example";

        @Override
        public String onlineUrl() {
            return online;
        }

        @Override
        public String testUrl() {
            return test;
        }
    }

    /**
     * 英语域名
     */
    public static class WordUrls implements UrlSource {
        public String online = "https://words.learnsite.example";
        public String pre = "https://words-pre.learnsite-dev.example";
        public String test = "https://words-test.learnsite-dev.example";

        @Override
        public String onlineUrl() {
            return online;
        }

        @Override
        public String testUrl() {
            return test;
        }
    }

    /**
     * All three addresses are identical, so every environment resolves to the same CRM host.
     */
    public static class CrmUrls implements UrlSource {
        public String online = "https://crm-api.learnsite.example";
        public String pre = "https://crm-api.learnsite.example";
        public String test = "https://crm-api.learnsite.example";

        @Override
        public String onlineUrl() {
            return online;
        }

        @Override
        public String testUrl() {
            return test;
        }
    }

    public static class WordH5Urls implements UrlSource {
        public String online = "https://wordh5.learnsite.example";
        public String pre = "https://pre-wordh5.learnsite-dev.example";
        public String test = "https://test-wordh5.learnsite-dev.example";

        @Override
        public String onlineUrl() {
            return online;
        }

        @Override
        public String testUrl() {
            return test;
        }
    }

    public static class LessonUrls implements UrlSource {
        public String online = "https://lesson.learnsite.example";
        public String pre = "https://pre-lesson.learnsite-dev.example";
        public String test = "https://test-lesson.learnsite-dev.example";

        @Override
        public String onlineUrl() {
            return online;
        }

        @Override
        public String testUrl() {
            return test;
        }
    }

    /**
     * Addresses are returned as literals rather than fields, so they cannot be changed on an
     * instance.
     */
    public static class PsyUrls implements UrlSource {
        @Override
        public String onlineUrl() {
            return "https://psy-app.learnsite.example";
        }

        @Override
        public String testUrl() {
            return "https://test-psy-app.learnsite-dev.example";
        }
    }

    public static String mainHost() {
        return Uri.parse(resolveUrl(new MainUrls())).getHost();
    }

    /**
     * Whether url's host is one of the app's own hosts, those the host sets here resolve to for the
     * current environment (any port). A url without a host is not.
     */
    public static boolean isOwnHost(String url) {
        // A null url, or one that Uri parses without a host such as a bare path, gives a null host
        // and is rejected.
        String host = url == null ? null : Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        // When app.backend is set, every host set resolves to that one address, so only its host
        // matches.
        for (UrlSource source : new UrlSource[]{new MainUrls(), new NoticeUrls(), new StudyUrls(), new WordUrls(),
                new CrmUrls(), new WordH5Urls(), new LessonUrls(), new PsyUrls()}) {
            String own = resolveUrl(source);
            // Hosts compare case-insensitively. A source that resolves to null, because the
            // environment falls outside resolveUrl's switch, is skipped.
            if (own != null && host.equalsIgnoreCase(Uri.parse(own).getHost())) {
                return true;
            }
        }
        return false;
    }

    public static String mainUrl() {
        return resolveUrl(new MainUrls());
    }

    /**
     * The token is joined with '&', so url should already carry a query string. String.format then
     * runs over the whole string, token included. A call with no varargs passes an empty array,
     * not null, so the format step still runs. Example: url "/a?id=%d" with args 5, main host H
     * and token T gives H + "/a?id=5&token=T".
     */
    public static String buildAuthUrl(String url, Object... args) {
        String host = resolveUrl(new MainUrls());
        String fullUrl = url + "&token=" + UserSession.INSTANCE.getToken();
        if (args != null) {
            return host + String.format(fullUrl, args);
        }
        return host + fullUrl;
    }

    public static String noticeUrl() {
        return resolveUrl(new NoticeUrls());
    }

    public static String studyUrl() {
        return resolveUrl(new StudyUrls());
    }

    public static String wordUrl() {
        return resolveUrl(new WordUrls());
    }

    public static String crmUrl() {
        return resolveUrl(new CrmUrls());
    }

    /**
     * Joins host and path with exactly one slash: "x.html" and "/x.html" both give host +
     * "/x.html". url must not be null, since startsWith is called on it.
     */
    public static String lessonUrl(String url) {
        String host = resolveUrl(new LessonUrls());
        if (url.startsWith("/")) {
            return host + url;
        }
        return host + "/" + url;
    }

    /**
     * Same joining rule as lessonUrl, against the WordH5Urls host.
     */
    public static String wordH5Url(String url) {
        String host = resolveUrl(new WordH5Urls());
        if (url.startsWith("/")) {
            return host + url;
        }
        return host + "/" + url;
    }

    /**
     * Same joining rule as lessonUrl, against the PsyUrls host.
     */
    public static String psyUrl(String url) {
        String host = resolveUrl(new PsyUrls());
        if (url.startsWith("/")) {
            return host + url;
        }
        return host + "/" + url;
    }

    /**
     * type selects the page: 0 for evaluation, sending id as both id and goodsId along with
     * taskId, 1 for report and 2 for reportSubmit. Any other type passes "", which psyUrl turns
     * into the host plus "/". Example: id 7, type 1 gives host +
     * "/evaluation.html#/evaluation/report?id=7&fromApp=1".
     */
    public static String evaluationUrl(int id, int type, int taskId) {
        return ApiUrls.psyUrl(
                type == 0 ? "/evaluation.html#/evaluation/evaluation?id=" + id + "&channelType=5&goodsId=" + id + "&ziXunTaskId=" + taskId :
                        type == 1 ? "/evaluation.html#/evaluation/report?id=" + id + "&fromApp=1" :
                                type == 2 ? "/evaluation.html#/evaluation/reportSubmit?id=" + id + "&fromApp=1" : "");
    }

    /**
     * The setting that points the app at a backend on this machine: the system property
     * "app.backend" (e.g. "http://127.0.0.1:8123", the stand-in backend.BackendServer). When it is
     * set, every host set resolves to it, in every environment.
     */
    public static final String BACKEND_PROPERTY = "app.backend";

    public static String localBackend() {
        String url = System.getProperty(BACKEND_PROPERTY);
        if (url == null || url.isEmpty()) {
            return null;
        }
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    /**
     * The property and the environment are read on every call and nothing is cached, so changes
     * apply to the next URL built. The property wins over the environment. Any environment other
     * than the three listed returns null.
     */
    public static String resolveUrl(UrlSource source) {
        String local = localBackend();
        if (local != null) {
            return local;
        }
        Environment2 environment = currentEnvironment();

        // ONLINE and PRE both use the online address
        switch (environment) {
            case ONLINE:
            case PRE:
                return source.onlineUrl();
            case TEST:
                return source.testUrl();
        }
        return null;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static Environment2 currentEnvironment() {
        return EnvironmentStore.INSTANCE.getEnv();
    }

    /**
     * Affects all later resolveUrl calls, except while app.backend is set.
     */
    public static void setEnvironment(Environment2 environment) {
        EnvironmentStore.INSTANCE.setEnv(environment);
    }

    // 设置debug模式
    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /**
     * Only the online and test addresses belong to the contract, so a host set's pre field cannot
     * be reached through it.
     */
    public interface UrlSource {
        String onlineUrl();

        String testUrl();
    }

}
