package data;

/** The values the item screen LydwqbspfboActivity (com.weldemex.kuozhi.cuour.zmvlpjohiz) fills in on start. */
public class RequestConfig {
    public String key;
    public String salt;
    public String signature;
    public String nonce;
    public String payload;
    public String accessToken;
    public String clientId;
    public String sessionToken;
    public String iv;
    public String channel;
}
