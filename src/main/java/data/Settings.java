package data;

/** The values the item screen FkssummjublActivity (com.weldemex.kuozhi.cuour.zcbkgiajml) fills in on start. */
public class Settings {
    public String value1;
    public String value2;
    public String value3;
    public String value4;
    public String value5;
}
