package config;

/** The values the item screen EditTextActivity2 (com.weldemex.kuozhi.cuour.screens) fills in on start. */
public class KeyConfigB {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
}
