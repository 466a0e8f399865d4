/*
 * Base for all reported events: it writes shared and subclass fields as a hand-built JSON object
 * and signs them. Each putValue call appends a quoted key and value plus a comma, and adds the key
 * and value to token, followed by T_EXTRA when sign is set. getData wraps toJson in braces, ends
 * with the MD5 hex of token, and clears token. Responses pass through onResult and decodeJosnRet,
 * which store code and message and update the static server clock.
 */
package com.gensee.event;

import com.gensee.net.AbsHandler;
import com.gensee.utils.GenseeLog;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * @ClassName EventTask
 * @Description 事件任务基类
 *
 */

public class EventTask {
    private String confId;// 会议id
    private long userId;// 用户id
    private long operaterUid;// 操作者id
    private String type;

    /**
     * The submitter reads delaySecond as the wait between retries and failTryTimes as the number
     * of retries after the first attempt.
     */
    private int delaySecond;// 延时发送延时时长
    private int failTryTimes;// 失败重试次数

    /**
     * Collects key and value text across putValue calls, and only getData clears it. A toJson call
     * made outside getData therefore leaves its text in the next signature.
     */
    private String token;// 用于计算签名的字符串

    public static final int CODE_OK = 200;

    public static final String TYPE_USERSTAT = "userstat";
    public static final String TYPE_PODIUM = "podium";
    public static final String TYPE_CLASS = "class";

    public static final String TYPE_PV = "pv";// 打开直播页面行为
    public static final String TYPE_HANDUP = "handup";// 举手
    public static final String TYPE_PAPER = "paper"; // 上课时答题卡数据
    public static final String TYPE_RESPONSE_CARD = "response-card"; // 答题卡数据
    public static final String TYPE_QUESTION_STAND = "question-stand"; // 提问数据
    public static final String TYPE_MEDAL = "medal";//勋章
    public static final String TYPE_VOTE = "vote";//投票数据
    public static final String TYPE_ROLLCALL_START = "rollcall-start";//签到
    public static final String TYPE_ROLLCALL_ANSWER = "rollcall-answer";//签到回答情况
    public static final String TYPE_ANSWER = "answer";//答题完后台返回的结果
    public static final String TYPE_UNDERSTAND_PUBLISH = "publish-understand";//讲师发起听懂调查
    public static final String TYPE_UNDERSTAND_CONFIRM = "confirm-understand";//学生反馈听营结果

    public static final String T_EXTRA = "YOUR_SIGN_SALT";

    private long siteId;// 站点id

    /**
     * Stays -1 until a response has been decoded.
     */
    private int code = -1;
    private String message = "";

    /**
     * These fields are static, so one decoded response updates the clock used by every task's
     * timestamp.
     */
    public static long eventSvrTime;
    public static long lastUpdateTime;

    public EventTask(String type) {
        this.type = type;
        token = "";
    }

    /**
     * Writes "key":"value", without touching token; this is how type stays out of the signature.
     */
    private void putValueUnToken(StringBuilder builder, String key, String value) {
        builder.append('"');
        builder.append(key);
        builder.append('"');
        builder.append(':');
        builder.append('"');
        builder.append(value);
        builder.append('"');
        builder.append(',');
    }

    /**
     * This overload writes the number unquoted, so siteId appears as a JSON number.
     */
    private void putValueUnToken(StringBuilder builder, String key, long value) {
        builder.append('"');
        builder.append(key);
        builder.append('"');
        builder.append(':');
        builder.append(value);
        builder.append(',');
    }

    public JSONObject creatObject() {
        return new JSONObject();
    }

    public void decodeJosnRet(JSONObject josnRet) {
        if (null == josnRet) {
            return;
        }
        code = AbsHandler.getJsonInt(josnRet, "code");
        message = AbsHandler.getJsonString(josnRet, "message");
        eventSvrTime = AbsHandler.getJsonLong(josnRet, "timestamp");
        lastUpdateTime = System.currentTimeMillis();
    }

