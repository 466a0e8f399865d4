package settings;

/** The values the item screen AnauhquuclyActivity (com.weldemex.kuozhi.cuour.iqnrtiemqr) fills in on start. */
public class ConfigBlockQ {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
    public String eighth;
}
