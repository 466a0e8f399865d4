/*
 * Collects the protocol's names as enums so requests and parsers share one spelling. TaskType
 * constants carry an explicit path. Every other enum takes its wire text from the constant's name
 * through wireName, so renaming a constant changes what goes on the wire.
 */
package cc.linkedme.linkaccount.util;

import java.util.Locale;

/**
 * The names the kit's server protocol uses: request keys, request paths (task types) and the
 * fields of the server's answers. A constant's wire name is its own name in lower case.
 */
public class Defines {

    private static String wireName(Enum<?> e) {
        return e.name().toLowerCase(Locale.ROOT);
    }

    public enum Key {
        APP_KEY, LOG_TYPE, MOBILE, CONTENT, ACCESS_TYPE, ACCESS_TOKEN, OAID, INSENSITIVE_NUMBER,
        PLATFORM, SIGN_MD5, PACKAGE_NAME, TYPE, MODEL, IMEI, DOMAIN, BRAND, ANDROID_ID;

        /**
         * getKey and getValue return the same text, e.g. ANDROID_ID gives android_id.
         */
        public String getKey() {
            return wireName(this);
        }

        public String getValue() {
            return wireName(this);
        }
    }

    /** The server's paths, one per request type. */
    public enum TaskType {
        CONFIG_INFO("/sdk/config/info"),
        CONFIG_STATUS("/sdk/config/status"),
        CONFIG_VERIFY("/sdk/config/verify"),
        DOMAIN_IP("/sdk/domain/ip"),
        GAL("/sdk/gal"),
        ACCURATE_INFO("/sdk/accurate/info"),
        TOKEN("/sdk/token"),
        VERIFY("/sdk/verify"),
        LC("/sdk/lc"),
        LOG_REPORT("/sdk/log/report"),
        LOG_BIZ_REPORT("/sdk/log/biz"),
        OPERATOR_ERROR_LOG_REPORT("/sdk/log/operator");

        private final String path;

        TaskType(String path) {
            this.path = path;
        }

        /**
         * getPath and getValue both return the path given to the constructor, e.g. TOKEN gives
         * /sdk/token.
         */
        public String getPath() {
            return path;
        }

        public String getValue() {
            return path;
        }
    }

    public enum ResponseField {
        /**
         * LC_DATA reads as lc_data in the server's answer.
         */
        LC_DATA;

        public String getValue() {
            return wireName(this);
        }
    }

    public enum TrackField {
        DELAY, DURATION, IS_LC, KEEP_TRACKING, LC_FINE, LC_INTERVAL, LC_UP, MIN_DISTANCE, MIN_TIME, PERIOD;

        public String getKey() {
            return wireName(this);
        }
    }

    public enum ObtainListField {
        CA, IMI, IMS, MC, OBTAIN_LIST;

        public String getKey() {
            return wireName(this);
        }
    }

    public enum GalField {
        LKME_GAL_INTERVAL, LKME_GAL_REQ_INTERVAL, LKME_GAL_TRACK, LKME_IS_GAL;

        public String getKey() {
            return wireName(this);
        }
    }

    public enum ChecklistField {
        INTERVAL, LIST, P_CHKLST, P_CHKLST_VERSION, VERSION;

        public String getKey() {
            return wireName(this);
        }
    }
}
