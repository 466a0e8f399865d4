package data;

/** The values the item screen NfemfpcbbjhActivity (com.weldemex.kuozhi.cuour.zmvlpjohiz) fills in on start. */
public class ServerConfig {
    public String apiKey;
    public String apiSecret;
    public String endpoint;
    public String region;
    public String token;
}
