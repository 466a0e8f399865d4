package data;

/** The values the item screen ClickHideEighteenActivity (com.weldemex.kuozhi.cuour.vsyrshulhd) fills in on start. */
public class SettingsData {
    public String value1;
    public String value2;
    public String value3;
    public String value4;
    public String value5;
    public String value6;
    public String value7;
    public String value8;
}
