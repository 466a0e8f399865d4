package model;

/** The values the item screen EgozvrkkifgActivity (com.weldemex.kuozhi.cuour.ceilwlzqaq) fills in on start. */
public class LayoutSettings {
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
