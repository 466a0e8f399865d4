/*
 * Static helpers that turn raw values into display text: they pull digits out of strings, format
 * decimals, turn second counts into minute and second text, map numeric codes to Chinese labels
 * for course types and order statuses, list weekdays from a code string, and build one-line
 * previews of IM messages. getMessageSummary picks a preview by element type. For custom elements
 * it parses the JSON payload's businessID and may replace the label with the result of
 * getMessageContent, which reads a messageContent field from a nested JSON string. The two public
 * static formatters are shared by formatTwoDecimals and padTwoDigits.
 */
package app.util5;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMTextElem;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 格式转换工具类
 */
public class FormatUtils {
    /**
     * Always prints exactly two fraction digits, so 3.5 becomes "3.50"; DecimalFormat rounds
     * half-even by default.
     */
    public static DecimalFormat twoDecimalFormat = new DecimalFormat("0.00");
    /**
     * Pads to at least two integer digits and drops the fraction, so 7 becomes "07" while 123
     * stays "123".
     */
    public static DecimalFormat twoDigitFormat = new DecimalFormat("00");

    /**
     * 获取数字
     *
     * @param str
     * @return
     */
    public static String extractDigits(String str) {
        // Every non-digit character is removed, including signs and decimal points, so "-3.5kg"
        // yields "35"; a null str throws when the matcher is built.
        String regex = "[^0-9]";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(str);
        return matcher.replaceAll("").trim();
    }

    /**
     * 只取保留一位小数
     *
     * @param value
     * @return
     */
    public static String formatOneDecimal(double value) {
        // The integer part is optional in "#.0", so 0.5 formats as ".5" with no leading zero,
        // while 12.34 gives "12.3".
        NumberFormat format = new DecimalFormat("#.0");
        return format.format(value);
    }

    /**
     * 格式化价格，两位小数点
     *
     * @param price
     * @return
     */
    public static String formatTwoDecimals(String price) {
        // Parsing goes through float, so precision is limited to about seven significant digits;
        // non-numeric input throws NumberFormatException.
        return twoDecimalFormat.format(Float.parseFloat(price));
    }

    /**
     * 如果是一位数字，补上0变成2位
     *
     * @param value
     * @return
     */
    public static String padTwoDigits(String value) {
        // A fractional value is rounded to a whole number before padding, so "5" gives "05" and
        // "5.6" gives "06".
        return twoDigitFormat.format(Float.parseFloat(value));
    }

