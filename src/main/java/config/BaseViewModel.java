package config;

/** The values the item screen FrameLayoutDemoActivity (com.weldemex.kuozhi.cuour.cobocdkgrz) fills in on start. */
public class BaseViewModel {
    public String udidMph;
    public String nodeId;
    public String weakValue;
    public String udid;
    public String privateId;
    public String weakValueUUID;
    public String idfa;
}
