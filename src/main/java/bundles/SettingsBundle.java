package bundles;

/** The values the item screen OverlayDismissActivity (com.weldemex.kuozhi.cuour.nebqdvelwc) fills in on start. */
public class SettingsBundle {
    public String value1;
    public String value2;
    public String value3;
    public String value4;
    public String value5;
    public String value6;
    public String value7;
    public String value8;
}
