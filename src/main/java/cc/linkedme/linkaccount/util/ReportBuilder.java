/*
 * Builds the encrypted log payload the SDK reports and converts between bytes and hex text.
 * buildReport reads the app key and log type from the caller's JSON and pulls device fields from
 * the DeviceInfo and LinkConfig singletons through LinkAccount's application context, so
 * LinkAccount must already hold that context. It joins the fields into one tab-separated line,
 * adding extra fields for log types 0, 1 and 2, then the session id. The line is encrypted and
 * wrapped in a new JSON object. toHex and fromHex use HEX_CHARS and parseHexDigit to map each byte
 * to two uppercase hex digits and back.
 */
package cc.linkedme.linkaccount.util;

import android.text.TextUtils;
import android.util.DisplayMetrics;

import cc.linkedme.linkaccount.LinkAccount;
import cc.linkedme.linkaccount.config.LinkConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportBuilder {
    public static final String SEPARATOR = " ";
    public static final String EMPTY = "";
    /**
     * Indexed by a nibble from 0 to 15 to give its uppercase hex digit.
     */
    public static final byte[] HEX_CHARS = "0123456789ABCDEF".getBytes();

    /**
     * Chooses the range by comparing against 'a', then 'A', then falls back to digits, so 'f'
     * gives 15, 'B' gives 11 and '7' gives 7; the & 0xF keeps any input within 0 to 15, so 'g'
     * gives 16 & 15 = 0.
     */
    public static int parseHexDigit(char c) {
        if (c >= 'a') {
            return (c - 'a' + 10) & 0xF;
        } else if (c >= 'A') {
            return (c - 'A' + 10) & 0xF;
        } else {
            return (c - '0') & 0xF;
        }
    }

    /**
     * Null or empty text becomes "-", so no tab-separated field is left blank.
     */
    public static String valueOrDash(String str) {
        return TextUtils.isEmpty(str) ? "-" : str;
    }

    public static int identity(int value) {
        return value;
    }

    public static JSONObject buildReport(JSONObject jsonObject) {
        // A missing app key defaults to "", which valueOrDash later writes as "-".
        String appKey = jsonObject.optString(ProtocolKeys.Key.APP_KEY.getKey(), "");
        int logType = jsonObject.optInt(ProtocolKeys.Key.LOG_TYPE.getKey(), -1);
        // Without a log type, the input object is returned unchanged and unencrypted, and no
        // device data is read.
        if (logType == -1) {
            return jsonObject;
        }
        DeviceInfo s = DeviceInfo.getInstance(LinkAccount.getInstance().getApplicationContext());
        LinkConfig linkConfig = LinkConfig.getInstance(LinkAccount.getInstance().getApplicationContext());
        // Tab-separated log line: format version, log type, timestamp, app key, SDK version, then device fields
        String content = "1\t" + logType + "\t" + System.currentTimeMillis() + "\t" + valueOrDash(appKey) + "\t" + valueOrDash("android1.0.52") + "\t" + valueOrDash(s.getDeviceId()) + "\t" + valueOrDash(s.getBrand()) + "\t" + valueOrDash(s.getModel()) + "\t" + valueOrDash(s.getOsVersion()) + "\t" + valueOrDash(s.getAndroidId());
        // Types 1 and 2 share this block of package, app version, channel and network fields ahead
        // of their own fields.
        if (logType == 1 || logType == 2) {
            content += "\t" + valueOrDash(LinkAccount.getInstance().getApplicationContext().getPackageName()) + "\t" + valueOrDash(s.getAppVersionName()) + "\t" + identity(s.getAppVersionCode()) + "\t" + valueOrDash(s.getChannel()) + "\t" + identity(s.getNetworkState(true));
        }

        // Log types other than 0, 1 and 2 get no extra fields, only the common prefix and the
        // session id.
        switch (logType) {
            case 0:
                content += "\t" + valueOrDash(s.getRuntimeInfo().toString());
                break;
            case 1:
                DisplayMetrics metrics = s.getDisplayMetrics();
                // isEmulator is concatenated as the text true or false, and the CPU count is
                // written as-is without a dash fallback.
                content += "\t" + valueOrDash(s.getCpuAbi()) + "\t" + s.getCpuCount() + "\t" + valueOrDash(String.valueOf(s.getTotalMemory())) + "\t" + valueOrDash(s.getLanguage()) + "\t" + valueOrDash(s.getTimeZone()) + "\t" + valueOrDash(s.getCountry()) + "\t" + valueOrDash(s.getManufacturer()) + "\t" + identity(metrics.densityDpi) + "\t" + identity(metrics.widthPixels) + "\t" + identity(metrics.heightPixels) + "\t" + s.isEmulator() + "\t" + valueOrDash(s.getUserAgent()) + "\t" + identity(NetworkUtils.getNetworkType(LinkAccount.getInstance().getApplicationContext())) + "\t" + valueOrDash(s.getBootTime());
                break;
            case 2:
                // When privacy is restricted, environment stays as "{}" but is still appended, so
                // type 2 keeps the same number of fields; if a put throws, the keys added before
                // it remain.
                JSONObject environment = new JSONObject();
                try {
                    String location = linkConfig.getLocation();
                    if (!linkConfig.isPrivacyRestricted()) {
                        environment.put("wc", s.getWifiConnection());
                        environment.put("wl", s.getWifiList());
                        environment.put("q", s.getSignalStrength(LinkAccount.getInstance().getApplicationContext()));
                        environment.put("w", s.getWifiState(LinkAccount.getInstance().getApplicationContext()));
                        environment.put("l", location);
                        environment.put("p", s.getProxy());
                        environment.put("s", s.getSensorInfo());
                    }
                } catch (JSONException e) {
                    Logger.debug(e.getMessage());
                }
                content += "\t" + valueOrDash(environment.toString()) + "\t" + valueOrDash(linkConfig.getAuthInfo());
                break;
        }

        // The session id is the last field for every log type that reaches this point.
        content = content + "\t" + valueOrDash(linkConfig.getSessionId());
        Logger.debug("content ==== " + content);
        String encrypted = Crypto.encrypt(content, CryptoKeys.getKey());

        // The result is a new object holding only the CONTENT entry, so other keys in the input
        // are not carried over.
        JSONObject report = new JSONObject();
        try {
            report.put(ProtocolKeys.Key.CONTENT.getKey(), encrypted);
        } catch (JSONException e) {
            Logger.debug(e.getMessage());
        }

        return report;
    }

    /**
     * Converts a byte array to a hex string
     *
     * @param data the byte array
     * @return a hex string representation of the byte array
     */
    public static String toHex(byte[] data) {
        // Each input byte produces exactly two output characters.
        byte[] out = new byte[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            // v is sign-extended, but masking after the shift still isolates the high nibble: byte
            // 0xFF gives v = -1, and both nibbles map to 'F', giving "FF".
            int v = data[i];
            out[i * 2] = HEX_CHARS[(v >> 4) & 0x0F];
            out[i * 2 + 1] = HEX_CHARS[(v & 0x0F)];
        }
        return new String(out);
    }

    /**
     * Converts a hex string to a byte array
     *
     * @param data the hex string
     * @return a byte array representation of the hex string
     */
    public static byte[] fromHex(String data) {
        // With an odd length, the last character is ignored, so "ABC" yields the single byte 0xAB.
        byte[] out = new byte[data.length() / 2];
        for (int i = 0, j = 0; i < out.length; i++) {
            char high = data.charAt(j++);
            char low = data.charAt(j++);
            // The high digit is shifted into the upper nibble, so "7f" gives (7 << 4) | 15 = 127.
            out[i] = (byte) ((parseHexDigit(high) << 4) | parseHexDigit(low));
        }
        return out;
    }
}
