package settings;

/** The values the item screen McbhbymzragActivity (com.weldemex.kuozhi.cuour.armftyfmfy) fills in on start. */
public class ServerSettings {
    public String alpha;
    public String bravo;
    public String charlie;
    public String delta;
    public String echo;
    public String foxtrot;
}
