package app.model.extra;

/** The values the item screen LypgofmlqetActivity (com.weldemex.kuozhi.cuour.kyaopjzfgd) fills in on start. */
public class KeyBundleThree {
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
}
