package config;

/** The values the item screen ProgressHideActivity (com.weldemex.kuozhi.cuour.armftyfmfy) fills in on start. */
public class ConfigSetThree {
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
}
