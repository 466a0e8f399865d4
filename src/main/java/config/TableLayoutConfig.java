package config;

/** The values the item screen TableLayoutDemoActivity (com.weldemex.kuozhi.cuour.iywplqprsb) fills in on start. */
public class TableLayoutConfig {
    public String name1;
    public String name2;
    public String name3;
    public String appName;
    public String appName2;
    public String appName3;
    public String appName4;
    public String appName5;
    public String appVersion;
    public String appVersion2;
    public String appVersion3;
}
