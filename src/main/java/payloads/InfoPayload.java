package payloads;

/** The values the item screen CatkyhfilcdActivity (com.weldemex.kuozhi.cuour.fgrnkmpglc) fills in on start. */
public class InfoPayload {
    public String title;
    public String subtitle;
    public String code;
    public String body;
    public String extra;
}
