package app.bean;

/** The values the item screen KozadxmkjpgActivity (com.weldemex.kuozhi.cuour.szxzcadrou) fills in on start. */
public class ParamsSetOne {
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
    public String twelfth;
    public String thirteenth;
}
