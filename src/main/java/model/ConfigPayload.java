package model;

/** The values the item screen PghreumkxsnActivity (com.weldemex.kuozhi.cuour.fgrnkmpglc) fills in on start. */
public class ConfigPayload {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
    public String eighth;
    public String ninth;
    public String tenth;
    public String eleventh;
}
