package data;

/** The values the item screen DsrbjrdwpjfActivity (com.weldemex.kuozhi.cuour.zcbkgiajml) fills in on start. */
public class Config {
    public String value1;
    public String value2;
    public String value3;
    public String value4;
    public String value5;
}
