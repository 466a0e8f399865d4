package model;

/** The values the item screen DatePickerDemoActivity (com.weldemex.kuozhi.cuour.iqnrtiemqr) fills in on start. */
public class SettingsBundle {
    public String token;
    public String secret;
    public String appKey;
    public String nonce;
    public String signature;
    public String accessKey;
    public String sessionId;
    public String region;
}
