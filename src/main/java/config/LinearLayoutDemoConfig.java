package config;

/** The values the item screen LinearLayoutDemoActivity (com.weldemex.kuozhi.cuour.cobocdkgrz) fills in on start. */
public class LinearLayoutDemoConfig {
    public String cpuNumd;
    public String uuId;
    public String phoneId;
}
