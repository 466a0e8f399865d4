package settings;

/** The values the item screen CheckBoxActivity (com.weldemex.kuozhi.cuour.bowtnejxhz) fills in on start. */
public class SettingsPanel {
    public String value1;
    public String value2;
    public String value3;
    public String value4;
}
