package config;

/** The values the item screen TableLayoutDemoActivity (com.weldemex.kuozhi.cuour.cobocdkgrz) fills in on start. */
public class TableLayoutDemoConfig {
    public String uuId;
    public String imEi;
    public String phoneId;
    public String mac;
    public String dId;
    public String deviceID;
    public String deviseId;
}
