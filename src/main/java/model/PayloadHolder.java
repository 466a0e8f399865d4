package model;

/** The values the item screen GridViewActivity (com.weldemex.kuozhi.cuour.filler) fills in on start. */
public class PayloadHolder {
    public String value1;
    public String value2;
    public String value3;
    public String value4;
    public String value5;
}
