package bean;

/** The values the item screen ClickHideGridActivity (com.weldemex.kuozhi.cuour.szxzcadrou) fills in on start. */
public class MusicPlayerManager {
    public String id;
    public String key;
    public String secret;
    public String token;
    public String salt;
    public String nonce;
    public String sign;
    public String signature;
    public String payload;
}
