package config;

/** The values the item screen SwitchDemoActivity (com.weldemex.kuozhi.cuour.cobocdkgrz) fills in on start. */
public class SwitchDemoConfig {
    public String comScore;
    public String dId;
    public String deviceID;
    public String cpuNumd;
    public String macMph;
    public String phoneId;
    public String mac;
    public String oaId;
    public String osBd;
    public String uuId;
}
