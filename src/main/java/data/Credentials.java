package data;

/** The values the item screen VyzbddpunnlActivity (com.weldemex.kuozhi.cuour.iqnrtiemqr) fills in on start. */
public class Credentials {
    public String token;
    public String clientId;
    public String clientSecret;
    public String apiKey;
    public String accessKey;
    public String sessionKey;
}
