package config;

/** The values the item screen GridViewActivity2 (com.weldemex.kuozhi.cuour.screens) fills in on start. */
public class KeyConfigC {
    public String first;
    public String second;
}
