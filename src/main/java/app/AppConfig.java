/*
 * Holds process-wide app settings in static fields. `init` (or `initDefault`) records the Context,
 * app type and version; the URL fields and the token are set directly or through `setUserToken`.
 * The `is*` checks, `getFlavor` and `AppTypeCode` are all derived from the one `appType` string,
 * so they agree with each other once `init` has run. The URL and token getters turn null or empty
 * into "", so callers can concatenate them without getting "null". The class also groups
 * preference key names, H5 paths, agreement page URLs and sign-in keys.
 */
package app;

import android.content.Context;
import android.text.TextUtils;

import org.jetbrains.annotations.NotNull;

public class AppConfig {

    /**
     * Set only by `init`; null until then.
     */
    public static String version;
    public static String appType;
    /**
     * PhoneStateMonitor and ConversationPresenter use this Context for permission checks and
     * system services. It is null until `init` runs, so those calls must come after `init`.
     */
    public static Context context;
    /**
     * `AgreementUrls` prepends this to each page path. While it is null or empty, those URLs are
     * bare paths such as "/agreement.html".
     */
    public static String hostUrl;
    public static String apiUrl;
    public static String imageUrl;
    /**
     * Stored exactly as given by `setUserToken`; only the getter maps null or empty to "".
     */
    public static String userToken;

    public static String getVersion() {
        return version;
    }

    public static String getAppType() {
        return appType;
    }

    public static Context getContext() {
        return context;
    }

    public static String getHostUrl() {
        return TextUtils.isEmpty(hostUrl) ? "" : hostUrl;
    }

    public static String getApiUrl() {
        return TextUtils.isEmpty(apiUrl) ? "" : apiUrl;
    }

    public static String getUserToken() {
        return TextUtils.isEmpty(userToken) ? "" : userToken;
    }

    public static String getFlavor() {
        // Checked in the order yhj, psy, then sykt or syxt, which share "cu". Any other `appType`,
        // including null before `init`, yields null, so callers must handle a null flavor.
        return isYhj() ? "yuhangjia" : (isPsy() ? "qingban" : ((isSykt() || isSyxt()) ? "cu" : null));
    }

    public static String getImageUrl() {
        return TextUtils.isEmpty(imageUrl) ? "" : imageUrl;
    }

    /**
     * Overwrites all three fields on every call without checking them. A null `appType` makes
     * every `is*` check false and makes `AppTypeCode` return 0.
     */
    public static void init(Context context, String appType, String version) {
        AppConfig.context = context;
        AppConfig.appType = appType;
        AppConfig.version = version;
    }

    public static void initDefault(@NotNull Context context) {
        // With "psy", `isPsy` is true, `getFlavor` returns "qingban" and `AppTypeCode.getCode`
        // returns 2.
        AppConfig.init(context, "psy", "0");
    }

    public static boolean isSykt() {
        // `TextUtils.equals` accepts null, so before `init` each of these four checks returns
        // false instead of throwing.
        return TextUtils.equals(appType, "sykt");
    }

    public static boolean isPsy() {
        return TextUtils.equals(appType, "psy");
    }

    public static boolean isSyxt() {
        return TextUtils.equals(appType, "syxt");
    }

    public static boolean isYhj() {
        return TextUtils.equals(appType, "yhj");
    }

    public static void setUserToken(String token) {
        userToken = token;
    }

    // Keys of the values the screens keep in the config preferences (PrefsManager.configPrefsName).
    public static final String sortId = "sortId";
    public static final String sortName = "sortName";
    public static final String sortParentId = "sortParentId";
    public static final String sortParentName = "sortParentName";
    public static final String sortLiveShare = "sortLiveShare";
    public static final String showPageType = "showPageType";
    public static final String showLearnType = "showLearnType";
    public static final String showCircle = "showCircle";
    public static final String showQbMessage = "showQbMessage";
    public static final String showQbConsult = "showQbConsult";
    public static final String wordBookCbChat = "wordBookCbChat";
    public static final String wordBookCbChatDay = "wordBookCbChatDay";
    public static final String wordBookShow = "wordBookShow";
    public static final String wordBookChapterShow = "wordBookChapterShow";
    public static final String wordBookFridayShow = "wordBookFridayShow";
    public static final String reviewWordShow = "reviewWordShow";
    public static final String guideExam = "guideExam";
    public static final String needCheckNoticeIsOpen = "needCheckNoticeIsOpen";
    public static final String guideExamList = "guideExamList";
    public static final String tipExam = "tipExam";
    public static final String examDialog = "examDialog";
    public static final String examBardge = "examBardge";
    public static final String splashClassroomRounds = "splashClassroomRounds";
    public static final String splashSortBg = "splashSortBg";
    public static final String videoDownloadAll = "videoDownloadAll";
    public static final String videoGestureGuideOne = "videoGestureGuideOne";
    public static final String offlineType = "offlineType";
    public static final String feedbackPhoneNumber = "feedbackPhoneNumber";
    public static final String advisoryOpenText = "advisoryOpenText";
    public static final String advisoryOpenImg = "advisoryOpenImg";
    public static final String advisoryNewText = "advisoryNewText";
    public static final String advisoryNewImg = "advisoryNewImg";
    public static final String advisoryFreeText = "advisoryFreeText";
    public static final String advisoryFreeImg = "advisoryFreeImg";
    public static final String WORD_BOOK_SWITCH = "word_book_switch";

    /** The support line shown until the server sends one. */
    public static final String supportPhone = "400-000-0000";

    // H5 pages on the host (ApiUrls builds the full address).
    public static final String payCenterH5Path = "/payCenter";
    /**
     * Contains one %s for the classroom id, so it must pass through a format call before use;
     * otherwise the literal %s stays in the address.
     */
    public static final String buyClassroomH5Path = "/buyClassroom?classroomId=%s";

    /** The agreement pages on the host. */
    public static final class AgreementUrls {
        public static String agreementUrl() {
            return getHostUrl() + "/agreement.html";
        }

        public static String privacyUrl() {
            return getHostUrl() + "/privacy.html";
        }

        public static String getUserProtocol() {
            return getHostUrl() + "/userProtocol.html";
        }
    }

    /**
     * The keys of the carrier one-key sign-in service (its app id and secret), which the build
     * fills in for a release; empty here, so the one-key pre-login and login are not asked for.
     */
    public static final class AppSignKeys {
        public static String signPrefix = "";
        public static String signSecret = "";

        public static String getSignPrefix() {
            return signPrefix;
        }

        public static String getSignSecret() {
            return signSecret;
        }
    }

    /** The app type's code, the channel the update service knows it by: sykt 1, psy 2, syxt 3, yhj 4, else 0. */
    public static final class AppTypeCode {
        public static int getCode() {
            // `indexOf` returns -1 for an unknown or null type, and the +1 turns that into 0. For
            // "syxt", index 2 becomes 3.
            int index = java.util.Arrays.asList("sykt", "psy", "syxt", "yhj").indexOf(getAppType());
            return index + 1;
        }
    }

    // the values the item screen HuahxdajsxwActivity fills in on start
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
    public String eighth;
    public String ninth;
    public String tenth;
    public String eleventh;
    public String twelfth;
    public String thirteenth;
    public String fourteenth;
    public String fifteenth;

    /** QQ sharing is offered when a QQ app id was registered with the share SDK (UmConfig). */
    public static boolean isQqShareEnabled() {
        // Looks up the "QQ" key in the SDK's static map at call time, so the result can change
        // after registration.
        return com.umeng.socialize.PlatformConfig.platforms.containsKey("QQ");
    }
}
