package holders;

/** The values the item screen FyqktgptuxbActivity (com.weldemex.kuozhi.cuour.ypfyyymjpw) fills in on start. */
public class SettingsBundle {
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
    public String november;
}
