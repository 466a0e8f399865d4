package settings;

/** The values the item screen RadioButtonActivity (com.weldemex.kuozhi.cuour.bowtnejxhz) fills in on start. */
public class SettingsRecord {
    public String value1;
    public String value2;
    public String value3;
    public String value4;
}
