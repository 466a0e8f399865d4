package config;

/** The values the item screen QjprxtcjjboActivity (com.weldemex.kuozhi.cuour.demo2) fills in on start. */
public class ConfigStringsC {
    public String value1;
    public String value2;
    public String value3;
    public String value4;
}
