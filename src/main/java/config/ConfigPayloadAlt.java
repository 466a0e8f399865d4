package config;

/** The values the item screen ZqndvlqgyapActivity (com.weldemex.kuozhi.cuour.demo2) fills in on start. */
public class ConfigPayloadAlt {
    public String value1;
    public String value2;
    public String value3;
    public String value4;
    public String value5;
    public String value6;
}
