package settings;

/** The values the item screen QupjvntiklsActivity (com.weldemex.kuozhi.cuour.armftyfmfy) fills in on start. */
public class ShareSettings {
    public String alpha;
    public String bravo;
    public String charlie;
    public String delta;
    public String echo;
    public String foxtrot;
    public String golf;
    public String hotel;
    public String india;
    public String juliet;
    public String kilo;
    public String lima;
    public String mike;
}
