package model;

/** The values the item screen JakiajiewzkActivity (com.weldemex.kuozhi.cuour.screens) fills in on start. */
public class TextTable {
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
