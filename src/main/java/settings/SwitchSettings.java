package settings;

/** The values the item screen SwitchActivity (com.weldemex.kuozhi.cuour.cifyykbccg) fills in on start. */
public class SwitchSettings {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
    public String eighth;
    public String ninth;
}
