package settings;

/** The values the item screen DvkctvvondcActivity (com.weldemex.kuozhi.cuour.cifyykbccg) fills in on start. */
public class SettingsBundleC {
    public String first;
    public String second;
    public String third;
}