    /**
     * Hex-encodes the MD5 digest, two digits per byte. A byte of -1 becomes 255 and then ff, and a
     * byte of 10 gets a leading zero to give 0a, so a digest gives 32 characters. If MD5 is
     * unavailable, the input is returned unchanged.
     */
    public String encrypByMd5(String password) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(password.getBytes());

            byte[] byteDigest = messageDigest.digest();
            int i;

            StringBuffer buf = new StringBuffer("");
            for (int offset = 0; offset < byteDigest.length; offset++) {
                i = byteDigest[offset];
                if (i < 0)
                    i += 256;
                if (i < 16)
                    buf.append("0");
                buf.append(Integer.toHexString(i));
            }
            return buf.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return password;
    }

    public int getCode() {
        return code;
    }

    public String getConfId() {
        return confId;
    }

    public String getData() throws JSONException {
        StringBuilder builder = new StringBuilder();
        builder.append('{');
        toJson(builder);

        // Every field already ends with a comma, so the token must come last to close the object
        // without a trailing comma.
        builder.append('\"').append("token").append('\"').append(':');
        String sign = encrypByMd5(token);
        builder.append('\"').append(sign).append('\"').append('}');
        GenseeLog.d("EventTask", "token = " + sign);
        // Clearing token here lets the next getData start a fresh signature.
        token = "";

        return builder.toString();
    }

    public int getDelaySecond() {
        return delaySecond;
    }

    public int getFailTryTimes() {
        return failTryTimes;
    }

    public long getOperaterUid() {
        return operaterUid;
    }

    public long getSiteId() {
        return siteId;
    }

    public String getType() {
        return type;
    }

    public long getUserId() {
        return userId;
    }

    public void onResult(String res) {
        // When conversion gives null, code and message keep their previous values.
        JSONObject json = AbsHandler.converToJson(res);
        if (null != json) {
            decodeJosnRet(json);
        }
    }

    /**
     * Writes the value unquoted and leaves it out of token, for values that are already JSON, such
     * as arrays.
     */
    public void putJSONObjValue(StringBuilder builder, String key, String value) {
        builder.append('"');
        builder.append(key);
        builder.append('"');
        builder.append(':');

        builder.append(value);
        builder.append(',');
    }

    public void putValue(StringBuilder builder, String key, String value) throws JSONException {
        putValue(builder, key, value, false);
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setConfId(String confId) {
        this.confId = confId;
    }

    public void setDelaySecond(int delaySecond) {
        this.delaySecond = delaySecond;
    }

    public void setFailTryTimes(int failTryTimes) {
        this.failTryTimes = failTryTimes;
    }

    public void setOperaterUid(long operaterUid) {
        this.operaterUid = operaterUid;
    }

    public void setSiteId(long siteId) {
        this.siteId = siteId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public StringBuilder toJson(StringBuilder builder) throws JSONException {
        putValueUnToken(builder, "type", type);
        // With confId c1, siteId 5, userId 7 and operaterUid 0, token so far is confIdc1, then
        // T_EXTRA, then siteId5userId7operationUserId0.
        putValue(builder, "confId", confId, true);// 追加签名盐
        putValue(builder, "siteId", siteId, false);
        putValue(builder, "userId", String.valueOf(userId));
        putValue(builder, "operationUserId", String.valueOf(operaterUid));
        // Sent only after a response has set the server time. The value is that time plus whole
        // seconds elapsed locally: a server time of 1000 and 2500 ms since it was read give 1002.
        if (eventSvrTime > 0) {
            putValue(builder, "timestamp", String.valueOf(eventSvrTime + (System.currentTimeMillis() - lastUpdateTime) / 1000));
        }


        return builder;
    }

    public String putValue(StringBuilder builder, String key, String value, boolean sign) throws JSONException {
        // A null value is written as the text null in both token and output, following Java string
        // conversion.
        token += key + value;
        if (sign) {
            token += T_EXTRA;
        }
        putValueUnToken(builder, key, value);
        return token;
    }

    public String putValue(StringBuilder builder, String key, long value, boolean sign) throws JSONException {
        token += key + value;
        if (sign) {
            token += T_EXTRA;
        }
        putValueUnToken(builder, key, value);
        return token;
    }

}
