package config;

/** The values the item screen EditTextActivity (com.weldemex.kuozhi.cuour.cobocdkgrz) fills in on start. */
public class ConfigValues {
    public String value1;
    public String value2;
    public String value3;
    public String value4;
    public String value5;
    public String value6;
    public String value7;
    public String value8;
    public String value9;
    public String value10;
    public String value11;
    public String value12;
    public String value13;
    public String value14;
}
