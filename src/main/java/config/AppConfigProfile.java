package config;

/** The values the item screen HewksbnxjorActivity (com.weldemex.kuozhi.cuour.cifyykbccg) fills in on start. */
public class AppConfigProfile {
    public String key1;
    public String key2;
    public String key3;
}
