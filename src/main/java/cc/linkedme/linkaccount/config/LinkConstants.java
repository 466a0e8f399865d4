/*
 * Shared string keys, numeric codes and flags used across the SDK, plus getOperatorName, which
 * turns an operator type number into its two-letter code. The groups are interleaved in
 * declaration order, so network types, operator types, data modes and their labels sit scattered
 * between unrelated constants.
 */
package cc.linkedme.linkaccount.config;

/**
 * 公共常量类
 */

public class LinkConstants {
    /**
     * Extras keys for broadcast intents and JSON field names for results.
     */
    public static final String BROADCAST_ARG1 = "broad_arg1";
    public static final String BROADCAST_ARG2 = "broad_arg2";
    public static final String BROADCAST_OBJECT = "broad_object";
    public static final String RESULT = "result";
    public static final String MOBILE = "mobile";
    public static final String NUMBER = "number";
    /**
     * OPERATOR_TYPE_ARG and OPERATOR_TYPE_NAME hold the same key text, so either one names the
     * same field.
     */
    public static final String OPERATOR_TYPE_ARG = "operatorType";
    public static final String TIMEOUT = "timeout";

    public static final int DEFAULT_TIMEOUT = 5000;
    public static final int DEFAULT_SOCKET_TIMEOUT = 5000;
    /**
     * RESULT_CODE, ERROR_MSG and ORIGIN_MSG are the keys that ErrorCodes.buildErrorJson writes.
     */
    public static final String RESULT_CODE = "resultCode";
    public static final String ACCESS_TOKEN = "accessToken";
    public static final String OS = "os";
    public static final String OPERATOR_TYPE_NAME = "operatorType";
    public static final String GW_AUTH = "gwAuth";
    public static final String ERROR_MSG = "errorMsg";
    public static final String ORIGIN_MSG = "originMsg";
    public static final int CONFIG_VALUE_THREE = 3;
    /**
     * Three-way outcome codes: 1 for success, 0 for failure, -1 for error.
     */
    public static final int STATUS_OK = 1;
    public static final int STATUS_FAIL = 0;
    public static final int STATUS_ERROR = -1;

    /**
     * Progress states, ordered from idle through loading to done.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_DONE = 2;

    /**
     * Switch values are stored as strings, and ENABLED_VALUE and ENABLED_FLAG both hold 1.
     */
    public static final String ENABLED_VALUE = "1";
    public static final String DISABLED_VALUE = "0";
    public static final String ENABLED_FLAG = "1";

    /**
     * HOST_URL and HOST_URL_BACKUP hold the same host name.
     */
    public static final String  HOST_URL = "auth.example";
    //网络类型无网
    public static final int NET_TYPE_NONE = 0;

    public static final String  HOST_URL_BACKUP = "auth.example";
    //网络类型流量
    public static final int NET_TYPE_MOBILE = 1;
    //开关的默认值
    public static final boolean ENABLED_BY_DEFAULT = true;
    //网络类型WIFI
    public static final int   NET_TYPE_WIFI = 2;
    public static final String BACK_BUTTON_TAG = "linkaccount_back";
    //网络类型其他
    public static final int   NET_TYPE_OTHER = 3;
    public static final String CLOSE_BUTTON_TAG = "linkaccount_close";

    //移动运营商类型：无卡
    public static final int OPERATOR_NONE = 0;

    public static final String INVALID_APP_MSG = "应用无效";
    //移动运营商类型：中国移动
    public static final int OPERATOR_CM = 1;
    public static final int CONFIG_VALUE_SIX = 6;
    //移动运营商类型：联通
    public static final int OPERATOR_CU = 2;
    public static final int CONFIG_VALUE_SEVEN = 7;
    //移动运营商类型：电信
    public static final int OPERATOR_CT = 3;
    public static final int CONFIG_VALUE_ONE = 1;
    public static final String OPERATOR_CODE_UNKNOWN = "XX";
    public static final int CONFIG_VALUE_TWO = 2;
    public static final String OPERATOR_CODE_CM = "CM";
    public static final int CONFIG_VALUE_TWENTY = 20;
    public static final String OPERATOR_CODE_CU = "CU";
    public static final String OPERATOR_CODE_CT = "CT";
    /**
     * Data modes 0 to 2 follow the NET_TYPE numbering for none, mobile and WiFi, but 3 here means
     * both rather than other.
     */
    public static final int DATA_MODE_NONE = 0;
    public static final int DATA_MODE_MOBILE = 1;

    public static final String NETWORK_TYPE_UNKNOWN = "未知";

    public static final int DATA_MODE_WIFI = 2;

    public static final String ACTION_DATA_SUBSCRIPTION_CHANGED = "android.intent.action.ACTION_DEFAULT_DATA_SUBSCRIPTION_CHANGED";
    public static final int DATA_MODE_BOTH = 3;

    public static final String  NETWORK_TYPE_MOBILE_DATA = "数据流量";
    public static final String CODE_KEY = "code";
    public static final String  NETWORK_TYPE_WIFI_ONLY = "纯WiFi";
    public static final String  NETWORK_TYPE_MOBILE_AND_WIFI = "流量+WiFi";
    /**
     * ACTION_LOGIN and ACTION_MAIN are SDK-defined intent actions, while ACTION_SIM_STATE_CHANGED
     * and ACTION_DATA_SUBSCRIPTION_CHANGED are platform broadcast actions.
     */
    public static final String  ACTION_LOGIN = "cc.linkedme.linkaccount.LOGIN_ACTION";
    public static final String  ACTION_MAIN = "cc.linkedme.linkaccount.MAIN_ACTION";
    public static final String  ACTION_SIM_STATE_CHANGED = "android.intent.action.SIM_STATE_CHANGED";

    /**获取运营商名称*/
    public static String getOperatorName(int operatorType) {
        // Maps 1, 2 and 3 to CM, CU and CT; OPERATOR_NONE and any other value, such as 5 or -1,
        // return XX.
        switch (operatorType) {
            case LinkConstants.OPERATOR_CM:
                return LinkConstants.OPERATOR_CODE_CM;
            case LinkConstants.OPERATOR_CU:
                return LinkConstants.OPERATOR_CODE_CU;
            case LinkConstants.OPERATOR_CT:
                return LinkConstants.OPERATOR_CODE_CT;
            default:
                return LinkConstants.OPERATOR_CODE_UNKNOWN;
        }
    }
}
