/*
 * Carries an error code, a message, an optional wrapped throwable and extra JSON data through the
 * live-room code as a Throwable subclass. The CODE_ERROR and IJK constants supply most codes. Any
 * other int, such as an HTTP status taken from an HttpException, can be stored as well. Instances
 * come from the constructors or the getNewError factories, which either take the code and message
 * directly or derive them from another throwable. Every field stays mutable through setters
 * afterward, and shouldRetry decides only from the code.
 */
package com.baijiayun.livebase.context;

import androidx.annotation.NonNull;

import com.baijiayun.network.HttpException;
import com.google.gson.JsonObject;

/**
 * The superclass constructor is called with no arguments, so Throwable's own detail message and
 * cause stay unset. The message and the source throwable are held in fields here and read through
 * getMessage and getException.
 */
public class LPError extends Throwable {

    /**
     * Every CODE_ERROR constant is at or below -1001, so shouldRetry returns false for each of
     * them.
     */
    public static final int CODE_ERROR_NETWORK_FAILURE = -1001;
    public static final int CODE_ERROR_NETWORK_MOBILE = -1002;
    public static final int CODE_ERROR_HTTP = -1004;
    public static final int CODE_ERROR_INVALID_PARAMS = -1006;
    public static final int CODE_ERROR_ROOMSERVER_FAILED = -1007;
    public static final int CODE_ERROR_OPEN_AUDIO_RECORD_FAILED = -1008;
    public static final int CODE_ERROR_OPEN_AUDIO_CAMERA_FAILED = -1009;
    public static final int CODE_ERROR_MAX_STUDENT = -1010;
    public static final int CODE_ERROR_ROOMSERVER_LOSE_CONNECTION = -1011;
    public static final int CODE_ERROR_LOGIN_CONFLICT = -1013;
    public static final int CODE_ERROR_PERMISSION_DENY = -1014;
    public static final int CODE_ERROR_STATUS_ERROR = -1015;
    public static final int CODE_ERROR_MEDIA_PLAY_FAILED = -1016;

    public static final int CODE_ERROR_MESSAGE_SEND_FORBID = -1017;
    public static final int CODE_ERROR_LOGIN_KICK_OUT = -1018;
    public static final int CODE_ERROR_FORBID_RAISE_HAND = -1019;

    public static final int CODE_ERROR_INVALID_SIGNAL_KEY = -1020;
    public static final int CODE_ERROR_INVALID_SIGNAL_VALUE = -1021;
    public static final int CODE_ERROR_SIGNAL_FREQUENCY_TOO_HIGH = -1022;
    public static final int CODE_ERROR_INVALID_USER_ROLE = -1023;
    public static final int CODE_ERROR_INVALID_ARGUMENT = -1024;
    /**
     * Warning codes share the error numbering and travel in the same code field, so callers tell
     * them apart only by value.
     */
    public static final int CODE_WARNING_PLAYER_LAG = -1025;
    public static final int CODE_WARNING_PLAYER_MEDIA_SUBSCRIBE_TIME_OUT = -1026;
    public static final int CODE_ERROR_QUESTION_SEND_FORBID = -1028;
    //调整视频高宽失败 view为空
    public static final int CODE_ERROR_OUTOF_VIDEO_RESOLUTION_LOW = -1029;
    public static final int CODE_ERROR_OUTOF_VIDEO_RESOLUTION_HIGH = -1030;
    //用户重复登陆
    public static final int CODE_ERROR_LOGIN_UNIQUE_CONFLICT = -1031;
    public static final int CODE_ERROR_LOGIN_AUDITION = -1032;//试听帐号
    public static final int CODE_ERROR_HOST_UNKNOW = -1033;//未识别域名

    public static final int CODE_ERROR_MASTERSERVER_LOSE_CONNECTION = -1034;  //master server连接失败
    public static final int CODE_ERROR_NO_CAMERA_PERMISSION = -1035;  //没有获取到摄像头权限
    public static final int CODE_ERROR_EXCEED_MAX_STREAM_NUMBER = -1036; //超出最大视频流路数限制

    public static final int CODE_ERROR_CLASS_EXPIRED = -1037; //直播已过期
    public static final int CODE_ERROR_CLASS_NOT_STARTED = -1038; //课程未开始

    public static final int CODE_ERROR_STUDENT_BACKSTAGE = -1039; //老师身份进入学生端
    public static final int CODE_ERROR_STUDENT_UNAVAILABLE = -1040; //拉取学生端老师清架构过滤掉的用户信息

    public static final int CODE_ERROR_STUDENT_OCCUPIED = -1041;  //学生身份已经被老师占用
    public static final int CODE_ERROR_SCREEN_SHARE = -1042;
    public static final int CODE_ERROR_CAMERA_SHARE = -1043;

    public static final int CODE_ERROR_LOGOUT_CLASS_ROOM_CLOSE = -1044; //教室关闭
    public static final int CODE_ERROR_LOGOUT_PRESENTER_LEAVE = -1045; //上台用户下台
    public static final int CODE_ERROR_RED_PACKET_LOW_SENSITIVITY = -1046; //动态红包按压太快失败次数太多
    public static final int CODE_ERROR_LOGIN_KICK_OUT_WITHOUT_BLOCK = -1047; //直接踢出教室, 提示的用户不可进入教室，不屏蔽再次登陆
    public static final int CODE_ERROR_FILE_LOAD_NO_MORE = -1048; //文件列表加载到底部没有更多数据
    public static final int CODE_ERROR_CLASS_END_KICK_OUT_TIPS = -1049; //下课后的提示
    public static final int CODE_ERROR_KICK_OUT_WITH_API = -1050; //api踢出队员
    public static final int CODE_ERROR_RESOLUTION_CHANGE_WITH_SCREEN_SHARING = -1051; //共享屏幕中不能改变视频分辨率

