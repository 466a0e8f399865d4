package config;

/** The values the item screen SwitchActivity (com.weldemex.kuozhi.cuour.hkkyqopzle) fills in on start. */
public class SwitchLayoutConfig {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
    public String eighth;
}
