/*
 * Holds the SDK's integer error codes and turns them into results for callers. getErrorCodeByStep
 * picks a default code for a failed step, and getErrorMessage maps a code to a Chinese
 * description. buildErrorJson joins the code, that description and the caller's raw message into a
 * JSON string, using key names from LinkConstants. All members are static and no state is kept
 * between calls.
 */
package cc.linkedme.linkaccount.config;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 内容：<p>
 * 错误信息
 */

public class ErrorCodes {
    /**
     * 服务端请求超时
     * */
    public static final int ERROR_SERVER_TIMEOUT = -111;

    /**
     * No case in getErrorMessage matches this code, so its message falls through to the default
     * text.
     */
    public static final int ERROR_GENERIC_6666 = 6666;

    /**
     * 未知错误
     */
    public static final int ERROR_UNKNOWN = 10000;

    /**
     * SDK异常提示语...
     */
    public static final int ERROR_SDK_NOT_INIT = 10001;
    /**
     * The SDK codes run consecutively from 10000 to 10019, and a new code needs its own case in
     * getErrorMessage or it gets the default text.
     */
    public static final int ERROR_NO_NETWORK_PERMISSION = 10002;
    public static final int ERROR_INIT_FAILED = 10003;
    public static final int ERROR_INVALID_KEY = 10004;
    public static final int ERROR_PREFETCH_FAILED = 10005;
    public static final int ERROR_LOGIN_TOKEN_FAILED = 10006;
    public static final int ERROR_VERIFY_TOKEN_FAILED = 10007;
    public static final int ERROR_LISTENER_NOT_INIT = 10008;
    public static final int ERROR_JSON_FORMAT = 10009;
    public static final int ERROR_USER_CANCEL = 10010;
    public static final int ERROR_PREFETCH_REQUIRED = 10011;
    public static final int ERROR_USER_SWITCHED = 10012;
    public static final int ERROR_METHOD_NOT_FOUND = 10013;
    public static final int ERROR_NO_PHONE_STATE_PERMISSION = 10014;
    public static final int ERROR_SIM_NOT_READY = 10015;
    public static final int ERROR_COLOR_INVALID = 10016;
    public static final int ERROR_WIFI_UNSUPPORTED = 10017;
    public static final int ERROR_NO_NETWORK = 10018;
    public static final int ERROR_PROXY_DISABLED = 10019;

    /**
     * 非用户级异常
     */
    public static final int ERROR_NON_USER_LEVEL = 9001;

    /**
     * 从抛出错误的步骤转换为默认的具体错误码
     * @param step 错误步骤
     * @return 具体错误码
     */
    public static int getErrorCodeByStep(int step) {
        // Steps 0 to 2 map to prefetch, login-token and verify-token failures. For example, step 1
        // gives 10006, while step 3 or a negative step gives ERROR_UNKNOWN.
        switch (step) {
            case 0:return ERROR_PREFETCH_FAILED;
            case 1:return ERROR_LOGIN_TOKEN_FAILED;
            case 2:return ERROR_VERIFY_TOKEN_FAILED;
            default:return ERROR_UNKNOWN;
        }
    }

    /**
     * 构建错误的JSONString
     * @param code 错误码
     * @param originMsg 原始错误信息
     * @return 构建好的错误信息JSONString
     */
    public static String buildErrorJson(int code, String originMsg) {
        String errorMsg = getErrorMessage(code);
        JSONObject errorJson = new JSONObject();
        try {
            // If a put throws, the exception is printed and the partly filled object is still
            // returned; a null originMsg leaves that key out of the output.
            errorJson.put(LinkConstants.RESULT_CODE, code);
            errorJson.put(LinkConstants.ERROR_MSG, errorMsg);
            errorJson.put(LinkConstants.ORIGIN_MSG, originMsg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return errorJson.toString();
    }
    /**
     * 内容：<p>
     * 错误码详细描述
     */
    public static String getErrorMessage(int code) {
        // Cases use the constants, so the negative timeout code -111 and the 9001 code are matched
        // too, and any unlisted code returns the generic default text.
        switch (code) {
            case ErrorCodes.ERROR_UNKNOWN:return "未知错误";
            case ErrorCodes.ERROR_SDK_NOT_INIT:return "SDK未初始化";
            case ErrorCodes.ERROR_NO_NETWORK_PERMISSION:return "未检测到网络访问权限";
            case ErrorCodes.ERROR_INIT_FAILED:return "初始化失败";
            case ErrorCodes.ERROR_INVALID_KEY:return "LinkedAccount Key无效";
            case ErrorCodes.ERROR_PREFETCH_FAILED:return "预取号失败";
            case ErrorCodes.ERROR_LOGIN_TOKEN_FAILED:return "一键登录Token失败";
            case ErrorCodes.ERROR_VERIFY_TOKEN_FAILED:return "号码校验Token获取失败";
            case ErrorCodes.ERROR_LISTENER_NOT_INIT:return "监听未初始化";
            case ErrorCodes.ERROR_JSON_FORMAT:return "JSON格式化数据异常";
            case ErrorCodes.ERROR_USER_CANCEL:return "用户取消";
            case ErrorCodes.ERROR_PREFETCH_REQUIRED:return "请先调用预取号接口";
            case ErrorCodes.ERROR_USER_SWITCHED:return "用户切换到其他方式";
            case ErrorCodes.ERROR_NON_USER_LEVEL:return "非用户级异常信息";
            case ErrorCodes.ERROR_SERVER_TIMEOUT:return "请求服务器超时,请检查您的网络状况";
            case ErrorCodes.ERROR_METHOD_NOT_FOUND:return "未找到相应方法";
            case ErrorCodes.ERROR_NO_PHONE_STATE_PERMISSION:return "用户未授权READ_PHONE_STATE";
            case ErrorCodes.ERROR_SIM_NOT_READY:return "SIM卡未安装或未就绪";
            case ErrorCodes.ERROR_COLOR_INVALID:return "关键信息颜色不可与背景色一致";
            case ErrorCodes.ERROR_WIFI_UNSUPPORTED:return "Wifi网络无法使用一键登录功能";
            case ErrorCodes.ERROR_NO_NETWORK:return "未连接网络";
            case ErrorCodes.ERROR_PROXY_DISABLED:return "蜂窝网络开关未开启";
            default:return "异常信息";
        }
    }
}