    public static final int CODE_ERROR_DEVICE_NOT_SUPPORTED = -2000;
    public static final int CODE_ERROR_WEBRTC_TYPE_NOT_SUPPORT = -2001;
    public static final int CODE_ERROR_ENTER_ROOM_FORBIDDEN = -2002;
    public static final int CODE_ERROR_NEW_SMALL_COURSE = -2003;
    /**
     * 添加白板
     */
    public static final int CODE_ERROR_ADD_WHITE_BOARD = -2004;
    public static final int CODE_ERROR_DELETE_WHITE_BOARD = -2005;
    public static final int CODE_ERROR_NOT_SUPPORT_MULTI_WHITE_BOARD = -2006;
    public static final int CODE_ERROR_ANIMPPT_LOAD_TIMEOUT = -2007;
    public static final int CODE_UPLOAD_IJK_LOG_FAIL = -2008;
    public static final int CODE_ERROR_DOWNLOAD_FILE = -2009;
    public static final int CODE_ERROR_DOWNLOAD_EXPIRED = -2010;


    //ijk相关错误码
    //本地未知错误
    public static final int IJK_LOCAL_UNKNOWN_ERROR = -10003;
    public static final int IJK_HTTP_LOAD_ERROR = -10002;
    public static final int IJK_LOOP_PLAY_RESTART_ERROR = -10001;
    public static final int IJK_UNKNOWN_ERROR = -10000;

    public static final int IJK_OPEN_VIDEO_ERROR = 10081; //后端的错误码
    public static final int IJK_PREPARE_ERROR = 10080; //后端的错误码


    /**
     * Set at construction or by setCode; shouldRetry and toString both read it.
     */
    private int code;
    /**
     * Set by the Throwable-taking constructor and by both typed branches of
     * getNewError(Throwable); otherwise null unless setException is called.
     */
    private Throwable exception;
    /**
     * Public, so it can also be written directly. The one-argument constructor sets it to an empty
     * string, while the other constructors copy what they are given, which may be null.
     */
    public String message;
    private JsonObject params;//用于携带上课老师、教室相关信息

    private String auditionEndLink; // 试听结束后唯一性登录引导地址


    /**
     * Leaves exception, params and auditionEndLink null.
     */
    public LPError(int code) {
        this.code = code;
        this.message = "";
    }

    public static LPError getNewError(int code) {
        return new LPError(code);
    }

    public String getAuditionEndLink() {
        return auditionEndLink;
    }

    public int getCode() {
        return code;
    }

    public Throwable getException() {
        return exception;
    }

    /**
     * Returns the field rather than Throwable's detail message, so new LPError(-1004) yields an
     * empty string here instead of null.
     */
    @Override
    public String getMessage() {
        return message;
    }

    public JsonObject getParams() {
        return params;
    }

    public void setAuditionEndLink(String auditionEndLink) {
        this.auditionEndLink = auditionEndLink;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setParams(JsonObject params) {
        this.params = params;
    }

    /**
     * Example: an HTTP status of 500 stored as the code is above -256 and gives true, and so does
     * IJK_PREPARE_ERROR (10080). CODE_ERROR_HTTP (-1004) and every other negative constant in this
     * class give false.
     */
    public boolean shouldRetry() {
        // >-256 means http error code
        return code > -256;
    }

    @Override
    @NonNull
    public String toString() {
        // Prints code, message, exception and params but not auditionEndLink; a null message
        // appears as null inside the quotes.
        return "LPError{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", exception=" + exception +
                ", params=" + params +
                '}';
    }

    public static LPError getNewError(int code, String message) {
        return new LPError(code, message);
    }

    public static LPError getNewError(Throwable throwable) {
        // For the two known types the source code and message are kept and the throwable itself is
        // stored. For example, an HttpException with code 404 yields code 404, which shouldRetry
        // accepts.
        if (throwable instanceof LPException) {
            LPException lpException = (LPException) throwable;
            LPError lpError = new LPError(lpException.getErrorCode(), lpException.getMessage());
            lpError.setException(throwable);
            return lpError;
        } else if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            LPError lpError = new LPError(httpException.getCode(), httpException.getMessage());
            lpError.setException(throwable);
            return lpError;
        }
        // Any other throwable falls back to CODE_ERROR_HTTP (-1004), and the constructor below
        // copies its message.
        return new LPError(CODE_ERROR_HTTP, throwable);
    }

    /**
     * Unlike getNewError(Throwable), this keeps the caller's code whatever the throwable's type.
     */
    public static LPError getNewError(int CODE, Throwable tr) {
        return new LPError(CODE, tr);
    }

    public static LPError getNewError(int code, String message, String auditionEndLink) {
        return new LPError(code, message, auditionEndLink);
    }

    public LPError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * The throwable must be non-null, since its message is read here.
     */
    public LPError(int code, Throwable throwable) {
        this.code = code;
        this.exception = throwable;
        this.message = throwable.getMessage();
    }

    /**
     * The only constructor that sets auditionEndLink; setAuditionEndLink is the other way to fill
     * it.
     */
    public LPError(int code, String message, String auditionEndLink) {
        this.code = code;
        this.message = message;
        this.auditionEndLink = auditionEndLink;
    }

}
