/*
 * Integer codes for errors reported by the server, kept as plain constants with no lookup or
 * message mapping here.
 */
package cc.linkedme.linkaccount.config;

/**
 * 内容：<p>
 * 定义服务端错误码
 */

public class ServerErrorCodes {
    /**
     * -1 stands for a server code that is not otherwise known, outside the 40201 to 40221 block.
     */
    public static final int ERROR_UNKNOWN_CODE = -1;
    /**
     * Codes are consecutive, with ERROR_CODE_nn equal to 40200 plus nn; for example, ERROR_CODE_21
     * is 40221.
     */
    public static final int ERROR_CODE_01 = 40201;
    public static final int ERROR_CODE_02 = 40202;
    public static final int ERROR_CODE_03 = 40203;
    public static final int ERROR_CODE_04 = 40204;
    public static final int ERROR_CODE_05 = 40205;
    public static final int ERROR_CODE_06 = 40206;
    public static final int ERROR_CODE_07 = 40207;
    public static final int ERROR_CODE_08 = 40208;
    public static final int ERROR_CODE_09 = 40209;
    public static final int ERROR_CODE_10 = 40210;
    public static final int ERROR_CODE_11 = 40211;
    public static final int ERROR_CODE_12 = 40212;
    public static final int ERROR_CODE_13 = 40213;
    public static final int ERROR_CODE_14 = 40214;
    public static final int ERROR_CODE_15 = 40215;
    public static final int ERROR_CODE_16 = 40216;
    public static final int ERROR_CODE_17 = 40217;
    public static final int ERROR_CODE_18 = 40218;
    public static final int ERROR_CODE_19 = 40219;
    public static final int ERROR_CODE_20 = 40220;
    public static final int ERROR_CODE_21 = 40221;
}