    /**
     * 获取消息概要描述
     *
     * @param msg
     * @return
     */
    public static String getMessageSummary(V2TIMMessage msg) {
        String ts = "";
        // A null message yields an empty string rather than the "未知" used for unhandled element
        // types.
        if(msg == null) return ts;
        switch (msg.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                V2TIMTextElem elem = msg.getTextElem();
                ts = elem.getText();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                ts = "[语音]";
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                ts = "[图片]";
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                V2TIMCustomElem customElem = msg.getCustomElem();
                // Default label for custom elements; it stands when the payload is missing, empty
                // or unparsable, or when businessID matches no case.
                ts = "[语音通话]";
                if (customElem == null || msg.getCustomElem().getData() == null) {
                    break;
                }
                // The payload bytes are decoded with the platform default charset.
                final String data = new String(msg.getCustomElem().getData());

                if (TextUtils.isEmpty(data)) {
                    break;
                }
                String messageContent = null;
                // Any exception in this block is swallowed, so ts keeps whatever it was last set
                // to; for example, "[订单消息提醒]" remains if reading "text" fails.
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // getString throws JSONException when businessID is absent, which lands in the
                    // catch and keeps "[语音通话]".
                    String businessId = jsonObject.getString("businessID");
                    switch (businessId) {
                        case "evaluate_link":
                            ts = "[订单评价]";
                            break;
                        case "readyTel":
                            // Unread messages get an HTML font tag prefix, so whatever shows this
                            // preview must render HTML for it to appear as colored text.
                            ts = (msg.isRead() ? "" : "<font color=\"#F45B63\">[有人@我]</font> ")
                                    + new JSONObject(data).getString("text");
                            break;
                        case "visit_notice":
                            ts = "[查看提醒]";
                            break;
                        case "baseNotice21":
                            ts = "[首单免费提醒]";
                            break;
                        case "baseNotice6":
                            ts = "[服务中提醒]";
                            break;
                        case "baseNotice7":
                            ts = "[休息中提醒]";
                            break;
                        case "baseNotice5":
                            ts = "[查看人数提醒]";
                            break;
                        case "orderNotice25":
                        case "orderNotice24":
                            ts = "[支付完成提醒]";
                            break;
                        case "baseNotice41":
                        case "baseNotice42":
                            ts = "[邀请消息提醒]";
                            break;
                        case "orderNotice44":
                            ts = "[订单消息提醒]";
                            // Here the "text" field is itself a JSON string; a non-empty
                            // messageContent inside it overrides the label after the switch.
                            messageContent = getMessageContent(jsonObject.getString("text"));
                            break;
                        case "orderNotice23":
                            //支付中
                            ts = "[支付中提醒]";
                            break;
                        case "orderNotice22":
                            ts = "[引导提醒]";
                            break;
                        case "baseNotice9":
                            ts = "[推荐老师提醒]";
                            break;
                        case "systemGuessYouLike":
                            ts = "[猜你想问提醒]";
                            break;
                        case "orderNotice43":
                            ts = "[订单消息]";
                            break;
                        case "baseNotice45":
                            ts = "[小秘书消息提醒]";
                            messageContent = getMessageContent(jsonObject.getString("text"));
                            break;
                        case "systemNotice43":
                            ts = "[系统消息提醒]";
                            messageContent = getMessageContent(jsonObject.getString("text"));
                            break;
                        case "baseNotice3":
                            ts = "[最近好评提醒]";
                            break;
                        case "baseNotice4":
                            ts = "[服务人数提醒]";
                            break;
                        case "baseNotice8":
                            ts = "[可接单提醒]";
                            break;
                        case "baseNotice1":
                            ts = "[老师介绍]";
                            break;
                        case "orderNotice26":
                            ts = "[服务提醒]";
                            break;
                        case "orderNotice27":
                            ts = "[服务评价提醒]";
                            break;
                        case "confirmOrder":
                            String prefix = "";
                            //判断消息是否已读，未读显示提醒
                            if (!msg.isRead()) {
                                prefix = "<font color=\"#F45B63\">[有人@我]</font> ";
                            }
                            // For confirmOrder, "text" holds nested JSON whose outNotice field
                            // becomes the preview, after the optional unread prefix.
                            String setConfrimContent = new JSONObject(data).getString("text");
                            ts = prefix + new JSONObject(setConfrimContent).getString("outNotice");
                            break;
                        default:
                            break;
                    }
                    //当消息体有messageContent时使用messageContent
                    if (!TextUtils.isEmpty(messageContent)) {
                        ts = messageContent;
                    }
                }catch (Exception e){

                }
                break;
            default:
                // Any element type besides text, sound, image and custom is shown as "未知".
                ts = "未知";
                break;
        }
        return ts;
    }

    /**
     * 获取课程类型名称
     *
     * @param type
     * @return
     */
    public static String getCourseTypeName(int type) {
        // Codes are grouped in pairs, so 0 and 1 both map to voice and 2 and 3 both map to text;
        // anything above 5 or negative is unknown.
        switch (type) {
            case 0:
            case 1:
                return "语音";
            case 2:
            case 3:
                return "文字";
            case 4:
                return "课程";
            case 5:
                return "测评";
            default:
                return "未知";
        }
    }

    /**
     * 格式化通话时长
     *
     * @param minDuration 时长单位：秒
     * @return 00:00
     */
    public static String formatDuration(int minDuration) {
        //00:00
        String time = "--";
        // Negative input returns "--". Minutes are not padded and never roll into hours: 125 gives
        // "2:05" and 3600 gives "60:00".
        if (minDuration >= 0) {
            int min = minDuration / 60;
            int dur = minDuration % 60;
            time = min + ":" + (dur < 10 ? "0" : "") + dur;
        }
        return time;
    }

    /**
     * 格式化通话时长
     *
     * @param minDuration 时长单位：秒
     * @return 00分00秒
     */
    public static String formatDurationChinese(int minDuration) {
        String time = "--";
        // Same arithmetic as formatDuration with Chinese units: 65 gives "1分05秒".
        if (minDuration >= 0) {
            int min = minDuration / 60;
            int dur = minDuration % 60;
            time = min + "分" + (dur < 10 ? "0" : "") + dur + "秒";
        }
        return time;
    }


    /**
     * 获取订单状态文本
     *
     * @param status 订单状态
     * @return
     */
    public static String getOrderStatusText(int status) {
        String txt = "";
        switch (status) {
            case 0:
                txt = "未支付";
                break;
            case 1:
                txt = "未完成";
                break;
            case 2:
                txt = "待评价";
                break;
            case 3:
                txt = "已结束";
                break;
            case 4:
                txt = "退款中";
                break;
            case 5:
                txt = "已关闭";
                break;
            case 6:
                txt = "退款完成";
                break;
            case 7:
                // Status 7 deliberately yields an empty string, which differs from the "未知"
                // returned for undefined codes.
                txt = "";
                break;
            default:
                txt = "未知";
                break;

        }
        return txt;
    }

    /**
     * 获取每周循环的显示内容
     *
     * @param weekRepeat
     * @return
     */
    public static String formatWeekRepeat(String weekRepeat) {
        // A null, empty or "-1" value means the event repeats every day of the week.
        if (TextUtils.isEmpty(weekRepeat) || "-1".equalsIgnoreCase(weekRepeat)) {
            return "每周";
        }

        StringBuilder builder = new StringBuilder();
        // 周一到周六对应1-6，周日对应0
        int day = 0;
        // contains matches the digit anywhere, so any separator works, repeats count once, and
        // output is always ordered Monday through Sunday; "1,3,5" gives " 周一 周三 周五" with a leading
        // space.
        if (weekRepeat.contains("1")) {
            builder.append(" 周一");
            day++;
        }
        if (weekRepeat.contains("2")) {
            builder.append(" 周二");
            day++;
        }
        if (weekRepeat.contains("3")) {
            builder.append(" 周三");
            day++;
        }
        if (weekRepeat.contains("4")) {
            builder.append(" 周四");
            day++;
        }
        if (weekRepeat.contains("5")) {
            builder.append(" 周五");
            day++;
        }
        if (weekRepeat.contains("6")) {
            builder.append(" 周六");
            day++;
        }
        if (weekRepeat.contains("0")) {
            builder.append(" 周日");
            day++;
        }

        // The text collapses to "每周" only when all seven digits 0 to 6 are present.
        if (7 == day) {
            return "每周";
        } else {
            return builder.toString();
        }
    }

    /**
     * 提取字符串第一个数字
     *
     * @param str
     * @return
     */
    public static String extractFirstNumber(String str) {
        // Runs of non-digits act as separators. "12ab34" returns "12", but "ab12" returns ""
        // because the leading separator produces an empty first part. "abc" returns "0" because
        // all parts are empty and dropped.
        Pattern pattern = Pattern.compile("[^0-9]+");
        String[] parts = pattern.split(str);
        if (parts.length > 0) {
            return parts[0];
        } else {
            return "0";
        }
    }


    /**
     * 获取消息内容
     *
     * @param messageJson
     * @return
     */
    public static String getMessageContent(String messageJson) {
        // The result stays null when the input is empty, when messageContent is missing or empty,
        // or when the JSON cannot be parsed.
        String messageContent = null;
        try {
            if (!TextUtils.isEmpty(messageJson)) {
                JSONObject jsonObject = new JSONObject(messageJson);
                // getString throws JSONException for a missing key; it is caught and logged below,
                // so a missing field also yields null.
                if (!TextUtils.isEmpty(jsonObject.getString("messageContent"))) {
                    messageContent = jsonObject.getString("messageContent");
                }
            }
        } catch (JSONException e) {
            Log.e(FormatUtils.class.getSimpleName(), e.toString());
        }
        return messageContent;
    }
}
