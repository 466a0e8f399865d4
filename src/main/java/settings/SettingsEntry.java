package settings;

/** The values the item screen EditTextActivity (com.weldemex.kuozhi.cuour.bowtnejxhz) fills in on start. */
public class SettingsEntry {
    public String value1;
}
