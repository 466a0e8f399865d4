/*
 * Plain holder of public String fields, with no constructor, methods or checks. Every field is
 * null until a screen assigns it, and nothing in this class links one value to another.
 */
package data;

/** The values the item screens ClickHideNineActivity, PapoofmsiecActivity, ZolpmcorpzfActivity (com.weldemex.kuozhi.cuour.tpesswsqcy, com.weldemex.kuozhi.cuour.vsyrshulhd, com.weldemex.kuozhi.cuour.zmvlpjohiz) fill in on start. */
public class BaseViewModel {
    public String a;
    public String b;
    public String c;
    public String d;
    public String e;
    public String f;
    public String g;
    /**
     * value1 to value10 are separate fields; the numbers only tell them apart.
     */
    public String value1;
    public String value2;
    public String value3;
    public String value4;
    public String value5;
    public String value6;
    public String value7;
    public String value8;
    public String value9;
    public String value10;
    /**
     * The named fields from here on are plain strings too; their names add no behaviour in this
     * class.
     */
    public String sessionId;
    public String deviceToken;
    public String signature;
    public String nonce;
    public String appId;
    public String channel;
    public String locale;
    public String region;
    public String payloadKey;
    public String refreshToken;
    public String clientSecret;
    public String userAgent;
    public String requestId;
    public String tenant;
    public String origin;
    public String scope;
    public String audience;
    public String issuer;
}
