package payloads;

/** The values the item screen AoodwakjtsiActivity (com.weldemex.kuozhi.cuour.fgrnkmpglc) fills in on start. */
public class ConfigPayload {
    public String title;
    public String subtitle;
    public String code;
    public String body;
    public String extra;
}
