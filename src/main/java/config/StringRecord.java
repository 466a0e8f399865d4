package config;

/** The values the item screen ButtonFillerActivity (com.weldemex.kuozhi.cuour.filler) fills in on start. */
public class StringRecord {
    public String first;
    public String second;
    public String third;
    public String fourth;
}
