package configs;

/** The values the item screen XbbuohirspiActivity (com.weldemex.kuozhi.cuour.hkkyqopzle) fills in on start. */
public class ConfigBlockC {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
    public String eighth;
    public String ninth;
    public String tenth;
}
