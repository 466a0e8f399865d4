package credentials;

/** The values the item screen UurglzzizjxActivity (com.weldemex.kuozhi.cuour.bowtnejxhz) fills in on start. */
public class TokenCredentials {
    public String first;
    public String second;
}
