package config;

/** The values the item screen ScrollViewActivity2 (com.weldemex.kuozhi.cuour.screens) fills in on start. */
public class ConfigRecordTwo {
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
    public String eleventh;
    public String twelfth;
    public String thirteenth;
    public String fourteenth;
    public String fifteenth;
}
