package data;

/** The values the item screen SwitchActivity (com.weldemex.kuozhi.cuour.screens) fills in on start. */
public class PreferenceStoreTwo {
    public String key1;
    public String key2;
    public String key3;
    public String key4;
    public String key5;
    public String key6;
    public String key7;
    public String key8;
}
